/*
 * Swing panel that shows ten fixed billing-control columns in a scrolling table, with a Modify
 * button row above it and an Ok button row below it. Each component is built lazily by its getter
 * on first call and cached in a field. initialize places them in a BorderLayout, then
 * initConnections registers one shared listener on both buttons, binds the table to its model and
 * hands this panel to a lazily created controller. Both button presses go to that controller's
 * actionPerformed, and any Throwable raised while building or wiring is printed by handleException
 * instead of being thrown. Only the no-argument constructor runs this setup.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.TableControllerBillingControl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class JTableBillingControl extends TablePanel {
	private JButton jButtonModify = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * The ten columns are created once by getTableColumn0 to getTableColumn9, and each is bound to
	 * the model column with the same index.
	 */
	private TableColumn tableColumn0 = null;
	private TableColumn tableColumn1 = null;
	private TableColumn tableColumn2 = null;
	private TableColumn tableColumn3 = null;
	private TableColumn tableColumn4 = null;
	private TableColumn tableColumn5 = null;
	private TableColumn tableColumn6 = null;
	private TableColumn tableColumn7 = null;
	private TableColumn tableColumn8 = null;
	private TableColumn tableColumn9 = null;
	private FlowLayout jPanel1FlowLayout = null;

	/**
	 * One instance serves both buttons and picks the branch by source identity. The comparison
	 * works because each button getter returns its cached button after the first call. Both
	 * branches forward the same event to the controller, so the controller has to tell the buttons
	 * apart itself.
	 */
	class EventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == JTableBillingControl.this.getJButtonModify())
				connEtoM1(e);
			if (e.getSource() == JTableBillingControl.this.getJButtonOk())
				connEtoM2(e);
		}
	};
/**
 * JTableBillingControl constructor comment.
 */
public JTableBillingControl() {
	super();
	
	// Builds and wires the whole panel. The other constructors skip this call.
	initialize();
	
}
/**
 * JTableBillingControl constructor comment.
 *
 * @param layout java.awt.LayoutManager
 */
public JTableBillingControl(LayoutManager layout) {
	// Leaves the panel empty: no child components, listeners, model or controller wiring are set
	// up unless the getters are called later.
	super(layout);
}
/**
 * JTableBillingControl constructor comment.
 *
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JTableBillingControl(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * JTableBillingControl constructor comment.
 *
 * @param isDoubleBuffered boolean
 */
public JTableBillingControl(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Instance field initializers run after super() returns, so this listener exists by the time
 * initialize registers it.
 */
private EventHandler eventHandler = new EventHandler();
private JButton jButtonOk = null;
private JPanel jPanel2 = null;

private void connEtoM1(ActionEvent e) {
		 try {
		 	// Forwards the Modify press unchanged; the controller receives the original event and
		 	// its source.
		 	getTableController().actionPerformed(e);
		} catch ( java.lang.Throwable exception ) {
			handleException( exception );
		} 
}
/**
 * Every handler reports any Throwable through handleException, so a failing controller action
 * is printed but gives the user no other feedback.
 */
private void connEtoM2(ActionEvent e) {
		 try {
		 	getTableController().actionPerformed(e);
		} catch ( java.lang.Throwable exception ) {
			handleException( exception );
		} 
}
private void connEtoM3(ActionEvent e) {
		 try {
		 	getTableController().actionPerformed(e);
		} catch ( java.lang.Throwable exception ) {
			handleException( exception );
		} 
}
private void connEtoM4(ActionEvent e) {
		 
		 try {
		 	getTableController().actionPerformed(e);
		} catch ( java.lang.Throwable exception ) {
			handleException( exception );
		} 
}
private void connPtoP1SetTarget() {
				try {
					// Gives the controller a reference to this panel.
					getTableController().setJPanel(this);
				} catch ( java.lang.Throwable exception ){
					handleException( exception );
				} 
}
private void connPtoP2SetTarget() {
		try {
			// The table does not auto-create columns, so setting the model keeps the ten columns
			// added in getScrollPaneTable.
			getScrollPaneTable().setModel(getTableModel());
		} catch ( java.lang.Throwable exception ) {
			handleException( exception );
		}
}
public javax.swing.JComponent[] getComponentList() {
  
	// Returns null rather than an array, so callers must handle a null result.
	return null;
}


//
// getter method
//
private javax.swing.JButton getJButtonModify() {
	if(jButtonModify == null){
		// If construction throws, the exception is only printed. The field may then stay null, the
		// method returns null, and the next call tries again.
		try{
			jButtonModify = new javax.swing.JButton();
			jButtonModify.setName("JButtonModify");
			jButtonModify.setMnemonic('M');
			jButtonModify.setText("Modify");
		} catch ( java.lang.Throwable e) {
			handleException( e );
		}
	}
	return jButtonModify;
}


//
// getter method
//
private javax.swing.JButton getJButtonOk() {
	if(jButtonOk == null){
		try{
			jButtonOk = new javax.swing.JButton();
			jButtonOk.setName("JButtonOk");
			jButtonOk.setMnemonic('O');
			jButtonOk.setText("Ok");
		} catch ( java.lang.Throwable e) {
			handleException( e );
		}
	}
	return jButtonOk;
}
/**
 * Return the JPanel1 property value.
 * @return JPanel
 */
private javax.swing.JPanel getJPanel1() {
	if(jPanel1 == null){
		try{
			jPanel1 = new javax.swing.JPanel();
			jPanel1.setName("JPanel1");
			jPanel1.setLayout(getJPanel1FlowLayout());
			// Calling getJPanel1 inside its own getter does not recurse, because jPanel1 was
			// already assigned above and the inner call returns it.
			getJPanel1().add(getJButtonModify(), getJButtonModify().getName());
		} catch ( java.lang.Throwable e) {
			handleException( e );
		}
	}
	return jPanel1;
}
/**
 * Return the JPanel1FlowLayout property value.
 * @return FlowLayout
 */
private FlowLayout getJPanel1FlowLayout() {

	FlowLayout flowLayout = null;;
	try{
		// Not cached: each call makes a new left-aligned layout, and only getJPanel1 asks for one.
		flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
	} catch ( java.lang.Throwable e) {
		handleException( e );
	}
	return flowLayout;
}


//
// getter method
//
private javax.swing.JPanel getJPanel2() {
	if(jPanel2 == null){
		try{
			jPanel2 = new javax.swing.JPanel();
			jPanel2.setName("JPanel2");
			jPanel2.setLayout(new FlowLayout());
			// Same self-call pattern as getJPanel1; jPanel2 is already assigned, so no recursion
			// occurs. This row uses the default centered FlowLayout.
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
		} catch ( java.lang.Throwable e) {
			handleException( e );
		}
	}
	return jPanel2;
}
/**
 * Return the ScrollPane1 property value.
 * @return JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane1() {
	if(jScrollPane1 == null){
		try{
			jScrollPane1 = new javax.swing.JScrollPane();
			jScrollPane1.setName("JScrollPane1");
			jScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// getScrollPaneTable calls back into getJScrollPane1. jScrollPane1 is already set at
			// that point, so the cycle ends whichever getter runs first.
			getJScrollPane1().setViewportView(getScrollPaneTable());
		} catch ( java.lang.Throwable e) {
			handleException( e );
		}
	}
	return jScrollPane1;
}
private javax.swing.JTable scrollPaneTable = null;
/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JTable
 */
public javax.swing.JTable getScrollPaneTable() {
	if(scrollPaneTable == null){
		try{
			scrollPaneTable = new javax.swing.JTable();
			scrollPaneTable.setName("ScrollPaneTable");
			// Installs the table header as the pane's column header directly. The header therefore
			// shows even though the table is set as the viewport view, not passed to the scroll
			// pane constructor.
			getJScrollPane1().setColumnHeaderView(scrollPaneTable.getTableHeader());
			getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
	
			// With auto-resize off, columns keep their own widths, and the as-needed horizontal
			// scrollbar appears once their total is wider than the viewport.
			scrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			scrollPaneTable.setBounds(0, 0, 200, 200);
			scrollPaneTable.setShowHorizontalLines(false);
			// Must be false before columns are added and the model is set; otherwise setModel
			// would rebuild the columns from the model and drop these ten headers.
			scrollPaneTable.setAutoCreateColumnsFromModel(false);
			scrollPaneTable.addColumn(getTableColumn0());
			scrollPaneTable.addColumn(getTableColumn1());
			scrollPaneTable.addColumn(getTableColumn2());
			scrollPaneTable.addColumn(getTableColumn3());
			scrollPaneTable.addColumn(getTableColumn4());
			scrollPaneTable.addColumn(getTableColumn5());
			scrollPaneTable.addColumn(getTableColumn6());
			scrollPaneTable.addColumn(getTableColumn7());
			scrollPaneTable.addColumn(getTableColumn8());
			scrollPaneTable.addColumn(getTableColumn9());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return scrollPaneTable;
}


//
// getter method
//
private TableColumn getTableColumn0() {
	if(tableColumn0 == null){
		try{
			tableColumn0 = new TableColumn();
			// The view order comes from the order of the addColumn calls; the model index picks
			// which model column this one reads.
			tableColumn0.setModelIndex(0);
			tableColumn0.setHeaderValue("Install Customer Number");
		} catch ( java.lang.Throwable e) {
			handleException(e);
		}
	}
	return tableColumn0;
}


//
// getter method
//
private TableColumn getTableColumn1() {
	if(tableColumn1 == null){
		try{
			tableColumn1 = new TableColumn();
			tableColumn1.setModelIndex(1);
			tableColumn1.setHeaderValue("Control Number");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn1;
}


//
// getter method
//
private TableColumn getTableColumn2() {
	if(tableColumn2 == null){
		try{
			tableColumn2 = new TableColumn();
			tableColumn2.setModelIndex(2);
			tableColumn2.setHeaderValue("PO Number");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn2;
}


//
// getter method
//
private TableColumn getTableColumn3() {
	if(tableColumn3 == null){
		try{
			tableColumn3 = new TableColumn();
			tableColumn3.setModelIndex(3);
			tableColumn3.setHeaderValue("Customer Ref (ICA)");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn3;
}


//
// getter method
//
private TableColumn getTableColumn4() {
	if(tableColumn4 == null){
		try{
			tableColumn4 = new TableColumn();
			tableColumn4.setModelIndex(4);
			tableColumn4.setHeaderValue("Customer Ref (Supp)");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn4;
}


//
// getter method
//
private TableColumn getTableColumn5() {
	if(tableColumn5 == null){
		try{
			tableColumn5 = new TableColumn();
			tableColumn5.setModelIndex(5);
			tableColumn5.setHeaderValue("Special Handle");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn5;
}


//
// getter method
//
private TableColumn getTableColumn6() {
	if(tableColumn6 == null){
		try{
			tableColumn6 = new TableColumn();
			tableColumn6.setModelIndex(6);
			tableColumn6.setHeaderValue("WTAAS Customer Num");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn6;
}


//
// getter method
//
private TableColumn getTableColumn7() {
	if(tableColumn7 == null){
		try{
			tableColumn7 = new TableColumn();
			tableColumn7.setModelIndex(7);
			tableColumn7.setHeaderValue("WTAAS Bill Number");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn7;
}


//
// getter method
//
private TableColumn getTableColumn8() {
	if(tableColumn8 == null){
		try{
			tableColumn8 = new TableColumn();
			tableColumn8.setModelIndex(8);
			tableColumn8.setHeaderValue("Summary Indicator");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn8;
}


//
// getter method
//
private TableColumn getTableColumn9() {
	if(tableColumn9 == null){
		try{
			tableColumn9 = new TableColumn();
			tableColumn9.setModelIndex(9);
			tableColumn9.setHeaderValue("Invoice Options");
		} catch ( java.lang.Throwable e) {
			handleException( e);
		}
	}
	return tableColumn9;
}
/**
 * Created on first use. initConnections and both button handlers all go through
 * getTableController, so they share this one instance.
 */
private TableControllerBillingControl tableController = null;
/**
 * Return the TableController property value.
 * @return TableControllerBillingControl
 */
public TableControllerBillingControl getTableController() {
	if(tableController == null){
		try{
			tableController = new TableControllerBillingControl();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return tableController;
}
/**
 * Only TableColumn is imported from javax.swing.table, so TableModel here is a class resolved from
 * this package and is instantiated directly.
 */
private TableModel tableModel = null;
/**
 * Return the TableModel property value.
 * @return TableModel
 */
private TableModel getTableModel() {
	if(tableModel == null){
		try{
			tableModel = new TableModel();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return tableModel;
}


//
// handler for exceptions thrown in event-handling methods; exceptions are printed
//
private void handleException(Throwable exceptione) {
	// Every caught Throwable in this class ends up here. It is written to standard output and not
	// rethrown, so callers carry on with whatever state exists.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exceptione.printStackTrace(System.out);
}
/**
 * Registers the button listeners and wires the table model and controller.
 * @exception java.lang.Exception if the connections cannot be made
 */
private void initConnections() throws java.lang.Exception {
	getJButtonModify().addActionListener(eventHandler);
	getJButtonOk().addActionListener(eventHandler);
	// Binds the model before the controller gets the panel, so the table already has its model
	// when connPtoP1SetTarget runs.
	connPtoP2SetTarget();
	connPtoP1SetTarget();
}


//
// Initialize the JPanel.
//
private void initialize() {
	try{
		setName("JTableBillingControl");
		// Preferred, actual and minimum size are all 765 by 540. main reads the actual size back
		// to size its frame.
		setPreferredSize(new java.awt.Dimension(765, 540));
		setLayout(new java.awt.BorderLayout());
		setSize(765, 540);
		setMinimumSize(new java.awt.Dimension(765, 540));
		// The scroll pane in CENTER takes all space left over after the NORTH Modify row and the
		// SOUTH Ok row.
		add(getJScrollPane1(), java.awt.BorderLayout.CENTER);
		add(getJPanel1(), java.awt.BorderLayout.NORTH);
		add(getJPanel2(), java.awt.BorderLayout.SOUTH);
		// Inside the same try as the layout steps, so a failure in any earlier add skips listener
		// registration and model and controller wiring.
		initConnections();
	} catch (Throwable e) {
		handleException(e);
	}
	
	// Outside the try, so this inherited call runs even when building or wiring failed.
	restoreLayout();
}
/**
 * Main method.
 * @param args Unused
 */
public static void main(String[] args) {
	
	try{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		// Uses the no-argument constructor, the only one that builds the panel.
		JTableBillingControl aJTableBillingControl = new JTableBillingControl();
		frame.setContentPane(aJTableBillingControl);
		// Width comes from the panel, and 50 pixels are added to its height; with the 765 by 540
		// size set in initialize, the frame is 765 by 590.
		frame.setSize(new java.awt.Dimension((int)aJTableBillingControl.getSize().getWidth(), (int)aJTableBillingControl.getSize().getHeight() + 50));
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				// Closing the window ends the JVM.
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
	catch (Throwable exception) {
		// The error goes to standard error, but the stack trace goes to standard output, like
		// handleException.
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

}
