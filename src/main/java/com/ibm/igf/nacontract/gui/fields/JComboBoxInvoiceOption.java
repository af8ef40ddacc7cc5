package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxInvoiceOption extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "CBA" , "MAG" , "USB" , "MO" }; 
/**
 * JComboBoxInvoiceOption constructor comment.
 */
public JComboBoxInvoiceOption() {
	// Entries keep this order, and the first one, "CBA", is selected initially.
	super(defaultValues);
}
}
