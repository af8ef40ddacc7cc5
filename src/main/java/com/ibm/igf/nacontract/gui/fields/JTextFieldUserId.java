/*
 * An entry field created with the width argument 32 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldUserId extends JEntryField {

	public JTextFieldUserId() {
		super(32);
	}
	
}
