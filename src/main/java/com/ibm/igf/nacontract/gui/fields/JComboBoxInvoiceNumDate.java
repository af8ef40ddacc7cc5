/*
 * Offers three fixed invoice-number choices, each wrapped with a date string in a
 * ComboItemDescription.
 */
package com.ibm.igf.nacontract.gui.fields;

import com.ibm.igf.hmvc.ComboItemDescription;

import javax.swing.JComboBox;

public class JComboBoxInvoiceNumDate extends JComboBox {
/**
 * JComboBoxInvoiceNumDate constructor comment.
 */
public JComboBoxInvoiceNumDate() {
	super();
	
	// All three entries share one date string; only the number differs.
	addItem(new ComboItemDescription("1234","2222/12/22"));
	addItem(new ComboItemDescription("2345","2222/12/22"));
	addItem(new ComboItemDescription("3456","2222/12/22"));
	
	
}
}
