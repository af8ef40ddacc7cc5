/*
 * An entry field created with the width argument 9 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldContractNumber extends JEntryField {

	public JTextFieldContractNumber() {
		super(9);
	}
	
}
