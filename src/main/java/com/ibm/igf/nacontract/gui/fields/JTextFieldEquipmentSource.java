/*
 * An entry field created with the width argument 2 and no other settings.
 */
package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldEquipmentSource extends JEntryField {

	public JTextFieldEquipmentSource() {
		super(2);
	}
	
}
