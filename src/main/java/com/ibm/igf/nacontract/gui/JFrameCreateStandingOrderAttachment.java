/*
 * Builds a three-tab window for a standing order attachment document: header, details table and
 * confirmation pages sit in a tabbed pane inside a scroll pane. A shared inner handler watches
 * each panel for a change to its controller property and copies that controller into a field; the
 * setter then moves action-event registration to the new controller and gives it a back-reference
 * to this frame. Action events are forwarded between the page controllers, and tab switches reach
 * a lazily created ControllerSupplement as action commands. After construction, initController
 * must be called with a parent controller, and it runs parent, model and view setup in that order.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerConfirmation;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerHeader;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.TableControllerSOADetails;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

public class JFrameCreateStandingOrderAttachment extends JFrameDetails implements JFrameCreateTabChangeListener{
	private JPanel ivjJFrameDetailsContentPane = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTabbedPane ivjJTabbedPane1 = null;
	private JPanel ivjPageConfirmation = null;
	private JTableSOADetails ivjJTableSOADetails = null;
	private JPanel ivjPageSOADetails = null;
	/**
	 * Re-entry guards for the connPtoP sync methods: each is set while its sync runs and is
	 * cleared afterwards, and also on failure.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private ControllerConfirmation ivjControllerConfirmation = null;
	/**
	 * One handler serves every listener registration in this frame; the controller setters add it
	 * to the new controller and remove it from the old one.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private TableControllerSOADetails ivjSOADetailTableController = null;
	private ControllerSupplement ivjControllerSupplement = null;
	private ControllerHeader ivjControllerHeader = null;
	private boolean ivjConnPtoP5Aligning = false;
	private JPanelHeader ivjJPanelHeaderSOTD = null;
	private JPanel ivjPageHeader = null;
	private DataModelSupplement ivjDataModelSupplement = null;
	private JPanelConfirmation ivjJPanelConfirmation = null;
	private boolean ivjConnPtoP2Aligning = false;
	/**
	 * Field initializers run in textual order after the superclass constructor, so these calls
	 * build all three pages and their inner panels before initialize runs; the array order
	 * (confirmation, header, details) differs from the tab order.
	 */
	JPanel[] panels = { getPageConfirmation(), getPageHeader(), getPageSOADetails()};
class IvjEventHandler implements java.awt.event.ActionListener, java.beans.PropertyChangeListener, javax.swing.event.ChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Sources are compared with the controllers currently held in fields. Table and header
			// controller events both go to the confirmation controller, and confirmation events go
			// to the table controller.
			if (e.getSource() == JFrameCreateStandingOrderAttachment.this.getSOADetailTableController()) 
				connEtoM1(e);
			if (e.getSource() == JFrameCreateStandingOrderAttachment.this.getControllerHeader()) 
				connEtoM2(e);
			if (e.getSource() == JFrameCreateStandingOrderAttachment.this.getControllerConfirmation()) 
				connEtoM3(e);
		};
		/**
		 * Only the named controller properties trigger a sync; any other property change from
		 * these panels is ignored.
		 */
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameCreateStandingOrderAttachment.this.getJTableSOADetails() && (evt.getPropertyName().equals("tableController"))) 
				connPtoP1SetTarget();
			if (evt.getSource() == JFrameCreateStandingOrderAttachment.this.getJPanelHeaderSOTD() && (evt.getPropertyName().equals("controllerHeader"))) 
				connPtoP5SetTarget();
			if (evt.getSource() == JFrameCreateStandingOrderAttachment.this.getJPanelConfirmation() && (evt.getPropertyName().equals("controllerConfirmation"))) 
				connPtoP2SetTarget();
		};
		public void stateChanged(javax.swing.event.ChangeEvent e) {
			if (e.getSource() == JFrameCreateStandingOrderAttachment.this.getJTabbedPane1()) 
				connEtoC1(e);
		};
	};
	
	public JFrameCreateStandingOrderAttachment() {
		super();
		initialize();
	}
	
	public JFrameCreateStandingOrderAttachment(java.lang.String title, javax.swing.JPanel dataPanel) {
		super(title, dataPanel);
		initialize();
	}
	/**
	 * Each connEto method wraps one forwarding call so that any Throwable is printed by
	 * handleException instead of leaving the listener.
	 */
	private void connEtoC1(javax.swing.event.ChangeEvent arg1) {
		try {
			this.tabbedPane_StateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			getControllerConfirmation().actionThreadPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getControllerConfirmation().actionThreadPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getSOADetailTableController().actionThreadPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Copies the table's current controller into the frame. The flag makes a nested call during
	 * the copy do nothing, and resetting it in the catch lets later syncs still run.
	 */
	private void connPtoP1SetTarget() {
		 try {
 			if (ivjConnPtoP1Aligning == false) {
 				ivjConnPtoP1Aligning = true;
				// The setter also moves the listener registration and, through connPtoP4SetTarget,
				// hands the controller this frame.
				setSOADetailTableController(getJTableSOADetails().getTableController());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
 			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	private void connPtoP2SetTarget() {
		 try {
 			if (ivjConnPtoP2Aligning == false) {
 				ivjConnPtoP2Aligning = true;
				setControllerConfirmation(getJPanelConfirmation().getControllerConfirmation());
				ivjConnPtoP2Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
 			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Null-checked because the confirmation panel may not have supplied a controller yet.
	 */
	private void connPtoP3SetTarget() {
	try {
		if (getControllerConfirmation() != null) {
			getControllerConfirmation().setJFrame(this);
		};
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	}
	private void connPtoP4SetTarget() {
	try {
			if (getSOADetailTableController() != null) {
				getSOADetailTableController().setJFrame(this);
			};
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

	
	}
	private void connPtoP5SetTarget() {
		 try {
 			if (ivjConnPtoP5Aligning == false) {
 				ivjConnPtoP5Aligning = true;
				setControllerHeader(getJPanelHeaderSOTD().getControllerHeader());
				ivjConnPtoP5Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
 			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
 		}
 	}
private void connPtoP6SetTarget() {
	try {
		if (getControllerHeader() != null) {
			getControllerHeader().setJFrame(this);
		};
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	/**
	 * getControllerSupplement creates the controller on first use; if that creation failed, the
	 * resulting exception is printed here.
	 */
	private void connPtoP7SetTarget() {
	try {
		getControllerSupplement().setDataModel( getDataModelSupplement());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	}
	private void connPtoP8SetTarget() {
	try {
		getControllerSupplement().setJFrame(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	/**
	 * Disabling the tabbed pane blocks switching between all tabs at once, not individual tabs.
	 */
	public void enableTabs(boolean enable) {

	    getJTabbedPane1().setEnabled(enable);
		
	}
	/**
	 * ControllerSupplement is the frame's top-level controller; initController makes it the parent
	 * of the three page controllers.
	 */
	public Controller getController(){
		return getControllerSupplement();
	}
private com.ibm.igf.nacontract.controller.ControllerConfirmation getControllerConfirmation() {
	return ivjControllerConfirmation;
}
	private ControllerHeader getControllerHeader() {
		return ivjControllerHeader;
	}
	private ControllerSupplement getControllerSupplement() {
		// Created once and then reused; if the constructor throws, the field stays null and the
		// next call tries again.
		if ( ivjControllerSupplement == null) {
			try {
				ivjControllerSupplement = new ControllerSupplement();
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjControllerSupplement;
	}
	private DataModelSupplement getDataModelSupplement() {
		if (ivjDataModelSupplement == null) {
			try {
				ivjDataModelSupplement = new DataModelSupplement();
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataModelSupplement;
	}
	private javax.swing.JPanel getJFrameDetailsContentPane() {
		if( ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName( "JFrameDetailsContentPane");
			
				ivjJFrameDetailsContentPane.setLayout( new java.awt.BorderLayout() );
			
				// The getter call here returns the field assigned just above, so it does not
				// recurse.
				getJFrameDetailsContentPane().add( getJScrollPane1(), "Center");
			
			} catch( java.lang.Throwable ivjExc) {
			
				handleException( ivjExc);
			
			}
		}
		return ivjJFrameDetailsContentPane;
	}
	private com.ibm.igf.nacontract.gui.JPanelConfirmation getJPanelConfirmation() {
	if ( ivjJPanelConfirmation == null) {
		try {
			ivjJPanelConfirmation = new com.ibm.igf.nacontract.gui.JPanelConfirmation();
			ivjJPanelConfirmation.setName("JPanelConfirmation");
			;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelConfirmation;
}
	private com.ibm.igf.nacontract.gui.JPanelHeader getJPanelHeaderSOTD() {
		if ( ivjJPanelHeaderSOTD == null) {
			try {
				ivjJPanelHeaderSOTD = new com.ibm.igf.nacontract.gui.JPanelHeader();
				ivjJPanelHeaderSOTD.setName("JPanelHeaderSOTD");
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelHeaderSOTD;
	}
	private javax.swing.JScrollPane getJScrollPane1() {
		if( ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName( "JScrollPane1");
				getJScrollPane1().setViewportView( getJTabbedPane1());
			} catch( java.lang.Throwable ivjExc) {
				handleException( ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	private javax.swing.JTabbedPane getJTabbedPane1() {
		if( ivjJTabbedPane1 == null) {
			try {
				ivjJTabbedPane1 = new javax.swing.JTabbedPane();
				ivjJTabbedPane1.setName( "JTabbedPane1");
				ivjJTabbedPane1.setLocation( 0, 0);
				// Tab indexes are Header 0, Details 1, Confirmation 2; tabbedPane_StateChanged
				// reports the page component names, not these titles.
				ivjJTabbedPane1.insertTab( "Header", null, getPageHeader(), null, 0);
				ivjJTabbedPane1.insertTab("Details", null, getPageSOADetails(), null, 1);
				ivjJTabbedPane1.insertTab("Confirmation", null, getPageConfirmation(), null, 2);
			} catch( java.lang.Throwable ivjExc) {
				handleException( ivjExc);
			}
		}
		return ivjJTabbedPane1;
	}
	private JTableSOADetails getJTableSOADetails() {
		if ( ivjJTableSOADetails == null) {
			try {
				ivjJTableSOADetails = new JTableSOADetails();
				ivjJTableSOADetails.setName("JTableSOADetails");
				;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTableSOADetails;
	}
	private javax.swing.JPanel getPageConfirmation() {
		if( ivjPageConfirmation == null) {
			try {
				ivjPageConfirmation = new javax.swing.JPanel();
				ivjPageConfirmation.setName( "PageConfirmation");
				ivjPageConfirmation.setLayout( new java.awt.BorderLayout());
				getPageConfirmation().add(getJPanelConfirmation(), "Center");
			} catch( java.lang.Throwable ivjExc) {
				handleException( ivjExc);
			}
		}
		return ivjPageConfirmation;
	}
	private javax.swing.JPanel getPageHeader() {
		if ( ivjPageHeader == null) {
			try {
				ivjPageHeader = new javax.swing.JPanel();
				ivjPageHeader.setName("PageHeader");
				ivjPageHeader.setLayout(new java.awt.BorderLayout());
				getPageHeader().add(getJPanelHeaderSOTD(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPageHeader;
	}
	private javax.swing.JPanel getPageSOADetails() {
		if( ivjPageSOADetails == null) {
			try {
				ivjPageSOADetails = new javax.swing.JPanel();
				ivjPageSOADetails.setName( "PageSOADetails");
				ivjPageSOADetails.setLayout( new java.awt.BorderLayout());
				getPageSOADetails().add(getJTableSOADetails(), "Center");
			} catch( java.lang.Throwable ivjExc) {
				handleException( ivjExc);
			}
		}
		return ivjPageSOADetails;
	}
	private TableControllerSOADetails getSOADetailTableController() {
		return ivjSOADetailTableController;
	}
	/**
	 * Every Throwable caught in this class ends here and is printed, with no rethrow.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Listeners are added first so later controller changes are tracked, then every controller
	 * link is synced once. The setters only call connPtoP4, P6 and P3 when the controller actually
	 * changes, so the explicit calls cover a controller that did not change.
	 */
	private void initConnections() throws java.lang.Exception {
		getJTableSOADetails().addPropertyChangeListener(ivjEventHandler);
		getJPanelHeaderSOTD().addPropertyChangeListener(ivjEventHandler);
		getJPanelConfirmation().addPropertyChangeListener(ivjEventHandler);
		getJTabbedPane1().addChangeListener(ivjEventHandler);
		connPtoP1SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP8SetTarget();
	}
	/**
	 * Order matters: every controller gets its parent before any model is initialized, and all
	 * models are initialized before any view.
	 */
	public void initController(Controller parentController) {
		
		this.getController().initializeParent(parentController);	
	
		// Expects initConnections to have obtained non-null controllers from all three panels;
		// otherwise a NullPointerException reaches the caller, because nothing in this method
		// catches it.
		this.getSOADetailTableController().initializeParent(this.getController());
		this.getControllerHeader().initializeParent(this.getController());
		this.getControllerConfirmation().initializeParent(this.getController());
		
		this.getController().initializeModel();
		this.getSOADetailTableController().initializeModel();
		this.getControllerHeader().initializeModel();
		this.getControllerConfirmation().initializeModel();

		// In PRINT and FASTPATH modes the frame stays hidden; otherwise it is shown before the
		// views are initialized.
		if (!((parentController.getDocumentMode() == DataModel.PRINT) || 
			(parentController.getDocumentMode() == DataModel.FASTPATH))) {
			this.setVisible(true);
		};	
		
		this.getController().initializeView();
		this.getSOADetailTableController().initializeView();
		this.getControllerHeader().initializeView();
		this.getControllerConfirmation().initializeView();
	}
	/**
	 * Any failure during setup is printed, and construction continues.
	 */
	private void initialize() {
		try {
			setName("JFrameCreateStandingOrderAttachment");
			setDefaultCloseOperation( javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(800, 646);
			setTitle("Standing Order Attachment Document");
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Placed outside the try, so it runs even after a setup failure. Once initConnections has
		// added the listener, moving from the default Header tab to Confirmation sends a
		// PageConfirmation command to ControllerSupplement during construction.
		getJTabbedPane1().setSelectedComponent(getPageConfirmation());
	}
	/**
	 * Standalone launch in CREATE mode for a standing order attachment. The window listener exits
	 * the JVM on close, even though initialize set DISPOSE_ON_CLOSE, and the frame is shown again
	 * whatever the mode.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrameCreateStandingOrderAttachment aJFrameCreateStandingOrderAttachment;
			aJFrameCreateStandingOrderAttachment = new JFrameCreateStandingOrderAttachment();
			aJFrameCreateStandingOrderAttachment.addWindowListener(
				new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
				}
			);
			ControllerCreateSupplement aControllerCreateSupplement = new ControllerCreateSupplement();
			DataModelCreateSupplement aDataModelCreateSupplement  = new DataModelCreateSupplement();
			aDataModelCreateSupplement.setDOCUMENT_TYPE(DataModel.STANDINGORDERATTACHMENT);
			aDataModelCreateSupplement.setDOCUMENT_MODE(DataModel.CREATE);
			aControllerCreateSupplement.setDataModel(aDataModelCreateSupplement);
			
			aJFrameCreateStandingOrderAttachment.initController(aControllerCreateSupplement);
			aJFrameCreateStandingOrderAttachment.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * The identity check skips work when the same controller is set again. Otherwise the handler
	 * moves from the old controller to the new one, so only the current controller's events are
	 * forwarded, and the new controller receives this frame.
	 */
	private void setControllerConfirmation( ControllerConfirmation newValue) {
		if ( ivjControllerConfirmation != newValue) {
			try {
				if ( ivjControllerConfirmation != null) {
					ivjControllerConfirmation.removeActionListener(ivjEventHandler);
				};
				ivjControllerConfirmation = newValue;
				if ( ivjControllerConfirmation != null) {
					ivjControllerConfirmation.addActionListener(ivjEventHandler);
				};
				connPtoP3SetTarget();
			} catch ( java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
	}
	/**
	 * Same swap as the confirmation setter; connPtoP6SetTarget hands the new header controller
	 * this frame.
	 */
	private void setControllerHeader( ControllerHeader newValue) {
		if ( ivjControllerHeader != newValue) {
			try {
				if ( ivjControllerHeader != null) {
					ivjControllerHeader.removeActionListener(ivjEventHandler);
				};
				ivjControllerHeader = newValue;
				if ( ivjControllerHeader != null) {
					ivjControllerHeader.addActionListener(ivjEventHandler);
				};
				connPtoP6SetTarget();
			} catch ( java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
	}
	/**
	 * Same swap for the table controller; connPtoP4SetTarget hands it this frame.
	 */
	private void setSOADetailTableController( TableControllerSOADetails newValue) {
		if ( ivjSOADetailTableController != newValue) {
			try {
				if ( ivjSOADetailTableController != null) {
					ivjSOADetailTableController.removeActionListener(ivjEventHandler);
				};
				ivjSOADetailTableController = newValue;
				if ( ivjSOADetailTableController != null) {
					ivjSOADetailTableController.addActionListener(ivjEventHandler);
				};
				connPtoP4SetTarget();
			} catch ( java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
	}
    /**
     * Turns a tab switch into an ActionEvent with id 1001 (ActionEvent.ACTION_PERFORMED) whose
     * command is the selected page's name; for example, choosing Details sends PageSOADetails to
     * ControllerSupplement.
     */
    public void tabbedPane_StateChanged(ChangeEvent stateChangeEvent) {
        
        if (this.getController() != null){
            // Throws if no tab is selected. When this is reached through connEtoC1, that exception
            // is printed.
            String compName = ((JTabbedPane)stateChangeEvent.getSource()).getSelectedComponent().getName();
            ActionEvent evt = new ActionEvent(stateChangeEvent.getSource(), 1001, compName);
            this.getController().actionPerformed(evt);
        }  
    }	}
