/*
 * Builds a printable value-plan certificate PDF for one supplement. loadData binds the controller,
 * data model, document number and language, and sorts the units. createDocument then writes an XML
 * file with the header fields, a barcode, document-type flags and the invoice lines. It renders
 * that XML through a language-specific XSL template into a temporary PDF and opens it. When the
 * header is marked PIC and there are no invoices, one placeholder invoice is made for each
 * distinct validated vendor. The invoice totals are added up while the invoice elements are
 * written, and they are emitted after those elements.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class PrintControllerVPCOA extends PrintController 
{
	public File createDocument()
	{
		try
		{
			// The template is chosen by language code and resolved relative to the working
			// directory, so each language needs its own FOP/VPCOA_<code>_TEMPLATE.xsl.
			File foFile = new File("FOP/VPCOA_"+getLangCode()+"_TEMPLATE.xsl");
			
			// Create a temporary xml file
			File xmlFile = File.createTempFile(getDocumentNumber(), ".xml");
	
			// create a temporary pdf file
			File pdfFile = File.createTempFile(getDocumentNumber(), ".pdf");
	
			// create the xml data from the datamodel
			createDataXML(xmlFile);
			
			// now create the pdf from that xml using FOP
			convertXML2PDF(xmlFile, foFile, pdfFile);

			launchPDF(pdfFile);
			
			return pdfFile;
		}
		catch (Exception e)
		{
			// Any failure in creating the files, writing the XML, rendering or launching is
			// reported through the controller rather than thrown, so callers must check for a null
			// return.
			aController.error("Print error: "+e.toString());
			
			return null;
		}
	}
	
	/**
	 * Clears invoiceList and fills it with one placeholder invoice per distinct vendor customer
	 * number whose legal name is non-blank after validation; only SUPPLIER_NAME is set. Example:
	 * units with vendors A, A and B, where B's legal name stays blank, give a single invoice for
	 * A.
	 */
	public void createDummyInvoices(DataModelSupplement aDMS, ArrayList invoiceList)
	{      
        ArrayList unitData = (ArrayList)aDMS.get(DataModelSupplement.UNITDATA);      
                 
        // iterate thru units, filtering on vendor customer numbers, then validate
        Hashtable vendorHash = new Hashtable();
        DataModelAddUnits aDMAU = null;
        
        invoiceList.clear();
        
        //get all the unique vendors
        for (int i = 0; i < unitData.size(); i++)
        {
            aDMAU = (DataModelAddUnits)unitData.get(i);
            
            // The blank test trims the number but the duplicate test uses the untrimmed value, so
            // "123" and "123 " count as different vendors.
            if (aDMAU.getVENDORCUSTOMERNUMBER().trim().length() > 0 && 
                         !vendorHash.containsKey(aDMAU.getVENDORCUSTOMERNUMBER()))
            {            	
            	 // validate here, passing no Controller so that it will not print validation messages, but
            	 //   will set the DataModel fields where success or failure is noted
               aDMAU.validateCMRVendor(null);
            
               // A vendor whose legal name is still blank is not recorded, so a later unit with
               // the same number is validated again.
               if (aDMAU.getVENDORCUSTOMERNUMBERLEGALNAME().trim().length() > 0)
               {
            	     vendorHash.put(aDMAU.getVENDORCUSTOMERNUMBER(), aDMAU.getVENDORCUSTOMERNUMBERLEGALNAME());
               }
            }
        }
        
        //for each vendor, create a dummy payable invoice record for that vendor.
        DataModelAddInvoices aDMAI = null;
        
        // Hashtable enumeration order is unspecified, so the placeholder invoices need not follow
        // the unit order.
        for (Enumeration enumeration = vendorHash.elements(); enumeration.hasMoreElements(); )        	
        {
        	  aDMAI = new DataModelAddInvoices();
        	  
        	  aDMAI.setSUPPLIER_NAME((String)enumeration.nextElement());
        	  
        	  invoiceList.add(aDMAI);
        }
	}
	
	
	/**
	 * Emits the PIC and HAS_INVOICE flags, one INVOICE element per invoice and four totals.
	 * INVOICE_TOTAL is tax plus payment, not the invoice amount. Example: amounts 100 and 50, tax
	 * 13 and 6.5, payments 113 and 56.5 give 150, 19.5, 169.5 and 189.
	 */
	public void writeInvoiceXML(OutputStream os, DataModelSupplement aDMS) throws IOException
	{
		double invoiceAmtTotal = 0;
		
		double invoiceTaxTotal = 0;
		
		double invoicePaymentTotal = 0;
		
		DataModelHeader aDMH = (DataModelHeader)aDMS.get(DataModelSupplement.HEADERDATA);
		ArrayList invoiceList = (ArrayList)aDMS.get(DataModelSupplement.INVOICEDATA);
		DataModelAddInvoices aDataModelAddInvoices = null;
		
		// A missing invoice list is treated as empty.
		if (invoiceList == null)
		{
			invoiceList = new ArrayList();
		}
		
		// PIC output applies only when the header says "Y" and there are no invoices; a PIC
		// contract with real invoices prints PIC "no" along with its own invoices.
		boolean isPIC = aDMH.getPIC().equals("Y") && invoiceList.size() == 0;
		
		if (isPIC)
		{
            append(os, "PIC", "yes");

			createDummyInvoices(aDMS, invoiceList);
		}
		else
		{
            append(os, "PIC", "no");
		}
		
		// This is checked after placeholders are added, so a PIC print with at least one validated
		// vendor reports yes.
		if (invoiceList.size() == 0)
		{
			append(os, "HAS_INVOICE", "no");
		}
		else
		{
			append(os, "HAS_INVOICE", "yes");
		}
		
		// now print all Payable Invoices
		for (int i = 0; i < invoiceList.size(); i++)
		{
			aDataModelAddInvoices = (DataModelAddInvoices)invoiceList.get(i);
			
			append(os, "<INVOICE>");

			append(os, "SUPPLIER_NAME", aDataModelAddInvoices.getSUPPLIER_NAME());	
	        append(os, "INVOICE_NUMBER", aDataModelAddInvoices.getINVOICE_NUMBER());
	        
	        append(os, "INVOICE_DATE", aDataModelAddInvoices.getINVOICE_DATE());
	        
	        append(os, "INVOICE_AMT", DataModel.formatCurrencyPrinting(aDataModelAddInvoices.getINVOICE_AMT()));
	
			append(os, "</INVOICE>");
			
			// The totals are summed from the numeric fields and are formatted only once, after the
			// loop.
			invoiceAmtTotal += aDataModelAddInvoices.getDouble(DataModelAddInvoices.INVOICE_AMT);
			
			invoiceTaxTotal += aDataModelAddInvoices.getDouble(DataModelAddInvoices.PAYMENT_TAX_AMT);
			
			invoicePaymentTotal += aDataModelAddInvoices.getDouble(DataModelAddInvoices.PAYMENT_AMT);
		}

		append(os, "INVOICE_AMT_TOTAL", DataModel.formatCurrencyPrinting(invoiceAmtTotal));
		
		append(os, "INVOICE_TAX_TOTAL", DataModel.formatCurrencyPrinting(invoiceTaxTotal));
		
		append(os, "INVOICE_PAYMENT_TOTAL", DataModel.formatCurrencyPrinting(invoicePaymentTotal));
		
		append(os, "INVOICE_TOTAL", DataModel.formatCurrencyPrinting(
				invoiceTaxTotal + invoicePaymentTotal));
	}
	
	/**
	 * The header values and the barcode come from the supplement held by this controller; the aDMS
	 * argument is only passed on to the invoice section.
	 */
	public void writeHeaderXML(OutputStream os, DataModelSupplement aDMS) throws IOException, TransformerConfigurationException, TransformerException
	{
		//Get header data from Data Model
        DataModelHeader aDMH = (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
        
        // Generate Barcode
        SVGBarcode128 barcode = new SVGBarcode128(getDataModelSupplement().getDOCUMENT_NUMBER(), "Arial", 8);

        append(os, "<SUPPLEMENT>");
        
        // getXML omits the XML declaration, so the SVG markup can be embedded directly as child
        // content of BARCODE.
        append(os, "<BARCODE>"+barcode.getXML()+"</BARCODE>");
        
        append(os, "DOC_NUM", getDataModelSupplement().getDOCUMENT_NUMBER());

        append(os, "SUPP_NUM", aDMH.getSUPP_NUM());

        append(os, "REVISED", aDMH.getREVISED());        
        // REV carries the original document number, the same value that is written to
        // ORIG_DOC_NUMBER below.
        append(os, "REV", aDMH.getORIG_DOC_NUMBER());
        append(os, "SO_MASTER_NUM", aDMH.getSO_MASTER_NUMBER());

        append(os, "COAPLUSTEN", aDMH.getCOAPLUSTEN());
        append(os, "CUSTOMER_NAME", aDMH.getCUSTOMER_NAME());

        append(os, "RECEIPT_DATE", aDMH.getRECEIPT_DATE());
        append(os, "CUSTOMER_NUMBER", aDMH.getCUSTOMER_NUMBER());
        append(os, "CUSTOMER_NAME1", aDMH.getCUSTOMER_LEG_NAME());
        append(os, "CMR_ADDR_1", aDMH.getCMR_ADDR_1());
        append(os, "CMR_ADDR_2", aDMH.getCMR_ADDR_2());
        append(os, "CMR_ADDR_3", aDMH.getCMR_ADDR_3());
        append(os, "ICA_OR_MLA_NUMBER", aDMH.getICA_OR_MLA_NUMBER());
        append(os, "ORIG_DOC_NUMBER", aDMH.getORIG_DOC_NUMBER());
        append(os, "CND_TOT_LEASED_AMT", DataModel.formatCurrencyPrinting(aDMH.getCND_TOT_LEASED_AMT()));
        append(os, "CURRENCY", aDMH.getCURRENCY());
        // CREATE_DATE is the moment of printing, formatted with the shared business date
        // formatter.
        append(os, "CREATE_DATE", BusinessRules.getDateFormatter().format(new Date()));
        
        // There are three cases. FINITECOA gives N and yes. VALUEPLANCOA gives the header's
        // indicator, the ROF document id and yes. Any other type gives N and no. Only VALUEPLANCOA
        // emits ROF_DOCUMENT_ID.
        if (getDataModelSupplement().getDocumentType(getController()).equals(DataModelSupplement.FINITECOA) )
        {
            // no supersimple content on this doc type
            append(os,"SUPERSIMPLE_INDC", "N");
            
            // FINITECOA is printed as a VALUEPLANCOA 
            append(os,"VALUEPLANCOA", "yes");
        }
        else if (getDataModelSupplement().getDocumentType(getController()).equals(DataModelSupplement.VALUEPLANCOA) )
        {
          append(os,"SUPERSIMPLE_INDC", aDMH.getSUPERSIMPLE_INDC());

          //For value coa's print the rof doc
          append(os,"ROF_DOCUMENT_ID", aDMH.getROF_DOCUMENT_ID());
          
          append(os,"VALUEPLANCOA", "yes");
        }
        else
        {
            // no supersimple content on this doc type
            append(os,"SUPERSIMPLE_INDC", "N");
            
            append(os,"VALUEPLANCOA", "no");
      
        }
        
        // The invoice section is nested inside SUPPLEMENT, so it must come before the closing tag.
        writeInvoiceXML(os, aDMS);

        append(os, "</SUPPLEMENT>");
	}

	// create the XML data file
	public void createDataXML(File xmlFile)	throws Exception
	{
		// Open the output file
		OutputStream out = new BufferedOutputStream(new FileOutputStream(xmlFile));
				
		// The finally block closes the file even when writing fails; the header is written from
		// the aDMS field.
		try
		{
			// Write the header
			writeHeaderXML
	        (
	        		out,
	        		aDMS
			);
			
			out.flush();
		}
		finally
		{
			out.close();
		}
	}
	
	/**
	 * With a null controller this runs the test setup and returns early, skipping the unit sort.
	 * Otherwise it binds the controller and its model, and a LANG_PREF of "F" selects French while
	 * anything else selects English.
	 */
	public void loadData(Controller aController)
	{
		if (aController == null)
		{
			loadTestData();
			return;
		}
		else  // actual print
		{
			setController(aController);

			setDataModelSupplement((DataModelSupplement)aController.getDataModel());			
			
			setDocumentNumber(getDataModelSupplement().getDOCUMENT_NUMBER());

			DataModelHeader aDMH =  (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);

			if (aDMH.getLANG_PREF().equals("F"))
			{
				setLangPref(FRENCH);
			}
			else
			{
				setLangPref(ENGLISH);
			}			
		}
		
        // Get unit data
        ArrayList unitData = (ArrayList)getDataModelSupplement().get(DataModelSupplement.UNITDATA);
        
    	// Sort the units
        DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);
        
        // The sort key is set before the units are sorted in place for the details listing.
        Collections.sort(unitData);
	}

	/**
	 * Test model data 				 
	 */
	public void loadTestData()
	{
		// get a reference to our main menu		
		new MainMenu();		

		MainMenu.initializeProperties();
        
        // set DBASE Regions -- test region
        DB2Model.setDB2Region(0);

        ControllerCreateSupplement aCCS = MainMenu.getMainMenu().getControllerCreateSupplement();
        
        DataModelCreateSupplement aDataModel = (DataModelCreateSupplement)aCCS.getDataModel();
        
        setController(aCCS);
        
        // this needs to be called to set environment, data model flags, etc
        aCCS.loadMiscData();

        aDataModel.set(DataModelCreateSupplement.DOCUMENT_MODE, DataModelCreateSupplement.PRINT);
        
        aDataModel.set(DataModelCreateSupplement.DOCUMENT_TYPE, DataModelCreateSupplement.VALUEPLANCOA);
        
        aDataModel.set(DataModelCreateSupplement.DOCUMENT_NUMBER, "0056887VC");
        
        // Validation reports its messages through aCCS; on failure no supplement is created.
        if (aDataModel.validateInput(aCCS))
        {
          aCCS.createSupplement();
        }

	}
	
	/**
	 * Only loads the test data; it does not call createDocument.
	 */
	public static void main(String[] args) 
	{
    	PrintControllerVPCOA print = new PrintControllerVPCOA();
    	
    	print.loadData(null);
	} 
}
