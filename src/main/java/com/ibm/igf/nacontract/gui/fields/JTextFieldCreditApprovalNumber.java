/*
 * An entry field created with the width argument 6 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldCreditApprovalNumber extends JEntryField {

	public JTextFieldCreditApprovalNumber() {
		super(6);
	}

}
