/*
 * Entry field constructed with 22 and no picture; it starts empty, with overwrite off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldEIN extends JEntryField {  
	public JTextFieldEIN() {
		super(22);
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
}
