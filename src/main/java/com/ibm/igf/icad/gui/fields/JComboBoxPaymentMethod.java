/*
 * Combo box of three payment choices, each item a code and a label; NONE carries an empty code.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.hmvc.ComboItemDescription;

import javax.swing.JComboBox;

public class JComboBoxPaymentMethod extends JComboBox {  
	public JComboBoxPaymentMethod(){
		addItem(new ComboItemDescription("","NONE"));
		addItem(new ComboItemDescription("C","CHECK"));
		addItem(new ComboItemDescription("Q","CREDIT CARD"));
	}
}
