package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxSubsystem extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "PRODUCTION" , "CUSTOMER" , "IR3A" , "TEST" , "DEVELOPMENT" }; 
/**
 * JComboBoxSubsystem constructor comment.
 */
public JComboBoxSubsystem() {
	// Entries keep this order, and the first one, "PRODUCTION", is selected initially.
	super(defaultValues);
}
}
