/*
 * Builds a Swing window with a search form, an invoice table and action buttons, and wires them to
 * a form data model, an invoice data model and an event controller. Construction runs
 * initialize(), which builds the component tree through lazy getters. initConnections() then adds
 * listeners and hands shared references between the controller, the models, the panels and the
 * table. Only after that are the form fields registered in the view mapping, which is copied from
 * the view panel. Every button press is passed unchanged to the controller, and closing the window
 * is turned into a Cancel click. Any failure in a step is printed to standard error and setup
 * continues.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.icad.gui.fields.JComboBoxState;
import com.ibm.igf.icad.gui.fields.JComboBoxTPIDCode;
import com.ibm.igf.icad.gui.fields.JTextFieldEIN;
import com.ibm.igf.icad.gui.fields.JTextFieldEndUserName;
import com.ibm.igf.icad.gui.fields.JTextFieldPONumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.WindowConstants;

/**
 * The frame keeps one instance of each component in the ivj fields below. Each getter creates its
 * component on first call and returns the same one afterwards, so the getters can call one another
 * in any order and still build a single widget tree.
 */
public class NewICAViewFrame extends com.ibm.igf.hmvc.ViewFrame {
	/**
	 * Set while the view mapping is being copied in either direction between this frame and the
	 * view panel, so that a set on one side does not bounce back and start the copy again.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	/**
	 * One handler receives button actions, window events and the view panel's property changes. It
	 * routes each event by comparing its source with the cached components.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * Never created here; it is filled only by copying the view panel's mapping in
	 * connPtoP1SetTarget, and stays null until that copy has run.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjNewICAViewMapping = null;
	private com.ibm.igf.hmvc.ViewPanel ivjNewICAViewPanel = null;
	private JPanel ivjViewFrameContentPane = null;
	private JComboBoxState ivjJComboBoxState1 = null;
	private JComboBoxTPIDCode ivjJComboBoxTPIDCode1 = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private JTextFieldFreeForm ivjJTextFieldCity = null;
	private JTextFieldEIN ivjJTextFieldEIN1 = null;
	private JTextFieldEndUserName ivjJTextFieldEndUserName1 = null;
	private JTextFieldPONumber ivjJTextFieldPONumber1 = null;
	private JButton ivjJButtonSearch = null;
	private JPanel ivjJPanel5 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTable ivjScrollPaneTable = null;
	private JButton ivjJButtonRemove = null;
	private JLabel ivjJLabel1 = null;
	private javax.swing.table.TableColumn ivjTableColumn1 = null;
	/**
	 * Used here only as the source of the model indices for the eight table columns and as a
	 * holder of the controller reference.
	 */
	private InvoiceDataModel ivjInvoiceDataModel = null;
	private JButton ivjJButtonCancel = null;
	private javax.swing.table.TableColumn ivjTableColumn2 = null;
	private javax.swing.table.TableColumn ivjTableColumn3 = null;
	private javax.swing.table.TableColumn ivjTableColumn4 = null;
	private javax.swing.table.TableColumn ivjTableColumn5 = null;
	private javax.swing.table.TableColumn ivjTableColumn6 = null;
	private javax.swing.table.TableColumn ivjTableColumn7 = null;
	/**
	 * The JTable and the controller share this instance, so whatever the controller does to this
	 * model is what the table displays.
	 */
	private com.ibm.igf.hmvc.TableModel ivjInvoiceTableModel = null;
	/**
	 * Supplies the index passed with each form field to the view mapping, and is given the
	 * controller.
	 */
	private ICADataModel ivjICADataModel = null;
	/**
	 * Receives every button's action event and is given references to this frame, the form data
	 * model, the view panel, the table panel and the table model.
	 */
	private ICAEventController ivjICAEventController = null;
	private JButton ivjJButtonNew = null;
	private JButton ivjJButtonAddPaper = null;
	private com.ibm.igf.hmvc.TablePanel ivjNewICADTablePanel = null;
	private javax.swing.table.TableColumn ivjTableColumn8 = null;
	private JPanel ivjJPanel4 = null;
	private JLabel ivjJLabel8 = null;
	private JTextFieldEIN ivjJTextFieldPIN = null;

	/**
	 * NewICAView constructor comment.
	 */
	public NewICAViewFrame() {
		// The no-argument path builds the components, listeners, links and field bindings, so a
		// frame made this way is ready to show.
		super();
		initialize();
	}

	/**
	 * NewICAView constructor comment.
	 * 
	 * @param title
	 *            java.lang.String
	 * @param panel
	 *            javax.swing.JPanel
	 */
	public NewICAViewFrame(String title, JPanel panel) {
		// Only the superclass constructor runs here: initialize() is skipped, so this constructor
		// sets up none of this class's components, listeners, links or field bindings.
		super(title, panel);
	}

	/**
	 * connEtoM1: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JTextFieldEIN1.this)
	 */
	private void connEtoM1() {
		// Registers the electronic invoice number field under the data model's INVOICE_NUMBER
		// index. getNewICAViewMapping() does not create a mapping, so this relies on
		// connPtoP1SetTarget having already copied one from the view panel; if it is still null,
		// the resulting exception is only printed.
		try {
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getINVOICE_NUMBERidx(),
					this.getJTextFieldEIN1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM10: (JButtonRemove.action.actionPerformed(java.awt.event.ActionEvent) --> ICAEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM10(java.awt.event.ActionEvent arg1) {
		try {
			// The event is passed on unchanged, so its source is still the Remove button when the
			// controller sees it.
			this.getICAEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM11: (JButtonAddPaper.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * ICAEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM11(java.awt.event.ActionEvent arg1) {
		try {
			// Add Details uses the same controller entry point as the other buttons; only the
			// event source differs.
			this.getICAEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM12: (NewICAViewFrame.windowClosing(java.awt.event.WindowEvent) --> JButtonCancel.doClick(I)V)
	 * 
	 * @param arg1
	 *            java.awt.event.WindowEvent
	 */
	private void connEtoM12(java.awt.event.WindowEvent arg1) {
		try {
			// Closing the window presses Cancel for 5 milliseconds, which fires Cancel's action
			// listeners and so follows the same path as a real Cancel click through connEtoM9.
			// Because the default close operation is DO_NOTHING_ON_CLOSE, the frame stays open
			// unless that path closes it.
			this.getJButtonCancel().doClick(5);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM13: (NewICADTablePanel.restoreLayout() --> NewICADTablePanel.restoreLayout()V)
	 */
	private void connEtoM13() {
		try {
			// Called from initialize() after the table panel already holds the scroll pane and the
			// table with its columns.
			this.getNewICADTablePanel().restoreLayout();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM14: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JTextFieldPIN.this)
	 */
	private void connEtoM14() {
		try {
			// The paper invoice number field has the same type as the electronic one, but it is
			// bound to the separate PAPER_INVOICE_NUMBER index.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getPAPER_INVOICE_NUMBERidx(),
					this.getJTextFieldPIN());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JTextFieldPONumber1.this)
	 */
	private void connEtoM2() {
		try {
			// Binds the purchase order field to PURCHASEORDER_NUMBER; like connEtoM1, it needs the
			// mapping already copied from the panel.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getPURCHASEORDER_NUMBERidx(),
					this.getJTextFieldPONumber1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JComboBoxTPIDCode1.model)
	 */
	private void connEtoM3() {
		try {
			// The same setComponent call takes a combo box as well as text fields; here the TPID
			// combo is bound to the TPID_CODE index.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getTPID_CODEidx(),
					this.getJComboBoxTPIDCode1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM4: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JTextFieldEndUserName1.model)
	 */
	private void connEtoM4() {
		try {
			// Binds the end user name field to END_USER_NAME, in the same mapping as the other
			// form fields.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getEND_USER_NAMEidx(),
					this.getJTextFieldEndUserName1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM5: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JTextFieldCity.model)
	 */
	private void connEtoM5() {
		try {
			// The city field is a free-form text field from another package, bound to the CITY
			// index.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getCITYidx(), this.getJTextFieldCity());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM6: (NewICAViewMapping.set(com.ibm.igf.hmvc.DataModel,javax.swing.text.JTextComponent) -->
	 * JComboBoxState1.model)
	 */
	private void connEtoM6() {
		try {
			// The state combo is bound to STATE even though getJComboBoxState1 hides it, so it
			// stays registered with the mapping while not shown.
			this.getNewICAViewMapping().setComponent(
					this.getICADataModel().getSTATEidx(), this.getJComboBoxState1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM7: (JButtonSearch.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * ICAEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			// Search, New and Cancel each have their own connEtoM method, but all of them make
			// this same call.
			this.getICAEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM8: (JButtonNew.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * ICAEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			// Like the other button forwards, this passes the New button's event to the controller
			// unchanged.
			this.getICAEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM9: (JButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * ICAEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM9(java.awt.event.ActionEvent arg1) {
		try {
			// Reached both from a real Cancel click and from the window closing, through
			// connEtoM12's doClick.
			this.getICAEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP10SetTarget: (TableColumn1.modelIndex <--> InvoiceDataModel.INVOICE_NUMBERidx)
	 */
	private void connPtoP10SetTarget() {
		try {
			// TableColumn() starts with model index 0, so without connPtoP10 to connPtoP17 all
			// eight columns would show model column 0. This call points the first column at the
			// invoice number index.
			this.getTableColumn1().setModelIndex(
					this.getInvoiceDataModel().getINVOICE_NUMBERidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP11SetTarget: (TableColumn2.modelIndex <--> InvoiceDataModel.INVOICE_DATEidx)
	 */
	private void connPtoP11SetTarget() {
		try {
			// With autoCreateColumnsFromModel off, this index alone decides what the Invoice Date
			// column shows. For example, if getINVOICE_DATEidx() returned 3, the second view
			// column would display model column 3.
			this.getTableColumn2().setModelIndex(
					this.getInvoiceDataModel().getINVOICE_DATEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP12SetTarget: (TableColumn3.modelIndex <--> InvoiceDataModel.SUPPLIER_NAMEidx)
	 */
	private void connPtoP12SetTarget() {
		try {
			// Points the Supplier Name column at the supplier name index.
			this.getTableColumn3().setModelIndex(
					this.getInvoiceDataModel().getSUPPLIER_NAMEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP13SetTarget: (TableColumn4.modelIndex <--> InvoiceDataModel.INVOICE_BALANCEidx)
	 */
	private void connPtoP13SetTarget() {
		try {
			// Points the Balance column at the invoice balance index.
			this.getTableColumn4().setModelIndex(
					this.getInvoiceDataModel().getINVOICE_BALANCEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP14SetTarget: (TableColumn5.modelIndex <--> InvoiceDataModel.TPID_CODEidx)
	 */
	private void connPtoP14SetTarget() {
		try {
			// Points the TPID Code column at the TPID code index.
			this.getTableColumn5().setModelIndex(
					this.getInvoiceDataModel().getTPID_CODEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP15SetTarget: (TableColumn6.modelIndex <--> InvoiceDataModel.SHIP_TO_NAMEidx)
	 */
	private void connPtoP15SetTarget() {
		try {
			// The column headed End User is bound to SHIP_TO_NAMEidx, and the City column in
			// connPtoP16 is bound to SHIP_TO_CITYidx.
			this.getTableColumn6().setModelIndex(
					this.getInvoiceDataModel().getSHIP_TO_NAMEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP16SetTarget: (TableColumn7.modelIndex <--> InvoiceDataModel.SHIP_TO_CITYidx)
	 */
	private void connPtoP16SetTarget() {
		try {
			this.getTableColumn7().setModelIndex(
					this.getInvoiceDataModel().getSHIP_TO_CITYidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP17SetTarget: (TableColumn8.modelIndex <--> InvoiceDataModel.BILL_TO_NAMEidx)
	 */
	private void connPtoP17SetTarget() {
		try {
			// Called last in initConnections. Its column was already added to the table, so the
			// new index takes effect on that existing column.
			this.getTableColumn8().setModelIndex(
					this.getInvoiceDataModel().getBILL_TO_NAMEidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP18SetTarget: (ScrollPaneTable.model <--> InvoiceTableModel.this)
	 */
	private void connPtoP18SetTarget() {
		try {
			// The table does not create columns from its model, so installing this model keeps the
			// eight configured columns instead of replacing them with defaults.
			this.getScrollPaneTable().setModel(this.getInvoiceTableModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP19SetTarget: (ICAEventController.tableModel <--> InvoiceTableModel.this)
	 */
	private void connPtoP19SetTarget() {
		try {
			// The controller is given the same model instance the table displays, so changes it
			// makes to the model show up in the table.
			this.getICAEventController().setTableModel(this.getInvoiceTableModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetSource: (NewICAViewPanel.viewMapping <--> NewICAViewMapping.this)
	 */
	private void connPtoP1SetSource() {
		try {
			// The flag stops this push while a pull in connPtoP1SetTarget is in progress, which is
			// exactly when setNewICAViewMapping calls back here.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				// A null mapping is never pushed into the panel.
				if ((this.getNewICAViewMapping() != null)) {
					this.getNewICAViewPanel().setViewMapping(this.getNewICAViewMapping());
				}
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			// The flag is cleared on failure too; otherwise every later sync in either direction
			// would be skipped.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget: (NewICAViewPanel.viewMapping <--> NewICAViewMapping.this)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Pulls the panel's mapping into this frame. Trace: the flag is set,
			// setNewICAViewMapping stores the new value and calls connPtoP1SetSource, which sees
			// the flag and returns without pushing the same value back, and then the flag is
			// cleared.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.setNewICAViewMapping(this.getNewICAViewPanel().getViewMapping());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP20SetTarget: (ICAEventController.tablePanel <--> NewICADTablePanel.this)
	 */
	private void connPtoP20SetTarget() {
		try {
			// The controller receives the table panel, which by now contains the scroll pane and
			// the table.
			this.getICAEventController().setTablePanel(this.getNewICADTablePanel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: (ICAEventController.viewFrame <--> NewICAViewFrame.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Gives the controller a reference back to this frame.
			this.getICAEventController().setViewFrame(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget: (NewICAViewFrame.eventController <--> ICAEventController.this)
	 */
	private void connPtoP3SetTarget() {
		try {
			// Registers the controller as this frame's event controller through the superclass
			// setter.
			this.setEventController(this.getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget: (ICAEventController.dataModel <--> ICADataModel.this)'s starting value
	 */
	private void connPtoP4SetTarget() {
		try {
			this.getICAEventController().setDataModel(this.getICADataModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget: (ICADataModel.eventController <--> ICAEventController.this)'s starting value
	 */
	private void connPtoP5SetTarget() {
		try {
			// The controller and the form data model are linked both ways: connPtoP4 gives the
			// controller the model, and this call gives the model the controller.
			this.getICADataModel().setEventController(this.getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget: (ICAEventController.viewPanel <--> NewICAViewPanel.this)'s starting value
	 */
	private void connPtoP6SetTarget() {
		try {
			this.getICAEventController().setViewPanel(this.getNewICAViewPanel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP7SetTarget: (NewICAViewPanel.eventController <--> ICAEventController.this)
	 */
	private void connPtoP7SetTarget() {
		try {
			// The view panel is given the same controller instance that the frame and both data
			// models receive.
			this.getNewICAViewPanel().setEventController(this.getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetTarget: (NewICADTablePanel.scrollPaneTable <--> ScrollPaneTable.this)
	 */
	private void connPtoP8SetTarget() {
		try {
			// The table panel already contains the scroll pane from its getter; this call also
			// hands it the JTable inside that scroll pane.
			this.getNewICADTablePanel().setScrollPaneTable(this.getScrollPaneTable());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP9SetTarget: (InvoiceDataModel.eventController <--> ICAEventController.this)
	 */
	private void connPtoP9SetTarget() {
		try {
			this.getInvoiceDataModel().setEventController(this.getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the ICADataModel property value.
	 * 
	 * @return ICADataModel
	 */
	private ICADataModel getICADataModel() {
		// Created on first call and cached. If the constructor throws, the exception is printed
		// and null is returned, and the next call tries again.
		if (ivjICADataModel == null) {
			try {
				ivjICADataModel = new ICADataModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjICADataModel;
	}

	/**
	 * Return the ICAEventController property value.
	 * 
	 * @return ICAEventController
	 */
	private ICAEventController getICAEventController() {
		// Every link in initConnections goes through this getter, so all of them receive the one
		// instance made here.
		if (ivjICAEventController == null) {
			try {
				ivjICAEventController = new ICAEventController();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjICAEventController;
	}

	/**
	 * Return the InvoiceDataModel property value.
	 * 
	 * @return InvoiceDataModel
	 */
	private InvoiceDataModel getInvoiceDataModel() {
		if (ivjInvoiceDataModel == null) {
			try {
				ivjInvoiceDataModel = new InvoiceDataModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInvoiceDataModel;
	}

	/**
	 * Return the InvoiceTableModel property value.
	 * 
	 * @return TableModel
	 */
	private com.ibm.igf.hmvc.TableModel getInvoiceTableModel() {
		// connPtoP18 and connPtoP19 give this same instance to the table and to the controller.
		if (ivjInvoiceTableModel == null) {
			try {
				ivjInvoiceTableModel = new com.ibm.igf.hmvc.TableModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInvoiceTableModel;
	}

	/**
	 * Return the JButtonAddPaper property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButtonAddPaper() {
		// If a setter after the constructor throws, the partly configured button stays cached and
		// is returned from then on; the same holds for every getter here.
		if (ivjJButtonAddPaper == null) {
			try {
				ivjJButtonAddPaper = new JButton();
				ivjJButtonAddPaper.setName("JButtonAddPaper");
				ivjJButtonAddPaper
						.setToolTipText("Add paper invoice line items");
				ivjJButtonAddPaper.setMnemonic('A');
				ivjJButtonAddPaper.setText("Add Details");
				ivjJButtonAddPaper.setEnabled(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAddPaper;
	}

	/**
	 * Return the JButtonCancel property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButtonCancel() {
		// Also clicked programmatically by connEtoM12 when the window is closing.
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new JButton();
				ivjJButtonCancel.setName("JButtonCancel");
				ivjJButtonCancel.setToolTipText("Cancel new ICAD");
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}

	/**
	 * Return the JButtonNew property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButtonNew() {
		if (ivjJButtonNew == null) {
			try {
				ivjJButtonNew = new JButton();
				ivjJButtonNew.setName("JButtonNew");
				ivjJButtonNew.setToolTipText("Create new ICA Deal with listed invoices");
				ivjJButtonNew.setMnemonic('N');
				ivjJButtonNew.setText("New");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonNew;
	}

	/**
	 * Return the JButtonRemove property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButtonRemove() {
		if (ivjJButtonRemove == null) {
			try {
				ivjJButtonRemove = new JButton();
				ivjJButtonRemove.setName("JButtonRemove");
				ivjJButtonRemove.setToolTipText("Remove selected invoices");
				ivjJButtonRemove.setMnemonic('R');
				ivjJButtonRemove.setText("Remove");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonRemove;
	}

	/**
	 * Return the JButtonSearch property value.
	 * 
	 * @return JButton
	 */
	private JButton getJButtonSearch() {
		// Sits alone in JPanel5 at the bottom of the search form.
		if (ivjJButtonSearch == null) {
			try {
				ivjJButtonSearch = new JButton();
				ivjJButtonSearch.setName("JButtonSearch");
				ivjJButtonSearch.setToolTipText("Search for invoices");
				ivjJButtonSearch.setMnemonic('S');
				ivjJButtonSearch.setText("Search");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSearch;
	}

	/**
	 * Return the JComboBoxState1 property value.
	 * 
	 * @return JComboBoxState
	 */
	private JComboBoxState getJComboBoxState1() {
		// Created hidden, yet it is still placed in the grid and bound to the STATE index in
		// connEtoM6.
		if (ivjJComboBoxState1 == null) {
			try {
				ivjJComboBoxState1 = new JComboBoxState();
				ivjJComboBoxState1.setName("JComboBoxState1");
				ivjJComboBoxState1.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxState1;
	}

	/**
	 * Return the JComboBoxTPIDCode1 property value.
	 * 
	 * @return JComboBoxTPIDCode
	 */
	private JComboBoxTPIDCode getJComboBoxTPIDCode1() {
		if (ivjJComboBoxTPIDCode1 == null) {
			try {
				ivjJComboBoxTPIDCode1 = new JComboBoxTPIDCode();
				ivjJComboBoxTPIDCode1.setName("JComboBoxTPIDCode1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxTPIDCode1;
	}

	/**
	 * Return the JLabel property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel() {
		// Used as a section heading in row 3 of the search form, above the indented TPID, end user
		// and city rows.
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Electronic Invoice Data");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel1() {
		// Placed at the top left of JPanel2, beside the search form.
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Search");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the JLabel2 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Invoice List");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JLabel3 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("Electronic Invoice Number");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	/**
	 * Return the JLabel4 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setText("Purchase Order Number");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}

	/**
	 * Return the JLabel5 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel5() {
		if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setText("Vendor TPID Code");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
	}

	/**
	 * Return the JLabel6 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel6() {
		if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setText("End User Name");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}

	/**
	 * Return the JLabel7 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel7() {
		// Labels the city field; the state combo shares its row in the next grid column.
		if (ivjJLabel7 == null) {
			try {
				ivjJLabel7 = new JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setText("Ship To City");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel7;
	}

	/**
	 * Return the JLabel8 property value.
	 * 
	 * @return JLabel
	 */
	private JLabel getJLabel8() {
		if (ivjJLabel8 == null) {
			try {
				ivjJLabel8 = new JLabel();
				ivjJLabel8.setName("JLabel8");
				ivjJLabel8.setText("Paper Invoice Number");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel8;
	}

	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		// Holds New and Cancel, and sits in the South area of the view panel.
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.FlowLayout());
				// The field is already set, so this.getJPanel1() returns the same panel instead of
				// recursing. The name passed as the constraint is ignored by FlowLayout.
				this.getJPanel1().add(this.getJButtonNew(),
						this.getJButtonNew().getName());
				this.getJPanel1().add(this.getJButtonCancel(),
						this.getJButtonCancel().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the JPanel2 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel2() {
		// Arranges the search area above the invoice list in a GridBagLayout. Only the table panel
		// has weights, so all extra space from resizing goes to it.
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());

				// Row 0, column 1: the search form, stretched horizontally, next to the Search
				// label in column 0.
				java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
				constraintsJPanel3.gridx = 1;
				constraintsJPanel3.gridy = 0;
				constraintsJPanel3.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJPanel3.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJPanel3.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel2().add(getJPanel3(), constraintsJPanel3);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 2;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel2().add(getJLabel2(), constraintsJLabel2);

				// Row 3 spans both columns and fills both ways, with weight 1.0 on each axis.
				java.awt.GridBagConstraints constraintsNewICADTablePanel = new java.awt.GridBagConstraints();
				constraintsNewICADTablePanel.gridx = 0;
				constraintsNewICADTablePanel.gridy = 3;
				constraintsNewICADTablePanel.gridwidth = 2;
				constraintsNewICADTablePanel.fill = java.awt.GridBagConstraints.BOTH;
				constraintsNewICADTablePanel.weightx = 1.0;
				constraintsNewICADTablePanel.weighty = 1.0;
				constraintsNewICADTablePanel.insets = new java.awt.Insets(4, 4, 4,
						4);
				this.getJPanel2().add(getNewICADTablePanel(),
						constraintsNewICADTablePanel);

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.NORTHWEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel2().add(getJLabel1(), constraintsJLabel1);

				// Row 1 spans both columns and holds the Remove and Add Details buttons. It sits
				// between the search form and the Invoice List label in row 2.
				java.awt.GridBagConstraints constraintsJPanel4 = new java.awt.GridBagConstraints();
				constraintsJPanel4.gridx = 0;
				constraintsJPanel4.gridy = 1;
				constraintsJPanel4.gridwidth = 2;
				constraintsJPanel4.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel4.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel2().add(getJPanel4(), constraintsJPanel4);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Return the JPanel3 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel3() {
		// Rows here come from gridy, not from the order of the add calls. Row 0 is the electronic
		// invoice number and row 1 the paper invoice number. Row 2 is the purchase order and row 3
		// the Electronic Invoice Data heading. Rows 4 to 6 are TPID, end user and city, and row 7
		// is the Search button bar.
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setBorder(new javax.swing.border.EtchedBorder());
				ivjJPanel3.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 0;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJLabel3(), constraintsJLabel3);

				java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
				constraintsJLabel4.gridx = 0;
				constraintsJLabel4.gridy = 2;
				constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJLabel4(), constraintsJLabel4);

				java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
				constraintsJLabel5.gridx = 0;
				constraintsJLabel5.gridy = 4;
				constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
				// A left inset of 24 instead of 4 indents the labels of rows 4 to 6 by 20 pixels
				// under the heading in row 3.
				constraintsJLabel5.insets = new java.awt.Insets(4, 24, 4, 4);
				this.getJPanel3().add(getJLabel5(), constraintsJLabel5);

				java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
				constraintsJLabel6.gridx = 0;
				constraintsJLabel6.gridy = 5;
				constraintsJLabel6.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel6.insets = new java.awt.Insets(4, 24, 4, 4);
				this.getJPanel3().add(getJLabel6(), constraintsJLabel6);

				java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
				constraintsJLabel7.gridx = 0;
				constraintsJLabel7.gridy = 6;
				constraintsJLabel7.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel7.insets = new java.awt.Insets(4, 24, 4, 4);
				this.getJPanel3().add(getJLabel7(), constraintsJLabel7);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 3;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints constraintsJTextFieldEIN1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldEIN1.gridx = 1;
				constraintsJTextFieldEIN1.gridy = 0;
				constraintsJTextFieldEIN1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldEIN1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJTextFieldEIN1(), constraintsJTextFieldEIN1);

				java.awt.GridBagConstraints constraintsJTextFieldPONumber1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldPONumber1.gridx = 1;
				constraintsJTextFieldPONumber1.gridy = 2;
				constraintsJTextFieldPONumber1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldPONumber1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJTextFieldPONumber1(),
						constraintsJTextFieldPONumber1);

				java.awt.GridBagConstraints constraintsJComboBoxTPIDCode1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxTPIDCode1.gridx = 1;
				constraintsJComboBoxTPIDCode1.gridy = 4;
				constraintsJComboBoxTPIDCode1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxTPIDCode1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJComboBoxTPIDCode1(),
						constraintsJComboBoxTPIDCode1);

				java.awt.GridBagConstraints constraintsJTextFieldEndUserName1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldEndUserName1.gridx = 1;
				constraintsJTextFieldEndUserName1.gridy = 5;
				constraintsJTextFieldEndUserName1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldEndUserName1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJTextFieldEndUserName1(),
						constraintsJTextFieldEndUserName1);

				java.awt.GridBagConstraints constraintsJTextFieldCity = new java.awt.GridBagConstraints();
				constraintsJTextFieldCity.gridx = 1;
				constraintsJTextFieldCity.gridy = 6;
				constraintsJTextFieldCity.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCity.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJTextFieldCity(), constraintsJTextFieldCity);

				java.awt.GridBagConstraints constraintsJComboBoxState1 = new java.awt.GridBagConstraints();
				// Column 2 is used only by the state combo, to the right of the city field, and by
				// the spanning Search bar.
				constraintsJComboBoxState1.gridx = 2;
				constraintsJComboBoxState1.gridy = 6;
				constraintsJComboBoxState1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxState1.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJComboBoxState1(), constraintsJComboBoxState1);

				java.awt.GridBagConstraints constraintsJPanel5 = new java.awt.GridBagConstraints();
				constraintsJPanel5.gridx = 0;
				constraintsJPanel5.gridy = 7;
				// Spans all three columns and carries this panel's only weights, so extra space
				// inside the form goes to the Search bar's row and columns.
				constraintsJPanel5.gridwidth = 3;
				constraintsJPanel5.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel5.weightx = 1.0;
				constraintsJPanel5.weighty = 1.0;
				constraintsJPanel5.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJPanel5(), constraintsJPanel5);

				java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
				constraintsJLabel8.gridx = 0;
				constraintsJLabel8.gridy = 1;
				constraintsJLabel8.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJLabel8(), constraintsJLabel8);

				java.awt.GridBagConstraints constraintsJTextFieldPIN = new java.awt.GridBagConstraints();
				constraintsJTextFieldPIN.gridx = 1;
				constraintsJTextFieldPIN.gridy = 1;
				constraintsJTextFieldPIN.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldPIN.insets = new java.awt.Insets(4, 4, 4, 4);
				this.getJPanel3().add(getJTextFieldPIN(), constraintsJTextFieldPIN);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}

	/**
	 * Return the JPanel4 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel4() {
		// Remove is added with its name as a constraint and Add Details without one. FlowLayout
		// ignores constraints, so the two appear left to right in add order.
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLayout(new java.awt.FlowLayout());
				this.getJPanel4().add(this.getJButtonRemove(),
						this.getJButtonRemove().getName());
				ivjJPanel4.add(getJButtonAddPaper());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
	}

	/**
	 * Return the JPanel5 property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel5() {
		if (ivjJPanel5 == null) {
			try {
				ivjJPanel5 = new JPanel();
				ivjJPanel5.setName("JPanel5");
				ivjJPanel5.setLayout(new java.awt.FlowLayout());
				this.getJPanel5().add(this.getJButtonSearch(),
						this.getJButtonSearch().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel5;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		// Both scroll bars are always shown. With column auto-resize off, the horizontal bar is
		// how columns beyond the view width are reached.
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1
						.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1
						.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
                // getScrollPaneTable() may call back into this getter, but the field is already
                // assigned, so it gets this pane rather than building a second one. Either
                // creation order ends with the table as the viewport view.
                getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the JTextFieldCity property value.
	 * 
	 * @return JTextFieldFreeForm
	 */
	private JTextFieldFreeForm getJTextFieldCity() {
		if (ivjJTextFieldCity == null) {
			try {
				ivjJTextFieldCity = new JTextFieldFreeForm();
				ivjJTextFieldCity.setName("JTextFieldCity");
				ivjJTextFieldCity.setFieldWidth(30);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCity;
	}

	/**
	 * Return the JTextFieldEIN1 property value.
	 * 
	 * @return JTextFieldEIN
	 */
	private JTextFieldEIN getJTextFieldEIN1() {
		if (ivjJTextFieldEIN1 == null) {
			try {
				ivjJTextFieldEIN1 = new JTextFieldEIN();
				ivjJTextFieldEIN1.setName("JTextFieldEIN1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldEIN1;
	}

	/**
	 * Return the JTextFieldEndUserName1 property value.
	 * 
	 * @return JTextFieldEndUserName
	 */
	private JTextFieldEndUserName getJTextFieldEndUserName1() {
		if (ivjJTextFieldEndUserName1 == null) {
			try {
				ivjJTextFieldEndUserName1 = new JTextFieldEndUserName();
				ivjJTextFieldEndUserName1.setName("JTextFieldEndUserName1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldEndUserName1;
	}

	/**
	 * Return the JTextFieldPIN property value.
	 * 
	 * @return JTextFieldEIN
	 */
	private JTextFieldEIN getJTextFieldPIN() {
		if (ivjJTextFieldPIN == null) {
			try {
				ivjJTextFieldPIN = new JTextFieldEIN();
				ivjJTextFieldPIN.setName("JTextFieldPIN");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldPIN;
	}

	/**
	 * Return the JTextFieldPONumber1 property value.
	 * 
	 * @return JTextFieldPONumber
	 */
	private JTextFieldPONumber getJTextFieldPONumber1() {
		if (ivjJTextFieldPONumber1 == null) {
			try {
				ivjJTextFieldPONumber1 = new JTextFieldPONumber();
				ivjJTextFieldPONumber1.setName("JTextFieldPONumber1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldPONumber1;
	}

	/**
	 * Return the NewICADTablePanel property value.
	 * 
	 * @return TablePanel
	 */
	private com.ibm.igf.hmvc.TablePanel getNewICADTablePanel() {
		if (ivjNewICADTablePanel == null) {
			try {
				ivjNewICADTablePanel = new com.ibm.igf.hmvc.TablePanel();
				ivjNewICADTablePanel.setName("NewICADTablePanel");
				this.getNewICADTablePanel().add(getJScrollPane1(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewICADTablePanel;
	}

	/**
	 * Return the NewICAViewMapping property value.
	 * 
	 * @return com.ibm.igf.hmvc.ViewMapping
	 */
	private com.ibm.igf.hmvc.ViewMapping getNewICAViewMapping() {
		return ivjNewICAViewMapping;
	}

	/**
	 * Return the NewICAViewPanel property value.
	 * 
	 * @return com.ibm.igf.hmvc.ViewPanel
	 */
	private com.ibm.igf.hmvc.ViewPanel getNewICAViewPanel() {
		// The button bar goes in the South area and the search and table area in the Center. The
		// event handler watches this panel's viewMapping property.
		if (ivjNewICAViewPanel == null) {
			try {
				ivjNewICAViewPanel = new com.ibm.igf.hmvc.ViewPanel();
				ivjNewICAViewPanel.setName("NewICAViewPanel");
				this.getNewICAViewPanel().add(getJPanel1(), "South");
				this.getNewICAViewPanel().add(getJPanel2(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewICAViewPanel;
	}

	/**
	 * Return the ScrollPaneTable property value.
	 * 
	 * @return JTable
	 */
	private JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				// Puts the table header in the scroll pane's column header, so it stays visible
				// while rows scroll vertically. The getJScrollPane1() call here returns the
				// existing pane or builds it; that builder asks only for this already-assigned
				// table.
				this.getJScrollPane1().setColumnHeaderView(
						ivjScrollPaneTable.getTableHeader());
				// Backing-store mode keeps an offscreen copy of the viewport contents for use when
				// scrolling.
				this.getJScrollPane1().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				

				// Columns keep their own widths instead of being squeezed to the viewport width.
				// Their total can exceed the view and is then reached with the horizontal scroll
				// bar.
				ivjScrollPaneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				// Must stay off: with it on, setting the model in connPtoP18 would rebuild the
				// columns from the model and drop these eight, with their headers and widths.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				// View column order is the order of these addColumn calls. The data each column
				// shows comes from the model index set in connPtoP10 to connPtoP17.
				ivjScrollPaneTable.addColumn(getTableColumn1());
				ivjScrollPaneTable.addColumn(getTableColumn2());
				ivjScrollPaneTable.addColumn(getTableColumn3());
				ivjScrollPaneTable.addColumn(getTableColumn4());
				ivjScrollPaneTable.addColumn(getTableColumn5());
				ivjScrollPaneTable.addColumn(getTableColumn6());
				ivjScrollPaneTable.addColumn(getTableColumn7());
				ivjScrollPaneTable.addColumn(getTableColumn8());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}

	/**
	 * Return the TableColumn1 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new javax.swing.table.TableColumn();
				// Width 95. Columns 2, 4 and 5 set no width and keep the TableColumn default of
				// 75.
				ivjTableColumn1.setWidth(95);
				ivjTableColumn1.setHeaderValue("Invoice Number");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn1;
	}

	/**
	 * Return the TableColumn2 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new javax.swing.table.TableColumn();
				ivjTableColumn2.setHeaderValue("Invoice Date");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn2;
	}

	/**
	 * Return the TableColumn3 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn3() {
		if (ivjTableColumn3 == null) {
			try {
				ivjTableColumn3 = new javax.swing.table.TableColumn();
				ivjTableColumn3.setWidth(100);
				ivjTableColumn3.setHeaderValue("Supplier Name");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn3;
	}

	/**
	 * Return the TableColumn4 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn4() {
		if (ivjTableColumn4 == null) {
			try {
				ivjTableColumn4 = new javax.swing.table.TableColumn();
				ivjTableColumn4.setHeaderValue("Balance");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn4;
	}

	/**
	 * Return the TableColumn5 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn5() {
		if (ivjTableColumn5 == null) {
			try {
				ivjTableColumn5 = new javax.swing.table.TableColumn();
				ivjTableColumn5.setHeaderValue("TPID Code");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn5;
	}

	/**
	 * Return the TableColumn6 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn6() {
		if (ivjTableColumn6 == null) {
			try {
				ivjTableColumn6 = new javax.swing.table.TableColumn();
				ivjTableColumn6.setWidth(100);
				ivjTableColumn6.setHeaderValue("End User");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn6;
	}

	/**
	 * Return the TableColumn7 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn7() {
		if (ivjTableColumn7 == null) {
			try {
				ivjTableColumn7 = new javax.swing.table.TableColumn();
				ivjTableColumn7.setWidth(125);
				ivjTableColumn7.setHeaderValue("City");
				// Raises the minimum width from the TableColumn default of 15 to 20, which limits
				// how narrow the user can drag this column.
				ivjTableColumn7.setMinWidth(20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn7;
	}

	/**
	 * Return the TableColumn8 property value.
	 * 
	 * @return TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn8() {
		if (ivjTableColumn8 == null) {
			try {
				ivjTableColumn8 = new javax.swing.table.TableColumn();
				ivjTableColumn8.setWidth(125);
				ivjTableColumn8.setHeaderValue("Bill To Name");
				ivjTableColumn8.setMinWidth(20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn8;
	}

	/**
	 * Return the ViewFrameContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getViewFrameContentPane() {
		// The view panel fills the whole content pane through the BorderLayout Center area.
		if (ivjViewFrameContentPane == null) {
			try {
				ivjViewFrameContentPane = new javax.swing.JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				this.getViewFrameContentPane().add(getNewICAViewPanel(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}

	/**
	 * Called whenever a part throws an exception; the exception is reported on System.err.
	 */
	private void handleException(Throwable exception) {
		// Only prints; nothing is rethrown, so every caller carries on after a failure with
		// whatever state it had reached.
		System.err.println("--------- UNCAUGHT EXCEPTION in NewICAViewFrame ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws Exception {
		// Listeners are added before the property links, so a viewMapping change fired by the
		// panel during the links below is already routed to connPtoP1SetTarget.
		this.getNewICAViewPanel().addPropertyChangeListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		this.getJButtonAddPaper().addActionListener(ivjEventHandler);
		this.getJButtonRemove().addActionListener(ivjEventHandler);
		this.getJButtonCancel().addActionListener(ivjEventHandler);
		this.getJButtonNew().addActionListener(ivjEventHandler);
		this.getJButtonSearch().addActionListener(ivjEventHandler);
		// Runs first among the links, so the frame holds the panel's view mapping before
		// initialize() calls connEtoM1 to connEtoM6 and connEtoM14, which register fields in it.
		connPtoP1SetTarget();
		connPtoP8SetTarget();
		// Column model indices are set before connPtoP18 installs the table model, so the model is
		// shown through the final indices.
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
		connPtoP13SetTarget();
		connPtoP14SetTarget();
		connPtoP15SetTarget();
		connPtoP16SetTarget();
		connPtoP18SetTarget();
		// The remaining links pass references between the controller, both data models, this
		// frame, the view panel, the table panel and the table model. Each link obtains the
		// controller from its caching getter.
		connPtoP9SetTarget();
		connPtoP6SetTarget();
		connPtoP3SetTarget();
		connPtoP7SetTarget();
		connPtoP19SetTarget();
		connPtoP2SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP20SetTarget();
		connPtoP17SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("NewICAViewFrame");
			// The system does not close the window; instead the windowClosing event is turned into
			// a Cancel click by connEtoM12.
			this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			this.setSize(700, 500);
			this.setTitle("ICAD  New / Add");
			// Building the content pane pulls in every panel, field, button and the table through
			// their getters.
			this.setContentPane(getViewFrameContentPane());
			// Must come before the connEtoM calls below, which need the view mapping that is
			// copied here.
			initConnections();
			connEtoM1();
			connEtoM2();
			connEtoM3();
			connEtoM4();
			connEtoM5();
			connEtoM6();
			// Runs after the table panel, scroll pane and table all exist.
			connEtoM13();
			connEtoM14();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Outside the try, so labels are tied to their fields even if setup above failed partway.
		initializeAccessibility();
	}

	/**
	 * Associates the labels with their input fields for accessibility.
	 */
	public void initializeAccessibility() {
		// Sets each label as the accessible label of its input. The heading labels JLabel, JLabel1
		// and JLabel2 are not paired with any component.
		this.getJLabel3().setLabelFor(this.getJTextFieldEIN1());
		this.getJLabel8().setLabelFor(this.getJTextFieldPIN());
		this.getJLabel4().setLabelFor(this.getJTextFieldPONumber1());
		this.getJLabel5().setLabelFor(this.getJComboBoxTPIDCode1());
		this.getJLabel6().setLabelFor(this.getJTextFieldEndUserName1());
		this.getJLabel7().setLabelFor(this.getJTextFieldCity());
	}

	/**
	 * Main method for testing purposes.
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			NewICAViewFrame aNewICAViewFrame;
			aNewICAViewFrame = new NewICAViewFrame();
			// The handler from initConnections was added earlier, so on close Cancel is clicked
			// first and then this listener exits the JVM.
			aNewICAViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			// Showing the frame first lets getInsets report the real decoration sizes.
			aNewICAViewFrame.setVisible(true);
			// The insets are added to the size set in initialize(). For example, with top 30, left
			// 4, bottom 4 and right 4, the 700 by 500 frame grows to 708 by 534.
			java.awt.Insets insets = aNewICAViewFrame.getInsets();
			aNewICAViewFrame.setSize(aNewICAViewFrame.getWidth() + insets.left
					+ insets.right, aNewICAViewFrame.getHeight() + insets.top
					+ insets.bottom);
			aNewICAViewFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Set the NewICAViewMapping to a new value.
	 * 
	 * @param newValue
	 *            com.ibm.igf.hmvc.ViewMapping
	 */
	private void setNewICAViewMapping(com.ibm.igf.hmvc.ViewMapping newValue) {
		// Identity comparison: setting the same instance again does nothing and does not push it
		// to the panel.
		if (ivjNewICAViewMapping != newValue) {
			try {
				ivjNewICAViewMapping = newValue;
				// Pushes the new value into the view panel unless a pull is already in progress.
				connPtoP1SetSource();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Created by a field initializer, which runs after the superclass constructor and before
	 * initialize() adds it as a listener.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener,
			java.awt.event.WindowListener, java.beans.PropertyChangeListener {

		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Each getter returns the cached button, so these are identity checks. The checks do
			// not use else, but any one source matches at most one button.
			if (e.getSource() == NewICAViewFrame.this.getJButtonAddPaper())
				connEtoM11(e);
			if (e.getSource() == NewICAViewFrame.this.getJButtonRemove())
				connEtoM10(e);
			if (e.getSource() == NewICAViewFrame.this.getJButtonCancel())
				connEtoM9(e);
			if (e.getSource() == NewICAViewFrame.this.getJButtonNew())
				connEtoM8(e);
			if (e.getSource() == NewICAViewFrame.this.getJButtonSearch())
				connEtoM7(e);
		}

		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only the panel's viewMapping property triggers a pull; other property changes from
			// the panel are ignored.
			if (evt.getSource() == NewICAViewFrame.this.getNewICAViewPanel()
					&& (evt.getPropertyName().equals("viewMapping"))) 
				connPtoP1SetTarget();
		}

		public void windowActivated(java.awt.event.WindowEvent e) {
		}

		public void windowClosed(java.awt.event.WindowEvent e) {
		}

		public void windowClosing(java.awt.event.WindowEvent e) {
			// Only this frame's own closing triggers the Cancel click.
			if (e.getSource() == NewICAViewFrame.this)
				connEtoM12(e);
		}

		public void windowDeactivated(java.awt.event.WindowEvent e) {
		}

		public void windowDeiconified(java.awt.event.WindowEvent e) {
		}

		public void windowIconified(java.awt.event.WindowEvent e) {
		}

		public void windowOpened(java.awt.event.WindowEvent e) {
		}
	};

}
