/*
 * Builds a Swing panel that shows detail rows in a table, with Modify, Remove, Clear All and Sort
 * buttons above it and an Ok button below. Each component is created lazily by its getter, and
 * initialize assembles them: the table gets eleven hand-built columns and a TableModelSOADetails
 * as its model, and the controller is given this panel. All five buttons share one listener, and
 * every button event ends at the same TableControllerSOADetails.actionPerformed, so the work
 * behind the buttons lives in the controller. Any Throwable raised while building or dispatching
 * is printed by handleException and does not propagate.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.TableControllerSOADetails;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class JTableSOADetails extends TablePanel {
	private JButton ivjJButtonModify = null;
	private JButton ivjJButtonRemove = null;
	private JPanel ivjJPanel1 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private TableColumn ivjTableColumn0 = null;
	private TableColumn ivjTableColumn1 = null;
	private TableColumn ivjTableColumn2 = null;
	private TableColumn ivjTableColumn3 = null;
	private TableColumn ivjTableColumn4 = null;
	private TableColumn ivjTableColumn5 = null;
	private FlowLayout ivjJPanel1FlowLayout = null;
	/**
	 * Initialized with the instance, before any constructor body runs, so initConnections can
	 * register this one handler on all five buttons.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private TableModelSOADetails ivjTableModel = null;
	private JButton ivjJButtonRefresh = null;
	private TableControllerSOADetails ivjTableController = null;
	private JTable ivjScrollPaneTable = null;
	private TableColumn ivjTableColumn6 = null;
	private TableColumn ivjTableColumn7 = null;
	private TableColumn ivjTableColumn8 = null;
	private JButton ivjJButtonOk = null;
	private JPanel ivjJPanel2 = null;
	private JButton ivjJButtonSort = null;
	private TableColumn ivjTableColumn9 = null;
	private TableColumn ivjTableColumn10 = null;
/**
 * Compares the event source with each button getter, which return the cached buttons, so an event
 * from one of these buttons matches one test. Every branch reaches the same controller call, so
 * the controller has to tell the buttons apart from the event itself, for example by its action
 * command.
 */
class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JTableSOADetails.this.getJButtonRefresh())
				connEtoM4(e);
			if (e.getSource() == JTableSOADetails.this.getJButtonModify())
				connEtoM2(e);
			if (e.getSource() == JTableSOADetails.this.getJButtonSort())
				connEtoM5(e);
			if (e.getSource() == JTableSOADetails.this.getJButtonOk())
				connEtoM1(e);
			if (e.getSource() == JTableSOADetails.this.getJButtonRemove())
				connEtoM3(e);
		};
	};
/**
 * Only this constructor calls initialize, so only it builds the components, registers the
 * listeners and attaches the model and controller.
 */
public JTableSOADetails() {
	super();
	initialize();
}
/**
 * @param layout java.awt.LayoutManager
 */
public JTableSOADetails(java.awt.LayoutManager layout) {
	// Passes the layout to the superclass and does not call initialize, so the panel gets no
	// table, buttons, model or controller.
	super(layout);
}
/**
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JTableSOADetails(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	// Like the layout constructor, this one skips initialize.
	super(layout, isDoubleBuffered);
}
/**
 * @param isDoubleBuffered boolean
 */
public JTableSOADetails(boolean isDoubleBuffered) {
	// Like the layout constructor, this one skips initialize.
	super(isDoubleBuffered);
}
/**
 * connEtoM1:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> TableController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	// connEtoM1 to connEtoM5 are identical. Any Throwable from the controller goes to
	// handleException, which prints its stack trace, so a failing action never reaches the event
	// thread.
	try {
		getTableController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JButtonModify.action.actionPerformed(java.awt.event.ActionEvent) --> TableController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	try {
		getTableController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (JButtonRemove.action.actionPerformed(java.awt.event.ActionEvent) --> TableController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM3(java.awt.event.ActionEvent arg1) {
	try {
		getTableController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (JButtonRefresh.action.actionPerformed(java.awt.event.ActionEvent) --> TableController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM4(java.awt.event.ActionEvent arg1) {
	try {
		getTableController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM5:  (JButtonSort.action.actionPerformed(java.awt.event.ActionEvent) --> TableController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM5(java.awt.event.ActionEvent arg1) {
	try {
		getTableController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (JPanel.this <--> TableController.jPanel)
 */
private void connPtoP1SetTarget() {
	try {
		// Hands this panel to the controller, which getTableController creates here if it doesn't
		// exist yet.
		getTableController().setJPanel(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (TableModel <--> ScrollPaneTable.model)
 */
private void connPtoP2SetTarget() {
	try {
		// Runs after getScrollPaneTable has built the columns, and each of those columns reads
		// this model through its own model index.
		getScrollPaneTable().setModel(getTableModel());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the JButtonModify property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonModify() {
	// Lazy getters like this one build the component on the first call and reuse it after that. If
	// construction throws, the exception is printed. The field is then null, and the next call
	// tries again, or it holds a partly configured button.
	if (ivjJButtonModify == null) {
		try {
			ivjJButtonModify = new javax.swing.JButton();
			ivjJButtonModify.setName("JButtonModify");
			ivjJButtonModify.setMnemonic('M');
			ivjJButtonModify.setText("Modify");
			// Only this button sets an action command. The others leave it unset, so Swing reports
			// their label text as the command instead, for example "Ok" or "Sort".
			ivjJButtonModify.setActionCommand("Modify");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonModify;
}
/**
 * Return the JButtonOk property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonOk() {
	if (ivjJButtonOk == null) {
		try {
			ivjJButtonOk = new javax.swing.JButton();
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
 * Return the JButtonRefresh property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonRefresh() {
	if (ivjJButtonRefresh == null) {
		try {
			ivjJButtonRefresh = new javax.swing.JButton();
			ivjJButtonRefresh.setName("JButtonRefresh");
			ivjJButtonRefresh.setMnemonic('e');
			// The button held in ivjJButtonRefresh is labeled Clear All, and with no action
			// command set, its events carry "Clear All" as their command.
			ivjJButtonRefresh.setText("Clear All");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonRefresh;
}
/**
 * Return the JButtonRemove property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonRemove() {
	if (ivjJButtonRemove == null) {
		try {
			ivjJButtonRemove = new javax.swing.JButton();
			ivjJButtonRemove.setName("JButtonRemove");
			ivjJButtonRemove.setMnemonic('R');
			ivjJButtonRemove.setText("Remove");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonRemove;
}
/**
 * Return the JButtonSort property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonSort() {
	if (ivjJButtonSort == null) {
		try {
			ivjJButtonSort = new javax.swing.JButton();
			ivjJButtonSort.setName("JButtonSort");
			ivjJButtonSort.setMnemonic('S');
			ivjJButtonSort.setText("Sort");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonSort;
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
			ivjJPanel1.setLayout(getJPanel1FlowLayout());
			// The field is assigned before these calls, so each nested getJPanel1 call returns
			// this same panel and does not build another one. The buttons appear left to right in
			// the order added.
			getJPanel1().add(getJButtonModify(), getJButtonModify().getName());
			getJPanel1().add(getJButtonRemove(), getJButtonRemove().getName());
			getJPanel1().add(getJButtonRefresh(), getJButtonRefresh().getName());
			getJPanel1().add(getJButtonSort(), getJButtonSort().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel1FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel1FlowLayout() {
	// Unlike the other getters, this one caches nothing and builds a new left-aligned FlowLayout
	// on every call. getJPanel1 calls it once, when that panel is first built.
	java.awt.FlowLayout ivjJPanel1FlowLayout = null;
	try {
		/* Create part */
		ivjJPanel1FlowLayout = new java.awt.FlowLayout();
		ivjJPanel1FlowLayout.setAlignment(FlowLayout.LEFT);
		;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjJPanel1FlowLayout;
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
			// The default FlowLayout centers the single Ok button in the bottom strip.
			ivjJPanel2.setLayout(new java.awt.FlowLayout());
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// getScrollPaneTable calls getJScrollPane1 again to set the column header. Because the
			// field was assigned above, that inner call returns this scroll pane, so the first
			// call from initialize builds both components in one pass.
			getJScrollPane1().setViewportView(getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JTable
 */
public JTable getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new javax.swing.JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
			// With auto-resize off, the columns can extend past the viewport, and the as-needed
			// horizontal scroll bar then appears.
			ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
			ivjScrollPaneTable.setShowHorizontalLines(false);
			// This must stay off. If it were on, setModel in connPtoP2SetTarget would replace
			// these columns with ones made from the model, and TableModel reports zero columns
			// while it has no rows.
			ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
			// Display order differs from model order. The first column shown reads model column 27
			// and the third reads model column 0. The eighth column, TableColumn7, also reads
			// model column 27.
			ivjScrollPaneTable.addColumn(getTableColumn0());
			ivjScrollPaneTable.addColumn(getTableColumn1());
			ivjScrollPaneTable.addColumn(getTableColumn2());
			ivjScrollPaneTable.addColumn(getTableColumn3());
			ivjScrollPaneTable.addColumn(getTableColumn4());
			ivjScrollPaneTable.addColumn(getTableColumn5());
			ivjScrollPaneTable.addColumn(getTableColumn6());
			ivjScrollPaneTable.addColumn(getTableColumn7());
			ivjScrollPaneTable.addColumn(getTableColumn8());
			ivjScrollPaneTable.addColumn(getTableColumn9());
			ivjScrollPaneTable.addColumn(getTableColumn10());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
/**
 * Return the TableColumn0 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn0() {
	if (ivjTableColumn0 == null) {
		try {
			ivjTableColumn0 = new javax.swing.table.TableColumn();
			// The model index has to fall below the first row's column count. If it doesn't,
			// TableModel.getValueAt returns null and the cell shows nothing.
			ivjTableColumn0.setModelIndex(27);
			ivjTableColumn0.setWidth(50);
			ivjTableColumn0.setHeaderValue("Item Num");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn0;
}
/**
 * Return the TableColumn1 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn1() {
	if (ivjTableColumn1 == null) {
		try {
			ivjTableColumn1 = new javax.swing.table.TableColumn();
			ivjTableColumn1.setModelIndex(6);
			ivjTableColumn1.setWidth(55);
			ivjTableColumn1.setHeaderValue("Quote Line");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn1;
}
/**
 * Return the TableColumn10 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn10() {
	if (ivjTableColumn10 == null) {
		try {
			ivjTableColumn10 = new javax.swing.table.TableColumn();
			ivjTableColumn10.setModelIndex(35);
			ivjTableColumn10.setWidth(150);
			ivjTableColumn10.setHeaderValue("Error Description");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn10;
}
/**
 * Return the TableColumn2 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn2() {
	if (ivjTableColumn2 == null) {
		try {
			ivjTableColumn2 = new javax.swing.table.TableColumn();
			ivjTableColumn2.setModelIndex(0);
			ivjTableColumn2.setWidth(100);
			ivjTableColumn2.setHeaderValue("Machine Type");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn2;
}
/**
 * Return the TableColumn3 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn3() {
	if (ivjTableColumn3 == null) {
		try {
			ivjTableColumn3 = new javax.swing.table.TableColumn();
			ivjTableColumn3.setModelIndex(1);
			ivjTableColumn3.setWidth(125);
			ivjTableColumn3.setHeaderValue("Machine Model");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn3;
}
/**
 * Return the TableColumn4 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn4() {
	if (ivjTableColumn4 == null) {
		try {
			ivjTableColumn4 = new javax.swing.table.TableColumn();
			ivjTableColumn4.setModelIndex(13);
			ivjTableColumn4.setWidth(150);
			ivjTableColumn4.setHeaderValue("Description");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn4;
}
/**
 * Return the TableColumn5 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn5() {
	if (ivjTableColumn5 == null) {
		try {
			ivjTableColumn5 = new javax.swing.table.TableColumn();
			ivjTableColumn5.setModelIndex(34);
			ivjTableColumn5.setWidth(150);
			ivjTableColumn5.setHeaderValue("Alternate Description");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn5;
}
/**
 * Return the TableColumn6 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn6() {
	if (ivjTableColumn6 == null) {
		try {
			ivjTableColumn6 = new javax.swing.table.TableColumn();
			ivjTableColumn6.setModelIndex(9);
			ivjTableColumn6.setWidth(40);
			ivjTableColumn6.setHeaderValue("Trans Type");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn6;
}
/**
 * Return the TableColumn7 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn7() {
	if (ivjTableColumn7 == null) {
		try {
			ivjTableColumn7 = new javax.swing.table.TableColumn();
			ivjTableColumn7.setModelIndex(27);
			ivjTableColumn7.setWidth(50);
			ivjTableColumn7.setHeaderValue("Category");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn7;
}
/**
 * Return the TableColumn8 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn8() {
	if (ivjTableColumn8 == null) {
		try {
			ivjTableColumn8 = new javax.swing.table.TableColumn();
			ivjTableColumn8.setModelIndex(7);
			ivjTableColumn8.setWidth(40);
			ivjTableColumn8.setHeaderValue("Term");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn8;
}
/**
 * Return the TableColumn9 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn9() {
	if (ivjTableColumn9 == null) {
		try {
			ivjTableColumn9 = new javax.swing.table.TableColumn();
			ivjTableColumn9.setModelIndex(4);
			ivjTableColumn9.setWidth(40);
			ivjTableColumn9.setHeaderValue("Rate");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn9;
}
/**
 * Return the TableController property value.
 * @return com.ibm.igf.nacontract.controller.TableControllerSOADetails
 */
public TableControllerSOADetails getTableController() {
	// Public and created once, then shared by every button event and by connPtoP1SetTarget.
	if (ivjTableController == null) {
		try {
			ivjTableController = new com.ibm.igf.nacontract.controller.TableControllerSOADetails();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableController;
}
/**
 * Return the TableModel property value.
 * @return com.ibm.igf.nacontract.gui.TableModelSOADetails
 */
private TableModelSOADetails getTableModel() {
	// Only one model instance is ever made, so the table and loadTestData work on the same rows.
	if (ivjTableModel == null) {
		try {
			ivjTableModel = new com.ibm.igf.nacontract.gui.TableModelSOADetails();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableModel;
}
/**
 * Called whenever the part throws an exception; the stack trace is printed.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// The trace goes to System.out, and the caller then carries on with whatever the failed step
	// left behind.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// initialize has already added the panels, so these getters return the existing buttons rather
	// than building new ones. The controller and model are linked after the listeners are
	// registered.
	getJButtonRefresh().addActionListener(ivjEventHandler);
	getJButtonModify().addActionListener(ivjEventHandler);
	getJButtonSort().addActionListener(ivjEventHandler);
	getJButtonOk().addActionListener(ivjEventHandler);
	getJButtonRemove().addActionListener(ivjEventHandler);
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("JTableSOADetails");
		setPreferredSize(new java.awt.Dimension(765, 540));
		setLayout(new BorderLayout());
		setSize(765, 540);
		setMinimumSize(new java.awt.Dimension(765, 540));
		// Adding the scroll pane also builds the table and its columns, so the table exists before
		// initConnections sets its model.
		add(getJScrollPane1(), BorderLayout.CENTER);
		add(getJPanel1(), BorderLayout.NORTH);
		add(getJPanel2(), BorderLayout.SOUTH);
		// initConnections declares Exception, and the enclosing catch absorbs it like any other
		// Throwable.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// This call sits outside the try, so it runs even when the setup above threw.
	restoreLayout();
}

/**
 * Appends two sample rows straight to the table model, with sequence numbers "1" and "2". main
 * calls it before the frame is shown.
 */
private void loadTestData() {
	DataModelAddUnits adm = new DataModelAddUnits();
	adm.set(DataModelAddUnits.TYPE,"ADSF" );
	adm.set(DataModelAddUnits.MODEL, "5555");
	adm.set(DataModelAddUnits.QUOTE_LINE_ITEM,  "2");
	adm.set(DataModelAddUnits.TERM,  "24");
	adm.set(DataModelAddUnits.RATE,  "14.00");
	adm.set(DataModelAddUnits.SEQ_NO, "1");
	adm.set(DataModelAddUnits.TRANS_TYPE, "DCBA");
	adm.set(DataModelAddUnits.DEAL_TYPE, "DBCA");
	adm.set(DataModelAddUnits.DESCRIPTION, "line 1;line 2;line 3;line 4;line 5;line 6");
	
	// The row object is added as is, so it must not be changed or reused after this call. A new
	// DataModelAddUnits is made for the second row.
	this.getTableModel().addRow(adm);

	adm = new DataModelAddUnits();
	adm.set(DataModelAddUnits.TYPE,"ADSG" );
	adm.set(DataModelAddUnits.MODEL,"5556");
	adm.set(DataModelAddUnits.QUOTE_LINE_ITEM,  "1");
	adm.set(DataModelAddUnits.TERM,  "12");
	adm.set(DataModelAddUnits.RATE,  "12.00");
	adm.set(DataModelAddUnits.SEQ_NO, "2");
	adm.set(DataModelAddUnits.TRANS_TYPE, "ABCD");
	adm.set(DataModelAddUnits.DEAL_TYPE, "ABCD");
	adm.set(DataModelAddUnits.DESCRIPTION, "line a;line b;line c;line d;line e;line f");
		
	this.getTableModel().addRow(adm);
	}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(final java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		final JTableSOADetails aJTableSOADetails = new JTableSOADetails();
		frame.setContentPane(aJTableSOADetails);
		// The frame is 50 pixels taller than the panel. With the 765 by 540 size set in
		// initialize, the frame comes out at 765 by 590.
		frame.setSize(new Dimension((int)(aJTableSOADetails.getSize().getWidth()), (int)(aJTableSOADetails.getSize().getHeight()) + 50));
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the whole JVM, not just this frame.
				System.exit(0);
			};
		});
		aJTableSOADetails.loadTestData();
		
		frame.setVisible(true);
	} catch (Throwable exception) {
		// The message is printed to System.err, but the stack trace goes to System.out.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
}
