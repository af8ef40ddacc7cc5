package com.ibm.igf.hmvc;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Properties;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * TablePanel provides a base class to allow for easy navigation and
 * selection of <code>javax.swing.JTables</code>.
 *
 */
public class TablePanel extends ViewPanel {

	/**
	 * One Properties instance is shared by all TablePanels and created on first use.
	 */
	private static Properties propertiesManager = null;
	/**
	 * Null until setScrollPaneTable is called; every table method dereferences it.
	 */
	public JTable scrollPaneTable = null;
/**
 * This is the default constructor
 */
public TablePanel() {
	super();
	initialize();
}
/**
 * Adds a row to the existing <code>JTable</code>.
 * @param newItem The <code>DataModel</code> row to be added
 */
public void addRow(DataModel newItem){
	// The table's model must be a TableModel, or the cast throws ClassCastException.
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.addRow(newItem);
	// TableModel fires nothing for most changes, so the table is told here.
	recordChanged();
}
/**
 * Clears all rows from the table model.
 */
public void clear(){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.clear();
	recordChanged();
}
/**
 * Clear the current selection from the table.
 */
public void clearSelection(){
	JTable aTable = getScrollPaneTable();
	aTable.clearSelection();
}
/**
 * Compresses the table by eliminating all rows represented by a
 * <code>null</code> value in the <code>TableModel</code>.
 */
public void compressModel(){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.compress();
	recordChanged();
}
/**
 * Gets the <code>TableModel</code> used by the table
 * @return The <code>TableModel</code> contained by the table.
 */
public TableModel getModel() {
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	return theModel;

}
/**
 * Obtain the <code>Properties</code> used for persistance.
 * @return The <code>Properties</code> used by this <code>TablePanel</code>.
 * 
 * @see #setPropertiesManager(Properties)
 */
public static Properties getPropertiesManager() {
	if(propertiesManager == null)
		propertiesManager = new Properties();
	return propertiesManager;
}
/**
 * Obtains the object in the row at index.
 * @param index The index of the row to return
 * @return The <code>DataModel</code> associated with the row.
 */
public Object getRow(int index){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	return theModel.get(index);
}
/**
 * Obtains the <code>JTable</code> encapsulated by this
 * <code>TablePanel</code>.
 * @return This <code>TablePanel</code>'s <code>JTable</code>.
 */
public JTable getScrollPaneTable() {
	return scrollPaneTable;
}
/**
 * Gets the selected row offset.
 * @return The selected row offset
 */
public int getSelectedRow(){
	return getScrollPaneTable().getSelectedRow();
}
/**
 * Gets the selected row offsets.
 * @return The selected row offsets
 */
public int[] getSelectedRows(){
	return getScrollPaneTable().getSelectedRows();
}
/**
 * This method initializes this
 */
private void initialize() {

}
/**
 * Informs the model that a change should be propogated through to the
 * underlying table (known as a refresh). Call this method after resorting,
 * adding, removing rows in the models.
 */
public void recordChanged(){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	// An event built from the model alone marks every row as changed, forcing a full refresh.
	getScrollPaneTable().tableChanged(new TableModelEvent(theModel));
}
/**
 * Removes the row identified by <code>aItem</code>.
 *
 * @param aItem The row to remove.
 */
public void removeRow(DataModel aItem){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.removeRow(aItem);
	recordChanged();
}
/**
 * Restores the layout of the <code>JTable</code>
 *
 * @see #saveLayout
 */
public void restoreLayout(){
	restoreLayout(getScrollPaneTable());
}
/**
 * Shared implementation for the restoreLayout method
 *
 * @see #restoreLayout
 */
public void restoreLayout(JTable aScrollPaneTable){
try{
	int numCols = aScrollPaneTable.getColumnCount();
	// The key has the form panelName.tableName.columnWidths, and its value is a comma-separated
	// width list such as "75,120,40".
	String widths = 
	getPropertiesManager().getProperty(getName() +"."+aScrollPaneTable.getName() +".columnWidths");	
	if(widths == null)
		return;
	String[] columnLayouts = DataModel.split(widths, ',');
	if(columnLayouts == null)
		return;
	// Applies only as many widths as both the table and the stored list hold; extra entries or
	// columns are left alone.
	for(int i = 0; i < numCols && i < columnLayouts.length; i++){
		TableColumn aColumn = aScrollPaneTable.getColumnModel().getColumn(i);
		// A non-numeric entry throws, is caught below, and leaves earlier columns already resized.
		aColumn.setPreferredWidth(Integer.parseInt(columnLayouts[i]));
	}
} catch (Exception exc){
	exc.printStackTrace();
}
}
/**
 * Saves the <code>JTable</code>'s layout.
 *
 * @see #restoreLayout
 */
public void saveLayout(){
	saveLayout(getScrollPaneTable());
}
/**
 * Shared implementation for the saveLayout method.
 *
 * @see #saveLayout
 */
public void saveLayout(JTable aScrollPaneTable){
try{
	int numCols = aScrollPaneTable.getColumnCount();
	StringBuffer columnLayouts = new StringBuffer();
	for(int i = 0; i < numCols; i++){
		TableColumn aColumn = aScrollPaneTable.getColumnModel().getColumn(i);
		// The current width is saved and later restored as the preferred width.
		columnLayouts.append(aColumn.getWidth());
		// No comma after the last width, matching the split in restoreLayout.
		if(i + 1 < numCols)
		  columnLayouts.append(",");
	}			  
	getPropertiesManager().setProperty(
	 getName() +"."+aScrollPaneTable.getName() +".columnWidths", columnLayouts.toString());
} catch (Exception exc){
	exc.printStackTrace();
}
}
/**
 * Selects all the rows in the table.
 */
public void selectAll(){
	JTable aTable = getScrollPaneTable();
	aTable.selectAll();
}
/**
 * Adds the row holding <code>item</code> to the selection and scrolls it
 * into view if it is not visible.
 */
public void selectItem(JScrollPane aPane, TableModel aModel, Object item){
	int itemIdx = aModel.getRow(item);
	JTable aTable = getScrollPaneTable();
	JViewport tablePort = aPane.getViewport();
	// An item not in the model changes nothing.
	if(itemIdx != -1){
	  // Adds to the existing selection instead of replacing it.
	  aTable.addRowSelectionInterval(itemIdx, itemIdx);
	  Rectangle rect = aTable.getCellRect(itemIdx, 0, false);
	  Rectangle visb = tablePort.getViewRect();
	  if (!visb.contains(rect)){
		// Scrolls so the row sits at the top of the viewport, with the horizontal position reset
		// to 0.
		Point p = new Point(0, rect.y);
		tablePort.setViewPosition(p);
		tablePort.repaint(tablePort.getViewRect());
	  }
	}
}
/**
 * Form persistance establishes a single <code>Properties</code> used by all
 * <code>TablePanel</code>'s.
 */
public static void setPropertiesManager(Properties newPropertiesManager) {
	// Replaces the store for all panels; widths saved into the previous Properties are not carried
	// over.
	propertiesManager = newPropertiesManager;
}
/**
 * Constructs a row at index. This replaces the existing model item in the
 * underlying table.
 *
 * @param index The index of the offset contents to replace
 * @param newItem The replacement model.
 */
public void setRow(int index, DataModel newItem){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.set(index, newItem);
	recordChanged();
}
/**
 * Update the JTable displayed by this panel.
 * @param newScrollPaneTable The new <code>JTable</code>
 */
public void setScrollPaneTable(JTable newScrollPaneTable) {
	scrollPaneTable = newScrollPaneTable;
}
/**
 * Sorts the contents of the table.
 */
public void sort(){
	TableModel theModel = (TableModel)getScrollPaneTable().getModel();
	theModel.sort();
	recordChanged();
}
/**
 * Removes the row holding <code>item</code> from the selection.
 */
public void unselectItem(JScrollPane aPane, TableModel aModel, Object item){
	int itemIdx = aModel.getRow(item);
	JTable aTable = getScrollPaneTable();
	aPane.getViewport();
	if(itemIdx != -1){
	  aTable.removeRowSelectionInterval(itemIdx, itemIdx);
	}
}
}
