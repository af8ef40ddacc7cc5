/*
 * Combo box preloaded with six leader styles, from None at index 0 to Equals at index 5.
 */
package com.ibm.igf.nacontract.print;

import javax.swing.JComboBox;

public class JComboBoxLeadOptions extends JComboBox
{
	public JComboBoxLeadOptions() 
	{
		super();
		addItem("None");
		addItem("Dots");
		addItem("Dashes");
		addItem("Underline");	
		addItem("Thick line");
		addItem("Equals");
	}
}
