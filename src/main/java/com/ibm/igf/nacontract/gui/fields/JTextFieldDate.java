package com.ibm.igf.nacontract.gui.fields;

import com.ibm.igf.nacontract.model.BusinessRules;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

public class JTextFieldDate extends JEntryField implements KeyListener {
	
	static final SimpleDateFormat format = 
		new SimpleDateFormat("yyyy/MM/dd");
	private Boolean isFocusing = Boolean.FALSE;
	
	public JTextFieldDate() {
		
		super(10);
		initialize();
		
	}	
	
	public void focusLost(FocusEvent e) {	
			
			// requestFocus and the dialog trigger focusLost again; the flag makes that re-entry
			// return at once.
			synchronized (isFocusing) {

			//if entering here for second time (because of message dialog)...
			if (isFocusing == Boolean.TRUE) {
				return;
			}
			isFocusing = Boolean.TRUE;
			
			}
	
			//check if date entered is valid/invalid
			String value = getText();
			
			if (BusinessRules.isDateValid(value) != true) {
				
				requestFocus();
				JOptionPane.showMessageDialog(
							null,
							"Invalid date entered",
							"Error", 
							JOptionPane.ERROR_MESSAGE);
			
				}
		
			isFocusing = Boolean.FALSE;

	}

	private void initialize() {
	
		// Overwrite mode lets digits be typed over the fixed ten characters in place, since
		// deletions are refused in that mode.
		setPicture("####/##/##");
		setText(today());
		getJEntryFieldDocument().setOverwrite(true);
		addKeyListener(this);
	
	}

	public void keyPressed(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {
	
		// handle slashes..
		if (e.getKeyChar() == '/') {
		
			int pos = this.getCaretPosition();
			
			// A caret in the year moves to offset 5, the first month digit; one in the month or on
			// its slash moves to offset 8, the first day digit. At the start of the month (where
			// typing the year leaves it) or in the day it stays. The slash itself is consumed.
			if (pos < 5 ) {
			
				this.setCaretPosition( 5 );
			
			} else if (pos > 5 && pos < 8) {
			
				this.setCaretPosition( 8 );
			
			}
			
			e.consume();
		
		}
		
		//handle +,-,=
		if ((e.getKeyChar() == '+') || (e.getKeyChar() == '-') || (e.getKeyChar() == '=')) {
		
			try {
			
				GregorianCalendar calend = new GregorianCalendar();
				calend.setTime( format.parse( this.getText() ) );
				int inc = 1;
				
				if (e.getKeyChar() == '-') { 
				
					inc = -1;	//on minus key, decrement
				
				}
	
				// Adding to DAY_OF_YEAR carries into month and year, so the last day of a year
				// plus one gives the first day of the next.
				calend.add( Calendar.DAY_OF_YEAR, inc );
				setText( format.format( calend.getTime() ) );
			
			} catch (Exception ex) {
			}
		
			e.consume();
		
		}

	}
	
	public static String today() {
		
		Date today = new Date();
		return format.format(today);
		
	}

}
