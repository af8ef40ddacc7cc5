package com.ibm.igf.nacontract.gui.fields;

import java.util.List;

import javax.swing.JComboBox;

public class JComboBoxQueueName extends JComboBox {
/**
 * Adds each queue name in the list, in list order, to the target combo box rather than to this
 * object. A null list (the queue names could not be loaded) adds nothing.
 */
public JComboBoxQueueName(JComboBox target, List names) {
	super();
	
	if (names == null) {
		return;
	}
	for (int i = 0; i < names.size(); i++) {
		target.addItem(names.get(i));
	}
}
}
