package com.ibm.igf.nacontract.print;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;

public class StyledAttributeRun implements Serializable, Comparable {

	/**
	 *   For serialization
	 */
	static final long serialVersionUID = -5353153095833297076L;
	private static final transient Float FLOATZERO = new Float(0.0f);
	private static final transient Integer INTEGERZERO = new Integer(0);

	/**
	 * This attribute run contains SimpleAttributeSet values.
	 */
	static final int CharacterRun = 0;

	/**
	 * The attribute run contains both SimpleAttributeSet and ParagraphAttribute set values.
	 */
	static final int ParagraphRun = 1;

	public static final transient boolean tableBorders = false;

	public static final transient boolean debugging = false;

	public static final transient boolean showFields = false;

	private static transient boolean inTables = false;
	private static final transient int pageWidth = 576;

	// instance variables below

	/**
	 * The length of this attribute run.
	 */
	int length;

	/**
	 * The index of where this attribute run begins.
	 */
	int offset;

	/**
	 * One of CharacterRun or ParagraphRun.
	 */
	int runType;

	boolean inline;

	String fopName = null; // cached by getFOPName

	// SimpleAttributeSet fields below
	Integer alignment;
	Integer bidiLevel;
	Color background;
	Color foreground;
	Float firstLineIndent;
	Float leftIndent;
	Float lineSpacing;
	Float rightIndent;
	Float spaceAbove;
	Float spaceBelow;
	TabSet tabs;

	String fontFamily;
	Integer fontSize;
	Boolean bold;
	Boolean italic;
	Boolean strikethrough;
	Boolean subscript;
	Boolean superscript;
	Boolean underline;

	/**
	 * Constructor.
	 * 
	 * @param runType
	 * @param offset
	 * @param length
	 * @param attributes
	 */
	public StyledAttributeRun(int runType, int offset, int length, AttributeSet attributes) {

		this.offset = offset;
		this.length = length;
		this.runType = runType;
		this.inline = false;

		// process paragraph attributes
		if (this.runType == ParagraphRun) {

			if (attributes.isDefined(StyleConstants.Alignment)) {
				alignment = new Integer(StyleConstants.getAlignment(attributes));
			}
			if (attributes.isDefined(StyleConstants.BidiLevel)) {
				bidiLevel = new Integer(StyleConstants.getBidiLevel(attributes));
			}
			if (attributes.isDefined(StyleConstants.Background)) {
				background = StyleConstants.getBackground(attributes);
			}
			if (attributes.isDefined(StyleConstants.Foreground)) {
				foreground = StyleConstants.getForeground(attributes);
			}
			if (attributes.isDefined(StyleConstants.FirstLineIndent)) {
				firstLineIndent = new Float(StyleConstants.getFirstLineIndent(attributes));
			}
			if (attributes.isDefined(StyleConstants.LeftIndent)) {
				leftIndent = new Float(StyleConstants.getLeftIndent(attributes));
			}
			if (attributes.isDefined(StyleConstants.LineSpacing)) {
				lineSpacing = new Float(StyleConstants.getLineSpacing(attributes));
			}
			if (attributes.isDefined(StyleConstants.RightIndent)) {
				rightIndent = new Float(StyleConstants.getRightIndent(attributes));
			}
			if (attributes.isDefined(StyleConstants.SpaceAbove)) {
				spaceAbove = new Float(StyleConstants.getSpaceAbove(attributes));
			}
			if (attributes.isDefined(StyleConstants.SpaceBelow)) {
				spaceBelow = new Float(StyleConstants.getSpaceBelow(attributes));
			}
			if (attributes.isDefined(StyleConstants.TabSet)) {
				// only remember tab sets if they actually have tab stops
				if (StyleConstants.getTabSet(attributes).getTabCount()> 0)
					tabs = StyleConstants.getTabSet(attributes);
			}
		}

		// Character attribute section
		if (attributes.isDefined(StyleConstants.FontFamily)) {
			fontFamily = StyleConstants.getFontFamily(attributes);
		}
		if (attributes.isDefined(StyleConstants.FontSize)) {
			fontSize = new Integer(StyleConstants.getFontSize(attributes));
		}
		if (attributes.isDefined(StyleConstants.Bold)) {
			bold = new Boolean(StyleConstants.isBold(attributes));
		}
		if (attributes.isDefined(StyleConstants.Italic)) {
			italic = new Boolean(StyleConstants.isItalic(attributes));
		}
		if (attributes.isDefined(StyleConstants.StrikeThrough)) {
			strikethrough = new Boolean(StyleConstants.isStrikeThrough(attributes));
		}
		if (attributes.isDefined(StyleConstants.Subscript)) {
			subscript = new Boolean(StyleConstants.isSubscript(attributes));
		}
		if (attributes.isDefined(StyleConstants.Superscript)) {
			superscript = new Boolean(StyleConstants.isSuperscript(attributes));
		}
		if (attributes.isDefined(StyleConstants.Underline)) {
			underline = new Boolean(StyleConstants.isUnderline(attributes));
		}


	}

	public StyledAttributeRun copy() {
		StyledAttributeRun newStyledAttributeRun = new StyledAttributeRun(this.getRunType(), this.getOffset(),
				this.getLength(), this.getSimpleAttributeSet());
		return newStyledAttributeRun;
	}

	public int getLength() {
		return length;
	}

	public int getOffset() {
		return offset;
	}

	public SimpleAttributeSet getSimpleAttributeSet() {

		SimpleAttributeSet attrs = new SimpleAttributeSet();

		if (alignment!= null) { StyleConstants.setAlignment(attrs, alignment); }
		if (bidiLevel!= null) { StyleConstants.setBidiLevel(attrs, bidiLevel); }
		if (background!= null) { StyleConstants.setBackground(attrs, background); }
		if (foreground!= null) { StyleConstants.setForeground(attrs, foreground); }
		if (firstLineIndent!= null) { StyleConstants.setFirstLineIndent(attrs, firstLineIndent); }
		if (leftIndent!= null) { StyleConstants.setLeftIndent(attrs, leftIndent); }
		if (lineSpacing!= null) { StyleConstants.setLineSpacing(attrs, lineSpacing); }
		if (rightIndent!= null) { StyleConstants.setRightIndent(attrs, rightIndent); }
		if (spaceAbove!= null) { StyleConstants.setSpaceAbove(attrs, spaceAbove); }
		if (spaceBelow!= null) { StyleConstants.setSpaceBelow(attrs, spaceBelow); }

		if (fontFamily!= null) { StyleConstants.setFontFamily(attrs, fontFamily); }
		if (fontSize!= null) { StyleConstants.setFontSize(attrs, fontSize); }
		if (bold!= null) { StyleConstants.setBold(attrs, bold); }
		if (italic!= null) { StyleConstants.setItalic(attrs, italic); }
		if (strikethrough!= null) { StyleConstants.setStrikeThrough(attrs, strikethrough); }
		if (subscript!= null) { StyleConstants.setSubscript(attrs, subscript); }
		if (superscript!= null) { StyleConstants.setSuperscript(attrs, superscript); }
		if (underline!= null) { StyleConstants.setUnderline(attrs, underline); }

		if (tabs!= null) { StyleConstants.setTabSet(attrs, tabs); }

		return attrs;
	}

	public boolean hasLeftIndent() {
		if (leftIndent != null && leftIndent.compareTo(FLOATZERO) != 0)
			return true;
		return false;
	}

	public boolean hasUnderline() {
		if (underline != null && underline.equals(Boolean.TRUE) )
			return true;
		return false;
	}

	public boolean isCharacterRun() {
		if (runType == CharacterRun)
			return true;
		return false;
	}

	public boolean isParagraphRun() {
		if (runType == ParagraphRun)
			return true;
		return false;
	}

	public int getRunType() {
		return runType;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public String attributesToString() {
		StringBuffer output = new StringBuffer();

		// Character attributes first
		output.append(new StringBuffer("FontFamily=").append(fontFamily).append("; ").toString());
		output.append(new StringBuffer("FontSize=").append(fontSize).append("; ").toString());
		output.append(new StringBuffer("Bold=").append(bold).append("; ").toString());
		output.append(new StringBuffer("Italic=").append(italic).append("; ").toString());
		output.append(new StringBuffer("StrikeThrough=").append(strikethrough).append("; ").toString());
		output.append(new StringBuffer("Subscript=").append(subscript).append("; ").toString());
		output.append(new StringBuffer("Superscript=").append(superscript).append("; ").toString());
		output.append(new StringBuffer("Underline=").append(underline).append("; ").toString());

		// Paragraph attributes next
		if (isParagraphRun()) {

			output.append(new StringBuffer("Alignment=").append(alignment).append("; ").toString());
			output.append(new StringBuffer("BidiLevel=").append(bidiLevel).append("; ").toString());
			output.append(new StringBuffer("Background=").append(background).append("; ").toString());
			output.append(new StringBuffer("Foreground=").append(foreground).append("; ").toString());
			output.append(new StringBuffer("FirstLineIndent=").append(firstLineIndent).append("; ").toString());
			output.append(new StringBuffer("LeftIndent=").append(leftIndent).append("; ").toString());
			output.append(new StringBuffer("LineSpacing=").append(lineSpacing).append("; ").toString());
			output.append(new StringBuffer("RightIndent=").append(rightIndent).append("; ").toString());
			output.append(new StringBuffer("SpaceAbove=").append(spaceAbove).append("; ").toString());
			output.append(new StringBuffer("SpaceBelow=").append(spaceBelow).append("; ").toString());

			if (tabs!= null) {
				output.append("tabs="); 
				for (int i=0; i< tabs.getTabCount(); i++) {
					output.append(tabs.getTab(i).getPosition());
					if (i< tabs.getTabCount()-1)
						output.append(",");
				}
			}

		}
		return output.toString();
	}

	public String toString() {
		StringBuffer output = new StringBuffer();
		output.append(new StringBuffer("Offset=").append(getOffset()).append("; ").toString());
		output.append(new StringBuffer("Length=").append(getLength()).append("; ").toString());
		output.append(new StringBuffer("Type=").append(isCharacterRun()? "C" : "P").append("; ").toString());
		output.append(attributesToString());
		return output.toString();

	}

	// Implementation of the Comparable interface

	public int compareTo(Object arg0) {			
		if (arg0 instanceof StyledAttributeRun) {
			StyledAttributeRun attr = (StyledAttributeRun) arg0;
			int result = getOffset() - attr. getOffset();
			if (result == 0) result = attr.getLength() - getLength();
			if (result == 0) result = attr.getRunType() - getRunType();  // put character runs last
			return result;
		}
		else
			return 0;
	}

	/** 
	 * Runs are equal if attributes are equal. Ranges can be different.
	 */
	public boolean equals(Object obj) {

		// Runs of different type (paragraph or character) are automatically different
		if (getRunType()!= ((StyledAttributeRun)obj).getRunType())
			return false;

		// compare attribute string values to determine if attributes are different
		String attr = attributesToString();
		String objattr = ((StyledAttributeRun)obj).attributesToString();
		boolean result = attr.equals(objattr);
		return result;
	}

	/**
	 * Return the attribute name associated with this StyledAttributeRun.
	 */
	public String getFOPName() {
		if (fopName == null) {
			fopName = new StringBuffer("ATTRIBUTE-").append(this.isCharacterRun() ? "C" : "P")
					.append("-").append(this.getOffset()).append("-").append(this.getLength()).toString();
		}
		return fopName;
	}

	public byte[] getFOPBlockOpen() {
		StringBuffer buf = new StringBuffer();
		if (inline)
			buf.append("<fo:inline");
		else
			buf.append("<fo:block");
		return buf.toString().getBytes();
	}

	public byte[] getFOPBlockDeclaration() {
		StringBuffer buf = new StringBuffer();
		if (inTables) {
			if (hasUnderline())
				inline = false;
		}
		buf.append(new String(this.getFOPBlockOpen()));
		if (fontFamily != null) {
			buf.append(new StringBuffer(" font-family=\"").append(fontFamily).append("\"").toString());
		}
		if (fontSize != null && !fontSize.equals(INTEGERZERO) && !Boolean.TRUE.equals(superscript) && !Boolean.TRUE.equals(subscript)) {
			buf.append(new StringBuffer(" font-size=\"").append(fontSize).append("pt\"").toString());
		}
		if (bold != null && bold.equals(Boolean.TRUE) ) {
			buf.append(" font-weight=\"bold\"");
		}
		if (italic != null && italic.equals(Boolean.TRUE) ) {
			buf.append(" font-style=\"italic\"");
		}
		if (underline != null && underline.equals(Boolean.TRUE) ) {
			buf.append(" text-decoration=\"underline\"");
			if (inTables)
				buf.append(" text-align-last=\"justify\"");
		}
		if (superscript != null && superscript.equals(Boolean.TRUE) ) {
			buf.append(" vertical-align=\"super\" font-size=\"75%\"");
		}
		if (subscript != null && subscript.equals(Boolean.TRUE) ) {
			buf.append(" vertical-align=\"sub\" font-size=\"75%\"");
		}
		if (strikethrough != null && strikethrough.equals(Boolean.TRUE) ) {
			buf.append(" text-decoration=\"line-through\"");
		}
		// Alignment
		if (alignment != null) {
			buf.append(" text-align=\"");
			if (alignment.intValue() == StyleConstants.ALIGN_CENTER)
				buf.append("center");
			else if (alignment.intValue() == StyleConstants.ALIGN_LEFT)
				buf.append("left");
			else if (alignment.intValue() == StyleConstants.ALIGN_RIGHT)
				buf.append("right");
			else if (alignment.intValue() == StyleConstants.ALIGN_JUSTIFIED)
				buf.append("justify");
			buf.append("\"");
		}
		if (background != null) {
			buf.append(new StringBuffer(" background-color=\"").append(String.format("#%06X", background.getRGB() & 0xFFFFFF)).append("\"").toString());
		}
		if (foreground != null) {
			// six-digit hex RGB, alpha dropped
			buf.append(new StringBuffer(" color=\"").append(String.format("#%06X", foreground.getRGB() & 0xFFFFFF)).append("\"").toString());
		}
		if (firstLineIndent != null && !firstLineIndent.equals(FLOATZERO)) {
			buf.append(new StringBuffer(" text-indent=\"").append(firstLineIndent).append("pt\"").toString());
		}
		if (lineSpacing!= null && !lineSpacing.equals(FLOATZERO)) {
			buf.append(new StringBuffer(" line-height=\"").append(lineSpacing.floatValue() * 100).append("%\"").toString());
		}
		if (rightIndent != null && !rightIndent.equals(FLOATZERO)) {
			buf.append(new StringBuffer(" end-indent=\"").append(rightIndent).append("pt\"").toString());
		}
		if (spaceAbove != null && !spaceAbove.equals(FLOATZERO)) {
			buf.append(new StringBuffer(" space-before.optimum=\"").append(spaceAbove).append("pt\"").toString());
		}
		if (spaceBelow != null && !spaceBelow.equals(FLOATZERO)) {
			buf.append(new StringBuffer(" space-after.optimum=\"").append(spaceBelow).append("pt\"").toString());
		}

		if (tabs != null) {
			buf.append(">");

			inTables = true;

			buf.append("<fo:table");

			buf.append(" table-layout=\"fixed\" width=\"100%\"");

			buf.append(">");

			int totalLen = 0;
			if (hasLeftIndent()) {
				buf.append(new StringBuffer("<fo:table-column column-width=\"").append(leftIndent).append("pt\"/>").toString());
			}
			for (int i=0; i< tabs.getTabCount(); i++) {
				buf.append(new StringBuffer("<fo:table-column column-width=\"").append((tabs.getTab(i).getPosition() - totalLen)).append("pt\"/>").toString());
				totalLen = (int) tabs.getTab(i).getPosition();
			}
			if (hasLeftIndent())
				totalLen += leftIndent.intValue();

			// last column takes the rest of the page width
			buf.append(new StringBuffer("<fo:table-column column-width=\"(").append(pageWidth).append("pt - ").append(totalLen).append("pt)\"/>").toString());

			// Now the table body
			buf.append("<fo:table-body>");

			buf.append("<fo:table-row>");

			if (hasLeftIndent()) {
				buf.append("<fo:table-cell><fo:block></fo:block></fo:table-cell>");
			}

			buf.append("<fo:table-cell");
			buf.append(">");

			// Add block after tabs, because first column contains blank so that we can add table in middle of block	
			buf.append(new String(this.getFOPBlockOpen()));
			buf.append(">");

		}
		else {
			if (leftIndent != null && !leftIndent.equals(FLOATZERO)) {
				buf.append(new StringBuffer(" start-indent=\"").append(leftIndent).append("pt\"").toString());
			}
			buf.append(">");
		}

		return buf.toString().getBytes();
	}

	public byte[] getFOPBlockOrInlineClose() {
		StringBuffer buf = new StringBuffer();
		if (inline)
			buf.append("</fo:inline>");
		else
			buf.append("</fo:block>");
		return buf.toString().getBytes();
	}

	public byte[] getFOPBlockClose() {
		StringBuffer buf = new StringBuffer();
		if (tabs != null) {
			buf.append("</fo:block></fo:table-cell></fo:table-row></fo:table-body></fo:table>");
			inTables = false;
		}
		buf.append(new String(this.getFOPBlockOrInlineClose()));
		return buf.toString().getBytes();
	}

	public byte[] getFOPBlockBreak() {
		StringBuffer buf = new StringBuffer();
		if (tabs != null) {
			buf.append("</fo:block></fo:table-cell></fo:table-row></fo:table-body></fo:table>");
			buf.append(new String(this.getFOPBlockOrInlineClose()));
			buf.append(new String(this.getFOPBlockDeclaration()));
		}
		else {
			buf.append("\n");
		}
		return buf.toString().getBytes();
	}

	/**
	 * Returns a literal newline for inline or single-character runs, otherwise a placeholder comment.
	 */
	public byte[] getFOPBlockNewline() {
		if (inline || length == 1)
			return "\n".getBytes();  // newline is significant
		return "<!-- newline -->".getBytes();
	}

	public byte[] getFOPTableColumnAdvance() {
		StringBuffer buf = new StringBuffer();
		buf.append("<!--tab-->");
		buf.append(new String(this.getFOPBlockOrInlineClose()));
		buf.append("</fo:table-cell><fo:table-cell");
		buf.append(">");
		buf.append(new String(this.getFOPBlockOpen()));
		buf.append(">");
		return buf.toString().getBytes();
	}

	/**
	 * Attributes set on lastAttrRun are merged into this attribute run, overriding the existing values.
	 * 
	 * @param lastAttrRun
	 */
	public void merge(StyledAttributeRun lastAttrRun) {
		if (lastAttrRun.alignment != null)
			alignment = lastAttrRun.alignment;
		if (lastAttrRun.bidiLevel != null)
			bidiLevel = lastAttrRun.bidiLevel;
		if (lastAttrRun.background != null)
			background = lastAttrRun.background;
		if (lastAttrRun.foreground != null)
			foreground = lastAttrRun.foreground;
		if (lastAttrRun.firstLineIndent != null)
			firstLineIndent = lastAttrRun.firstLineIndent;
		if (lastAttrRun.leftIndent != null)
			leftIndent = lastAttrRun.leftIndent;
		if (lastAttrRun.lineSpacing != null)
			lineSpacing = lastAttrRun.lineSpacing;
		if (lastAttrRun.rightIndent != null)
			rightIndent = lastAttrRun.rightIndent;
		if (lastAttrRun.spaceAbove != null)
			spaceAbove = lastAttrRun.spaceAbove;
		if (lastAttrRun.spaceBelow != null)
			spaceBelow = lastAttrRun.spaceBelow;
		if (lastAttrRun.tabs != null)
			tabs = lastAttrRun.tabs;

		if (lastAttrRun.fontFamily != null)
			fontFamily = lastAttrRun.fontFamily;
		if (lastAttrRun.fontSize != null)
			fontSize = lastAttrRun.fontSize;
		if (lastAttrRun.bold != null)
			bold = lastAttrRun.bold;
		if (lastAttrRun.italic != null)
			italic = lastAttrRun.italic;
		if (lastAttrRun.strikethrough != null)
			strikethrough = lastAttrRun.strikethrough;
		if (lastAttrRun.subscript != null)
			subscript = lastAttrRun.subscript;
		if (lastAttrRun.superscript != null)
			superscript = lastAttrRun.superscript;
		if (lastAttrRun.underline != null)
			underline = lastAttrRun.underline;

	}

	/**
	 * Check for inline text; character runs are rendered inline.
	 * 
	 * @param text the input text from the document
	 */
	public void checkForInline(String text) {
		inline = false;
		if (this.isCharacterRun()) {
			inline = true;
			return;
		}
	}

	/**
	 * Tabs are only kept if the text covered by this run contains a tab character.
	 */
	public void validateTabs(String text) {
		if (tabs == null)
			return;
		for (int i=offset; i < offset+length && i < text.length(); i++) {
			if (text.charAt(i) == '\u0009') {
				return;
			}
		}
		tabs = null;
	}

}
