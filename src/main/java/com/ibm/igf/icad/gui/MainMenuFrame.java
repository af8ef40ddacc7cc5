/*
 * Builds the main window of a Swing application: a fixed-size frame with one menu (New, Open,
 * Reset, Exit) above a large heading, joined to an event controller and a data model in a
 * model-view-controller arrangement. Each part is created by its getter on first use and cached in
 * a field. initialize lays out the window, then initConnections registers one shared listener and
 * links the controller, view panel, frame and data model to each other before the controller is
 * initialized. The four menu actions go to the controller's actionPerformed, and a window close
 * request reaches it by clicking the Exit item. Failures during construction and wiring are
 * printed to standard error and not rethrown.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewPanel;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class MainMenuFrame extends ViewFrame {
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjViewFrameContentPane = null;
	private JMenu ivjJMenu1 = null;
	private JMenuItem ivjJMenuItemExit = null;
	private JMenuItem ivjJMenuItemNew = null;
	private JMenuItem ivjJMenuItemOpen = null;
	private JMenuItem ivjJMenuItemReset = null;
	private JSeparator ivjJSeparator1 = null;
	private JSeparator ivjJSeparator2 = null;

	/**
	 * One listener is shared by all four menu items and by the frame's window events. It compares
	 * the event source by identity with what the getters return, so those getters must keep
	 * returning the same cached instances. Only actionPerformed and windowClosing do any work; the
	 * other window callbacks are empty.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// These are four separate if checks rather than else-ifs, but a source can match only
			// one item, so each event reaches the controller once. connEtoM1 to connEtoM4 pass the
			// unchanged event to the same controller method, so the controller tells the items
			// apart from the event itself.
			if (e.getSource() == MainMenuFrame.this.getJMenuItemNew())
				connEtoM1(e);
			if (e.getSource() == MainMenuFrame.this.getJMenuItemOpen())
				connEtoM2(e);
			if (e.getSource() == MainMenuFrame.this.getJMenuItemReset())
				connEtoM3(e);
			if (e.getSource() == MainMenuFrame.this.getJMenuItemExit())
				connEtoM4(e);
		};

		public void windowActivated(java.awt.event.WindowEvent e) {
		};

		public void windowClosed(java.awt.event.WindowEvent e) {
		};

		public void windowClosing(java.awt.event.WindowEvent e) {
			// Ignores closing events from any window other than this frame.
			if (e.getSource() == MainMenuFrame.this)
				connEtoM6(e);
		};

		public void windowDeactivated(java.awt.event.WindowEvent e) {
		};

		public void windowDeiconified(java.awt.event.WindowEvent e) {
		};

		public void windowIconified(java.awt.event.WindowEvent e) {
		};

		public void windowOpened(java.awt.event.WindowEvent e) {
		};
	};
	/**
	 * The field initializer runs after super() and before the constructor body calls initialize,
	 * so the handler already exists when initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * The controller, view panel, data model and menu bar are created on first use by their
	 * getters and then shared by every connection method.
	 */
	private MainMenuEventController ivjMainMenuEventController = null;
	private ViewPanel ivjMainMenuViewPanel = null;
	private MainMenuDataModel ivjMainMenuDataModel = null;
	private JMenuBar ivjMainMenuFrameJMenuBar = null;

	/**
	 * MainMenuFrame constructor comment.
	 */
	public MainMenuFrame() {
		super();
		// Builds the window and its wiring; without this call the frame would have no menu,
		// content or controller.
		initialize();
	}

	/**
	 * MainMenuFrame constructor comment.
	 * 
	 * @param title
	 *            java.lang.String
	 * @param panel
	 *            javax.swing.JPanel
	 */
	public MainMenuFrame(String title, javax.swing.JPanel panel) {
		// This constructor does not call initialize, so no menu bar, content pane, listeners or
		// controller links are set up; only the superclass handles the title and panel.
		super(title, panel);
	}

	/**
	 * connEtoM1: (JMenuItemNew.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * MainMenuEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			// Any Throwable from the controller, including Errors, is printed by handleException
			// and swallowed, so a failing action leaves the window running.
			getMainMenuEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2: (JMenuItemOpen.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * MainMenuEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getMainMenuEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3: (JMenuItemReset.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * MainMenuEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getMainMenuEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM4: (JMenuItemExit.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * MainMenuEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			getMainMenuEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM5: (MainMenuFrame.initialize() --> MainMenuEventController.initialize(null))
	 */
	private void connEtoM5() {
		try {
			// Runs last in initialize, after all six links in initConnections, so the controller
			// already holds its frame, view panel and data model when initialize(null) is called
			// on it.
			getMainMenuEventController().initialize(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM6: (MainMenuFrame.window.windowClosing(java.awt.event.WindowEvent) --> JMenuItemExit.doClick(5))
	 * 
	 * @param arg1
	 *            java.awt.event.WindowEvent
	 */
	private void connEtoM6(java.awt.event.WindowEvent arg1) {
		try {
			// doClick(5) presses the Exit item for 5 milliseconds and fires its action event as a
			// user click would. Closing the window therefore takes the same path as choosing Exit,
			// through connEtoM4 to the controller. Because the close operation is
			// DO_NOTHING_ON_CLOSE, this path does not hide or dispose the frame itself.
			this.getJMenuItemExit().doClick(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget: (MainMenuViewPanel.this <--->
	 * MainMenuEventController.viewPanel)
	 */
	private void connPtoP1SetTarget() {
		// Gives the controller the panel from getMainMenuViewPanel, which creates that panel and
		// its labels if this is the first request.
		try {
			/* Set the target from the source */
			getMainMenuEventController().setViewPanel(getMainMenuViewPanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: (MainMenuFrame.this <--->
	 * MainMenuEventController.viewFrame)
	 */
	private void connPtoP2SetTarget() {
		try {
			// The frame hands itself to the controller; this link is made first in
			// initConnections.
			getMainMenuEventController().setViewFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget: (MainMenuViewPanel.eventController <---> MainMenuEventController.this)
	 */
	private void connPtoP3SetTarget() {
		try {
			// Back link from the view panel to the same controller instance, so both sides share
			// one controller.
			getMainMenuViewPanel().setEventController(getMainMenuEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget: (MainMenuFrame.eventController <--->
	 * MainMenuEventController.this)
	 */
	private void connPtoP4SetTarget() {
		// Registers the controller with this frame through the inherited setEventController.
		try {
			/* Set the target from the source */
			setEventController(getMainMenuEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget: (MainMenuEventController.dataModel <--->
	 * MainMenuDataModel.this)
	 */
	private void connPtoP5SetTarget() {
		try {
			getMainMenuEventController().setDataModel(getMainMenuDataModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget: (MainMenuDataModel.eventController <--->
	 * MainMenuEventController.this)
	 */
	private void connPtoP6SetTarget() {
		// Together with connPtoP5 this makes a two-way link between controller and data model.
		try {
			/* Set the target from the source */
			getMainMenuDataModel().setEventController(getMainMenuEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		// Every getter follows this pattern: it creates the part on the first call and caches it.
		// If construction throws, handleException prints the error and the field keeps whatever
		// was already assigned, possibly null, which later calls return.
		if (ivjJLabel1 == null) {
			try {
				/* Create part */
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				// An empty label that occupies the Center of the view panel and shows nothing.
				ivjJLabel1.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the JLabel2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				/* Create part */
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				// Style 3 is Font.BOLD | Font.ITALIC (1 | 2), at 48 points.
				ivjJLabel2.setFont(new java.awt.Font("Times New Roman", 3, 48));
				ivjJLabel2.setText("Invoice Configuration");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JMenu1 property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getJMenu1() {
		if (ivjJMenu1 == null) {
			try {
				ivjJMenu1 = new javax.swing.JMenu();
				ivjJMenu1.setName("JMenu1");
				ivjJMenu1.setMnemonic('I');
				ivjJMenu1.setText("ICA");
				// The order of these calls is the on-screen order: New, Open, separator, Reset,
				// separator, Exit. Each getter returns the cached item, so these are the same
				// instances the event handler compares against.
				ivjJMenu1.add(getJMenuItemNew());
				ivjJMenu1.add(getJMenuItemOpen());
				ivjJMenu1.add(getJSeparator1());
				ivjJMenu1.add(getJMenuItemReset());
				ivjJMenu1.add(getJSeparator2());
				ivjJMenu1.add(getJMenuItemExit());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenu1;
	}

	/**
	 * Return the JMenuItemExit property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getJMenuItemExit() {
		if (ivjJMenuItemExit == null) {
			try {
				ivjJMenuItemExit = new javax.swing.JMenuItem();
				ivjJMenuItemExit.setName("JMenuItemExit");
				ivjJMenuItemExit.setToolTipText("Exit program");
				ivjJMenuItemExit.setMnemonic('E');
				ivjJMenuItemExit.setText("Exit");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuItemExit;
	}

	/**
	 * Return the JMenuItemNew property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getJMenuItemNew() {
		if (ivjJMenuItemNew == null) {
			try {
				ivjJMenuItemNew = new javax.swing.JMenuItem();
				ivjJMenuItemNew.setName("JMenuItemNew");
				ivjJMenuItemNew.setToolTipText("Create a new ICAD");
				ivjJMenuItemNew.setMnemonic('N');
				ivjJMenuItemNew.setText("New");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuItemNew;
	}

	/**
	 * Return the JMenuItemOpen property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getJMenuItemOpen() {
		if (ivjJMenuItemOpen == null) {
			try {
				ivjJMenuItemOpen = new javax.swing.JMenuItem();
				ivjJMenuItemOpen.setName("JMenuItemOpen");
				ivjJMenuItemOpen.setToolTipText("Open an existing ICAD");
				ivjJMenuItemOpen.setMnemonic('O');
				ivjJMenuItemOpen.setText("Open");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuItemOpen;
	}

	/**
	 * Return the JMenuItemReset property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getJMenuItemReset() {
		if (ivjJMenuItemReset == null) {
			try {
				ivjJMenuItemReset = new javax.swing.JMenuItem();
				ivjJMenuItemReset.setName("JMenuItemReset");
				ivjJMenuItemReset.setToolTipText("Reset an existing ICAD");
				ivjJMenuItemReset.setMnemonic('R');
				ivjJMenuItemReset.setText("Reset");
				// Reset starts enabled; setPowerUser can change this later.
				ivjJMenuItemReset.setEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenuItemReset;
	}

	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				/* Create part */
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.FlowLayout());
				// The inner getJPanel1() call returns the field assigned above instead of
				// recursing again. The label's name is passed as the constraint, which FlowLayout
				// does not use for placement.
				getJPanel1().add(getJLabel2(), getJLabel2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the JSeparator1 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator1() {
		if (ivjJSeparator1 == null) {
			try {
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}

	/**
	 * Return the JSeparator2 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator2() {
		if (ivjJSeparator2 == null) {
			try {
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	/**
	 * Return the MainMenuDataModel property value.
	 * 
	 * @return com.ibm.igf.icad.gui.MainMenuDataModel
	 */
	private MainMenuDataModel getMainMenuDataModel() {
		// The data model is built with its no-argument constructor and is linked to the controller
		// only in connPtoP5 and connPtoP6.
		if (ivjMainMenuDataModel == null) {
			try {
				/* Create part */
				ivjMainMenuDataModel = new com.ibm.igf.icad.gui.MainMenuDataModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMainMenuDataModel;
	}

	/**
	 * Return the MainMenuEventController property value.
	 * 
	 * @return com.ibm.igf.icad.gui.MainMenuEventController
	 */
	private MainMenuEventController getMainMenuEventController() {
		if (ivjMainMenuEventController == null) {
			try {
				/* Create part */
				ivjMainMenuEventController = new com.ibm.igf.icad.gui.MainMenuEventController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMainMenuEventController;
	}

	/**
	 * Return the MainMenuFrameJMenuBar property value.
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private javax.swing.JMenuBar getMainMenuFrameJMenuBar() {
		if (ivjMainMenuFrameJMenuBar == null) {
			try {
				ivjMainMenuFrameJMenuBar = new javax.swing.JMenuBar();
				ivjMainMenuFrameJMenuBar.setName("MainMenuFrameJMenuBar");
				// The menu bar holds only the ICA menu.
				ivjMainMenuFrameJMenuBar.add(getJMenu1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMainMenuFrameJMenuBar;
	}

	/**
	 * Return the MainMenuViewPanel property value.
	 * 
	 * @return com.ibm.igf.hmvc.ViewPanel
	 */
	private com.ibm.igf.hmvc.ViewPanel getMainMenuViewPanel() {
		if (ivjMainMenuViewPanel == null) {
			try {
				/* Create part */
				ivjMainMenuViewPanel = new com.ibm.igf.hmvc.ViewPanel();
				ivjMainMenuViewPanel.setName("MainMenuViewPanel");
				// The inner getMainMenuViewPanel() calls return the field already assigned. The
				// blank label goes to Center and the heading panel to South, using the
				// BorderLayout position names.
				getMainMenuViewPanel().add(getJLabel1(), "Center");
				getMainMenuViewPanel().add(getJPanel1(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjMainMenuViewPanel;
	}

	/**
	 * Return the ViewFrameContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getViewFrameContentPane() {
		if (ivjViewFrameContentPane == null) {
			try {
				/* Create part */
				ivjViewFrameContentPane = new javax.swing.JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				// The view panel takes the whole Center of the BorderLayout, so it fills the
				// frame's content area.
				getViewFrameContentPane().add(getMainMenuViewPanel(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}

	/**
	 * Called whenever a part throws an exception; exceptions are printed to the error stream.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Prints a banner and stack trace to standard error and returns normally, so callers carry
		// on past the failure.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are attached first, then the links in this order: frame to controller, view
		// panel to controller, controller to view panel, controller to frame, data model to
		// controller, controller to data model. Each getter here returns the item the menu bar has
		// already created.
		getJMenuItemNew().addActionListener(ivjEventHandler);
		getJMenuItemOpen().addActionListener(ivjEventHandler);
		getJMenuItemReset().addActionListener(ivjEventHandler);
		getJMenuItemExit().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		connPtoP2SetTarget();
		connPtoP1SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		try {
			setName("MainMenuFrame");
			// The window's close button does nothing by itself; windowClosing in IvjEventHandler
			// turns it into an Exit click.
			setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			setTitle("ICAD V1.0");
			setVisible(false);
			setJMenuBar(getMainMenuFrameJMenuBar());
			// 600 by 400 pixels including the borders; main later enlarges the frame by its
			// insets.
			setSize(600, 400);
			// The frame starts disabled, so it takes no mouse or keyboard input until something
			// enables it.
			setEnabled(false);
			setResizable(false);
			setContentPane(getViewFrameContentPane());
			// A throw here is reported by handleException, and the rest of initConnections and
			// connEtoM5 are then skipped.
			initConnections();
		connEtoM5();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This runs after the try block even if setup failed, and it replaces the title set at the
		// start of initialize.
		this.setTitle("ICAD v1.37.Z");
	}


	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			/* Create the frame */
			MainMenuFrame aMainMenuFrame;
			// The no-argument constructor runs initialize, so the frame is fully built and wired
			// here.
			aMainMenuFrame = new com.ibm.igf.icad.gui.MainMenuFrame();

			// A second close listener alongside IvjEventHandler; both receive windowClosing, and
			// this one ends the JVM with status 0.
			aMainMenuFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame is shown before its insets are read because insets are zero until the
			// window has a native peer. For example, 600x400 with insets of 8 left, 8 right, 31
			// top and 8 bottom becomes 616x439, leaving 600 by 400 inside the borders.
			aMainMenuFrame.setVisible(true);
			java.awt.Insets insets = aMainMenuFrame.getInsets();
			aMainMenuFrame.setSize(aMainMenuFrame.getWidth() + insets.left + insets.right, aMainMenuFrame.getHeight()
					+ insets.top + insets.bottom);
			aMainMenuFrame.setVisible(true);
		} catch (Throwable exception) {
			// Any failure while creating or showing the frame is printed, and main then returns.
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Enables the Reset menu item for power users only.
	 *  
	 */
	public void setPowerUser(boolean isPowerUser) {
		// Sets the Reset item's enabled state straight from the flag: false greys it out and true
		// restores the enabled state it starts with.
		getJMenuItemReset().setEnabled(isPowerUser);
	}
}
