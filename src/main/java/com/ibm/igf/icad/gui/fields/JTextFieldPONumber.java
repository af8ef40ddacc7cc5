/*
 * Entry field constructed with 22 and no picture; it starts empty, with overwrite off and
 * uppercase forced.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldPONumber extends JEntryField {  
	public JTextFieldPONumber() {
		super(22);
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
		getJEntryFieldDocument().setForcedUpperCase(true);
	}
}
