package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JComboBox;

public class JComboBoxEquipmentSource extends JComboBox {	
/**
 * Contains the default values required by the application.
 * To change the values presented to the user, modify as required.
 */
private final static transient String [] defaultValues =  { "IB" , "DL/DI" }; 
/**
 * JComboBoxEquipmentSource constructor comment.
 */
public JComboBoxEquipmentSource() {
	// The list shows "DL/DI", but getItemAt, getSelectedItem and getSelectedObjects report it as
	// "DL". setSelectedItem("DL") matches no list entry, so pass "DL/DI" to select it.
	super(defaultValues);
}
public Object getItemAt(int index) {
	Object item = dataModel.getElementAt(index);
	// The index must be in range, because the default model returns null otherwise and equals
	// would then throw.
	if (item.equals("DL/DI")){
		return "DL";
	} else {
		return item;
	}
}
public Object getSelectedItem() {
	Object item = dataModel.getSelectedItem();
	if (item.equals("DL/DI")){
		return "DL";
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
		if (selectedObject.equals("DL/DI")){
			result[0] = "DL";
		} else {
			result[0] = selectedObject;
		}
		return result;
	}
}
}
