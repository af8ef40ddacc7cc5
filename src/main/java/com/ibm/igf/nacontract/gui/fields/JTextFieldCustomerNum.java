/*
 * A numeric field of width 8 that starts empty, accepts only digits or spaces, and stays in insert
 * mode.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldCustomerNum extends JTextFieldNumeric {

	public JTextFieldCustomerNum() {
		super(8);
		setPicture("0");
		setText("");
		getJEntryFieldDocument().setOverwrite(false);
	}
	
}
