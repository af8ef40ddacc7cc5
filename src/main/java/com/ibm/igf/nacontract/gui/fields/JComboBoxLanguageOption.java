package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxLanguageOption extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "ENGLISH" , "FRENCH" }; 
/**
 * JComboBoxLanguageOption constructor comment.
 */
public JComboBoxLanguageOption() {
	// Entries keep this order, and the first one, "ENGLISH", is selected initially.
	super(defaultValues);
}
}
