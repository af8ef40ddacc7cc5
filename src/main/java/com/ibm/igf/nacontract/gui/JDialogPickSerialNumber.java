package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailControllerSerialNum;

/**
 * JDialogPickSerialNumber is a window that hosts the serial number entry panel.
 */
public class JDialogPickSerialNumber extends javax.swing.JDialog 
{
	/**
	 * Guards against re-entry while the controller is being copied from the panel.
	 */
	private boolean ivjConnPtoP1Aligning = false;

    private com.ibm.igf.nacontract.controller.DetailControllerSerialNum ivjDetailControllerPickSerialNumber = null;
	class IvjEventHandler implements java.beans.PropertyChangeListener
	{
		public void propertyChange(java.beans.PropertyChangeEvent evt)
		{
			// Only the panel's "controller" property triggers a resync.
			if (evt.getSource() == JDialogPickSerialNumber.this.getJPanelPickSerialNumber() && (evt.getPropertyName().equals("controller")))
				connPtoP1SetTarget();
		}
	};

	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JPanel ivjJDialogContentPane = null;

    private com.ibm.igf.nacontract.gui.JPanelEnterSerialNum ivjJPanelPickSerialNumber = null;

/**
 * JDialogPickSerialNumber constructor comment.
 */
public JDialogPickSerialNumber() 
{
	super();
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Dialog
 */
public JDialogPickSerialNumber(java.awt.Dialog owner) 
{
	super(owner);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public JDialogPickSerialNumber(java.awt.Dialog owner, String title) 
{
	super(owner, title);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public JDialogPickSerialNumber(java.awt.Dialog owner, String title, boolean modal) 
{
	super(owner, title, modal);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public JDialogPickSerialNumber(java.awt.Dialog owner, boolean modal) 
{
	super(owner, modal);
	initialize();
}


/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Frame
 */
public JDialogPickSerialNumber(java.awt.Frame owner) 
{
	super(owner);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public JDialogPickSerialNumber(java.awt.Frame owner, String title) 
{
	super(owner, title);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public JDialogPickSerialNumber(java.awt.Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
	initialize();
}
/**
 * JDialogPickSerialNumber constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public JDialogPickSerialNumber(java.awt.Frame owner, boolean modal) 
{
	super(owner, modal);
	initialize();
}
/**
 * Center frame request.
 */
private void centerFrame()
{
    java.awt.Dimension ss = java.awt.Toolkit.getDefaultToolkit ().getScreenSize ();
    java.awt.Dimension fs = getSize ();
    if (fs.height > ss.height)
        fs.height = ss.height;
    if (fs.width > ss.width)
        fs.width = ss.width;
    setLocation ((ss.width - fs.width) / 2, (ss.height - fs.height) / 2);
}
/**
 * connPtoP1SetTarget:  (JPanelPickSerialNumber.controller <--> JDialogPickSerialNumber.detailControllerPickSerialNumber)
 */
private void connPtoP1SetTarget() {
	try {
		// The flag is set during the copy and cleared afterwards, and also in the catch block, so
		// one failure does not block later syncs.
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			setDetailControllerPickSerialNumber(getJPanelPickSerialNumber().getController());
			ivjConnPtoP1Aligning = false;
		}
	} catch (Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (DetailControllerPickSerialNumber.jDialog <--> JDialogPickSerialNumber.this)
 */
private void connPtoP2SetTarget() {
	try {
		if (getDetailControllerPickSerialNumber() != null) {
			// Gives the controller a reference back to this dialog. Nothing happens while no
			// controller is set.
			getDetailControllerPickSerialNumber().setJDialog(this);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns the controller associated with this dialog.
 * @return the associated DetailControllerSerialNum.
 */
public DetailControllerSerialNum getController()
{
	return getDetailControllerPickSerialNumber();
}





/**
 * Returns the controller of the serial number panel.
 */
private DetailControllerSerialNum getDetailControllerPickSerialNumber() {
	return ivjDetailControllerPickSerialNumber;
}





/**
 * Method to obtain the content pane of the dialog.
 * @return The javax.swing.JPanel used to hold the serial number panel.
 */
private javax.swing.JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.BorderLayout());
			getJDialogContentPane().add(getJPanelPickSerialNumber(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the JPanelPickSerialNumber property value.
 * @return JPanelEnterSerialNum
 */
private JPanelEnterSerialNum getJPanelPickSerialNumber() {
	if (ivjJPanelPickSerialNumber == null) {
		try {
			ivjJPanelPickSerialNumber = new JPanelEnterSerialNum();
			ivjJPanelPickSerialNumber.setName("JPanelPickSerialNumber");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelPickSerialNumber;
}
/**
 * Prints exceptions raised while building or using the dialog.
 */
private void handleException(Throwable exception) 
{
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Connects the event handler to the components.
 */
private void initConnections() throws java.lang.Exception {
	// The listener is added first so later controller changes on the panel are followed. The
	// panel's current controller is then pulled, and the controller is linked back here.
	getJPanelPickSerialNumber().addPropertyChangeListener(ivjEventHandler);
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("JDialogPickSerialNumber");
		// Hiding keeps the dialog and its controller for reuse. The dialog is non-modal here,
		// although main switches it to modal.
		setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		setSize(426, 240);
		setModal(false);
		setTitle("Serial Number ");
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	centerFrame();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
	try {
		JDialogPickSerialNumber aJDialogPickSerialNumber;
		aJDialogPickSerialNumber = new JDialogPickSerialNumber();
		aJDialogPickSerialNumber.setModal(true);
		aJDialogPickSerialNumber.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aJDialogPickSerialNumber.setVisible(true);
		java.awt.Insets insets = aJDialogPickSerialNumber.getInsets();
		aJDialogPickSerialNumber.setSize(aJDialogPickSerialNumber.getWidth() + insets.left + insets.right, aJDialogPickSerialNumber.getHeight() + insets.top + insets.bottom);
		aJDialogPickSerialNumber.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Setter for the controller; links the new controller back to this dialog.
 * @param newValue DetailControllerSerialNum
 */
private void setDetailControllerPickSerialNumber(DetailControllerSerialNum newValue) {
	// Setting the same controller again is a no-op, so setJDialog is not repeated.
	if (ivjDetailControllerPickSerialNumber != newValue) {
		try {
			getDetailControllerPickSerialNumber();
			// The field is assigned before the back-link so that connPtoP2SetTarget sees the new
			// controller.
			ivjDetailControllerPickSerialNumber = newValue;
			connPtoP2SetTarget();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
}
