/*
 * A two-place decimal field. A shared DecimalFormat is set to exactly two fraction digits, no
 * grouping and a '.' separator, which gives the picture "0.##" and the starting text "0.00". The
 * field listens to its own caret and puts its document in overwrite mode whenever the caret is
 * right of the point.
 */
package com.ibm.igf.nacontract.gui.fields;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class JTextFieldCurrency extends JTextFieldDecimal implements CaretListener {
	
	/**
	 * Static and shared by all instances, and reconfigured by each constructor.
	 */
	public static DecimalFormat decimalFormatter = new DecimalFormat();
	
	public JTextFieldCurrency() {
		
		super();
		initialize();
		
	}

	public JTextFieldCurrency(int fieldWidth) {
		
		super(fieldWidth);
		initialize();
		
	}

	public void caretUpdate(CaretEvent e) {
	
		int pos = e.getDot();
		this.getJEntryFieldDocument().getLength();
	
		// With no '.' in the text, indexOf returns -1, so any caret position turns overwrite on.
		if (pos > this.getText().indexOf(".")) {
		
			this.getJEntryFieldDocument().setOverwrite(true);
			
		} else {
				
			this.getJEntryFieldDocument().setOverwrite(false);
				
		}
		
	}
	private void initialize() {
		
		decimalFormatter.setMinimumFractionDigits(2);
		decimalFormatter.setMaximumFractionDigits(2);
		decimalFormatter.setGroupingUsed(false);
		DecimalFormatSymbols symbs = decimalFormatter.getDecimalFormatSymbols();
		// Forcing '.' makes the picture and formatted text match whatever the default locale's
		// separator is.
		symbs.setDecimalSeparator('.');
		decimalFormatter.setDecimalFormatSymbols(symbs);
		setPicture("0" + decimalFormatter.getDecimalFormatSymbols().getDecimalSeparator() + "##");
		setText(decimalFormatter.format(0.0)); //number in US format standards
		addCaretListener(this);
		
	}

}
