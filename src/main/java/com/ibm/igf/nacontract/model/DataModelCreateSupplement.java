/*
 * Holds the fields of a supplement-creation screen in an index-addressed model and checks them
 * against database lookups before a document is created, modified, printed or superseded.
 * validateInput branches on whether a document number was typed. With one, it loads that document
 * and re-checks its quote and customer. Without one, it checks the fields required by the chosen
 * document type. Both paths call retrieveQuote, which stores the full quote under QUOTEDATA, and
 * validateCMR, which fills CMRDATA. validateRV later reads QUOTEDATA and MISCDATA to build RVDATA,
 * and every failure is reported through the Controller together with a focus request for the
 * offending field.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.icad.gui.NewICAViewFrame;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Objects;

import javax.swing.ProgressMonitor;

public class DataModelCreateSupplement extends DataModel {
	/**
	 * Each constant below takes the counter's current value and then increments it; static
	 * initializers run in textual order, so DOCUMENT_TYPE is 0, DOCUMENT_MODE is 1 and so on up to
	 * SOAMFGLIST at 41.
	 */
	private static transient int constantCounter = 0;
	public static final int DOCUMENT_TYPE = constantCounter++;
	public static final int DOCUMENT_MODE = constantCounter++;
	public static final int DOCUMENT_NUMBER = constantCounter++;
	public static final int QUOTE_NUMBER = constantCounter++;
	public static final int FROM_DATE = constantCounter++;
	public static final int SO_MASTER_NUMBER = constantCounter++;
	public static final int CREDIT_APPROVE_NUMBER = constantCounter++;
	public static final int CREDIT_EXPIRE_DATE = constantCounter++;
	public static final int SO_ATTACH_NUMBER = constantCounter++;
	public static final int EQUIP_SOURCE = constantCounter++;
	public static final int SUPP_NUM = constantCounter++;
	public static final int FINITETRANSACTIONDOCNUM = constantCounter++;
	public static final int VALUEPLANDOCNUM = constantCounter++;
	public static final int INVOICE_NUMBER = constantCounter++;
	public static final int INVOICE_DATE = constantCounter++;
	public static final int USERID = constantCounter++;
	public static final int CMRDATA = constantCounter++;
	public static final int QUOTEDATA = constantCounter++;
	public static final int RVDATA = constantCounter++;
	public static final int APTSDATA = constantCounter++;
	public static final int INVOICEDATA = constantCounter++;
	public static final int MISCDATA = constantCounter++;
	public static final int MISCULDATA = constantCounter++;
	public static final int MODIFYDATA = constantCounter++;
	public static final int SUPPLEMENTDATA = constantCounter++;
	public static final int SOTRANSACTIONDATA = constantCounter++;
	public static final int FINITECOADATA = constantCounter++;
	public static final int VALUEPLANCOADATA = constantCounter++;
	public static final int USERDDATA = constantCounter++;
	public static final int MASTER_AGREEMENT_OPTIONS = constantCounter++;
	public static final int MASTER_AGREEMENT_NUMBER = constantCounter++;
	public static final int LANG_PREF = constantCounter++;
	public static final int LAST_ICADNUMBER = constantCounter++;
	public static final int LAST_DOCNUMBER = constantCounter++;
	public static final int ICAD_NUMBER = constantCounter++;
	public static final int ICADDATA = constantCounter++;
	public static final int USER_CC = constantCounter++;
	public static final int RATE_CARD = constantCounter++;
	public static final int CUST_NUM = constantCounter++;
	public static final int QUEUENAMEDATA = constantCounter++;
	public static final int SUPERSIMPLE_INDC = constantCounter++;
	public static final int SOAMFGLIST = constantCounter++;
	private String longDocumentNumber = "";
	/**
	 * Read without incrementing, so it equals the number of indices declared above (42, valid
	 * indices 0 to 41); an index constant declared after this line would not be counted in the
	 * size handed to the parent constructor.
	 */
	public static final int TABLECOLUMNCOUNT = constantCounter;

	public DataModelCreateSupplement() {
		// The parent receives the column count, and every get and set in this class addresses a
		// slot by one of the index constants above.
		super(TABLECOLUMNCOUNT);
	}

	/**
	 * Each getter casts whatever set last stored in the slot, so storing a value of another type
	 * under the same index makes the matching getter throw ClassCastException.
	 */
	public String getCREDIT_APPROVE_NUMBER() {
		return (String) get(CREDIT_APPROVE_NUMBER);
	}

	public String getCREDIT_EXPIRE_DATE() {
		return (String) get(CREDIT_EXPIRE_DATE);
	}

	public String getCUST_NUM() {
		return (String) get(CUST_NUM);
	}

	/**
	 * Mode and type are kept as Integer boxes; init stores DOCMODEUNDEFINED and DOCTYPEUNDEFINED
	 * here until the screen or validateInput sets real values.
	 */
	public Integer getDOCUMENT_MODE() {
		return (Integer) get(DOCUMENT_MODE);
	}

	public String getDOCUMENT_NUMBER() {
		return (String) get(DOCUMENT_NUMBER);
	}

	public Integer getDOCUMENT_TYPE() {
		return (Integer) get(DOCUMENT_TYPE);
	}

	public String getEQUIP_SOURCE() {
		return (String) get(EQUIP_SOURCE);
	}

	public String getRATE_CARD() {
		return (String) get(RATE_CARD);
	}

	public String getSUPERSIMPLE_INDC() {
		return (String) get(SUPERSIMPLE_INDC);
	}

	public String getFINITETRANSACTIONDOCNUM() {
		return (String) get(FINITETRANSACTIONDOCNUM);
	}

	public String getFROM_DATE() {
		return (String) get(FROM_DATE);
	}

	public String getICAD_NUMBER() {
		return (String) get(ICAD_NUMBER);
	}

	public String getINVOICE_DATE() {
		return (String) get(INVOICE_DATE);
	}

	public String getINVOICE_NUMBER() {
		return (String) get(INVOICE_NUMBER);
	}

	public String getLANG_PREF() {
		return (String) get(LANG_PREF);
	}

	public String getLAST_DOCNUMBER() {
		return (String) get(LAST_DOCNUMBER);
	}

	public String getLAST_ICADNUMBER() {
		return (String) get(LAST_ICADNUMBER);
	}

	public String getMASTER_AGREEMENT_NUMBER() {
		return (String) get(MASTER_AGREEMENT_NUMBER);
	}

	public String getMASTER_AGREEMENT_OPTIONS() {
		return (String) get(MASTER_AGREEMENT_OPTIONS);
	}

	public String getQUOTE_NUMBER() {
		return (String) get(QUOTE_NUMBER);
	}

	public String getSO_ATTACH_NUMBER() {
		return (String) get(SO_ATTACH_NUMBER);
	}

	public String getSO_MASTER_NUMBER() {
		return (String) get(SO_MASTER_NUMBER);
	}

	public String getSUPP_NUM() {
		return (String) get(SUPP_NUM);
	}

	/**
	 * Holds the document loaded by validateInput, but only in the MODIFY, PRINT and SUPERCEDE
	 * branches that call setSUPPLEMENTDATA.
	 */
	public DataModelSupplement getSUPPLEMENTDATA() {
		return (DataModelSupplement) get(SUPPLEMENTDATA);
	}

	public String getUSERID() {
		return (String) get(USERID);
	}

	public String getVALUEPLANDOCNUM() {
		return (String) get(VALUEPLANDOCNUM);
	}

	/**
	 * Sets the default data values of the model.
	 */
	public void init() {
		// call super
		super.init();

		// initialize default values
		set(DOCUMENT_TYPE, DOCTYPEUNDEFINED);
		set(DOCUMENT_MODE, DOCMODEUNDEFINED);
		set(CREDIT_EXPIRE_DATE, "    /  /  ");
		set(FROM_DATE, "    /  /  ");
		set(INVOICE_DATE, "    /  /  ");
		set(FINITECOADATA, null);
		set(VALUEPLANCOADATA, null);
		set(QUOTEDATA, null);
		set(RVDATA, null);
		set(MISCDATA, null);
		set(USERDDATA, null);
		set(CMRDATA, null);
		set(INVOICEDATA, new ArrayList());
		set(MISCULDATA, null);
		set(ICADDATA, new ArrayList());
		set(RATE_CARD, "N");
		// (Object): the String overload would store "" where JComboBoxQueueName takes a null list
		set(QUEUENAMEDATA, (Object) null);
		set(SUPERSIMPLE_INDC, "N");
		set(SOAMFGLIST, null);

	}

	/**
	 * Retrieves the quote for the entered quote number and validates it
	 * against the document.
	 * 
	 * @param theController
	 * @param docType
	 */
	public boolean retrieveQuote(Controller theController, Integer docType) {
		// Retieve Quote data as a full quote into the model
		if (getQUOTE_NUMBER().trim().length() > 0) {
			// The header is not fetched separately; it is read back from the full quote once the
			// retrieval has filled it.
			DataModelFullQuote aDataModelFullQuote = null;
			DataModelQuoteHeader aDataModelQuoteHeader = null;
			// The quote number must have at least 11 characters, or substring throws
			// StringIndexOutOfBoundsException; for "12345678901" the supplement part is
			// "123456789", the version is "01", and any characters after the eleventh are ignored.
			String supNum = getQUOTE_NUMBER().substring(0, 9);
			String verNum = getQUOTE_NUMBER().substring(9, 11);
			String equipSource = "";

			// Only a standing order passes the entered equipment source to the lookup; every other
			// type sends the empty string.
			if (docType == DataModel.STANDINGORDER) {
				equipSource = getEQUIP_SOURCE();

			}

			DB2ModelRetrieveFullQuote aDB2ModelRetrieveFullQuote;
			aDB2ModelRetrieveFullQuote = new DB2ModelRetrieveFullQuote();

			// A fresh holder is filled on each call, so a failed retrieval never writes into
			// QUOTEDATA; the slot keeps the previous quote or the null set by init.
			aDataModelFullQuote = new DataModelFullQuote();

			// The result code is compared against each handled value in turn; 0 stores the quote,
			// the listed failure codes each raise their own error, and a code matched by none of
			// the tests falls through to the header checks below.
			int results = aDB2ModelRetrieveFullQuote
					.retrieveFullQuoteIntoModel(supNum, verNum, docType,
							equipSource, aDataModelFullQuote);

			if (results == 0) {
				set(QUOTEDATA, aDataModelFullQuote);
			}
			
			// A 100 result raises message 121 and returns focus to the quote number field so the
			// user can retype it.
			if (results == 100) {
				theController.error(121);
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}
			
			


			if (results == DB2Model.QUOTENOTARCHIVED) {
				theController.error(120);
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}
			
			if (results == DB2Model.INVALIDAGREEMENTTYPE) {
				theController.error(123);
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}

			if (results == DB2Model.INVALIDCOUNTRY) {
				theController
						.error("Country Code does not match quote country code");
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}
	
			if (results == DB2Model.QUOTENOVALIDLINES) {	
				theController
				.error("Quote exists but there are no acceptable line items");
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}

			// The retriever signals an SQL failure with 1, so this message is shown instead of a
			// not-found style error.
			if (results == 1) {
				theController
						.error("SQLException occured while retrieving Quote data");
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}
			
			if (results == DB2Model.INVALIDTRANSCODE) {
				theController
				.error("Quoted TRANS_TYPE does not provide a valid TRANS_CODE");
				theController.requestFieldFocus(QUOTE_NUMBER);
				return false;
			}
			

			// Code 110 is rejected only for FINITE or VALUEPLAN while the static RATESCARDTYPEDOC
			// flag is set; in every other case a 110 falls through. That flag is shared by all
			// models and is rewritten by validateInput in its MODIFY, PRINT and SUPERCEDE
			// branches.
			if ((docType == DataModel.FINITE || docType == DataModel.VALUEPLAN)
					&& DataModel.RATESCARDTYPEDOC) {
				if (results == 110) {
					theController.error("Deal type not equal to RATE");
					theController.requestFieldFocus(QUOTE_NUMBER);
					return false;
				}
			}


			// A null header skips both the date and customer checks, and the method returns true.
			aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
					.get(DataModelFullQuote.QUOTEHEADERDATA);

			if (aDataModelQuoteHeader != null) {

				// Date checks apply only when the controller's mode, not this model's
				// DOCUMENT_MODE slot, is CREATE, and only for the three listed types.
				if ((docType == DataModel.FINITE
						|| docType == DataModel.STANDINGORDERATTACHMENT 
												|| docType == DataModel.VALUEPLAN)
						&& theController.getDocumentMode() == DataModel.CREATE) {

					String quoteValidityDate = aDataModelQuoteHeader
							.getVALID_DTE();
					debug(" valid date = " + quoteValidityDate);

					// "    /  /  " is the blank date mask that init stores, so a field still
					// holding it is treated as not entered and its comparison is skipped.
					int dateResult = 0;
					if (!getCREDIT_EXPIRE_DATE().equals("    /  /  ")) {
						// The quote validity date is passed first; this check rejects a
						// compareDates result of literally 1, while the from-date check below
						// tests BusinessRules.DATE_BEFORE.
						dateResult = BusinessRules.compareDates(
								quoteValidityDate, getCREDIT_EXPIRE_DATE());
						if (dateResult == 1) {
							theController.error(
									321,
									docType, quoteValidityDate);
							theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
							return false;
						}

					}

					// Only a standing order attachment has its from date checked against the quote
					// validity date.
					if (docType == DataModel.STANDINGORDERATTACHMENT) {
						if (!getFROM_DATE().equals("    /  /  ")) {
							dateResult = BusinessRules.compareDates(
									quoteValidityDate, getFROM_DATE());
							if (dateResult == BusinessRules.DATE_BEFORE) {
								theController.error(
										311,
										docType, quoteValidityDate);
								theController.requestFieldFocus(FROM_DATE);
								return false;
							}

						}
					}
				}

				// The customer number comes from the quote header, not from the CUST_NUM field,
				// and its CMR data is written into this model's CMRDATA slot; a later validateCMR
				// call replaces it with the entered customer's data.
				String customerNumber = aDataModelQuoteHeader.getCUST_NUM();

				// Retrieve CMR data for the quote's customer number and show
				// an error if it is not found

				int cusNumberResult = 100;
				try {
					cusNumberResult = DB2ModelRetrieveCMRData
							.processCMRDataIntoModel(customerNumber, this,
									DataModelCreateSupplement.CMRDATA);
				} catch (SQLException exc) {
					// A database failure returns false without a focus request, unlike the
					// not-found case below.
					theController
							.error("Database error retrieving CMR Data");
					return false;
				}

				debug(" CUS RESULT = " + cusNumberResult);
				// Any nonzero lookup result counts as an unknown customer.
				if (cusNumberResult != 0) {
					theController.error("Customer Quote number does not exist");
					theController.requestFieldFocus(QUOTE_NUMBER);
					return false;
				}
			}
		}

		// A blank quote number reaches here directly, so the method returns true without
		// retrieving anything and QUOTEDATA keeps its previous value.
		return true;
	}

	public void setCREDIT_APPROVE_NUMBER(String value) {
		set(CREDIT_APPROVE_NUMBER, value);
	}

	public void setCREDIT_EXPIRE_DATE(String value) {
		set(CREDIT_EXPIRE_DATE, value);
	}

	public void setCUST_NUM(String value) {
		set(CUST_NUM, value);
	}

	public void setDOCUMENT_MODE(Integer value) {
		set(DOCUMENT_MODE, value);
	}

	public void setDOCUMENT_NUMBER(String value) {
		set(DOCUMENT_NUMBER, value);
	}

	public void setDOCUMENT_TYPE(Integer value) {
		set(DOCUMENT_TYPE, value);
	}

	public void setEQUIP_SOURCE(String value) {
		set(EQUIP_SOURCE, value);
	}

	public void setRATE_CARD(String value) {
		set(RATE_CARD, value);
	}

	public void setSUPERSIMPLE_INDC(String value) {
		set(SUPERSIMPLE_INDC, value);
	}

	public void setFINITETRANSACTIONDOCNUM(String value) {
		set(FINITETRANSACTIONDOCNUM, value);
	}

	public void setFROM_DATE(String value) {
		set(FROM_DATE, value);
	}

	public void setICAD_NUMBER(String value) {
		set(ICAD_NUMBER, value);
	}

	public void setINVOICE_DATE(String value) {
		set(INVOICE_DATE, value);
	}

	public void setINVOICE_NUMBER(String value) {
		set(INVOICE_NUMBER, value);
	}

	public void setLANG_PREF(String value) {
		set(LANG_PREF, value);
	}

	public void setLAST_DOCNUMBER(String value) {
		set(LAST_DOCNUMBER, value);
	}

	public void setLAST_ICADNUMBER(String value) {
		set(LAST_ICADNUMBER, value);
	}

	public void setMASTER_AGREEMENT_NUMBER(String value) {
		set(MASTER_AGREEMENT_NUMBER, value);
	}

	public void setMASTER_AGREEMENT_OPTIONS(String value) {
		set(MASTER_AGREEMENT_OPTIONS, value);
	}

	/**
	 * retrieveQuote reads this slot, so callers set the quote number before calling it.
	 */
	public void setQUOTE_NUMBER(String value) {
		set(QUOTE_NUMBER, value);
	}

	public void setSO_ATTACH_NUMBER(String value) {
		set(SO_ATTACH_NUMBER, value);
	}

	public void setSO_MASTER_NUMBER(String value) {
		set(SO_MASTER_NUMBER, value);
	}

	public void setSUPP_NUM(String value) {
		set(SUPP_NUM, value);
	}

	public void setSUPPLEMENTDATA(DataModelSupplement value) {
		set(SUPPLEMENTDATA, value);
	}

	public void setUSER_CC(String value) {
		set(USER_CC, value);
	}

	public void setUSERID(String value) {
		set(USERID, value);
	}

	public void setVALUEPLANDOCNUM(String value) {
		set(VALUEPLANDOCNUM, value);
	}

	/**
	 * Returns true when the screen's fields pass every check for the document type. A typed
	 * document number loads that document and re-validates its quote, customer and invoices.
	 * Otherwise the per-type blocks validate the typed fields. Both paths then flag super-simple
	 * quotes and, for attachments, load the SOA manufacturer list; the two-argument overload below
	 * lacks these two final steps.
	 */
	public boolean validateInput(Controller theController) {

		boolean dateValueReturned = false;

		// Starts as the type chosen on screen; the document-number branch replaces it with the
		// type parsed from the number.
		Integer docType = getDOCUMENT_TYPE();
		if (getDOCUMENT_NUMBER().trim().length() > 0) {
			DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
			boolean wildcardLookup = false;
			String wildcardDocNumber = getDOCUMENT_NUMBER().trim();
			// An underscore is appended for each of the last two positions that is not a letter;
			// for "1234", '4' fails both tests and gives "1234__", which the padding below turns
			// into "0001234__".
			for (int i = 1; i <= 2; i++) {
				if (i >= wildcardDocNumber.length()
						|| !Character.isLetter(wildcardDocNumber
								.charAt(wildcardDocNumber.length() - i))) {
					wildcardDocNumber += "_";
				}
			}
			// Left-pads with zeros to nine characters, the length the substring(7, 9) suffix
			// checks below expect.
			while (wildcardDocNumber.length() < 9) {
				wildcardDocNumber = "0" + wildcardDocNumber;
			}
			// A value containing '_' or '%', whether appended above or typed by the user, is
			// treated as a pattern and resolved through retrieveDocumentNumber.
			if ((wildcardDocNumber.indexOf("_") >= 0)
					|| (wildcardDocNumber.indexOf("%") >= 0)) {
				wildcardLookup = true;
			}
			if (wildcardLookup) {
				// A non-null match replaces DOCUMENT_NUMBER; on an SQLException the typed number
				// is kept and processing continues with it.
				try {
					wildcardDocNumber = aDB2ModelProcessDocument
							.retrieveDocumentNumber(wildcardDocNumber);
					if (wildcardDocNumber != null) {
						setDOCUMENT_NUMBER(wildcardDocNumber);
					}
				} catch (SQLException e) {
					// Do nothing.
				}
			}

			// Re-pads the possibly replaced number, e.g. "34567FT" becomes "0034567FT"; padding
			// only adds characters, so the substring(7, 9) below always has nine characters to
			// work with.
			String longDocumentNumber;
			for (longDocumentNumber = getDOCUMENT_NUMBER().trim(); longDocumentNumber
					.length() < 9;) {
				longDocumentNumber = "0" + longDocumentNumber;
			}

			// The type parsed from the padded number drives every branch below and is also passed
			// to retrieveQuote.
			docType = BusinessRules.parseDocumentType(longDocumentNumber);

			// check for superceded transactions
			Integer documentMode = getDOCUMENT_MODE();
			// Characters 7 and 8 are the last two of a nine-character number, e.g. "FT" in
			// "0034567FT".
			String supersedeSuffix = longDocumentNumber
					.substring(7, 9);
			// Superseding is allowed only for numbers ending in FT, ST or VT; any other suffix
			// stops here before the database is read.
			if (documentMode == DataModel.SUPERCEDE
					&& !(supersedeSuffix.equals("FT")
							|| supersedeSuffix.equals("ST") || supersedeSuffix
								.equals("VT"))) {
				theController
						.error("Only Standing Order, Finite, or ValuPlan Transaction Document can be superseded. ");
				theController.requestFieldFocus(DOCUMENT_NUMBER);
				return false;
			}

			// Retrieve all Super Model data for this transaction number
			try {
				// The document is loaded with SELECT into a separate holder; this model keeps it
				// only where setSUPPLEMENTDATA is called further down.
				DataModelSupplement aDataModelSupplement = new DataModelSupplement();
				int theResult = aDB2ModelProcessDocument
						.processDocumentIntoModel(longDocumentNumber, docType,
								DataModel.SELECT, aDataModelSupplement, null);
				if (theResult == 0) {
					DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDataModelHeader != null) {
						// For a standing order, the equipment source is taken from the first unit
						// row so that retrieveQuote passes it to the quote lookup.
						if (docType == DataModelCreateSupplement.STANDINGORDER) {
							ArrayList unitList = (ArrayList) aDataModelSupplement
									.get(DataModelSupplement.UNITDATA);
							if (unitList != null && unitList.size() > 0) {
								DataModelAddUnits aDMAU = (DataModelAddUnits) unitList
										.get(0);
								setEQUIP_SOURCE(aDMAU.getEQUIP_SOURCE());
							}
						}

						// The stored header's quote number overwrites the field before
						// retrieveQuote checks it and refreshes QUOTEDATA.
						setQUOTE_NUMBER(aDataModelHeader.getQUOTE_NUMBER());
						if (!(retrieveQuote(theController, docType)))
							return false;

						// validateCMR clears CUST_NUM when the customer is not found, so the field
						// may be empty after a failure here.
						setCUST_NUM(aDataModelHeader.getCUSTOMER_NUMBER());
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

						// Checked further down: a standing order can be superseded only when this
						// header value is "Y".
						String indicator = aDataModelHeader
								.getF_SENT_TO_ICFS();
						debug("indicator = " + indicator);
						debug("RATESELECTED "
								+ aDataModelHeader.getRATESELECTED());

						// For MODIFY and PRINT, the padded number, the loaded document and the
						// re-parsed type are stored so that the screen works on the loaded
						// document.
						if (documentMode == DataModelCreateSupplement.MODIFY
								|| documentMode == DataModelCreateSupplement.PRINT) {
							setDOCUMENT_NUMBER(longDocumentNumber);
							setSUPPLEMENTDATA(aDataModelSupplement);
							setDOCUMENT_TYPE(BusinessRules
									.parseDocumentType(longDocumentNumber));
							// RATESELECTED "Y" sets the shared flag and "N" clears it; any other
							// value leaves the previous setting. The listed standing-order and COA
							// types then force it to false whatever the header says.
							if (aDataModelHeader.getRATESELECTED().trim()
									.equals("Y")) {
								DataModel.RATESCARDTYPEDOC = true;
							}
							if (aDataModelHeader.getRATESELECTED().trim()
									.equals("N")) {
								DataModel.RATESCARDTYPEDOC = false;
							}
							if (docType == DataModel.STANDINGORDER
									|| docType == DataModel.STANDINGORDERATTACHMENT  
									|| docType == DataModel.STANDINGORDERATTACHMENTMFGLIST  
									|| docType == DataModel.STANDINGORDERCOA
									|| docType == DataModel.STANDINGORDERCOAPLUSTEN
									|| docType == DataModel.FINITECOA
									|| docType == DataModel.VALUEPLANCOA) {
								DataModel.RATESCARDTYPEDOC = false;
							}

						}

						// SUPERCEDE applies the same flag rules as MODIFY and PRINT before its
						// per-type checks.
						if (documentMode == DataModel.SUPERCEDE) {
							if (aDataModelHeader.getRATESELECTED().trim()
									.equals("Y")) {
								DataModel.RATESCARDTYPEDOC = true;
							}
							if (aDataModelHeader.getRATESELECTED().trim()
									.equals("N")) {
								DataModel.RATESCARDTYPEDOC = false;
							}
							if (docType == DataModel.STANDINGORDER
									|| docType == DataModel.STANDINGORDERATTACHMENT  
									|| docType == DataModel.STANDINGORDERATTACHMENTMFGLIST  
									|| docType == DataModel.STANDINGORDERCOA
									|| docType == DataModel.STANDINGORDERCOAPLUSTEN
									|| docType == DataModel.FINITECOA
									|| docType == DataModel.VALUEPLANCOA) {
								DataModel.RATESCARDTYPEDOC = false;
							}
							// The loaded document is stored, and then the file-entry, signature
							// and receipt dates on the header taken from it are reset to the blank
							// mask.
							if (docType == DataModel.STANDINGORDER) {
								if (!indicator.equals("Y")) {
									theController
											.error("Document number has not been modified");
									theController
											.requestFieldFocus(DOCUMENT_NUMBER);
									return false;
								}

								setSUPPLEMENTDATA(aDataModelSupplement);
								setDOCUMENT_TYPE(BusinessRules
										.parseDocumentType(longDocumentNumber));

								aDataModelHeader.setINITL_FILE_ENTRY 
								("    /  /  ");
								aDataModelHeader.setCUST_SIG_DATE 
								("    /  /  ");
								aDataModelHeader.setRECEIPT_DATE 
								("    /  /  ");

							}
							// A finite or value plan document is rejected when either its
							// signature date or its receipt date is still the blank mask;
							// otherwise it is stored and the same three dates are blanked.
							if (docType == DataModel.FINITE 
									|| docType == DataModel.VALUEPLAN) {
								if (aDataModelHeader.getCUST_SIG_DATE().equals
										("    /  /  ")
										|| aDataModelHeader.getRECEIPT_DATE().
										equals("    /  /  ")) {
									theController
											.error("Document number has not been modified");
									theController
											.requestFieldFocus(DOCUMENT_NUMBER);
									return false;
								}

								setSUPPLEMENTDATA(aDataModelSupplement);
								setDOCUMENT_TYPE(BusinessRules
										.parseDocumentType(longDocumentNumber));

								aDataModelHeader.setINITL_FILE_ENTRY 
								("    /  /  ");
								aDataModelHeader.setCUST_SIG_DATE 
								("    /  /  ");
								aDataModelHeader.setRECEIPT_DATE 
								("    /  /  ");

							}
						}

					}

					// Outside SUPERCEDE, and unless the header reports a final modify, the
					// invoices are checked. INVOICESVALIDATED is set true first and then false for
					// each invoice whose balance is below 0.01. For balances 12.50 and 0.00 the
					// flag ends false and one message is shown. The loop does not stop at a
					// failure and the method does not return false from here.
					if (documentMode != DataModelCreateSupplement.SUPERCEDE
							&& !aDataModelHeader.isFinalModify()) {
						ArrayList invoiceList = (ArrayList) aDataModelSupplement
								.get(DataModelSupplement.INVOICEDATA);

							aDataModelHeader.set(
									DataModelHeader.INVOICESVALIDATED,
									Boolean.TRUE);
							for (int i = 0; i < invoiceList.size(); i++) {
								DataModelAddInvoices aDataModelAddInvoices = (DataModelAddInvoices) invoiceList
										.get(i);
								if (aDataModelAddInvoices
										.getDouble(DataModelAddInvoices.ORG_INVOICE_BALANCE) < 0.01) {
									aDataModelHeader
											.set(
													DataModelHeader.INVOICESVALIDATED,
													Boolean.FALSE);
									theController
											.error("Invoice Number "
													+ aDataModelAddInvoices
															.getINVOICE_NUMBER()
													+ " / "
													+ aDataModelAddInvoices
															.getINVOICE_DATE()
													+ " has an APTS balance of $0.00 and must be removed");

								}
							}


					}

				}

				// If no rows found mark it
				if ((theResult != 0) && (theResult != 1)) {
					// Reached only for nonzero codes, because the invoice work above runs only
					// when theResult is 0.
					theController.error(107);
					theController.requestFieldFocus(DOCUMENT_NUMBER);
					return false;
				}
				// Process SQLException that might have occured during retrieval
				else if (theResult == 1) {
					theController
							.error("SQLException occured while retrieving Document number");
					theController.requestFieldFocus(DOCUMENT_NUMBER);
					return false;
				}

			} catch (Exception exc) {
				// Catching Exception also traps runtime exceptions from the casts and header reads
				// above, so those are reported with the same database message and no focus
				// request.
				theController
						.error("Database access error retrieving Document Number");
				return false;
			}
		}
		// Mark Only Quote Number Entered
		else {
			// The blank mask set by init is not empty, so the credit-expiry check runs unless the
			// field was set to "".
			if (docType == DataModelCreateSupplement.FINITE) {
				try {

					if (getCREDIT_EXPIRE_DATE().length() > 0) {
						dateValueReturned = BusinessRules
								.isDateInFuture(getCREDIT_EXPIRE_DATE());
						if (!dateValueReturned) {
							theController
									.error(320);
							theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
							return false;
						}
					}

					// Choosing OTHER as the master agreement option makes the master agreement
					// number mandatory.
					String masterAgreementOptions = getMASTER_AGREEMENT_OPTIONS();
					if (masterAgreementOptions.equals("OTHER")
							&& getMASTER_AGREEMENT_NUMBER().trim().length() == 0) {
						theController
								.error("Master Agreement Number is required");
						theController
								.requestFieldFocus(MASTER_AGREEMENT_NUMBER);
						return false;
					}

					// The quote number typed on screen is used; with a blank number, retrieveQuote
					// stores nothing, so QUOTEDATA can still hold the null from init when it is
					// read next.
					if (!(retrieveQuote(theController, docType)))
						return false;

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

					// While the shared flag is set, "00" is prefixed to the stored customer number
					// before it is compared, e.g. "123456" becomes "00123456".
					if (DataModel.RATESCARDTYPEDOC) {
						String ratecardCusNumber = getCUST_NUM();
						ratecardCusNumber = "00" + ratecardCusNumber;
						setCUST_NUM(ratecardCusNumber);
						// Only a rate card quote requires a customer different from the quote's.
						// The entered customer is then looked up through validateCMR, and
						// validateRateCardNat compares it with the quote's customer.
						if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {
							if (Objects.equals(aDataModelQuoteHeader.getCUST_NUM(), getCUST_NUM())) {
								theController
										.error("Customer Number must be changed on Rate Card Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}

							if (!(validateRateCardNat(theController,
									aDataModelQuoteHeader.getCUST_NUM()))) {
								theController
										.error("Customer Number must be in different Enterprise on Rate Card Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}

						}

					}
					
					// With the flag clear, the same three checks run without the prefix, and the
					// messages use the EZ Rate wording.
					if (!DataModel.RATESCARDTYPEDOC) {
						if ( aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

							if (Objects.equals(aDataModelQuoteHeader.getCUST_NUM( ), getCUST_NUM( ))) {
								theController
										.error("Customer Number must be changed on EZ Rate Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateRateCardNat(theController,
									aDataModelQuoteHeader.getCUST_NUM()))) {
								theController
										.error("Customer Number must be in different Enterprise on EZ Rate Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
						}

					}

						
				} // end of try block
				catch (Exception exc) {
					theController.error("Database access error retrieving quote");
					return false;
				}
			} // end if

			// Pre-Invoice COA processing
			if (docType == DataModelCreateSupplement.FINITECOA) {
				try {
					String tansactionNumber = getFINITETRANSACTIONDOCNUM()
							.substring(7, 9);
					if (!tansactionNumber.equals("FT")) {
						theController
								.error(265);
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					String aDocumentNumber = getFINITETRANSACTIONDOCNUM()
							.trim();
					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();

					// In FASTPATH mode, existing child documents prompt a confirmation; declining
					// stops validation, while accepting continues, and nothing is deleted in this
					// method.
					if (theController.getDocumentMode() == DataModel.FASTPATH) {
						int numChildren = aDB2ModelProcessDocument
								.retrieveDocumentChildCount(aDocumentNumber);
						if (numChildren > 0) {
							boolean ask = theController
									.showConfirmDialog(
											"COA's exist for this transaction document.\nDo you wish to delete them and create a new PIC?",
											"COA's exist");
							if (!ask) {
								theController
										.error("Pre-Invoice COA not created");
								theController
										.requestFieldFocus(FINITETRANSACTIONDOCNUM);
								return false;
							}
						}
					}

					// CREATE_SELECT loads the transaction, and a zero result keeps it under
					// FINITECOADATA before the result checks below run.
					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);
					if (theResult == 0) {
						set(FINITECOADATA, aDataModelSupplement);
					}

					// If no rows found mark it
					if ((theResult != 0) && (theResult != 1)) {
						theController.error(107);
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					// The transaction header supplies the quote and customer numbers, which are
					// checked through the same retrieveQuote and validateCMR pair as the
					// document-number branch.
					DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDMH != null) {
						setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
					if (!(validateCMR(theController))) {
						theController.requestFieldFocus(CUST_NUM);
						return false;
					}

				} catch (Exception exc) {
					theController.error("Database access error retrieving Document Number");
					return false;
				}
			} // end if

			// Standing Order processing
			if (docType == DataModelCreateSupplement.STANDINGORDER) {
				try {
					// The attachment number must end in "SA" at characters 7 and 8. The supplement
					// number, once trimmed, must be empty or exactly four characters: "" and
					// "A123" pass, "12" fails.
					String attachmentNumber = getSO_ATTACH_NUMBER().substring(
							7, 9);
					debug("substring = " + attachmentNumber);
					if (!attachmentNumber.equals("SA")) {
						theController
								.error(260);
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}

					if ((getSUPP_NUM().trim().length() != 0)
							&& (getSUPP_NUM().trim().length() != 4)) {
						theController
								.error("Supplement Number must be 4 characters long");
						theController.requestFieldFocus(SUPP_NUM);
						return false;
					}

					String aDocumentNumber = getSO_ATTACH_NUMBER().trim();
					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();

					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);

					// SOTRANSACTIONDATA is stored before the date checks, so it stays set even
					// when a later check rejects the input.
					if (theResult == 0) {
						set(SOTRANSACTIONDATA, aDataModelSupplement);

						DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
								.get(DataModelSupplement.HEADERDATA);
						if (aDMH != null) {
							String blankDate = "    /  /  ";

							if (docType == DataModelCreateSupplement.STANDINGORDER) {

								String custSignDate = aDMH.getCUST_SIG_DATE();
								String receiptDate = aDMH.getRECEIPT_DATE();

								// The attachment must have both a customer signature date and a
								// receipt date; either still holding the blank mask rejects it.
								if (custSignDate.equals(blankDate)
										|| receiptDate.equals(blankDate)) {
									theController
											.error("SOA Number "
													+ getSO_ATTACH_NUMBER()
													+ " has not been modified");
									theController
											.requestFieldFocus(SO_ATTACH_NUMBER);
									return false;
								}
							}

							setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
							if (!(retrieveQuote(theController, docType)))
								return false;

							setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}

						}
					}

					// If no rows found mark it
					if ((theResult != 0) && (theResult != 1)) {
						theController
								.error(107);
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}
				} catch (Exception exc) {
					theController
							.error("Database access error retrieving document Number");
					return false;
				}
			} // end if

			// Standing Order Attachment Processing
			if (docType == DataModelCreateSupplement.STANDINGORDERATTACHMENT) {

				try {
					// Unlike FINITE, the credit-expiry check here runs even when the field is
					// empty. The quote is retrieved only for a non-blank quote number, and the
					// rate card checks have no shared-flag variant and no "00" prefix.
					dateValueReturned = BusinessRules
							.isDateInFuture(getCREDIT_EXPIRE_DATE());
					if (!dateValueReturned) {
						theController
								.error(320);
						theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
						return false;
					}

					String masterAgreementOptions = getMASTER_AGREEMENT_OPTIONS();
					if (masterAgreementOptions.equals("OTHER")
							&& getMASTER_AGREEMENT_NUMBER().trim().length() == 0) {
						theController
								.error("Master Agreement Number is required");
						theController
								.requestFieldFocus(MASTER_AGREEMENT_NUMBER);
						return false;
					}
					if (getQUOTE_NUMBER().trim().length() > 0) {
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

					if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {
						if (aDataModelQuoteHeader.getCUST_NUM().equals(
								getCUST_NUM())) {
							theController
									.error("EZ Rate Quote Customer Number must be changed");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

						if (!(validateRateCardNat(theController,
								aDataModelQuoteHeader.getCUST_NUM()))) {
							theController
									.error("Customer Number must be in different Enterprise on EZ Rate Quote");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

					}

				} catch (Exception exc) {
					theController
							.error("Database access error retrieving Quote Number");
					return false;
				}

			}

			// ValuePlan processing.
			if (docType == DataModelCreateSupplement.VALUEPLAN) {
				try {
					// Mirrors the FINITE block, except that there is no master agreement check and
					// the quote is retrieved only when a quote number was entered.
					if (getCREDIT_EXPIRE_DATE().trim().length() > 0) {
						dateValueReturned = BusinessRules
								.isDateInFuture(getCREDIT_EXPIRE_DATE());
						if (!dateValueReturned) {
							theController
									.error(320);
							theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
							return false;
						}
					}
					if (getQUOTE_NUMBER().trim().length() > 0) {

						if (!(retrieveQuote(theController, docType)))
							return false;

					}

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					// Set up a quote Header Data object to the results
					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

					// Same prefix rule as FINITE: with the shared flag set, "123456" is stored as
					// "00123456" before the comparison.
					if (DataModel.RATESCARDTYPEDOC) {
						String ratecardCusNumber = getCUST_NUM();
						ratecardCusNumber = "00" + ratecardCusNumber;
						setCUST_NUM(ratecardCusNumber);
						if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {
							if (Objects.equals(aDataModelQuoteHeader.getCUST_NUM( ), getCUST_NUM( ))) {
								theController
										.error("Customer Number must be changed on Rate Card Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateRateCardNat(theController,
									aDataModelQuoteHeader.getCUST_NUM()))) {
								theController
										.error("Customer Number must be in different Enterprise on Rate Card Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}

						}
					}
					
					if (!DataModel.RATESCARDTYPEDOC) {
						if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

							if (aDataModelQuoteHeader.getCUST_NUM().equals(
									getCUST_NUM())) {
								theController
										.error("EZ Rate Quote Customer Number must be changed");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
							if (!(validateRateCardNat(theController,
									aDataModelQuoteHeader.getCUST_NUM()))) {
								theController
										.error("Customer Number must be in different Enterprise on EZ Rate Quote");
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}
						}

					}


				} // end of try block
				catch (Exception exc) {
					theController
							.error("Database access error retrieving quote");
					return false;
				}
			} // end if

			// Value Plan Final COA Processing.
			if (docType == DataModelCreateSupplement.VALUEPLANCOA) {
				try {
					// Mirrors the FINITECOA block with the "VT" suffix, the value plan document
					// number field and the VALUEPLANCOADATA slot.
					String valuePlanNumber = getVALUEPLANDOCNUM().substring(7,
							9);
					if (!valuePlanNumber.equals("VT")) {
						theController
								.error(270);
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					String aDocumentNumber = getVALUEPLANDOCNUM().trim();

					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
					if (theController.getDocumentMode() == DataModel.FASTPATH) {
						int numChildren = aDB2ModelProcessDocument
								.retrieveDocumentChildCount(aDocumentNumber);
						if (numChildren > 0) {
							boolean ask = theController
									.showConfirmDialog(
											"COA's exist for this transaction document.\nDo you wish to delete them and create a new PIC?",
											"COA's exist");
							if (!ask) {
								theController
										.error("Pre-Invoice COA not created");
								theController
										.requestFieldFocus(VALUEPLANDOCNUM);
								return false;
							}
						}
					}

					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);
					if (theResult == 0) {
						set(VALUEPLANCOADATA, aDataModelSupplement);
					}

					if (theResult != 0 && theResult != 1) {
						theController
								.error(107);
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDMH != null) {
						setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
					if (!(validateCMR(theController))) {
						theController.requestFieldFocus(CUST_NUM);
						return false;
					}

				} catch (Exception exc) {
					theController.error("Database access error retrieving Document Number");
					return false;
				}

			} // end if

			// Initial Customer Assessment Processing
			if (docType == DataModelCreateSupplement.ICAD) {
				try {

					// The new frame's event controller is initialized from the controller's
					// icadEventController, which requires a ControllerCreateSupplement; any other
					// controller throws ClassCastException, which is reported as a database error.
					NewICAViewFrame newICAFrame = new NewICAViewFrame();
					newICAFrame.getEventController().initialize(
							((ControllerCreateSupplement) theController).icadEventController);
					newICAFrame.setVisible(true);

					return false;// exit the page

				} catch (Exception exc) {
					theController
							.error("Database access error retrieving Document Number");
					return false;
				}

			}
		}

		// Runs after either branch, using whatever quote number is now stored; a positive answer
		// sets SUPERSIMPLE_INDC to "Y", and nothing here resets it to the "N" that init stores.
		DB2ModelRetrieveSSR1deals modelRetrieveSSR1deals = new DB2ModelRetrieveSSR1deals();

		try {

			if (modelRetrieveSSR1deals
					.isCandianSuperSimpleQuote(getQUOTE_NUMBER()))
				set(SUPERSIMPLE_INDC, "Y");

		} catch (Exception exc) {
			theController
					.error("Database access error retrieving SSR1 deals");
			return false;
		}

		if (docType == DataModelCreateSupplement.STANDINGORDERATTACHMENT) {
			try {
				// For attachments, the manufacturer list is loaded into a table that must contain
				// both "EN" and "FR" keys; it is stored under SOAMFGLIST only when the load
				// returns 0 and both keys are present.
				Hashtable aHashtable = new Hashtable();
				int theResults = DB2ModelSOAMfgList
						.retrieveSOAMfgListIntoModel(aHashtable);

				if (theResults == 0) {
					if (aHashtable.get("EN") == null) {
						theController
								.error("No row found for English Language in A81T0QML table");

						return false;
					}

					if (aHashtable.get("FR") == null) {
						theController
								.error("No row found for French Language in A81T0QML table");
						return false;
					}

					set(SOAMFGLIST, aHashtable);

				} else {
					theController
							.error("No rows found for SOAMfgList in A81T0QML table");
					return false;
				}

			} catch (Exception exc) {
				theController
						.error("Database access error retrieving SOAMfgList");
				return false;
			}

		}
		
		return true;

	}

	/**
	 * For standing order attachments, builds the RVDATA unit list from the stored quote's lines.
	 * Each line is classified as generic, non-generic or bypassed, and descriptions are looked up
	 * for it. A bypassed line only raises warning 122. The method fails when no line was counted
	 * for display, which also happens when no quote is stored at all.
	 */
	public boolean validateRV(Controller theController) {
		boolean ErrMsgFlag = false;
		boolean WrnMsgFlag = false;
		boolean ByPassFlag = false;
		boolean TMGenFlag = false;
		boolean TMNonGenFlag = false;
		boolean NonGenDescFlag = false;
		int NumberUnitsDisplay = 0;
		int results = 0;
		// Compared with LANG_PREF to decide whether a French description lookup follows the
		// product-reference lookup.
		String langPrefInd = "F";
		DataModelAddUnits aDataModelAddUnits = null;

		Date start = null;
		Date end = null;

		Integer docType = getDocumentType(theController);
		if (docType == DataModelCreateSupplement.STANDINGORDERATTACHMENT) {
			if (get(QUOTEDATA) != null) {
				DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);
				ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote
						.get(DataModelFullQuote.QUOTEUNITDATA);
				ArrayList quoteHeaderDataList = (ArrayList) aDataModelFullQuote
						.get(DataModelFullQuote.QUOTEHEADERDATA);
				ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote
						.get(DataModelFullQuote.QUOTESTEPDATA);
				ArrayList miscDataList = (ArrayList) get(MISCDATA);
				ArrayList rvUnitDataList = null;
				DB2ModelRetrieveFullQuote aDB2ModelRetrieveFullQuote = new DB2ModelRetrieveFullQuote();
				rvUnitDataList = new ArrayList();

				DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
						.get(DataModelFullQuote.QUOTEHEADERDATA);

				String quoteValidationDate = 
					aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE);
				
				quoteValidationDate = 
					 BusinessRules.convertToDB2Date( quoteValidationDate);
					

				
				String langPref = getLANG_PREF();

				DataModelQuoteUnit aDataModelQuoteUnit = null;

				String machType = null;
				String machMod = null;
				String machRelType = null;
				String machRelMod = null;
				String transType = null;
				
				String quoteLineNum = null;
				String netPurPrice = null;

				int resultsA = 0;

				// The progress bar runs from 0 to the number of quote lines, and setProgress(i) is
				// called once per line before the cancel test.
				ProgressMonitor pm = new ProgressMonitor(
				// Frame
						theController.getJFrame(),
						// Message
						"Processing RV Units",
						// Note
						"RV...",
						// Min Value
						0,
						// Max Value
						quoteUnitDataList.size());

				// Loop thru Quote Unit data items
				for (int i = 0; i < quoteUnitDataList.size(); i++) {

					start = new Date();
					aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList
							.get(i);

					machType = aDataModelQuoteUnit.getString(
							DataModelQuoteUnit.MACH_TYPE).trim();
					machMod = aDataModelQuoteUnit.getString(
							DataModelQuoteUnit.MACH_MOD).trim();
					machRelType = aDataModelQuoteUnit.getString(
							DataModelQuoteUnit.REL_MACH_TYPE).trim();
					machRelMod = aDataModelQuoteUnit.getString(
							DataModelQuoteUnit.REL_MACH_MOD).trim();
					transType = aDataModelQuoteUnit.getString(
							DataModelQuoteUnit.TRANS_TYPE).trim();
					quoteLineNum =  aDataModelQuoteUnit.getString(
						DataModelQuoteUnit.ITEM_NUM);

					netPurPrice = aDataModelQuoteUnit
							.getString(DataModelQuoteUnit.NET_PUR_PRICE);

					// Update the percentage complete
					pm.setProgress(i);

					// Stop if user has clicked Cancel button
					if (pm.isCanceled()) {
						// Cancelling returns true, keeping in RVDATA the units added so far.
						return true;
					}

					// Build the unit data from the quote line
					aDataModelAddUnits = aDataModelQuoteUnit
							.getDataModelAddUnits(getCUST_NUM(),
									 aDataModelQuoteHeader, 
										quoteStepsDataList);

					// The flags are reset per line; a line becomes bypassed unless one of the two
					// patterns below matches.
					ByPassFlag = true;
					TMGenFlag = false;
					TMNonGenFlag = false;
					NonGenDescFlag = false;

					// Non-generic means neither the type nor the model contains "#" and the
					// related type and model are both empty; since the generic test needs both
					// related values non-empty, a line can never match both patterns.
					if (machType.indexOf("#") < 0
							&& machMod.indexOf("#") < 0
							&& machRelType.length() == 0
							&& machRelMod.length() == 0) {
						pm.setNote("Type is " + machType + "  Model is "
								+ machMod);
						debug("Non-Generic Machine...."
										+ machType + " " + machMod + " "
										+ quoteLineNum);
						ByPassFlag = false;
						TMNonGenFlag = true;
						aDataModelAddUnits.setTRANS_TYPE( transType);
					}

					// A generic line takes the related type and model as its own, with the net
					// purchase price as its rate, and is counted at once; non-generic lines are
					// counted later, according to the lookup result.
					if (machRelType.length() > 0
							&& machRelMod.length() > 0
							&& machRelType.indexOf("#") < 0
							&& machRelMod.indexOf("#") < 0) {
						pm.setNote("Type is " + machRelType + "  Model is "
								+ machRelMod);
						debug("Generic Machine........"
										+ machRelType + " " + machRelMod + " "
										+ quoteLineNum);
						ByPassFlag = false;
						TMGenFlag = true;
						aDataModelAddUnits.setTYPE(machRelType);
						aDataModelAddUnits.setMODEL(machRelMod);
						aDataModelAddUnits.setRATE(netPurPrice);
						aDataModelAddUnits.setTRANS_TYPE( transType);
						NumberUnitsDisplay++;
					}

					// Bypassed lines only set the warning flag and are never added to RVDATA.
					// Other lines first go through step counting, which overwrites the rate set
					// above whenever a quote step matches the line.
					if (ByPassFlag) {
						WrnMsgFlag = true;
					} else {
						// Count number of Quote Steps
						validateRVCountSteps(
								quoteStepsDataList,
								quoteLineNum,
								aDataModelAddUnits);

						if (TMGenFlag) {
							try {

								// Result 0 leads to a description lookup. Result 100 records an
								// error description but still adds the unit, and any other result
								// aborts the whole run.
								results = DB2ModelRetrieveGenericTypeModCount
										.checkGenericTypeModIntoModel(
												machRelType, machRelMod,
												this, DataModelCreateSupplement.USERDDATA);

							} catch (Exception exc) {
								theController
										.error("Database access error retrieving - unable to process type model");
								pm.close();
								return false;
							}
							// These two related type and model pairs are treated as found whatever
							// the lookup returned.
							if ((machRelType.equals("PALL") && 
									machRelMod.equals("OTH"))
									|| (machRelType.equals("1PAL") && 
											machRelMod
											.equals("IBM"))) {
								results = 0;
							}
							if (results == 0) {
								validateRVGenericDescription(miscDataList,
										machRelType, machRelMod,
										aDataModelAddUnits);
							} else if (results == 100) {
								aDataModelAddUnits
										.setERRDESCRIPTION("Machine not found in user Table_D ");
							} else {
								theController
										.error("SQLException occured while retrieving Quote data");
								pm.close();
								return false;
							}
						}
						if (TMNonGenFlag) {
							try {
								// The product-reference description is written into the unit. With
								// the French preference a second lookup writes the same
								// DESCRIPTION slot, but only the product-reference result decides
								// the branch below.
								results = 
									DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(
											aDataModelAddUnits.getTYPE(),
											aDataModelAddUnits.getMODEL(),
											aDataModelAddUnits,
											DataModelAddUnits.DESCRIPTION);
							} catch (Exception exc) {
								theController
										.error("Database access error retrieving - unable to process type model");
								pm.close();
								return false;
							}
							if (langPref.equals(langPrefInd)) {
								try {
									resultsA = DB2ModelRetrieveFrenchTMDesc
											.retrieveFrenchTMDescIntoModel(
													aDataModelAddUnits
															.getTYPE(),
													aDataModelAddUnits
															.getMODEL(),
													aDataModelAddUnits,
													DataModelAddUnits.DESCRIPTION);
								} catch (Exception exc) {
									theController
											.error("Database access error  retrieving - unable to process type model");
									pm.close();
									return false;
								}
							}

							if (results == 0) {
								debug("Non Generic Found on PRD Table");
								// The line's own type and model are passed, not the related ones,
								// because a non-generic line has none.
								validateRVNonGenericDescription(miscDataList,
										machType, machMod, aDataModelAddUnits);
								NumberUnitsDisplay++;
							} else if (results == 100) {
								aDataModelAddUnits
										.setERRDESCRIPTION("Machine description not in product reference table");
								NumberUnitsDisplay++;
								debug("Non Generic Not Found on PRD Table");
							} else {
								theController
										.error("SQLException occured while retrieving Quote data");
								pm.close();
								return false;
							}
						}
						// The whole list is stored again after each unit, so RVDATA already holds
						// the finished units if a later line aborts.
						rvUnitDataList.add(aDataModelAddUnits);
						set(RVDATA, rvUnitDataList);
					}
					end = new Date();
					debug("Processed  RV Units " + i + " of "
									+ quoteUnitDataList.size()
									+ "  duration = "
									+ (end.getTime() - start.getTime()));
				} // end of for loop
				pm.close();
			}
			// No unit counted means no generic line and no non-generic line with result 0 or 100,
			// and this also happens when QUOTEDATA was null.
			if (NumberUnitsDisplay == 0) {
				ErrMsgFlag = true;
			}

			if (WrnMsgFlag) {
				theController
						.warn(122);

			}

			if (ErrMsgFlag) {
				theController.error("RV - Unable To Continue");
				return false;
			}

		}
		debug( "Processing RV - Completed, Records Displayed = "
				+ NumberUnitsDisplay);
		return true;
	}

	/**
	 * Counts the quote steps whose item number equals the line's. A single match sets the unit's
	 * rate to that step's rate, and a second match sets it to "Steps" and stops. For line "001"
	 * with step rates 100 and 90, the rate is first "100" and then "Steps". With no match the rate
	 * is left as it was.
	 */
	public void validateRVCountSteps(ArrayList quoteStepsDataList,
			String quoteLineNum, DataModelAddUnits aDataModelAddUnits) {
		DataModelQuoteStep aDataModelQuoteStep = null;

		String stepQuoteLineNum = null;
		String stepRate = null;

		int StepCntA = 0;

		for (int s = 0; s < quoteStepsDataList.size(); s++) {
			aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList
					.get(s);
			stepQuoteLineNum = aDataModelQuoteStep
					.getString(DataModelQuoteStep.ITEM_NUM);
			if (quoteLineNum.equals(stepQuoteLineNum)) {
				StepCntA = StepCntA + 1;
				if (StepCntA != 1) {
					aDataModelAddUnits.setRATE("Steps");
					break;
				}
				stepRate = aDataModelQuoteStep
						.getString(DataModelQuoteStep.STEP_RATE);
				aDataModelAddUnits.setRATE(stepRate);
			}
		}
		return;
	}

	/**
	 * Finds the first misc row whose trimmed type and model equal the related ones and copies its
	 * two descriptions and three flags into the unit. A first pass accepts only rows effective on
	 * the quote validity date, and a second pass ignores dates. When neither pass matches, or the
	 * list is empty, the unit gets the not-found error description.
	 */
	public void validateRVGenericDescription(ArrayList miscDataList,
			String machRelType, String machRelMod,
			DataModelAddUnits aDataModelAddUnits) {
		DataModelMiscData aDataModelMiscData = null;
		String miscType = null;
		String miscModel = null;
		String miscDesc1 = null;
		String miscDesc2 = null;
		String miscOverRideDescInd = null;
		String miscDeleteDescInd = null;
		String miscInterChangeInd = null;
		Date miscFromDate = null;
		Date miscToDate = null;

		DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

		DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
				.get(DataModelFullQuote.QUOTEHEADERDATA);
		// The validity date is read from the header stored in QUOTEDATA, so this method depends on
		// a prior successful retrieveQuote; a missing date falls back to the current time.
		Date qvd =  aDataModelQuoteHeader.getDate(
				DataModelQuoteHeader.VALID_DTE);
		if ( qvd == null) {
			qvd =   new Date();	
		}

		boolean dateMatched = true;
		boolean GenDescFlag = false;

		machRelType = machRelType.trim();
		machRelMod = machRelMod.trim();

		debug("Looking For Generic Description--> "
						+ machRelType + " " + machRelMod);

		// First pass requires the quote validity date to be within the
		// effective dates; a second pass ignores the dates
		for (int m = 0; m < miscDataList.size();) {
			aDataModelMiscData = (DataModelMiscData) miscDataList.get(m);

			miscType = aDataModelMiscData
					.getString(DataModelMiscData.TYPE).trim();
			miscModel = aDataModelMiscData
					.getString(DataModelMiscData.MODEL).trim();
			miscOverRideDescInd = aDataModelMiscData.getString(
					DataModelMiscData.OVERRIDE_DESC).trim();
			miscDeleteDescInd = aDataModelMiscData.getString(
					DataModelMiscData.DELETE_DESC).trim();
			miscInterChangeInd = aDataModelMiscData.getString(
					DataModelMiscData.INTERCHANGEABLE_TM).trim();

			miscFromDate = aDataModelMiscData
					.getDate(DataModelMiscData.EFF_FROM_DATE);

			miscToDate = aDataModelMiscData
					.getDate(DataModelMiscData.EFF_TO_DATE);

			if (machRelType.equals(miscType)
					&& machRelMod.equals(miscModel)) {
				// Bounds are inclusive: a row is skipped in the first pass only when it starts
				// after the validity date or ends before it.
				if ((dateMatched == true)
						&&
						(   (miscFromDate.getTime() > qvd.getTime())  ||
								(  qvd.getTime() > miscToDate.getTime())  ) ) {
					// do nothing	
				} else {
					miscDesc1 = aDataModelMiscData
							.getString(DataModelMiscData.DESCRIPTION_1);
					miscDesc2 = aDataModelMiscData
							.getString(DataModelMiscData.DESCRIPTION_2);
					aDataModelAddUnits.setDESCRIPTION(miscDesc1);
					aDataModelAddUnits.setALTDESCRIPTION(miscDesc2);
					aDataModelAddUnits
							.setDESCCHGFLAG(miscOverRideDescInd);
					aDataModelAddUnits
							.setDESCDELFLAG(miscDeleteDescInd);
					aDataModelAddUnits
							.setINTERCHANGEABLE_TM(miscInterChangeInd);
					GenDescFlag = true;
					break;
				}
			} else {
				// do nothing
			}

			// At the last row of the first pass, m is set to -1 so the increment below restarts at
			// 0 with dates ignored. With three rows and a match at index 1 whose range has ended,
			// pass one skips it and pass two copies it at m = 1.
			if ((m + 1) == miscDataList.size()) {
				if (dateMatched == true) {
					m = -1;
					dateMatched = false;
				}
			}

			m = m + 1;
		}

		if (!GenDescFlag) {
			aDataModelAddUnits
					.setERRDESCRIPTION("Machine Description Not Found in A81V0MSC");
		}

		return;
	}

	/**
	 * Copies only the three flags from the first row whose type and model match, since the
	 * description already came from the product reference. There is a single pass with no date
	 * test, and without a match the unit is left unchanged.
	 */
	public void validateRVNonGenericDescription(ArrayList miscDataList,
			String machRelType, String machRelMod,
			DataModelAddUnits aDataModelAddUnits) {
		DataModelMiscData aDataModelMiscData = null;
		String miscType = null;
		String miscModel = null;
		String miscDesc1 = null;
		String miscDesc2 = null;
		String miscOverRideDescInd = null;
		String miscDeleteDescInd = null;
		String miscInterChangeInd = null;

		for (int m = 0; m < miscDataList.size();) {
			aDataModelMiscData = (DataModelMiscData) miscDataList.get(m);

			miscType = aDataModelMiscData
					.getString(DataModelMiscData.TYPE).trim();
			miscModel = aDataModelMiscData
					.getString(DataModelMiscData.MODEL).trim();
			miscOverRideDescInd = aDataModelMiscData.getString(
					DataModelMiscData.OVERRIDE_DESC).trim();
			miscDeleteDescInd = aDataModelMiscData.getString(
					DataModelMiscData.DELETE_DESC).trim();
			miscInterChangeInd = aDataModelMiscData.getString(
					DataModelMiscData.INTERCHANGEABLE_TM).trim();
			debug("Non Generic Type Model**> Misc "
							+ miscType + " " + miscModel + " Rel "
							+ machRelType + " " + machRelMod);
			if (machRelType.trim().equals(miscType)
					&& machRelMod.trim().equals(miscModel)) {
				aDataModelAddUnits
						.setDESCCHGFLAG(miscOverRideDescInd);
				aDataModelAddUnits
						.setDESCDELFLAG(miscDeleteDescInd);
				aDataModelAddUnits
						.setINTERCHANGEABLE_TM(miscInterChangeInd);
				debug("Non Generic Type Model***> " + miscType + " "
								+ miscModel + " " + miscOverRideDescInd);
				break;
			}
			m = m + 1;
		}

		return;
	}

	/**
	 * Looks up the entered customer and fills CMRDATA. A blank number returns false with no
	 * message, leaving the caller to set focus.
	 */
	public boolean validateCMR(Controller theController) {
		// Starting at 1 makes an SQLException, which is only logged, take the same failure path as
		// a customer that was not found.
		int results = 1;
		if (getCUST_NUM().trim().length() == 0) {
			return false;
		}

		try {
			results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(
					getCUST_NUM(), this, DataModelCreateSupplement.CMRDATA);
		} catch (SQLException exc) {
			debug(exc.toString());
		}
		if (results != 0) {
			theController
					.error(160);
			// The rejected customer number is cleared before focus returns to the field.
			setCUST_NUM("");
			theController.requestFieldFocus(CUST_NUM);
			return false;
		}

		return true;
	}

	/**
	 * Follows the one-argument validateInput, with these differences. The loaded document's quote
	 * number is replaced by the argument. The shared rate card flag is never changed. FINITE and
	 * VALUEPLAN run only the rate card checks, without the "00" prefix. The final super-simple and
	 * manufacturer-list steps are not run.
	 */
	public boolean validateInput(Controller theController, String QuoteNumber) {

		boolean dateValueReturned = false;

		Integer docType = getDOCUMENT_TYPE();
		if (getDOCUMENT_NUMBER().trim().length() > 0) {
			DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
			boolean wildcardLookup = false;
			String wildcardDocNumber = getDOCUMENT_NUMBER().trim();
			for (int i = 1; i <= 2; i++) {
				if (i >= wildcardDocNumber.length()
						|| !Character.isLetter(wildcardDocNumber
								.charAt(wildcardDocNumber.length() - i))) {
					wildcardDocNumber += "_";
				}
			}
			while (wildcardDocNumber.length() < 9) {
				wildcardDocNumber = "0" + wildcardDocNumber;
			}
			if ((wildcardDocNumber.indexOf("_") >= 0)
					|| (wildcardDocNumber.indexOf("%") >= 0)) {
				wildcardLookup = true;
			}
			if (wildcardLookup) {
				try {
					wildcardDocNumber = aDB2ModelProcessDocument
							.retrieveDocumentNumber(wildcardDocNumber);
					if (wildcardDocNumber != null) {
						setDOCUMENT_NUMBER(wildcardDocNumber);
					}
				} catch (SQLException e) {
					// Do nothing.
				}
			}

			String longDocumentNumber;
			for (longDocumentNumber = getDOCUMENT_NUMBER().trim(); longDocumentNumber
					.length() < 9;) {
				longDocumentNumber = "0" + longDocumentNumber;
			}

			docType = BusinessRules.parseDocumentType(longDocumentNumber);

			// check for superceded transactions
			Integer documentMode = getDOCUMENT_MODE();
			String supersedeSuffix = longDocumentNumber
					.substring(7, 9);
			if (documentMode == DataModel.SUPERCEDE
					&& !(supersedeSuffix.equals("FT")
							|| supersedeSuffix.equals("ST") || supersedeSuffix
								.equals("VT"))) {
				theController
						.error("Only Standing Order, Finite, or ValuPlan Transaction Document can be superseded. ");
				theController.requestFieldFocus(DOCUMENT_NUMBER);
				return false;
			}

			// Retrieve all Super Model data for this transaction number
			try {
				DataModelSupplement aDataModelSupplement = new DataModelSupplement();
				int theResult = aDB2ModelProcessDocument
						.processDocumentIntoModel(longDocumentNumber, docType,
								DataModel.SELECT, aDataModelSupplement, null);
				if (theResult == 0) {
					DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDataModelHeader != null) {
						if (docType == DataModelCreateSupplement.STANDINGORDER) {
							ArrayList unitList = (ArrayList) aDataModelSupplement
									.get(DataModelSupplement.UNITDATA);
							if (unitList != null && unitList.size() > 0) {
								DataModelAddUnits aDMAU = (DataModelAddUnits) unitList
										.get(0);
								setEQUIP_SOURCE(aDMAU.getEQUIP_SOURCE());
							}
						}

						// The argument replaces the quote number from the document header before
						// retrieveQuote checks it.
						setQUOTE_NUMBER(QuoteNumber);
						if (!(retrieveQuote(theController, docType)))
							return false;

						setCUST_NUM(aDataModelHeader.getCUSTOMER_NUMBER());
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

						String indicator = aDataModelHeader
								.getF_SENT_TO_ICFS();
						debug("indicator = " + indicator);

						if (documentMode == DataModelCreateSupplement.MODIFY
								|| documentMode == DataModelCreateSupplement.PRINT) {
							setDOCUMENT_NUMBER(longDocumentNumber);
							setSUPPLEMENTDATA(aDataModelSupplement);
							setDOCUMENT_TYPE(BusinessRules
									.parseDocumentType(longDocumentNumber));
						}

						// Only the ST, FT and VT types have supersede rules here; the suffix check
						// above already rejected every other type in this mode.
						if (documentMode == DataModel.SUPERCEDE) {

							if (docType == DataModel.STANDINGORDER) {
								if (!indicator.equals("Y")) {
									theController
											.error("Document number has not been modified");
									theController
											.requestFieldFocus(DOCUMENT_NUMBER);
									return false;
								}

								setSUPPLEMENTDATA(aDataModelSupplement);
								setDOCUMENT_TYPE(BusinessRules
										.parseDocumentType(longDocumentNumber));

								aDataModelHeader.setINITL_FILE_ENTRY("    /  /  ");
								aDataModelHeader.setCUST_SIG_DATE("    /  /  ");
								aDataModelHeader.setRECEIPT_DATE("    /  /  ");
	
							}
							if (docType == DataModel.FINITE 
									|| docType == DataModel.VALUEPLAN) {
								if (aDataModelHeader.getCUST_SIG_DATE().equals
										("    /  /  ")
										|| aDataModelHeader.getRECEIPT_DATE().
										equals("    /  /  ")) {
									theController
											.error("Document number has not been modified");
									theController
											.requestFieldFocus(DOCUMENT_NUMBER);
									return false;
								}

								setSUPPLEMENTDATA(aDataModelSupplement);
								setDOCUMENT_TYPE(BusinessRules
										.parseDocumentType(longDocumentNumber));

								aDataModelHeader.setINITL_FILE_ENTRY
								("    /  /  ");
								aDataModelHeader.setCUST_SIG_DATE("    /  /  ");
								aDataModelHeader.setRECEIPT_DATE("    /  /  ");

							}
						}

					}

					if (documentMode != DataModel.SUPERCEDE
							&& !aDataModelHeader.isFinalModify()) {
						ArrayList invoiceList = (ArrayList) aDataModelSupplement
								.get(DataModelSupplement.INVOICEDATA);
						aDataModelHeader.set(
								DataModelHeader.INVOICESVALIDATED,
								Boolean.TRUE);
						for (int i = 0; i < invoiceList.size(); i++) {
							DataModelAddInvoices aDataModelAddInvoices = (DataModelAddInvoices) invoiceList
									.get(i);
							if (aDataModelAddInvoices
									.getDouble(DataModelAddInvoices.ORG_INVOICE_BALANCE) < 0.01) {
								aDataModelHeader
										.set(
												DataModelHeader.INVOICESVALIDATED,
												Boolean.FALSE);
								theController
										.error("Invoice Number "
												+ aDataModelAddInvoices
														.getINVOICE_NUMBER()
												+ " / "
												+ aDataModelAddInvoices
														.getINVOICE_DATE()
												+ " has an APTS balance of $0.00 and must be removed");

							}
						}

					}

				}

				// If no rows found mark it
				if ((theResult != 0) && (theResult != 1)) {
					theController.error(107);
					theController.requestFieldFocus(DOCUMENT_NUMBER);
					return false;
				}
				// Process SQLException that might have occured during retrieval
				else if (theResult == 1) {
					theController
							.error("SQLException occured while retrieving Document number");
					theController.requestFieldFocus(DOCUMENT_NUMBER);
					return false;
				}

			} catch (Exception exc) {
				theController
						.error("Database access error retrieving Document Number");
				return false;
			}
		}

		else {
			if (docType == DataModelCreateSupplement.FINITE) {
				try {

					if (getCREDIT_EXPIRE_DATE().length() > 0) {
						dateValueReturned = BusinessRules
								.isDateInFuture(getCREDIT_EXPIRE_DATE());
						if (!dateValueReturned) {
							theController
									.error(320);
							theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
							return false;
						}
					}

					String masterAgreementOptions = getMASTER_AGREEMENT_OPTIONS();
					if (masterAgreementOptions.equals("OTHER")
							&& getMASTER_AGREEMENT_NUMBER().trim().length() == 0) {
						theController
								.error("Master Agreement Number is required");
						theController
								.requestFieldFocus(MASTER_AGREEMENT_NUMBER);
						return false;
					}

					if (!(retrieveQuote(theController, docType)))
						return false;

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

					// Unlike the one-argument version, there is no shared-flag test, so every rate
					// card quote goes through the same three checks with the stored customer
					// number unchanged.
					if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {
						if (Objects.equals(aDataModelQuoteHeader.getCUST_NUM(), getCUST_NUM())) {
							theController
									.error("Customer Number must be changed on EZ Rate Quote");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

						if (!(validateRateCardNat(theController,
								aDataModelQuoteHeader.getCUST_NUM()))) {
							theController
									.error("Customer Number must be in different Enterprise on EZ Rate Quote");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

					}

				} // end of try block
				catch (Exception exc) {
					theController
							.error("Database access error retrieving quote");
					return false;
				}
			} // end if

			// Pre-Invoice COA processing
			if (docType == DataModelCreateSupplement.FINITECOA) {
				try {
					String tansactionNumber = getFINITETRANSACTIONDOCNUM()
							.substring(7, 9);
					if (!tansactionNumber.equals("FT")) {
						theController
								.error(265);
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					String aDocumentNumber = getFINITETRANSACTIONDOCNUM()
							.trim();
					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();

					if (theController.getDocumentMode() == DataModel.FASTPATH) {
						int numChildren = aDB2ModelProcessDocument
								.retrieveDocumentChildCount(aDocumentNumber);
						if (numChildren > 0) {
							boolean ask = theController
									.showConfirmDialog(
											"COA's exist for this transaction document.\nDo you wish to delete them and create a new PIC?",
											"COA's exist");
							if (!ask) {
								theController
										.error("Pre-Invoice COA not created");
								theController
										.requestFieldFocus(FINITETRANSACTIONDOCNUM);
								return false;
							}
						}
					}

					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);
					if (theResult == 0) {
						set(FINITECOADATA, aDataModelSupplement);
					}

					// If no rows found mark it
					if ((theResult != 0) && (theResult != 1)) {
						theController.error(107);
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController
								.requestFieldFocus(FINITETRANSACTIONDOCNUM);
						return false;
					}

					DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDMH != null) {
						setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
					if (!(validateCMR(theController))) {
						theController.requestFieldFocus(CUST_NUM);
						return false;
					}

				} catch (Exception exc) {
					theController
							.error("Database access error retrieving Document Number");
					return false;
				}
			} // end if

			// Standing Order processing
			if (docType == DataModelCreateSupplement.STANDINGORDER) {
				try {
					String attachmentNumber = getSO_ATTACH_NUMBER().substring(
							7, 9);
					debug("substring = " + attachmentNumber);
					if (!attachmentNumber.equals("SA")) {
						theController
								.error(260);
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}

					if ((getSUPP_NUM().trim().length() != 0)
							&& (getSUPP_NUM().trim().length() != 4)) {
						theController
								.error("Supplement Number must be 4 characters long");
						theController.requestFieldFocus(SUPP_NUM);
						return false;
					}

					String aDocumentNumber = getSO_ATTACH_NUMBER().trim();
					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();

					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);

					if (theResult == 0) {
						set(SOTRANSACTIONDATA, aDataModelSupplement);

						DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
								.get(DataModelSupplement.HEADERDATA);
						if (aDMH != null) {
							String blankDate = "    /  /  ";

							if (docType == DataModelCreateSupplement.STANDINGORDER) {

								String custSignDate = aDMH.getCUST_SIG_DATE();
								String receiptDate = aDMH.getRECEIPT_DATE();

								if (custSignDate.equals(blankDate)
										|| receiptDate.equals(blankDate)) {
									theController
											.error("SOA Number "
													+ getSO_ATTACH_NUMBER()
													+ " has not been modified");
									theController
											.requestFieldFocus(SO_ATTACH_NUMBER);
									return false;
								}
							}

							setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
							if (!(retrieveQuote(theController, docType)))
								return false;

							setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
							if (!(validateCMR(theController))) {
								theController.requestFieldFocus(CUST_NUM);
								return false;
							}

						}
					}

					// If no rows found mark it
					if ((theResult != 0) && (theResult != 1)) {
						theController.error(107);
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController.requestFieldFocus(SO_ATTACH_NUMBER);
						return false;
					}
				} catch (Exception exc) {
					theController
							.error("Database access error retrieving document Number");
					return false;
				}
			} // end if

			// Standing Order Attachment Processing
			if (docType == DataModelCreateSupplement.STANDINGORDERATTACHMENT) {
				try {
					dateValueReturned = BusinessRules
							.isDateInFuture(getCREDIT_EXPIRE_DATE());
					if (!dateValueReturned) {
						theController
								.error(320);
						theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
						return false;
					}

					String masterAgreementOptions = getMASTER_AGREEMENT_OPTIONS();
					if (masterAgreementOptions.equals("OTHER")
							&& getMASTER_AGREEMENT_NUMBER().trim().length() == 0) {
						theController
								.error("Master Agreement Number is required");
						theController
								.requestFieldFocus(MASTER_AGREEMENT_NUMBER);
						return false;
					}
					if (getQUOTE_NUMBER().trim().length() > 0) {
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

					// Compared with equals on the quote's customer number, so a null there throws
					// and the catch below reports a database error.
					if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

						if (aDataModelQuoteHeader.getCUST_NUM().equals(
								getCUST_NUM())) {
							theController
									.error("EZ Rate Quote Customer Number must be changed");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

						if (!(validateRateCardNat(theController,
								aDataModelQuoteHeader.getCUST_NUM()))) {
							theController
									.error("Customer Number must be in different Enterprise on EZ Rate Quote");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}

					}

				} catch (Exception exc) {
					theController
							.error("Database access error retrieving Quote Number");
					return false;
				}

			}

			// ValuePlan processing.
			if (docType == DataModelCreateSupplement.VALUEPLAN) {
				try {
					if (getCREDIT_EXPIRE_DATE().trim().length() > 0) {
						dateValueReturned = BusinessRules
								.isDateInFuture(getCREDIT_EXPIRE_DATE());
						if (!dateValueReturned) {
							theController
									.error(320);
							theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
							return false;
						}
					}
					if (getQUOTE_NUMBER().trim().length() > 0) {

						if (!(retrieveQuote(theController, docType)))
							return false;

					}

					DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) get(QUOTEDATA);

					// Set up a quote Header Data object to the results
					DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
							.get(DataModelFullQuote.QUOTEHEADERDATA);

				
					// Same three rate card checks as the attachment block, run only for rate card
					// quotes.
					if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

						if (aDataModelQuoteHeader.getCUST_NUM().equals(
								getCUST_NUM())) {
							theController
									.error("EZ Rate Quote Customer Number must be changed");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
						if (!(validateCMR(theController))) {
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
						if (!(validateRateCardNat(theController,
								aDataModelQuoteHeader.getCUST_NUM()))) {
							theController
									.error("Customer Number must be in different Enterprise on EZ Rate Quote");
							theController.requestFieldFocus(CUST_NUM);
							return false;
						}
					}

				} // end of try block
				catch (Exception exc) {
					theController
							.error("Database access error retrieving quote");
					return false;
				}
			} // end if

			// Value Plan Final COA Processing.
			if (docType == DataModelCreateSupplement.VALUEPLANCOA) {
				try {
					String valuePlanNumber = getVALUEPLANDOCNUM().substring(7,
							9);
					if (!valuePlanNumber.equals("VT")) {
						theController
								.error(270);
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					String aDocumentNumber = getVALUEPLANDOCNUM().trim();

					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
					if (theController.getDocumentMode() == DataModel.FASTPATH) {
						int numChildren = aDB2ModelProcessDocument
								.retrieveDocumentChildCount(aDocumentNumber);
						if (numChildren > 0) {
							boolean ask = theController
									.showConfirmDialog(
											"COA's exist for this transaction document.\nDo you wish to delete them and create a new PIC?",
											"COA's exist");
							if (!ask) {
								theController
										.error("Pre-Invoice COA not created");
								theController
										.requestFieldFocus(VALUEPLANDOCNUM);
								return false;
							}
						}
					}

					DataModelSupplement aDataModelSupplement = new DataModelSupplement();
					int theResult = aDB2ModelProcessDocument
							.processDocumentIntoModel(aDocumentNumber,
									docType, DataModel.CREATE_SELECT,
									aDataModelSupplement, null);
					if (theResult == 0) {
						set(VALUEPLANCOADATA, aDataModelSupplement);
					}

					// If no rows found mark it
					if ((theResult != 0) && (theResult != 1)) {
						theController.error(107);
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					// Process SQLException that might have occured during
					// retrieval
					else if (theResult == 1) {
						theController
								.error("SQLException occured while retrieving document number");
						theController.requestFieldFocus(VALUEPLANDOCNUM);
						return false;
					}

					DataModelHeader aDMH = (DataModelHeader) aDataModelSupplement
							.get(DataModelSupplement.HEADERDATA);
					if (aDMH != null) {
						setQUOTE_NUMBER(aDMH.getQUOTE_NUMBER());
						if (!(retrieveQuote(theController, docType)))
							return false;
					}

					setCUST_NUM(aDMH.getCUSTOMER_NUMBER());
					if (!(validateCMR(theController))) {
						theController.requestFieldFocus(CUST_NUM);
						return false;
					}

				} catch (Exception exc) {
					theController.error("Database access error retrieving Document Number");
					return false;
				}
			} // end if

			// Initial Customer Assessment Processing
			if (docType == DataModel.ICAD) {
				// Same as in the one-argument version: the assessment frame is opened and false
				// stops the current screen.
				try {

					NewICAViewFrame newICAFrame = new NewICAViewFrame();
					newICAFrame.getEventController().initialize(
							((ControllerCreateSupplement) theController).icadEventController);
					newICAFrame.setVisible(true);

					return false;// exit the page

				} catch (Exception exc) {
					theController
							.error("Database access error retrieving Document Number");
					return false;
				}

			}
		}

		return true;

	}

	/**
	 * Returns true when the quote's customer passes the CMR NAT validation against the entered
	 * customer. Callers treat false as a customer in the same enterprise as the quote. The entered
	 * customer's CMR data must already be in CMRDATA, which validateCMR fills just before every
	 * call in this class.
	 */
	public boolean validateRateCardNat(Controller theController,
			String quoteCustNum) {

		if (getCUST_NUM().trim().length() == 0) {
			return false;
		}

		try {

			// A temporary model receives the quote customer's CMR data, so this model's CMRDATA,
			// which holds the entered customer, is not overwritten.
			DataModelCreateSupplement aDMCreateSupplement = new DataModelCreateSupplement();

			int results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(
					quoteCustNum, aDMCreateSupplement, CMRDATA);
			// A quote customer that cannot be found also fails the check.
			if (results != 0)
				return false;

			// The quote customer's data is passed first and the entered customer's second; a true
			// answer makes the method return false.
			if (DB2ModelRetrieveCMRData.processCMRNATValidation(
					(DataModelCMRData) aDMCreateSupplement.get(CMRDATA),
					(DataModelCMRData) get(CMRDATA)))
				return false;

		} catch (SQLException exc) {
			
			debug( exc.toString());
			// A database error is only logged and fails the check, so callers show their
			// enterprise message instead of a database error.
			return false;
		}
		return true;

	}

}
