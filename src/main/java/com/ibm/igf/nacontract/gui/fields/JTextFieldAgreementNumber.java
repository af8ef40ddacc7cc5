/*
 * An entry field created with the width argument 15 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldAgreementNumber extends JEntryField {

	public JTextFieldAgreementNumber() {
		super(15);
	}

}
