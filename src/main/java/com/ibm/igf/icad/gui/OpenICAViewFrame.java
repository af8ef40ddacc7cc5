/*
 * Builds and wires a Swing window for choosing an ICAD to open. The window holds an ICAD number
 * field, a username field with a Search button, a one-column table of ICAD numbers, and Open and
 * Cancel buttons. Each component is created lazily by its getter. initialize lays the components
 * out, and initConnections registers one shared handler and links the data model, event
 * controller, view panel, table model and table panel to each other. The three button presses and
 * the window-close request all reach the event controller's actionPerformed, and choosing a table
 * row copies that row's number into the ICAD number field. Two pairs of sync methods keep the
 * frame's view mapping and selection model equal to those held by the view panel and the table,
 * with one flag per pair so that a sync cannot bounce back.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class OpenICAViewFrame extends ViewFrame {
	private javax.swing.JButton ivjJButtonCancel = null;
	private javax.swing.JButton ivjJButtonOpen = null;
	private javax.swing.JButton ivjJButtonSearch = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private javax.swing.JPanel ivjJPanel3 = null;
	private javax.swing.JPanel ivjJPanel4 = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private com.ibm.igf.icad.gui.fields.JTextFieldICADNumber ivjJTextFieldICADNumber1 = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldUserId ivjJTextFieldUserId1 = null;
	private javax.swing.JTable ivjScrollPaneTable = null;
	private javax.swing.table.TableColumn ivjTableColumn1 = null;
	private JPanel ivjViewFrameContentPane = null;
	private com.ibm.igf.hmvc.ViewPanel ivjViewPanel1 = null;
	/**
	 * The data model and the event controller are built lazily and then given references to each
	 * other by connPtoP1SetTarget and connPtoP2SetTarget.
	 */
	private ICADataModel ivjICADataModel = null;
	private ICAEventController ivjICAEventController = null;
	/**
	 * One TableModel instance is handed to both the controller and the table, so both hold the
	 * same object.
	 */
	private com.ibm.igf.hmvc.TableModel ivjTableModel = null;
	/**
	 * A single handler instance serves as the action, window, property-change and list-selection
	 * listener for every component. It must be the same object that setselectionModel1 removes
	 * from an old selection model.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * Unlike most fields, this has no lazy getter. It stays null until connPtoP11SetTarget copies
	 * the view panel's mapping into it.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjviewMapping1 = null;
	/**
	 * Also not lazy. It stays null until connPtoP13SetTarget copies the table's selection model
	 * into it through setselectionModel1, which attaches the shared handler.
	 */
	private ListSelectionModel ivjselectionModel1 = null;
	private com.ibm.igf.hmvc.TablePanel ivjOpenICADTablePanel = null;

	/**
	 * Dispatches each event by comparing its source by identity with the components. The getters
	 * called here return the instances already built, so no new components are created during
	 * dispatch.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The three branches differ only in the wrapper they call. Each wrapper hands the
			// unchanged ActionEvent to the same controller method, so the controller sees the
			// event's source and can tell the buttons apart.
			if (e.getSource() == OpenICAViewFrame.this.getJButtonCancel()) connEtoM1(e);
			if (e.getSource() == OpenICAViewFrame.this.getJButtonOpen()) connEtoM2(e);
			if (e.getSource() == OpenICAViewFrame.this.getJButtonSearch()) connEtoM6(e);
		}
		public void propertyChange(
			java.beans.PropertyChangeEvent evt) {
			// Reacts only to the viewMapping property of the view panel, so that a changed mapping
			// is copied back into viewMapping1.
			if (evt.getSource() == OpenICAViewFrame.this.getViewPanel1() && (evt.getPropertyName().equals("viewMapping"))) {
				connPtoP11SetTarget();
			}
			// JTable fires a "selectionModel" property change when setSelectionModel installs a
			// different model. This branch moves selectionModel1, and with it the shared listener,
			// onto the new model.
			if (evt.getSource() == OpenICAViewFrame.this.getScrollPaneTable() && (evt.getPropertyName().equals("selectionModel"))) {
				connPtoP13SetTarget();
			}
		}
		public void valueChanged(javax.swing.event.ListSelectionEvent e) {
			// Handles only events from the model currently held in selectionModel1.
			if (e.getSource() == OpenICAViewFrame.this.getselectionModel1()) connEtoC1(e);
		}
		public void windowActivated(java.awt.event.WindowEvent e) {
		}
		public void windowClosed(java.awt.event.WindowEvent e) {
		}
		public void windowClosing(java.awt.event.WindowEvent e) {
			// Because the frame is set to DO_NOTHING_ON_CLOSE, a close request does not close
			// anything here. Instead it is turned into a Cancel press, so closing goes through the
			// same controller path as the Cancel button.
			if (e.getSource() == OpenICAViewFrame.this) connEtoM5(e);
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
	/**
	 * Re-entry guards for the two property syncs. While one side is being pushed, the
	 * property-change echo from the other side sees the flag set and returns instead of pushing
	 * the value back again.
	 */
	private boolean ivjConnPtoP11Aligning = false;
	private boolean ivjConnPtoP13Aligning = false;
	/**
	 * Creates the frame and builds its components.
	 */
	public OpenICAViewFrame() {
		super();
		// Builds all components and wiring before the frame can be shown.
		initialize();
	}
	/**
	 * Creates the frame with the given title and panel.
	 * @param title java.lang.String
	 * @param panel javax.swing.JPanel
	 */
	public OpenICAViewFrame(String title, JPanel panel) {
		// This constructor does not call initialize, so components are not laid out and no
		// listeners or controller links are set up here.
		super(title, panel);
	}
	private void connEtoC1(javax.swing.event.ListSelectionEvent listSelectionEvent) {
		try {
			// Any exception thrown while reacting to the selection, such as a failed cast of a
			// cell value, is caught here and only printed.
			this.listSelectionChanged(listSelectionEvent);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM1(java.awt.event.ActionEvent actionEvent) {
		try {
			// Cancel press. Like Open and Search, it is passed unchanged to the controller.
			getICAEventController().actionPerformed(actionEvent);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM2(java.awt.event.ActionEvent actionEvent) {
		try {
			getICAEventController().actionPerformed(actionEvent);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM3() {
		try {
			// Registers the username field in the view mapping under the data model's USERNAME
			// index. If viewMapping1 is still null, this throws and the exception is only printed.
			getviewMapping1().setComponent(getICADataModel().getUSERNAMEidx(), getJTextFieldUserId1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM4() {
		try {
			// Registers the ICAD number field in the view mapping under the data model's
			// ICAD_NUMBER index.
			getviewMapping1().setComponent(getICADataModel().getICAD_NUMBERidx(), getJTextFieldICADNumber1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM5(java.awt.event.WindowEvent windowEvent) {
		try {
			// doClick(5) shows the button pressed for 5 ms and then fires its ActionEvent, which
			// travels through the handler and connEtoM1 to the controller.
			getJButtonCancel().doClick(5);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM6(java.awt.event.ActionEvent actionEvent) {
		try {
			getICAEventController().actionPerformed(actionEvent);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM7:  (selectionModel1.this --> selectionModel1.selectionMode)
	 * Reset the selection mode of the selectionModel of the column to SINGLE_SELECTION
	 */
	private void connEtoM7() {
		try {
			// With SINGLE_SELECTION, at most one row is selected, so getMinSelectionIndex in
			// listSelectionChanged is that row.
			this.getselectionModel1().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM8:  (OpenICADTablePanel --> OpenICADTablePanel.restoreLayout()V)
	 */
	private void connEtoM8() {
		try {
			// Runs last in initialize, after the table panel has been given its table in
			// connPtoP9SetTarget.
			this.getOpenICADTablePanel().restoreLayout();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: OpenICADTablePanel --> ICAEventController.tablePanel
	 */
	private void connPtoP10SetTarget() {
		try {
			// Gives the controller the table panel that wraps the scroll pane and table.
			getICAEventController().setTablePanel(getOpenICADTablePanel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: OpenICAViewFrame.viewMapping1 --> ViewPanel1.viewMapping
	 */
	private void connPtoP11SetSource() {
		try {
			// Returns at once if a sync of this pair is already running. This stops the view
			// panel's viewMapping property change from calling connPtoP11SetTarget and writing the
			// value straight back.
			if (!ivjConnPtoP11Aligning) {
				ivjConnPtoP11Aligning = true;
				// A null mapping is never pushed onto the view panel.
				if (getviewMapping1() != null){
					getViewPanel1().setViewMapping(getviewMapping1());
				}
				ivjConnPtoP11Aligning = false;
			};
		} catch (Throwable ivjExc) {
			// The flag is cleared on failure too; otherwise a single exception would block this
			// sync for good.
			ivjConnPtoP11Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ViewPanel1.viewMapping --> OpenICAViewFrame.viewMapping1
	 */
	private void connPtoP11SetTarget() {
		try {
			if (!ivjConnPtoP11Aligning) {
				ivjConnPtoP11Aligning = true;
				// Goes through setviewMapping1, which starts connPtoP11SetSource. That call
				// returns at once because this method has already set the flag.
				setviewMapping1(getViewPanel1().getViewMapping());
				ivjConnPtoP11Aligning = false;
			};
		} catch (Throwable ivjExc) {
			ivjConnPtoP11Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ICADataModel.ICAD_NUMBERidx --> TableColumn1.modelIndex
	 */
	private void connPtoP12SetTarget() {
		try {
			// Points the only table column at the model column given by ICAD_NUMBERidx. Until this
			// runs, the column uses its default model index of 0.
			getTableColumn1().setModelIndex(getICADataModel().getICAD_NUMBERidx());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: OpenICAViewFrame.selectionModel1 --> ScrollPaneTable.selectionModel
	 */
	private void connPtoP13SetSource() {
		try {
			// Same guard as connPtoP11SetSource. JTable.setSelectionModel fires a selectionModel
			// property change, which would otherwise re-enter connPtoP13SetTarget.
			if (!ivjConnPtoP13Aligning) {
				ivjConnPtoP13Aligning = true;
				// A null model is never pushed onto the table.
				if (getselectionModel1() != null){
					getScrollPaneTable().setSelectionModel(getselectionModel1());
				}
				ivjConnPtoP13Aligning = false;
			};
		} catch (Throwable ivjExc) {
			ivjConnPtoP13Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ScrollPaneTable.selectionModel --> OpenICAViewFrame.selectionModel1
	 */
	private void connPtoP13SetTarget() {
		try {
			if (!ivjConnPtoP13Aligning) {
				ivjConnPtoP13Aligning = true;
				// Run from initConnections, this picks up the table's default selection model.
				// setselectionModel1 attaches the shared listener to it and pushes it back onto
				// the table, and that push is a no-op because the flag is set.
				setselectionModel1(getScrollPaneTable().getSelectionModel());
				ivjConnPtoP13Aligning = false;
			};
		} catch (Throwable ivjExc) {
			ivjConnPtoP13Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ICADataModel --> ICAEventController.dataModel
	 */
	private void connPtoP1SetTarget() {
		try {
			// Together with connPtoP2SetTarget, this leaves the data model and controller holding
			// references to each other.
			getICAEventController().setDataModel(getICADataModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ICAEventController --> ICADataModel.eventController
	 */
	private void connPtoP2SetTarget() {
		try {
			getICADataModel().setEventController(getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: OpenICAViewFrame.this --> ICAEventController.viewFrame
	 */
	private void connPtoP3SetTarget() {
		try {
			// Gives the controller a reference back to this frame.
			getICAEventController().setViewFrame(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ICAEventController --> OpenICAViewFrame.eventController
	 */
	private void connPtoP4SetTarget() {
		try {
			// Sets this frame's inherited eventController to the same controller instance.
			setEventController(getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ICAEventController --> ViewPanel1.eventController
	 */
	private void connPtoP5SetTarget() {
		try {
			// The view panel and the frame share the one controller instance.
			getViewPanel1().setEventController(getICAEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ViewPanel1 --> ICAEventController.viewPanel
	 */
	private void connPtoP6SetTarget() {
		try {
			getICAEventController().setViewPanel(getViewPanel1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: TableModel --> ICAEventController.tableModel
	 */
	private void connPtoP7SetTarget() {
		try {
			// The controller and the table (see connPtoP8SetTarget) hold this same TableModel
			// instance, so changes the controller makes through its reference are the data the
			// table shows.
			getICAEventController().setTableModel(getTableModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: TableModel --> ScrollPaneTable.model
	 */
	private void connPtoP8SetTarget() {
		try {
			// Automatic column creation is off, so this does not replace TableColumn1. The table
			// keeps its single ICAD Number column.
			getScrollPaneTable().setModel(getTableModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Connection: ScrollPaneTable --> OpenICADTablePanel.scrollPaneTable
	 */
	private void connPtoP9SetTarget() {
		try {
			// The table panel receives the table it wraps; connEtoM8 later restores the panel's
			// layout.
			getOpenICADTablePanel().setScrollPaneTable(getScrollPaneTable());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the JButtonCancel property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonCancel() {
		// Each getter follows the same lazy pattern: create and configure on the first call, then
		// return the cached field. If the constructor throws, the field stays null and the next
		// call tries again. If a later setter throws, the field keeps a partly configured
		// component.
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new javax.swing.JButton();
				ivjJButtonCancel.setName("JButtonCancel");
				ivjJButtonCancel.setToolTipText("Cancel open ICAD");
				// Alt+C triggers Cancel. Open and Search use O and S in the same way.
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}
	/**
	 * Return the JButtonOpen property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonOpen() {
		if (ivjJButtonOpen == null) {
			try {
				ivjJButtonOpen = new javax.swing.JButton();
				ivjJButtonOpen.setName("JButtonOpen");
				ivjJButtonOpen.setToolTipText("Open selected ICAD");
				ivjJButtonOpen.setMnemonic('O');
				ivjJButtonOpen.setText("Open");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOpen;
	}
	/**
	 * Return the JButtonSearch property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonSearch() {
		if (ivjJButtonSearch == null) {
			try {
				ivjJButtonSearch = new javax.swing.JButton();
				ivjJButtonSearch.setName("JButtonSearch");
				ivjJButtonSearch.setToolTipText("Search by username");
				ivjJButtonSearch.setMnemonic('S');
				ivjJButtonSearch.setText("Search");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSearch;
	}
	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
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
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Username");
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}
	/**
	 * Return the JLabel3 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new javax.swing.JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("ICAD List");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}
	/**
	 * Return the JLabel4 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new javax.swing.JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setText("ICAD Number");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}
	/**
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				// The field is assigned before the children are added, so the getJPanel1() calls
				// below return this instance instead of recursing.
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				// Grid layout: row 0 holds the ICAD Number label and field, and row 1 holds the
				// Search label and the etched search panel. The search panel takes all the extra
				// width and height (weight 1.0, fill BOTH).
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 1;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.NORTHWEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
				constraintsJPanel3.gridx = 1; constraintsJPanel3.gridy = 1;
				constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel3.weightx = 1.0;
				constraintsJPanel3.weighty = 1.0;
				constraintsJPanel3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJPanel3(), constraintsJPanel3);

				java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
				constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 0;
				constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel4(), constraintsJLabel4);

				java.awt.GridBagConstraints constraintsJTextFieldICADNumber1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldICADNumber1.gridx = 1; constraintsJTextFieldICADNumber1.gridy = 0;
				constraintsJTextFieldICADNumber1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldICADNumber1.weightx = 1.0;
				constraintsJTextFieldICADNumber1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldICADNumber1(), constraintsJTextFieldICADNumber1);
			} catch (Throwable ivjExc) {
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
				// FlowLayout ignores the name passed as a constraint, so the buttons simply appear
				// left to right as Open and then Cancel.
				getJPanel2().add(getJButtonOpen(), getJButtonOpen().getName());
				getJPanel2().add(getJButtonCancel(), getJButtonCancel().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
	/**
	 * Return the JPanel3 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new javax.swing.JPanel();
				ivjJPanel3.setName("JPanel3");
				// The etched border groups the username search controls.
				ivjJPanel3.setBorder(new javax.swing.border.EtchedBorder());
				ivjJPanel3.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				// Grid inside the search box: row 0 has the Username label and field, row 1 has
				// the Search button panel, and row 2 has the ICAD List label and the table panel.
				constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 0;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel3().add(getJLabel2(), constraintsJLabel2);
				
				java.awt.GridBagConstraints constraintsJPanel4 = new java.awt.GridBagConstraints();
				constraintsJPanel4.gridx = 0; constraintsJPanel4.gridy = 1;
				// The button row spans three grid columns, although only columns 0 and 1 are used
				// by other cells.
				constraintsJPanel4.gridwidth = 3;
				constraintsJPanel4.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJPanel4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel3().add(getJPanel4(), constraintsJPanel4);

				java.awt.GridBagConstraints constraintsJTextFieldUserId1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldUserId1.gridx = 1; constraintsJTextFieldUserId1.gridy = 0;
				constraintsJTextFieldUserId1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldUserId1.weightx = 1.0;
				constraintsJTextFieldUserId1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel3().add(getJTextFieldUserId1(), constraintsJTextFieldUserId1);

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 2;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.NORTHWEST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel3().add(getJLabel3(), constraintsJLabel3);

				java.awt.GridBagConstraints constraintsOpenICADTablePanel = new java.awt.GridBagConstraints();
				constraintsOpenICADTablePanel.gridx = 1; constraintsOpenICADTablePanel.gridy = 2;
				// The table panel stretches vertically only, and the anchor keeps it at the left
				// of its cell.
				constraintsOpenICADTablePanel.fill = java.awt.GridBagConstraints.VERTICAL;
				constraintsOpenICADTablePanel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsOpenICADTablePanel.weightx = 1.0;
				constraintsOpenICADTablePanel.weighty = 1.0;
				constraintsOpenICADTablePanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel3().add(getOpenICADTablePanel(), constraintsOpenICADTablePanel);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}
	/**
	 * Return the JPanel4 property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel4() {
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new javax.swing.JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLayout(new java.awt.FlowLayout());
				getJPanel4().add(getJButtonSearch(), getJButtonSearch().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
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
				// Both scroll bars are always shown, and the minimum size keeps the scroll pane at
				// least 200 by 26 pixels.
				ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane1.setMinimumSize(new java.awt.Dimension(200, 26));
				// The scroll pane and the table reference each other in their getters. The cycle
				// ends because each getter stores its field before calling the other. For example,
				// building the scroll pane stores it, then builds the table, whose getJScrollPane1
				// call returns that stored pane.
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	/**
	 * Return the JTextFieldICADNumber1 property value.
	 * @return com.ibm.igf.icad.gui.fields.JTextFieldICADNumber
	 */
	private com.ibm.igf.icad.gui.fields.JTextFieldICADNumber getJTextFieldICADNumber1() {
		if (ivjJTextFieldICADNumber1 == null) {
			try {
				ivjJTextFieldICADNumber1 = new com.ibm.igf.icad.gui.fields.JTextFieldICADNumber();
				ivjJTextFieldICADNumber1.setName("JTextFieldICADNumber1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldICADNumber1;
	}
	/**
	 * Return the JTextFieldUserId1 property value.
	 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldUserId
	 */
	private com.ibm.igf.nacontract.gui.fields.JTextFieldUserId getJTextFieldUserId1() {
		if (ivjJTextFieldUserId1 == null) {
			try {
				ivjJTextFieldUserId1 = new com.ibm.igf.nacontract.gui.fields.JTextFieldUserId();
				ivjJTextFieldUserId1.setName("JTextFieldUserId1");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldUserId1;
	}
	/**
	 * Return the OpenICADTablePanel property value.
	 * @return com.ibm.igf.hmvc.TablePanel
	 */
	private com.ibm.igf.hmvc.TablePanel getOpenICADTablePanel() {
		if (ivjOpenICADTablePanel == null) {
			try {
				ivjOpenICADTablePanel = new com.ibm.igf.hmvc.TablePanel();
				ivjOpenICADTablePanel.setName("OpenICADTablePanel");
				getOpenICADTablePanel().add(getJScrollPane1(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOpenICADTablePanel;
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
				// Installs the table header in the scroll pane's column header area and sets the
				// viewport's scroll mode.
				getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
				getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				ivjScrollPaneTable.setBounds(0, 0, 200, 200);
				
				// Automatic column creation is turned off so that the model cannot add columns.
				// Only TableColumn1 is shown, which is the column that listSelectionChanged reads
				// as view column 0.
				ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
				ivjScrollPaneTable.addColumn(getTableColumn1());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}

	/**
	 * Return the selectionModel1 property value.
	 * @return javax.swing.ListSelectionModel
	 */
	private ListSelectionModel getselectionModel1() {
		// Returns null until connPtoP13SetTarget has run.
		return ivjselectionModel1;
	}
	/**
	 * Return the tableColumn1 property value.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getTableColumn1() {
		if (ivjTableColumn1 == null) {
			try {
				ivjTableColumn1 = new javax.swing.table.TableColumn();
				// Only the header text is set here; connPtoP12SetTarget supplies the model index.
				ivjTableColumn1.setHeaderValue("ICAD Number");
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableColumn1;
	}
	/**
	 * Return the TableModel property value.
	 * @return com.ibm.igf.hmvc.TableModel
	 */
	private com.ibm.igf.hmvc.TableModel getTableModel() {
		if (ivjTableModel == null) {
			try {
				ivjTableModel = new com.ibm.igf.hmvc.TableModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableModel;
	}
	/**
	 * Return the ViewFrameContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getViewFrameContentPane() {
		if (ivjViewFrameContentPane == null) {
			try {
				ivjViewFrameContentPane = new JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				// The view panel fills the content pane. The view panel in turn holds the form in
				// its centre and the button row at the bottom.
				getViewFrameContentPane().add(getViewPanel1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}
	/**
	 * Return the viewMapping1 property value.
	 * @return com.ibm.igf.hmvc.ViewMapping
	 */
	private com.ibm.igf.hmvc.ViewMapping getviewMapping1() {
		// Returns null until connPtoP11SetTarget has run.
		return ivjviewMapping1;
	}
	/**
	 * Return the ViewPanel1 property value.
	 * @return com.ibm.igf.hmvc.ViewPanel
	 */
	private com.ibm.igf.hmvc.ViewPanel getViewPanel1() {
		if (ivjViewPanel1 == null) {
			try {
				ivjViewPanel1 = new com.ibm.igf.hmvc.ViewPanel();
				ivjViewPanel1.setName("ViewPanel1");
				// Adding the two panels builds, by their getters, the whole component tree beneath
				// them.
				getViewPanel1().add(getJPanel1(), "Center");
				getViewPanel1().add(getJPanel2(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewPanel1;
	}
	/**
	 * Return the ICADataModel property value.
	 * @return com.ibm.igf.icad.gui.ICADataModel
	 */
	private ICADataModel getICADataModel() {
		if (ivjICADataModel == null) {
			try {
				ivjICADataModel = new ICADataModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjICADataModel;
	}
	/**
	 * Return the ICAEventController property value.
	 * @return com.ibm.igf.icad.gui.ICAEventController
	 */
	private ICAEventController getICAEventController() {
		if (ivjICAEventController == null) {
			try {
				ivjICAEventController = new ICAEventController();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjICAEventController;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Prints a banner and the stack trace to System.err and does not rethrow. A failing getter
		// or connection therefore leaves the window partly built and continues with the next step.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are registered before the syncs below, so property changes that occur during
		// wiring already reach the handler.
		getJButtonCancel().addActionListener(ivjEventHandler);
		getJButtonOpen().addActionListener(ivjEventHandler);
		getViewPanel1().addPropertyChangeListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		getJButtonSearch().addActionListener(ivjEventHandler);
		getScrollPaneTable().addPropertyChangeListener(ivjEventHandler);
		// The controller links come first, then the table model, table panel and property syncs.
		// connPtoP12SetTarget needs the data model, which getICADataModel supplies lazily.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
		connPtoP13SetTarget();
	}
	/**
	 * Initializes the class.
	 */
	private void initialize() {
		try {
			setName("OpenICAViewFrame");
			// Closing is left to the window handler, which turns a close request into a Cancel
			// press.
			setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			// 440 by 350 is the outer frame size, including decorations.
			setSize(440, 350);
			setTitle("ICAD Open");
			setContentPane(getViewFrameContentPane());
			// The order matters. initConnections fills viewMapping1 and selectionModel1, and
			// connEtoM3, M4 and M7 dereference them. Run before it, they would throw, and
			// handleException would only print the exception.
			initConnections();
			this.connEtoM3();
			this.connEtoM4();
			// Reset the selectionModel of the column to accept only single mode selection
			this.connEtoM7();
			
			// Restore the layout of the table panel
			this.connEtoM8();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Runs outside the try block, so labels are still linked even if a step above failed. Its
		// getters build any missing component.
		this.initializeAccessibility();
	}
	
	/**
	 * Initialize accessibility
	 */
	public void initializeAccessibility() {
		// setLabelFor ties each label to its component for assistive technologies. The ICAD List
		// label points at the scroll pane rather than at the table.
		getJLabel4().setLabelFor(getJTextFieldICADNumber1());
		getJLabel2().setLabelFor(getJTextFieldUserId1());
		getJLabel3().setLabelFor(getJScrollPane1());
	}
	/**
	 * User interaction with the JTable will cause this method to be invoked
	 */
	public void listSelectionChanged(ListSelectionEvent listSelectionEvent)
	{
		/* Only respond if the value is finished changing */
		if (listSelectionEvent.getValueIsAdjusting())
			return;
		// Handles only the final event of a selection gesture, and ignores an empty selection, for
		// which getMinSelectionIndex is -1. It then reads view column 0, which is TableColumn1
		// mapped to ICAD_NUMBERidx, at the selected row and casts the value to String. For
		// example, selecting row 2 copies the value at (2, 0) into the ICAD number field. A value
		// that is not a String throws, and connEtoC1 catches the exception.
		ListSelectionModel aListSelectionModel = this.getselectionModel1();
		/* If there is no valid entry selected, return */
		if (aListSelectionModel.getMinSelectionIndex() == -1)
			return;
		//This will get the first column in the selected row, assuming this is the only selectable column
		String selectedRow = (String) this.getScrollPaneTable().getValueAt(aListSelectionModel.getMinSelectionIndex(), 0);
		//Show the selected ICAD number in the text field
		this.getJTextFieldICADNumber1().setText(selectedRow);
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			/* Create the frame */
			OpenICAViewFrame aOpenICAViewFrame;
			aOpenICAViewFrame = new OpenICAViewFrame();
			// This listener ends the process on a close request. The frame's own handler also
			// receives the same close event and presses Cancel.
			aOpenICAViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame is shown first so that getInsets returns the real decoration sizes.
			aOpenICAViewFrame.setVisible(true);
			java.awt.Insets insets = aOpenICAViewFrame.getInsets();
			// Grows the frame by its insets so that the content keeps roughly its set size. For
			// example, with insets of 30 at the top and 4 on the other sides, 440 by 350 becomes
			// 448 by 384.
			aOpenICAViewFrame.setSize(aOpenICAViewFrame.getWidth() + insets.left + insets.right, aOpenICAViewFrame.getHeight() + insets.top + insets.bottom);
			aOpenICAViewFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Sets the selectionModel1 property value.
	 * @param newValue The new value for the property.
	 * @see #getselectionModel1
	 */
	private void setselectionModel1(ListSelectionModel newValue) {
		// Does nothing if the same model is set again, which avoids removing and re-adding the
		// listener.
		if (ivjselectionModel1 != newValue) {
			try {
				if (ivjselectionModel1 != null) {
					// Detaches the shared handler from the old model so that the old model no
					// longer calls back into the frame.
					ivjselectionModel1.removeListSelectionListener(ivjEventHandler);
				}
				ivjselectionModel1 = newValue;
				if (ivjselectionModel1 != null) {
					ivjselectionModel1.addListSelectionListener(ivjEventHandler);
				};
				// Pushes the new model onto the table. When this call comes from
				// connPtoP13SetTarget, the flag makes the push return at once.
				connPtoP13SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Sets the viewMapping1 property value.
	 * @param newValue The new value for the property.
	 * @see #getviewMapping1
	 */
	private void setviewMapping1(com.ibm.igf.hmvc.ViewMapping newValue) {
		// An identical value is ignored, which also ends any further round trip between the frame
		// and the view panel.
		if (ivjviewMapping1 != newValue) {
			try {
				ivjviewMapping1 = newValue;
				// Pushes the new mapping onto the view panel unless the flag shows that the value
				// came from the view panel.
				connPtoP11SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

}
