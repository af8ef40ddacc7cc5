/*
 * Builds a three-tab frame (Header, Add Units, Confirmation) and wires together the controllers
 * owned by its panels through one shared inner event handler. Construction lazily creates the
 * panels, then initConnections registers the handler and copies each panel's controller into this
 * frame's fields. Each setter moves the action-listener registration to the new controller and
 * hands it this frame. Action events raised by one controller are passed to the
 * actionThreadPerformed method of another, and tab changes become action commands for the
 * supplement controller. initController must run after construction, since it calls methods on the
 * three controllers copied from the panels and on the parent controller.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerConfirmation;
import com.ibm.igf.nacontract.controller.ControllerHeader;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Frame for a finite transaction document, with Header, Add Units and Confirmation tabs.
 */
public class JFrameCreateFinite 
extends com.ibm.igf.nacontract.gui.JFrameDetails 
implements JFrameCreateTabChangeListener
{	
	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private JPanelConfirmation ivjJPanelConfirmation = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private javax.swing.JTabbedPane ivjJTabbedPane1 = null;
	private javax.swing.JPanel ivjPageConfirmation = null;
	private JTableAddUnits ivjJTableAddUnits = null;
	private javax.swing.JPanel ivjPageAddUnits = null;
	private javax.swing.JPanel ivjPageHeader = null;
	private JPanelHeader ivjJPanelHeader = null;
	/**
	 * Not created here: it is copied from JTableAddUnits by connPtoP2SetTarget, and it stays null
	 * until that copy succeeds.
	 */
	private TableControllerAddUnits ivjAddUnitsTableController = null;
	/**
	 * Re-entry guards for connPtoP1/2/4SetTarget. Each is true only while that method copies a
	 * panel's controller into this frame, so a property change fired during the copy does not
	 * start a second copy.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private ControllerConfirmation ivjControllerConfirmation = null;
	private ControllerHeader ivjControllerHeader = null;
	/**
	 * One handler serves every listener registration in this frame, and it dispatches by comparing
	 * the event source with the current controllers and panels.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * Created lazily by its getter and returned by getController, so it acts as the parent
	 * controller of the other three.
	 */
	private ControllerSupplement ivjControllerSupplement = null;
	private DataModelSupplement ivjDataModelSupplement = null;
	/**
	 * Routes each event by the identity of its source. Because the controller fields can be
	 * swapped, a comparison uses whatever controller is current when the event arrives.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.beans.PropertyChangeListener, javax.swing.event.ChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// An action from the add-units controller is passed first to the confirmation
			// controller (connEtoM1) and then to the header controller (connEtoM3).
			if (e.getSource() == JFrameCreateFinite.this.getAddUnitsTableController()) 
				connEtoM1(e);
			if (e.getSource() == JFrameCreateFinite.this.getAddUnitsTableController()) 
				connEtoM3(e);
			// An action from the header controller goes to the confirmation controller (connEtoM4)
			// and then to the add-units controller (connEtoM2), which may also pass it back to the
			// header.
			if (e.getSource() == JFrameCreateFinite.this.getControllerHeader()) 
				connEtoM4(e);
			if (e.getSource() == JFrameCreateFinite.this.getControllerHeader()) 
				connEtoM2(e);
			if (e.getSource() == JFrameCreateFinite.this.getControllerConfirmation()) 
				connEtoM5(e);
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// A panel that replaces its controller fires this property change, and the matching
			// connPtoP method copies the new controller across so the listener registration
			// follows it.
			if (evt.getSource() == JFrameCreateFinite.this.getJTableAddUnits() && (evt.getPropertyName().equals("tableController"))) 
				connPtoP2SetTarget();
			if (evt.getSource() == JFrameCreateFinite.this.getJPanelConfirmation() && (evt.getPropertyName().equals("controllerConfirmation"))) 
				connPtoP4SetTarget();
			if (evt.getSource() == JFrameCreateFinite.this.getJPanelHeader() && (evt.getPropertyName().equals("controllerHeader"))) 
				connPtoP1SetTarget();
		};
		public void stateChanged(javax.swing.event.ChangeEvent e) {
			// Only the tab pane registers as a ChangeListener here, so every tab selection change
			// reaches tabbedPane_StateChanged.
			if (e.getSource() == JFrameCreateFinite.this.getJTabbedPane1()) 
				connEtoC1(e);
		};
	};
	/**
	 * Default Constructor
	 */
	public JFrameCreateFinite() 
	{
		super();
		initialize();
	}
	/**
	 * Constructor that passes the title and panel on to JFrameDetails.
	 */
	public JFrameCreateFinite(String title, JPanel panel)
	{
		super(title, panel);
		initialize();
	}

	/**
	 * Each connE method catches Throwable and logs it through handleException, so no exception
	 * escapes into the Swing event dispatch.
	 */
	private void connEtoC1(javax.swing.event.ChangeEvent arg1) {
		try {
			tabbedPane_StateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			this.getControllerConfirmation().actionThreadPerformed(arg1);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM2(java.awt.event.ActionEvent arg1) 
	{
		try
		{
			this.getAddUnitsTableController().actionThreadPerformed(arg1);
			// When the static DataModel flag OLDQuoteNumberMode is set, the header controller also
			// receives the event that it raised itself.
			if (DataModel.OLDQuoteNumberMode)
			{
				this.getControllerHeader().actionThreadPerformed(arg1);			
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}


	private void connEtoM3(java.awt.event.ActionEvent arg1) 
	{
		try 
		{
			this.getControllerHeader().actionThreadPerformed(arg1);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

	private void connEtoM4(java.awt.event.ActionEvent arg1) 
	{
		try {
			this.getControllerConfirmation().actionThreadPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			this.getAddUnitsTableController().actionThreadPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * connPtoP10SetTarget:  (JFrameCreateFinite --> ControllerSupplement.setJFrame)
	 */
	private void connPtoP10SetTarget() {
		try
		{
			// getControllerSupplement creates the controller on first use, so this call succeeds
			// unless that construction failed.
			this.getControllerSupplement().setJFrame(this);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget:  (JPanelHeader.controllerHeader --> JFrameCreateFinite.controllerHeader)
	 */
	private void connPtoP1SetTarget() {
		try {
			// If the copy throws, the catch clears the flag, so a later property change can still
			// align the controller.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				// setControllerHeader does nothing when the panel returns the instance already
				// held, so repeated property changes cost nothing.
				this.setControllerHeader(getJPanelHeader().getControllerHeader());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {

			ivjConnPtoP1Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget:  (JTableAddUnits.tableController --> JFrameCreateFinite.addUnitsTableController)
	 */
	private void connPtoP2SetTarget() {
		try {
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				this.setAddUnitsTableController(getJTableAddUnits().getTableController());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {

			ivjConnPtoP2Aligning = false;

			handleException(ivjExc);
		}
	}
	

	/**
	 * connPtoP4SetTarget:  (JPanelConfirmation.controllerConfirmation --> JFrameCreateFinite.controllerConfirmation)
	 */
	private void connPtoP4SetTarget() {
		try {
			if (ivjConnPtoP4Aligning == false) {
				ivjConnPtoP4Aligning = true;
				this.setControllerConfirmation(getJPanelConfirmation().getControllerConfirmation());
				ivjConnPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {

			ivjConnPtoP4Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget:  (JFrameCreateFinite --> ControllerConfirmation.setJFrame)
	 */
	private void connPtoP5SetTarget() {
		try {
			// The guard is needed because the field remains null until the panel has supplied a
			// controller.
			if (getControllerConfirmation() !=null) {			
				this.getControllerConfirmation().setJFrame(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP7SetTarget:  (JFrameCreateFinite --> TableControllerAddUnits.setJFrame)
	 */
	private void connPtoP7SetTarget() {
		try {
			if (getAddUnitsTableController() !=null) 
			{			
				this.getAddUnitsTableController().setJFrame(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetTarget:  (JFrameCreateFinite --> ControllerHeader.setJFrame)
	 */
	private void connPtoP8SetTarget() {
		try {
			if (getControllerHeader() !=null) {
				this.getControllerHeader().setJFrame(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP9SetTarget:  (JFrameCreateFinite.DataModelSupplement --> ControllerSupplement.setDataModel)
	 */
	private void connPtoP9SetTarget() {
		try {
			// Both getters create their objects on first use, so this links a fresh
			// DataModelSupplement to the supplement controller.
			getControllerSupplement().setDataModel(getDataModelSupplement());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * This method is used to enable and disable the tabs.
	 * @param flag boolean indicating when to enable and disable the tabs.
	 */
	public void enableTabs(boolean flag)
	{
		// Disabling the whole tabbed pane stops the user from switching pages while a controller
		// is busy.
		getJTabbedPane1().setEnabled(flag);
	}
	/**
	 * Returns the addUnitsTableController property value.
	 * @return TableControllerAddUnits
	 * @see #setAddUnitsTableController
	 */
	private TableControllerAddUnits getAddUnitsTableController() {
		return ivjAddUnitsTableController;
	}
	/**
	 * Returns the controller.
	 * @return Controller
	 */
	public Controller getController() 
	{
		// Callers get the supplement controller typed as the base Controller;
		// tabbedPane_StateChanged and initController both go through this method.
		return getControllerSupplement();
	}
	/**
	 * Returns the controllerConfirmation property value.
	 * @return ControllerConfirmation
	 * @see #setControllerConfirmation
	 */
	private ControllerConfirmation getControllerConfirmation() 
	{	
		return ivjControllerConfirmation;
	}
	/**
	 * Returns the controllerHeader property value.
	 * @return ControllerHeader
	 * @see #setControllerHeader
	 */
	private ControllerHeader getControllerHeader() 
	{
		return ivjControllerHeader;
	}
	/**
	 * Returns the controller property value.
	 * @return ControllerSupplement
	 */
	private ControllerSupplement getControllerSupplement() 
	{
		// If construction throws, the exception is only logged, the field stays null, and the
		// method returns null.
		if (ivjControllerSupplement == null) 
		{
			try 
			{
				ivjControllerSupplement = new com.ibm.igf.nacontract.controller.ControllerSupplement();
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjControllerSupplement;
	}
	/**
	 * @return com.ibm.igf.nacontract.model.DataModelSupplement
	 */
	private DataModelSupplement getDataModelSupplement() 
	{
		if (ivjDataModelSupplement == null) 
		{
			try 
			{
				ivjDataModelSupplement = new com.ibm.igf.nacontract.model.DataModelSupplement();
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjDataModelSupplement;
	}
	/**
	 * Return the JFrameDetailsContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameDetailsContentPane() 
	{
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
				// At this point the field is already assigned, so calling the getter again returns
				// it instead of building a second panel. The same pattern appears in the other
				// page getters.
				getJFrameDetailsContentPane().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}
	/**
	 * Return the JPanelConfirmation property value.
	 * @return JPanelConfirmation
	 */
	private JPanelConfirmation getJPanelConfirmation() {
		if (ivjJPanelConfirmation == null) {
			try {
				ivjJPanelConfirmation = new com.ibm.igf.nacontract.gui.JPanelConfirmation();
				ivjJPanelConfirmation.setName("JPanelConfirmation");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelConfirmation;
	}
	/**
	 * Return the JPanelHeader property value.
	 * @return JPanelHeader
	 */
	private JPanelHeader getJPanelHeader() {
		if (ivjJPanelHeader == null) {
			try {
				ivjJPanelHeader = new com.ibm.igf.nacontract.gui.JPanelHeader();
				ivjJPanelHeader.setName("JPanelHeader");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelHeader;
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
				// Building the scroll pane pulls in the tabbed pane, which in turn builds all
				// three pages and their panels.
				getJScrollPane1().setViewportView(getJTabbedPane1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	/**
	 * Return the JTabbedPane1 property value.
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getJTabbedPane1() {
		if (ivjJTabbedPane1 == null) {
			try {
				ivjJTabbedPane1 = new javax.swing.JTabbedPane();
				ivjJTabbedPane1.setName("JTabbedPane1");
				ivjJTabbedPane1.setLocation(0, 0);
				// Tab order is fixed at 0, 1, 2. The page names set in the page getters are the
				// strings that tabbedPane_StateChanged sends as action commands. No change
				// listener is attached yet, so inserting tabs here sends nothing to the
				// controller.
				ivjJTabbedPane1.insertTab("Header", null, getPageHeader(), null, 0);
				ivjJTabbedPane1.insertTab("Add Units", null, getPageAddUnits(), null, 1);
				ivjJTabbedPane1.insertTab("Confirmation", null, getPageConfirmation(), null, 2);				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTabbedPane1;
	}
	/**
	 * Return the JTableAddUnits property value.
	 * @return JTableAddUnits
	 */
	private JTableAddUnits getJTableAddUnits() {
		if (ivjJTableAddUnits == null) {
			try {
				ivjJTableAddUnits = new com.ibm.igf.nacontract.gui.JTableAddUnits();
				ivjJTableAddUnits.setName("JTableAddUnits");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTableAddUnits;
	}
	/**
	 * Return the PageAddUnits property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPageAddUnits() {
		if (ivjPageAddUnits == null) {
			try {
				ivjPageAddUnits = new javax.swing.JPanel();
				ivjPageAddUnits.setName("PageAddUnits");
				ivjPageAddUnits.setLayout(new java.awt.BorderLayout());
				getPageAddUnits().add(getJTableAddUnits(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPageAddUnits;
	}
	/**
	 * Return the PageConfirmation property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPageConfirmation() {
		if (ivjPageConfirmation == null) 
		{
			try 
			{
				ivjPageConfirmation = new javax.swing.JPanel();
				ivjPageConfirmation.setName("PageConfirmation");
				ivjPageConfirmation.setLayout(new java.awt.BorderLayout());
				getPageConfirmation().add(getJPanelConfirmation(), "Center");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPageConfirmation;
	}
	/**
	 * Return the PageHeader property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPageHeader() {
		if (ivjPageHeader == null) {
			try {
				ivjPageHeader = new javax.swing.JPanel();
				ivjPageHeader.setName("PageHeader");
				ivjPageHeader.setLayout(new java.awt.BorderLayout());
				getPageHeader().add(getJPanelHeader(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPageHeader;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) 
	{
		// Exceptions are only printed to standard output and execution continues, so a failing
		// lazy getter leaves its field null.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are registered before the controllers are copied. As a result, a panel that
		// replaces its controller afterwards is still tracked.
		this.getJTableAddUnits().addPropertyChangeListener(ivjEventHandler);
		this.getJPanelConfirmation().addPropertyChangeListener(ivjEventHandler);
		this.getJPanelHeader().addPropertyChangeListener(ivjEventHandler);
		this.getJTabbedPane1().addChangeListener(ivjEventHandler);
		// Each controller is copied from its panel before the matching setJFrame call (P2 before
		// P7, P4 before P5, P1 before P8). The setters already make those calls, so the explicit
		// calls repeat them, and their null checks cover a panel that has no controller.
		connPtoP2SetTarget();
		connPtoP7SetTarget();
		connPtoP9SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP1SetTarget();
		connPtoP8SetTarget();
		connPtoP10SetTarget();
	}
	/**
	 * Initializes the controllers of this frame for displaying.
	 * The frame is only shown when the parent is not printing, in fast path
	 * or creating a PDF.
	 * @param parentController com.ibm.igf.nacontract.controller.Controller
	 */
	public void initController(Controller parentController) 
	{
		// The three panel controllers get the supplement controller as their parent, and the
		// supplement controller gets the caller's parent. This step runs for all four before any
		// model is initialized.
		getController().initializeParent(parentController);
		
		getAddUnitsTableController().initializeParent(getController());
		getControllerHeader().initializeParent(getController());
		getControllerConfirmation().initializeParent(getController());
		
		getController().initializeModel();
		getAddUnitsTableController().initializeModel();		
		getControllerHeader().initializeModel();
		getControllerConfirmation().initializeModel();
		
	// The frame is shown only for document modes other than PRINT, FASTPATH and CREATEPDF. For
	// example, in PRINT mode the frame stays hidden, but the views below are still initialized.
	if (parentController.getDocumentMode() != com.ibm.igf.nacontract.model.DataModel.PRINT 
					&& parentController.getDocumentMode() != com.ibm.igf.nacontract.model.DataModel.FASTPATH 
					&& parentController.getDocumentMode() != com.ibm.igf.nacontract.model.DataModel.CREATEPDF)
			{
				setVisible(true);
			}
		

		// The views are initialized after the frame may have become visible, in the same order as
		// parent and model: the supplement controller first, then add units, header and
		// confirmation.
		getController().initializeView();
		getAddUnitsTableController().initializeView();		
		getControllerHeader().initializeView();
		getControllerConfirmation().initializeView();

		
	}
	/**
	 * Initializes the class.
	 */
	private void initialize() 
	{
		try 
		{
			setName("JFrameCreateFinite");
			// Closing the frame disposes of it without ending the program; main adds its own
			// listener that exits.
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			setSize(805, 646);
			setTitle("Finite Transaction Document");
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		// This runs outside the try block, so it happens even if setup failed. The first inserted
		// tab (Header) is selected by default, so moving to Add Units fires stateChanged and sends
		// "PageAddUnits" to the supplement controller.
		getJTabbedPane1().setSelectedComponent(getPageAddUnits());
	
	}
	/**
	 * main entrypoint - starts the GUI editor interface.
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) 
	{
		// Standalone launch: closing the window ends the JVM, and initController receives no
		// parent controller.
		try {
			JFrameCreateFinite aJFrameCreateFinite;
			aJFrameCreateFinite = new JFrameCreateFinite();
			aJFrameCreateFinite.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJFrameCreateFinite.initController(null);
			aJFrameCreateFinite.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Sets the addUnitsTableController property value.
	 * @param newValue TableControllerAddUnits
	 * @see #getAddUnitsTableController
	 */
	private void setAddUnitsTableController(TableControllerAddUnits newValue) 
	{
		// The identity check skips redundant swaps. Moving the handler from the old controller to
		// the new one means only the current controller's actions are forwarded, and
		// connPtoP7SetTarget then hands the new controller this frame.
		if (ivjAddUnitsTableController != newValue) 
		{
			try 
			{
				/* Stop listening for events from the current object */
				if (ivjAddUnitsTableController != null) 
				{
						ivjAddUnitsTableController.removeActionListener(ivjEventHandler);
				}
				ivjAddUnitsTableController = newValue;
				/* Listen for events from the new object */
				if (ivjAddUnitsTableController != null) 
				{
						ivjAddUnitsTableController.addActionListener(ivjEventHandler);
				}
				connPtoP7SetTarget();				
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Sets the controllerConfirmation property value.
	 * @param newValue ControllerConfirmation
	 * @see #getControllerConfirmation
	 */
	private void setControllerConfirmation(ControllerConfirmation newValue) 
	{
		// Follows the same swap as setAddUnitsTableController, and then gives the frame to the new
		// confirmation controller through connPtoP5SetTarget.
		if (ivjControllerConfirmation != newValue) 
		{
			try 
			{
					/* Stop listening for events from the current object */
					if (ivjControllerConfirmation != null) 
					{
						ivjControllerConfirmation.removeActionListener(ivjEventHandler);
					}
					ivjControllerConfirmation = newValue;
				
					/* Listen for events from the new object */
					if (ivjControllerConfirmation != null) 
					{
						ivjControllerConfirmation.addActionListener(ivjEventHandler);
					}
					connPtoP5SetTarget();					
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Sets the controllerHeader property value.
	 * @param newValue ControllerHeader
	 * @see #getControllerHeader
	 */
	private void setControllerHeader(ControllerHeader newValue) 
	{
		// Follows the same swap as the other setters, and then gives the frame to the new header
		// controller through connPtoP8SetTarget.
		if (ivjControllerHeader != newValue) 
		{
			try 
			{
					/* Stop listening for events from the current object */
					if (ivjControllerHeader != null) 
					{
						ivjControllerHeader.removeActionListener(ivjEventHandler);
					}
					ivjControllerHeader = newValue;
				
					/* Listen for events from the new object */
					if (ivjControllerHeader != null) 
					{
						ivjControllerHeader.addActionListener(ivjEventHandler);
					}
					connPtoP8SetTarget();				
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Method used by this class to listen to a JTabbedPane for a change in the selected tab.
	 * Forwards the name of the selected page to the controller as an action command.
	 * @param e javax.swing.event.ChangeEvent
	 */
	public void tabbedPane_StateChanged(javax.swing.event.ChangeEvent e)
	{
		// The action command is the name of the selected page. For example, choosing the
		// Confirmation tab sends "PageConfirmation" with the tab pane as the event source.
		if (getController() != null)
		{
			String sComponentAction = ((javax.swing.JTabbedPane)e.getSource()).getSelectedComponent().getName();
			java.awt.event.ActionEvent ae = new java.awt.event.ActionEvent(
				e.getSource(),
				java.awt.event.ActionEvent.ACTION_PERFORMED, sComponentAction);
			
			getController().actionPerformed(ae);

		}
		return;
	}
}
