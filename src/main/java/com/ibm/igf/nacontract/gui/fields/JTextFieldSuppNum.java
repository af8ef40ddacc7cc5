/*
 * An entry field created with the width argument 4 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldSuppNum extends JEntryField {

	public JTextFieldSuppNum() {
		super(4);
	}
	
}
