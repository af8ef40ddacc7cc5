/*
 * Builds a scrolling Swing table of hardware part lines with 24 or 25 hand-made columns, each with
 * a fixed header, and then points each column at a position in a shared table model. Creation is
 * lazy: getScrollPaneTable creates the JTable and calls the column getters in display order, and
 * initialize makes that table the viewport view before initConnections runs. initConnections first
 * gives the table its TableModel, then sets each column's model index from index getters on a
 * separate ItemDataModel, so display order and data order are independent. Each step catches any
 * Throwable and passes it to handleException, which prints it and lets construction continue.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.TableModel;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class HardwarePartsScrollPane extends JScrollPane {
	/**
	 * Used only for its column index getters and never handed to the table, which reads its rows
	 * from ivjTableModel. Created on first use by getHardwarePartsDataModel1, and stays null if
	 * its constructor throws.
	 */
	private ItemDataModel ivjHardwarePartsDataModel1 = null;
	/**
	 * The table shown in the viewport. getScrollPaneTable builds it once and adds every column
	 * held in the fields below.
	 */
	private JTable ivjScrollPaneTable = null;
	/**
	 * Column fields are numbered by the position at which getScrollPaneTable adds them, not by
	 * their declaration order here. Each stays null until its getter runs.
	 */
	private TableColumn ivjTableColumn1 = null;
	private TableColumn ivjTableColumn10 = null;
	private TableColumn ivjTableColumn11 = null;
	private TableColumn ivjTableColumn12 = null;
	private TableColumn ivjTableColumn13 = null;
	private TableColumn ivjTableColumn14 = null;
	private TableColumn ivjTableColumn15 = null;
	private TableColumn ivjTableColumn16 = null;
	private TableColumn ivjTableColumn17 = null;
	private TableColumn ivjTableColumn18 = null;
	private TableColumn ivjTableColumn19 = null;
	private TableColumn ivjTableColumn2 = null;
	private TableColumn ivjTableColumn20 = null;
	private TableColumn ivjTableColumn3 = null;
	private TableColumn ivjTableColumn4 = null;
	private TableColumn ivjTableColumn5 = null;
	private TableColumn ivjTableColumn6 = null;
	private TableColumn ivjTableColumn7 = null;
	private TableColumn ivjTableColumn8 = null;
	private TableColumn ivjTableColumn9 = null;
	/**
	 * The model the JTable actually reads, set by connPtoP21SetTarget. getTableModel returns this
	 * same instance to callers.
	 */
	private TableModel ivjTableModel = null;
	private TableColumn ivjTableColumn21 = null;
	private TableColumn ivjTableColumn22 = null;
	private TableColumn ivjTableColumn23 = null;
	private TableColumn ivjTableColumn24 = null;
	/**
	 * Channel Code column. It is created and wired like the others, but added to the table only
	 * when DB2.getUserCC() is not "EN_CA".
	 */
	private TableColumn ivjTableColumn25 = null;
/**
 * Creates the pane and builds the hardware parts table.
 */
public HardwarePartsScrollPane() {
	// Only this constructor calls initialize, so only it installs the parts table, the scroll bar
	// policies and the column wiring.
	super();
	initialize();
}
/**
 * Creates the pane with the given scroll bar policies.
 * @param vsbPolicy int
 * @param hsbPolicy int
 */
public HardwarePartsScrollPane(int vsbPolicy, int hsbPolicy) {
	// There is no initialize call, so the pane starts empty with the given policies. A later
	// getScrollPaneTable call builds the table and its header, but does not put the table in the
	// viewport or run initConnections, so every column keeps model index 0.
	super(vsbPolicy, hsbPolicy);
}
/**
 * Creates the pane showing the given view.
 * @param view java.awt.Component
 */
public HardwarePartsScrollPane(java.awt.Component view) {
	// Shows the given component directly; none of the parts table setup from initialize happens.
	super(view);
}
/**
 * Creates the pane showing the given view with the given scroll bar policies.
 * @param view java.awt.Component
 * @param vsbPolicy int
 * @param hsbPolicy int
 */
public HardwarePartsScrollPane(java.awt.Component view, int vsbPolicy, int hsbPolicy) {
	// Like the other constructors that take arguments, this leaves the parts table unbuilt and
	// unwired.
	super(view, vsbPolicy, hsbPolicy);
}
/**
 * connPtoP10SetTarget:  (TableColumn10.modelIndex <--> HardwarePartsDataModel1.TAXidx)
 */
private void connPtoP10SetTarget() {
	try {
		// View column 10 (Tax) reads whatever model column getTAXidx() names. For example, if it
		// returned 9, Tax cells would come from column 9 of the TableModel. If the data model is
		// null, the call throws, the catch reports it, and the column keeps index 0.
		getTableColumn10().setModelIndex(getHardwarePartsDataModel1().getTAXidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP11SetTarget:  (TableColumn11.modelIndex <--> HardwarePartsDataModel1.TOTAL_PRICEidx)
 */
private void connPtoP11SetTarget() {
	try {
		// Each column has its own try block, so a failing index getter leaves only that column
		// unwired and the other columns still get their indices.
		getTableColumn11().setModelIndex(getHardwarePartsDataModel1().getTOTAL_PRICEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP12SetTarget:  (TableColumn12.modelIndex <--> HardwarePartsDataModel1.BILLING_CONTROL_NUMBERidx)
 */
private void connPtoP12SetTarget() {
	try {
		getTableColumn12().setModelIndex(getHardwarePartsDataModel1().getBILLING_CONTROL_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP13SetTarget:  (TableColumn13.modelIndex <--> HardwarePartsDataModel1.QUOTE_LINE_NUMBERidx)
 */
private void connPtoP13SetTarget() {
	try {
		getTableColumn13().setModelIndex(getHardwarePartsDataModel1().getQUOTE_LINE_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP14SetTarget:  (TableColumn14.modelIndex <--> HardwarePartsDataModel1.CUSTOMER_NUMBERidx)
 */
private void connPtoP14SetTarget() {
	try {
		getTableColumn14().setModelIndex(getHardwarePartsDataModel1().getCUSTOMER_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP15SetTarget:  (TableColumn15.modelIndex <--> HardwarePartsDataModel1.INVOICE_NUMBERidx)
 */
private void connPtoP15SetTarget() {
	try {
		getTableColumn15().setModelIndex(getHardwarePartsDataModel1().getINVOICE_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP16SetTarget:  (TableColumn16.modelIndex <--> HardwarePartsDataModel1.SUPPLIER_NUMBERidx)
 */
private void connPtoP16SetTarget() {
	try {
		getTableColumn16().setModelIndex(getHardwarePartsDataModel1().getSUPPLIER_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP17SetTarget:  (TableColumn17.modelIndex <--> HardwarePartsDataModel1.SUPPLIER_NAMEidx)
 */
private void connPtoP17SetTarget() {
	try {
		getTableColumn17().setModelIndex(getHardwarePartsDataModel1().getSUPPLIER_NAMEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP18SetTarget:  (TableColumn18.modelIndex <--> HardwarePartsDataModel1.EQUIPMENT_SOURCEidx)
 */
private void connPtoP18SetTarget() {
	try {
		getTableColumn18().setModelIndex(getHardwarePartsDataModel1().getEQUIPMENT_SOURCEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP19SetTarget:  (TableColumn19.modelIndex <--> HardwarePartsDataModel1.DATEidx)
 */
private void connPtoP19SetTarget() {
	try {
		// No renderer is set on this column, so JTable picks one from the class the model reports
		// for the column at getDATEidx().
		getTableColumn19().setModelIndex(getHardwarePartsDataModel1().getDATEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (TableColumn1.modelIndex <--> HardwarePartsDataModel1.SEQUENCE_NUMBERidx)
 */
private void connPtoP1SetTarget() {
	try {
		// Sequence number is the first view column, yet it is wired near the end of
		// initConnections. The order of these calls has no effect on display order.
		getTableColumn1().setModelIndex(getHardwarePartsDataModel1().getSEQUENCE_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP20SetTarget:  (TableColumn20.modelIndex <--> HardwarePartsDataModel1.TERMidx)
 */
private void connPtoP20SetTarget() {
	try {
		getTableColumn20().setModelIndex(getHardwarePartsDataModel1().getTERMidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP21SetTarget:  (ScrollPaneTable.model <--> TableModel.this)
 */
private void connPtoP21SetTarget() {
	try {
		// This must run while autoCreateColumnsFromModel is false, as getScrollPaneTable sets it.
		// Otherwise setModel would discard the hand-built columns and create one column per model
		// column, with headers taken from the model. initConnections calls this first.
		getScrollPaneTable().setModel(getTableModel());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP22SetTarget:  (TableColumn21.modelIndex <--> HardwarePartsDataModel1.INPUT_TYPEidx)
 */
private void connPtoP22SetTarget() {
	try {
		// From here on, connPtoP numbers run one ahead of column numbers: connPtoP22 wires
		// TableColumn21, up to connPtoP26 wiring TableColumn25, because connPtoP21 sets the model
		// instead.
		getTableColumn21().setModelIndex(getHardwarePartsDataModel1().getINPUT_TYPEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP23SetTarget:  (TableColumn22.modelIndex <--> HardwarePartsDataModel1.FROM_CAX_DBidx)
 */
private void connPtoP23SetTarget() {
	try {
		getTableColumn22().setModelIndex(getHardwarePartsDataModel1().getFROM_CAX_DBidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP24SetTarget:  (TableColumn23.modelIndex <--> HardwarePartsDataModel1.LINE_NUMBERidx)
 */
private void connPtoP24SetTarget() {
	try {
		getTableColumn23().setModelIndex(getHardwarePartsDataModel1().getLINE_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP25SetTarget:  (TableColumn24.modelIndex <--> HardwarePartsDataModel1.SERIAL_CONTROLidx)
 */
private void connPtoP25SetTarget() {
	try {
		getTableColumn24().setModelIndex(getHardwarePartsDataModel1().getSERIAL_CONTROLidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP26SetTarget:  (TableColumn25.modelIndex <--> HardwarePartsDataModel1.CHANNEL_CODEidx)
 */
private void connPtoP26SetTarget() {
	try {
		// This runs even when getScrollPaneTable skipped column 25 for "EN_CA"; in that case it
		// only sets the index on a column that is not in the table.
		getTableColumn25().setModelIndex(getHardwarePartsDataModel1().getCHANNEL_CODEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (TableColumn2.modelIndex <--> HardwarePartsDataModel1.TYPEidx)
 */
private void connPtoP2SetTarget() {
	try {
		getTableColumn2().setModelIndex(getHardwarePartsDataModel1().getTYPEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (TableColumn3.modelIndex <--> HardwarePartsDataModel1.MODELidx)
 */
private void connPtoP3SetTarget() {
	try {
		getTableColumn3().setModelIndex(getHardwarePartsDataModel1().getMODELidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (TableColumn4.modelIndex <--> HardwarePartsDataModel1.SERIALidx)
 */
private void connPtoP4SetTarget() {
	try {
		getTableColumn4().setModelIndex(getHardwarePartsDataModel1().getSERIALidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (TableColumn5.modelIndex <--> HardwarePartsDataModel1.QUANTITYidx)
 */
private void connPtoP5SetTarget() {
	try {
		getTableColumn5().setModelIndex(getHardwarePartsDataModel1().getQUANTITYidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  (TableColumn6.modelIndex <--> HardwarePartsDataModel1.USEDidx)
 */
private void connPtoP6SetTarget() {
	try {
		getTableColumn6().setModelIndex(getHardwarePartsDataModel1().getUSEDidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget:  (TableColumn7.modelIndex <--> HardwarePartsDataModel1.PART_NUMBERidx)
 */
private void connPtoP7SetTarget() {
	try {
		getTableColumn7().setModelIndex(getHardwarePartsDataModel1().getPART_NUMBERidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP8SetTarget:  (TableColumn8.modelIndex <--> HardwarePartsDataModel1.DESCRIPTIONidx)
 */
private void connPtoP8SetTarget() {
	try {
		getTableColumn8().setModelIndex(getHardwarePartsDataModel1().getDESCRIPTIONidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP9SetTarget:  (TableColumn9.modelIndex <--> HardwarePartsDataModel1.PRICEidx)
 */
private void connPtoP9SetTarget() {
	try {
		getTableColumn9().setModelIndex(getHardwarePartsDataModel1().getPRICEidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the HardwarePartsDataModel1 property value.
 * @return ItemDataModel
 */
private ItemDataModel getHardwarePartsDataModel1() {
	// The first call constructs the model and later calls return the same instance.
	if (ivjHardwarePartsDataModel1 == null) {
		try {
			ivjHardwarePartsDataModel1 = new ItemDataModel();
		} catch (java.lang.Throwable ivjExc) {
			// On failure the field stays null, so this call returns null, the connPtoP methods
			// fail and report, and the next call tries construction again.
			handleException(ivjExc);
		}
	}
	return ivjHardwarePartsDataModel1;
}
/**
 * Return the ScrollPaneTable property value.
 * @return JTable
 */
public JTable getScrollPaneTable() {
	// Built once. Later calls, including public calls from outside, return the same table with its
	// columns unchanged.
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			// Puts the table header in this pane's column header so the headers stay in place
			// while rows scroll vertically.
			setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			// The viewport keeps an off-screen image of the view for scrolling, which uses more
			// memory to reduce repainting.
			getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
			// Columns keep their own widths instead of being squeezed to fit the viewport, so the
			// wide table scrolls horizontally.
			ivjScrollPaneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// This must be set before any model is: with it off, later setModel calls keep the
			// columns added below instead of rebuilding them from the model.
			ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
			// Display order follows these calls, 1 through 24, regardless of each column's model
			// index. Each getter creates its column on first use.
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
			ivjScrollPaneTable.addColumn(getTableColumn11());
			ivjScrollPaneTable.addColumn(getTableColumn12());
			ivjScrollPaneTable.addColumn(getTableColumn13());
			ivjScrollPaneTable.addColumn(getTableColumn14());
			ivjScrollPaneTable.addColumn(getTableColumn15());
			ivjScrollPaneTable.addColumn(getTableColumn16());
			ivjScrollPaneTable.addColumn(getTableColumn17());
			ivjScrollPaneTable.addColumn(getTableColumn18());
			ivjScrollPaneTable.addColumn(getTableColumn19());
			ivjScrollPaneTable.addColumn(getTableColumn20());
			ivjScrollPaneTable.addColumn(getTableColumn21());
			ivjScrollPaneTable.addColumn(getTableColumn22());
			ivjScrollPaneTable.addColumn(getTableColumn23());
			ivjScrollPaneTable.addColumn(getTableColumn24());
			// If getUserCC() returns null, equals throws and the catch below reports it. Columns
			// 1 to 24 stay added and the channel code column is skipped.
			boolean isCanada = DB2.getUserCC().equals("EN_CA");
			// For example, a user code of "EN_CA" gives a 24-column table that ends at Serial
			// Control #, while any other non-null code gives 25 columns with Channel Code last.
			// String.equals makes the comparison exact and case-sensitive.
			if (!isCanada) {
				ivjScrollPaneTable.addColumn(getTableColumn25());
			}
		} catch (java.lang.Throwable ivjExc) {
			// The failure is reported, but the partly built table stays in the field, so it is
			// returned now and never rebuilt.
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
	}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn1() {
	// Every column getter follows this pattern: create the column once and set only its header
	// text. Width stays at the TableColumn default of 75 and the model index stays at 0 until
	// initConnections assigns it.
	if (ivjTableColumn1 == null) {
		try {
			ivjTableColumn1 = new TableColumn();
			// The header value is the text drawn in the header cell; it is not read from the
			// model.
			ivjTableColumn1.setHeaderValue("Seq #");
		} catch (java.lang.Throwable ivjExc) {
			// If setHeaderValue fails, the column is already stored in the field, so it is still
			// returned and added, just without its header text.
			handleException(ivjExc);
		}
	}
	return ivjTableColumn1;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn10() {
	if (ivjTableColumn10 == null) {
		try {
			ivjTableColumn10 = new TableColumn();
			ivjTableColumn10.setHeaderValue("Tax");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn10;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn11() {
	if (ivjTableColumn11 == null) {
		try {
			ivjTableColumn11 = new TableColumn();
			ivjTableColumn11.setHeaderValue("Total Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn11;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn12() {
	if (ivjTableColumn12 == null) {
		try {
			ivjTableColumn12 = new TableColumn();
			ivjTableColumn12.setHeaderValue("Bill Ctrl");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn12;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn13() {
	if (ivjTableColumn13 == null) {
		try {
			ivjTableColumn13 = new TableColumn();
			ivjTableColumn13.setHeaderValue("Quote Line");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn13;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn14() {
	if (ivjTableColumn14 == null) {
		try {
			ivjTableColumn14 = new TableColumn();
			ivjTableColumn14.setHeaderValue("Customer Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn14;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn15() {
	if (ivjTableColumn15 == null) {
		try {
			ivjTableColumn15 = new TableColumn();
			ivjTableColumn15.setHeaderValue("Invoice Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn15;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn16() {
	if (ivjTableColumn16 == null) {
		try {
			ivjTableColumn16 = new TableColumn();
			ivjTableColumn16.setHeaderValue("Supplier Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn16;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn17() {
	if (ivjTableColumn17 == null) {
		try {
			ivjTableColumn17 = new TableColumn();
			ivjTableColumn17.setHeaderValue("Supplier Name");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn17;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn18() {
	if (ivjTableColumn18 == null) {
		try {
			ivjTableColumn18 = new TableColumn();
			ivjTableColumn18.setHeaderValue("Equipment Source");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn18;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn19() {
	if (ivjTableColumn19 == null) {
		try {
			ivjTableColumn19 = new TableColumn();
			ivjTableColumn19.setHeaderValue("Date");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn19;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn2() {
	if (ivjTableColumn2 == null) {
		try {
			ivjTableColumn2 = new TableColumn();
			ivjTableColumn2.setHeaderValue("Type");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn2;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn20() {
	if (ivjTableColumn20 == null) {
		try {
			ivjTableColumn20 = new TableColumn();
			ivjTableColumn20.setHeaderValue("Term");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn20;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn21() {
	if (ivjTableColumn21 == null) {
		try {
			ivjTableColumn21 = new TableColumn();
			// This "Data Source" column shows the model column named by getINPUT_TYPEidx(), set in
			// connPtoP22SetTarget.
			ivjTableColumn21.setHeaderValue("Data Source");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn21;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn22() {
	if (ivjTableColumn22 == null) {
		try {
			ivjTableColumn22 = new TableColumn();
			// This "Saved" column shows the model column named by getFROM_CAX_DBidx(). The header
			// and the index name differ, so check connPtoP23SetTarget when changing either one.
			ivjTableColumn22.setHeaderValue("Saved");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn22;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn23() {
	if (ivjTableColumn23 == null) {
		try {
			ivjTableColumn23 = new TableColumn();
			ivjTableColumn23.setHeaderValue("Line #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn23;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn24() {
	if (ivjTableColumn24 == null) {
		try {
			ivjTableColumn24 = new TableColumn();
			ivjTableColumn24.setHeaderValue("Serial Control #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn24;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn25() {
	if (ivjTableColumn25 == null) {
		try {
			ivjTableColumn25 = new TableColumn();
			// This column is created even for "EN_CA" users, because connPtoP26SetTarget calls its
			// getter whether or not the column was added.
			ivjTableColumn25.setHeaderValue("Channel Code");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn25;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn3() {
	if (ivjTableColumn3 == null) {
		try {
			ivjTableColumn3 = new TableColumn();
			ivjTableColumn3.setHeaderValue("Model");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn3;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn4() {
	if (ivjTableColumn4 == null) {
		try {
			ivjTableColumn4 = new TableColumn();
			ivjTableColumn4.setHeaderValue("Serial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn4;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn5() {
	if (ivjTableColumn5 == null) {
		try {
			ivjTableColumn5 = new TableColumn();
			ivjTableColumn5.setHeaderValue("Quantity");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn5;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn6() {
	if (ivjTableColumn6 == null) {
		try {
			ivjTableColumn6 = new TableColumn();
			ivjTableColumn6.setHeaderValue("Used");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn6;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn7() {
	if (ivjTableColumn7 == null) {
		try {
			ivjTableColumn7 = new TableColumn();
			ivjTableColumn7.setHeaderValue("Part #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn7;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn8() {
	if (ivjTableColumn8 == null) {
		try {
			ivjTableColumn8 = new TableColumn();
			ivjTableColumn8.setHeaderValue("Description");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn8;
}
/**
 * Return the TableColumn property value.
 * @return TableColumn
 */
private TableColumn getTableColumn9() {
	if (ivjTableColumn9 == null) {
		try {
			ivjTableColumn9 = new TableColumn();
			ivjTableColumn9.setHeaderValue("Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn9;
}
/**
 * Return the TableModel property value.
 * @return TableModel
 */
public TableModel getTableModel() {
	if (ivjTableModel == null) {
		try {
			// If construction fails, null is returned and passed to JTable.setModel, which rejects
			// null; connPtoP21SetTarget catches and reports that exception.
			ivjTableModel = new TableModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableModel;
}
/**
 * Called whenever the part throws an exception; the exception is printed to the error stream.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Does not rethrow, so each caller continues with whatever state existed before the failure,
	// usually a null field or a default model index.
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// The model is set before any column index, and the columns are then wired in this order
	// rather than numeric order. Each call catches its own failures, so one bad index does not
	// stop the ones after it.
	connPtoP21SetTarget();
	connPtoP16SetTarget();
	connPtoP8SetTarget();
	connPtoP15SetTarget();
	connPtoP7SetTarget();
	connPtoP6SetTarget();
	connPtoP14SetTarget();
	connPtoP5SetTarget();
	connPtoP4SetTarget();
	connPtoP13SetTarget();
	connPtoP20SetTarget();
	connPtoP3SetTarget();
	connPtoP19SetTarget();
	connPtoP2SetTarget();
	connPtoP12SetTarget();
	connPtoP18SetTarget();
	connPtoP11SetTarget();
	connPtoP10SetTarget();
	connPtoP17SetTarget();
	connPtoP1SetTarget();
	connPtoP9SetTarget();
	connPtoP22SetTarget();
	connPtoP23SetTarget();
	connPtoP24SetTarget();
	connPtoP25SetTarget();
	connPtoP26SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("HardwarePartsScrollPane");
		// Both bars are always shown, so the viewport does not change size when a bar would
		// otherwise appear or disappear.
		setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// Sets the pane to 1053 by 584 pixels; main sizes its frame from this value before adding
		// the frame insets.
		setSize(1053, 584);
		// Building the table here, before initConnections, ensures the columns exist with
		// autoCreateColumnsFromModel off when the model is set.
		setViewportView(getScrollPaneTable());
		// Any exception here is reported by handleException, so a partly wired table is still
		// shown.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Main method.  Creates the frame with the listed component and shows it.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame aJFrame;
		aJFrame = new javax.swing.JFrame();
		HardwarePartsScrollPane aHardwarePartsScrollPane;
		// Uses the no-argument constructor so the full table setup runs.
		aHardwarePartsScrollPane = new HardwarePartsScrollPane();
		aJFrame.setContentPane(aHardwarePartsScrollPane);
		// The frame first takes the pane's size, which does not yet allow for the frame's own
		// decorations.
		aJFrame.setSize(aHardwarePartsScrollPane.getSize());
		aJFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the whole JVM.
				System.exit(0);
			};
		});
		aJFrame.setVisible(true);
		// Insets are read after the frame is shown, when its decorations are known, and the frame
		// then grows by them so the content area keeps the pane's size. For example, with 4-pixel
		// side and bottom borders and a 30-pixel title bar, the frame becomes 1061 by 618.
		java.awt.Insets insets = aJFrame.getInsets();
		aJFrame.setSize(aJFrame.getWidth() + insets.left + insets.right, aJFrame.getHeight() + insets.top + insets.bottom);
		aJFrame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.icad.gui.HardwarePartsScrollPane");
		// Unlike handleException, this prints the stack trace to System.out, while the banner line
		// goes to System.err.
		exception.printStackTrace(System.out);
	}
}
}
