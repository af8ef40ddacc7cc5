/*
 * A signed decimal field. The picture "-0.#0" allows an optional sign, any number of digits, a
 * point, one required digit and further optional digits, and the field starts at "0.0". Typing '.'
 * is consumed and moves the caret just after the existing point.
 */
package com.ibm.igf.nacontract.gui.fields;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class JTextFieldDecimal extends JEntryField implements KeyListener {
	
	public JTextFieldDecimal() {
		
		super();
		initialize();
		
	}

	public JTextFieldDecimal(int fieldWidth) {
		
		super(fieldWidth);
		initialize();
		
	}
	
	private void initialize() {
		
		setPicture("-0.#0");
		setText("0.0");
		addKeyListener(this);
		
	}
	
	public void keyPressed(KeyEvent e) {

	}
	
	public void keyReleased(KeyEvent e) {

	}
	
	public void keyTyped(KeyEvent e) {
		
	// If the text has no point, indexOf gives -1 and the caret goes to offset 0.
	if (e.getKeyChar() == '.') {
			
			this.getJEntryFieldDocument().getLength();
			
			// jump to just after the decimal point
			setCaretPosition( this.getText().indexOf(".") + 1 );
			
			e.consume();
		
		}
		
	}

}
