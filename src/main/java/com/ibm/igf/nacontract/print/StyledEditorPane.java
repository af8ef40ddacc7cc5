/*
 * Displays a read-only styled text document and moves it between three forms: a serialized stream
 * of plain text followed by attribute runs, the live DefaultStyledDocument, and formatting-object
 * markup placed between header and footer template files. setStyledFileName reads a disk file or
 * classpath resource through readObject, and writeObject writes the same stream layout back; both
 * encode runs as StyledAttributeRun objects, typed 1 for paragraph and 0 for character runs. The
 * set...Properties methods build an attribute set from a property name, asking for values through
 * dialogs, and merge it into the selection or the whole document. writeFOPObject rebuilds the
 * runs, splits character runs at paragraph ends, sorts them and emits markup character by
 * character, handing tabs and newlines to the two convert methods.
 */
package com.ibm.igf.nacontract.print;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.Serializable;
import java.util.Collections;

import javax.swing.JColorChooser;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TabSet;

public class StyledEditorPane extends JEditorPane implements Serializable
{

	/**
	 * Created on first use by getStyledEditorKit; stays null if construction threw, and initialize
	 * then installs null.
	 */
	private StyledEditorKit ivjStyledEditorKit = null;
	/**
	 * Path or resource name last passed to setStyledFileName, which also copies it into the
	 * component name.
	 */
	private String styledFileName = null;

	// Default Font Name and Size
	public String fontName = "Arial";
	/**
	 * Together with fontName, rebuilds the component font in setDocumentProperties, which
	 * overwrites these values when the user picks a document font family or size.
	 */
	public int fontSize = 12;

	public StyledEditorPane()
	{
		super();
		initialize();
	}

	/**
	 * @param filename name of the styled file or resource to load
	 */
	public StyledEditorPane(String filename)
	{
		// Must run before loading: installing the editor kit gives the pane a new empty document,
		// which would discard anything setStyledFileName had already loaded.
		initialize();
		setStyledFileName(filename);
	}

	/**
	 * 
	 * @return javax.swing.text.DefaultStyledDocument
	 */
	DefaultStyledDocument getDefaultStyledDocument()
	{
		// The cast holds while the document comes from the StyledEditorKit or from readObject,
		// since both supply a DefaultStyledDocument.
		return (DefaultStyledDocument) getDocument();
	}

	/**
	 * Return the StyledEditorKit property value.
	 * @return javax.swing.text.StyledEditorKit
	 */
	private StyledEditorKit getStyledEditorKit()
	{
		if (ivjStyledEditorKit == null)
		{
			try
			{
				ivjStyledEditorKit = new javax.swing.text.StyledEditorKit();
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjStyledEditorKit;
	}

	/**
	 * 
	 * @return java.lang.String
	 */
	public String getStyledFileName()
	{
		return styledFileName;
	}

	/**
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
		// Logs to standard output and returns, so callers carry on after a failure.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initialize the class.
	 * 
	 */
	private void initialize()
	{
		try
		{
			setName("StyledEditorPane");
			// Default name and size; setStyledFileName later replaces the name with the file name.
			setSize(323, 33);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Setting the kit replaces the current document with an empty styled one created by the
		// kit.
		setEditorKit(getStyledEditorKit());
		// Blocks typing only; the property methods, replaceText and removeDocument still change
		// the document directly.
		setEditable(false);
		setDoubleBuffered(false);
	}

	/**
	 * Starts the application.
	 * 
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args)
	{
		try
		{
			// Create an empty frame
			javax.swing.JFrame frame = new javax.swing.JFrame();
			// Add the StyledEditorPane to the frame
			StyledEditorPane aStyledEditorPane;
			aStyledEditorPane = new com.ibm.igf.nacontract.print.StyledEditorPane();
			frame.setContentPane(aStyledEditorPane);
			frame.setSize(aStyledEditorPane.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			frame.setVisible(true);
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its decorations so the content area matches the pane; with the
			// pane at 323 by 33 and insets of 4, 4, 23 and 4, the frame becomes 331 by 60.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.print.StyledEditorPane");
			exception.printStackTrace(System.out);
		}
	}

	public void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException, BadLocationException
	{
		// Builds the new document apart from the pane, so if a read fails partway the pane keeps
		// showing its previous document.
		DefaultStyledDocument doc = new DefaultStyledDocument();
		doc.getLength();
		// Stream layout, matching writeObject: the full text as a String, an Integer run count,
		// then that many StyledAttributeRun objects.
		String text = (String) in.readObject();
		// Text goes in unstyled first; run offsets refer to positions in this text.
		doc.insertString(0, text, SimpleAttributeSet.EMPTY);

		int attrCount = ((Integer) in.readObject()).intValue();
		StyledAttributeRun attrRun = null;

		for (int i = 0; i < attrCount; i++)
		{
			attrRun = (StyledAttributeRun) in.readObject();
			// Runs are applied in stream order with replace set to false, so each run's attributes
			// merge into what earlier runs set instead of clearing them.
			if (attrRun.isCharacterRun())
				doc.setCharacterAttributes(attrRun.getOffset(), attrRun.getLength(), attrRun.getSimpleAttributeSet(), false);
			else
				doc.setParagraphAttributes(attrRun.getOffset(), attrRun.getLength(), attrRun.getSimpleAttributeSet(), false);
		}

		setDefaultStyledDocument(doc);
	}

	public void removeDocument()
	{
		try
		{
			// Removes every character; failures are only logged, leaving the document as it was.
			getDefaultStyledDocument().remove(0, getDefaultStyledDocument().getLength());
		}
		catch (Exception exc)
		{
			handleException(exc);
		}
	}

	/**
	 * Replaces every occurrence of source with destination, giving each replacement the attributes
	 * of the character element at the start of the match, and returns true when at least one
	 * replacement was made.
	 */
	public boolean replaceText(String source, String destination) throws BadLocationException
	{
		String docText = getDefaultStyledDocument().getText(0, getDefaultStyledDocument().getLength());
		int start = docText.indexOf(source);
		int len = source.length();
		boolean replaced = false;

		// An empty source has length 0, so nothing is replaced and false is returned.
		while (start >= 0 && len > 0)
		{
			// Read before the removal, because afterwards the offset belongs to different text.
			Element elm = getDefaultStyledDocument().getCharacterElement(start);
			getDefaultStyledDocument().remove(start, len);
			getDefaultStyledDocument().insertString(start, destination, elm.getAttributes());

			docText = getDefaultStyledDocument().getText(0, getDefaultStyledDocument().getLength());
			// The search resumes after the inserted text, so a destination containing source is
			// not matched again: in "a-b-c", replacing "-" with "--" gives "a--b-c", and the
			// search from 3 finds the next match at 4.
			start = docText.indexOf(source, start + destination.length());
			replaced = true;
		}

		return replaced;
	}

	/**
	 * Builds attributes for one named character property and merges them over the current
	 * selection; cancelling a dialog or entering an unparseable size returns with no change.
	 */
	public void setCharacterProperties(String propertyName)
	{
		// Create the Attribute Set
		SimpleAttributeSet attribs = new SimpleAttributeSet();

		// Attributes of the character at the selection start supply the initial font size in the
		// dialog, falling back to "0.0" when none is defined.
		AttributeSet currentAttribs =
			getDefaultStyledDocument().getCharacterElement(getSelectionStart()).getAttributes();
		String initialValue = "0.0";

		if (propertyName.equals("Font Family"))
		{
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			String[] fontList = ge.getAvailableFontFamilyNames();

			String selectedValue =
				(String) JOptionPane.showInputDialog(null, "Choose font", "Input", JOptionPane.INFORMATION_MESSAGE, null, fontList, fontList[0]);

			if (selectedValue == null)
				return;

			StyleConstants.setFontFamily(attribs, selectedValue);
		}

		if (propertyName.equals("Font Size"))
		{
			if (currentAttribs.isDefined(StyleConstants.FontSize))
				initialValue = Float.toString(StyleConstants.getFontSize(currentAttribs));

			String input = showInputDialog("Font Size In Points (72 pts/in)", initialValue);

			if (input == null)
				return;

			try
			{
				// The input is parsed as a float and truncated, so "12.75" sets a size of 12.
				int value = (int) java.lang.Float.parseFloat(input);

				StyleConstants.setFontSize(attribs, value);
			}
			catch (java.lang.NumberFormatException exc)
			{
				return;
			}
		}

		if (propertyName.equals("Subscript"))
		{
			StyleConstants.setSubscript(attribs, true);
			StyleConstants.setSuperscript(attribs, false);
		}

		if (propertyName.equals("Superscript"))
		{
			StyleConstants.setSubscript(attribs, false);
			StyleConstants.setSuperscript(attribs, true);
		}

		if (propertyName.equals("Bold"))
		{
			StyleConstants.setBold(attribs, true);
		}

		if (propertyName.equals("Italic"))
		{
			StyleConstants.setItalic(attribs, true);
		}

		if (propertyName.equals("Underline"))
		{
			StyleConstants.setUnderline(attribs, true);
		}

		if (propertyName.equals("Strikethrough"))
		{
			StyleConstants.setStrikeThrough(attribs, true);
		}

		if (propertyName.equals("Normal"))
		{
			// Clears the style flags only; family, size and colours keep their current values.
			StyleConstants.setBold(attribs, false);
			StyleConstants.setItalic(attribs, false);
			StyleConstants.setSubscript(attribs, false);
			StyleConstants.setSuperscript(attribs, false);
			StyleConstants.setUnderline(attribs, false);
			StyleConstants.setStrikeThrough(attribs, false);
		}

		if (propertyName.equals("Foreground"))
		{
			// The chooser starts at black; cancelling returns null and leaves the text unchanged.
			Color newColor = JColorChooser.showDialog(this, "Font Foreground Color", Color.black);

			if (newColor != null)
				StyleConstants.setForeground(attribs, newColor);
			else
				return;
		}

		if (propertyName.equals("Background"))
		{
			Color newColor = JColorChooser.showDialog(this, "Font Background Color", Color.black);

			if (newColor != null)
				StyleConstants.setBackground(attribs, newColor);
			else
				return;
		}

		// Update the document
		int start = getSelectionStart();
		int end = getSelectionEnd();
		int len = end - start;
		// With no selection the length is 0 and nothing changes; an unrecognised property name
		// yields an empty set, which also leaves the text as it was.
		getDefaultStyledDocument().setCharacterAttributes(start, len, attribs, false);
	}

	/**
	 * 
	 * @param newDocument javax.swing.text.DefaultStyledDocument
	 */
	private void setDefaultStyledDocument(DefaultStyledDocument newDocument)
	{
		setDocument(newDocument);
	}

	/**
	 * Changes the document-wide font family or size, stores it in fontName or fontSize, resets the
	 * component font from those fields, then merges the attributes into every paragraph.
	 */
	public void setDocumentProperties(String propertyName)
	{
		// Create the Attribute Set
		SimpleAttributeSet attribs = new SimpleAttributeSet();

		if (propertyName.equals("Document Font Family"))
		{
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			String[] fontList = ge.getAvailableFontFamilyNames();

			String selectedValue =
				(String) JOptionPane.showInputDialog(null, "Choose font", "Input", JOptionPane.INFORMATION_MESSAGE, null, fontList, fontList[0]);

			if (selectedValue == null)
				return;

			fontName = selectedValue;

			StyleConstants.setFontFamily(attribs, selectedValue);
		}

		if (propertyName.equals("Document Font Size"))
		{
			// No initial value here, and the input must be a whole number: "12.5" fails to parse
			// and returns before the font is reset.
			String input = JOptionPane.showInputDialog("Font Size In Points (72 pts/in)");

			// When the dialog is cancelled the method still continues, resetting the component
			// font from the unchanged fields and applying an empty set.
			if (input != null)
			{
				try
				{
					int value = java.lang.Integer.parseInt(input);
					fontSize = value;

					StyleConstants.setFontSize(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}
		}

		// Reset the default font
		setFont(new Font(fontName, Font.PLAIN, fontSize));

		// Update the document
		int start = 0;
		int end = getDefaultStyledDocument().getLength();
		// The extra 1 covers the paragraph end that lies past getLength: for a length of 10 the
		// range spans offsets 0 to 10.
		int len = end - start + 1;
		getDefaultStyledDocument().setParagraphAttributes(start, len, attribs, false);
	}

	/**
	 * Builds attributes for one named paragraph property and merges them into the paragraphs the
	 * selection touches; a cancelled numeric dialog continues with an empty set, while an
	 * unparseable value returns without change.
	 */
	public void setParagraphProperties(String propertyName)
	{
		// Create the Attribute Set
		SimpleAttributeSet attribs = new SimpleAttributeSet();

		// The paragraph containing the selection start supplies each dialog's initial value, or
		// "0.0" when that attribute is undefined.
		AttributeSet currentAttribs =
			getDefaultStyledDocument().getParagraphElement(getSelectionStart()).getAttributes();
		String initialValue = "0.0";

		if (propertyName.equals("First Line Indent"))
		{
			if (currentAttribs.isDefined(StyleConstants.FirstLineIndent))
				initialValue = Float.toString(StyleConstants.getFirstLineIndent(currentAttribs));

			String input = showInputDialog("First Line Indent In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setFirstLineIndent(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Line Spacing"))
		{
			if (currentAttribs.isDefined(StyleConstants.LineSpacing))
				initialValue = Float.toString(StyleConstants.getLineSpacing(currentAttribs));

			String input = showInputDialog("Line Spacing In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setLineSpacing(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Space Above"))
		{
			if (currentAttribs.isDefined(StyleConstants.SpaceAbove))
				initialValue = Float.toString(StyleConstants.getSpaceAbove(currentAttribs));

			String input = showInputDialog("Space Above Paragraph In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setSpaceAbove(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Space Below"))
		{
			if (currentAttribs.isDefined(StyleConstants.SpaceBelow))
				initialValue = Float.toString(StyleConstants.getSpaceBelow(currentAttribs));

			String input = showInputDialog("Space Below Paragraph In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setSpaceBelow(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Left Indent"))
		{
			if (currentAttribs.isDefined(StyleConstants.LeftIndent))
				initialValue = Float.toString(StyleConstants.getLeftIndent(currentAttribs));

			String input = showInputDialog("Left Indent In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setLeftIndent(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Right Indent"))
		{
			if (currentAttribs.isDefined(StyleConstants.RightIndent))
				initialValue = Float.toString(StyleConstants.getRightIndent(currentAttribs));

			String input = showInputDialog("Right Indent In Points (72 pts/in)", initialValue);

			if (input != null)
			{
				try
				{
					float value = java.lang.Float.parseFloat(input);

					StyleConstants.setRightIndent(attribs, value);
				}
				catch (java.lang.NumberFormatException exc)
				{
					return;
				}
			}

		}

		if (propertyName.equals("Tab Stops"))
		{
			// Get the current TabSet from the Current Attributes
			TabSet aTabSet = StyleConstants.getTabSet(currentAttribs);

			// Receives the paragraph's current TabSet, which is null when none is defined.
			TabStopChooser tsc = new TabStopChooser(null, aTabSet);
			int option = tsc.showInputDialog();

			// Only an OK answer adds the chosen tab set; any other answer leaves it out.
			if (option == JOptionPane.OK_OPTION)
			{
				TabSet allStops = tsc.getTabSets();

				StyleConstants.setTabSet(attribs, allStops);
			}
		}

		if (propertyName.equals("Align Left"))
		{
			StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_LEFT);
		}

		if (propertyName.equals("Align Right"))
		{
			StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_RIGHT);
		}

		if (propertyName.equals("Align Center"))
		{
			StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_CENTER);
		}

		if (propertyName.equals("Align Justified"))
		{
			StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_JUSTIFIED);
		}

		// Update the document
		int start = getSelectionStart();
		int end = getSelectionEnd();
		int len = end - start;
		// setParagraphAttributes changes every paragraph the range overlaps, so a caret with no
		// selection still updates the paragraph it sits in.
		getDefaultStyledDocument().setParagraphAttributes(start, len, attribs, false);
	}

	/**
	 * 
	 * @param newStyledFileName java.lang.String
	 */
	public void setStyledFileName(String newStyledFileName)
	{
		styledFileName = newStyledFileName;
		setName(newStyledFileName);

		File styledFile = new File(styledFileName);
		// A file on disk takes precedence; otherwise the name is looked up as a classpath
		// resource.
		if (styledFile.exists())
		{
			java.io.FileInputStream fis = null;
			try
			{
				fis = new java.io.FileInputStream(styledFile);
				java.io.ObjectInputStream oos = new java.io.ObjectInputStream(fis);
				readObject(oos);
			}
			catch (Exception exc)
			{
				// A file that exists but cannot be read is reported to the caller as an
				// IllegalStateException.
				throw new IllegalStateException(new StringBuffer("Unable to load styled file ").append(styledFileName).toString(), exc);
			}
			finally
			{
				closeQuietly(fis);
			}
		}
		else
		{
			java.io.InputStream in = null;
			try
			{
				in = this.getClass().getResourceAsStream(new StringBuffer("/").append(newStyledFileName).toString());
				// The leading slash resolves the name from the classpath root instead of this
				// class's package; any failure, including a missing resource, is only printed and
				// the pane keeps its document.
				java.io.ObjectInputStream oos = new java.io.ObjectInputStream(in);
				readObject(oos);
			}
			catch (Exception exc)
			{
				exc.printStackTrace();
			}
			finally
			{
				closeQuietly(in);
			}
		}
	}

	/**
	 * Returns the entered text on OK, and null for any other answer.
	 */
	public String showInputDialog(String message, String value)
	{
		InputDialog id = new InputDialog(null, message, value);
		int option = id.showInputDialog();

		if (option == JOptionPane.OK_OPTION)
			return (id.getValue());

		return null;
	}

	/**
	 * Writes the layout readObject expects: the plain text, then an Integer count, then all
	 * paragraph runs followed by all character runs.
	 */
	public void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, BadLocationException
	{
		DefaultStyledDocument doc = getDefaultStyledDocument();
		int length = doc.getLength();
		String text = doc.getText(0, length);
		out.writeObject(text);

		java.util.ArrayList attrRunList = new java.util.ArrayList();

		int end = 0;
		int len = 0;

		StyledAttributeRun attrRun = null;
		Element element = null;

		AttributeSet lastAttrSet = null;

		// Each step jumps start to the element's end offset, and the inclusive bound takes in the
		// final element, which ends past getLength: for "ab\ncd" (length 5) the paragraphs give
		// runs at 0 and 3, each 3 long, and start then reaches 6 and stops.
		for (int start = 0; start <= length; start += len)
		{
			element = doc.getParagraphElement(start);
			end = element.getEndOffset();
			len = end - start;

			if ((lastAttrSet != null) && lastAttrSet.equals(element.getAttributes()))
				attrRun.setLength(attrRun.getLength() + len);
			else
			{
				// 1 = paragraph attribute run
				attrRun = new StyledAttributeRun(1, start, len, element.getAttributes());
				attrRunList.add(attrRun);
			}
		}

		lastAttrSet = null;

		for (int start = 0; start <= length; start += len)
		{
			element = doc.getCharacterElement(start);
			end = element.getEndOffset();
			len = end - start;

			if ((lastAttrSet != null) && lastAttrSet.equals(element.getAttributes()))
				attrRun.setLength(attrRun.getLength() + len);
			else
			{
				// 0 = character attribute run
				attrRun = new StyledAttributeRun(0, start, len, element.getAttributes());
				attrRunList.add(attrRun);
			}
		}

		// The count is written as an Integer object because readObject casts what it reads to
		// Integer.
		out.writeObject(new Integer(attrRunList.size()));

		for (int i = 0; i < attrRunList.size(); i++)
		{
			out.writeObject((StyledAttributeRun) attrRunList.get(i));
		}
	}

	/**
	 * Writes the document as formatting-object markup: header.fof, then the text with attribute
	 * runs opened and closed around it, then footer.fof, with both templates read from the working
	 * directory.
	 */
	public void writeFOPObject(java.io.FileOutputStream out) throws java.io.IOException, BadLocationException
	{
		DefaultStyledDocument doc = getDefaultStyledDocument();
		int length = doc.getLength();
		String text = doc.getText(0, length);

		java.util.ArrayList attrRunList = new java.util.ArrayList();
		java.util.ArrayList paraAttrRunList = new java.util.ArrayList();
		java.util.ArrayList charAttrRunList = new java.util.ArrayList();

		int end = 0;
		int len = 0;

		StyledAttributeRun attrRun = null;
		StyledAttributeRun lastAttrRun = null;
		StyledAttributeRun breakAttrRun = null;

		Element element = null;

		for (int start = 0; start <= length; start += len)
		{
			element = doc.getParagraphElement(start);
			end = element.getEndOffset();
			len = end - start;

			// 1 = paragraph attribute run
			attrRun = new StyledAttributeRun(1, start, len, element.getAttributes());

			// Adjacent runs that StyledAttributeRun.equals matches are merged by extending the
			// pending run; a differing run flushes the pending one to the list and takes its
			// place.
			if ((lastAttrRun != null)
				&& (attrRun != null)
				&& lastAttrRun.equals(attrRun))
			{
				lastAttrRun.setLength(lastAttrRun.getLength() + len);
			}
			else
			{
				if (lastAttrRun != null)
				{
					paraAttrRunList.add(lastAttrRun);
				}
				lastAttrRun = attrRun;
			}
		}

		// Add the current attribute run to the paragraph list
		if (lastAttrRun != null)
		{
			// Flushes the run still pending when the loop ends.
			paraAttrRunList.add(lastAttrRun);
		}

		lastAttrRun = null;

		for (int start = 0; start <= length; start += len)
		{
			element = doc.getCharacterElement(start);
			end = element.getEndOffset();
			len = end - start;

			// 0 = character attribute run
			attrRun = new StyledAttributeRun(0, start, len, element.getAttributes());

			if ((lastAttrRun != null)
				&& (attrRun != null)
				&& lastAttrRun.equals(attrRun))
			{
				lastAttrRun.setLength(lastAttrRun.getLength() + len);
			}
			else
			{
				if (lastAttrRun != null)
				{
					charAttrRunList.add(lastAttrRun);
				}
				lastAttrRun = attrRun;
			}
		}

		// Add the current attribute run to the character list
		if (lastAttrRun != null)
		{
			charAttrRunList.add(lastAttrRun);
		}

		// Split character attribute runs that extend past the end of a paragraph
		int paragraphIdx = 0;
		int characterIdx = 0;
		// Walks paragraph and character runs together and splits any character run that crosses a
		// paragraph end, so every character run ends inside one paragraph.
		while (characterIdx < charAttrRunList.size() && paragraphIdx < paraAttrRunList.size())
		{
			// Get next paragraph attribute run
			attrRun = (StyledAttributeRun) paraAttrRunList.get(paragraphIdx);

			// Get next character attribute run
			lastAttrRun = (StyledAttributeRun) charAttrRunList.get(characterIdx);

			// A character run ending before the paragraph end moves to the next character run;
			// equal ends advance both lists; otherwise the run is split.
			if ((attrRun.getOffset() + attrRun.getLength()) > (lastAttrRun.getOffset() + lastAttrRun.getLength()))
			{
				characterIdx++;
			}
			else if ((attrRun.getOffset() + attrRun.getLength()) == (lastAttrRun.getOffset() + lastAttrRun.getLength()))
			{
				characterIdx++;
				paragraphIdx++;
			}
			else
			{
				int paragraphEnd = (attrRun.getOffset() + attrRun.getLength());

				// For a paragraph ending at 10 and a character run covering offsets 5 to 15, the
				// copy covers 5 to 10 and goes into attrRunList, while the original becomes 10 to
				// 15 and is compared against the next paragraph.
				breakAttrRun = lastAttrRun.copy();
				breakAttrRun.setLength(paragraphEnd - breakAttrRun.getOffset());
				attrRunList.add(breakAttrRun);

				lastAttrRun.setLength(lastAttrRun.getOffset() - paragraphEnd + lastAttrRun.getLength());
				lastAttrRun.setOffset(breakAttrRun.getOffset() + breakAttrRun.getLength());

				paragraphIdx++;
			}
		}
		
		attrRunList.addAll(paraAttrRunList);
		attrRunList.addAll(charAttrRunList);
		// Split-off pieces, paragraph runs and character runs are combined and sorted by
		// StyledAttributeRun's natural ordering, which sets the order in which runs are opened
		// below.
		Collections.sort(attrRunList);

		for (int i = 0; i < attrRunList.size(); i++)
		{
			lastAttrRun = ((StyledAttributeRun) attrRunList.get(i));
			lastAttrRun.validateTabs(text);
			lastAttrRun.checkForInline(text);
		}

		// Append Header template
		append(out, "header.fof");

		// Used as a stack: runs are added when opened and removed from the newest end when closed.
		java.util.ArrayList openAttrRuns = new java.util.ArrayList();
		String startBlock = null;
		int attrRunIndex = 0;

		for (int i = 0; i < text.length(); i++)
		{
			// Close the attribute runs that end before this offset
			for (int j = openAttrRuns.size()-1; j >= 0; j--)
			{
				attrRun = (StyledAttributeRun) openAttrRuns.get(j);

				// A run closes once the offset reaches its end; closing stops at the newest run
				// still open, so runs close in reverse of their opening order.
				if (i >= (attrRun.getOffset() + attrRun.getLength()))
				{
					openAttrRuns.remove(j);
					out.write(attrRun.getFOPBlockClose());
				}
				else
					break;
			}

			// Open the attribute runs that start at or before this offset
			for (; attrRunIndex < attrRunList.size(); attrRunIndex++)
			{
				attrRun = (StyledAttributeRun) attrRunList.get(attrRunIndex);

				// Opens every sorted run that starts at or before this offset, stopping at the
				// first one starting later.
				if (i >= attrRun.getOffset())
				{
					openAttrRuns.add(attrRun);
					out.write(attrRun.getFOPBlockDeclaration());
				}
				else
					break;
			}

			// Tabs and newlines become markup from the open runs, and the text pair "<-" opens a
			// markup comment while "->" closes one: "<-x->" is written as "<!--x-->".
			if (text.charAt(i) == '\t')
				out.write(convertTabsToTable(openAttrRuns));
			else if (text.charAt(i) == '\n')
				out.write(convertNewlineToTable(openAttrRuns));
			else if ((text.charAt(i) == '<') && (i + 1 < text.length()) && (text.charAt(i + 1) == '-'))
				out.write("<!-".getBytes());
			else if ((text.charAt(i) == '>') && (i >= 1) && (text.charAt(i - 1) == '-') && (i < 2 || text.charAt(i - 2) != '-'))
				out.write("->".getBytes());
			else
			{
				// Characters from space to 'z', other than '&' and '<', are written as single
				// bytes; everything else, including '{' and line feeds, becomes a character
				// reference.
				if (text.charAt(i) >= ' ' && text.charAt(i) <= 'z' && text.charAt(i) != '&' && text.charAt(i) != '<')
				{
					if (text.charAt(i) == ' ')
					{
						// Only logs a warning for long runs of spaces; the space itself is still
						// written.
						checkForWhiteSpace(text, i);
						out.write(text.charAt(i));
					}
					else
						out.write(text.charAt(i));
				}
				else // Outside the plain ASCII range or markup-significant so write as a hex character reference
				{
					// For example, 'é' (0xE9) is written as "&#xe9;" and '&' as "&#x26;".
					String escape = new StringBuffer("&#x").append(Integer.toHexString(text.charAt(i))).append(";").toString();
					out.write(escape.getBytes());
				}
			}
		}

		// Close any open attributes
		for (int j = openAttrRuns.size() - 1; j >= 0; j--)
		{
			// Closes the runs still open at the end of the text, newest first, before the footer
			// is appended.
			attrRun = (StyledAttributeRun) openAttrRuns.get(j);
			openAttrRuns.remove(j);

			out.write(attrRun.getFOPBlockClose());
		}

		// Append Footer Template
		append(out, "footer.fof");
	}

	/**
	 * Prints a warning when more than three spaces in a row begin at startOffset; it checks only
	 * at the first space of a sequence, so one sequence gives at most one warning.
	 */
	private void checkForWhiteSpace(String text, int startOffset)
	{
		int whiteSpaceCount = 0;

		// Check if previous offset was also white space
		if (startOffset != 0 && (text.charAt(startOffset - 1) == ' '))
			return;

		for (int i = startOffset; i < text.length() && text.charAt(i) == ' ';)
		{
			whiteSpaceCount++;

			i++;
		}

		if (whiteSpaceCount > 3)
			System.out.println(new StringBuffer("Warning: Multiple whitespace at offset ")
				.append(startOffset)
				.toString());
	}

	/**
	 * Replaces a tab with markup: inside a run that has tab stops, it closes the runs opened after
	 * that run, advances its table column, then reopens those runs in their original order;
	 * outside one it writes a markup comment.
	 */
	public byte[] convertTabsToTable(java.util.ArrayList openAttrRuns)
	{
		StringBuffer tabReplacement = new StringBuffer();
		StyledAttributeRun attrRun = null;

		// Check if tabs are required
		boolean tables = false;

		boolean underline = false;

		// Scans from the newest run back to the nearest run with tab stops, so only runs in that
		// range count toward underline.
		for (int j = openAttrRuns.size() - 1; j >= 0; j--)
		{
			attrRun = (StyledAttributeRun) openAttrRuns.get(j);

			if (Boolean.TRUE.equals(attrRun.underline))
				underline = true;

			if (attrRun.tabs != null)
			{
				tables = true;
				break;
			}
		}

		if (tables)
		{
			// Underlined text gets a rule leader across the tab
			if (underline)
				tabReplacement.append(
					"<fo:leader leader-pattern=\"rule\" rule-thickness=\"0.30pt\" baseline-shift=\"-1.35pt\"/>");

			int openAttributeRun = openAttrRuns.size();

			// With open runs [P with tabs, C1, C2], this closes C2 then C1 and leaves
			// openAttributeRun at 1, so C1 and C2 are reopened after the column advance.
			for (int j = openAttrRuns.size() - 1; j >= 0; j--)
			{
				attrRun = (StyledAttributeRun) openAttrRuns.get(j);

				if (attrRun.tabs != null)
					break;

				tabReplacement.append(new String(attrRun.getFOPBlockClose()));
				openAttributeRun = j;
			}

			// The scan stopped at the run holding tab stops, so the advance comes from that run.
			tabReplacement.append(new String(attrRun.getFOPTableColumnAdvance()));

			for (int j = openAttributeRun; j < openAttrRuns.size(); j++)
			{
				attrRun = (StyledAttributeRun) openAttrRuns.get(j);

				tabReplacement.append(new String(attrRun.getFOPBlockDeclaration()));
			}
		}
		else
			tabReplacement.append("<!--tab-->");

		return tabReplacement.toString().getBytes();
	}

	/**
	 * Replaces a newline with a block break: inside a run with tab stops it closes and reopens the
	 * runs opened after it around that run's break, as convertTabsToTable does; otherwise it uses
	 * the newest open run's break.
	 */
	public byte[] convertNewlineToTable(java.util.ArrayList openAttrRuns)
	{
		StringBuffer newlineReplacement = new StringBuffer();
		StyledAttributeRun attrRun = null;

		// Check if tabs are required
		boolean tables = false;

		for (int j = openAttrRuns.size() - 1; j >= 0; j--)
		{
			attrRun = (StyledAttributeRun) openAttrRuns.get(j);

			if (attrRun.tabs != null)
			{
				tables = true;
				break;
			}
		}

		if (tables)
		{
			int openAttributeRun = openAttrRuns.size();

			for (int j = openAttrRuns.size() - 1; j >= 0; j--)
			{
				attrRun = (StyledAttributeRun) openAttrRuns.get(j);

				if (attrRun.tabs != null)
					break;

				newlineReplacement.append(new String(attrRun.getFOPBlockClose()));
				openAttributeRun = j;
			}

			newlineReplacement.append(new String(attrRun.getFOPBlockBreak()));

			for (int j = openAttributeRun; j < openAttrRuns.size(); j++)
			{
				attrRun = (StyledAttributeRun) openAttrRuns.get(j);

				newlineReplacement.append(new String(attrRun.getFOPBlockDeclaration()));
			}
		}
		else
		{
			// Relies on at least one run being open when a newline is reached.
			attrRun = (StyledAttributeRun) openAttrRuns.get(openAttrRuns.size() - 1);

			newlineReplacement.append(new String(attrRun.getFOPBlockBreak()));
		}

		return newlineReplacement.toString().getBytes();
	}

	/**
	 * Copies a template file, resolved against the working directory, onto the end of the output
	 * in 256-byte chunks; a missing or unreadable template is reported as an
	 * IllegalStateException.
	 */
	public void append(java.io.FileOutputStream fos, String filename)
	{
		java.io.FileInputStream fis = null;
		try
		{
			byte[] dataRead = new byte[256];
			int bytesRead = 0;

			fis = new java.io.FileInputStream(new java.io.File(filename));
			do
			{
				bytesRead = fis.read(dataRead);

				// read returns -1 at end of file, which also ends the loop.
				if (bytesRead > 0)
					fos.write(dataRead, 0, bytesRead);
			}
			while (bytesRead > 0);
		}
		catch (Exception exc)
		{
			throw new IllegalStateException(new StringBuffer("Unable to append template ").append(filename).toString(), exc);
		}
		finally
		{
			closeQuietly(fis);
		}
	}

	/**
	 * Closes a stream if one was opened; a null stream is ignored and a close failure is only
	 * logged.
	 */
	private void closeQuietly(java.io.Closeable stream)
	{
		if (stream == null)
			return;
		try
		{
			stream.close();
		}
		catch (java.io.IOException exc)
		{
			handleException(exc);
		}
	}
}
