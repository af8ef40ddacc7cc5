package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldPhoneNumber extends JEntryField {
	
	public JTextFieldPhoneNumber() {
		
		super(12);
		initialize();
		
	}	
	
	private void initialize() {
	
		// Three, three and four digits (or spaces) with the hyphens kept in the text. Overwrite
		// mode lets digits be typed over the fixed twelve characters in place.
		setPicture("###-###-####");
		setText("   -   -    ");
		getJEntryFieldDocument().setOverwrite(true);
	
	}

}
