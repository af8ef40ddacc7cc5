/*
 * Builds a Swing frame for loading, verifying and saving an import file, whose rows appear in a
 * three-column Type, Model and Serial table. Every widget comes from a getter that creates it on
 * its first call and then reuses it. initialize builds the content pane, then initConnections adds
 * one shared listener to the four buttons and links the table model, column indices, controller,
 * data model and panel. Clicks reach the controller through IvjEventHandler and the connEto
 * methods. currentState decides which buttons are enabled and whether endProgram asks before
 * exiting.
 */
package com.ibm.igf.cprep;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.icad.gui.ItemDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 *  The ImportPreprocessor Class.
 *
 *  This class provides the GUI for verifying
 *  and saving an import file.
 *
 */

public class ImportPreprocessor extends ViewFrame {

	/**
	 * This inner class implements the dispatch mechanism
	 * for processing the events occurring from the buttons
	 * of this frame.
	 */
	class IvjEventHandler implements ActionListener {
		/**
		 * The four checks are not exclusive and run in order, so a Verify click (JButton1) runs
		 * connEtoM5 first, which starts editing cell (0,0), and then connEtoM1, which passes the
		 * event to the controller.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == ImportPreprocessor.this.getJButton1())
				connEtoM5(e);
			if (e.getSource() == ImportPreprocessor.this.getJButton3())
				connEtoM3(e);
			if (e.getSource() == ImportPreprocessor.this.getJButton2())
				connEtoM2(e);
			if (e.getSource() == ImportPreprocessor.this.getJButton1())
				connEtoM1(e);
			if (e.getSource() == ImportPreprocessor.this.getJButton4())
				connEtoM4(e);
		}
	}
	/**
	 * One handler instance serves all four buttons and tells them apart by comparing the event
	 * source with each button getter.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private ImportPreprocessorController ivjImportPreprocessorController = null;
	private ItemDataModel ivjItemDataModel = null;
	private javax.swing.JButton ivjJButton1 = null;
	private javax.swing.JButton ivjJButton2 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private javax.swing.JTextField ivjJTextField1 = null;
	private javax.swing.JTable ivjScrollPaneTable = null;
	private javax.swing.table.TableColumn ivjTableColumn1 = null;
	private javax.swing.table.TableColumn ivjTableColumn2 = null;
	private javax.swing.table.TableColumn ivjTableColumn3 = null;
	private TableModel ivjTableModel = null;
	private TablePanel ivjTablePanel1 = null;
	private JPanel ivjViewFrameContentPane = null;
	private javax.swing.JButton ivjJButton3 = null;
	private javax.swing.JButton ivjJButton4 = null;
	/**
	 * These states follow the order a file moves through: nothing loaded, loaded, verified, saved.
	 * setCurrentState and endProgram switch on these values.
	 */
	public static final transient int STATE_NULL = 0;
	public static final transient int STATE_LOADED = 1;
	public static final transient int STATE_VALIDATED = 2;
	public static final transient int STATE_SAVED = 3;
	/**
	 * The field is public, so code that assigns it directly skips the button enabling done by
	 * setCurrentState, while endProgram still reads it.
	 */
	public int currentState = STATE_NULL;
	private JScrollPane errorScrollPane = null;

	/**
	 * The fatal-error window is built on first use by getErrorViewFrame and reused for every later
	 * error list.
	 */
	private ViewFrame errorViewFrame = null;

	private JPanel errorViewFrameContentPane = null;

	private JList errorJList = null;

	/**
	 * ImportPreprocessor constructor command.
	 */
	public ImportPreprocessor() {
		super();
		initialize();
	}

	/**
	 * ImportPreprocessor constructor comment.
	 * @param title java.lang.String
	 * @param panel javax.swing.JPanel
	 */
	public ImportPreprocessor(String title, javax.swing.JPanel panel) {
		// This constructor does not call initialize, so no title, size, connections or initial
		// state are set; the components exist only once some getter is first called.
		super(title, panel);
	}

	/**
	 * Forwards the action event to the controller.
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			this.getImportPreprocessorController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			// Every Throwable caught by a getter or connection ends in handleException, which
			// prints it. A getter whose construction failed returns null or a partly set up object.
			handleException(ivjExc);
		}
	}

	/**
	 * Forwards the action event to the controller.
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			this.getImportPreprocessorController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Forwards the action event to the controller.
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			this.getImportPreprocessorController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Forwards the action event to the controller.
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			this.getImportPreprocessorController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Starts editing the first table cell.
	 */
	private boolean connEtoM5(java.awt.event.ActionEvent arg1) {
		// editCellAt returns false when row 0 does not exist, as with an empty table, or when the
		// cell is not editable; actionPerformed ignores the returned value.
		boolean connEtoM5Result = false;
		try {
			// Special = transfer data to the column editor

			connEtoM5Result = this.getScrollPaneTable().editCellAt(0, 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return connEtoM5Result;
	}

	/**
	 * connPtoP10SetTarget:  (ItemDataModel.SERIALidx <--> TableColumn3.modelIndex)
	 */
	private void connPtoP10SetTarget() {
		try {
			// Each table column reads the model column whose index ItemDataModel reports, so the
			// view order Type, Model, Serial does not depend on the model's column order.
			this.getTableColumn3().setModelIndex(
					this.getItemDataModel().getSERIALidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP11SetTarget:  (ScrollPaneTable <--> TablePanel1.scrollPaneTable)
	 */
	private void connPtoP11SetTarget() {
		try {
			this.getTablePanel1().setScrollPaneTable(this.getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget:  (ScrollPaneTable.model <--> TableModel.this)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Because the table was built with setAutoCreateColumnsFromModel(false), setting the
			// model keeps the three hand-made columns instead of creating one column per model
			// column.
			this.getScrollPaneTable().setModel(this.getTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget:  (ImportPreprocessorController.viewFrame <--> this.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			// The controller gets a reference back to this frame, which gives it access to the
			// public methods setCurrentState, warn and showFatalErrors.
			this.getImportPreprocessorController().setViewFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget:  (ImportPreprocessor.eventController <--> ImportPreprocessorController.this)
	 */
	private void connPtoP3SetTarget() {
		try {
			// The frame and the table panel (connPtoP5) both name the same controller instance as
			// their event controller, because getImportPreprocessorController returns the stored
			// object after its first call.
			this.setEventController(this.getImportPreprocessorController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget:  (ImportPreprocessorController.viewPanel <--> TablePanel1.this)
	 */
	private void connPtoP4SetTarget() {
		try {
			this.getImportPreprocessorController().setViewPanel(
					this.getTablePanel1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget:  (TablePanel1.eventController <--> ImportPreprocessorController.this)
	 */
	private void connPtoP5SetTarget() {
		try {
			this.getTablePanel1().setEventController(
					this.getImportPreprocessorController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget:  (ImportPreprocessorController.dataModel <--> ItemDataModel.this)
	 */
	private void connPtoP6SetTarget() {
		try {
			// The controller and the table columns (connPtoP8 to connPtoP10) share the one
			// ItemDataModel held in ivjItemDataModel.
			this.getImportPreprocessorController().setDataModel(
					this.getItemDataModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP7SetTarget:  (ItemDataModel.eventController <--> ImportPreprocessorController.this)
	 */
	private void connPtoP7SetTarget() {
		try {
			this.getItemDataModel().setEventController(
					this.getImportPreprocessorController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetTarget:  (ItemDataModel.TYPEidx <--> TableColumn1.modelIndex)
	 */
	private void connPtoP8SetTarget() {
		try {
			this.getTableColumn1().setModelIndex(
					this.getItemDataModel().getTYPEidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP9SetTarget:  (ItemDataModel.MODELidx <--> TableColumn2.modelIndex)
	 */
	private void connPtoP9SetTarget() {
		try {
			this.getTableColumn2().setModelIndex(
					this.getItemDataModel().getMODELidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Exits the program, asking for confirmation first if the loaded
	 * file has not been verified or saved.
	 * 
	 * @param exitCode int
	 */
	public void endProgram(int exitCode) {
		// Only LOADED and VALIDATED ask for confirmation, with different messages. NULL, SAVED or
		// any other value exits at once. A declined prompt returns, and the frame stays open.
		if (currentState == STATE_LOADED) {
			if (!this.prompt("File not verified.  Exit anyway?")) {
				return;
			}
		}
		if (currentState == STATE_VALIDATED) {
			if (!this.prompt("File not saved.  Exit anyway?")) {
				return;
			}
		}
		// System.exit ends the whole JVM, so any other open windows, including the fatal-error
		// frame, close with it.
		System.exit(exitCode);
	}

	/**
	 * Return the ErrorJList property value.
	 * @return javax.swing.JList
	 */
	private javax.swing.JList getErrorJList() {
		// Each getter builds its object only while the field is null, and it stores the object
		// before any nested getter call, so a repeated or recursive call returns the same
		// instance.
		if (errorJList == null) {
			try {
				errorJList = new javax.swing.JList();
				errorJList.setName("JList1");
				errorJList.setBounds(0, 0, 160, 120);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return errorJList;
	}

	/**
	 * Return the ErrorJScrollPane property value.
	 */
	private javax.swing.JScrollPane getErrorJScrollPane() {
		if (errorScrollPane == null) {
			try {
				errorScrollPane = new javax.swing.JScrollPane();
				errorScrollPane.setName("JScrollPane2");
				errorScrollPane.setViewportView(getErrorJList());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return errorScrollPane;
	}

	/**
	 * Return the ErrorViewFrame property value.
	 * @return com.ibm.igf.hmvc.ViewFrame
	 */
	private ViewFrame getErrorViewFrame() {
		if (errorViewFrame == null) {
			try {
				errorViewFrame = new ViewFrame();
				errorViewFrame.setName("ViewFrame1");
				// Closing the error window only hides it, so the next showFatalErrors call can
				// show it again with a new list.
				errorViewFrame.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
				errorViewFrame.setBounds(715, 202, 541, 240);
				errorViewFrame.setTitle("Fatal Errors");
				errorViewFrame.setContentPane(this.getErrorViewFrameContentPane());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return errorViewFrame;
	}

	/**
	 * Return the ErrorViewFrameContentPane property value.
	 */
	private javax.swing.JPanel getErrorViewFrameContentPane() {
		if (errorViewFrameContentPane == null) {
			try {
				errorViewFrameContentPane = new javax.swing.JPanel();
				errorViewFrameContentPane.setName("ViewFrameContentPane1");
				errorViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				// This nested getErrorViewFrameContentPane call returns the field assigned just
				// above instead of building a second panel.
				getErrorViewFrameContentPane().add(
						getErrorJScrollPane(),
						java.awt.BorderLayout.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return errorViewFrameContentPane;
	}

	/**
	 * Return the ImportPreprocessorController property value.
	 * @return com.ibm.igf.cprep.ImportPreprocessorController
	 */
	private ImportPreprocessorController getImportPreprocessorController() {
		if (ivjImportPreprocessorController == null) {
			try {
				// The controller is created here on first use. After that, every connection and
				// every forwarded event uses this same instance.
				ivjImportPreprocessorController = new com.ibm.igf.cprep.ImportPreprocessorController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjImportPreprocessorController;
	}

	/**
	 * Return the ItemDataModel property value.
	 * @return com.ibm.igf.icad.gui.ItemDataModel
	 */
	private ItemDataModel getItemDataModel() {
		if (ivjItemDataModel == null) {
			try {
				ivjItemDataModel = new com.ibm.igf.icad.gui.ItemDataModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjItemDataModel;
	}

	/**
	 * Return the JButton1 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton1() {
		if (ivjJButton1 == null) {
			try {
				ivjJButton1 = new javax.swing.JButton();
				ivjJButton1.setName("JButton1");
				ivjJButton1.setMnemonic('V');
				ivjJButton1.setText("Verify");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton1;
	}

	/**
	 * Return the JButton2 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton2() {
		if (ivjJButton2 == null) {
			try {
				ivjJButton2 = new javax.swing.JButton();
				ivjJButton2.setName("JButton2");
				ivjJButton2.setMnemonic('S');
				ivjJButton2.setText("Save");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton2;
	}

	/**
	 * Return the JButton3 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton3() {
		if (ivjJButton3 == null) {
			try {
				ivjJButton3 = new javax.swing.JButton();
				ivjJButton3.setName("JButton3");
				ivjJButton3.setMnemonic('L');
				ivjJButton3.setText("Load");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton3;
	}

	/**
	 * Return the JButton4 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton4() {
		if (ivjJButton4 == null) {
			try {
				ivjJButton4 = new javax.swing.JButton();
				ivjJButton4.setName("JButton4");
				ivjJButton4.setMnemonic('E');
				ivjJButton4.setText("Exit");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton4;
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
				ivjJPanel1.setLayout(new java.awt.FlowLayout());
				// Buttons appear left to right as Load, Verify, Save, Exit. FlowLayout ignores the
				// name passed as a constraint.
				getJPanel1().add(getJButton3(), getJButton3().getName());
				getJPanel1().add(getJButton1(), getJButton1().getName());
				getJPanel1().add(getJButton2(), getJButton2().getName());
				getJPanel1().add(getJButton4(), getJButton4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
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
				// Both scroll bars are always shown, even when the table fits inside the viewport.
				ivjJScrollPane1
						.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1
						.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				// getJScrollPane1 and getScrollPaneTable call each other. The cycle stops because
				// each getter stores its new object in its field before calling the other, so the
				// inner call finds a non-null field and returns it.
				ivjJScrollPane1.setViewportView(this.getScrollPaneTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the JTextField1 property value.
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getJTextField1() {
		if (ivjJTextField1 == null) {
			try {
				ivjJTextField1 = new javax.swing.JTextField();
				ivjJTextField1.setName("JTextField1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField1;
	}

	/**
	 * Return the ScrollPaneTable property value.
	 * @return javax.swing.JTable
	 */
	private javax.swing.JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new javax.swing.JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				// The header is placed by hand as the scroll pane's column header view, so it
				// stays visible above the rows while they scroll.
				getJScrollPane1().setColumnHeaderView(
						ivjScrollPaneTable.getTableHeader());
				getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				// Columns are added by hand, and their model indices are set later by connPtoP8 to
				// connPtoP10 during initConnections.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				ivjScrollPaneTable.addColumn(this.getTableColumn1());
				ivjScrollPaneTable.addColumn(this.getTableColumn2());
				ivjScrollPaneTable.addColumn(this.getTableColumn3());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}

	/**
	 * Return the TableColumn1 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new javax.swing.table.TableColumn();
				ivjTableColumn1.setHeaderValue("Type");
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
	private javax.swing.table.TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new javax.swing.table.TableColumn();
				ivjTableColumn2.setHeaderValue("Model");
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
				ivjTableColumn3.setHeaderValue("Serial");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn3;
	}

	/**
	 * Return the TableModel property value.
	 * @return com.ibm.igf.hmvc.TableModel
	 */
	private TableModel getTableModel() {
		if (ivjTableModel == null) {
			try {
				ivjTableModel = new com.ibm.igf.hmvc.TableModel();
				ivjTableModel = new TableModel ()    // Only model column 3 is editable; text is upper-cased.
														{
					public boolean isCellEditable (int row, int col)
											{
						// col here is a model column index, not a view index, so which visible
						// column is editable depends on the indices ItemDataModel reports for
						// Type, Model and Serial.
						if (col == 3)
							return true;
						else
							return false;
					}

					public void setValueAt (Object obj, int row, int col)
											{
						// Only String values are converted, so an edit of "ab12c" is stored as
						// "AB12C", while non-String values are passed to the superclass unchanged.
						if (obj instanceof String)
								obj = ((String)obj).toUpperCase();

						super.setValueAt (obj, row, col);
					}
				};
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableModel;
	}

	/**
	 * Return the TablePanel1 property value.
	 * @return com.ibm.igf.hmvc.TablePanel
	 */
	private TablePanel getTablePanel1() {
		if (ivjTablePanel1 == null) {
			try {
				ivjTablePanel1 = new com.ibm.igf.hmvc.TablePanel();
				ivjTablePanel1.setName("TablePanel1");
				// The table fills the center, the message field used by warn sits at the bottom,
				// and the button row sits at the top.
				getTablePanel1().add(getJScrollPane1(), java.awt.BorderLayout.CENTER);
				getTablePanel1().add(getJTextField1(), java.awt.BorderLayout.SOUTH);
				getTablePanel1().add(getJPanel1(), java.awt.BorderLayout.NORTH);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTablePanel1;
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
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				getViewFrameContentPane().add(
						getTablePanel1(),
						java.awt.BorderLayout.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// The exception is printed to standard output and not rethrown, so the caller goes on with
		// whatever its field holds at that point.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Buttons 1 to 4 share the one handler, so a button created twice or registered twice
		// would dispatch a click more than once.
		getJButton1().addActionListener(ivjEventHandler);
		getJButton3().addActionListener(ivjEventHandler);
		getJButton2().addActionListener(ivjEventHandler);
		getJButton4().addActionListener(ivjEventHandler);
		// Each connPtoP method has its own try block, so a failure in one link is printed and the
		// following links are still made.
		connPtoP1SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP7SetTarget();
		connPtoP3SetTarget();
		connPtoP6SetTarget();
		connPtoP2SetTarget();
		connPtoP5SetTarget();
		connPtoP4SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("ImportPreprocessor");
			// main replaces this with DO_NOTHING_ON_CLOSE so that closing the window goes through
			// endProgram. Frames created elsewhere keep dispose-on-close and skip the prompts.
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(650, 350);
			setTitle("Import File Verification");
			setContentPane(getViewFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// This runs outside the try block, so it runs even when building the components failed. It
		// starts the frame with Verify and Save disabled, leaving only Load and Exit usable.
		setCurrentState (STATE_NULL);
	}

	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			final ImportPreprocessor aImportPreprocessor;
			aImportPreprocessor = new ImportPreprocessor();
			// The window is not disposed automatically, so it stays open when the user declines an
			// exit prompt.
			aImportPreprocessor.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			aImportPreprocessor
					.addWindowListener(new java.awt.event.WindowAdapter() {
				// Closing the window goes through endProgram, so the unsaved-file prompts are
				// shown on this path.
				public void windowClosing(java.awt.event.WindowEvent e) {
					aImportPreprocessor.endProgram(0);
				};
			});
			aImportPreprocessor.setVisible(true);
			// The frame is enlarged by its border insets so the 650 by 350 set in initialize
			// becomes the inner area. For example, insets of 4, 4, 30 and 4 give 658 by 384.
			// Insets are known only once the frame is visible, which is why setVisible comes
			// first.
			java.awt.Insets insets = aImportPreprocessor.getInsets();
			aImportPreprocessor.setSize(aImportPreprocessor.getWidth()
					+ insets.left + insets.right, aImportPreprocessor
					.getHeight()
					+ insets.top + insets.bottom);
			aImportPreprocessor.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sets the current application state.
	 *
	 * The button actions are enabled/disabled appropriately based upon
	 * the state of the application.
	 *
	 * @param state int
	 */
	public void setCurrentState(int state) {
		currentState = state;
		// Only Verify (JButton1) and Save (JButton2) change here. Verify becomes enabled once a
		// file is loaded, and Save only after it is validated.
		switch (currentState) {
		case STATE_NULL:
			this.getJButton1().setEnabled(false);
			this.getJButton2().setEnabled(false);
			break;
		case STATE_LOADED:
			this.getJButton1().setEnabled(true);
			this.getJButton2().setEnabled(false);
			break;
		case STATE_VALIDATED:
			this.getJButton1().setEnabled(true);
			this.getJButton2().setEnabled(true);
			break;
		// STATE_SAVED and any unknown value land here, so the buttons stay as the previous state
		// left them; after VALIDATED, both stay enabled.
		default:
			break;
		}
	}

	/**
	 * Shows the fatal errors list.
	 * @param errorList java.util.ArrayList
	 */
	public void showFatalErrors(ArrayList errorList) {
		// Create a list model with fatal errors.
		DefaultListModel list = new DefaultListModel();
		// Every element is cast to String, so a non-String entry throws ClassCastException before
		// the list is shown. An empty list still opens an empty error window.
		for (int i = 0; i < errorList.size(); i++) {
			list.addElement((String) errorList.get(i));
		}
		// The new model replaces the whole previous list, so errors from an earlier run are not
		// kept.
		getErrorJList().setModel(list);

		// Display dialog with fatal errors.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					// The runnable sleeps 500 ms on the Swing event thread, so other queued events
					// wait during that time. An interrupt ends the wait early and is otherwise
					// ignored.
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				// The error window opens first, and then the summary message goes into the main
				// frame's message field.
				getErrorViewFrame().setVisible(true);
				warn("Fatal errors.  Processing Terminated.");
			}
		});
	}

	/**
	 * Warns user informationally.
	 * @param message String
	 */
	public void warn(String message) {
		// Each call replaces the previous message, so the field only ever shows the latest
		// warning.
		getJTextField1().setText(message);
	}
}
