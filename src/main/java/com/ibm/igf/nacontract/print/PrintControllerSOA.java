/*
 * Turns a supplement's data into a PDF. loadData takes the supplement model from a controller,
 * picks French or English from the header and sorts the units. createDocument then writes an XML
 * data file, converts it with a language-specific XSL template and opens the PDF. writeHeaderXML
 * emits the header fields and calls writeUnitXML for each unit, which calls writeStepXML for that
 * unit's terms and rates. Two instance fields carry the section numbering from one unit to the
 * next.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModelAddSteps;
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

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class PrintControllerSOA extends PrintController {

	/**
	 * Run loadData first, because the template path uses the language code and both temp files are
	 * prefixed with the document number. Any failure here, including createTempFile rejecting a
	 * prefix shorter than three characters, is reported through the controller and the method
	 * returns null.
	 */
	public File createDocument() {
		try {
			final File foFile = new File("FOP/" + "SOA_" + getLangCode() + "_TEMPLATE.xsl");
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
	 * With steps, TERM and RATE each hold one line per step, joined by newlines with none after
	 * the last, so line n of one pairs with line n of the other. A null or empty step list falls
	 * back to the unit's single term and rate.
	 */
	public void writeStepXML(OutputStream os, DataModelAddUnits aDMAU)
			throws IOException {
		ArrayList stepList = (ArrayList) aDMAU
				.get(DataModelAddUnits.STEP_LIST);
		StringBuffer terms = new StringBuffer();
		StringBuffer rates = new StringBuffer();
		if (stepList != null && stepList.size() > 0) {
			DataModelAddSteps aDMAS = null;
			for (int i = 0; i < stepList.size(); i++) {
				aDMAS = (DataModelAddSteps) stepList.get(i);
				// Months count inclusively, so a step from month 13 to month 24 gives 12.
				int stepTerm = aDMAS
						.getInt(DataModelAddSteps.END_MONTH)
						- aDMAS.getInt(DataModelAddSteps.START_MONTH) + 1;
				terms.append(stepTerm);
				rates.append(aDMAS.getRATE());
				if ((i + 1) < stepList.size()) {
					terms.append("\n");
					rates.append("\n");
				}
			}
		} else {
			terms.append(aDMAU.getTERM());
			rates.append(aDMAU.getRATE());
		}
		append(os, "TERM", terms);
		append(os, "RATE", rates);
	}

	/**
	 * Label for the next new transaction type. It is never reset, so numbering continues across
	 * every unit this instance writes.
	 */
	String sectionNumber = "1.1";
	String transTypeBreak = "";

	public void writeUnitXML(OutputStream os, DataModelAddUnits aDMAU,
			int i) throws IOException {
		append(os, "<UNIT>");
		// a new transaction type starts a new section
		if (!aDMAU.getTRANS_TYPE().equals(transTypeBreak)) {
			// The first unit with a non-empty type opens a section, because the previous type
			// starts empty. Later breaks come only where adjacent units differ in type, so the
			// sort in loadData decides how many sections appear.
			append(os, "BREAK", "true");
			append(os, "SECTION_NUMBER", sectionNumber);
			transTypeBreak = aDMAU.getTRANS_TYPE();
			// Increments the last dot-separated part. For 1.1, dot is 2, the prefix 1. is kept and
			// 1 becomes 2, giving 1.2.
			int dot = sectionNumber.lastIndexOf('.') + 1;
			sectionNumber = sectionNumber.substring(0, dot)
					+ (Integer.parseInt(sectionNumber.substring(dot)) + 1);
		}
		append(os, "SEQ_NO", i + 1);
		append(os, "TRANS_TYPE", aDMAU.getTRANS_TYPE());
		String description = null;
		// French uses the second long description only when it is non-blank, wrapped at width 30.
		// Otherwise the first long description is used at width 82.
		if (isFrench() && aDMAU.getLONG_DESC_2().trim().length() > 0) {
			description = aDMAU.getLONG_DESC_2();
			description = lineWrap(description, 30);
			append(os, "DESCRIPTION", description);
		} else {
			description = aDMAU.getLONG_DESC_1();
			description = lineWrap(description, 82);
			append(os, "DESCRIPTION", description);
		}
		writeStepXML(os,aDMAU);
		append(os, "</UNIT>");
	}

	/**
	 * The header and units come from getDataModelSupplement; the aDMS parameter is not read.
	 */
	public void writeHeaderXML(OutputStream os, DataModelSupplement aDMS)
			throws TransformerConfigurationException, IOException,
			TransformerException {
		DataModelHeader aDMH = (DataModelHeader) getDataModelSupplement()
				.get(DataModelSupplement.HEADERDATA);

		// The barcode encodes the document number. Its XML goes directly inside BARCODE rather
		// than through the name-and-value form of append.
		SVGBarcode128 barcode = new SVGBarcode128(getDataModelSupplement()
				.getDOCUMENT_NUMBER());

		append(os, "<SUPPLEMENT>");
		append(os, "<BARCODE>" + barcode.getXML() + "</BARCODE>");
		append(os, "DOC_NUM", getDataModelSupplement().getDOCUMENT_NUMBER());
		append(os, "REVISED", aDMH.getREVISED());
		append(os, "REV", aDMH.getORIG_DOC_NUMBER());
		append(os, "SO_MASTER_NUM", aDMH.getSO_MASTER_NUMBER());
		append(os, "ATTACHMENT", aDMH.getDOCUMENT_NUMBER());
		append(os, "CUSTOMER_NAME1", aDMH.getCUSTOMER_LEG_NAME());
		append(os, "CUSTOMER_NAME2", aDMH.getCUSTOMER_LEG_NAME_2());
		append(os, "CUSTOMER_NAME3", aDMH.getCUSTOMER_LEG_NAME_3());
		append(os, "FROM", aDMH.getFROM_DATE());
		append(os, "TO", aDMH.getQUOTE_VALIDITY_DATE());
		append(os, "TIMING", aDMH.getADVANCE_ARREARS());
		
		append(os, "PAY_METHOD", aDMH.getPAY_METHOD());
		append(os, "ADDEND1", aDMH.getADDENDUM_1());
		append(os, "ADDEND2", aDMH.getADDENDUM_2());
		append(os, "ADDEND3", aDMH.getADDENDUM_3());
		append(os, "AMEND", aDMH.getAMENDMENT_NUMBER());
		append(os, "QUOTE", aDMH.getQUOTE_NUMBER());
		append(os, "DATE", BusinessRules.getDateFormatter().format(new Date()));

		append(os, "PAY_METHOD",aDMH.getPAY_METHOD());
		append(os, "PAY_PER",aDMH.getINTERIM_RENT());
		append(os, "FREQUENCY",aDMH.getFREQUENCY());
		
		ArrayList units = (ArrayList) getDataModelSupplement().get(
				DataModelSupplement.UNITDATA);
		for (int i = 0; i < units.size(); i++) {
			writeUnitXML(os, ((DataModelAddUnits) units.get(i)), i);
		}
		append(os, "</SUPPLEMENT>");
	}

	public void createDataXML(File xmlFile) throws Exception {
		// The stream is closed in finally, so the temp file is released even when writing throws;
		// the exception still reaches createDocument.
		OutputStream out = new BufferedOutputStream(new FileOutputStream(xmlFile));
		try {
			//write data and flush
			writeHeaderXML(out, aDMS);
			out.flush();
		} finally {
			out.close();
		}
	}

	/**
	 * Data for this class comes from a DMS object.
	 */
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
		// Only the exact code F selects French; any other value gives English.
		if (aDMH.getLANG_PREF().equals("F")) {
			setLangPref(FRENCH);
		} else {
			setLangPref(ENGLISH);
		}

		ArrayList unitData = (ArrayList) getDataModelSupplement().get(
				DataModelSupplement.UNITDATA);
		// The sort key is set by a static call, so it applies class-wide. Collections.sort then
		// reorders the supplement's own unit list in place.
		DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);
		Collections.sort(unitData);
	}

	/**
	 * Sets up the main menu, properties and database region 0, then configures the menu's
	 * create-supplement controller to print a fixed document number. That controller's
	 * createSupplement runs only if the model validates.
	 */
	public void loadTestData() {

		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		ControllerCreateSupplement controller = MainMenu.getMainMenu()
				.getControllerCreateSupplement();
		DataModelCreateSupplement dm = (DataModelCreateSupplement) controller
				.getDataModel();
		setController(controller);
		controller.loadMiscData();

		dm
				.set(
						DataModelCreateSupplement.DOCUMENT_MODE,
						DataModelCreateSupplement.PRINT);
		dm.set(DataModelCreateSupplement.DOCUMENT_TYPE,
				DataModelCreateSupplement.STANDINGORDERATTACHMENT);
		dm.set(DataModelCreateSupplement.DOCUMENT_NUMBER,
				"1558SA");

		if (dm.validateInput(controller)) {
			controller.createSupplement();
		}
		
	}

	public static void main(String[] main) {
		PrintControllerSOA print = new PrintControllerSOA();
		print.loadData(null);
	}

}
