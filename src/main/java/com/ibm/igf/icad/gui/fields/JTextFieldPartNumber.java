/*
 * Entry field constructed with 25 and picture "@"; it starts empty, with overwrite mode off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldPartNumber extends JEntryField {  
	public JTextFieldPartNumber() {
		super(25);
		setPicture("@");  
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
