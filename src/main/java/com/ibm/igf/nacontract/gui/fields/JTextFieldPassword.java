/*
 * A password field that carries an integer model index, zero until it is set, through a getter and
 * setter.
 */
package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JPasswordField;

public class JTextFieldPassword extends JPasswordField {

	private int modelIndex = 0;

	public int getModelIndex() {
		return modelIndex;
	}

	public void setModelIndex(int newModelIndex) {
		modelIndex = newModelIndex;
	}

}
