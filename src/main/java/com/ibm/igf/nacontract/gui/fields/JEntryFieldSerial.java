package com.ibm.igf.nacontract.gui.fields;

import java.awt.event.FocusEvent;

/**
 * Overrides JEntryField so that on focus gained the whole
 * entry field text is highlighted.
 *
 */
public class JEntryFieldSerial extends JEntryField{

	/**
	 * Constructor for JEntryFieldSerial.
	 */
	public JEntryFieldSerial() {
		super();
	}

	/**
	 * Constructor for JEntryFieldSerial.
	 * @param fieldWidth
	 */
	public JEntryFieldSerial(int fieldWidth) {
		super(fieldWidth);
	}

	/**
	 * Replaces JEntryField's focus handling; selects from 0 to the text length, which also covers
	 * empty text.
	 */
	public void focusGained(FocusEvent e){		 
		this.select(0,getText().length());		 
	}
	
}
