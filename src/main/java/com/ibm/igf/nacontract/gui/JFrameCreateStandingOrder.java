/*
 * Builds the standing order document window as four tabs (Header, Add Invoices, Add Units,
 * Confirmation), each tab holding one panel or table that publishes its own controller as a bound
 * property. Widgets are created lazily by their getters. initConnections registers one shared
 * EventHandler on those widgets and on the tab pane, then copies each widget's controller into a
 * field of this frame; the setters move the action listener to the new controller and hand it this
 * frame. From then on EventHandler relays each controller's action events to the other
 * controllers, and tab switches go to the supplement controller as action commands. initController
 * must run after construction to set parents, then models, then visibility, then views.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerConfirmation;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerHeader;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.TableControllerAddInvoices;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Create Standing Order document JFrame
 * 
 */
public class JFrameCreateStandingOrder extends JFrameDetails implements JFrameCreateTabChangeListener {
	// Swing widgets
	private JPanel jFrameDetailsContentPane = null;
	/**
	 * Sole child of the content pane; wraps the tab pane as its viewport view.
	 */
	private JScrollPane jScrollPane1 = null;
	/**
	 * Holds the four pages at fixed indices 0 to 3, in the order Header, Add Invoices, Add Units,
	 * Confirmation.
	 */
	private JTabbedPane jTabbedPane1 = null;
	/**
	 * Each page field is a BorderLayout panel holding exactly one widget at its centre.
	 */
	private JPanel pageConfirmation = null;
	/**
	 * Its "tableController" property is the source copied into addUnitsTableController.
	 */
	private JTableAddUnits jTableAddUnits = null;
	private JPanel pageAddUnits = null;
	private JTableAddInvoices jTableAddInvoices = null;
	private JPanel pageAddInvoices = null;
	private JPanelConfirmation jPanelConfirmation = null;
	private JPanel pageHeader = null;

	// Controllers
	private TableControllerAddInvoices addInvoicesTableController = null;
	/**
	 * Both table controllers are copies of the tables' tableController properties and change only
	 * through their setters, so the action listener always follows the current controller.
	 */
	private TableControllerAddUnits addUnitsTableController = null;
	// Guards against re-entrant property alignment
	private boolean confirmationAligning = false;
	private boolean headerAligning = false;
	private boolean addInvoicesAligning = false;
	private boolean addUnitsAligning = false;
	/**
	 * Mirrors of the controllers published by the confirmation and header panels; null until
	 * initConnections copies them.
	 */
	private ControllerConfirmation controllerConfirmation = null;
	private ControllerHeader controllerHeader = null;
	/**
	 * One shared instance is registered everywhere; the setters remove it by reference, so it must
	 * stay the same object for the frame's lifetime.
	 */
	EventHandler eventHandler = new EventHandler();
	/**
	 * Created on first use by getControllerSupplement and exposed through getController.
	 */
	private ControllerSupplement controllerSupplement = null;

	// Domain Objects
	private DataModelSupplement dataModelSupplement = null;
	/**
	 * Its "controllerHeader" property is the source copied into controllerHeader.
	 */
	private JPanelHeader jPanelHeader = null;
	/**
	 * Field initializers run after super() and after the earlier null initializers, so these
	 * getters build all four pages and their widgets before the constructor body calls initialize.
	 */
	JPanel[] panels = { getPageAddInvoices(), getPageAddUnits(), getPageConfirmation(), getPageHeader() };

	/**
	 * Routes events by comparing the event source with the controller fields as they are at that
	 * moment, so a listener left on a replaced controller matches nothing.
	 */
	class EventHandler implements ActionListener, PropertyChangeListener, ChangeListener {
		/**
		 * Branches are not exclusive. An action from the add-units controller reaches
		 * confirmation, then header, then invoices. One from the invoices controller reaches
		 * add-units, confirmation, then header. One from the header controller reaches
		 * confirmation, then add-units. One from the confirmation controller reaches add-units
		 * only.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddUnitsTableController()) {
				JFrameCreateStandingOrder.this.unitsToConfirmation(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddUnitsTableController()) {
				JFrameCreateStandingOrder.this.unitsToHeader(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddInvoicesTableController()) {
				JFrameCreateStandingOrder.this.invoicesToAddUnits(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddInvoicesTableController()) {
				JFrameCreateStandingOrder.this.invoicesToConfirmation(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getControllerHeader()) {
				JFrameCreateStandingOrder.this.headerToConfirmation(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddInvoicesTableController()) {
				JFrameCreateStandingOrder.this.invoicesToHeader(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getControllerHeader()) {
				JFrameCreateStandingOrder.this.headerToAddUnits(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getControllerConfirmation()) {
				JFrameCreateStandingOrder.this.confirmationToAddUnits(e);
			}
			if (e.getSource() == JFrameCreateStandingOrder.this.getAddUnitsTableController()) {
				JFrameCreateStandingOrder.this.unitsToInvoices(e);
			}
		}

		/**
		 * Acts only when both the source widget and the property name match; other property
		 * changes from these widgets are ignored. Each match re-copies that widget's controller
		 * into this frame.
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameCreateStandingOrder.this.getJTableAddInvoices() && evt.getPropertyName().equals("tableController")) {
				JFrameCreateStandingOrder.this.addInvoicesTableTarget();
			}
			if (evt.getSource() == JFrameCreateStandingOrder.this.getJTableAddUnits() && evt.getPropertyName().equals("tableController")) {
				JFrameCreateStandingOrder.this.addUnitsTableTarget();
			}
			if (evt.getSource() == JFrameCreateStandingOrder.this.getJPanelConfirmation() && evt.getPropertyName().equals("controllerConfirmation")) {
				JFrameCreateStandingOrder.this.confirmationPanelTarget();
			}
			if (evt.getSource() == JFrameCreateStandingOrder.this.getJPanelHeader() && evt.getPropertyName().equals("controllerHeader")) {
				JFrameCreateStandingOrder.this.headerPanelTarget();
			}
		}

		/**
		 * Only the tab pane's changes are handled; a change from any other source does nothing.
		 */
		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == JFrameCreateStandingOrder.this.getJTabbedPane1()) {
				JFrameCreateStandingOrder.this.tabStateChanged(e);
			}
		}
	}

	/**
	 * Both constructors finish with initialize, which depends on the page widgets already built by
	 * the field initializers.
	 */
	public JFrameCreateStandingOrder() {
		super();
		initialize();
	}

	public JFrameCreateStandingOrder(String title, JPanel panel) {
		super(title, panel);
		initialize();
	}

	/**
	 * Catching Throwable here keeps a failing controller from propagating into Swing's event
	 * dispatch; the error is printed instead.
	 */
	private void tabStateChanged(ChangeEvent event) {
		try {
			tabbedPane_StateChanged(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Each relay method passes the original event, with its original source, to the target
	 * controller's actionThreadPerformed. Each has its own try block, so a failure in one target
	 * does not stop the later branches in actionPerformed.
	 */
	private void confirmationToAddUnits(ActionEvent event) {
		try {
			getAddUnitsTableController().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void unitsToConfirmation(ActionEvent event) {
		try {
			getControllerConfirmation().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void unitsToHeader(ActionEvent event) {
		try {
			getControllerHeader().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void invoicesToAddUnits(ActionEvent event) {
		try {
			getAddUnitsTableController().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void invoicesToConfirmation(ActionEvent event) {
		try {
			getControllerConfirmation().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void headerToConfirmation(ActionEvent event) {
		try {
			getControllerConfirmation().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void invoicesToHeader(ActionEvent event) {
		try {
			getControllerHeader().actionThreadPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * When the static OLDQuoteNumberMode flag is set, the header controller also receives its own
	 * event back after the add-units controller.
	 */
	private void headerToAddUnits(ActionEvent event) {
		try {
			getAddUnitsTableController().actionThreadPerformed(event);
			if (DataModel.OLDQuoteNumberMode == true) {getControllerHeader().actionThreadPerformed(event);}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Unlike the other relays, this one calls the invoices controller's actionPerformed rather
	 * than actionThreadPerformed.
	 */
	private void unitsToInvoices(ActionEvent event) {
		try {
			getAddInvoicesTableController().actionPerformed(event);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * The null check matters because initConnections calls the JFrame targets before or while
	 * controllers are being copied.
	 */
	private void addInvoicesTableJFrameTarget() {
		try {
			if ((getAddInvoicesTableController() != null)) {
				getAddInvoicesTableController().setJFrame(this);
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Calling both getters here creates the supplement controller and its data model on first use,
	 * then links them.
	 */
	private void supplementDataModelTarget() {
		try {
			getControllerSupplement().setDataModel(getDataModelSupplement());
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	private void supplementJFrameTarget() {
		try {
			getControllerSupplement().setJFrame(this);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * If copying the controller makes the panel fire another "controllerConfirmation" change while
	 * the flag is set, the nested call is skipped, which prevents endless re-copying.
	 */
	private void confirmationPanelTarget() {
		try {
			if (!confirmationAligning) {
				confirmationAligning = true;
				setControllerConfirmation(getJPanelConfirmation().getControllerConfirmation());
				confirmationAligning = false;
			}
		} catch (Throwable exc) {
			confirmationAligning = false;
			handleException(exc);
		}
	}

	/**
	 * Gives the current confirmation controller a reference to this frame; does nothing while the
	 * field is still null.
	 */
	private void confirmationJFrameTarget() {
		try {
			if ((getControllerConfirmation() != null)) {
				getControllerConfirmation().setJFrame(this);
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Same guarded copy as confirmationPanelTarget, for the header panel's controller.
	 */
	private void headerPanelTarget() {
		try {
			if (!headerAligning) {
				headerAligning = true;
				setControllerHeader(getJPanelHeader().getControllerHeader());
				headerAligning = false;
			}
		} catch (Throwable exc) {
			headerAligning = false;
			handleException(exc);
		}
	}

	private void headerJFrameTarget() {
		try {
			if ((getControllerHeader() != null)) {
				getControllerHeader().setJFrame(this);
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Same guarded copy, for the invoices table's tableController.
	 */
	private void addInvoicesTableTarget() {
		try {
			if (!addInvoicesAligning) {
				addInvoicesAligning = true;
				setAddInvoicesTableController(getJTableAddInvoices().getTableController());
				addInvoicesAligning = false;
			}
		} catch (Throwable exc) {
			addInvoicesAligning = false;
			handleException(exc);
		}
	}

	/**
	 * Same guarded copy, for the units table's tableController.
	 */
	private void addUnitsTableTarget() {
		try {
			if (!addUnitsAligning) {
				addUnitsAligning = true;
				setAddUnitsTableController(getJTableAddUnits().getTableController());
				addUnitsAligning = false;
			}
		} catch (Throwable exc) {
			addUnitsAligning = false;
			handleException(exc);
		}
	}

	private void addUnitsJFrameTarget() {
		try {
			if ((getAddUnitsTableController() != null)) {
				getAddUnitsTableController().setJFrame(this);
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}

	/**
	 * Enables or disables the whole tab pane, not individual tabs.
	 */
	public void enableTabs(boolean enable) {
		getJTabbedPane1().setEnabled(enable);

	}

	/**
	 * Returns the addInvoicesTableController property value.
	 * 
	 * @return com.ibm.igf.nacontract.controller.TableControllerAddInvoices
	 */
	private TableControllerAddInvoices getAddInvoicesTableController() {
		return addInvoicesTableController;
	}

	/**
	 * Returns the addUnitsTableController property value.
	 * 
	 * @return com.ibm.igf.nacontract.controller.TableControllerAddUnits
	 */
	private TableControllerAddUnits getAddUnitsTableController() {
		return addUnitsTableController;
	}

	/**
	 * Returns the controllerConfirmation property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.controller.ControllerConfirmation
	 */
	private ControllerConfirmation getControllerConfirmation() {
		return controllerConfirmation;
	}

	/**
	 * Returns the controllerHeader property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.controller.ControllerHeader
	 */
	private ControllerHeader getControllerHeader() {
		return controllerHeader;
	}

	/**
	 * Returns the supplement controller of this frame.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.controller.Controller
	 */
	public Controller getController() {
		return getControllerSupplement();
	}

	/**
	 * Returns the controllerSupplement property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.controller.ControllerSupplement
	 */
	private ControllerSupplement getControllerSupplement() {
		// Created once on first call; a failed construction is printed and leaves the field null,
		// so the next call tries again.
		if (controllerSupplement == null) {
			try {
				controllerSupplement = new ControllerSupplement();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return controllerSupplement;
	}

	/** Returns the DataModelSupplement property value. */
	private DataModelSupplement getDataModelSupplement() {
		// Same lazy pattern as the controller; supplementDataModelTarget is the only caller shown.
		if (dataModelSupplement == null) {
			try {
				dataModelSupplement = new DataModelSupplement();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return dataModelSupplement;
	}

	/**
	 * Return the JFrameDetailsContentPane property value.
	 */
	private JPanel getJFrameDetailsContentPane() {
		// The recursive getter call inside the block is safe because the field is assigned before
		// it, so the call returns the same panel.
		if (jFrameDetailsContentPane == null) {
			try {
				jFrameDetailsContentPane = new JPanel();
				jFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				jFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
				getJFrameDetailsContentPane().add(getJScrollPane1(), "Center");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jFrameDetailsContentPane;
	}

	/**
	 * Returns the jPanelConfirmation property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.gui.JPanelConfirmation
	 */
	private JPanelConfirmation getJPanelConfirmation() {
		// Created once; its controller is read only after initConnections adds the property
		// listener.
		if (jPanelConfirmation == null) {
			try {
				jPanelConfirmation = new JPanelConfirmation();
				jPanelConfirmation.setName("JPanelConfirmation");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jPanelConfirmation;
	}

	/**
	 * Returns the jPanelHeader property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.gui.JPanelHeader
	 */
	private JPanelHeader getJPanelHeader() {
		if (jPanelHeader == null) {
			try {
				jPanelHeader = new JPanelHeader();
				jPanelHeader.setName("JPanelHeader");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jPanelHeader;
	}

	/**
	 * Return the JScrollPane1 property value.
	 */
	private JScrollPane getJScrollPane1() {
		// Calling getJTabbedPane1 here builds the tab pane and, through it, all pages when they do
		// not exist yet.
		if (jScrollPane1 == null) {
			try {
				jScrollPane1 = new JScrollPane();
				jScrollPane1.setName("JScrollPane1");
				getJScrollPane1().setViewportView(getJTabbedPane1());
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jScrollPane1;
	}

	/**
	 * Return the JTabbedPane1 property value.
	 */
	private JTabbedPane getJTabbedPane1() {
		// The first insertTab selects index 0 (Header), so initialize's later switch to Add Units
		// fires a change event.
		if (jTabbedPane1 == null) {
			try {
				jTabbedPane1 = new JTabbedPane();
				// Component names matter here: the page names set in the page getters become the
				// action commands sent by tabbedPane_StateChanged.
				jTabbedPane1.setName("JTabbedPane1");
				jTabbedPane1.setLocation(0, 0);
				jTabbedPane1.insertTab("Header", null, getPageHeader(), null, 0);
				jTabbedPane1.insertTab("Add Invoices", null, getPageAddInvoices(), null, 1);
				jTabbedPane1.insertTab("Add Units", null, getPageAddUnits(), null, 2);
				jTabbedPane1.insertTab("Confirmation", null, getPageConfirmation(), null, 3);
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jTabbedPane1;
	}

	/**
	 * Returns the jTableAddInvoices property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.gui.JTableAddInvoices
	 */
	private JTableAddInvoices getJTableAddInvoices() {
		if (jTableAddInvoices == null) {
			try {
				jTableAddInvoices = new JTableAddInvoices();
				jTableAddInvoices.setName("JTableAddInvoices");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jTableAddInvoices;
	}

	/**
	 * Returns the jTableAddUnits property value.
	 * <p>
	 * 
	 * @return com.ibm.igf.nacontract.gui.JTableAddUnits
	 */
	private JTableAddUnits getJTableAddUnits() {
		if (jTableAddUnits == null) {
			try {
				jTableAddUnits = new JTableAddUnits();
				jTableAddUnits.setName("JTableAddUnits");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return jTableAddUnits;
	}

	/**
	 * Return the PageAddInvoices property value.
	 */
	private JPanel getPageAddInvoices() {
		// Page getters follow one pattern: create once, name it, use BorderLayout, and put the
		// single child widget at the centre.
		if (pageAddInvoices == null) {
			try {
				pageAddInvoices = new JPanel();
				pageAddInvoices.setName("PageAddInvoices");
				pageAddInvoices.setLayout(new java.awt.BorderLayout());
				getPageAddInvoices().add(getJTableAddInvoices(), "Center");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return pageAddInvoices;
	}

	/**
	 * Return the PageAddUnits property value.
	 */
	private JPanel getPageAddUnits() {
		if (pageAddUnits == null) {
			try {
				pageAddUnits = new JPanel();
				pageAddUnits.setName("PageAddUnits");
				pageAddUnits.setLayout(new java.awt.BorderLayout());
				getPageAddUnits().add(getJTableAddUnits(), "Center");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return pageAddUnits;
	}

	/**
	 * Return the PageConfirmation property value.
	 */
	private JPanel getPageConfirmation() {
		if (pageConfirmation == null) {
			try {
				pageConfirmation = new JPanel();
				// "PageConfirmation" is the action command the controller receives when this tab
				// is selected.
				pageConfirmation.setName("PageConfirmation");
				pageConfirmation.setLayout(new java.awt.BorderLayout());
				getPageConfirmation().add(getJPanelConfirmation(), "Center");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return pageConfirmation;
	}

	/**
	 * Return the PageHeader property value.
	 */
	private JPanel getPageHeader() {
		if (pageHeader == null) {
			try {
				pageHeader = new JPanel();
				pageHeader.setName("PageHeader");
				pageHeader.setLayout(new java.awt.BorderLayout());
				getPageHeader().add(getJPanelHeader(), "Center");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return pageHeader;
	}

	/**
	 * Lets code outside this class reach the tab pane without exposing the private getter.
	 */
	protected JTabbedPane getTabbedPane() {
		return getJTabbedPane1();
	}

	/**
	 * Called whenever the part throws an exception; exceptions are printed.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Writes to standard output, not standard error, and does not rethrow, so callers continue
		// after a failure.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 * <p>
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners go on first so that later property changes are seen. The copy steps then fill
		// the controller fields; the early confirmationJFrameTarget call does nothing while the
		// field is null, and setControllerConfirmation repeats it once the field is set.
		getJTableAddInvoices().addPropertyChangeListener(eventHandler);
		getJTableAddUnits().addPropertyChangeListener(eventHandler);
		getJPanelConfirmation().addPropertyChangeListener(eventHandler);
		getJPanelHeader().addPropertyChangeListener(eventHandler);
		getJTabbedPane1().addChangeListener(eventHandler);
		confirmationJFrameTarget();
		addInvoicesTableTarget();
		addUnitsTableTarget();
		addUnitsJFrameTarget();
		addInvoicesTableJFrameTarget();
		confirmationPanelTarget();
		headerPanelTarget();
		headerJFrameTarget();
		// Wires the supplement controller last; these calls create it and its data model if
		// needed.
		supplementDataModelTarget();
		supplementJFrameTarget();
	}

	/**
	 * This method requires initConnections to have set all four child controllers; a null one
	 * throws a NullPointerException here, because this method has no catch.
	 */
	public void initController(Controller parentController) {
		// Parents go first so that each child controller is attached to the supplement controller
		// before any model is initialised.
		getController().initializeParent(parentController);
		getAddInvoicesTableController().initializeParent(getController());
		getAddUnitsTableController().initializeParent(getController());
		getControllerHeader().initializeParent(getController());
		getControllerConfirmation().initializeParent(getController());
		getController().initializeModel();
		getAddInvoicesTableController().initializeModel();
		getAddUnitsTableController().initializeModel();
		getControllerHeader().initializeModel();
		getControllerConfirmation().initializeModel();
		// The frame stays hidden when the parent's document mode is PRINT, FASTPATH or CREATEPDF;
		// views are still initialised in every mode.
		if (!(parentController.getDocumentMode() == DataModel.PRINT || parentController.getDocumentMode() == DataModel.FASTPATH || parentController
				.getDocumentMode() == DataModel.CREATEPDF)) {
			setVisible(true);
		}
		getController().initializeView();
		getAddInvoicesTableController().initializeView();
		getAddUnitsTableController().initializeView();
		getControllerHeader().initializeView();
		getControllerConfirmation().initializeView();
	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		// A failure in any step is printed and stops the remaining steps of this block only.
		try {
			setName("JFrameCreateStandingOrder");
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			setSize(800, 646);
			setTitle("Standing Order Transaction Document");
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (Throwable exc) {
			handleException(exc);
		}
		// Runs even if setup threw. Once the change listener is registered, this selection makes
		// the supplement controller receive a "PageAddUnits" action before initController has run.
		getJTabbedPane1().setSelectedComponent(getPageAddUnits());
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * <p>
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		// Runs the frame on its own with a create-supplement controller whose model is set to
		// standing order type and CREATE mode; closing the window exits the JVM.
		try {
			JFrameCreateStandingOrder aJFrameCreateStandingOrder;
			aJFrameCreateStandingOrder = new JFrameCreateStandingOrder();
			aJFrameCreateStandingOrder.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});
			ControllerCreateSupplement aControllerCreateSupplement = new ControllerCreateSupplement();
			DataModelCreateSupplement aDataModelCreateSupplement = new DataModelCreateSupplement();
			aDataModelCreateSupplement.setDOCUMENT_TYPE(DataModel.STANDINGORDER);
			aDataModelCreateSupplement.setDOCUMENT_MODE(DataModel.CREATE);
			aControllerCreateSupplement.setDataModel(aDataModelCreateSupplement);
			aJFrameCreateStandingOrder.initController(aControllerCreateSupplement);
			aJFrameCreateStandingOrder.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sets the addInvoicesTableController property value.
	 * <p>
	 * 
	 * @param newValue
	 *            com.ibm.igf.nacontract.controller.TableControllerAddInvoices
	 */
	private void setAddInvoicesTableController(com.ibm.igf.nacontract.controller.TableControllerAddInvoices newValue) {
		// The identity check makes setting the same controller again a no-op. Otherwise the
		// listener moves from the old controller to the new one, and null clears it. The new
		// controller then receives this frame.
		if (addInvoicesTableController != newValue) {
			try {
				if (addInvoicesTableController != null) {
					addInvoicesTableController.removeActionListener(eventHandler);
				}
				addInvoicesTableController = newValue;
				if (addInvoicesTableController != null) {
					addInvoicesTableController.addActionListener(eventHandler);
				}
				addInvoicesTableJFrameTarget();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
	}

	/**
	 * Sets the addUnitsTableController property value.
	 * <p>
	 * 
	 * @param newValue
	 *            com.ibm.igf.nacontract.controller.TableControllerAddUnits
	 */
	private void setAddUnitsTableController(com.ibm.igf.nacontract.controller.TableControllerAddUnits newValue) {
		// Same listener hand-over as setAddInvoicesTableController, for the units table
		// controller.
		if (addUnitsTableController != newValue) {
			try {
				if (addUnitsTableController != null) {
					addUnitsTableController.removeActionListener(eventHandler);
				}
				addUnitsTableController = newValue;
				if (addUnitsTableController != null) {
					addUnitsTableController.addActionListener(eventHandler);
				}
				addUnitsJFrameTarget();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
	}

	/**
	 * Sets the controllerConfirmation property value.
	 * <p>
	 * 
	 * @param newValue
	 *            com.ibm.igf.nacontract.controller.ControllerConfirmation
	 */
	private void setControllerConfirmation(ControllerConfirmation newValue) {
		// Same hand-over, for the confirmation controller.
		if (controllerConfirmation != newValue) {
			try {
				if (controllerConfirmation != null) {
					controllerConfirmation.removeActionListener(eventHandler);
				}
				controllerConfirmation = newValue;
				if (controllerConfirmation != null) {
					controllerConfirmation.addActionListener(eventHandler);
				}
				confirmationJFrameTarget();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
	}

	/**
	 * Sets the controllerHeader property value.
	 * <p>
	 * 
	 * @param newValue
	 *            com.ibm.igf.nacontract.controller.ControllerHeader
	 */
	private void setControllerHeader(ControllerHeader newValue) {
		// Same hand-over, for the header controller.
		if (controllerHeader != newValue) {
			try {
				if (controllerHeader != null) {
					controllerHeader.removeActionListener(eventHandler);
				}
				controllerHeader = newValue;
				if (controllerHeader != null) {
					controllerHeader.addActionListener(eventHandler);
				}
				headerJFrameTarget();
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
	}

	/**
	 * Forwards the name of the newly selected tab page to the controller as an action command.
	 */
	public void tabbedPane_StateChanged(javax.swing.event.ChangeEvent stateChangeEvent) {
		// The selected page's component name becomes the command; for example, choosing the
		// Confirmation tab sends an ACTION_PERFORMED event with command "PageConfirmation" and the
		// tab pane as source.
		if (getController() != null) {
			String compName = ((JTabbedPane) stateChangeEvent.getSource()).getSelectedComponent().getName();
			java.awt.event.ActionEvent evt = new java.awt.event.ActionEvent(stateChangeEvent.getSource(), java.awt.event.ActionEvent.ACTION_PERFORMED, compName);
			getController().actionPerformed(evt);
		}
	}
}
