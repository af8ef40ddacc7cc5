package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxStatus extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "ALL" , "SUCCESS" , "FAIL" }; 
/**
 * JComboBoxStatus constructor comment.
 */
public JComboBoxStatus() {
	// Entries keep this order, and the first one, "ALL", is selected initially.
	super(defaultValues);
}
}
