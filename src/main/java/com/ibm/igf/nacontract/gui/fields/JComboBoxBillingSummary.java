package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxBillingSummary extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "D" , "B" , "P" , "S" }; 
/**
 * JComboBoxBillingSummary constructor comment.
 */
public JComboBoxBillingSummary() {
	// Entries keep this order, and the first one, "D", is selected initially.
	super(defaultValues);
}
}
