/*
 * Panel for entering one serial number, with an Update button below it. fromGUI copies the trimmed
 * field text into a DataModelAddUnits under SERIAL. A click on Update goes through IvjEventHandler
 * and connEtoM1 to a DetailControllerSerialNum, which initConnections supplies with the data model
 * and this panel. Only the no-argument constructor runs initialize, which builds the lazily
 * created, cached child components before wiring. Failures are printed by handleException and do
 * not stop the build.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailControllerSerialNum;
import com.ibm.igf.nacontract.gui.fields.JEntryFieldSerial;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.Dimension;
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
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanelEnterSerialNum extends DataPanel
{
	/**
	 * Created on first use by getController; initConnections gives it ivjDataModelAddUnits and
	 * then this panel.
	 */
	private DetailControllerSerialNum ivjController = null;
	private DataModelAddUnits ivjDataModelAddUnits = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJPanel2 = null;
	private JComboBox ivjJComboBoxQuoteLineNumberTerm = null;
	private JPanel ivjJPanel1 = null;
	private JButton ivjJButton1 = null;

	private JLabel ivjJLabel1 = null;
	/**
	 * Shared by getJTextFieldSerialNum and getJTextFieldSerialNumber. Whichever runs first creates
	 * and names the field, and the other returns that same instance. Through initialize,
	 * getJPanel1 runs first, so the name is JTextFieldSerialNumber.
	 */
	private JEntryFieldSerial ivjJTextFieldSerialNumber = null;

	/**
	 * Only events whose source is the Update button reach the controller.
	 */
	class IvjEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == JPanelEnterSerialNum.this.getJButton1())
				connEtoM1(e);
		};
	};

public JPanelEnterSerialNum()
{
	super();
	initialize();
}

/**
 * This constructor and the two below it skip initialize, so the panel has no children and no
 * controller wiring.
 */
public JPanelEnterSerialNum(LayoutManager layout)
{
	super(layout);
}

public JPanelEnterSerialNum(LayoutManager layout, boolean isDoubleBuffered)
{
	super(layout, isDoubleBuffered);
}

public JPanelEnterSerialNum(boolean isDoubleBuffered)
{
	super(isDoubleBuffered);
}

/**
 * A Throwable from the controller is printed instead of propagating into the Swing event thread.
 */
private void connEtoM1(ActionEvent arg1)
{
	try
	{
		this.getController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

private void connPtoP1SetTarget()
{
	try
	{
		this.getController().setJPanel(this);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

private void connPtoP2SetTarget()
{
	try
	{
		this.getController().setDataModel(getDataModelAddUnits());
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * The base class copies its components first. The cast throws ClassCastException for any model
 * that is not a DataModelAddUnits. The serial text is trimmed before it is stored, so "  AB123 "
 * is stored as "AB123".
 */
public void fromGUI(DataModel aDataModel)
{
	super.fromGUI(aDataModel);
	DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) aDataModel;
	aDataModelAddUnits.set(
		DataModelAddUnits.SERIAL,
		getJTextFieldSerialNumber().getText().trim());
}

/**
 * Sized to the model's column count on the first call, which creates the model if needed. No slot
 * is filled here, so every entry stays null.
 */
public JComponent[] getComponentList()
{
	if (componentList == null)
	{
		int colCount = this.getDataModelAddUnits().getColumnCount();
		this.componentList = new JComponent[colCount];
	}
	return componentList;
}

/**
 * Created on first call and cached. If construction throws, null is returned and the next call
 * tries again; the other lazy getters here behave the same way.
 */
public DetailControllerSerialNum getController()
{
	if (ivjController == null)
	{
		try
		{
			ivjController = new DetailControllerSerialNum();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjController;
}

private DataModelAddUnits getDataModelAddUnits()
{
	if (ivjDataModelAddUnits == null)
	{
		try
		{
			ivjDataModelAddUnits = new DataModelAddUnits();
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDataModelAddUnits;
}

private JButton getJButton1()
{
	if (ivjJButton1 == null)
	{
		try
		{
			ivjJButton1 = new JButton();
			ivjJButton1.setName("JButton1");
			ivjJButton1.setText("Update");
			ivjJButton1.setMnemonic('U');
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}

private JComboBox getJComboBoxQuoteLineNumberTerm()
{
	if (ivjJComboBoxQuoteLineNumberTerm == null)
	{
		try
		{
			ivjJComboBoxQuoteLineNumberTerm =
				new JComboBox<Object>();
			ivjJComboBoxQuoteLineNumberTerm.setName(
				"JComboBoxQuoteLineNumberTerm");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxQuoteLineNumberTerm;
}

private JLabel getJLabel1()
{
	if (ivjJLabel1 == null)
	{
		try
		{
			ivjJLabel1 = new JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Serial Number");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * One row: the label sits in column 0, and the serial field in column 1 stretches horizontally to
 * its cell's width. Both have 4-pixel insets.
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

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0;
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJTextFieldSerialNumber =
				new GridBagConstraints();
			constraintsJTextFieldSerialNumber.gridx = 1;
			constraintsJTextFieldSerialNumber.gridy = 0;
			constraintsJTextFieldSerialNumber.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldSerialNumber.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(
				getJTextFieldSerialNumber(),
				constraintsJTextFieldSerialNumber);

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
			// FlowLayout ignores the string constraint, so the name does not affect placement.
			getJPanel2().add(getJButton1(), getJButton1().getName());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

/**
 * Public access to the same instance that getJTextFieldSerialNumber returns. The
 * JTextFieldSerialNum name is set only if this getter runs first.
 */
public JEntryFieldSerial getJTextFieldSerialNum()
{
	if (ivjJTextFieldSerialNumber == null)
	{
		try
		{
			ivjJTextFieldSerialNumber = new JEntryFieldSerial();
			ivjJTextFieldSerialNumber.setName("JTextFieldSerialNum");
			ivjJTextFieldSerialNumber.setFieldWidth(30);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSerialNumber;
}

private JEntryFieldSerial getJTextFieldSerialNumber()
{
	if (ivjJTextFieldSerialNumber == null)
	{
		try
		{
			ivjJTextFieldSerialNumber = new JEntryFieldSerial();
			ivjJTextFieldSerialNumber.setName("JTextFieldSerialNumber");
			ivjJTextFieldSerialNumber.setFieldWidth(30);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSerialNumber;
}

/**
 * Prints a banner and the stack trace to System.out and rethrows nothing. Callers continue with
 * whatever was built, possibly a null component.
 */
private void handleException(
	Throwable exception)
{
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * The data model reaches the controller before the panel does; the listener acts only later, on a
 * click.
 */
private void initConnections() throws Exception
{
	getJButton1().addActionListener(ivjEventHandler);
	connPtoP2SetTarget();
	connPtoP1SetTarget();
}

/**
 * Preferred, current and minimum sizes are all 500x280. No layout is set here. The strings
 * "Center" and "South" equal BorderLayout.CENTER and SOUTH, and they are interpreted by whatever
 * layout the panel already has. Accessibility setup runs even if this try block fails.
 */
private void initialize()
{
	try
	{
		setName("JPanelPickTerm");
		setPreferredSize(new Dimension(500, 280));
		setSize(500, 280);
		setMinimumSize(new Dimension(500, 280));
		add(getJPanel1(), "Center");
		add(getJPanel2(), "South");
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	initializeAccessibility();
}

/**
 * Pairs the Serial Number label with the quote-line combo box through the inherited
 * initializeAccessibleRelation.
 */
public void initializeAccessibility()
{
	initializeAccessibleRelation(
		getJLabel1(),
		getJComboBoxQuoteLineNumberTerm());
}

/**
 * Standalone preview; closing the window exits the JVM.
 */
public static void main(java.lang.String[] args)
{
	try
	{
		JFrame frame = new JFrame();
		JPanelEnterSerialNum aJPanelEnterSerialNum =
			new JPanelEnterSerialNum();
		frame.setContentPane(aJPanelEnterSerialNum);
		frame.setSize(aJPanelEnterSerialNum.getSize());
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			};
		});
		frame.setVisible(true);
		// Insets are known only once the frame is displayable, so they are read after the first
		// setVisible. Growing the frame by them keeps the content area at the panel's size: insets
		// of 30 at the top and 8 on each other side turn 500x280 into 516x318.
		Insets insets = frame.getInsets();
		frame.setSize(
			frame.getWidth() + insets.left + insets.right,
			frame.getHeight() + insets.top + insets.bottom);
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
 * After the base class loads its components, the SERIAL value is read and the serial field is set
 * to an empty string.
 */
public void toGUI(DataModel aDataModel)
{
	super.toGUI(aDataModel);
	DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) aDataModel;
	String serialnum =
		(String) aDataModelAddUnits.get(DataModelAddUnits.SERIAL);
	getJTextFieldSerialNumber().setText("");

}
}
