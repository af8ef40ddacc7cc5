/*
 * Produces a supplement PDF with a fixed-size first page. createDocument writes XML, converts it
 * with a language-specific XSL template and opens it. writeHeaderXML gathers header fields, CMR
 * data, consolidated units and payment schedules. The first six units go in FIRSTSIX, padded with
 * fillers up to six, and the rest go in CONTINUATION. Each unit is written by writeUnitXML and
 * each schedule by writeStepXML, followed by the total step payments. loadData must run first to
 * set the supplement, document number and language.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCMRData;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class PrintControllerVP extends PrintController {


	/**
	 * On any failure the error is reported through the controller and null is returned instead of
	 * a file.
	 */
	public File createDocument() {
		//have separate fops for french and english
		try {
			final File foFile = new File("FOP/" + "VP_" + getLangCode() + "_TEMPLATE.xsl");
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
	
	public void writeUnitXML(OutputStream os, DataModelAddUnits aDMAU)
			throws IOException {
		append(os, "<UNIT>");
		append(os, "TRANS_TYPE", aDMAU.getTRANS_TYPE());
		append(os, "TRANS_CODE", aDMAU.getTRANS_CODE());
		append(os, "TYPE", aDMAU.getTYPE());
		append(os, "MODEL", aDMAU.getMODEL());
		append(os, "DESCRIPTION", aDMAU.getDESCRIPTION());
		// The combined field joins type, model and description with single spaces.
		append(os, "TYPE_MODEL_DESCRIPTION", aDMAU.getTYPE() + " " + aDMAU.getMODEL() + " " + aDMAU.getDESCRIPTION());
		append(os, "QUANTITY", aDMAU.getQUANTITY());
		append(os, "PREST_PCT", aDMAU.getPREST_PCT());
		append(os, "NET_PRICE", aDMAU.getNET_PRICE());		
		append(os, "RENT", aDMAU.getRENT());
		append(os, "FIN_TYPE", aDMAU.getFIN_TYPE());
		append(os, "</UNIT>");
	}

	/**
	 * Writes one payment period: its start, end and count, with the amount formatted as currency.
	 */
	public void writeStepXML(OutputStream os, PaymentSchedule paySchedule)
			throws IOException {
		append(os, "<STEP>");
		append(os, "FROM", paySchedule.start);
		append(os, "TO", paySchedule.end);
		append(os, "AMOUNT", DataModel
				.formatCurrencyPrinting(paySchedule.amount));
		append(os, "NUM", paySchedule.num);
		append(os, "</STEP>");
	}
	
	/**
	 * Header fields come from getDataModelSupplement, while the CMR data is looked up from the
	 * aDMS parameter through getInstalledCMR.
	 */
	public void writeHeaderXML(OutputStream os, DataModelSupplement aDMS)
			throws IOException, TransformerConfigurationException,
			TransformerException {

		DataModelHeader aDMH = (DataModelHeader) getDataModelSupplement()
				.get(DataModelSupplement.HEADERDATA);

		DataModelCMRData aCMRData = getInstalledCMR(aDMS);

		ArrayList units = consolidateUnits();

		ArrayList stepData = consolidateSteps(units);

		append(os, "<SUPPLEMENT>");
		append(os, "DOC_NUM", aDMS.getDOCUMENT_NUMBER());
		append(os, "ORIG_DOC_NUMBER", aDMH.getORIG_DOC_NUMBER());
		append(os, "ICA_OR_MLA_NUMBER", aDMH.getICA_OR_MLA_NUMBER());
		append(os, "SUPP_NUM", aDMH.getSUPP_NUM());
		append(os, "CREATE_DATE", BusinessRules.getDateFormatter().format(
				new Date()));
		append(os, "CUSTOMER_NAME", aDMH.getCUSTOMER_NAME());
		append(os, "RECEIPT_DATE", aDMH.getRECEIPT_DATE());
		append(os, "CUSTOMER_NAME", aDMH.getCUSTOMER_LEG_NAME());
		append(os, "CMR_ADDR_1", aDMH.getCMR_ADDR_1());
		append(os, "CMR_ADDR_2", aDMH.getCMR_ADDR_2());
		append(os, "CMR_ADDR_3", aDMH.getCMR_ADDR_3());
		append(os, "INV_TO_ATTN_TO", aDMH.getINV_TO_ATTN_TO());
		append(os, "INST_TO_ATTN_TO", aDMH.getINST_TO_ATTN_TO());
		append(os, "ATTACHMENT_NUMBER", aDMH.getATTACHMENT_NUMBER());
		append(os, "QUOTE_VALIDITY_DATE", aDMH.getQUOTE_VALIDITY_DATE());
		append(os, "CND_TOT_LEASED_AMT", DataModel
				.formatCurrencyPrinting(aDMH.getCND_TOT_LEASED_AMT()));
		append(os, "CURRENCY", aDMH.getCURRENCY());
		append(os, "ADVANCE_ARREARS", aDMH.getADVANCE_ARREARS());
		append(os, "FREQUENCY", aDMH.getFREQUENCY());
		append(os, "TOTAL_RENT", aDMH.getTOTAL_RENT());
		append(os, "PAY_METHOD", aDMH.getPAY_METHOD());
		append(os, "AUTH_SIG_NAME", aDMH.getAUTH_SIG_NAME());
		append(os, "QUOTE_VALIDITY_DATE", aDMH.getQUOTE_VALIDITY_DATE());
		append(os, "SUPERSIMPLE_INDC", aDMH.getSUPERSIMPLE_INDC());
		append(os, "ROF_DOCUMENT_ID", aDMH.getROF_DOCUMENT_ID());
		// More than six units means some spill past the first page into the continuation section.
		append(os, "CONTINUED", (units.size() > 6 ? "yes" : "no"));
		
		// phone numbers are printed as ###-###-####
		String InvPhone = aDMH.getINV_TO_PHONE_NUM();
		String PhoneDash = "";
		// A number shorter than ten characters after trimming prints blank. Otherwise its first
		// ten characters print as 3-3-4, so 1234567890 becomes 123-456-7890, and anything past ten
		// characters is dropped.
		if (InvPhone.trim().length() < 10){
			PhoneDash = " ";
		} else {
			PhoneDash = InvPhone.substring(0,3) + "-" + InvPhone.substring(3,6) + "-" + InvPhone.substring(6,10);
		}
		append(os, "INV_TO_PHONE_NUM", PhoneDash);
		
		String InsPhone = aDMH.getINST_AT_PHONE_NUM();
		if (InsPhone.trim().length() < 10){
			PhoneDash= "";
		} else {
			PhoneDash = InsPhone.substring(0,3) + "-" + InsPhone.substring(3,6) + "-" + InsPhone.substring(6,10);
		}
		append(os, "INST_TO_PHONE_NUM", PhoneDash);
		
		// Term, dates, rate and payment-period count come from the first consolidated unit only.
		// With no units, these fields are left out.
		if (units != null && units.size() > 0) {
			DataModelAddUnits aDMAU = (DataModelAddUnits) units.get(0);
			append(os, "TERM", aDMAU.getInt(DataModelAddUnits.TERM));
			append(os, "PAY_START_DATE", aDMAU.getPAY_START_DATE());
			append(os, "PLAN_INSTL_DTE", aDMAU.getPLAN_INSTL_DTE());
			append(os, "RATE", DataModel.formatCurrencyPrinting(aDMAU
					.getRATE()));
			append(os, "TOTAL_PAYMENT_PERIODS", getTotalPaymentPeriods(aDMAU
					.getInt(DataModelAddUnits.TERM), aDMH.getFREQUENCY()));
			// A rate holding the literal text Steps marks a stepped schedule.
			if(aDMAU.getRATE().equals("Steps")){ append(os,"HASSTEPS","yes"); }
			else { append(os,"HASSTEPS","no"); }
		}

		append(os, "CUSTOMER_NUMBER", aCMRData.getCUSTOMER_NUMBER());
		append(os, "CUST_NAME", aCMRData.getCUST_NAME());
		append(os, "INST_ADDR_1", aCMRData.getINST_ADDR_1());
		append(os, "INST_ADDR_2", aCMRData.getINST_ADDR_2());
		append(os, "INST_ADDR_3", aCMRData.getINST_ADDR_3());

		append(os, "<FIRSTSIX>");
		for (int i = 0; i < units.size() && i < 6; i++) {
			writeUnitXML(os, ((DataModelAddUnits) units.get(i)));
		}
		append(os, "</FIRSTSIX>");
		
		// Pads the first page to six rows: three units give three fillers, and six or more units
		// give none.
		for (int i = units.size(); i < 6; i++) {
			append(os, "<FILLER/>");
		}
		
		append(os, "<CONTINUATION>");
		// This section is empty when there are six units or fewer.
		for (int i = 6; i < units.size(); i++) {
			writeUnitXML(os, ((DataModelAddUnits) units.get(i)));
		}
		append(os, "</CONTINUATION>");

		// Steps
		int totalPayments = 0;
		append(os, "<STEPS>");
		PaymentSchedule aSchedule = null;
		for (int i = 0; i < stepData.size(); i++) {
			aSchedule = (PaymentSchedule) stepData.get(i);
			// Null schedules are skipped and left out of the total. Payment counts add up, so
			// schedules of 12 and 24 payments give a total of 36.
			if (stepData.get(i) != null) {
				writeStepXML(os, aSchedule);
				totalPayments += aSchedule.num;
			}
		}
		append(os, "TOTAL_STEP_PAYMENTS", totalPayments);
		append(os, "</STEPS>");

		append(os, "</SUPPLEMENT>");
	}

	public void createDataXML(File xmlFile) throws Exception {
		// The stream is closed in finally even when writing throws; the exception still reaches
		// createDocument.
		OutputStream out = new BufferedOutputStream(new FileOutputStream(xmlFile));
		try {
			//write data and flush
			writeHeaderXML(out, aDMS);
			out.flush();
		} finally {
			out.close();
		}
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
		// Only the exact code F selects French; any other value gives English.
		if (aDMH.getLANG_PREF().equals("F")) {
			setLangPref(FRENCH);
		} else {
			setLangPref(ENGLISH);
		}
	}

	/**
	 * Sets up the main menu, properties and database region 0, then configures the
	 * create-supplement controller to print a fixed value-plan document number before validating
	 * it.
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
				DataModelCreateSupplement.VALUEPLAN);
		dm.set(DataModelCreateSupplement.DOCUMENT_NUMBER,
				"0056884VT");

		// createSupplement repeats while doRepeat returns true, then System.exit ends the whole
		// JVM. If validation fails, the method returns without exiting.
		if (dm.validateInput(controller)) {
			do {
				controller.createSupplement();
			} while (doRepeat());
			System.exit(0);
		}
	}

	public static void main(String[] main) {
		PrintControllerVP print = new PrintControllerVP();
		print.loadData(null);
	}

}
