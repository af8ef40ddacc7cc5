package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.gui.fields.JTextFieldPassword;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * <B>JPanel</B> whose components map to/from the fields of a data model.
 */
public abstract class DataPanel extends JPanel
{
	/**
	 * Each constant takes the next counter value in declaration order, so ADDMODE is 0, MODIFYMODE
	 * is 1 and MASSMODIFYMODE is 2. Reordering or inserting a line changes these values.
	 */
	private static transient int i=0;
	public static final int ADDMODE                   =  i++;
	public static final int MODIFYMODE                =  i++;
	public static final int MASSMODIFYMODE            =  i++;

	/**
	 * A new panel starts in ADDMODE until setAddMode is called.
	 */
	private int addMode = DataPanel.ADDMODE;
	JComponent[] componentList = null;
	JComponent nextFocusableComponent = null;
	/**
	 * DataPanel constructor comment.
	 */
	public DataPanel() {
		super();
		setLayout(new BorderLayout());
	}
	/**
	 * DataPanel constructor comment.
	 */
	public DataPanel(LayoutManager layout) {
		super(layout);
	}
	/**
	 * DataPanel constructor comment.
	 */
	public DataPanel(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	/**
	 * DataPanel constructor comment.
	 */
	public DataPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	* Debug method. Uses the DB2Model debug code. 
	* @param message Message to be written to logfile
	*/
	public void debug(String message)
	{
		DB2Model.debug(message);
	}
	/**
	* Method called to store modified user input into the data model.
	* It will use the ComponentList to store each value in the model.
	* <B>Special Requirements:</B><BR>  
	* Must loop through all components and copy values into data model. 
	* This may be a virtual method and may be overridden.
	*/
	public void fromGUI(DataModel aDataModel)
	{
		// The array position of each component is the model field index it is read into, so the
		// list must follow the model's field order.
		JComponent[] components = getComponentList();

		for (int i=0; i<components.length; i++)
		{
			Object obj = components[i];
			// A null entry marks a model field this panel does not show, and that field is left as
			// it is.
			if ( obj == null) 
				continue;
			if (obj instanceof JTextField)
				aDataModel.set (i,((JTextField)obj).getText());
			else
			if (obj instanceof JTextArea)
				aDataModel.set (i, ((JTextArea)obj).getText());
			else
			if (obj instanceof JComboBox)
				aDataModel.set (i,((JComboBox)obj).getSelectedItem());
			else
			if (obj instanceof JCheckBox)
				aDataModel.set (i,((JCheckBox)obj).isSelected()?"Y":"N");
			else
			if (obj instanceof JPasswordField)
				aDataModel.set (i,new String(((JTextFieldPassword)obj).getPassword()));
		}
	}
	/**
	 * The addMode property of the DataPanel class.
	 */
	public int getAddMode()
	{
		return(addMode);
	}
	/**
	* Dynamically creates the ComponentList for the components needed from
	* the GUI. (i.e., the components that will be used to access user input)
	* The components are specific for each DataPanel and will reference a user
	* interface item whose data can be mapped to/from an
	* element of the data model by using the fields defined in the ModelIntefaceConstants
	* and defined for the data model being used.
	* <BR><BR><B>Special Requirements :</B><BR>
	* This method should create an array of Components the Indexes directly into the
	* list of fields in the defined data model. i.e., offsets 0 thru (fieldCount - 1)
	* Each subclass implementation of this call should provide a prolog noting
	* the components required and the fields used from the data model.
	* @return componentList containing the list of components as defined by the fields used.
	*/
	public abstract JComponent[] getComponentList();
	/**
	 * Links the label to the component so accessibility tools announce the label with it.
	 */
	public void initializeAccessibleRelation(JLabel label, JComponent component)
	{
		label.setLabelFor(component);
	}
	/**
	 * An index outside the component list, or one with a null entry, is ignored without any focus
	 * change.
	 */
	public void requestFieldFocus(int fieldToFocus)
	throws ArrayIndexOutOfBoundsException
	{
		JComponent components[] = getComponentList();
		if ((fieldToFocus < 0) || (fieldToFocus >= components.length))
			return;
		Object obj = components[fieldToFocus];
		if (obj == null)
			return;
		if (obj instanceof JComponent)
		{
			// The target is kept in a field, so if this is called twice before the queued task
			// runs, both tasks focus the last target.
			nextFocusableComponent = ((JComponent)obj);
			// focus is requested later on the event thread, after pending events are handled
			Runnable later = new Runnable()
			{ public void run() 
				{
					if (nextFocusableComponent != null)
					{
						// The component is made editable and enabled first, since a disabled
						// component cannot take focus.
						if (nextFocusableComponent instanceof JTextField)
						{
							((JTextField)nextFocusableComponent).setEditable(true);
						}
						nextFocusableComponent.setEnabled(true);
						nextFocusableComponent.requestFocus();
					}
				}
			};
			SwingUtilities.invokeLater(later);
		}
	}
	/**
	 * Method to set the AddMode defined for the contract panel. Namely,
	 * 	ADDMODE
	 * 	MODIFYMODE
	 *	MASSMODIFYMODE
	 * Base class saves the value.
	 */
	public void setAddMode(int newAddMode)
	{
		// Only the base class stores the value, and it accepts any int, not just the three mode
		// constants.
		addMode = newAddMode;
	}
	/**
	 * a DetailController can set the document mode
	 * @param Integer indicating the document mode flag.
	 */
	public void setDocumentMode(Integer docMode)
	{
		//-- nothing
	}
	/**
	 * a DetailController can set the document type
	 * DocumentConstants.CONTRACT, DocumentConstants.AMENDMENT
	 * or DocumentConstants.QUOTE
	 * @param Integer indicating the document type.
	 */
	public void setDocumentType(Integer docType)
	{
		//-- nothing
	}
	/**
	* Method called to move information from the data model into the user interface.
	* It will use the ComponentList to store each value from the model.
	* <B>Special Requirements:</B><BR>  
	* Must loop through all Nonnull components and copy values from the data model into them. 
	* This may be a virtual method and may be overridden.
	*/
	public void toGUI(DataModel aDataModel)
	{
		JComponent components[] = getComponentList ();
		// A null component list means the panel has nothing to fill.
		if (components == null)
			return;
		for (int i=0; i<components.length; i++)
		{
			Object obj    = components[i];
			// The model is read for every index, including those with a null component.
			Object value  = aDataModel.get(i);
			if (obj == null)
				continue;
			// A null model value leaves the component's current content in place; it does not
			// clear it.
			if (value == null)
				continue;
			if (obj instanceof JTextField)
				((JTextField)obj).setText(value.toString());
			if (obj instanceof JTextArea)
				((JTextArea)obj).setText(value.toString());
			if (obj instanceof JComboBox)
			{
				// Compared by reference; the item is only set when a different object is selected,
				// so listeners are not triggered for the item already shown.
				if (((JComboBox)obj).getSelectedItem() != value)				
					((JComboBox)obj).setSelectedItem(value);
			}
			if (obj instanceof JCheckBox)
			{
				// Only "Y" checks the box and any other value unchecks it. The box is only set
				// when its state would change.
				if (((JCheckBox)obj).isSelected() != value.toString().equals("Y"))
					((JCheckBox)obj).setSelected(value.toString().equals("Y"));
			}
			else
			if (obj instanceof JTextFieldPassword)
				((JTextFieldPassword)obj).setText(value.toString());
		}
	}
	/**
	* Method called to move information from the data model into the user interface.
	* It will use the ComponentList to store each value from the model.
	* USED FOR Read only fields only.
	* <B>Special Requirements:</B><BR>  
	* Must loop through all components and copy values from the data model into them. 
	* This may be a virtual method and may be overridden.
	*/
	public void toGUIROF(DataModel aDataModel)
	{
		// Same mapping as toGUI; overriding one in a subclass does not change the other.
		JComponent components[] = getComponentList ();
		if (components == null)
			return;
		for (int i=0; i<components.length; i++)
		{
			Object obj = components[i];
			Object value  = aDataModel.get(i);
			if (obj == null)
				continue;
			if (value == null)
				continue;
			if (obj instanceof JTextField)
				((JTextField)obj).setText(value.toString());
			if (obj instanceof JTextArea)
				((JTextArea)obj).setText(value.toString());
			if (obj instanceof JComboBox)
			{
				if (((JComboBox)obj).getSelectedItem() != value)
					((JComboBox)obj).setSelectedItem(value);
			}
			if (obj instanceof JCheckBox)
			{
				if (((JCheckBox)obj).isSelected() != value.toString().equals("Y"))
					((JCheckBox)obj).setSelected(value.toString().equals("Y"));
			}
			else
			if (obj instanceof JTextFieldPassword)
				((JTextFieldPassword)obj).setText(value.toString());
		}
	}
}
