/*
 * Shows a read-only confirmation message, "Contract <number> was committed successfully.", with an
 * Ok button below it. Only the no-argument constructor calls initialize, which builds the layout
 * from lazily created, cached child components and then runs initConnections. initConnections
 * registers the shared event handler on the Ok button and gives the ControllerConfirmSupp this
 * panel and a DataModelConfirmSupp. A click on Ok goes from IvjEventHandler through connEtoM1 to
 * the controller. Every failure during building or wiring is printed by handleException, and the
 * panel carries on.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.ControllerConfirmSupp;
import com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber;
import com.ibm.igf.nacontract.model.DataModelConfirmSupp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Confirmation panel shown after a supplement has been committed.
 */
public class JPanelConfirmSupp extends DataPanel
{
	/**
	 * One listener instance serves the Ok button; initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonOk = null;
	private JLabel ivjJLabel = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	/**
	 * Created on first use by getControllerConfirmSupp; initConnections hands it this panel and
	 * then the data model.
	 */
	private ControllerConfirmSupp ivjControllerConfirmSupp = null;
	private DataModelConfirmSupp ivjDataModelConfirmSupp = null;
	private JLabel ivjJLabel1 = null;
	private JTextFieldContractNumber ivjJTextFieldContractNumber = null;

	/**
	 * Routes by event source, so only events from the Ok button reach the controller and any other
	 * source is ignored.
	 */
	class IvjEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == JPanelConfirmSupp.this.getJButtonOk())
				connEtoM1(e);
		};
	};

public JPanelConfirmSupp()
{
	super();
	initialize();
}

/**
 * This constructor and the two below it never call initialize, so a panel built through them has
 * no children, no size and no controller wiring.
 */
public JPanelConfirmSupp(LayoutManager layout)
{
	super(layout);
}

public JPanelConfirmSupp(LayoutManager layout, boolean isDoubleBuffered)
{
	super(layout, isDoubleBuffered);
}

public JPanelConfirmSupp(boolean isDoubleBuffered)
{
	super(isDoubleBuffered);
}

/**
 * A Throwable from the controller is printed by handleException instead of propagating into the
 * Swing event thread.
 */
private void connEtoM1(ActionEvent arg1)
{
	try
	{
		this.getControllerConfirmSupp().actionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * getControllerConfirmSupp creates the controller here if it does not exist yet, so this call also
 * decides which controller instance is used.
 */
private void connPtoP1SetTarget()
{
	try
	{
		this.getControllerConfirmSupp().setJPanel(this);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * The model passed is this panel's own DataModelConfirmSupp, created on first call.
 */
private void connPtoP2SetTarget()
{
	try
	{
		this.getControllerConfirmSupp().setDataModel(getDataModelConfirmSupp());
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Builds the inherited componentList once, sized to DataModelConfirmSupp.TABLECOLUMNCOUNT. Only
 * the DOCUMENT_NUMBER slot holds a component, the contract number field, and every other slot
 * stays null. Later calls return the cached array.
 */
public JComponent[] getComponentList()
{
	if (componentList == null)
	{
		this.componentList =
			new JComponent[DataModelConfirmSupp.TABLECOLUMNCOUNT];
		this.componentList[DataModelConfirmSupp.DOCUMENT_NUMBER] =
			getJTextFieldContractNumber();
	}
	return componentList;
}

/**
 * Created on first call and cached. If the constructor throws, the field stays null, null is
 * returned, and the next call tries again; the other lazy getters here follow the same rule.
 */
public ControllerConfirmSupp getControllerConfirmSupp()
{
	if (ivjControllerConfirmSupp == null)
	{
		try
		{
			ivjControllerConfirmSupp = new ControllerConfirmSupp();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjControllerConfirmSupp;
}

private DataModelConfirmSupp getDataModelConfirmSupp()
{
	if (ivjDataModelConfirmSupp == null)
	{
		try
		{
			ivjDataModelConfirmSupp = new DataModelConfirmSupp();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDataModelConfirmSupp;
}

private JButton getJButtonOk()
{
	if (ivjJButtonOk == null)
	{
		try
		{
			ivjJButtonOk = new JButton();
			ivjJButtonOk.setName("JButtonOk");
			// Alt+O activates the button through its mnemonic.
			ivjJButtonOk.setMnemonic('O');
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
			ivjJLabel.setText("Contract");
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
			ivjJLabel1.setText("was committed successfully.");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Lays out a single row in grid columns 0, 1 and 2, holding the Contract label, the number field
 * and the closing text. Each cell has 4-pixel insets, and the two left cells are anchored WEST.
 */
private JPanel getJPanel1()
{
	if (ivjJPanel1 == null)
	{
		try
		{
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJLabel = new GridBagConstraints();
			constraintsJLabel.gridx = 0;
			constraintsJLabel.gridy = 0;
			constraintsJLabel.anchor = GridBagConstraints.WEST;
			constraintsJLabel.insets = new Insets(4, 4, 4, 4);
			// ivjJPanel1 is already assigned, so the nested getJPanel1() returns this same panel
			// and does not recurse.
			getJPanel1().add(getJLabel(), constraintsJLabel);

			GridBagConstraints constraintsJTextFieldContractNumber = new GridBagConstraints();
			constraintsJTextFieldContractNumber.gridx = 1;
			constraintsJTextFieldContractNumber.gridy = 0;
			constraintsJTextFieldContractNumber.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldContractNumber.insets =
				new Insets(4, 4, 4, 4);
			getJPanel1().add(
				getJTextFieldContractNumber(),
				constraintsJTextFieldContractNumber);

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 2;
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel1(), constraintsJLabel1);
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
			// FlowLayout ignores the string constraint, so the button's name has no effect on
			// placement.
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

private JTextFieldContractNumber getJTextFieldContractNumber()
{
	if (ivjJTextFieldContractNumber == null)
	{
		try
		{
			ivjJTextFieldContractNumber = new JTextFieldContractNumber();
			ivjJTextFieldContractNumber.setName("JTextFieldContractNumber");
			// Not editable: the contract number is only displayed.
			ivjJTextFieldContractNumber.setEditable(false);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldContractNumber;
}

/**
 * Every caught failure from construction and wiring ends here. The stack trace is printed and
 * nothing is rethrown.
 */
private void handleException(
	Throwable exception)
{
	exception.printStackTrace(System.out);
}

/**
 * Registers the button listener, then hands the controller this panel, then the data model.
 * Failures inside the two conn methods are caught there, so they do not reach initialize.
 */
private void initConnections() throws Exception
{
	getJButtonOk().addActionListener(ivjEventHandler);
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

/**
 * Builds a 500x250 BorderLayout with the message row in the centre and the Ok button at the
 * bottom. If a step throws, the rest of the try block is skipped, but the accessibility setup
 * below still runs.
 */
private void initialize()
{
	try
	{
		setName("JPanelConfirmSupp");
		setLayout(new BorderLayout());
		setSize(500, 250);
		add(getJPanel1(), BorderLayout.CENTER);
		add(getJPanel2(), BorderLayout.SOUTH);
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	initializeAccessiblity();
}

public void initializeAccessiblity()
{
	// Pairs the Contract label with the contract number field through the inherited
	// initializeAccessibleRelation.
	initializeAccessibleRelation(getJLabel(), getJTextFieldContractNumber());
}

/**
 * Standalone preview. The frame takes the panel's 500x250 size, and closing the window exits the
 * JVM.
 */
public static void main(java.lang.String[] args)
{
	try
	{
		JFrame frame = new JFrame();
		JPanelConfirmSupp aJPanelConfirmSupp = new JPanelConfirmSupp();
		frame.setContentPane(aJPanelConfirmSupp);
		frame.setSize(aJPanelConfirmSupp.getSize());
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			};
		});
		frame.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println(
		"Exception occurred in main() of com.ibm.igf.nacontract.gui.DataPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * Empty, so the panel behaves the same in add mode and update mode.
 */
public void setAddMode()
{
}

public void setUpdateMode()
{
}

/**
 * Always accepts, since the panel has no editable input.
 */
public boolean validateInput()
{
	return true;
}
}
