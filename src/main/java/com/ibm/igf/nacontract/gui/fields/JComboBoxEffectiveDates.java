/*
 * Offers a fixed list of three date-pair choices, each wrapped in a ComboItemDescription.
 */
package com.ibm.igf.nacontract.gui.fields;

import com.ibm.igf.hmvc.ComboItemDescription;

import javax.swing.JComboBox;

public class JComboBoxEffectiveDates extends JComboBox {
/**
 * JComboBoxEffectiveDates constructor comment.
 */
public JComboBoxEffectiveDates() {
	super();
	// Adding to the empty model makes this first pair the selected item.
	addItem(new ComboItemDescription("01/01/2000","01/01/2004"));
	addItem(new ComboItemDescription("01/01/2004","01/01/2005"));
	addItem(new ComboItemDescription("01/01/2005","01/01/2006"));
	
	
	
	
}
}
