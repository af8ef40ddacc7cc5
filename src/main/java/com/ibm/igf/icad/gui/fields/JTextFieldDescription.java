/*
 * Entry field constructed with 60 and no picture; it starts empty, forces uppercase and has
 * overwrite off.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.nacontract.gui.fields.JEntryField;

public class JTextFieldDescription extends JEntryField {  
	public JTextFieldDescription() {
		super(60);
		setText("");
		getJEntryFieldDocument().setForcedUpperCase(true);
		getJEntryFieldDocument().setOverwrite(false);
	}
}
