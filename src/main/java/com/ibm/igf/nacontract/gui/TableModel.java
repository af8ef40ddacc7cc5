/*
 * Keeps table rows as DataModel objects in one list and serves them to Swing, taking the column
 * count from the first row. A row may be null: reading from it returns an empty string, writing to
 * it is skipped, and compress removes it. Indexes at or past the end return null or are ignored.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModel;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.table.AbstractTableModel;

public class TableModel extends AbstractTableModel {
	private ArrayList list = new ArrayList();

	public void addRow(DataModel newRow) {
		list.add(newRow);
	}
	public void clear() {
		list.clear();
	}

	public void compress() {
		// remove all null rows from the list
		for (int i = getRowCount() - 1; i >= 0; i--) {
			if (list.get(i) == null) {
				list.remove(i);
			}
		}
	}

	public Object get(int row) {
		if (row >= list.size() )
			return null;
		else
			return list.get(row);
	}

	/**
	 * Returns the live list itself, so any change made through it alters the model.
	 */
	public ArrayList getArrayList() {
		return list;
	}

	public int getColumnCount() {

		if (list.size() > 0) {
			DataModel aDataModel = (DataModel) list.get(0);
			if (aDataModel != null) {
				return aDataModel.getColumnCount();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	public int getRowCount() {
		return list.size();
	}

	public Object getValueAt(int row, int column) {
		if (row >= list.size() )
			return null;
		if (column >= getColumnCount() )
			return null;
		DataModel rowItem = (DataModel) list.get(row);
		if (rowItem != null) {
			return rowItem.get(column);
		} else {
			return "";
		}
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	public void removeRow(Object obj) {
		list.remove(obj);
	}

	public void set(int row, DataModel item) {
		if (row >= list.size() )
			return;
		list.set(row, item);
	}

	public void setValueAt(Object obj, int row, int col) {
		if (row >= list.size() )
			return;
		if (col >= getColumnCount() )
			return;
		DataModel rowItem = (DataModel) list.get(row);
		if (rowItem != null) {
			rowItem.set(col, obj);
		}
	}
	public void sort() {
		// Rows must be mutually comparable, and a null row makes Collections.sort throw.
		Collections.sort(list);
	}
}
