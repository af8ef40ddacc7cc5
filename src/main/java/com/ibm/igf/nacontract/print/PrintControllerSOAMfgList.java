/*
 * Prints a manufacturer list PDF. loadData takes the supplement from a controller and sets the
 * language; createDocument then writes XML, converts it with a language-specific template and
 * opens the result. The XML holds one entry from a table of lists keyed by language code, so the
 * language choice selects both the template and the data.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSOAMfgList;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class PrintControllerSOAMfgList extends PrintController {

	/**
	 * Uses the _APPROVED_MFG.xsl template for the current language code. Any failure is reported
	 * through the controller and the method returns null.
	 */
	public File createDocument() {
		try {
			final File foFile = new File("FOP/" + "SOA_" + getLangCode() + "_APPROVED_MFG.xsl");
			File xmlFile = File.createTempFile(getDocumentNumber(), ".xml");
			File pdfFile = File.createTempFile(getDocumentNumber(), ".pdf");
			createDataXML(xmlFile);
			convertXML2PDF(xmlFile,foFile,pdfFile);
			launchPDF(pdfFile);
			return pdfFile;
		} catch (Exception e) {
			aController.error("Print error: " + e.toString());
			return null;
		}
	}
	
	
	/**
	 * The stream is closed in finally even when writing throws, so the temp file is always
	 * released.
	 */
	public void createDataXML(File xmlFile) throws Exception {
		OutputStream out = new BufferedOutputStream(new FileOutputStream(xmlFile));
		try {
			//write data and flush
			writeHeaderXML(out, aDMS);
			out.flush();
		} finally {
			out.close();
		}
	}

	public void writeHeaderXML(OutputStream os, DataModelSupplement aDMS)
			throws TransformerConfigurationException, IOException,
			TransformerException {
		
		// the manufacturer lists are keyed by language code
		Hashtable soaMfgList = (Hashtable) getDataModelSupplement().get(DataModelSupplement.SOAMFGLIST);
		// If the table has no entry for the current code, Hashtable.get returns null and the first
		// getter call throws; createDocument catches this and reports it.
		DataModelSOAMfgList aDataModelSOAMfgList = (DataModelSOAMfgList)soaMfgList.get(getLangCode());
		
		append(os, "<SOAMFGLIST>");
		append(os, "QUARTER", aDataModelSOAMfgList.getQUARTER());
		append(os, "YEAR", aDataModelSOAMfgList.getYEAR());
		append(os, "DESKTOP", aDataModelSOAMfgList.getDESKTOP());
		append(os, "NOTEBOOK", aDataModelSOAMfgList.getNOTEBOOK());
		append(os, "SERVER", aDataModelSOAMfgList.getSERVER());
		append(os, "MONITOR", aDataModelSOAMfgList.getMONITOR());
		append(os, "FLAT_PANEL", aDataModelSOAMfgList.getFLAT_PANEL());
		append(os, "WORKGROUP_LASER_PRINTER", aDataModelSOAMfgList.getWORKGROUP_LASER_PRINTER());
		append(os, "</SOAMFGLIST>");
	}

	public void loadData(Controller aController) {
		if (aController == null) {
			loadTestData();
			return;
		}
		setController(aController);
		setDataModelSupplement((DataModelSupplement) aController
				.getDataModel());
		setDocumentNumber(getDataModelSupplement().getDOCUMENT_NUMBER());

		DataModelHeader aDMH = (DataModelHeader) getDataModelSupplement()
				.get(DataModelSupplement.HEADERDATA);
		// Only the exact code F selects French. This must run before createDocument, since the
		// code picks both the template and the list entry.
		if (aDMH.getLANG_PREF().equals("F")) {
			setLangPref(FRENCH);
		} else {
			setLangPref(ENGLISH);
		}
	}
	
	/**
	 * Does nothing, so loadData(null) returns without loading any data.
	 */
	public void loadTestData() {
	}	
	
	public static void main(String[] main) {
		PrintControllerSOA print = new PrintControllerSOA();
		print.loadData(null);
	}

	
}
