package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * Base panel whose rows live in the model of the JTable a subclass supplies. Every method here
 * casts that model to this package's TableModel, so the JTable must be built with one.
 */
public abstract class TablePanel extends DataPanel {
   
/**
 * TablePanel constructor comment.
 */
public TablePanel() {
   super();
   // Only the no-argument constructor calls initialize(); the other constructors go straight to
   // the superclass.
   initialize();
}
/**
 * TablePanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public TablePanel(LayoutManager layout) {
   super(layout);
}
/**
 * TablePanel constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public TablePanel(LayoutManager layout, boolean isDoubleBuffered) {
   super(layout, isDoubleBuffered);
}
/**
 * TablePanel constructor comment.
 * @param isDoubleBuffered boolean
 */
public TablePanel(boolean isDoubleBuffered) {
   super(isDoubleBuffered);
}
/**
 * Adds the provided item to the table.
 * @param newItem DataModel
 */
public void addRow(DataModel newItem) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.addRow(newItem);
   recordChanged();
}
/**
 * Blanks the serial of the provided item, then adds it to the table.
 * @param aDatamodel DataModel
 */
public void addRowBlankSerial(DataModel aDatamodel) {
	DataModelAddUnits aDMAU = (DataModelAddUnits)aDatamodel;
	// This blanks the serial on the caller's own object before it is added. The argument must be a
	// DataModelAddUnits or the cast throws ClassCastException.
	aDMAU.set(DataModelAddUnits.SERIAL,"");
	   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
	   theModel.addRow(aDatamodel);
	   recordChanged();
	}
/**
 * Adds a collection of data items to the current model and
 * refreshes the display.
 * @param itemsToAdd Vector
 */
public void addRows(Vector itemsToAdd) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   // Items are added in the Vector's order, and the display is refreshed once after the loop
   // rather than per item. An empty Vector still triggers one refresh.
   Enumeration enum1 = itemsToAdd.elements();
   while (enum1.hasMoreElements()) {
      DataModel newItem = (DataModel) enum1.nextElement();
      theModel.addRow(newItem);
   }
   recordChanged();
}
/**
 * Adds the provided item to the table but does NOT refresh the display.
 * @param newItem DataModel
 */
public void addRowWithoutRefresh(DataModel newItem) {

   // The caller must call recordChanged() after the batch, or the JTable keeps showing the old
   // rows.
   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.addRow(newItem);
}
/**
 * Remove all rows from the table model.
 */
public void clear() {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.clear();
   recordChanged();   
}
/**
 * Compresses the table model and refreshes the display.
 */
public void compressModel() {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.compress();
   recordChanged();   
}
/**
 * No components to be aware of.
 * 
 */
public JComponent[] getComponentList() {
   JComponent [] list = new JComponent[0];
   return list;
}
/**
 * Returns reference to the current model.
 * @return TableModel
 */
public TableModel getModel() {
   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   return theModel;
}
/**
 * Returns the full row of data at the specified row.
 * @return Object
 */
public Object getRow(int index) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   return theModel.get(index);
}
/**
 * The physical JTable in a subclass that needs to be repainted.
 */
public abstract JTable getScrollPaneTable();
/**
 * Returns the indexes of the selected rows of the table.
 * @return int[]
 */
public int[] getSelectedRows() {

   return getScrollPaneTable().getSelectedRows();
}
private void initialize() {

}
/**
 * Refresh the display of the JTable for the underlying model.
 */
public void recordChanged() {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   // An event built from only the model covers rows 0 through Integer.MAX_VALUE and all columns,
   // so the JTable treats every row as changed. It is fired on this JTable directly, not through
   // the model's listeners.
   getScrollPaneTable().tableChanged(new TableModelEvent(theModel));
}
/**
 * Removes the item from the model and refreshes the display.
 * Subclasses should override this if they require control over
 * how the item is removed.
 *
 */
public void removeRow(DataModel itemToRemove) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.removeRow(itemToRemove);
   recordChanged();
}
/**
 * Removes the item from the model but does NOT refresh the display.
 * Subclasses should override this if they require control over
 * how the item is removed.
 *
 */
public void removeRowWithoutRefresh(DataModel itemToRemove) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.removeRow(itemToRemove);
}
/**
 * Restores the layout of the columns in the table.
 * Override this method if your TablePanel does not use the
 * default table.
 */
public void restoreLayout() {

   restoreLayout(getScrollPaneTable());
}
/**
 * Restores the layout of the columns in the tables specified.
 */
public void restoreLayout(JTable aScrollPaneTable) {

   try {
   	
   	String [] columnMappings;
   	String columnMapping;
   	int i;
   	int j;
   

      int numCols = aScrollPaneTable.getColumnCount();

		// The key is panel name, table name and suffix joined by dots; panel "p" and table "t"
		// give "p.t.columnMapping". saveLayout writes the same keys.
		columnMapping= MainMenu.getPropertiesManager().getProperty(getName() + "." + aScrollPaneTable.getName() + ".columnMapping");
		if (columnMapping != null) {
			// An empty saved value makes split throw; the catch below then leaves the table as it
			// is.
			columnMappings = split(columnMapping,',');
			if (columnMappings == null) {
				return;
			}
			// Each position i is settled in turn: if the column there is not the saved identifier,
			// later positions are searched and the match is moved to i. Saved "A,B,C" over a table
			// showing B,A,C moves column 1 to 0, giving A,B,C. Only the first min(columns, saved
			// entries) positions take part.
			for (i = 0; ( i < numCols) && (i < columnMappings.length); i++) {
				 TableColumn aColumn = aScrollPaneTable.getColumnModel().getColumn(i);
				 if (! aColumn.getIdentifier().equals(columnMappings[i])) {
				 	for (j = i + 1; (j < numCols) && (j < columnMappings.length); j++) {
						TableColumn searchColumn = aScrollPaneTable.getColumnModel().getColumn(j);
						if (searchColumn.getIdentifier().equals(columnMappings[i])) {
							aScrollPaneTable.moveColumn(j,i);
						}
				 	}
				 }
			}
		 }   
		 
		 
		// Widths are applied by position, so they must be restored after the columns are reordered
		// above.
		String columnLayout= (String) MainMenu.getPropertiesManager().get(getName() + "." + aScrollPaneTable.getName() + ".columnWidths");
		if (columnLayout == null) {
			return;
		}
		String [] columnLayouts = split(columnLayout,',');
		if (columnLayouts != null) {
			for (i = 0; ( i < numCols ) && (i < columnLayouts.length); i++) {
				 TableColumn aColumn = aScrollPaneTable.getColumnModel().getColumn(i);
				 // A non-numeric entry throws NumberFormatException. Columns already sized keep
				 // their new widths.
				 aColumn.setPreferredWidth(Integer.parseInt(columnLayouts[i]));
			}
		 }   
	} catch (Exception exc) {
		 // Any failure abandons the rest of the restore without reporting to the caller. Moves and
		 // widths already applied stay in place.
		 exc.printStackTrace();
	 }

}
/**
 * Saves the layout of the columns in the table.
 * Override this method if your TablePanel does not use the
 * default table.
 */

public void saveLayout() {

   saveLayout(getScrollPaneTable());
}
/**
 * Saves the layout of the columns in the specified table.
 */
public void saveLayout(JTable aScrollPaneTable) {

   try {
   	
   	int i;
   	int numCols;
   	StringBuffer columnLayouts;
   	StringBuffer columnOrders;

      numCols = aScrollPaneTable.getColumnCount();
      columnLayouts = new StringBuffer();
      columnOrders = new StringBuffer();

      // Both lists are in view order, so column i's width and identifier share a slot. Columns A
      // at 75 and B at 120 save "75,120" and "A,B". An identifier containing a comma would split
      // into two entries on restore.
      for (i = 0; i < numCols; i++) {
			TableColumn aColumn = aScrollPaneTable.getColumnModel().getColumn(i);
        	columnLayouts.append(aColumn.getWidth());
        	columnOrders.append(aColumn.getIdentifier());
        	
        	if (i  + 1 < numCols) {
        		columnLayouts.append(",");
        		columnOrders.append(",");
        	}
     }
     // With no columns, both values are saved as empty strings.
     MainMenu.getPropertiesManager().setProperty(getName() + "." + 
													aScrollPaneTable.getName() + ".columnWidths",
													columnLayouts.toString());
     MainMenu.getPropertiesManager().setProperty(getName() + "." + 
													aScrollPaneTable.getName() + ".columnMapping",
													columnOrders.toString());

	} catch (Exception exc) {
		exc.printStackTrace();
	}
}
/**
 * Replaces the row at the given index and refreshes the display.
 * @param index int
 * @param newItem DataModel
 */
public void setRow(int index, DataModel newItem) {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.set(index, newItem);
   recordChanged();   
}
/**
 * Sorts the data in the table model.
 */
public void sort() {

   TableModel theModel = (TableModel) getScrollPaneTable().getModel();
   theModel.sort();
   recordChanged();
}
/**
 * Splits the given string into an array of Strings on the given separator.
 *
 * @return the parts of the string between the separators
 * @param      splitChar the value to split on                            
 * @param      s the string to split
 */
public String [] split(String s, char splitChar) {

   String splits[];
   int i;
   int elements = 0;
   int len = s.length();
	int element;
	int oldPos;

	/*
	 * First determine how many tokens to allocate in the String array
	 */
   for (i = 0; i < len; i++) {
   	if (s.charAt(i) == splitChar) {
        	++elements;
     }
   }
	if (s.charAt(len -1) != splitChar) {
		++elements;
	}

   splits = new String [elements];

	oldPos= 0;
	element= 0;
   for (i= 0; i < len; i++) {
		if ((s.charAt(i) == splitChar) || (i == (len -1))) {

			// On the last character, unless it is the separator, i is pushed past it so the
			// substring includes it; this also ends the loop.
			if ((i == (len -1)) && (s.charAt(i) != splitChar))
				i++;

			splits[element] = s.substring(oldPos,i);
			oldPos = i+1;
			++element;
		}
   }
   return splits;
}
}
