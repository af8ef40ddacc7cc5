/*
 * Entry field constructed with 30 and picture "@"; it starts empty, with overwrite mode off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldSerial extends JEntryField {  
	public JTextFieldSerial() {
		super(30);
		setPicture("@");  
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
