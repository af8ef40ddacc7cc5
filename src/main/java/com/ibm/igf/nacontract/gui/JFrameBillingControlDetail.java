package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailController;

import javax.swing.JPanel;

/**
 * This class displays a Frame that displays the JPanelBillingControl GUI Component.
 */

public class JFrameBillingControlDetail extends JFrameDetails
{
	private JPanel ivjJFrameDetailsContentPane = null;

	private JPanelBillingControl ivjJPanelBillingControl = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Copies the panel's controller into this frame on each "detailController" change the panel
	 * fires; other sources and properties are ignored.
	 */
	class IvjEventHandler implements java.beans.PropertyChangeListener
	{
		public void propertyChange(java.beans.PropertyChangeEvent evt)
		{
			if (evt.getSource() == JFrameBillingControlDetail.this.getJPanelBillingControl()
					&& (evt.getPropertyName().equals("detailController")))
				connPtoP3SetTarget();
		}
	};

	private boolean ivjConnPtoP3Aligning = false;

	private DetailController ivjDetailController = null;

	/**
	 * Exceptions passed here are printed to standard output.
	 * 
	 * @param exception
	 *            the exception that occurred
	 */
	private void handleException(java.lang.Throwable exception)
	{
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	public JFrameBillingControlDetail()
	{
		super();
		initialize();
	}

	/**
	 * Creates the frame with title and content.
	 * 
	 * @param title
	 *            titlelabel
	 * @param contentJPanel
	 *            contentJPanel
	 */
	public JFrameBillingControlDetail(String title, JPanel contentJPanel)
	{
		// Skips initialize(), so no panel or listener is created and the controller stays null.
		super(title, contentJPanel);
	}

	private void connPtoP2SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// Gives the controller a back-reference to this frame; nothing happens while none is
			// set.
			if (getDetailController() != null)
			{
				getDetailController().setJFrame(this);
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void connPtoP3SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// Guards against re-entry if setting the controller makes the panel fire the same
			// change again.
			if (ivjConnPtoP3Aligning == false)
			{
				ivjConnPtoP3Aligning = true;
				setDetailController(getJPanelBillingControl().getDetailController());
				ivjConnPtoP3Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			// Reset on failure too, otherwise later changes from the panel would be ignored for
			// good.
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * 
	 * @return the controller associated with this JFrame.
	 */
	public com.ibm.igf.nacontract.controller.Controller getController()
	{
		return getDetailController();
	}

	/**
	 * 
	 * @return the DetailController associated with this JFrame.
	 */
	private DetailController getDetailController()
	{

		return ivjDetailController;
	}

	/**
	 * Return the JFrameDetailsContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJFrameDetailsContentPane()
	{
		if (ivjJFrameDetailsContentPane == null)
		{
			try
			{
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
				// The field is already assigned, so this nested call returns the same pane.
				getJFrameDetailsContentPane().add(getJPanelBillingControl(), "Center");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}

	/**
	 * Return the JPanelBillingControl property value.
	 * 
	 * @return com.ibm.igf.nacontract.gui.JPanelBillingControl
	 */
	private JPanelBillingControl getJPanelBillingControl()
	{
		// A failed construction is printed and returns null; the next call retries.
		if (ivjJPanelBillingControl == null)
		{
			try
			{
				ivjJPanelBillingControl = new JPanelBillingControl();
				ivjJPanelBillingControl.setName("JPanelBillingControl");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanelBillingControl;
	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 *                exception to be caught
	 */
	private void initConnections() throws java.lang.Exception
	{
		this.getJPanelBillingControl().addPropertyChangeListener(ivjEventHandler);
		// Runs before the sync below, while the controller is still null, so the link is made only
		// through setDetailController.
		connPtoP2SetTarget();
		connPtoP3SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			this.setName("JFrameBillingControlDetail");
			this.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			// 650 x 350 is the outer frame size; main widens it by the insets.
			this.setSize(650, 350);
			this.setTitle("Billing Control");
			this.setContentPane(getJFrameDetailsContentPane());
			initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			JFrameBillingControlDetail aJFrameBillingControlDetail = new JFrameBillingControlDetail();
			aJFrameBillingControlDetail.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			aJFrameBillingControlDetail.setVisible(true);
			java.awt.Insets insets = aJFrameBillingControlDetail.getInsets();
			// Insets are valid only after the frame is shown; insets 8, 8, 31, 8 turn 650 x 350
			// into 666 x 389.
			aJFrameBillingControlDetail.setSize(aJFrameBillingControlDetail.getWidth() + insets.left
					+ insets.right, aJFrameBillingControlDetail.getHeight() + insets.top
					+ insets.bottom);
			aJFrameBillingControlDetail.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * 
	 * @param newValue
	 *            is the new DetailController for this JFrame.
	 */
	private void setDetailController(DetailController newValue)
	{
		// The same instance is ignored so setJFrame is not repeated; null just clears the field.
		if (ivjDetailController != newValue)
		{
			try
			{
				ivjDetailController = newValue;
				connPtoP2SetTarget();

			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
	}
}
