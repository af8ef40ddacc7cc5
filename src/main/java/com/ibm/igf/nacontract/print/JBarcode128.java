/*
 * Swing component that draws its text as a centred caption with a barcode below it, on a white
 * background. The first initialize call fills a static table shared by all instances. That table
 * maps each symbol to alternating bar and space widths in pixels. paint draws the start symbol
 * CODEB, one symbol per text character, a mod-103 check symbol and STOP, each through
 * paintBarForChar, which returns the next x. The setters recompute the component size from the
 * wider of the text and the barcode. A character missing from the table throws
 * NullPointerException from both sizing and painting.
 */
package com.ibm.igf.nacontract.print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public class JBarcode128 extends JComponent
{
	/**
	 * Shared by every instance and null until the first initialize call. Keys are one-character
	 * strings or symbol names such as "CODEB". Each value lists widths starting with a bar, then
	 * alternating space and bar.
	 */
	private static Hashtable charMap = null;
	private String FontName = "Dialog";
	private int FontSize = 10;
	private String text = "";

	//Barcode defaults
	private static int BARHEIGHT = 40;
	/**
	 * Pixel gap between the caption baseline and the top of the bars, used by both paint and
	 * recalculatePreferredSize.
	 */
	private static int BARSEPERATION = 10;
	/**
	 * The constructor for JBarcode128.
	 */
	public JBarcode128() 
	{
		super();
		initialize();
	}
	
	private int getBarcodeWidth()
	{
		int barcodeWidth = 0;
		String charToBarcode = null;
		
		// Must count the same symbols, in the same order, that paint draws: start, text, check,
		// stop. For "AB" this gives 11+11+11+11+13 = 57 pixels.
		barcodeWidth += this.getBarWidth("CODEB");
		barcodeWidth += this.getBarWidth("STOP");
		// The check symbol depends on the whole text, so its width is recomputed for every text
		// rather than fixed.
		barcodeWidth += this.getBarWidth(getCheckSymbol());
		
		for (int i=0;i<getText().length();i++)
		{
			// Each character is looked up as a one-character string, so any character not in
			// charMap throws here.
			charToBarcode = getText().substring(i,i+1);
			barcodeWidth += this.getBarWidth(charToBarcode);
		}
		
		return barcodeWidth;
	}
	
	/**
	 * Adds up a symbol's bar and space widths, for example "A" {1,1,1,3,2,3} gives 11 and the
	 * seven-entry STOP gives 13.
	 */
	private int getBarWidth(String charToBarcode)
	{
		int[] barWidths = this.getBarWidthArray(charToBarcode);
		int width = 0;
		for (int i=0;i<barWidths.length;i++)
		{
			width += barWidths[i];
		}
		
		return width;
	}
	
	private int[] getBarWidthArray(String charToBarcode) throws NullPointerException 
	{
		// Throws instead of returning null, so width counting and painting both stop at the first
		// unsupported character.
		int[] barWidths = (int[]) charMap.get(charToBarcode);
		
		if ( barWidths == null )
			throw new NullPointerException("Unsupported character: "+charToBarcode);
			
		return barWidths;
	}
	
	/**
	 * The mod-103 check symbol: the CODEB start value 104 plus each character's value (its code
	 * less 32) times its position.
	 */
	private String getCheckSymbol()
	{
		int sum = 104;
		for (int i=0;i<getText().length();i++)
			sum += (i+1) * (getText().charAt(i) - 32);
		// For "AB": 104 + 1*33 + 2*34 = 205, and 205 % 103 = 102, which selects high[7], "FNC1".
		int value = sum % 103;
		String[] high = {"DEL","FNC3","FNC2","SHIFT","CCODEC","FNC4","CCODEA","FNC1"};
		// Values 0 to 94 map back to the printable character value+32, and values 95 to 102 map to
		// the symbol names in high, in that order.
		return value < 95 ? String.valueOf((char)(value + 32)) : high[value - 95];
	}
	public String getFontName() { return FontName; }
	public int getFontSize() { return FontSize; }
	private int getStringWidth()
	{
		// Null text gives zero width here, so the caption adds nothing to the size.
		if ( getText() == null )
			return 0;
		
		Font theFont = getFont();
		FontMetrics metrics = this.getFontMetrics(theFont);
	
		int width = metrics.charsWidth(getText().toCharArray(),0,getText().length());
		return width;
	}
	public String getText() { return text; }
	/**
	 * Public and callable more than once. The table is only filled on the first call, but the font
	 * and border are reset on every call.
	 */
	public void initialize() 
	{
		if ( charMap == null )
		{
			charMap = new Hashtable(107);
			
			charMap.put(" ", new int[] {2,1,2,2,2,2} );
			charMap.put("!", new int[] {2,2,2,1,2,2} );
			charMap.put("\"", new int[] {2,2,2,2,2,1} );
			charMap.put("#", new int[] {1,2,1,2,2,3} );
			charMap.put("$", new int[] {1,2,1,3,2,2} );
			charMap.put("%", new int[] {1,3,1,2,2,2} );
			charMap.put("&", new int[] {1,2,2,2,1,3} );
			charMap.put("'", new int[] {1,2,2,3,1,2} );
			charMap.put("(", new int[] {1,3,2,2,1,2} );
			charMap.put(")", new int[] {2,2,1,2,1,3} );
			charMap.put("*", new int[] {2,2,1,3,1,2} );
			charMap.put("+", new int[] {2,3,1,2,1,2} );
			charMap.put(",", new int[] {1,1,2,2,3,2} );
			charMap.put("-", new int[] {1,2,2,1,3,2} );
			charMap.put(".", new int[] {1,2,2,2,3,1} );
			charMap.put("/", new int[] {1,1,3,2,2,2} );
			charMap.put("0", new int[] {1,2,3,1,2,2} );
			charMap.put("1", new int[] {1,2,3,2,2,1} );
			charMap.put("2", new int[] {2,2,3,2,1,1} );
			charMap.put("3", new int[] {2,2,1,1,3,2} );
			charMap.put("4", new int[] {2,2,1,2,3,1} );
			charMap.put("5", new int[] {2,1,3,2,1,2} );
			charMap.put("6", new int[] {2,2,3,1,1,2} );
			charMap.put("7", new int[] {3,1,2,1,3,1} );
			charMap.put("8", new int[] {3,1,1,2,2,2} );
			charMap.put("9", new int[] {3,2,1,1,2,2} );
			charMap.put(":", new int[] {3,2,1,2,2,1} );
			charMap.put(";", new int[] {3,1,2,2,1,2} );
			charMap.put("<", new int[] {3,2,2,1,1,2} );
			charMap.put("=", new int[] {3,2,2,2,1,1} );
			charMap.put(">", new int[] {2,1,2,1,2,3} );
			charMap.put("?", new int[] {2,1,2,3,2,1} );
			charMap.put("@", new int[] {2,3,2,1,2,1} );
			charMap.put("A", new int[] {1,1,1,3,2,3} );
			charMap.put("B", new int[] {1,3,1,1,2,3} );
			charMap.put("C", new int[] {1,3,1,3,2,1} );
			charMap.put("D", new int[] {1,1,2,3,1,3} );
			charMap.put("E", new int[] {1,3,2,1,1,3} );
			charMap.put("F", new int[] {1,3,2,3,1,1} );
			charMap.put("G", new int[] {2,1,1,3,1,3} );
			charMap.put("H", new int[] {2,3,1,1,1,3} );
			charMap.put("I", new int[] {2,3,1,3,1,1} );
			charMap.put("J", new int[] {1,1,2,1,3,3} );
			charMap.put("K", new int[] {1,1,2,3,3,1} );
			charMap.put("L", new int[] {1,3,2,1,3,1} );
			charMap.put("M", new int[] {1,1,3,1,2,3} );
			charMap.put("N", new int[] {1,1,3,3,2,1} );
			charMap.put("O", new int[] {1,3,3,1,2,1} );
			charMap.put("P", new int[] {3,1,3,1,2,1} );
			charMap.put("Q", new int[] {2,1,1,3,3,1} );
			charMap.put("R", new int[] {2,3,1,1,3,1} );
			charMap.put("S", new int[] {2,1,3,1,1,3} );
			charMap.put("T", new int[] {2,1,3,3,1,1} );
			charMap.put("U", new int[] {2,1,3,1,3,1} );
			charMap.put("V", new int[] {3,1,1,1,2,3} );
			charMap.put("W", new int[] {3,1,1,3,2,1} );
			charMap.put("X", new int[] {3,3,1,1,2,1} );
			charMap.put("Y", new int[] {3,1,2,1,1,3} );
			charMap.put("Z", new int[] {3,1,2,3,1,1} );
			charMap.put("[", new int[] {3,3,2,1,1,1} );
			charMap.put("\\", new int[] {3,1,4,1,1,1} );
			charMap.put("]", new int[] {2,2,1,4,1,1} );
			charMap.put("^", new int[] {4,3,1,1,1,1} );
			charMap.put("_", new int[] {1,1,1,2,2,4} );
			charMap.put("`", new int[] {1,1,1,4,2,2} );
			charMap.put("a", new int[] {1,2,1,1,2,4} );
			charMap.put("b", new int[] {1,2,1,4,2,1} );
			charMap.put("c", new int[] {1,4,1,1,2,2} );
			charMap.put("d", new int[] {1,4,1,2,2,1} );
			charMap.put("e", new int[] {1,1,2,2,1,4} );
			charMap.put("f", new int[] {1,1,2,4,1,2} );
			charMap.put("g", new int[] {1,2,2,1,1,4} );
			charMap.put("h", new int[] {1,2,2,4,1,1} );
			charMap.put("i", new int[] {1,4,2,1,1,2} );
			charMap.put("j", new int[] {1,4,2,2,1,1} );
			charMap.put("k", new int[] {2,4,1,2,1,1} );
			charMap.put("l", new int[] {2,2,1,1,1,4} );
			charMap.put("m", new int[] {4,1,3,1,1,1} );
			charMap.put("n", new int[] {2,4,1,1,1,2} );
			charMap.put("o", new int[] {1,3,4,1,1,1} );
			charMap.put("p", new int[] {1,1,1,2,4,2} );
			charMap.put("q", new int[] {1,2,1,1,4,2} );
			charMap.put("r", new int[] {1,2,1,2,4,1} );
			charMap.put("s", new int[] {1,1,4,2,1,2} );
			charMap.put("t", new int[] {1,2,4,1,1,2} );
			charMap.put("u", new int[] {1,2,4,2,1,1} );
			charMap.put("v", new int[] {4,1,1,2,1,2} );
			charMap.put("w", new int[] {4,2,1,1,1,2} );
			charMap.put("x", new int[] {4,2,1,2,1,1} );
			charMap.put("y", new int[] {2,1,2,1,4,1} );
			charMap.put("z", new int[] {2,1,4,1,2,1} );
			charMap.put("{", new int[] {4,1,2,1,2,1} );
			charMap.put("|", new int[] {1,1,1,1,4,3} );
			charMap.put("}", new int[] {1,1,1,3,4,1} );
			charMap.put("~", new int[] {1,3,1,1,4,1} );
			charMap.put("DEL", new int[] {1,1,4,1,1,3} );
			charMap.put("FNC3", new int[] {1,1,4,3,1,1} );
			charMap.put("FNC2", new int[] {4,1,1,1,1,3} );
			charMap.put("SHIFT", new int[] {4,1,1,3,1,1} );
			charMap.put("CCODEC", new int[] {1,1,3,1,4,1} );
			charMap.put("FNC4", new int[] {1,1,4,1,3,1} );
			charMap.put("CCODEA", new int[] {3,1,1,1,4,1} );
			charMap.put("FNC1", new int[] {4,1,1,1,3,1} );
			charMap.put("CODEA", new int[] {2,1,1,4,1,2} );
			charMap.put("CODEB", new int[] {2,1,1,2,1,4} );
			charMap.put("CODEC", new int[] {2,1,1,2,3,2} );
			// STOP is the only entry with seven widths. It starts and ends with a bar and totals
			// 13.
			charMap.put("STOP", new int[] {2,3,3,1,1,1,2} );
		}
			
		// The font comes from the FontName and FontSize fields, and the 18/36 pixel border
		// supplies the insets that paint and sizing depend on.
		setFont( new Font(getFontName(),Font.PLAIN,getFontSize()) );
		setBorder( new EmptyBorder(18,36,18,36) );
	}	
	public void paint( Graphics g )
	{
		int x1 = 0;
		int y1 = 0;
		int y2 = 0;
		String charToBarcode = null;
		int barcodeWidth = 0;
		int stringWidth = 0;
		
		// Nothing is drawn without a Graphics.
		if ( g == null )
			return;
			
		// Saved so the caller's colour can be put back after drawing in white and black.
		Color lastColor = g.getColor();
		
		stringWidth = getStringWidth();
		// Centred on the full component width, ignoring the left and right insets.
		x1 = getWidth()/2 - stringWidth/2;
		// The caption baseline sits BARSEPERATION above the top of the bars. With height 100 and
		// bottom inset 18, the bars start at y 42 and the baseline is at 32.
		y1 = getHeight() - getInsets().bottom - BARHEIGHT - BARSEPERATION;
				
		g.setFont(getFont());
		
		//Background
		g.setColor(Color.white);
		g.fillRect(0,0,getWidth(),getHeight());
	
		//Text
		g.setColor(Color.black);		
		g.drawString(getText(),x1,y1);
		
		//Barcode
		barcodeWidth = getBarcodeWidth();
		// Centres the bars. For "AB" (57 pixels) in a 200-pixel-wide component, drawing starts at
		// x 100 - 28 = 72.
		x1 = getWidth()/2 - barcodeWidth/2;
		y1 = getHeight() - getInsets().bottom - BARHEIGHT;
		y2 = BARHEIGHT;
		
		// The order start, text, check, stop must match getBarcodeWidth, or the centring is off by
		// the missing widths.
		x1 = this.paintBarForChar(g,"CODEB",x1,y1,y2);
		for (int c=0;c < getText().length();c++)
		{
			charToBarcode = getText().substring(c,c+1);
			x1 = this.paintBarForChar(g,charToBarcode,x1,y1,y2);
		}
		x1 = this.paintBarForChar(g,getCheckSymbol(),x1,y1,y2); //checksum
		x1 = this.paintBarForChar(g,"STOP",x1,y1,y2);
		
		g.setColor(lastColor);
		return;
	}
	
	/**
	 * Even-index widths are bars, drawn as one vertical one-pixel line per unit. Odd-index widths
	 * are spaces that only move x. Returns the x just after the symbol, ready for the next call.
	 */
	private int paintBarForChar(Graphics g,String charToBarcode,int x1, int y1, int y2)
	{
		int[] codeWidthArray = this.getBarWidthArray(charToBarcode);
		g.setColor(Color.black);
		for (int i=0;i<codeWidthArray.length;i++)
		{
			if ( i%2 == 0 )
			{
				// this is a black bar so draw it; for smaller codewidths (to use shorter bars, adjust bars here)
				for (int bars=0;bars<codeWidthArray[i];bars++)
				{
					
					// y2 is the bar length, not an end coordinate, so each line runs from y1 down
					// to y1+y2.
					g.drawLine(x1,y1,x1,y1+y2);
					x1++;
				}
			}
			else
				x1 += codeWidthArray[i]; //if this is the space, just move over
		}
		return x1;
	}
	
	/**
	 * Width is the insets plus the wider of caption and barcode. For "AB" with a narrower caption,
	 * that is 36 + 57 + 36 = 129. Height stacks the font line height, the gap and the bars between
	 * the top and bottom insets.
	 */
	private void recalculatePreferredSize()
	{
		Dimension prefSize = new Dimension();
		Font theFont = getFont();
		FontMetrics metrics = this.getFontMetrics(theFont);
	
		prefSize.setSize(
			getInsets().left + Math.max(getStringWidth(),getBarcodeWidth()) + getInsets().right,
			getInsets().top + metrics.getHeight() + BARSEPERATION + BARHEIGHT + getInsets().bottom
			);

		setMinimumSize(prefSize);
		setPreferredSize(prefSize);
		// Minimum, preferred and current size are all set, so the component resizes even without a
		// layout pass.
		setSize(prefSize);
	}
	public void setFontName( String newFontName ) 
	{
		FontName = newFontName;
		// Rebuilds the font so the new name takes effect before the size is recomputed with its
		// metrics.
		setFont( new Font(getFontName(),Font.PLAIN,getFontSize()) );
		recalculatePreferredSize();
	}
	public void setFontSize( int newFontSize ) 
	{
		FontSize = newFontSize;
		// Same rebuild as setFontName, so the new size drives the recomputed caption width and
		// line height.
		setFont( new Font(getFontName(),Font.PLAIN,getFontSize()) );
		recalculatePreferredSize();
	}
	public void setText( String newText ) 
	{ 
		// The text is stored before sizing, so an unsupported character throws from
		// recalculatePreferredSize with the new text already in place.
		text = newText; 
		recalculatePreferredSize();
	}
}
