package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxAgreementType extends JComboBox {
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "ICA" , "Value Plan" }; 
/**
 * JComboBoxAgreementType constructor comment.
 */
public JComboBoxAgreementType() {
	super(defaultValues);
}
public Object getItemAt(int index) {
	Object item = dataModel.getElementAt(index);
	// Both branches give the same text as the list entry. The index must be in range, because the
	// default model returns null otherwise and equals would then throw.
	if (item.equals("Value Plan")){
		return "Value Plan";
	} else {
		return item;
	}
}
public Object getSelectedItem() {
	Object item = dataModel.getSelectedItem();
	// Needs a selection, because equals is called on the selected item.
	if (item.equals("Value Plan")){
		return "Value Plan";
	} else {
		return item;
	}
}
public Object[] getSelectedObjects() {
	Object selectedObject = getSelectedItem();
	if (selectedObject == null) {
		return new Object[0];
	} else {
		Object [] result = new Object[1];
		if (selectedObject.equals("Value Plan")){
			result[0] = "Value Plan";
		} else {
			result[0] = selectedObject;
		}
		return result;
	}
}
}
