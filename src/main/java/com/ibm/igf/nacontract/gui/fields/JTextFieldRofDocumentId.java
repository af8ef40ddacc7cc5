package com.ibm.igf.nacontract.gui.fields;

public class JTextFieldRofDocumentId extends JEntryField {
	
	public JTextFieldRofDocumentId() {
		
		super(14);
		initialize();
		
	}	
	
	private void initialize() {
	
		// Four, six and two letters or digits (or spaces). The hyphens stay in the text, so the
		// value is stored with them. Overwrite mode lets characters be typed over the fixed
		// fourteen positions in place.
		setPicture("^^^^-^^^^^^-^^");
		setText("    -      -  ");
		getJEntryFieldDocument().setOverwrite(true);
	
	}

}
