/*
 * A PlainDocument that checks each insertion, removal and wholesale replacement before the text
 * changes. It can enforce a length limit, always rejects tilde and both quote characters,
 * upper-cases input by default, and can check the resulting text against a picture pattern.
 * insertString and remove first build the would-be text in a StringBuffer and test it with
 * matches. Only if it passes do they call the PlainDocument method, so a rejection, signalled by
 * BadLocationException, leaves the document unchanged. Overwrite mode makes insertString replace
 * characters at the offset and makes remove refuse all deletions.
 */
package com.ibm.igf.nacontract.gui.fields;

import java.awt.font.TextAttribute;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

// Implements a document which can be used to limit the size of text entered 
// into a component
public class JEntryFieldDocument extends PlainDocument {

	/**
	 * Zero or less means no length limit, since insertString only checks when it is positive.
	 */
	private int maxLength = 0;

	private boolean forcedUpperCase = true; //default to uppercase-only

	private boolean overwrite = false; //default to non-overwrite mode

	/**
	 * Null disables pattern checking in matches, remove and validateText.
	 */
	private String picture = null;

	/**
	 * Constructor for JEntryFieldDocument.
	 */
	public JEntryFieldDocument() {
		super();
		
		// direction is left to right
		putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
		putProperty("i18n", Boolean.FALSE);

	}

	/**
	 * Constructor for JEntryFieldDocument.
	 * @param theMaxLength
	 */
	public JEntryFieldDocument(int theMaxLength) {
		
		maxLength = theMaxLength;
		
	}

	/**
	 * Constructor for JEntryFieldDocument.
	 * @param content
	 */
	protected JEntryFieldDocument(AbstractDocument.Content content) {
		
		super(content);
		
	}


	/**
	 * @see javax.swing.text.Document#insertString(int, String, AttributeSet)
	 */
	public void insertString(int offs, String text, AttributeSet attributes)
		throws BadLocationException {
			
		if (text == null) {
		
			return;
		
		}
		
		// In overwrite mode characters are replaced, so only the end offset counts: with a limit
		// of 10 at offset 8, "AB" passes and "ABC" throws. In insert mode the current length plus
		// the new text must fit.
		if (maxLength > 0) {

			if (this.isOverwrite()) {
				
				if (offs + text.length() > maxLength) {
				
					throw new BadLocationException("Field length exceeded", maxLength + 1);
					
				}
				
			} else {
				
				if (text.length() + this.getLength() > maxLength) {
					
					throw new BadLocationException("Field length exceeded", maxLength + 1);
					
				}
			
			}
			
		}
		
		// Checked before any change; the exception reports the position of the first rejected
		// character.
		for (int i = 0;i < text.length();i++) {
		
			if (text.charAt(i) == '~' || text.charAt(i) == '\'' || text.charAt(i) == '"') {
			
				throw new BadLocationException("Invalid character typed", offs+i);
			
			}
	
		}
					
		// Upper-casing happens before the picture check, so the pattern sees the text as it will
		// be stored.
		if (isForcedUpperCase()) { //keys have to be uppercase
					
			text = text.toUpperCase();
					
		}
		
		StringBuffer newText = new StringBuffer(getText(0, getLength())); 
		//build the resulting text so the picture can be checked before the document changes
		

		if (this.isOverwrite()) {
			
			// StringBuffer.delete clamps its end to the buffer length, so overwriting past the end
			// simply appends.
			newText.delete(offs, offs + text.length());
			
		}
		
		newText.insert(offs, text);
		
		validateText(newText.toString());
		
		if (this.isOverwrite()) {
				
			// Math.min keeps the removal inside the document: with length 5, offset 4 and text
			// "XY", one character is removed and two inserted, giving length 6.
			super.remove(offs, Math.min(text.length(), getLength() - offs));
			
		}
		
		super.insertString(offs, text, attributes);
	}

	/**
	 * Returns the forcedUpperCase.
	 * @return boolean
	 */
	public boolean isForcedUpperCase() {
		return forcedUpperCase;
	}

	/**
	 * Returns the overwrite.
	 * @return boolean
	 */
	public boolean isOverwrite() {
		return overwrite;
	}

	/**
	 * Walks text with i and picture with j. Optional slots ('-', '@', 'A', '0') step back i when
	 * the character does not fit, so the next slot sees it. A fitting '@', 'A' or '0' steps back
	 * j, so the slot repeats. Required slots must match exactly one character. Example with "0.##"
	 * and "12.34": '0' takes 1 and 2, rejects '.', the literal '.' matches, and '#' takes 3 and
	 * then 4, giving true. "12.3" leaves a '#' unused, giving false.
	 */
	public boolean matches(String text) {
		
		int i, j;
		
		if (picture == null) {
			
			return true;
			
		}

		j = 0;
		
		for (i = 0; i < text.length() && j < picture.length(); i++, j++) {
			
			switch (picture.charAt(j)) {
				
				case '-': //optional sign
				
					if (!(text.charAt(i) == '+' || text.charAt(i) == '-')) {
						
						i--;
						
					}
				
					break;
			
				case '@': //optional alpha or numeric
					
					if (!((text.charAt(i) >= 'a' && text.charAt(i) <= 'z') || (text.charAt(i) >= 'A' && text.charAt(i) <= 'Z')) && text.charAt(i) != ' ' &&
						!(text.charAt(i) >= '0' && text.charAt(i) <= '9')) {
						
						i--;
						
					} else {
						
						j--;
						
					}
					
					break;
					
				case 'A': //optional alpha
					
					if (!((text.charAt(i) >= 'a' && text.charAt(i) <= 'z') || (text.charAt(i) >= 'A' && text.charAt(i) <= 'Z')) && text.charAt(i) != ' ') {
						
						i--;
						
					} else {
						
						j--;
						
					}
					
					break;
					
				case '0': //optional numeric
					
					if (!(text.charAt(i) >= '0' && text.charAt(i) <= '9') && text.charAt(i) != ' ') {
						
						i--;
						
					} else {
						
						j--;
						
					}
				
					break;
					
				case '%': //required alpha
					if (!((text.charAt(i) >= 'a' && text.charAt(i) <= 'z') || (text.charAt(i) >= 'A' && text.charAt(i) <= 'Z') || text.charAt(i) == ' ')) {
						
						return false;
						
					}
					
					break;

				case '#': //required numeric
					if (!((text.charAt(i) >= '0' && text.charAt(i) <= '9') || text.charAt(i) == ' ')) {
						
						return false;
						
					}
					
					break;
					
				case '^': //required alpha or numeric
					if (!((text.charAt(i) >= '0' && text.charAt(i) <= '9') || (text.charAt(i) == '#') || 
						(text.charAt(i) >= 'a' && text.charAt(i) <= 'z') || (text.charAt(i) >= 'A' && text.charAt(i) <= 'Z') || text.charAt(i) == ' ')) {
						
						return false;
						
					}
					
					break;
					
				default: //required character
					if (!(text.charAt(i) == picture.charAt(j))) {
					
						return false;
					
					}
					
					break;
			
			}
			
		}
		
		// Leftover picture slots may only be repeating optional ones, so an empty text matches
		// "0".
		for (; j < picture.length(); j++) {
			
			if (!(picture.charAt(j) == '0' || picture.charAt(j) == 'A' || picture.charAt(j) == '@')) {
				
				return false;
				
			}
			
		}
		
		// Unconsumed text means the picture was too short.
		if (i < text.length()) {
			
			return false;
			
		}
		
		return true;
				
	}

	/**
	 * @see javax.swing.text.Document#remove(int, int)
	 */
	public void remove(int offset, int length)
		throws BadLocationException {
			
		// Overwrite fields cannot shrink; deletes and backspaces throw here instead.
		if (isOverwrite()) {
			
			throw new BadLocationException("can't delete in overwrite mode", offset);
			
		}
		
		StringBuffer newText = new StringBuffer(getText(0, getLength()));
		
		newText.delete(offset, offset + length);
		
		if (picture != null && !matches(newText.toString())) {
			
			throw new BadLocationException("Invalid character", offset);
			
		}
		
		super.remove(offset, length);
		
	}

	/**
	 * Removes the range through super.remove, which skips this class's overwrite refusal and
	 * picture check. It then inserts through the checking insertString, and on any rejection
	 * restores the previous text before rethrowing.
	 */
	public void replaceString(int startOffset, int endOffset, String text)
		throws BadLocationException {
			
		String baseText = getText(0, getLength());
		
		try {
			
			super.remove(startOffset, endOffset - startOffset);
			insertString(startOffset, text, null);
			
		} catch(BadLocationException exc) {
						
			setText(baseText);
			throw exc;
			
		}
		
	}

	/**
	 * Sets the forcedUpperCase.
	 * @param newForcedUpperCase The forcedUpperCase to set
	 */
	public void setForcedUpperCase(boolean newForcedUpperCase) {
		forcedUpperCase = newForcedUpperCase;
	}

	public void setMaxLength(int newMaxLength) {
		
		maxLength = newMaxLength;
		
	}


	/**
	 * Sets the overwrite.
	 * @param newOverwrite The overwrite to set
	 */
	public void setOverwrite(boolean newOverwrite) {
		
		overwrite = newOverwrite;
		
	}
	
	public void setPicture(String newPicture) {
		
		this.picture = newPicture;
		
	}

	/**
	 * Method setText.
	 * @param text
	 */
	public void setText(String text) throws BadLocationException {
		
		// A null text skips validation and only clears the document. The length limit is not
		// applied here, because the super calls bypass insertString's checks.
		if (text != null) validateText(text);
		super.remove(0, getLength());
		super.insertString(0, text, null);
				
	}
	
	/**
	 * Always reports offset 0, since it judges the whole text rather than one position.
	 */
	public void validateText(String text) throws BadLocationException {
	
		if (picture != null && !matches(text)) {
		
			throw new BadLocationException("Invalid character", 0);
			
		}

	}
	
	public int getMaxLength() {
		return maxLength;
	}

	public String getPicture() {
		return this.picture;
	}

}
