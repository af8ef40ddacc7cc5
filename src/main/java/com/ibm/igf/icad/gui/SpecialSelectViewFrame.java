/*
 * Builds and wires a Swing frame with three stacked tables (hardware, parts and invoices) and a
 * row of Select, Unselect, Assign Parts and Cancel buttons. Every component lives in a field that
 * starts null and is created and configured on the first call to its getter. The no-argument
 * constructor runs initialize, which sets up the frame, builds the whole component tree through
 * getViewFrameContentPane, then runs initConnections to link the tables, models, panels and
 * columns to one shared SpecialSelectEventController. Last, it restores each table panel's layout.
 * At run time, each button press and the window-closing event pass through EventHandler, and all
 * four button handlers send the unchanged event to that controller.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Each getter below checks its field for null, builds the component once and returns that same
 * instance on every later call, so the getters can call each other in any order.
 */
public class SpecialSelectViewFrame extends ViewFrame {
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JScrollPane jScrollPane1 = null;
	private JScrollPane jScrollPane2 = null;
	private JScrollPane jScrollPane3 = null;
	/**
	 * scrollPaneTable shows hardware (columns 1 to 3), scrollPaneTable1 shows parts (columns 4 and
	 * 5) and scrollPaneTable2 shows invoices (columns 6 and 7).
	 */
	private JTable scrollPaneTable = null;
	private JTable scrollPaneTable1 = null;
	private JTable scrollPaneTable2 = null;
	private JPanel viewFrameContentPane = null;

	/**
	 * One instance serves both as the action listener of all four buttons and as the frame's
	 * window listener; initConnections registers it.
	 */
	class EventHandler implements ActionListener, WindowListener {
		public void actionPerformed(ActionEvent e) {
			// The source is matched by identity against the getters, which return the buttons
			// already created during initialize, so one event matches at most one of these checks.
			if (e.getSource() == SpecialSelectViewFrame.this.getJButton1())
				onSelectButton(e);
			if (e.getSource() == SpecialSelectViewFrame.this.getJButton2())
				onUnselectButton(e);
			if (e.getSource() == SpecialSelectViewFrame.this.getJButton3())
				onAssignButton(e);
			if (e.getSource() == SpecialSelectViewFrame.this.getJButton4())
				onCancelButton(e);
		}

		public void windowActivated(WindowEvent e) {
		}

		public void windowClosed(WindowEvent e) {
		}

		/**
		 * initialize sets DO_NOTHING_ON_CLOSE, so the frame does not close on its own; this
		 * handler is the only reaction this class has to the close request.
		 */
		public void windowClosing(WindowEvent e) {
			if (e.getSource() == SpecialSelectViewFrame.this)
				onWindowClosing(e);
		}

		public void windowDeactivated(WindowEvent e) {
		}

		public void windowDeiconified(WindowEvent e) {
		}

		public void windowIconified(WindowEvent e) {
		}

		public void windowOpened(WindowEvent e) {
		}
	}

	/**
	 * Field initializers run before the constructor body, so this handler exists before initialize
	 * reaches initConnections and registers it.
	 */
	EventHandler eventHandler = new EventHandler();
	private InvoiceDataModel invoiceDataModel = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;
	private JPanel jPanel1 = null;
	/**
	 * A single controller instance receives the button events and holds references to the frame,
	 * panels, models and scroll panes, which are all handed to it in initConnections.
	 */
	private SpecialSelectEventController specialSelectEventController = null;
	private TableModel tableModel1 = null;
	private TableModel tableModel2 = null;
	private TableModel tableModel3 = null;
	/**
	 * The seven columns are built by hand; tableColumn3 (hardware Description) and tableColumn5
	 * (parts Description) both take ItemDataModel's DESCRIPTIONidx as their model index.
	 */
	private TableColumn tableColumn1 = null;
	private TableColumn tableColumn2 = null;
	private TableColumn tableColumn3 = null;
	private TableColumn tableColumn4 = null;
	private TableColumn tableColumn5 = null;
	private TableColumn tableColumn6 = null;
	private TableColumn tableColumn7 = null;
	/**
	 * This class uses itemDataModel and invoiceDataModel only to look up column indices for the
	 * TableColumns.
	 */
	private com.ibm.igf.icad.gui.ItemDataModel itemDataModel = null;
	private TablePanel selectHardwareTablePanel = null;
	private TablePanel selectInvoicesTablePanel = null;
	private TablePanel selectPartsTablePanel = null;

	/**
	 * Creates the frame with all components, listeners and controller links in place.
	 */
	public SpecialSelectViewFrame() {
		initialize();
	}

	/**
	 * Hands title and panel to ViewFrame and does not call initialize, so a frame built this way
	 * has none of this class's components, listeners or controller wiring.
	 */
	public SpecialSelectViewFrame(String title, javax.swing.JPanel panel) {
		super(title, panel);
	}

	/**
	 * The event reaches the controller unchanged, with the Select button as its source; the four
	 * on*Button methods have identical bodies, so the controller must tell the buttons apart by
	 * itself.
	 */
	private void onSelectButton(java.awt.event.ActionEvent event) {
		try {
			getSpecialSelectEventController().actionPerformed(event);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void onUnselectButton(java.awt.event.ActionEvent event) {
		try {
			getSpecialSelectEventController().actionPerformed(event);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void onAssignButton(java.awt.event.ActionEvent event) {
		try {
			getSpecialSelectEventController().actionPerformed(event);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void onCancelButton(java.awt.event.ActionEvent event) {
		try {
			getSpecialSelectEventController().actionPerformed(event);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	// Closing the window behaves like pressing Cancel.
	private void onWindowClosing(java.awt.event.WindowEvent event) {
		try {
			// doClick(5) shows the button pressed for 5 milliseconds and fires an ActionEvent
			// whose source is jButton4, so the event goes through EventHandler to onCancelButton
			// and on to the controller, just like a mouse click would.
			getJButton4().doClick(5);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * initialize calls the three restore methods after initConnections, so each panel already has
	 * its table and controller when restoreLayout runs.
	 */
	private void restoreHardwareLayout() {
		try {
			getSelectHardwareTablePanel().restoreLayout();
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void restorePartsLayout() {
		try {
			getSelectPartsTablePanel().restoreLayout();
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void restoreInvoicesLayout() {
		try {
			getSelectInvoicesTablePanel().restoreLayout();
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * The parts JTable and the controller receive the same tableModel2 object, so the table and
	 * the controller share one model for parts rows.
	 */
	private void partsTableModelOnScrollPane() {
		try {
			getScrollPaneTable1().setModel(getTableModel2());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void invoicesTableModelOnScrollPane() {
		try {
			getScrollPaneTable2().setModel(getTableModel3());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * The same TableModel instance that hardwareTableModel sets on the hardware JTable is passed
	 * here, giving the controller and the table one shared model.
	 */
	private void controllerHardwareModel() {
		try {
			getSpecialSelectEventController().setHardwareTableModel(getTableModel1());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerPartsModel() {
		try {
			getSpecialSelectEventController().setPartsTableModel(getTableModel2());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerInvoiceModel() {
		try {
			getSpecialSelectEventController().setInvoiceTableModel(getTableModel3());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Together with the model and scroll pane setters, this gives the controller each table's
	 * panel, model and scroll pane, three objects per table.
	 */
	private void controllerHardwarePanel() {
		try {
			getSpecialSelectEventController().setHardwareTablePanel(getSelectHardwareTablePanel());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerPartsPanel() {
		try {
			getSpecialSelectEventController().setPartsTablePanel(getSelectPartsTablePanel());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerInvoicePanel() {
		try {
			getSpecialSelectEventController().setInvoiceTablePanel(getSelectInvoicesTablePanel());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * A TableColumn built with the no-argument constructor has model index 0, so until these index
	 * steps run, every column would show model column 0; here Type is pointed at ItemDataModel's
	 * TYPEidx.
	 */
	private void typeColumnModelIndex() {
		try {
			getTableColumn1().setModelIndex(getItemDataModel().getTYPEidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void modelColumnModelIndex() {
		try {
			getTableColumn2().setModelIndex(getItemDataModel().getMODELidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Gives the controller a reference back to this frame.
	 */
	private void setControllerViewFrame() {
		try {
			getSpecialSelectEventController().setViewFrame(this);
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void descriptionColumnModelIndex() {
		try {
			getTableColumn3().setModelIndex(getItemDataModel().getDESCRIPTIONidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void partNumberColumnModelIndex() {
		try {
			getTableColumn4().setModelIndex(getItemDataModel().getPART_NUMBERidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * The parts Description column reuses ItemDataModel's DESCRIPTIONidx, the same index as
	 * hardware's Description column, so both tables read descriptions from the same column
	 * position in their models.
	 */
	private void partDescriptionColumnModelIndex() {
		try {
			getTableColumn5().setModelIndex(getItemDataModel().getDESCRIPTIONidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * The two invoice columns take their indices from InvoiceDataModel, not from ItemDataModel.
	 */
	private void invoiceNumberColumnModelIndex() {
		try {
			getTableColumn6().setModelIndex(getInvoiceDataModel().getINVOICE_NUMBERidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void invoiceDateColumnModelIndex() {
		try {
			getTableColumn7().setModelIndex(getInvoiceDataModel().getINVOICE_DATEidx());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerHardwareScrollPane() {
		try {
			getSpecialSelectEventController().setHardwareTableScrollPane(getJScrollPane1());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerPartsScrollPane() {
		try {
			getSpecialSelectEventController().setPartsTableScrollPane(getJScrollPane2());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void controllerInvoicesScrollPane() {
		try {
			getSpecialSelectEventController().setInvoicesTableScrollPane(getJScrollPane3());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Registers the shared controller with the ViewFrame base class as well as with the panels.
	 */
	private void applyEventController() {
		try {
			setEventController(getSpecialSelectEventController());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Gives each TablePanel its JTable; the panels already hold the table's scroll pane as their
	 * centered child.
	 */
	private void invoicesPanelScrollPane() {
		try {
			getSelectInvoicesTablePanel().setScrollPaneTable(getScrollPaneTable2());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void partsPanelScrollPane() {
		try {
			getSelectPartsTablePanel().setScrollPaneTable(getScrollPaneTable1());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void hardwarePanelScrollPane() {
		try {
			getSelectHardwareTablePanel().setScrollPaneTable(getScrollPaneTable());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * All three panels report to the same controller instance that handles the buttons.
	 */
	private void invoicesPanelController() {
		try {
			getSelectInvoicesTablePanel().setEventController(getSpecialSelectEventController());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void partsPanelController() {
		try {
			getSelectPartsTablePanel().setEventController(getSpecialSelectEventController());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	private void hardwarePanelController() {
		try {
			getSelectHardwareTablePanel().setEventController(getSpecialSelectEventController());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Because the hardware table was built with autoCreateColumnsFromModel off, setting the model
	 * here keeps the three hand-added columns instead of rebuilding them from the model.
	 */
	private void hardwareTableModel() {
		try {
			getScrollPaneTable().setModel(getTableModel1());
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * If the constructor throws, this returns null and a later call tries again; a step that uses
	 * the null then throws inside its own try and is reported.
	 */
	private InvoiceDataModel getInvoiceDataModel() {
		if (invoiceDataModel == null) {
			try {
				invoiceDataModel = new InvoiceDataModel();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return invoiceDataModel;
	}

	private com.ibm.igf.icad.gui.ItemDataModel getItemDataModel() {
		if (itemDataModel == null) {
			try {
				itemDataModel = new com.ibm.igf.icad.gui.ItemDataModel();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return itemDataModel;
	}

	/**
	 * The name set here is also used as the add constraint in getJPanel1; the mnemonic letter S is
	 * underlined in the button text.
	 */
	private javax.swing.JButton getJButton1() {
		if (jButton1 == null) {
			try {
				jButton1 = new javax.swing.JButton();
				jButton1.setName("JButton1");
				jButton1.setToolTipText("Select machines and parts");
				jButton1.setMnemonic('S');
				jButton1.setText("Select");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jButton1;
	}

	private javax.swing.JButton getJButton2() {
		if (jButton2 == null) {
			try {
				jButton2 = new javax.swing.JButton();
				jButton2.setName("JButton2");
				jButton2.setToolTipText("Unselect machines and parts");
				jButton2.setMnemonic('U');
				jButton2.setText("Unselect");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jButton2;
	}

	private javax.swing.JButton getJButton3() {
		if (jButton3 == null) {
			try {
				jButton3 = new javax.swing.JButton();
				jButton3.setName("JButton3");
				jButton3.setToolTipText("Assign selected parts to selected machines");
				jButton3.setMnemonic('A');
				jButton3.setText("Assign Parts");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jButton3;
	}

	/**
	 * Besides a direct press, this button is also clicked from code when the window is closed.
	 */
	private javax.swing.JButton getJButton4() {
		if (jButton4 == null) {
			try {
				jButton4 = new javax.swing.JButton();
				jButton4.setName("JButton4");
				jButton4.setToolTipText("Abort special select");
				jButton4.setMnemonic('C');
				jButton4.setText("Cancel");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jButton4;
	}

	private javax.swing.JLabel getJLabel1() {
		if (jLabel1 == null) {
			try {
				jLabel1 = new javax.swing.JLabel();
				jLabel1.setName("JLabel1");
				jLabel1.setText("Hardware");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jLabel1;
	}

	private javax.swing.JLabel getJLabel2() {
		if (jLabel2 == null) {
			try {
				jLabel2 = new javax.swing.JLabel();
				jLabel2.setName("JLabel2");
				jLabel2.setText("Parts");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jLabel2;
	}

	private javax.swing.JLabel getJLabel3() {
		if (jLabel3 == null) {
			try {
				jLabel3 = new javax.swing.JLabel();
				jLabel3.setName("JLabel3");
				jLabel3.setText("Invoice List");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jLabel3;
	}

	/**
	 * The getJPanel1() calls inside the block return the field that was just assigned, so there is
	 * no repeat construction; FlowLayout lays the buttons out left to right in add order, and the
	 * name string has no effect on their placement.
	 */
	private javax.swing.JPanel getJPanel1() {
		if (jPanel1 == null) {
			try {
				jPanel1 = new javax.swing.JPanel();
				jPanel1.setName("JPanel1");
				jPanel1.setLayout(new java.awt.FlowLayout());
				getJPanel1().add(getJButton1(), getJButton1().getName());
				getJPanel1().add(getJButton2(), getJButton2().getName());
				getJPanel1().add(getJButton3(), getJButton3().getName());
				getJPanel1().add(getJButton4(), getJButton4().getName());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jPanel1;
	}

	/**
	 * This getter and getScrollPaneTable call each other: the field is assigned before
	 * setViewportView asks for the table, and the table's getter then calls back here and gets the
	 * existing pane, so both calls finish whichever runs first.
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			try {
				jScrollPane1 = new javax.swing.JScrollPane();
				jScrollPane1.setName("JScrollPane1");
				// Both scroll bars stay visible even when the table fits.
				jScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jScrollPane1;
	}

	private javax.swing.JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			try {
				jScrollPane2 = new javax.swing.JScrollPane();
				jScrollPane2.setName("JScrollPane2");
				jScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				getJScrollPane2().setViewportView(getScrollPaneTable1());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jScrollPane2;
	}

	private javax.swing.JScrollPane getJScrollPane3() {
		if (jScrollPane3 == null) {
			try {
				jScrollPane3 = new javax.swing.JScrollPane();
				jScrollPane3.setName("JScrollPane3");
				jScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				getJScrollPane3().setViewportView(getScrollPaneTable2());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return jScrollPane3;
	}

	private JTable getScrollPaneTable() {
		if (scrollPaneTable == null) {
			try {
				scrollPaneTable = new javax.swing.JTable();
				scrollPaneTable.setName("ScrollPaneTable");
				// The table's header goes into the column header area of its own scroll pane, so
				// the column titles stay in place while the rows scroll vertically.
				getJScrollPane1().setColumnHeaderView(scrollPaneTable.getTableHeader());
				// BACKINGSTORE_SCROLL_MODE makes the viewport keep an offscreen image of the view
				// to repaint during scrolling.
				getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				scrollPaneTable.setBounds(0, 0, 200, 200);
				// With auto-creation off, the later setModel call keeps these columns; with it on,
				// JTable would replace them with one column per model column.
				scrollPaneTable.setAutoCreateColumnsFromModel(false);
				// Add order is display order: Type, Model, Description.
				scrollPaneTable.addColumn(getTableColumn1());
				scrollPaneTable.addColumn(getTableColumn2());
				scrollPaneTable.addColumn(getTableColumn3());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return scrollPaneTable;
	}

	private JTable getScrollPaneTable1() {
		if (scrollPaneTable1 == null) {
			try {
				scrollPaneTable1 = new javax.swing.JTable();
				scrollPaneTable1.setName("ScrollPaneTable1");
				getJScrollPane2().setColumnHeaderView(scrollPaneTable1.getTableHeader());
				getJScrollPane2().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				scrollPaneTable1.setBounds(0, 0, 200, 200);
				scrollPaneTable1.setAutoCreateColumnsFromModel(false);
				// The parts table shows Part Number then Description.
				scrollPaneTable1.addColumn(getTableColumn4());
				scrollPaneTable1.addColumn(getTableColumn5());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return scrollPaneTable1;
	}

	private JTable getScrollPaneTable2() {
		if (scrollPaneTable2 == null) {
			try {
				scrollPaneTable2 = new javax.swing.JTable();
				scrollPaneTable2.setName("ScrollPaneTable2");
				getJScrollPane3().setColumnHeaderView(scrollPaneTable2.getTableHeader());
				getJScrollPane3().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				// The invoice table starts with different initial bounds (338 by 150) from the
				// other two tables (200 by 200).
				scrollPaneTable2.setBounds(0, 0, 338, 150);
				scrollPaneTable2.setAutoCreateColumnsFromModel(false);
				// Invoice Number is shown first, then Invoice Date.
				scrollPaneTable2.addColumn(getTableColumn6());
				scrollPaneTable2.addColumn(getTableColumn7());
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return scrollPaneTable2;
	}

	/**
	 * The scroll pane, which already holds the hardware table, is added with the "Center"
	 * constraint string as the panel's only child.
	 */
	private TablePanel getSelectHardwareTablePanel() {
		if (selectHardwareTablePanel == null) {
			try {
				selectHardwareTablePanel = new com.ibm.igf.hmvc.TablePanel();
				selectHardwareTablePanel.setName("SelectHardwareTablePanel");
				getSelectHardwareTablePanel().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return selectHardwareTablePanel;
	}

	private TablePanel getSelectInvoicesTablePanel() {
		if (selectInvoicesTablePanel == null) {
			try {
				selectInvoicesTablePanel = new com.ibm.igf.hmvc.TablePanel();
				selectInvoicesTablePanel.setName("SelectInvoicesTablePanel");
				getSelectInvoicesTablePanel().add(getJScrollPane3(), "Center");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return selectInvoicesTablePanel;
	}

	private TablePanel getSelectPartsTablePanel() {
		if (selectPartsTablePanel == null) {
			try {
				selectPartsTablePanel = new com.ibm.igf.hmvc.TablePanel();
				selectPartsTablePanel.setName("SelectPartsTablePanel");
				getSelectPartsTablePanel().add(getJScrollPane2(), "Center");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return selectPartsTablePanel;
	}

	/**
	 * If this constructor throws, every step that needs the controller fails in its own try and is
	 * reported, and the next call tries to build it again.
	 */
	private SpecialSelectEventController getSpecialSelectEventController() {
		if (specialSelectEventController == null) {
			try {
				specialSelectEventController = new com.ibm.igf.icad.gui.SpecialSelectEventController();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return specialSelectEventController;
	}

	/**
	 * Only the header text is set here; the column's model index is assigned later in
	 * initConnections.
	 */
	private TableColumn getTableColumn1() {
		if (tableColumn1 == null) {
			try {
				tableColumn1 = new javax.swing.table.TableColumn();
				tableColumn1.setHeaderValue("Type");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn1;
	}

	private TableColumn getTableColumn2() {
		if (tableColumn2 == null) {
			try {
				tableColumn2 = new javax.swing.table.TableColumn();
				tableColumn2.setHeaderValue("Model");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn2;
	}

	private TableColumn getTableColumn3() {
		if (tableColumn3 == null) {
			try {
				tableColumn3 = new javax.swing.table.TableColumn();
				tableColumn3.setHeaderValue("Description");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn3;
	}

	private TableColumn getTableColumn4() {
		if (tableColumn4 == null) {
			try {
				tableColumn4 = new javax.swing.table.TableColumn();
				tableColumn4.setHeaderValue("Part Number");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn4;
	}

	private TableColumn getTableColumn5() {
		if (tableColumn5 == null) {
			try {
				tableColumn5 = new javax.swing.table.TableColumn();
				tableColumn5.setHeaderValue("Description");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn5;
	}

	private TableColumn getTableColumn6() {
		if (tableColumn6 == null) {
			try {
				tableColumn6 = new javax.swing.table.TableColumn();
				tableColumn6.setHeaderValue("Invoice Number");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn6;
	}

	private TableColumn getTableColumn7() {
		if (tableColumn7 == null) {
			try {
				tableColumn7 = new javax.swing.table.TableColumn();
				tableColumn7.setHeaderValue("Invoice Date");
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableColumn7;
	}

	/**
	 * Starts as a new, empty model; this class adds no rows to it and only shares it between the
	 * hardware JTable and the controller.
	 */
	private TableModel getTableModel1() {
		if (tableModel1 == null) {
			try {
				tableModel1 = new com.ibm.igf.hmvc.TableModel();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableModel1;
	}

	private TableModel getTableModel2() {
		if (tableModel2 == null) {
			try {
				tableModel2 = new com.ibm.igf.hmvc.TableModel();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableModel2;
	}

	private TableModel getTableModel3() {
		if (tableModel3 == null) {
			try {
				tableModel3 = new com.ibm.igf.hmvc.TableModel();
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return tableModel3;
	}

	/**
	 * Builds one column of seven grid rows: Hardware label (0), hardware panel (1), Parts label
	 * (2), parts panel (3), Invoice List label (4), invoices panel (5) and the button row (6).
	 */
	private javax.swing.JPanel getViewFrameContentPane() {
		if (viewFrameContentPane == null) {
			try {
				viewFrameContentPane = new javax.swing.JPanel();
				viewFrameContentPane.setName("ViewFrameContentPane");
				viewFrameContentPane.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getJLabel1(), constraintsJLabel1);
				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 2;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getJLabel2(), constraintsJLabel2);
				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 4;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getJLabel3(), constraintsJLabel3);
				java.awt.GridBagConstraints constraintsSelectHardwareTablePanel = new java.awt.GridBagConstraints();
				constraintsSelectHardwareTablePanel.gridx = 0;
				constraintsSelectHardwareTablePanel.gridy = 1;
				constraintsSelectHardwareTablePanel.fill = java.awt.GridBagConstraints.BOTH;
				// The three table panels each have weightx and weighty 1.0 while labels and
				// buttons have 0, so extra height is split evenly among the tables: if the frame
				// grows by 90 pixels, each table panel gets 30 more.
				constraintsSelectHardwareTablePanel.weightx = 1.0;
				constraintsSelectHardwareTablePanel.weighty = 1.0;
				constraintsSelectHardwareTablePanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getSelectHardwareTablePanel(), constraintsSelectHardwareTablePanel);
				java.awt.GridBagConstraints constraintsSelectPartsTablePanel = new java.awt.GridBagConstraints();
				constraintsSelectPartsTablePanel.gridx = 0;
				constraintsSelectPartsTablePanel.gridy = 3;
				constraintsSelectPartsTablePanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsSelectPartsTablePanel.weightx = 1.0;
				constraintsSelectPartsTablePanel.weighty = 1.0;
				constraintsSelectPartsTablePanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getSelectPartsTablePanel(), constraintsSelectPartsTablePanel);
				java.awt.GridBagConstraints constraintsSelectInvoicesTablePanel = new java.awt.GridBagConstraints();
				constraintsSelectInvoicesTablePanel.gridx = 0;
				constraintsSelectInvoicesTablePanel.gridy = 5;
				constraintsSelectInvoicesTablePanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsSelectInvoicesTablePanel.weightx = 1.0;
				constraintsSelectInvoicesTablePanel.weighty = 1.0;
				constraintsSelectInvoicesTablePanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getSelectInvoicesTablePanel(), constraintsSelectInvoicesTablePanel);
				java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
				constraintsJPanel1.gridx = 0;
				constraintsJPanel1.gridy = 6;
				// fill BOTH with weighty 0 lets the button row stretch to the full width but keeps
				// it at its preferred height.
				constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getViewFrameContentPane().add(getJPanel1(), constraintsJPanel1);
			} catch (java.lang.Throwable exception) {
				handleException(exception);
			}
		}
		return viewFrameContentPane;
	}

	/**
	 * Every try block in this class reports here, and this body prints the throwable. A
	 * failing step is skipped and the next step still runs. A getter whose constructor call failed
	 * leaves its field null, so it tries again on its next call.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Listeners and controller links come first, then models, column indices and scroll panes;
	 * each later step has its own try, so one failing step does not stop the rest. An exception
	 * from the unguarded addActionListener or addWindowListener lines escapes to initialize, which
	 * then skips the layout restores.
	 */
	private void initConnections() throws java.lang.Exception {
		getJButton1().addActionListener(eventHandler);
		getJButton2().addActionListener(eventHandler);
		getJButton3().addActionListener(eventHandler);
		getJButton4().addActionListener(eventHandler);
		// main adds a second window listener to the same frame, so a standalone run has two
		// listeners reacting to closing.
		this.addWindowListener(eventHandler);
		setControllerViewFrame();
		applyEventController();
		invoicesPanelScrollPane();
		partsPanelScrollPane();
		hardwarePanelScrollPane();
		invoicesPanelController();
		partsPanelController();
		hardwarePanelController();
		hardwareTableModel();
		partsTableModelOnScrollPane();
		invoicesTableModelOnScrollPane();
		controllerHardwareModel();
		controllerPartsModel();
		controllerInvoiceModel();
		controllerHardwarePanel();
		controllerPartsPanel();
		controllerInvoicePanel();
		// The index steps run after the models are set, and each one changes a different column,
		// so their order among themselves does not change the result.
		invoiceNumberColumnModelIndex();
		invoiceDateColumnModelIndex();
		partDescriptionColumnModelIndex();
		descriptionColumnModelIndex();
		partNumberColumnModelIndex();
		modelColumnModelIndex();
		typeColumnModelIndex();
		controllerHardwareScrollPane();
		controllerPartsScrollPane();
		controllerInvoicesScrollPane();
	}

	/**
	 * getViewFrameContentPane creates every component before initConnections, so the getters used
	 * there return existing instances.
	 */
	private void initialize() {
		try {
			setName("SpecialSelectViewFrame");
			// Closing the window is handled only through EventHandler, which clicks Cancel.
			setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			// The size is the outer frame size here; main enlarges it by the insets when the frame
			// is run on its own.
			setSize(439, 550);
			setTitle("Special Select / Unselect");
			setContentPane(getViewFrameContentPane());
			initConnections();
			restoreHardwareLayout();
			restorePartsLayout();
			restoreInvoicesLayout();
		} catch (java.lang.Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Runs the frame on its own: the added WindowAdapter ends the JVM when the window is closed,
	 * in addition to the Cancel click from EventHandler.
	 */
	public static void main(java.lang.String[] args) {
		try {
			SpecialSelectViewFrame frame = new SpecialSelectViewFrame();
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Insets are known only once the frame has a native peer, so the frame is shown before
			// they are read.
			frame.setVisible(true);
			java.awt.Insets insets = frame.getInsets();
			// Adds the insets so that 439 by 550 becomes the inside area: with a 30 pixel title
			// bar and 4 pixel edges, the frame becomes 447 by 584.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// Here the message goes to System.err and the stack trace goes to System.out.
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
}
