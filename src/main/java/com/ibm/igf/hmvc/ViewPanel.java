package com.ibm.igf.hmvc;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel whose components are mapped by index to the fields of a DataModel.
 *
 */
public class ViewPanel extends JPanel {
	public EventController eventController = null;
	public ViewMapping viewMapping = null;
	public static final transient int ADDMODE = 1;
	public static final transient int UPDATEMODE = 2;
	public static final transient int REMOVEMODE = 4;
	public static final transient int MASSUPDATEMODE = 8;
	public int documentMode = ViewPanel.ADDMODE;
/**
 * ViewPanel constructor comment.
 */
public ViewPanel() {
		super();
		setLayout(new BorderLayout());
}
/**
 * ViewPanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public ViewPanel(LayoutManager layout) {
		super(layout);
}
/**
 * ViewPanel constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public ViewPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
}
/**
 * ViewPanel constructor comment.
 * @param isDoubleBuffered boolean
 */
public ViewPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
}
/**
 * Override this to perform cleanup at the end of processing.
 */
public void dispose() {
		if (viewMapping != null) {
			viewMapping.clear();
			viewMapping = null;
		}
		setEventController(null);
}
/**
 * Read the data from the display into a DataModel object.
 * @param aDataModel DataModel A data object to populate.
 */
public void fromGUI(DataModel aDataModel) {
		Object aComp = null;
		ViewMapping aMapping = getViewMapping();
		Object mapCompsasArray[] = aMapping.toArray();
		int idx = 0;
		for (idx = 0;idx < mapCompsasArray.length;idx++) {
			aComp = mapCompsasArray[idx];
			if (aComp == null)
				continue;
			if (aComp instanceof JTextField) {
					aDataModel.set(idx, ((JTextField)aComp).getText());
			} else if (aComp instanceof JTextArea) {
					aDataModel.set(idx, ((JTextArea)aComp).getText());
			} else if (aComp instanceof JComboBox) {
					Object compObj = ((JComboBox)aComp).getSelectedItem();
					if (compObj != null && compObj instanceof ComboItemDescription)
						aDataModel.set(idx, ((ComboItemDescription)compObj).getItem());
					else
						aDataModel.set(idx, compObj);
			} else if (aComp instanceof JCheckBox) {
					aDataModel.set(idx, ((JCheckBox)aComp).isSelected()? "Y":"N");
			} else if (aComp instanceof JPasswordField) {
					aDataModel.set(idx, new String(((JPasswordField)aComp).getPassword()));
			} else if (aComp instanceof JList) {
					Object selectionArray[] = ((JList)aComp).getSelectedValues();
					StringBuffer aStringBuffer = new StringBuffer();
					for (int listid = 0;listid < selectionArray.length;listid++) {
						if (selectionArray[listid] instanceof ComboItemDescription)
							aStringBuffer.append(((ComboItemDescription)selectionArray[listid]).getItem());
						else
							aStringBuffer.append(selectionArray[listid].toString());
						aStringBuffer.append(",");
					}
					aDataModel.set(idx, aStringBuffer.toString());
			}
		}
}
/**
 * Getter method for the DataModel of the event controller
 * @return DataModel
 */
public DataModel getDataModel() {
		if (getEventController() != null)
			return getEventController().getDataModel();
		else
			return null;
}
/**
 * Getter method for documentMode
 * @return documentMode int
 */
public int getDocumentMode() {
		return documentMode;
}
/**
 * Getter method for eventController
 * @return EventController
 */
public EventController getEventController() {
		return eventController;
}
/**
 * Getter method for viewMapping
 * @return viewMapping ViewMapping
 */
public ViewMapping getViewMapping() {
		if (viewMapping == null)
			setViewMapping(new com.ibm.igf.hmvc.ViewMapping());
		return viewMapping;
}
/**
 * Initializes the specified accessible relation.
 * The identified component becomes the one to be labeled for
 * the target component.
 * @param aLabel javax.swing.JLabel The label that identifies the component.
 * @param aComp javax.swing.JComponent The component to identify for the label.
 */
public void initializeAccessibleRelation(JLabel aLabel, JComponent aComp) {
		aLabel.setLabelFor(aComp);
}
/**
 * Request focus on the specified field.
 * @param fieldToFocus int The index of the field to request.
 */
public void requestFieldFocus(int fieldToFocus) throws ArrayIndexOutOfBoundsException {
		ViewMapping aMapping = getViewMapping();
		Object aComp = null;
		Object mapCompsasArray[] = aMapping.toArray();
		if (fieldToFocus >= 0 && fieldToFocus < mapCompsasArray.length) {
			aComp = mapCompsasArray[fieldToFocus];
			if (aComp == null) {
				return;
			}
			if (aComp instanceof JComponent)
				((JComponent)aComp).requestFocus();
			return;
		} else
			throw new ArrayIndexOutOfBoundsException(fieldToFocus);
}
/**
 * Set (map) a JComponent to an index in the ViewMapping.
 * @param index int
 * @param aComponent javax.swing.JComponent
 */
public void setComponent(int index, JComponent aComponent) {
		if (getViewMapping() == null)
			throw new NullPointerException("View Mapping not initialized");
		getViewMapping().setComponent(index, aComponent);
}
/**
 * Setter method for documentMode
 * @param newDocumentMode int
 */
public void setDocumentMode(int newDocumentMode) {
		documentMode = newDocumentMode;
}
/**
 * Set the EventController for the display.
 * @param newEventController com.ibm.igf.hmvc.EventController
 */
public void setEventController(EventController newEventController) {
		eventController = newEventController;
}
/**
 * Setter method for viewMapping
 * @param newViewMapping ViewMapping
 */
public void setViewMapping(ViewMapping newViewMapping) {
		viewMapping = newViewMapping;
}
/**
 * Write the data from the DataModel to the display.
 * @param aDataModel DataModel The data that will be used to update the display.
 */
public void toGUI(DataModel aDataModel) {
		Object aComp;
		Object aCompData;
		ViewMapping aMapping = getViewMapping();
		Object mapCompsasArray[] = aMapping.toArray();
		int idx = 0;
		for (idx = 0; idx < mapCompsasArray.length; idx++) {
			aComp = mapCompsasArray[idx];
			aCompData = aDataModel.get(idx);
			if (aComp == null || aCompData == null)
				continue;
			if (aComp instanceof JTextField)
				((JTextField)aComp).setText(aCompData.toString());
			if (aComp instanceof JTextArea)
				((JTextArea)aComp).setText(aCompData.toString());
			if (aComp instanceof JComboBox) {
					for (int i = 0; i < ((JComboBox)aComp).getItemCount(); i++) {
						if (((JComboBox)aComp).getItemAt(i).equals(aCompData)) {
							aCompData = ((JComboBox)aComp).getItemAt(i);
							break;
						}
					}
					((JComboBox)aComp).setSelectedItem(aCompData);
			}
			if (aComp instanceof JCheckBox)
				((JCheckBox)aComp).setSelected(aCompData.toString().equals("Y"));
			if (aComp instanceof JPasswordField)
				((JPasswordField)aComp).setText(aCompData.toString());
			if (aComp instanceof JList) {
					String aToken = null;
					StringTokenizer aTokenizer = new StringTokenizer(aCompData.toString(), ",");
					DefaultListModel aListModel = null;
					((JList)aComp).clearSelection();
					boolean notScrolled = true;
					while (aTokenizer.hasMoreTokens()) {
						aToken = aTokenizer.nextToken();
						aListModel = (DefaultListModel)((JList)aComp).getModel();
						for (int listid = 0;listid < aListModel.size();listid++) {
							if (aListModel.get(listid).equals(aToken)) {
								((JList)aComp).addSelectionInterval(listid, listid);
								if (notScrolled) {
									notScrolled = false;
									((JList)aComp).ensureIndexIsVisible(listid);
								}
							}
						}
					}
			}
		}
}
}
