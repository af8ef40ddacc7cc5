/*
 * An entry field whose picture "0" admits any run of digits or spaces, including empty text. It
 * starts at "0".
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldNumeric extends JEntryField {
	
	public JTextFieldNumeric() {
		
		super();
		initialize();
		
	}

	public JTextFieldNumeric(int fieldWidth) {
		
		super(fieldWidth);
		initialize();
		
	}
	
	private void initialize() {
		
		setPicture("0");
		setText("0");
		
	}

}
