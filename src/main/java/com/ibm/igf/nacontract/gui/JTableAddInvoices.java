/*
 * Lays out an invoice table whose ten columns are built by hand and bound to DataModelAddInvoices
 * column indices, with button rows above and below. Every widget is created lazily by its getter
 * and cached, so repeated calls return the same instance, as the event handler's identity checks
 * require. The constructor's initialize adds the scroll pane and both button panels. It then wires
 * every button to one listener, sets the table's model and hands this panel to a
 * TableControllerAddInvoices. Exceptions in setup or forwarding are printed and swallowed, leaving
 * the failing field null so its getter retries on the next call.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.TableControllerAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Invoices of a standing order: the invoice table in the centre, New/Modify/Remove/Clear All
 * along the top and Ok at the bottom. All five buttons forward their events to one
 * TableControllerAddInvoices, which tells them apart by action command.
 */
public class JTableAddInvoices extends TablePanel {
	private JButton ivjJButtonNew = null;
	private JButton ivjJButtonModify = null;
	private JButton ivjJButtonRemove = null;
	private JButton ivjJButtonClearAll = null;
	private JButton ivjJButtonOk = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTable ivjScrollPaneTable = null;
	/**
	 * Ten columns, each mapping one display position to one DataModelAddInvoices column index.
	 */
	private TableColumn ivjTableColumn0 = null;
	private TableColumn ivjTableColumn1 = null;
	private TableColumn ivjTableColumn2 = null;
	private TableColumn ivjTableColumn3 = null;
	private TableColumn ivjTableColumn4 = null;
	private TableColumn ivjTableColumn5 = null;
	private TableColumn ivjTableColumn6 = null;
	private TableColumn ivjTableColumn7 = null;
	private TableColumn ivjTableColumn8 = null;
	private TableColumn ivjTableColumn9 = null;
	/**
	 * Shared with the table through connPtoP2SetTarget and created lazily by getTableModel.
	 */
	private TableModel ivjTableModel = null;
	private TableControllerAddInvoices ivjTableController = null;
	/**
	 * Initialized before the constructor body runs, so initConnections can register it; one
	 * instance handles every button.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * One listener serves all five buttons; each passes the unchanged event to the controller.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Events from any other source are not forwarded; every match calls the same
			// connEtoM1, so the controller has to read from the event which button fired.
			if (e.getSource() == JTableAddInvoices.this.getJButtonNew()
				|| e.getSource() == JTableAddInvoices.this.getJButtonModify()
				|| e.getSource() == JTableAddInvoices.this.getJButtonRemove()
				|| e.getSource() == JTableAddInvoices.this.getJButtonClearAll()
				|| e.getSource() == JTableAddInvoices.this.getJButtonOk())
				connEtoM1(e);
		}
	};
	/**
	 * JTableAddInvoices constructor.
	 */
	public JTableAddInvoices() {
		super();
		initialize();
	}
	/**
	 * connEtoM1:  (JButton*.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddInvoices.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			// A Throwable from the controller, or a NullPointerException if getTableController
			// returned null, is printed and swallowed rather than reaching the Swing event thread.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (TableControllerAddInvoices.jPanel <--> JTableAddInvoices.this)
	 */
	private void connPtoP1SetTarget() {
		try {
			// This is the controller's only link set from this panel; initConnections passes it no
			// separate data model.
			getTableController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (JTableAddInvoices.scrollPaneTable <--> TableModel.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Because getScrollPaneTable turned off autoCreateColumnsFromModel, setModel keeps the
			// ten hand-built columns instead of replacing them with one column per model column.
			getScrollPaneTable().setModel(getTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the JButtonClearAll property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonClearAll() {
		if (ivjJButtonClearAll == null) {
			try {
				ivjJButtonClearAll = new javax.swing.JButton();
				ivjJButtonClearAll.setName("JButtonClearAll");
				// setMnemonic(char) maps a lowercase letter to its key, so Alt+E triggers Clear
				// All, and the underline falls on the first e, in "Clear".
				ivjJButtonClearAll.setMnemonic('e');
				ivjJButtonClearAll.setText("Clear All");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClearAll;
	}
	/**
	 * Return the JButtonModify property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonModify() {
		if (ivjJButtonModify == null) {
			try {
				ivjJButtonModify = new javax.swing.JButton();
				ivjJButtonModify.setName("JButtonModify");
				ivjJButtonModify.setMnemonic('M');
				ivjJButtonModify.setText("Modify");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonModify;
	}
	/**
	 * Return the JButtonNew property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonNew() {
		if (ivjJButtonNew == null) {
			try {
				ivjJButtonNew = new javax.swing.JButton();
				ivjJButtonNew.setName("JButtonNew");
				ivjJButtonNew.setMnemonic('N');
				ivjJButtonNew.setText("New");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonNew;
	}
	/**
	 * Return the JButtonOk property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonOk() {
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
	 * Return the JButtonRemove property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonRemove() {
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
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				// LEFT alignment packs New, Modify, Remove and Clear All from the left edge in
				// that order; FlowLayout ignores the name passed with each add.
				ivjJPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
				// getJPanel1() returns the panel just stored, since the field is no longer null,
				// so no second panel is created.
				getJPanel1().add(getJButtonNew(), getJButtonNew().getName());
				getJPanel1().add(getJButtonModify(), getJButtonModify().getName());
				getJPanel1().add(getJButtonRemove(), getJButtonRemove().getName());
				getJPanel1().add(getJButtonClearAll(), getJButtonClearAll().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * Return the JPanel2 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.FlowLayout());
				// A default FlowLayout centres the single Ok button.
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
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				// Both bars appear only when needed; with auto-resize off, the horizontal bar
				// shows whenever the columns' total width exceeds the viewport.
				ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// getScrollPaneTable calls back into getJScrollPane1; that nested call returns the
				// scroll pane already stored in the field rather than building another.
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	/**
	 * Return the ScrollPaneTable property value. Its columns are added by hand, so the model's
	 * DataModelAddInvoices rows show only the columns below.
	 * @return javax.swing.JTable
	 */
	public JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new javax.swing.JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				// Places the header in the scroll pane's header area, so it stays fixed while the
				// rows scroll vertically.
				getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
				// The viewport scrolls by repainting through an offscreen image.
				getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				// With auto-resize off each column keeps its own width; TableColumn's default of
				// 75 pixels gives the ten columns 750 pixels, so the horizontal bar appears once
				// the viewport is narrower than that.
				ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				// These bounds are overridden once the table is the viewport's view, because the
				// viewport's layout sets the view's size.
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				ivjScrollPaneTable.setShowHorizontalLines(false);
				// Must run before connPtoP2SetTarget calls setModel; otherwise setModel would
				// rebuild the columns from the model and drop the ones added below.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				// The add order sets the display order from left to right: Invoice Number first,
				// Invoice Tax Balance last, whatever each column's model index is.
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
				ivjTableColumn0 = new TableColumn();
				// The model index picks which model column supplies this column's values; the
				// header text is set separately and does not affect it.
				ivjTableColumn0.setModelIndex(DataModelAddInvoices.INVOICE_NUMBER);
				ivjTableColumn0.setHeaderValue("Invoice Number");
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
				ivjTableColumn1 = new TableColumn();
				ivjTableColumn1.setModelIndex(DataModelAddInvoices.INVOICE_DATE);
				ivjTableColumn1.setHeaderValue("Invoice Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn1;
	}
	/**
	 * Return the TableColumn2 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new TableColumn();
				ivjTableColumn2.setModelIndex(DataModelAddInvoices.CURRENCY);
				ivjTableColumn2.setHeaderValue("Currency");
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
				ivjTableColumn3 = new TableColumn();
				ivjTableColumn3.setModelIndex(DataModelAddInvoices.INVOICE_AMT);
				ivjTableColumn3.setHeaderValue("Invoice Amount");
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
				ivjTableColumn4 = new TableColumn();
				ivjTableColumn4.setModelIndex(DataModelAddInvoices.INVOICE_BALANCE);
				ivjTableColumn4.setHeaderValue("Invoice Balance");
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
				ivjTableColumn5 = new TableColumn();
				ivjTableColumn5.setModelIndex(DataModelAddInvoices.SUPPLIER_NAME);
				ivjTableColumn5.setHeaderValue("Supplier Name");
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
				ivjTableColumn6 = new TableColumn();
				ivjTableColumn6.setModelIndex(DataModelAddInvoices.PAYMENT_AMT);
				ivjTableColumn6.setHeaderValue("Payment Amount");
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
				ivjTableColumn7 = new TableColumn();
				ivjTableColumn7.setModelIndex(DataModelAddInvoices.INVOICE_TAX_AMT);
				ivjTableColumn7.setHeaderValue("Invoice Tax Amount");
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
				ivjTableColumn8 = new TableColumn();
				ivjTableColumn8.setModelIndex(DataModelAddInvoices.PAYMENT_TAX_AMT);
				ivjTableColumn8.setHeaderValue("Payment Tax Amount");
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
				ivjTableColumn9 = new TableColumn();
				// Model columns not named by one of these ten constants get no TableColumn and
				// stay hidden.
				ivjTableColumn9.setModelIndex(DataModelAddInvoices.INVOICE_TAX_BALANCE);
				ivjTableColumn9.setHeaderValue("Invoice Tax Balance");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn9;
	}
	/**
	 * Return the TableController property value. Created once; initConnections gives it this
	 * panel.
	 * @return com.ibm.igf.nacontract.controller.TableControllerAddInvoices
	 */
	public TableControllerAddInvoices getTableController() {
		if (ivjTableController == null) {
			try {
				// If construction throws, the field stays null and this returns null; the next
				// call tries again.
				ivjTableController = new TableControllerAddInvoices();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableController;
	}
	/**
	 * Return the TableModel property value.
	 * @return com.ibm.igf.nacontract.gui.TableModel
	 */
	private TableModel getTableModel() {
		if (ivjTableModel == null) {
			try {
				// The table receives this same cached instance through connPtoP2SetTarget.
				ivjTableModel = new TableModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableModel;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Prints to standard output and does not rethrow, so construction continues past a failed
		// step.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Each getter returns its cached button, so initConnections, which the constructor runs
		// once, attaches the listener once to each button.
		getJButtonNew().addActionListener(ivjEventHandler);
		getJButtonModify().addActionListener(ivjEventHandler);
		getJButtonRemove().addActionListener(ivjEventHandler);
		getJButtonClearAll().addActionListener(ivjEventHandler);
		getJButtonOk().addActionListener(ivjEventHandler);
		// The model is attached before the controller receives the panel, so the table already has
		// its model when the frame reads the controller.
		connPtoP2SetTarget();
		// Hands the controller only this panel; unlike the signon panel, no data model is set on
		// the controller here.
		connPtoP1SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("JTableAddInvoices");
			// Preferred, current and minimum size are all 765 by 540, so a parent layout that
			// honours minimum size cannot shrink the panel below that.
			setPreferredSize(new java.awt.Dimension(765, 540));
			setLayout(new java.awt.BorderLayout());
			setSize(765, 540);
			setMinimumSize(new java.awt.Dimension(765, 540));
			// The strings equal BorderLayout.CENTER, NORTH and SOUTH: the table fills the middle,
			// the New to Clear All row sits on top and Ok at the bottom.
			add(getJScrollPane1(), "Center");
			add(getJPanel1(), "North");
			add(getJPanel2(), "South");
			// Runs after all children exist, so the listeners and the model attach to the
			// instances already in the layout.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Outside the try block, so it runs even if setup failed part way.
		restoreLayout();
	}
}
