/*
 * Combo box preloaded with alignments Left, Right, Center, Decimal, index 0 being Left.
 */
package com.ibm.igf.nacontract.print;

import javax.swing.JComboBox;

public class JComboBoxAlignOptions extends JComboBox
{
	public JComboBoxAlignOptions() 
	{
		super();
		addItem("Left");
		addItem("Right");
		addItem("Center");
		addItem("Decimal");	
	}
}
