package com.ibm.igf.hmvc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel allows the modeling of <code>javax.swing.JTable</code> objects
 * that encapsulate a set of <code>DataModel</code>.
 *
 */
public class TableModel extends AbstractTableModel {


	/**
	 * Rows in display order: DataModel entries, or null placeholders that compress removes.
	 */
	private ArrayList list = new ArrayList();
/**
 * This is the default constructor
 */
public TableModel() {

}
/**
 * Adds all items in the collection; the table structure is reported as
 * changed if this table contained none before.
 * @param col The collection to add
 */
public void addAll(Collection col) {
	list.addAll(col);
	if(list.size() == col.size()) //true only if the model was empty before
		fireTableStructureChanged();
}
/**
 * Adds a row to this table model.
 * @param newRow The row to add.
 */
public void addRow(DataModel newRow) {
	list.add(newRow);
	// Row 0 defines the column count, so the structure is refreshed when the first row arrives.
	if(list.size() == 1)
		fireTableStructureChanged();
}
/**
 * Drops all rows from this table.
 */
public void clear() {
	// Fires no event; TablePanel.clear calls recordChanged afterwards.
	list.clear();
}
/**
 * Removes all <code>null</code> representations of <code>DataModels</code>.
 */
public void compress() {
	// Walks backwards so that removals do not shift rows not yet visited.
	for(int i = getRowCount() - 1;i >= 0; i--)
		if(list.get(i) == null)
			list.remove(i);
}
/**
 * Retrieves a row represented by a <code>DataModel</code>.
 * @param i The index of the <code>DataModel</code>.
 * @return The <code>DataModel</code> at the indicated index.
 */
public Object get(int i) {
	// An index past the end gives null; a negative index throws from ArrayList.
	return (i >= list.size() ? null : list.get(i));
}
/**
 * Gets the <code>ArrayList</code> representation of the table model.
 * 
 * @return The <code>ArrayList</code> representation of the model.
 */
public ArrayList getArrayList() {
	return list;
}
/**
 * Get the number of columns provided by this model.
 */
public int getColumnCount() {
	if(list.size() > 0){
		// Columns come from row 0 only, so a null first row reports 0 columns.
		DataModel aDataModel = (DataModel)list.get(0);
		if(aDataModel != null){
			return aDataModel.getColumnCount();
		}
	}	
	return 0;
}
/**
 * Provides the row associated with the object <code>obj</code>, if any
 * @param obj The object tested.
 * @return The row associated with the object <code>obj</code>, or
 * <code>-1</code> if not present.
 */
public int getRow(Object obj) {

	// obj must not be null; the first equal row wins.
	for(int i = 0;i < getRowCount(); i++)
		if(obj.equals(get(i)))
			return i;
	return -1;

}
/**
 * Gets the number of rows managed by this model.
 */
public int getRowCount() {
	return list.size();
}
/**
 * Gets the value for the cell at  <code>row</code> and  <code>column</code>. 
 * @param row The row whose value is to be queried
 * @param column The column whose value is to be queried 
 * @return The value of the cell at <code>row</code> 
 *		and <code>column</code>; or null (no row  or column)
 * @see #setValueAt 
 */
public Object getValueAt(
int row, 
int column) {

	if(row >= list.size()) 
		return null;
	if(column >= getColumnCount())
		return null;
	DataModel rowItem = (DataModel) list.get(row);
	// A null placeholder row shows as an empty string, while a missing row or column gives null.
	return (rowItem != null ? rowItem.get(column) : "");

}
/**
 * Returns <code>false</code> so that no cell can be edited.
 *
 * @return false so that the cell cannot be edited
 * @see #setValueAt 
 */
public boolean isCellEditable( int rowIndex, int columnIndex )	{
	return(false);
}
/**
 * Removes the row identified by <code>aRow</code>
 * @param aRow The object representing the row
 */
public void removeRow(DataModel aRow){
	// Removes the first equal element and fires no event.
	list.remove(aRow);
}
/**
 * Sets the value of the row at <code>row</code> to be represented
 * by <code>item</code>.
 * @param row The row to replace
 * @param item The <code>DataModel</code> to use for the new row
 */
public void set(int row, DataModel item){
	// An index past the end is ignored without notice.
	if(row >= list.size())
		return;
	list.set(row, item);	
}
/**
 * Sets the value associated with the cell at <code>row</code> and
 * <code>col</code>.
 *
 * @param obj The value to assign 
 * @param row The row of the cell
 * @param col The column of the cell
 */
public void setValueAt(
Object obj, 
int row, 
int col) {

	if(row >= list.size())
		return;
	if(col >= getColumnCount())
		return;
	DataModel rowItem = (DataModel) list.get(row);
	if(rowItem != null)
		rowItem.set(col, obj);

}
/**
 * Sorts the rows in the table. Sorting is only
 * guaranteed if the contained items are instances of <code>Comparable</code>.
 */
public void sort(){
	// Rows must be mutually Comparable or ClassCastException is thrown; no event is fired.
	Collections.sort(list);
}
}
