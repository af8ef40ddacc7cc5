/*
 * Builds a Swing panel for editing a table of parts, with the columns Feature/RPQ, Quantity,
 * Description and Alternate Description, the buttons New, Modify, Remove and Clear All above the
 * table, and an Ok button below it. Each child component is created lazily by its getter on first
 * call and cached in a field. The no-argument constructor runs initialize, which lays the
 * components out and then wires them. All five buttons share one IvjEventHandler, which forwards
 * the unchanged ActionEvent to a single TableControllerAssignParts. That controller is also handed
 * this panel, and the table is given its TableModel. Errors during building and dispatch are
 * printed to standard error instead of being thrown.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.TableControllerAssignParts;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class JTableAssignUnitParts extends TablePanel {
	private JButton ivjJButtonModify = null;
	private JButton ivjJButtonNew = null;
	private JButton ivjJButtonRemove = null;
	private JPanel ivjJPanel1 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private TableColumn ivjTableColumn0 = null;
	private TableColumn ivjTableColumn1 = null;
	private TableColumn ivjTableColumn2 = null;
	private FlowLayout ivjJPanel1FlowLayout = null;
	/**
	 * One handler instance is registered on all five buttons in initConnections, so every button
	 * press goes through this single listener.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private TableModel ivjTableModel = null;
	/**
	 * Created on the first call to getTableController and reused afterwards, so every button and
	 * connPtoP1SetTarget work with the same controller object.
	 */
	private TableControllerAssignParts ivjTableController = null;
	private JTable ivjScrollPaneTable = null;
	private JButton ivjJButtonOk = null;
	private JPanel ivjJPanel2 = null;
	private TableColumn ivjTableColumn3 = null;

	/**
	 * Routes each button's action to its connEtoM method by comparing the event source with the
	 * cached buttons. Once initialize has run, the getters return the existing instances, so these
	 * identity checks match the buttons that were actually clicked.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The checks are independent ifs, but the buttons are distinct objects, so an event
			// matches at most one of them.
			if (e.getSource() == JTableAssignUnitParts.this.getJButtonClearAll()) 
				connEtoM4(e);
			if (e.getSource() == JTableAssignUnitParts.this.getJButtonNew()) 
				connEtoM1(e);
			if (e.getSource() == JTableAssignUnitParts.this.getJButtonModify()) 
				connEtoM2(e);
			if (e.getSource() == JTableAssignUnitParts.this.getJButtonOk()) 
				connEtoM5(e);
			if (e.getSource() == JTableAssignUnitParts.this.getJButtonRemove()) 
				connEtoM3(e);
		}
	};
	/**
	 * Holds the Clear All button. It is created lazily by getJButtonClearAll like the other
	 * buttons; its declaration after the inner class has no effect on when it is created.
	 */
	private JButton ivjJButtonClearAll = null;
	/**
	 * JTableAssignUnitParts constructor.
	 */
	public JTableAssignUnitParts() {
		super();
		// Only this constructor calls initialize. The other constructors leave the panel without a
		// table, buttons or listeners.
		initialize();
	}
	/**
	 * JTableAssignUnitParts constructor.
	 * @param layout java.awt.LayoutManager
	 */
	public JTableAssignUnitParts(java.awt.LayoutManager layout) {
		// Passes the layout to TablePanel but builds no children, so getScrollPaneTable and
		// getTableController still create their objects lazily if they are called later.
		super(layout);
	}
	/**
	 * JTableAssignUnitParts constructor.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public JTableAssignUnitParts(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	/**
	 * JTableAssignUnitParts constructor.
	 * @param isDoubleBuffered boolean
	 */
	public JTableAssignUnitParts(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * connEtoM1:  (JButtonNew.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAssignParts.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			// The event reaches the controller exactly as Swing delivered it, so telling the
			// buttons apart is left to the controller. If the controller could not be created, the
			// resulting exception is also caught below.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable from the controller is reported through handleException here.
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM2:  (JButtonModify.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAssignParts.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			// Modify uses the same controller entry point as New, with no extra work done by the
			// panel.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM3:  (JButtonRemove.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAssignParts.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			// Remove is forwarded unchanged. Any effect on the table's rows depends on the
			// controller and the model.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM4:  (JButtonClearAll.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAssignParts.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			// Clear All is forwarded the same way as the other buttons.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM5:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAssignParts.actionPerformed(java.awt.event.ActionEvent))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			// The panel adds no behavior of its own for Ok: pressing it only reaches the
			// controller's actionPerformed.
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (TableControllerAssignParts.jPanel <--> JTableAssignUnitParts.this)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Gives the controller a reference to this panel. This runs after connPtoP2SetTarget
			// in initConnections, so by then the table already holds its model.
			getTableController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (JTableAssignUnitParts.scrollPaneTable <--> TableModel.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Both getters create their objects on demand, so this single call also builds the
			// table and the model if they do not exist yet.
			getScrollPaneTable().setModel(getTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public javax.swing.JComponent[] getComponentList() {
		// Returns null rather than an array, so any caller that iterates the result must check for
		// null first.
		return null;
	}
	/**
	 * Return the JButtonClearAll property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonClearAll() {
		// If construction throws, the field stays null and null is returned, and the next call
		// tries again. The same pattern is used by every lazy getter in this class.
		if (ivjJButtonClearAll == null) {
			try {
				ivjJButtonClearAll = new javax.swing.JButton();
				ivjJButtonClearAll.setName("JButtonClearAll");
				// Gives the Clear All button its keyboard mnemonic. The other buttons use the
				// first letter of their labels.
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
				ivjJPanel1.setLayout(getJPanel1FlowLayout());
				// The recursive getJPanel1 calls return the field assigned above instead of
				// recursing further. The buttons appear left to right in the order New, Modify,
				// Remove, Clear All.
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
	 * Return the JPanel1FlowLayout property value.
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel1FlowLayout() {
		// This local hides the field of the same name, so each call returns a new left-aligned
		// FlowLayout and the field is left unchanged. The method is called only from getJPanel1.
		java.awt.FlowLayout ivjJPanel1FlowLayout = null;
		try {
			/* Create part */
			ivjJPanel1FlowLayout = new java.awt.FlowLayout();
			ivjJPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel1FlowLayout;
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
				// Uses a default FlowLayout, which centers its contents, so the Ok button sits in
				// the middle of the bottom strip while the top buttons are left-aligned.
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
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// Because the field is assigned before this line, the nested getJScrollPane1 call
				// inside getScrollPaneTable returns this same pane. Either getter can therefore
				// run first without looping: each finds the other's field already set on the way
				// back.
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
				// The header is set explicitly on the pane that getJScrollPane1 returns, which is
				// the same pane that holds the table in its viewport.
				getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
				getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				// With auto-resize off, the columns keep their own widths and the horizontal
				// scroll bar appears when their total width exceeds the viewport.
				ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				ivjScrollPaneTable.setShowHorizontalLines(false);
				// Turning this off keeps the four columns added below even when the model changes.
				// Any model column whose index is not 0 to 3 is not shown.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				ivjScrollPaneTable.addColumn(getTableColumn0());
				ivjScrollPaneTable.addColumn(getTableColumn1());
				ivjScrollPaneTable.addColumn(getTableColumn2());
				ivjScrollPaneTable.addColumn(getTableColumn3());
				// Single selection means at most one row is selected at a time.
				ivjScrollPaneTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}
	/**
	 * Return the TableColumn property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn0() {
		if (ivjTableColumn0 == null) {
			try {
				ivjTableColumn0 = new TableColumn();
				// Model index 0 makes this column show the model's first column. The indices 0 to
				// 3 of the four columns map one to one onto the first four model columns, in
				// header order.
				ivjTableColumn0.setModelIndex(0);
				ivjTableColumn0.setHeaderValue("Feature/RPQ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn0;
	}
	/**
	 * Return the TableColumn property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new TableColumn();
				ivjTableColumn1.setModelIndex(1);
				ivjTableColumn1.setHeaderValue("Quantity");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn1;
	}
	/**
	 * Return the TableColumn property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new TableColumn();
				ivjTableColumn2.setModelIndex(2);
				ivjTableColumn2.setHeaderValue("Description");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn2;
	}
	/**
	 * Return the TableColumn property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn3() {
		if (ivjTableColumn3 == null) {
			try {
				ivjTableColumn3 = new javax.swing.table.TableColumn();
				ivjTableColumn3.setModelIndex(3);
				ivjTableColumn3.setHeaderValue("Alternate Description");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn3;
	}
	/**
	 * Return the TableController property value.
	 * @return com.ibm.igf.nacontract.controller.TableControllerAssignParts
	 */
	public TableControllerAssignParts getTableController() {
		// Public and lazy, so callers outside the panel get the same controller instance that the
		// buttons use, created on the first request.
		if (ivjTableController == null) {
			try {
				ivjTableController = new TableControllerAssignParts();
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
		// Every failure caught in this class ends here. It only prints the stack trace, and
		// execution continues with whatever state the getter left behind.
		exception.printStackTrace(System.err);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Registering the listener calls the lazy getters, which return the buttons already added
		// to the layout in initialize.
		getJButtonClearAll().addActionListener(ivjEventHandler);
		getJButtonNew().addActionListener(ivjEventHandler);
		getJButtonModify().addActionListener(ivjEventHandler);
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonRemove().addActionListener(ivjEventHandler);
		// The model is attached to the table before the controller receives the panel. Both steps
		// run only after all listeners are registered.
		connPtoP2SetTarget();
		connPtoP1SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("JTableAssignUnitParts");
			// Preferred, actual and minimum size are all 765 by 540, so the BorderLayout gives the
			// table the space left over after the top and bottom button strips.
			setPreferredSize(new java.awt.Dimension(765, 540));
			setLayout(new java.awt.BorderLayout());
			setSize(765, 540);
			setMinimumSize(new java.awt.Dimension(765, 540));
			add(getJScrollPane1(), "Center");
			add(getJPanel1(), "North");
			add(getJPanel2(), "South");
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Called outside the try block, so it still runs if building or wiring the components
		// threw part way through.
		restoreLayout();
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			JTableAssignUnitParts aJTableAssignUnitParts = new JTableAssignUnitParts();
			frame.setContentPane(aJTableAssignUnitParts);			
			// Uses the panel size set in initialize plus 50 pixels of height. For example, 765 by
			// 540 gives a frame of 765 by 590, leaving room for the window's title bar.
			frame.setSize(new Dimension((int)aJTableAssignUnitParts.getSize().getWidth(), (int)aJTableAssignUnitParts.getSize().getHeight()+50));
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the whole JVM, because this main is the only owner
					// of the frame.
					System.exit(0);
				};
			});
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// The message goes to standard error while the stack trace goes to standard output, so
			// the two can appear in different streams.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
