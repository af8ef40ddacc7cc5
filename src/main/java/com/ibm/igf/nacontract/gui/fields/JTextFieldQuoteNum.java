/*
 * An entry field created with the width argument 11 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldQuoteNum extends JEntryField {

	public JTextFieldQuoteNum() {
		super(11);
	}
	
}
