/*
 * Entry field constructed with 8 and picture "@0"; it starts empty, with overwrite mode off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldICADNumber extends JEntryField {  
	public JTextFieldICADNumber() {
		super(8);
		setPicture("@0");  
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
