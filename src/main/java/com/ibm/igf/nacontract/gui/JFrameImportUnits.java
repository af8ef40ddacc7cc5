/*
 * Shows a JTableImportUnits in a frame titled Import Units, links the table's
 * TableControllerImportUnits to this frame in both directions, and can list fatal errors in a
 * second frame. A tableController property event from the table copies the controller in, and
 * setTableController gives it this frame through setJFrame. showFatalErrors fills a list, then on
 * the event thread opens a Fatal Errors frame and has the controller warn that processing stopped.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.TableControllerImportUnits;

public class JFrameImportUnits extends JFrameDetails {

	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private TableControllerImportUnits ivjTableController = null;
	/**
	 * Guards the copy in connPtoP1SetTarget against a nested tableController event; it is cleared
	 * on failure too.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * The error frame, its content pane, scroll pane and list are each built once on first use and
	 * then kept, so later calls to showFatalErrors reuse them.
	 */
	private javax.swing.JScrollPane errorScrollPane = null;
	private com.ibm.igf.hmvc.ViewFrame errorViewFrame = null;

	private javax.swing.JPanel errorViewFrameContentPane = null;

	private javax.swing.JList errorJList = null;

	class IvjEventHandler
		implements java.beans.PropertyChangeListener {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				// Reacts only to tableController changes from this frame's own table; other
				// properties and sources are ignored.
				if (evt.getSource() == JFrameImportUnits.this.getJTableImportUnits()
					&& (evt.getPropertyName().equals("tableController")))
					connPtoP1SetTarget();
			};
		};
	private JTableImportUnits ivjJTableImportUnits = null;

	public JFrameImportUnits() {
		super();
		initialize();
	}
	/**
	 * @param title java.lang.String
	 * @param panel javax.swing.JPanel
	 */
	public JFrameImportUnits(java.lang.String title, javax.swing.JPanel panel) {
		// Only the base setup runs; the table, title and controller link made by initialize are
		// not created.
		super(title, panel);
	}
	/**
	 * connPtoP1SetTarget:  (JTableImportUnits.tableController <--> JFrameImportUnits.tableController)
	 */
	private void connPtoP1SetTarget() {
				/* Set the target from the source */
				try {
					if (ivjConnPtoP1Aligning == false) {
						ivjConnPtoP1Aligning = true;
						setTableController(getJTableImportUnits().getTableController());
						ivjConnPtoP1Aligning = false;
					}
				} catch (java.lang.Throwable ivjExc) {
					ivjConnPtoP1Aligning = false;
					handleException(ivjExc);
				}
			}
	/**
	 * connPtoP2SetTarget:  (JFrameImportUnits.tableController <--> TableControllerImportUnits.JFrame)
	 */
	private void connPtoP2SetTarget() {
				/* Set the target from the source */
				try {
					if (getTableController() != null) {
						getTableController().setJFrame(this);
					}
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
	/**
	 * @return com.ibm.igf.nacontract.controller.Controller
	 */
	public Controller getController() {
		return getTableController();
	}
	/**
	 * Return the list showing the fatal errors.
	 * @return javax.swing.JList
	 */
	private javax.swing.JList getErrorJList() {
			if (errorJList == null) {
				try {
					errorJList = new javax.swing.JList();
					errorJList.setName("JList1");
					errorJList.setBounds(0,0,160,120);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return errorJList;
		}
	/**
	 * Return the scroll pane around the error list.
	 * @return javax.swing.JScrollPane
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
	 * @return com.ibm.igf.hmvc.ViewFrame
	 */
	private com.ibm.igf.hmvc.ViewFrame getErrorViewFrame() {
			if (errorViewFrame == null) {
				try {
					errorViewFrame = new com.ibm.igf.hmvc.ViewFrame();
					errorViewFrame.setName("ViewFrame1");
					// Hiding rather than disposing on close keeps the frame and its list, so a
					// later showFatalErrors can show it again.
					errorViewFrame.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
					errorViewFrame.setBounds(715, 202, 541, 240);
					errorViewFrame.setTitle("Fatal Errors");
					errorViewFrame.setContentPane(getErrorViewFrameContentPane());
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return errorViewFrame;
		}
	/**
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getErrorViewFrameContentPane() {
			if (errorViewFrameContentPane == null) {
				try {
					errorViewFrameContentPane = new javax.swing.JPanel();
					errorViewFrameContentPane.setName("ViewFrameContentPane1");
					errorViewFrameContentPane.setLayout(new java.awt.BorderLayout());
					errorViewFrameContentPane.add(getErrorJScrollPane(), "Center");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return errorViewFrameContentPane;
		}
	/**
	 * Return the JFrameDetailsContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());

				// The field is already set, so this returns the same panel; the table fills the
				// center region.
				getJFrameDetailsContentPane().add(getJTableImportUnits(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}
	/**
	 * Return the JTableImportUnits property value.
	 * @return com.ibm.igf.nacontract.gui.JTableImportUnits
	 */
	private JTableImportUnits getJTableImportUnits() {
		if (ivjJTableImportUnits == null) {
			try {
				ivjJTableImportUnits = new JTableImportUnits();
				ivjJTableImportUnits.setName("JTableImportUnits");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTableImportUnits;
	}
	/**
	 * @return TableControllerImportUnits
	 */
	public TableControllerImportUnits getTableController() {
		return ivjTableController;
	}
	/**
	 * Exceptions are printed to standard output.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
				getJTableImportUnits().addPropertyChangeListener(ivjEventHandler);
				// The controller is still null here, so this first call does nothing; the link is
				// made when connPtoP1SetTarget stores the table's controller through
				// setTableController.
				connPtoP2SetTarget();
				connPtoP1SetTarget();
			}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
				try {
					setName("JFrameImportUnits");
					// Replaces the base HIDE_ON_CLOSE, so closing hides the frame after its
					// listeners run and then disposes it.
					setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
					setSize(650, 350);
					setTitle("Import Units");
					setContentPane(getJFrameDetailsContentPane());
					initConnections();
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrameImportUnits aJFrameImportUnits;
			aJFrameImportUnits = new JFrameImportUnits();
			aJFrameImportUnits.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJFrameImportUnits.setVisible(true);
			java.awt.Insets insets = aJFrameImportUnits.getInsets();
			// Adds the frame border to the size so the content keeps its area; the repeated
			// setVisible(true) is skipped by the inherited setVisible since the frame is already
			// visible.
			aJFrameImportUnits.setSize(
				aJFrameImportUnits.getWidth() + insets.left + insets.right,
				aJFrameImportUnits.getHeight() + insets.top + insets.bottom);
			aJFrameImportUnits.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * @param newValue TableControllerImportUnits
	 */
	public void setTableController(TableControllerImportUnits newValue) {
		// A repeated value is ignored; a new one, null included, is stored and passed to
		// connPtoP2SetTarget, which does nothing for null.
		if (ivjTableController != newValue) {
			try {
				getTableController();
				ivjTableController = newValue;
				connPtoP2SetTarget();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
/**
 * Shows the given errors in the error frame and warns that processing stopped.
 * @param errorList java.util.ArrayList
 */
public void showFatalErrors(java.util.ArrayList errorList) {
	
	// Each entry is cast to String, so the list must hold only strings; an empty list yields an
	// empty model, and the frame and warning still follow.
	javax.swing.DefaultListModel list = new javax.swing.DefaultListModel();

	for(int i=0; i < errorList.size(); i++) {
		list.addElement((String) errorList.get(i));
	}
	// The model is set on the caller's thread, before the frame is shown.
	this.getErrorJList().setModel(list);

	javax.swing.SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			try {
				// Pauses the event thread for 500 ms before showing the frame; an interrupt just
				// ends the pause early.
				Thread.sleep(500);
			} catch (InterruptedException e) {
			} // do nothing

			getErrorViewFrame().setVisible(true);
			// The warning goes to the controller last stored by setTableController, since
			// getController returns that field.
			getController().warn("Fatal errors.  Processing Terminated.");
		}
	});
}
}
