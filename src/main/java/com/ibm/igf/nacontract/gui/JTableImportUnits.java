/*
 * Builds a Swing panel that shows one table model as two side-by-side JTables in a split pane: the
 * left table holds the Type, Model and Serial columns, and the right one holds the price, term,
 * customer, description and comment columns. Both tables get the same TableModel and, through the
 * selectionModel1 link, the same ListSelectionModel, so a row selected on one side is selected on
 * the other. Adjustment listeners tie the two panes' vertical scroll bars together, which keeps
 * rows lined up while scrolling. Clicks on Remove, Clear All and Ok all go to a
 * TableControllerImportUnits, which receives this panel and a DataModelTableAddUnits in
 * initConnections. The split position is read from and written to the properties manager under the
 * panel's name.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.TableControllerImportUnits;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelTableAddUnits;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollBar;

/**
 * Every component is built lazily by its getter and cached in an ivj field. Getters catch any
 * Throwable and pass it to handleException. A failure before the assignment leaves the field null,
 * and the next call builds it again. A failure after the assignment leaves a partly set-up
 * component cached.
 */
public class JTableImportUnits extends TablePanelWithTwoTables {
	private javax.swing.JButton ivjJButtonRemove = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private javax.swing.table.TableColumn ivjTableColumn2 = null;
	private javax.swing.table.TableColumn ivjTableColumn7 = null;
	private java.awt.FlowLayout ivjJPanel1FlowLayout = null;
	/**
	 * One handler instance serves every listener registered in initConnections and in the
	 * scroll-bar setters.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Routes each event by comparing its source by identity with the cached getters, so events
	 * from other components fall through every branch.
	 */
	class IvjEventHandler
		implements ActionListener, AdjustmentListener, PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// All three buttons end up in the controller's actionPerformed; the separate branches
			// only pick a wrapper, so the controller has to tell the buttons apart from the event
			// itself.
			if (e.getSource() == JTableImportUnits.this.getJButtonRemove())
				connEtoM3(e);
			if (e.getSource() == JTableImportUnits.this.getJButtonOk())
				connEtoM8(e);
			if (e.getSource() == JTableImportUnits.this.getJButtonClearAll())
				connEtoM4(e);
		}
		public void adjustmentValueChanged(
			java.awt.event.AdjustmentEvent e) {
			// Each bar's movement is copied to the other. When bar1 moves, connEtoM11 sets bar2;
			// bar2's event then calls connEtoM9, which sets bar1 to the value it already holds.
			if (e.getSource() == JTableImportUnits.this.getverticalScrollBar1())
				connEtoM11(e);
			if (e.getSource() == JTableImportUnits.this.getverticalScrollBar2())
				connEtoM9(e);
		}
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// A scroll pane that replaces its vertical bar fires verticalScrollBar; re-reading the
			// bar here moves the adjustment listener onto the new bar, so syncing keeps working.
			if (evt.getSource() == JTableImportUnits.this.getJScrollPane1()
				&& evt.getPropertyName().equals("verticalScrollBar"))
				connPtoP6SetTarget();
			if (evt.getSource() == JTableImportUnits.this.getJScrollPane2()
				&& evt.getPropertyName().equals("verticalScrollBar"))
				connPtoP7SetTarget();
			// When either table gets a new selection model, the matching link stores it in
			// selectionModel1, and from there it is installed on the other table.
			if (evt.getSource() == JTableImportUnits.this.getScrollPaneTable1()
				&& evt.getPropertyName().equals("selectionModel"))
				connPtoP3SetTarget();
			if (evt.getSource() == JTableImportUnits.this.getScrollPaneTable()
				&& evt.getPropertyName().equals("selectionModel"))
				connPtoP5SetSource();
		}
	}

	/**
	 * Single model shared by both tables; each table picks its own columns out of it by model
	 * index.
	 */
	private TableModel ivjTableModel = null;
	private TableControllerImportUnits ivjTableController = null;
	private javax.swing.JTable ivjScrollPaneTable = null;
	private javax.swing.table.TableColumn ivjTableColumn10 = null;
	private javax.swing.table.TableColumn ivjTableColumn11 = null;
	private javax.swing.table.TableColumn ivjTableColumn12 = null;
	private javax.swing.table.TableColumn ivjTableColumn13 = null;
	/**
	 * Re-entry guards for the scroll-bar links. A guard is set while its link runs, so the setter
	 * or property-change call that the link triggers does not run the same link again. The catch
	 * blocks reset it, so an exception cannot leave a link blocked.
	 */
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
	private javax.swing.JScrollPane ivjJScrollPane2 = null;
	private javax.swing.JSplitPane ivjJSplitPane1 = null;
	private javax.swing.JTable ivjScrollPaneTable1 = null;
	private JScrollBar ivjverticalScrollBar1 = null;
	private JScrollBar ivjverticalScrollBar2 = null;
	/**
	 * Selection model that both tables share; it stays null until connPtoP3SetTarget first runs in
	 * initConnections.
	 */
	private javax.swing.ListSelectionModel ivjselectionModel1 = null;
	private javax.swing.JButton ivjJButtonOk = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private javax.swing.JPanel ivjJPanel3 = null;
	private java.awt.GridLayout ivjJPanel3GridLayout = null;
	private javax.swing.JButton ivjJButtonClearAll = null;
	private javax.swing.table.TableColumn ivjTableColumn0 = null;
	private javax.swing.table.TableColumn ivjTableColumn1 = null;
	private javax.swing.table.TableColumn ivjTableColumn3 = null;
	private DataModelTableAddUnits ivjDataModelTableAddUnits = null;
	/**
	 * Guards for the two selection links; they work like the scroll-bar flags above.
	 */
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private javax.swing.table.TableColumn ivjTableColumn4 = null;
	/**
	 * Creates the panel and builds its components.
	 */
	public JTableImportUnits() {
		super();
		// All building and wiring happens in initialize, so a newly constructed panel already has
		// a configured controller and linked tables.
		initialize();
	}
	/**
	 * Forwards the action event to the table controller.
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Moves the second vertical scroll bar to the position of the first.
	 * @param arg1 java.awt.event.AdjustmentEvent
	 */
	private void connEtoM11(java.awt.event.AdjustmentEvent arg1) {
		try {
			// Copies the raw value. Both tables show the same rows, so an equal value brings the
			// same row to the top as long as their row heights match.
			if (getverticalScrollBar1() != null) {
				getverticalScrollBar2().setValue(getverticalScrollBar1().getValue());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Forwards the action event to the table controller.
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Forwards the action event to the table controller.
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Forwards the action event to the table controller.
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Forwards the action event to the table controller.
	 */
	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			getTableController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Moves the first vertical scroll bar to the position of the second.
	 * @param arg1 java.awt.event.AdjustmentEvent
	 */
	private void connEtoM9(java.awt.event.AdjustmentEvent arg1) {
		try {
			if (getverticalScrollBar2() != null) {
				getverticalScrollBar1().setValue(getverticalScrollBar2().getValue());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			// Gives the controller a reference back to this panel; initConnections calls this just
			// before connPtoP8SetTarget hands over the data model.
			getTableController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			// Sets the right table's model; connPtoP4SetTarget sets the same instance on the left
			// table, so row indexes match across both tables.
			getScrollPaneTable().setModel(getTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connPtoP3SetSource() {
		/* Set the source from the target */
		try {
			// Skipped while connPtoP3SetTarget is running: that call reached here through
			// setselectionModel1, and the left table already holds the model.
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				if (getselectionModel1() != null) {
					// Installing the model fires selectionModel on the left table; because the
					// flag is set, the resulting connPtoP3SetTarget call returns at once.
					getScrollPaneTable1().setSelectionModel(getselectionModel1());
				}
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP3SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				// Start-up trace: selectionModel1 is null, so setselectionModel1 stores the left
				// table's model. It then skips connPtoP3SetSource because this flag is set. Next,
				// connPtoP5SetTarget installs the model on the right table, and after that both
				// tables share it.
				this.setselectionModel1(getScrollPaneTable1().getSelectionModel());
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP4SetTarget() {
		/* Set the target from the source */
		try {
			getScrollPaneTable1().setModel(getTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connPtoP5SetSource() {
		/* Set the source from the target */
		try {
			if (ivjConnPtoP5Aligning == false) {
				ivjConnPtoP5Aligning = true;
				// Runs when the right table gets a new selection model. setselectionModel1 passes
				// it to the left table through connPtoP3SetSource, while this flag blocks
				// connPtoP5SetTarget.
				this.setselectionModel1(getScrollPaneTable().getSelectionModel());
				ivjConnPtoP5Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP5SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP5Aligning == false) {
				ivjConnPtoP5Aligning = true;
				if (getselectionModel1() != null) {
					// Replacing the right table's selection model fires a selectionModel change
					// that calls connPtoP5SetSource, which returns at once because this flag is
					// set.
					getScrollPaneTable().setSelectionModel(getselectionModel1());
				}
				ivjConnPtoP5Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP6SetSource() {
		/* Set the source from the target */
		try {
			if (ivjConnPtoP6Aligning == false) {
				ivjConnPtoP6Aligning = true;
				if (getverticalScrollBar1() != null) {
					// Reached from setverticalScrollBar1. When the bar came from JScrollPane1
					// through connPtoP6SetTarget, the flag is set and nothing happens, so the pane
					// is written to only when the bar is set by some other route.
					getJScrollPane1().setVerticalScrollBar(getverticalScrollBar1());
				}
				ivjConnPtoP6Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP6SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP6Aligning == false) {
				ivjConnPtoP6Aligning = true;
				// Reads the pane's current bar; setverticalScrollBar1 then moves the adjustment
				// listener onto it.
				this.setverticalScrollBar1(getJScrollPane1().getVerticalScrollBar());
				ivjConnPtoP6Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP7SetSource() {
		/* Set the source from the target */
		try {
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				if (getverticalScrollBar2() != null) {
					getJScrollPane2().setVerticalScrollBar(getverticalScrollBar2());
				}
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP7SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				// JScrollPane2 never shows a vertical bar, but the pane still has a bar object and
				// it is linked here. When connEtoM11 sets its value, the left viewport scrolls
				// along with the right table.
				this.setverticalScrollBar2(getJScrollPane2().getVerticalScrollBar());
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP8SetTarget() {
		/* Set the target from the source */
		try {
			// The controller gets a separate DataModelTableAddUnits, not the TableModel the tables
			// display; getComponentList sizes its array from this same instance.
			getTableController().setDataModel(getDataModelTableAddUnits());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Returns the component list, sized to the data model's column count.
	 */
	public JComponent[] getComponentList() {
		// componentList comes from the superclass. It is created once with one slot per data-model
		// column, and later calls return that same array.
		if (componentList == null) {
			componentList = new JComponent[getDataModelTableAddUnits().getColumnCount()];
		}
		return componentList;
	}
	/**
	 * Return the DataModelTableAddUnits property value.
	 * @return DataModelTableAddUnits
	 */
	private DataModelTableAddUnits getDataModelTableAddUnits() {
		if (ivjDataModelTableAddUnits == null) {
			try {
				ivjDataModelTableAddUnits = new DataModelTableAddUnits();
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			};
		}
		return ivjDataModelTableAddUnits;
	}
	/**
	 * Return the JButtonClearAll property value.
	 * @return JButton
	 */
	private javax.swing.JButton getJButtonClearAll() {
		if (ivjJButtonClearAll == null) {
			try {
				ivjJButtonClearAll = new javax.swing.JButton();
				ivjJButtonClearAll.setName("JButtonClearAll");
				ivjJButtonClearAll.setMnemonic('e');
				ivjJButtonClearAll.setText("Clear All");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			};
		}
		return ivjJButtonClearAll;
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
				ivjJButtonOk.setEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}

	/**
	 * Return the JButtonRemove property value.
	 * @return JButton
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
	 * @return JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(getJPanel1FlowLayout());
				// Buttons are added with their names as constraints. FlowLayout ignores
				// constraints, so the order of adding sets the left-to-right order: Remove, then
				// Clear All.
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
	 * @return FlowLayout
	 */
	private java.awt.FlowLayout getJPanel1FlowLayout() {
		// Each call builds a new layout in this local variable; only getJPanel1 calls it, once,
		// while building JPanel1.
		java.awt.FlowLayout ivjJPanel1FlowLayout = null;
		try {
			ivjJPanel1FlowLayout = new java.awt.FlowLayout();
			ivjJPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
		return ivjJPanel1FlowLayout;
	}
	/**
	 * Return the JPanel2 property value.
	 * @return JPanel
	 */
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.FlowLayout());
				getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
	/**
	 * Return the JPanel3 property value.
	 * @return JPanel
	 */
	private javax.swing.JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new javax.swing.JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLayout(getJPanel3GridLayout());
				getJPanel3().add(getJPanel1(), getJPanel1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}
	/**
	 * Return the JPanel3GridLayout property value.
	 * @return GridLayout
	 */
	private java.awt.GridLayout getJPanel3GridLayout() {
		java.awt.GridLayout ivjJPanel3GridLayout = null;
		try {
			// Zero rows and one column let the grid take any number of components, stacked
			// vertically; JPanel3 holds only JPanel1.
			ivjJPanel3GridLayout = new java.awt.GridLayout(0, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
		return ivjJPanel3GridLayout;
	}
	/**
	 * Return the JScrollPane1 property value.
	 * @return JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				// Both panes always show a horizontal bar, so their viewports lose the same height
				// at the bottom, and synced vertical values line up the rows.
				ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				// ivjJScrollPane1 is already assigned at this point. So when getScrollPaneTable
				// calls back into this getter to install its header, it gets this pane instead of
				// building another.
				getJScrollPane1().setViewportView(getScrollPaneTable());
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
				ivjJScrollPane2.setVerticalScrollBarPolicy(
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
				ivjJScrollPane2.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				// As with the right pane, the field is set before getScrollPaneTable1 calls back
				// into this getter, so the same pane is returned.
				getJScrollPane2().setViewportView(getScrollPaneTable1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane2;
	}
	/**
	 * Return the JSplitPane1 property value.
	 * @return javax.swing.JSplitPane
	 */
	private javax.swing.JSplitPane getJSplitPane1() {
		if (ivjJSplitPane1 == null) {
			try {
				ivjJSplitPane1 = new javax.swing.JSplitPane(
					javax.swing.JSplitPane.HORIZONTAL_SPLIT);
				ivjJSplitPane1.setName("JSplitPane1");
				ivjJSplitPane1.setDividerSize(4);
				ivjJSplitPane1.setDividerLocation(250);
				// JSplitPane reads the constraints "right" and "left", so JScrollPane2 ends up on
				// the left even though JScrollPane1 is added first. The divider starts at 250, and
				// restoreLayout may move it.
				getJSplitPane1().add(getJScrollPane1(), "right");
				getJSplitPane1().add(getJScrollPane2(), "left");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSplitPane1;
	}
	/**
	 * Return the ScrollPaneTable property value.
	 * @return JTable
	 */
	public javax.swing.JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new javax.swing.JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
				getJScrollPane1().getViewport().setScrollMode(
					javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				// With auto-resize off, columns keep their widths, and the horizontal bar scrolls
				// them when they are wider than the view.
				ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				ivjScrollPaneTable.setShowHorizontalLines(false);
				// Auto-creation is off, so only the columns added below appear, in this order, and
				// setting the shared TableModel later does not replace them. Each column reads the
				// model field given by its model index; for example, Comments reads index 53.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				ivjScrollPaneTable.addColumn(getTableColumn3());
				ivjScrollPaneTable.addColumn(getTableColumn7());
				ivjScrollPaneTable.addColumn(getTableColumn10());
				ivjScrollPaneTable.addColumn(getTableColumn11());
				ivjScrollPaneTable.addColumn(getTableColumn12());
				ivjScrollPaneTable.addColumn(getTableColumn13());
				ivjScrollPaneTable.addColumn(getTableColumn4());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}
	/**
	 * Return the ScrollPaneTable1 property value.
	 * @return javax.swing.JTable
	 */
	public javax.swing.JTable getScrollPaneTable1() {
		if (ivjScrollPaneTable1 == null) {
			try {
				ivjScrollPaneTable1 = new javax.swing.JTable();
				ivjScrollPaneTable1.setName("ScrollPaneTable1");
				getJScrollPane2().setColumnHeaderView(ivjScrollPaneTable1.getTableHeader());
				getJScrollPane2().getViewport().setScrollMode(
					javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				ivjScrollPaneTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				ivjScrollPaneTable1.setBounds(0, 0, 200, 200);
				// Same approach as the right table: only model indexes 0, 1 and 2 appear on this
				// side.
				ivjScrollPaneTable1.setAutoCreateColumnsFromModel(false);
				ivjScrollPaneTable1.addColumn(getTableColumn0());
				ivjScrollPaneTable1.addColumn(getTableColumn1());
				ivjScrollPaneTable1.addColumn(getTableColumn2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable1;
	}
	/**
	 * Return the selectionModel1 property value.
	 * @return javax.swing.ListSelectionModel
	 */
	private javax.swing.ListSelectionModel getselectionModel1() {
		return ivjselectionModel1;
	}
	/**
	 * Return the TableColumn0 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn0() {
		if (ivjTableColumn0 == null) {
			try {
				ivjTableColumn0 = new javax.swing.table.TableColumn();
				ivjTableColumn0.setModelIndex(0);
				ivjTableColumn0.setHeaderValue("Type");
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
	private javax.swing.table.TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new javax.swing.table.TableColumn();
				ivjTableColumn1.setModelIndex(1);
				ivjTableColumn1.setHeaderValue("Model");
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
	private javax.swing.table.TableColumn getTableColumn10() {
		if (ivjTableColumn10 == null) {
			try {
				ivjTableColumn10 = new javax.swing.table.TableColumn();
				ivjTableColumn10.setModelIndex(10);
				ivjTableColumn10.setHeaderValue("Billing Control Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn10;
	}
	/**
	 * Return the TableColumn11 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn11() {
		if (ivjTableColumn11 == null) {
			try {
				ivjTableColumn11 = new javax.swing.table.TableColumn();
				ivjTableColumn11.setModelIndex(11);
				ivjTableColumn11.setHeaderValue("Install Customer Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn11;
	}
	/**
	 * Return the TableColumn12 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn12() {
		if (ivjTableColumn12 == null) {
			try {
				ivjTableColumn12 = new javax.swing.table.TableColumn();
				ivjTableColumn12.setModelIndex(12);
				ivjTableColumn12.setHeaderValue("Vendor Customer Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn12;
	}
	/**
	 * Return the TableColumn13 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn13() {
		if (ivjTableColumn13 == null) {
			try {
				ivjTableColumn13 = new javax.swing.table.TableColumn();
				ivjTableColumn13.setModelIndex(13);
				ivjTableColumn13.setHeaderValue("Product Description");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn13;
	}
	/**
	 * Return the TableColumn2 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new javax.swing.table.TableColumn();
				ivjTableColumn2.setModelIndex(2);
				// Sets the Serial column to start at 133 pixels; the other columns keep
				// TableColumn's default width of 75.
				ivjTableColumn2.setWidth(133);
				ivjTableColumn2.setHeaderValue("Serial");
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
	private javax.swing.table.TableColumn getTableColumn3() {
		if (ivjTableColumn3 == null) {
			try {
				ivjTableColumn3 = new javax.swing.table.TableColumn();
				ivjTableColumn3.setModelIndex(3);
				ivjTableColumn3.setHeaderValue("Net Price");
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
	private javax.swing.table.TableColumn getTableColumn4() {
		if (ivjTableColumn4 == null) {
			try {
				ivjTableColumn4 = new javax.swing.table.TableColumn();
				ivjTableColumn4.setModelIndex(53);
				ivjTableColumn4.setHeaderValue("Comments");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn4;
	}
	/**
	 * Return the TableColumn7 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn7() {
		if (ivjTableColumn7 == null) {
			try {
				ivjTableColumn7 = new javax.swing.table.TableColumn();
				ivjTableColumn7.setModelIndex(7);
				ivjTableColumn7.setHeaderValue("Term");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn7;
	}
	/**
	 * Return the TableController property value.
	 * @return TableControllerImportUnits
	 */
	public TableControllerImportUnits getTableController() {
		// Created on first use. initConnections passes it the panel and the data model, so a
		// caller that fetches it after construction gets a configured controller.
		if (ivjTableController == null) {
			try {
				ivjTableController = new TableControllerImportUnits();
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			};
		}
		return ivjTableController;
	}
	/**
	 * Return the TableModel property value.
	 * @return TableModel
	 */
	private TableModel getTableModel() {
		// Created on first call; the two table set-ups in initConnections both take this one
		// instance.
		if (ivjTableModel == null) {
			try {
				ivjTableModel = new TableModel();
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			};
		}
		return ivjTableModel;
	}
	/**
	 * Return the verticalScrollBar1 property value.
	 * @return JScrollBar
	 */
	private JScrollBar getverticalScrollBar1() {
		// Null until connPtoP6SetTarget runs in initConnections.
		return ivjverticalScrollBar1;
	}
	/**
	 * Return the verticalScrollBar2 property value.
	 * @return javax.swing.JScrollBar
	 */
	private javax.swing.JScrollBar getverticalScrollBar2() {
		// Null until connPtoP7SetTarget runs in initConnections.
		return ivjverticalScrollBar2;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Failures are only printed to standard output; the caller then carries on with whatever
		// state the failed step left behind.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are added before the link methods run. That way, property changes the links
		// trigger, such as the selectionModel change from connPtoP5SetTarget, already come back
		// through the handler, where the guard flags stop them.
		getJScrollPane1().addPropertyChangeListener(ivjEventHandler);
		getJScrollPane2().addPropertyChangeListener(ivjEventHandler);
		getJButtonRemove().addActionListener(ivjEventHandler);
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonClearAll().addActionListener(ivjEventHandler);
		getScrollPaneTable1().addPropertyChangeListener(ivjEventHandler);
		getScrollPaneTable().addPropertyChangeListener(ivjEventHandler);
		// Order: share the TableModel, hook both vertical bars, set up the controller, then link
		// the selection models. connPtoP3SetTarget has to run before connPtoP5SetTarget; otherwise
		// selectionModel1 would still be null and nothing would be copied to the right table.
		connPtoP2SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP4SetTarget();
		connPtoP1SetTarget();
		connPtoP8SetTarget();
		connPtoP3SetTarget();
		connPtoP5SetTarget();
	}
	/**
	 * Initializes the part.
	 */
	private void initialize() {
		try {
			setName("JTableImportUnits");
			// 765 by 540 is used as the preferred, current and minimum size; main adds 50 to the
			// height for the frame.
			setPreferredSize(new Dimension(765, 540));
			setLayout(new java.awt.BorderLayout());
			setSize(765, 540);
			setMinimumSize(new Dimension(765, 540));
			// The split pane takes the centre, the Ok panel the bottom, and the Remove and Clear
			// All panel the top.
			add(getJSplitPane1(), "Center");
			add(getJPanel2(), "South");
			add(getJPanel3(), "North");
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			// handleException prints any failure caught here.
			handleException(ivjExc);
		}
		// Runs outside the try, so the saved divider position is applied even when building or
		// wiring failed.
		restoreLayout();
	}
	/**
	 * Fills the table model with sample rows.
	 */
	private void loadTestData() {
		// Four term choices, each pairing a number with a term value; only the first sample row
		// gets this list.
		java.util.ArrayList aList = new java.util.ArrayList();
		aList.add(new ComboItemDescription("1", "12"));
		aList.add(new ComboItemDescription("2", "24"));
		aList.add(new ComboItemDescription("3", "36"));
		aList.add(new ComboItemDescription("4", "60"));
		com.ibm.igf.nacontract.model.DataModelAddUnits adm;
		adm = new com.ibm.igf.nacontract.model.DataModelAddUnits();
		adm.set(DataModelAddUnits.TYPE, "ADSF");
		adm.set(DataModelAddUnits.MODEL, "5555");
		adm.set(DataModelAddUnits.QUOTE_LINE_ITEM, "2");
		adm.set(DataModelAddUnits.TERM, "24");
		adm.set(DataModelAddUnits.RATE, "14.00");
		adm.set(DataModelAddUnits.SEQ_NO, "1");
		adm.set(DataModelAddUnits.TRANS_TYPE, "DCBA");
		adm.set(DataModelAddUnits.DEAL_TYPE, "DBCA");
		// The description holds several lines joined by semicolons.
		adm.set(DataModelAddUnits.DESCRIPTION, "line 1;line 2;line 3;line 4;line 5;line 6");
		adm.set(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST, aList);
		getTableModel().addRow(adm);
		adm = new com.ibm.igf.nacontract.model.DataModelAddUnits();
		adm.set(DataModelAddUnits.TYPE, "ADSG");
		adm.set(DataModelAddUnits.MODEL, "5556");
		adm.set(DataModelAddUnits.QUOTE_LINE_ITEM, "1");
		adm.set(DataModelAddUnits.TERM, "12");
		adm.set(DataModelAddUnits.RATE, "12.00");
		adm.set(DataModelAddUnits.SEQ_NO, "2");
		adm.set(DataModelAddUnits.TRANS_TYPE, "ABCD");
		adm.set(DataModelAddUnits.DEAL_TYPE, "ABCD");
		adm.set(DataModelAddUnits.DESCRIPTION, "line a;line b;line c;line d;line e;line f");
		getTableModel().addRow(adm);
	}
	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			/* Create the frame */
			JFrame frame = new JFrame();
			JTableImportUnits aJTableImportUnits;
			aJTableImportUnits = new JTableImportUnits();
			frame.setContentPane(aJTableImportUnits);
			// The frame is the panel's size plus 50 pixels in height: 765 by 590 with the size set
			// in initialize.
			frame.setSize(
				new java.awt.Dimension(
					(int) aJTableImportUnits.getSize().getWidth(),
					(int) aJTableImportUnits.getSize().getHeight() + 50));
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the JVM.
					System.exit(0);
				};
			});
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		};
	}
	/**
	 * Restore the layout.
	 */
	public void restoreLayout() {
		super.restoreLayout();
		// The key is the component name plus ".seperator", for example
		// JTableImportUnits.seperator; saveLayout writes the same key.
		String seperator =
			MainMenu.getPropertiesManager().getProperty(getName() + ".seperator");
		try {
			if (seperator != null) {
				// A stored "300" moves the divider to 300. A missing or non-numeric value leaves
				// the divider where it was, which is 250 after initialize.
				int seperatorLocation = Integer.parseInt(seperator);
				getJSplitPane1().setDividerLocation(seperatorLocation);
			}
		} catch (NumberFormatException e) {
		}
	}
	/**
	 * Save the layout.
	 */
	public void saveLayout() {
		super.saveLayout();
		// Stores the current divider location as text, so restoreLayout can parse it back.
		MainMenu.getPropertiesManager().setProperty(
			getName() + ".seperator",
			String.valueOf(getJSplitPane1().getDividerLocation()));
	}
	/**
	 * Set the selectionModel1 to a new value.
	 * @param newValue javax.swing.ListSelectionModel
	 */
	private void setselectionModel1(javax.swing.ListSelectionModel newValue) {
		// The identity check stops re-entry: passing in the model already held, as the links do
		// while aligning, does nothing.
		if (ivjselectionModel1 != newValue) {
			try {
				ivjselectionModel1 = newValue;
				// Offers the new model to both tables; the link that led here is blocked by its
				// own flag, so only the other table is updated.
				connPtoP3SetSource();
				connPtoP5SetTarget();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Set the verticalScrollBar1 to a new value.
	 * @param newValue JScrollBar
	 */
	private void setverticalScrollBar1(JScrollBar newValue) {
		if (ivjverticalScrollBar1 != newValue) {
			try {
				/* Stop listening for events from the current object */
				if (ivjverticalScrollBar1 != null) {
					// The listener leaves the old bar before joining the new one, so the handler
					// only gets adjustment events from the bar currently linked.
					ivjverticalScrollBar1.removeAdjustmentListener(ivjEventHandler);
				}
				ivjverticalScrollBar1 = newValue;
				/* Listen for events from the new object */
				if (ivjverticalScrollBar1 != null) {
					ivjverticalScrollBar1.addAdjustmentListener(ivjEventHandler);
				}
				connPtoP6SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Set the verticalScrollBar2 to a new value.
	 * @param newValue javax.swing.JScrollBar
	 */
	private void setverticalScrollBar2(javax.swing.JScrollBar newValue) {
		if (ivjverticalScrollBar2 != newValue) {
			try {
				/* Stop listening for events from the current object */
				if (ivjverticalScrollBar2 != null) {
					ivjverticalScrollBar2.removeAdjustmentListener(ivjEventHandler);
				}
				ivjverticalScrollBar2 = newValue;
				/* Listen for events from the new object */
				if (ivjverticalScrollBar2 != null) {
					ivjverticalScrollBar2.addAdjustmentListener(ivjEventHandler);
				}
				// Writes the bar back to JScrollPane2 unless the change came from that pane
				// through connPtoP7SetTarget.
				connPtoP7SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Ignores selection changes.
	 * @param listSelectionEvent javax.swing.event.ListSelectionEvent
	 */
	public void valueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent) {
	}
}
