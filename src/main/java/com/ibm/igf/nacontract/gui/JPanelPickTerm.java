package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.DetailControllerPickTerm;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Lets the user pick one quote line number / term pair from the unit's
 * QUOTE_LINE_ITEM_TERM_LIST. Update hands the choice to DetailControllerPickTerm.
 */
public class JPanelPickTerm extends DataPanel
{
	private DetailControllerPickTerm ivjController = null;
	private DataModelAddUnits ivjDataModelAddUnits = null;
	/**
	 * Dispatches only events from the Update button (getJButton1).
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJPanel2 = null;
	private JComboBox ivjJComboBoxQuoteLineNumberTerm = null;
	private JPanel ivjJPanel1 = null;
	private JButton ivjJButton1 = null;
	private JLabel ivjJLabel1 = null;

	class IvjEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == JPanelPickTerm.this.getJButton1())
				connEtoM1(e);
		};
	};

public JPanelPickTerm()
{
	super();
	initialize();
}

/**
 * Forwards the Update button's event to the controller.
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
 * The selected combo item's code is the quote line number and its description the term; both
 * go into the model. With nothing selected the model is left as it is. aDataModel must be a
 * DataModelAddUnits.
 */
public void fromGUI(DataModel aDataModel)
{
	super.fromGUI(aDataModel);
	DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) aDataModel;
	Object selected = getJComboBoxQuoteLineNumberTerm().getSelectedItem();
	if (selected != null)
	{
		ComboItemDescription aComboQuoteLineNumberTerm = (ComboItemDescription) selected;
		aDataModelAddUnits.set(DataModelAddUnits.QUOTE_LINE_ITEM, aComboQuoteLineNumberTerm.getItem());
		aDataModelAddUnits.set(DataModelAddUnits.TERM, aComboQuoteLineNumberTerm.getDescription());
	}
}

/**
 * Sized from the model's column count on first call, with every slot left null. The combo is
 * filled in toGUI and read in fromGUI instead.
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
 * Created lazily on first use.
 */
public DetailControllerPickTerm getController()
{
	if (ivjController == null)
	{
		try
		{
			ivjController = new DetailControllerPickTerm();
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
			// The text is the action command DetailControllerPickTerm compares with "Update".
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
			ivjJLabel1.setText("Quote Line Number / Term");
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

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

			GridBagConstraints constraintsJComboBoxQuoteLineNumberTerm =
				new GridBagConstraints();
			constraintsJComboBoxQuoteLineNumberTerm.gridx = 1;
			constraintsJComboBoxQuoteLineNumberTerm.gridy = 0;
			constraintsJComboBoxQuoteLineNumberTerm.fill = GridBagConstraints.HORIZONTAL;
			constraintsJComboBoxQuoteLineNumberTerm.insets = new Insets(4, 4, 4, 4);
			getJPanel1().add(
				getJComboBoxQuoteLineNumberTerm(),
				constraintsJComboBoxQuoteLineNumberTerm);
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
			getJPanel2().add(getJButton1(), getJButton1().getName());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

private void handleException(
	Throwable exception)
{
	exception.printStackTrace(System.err);
	JOptionPane.showMessageDialog(this, exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
}

/**
 * The data model is set on the controller before the panel, as in JPanelEnterSerialNum.
 */
private void initConnections() throws Exception
{
	getJButton1().addActionListener(ivjEventHandler);
	connPtoP2SetTarget();
	connPtoP1SetTarget();
}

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

public void initializeAccessibility()
{
	// Links the label to the combo box for assistive technologies.
	initializeAccessibleRelation(
		getJLabel1(),
		getJComboBoxQuoteLineNumberTerm());
}

/**
 * Refills the combo with the model's QUOTE_LINE_ITEM_TERM_LIST (ComboItemDescription entries of
 * quote line number and term), so each unit shows only its own choices. A null list leaves the
 * combo empty. aDataModel must be a DataModelAddUnits.
 */
public void toGUI(DataModel aDataModel)
{
	super.toGUI(aDataModel);
	DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) aDataModel;
	ArrayList anArrayList =
		(ArrayList) aDataModelAddUnits.get(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST);
	getJComboBoxQuoteLineNumberTerm().removeAllItems();
	if (anArrayList != null)
	{
		for (int i = 0; i < anArrayList.size(); i++)
		{
			getJComboBoxQuoteLineNumberTerm().addItem(anArrayList.get(i));
		}
	}
}
}
