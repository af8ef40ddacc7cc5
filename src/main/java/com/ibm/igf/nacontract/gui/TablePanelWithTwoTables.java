package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModel;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

/**
 * Adds a right-hand table, returned by getScrollPaneTable1(). The overrides handle that table and
 * then call super for the first one.
 */
public abstract class TablePanelWithTwoTables extends TablePanel {

/**
 * Adds the provided item to the right table.
 * @param newItem DataModel
 */
public void addRowToRightTable(DataModel newItem) {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	theModel.addRow(newItem);

	// This calls the overridden recordChanged(), so both tables are refreshed.
	recordChanged();
}
/**
 * Remove all rows from both table models.
 */
public void clear() {
	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	theModel.clear();
	
	// The right model is emptied first. super.clear() then ends in the overridden recordChanged(),
	// which redraws both tables after both are empty.
	super.clear();
}
/**
 * Compresses both table models and refreshes the display.
 */
public void compressModel() {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	theModel.compress();
	// As in clear(): the right model is compressed first, and super's refresh then covers both
	// tables.
	super.compressModel();
}
/**
 * Returns the full row of data at the specified row of the right table.
 * @return Object
 */
public Object getRowForRightTable(int index) {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	return theModel.get(index);
}
/**
 * The physical right JTable in a subclass that needs to be repainted.
 */
public abstract JTable getScrollPaneTable1();
/**
 * Returns the indexes of the selected rows of the right table.
 * @return int[]
 */
public int[] getSelectedRowsForRightTable() {

	return getScrollPaneTable1().getSelectedRows();
}
/**
 * Refresh the display of both JTables for the underlying models.
 */
public void recordChanged() {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	getScrollPaneTable1().tableChanged(new TableModelEvent(theModel));
	// The right table is refreshed first, then super refreshes the first table.
	super.recordChanged();
}
/**
 * Restores the layout of the columns in both tables.
 */
public void restoreLayout() {

	restoreLayout(getScrollPaneTable());
	restoreLayout(getScrollPaneTable1());
}
/**
 * Saves the layout of the columns in both tables.
 */
public void saveLayout() {

	saveLayout(getScrollPaneTable());
	saveLayout(getScrollPaneTable1());
}
/**
 * Replaces the row at the given index of the right table and refreshes the display.
 * @param index int
 * @param newItem DataModel
 */
public void setRowForRightTable(int index, DataModel newItem) {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	theModel.set(index, newItem);
	recordChanged();
}
/**
 * Sorts the data in both table models, sorting a shared model only once.
 */
public void sort() {

	TableModel theModel = (TableModel) getScrollPaneTable1().getModel();
	TableModel theOtherModel = (TableModel) getScrollPaneTable().getModel();
	// Both tables may share one model instance; in that case it is sorted only once, by
	// super.sort().
	if (theModel != theOtherModel) {
		theModel.sort();
	}
	super.sort();
}
}
