/*
 * Builds and wires a Swing window that lists invoices in a nine-column table, with an edit area
 * above it and Ok/Cancel buttons below. The edit area holds a read-only total, a supplier name
 * field, variance and payment-method pickers, and an Update button. Private getters create each
 * component on first use, and initialize builds the whole tree through the content pane.
 * initConnections then registers one shared IvjEventHandler and hands the data model, table model,
 * table panel and this frame to a single InvoiceEventController. Button clicks, table selection
 * changes and window closing all pass through that handler to the controller. Two fields, the view
 * mapping and the table's selection model, are kept in step with their owners by paired
 * SetTarget/SetSource methods that are guarded by aligning flags.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewMapping;
import com.ibm.igf.icad.gui.fields.JComboBoxPaymentMethod;
import com.ibm.igf.icad.gui.fields.JComboBoxVariance;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Frame that owns every widget of one invoice view and the controller behind it; only the
 * no-argument constructor builds and wires them.
 */
public class InvoiceViewFrame extends ViewFrame {
	/**
	 * Single listener instance registered on the frame, the three buttons, the table panel, the
	 * table and the current selection model; setselectionModel1 removes it by identity, so it must
	 * remain the same object that was added.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * One shared data model: its index getters give the model column positions used both for the
	 * table columns and for the view-mapping fields, and the same instance is handed to the
	 * controller.
	 */
	private InvoiceDataModel ivjInvoiceDataModel = null;
	private JComboBoxPaymentMethod ivjJComboBoxPaymentMethod1 = null;
	private JComboBoxVariance ivjJComboBoxVariance1 = null;;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JPanel ivjJPanel3 = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTextFieldCurrency ivjJTextFieldCurrency1 = null;
	private JTextFieldFreeForm ivjJTextFieldFreeForm1 = null;
	private JTable ivjScrollPaneTable = null;
	private JPanel ivjViewFrameContentPane = null;
	/**
	 * Never created here; it is filled only by setviewMapping1 with the table panel's own mapping,
	 * so it stays null until connPtoP21SetTarget runs in initConnections.
	 */
	private ViewMapping ivjviewMapping1 = null;
	/**
	 * The same instance is set on the JTable by connPtoP9SetTarget and on the controller by
	 * connPtoP10SetTarget, so both work on one set of rows.
	 */
	private TableModel ivjTableModel1 = null;
	/**
	 * The nine columns are added in this order by getScrollPaneTable; each shows the model column
	 * set for it by one of connPtoP12SetTarget through connPtoP20SetTarget.
	 */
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
	 * Re-entry guard for the view-mapping link: it is true while one direction of the copy runs,
	 * so the opposite direction returns at once instead of bouncing the value back.
	 */
	private boolean ivjConnPtoP21Aligning = false;;
	private TablePanel ivjInvoiceDetailsTablePanel = null;
	/**
	 * Same guard as ivjConnPtoP21Aligning, but for the link between the table's selection model
	 * and ivjselectionModel1.
	 */
	private boolean ivjConnPtoP7Aligning = false;;
	/**
	 * The selection model currently listened to; it is replaced only through setselectionModel1,
	 * so the listener always moves together with it.
	 */
	private ListSelectionModel ivjselectionModel1 = null;;
	private JButton ivjJButtonCancel = null;
	private JButton ivjJButtonOk = null;
	private JButton ivjJButtonUpdate = null;

	class IvjEventHandler
		implements
			ActionListener,
			WindowListener,
			PropertyChangeListener,
			ListSelectionListener {
		/**
		 * Ok, Cancel and Update all forward the same unchanged event to the controller, which has
		 * to tell the buttons apart from the event itself; with no action command set, a JButton
		 * reports its text, such as Update, as the command.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == InvoiceViewFrame.this.getJButtonOk())
				connEtoM6(e);
			if (e.getSource() == InvoiceViewFrame.this.getJButtonCancel())
				connEtoM7(e);
			if (e.getSource() == InvoiceViewFrame.this.getJButtonUpdate())
				connEtoM10(e);
		};
		/**
		 * Only two property names are handled: a new view mapping on the table panel, and a new
		 * selection model on the table. Each one pulls the new value into this frame's field, and
		 * all other property changes are ignored.
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == InvoiceViewFrame.this
				.getInvoiceDetailsTablePanel()
				&& (evt.getPropertyName().equals("viewMapping")))
				connPtoP21SetTarget();
			if (evt.getSource() == InvoiceViewFrame.this.getScrollPaneTable()
				&& (evt.getPropertyName().equals("selectionModel")))
				connPtoP7SetTarget();
		};
		/**
		 * Forwards every selection event, including the intermediate ones fired while the user
		 * drags, since getValueIsAdjusting is not checked. The source test passes only for the
		 * model held in ivjselectionModel1 at that moment.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if (e.getSource() == InvoiceViewFrame.this.getselectionModel1())
				connEtoM11(e);
		};
		/**
		 * Of the window callbacks, only windowClosing does any work; the others are empty.
		 */
		public void windowActivated(WindowEvent e) {
		};
		public void windowClosed(WindowEvent e) {
		};

		/**
		 * Closing the window is handled as a Cancel click. Because initialize sets
		 * DO_NOTHING_ON_CLOSE, the frame itself neither hides nor disposes, and what follows
		 * depends on how the controller handles Cancel.
		 */
		public void windowClosing(WindowEvent e) {
			if (e.getSource() == InvoiceViewFrame.this)
				connEtoM4(e);
		};
		public void windowDeactivated(WindowEvent e) {
		};
		public void windowDeiconified(WindowEvent e) {
		};
		public void windowIconified(WindowEvent e) {
		};
		public void windowOpened(WindowEvent e) {
		};
	};

	/**
	 * Created on first use by getInvoiceEventController. Every button, selection and close event
	 * handled by this frame ends up in this object.
	 */
	private InvoiceEventController ivjInvoiceEventController = null;

	/**
	 * initialize builds the component tree, wires the controller and the property links, maps the
	 * edit fields, and restores the table layout.
	 */
	public InvoiceViewFrame() {
		super();
		initialize();
	}

	/**
	 * Passes the title and panel on to ViewFrame only. initialize is not called, so none of this
	 * frame's widgets, listeners or controller links are created.
	 */
	public InvoiceViewFrame(String title, javax.swing.JPanel panel) {
		super(title, panel);
	}

	/**
	 * Registers the supplier name field in the view mapping under the data model's supplier-name
	 * index. It reads ivjviewMapping1, which exists only after connPtoP21SetTarget has run, so
	 * initialize calls it after initConnections; with a null mapping, the call throws and
	 * handleException reports it.
	 */
	private void connEtoM1() {
		/* Set the specified component property */
		try {
			getviewMapping1().setComponent(
				getInvoiceDataModel().getSUPPLIER_NAMEidx(),
				getJTextFieldFreeForm1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Update button path: the event goes to the same controller entry point used by Ok and Cancel.
	 */
	private void connEtoM10(ActionEvent e) {
		try {
			getInvoiceEventController().actionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Selection changes go to listSelectionChanged rather than to actionPerformed.
	 */
	private void connEtoM11(ListSelectionEvent e) {
		try {
			getInvoiceEventController().listSelectionChanged(e);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same as connEtoM1, but for the variance combo box under the VARIANCE_CODE index, which is
	 * the column also shown by the eighth table column.
	 */
	private void connEtoM2() {
		/* Set the specified component property */
		try {
			getviewMapping1().setComponent(
				getInvoiceDataModel().getVARIANCE_CODEidx(),
				getJComboBoxVariance1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same as connEtoM1, but for the payment-method combo box under the PAYMENT_METHOD index,
	 * which the ninth table column also shows.
	 */
	private void connEtoM3() {
		/* Set the specified component property */
		try {
			getviewMapping1().setComponent(
				getInvoiceDataModel().getPAYMENT_METHODidx(),
				getJComboBoxPaymentMethod1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * doClick(5) holds Cancel pressed for 5 milliseconds and then fires its action as a real click
	 * would, so closing the window runs the same controller path as pressing Cancel. The
	 * WindowEvent itself is not passed on.
	 */
	private void connEtoM4(WindowEvent e) {
		try {
			getJButtonCancel().doClick(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Ok button path into the controller.
	 */
	private void connEtoM6(ActionEvent e) {
		try {
			getInvoiceEventController().actionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Cancel button path; it is also reached when the window closes, through connEtoM4.
	 */
	private void connEtoM7(java.awt.event.ActionEvent e) {
		try {
			getInvoiceEventController().actionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Asks the table panel to restore its saved layout. initialize runs this last, so the table,
	 * its columns and the field mappings already exist.
	 */
	private void connEtoM8() {
		/*
		 * Call the specified method after generation of all connections has
		 * completed
		 */
		try {
			getInvoiceDetailsTablePanel().restoreLayout();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Gives the controller the very TableModel the JTable displays (see connPtoP9SetTarget).
	 */
	private void connPtoP10SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceEventController().setTableModel(getTableModel1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The controller receives the table panel here as its table panel, and connPtoP4SetTarget
	 * passes the same panel again as its view panel.
	 */
	private void connPtoP11SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceEventController().setTablePanel(
				getInvoiceDetailsTablePanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Points the Invoice Number column at the data model's invoice-number index. A new TableColumn
	 * starts with model index 0, so until this step and the eight that follow have run, every
	 * column would show model column 0.
	 */
	private void connPtoP12SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn1().setModelIndex(
				getInvoiceDataModel().getINVOICE_NUMBERidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Invoice Date column to its model index.
	 */
	private void connPtoP13SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn2().setModelIndex(
				getInvoiceDataModel().getINVOICE_DATEidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The SupplierName header column reads the supplier-name index, the same index that connEtoM1
	 * maps to the text field.
	 */
	private void connPtoP14SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn3().setModelIndex(
				getInvoiceDataModel().getSUPPLIER_NAMEidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Supplier Number column to its model index.
	 */
	private void connPtoP15SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn4().setModelIndex(
				getInvoiceDataModel().getSUPPLIER_NUMBERidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Invoice Amount column to its model index.
	 */
	private void connPtoP16SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn5().setModelIndex(
				getInvoiceDataModel().getINVOICE_AMTidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Amount Configured column to its model index.
	 */
	private void connPtoP17SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn6().setModelIndex(
				getInvoiceDataModel().getAMOUNT_CONFIGUREDidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Amount Remaining column to its model index.
	 */
	private void connPtoP18SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn7().setModelIndex(
				getInvoiceDataModel().getAMOUNT_REMAININGidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Variance column to the VARIANCE_CODE index.
	 */
	private void connPtoP19SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn8().setModelIndex(
				getInvoiceDataModel().getVARIANCE_CODEidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Gives the table panel the controller. initConnections runs this near the end, after the
	 * column indices and the view mapping are in place.
	 */
	private void connPtoP1SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceDetailsTablePanel().setEventController(
				getInvoiceEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Payment Method column to the PAYMENT_METHOD index.
	 */
	private void connPtoP20SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getTableColumn9().setModelIndex(
				getInvoiceDataModel().getPAYMENT_METHODidx());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Pushes this frame's mapping back into the table panel. When it is reached from
	 * connPtoP21SetTarget through setviewMapping1, the flag is already true, so nothing is pushed.
	 * A null mapping is never pushed. The catch also clears the flag, so one failure does not
	 * block later syncs.
	 */
	private void connPtoP21SetSource() {
		/*
		 * Set the source side of the connection to the value from the
		 * connection's target.
		 */

		try {
			if (ivjConnPtoP21Aligning == false) {
				ivjConnPtoP21Aligning = true;
				if (getviewMapping1() != null) {
					getInvoiceDetailsTablePanel().setViewMapping(
						getviewMapping1());
				}
				ivjConnPtoP21Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP21Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Pulls the panel's mapping into ivjviewMapping1. Trace: the panel fires viewMapping and the
	 * handler calls here. The flag becomes true, setviewMapping1 stores the value and calls
	 * connPtoP21SetSource, which sees the flag and returns. The flag then goes back to false.
	 */
	private void connPtoP21SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			if (ivjConnPtoP21Aligning == false) {
				ivjConnPtoP21Aligning = true;
				setviewMapping1(getInvoiceDetailsTablePanel().getViewMapping());
				ivjConnPtoP21Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP21Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * The controller receives the shared data model.
	 */
	private void connPtoP2SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceEventController().setDataModel(getInvoiceDataModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The controller receives this frame.
	 */
	private void connPtoP3SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceEventController().setViewFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The controller receives the table panel as its view panel.
	 */
	private void connPtoP4SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceEventController().setViewPanel(
				getInvoiceDetailsTablePanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Stores the controller in this frame through ViewFrame's setEventController.
	 */
	private void connPtoP5SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			setEventController(getInvoiceEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The data model receives the same controller, linking it back to the controller that holds
	 * it.
	 */
	private void connPtoP6SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceDataModel().setEventController(
				getInvoiceEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Pushes ivjselectionModel1 into the table. It does nothing while connPtoP7SetTarget is
	 * pulling, and it never sets a null model; the flag is also cleared on failure.
	 */
	private void connPtoP7SetSource() {
		/*
		 * Set the source side of the connection to the value from the
		 * connection's target.
		 */
		try {
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				if (getselectionModel1() != null) {
					getScrollPaneTable().setSelectionModel(
						getselectionModel1());
				}
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Adopts the table's current selection model through setselectionModel1, which moves the
	 * listener onto it. It runs once from initConnections for the table's default model, and again
	 * whenever the table fires a selectionModel change.
	 */
	private void connPtoP7SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				setselectionModel1(getScrollPaneTable().getSelectionModel());
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * The table panel receives the JTable it wraps.
	 */
	private void connPtoP8SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getInvoiceDetailsTablePanel().setScrollPaneTable(
				getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Because getScrollPaneTable turned off autoCreateColumnsFromModel, setting the model keeps
	 * the nine hand-built columns instead of rebuilding them from the model.
	 */
	private void connPtoP9SetTarget() {
		/*
		 * Set the target side of the connection to the value from the
		 * connection's source.
		 */
		try {
			getScrollPaneTable().setModel(getTableModel1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Created once and then reused. If construction throws, the field stays null, null is
	 * returned, and the next call tries again; every lazy getter below follows this pattern.
	 */
	private InvoiceDataModel getInvoiceDataModel() {
		if (ivjInvoiceDataModel == null) {
			try {
				ivjInvoiceDataModel = new InvoiceDataModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInvoiceDataModel;
	}

	/**
	 * The field is assigned before the children are added, so the getInvoiceDetailsTablePanel()
	 * calls inside return this half-built panel instead of recursing. The table goes in the
	 * center, the edit area to the north, and Ok/Cancel to the south.
	 */
	private TablePanel getInvoiceDetailsTablePanel() {
		if (ivjInvoiceDetailsTablePanel == null) {
			try {
				ivjInvoiceDetailsTablePanel = new TablePanel();
				ivjInvoiceDetailsTablePanel.setName("InvoiceDetailsTablePanel");
				// Calling getJScrollPane1 here also creates the JTable, because the scroll pane
				// getter builds its viewport view.
				getInvoiceDetailsTablePanel().add(
					getJScrollPane1(),
					java.awt.BorderLayout.CENTER);
				getInvoiceDetailsTablePanel().add(
					getJPanel1(),
					java.awt.BorderLayout.NORTH);
				getInvoiceDetailsTablePanel().add(
					getJPanel2(),
					java.awt.BorderLayout.SOUTH);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInvoiceDetailsTablePanel;
	}

	/**
	 * One controller per frame; every connPtoP step reuses this instance.
	 */
	private InvoiceEventController getInvoiceEventController() {
		if (ivjInvoiceEventController == null) {
			try {
				ivjInvoiceEventController = new InvoiceEventController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInvoiceEventController;
	}

	/**
	 * Cancel button, mnemonic C; the window-close handler also clicks it.
	 */
	private JButton getJButtonCancel() {
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new JButton();
				ivjJButtonCancel.setName("JButtonCancel");
				ivjJButtonCancel.setToolTipText("Abandon changes");
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}

	/**
	 * Ok button, mnemonic O; it sits with Cancel in JPanel2.
	 */
	private JButton getJButtonOk() {
		if (ivjJButtonOk == null) {
			try {
				ivjJButtonOk = new JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setToolTipText("Save changes");
				ivjJButtonOk.setMnemonic('O');
				ivjJButtonOk.setText("Ok");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}

	/**
	 * Update button, mnemonic U; it sits in JPanel3 inside the edit area, not with Ok and Cancel.
	 */
	private JButton getJButtonUpdate() {
		if (ivjJButtonUpdate == null) {
			try {
				ivjJButtonUpdate = new JButton();
				ivjJButtonUpdate.setName("JButtonUpdate");
				ivjJButtonUpdate
					.setToolTipText("Apply changes to selected invoice");
				ivjJButtonUpdate.setMnemonic('U');
				ivjJButtonUpdate.setText("Update");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonUpdate;
	}

	/**
	 * Payment-method picker, registered in the view mapping by connEtoM3.
	 */
	private JComboBoxPaymentMethod getJComboBoxPaymentMethod1() {
		if (ivjJComboBoxPaymentMethod1 == null) {
			try {
				ivjJComboBoxPaymentMethod1 = new JComboBoxPaymentMethod();
				ivjJComboBoxPaymentMethod1.setName("JComboBoxPaymentMethod1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxPaymentMethod1;
	}

	/**
	 * Variance picker, registered in the view mapping by connEtoM2.
	 */
	private JComboBoxVariance getJComboBoxVariance1() {
		if (ivjJComboBoxVariance1 == null) {
			try {
				ivjJComboBoxVariance1 = new JComboBoxVariance();
				ivjJComboBoxVariance1.setName("JComboBoxVariance1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxVariance1;
	}

	/**
	 * Variance label, tied to the variance combo box in initializeAccessibility.
	 */
	private JLabel getJLabel() {
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Variance");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}

	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Total Configuration");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Supplier Name");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	private JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("Payment Method");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	/**
	 * Edit area laid out on a four-column grid: row 0 holds the total, row 1 variance and supplier
	 * name, row 2 payment method, and row 3 the Update panel.
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new GridBagLayout());
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				// With RELATIVE in both directions, the first component added goes to the top-left
				// cell (0,0), to the left of the currency field in column 1.
				constraintsJLabel1.gridx = java.awt.GridBagConstraints.RELATIVE;
				constraintsJLabel1.gridy = java.awt.GridBagConstraints.RELATIVE;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				// Row 1 uses columns 0 and 1 for the variance label and combo box, and columns 2
				// and 3 for the supplier label and field.
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 1;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 2;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				// Row 2 holds only the payment-method label and combo box.
				constraintsJLabel3.gridy = 2;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel3.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel3(), constraintsJLabel3);

				java.awt.GridBagConstraints constraintsJTextFieldCurrency1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldCurrency1.gridx = 1;
				constraintsJTextFieldCurrency1.gridy = 0;
				constraintsJTextFieldCurrency1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCurrency1.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJTextFieldCurrency1(),
					constraintsJTextFieldCurrency1);

				java.awt.GridBagConstraints constraintsJTextFieldFreeForm1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldFreeForm1.gridx = 3;
				constraintsJTextFieldFreeForm1.gridy = 1;
				constraintsJTextFieldFreeForm1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldFreeForm1.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJTextFieldFreeForm1(),
					constraintsJTextFieldFreeForm1);

				java.awt.GridBagConstraints constraintsJComboBoxVariance1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxVariance1.gridx = 1;
				constraintsJComboBoxVariance1.gridy = 1;
				constraintsJComboBoxVariance1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxVariance1.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJComboBoxVariance1(),
					constraintsJComboBoxVariance1);

				java.awt.GridBagConstraints constraintsJComboBoxPaymentMethod1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxPaymentMethod1.gridx = 1;
				constraintsJComboBoxPaymentMethod1.gridy = 2;
				constraintsJComboBoxPaymentMethod1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxPaymentMethod1.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJComboBoxPaymentMethod1(),
					constraintsJComboBoxPaymentMethod1);

				java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
				constraintsJPanel3.gridx = 0;
				constraintsJPanel3.gridy = 3;
				// gridwidth 4 spans all four columns used above, and fill BOTH stretches the
				// Update panel across them.
				constraintsJPanel3.gridwidth = 4;
				constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel3.insets =
					new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJPanel3(), constraintsJPanel3);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * FlowLayout ignores the name passed as the constraint, so the order of the add calls alone
	 * places Ok to the left of Cancel.
	 */
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new FlowLayout());
				getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
				getJPanel2().add(
					getJButtonCancel(),
					getJButtonCancel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setLayout(new FlowLayout());
				getJPanel3().add(
					getJButtonUpdate(),
					getJButtonUpdate().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}

	/**
	 * Both scroll bars are always shown. getScrollPaneTable calls back into this getter, which by
	 * then returns the pane already stored.
	 */
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setVerticalScrollBarPolicy(
					javax
						.swing
						.JScrollPane
						.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(
					javax
						.swing
						.JScrollPane
						.HORIZONTAL_SCROLLBAR_ALWAYS);
				// Trace: this call creates the table, whose getter calls getJScrollPane1 again.
				// That call gets the stored pane and installs the table header in it before the
				// table is set as the view.
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	private JTextFieldCurrency getJTextFieldCurrency1() {
		if (ivjJTextFieldCurrency1 == null) {
			try {
				ivjJTextFieldCurrency1 = new JTextFieldCurrency();
				ivjJTextFieldCurrency1.setName("JTextFieldCurrency1");
				ivjJTextFieldCurrency1.setFieldWidth(15);
				// Read-only for the user. setConfigurationAmount still fills it through setText,
				// which setEditable(false) does not block.
				ivjJTextFieldCurrency1.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCurrency1;
	}

	private JTextFieldFreeForm getJTextFieldFreeForm1() {
		if (ivjJTextFieldFreeForm1 == null) {
			try {
				ivjJTextFieldFreeForm1 = new JTextFieldFreeForm();
				ivjJTextFieldFreeForm1.setName("JTextFieldFreeForm1");
				// Supplier name field, registered in the view mapping by connEtoM1.
				ivjJTextFieldFreeForm1.setFieldWidth(30);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldFreeForm1;
	}

	/**
	 * Builds the invoice table with its nine fixed columns; it needs the scroll pane to exist, and
	 * getJScrollPane1 supplies or creates it.
	 */
	private JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				// Puts the table header into the pane's column-header area.
				getJScrollPane1().setColumnHeaderView(
					ivjScrollPaneTable.getTableHeader());
				// With a backing store, the viewport keeps an off-screen image of its content
				// while scrolling.
				getJScrollPane1().getViewport().setScrollMode(
					javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				// Columns come only from the nine addColumn calls below, in display order, and
				// turning this off is what keeps them when connPtoP9SetTarget sets the model.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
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
	 * No lazy creation: it returns null until connPtoP7SetTarget has adopted the table's model.
	 */
	private ListSelectionModel getselectionModel1() {
		return ivjselectionModel1;
	}

	private TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new TableColumn();
				ivjTableColumn1.setHeaderValue("Invoice Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn1;
	}

	private TableColumn getTableColumn2() {
		if (ivjTableColumn2 == null) {
			try {
				ivjTableColumn2 = new TableColumn();
				ivjTableColumn2.setHeaderValue("Invoice Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn2;
	}

	private TableColumn getTableColumn3() {
		if (ivjTableColumn3 == null) {
			try {
				ivjTableColumn3 = new TableColumn();
				ivjTableColumn3.setHeaderValue("SupplierName");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn3;
	}

	private TableColumn getTableColumn4() {
		if (ivjTableColumn4 == null) {
			try {
				ivjTableColumn4 = new TableColumn();
				ivjTableColumn4.setHeaderValue("Supplier Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn4;
	}

	private TableColumn getTableColumn5() {
		if (ivjTableColumn5 == null) {
			try {
				ivjTableColumn5 = new TableColumn();
				ivjTableColumn5.setHeaderValue("Invoice Amount");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn5;
	}

	private TableColumn getTableColumn6() {
		if (ivjTableColumn6 == null) {
			try {
				ivjTableColumn6 = new TableColumn();
				ivjTableColumn6.setHeaderValue("Amount Configured");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn6;
	}

	private TableColumn getTableColumn7() {
		if (ivjTableColumn7 == null) {
			try {
				ivjTableColumn7 = new TableColumn();
				ivjTableColumn7.setHeaderValue("Amount Remaining");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn7;
	}

	private TableColumn getTableColumn8() {
		if (ivjTableColumn8 == null) {
			try {
				ivjTableColumn8 = new TableColumn();
				ivjTableColumn8.setHeaderValue("Variance");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn8;
	}

	private TableColumn getTableColumn9() {
		if (ivjTableColumn9 == null) {
			try {
				ivjTableColumn9 = new TableColumn();
				ivjTableColumn9.setHeaderValue("Payment Method");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn9;
	}

	/**
	 * Shared table model for the JTable and the controller.
	 */
	private TableModel getTableModel1() {
		if (ivjTableModel1 == null) {
			try {
				ivjTableModel1 = new TableModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableModel1;
	}

	/**
	 * Asking for the content pane builds the whole component tree through the nested lazy getters.
	 */
	private JPanel getViewFrameContentPane() {
		if (ivjViewFrameContentPane == null) {
			try {
				ivjViewFrameContentPane = new JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new BorderLayout());
				getViewFrameContentPane().add(
					getInvoiceDetailsTablePanel(),
					BorderLayout.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}

	/**
	 * Plain accessor; the value is set only through setviewMapping1.
	 */
	private ViewMapping getviewMapping1() {
		return ivjviewMapping1;
	}

	/**
	 * Every caught Throwable in this class ends here and is printed. A failing step is
	 * skipped and the caller carries on with the next one.
	 */
	private void handleException(java.lang.Throwable exception) {
		// Only prints to standard error and shows nothing to the user. A getter whose construction
		// threw keeps a null field, returns null, and tries again on its next call.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Listeners are registered first, and then the property links copy values in a fixed order.
	 * The controller gets the data model and this frame, then the table model and panel links are
	 * set, then the column indices, then the view mapping pulled from the panel, and last the
	 * table's selection model. The declared Exception is caught by initialize.
	 */
	private void initConnections() throws java.lang.Exception {
		addWindowListener(ivjEventHandler);
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
		getInvoiceDetailsTablePanel().addPropertyChangeListener(
			ivjEventHandler);
		getScrollPaneTable().addPropertyChangeListener(ivjEventHandler);
		getJButtonUpdate().addActionListener(ivjEventHandler);
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
		connPtoP13SetTarget();
		connPtoP14SetTarget();
		connPtoP15SetTarget();
		connPtoP16SetTarget();
		connPtoP17SetTarget();
		connPtoP18SetTarget();
		connPtoP19SetTarget();
		connPtoP20SetTarget();
		// Pulls the table panel's current mapping once; later changes arrive through the
		// viewMapping property event. connEtoM1 to connEtoM3 in initialize depend on this value.
		connPtoP21SetTarget();
		connPtoP1SetTarget();
		connPtoP4SetTarget();
		// Without this first pull, the table's default selection model would have no listener, and
		// selection changes would not reach the controller until the table fired a selectionModel
		// change.
		connPtoP7SetTarget();
	}

	private void initialize() {
		try {
			setName("InvoiceViewFrame");
			// Closing is left to the windowClosing handler, which clicks Cancel.
			setDefaultCloseOperation(
				javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			// Base size of 692 by 350 pixels; main later grows it by the window insets.
			setSize(692, 350);
			setTitle("Invoice Details");
			// Builds the whole component tree before any listener is attached or any link is made.
			setContentPane(getViewFrameContentPane());
			initConnections();
			// These three mapping steps must follow initConnections, because they need the view
			// mapping it pulls from the table panel.
			connEtoM1();
			connEtoM2();
			connEtoM3();
			connEtoM8();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Outside the try, so the labels are linked even if a setup step failed.
		initializeAccessibility();
	}

	/**
	 * Links each label to its control so that assistive tools read the label together with it. The
	 * getters return the existing widgets, so calling this again just sets the same links.
	 */
	public void initializeAccessibility() {
		getJLabel1().setLabelFor(getJTextFieldCurrency1());
		getJLabel().setLabelFor(getJComboBoxVariance1());
		getJLabel3().setLabelFor(getJComboBoxPaymentMethod1());
		getJLabel2().setLabelFor(getJTextFieldFreeForm1());
	}

	public static void main(java.lang.String[] args) {
		try {
			InvoiceViewFrame aInvoiceViewFrame;
			aInvoiceViewFrame = new InvoiceViewFrame();
			// AWT calls window listeners in the order they were added, so on close the frame's own
			// handler clicks Cancel first, and then this one ends the process.
			aInvoiceViewFrame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});
			aInvoiceViewFrame.setVisible(true);
			// Insets are read after setVisible, once the frame has its native border. For example,
			// insets of 30 at the top and 4 elsewhere turn 692 by 350 into 700 by 384.
			java.awt.Insets insets = aInvoiceViewFrame.getInsets();
			aInvoiceViewFrame.setSize(
				aInvoiceViewFrame.getWidth() + insets.left + insets.right,
				aInvoiceViewFrame.getHeight() + insets.top + insets.bottom);
			aInvoiceViewFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println(
				"Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}


/**
 * Public way for outside code to show the configured total in the read-only currency field next to
 * Total Configuration.
 */
public void setConfigurationAmount(String amount){
	getJTextFieldCurrency1().setText(   amount);
}


	/**
	 * Does nothing when the same model is passed. Otherwise it moves the shared listener from the
	 * old model to the new one, so valueChanged hears only from the current model. It then calls
	 * connPtoP7SetSource, which pushes the model into the table unless a pull is already in
	 * progress.
	 */
	private void setselectionModel1(ListSelectionModel newValue) {
		if (ivjselectionModel1 != newValue) {
			try {
				/* Stop listening for events from the current object */
				if (ivjselectionModel1 != null) {
					ivjselectionModel1.removeListSelectionListener(
						ivjEventHandler);
				}
				ivjselectionModel1 = newValue;

				/*
				 * Listen for events from the new object and update the
				 * property value
				 */
				if (ivjselectionModel1 != null) {
					ivjselectionModel1.addListSelectionListener(
						ivjEventHandler);
				}

				/* Update the source side of the connection from the target */
				connPtoP7SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Unlike setselectionModel1, no listener is moved: it stores the new mapping and calls
	 * connPtoP21SetSource to push it to the table panel, which is skipped while
	 * connPtoP21SetTarget is running.
	 */
	private void setviewMapping1(ViewMapping newValue) {
		if (ivjviewMapping1 != newValue) {
			try {
				ivjviewMapping1 = newValue;

				/* Update the source side of the connection from the target */
				connPtoP21SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
