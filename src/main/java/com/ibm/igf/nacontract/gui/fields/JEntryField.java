package com.ibm.igf.nacontract.gui.fields;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.FocusManager;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

/**
 * Text field backed by its own JEntryFieldDocument. It listens to that document for autotab and to
 * its own focus events.
 */
public class JEntryField extends JTextField implements DocumentListener,FocusListener {
  
  /**
   * @see setDocument
   */
private JEntryFieldDocument jEntryFieldDocument= null;


/**
* This field, when true, indicates that the focus should move forward when the
* field is full
*/
private boolean autotab= true;

private final static Font theFont= new Font("monospaced", Font.PLAIN, 14); 
/**
* General constructor
*/
public JEntryField() {
  initialize();
}
/**
* Constructor with field width
*/
public JEntryField(int fieldWidth) {
	super();
	// setFieldWidth runs before initialize(), so the document is created here through
	// getJEntryFieldDocument().
	setFieldWidth(fieldWidth);
	initialize();
}
/**
* Gives notification that an attribute or set of attributes changed.
*/
public void changedUpdate(DocumentEvent e) {


}
/**
* Invoked when a component gains the keyboard focus.
*/
public void focusGained(FocusEvent e) {

	// Puts the caret at the start with nothing selected, so typing does not replace the whole
	// contents.
	this.select(0,0);
}
/**
* Invoked when a component loses the keyboard focus.
*/
public void focusLost(FocusEvent e) {

}
/**
* Returns the width of the field
*/
public int getFieldWidth() {
	return getJEntryFieldDocument().getMaxLength();
}
/**
 * The JEntryFieldDocument associated with this component.
 * @return JEntryFieldDocument
 */
public JEntryFieldDocument getJEntryFieldDocument() {

	// Created on first use and installed in place of the default document. Every accessor goes
	// through here, so this field is registered as the document's listener only once.
	if (jEntryFieldDocument == null) {
		jEntryFieldDocument = new JEntryFieldDocument();
		this.setDocument(jEntryFieldDocument);
		jEntryFieldDocument.addDocumentListener(this);				
			
	}
	return jEntryFieldDocument;
}

/**
*Override getMinimumSize
*/
public java.awt.Dimension getMinimumSize() {
	Dimension size = super.getPreferredSize(); 
	if (getFieldWidth() != 0) {
		// Width is one column more than the field width. Width 10 with a column width of 8 pixels
		// gives 88. A field width of 0 keeps the superclass size.
		size.width = (getFieldWidth() + 1)  * getColumnWidth();
	}
	return size;
	
	
}

/**
*Return the picture of this field
*/
public String getPicture() {

    return getJEntryFieldDocument().getPicture();
}
/**
*Override getPreferredSize
*/
public java.awt.Dimension getPreferredSize() {
	Dimension size = super.getPreferredSize(); 
	if (getFieldWidth() != 0) {
		size.width = (getFieldWidth() + 1)  * getColumnWidth();
	}
	return size;
}
/**
* Additional initialization that is required after components are fully created
*/
private void initialize() {

getJEntryFieldDocument().setForcedUpperCase(true);
// A monospaced font keeps every character as wide as getColumnWidth(), which the size calculation
// relies on.
this.setFont(theFont);
this.addFocusListener(this);
this.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
}
/**
* This event is invoked on an insertUpdate from the JEntryFieldDocument.
* Skips picture separators and moves the focus on when the field is full.
* @see javax.swing.event.DocumentListener#insertUpdate
*/
public void insertUpdate(DocumentEvent e) {

	if (isAutotab() ) {
		String pattern=  getJEntryFieldDocument().getPicture();
		int len= getJEntryFieldDocument().getLength();
		int pos= getCaretPosition()+1;
		int maxLen= getJEntryFieldDocument().getMaxLength();
		if (pattern != null) {
			// While the picture has '/' or '-' one place past the caret, the caret is set to that
			// place.
			while (pos < pattern.length() && (pattern.charAt(pos) == '/' || pattern.charAt(pos) == '-') ) {
				setCaretPosition(pos++);
			}				
		}
		pos= getCaretPosition() +1;
		// Moves on only when a maximum is set, the document is full and the caret is at the end.
		// With a maximum of 5, length 5 and caret 4, pos is 5 and focus moves.
		if (maxLen > 0 && len >= maxLen && pos >= maxLen) {

								
			Runnable later= new Runnable() {
							public void run() {
								FocusManager aManager= FocusManager.getCurrentManager();
								aManager.focusNextComponent(JEntryField.this);						
							}								
						};
						
			// Deferred until the current insert and its notifications are done, rather than moving
			// focus from inside the document event.
			SwingUtilities.invokeLater(later);
		}
	}
}
/**
* Returns the autotab setting
*/
public boolean isAutotab() {

	return autotab;
}
/**
* Gives notification that there was a remove from the JEntryFieldDocument
*/
public void removeUpdate(DocumentEvent e) {
	
}

/**
* This method replaces the current selection with the text passed, using
* getJEntryFieldDocument().replaceString(). Beeps if the text cannot be placed.
*/
public void replaceSelection(String text) {

	try {
		// Dot and mark can be in either order depending on selection direction; min and max give
		// start <= end. Equal values mean a plain insert.
		int start= Math.min(this.getCaret().getDot(), this.getCaret().getMark());
		int end= Math.max(this.getCaret().getDot(), this.getCaret().getMark());
		getJEntryFieldDocument().replaceString(start,end, text);
	} catch (javax.swing.text.BadLocationException exc) {
		getToolkit().beep();
	}

}
/**
* Set autotab
*/
public void setAutotab(boolean newAutotab) {
	autotab= newAutotab;
}
/** 
 * Sets the maximum field length and columns.
 */
public void setFieldWidth(int newFieldWidth) {
	setColumns(newFieldWidth);
	// Columns and maximum length are kept the same, so the displayed width and the capacity follow
	// one number.
	getJEntryFieldDocument().setMaxLength(newFieldWidth);

}
/**
* Sets the format (picture) used by this field
*/
public void setPicture(String newPicture) {

	getJEntryFieldDocument().setPicture(newPicture);
}
/**
* This method sets the string on the underlying JEntryFieldDocument.
* Beeps if the text cannot be placed in the field.
*/
public void setText(String text) {

	try {
		// Goes through the document's setText, not the one inherited from JTextComponent.
		getJEntryFieldDocument().setText(text);
	} catch (javax.swing.text.BadLocationException exc) {
		getToolkit().beep();
	}
}
}
