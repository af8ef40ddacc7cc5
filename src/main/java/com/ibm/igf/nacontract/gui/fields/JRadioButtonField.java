/*
 * A checkbox that carries an integer model index, zero until it is set.
 */
package com.ibm.igf.nacontract.gui.fields;

import javax.swing.JCheckBox;

public class JRadioButtonField extends JCheckBox {

	private int modelIndex = 0;

	public int getModelIndex() {
		return modelIndex;
	}

	public void setModelIndex(int newModelIndex) {
		modelIndex = newModelIndex;
	}

}
