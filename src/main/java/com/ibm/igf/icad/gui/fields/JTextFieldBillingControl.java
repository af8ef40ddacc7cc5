/*
 * Entry field constructed with 3 and picture "@"; it starts empty, with overwrite mode off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldBillingControl extends JEntryField {  
	public JTextFieldBillingControl() {
		super(3);
		setPicture("@");  
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
