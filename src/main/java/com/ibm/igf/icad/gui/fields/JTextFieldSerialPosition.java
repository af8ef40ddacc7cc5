/*
 * Entry field constructed with 1 and picture "@"; it starts empty, with overwrite mode off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldSerialPosition extends JEntryField {  
	public JTextFieldSerialPosition() {
		super(1);
		setPicture("@");  
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
