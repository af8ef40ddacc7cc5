/*
 * Makes only the sequence-number column editable, keeps an edit only if it parses as an integer,
 * and renumbers the rows 1, 2, 3 after a sort.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModelAddUnits;

public class TableModelSOADetails extends TableModel {
	public boolean isCellEditable(int row, int column) {
		DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) get(row);
		if (column == DataModelAddUnits.SEQ_NO) {
			return true;
		} else {
			return false;
		}
	}

	public void setValueAt(Object obj, int row, int col) {
		try {
			// only numeric values are accepted
			Integer.parseInt((String) obj);
			super.setValueAt(obj, row, col);
		} catch (NumberFormatException e) {
			// non-numeric input is ignored
		}
	}
	public void sort() {
		super.sort();

		// reset the sequence numbers
		for (int i=0; i<getRowCount();i++) {
			setValueAt(String.valueOf(i+1), i, DataModelAddUnits.SEQ_NO);
		}
	}
}
