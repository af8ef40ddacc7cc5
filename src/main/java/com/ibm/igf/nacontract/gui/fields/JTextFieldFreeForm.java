/*
 * An entry field that starts empty and keeps typed letters in their own case.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldFreeForm extends JEntryField {

	public JTextFieldFreeForm() {
		
		super();
		setText("");
		getJEntryFieldDocument().setForcedUpperCase(false);
		
	}
	
}
