/*
 * Renders a text string as a barcode in SVG markup. A constructor sets the text, and optionally
 * the font, on a JBarcode128 and then calls initialize. initialize paints the barcode through a
 * Batik SVGGraphics2D into a DOM whose root svg element is sized to the component's preferred
 * size. getXML serializes that DOM to a string without an XML declaration so it can be embedded in
 * other XML.
 */
package com.ibm.igf.nacontract.print;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Uses the JBarcode128 component to generate SVG barcode 128 images.
 * 
 */
public class SVGBarcode128 
{
	static int DEFAULT_HEIGHT = 20;
	
	static int DEFAULT_WIDTH = 20;	
	
	JBarcode128 barcode = null;
	
	/**
	 * The SVG DOM is built once in the constructor; each getXML call serializes the same document
	 * again.
	 */
	Document document = null;
	
	
	   /**
     * Constructor to create a barcode
     */
	public SVGBarcode128(String text, String fontName, int fontSize)
	{
		// Instantiate new barcode
		barcode = new JBarcode128();

		// Set the text
		barcode.setText(text);
		
		// Set the font
		barcode.setFontSize(fontSize);
		
		barcode.setFontName(fontName);
		
		// initialize measures and paints immediately, so the text and font must be set first;
		// changes made to barcode afterwards would not reach the document.
		initialize();
	}

	/**
	 * Constructor to create a barcode
	 */
	public SVGBarcode128(String text)
	{
		// Instantiate new barcode
		barcode = new JBarcode128();

		// Set the text
		barcode.setText(text);
		
		// This constructor leaves the font at the JBarcode128 defaults.
		initialize();
	}
	
	private void initialize()
	{
		// Create a DOMImplementation.
		DOMImplementation domImpl = GenericDOMImplementation.getDOMImplementation();
		
		// Create an instance of org.w3c.dom.Document.
		String svgNS = "http://www.w3.org/2000/svg";
		
		document = domImpl.createDocument(svgNS, "svg", null);

		// Create an instance of the SVG Generator.
		SVGGraphics2D svgGenerator = new SVGGraphics2D(document);

		Element svgRoot = document.getDocumentElement();
		
		// The size is written as a decimal string, such as "120.0", taken from the component's
		// preferred size.
		svgRoot.setAttributeNS(
		    null,
		    "width",
		    Double.toString(barcode.getPreferredSize().getWidth()));

		svgRoot.setAttributeNS(
			    null,
			    "height",
			    Double.toString(barcode.getPreferredSize().getHeight()));
		
		// The barcode is painted into the generator first; getRoot then places the generated
		// content under the existing root, which keeps the width and height set above.
		barcode.paint(svgGenerator);
		
		Element root = document.getDocumentElement();

		// attach the generated SVG content to the document root
		svgGenerator.getRoot(root);
	}
	
	public String getXML() throws IOException, TransformerConfigurationException, TransformerException
	{
		DOMSource source = null;
		
		TransformerFactory tFactory = TransformerFactory.newInstance();
		
		Transformer transformer = tFactory.newTransformer();
			
		// set the indent property
		transformer.setOutputProperty("indent","yes");

		transformer.setOutputProperty("omit-xml-declaration","yes");
		    
		ByteArrayOutputStream bos = new ByteArrayOutputStream();		
		
		source = new DOMSource(document);
		
 	    StreamResult result = new StreamResult(bos);

		transformer.transform(source, result);		
	    
		// toString decodes the bytes with the platform default charset.
		return result.getOutputStream().toString();

	}
	
	/**
	 * Serializes the same document with the Xerces serializer and prints it to standard output
	 * instead of returning it.
	 */
	public void getXML2() throws IOException
	{		
		org.apache.xml.serialize.XMLSerializer serializer = new org.apache.xml.serialize.XMLSerializer();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		org.apache.xml.serialize.OutputFormat format = new org.apache.xml.serialize.OutputFormat();
		
		format.setOmitXMLDeclaration( true );
		
		serializer.setOutputFormat( format );
		
		serializer.setOutputByteStream(bos);
		
    	serializer.serialize(document);

    	System.out.println(bos.toString());
	}
	
    /**
     * Builds a sample barcode and serializes it, printing any stack trace, then exits the JVM.
     */
    public static void main(String[] args) 
    {
    	try
    	{
    		SVGBarcode128 barcode = new SVGBarcode128("TEST 1234");
    						 
    	    File tmpFile = File.createTempFile("TMPIMG", ".jpg");
    	    
    	    tmpFile.delete();
    	    
         	barcode.getXML();
    	}
    	catch (Exception ec)
    	{
    		ec.printStackTrace();
    	}
    	
    	System.exit(0);
    	
    }
}
