/*
 * Builds a sign-on form whose widgets are created lazily by their getters and then cached. Because
 * of the cache, later calls get the same instance, including the identity checks in the event
 * handler. The constructor's initialize places the two subpanels in a BorderLayout. It then
 * attaches the listener to both buttons and gives the controller this panel and a fresh
 * DataModelSignon. A click on either button reaches the same controller method with the original
 * event. Any Throwable during setup or forwarding is printed to standard output and swallowed, so
 * a failed getter leaves its field null and the next call tries again.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.ControllerSignon;
import com.ibm.igf.nacontract.gui.fields.JTextFieldPassword;
import com.ibm.igf.nacontract.gui.fields.JTextFieldUserId;
import com.ibm.igf.nacontract.model.DataModelSignon;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Signon panel: user id and password above Ok and Cancel. Both buttons forward their events to
 * one ControllerSignon, which tells them apart by action command.
 */
public class JPanelSignon extends DataPanel
{
	/**
	 * Initialized with the field, before the constructor body runs initialize, so it already
	 * exists when initConnections registers it; one instance serves both buttons.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonOk = null;
	private JButton ivjJButtonCancel = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel1 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JTextFieldPassword ivjJTextFieldPassword = null;
	private JTextFieldUserId ivjJTextFieldUserid = null;
	private ControllerSignon ivjControllerSignon = null;
	private DataModelSignon ivjDataModelSignon = null;

	class IvjEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Identity comparison works because each button getter caches its instance, so
			// getJButtonOk() returns the very object the event came from; the two checks are
			// independent but at most one can match.
			if (e.getSource() == JPanelSignon.this.getJButtonOk())
				connEtoM1(e);
			if (e.getSource() == JPanelSignon.this.getJButtonCancel())
				connEtoM2(e);
		};
	};

public JPanelSignon()
{
	super();
	initialize();
}

/**
 * connEtoM1:  (JButtonOk.actionPerformed --> ControllerSignon.actionPerformed)
 */
private void connEtoM1(ActionEvent arg1)
{
	// Any Throwable from the controller, including a NullPointerException if getControllerSignon
	// could not build it, is caught and printed, so it never propagates to the Swing event thread.
	try
	{
		this.getControllerSignon().actionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connEtoM2:  (JButtonCancel.actionPerformed --> ControllerSignon.actionPerformed)
 */
private void connEtoM2(ActionEvent arg1)
{
	try
	{
		// Same forwarding as connEtoM1; with no action command set, the event's command defaults
		// to the button text "Cancel", so the controller can see which button fired.
		this.getControllerSignon().actionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetTarget:  (ControllerSignon.jPanel <--> JPanelSignon.this)
 */
private void connPtoP1SetTarget()
{
	try
	{
		// Gives the controller a reference back to this panel; runs from initConnections during
		// construction.
		this.getControllerSignon().setJPanel(this);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * connPtoP2SetTarget:  (ControllerSignon.dataModel <--> DataModelSignon.this)
 */
private void connPtoP2SetTarget()
{
	try
	{
		// The controller receives the instance cached by getDataModelSignon, so later getter calls
		// here return the same object the controller holds.
		this.getControllerSignon().setDataModel(getDataModelSignon());
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Built once and cached, one slot per DataModelSignon column. Only USERID and PASSWORD are shown.
 */
public JComponent[] getComponentList()
{
	if (componentList == null)
	{
		// Slots other than USERID and PASSWORD stay null; sizing by the model's column count lets
		// the model's column constants index the array directly.
		this.componentList = new JComponent[DataModelSignon.TABLECOLUMNCOUNT];
		this.componentList[DataModelSignon.USERID] = getJTextFieldUserid();
		this.componentList[DataModelSignon.PASSWORD] = getJTextFieldPassword();
	}
	return componentList;
}

/**
 * Created lazily on first use.
 */
public ControllerSignon getControllerSignon()
{
	if (ivjControllerSignon == null)
	{
		try
		{
			// If the constructor throws, the field stays null, this call returns null and the next
			// call tries again.
			ivjControllerSignon = new ControllerSignon();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjControllerSignon;
}

private DataModelSignon getDataModelSignon()
{
	if (ivjDataModelSignon == null)
	{
		try
		{
			ivjDataModelSignon = new DataModelSignon();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDataModelSignon;
}

private JButton getJButtonCancel()
{
	if (ivjJButtonCancel == null)
	{
		try
		{
			ivjJButtonCancel = new JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}

private JButton getJButtonOk()
{
	if (ivjJButtonOk == null)
	{
		try
		{
			ivjJButtonOk = new JButton();
			ivjJButtonOk.setName("JButtonOk");
			ivjJButtonOk.setMnemonic('O');
			// The text is the action command ControllerSignon compares with "Ok".
			ivjJButtonOk.setText("Ok");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonOk;
}

private JLabel getJLabel()
{
	if (ivjJLabel == null)
	{
		try
		{
			ivjJLabel = new JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Password");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}

private JLabel getJLabel1()
{
	if (ivjJLabel1 == null)
	{
		try
		{
			ivjJLabel1 = new JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("User Id");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Labels in column 0 and fields in column 1; the user id is row 0 and the password row 1.
 */
private JPanel getJPanel1()
{
	if (ivjJPanel1 == null)
	{
		try
		{
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			// Each cell gets 4-pixel insets on every side, so neighbouring cells sit 8 pixels
			// apart; WEST anchoring keeps content left-aligned when a column is wider than it.
			ivjJPanel1.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0;
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			// getJPanel1() returns the panel just stored in the field, since the null check now
			// fails, so no second panel is created.
			getJPanel1().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJLabel = new GridBagConstraints();
			constraintsJLabel.gridx = 0;
			constraintsJLabel.gridy = 1;
			constraintsJLabel.anchor = GridBagConstraints.WEST;
			constraintsJLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel(), constraintsJLabel);

			GridBagConstraints constraintsJTextFieldUserid = new GridBagConstraints();
			constraintsJTextFieldUserid.gridx = 1;
			constraintsJTextFieldUserid.gridy = 0;
			constraintsJTextFieldUserid.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldUserid.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldUserid(), constraintsJTextFieldUserid);

			GridBagConstraints constraintsJTextFieldPassword = new GridBagConstraints();
			constraintsJTextFieldPassword.gridx = 1;
			constraintsJTextFieldPassword.gridy = 1;
			constraintsJTextFieldPassword.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldPassword.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldPassword(), constraintsJTextFieldPassword);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

private JPanel getJPanel2()
{
	if (ivjJPanel2 == null)
	{
		try
		{
			ivjJPanel2 = new JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new FlowLayout());
			// FlowLayout ignores the name passed as constraint; Ok sits to the left of Cancel
			// because it is added first.
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
			getJPanel2().add(getJButtonCancel(), getJButtonCancel().getName());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

private JTextFieldPassword getJTextFieldPassword()
{
	if (ivjJTextFieldPassword == null)
	{
		try
		{
			ivjJTextFieldPassword = new JTextFieldPassword();
			ivjJTextFieldPassword.setName("JTextFieldPassword");
			// With a monospaced font every character has the same width, so nine columns fit
			// exactly nine 14-point characters.
			ivjJTextFieldPassword.setFont(new Font("monospaced", Font.PLAIN, 14));
			ivjJTextFieldPassword.setColumns(9);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldPassword;
}

private JTextFieldUserId getJTextFieldUserid()
{
	if (ivjJTextFieldUserid == null)
	{
		try
		{
			ivjJTextFieldUserid = new JTextFieldUserId();
			ivjJTextFieldUserid.setName("JTextFieldUserid");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUserid;
}

private void handleException(Throwable exception)
{
	// Reports to standard output and does not rethrow, so every getter that calls it returns
	// whatever its field holds, possibly null.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * The listeners are attached first, then the controller gets this panel and then the data model,
 * so JFrameSignon finds a model as soon as it reads the controller.
 */
private void initConnections() throws Exception
{
	getJButtonOk().addActionListener(ivjEventHandler);
	getJButtonCancel().addActionListener(ivjEventHandler);
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

private void initialize()
{
	try
	{
		setName("JPanelSignon");
		setLayout(new BorderLayout());
		setSize(414, 229);
		add(getJPanel1(), BorderLayout.CENTER);
		add(getJPanel2(), BorderLayout.SOUTH);
		// Runs after both subpanels are added, which has already created every button and field
		// that the listeners and the controller need.
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	// Outside the try block, so the labels are still paired with their fields even if setup threw
	// part way.
	initializeAccessibility();
}

public void initializeAccessibility()
{
	// Each label is passed with the field beside it in JPanel1: "Password" with the password
	// field, "User Id" with the user id field.
	initializeAccessibleRelation(getJLabel(), getJTextFieldPassword());
	initializeAccessibleRelation(getJLabel1(), getJTextFieldUserid());
}
}
