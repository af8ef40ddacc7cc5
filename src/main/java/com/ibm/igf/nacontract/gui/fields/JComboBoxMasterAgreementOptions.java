package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxMasterAgreementOptions extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "ICA" , "MLA" , "OTHER" }; 
/**
 * JComboBoxMasterAgreementOptions constructor comment.
 */
public JComboBoxMasterAgreementOptions() {
	// Entries keep this order, and the first one, "ICA", is selected initially.
	super(defaultValues);
}
}
