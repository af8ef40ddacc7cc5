/*
 * Loads supplemental contract documents into their header, unit, step, unit-invoice, feature and
 * invoice tables, and reads them back. Each document number carries a two-character type suffix at
 * positions 7–8. A save goes from processDocumentIntoModel to insertSupplement or
 * updateSupplement. Helper methods build literal SQL text and queue most of it in batchSql
 * (updateDocumentData also fills pendingSql). The save method then runs the queued work and a
 * unit-totals check in one transaction on the DB2Model dev connection. A read loads the header
 * first, because it sets static DataModel flags that the unit read and later saves consult, and
 * then attaches child rows to units by a TYPE|serial|MES key. New document and serial numbers come
 * from one sequence row, claimed with a compare-and-set update loop.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.net.SNTPClient;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.ProgressMonitor;

/**
 * DB2Model class for loading processing documents into database tables for Standing Order, 
 * Standing Order Attachment, Finite, and Value Plan contract documents.
 */

public class DB2ModelProcessDocument  {

	// default values
	static int nextSerialNumber = -1;
	/**
	 * Last numbers handed out by retrieveNextDocAndSerialNumber, together with nextSerialNumber
	 * above. Both are static, so every instance shares them. They stay -1 until the first
	 * allocation, and a value is only meaningful right after the call that set it, which is how
	 * retrieveNextDocNumber and retrieveNextSerialNumber read them.
	 */
	static int nextDocumentNumber = -1;

	/**
	 * Cached seven-digit formatter, created on first use by getSerialFormatter; always read it
	 * through that method rather than directly.
	 */
	NumberFormat formatter = null;

	/**
	 * SQL text queued by the insert and update helpers and run as one JDBC batch by
	 * insertSupplement or updateSupplement. The same list is reused across retry attempts inside a
	 * save and is emptied by clearBatch when the save finishes.
	 */
	ArrayList batchSql = new ArrayList();

	/**
	 * Statements that updateSupplement runs one by one at the start of each attempt, before the
	 * deletes and the batch. They are filled only by updateDocumentData and cleared in
	 * updateSupplement's finally block.
	 */
	private ArrayList pendingSql = new ArrayList();
	
	public DB2ModelProcessDocument() {
		super();
	}
	
	/**
	 * addBatch. 
	*/
	
	public void addBatch(String sql) {
		// Only queues the text; nothing reaches the database until a save method calls
		// DB2Model.executeBatch on batchSql.
		batchSql.add(sql);
	}
	
	/**
	 * addBatch. 
	*/
	
	public void addBatch(StringBuffer sql) throws SQLException {
		// The buffer is turned into a String when it is queued, so callers such as
		// updateDocumentData can clear and reuse the same buffer with setLength(0) without
		// changing the statement already queued.
		batchSql.add(sql.toString());
	}

	/**
	 * clearBatch. 
	*/
	public void clearBatch() {
		// Both save methods call this once their outcome is decided, so statements from one save
		// are never replayed by the next save.
		batchSql.clear();
	}
	
	/**
	 * deleteDocumentBillingControlData.
	*/
	
	public int deleteDocumentBillingControlData(DataModelSupplement aDMS) {
        // Removes the billing-control rows of the document and reports by return code instead of
        // throwing: 0 for success or no rows, 4 for any other SQL error.
        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CBC ");
        sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
        sql.append(" ");

        try {
            DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
        } catch (SQLException exc) {
            int sqlcode;
            sqlcode = exc.getErrorCode();
            // Error code 100 is the SQL "no row found" code, so deleting a document with no rows
            // counts as success; every other failure is swallowed and reported as 4 without
            // logging.
            switch (sqlcode) {
            	case 100 :
            		return 0;
            	default :
                	return 4;
            }
        }

        return 0;
	}
	
	/**
	 * deleteDocumentData.
	 */
	
	public int deleteDocumentData(DataModelSupplement aDMS, DataModelHeader aDataModel) throws SQLException {
        // Deletes the document's header row. Unlike the child-table deletes, a failure is logged
        // with the statement text and rethrown rather than mapped to a code.
        Date now = SNTPClient.getSNTPDate();
        StringBuffer sql = new StringBuffer();

		sql.append("delete ");
		sql.append("FROM ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");
		sql.append(new StringBuffer(" WHERE DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
		
        try {
            DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
        } catch (SQLException exc) {
            DB2Model.debug(new StringBuffer(exc.toString()).append("\n")
                .append(sql).append("\n").toString());
            throw exc;
        }

        return 0;
	}
	
	/**
	 * deleteDocumentInvoiceData.
	*/
	
	public int deleteDocumentInvoiceData(DataModelSupplement aDMS) {
        // Removes the document-level invoice rows; updateSupplement calls it after
        // deleteDocumentUnitData so the queued invoice inserts can recreate them. Return codes
        // follow the same 0 / 4 mapping as the billing-control delete.
        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CCO ");
        sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
        try {
            DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
        } catch (SQLException exc) {
            int sqlcode;
            sqlcode = exc.getErrorCode();
            switch (sqlcode) {
            	case 100 :
            		return 0;
            	default :
                	return 4;
            }
        }

        return 0;
	}
	
	/**
	 * deleteDocumentUnitData.
	 */
	
	public int deleteDocumentUnitData(DataModelSupplement aDMS) {
        // Clears all unit-level rows of a document in a fixed order: units, then steps, then unit
        // invoices, then features. A table with no rows (code 100) does not stop the sequence. Any
        // other error skips the remaining deletes and turns into return code 4 in the outer catch.
        StringBuffer sql = new StringBuffer();
        try {

            sql.append("delete ");
            sql.append("from ");
            sql.append(DB2Model.getSchema("DSND"));
            sql.append("A81T0CNT ");
            sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
            try {
                DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
            } catch (SQLException exc) {
                // Only a genuine failure leaves this inner try; an empty table is tolerated so the
                // next delete still runs.
                if (exc.getErrorCode() != 100) {
                	throw exc;
                }
            }

            // The buffer is reused for each statement, so it must be emptied before the next
            // DELETE is appended.
            sql.setLength(0);

			// delete step records
			sql.append("delete ");
			sql.append("from ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSP ");
			sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());

			try {
				DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
			} catch (SQLException exc) {
				if (exc.getErrorCode() != 100) {
					throw exc;
				}
			}

            sql.setLength(0);
           
			// delete invoice records
			sql.append("delete ");
			sql.append("from ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0AIN ");
			sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());

			try {
				DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
			} catch (SQLException exc) {
				if (exc.getErrorCode() != 100) {
					throw exc;
				}
			}

			sql.setLength(0);

			// delete feature records
			sql.append("delete ");
			sql.append("from ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0FOR ");
			sql.append(new StringBuffer("where DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());

			try {
				DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
			} catch (SQLException exc) {
				if (exc.getErrorCode() != 100) {
					throw exc;
				}
			}
            
        } catch (SQLException exc) {
            // Any failure from the four deletes ends here; updateSupplement treats the nonzero
            // result as a failed attempt and rolls back.
            int sqlcode;
            sqlcode = exc.getErrorCode();
            switch (sqlcode) {
            	case 100 :
            		return 0;
            	default :
                	return 4;
            }
        }

        return 0;
	}
	
	/**
	 * get Serial Formatter. 
	*/
	public NumberFormat getSerialFormatter() {
		// Lazily builds a locale number format that pads to at least seven digits with no
		// grouping, so 42 formats as "0000042". Sequence values of more than seven digits are
		// printed in full rather than cut.
		if (formatter == null) {
			formatter = NumberFormat.getNumberInstance();
			formatter.setMinimumIntegerDigits(7);
			formatter.setGroupingUsed(false);
		}
		return formatter;
	}
	
	/**
	 * insertDocumentAddlInvData.
	 */
	public int insertDocumentAddlInvData(DataModelSupplement aDMS, Integer docType, DataModelAssignUnitInvoices aDataModel, DataModelHeader aDMH, DataModelAddUnits aDMAU) throws SQLException {
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		// Builds one unit-invoice row. The CAD payment amount comes from the invoice model. A USD
		// figure is derived only when the header says the invoice is in US funds; otherwise USD is
		// stored as 0.
		double cad = aDataModel.getDouble(DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
		double usd = 0;
		if (aDMH.isUSInvoice()) {
			double rate = aDMH.getDouble(DataModelHeader.CURRENCY_RATE);
			// Converts with the header currency rate: a CAD amount of 1300 at rate 1.3 gives a USD
			// amount of 1000. The division is done in double arithmetic, so a zero rate yields
			// Infinity rather than an exception.
			usd = cad / rate;
		}
		// One timestamp taken from SNTPClient is used for the row's update-timestamp column.
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);
		
		DB2Model.debug(new StringBuffer("DB2Region").append(DB2Model.getDB2Region()).toString());

		// region 0 also stores the quote line item
		if ( DB2Model.getDB2Region() == 0 ) { 

			// A positional INSERT with no column list: the values must follow the table's column
			// order exactly. The region-0 variant appends QUOTE_LINE_ITEM as an extra trailing
			// value.
			sql.append("insert into ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0AIN");
			sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.TYPE)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAssignUnitInvoices.INVOICE_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getINVOICE_DATE())).toString());
			sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(cad)).toString());
			sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(usd)).toString());
			sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
			// quote line item 
			sql.append(new StringBuffer(",").append(aDMAU.getSQLString(DataModelAddUnits.QUOTE_LINE_ITEM)).toString());
			sql.append(" )");

		} else {

			sql.append("insert into ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0AIN");
			sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.TYPE)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
			sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAssignUnitInvoices.INVOICE_NUMBER)).toString());
			sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getINVOICE_DATE())).toString());
			sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(cad)).toString());
			sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(usd)).toString());
			sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
			sql.append(" )");
		}

		try {
			// Queued rather than executed, so the row is written only when the save method runs
			// the batch. It is written in the same transaction as the header.
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;

	}

	/**
	 * insertDocumentData.
	 */
	public int insertDocumentData(DataModelSupplement aDMS, DataModelHeader aDataModel, Integer docType) throws SQLException {
		
		// Inserts the header row directly on the dev connection. insertSupplement has already
		// turned autocommit off, so the insert joins that transaction and a later rollback also
		// removes it.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);
		String SUPERSEDE_FLAG;
		
		// The supersede flag is stored as "Y" or a single blank, never "N".
		if ( aDataModel.isSupersede() )
			SUPERSEDE_FLAG = "Y";
		else
			SUPERSEDE_FLAG = " ";
		
		String ORIGdoc_num = aDataModel.getString(DataModelHeader.ORIG_DOC_NUMBER);
		String rateslectORIGdoc = "";
			// Looks up RATE_SELECTED of the original document. Any failure, or no original row, is
			// only logged and leaves the value empty, which later selects the 'N' path.
			try {
					ResultSet aResultSet = retrieveORIGDocumentNumCOA(ORIGdoc_num);

					if (aResultSet.next()) {

							int i = 1;
							rateslectORIGdoc = DB2Model.getString(aResultSet,i++).trim();

					}		
			}catch (Exception exc) {
		
				DB2Model.debug(exc.toString());
		
			}
			
		// The header must carry the supplement's document number before the SQL is built, because
		// the second PREINVOICECOA update below excludes the current document by that field.
		aDataModel.setDOCUMENT_NUMBER(aDMS.getDOCUMENT_NUMBER());
		
		DB2Model.debug(new StringBuffer("Before insert CSU RECEIPT_DATE = ").append(aDataModel.getRECEIPT_DATE()).append("\n").toString());
		
		DB2Model.debug(new StringBuffer("Before insert CSU COAPLUSTEN = ").append(aDataModel.getCOAPLUSTEN()).append("\n").toString()); 
		
		DB2Model.debug(new StringBuffer("Before insert CSU COAPLUSTENFLAG = ").append(DataModelHeader.COAPLUSTENFLAG).append("\n").toString()); 
		
		DB2Model.debug(new StringBuffer("Before insert CSU COAPLUSTENFLAG getCOAPLUSTENFLAG = ").append(aDataModel.getCOAPLUSTENFLAG()).append("\n").toString()); 

                    // Positional INSERT: the order of the values below must match the table's
                    // column order. retrieveDocumentHeaderData reads the same columns back by
                    // name.
                    sql.append("insert into ");
                    sql.append(DB2Model.getSchema("DSND"));
                    sql.append("A81T0CSU");
                    sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ENTERPRISE_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_NUMBER)).toString());
                    // The initial-file-entry column is filled with today's date, not with a value
                    // from the model.
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(now)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getCUST_SIG_DATE())).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getRECEIPT_DATE())).toString());
            
                    sql.append(new StringBuffer(", ").append(aDataModel.getQ_UNITS()).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getCND_TOT_LEASED_AMT()).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getUSD_TOT_LEASED_AMT()).toString());
            
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.AUTH_SIG_NAME)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ADVANCE_ARREARS)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.FREQUENCY)).toString());
            
                    sql.append(new StringBuffer(", ").append(aDataModel.getTOTAL_RENT()).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.FISCAL_YR_START)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.AMENDMENT_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ATTACHMENT_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.CREDIT_APPROVE_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getCREDIT_EXPIRE_DATE())).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getQUOTE_VALIDITY_DATE())).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.QUOTE_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.DIRECT_DEBIT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.GUARANTY)).toString());
                    // The fixed 'N' fills the slot that retrieveDocumentHeaderData reads back as
                    // F_SENT_TO_ICFS, so a new document always starts unsent.
                    sql.append(", 'N' ");
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INTERIM_RENT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_PO_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SO_ATTACH_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getFROM_DATE())).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_1)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_2)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_3)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getSO_ATTACH_SIG_DATE())).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_GROUP_NUM)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ORIG_DOC_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(DataModel.getSQLString(SUPERSEDE_FLAG)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ICA_OR_MLA_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.MASTER_AGREEMENT_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ICA_OR_MLA_FLAG)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPP_NUM)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.FLIP_IND)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getCURRENCY_RATE()).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.CURRENCY)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SO_MASTER_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.PAY_METHOD)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.DEAL_TYPE)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.RATE_TYPE)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getPRICE_DTE())).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_NAME)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_ADDR1)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_ADDR2)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_TITLE)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_BO)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.LANG_PREF)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.TEAM_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_LIST_SUBTOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_NET_SUBTOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_RENT_SUBTOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_LIST_TOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_NET_TOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.REVISED)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INV_TO_PHONE_NUM)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INV_TO_ATTN_TO)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INST_AT_PHONE_NUM)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INST_TO_ATTN_TO)).toString());
                    sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getQUOTE_QVD())).toString());
                    // UPDATE_SOURCE is written twice around the timestamp. This matches the
                    // CREATE_SOURCE, UPDATE_TIMESTAMP, UPDATE_SOURCE sequence in the header select
                    // list, so a new row records the same source for creation and update.
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.UPDATE_SOURCE)).toString());
                    sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.UPDATE_SOURCE)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_RATE_SUBTOT)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.INSTALLED_CUSTOMER_NUMBER)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.MULTIPLE_INSTALLS)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.COAPLUSTENFLAG)).toString());
                    sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.PIC)).toString());
                    
					// RATE_SELECTED: 'R' for pre-invoice COA with a selected rate card, 'Y' for rate card documents
					if ( !DataModel.RATESCARDTYPEDOC ) { 
							// RATE_SELECTED depends on the static flags left by the last header
							// read and on docType. If the document is not a rate-card document,
							// COANumFlag is set or the original document had "Y", and the type is
							// FINITECOA or VALUEPLANCOA, the value is 'R'. A rate-card document of
							// type FINITE or VALUEPLAN gets 'Y'. Every other combination gets 'N'.
							if ( DataModel.COANumFlag || rateslectORIGdoc.trim().equals("Y") ) {
								
									if ( (docType == DataModel.FINITECOA) || (docType == DataModel.VALUEPLANCOA) ) {
										
										sql.append(", 'R' "); //Indicate this is a PreInvoice COA with Ratescard Selected
										
									}else{
										
										sql.append(", 'N' ");
										
									}
								
							}
							else {
								 sql.append(", 'N' "); 
							}
					} 
					else {
						if ( (docType == DataModel.FINITE) || (docType == DataModel.VALUEPLAN) ) {
							sql.append(", 'Y' "); 
						}
						else {
							sql.append(", 'N' ");
						}
					}
						
					// Cleared right after use so a COA flag picked up from one document read does
					// not leak into the next save.
					DataModel.COANumFlag = false;
					sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.DEEMED_ACCEPT)).toString());
					sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.QUEUE_NAME)).toString());
					sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelHeader.ROF_DOCUMENT_ID)).toString());
					sql.append(")");

		try {
			// Runs immediately instead of going through batchSql, so the header exists before the
			// queued child rows run in insertSupplement's batch.
			DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
			
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

		// A header that still shows the blank date placeholder gets the insert date written back
		// into the model, so the screen reflects what was stored.
		if (aDataModel.getINITL_FILE_ENTRY().equals("    /  /  ")) {
			aDataModel.set(DataModelHeader.INITL_FILE_ENTRY, BusinessRules.convertToInitialEentryDate(now));
		}

		// Need to reset the previous preinvoice coa document to be linked to the document being saved as an attachment 
		if( aDataModel.getPIC().equals("Y") && (docType == DataModel.VALUEPLANCOA || docType == DataModel.FINITECOA) && aDataModel.getORIG_DOC_NUMBER().trim().length() > 0) {
			// Runs only for a pre-invoice COA attachment saved as a FINITECOA or VALUEPLANCOA
			// document with a non-blank original number. It first marks the original document's
			// header with PREINVOICECOA = 'Y'.
			sql.setLength(0);
			sql.append("update ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSU");
			sql.append(" set PREINVOICECOA = 'Y' where DOCUMENT_NUMBER = ");
			sql.append(aDataModel.getSQLString(DataModelHeader.ORIG_DOC_NUMBER));

			try {
				DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
			} catch (SQLException exc) {
				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				throw exc;
			}
			
			// There could have been multiple previous preinvoice coa attachments, so these must be blanked out 
			sql.setLength(0);
			// Then every other header pointing at the same original is set to 'X'. 'X' rows are
			// hidden from retrieveDocumentHeaderData and retrieveDocumentChildCount, so only the
			// newly saved attachment remains visible.
			sql.append("update ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSU");
			sql.append(" set PREINVOICECOA = 'X' where ORIG_DOC_NUMBER = ");
			sql.append(aDataModel.getSQLString(DataModelHeader.ORIG_DOC_NUMBER));

			// Excluding the current document keeps the row just inserted from being marked 'X'
			// itself.
			sql.append(" and document_number <> ");
			sql.append(aDataModel.getSQLString(DataModelHeader.DOCUMENT_NUMBER));

			try {
				DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
				
			} catch (SQLException exc) {
				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				throw exc;
			}
		}
		
		return 0;
	}
	
	/**
	 * insertDocumentInvoiceData.
	*/

	public int insertDocumentInvoiceData(DataModelSupplement aDMS, DataModelAddInvoices aDataModel) throws SQLException {
		// Queues one document-level invoice row. PAYMENT_AMT and PAYMENT_TAX_AMT go through
		// formatCurrency, while INVOICE_AMT is appended as the model returns it.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);

		sql.append("insert into ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CCO");
		sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddInvoices.SUPPLIER_NAME)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddInvoices.INVOICE_NUMBER)).toString());
		sql.append(new StringBuffer(",  ").append(BusinessRules.convertToDB2Date(aDataModel.getINVOICE_DATE())).toString());

		sql.append(new StringBuffer(", ").append(aDataModel.getINVOICE_AMT()).toString());
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddInvoices.PAYMENT_AMT))).toString());

		sql.append(new StringBuffer(",").append(aDataModel.getSQLString(DataModelAddInvoices.CURRENCY)).toString());
		sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddInvoices.PAYMENT_TAX_AMT))).toString());
		sql.append(" )");

		try {
			// Queued, so it runs in the same batch as the unit rows and is counted by the save
			// method's per-statement result check.
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;

	}
	
	/**
	 * insertScanData.
	*/

	public int insertScanData(DataModelScanData aDataModelScanData) throws SQLException {
		// Writes one scan record to a different schema and connection (the APTS connection), not
		// the dev connection that holds the document transaction.
		StringBuffer sql = new StringBuffer();

		sql.append("insert into ");
		sql.append(DB2Model.getSchema("APTSFTP"));
		sql.append("AUTSCCA");
		sql.append(new StringBuffer(" values ( ").append(DataModel.getSQLString(aDataModelScanData.getACFILENME1())).toString());
		sql.append(new StringBuffer(",  ").append(DataModel.getSQLString(aDataModelScanData.getACSUPPNO1())).toString());
		sql.append(new StringBuffer(",  ").append(DataModel.getSQLString(aDataModelScanData.getACFILENME2())).toString());
		sql.append(new StringBuffer(",  ").append(DataModel.getSQLString(aDataModelScanData.getACSUPPNO2())).toString());
		sql.append(new StringBuffer(", ").append(DataModel.getSQLString(aDataModelScanData.getACDEEMED())).toString());
		sql.append(new StringBuffer(", ").append(DataModel.getSQLString(aDataModelScanData.getACFINMOD())).toString());

		// scanData time stamp
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getACFINMODDT()).toString());
		sql.append(new StringBuffer(",").append(DataModel.getSQLString(aDataModelScanData.getACQUEUE())).toString());
		// The FTP, processing and financial-modification date and time values are appended without
		// getSQLString, so the getters must already return text that is valid in SQL.
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getACFTPDATE()).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getACFTPTIM()).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACCASEID)).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACFILECAB)).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACDOCID)).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACDOCTYP)).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACPRCSTAT)).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getACPRCDATE()).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getACPRCTIM()).toString());
		sql.append(new StringBuffer(", ").append(aDataModelScanData.getSQLString(DataModelScanData.ACPRCCMT)).toString());

		sql.append(" )");

		try {
			// Autocommit is forced on for the APTS connection, so the scan row is committed at
			// once and is not undone by any rollback of the document save.
			DB2Model.getAPTSConnection().setAutoCommit(true);
			DB2Model.executeUpdate(DB2Model.getAPTSConnection(),sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;

	}
	
	/**
	 * insertDocumentStepData.
	*/

	public int insertDocumentStepData(DataModelSupplement aDMS, DataModelAddUnits aDMAU, DataModelAddSteps aDataModel) throws SQLException {
		
		// Queues one step row for a unit. The unit's TYPE, serial key and MES number identify the
		// parent unit. retrieveDocumentStepDataIntoModel later uses the same triple to attach the
		// step back to the unit.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);

		// region 0 also stores the quote line item
		if ( DB2Model.getDB2Region() == 0 ) { 
			// Region 0 appends the unit's QUOTE_LINE_ITEM as an extra final value; all other
			// regions write one value fewer. The two branches are otherwise identical.
			sql.append("insert into ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSP");
			sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.TYPE)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
			// Start and end months go through getInt, so they are written as bare numbers,
			// unquoted.
			sql.append(new StringBuffer(",  ").append(aDataModel.getInt(DataModelAddSteps.START_MONTH)).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getInt(DataModelAddSteps.END_MONTH)).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getRATE()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getRENT()).toString());
			sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_RATE_ADD_FACT()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_PAY_ADD_FACT()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_MULT_FACTOR()).toString());
			// quote line item 
			sql.append(new StringBuffer(",").append(aDMAU.getSQLString(DataModelAddUnits.QUOTE_LINE_ITEM)).toString());
			sql.append(" )");

		}
		else {
			sql.append("insert into ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSP");
			sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.TYPE)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
			sql.append(new StringBuffer(",  ").append(aDMAU.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getInt(DataModelAddSteps.START_MONTH)).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getInt(DataModelAddSteps.END_MONTH)).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getRATE()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getRENT()).toString());
			sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_RATE_ADD_FACT()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_PAY_ADD_FACT()).toString());
			sql.append(new StringBuffer(",  ").append(aDataModel.getSTEP_MULT_FACTOR()).toString());
			sql.append(" )");

		}
		try {
			// Queued; updateSupplement requires every batched statement to report exactly one row,
			// and insertSupplement requires at least one.
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;

	}
	
	/**
	 * insertDocumentUnitData.
	*/

	public int insertDocumentUnitData(DataModelSupplement aDMS, DataModelAddUnits aDataModel, DataModelHeader aDMH, int i) throws SQLException {

		// Builds the unit row. Before doing so it normalises the unit model in place: blank
		// defaults are filled, the serial key is assigned once per unit, and descriptions are
		// moved for attachments. It relies on the document number being at least nine characters
		// long, because the type suffix is read from positions 7–8.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String TEMP_RATE = "0";
		String TEMP_RENT = "0";
		String TEMP_SERIAL = "";
		String AlphaChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String ibm_Type = "Y";
		String tmpTypeCheckInd = "N";
		String doc_num = aDMS.getDOCUMENT_NUMBER();
		// Positions 7–8 hold the type suffix that retrieveNextDocNumber appends, e.g. "0001234FT"
		// gives "FT".
		String Suffix = doc_num.substring(7, 9);
		int TEMP_NEW_SERIAL = 0;
		boolean flip = aDMH.getFLIP_IND().equals("Y");
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);

		// The unit's position i, padded to six digits, becomes the placeholder serial: i = 3 gives
		// "000003", stored as "_000003".
		DecimalFormat format = new DecimalFormat();
		format.setMinimumIntegerDigits(6);
		format.setMaximumFractionDigits(0);
		format.setGroupingUsed(false);
		TEMP_SERIAL = format.format(i);

		// Units with no install customer inherit the header's customer number, and the change is
		// written into the model.
		if (aDataModel.getINSTALLCUSTOMERNUMBER().equals("")) {
			aDataModel.setINSTALLCUSTOMERNUMBER(aDMH.getCUSTOMER_NUMBER());
		}

		// "Steps" marks a unit priced by step records and is stored as rate -1;
		// retrieveDocumentUnitDataIntoModel turns "-1.0000" back into "Steps".
		if (aDataModel.getRATE().equals("Steps")) {
			TEMP_RATE = "-1";
		} else {
			TEMP_RATE = aDataModel.getRATE();
		}

		// A blank rate is written as 0 so formatCurrencyRate always gets a number.
		if (TEMP_RATE.trim().equals("")) {
			TEMP_RATE = "0";
		}

		if (aDataModel.getRENT().equals("")) {
			TEMP_RENT = "0";
		} else {
			TEMP_RENT = aDataModel.getRENT();
		}

		// A blank sequence number is written back into the model as "0", because SEQ_NO is
		// appended unquoted further down.
		if (aDataModel.getSEQ_NO().equals("")) {
			aDataModel.setSEQ_NO("0");
		}

		for (int j = 0; j < aDataModel.getTYPE().length(); j++) {
			tmpTypeCheckInd = aDataModel.getTYPE().substring(j, j + 1);
			if (AlphaChar.indexOf(tmpTypeCheckInd) > 0) {
				ibm_Type = "N";

			}
		}
		// Length of the trimmed user-entered serial; it chooses between reusing that serial and
		// drawing a new "CS" number.
		int serial_length = aDataModel.getSERIAL().trim().length();

		// serialConverted makes the serial-key assignment run only on the first save of a unit
		// model. A retry or a later update therefore reuses the key it already has instead of
		// drawing another sequence number.
		if (aDataModel.serialConverted == false) {
			aDataModel.serialConverted = true;
			// A 5- to 7-character serial on an "IB" unit of a non-flip document is used directly
			// as the serial key.
			if ((serial_length == 5 || serial_length == 6 || serial_length == 7) && (aDataModel.getEQUIP_SOURCE().equals("IB")) && !flip) {
				aDataModel.setIBM_SERIAL(aDataModel.getSERIAL());

			} else if (aDataModel.getTRANS_TYPE().equals("EXTN")) {
				aDataModel.setIBM_SERIAL(aDataModel.getSERIAL());
			} else if (BusinessRules.convertToDB2Date(aDMH.getCUST_SIG_DATE()) == "null") {
				// is not a firm order
				if (aDataModel.getIBM_SERIAL().equals(""))
					aDataModel.setIBM_SERIAL("_" + TEMP_SERIAL);
			} else {
				// it is a firm order
				if (aDataModel.getEQUIP_SOURCE().equals("DL") || aDataModel.getEQUIP_SOURCE().equals("CU") || aDataModel.getEQUIP_SOURCE().equals("IB") && flip) {
					// In firm orders, DL, CU, or flipped IB units on ST, FC or VC documents get a
					// key as follows. An empty serial draws a new number. A serial of up to nine
					// characters is reused trimmed. A longer serial draws a new number and keeps
					// the trimmed serial in SERIAL. For example, a serial of length 12 gives a
					// fresh "nnnnnnnCS" key.
					if (Suffix.equals("ST") || Suffix.equals("FC") || Suffix.equals("VC")) {
						if (serial_length == 0) {
							//get a new serial number
							aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
						} else {
							if (serial_length <= 9) {
								// use serial number in serial field	
								aDataModel.setIBM_SERIAL(aDataModel.getSERIAL().trim());
							} else {
								//get a new serial number
								aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
								//set serial to stripped serial field
								aDataModel.setSERIAL(aDataModel.getSERIAL().trim());
							}
						}
					} else if (aDataModel.getEQUIP_SOURCE().equals("IB") && flip) {
						// Flipped IB units on document types other than ST, FC and VC follow the
						// same three-way rule.
						if (serial_length == 0) {
							//get a new serial number
							aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
						} else {
							if (serial_length <= 9) {
								// use serial number in serial field	
								aDataModel.setIBM_SERIAL(aDataModel.getSERIAL().trim());
							} else {
								//get a new serial number
								aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
								//set serial to stripped serial field
								aDataModel.setSERIAL(aDataModel.getSERIAL().trim());
							}
						}
					} else {
						//set serial to file number
						aDataModel.setIBM_SERIAL("_" + TEMP_SERIAL);
					}
				} else {
					// For other sources, only FT and VT documents can draw a real key, and only
					// for NNHW or EXTN units whose source is IB and alternate source is IF. Other
					// FT and VT units keep whatever key they already have. All other suffixes fall
					// back to the placeholder.
					if (Suffix.equals("VT") || Suffix.equals("FT")) {
						// Inside that case the serial length again decides: empty draws a new
						// number, nine characters or fewer reuse the trimmed serial, and longer
						// draws a new number.
						if ((aDataModel.getTRANS_TYPE().equals("NNHW") || aDataModel.getTRANS_TYPE().equals("EXTN")) && aDataModel.getEQUIP_SOURCE().equals("IB") && aDataModel.getALT_EQUIP_SOURCE().equals("IF")) {
							if (serial_length == 0) {
								// get new serial
								aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
							} else {
								if (serial_length <= 9) {
									// use serial field
									aDataModel.setIBM_SERIAL(aDataModel.getSERIAL().trim());
								} else {
									// create new serial #
									aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
									aDataModel.setSERIAL(aDataModel.getSERIAL().trim());
								}
							}
						}
					} else {
						//set serial to file number
						aDataModel.setIBM_SERIAL("_" + TEMP_SERIAL);
					}
				}
			}

			// Runs after the branches above and can override them. A signed FC or VC document
			// whose header has RATE_SELECTED 'R' gives its DI-sourced units a real key by the same
			// empty / up-to-nine / longer rule.
			if (BusinessRules.convertToDB2Date(aDMH.getCUST_SIG_DATE()) != "null" && aDMH.getRATESELECTED().trim().equals("R") && (aDataModel.getEQUIP_SOURCE().equals("DI")) && (Suffix.equals("FC") || Suffix.equals("VC"))) {
				if (serial_length == 0) {
					//get a new serial number
					aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
				} else {
					if (serial_length <= 9) {
						// use serial number in serial field	
						aDataModel.setIBM_SERIAL(aDataModel.getSERIAL().trim());
					} else {
						//get a new serial number
						aDataModel.setIBM_SERIAL(retrieveNextSerialNumber());
						//set serial to stripped serial field
						aDataModel.setSERIAL(aDataModel.getSERIAL().trim());
					}
				}
			}

			// Any placeholder key is rebuilt from the current position, so a unit that was
			// "_000005" and is now third in the list (i = 2) becomes "_000002".
			if ((aDataModel.getIBM_SERIAL().startsWith("_"))) {
				aDataModel.setIBM_SERIAL("_" + TEMP_SERIAL);
			}

			// For extensions the entered serial has already become the key, so the separate SERIAL
			// column is cleared; on reading, the SERIAL field is filled back from the key.
			if (aDataModel.getTRANS_TYPE().equals("EXTN") && serial_length >= 5) {
				aDataModel.setSERIAL("");
			}

			// Attachments (SA) keep their descriptions in the long-description columns and blank
			// the short ones; retrieveDocumentUnitDataIntoModel moves them back when reading.
			if (Suffix.equals("SA")) {
				aDataModel.setLONG_DESC_1(aDataModel.getDESCRIPTION());
				aDataModel.setDESCRIPTION(" ");
				aDataModel.setLONG_DESC_2(aDataModel.getALTDESCRIPTION());
				aDataModel.setALTDESCRIPTION(" ");

			}
		}

		// Runs on every save, outside the serialConverted guard: units of ST, FT, FC, VT and VC
		// documents always take the header's pay-start date.
		if ((Suffix.equals("FC") || (Suffix.equals("ST")) || (Suffix.equals("FT")) || (Suffix.equals("VT")) || (Suffix.equals("VC")))) {
			aDataModel.setPAY_START_DATE(aDMH.getPAY_START_DTE());
		}

		// Positional INSERT: the value order must match the unit table's columns.
		// retrieveDocumentUnitData selects the same data by name, and its order lines up with the
		// values here.
		sql.append("insert into ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CNT");
		sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddUnits.TYPE)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddUnits.SERIAL)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.INSTALLCUSTOMERNUMBER)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getSQLString(DataModelAddUnits.TYPE_MDL_OVERRIDE)).toString());
		sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getPAY_START_DATE())).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.DESCRIPTION)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.DESCRIPTION_OVERRIDE)).toString());
		// TEMP_RATE, not the model's rate, is written, so "Steps" is stored as -1 and a blank rate
		// as 0.
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrencyRate(TEMP_RATE)).toString());
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddUnits.RENT))).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.QUOTE_LINE_ITEM)).toString());
		// SEQ_NO is appended unquoted, which is why a blank value was replaced with "0" above.
		sql.append(new StringBuffer(", ").append(aDataModel.getSEQ_NO()).toString());
		// no sales tax support.
		sql.append(", 0");
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddUnits.NET_PRICE))).toString());
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddUnits.LIST_PRICE))).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.NET_PRICE_OVERRIDE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getTERM()).toString());
		// no support for term extn.
		sql.append(", 0");
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.BILL_CTRL)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.MODEL)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.BASE_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.BASE_MODEL)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.BASE_SERIAL)).toString());
		sql.append(new StringBuffer(",  ").append(BusinessRules.convertToDB2Date(aDataModel.getCOTERM_END_DTE())).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.VENDORCUSTOMERNUMBER)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.F_BASE_LEASE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.EXT_IND)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.MES_UPGRADE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.EQUIP_SOURCE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.DEAL_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.TRANS_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.ORIG_TRANS_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.INTERCHANGEABLE_TM)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.GENERIC_OVERRIDE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.GENERIC_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.GENERIC_MODEL)).toString());
		sql.append(new StringBuffer(", ").append(DataModel.formatCurrency(aDataModel.getDouble(DataModelAddUnits.DOWN_PAY_AMT))).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.DOWN_PAY_IND)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.INTERNAL_COMMENTS)).toString());
		sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2Date(aDataModel.getPLAN_INSTL_DTE())).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.PROD_SERV_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.COMB_TERM_COND_ID)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.MANUF_ID)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.EQUIP_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.FIN_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
		sql.append(new StringBuffer(",").append(aDMH.getSQLString(DataModelHeader.UPDATE_SOURCE)).toString());
		sql.append(new StringBuffer( ",  ").append(aDataModel.getSQLString(DataModelAddUnits.LONG_DESC_1)).toString());
		sql.append(new StringBuffer( ",  ").append(aDataModel.getSQLString(DataModelAddUnits.LONG_DESC_2)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.ASSET_OWNER)).toString());
		// A missing effective date defaults to the save date.
		sql.append(new StringBuffer(", ").append(BusinessRules.convertToDB2DateWithDefault(aDataModel.getEFF_DTE(), now)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.RATE_TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getInt(DataModelAddUnits.HOLIDAY_PERIOD)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getInt(DataModelAddUnits.MANUF_DEFER_PERIOD)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.CONTR_NUM)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getInt(DataModelAddUnits.CONTR_ITEM_NUM)).toString());
		// These two fixed zeros fill the columns between CONTR_ITEM_NUM and TRANS_CODE;
		// retrieveDocumentUnitData does not read them back.
		sql.append(", 0");
		sql.append(", 0");
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.TRANS_CODE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getDouble(DataModelAddUnits.PREST_PCT)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.TM_ON_RV_TABLE)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAddUnits.ALT_EQUIP_SOURCE)).toString());
		sql.append(" )");

		try {
			// Queued; the unit row is written in the batch together with its unit invoices, parts
			// and steps, which insertSupplementUnits queues right after it.
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

		return 0;

	}
	
	/**
	 * insertDocumentUnitPartsData.
	*/

	public int insertDocumentUnitPartsData(DataModelSupplement aDMS, DataModelAssignUnitParts aDataModel, DataModelHeader aDMH, DataModelAddUnits aDMAU) throws SQLException {
		// Queues one feature (part) row for a unit, keyed by the unit's TYPE, serial key and MES
		// number. The quantity is appended unquoted.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);

		sql.append("insert into ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0FOR");
		sql.append(new StringBuffer(" values ( ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
		sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.TYPE)).toString());
		sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.IBM_SERIAL)).toString());
		sql.append(new StringBuffer(", ").append(aDMAU.getSQLString(DataModelAddUnits.MES_NUMBER)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAssignUnitParts.FEAT_OR_RPQ)).toString());
		sql.append(new StringBuffer(",").append(aDataModel.getSQLString(DataModelAssignUnitParts.DESCRIPTION)).toString());
		sql.append(new StringBuffer(", ").append(aDataModel.getSQLString(DataModelAssignUnitParts.DESCRIPTION_FR)).toString());
		sql.append(new StringBuffer(",  ").append(aDataModel.getQTY()).toString());
		sql.append(new StringBuffer(", ").append(CURRENT_TIMESTAMP).toString());
		sql.append(" )");

		try {
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;

	}
	
	/**
	 * insertSupplement.
	 * Inserts a supplemental document from the model.
	 * <br>1.	Assign a new document number if the model has none.
	 * <br>2.	Queue the invoice, unit, unit invoice, part and step inserts and the ICAD update.
	 * <br>3.	Insert the header and execute the queued statements.
	 * <br>4.	Validate the stored unit count, rent and net price totals.
	 * <br>On failure the user is asked whether to retry; the work is committed only on success.
	*/
	
	public int insertSupplement(Integer docType, DataModelSupplement aDMS, Controller aController) throws SQLException {
		// Return codes: 0 for a committed save; 2 when a statement or the totals check fails and
		// the user declines a retry, or when an unexpected exception occurs.
		int result = 0;
		DataModelHeader aDMH = (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA);

		try {
			DB2Model.debug("before retrieve ");

			// test for document Number
			if (result == 0 && aDMS.getDOCUMENT_NUMBER().trim().length() == 0) {
				// The number is reserved before the transaction below begins, so a later rollback
				// of the document does not return the number to the sequence.
				String DOCUMENT_NUMBER = retrieveNextDocNumber(docType, aDMS);
				aDMS.set(DataModelSupplement.DOCUMENT_NUMBER, DOCUMENT_NUMBER);
				aDMH.set(DataModelHeader.DOCUMENT_NUMBER, DOCUMENT_NUMBER);
			}

			// Each step runs only if the previous one returned 0. At this point they only queue
			// SQL, so nothing is written yet.
			if (result == 0)
				result = insertSupplementInvoices(docType, aDMS);

			if (result == 0)
				result = insertSupplementUnits(docType, aDMS);

			if (result == 0)
				result = updateICAD(aDMH);

			// The loop repeats the header insert and the same queued batch until it succeeds or
			// the user declines a retry.
			boolean retryFlag = true;

			while ((result == 0) && retryFlag) {

				DB2Model.debug("before setAutoCommit");

				// Autocommit off makes the header insert, the batch and the validation query one
				// unit of work that is committed or rolled back together further down.
				DB2Model.getDevConnection().setAutoCommit(false);
				DB2Model.debug("before executeBatch");

				try {
					// The header is inserted before the batch, so the child rows are written after
					// their header in the same transaction.
					result = insertDocumentData(aDMS, aDMH, docType);
					int[] results = DB2Model.executeBatch(DB2Model.getDevConnection(), batchSql);
					// A batch entry that reports fewer than one affected row marks the whole save
					// as failed with code 2.
					for (int j = 0; j < results.length; j++) {
						if (results[j] < 1) {
							result = 2;
						}
					}
				} catch (SQLException exc) {
					// Any SQL failure during the header or batch is turned into code 2, so the
					// user is asked whether to retry rather than the exception escaping.
					result = 2;
				}

				if (result == 0) {
					// perform unit quantity validation
					ArrayList units = (ArrayList) aDMS.get(DataModelSupplement.UNITDATA);
					// The totals check only runs when the model has a unit list; a supplement
					// without units skips it and can commit as is.
					if (units != null) {
						int count = units.size();
						double rent = aDMH.getDouble(DataModelHeader.TOTAL_RENT);
						double leased = aDMH.getDouble(DataModelHeader.TOTAL_LEASED_AMT);
						result = validateUnitCount(aDMS, aController, count, rent, leased);
					}
				}
				if (result == 0) {
					retryFlag = false;
				} else {
					// On a failure the user decides: a retry rolls back, resets the result and
					// runs the loop again; declining keeps the nonzero result and leaves the loop.
					retryFlag = aController.showConfirmDialog("Document not saved.  Retry?", "Database error");
					if (retryFlag) {
						// The rollback removes the partial header and batch rows before the retry.
						// The connection is then closed and fetched again by the next
						// getDevConnection call.
						DB2Model.getDevConnection().rollback();
						DB2Model.getDevConnection().close();
						result = 0;
					}
				}

			}

		} catch (Exception exc) {
			// Any exception outside the inner handling, including one from the number reservation
			// or the queuing helpers, becomes code 2 and is only logged.
			result = 2;
			DB2Model.debug(exc.toString());
		}

		// The queue is emptied before commit or rollback, so a failed save does not leave
		// statements for the next one.
		clearBatch();

		// Commit happens only when every step and the totals check returned 0; otherwise
		// everything since autocommit was turned off is rolled back.
		if (result == 0)
			DB2Model.getDevConnection().commit();
		else
			DB2Model.getDevConnection().rollback();

		// Restores autocommit so later single statements on the shared dev connection commit on
		// their own again.
		DB2Model.getDevConnection().setAutoCommit(true);

		return result;
	}
	
	/**
	 * insertSupplementInvoices
	*/
	
	public int insertSupplementInvoices(Integer docType, DataModelSupplement aDMS) throws SQLException {
		// Queues one invoice insert per entry in the model's invoice list. A missing list counts
		// as success, and any nonzero helper result stops the loop with code 2.
		int result = 0;
		DB2Model.debug("before invoices ");
		ArrayList invoice = (ArrayList) aDMS.get(DataModelSupplement.INVOICEDATA);
		if (invoice != null) {
			for (int i = 0; i < invoice.size(); i++) {
				result = insertDocumentInvoiceData(aDMS, (DataModelAddInvoices) invoice.get(i));
				if (result != 0)
					return 2;
			}
		} else {
			return 0;
		}
		return 0;
	}
	
	
	/**
	 * insertSupplementUnits
	*/
	
	public int insertSupplementUnits(Integer docType, DataModelSupplement aDMS) throws SQLException {
		// For each unit in list order it queues the unit row and then that unit's invoices, parts
		// and steps. The list position i is passed on because it is the basis of the placeholder
		// serial.
		int result = 0;

		DB2Model.debug("before units ");
		ArrayList units = (ArrayList) aDMS.get(DataModelSupplement.UNITDATA);
		DataModelAddUnits aDMAU = null;
		if (units != null) {
			for (int i = 0; i < units.size(); i++) {

				aDMAU = (DataModelAddUnits) units.get(i);
				// The unit row is queued first because building it may assign the serial key that
				// the unit's invoice, part and step rows copy.
				result = insertDocumentUnitData(aDMS, aDMAU, (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA), i);
				if (result != 0)
					return 2;

				DB2Model.debug("before unitinvoices ");

				ArrayList unitInvoice = (ArrayList) aDMAU.get(DataModelAddUnits.INVOICE_LIST);
				if (unitInvoice != null) {
					for (int k = 0; k < unitInvoice.size(); k++) {

						// Each unit-level invoice row uses the same header, so the CAD to USD
						// conversion uses one rate for all units.
						result = insertDocumentAddlInvData(aDMS, docType, (DataModelAssignUnitInvoices) unitInvoice.get(k), (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA), aDMAU);
						if (result != 0)
							return 2;
					}
				}
				DB2Model.debug("before unit parts ");

				ArrayList unitParts = (ArrayList) aDMAU.get(DataModelAddUnits.PART_LIST);
				if (unitParts != null) {
					for (int k = 0; k < unitParts.size(); k++) {
						result = insertDocumentUnitPartsData(aDMS, (DataModelAssignUnitParts) unitParts.get(k), (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA), aDMAU);
						if (result != 0)
							return 2;
					}
				}

				DB2Model.debug("before steps ");
				ArrayList steps = (ArrayList) aDMAU.get(DataModelAddUnits.STEP_LIST);
				if (steps != null) {
					for (int k = 0; k < steps.size(); k++) {
						result = insertDocumentStepData(aDMS, aDMAU, (DataModelAddSteps) steps.get(k));
						if (result != 0)
							return 2;
					}
				}

			}
		} else {
			return 0;
		}
		return 0;
	}
	
	/**
	 * main entrypoint - starts the DB2ModelProcessDocument.
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		// Runs setNextQuarter on a fixed sample date in December and logs the result, which rolls
		// over to the first of January of the following year.
		DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();

		try {
			String results = aDB2ModelProcessDocument.setNextQuarter("2001/12/20");
			DB2Model.debug(new StringBuffer("results = ").append(results).toString());
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}

	}
	
	/**
	 * processDocumentIntoModel.
	 * Reads the components of a supplemental document into the supplement model, or
	 * inserts or updates the document, depending on the document mode.
	 * <br><br>@param documentnumber java.lang.String
	 * <br><br>@param aDataModelSupplement the supplement model.
	*/
	
	public int processDocumentIntoModel(String documentnumber, Integer docType, Integer docMode, DataModelSupplement aDataModelSupplement, Controller aController) {

		// Dispatches on the document mode. SELECT and CREATE_SELECT read the document into the
		// model. CREATE, FASTPATH and SUPERCEDE insert it. MODIFY updates it. Any other mode does
		// nothing and returns 0. Read failures return the component's code, and SQL errors return
		// 1.
		if (docMode == DataModel.SELECT || docMode == DataModel.CREATE_SELECT) {
			try {
				ProgressMonitor pm;
				int results = 0;
				// The monitor's range is 0 to 8, and the steps below advance it one at a time; it
				// is closed on every return path inside this block.
				pm = new ProgressMonitor(MainMenu.getMainMenu(), new StringBuffer("Retrieving Document ").append(documentnumber).toString(), "Document Data...", 0, 8);
				pm.setMillisToDecideToPopup(0);
				pm.setMillisToPopup(0);
				int step = 0;

				// document component - header information

				pm.setProgress(step++);
				pm.setNote("Header");
				// The supplement's document number is set first so that model matches the number
				// being read even if a later step fails.
				aDataModelSupplement.setDOCUMENT_NUMBER(documentnumber);
				DB2Model.debug("Before Header Read ");
				// The header is read first because it sets the static DataModel flags, such as
				// equipsourcemode, that filter the unit query below.
				results = retrieveDocumentHeaderDataIntoModel(documentnumber, aDataModelSupplement, DataModelSupplement.HEADERDATA, docType);
				if (results != 0) {
					pm.close();
					return results;
				}

				// document component - invoice information
				pm.setProgress(step++);
				pm.setNote("Invoices");
				DB2Model.debug("Before Invoice Read");
				results = retrieveDocumentInvoiceDataIntoModel(documentnumber, aDataModelSupplement, DataModelSupplement.INVOICEDATA);
				if (results != 0) {
					pm.close();
					return results;
				}

				pm.setProgress(step++);

				// Unit Level Components
				pm.setProgress(step++);
				pm.setNote("Units");
				DB2Model.debug("Before Unit Read ");
				Hashtable unitHash = new Hashtable();
				// docMode is passed through so CREATE_SELECT can limit units to certain equipment
				// sources and, for FT and VT documents, leave out extensions.
				results = retrieveDocumentUnitDataIntoModel(documentnumber, docMode, aDataModelSupplement, DataModelSupplement.UNITDATA);
				if (results != 0) {
					pm.close();
					return results;
				}

				// Re-create hash table of units to support other component tables.
				ArrayList unitsList = (ArrayList) aDataModelSupplement.get(DataModelSupplement.UNITDATA);
				DataModelAddUnits aDMAU = null;
				String key = null;
				// The hash maps a "TYPE|serial key|MES" string to its unit, e.g.
				// "T1|0000042CS|M1". Child rows whose key matches no unit, for instance units
				// filtered out by CREATE_SELECT, are skipped without error.
				for (int i = 0; i < unitsList.size(); i++) {
					aDMAU = (DataModelAddUnits) unitsList.get(i);
					key = new StringBuffer(String.valueOf(aDMAU.getTYPE())).append("|").append(aDMAU.getIBM_SERIAL()).append("|").append(aDMAU.getMES_NUMBER()).toString();
					unitHash.put(key, aDMAU);
				}

				// include Unit Invoices
				pm.setProgress(step++);
				pm.setNote("Unit Level Invoices");
				DB2Model.debug("Before Unit/Invoices Read");
				// The currency is read from the header model loaded above; a failed header read
				// would already have returned.
				String currency = (String) ((DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA)).get(DataModelHeader.CURRENCY);
				results = retrieveDocumentUnitInvDataIntoModel(documentnumber, docType, unitHash, currency, DataModelAddUnits.INVOICE_LIST);
				if (results != 0) {
					pm.close();
					return results;
				}
				// include unit parts

				pm.setProgress(step++);
				pm.setNote("Unit Level Features");
				DB2Model.debug("Before Feature/RPQ Read");
				results = retrieveDocumentUnitPartsDataIntoModel(documentnumber, unitHash, DataModelAddUnits.PART_LIST);
				if (results != 0) {
					pm.close();
					return results;
				}

				pm.setProgress(step++);
				pm.setNote("Unit Level Steps");
				DB2Model.debug("Before Step Read");
				results = retrieveDocumentStepDataIntoModel(documentnumber, unitHash, DataModelAddUnits.STEP_LIST);
				if (results != 0) {
					pm.close();
					return results;
				}

				pm.close();
				DB2Model.debug("Finished Reads");

			} catch (SQLException exc) {

				// Any SQL failure during reading gives code 1. The monitor is not closed on this
				// path.
				return 1;
			}
		}
		// insert component to new document.
		else 
			if (docMode == DataModel.CREATE || docMode == DataModel.FASTPATH || docMode == DataModel.SUPERCEDE) {
			try {
				int results = 0;
				DB2Model.debug("Before Header Insert"); 
				results = insertSupplement(docType, aDataModelSupplement, aController) ;
				return results;
			} catch (SQLException exc) {
				return 1;
			}
		} else 
			if (docMode == DataModel.MODIFY) {
			try {
				int results = 0;
				 
				DB2Model.debug("Before Header Update"); 
				// A MODIFY save replaces all unit-level and invoice rows. Its codes (0, 3) differ
				// from insertSupplement's (0, 2).
				results = updateSupplement(docType, aDataModelSupplement, aController) ;
				
				return results;
			} catch (SQLException exc) {
				DB2Model.debug(exc.toString());
				return 1;
			}
		}
		
		// Also reached after a successful read, since only failures return early in the SELECT
		// branch.
		return 0;
	}
	
	/**
	 * retrieveDocumentChildCount.
	*/
	
	public int retrieveDocumentChildCount(String DOCUMENT_NUMBER) throws SQLException {
        // Counts the documents that name this document as their original. Rows marked 'X' are not
        // counted, and under SQL comparison rules rows whose PREINVOICECOA is NULL are not counted
        // either. A missing row gives 0.
        StringBuffer sql = new StringBuffer();
        sql.append("select count(*) ");
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CSU ");
        sql.append(new StringBuffer("WHERE ORIG_DOC_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
        sql.append(" AND PREINVOICECOA <> 'X'");
        try {
            ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
            if (results.next()) {
                return results.getInt(1);
            } else { 
                return 0;
            }

        } catch (SQLException exc) {
            DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
            throw exc;
        }

	}
	
	/**
	 * retrieveDocumentHeaderData.
	*/
	
	public ResultSet retrieveDocumentHeaderData(String DOCUMENT_NUMBER) throws SQLException {
        // The column order here is relied on by retrieveDocumentHeaderDataIntoModel, which reads
        // the result by position with i++. Adding or moving a column requires the same change
        // there.
        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append("ENTERPRISE_NUMBER, ");
        sql.append("CUSTOMER_NUMBER, ");
        sql.append("INITL_FILE_ENTRY, ");
        sql.append("CUST_SIG_DATE, ");
        sql.append("RECEIPT_DATE, ");
        sql.append("Q_UNITS, ");
        sql.append("CND_TOT_LEASED_AMT, ");
        sql.append("USD_TOT_LEASED_AMT, ");
        sql.append("AUTH_SIG_NAME, ");
        sql.append("ADVANCE_ARREARS, ");
        sql.append("FREQUENCY, ");
        sql.append("TOTAL_RENT, ");
        sql.append("FISCAL_YR_START, ");
        sql.append("AMENDMENT_NUMBER, ");
        sql.append("ATTACHMENT_NUMBER, ");
        sql.append("CREDIT_APPROVE_NUM, ");
        sql.append("CREDIT_EXPIRE_DATE, ");
        sql.append("QUOTE_VALIDITY_DTE, ");
        sql.append("QUOTE_NUMBER, ");
        sql.append("DIRECT_DEBIT, ");
        sql.append("GUARANTY, ");
        sql.append("F_SENT_TO_ICFS, ");
        sql.append("INTERIM_RENT, ");
        sql.append("CUSTOMER_PO_NUMBER, ");
        sql.append("SO_ATTACH_NUMBER, ");
        sql.append("FROM_DATE, ");
        sql.append("ADDENDUM_1, ");
        sql.append("ADDENDUM_2, ");
        sql.append("ADDENDUM_3, ");
        sql.append("SO_ATTACH_SIG_DATE, ");
        sql.append("CUSTOMER_GROUP_NUM, ");
        sql.append("ORIG_DOC_NUMBER, ");
        sql.append("ICA_OR_MLA_NUMBER, ");
        sql.append("MASTER_AGREE_NUM, ");
        sql.append("ICA_OR_MLA_FLAG, ");
        sql.append("SUPP_#, ");
        sql.append("FLIP_IND, ");
        sql.append("CURRENCY_RATE, ");
        sql.append("CURRENCY, ");
        sql.append("SO_MASTER_NUMBER, ");
        sql.append("PAY_METHOD, ");
        sql.append("DEAL_TYPE, ");
        sql.append("RATE_TYPE, ");
        sql.append("PRICE_DTE, ");
        sql.append("IBM_MRKT_MGR_NAME, ");
        sql.append("IBM_MRKT_MGR_ADDR1, ");
        sql.append("IBM_MRKT_MGR_ADDR2, ");
        sql.append("IBM_MRKT_MGR_TITLE, ");
        sql.append("IBM_MRKT_MGR_BO, ");
        sql.append("LANG_PREF, ");
        sql.append("TEAM_NUMBER, ");
        sql.append("SUPPR_LIST_SUBTOT, ");
        sql.append("SUPPR_NET_SUBTOT, ");
        sql.append("SUPPR_RENT_SUBTOT, ");
        sql.append("SUPPR_LIST_TOT, ");
        sql.append("SUPPR_NET_TOT, ");
        sql.append("REVISED, ");
        sql.append("INV_TO_PHONE_NUM, ");
        sql.append("INV_TO_ATTN_TO, ");
        sql.append("INST_AT_PHONE_NUM, ");
        sql.append("INST_AT_ATTN_TO, ");
        sql.append("QUOTE_QVD, ");
        sql.append("CREATE_SOURCE, ");
        sql.append("UPDATE_TIMESTAMP, ");
        sql.append("UPDATE_SOURCE, ");
        sql.append("SUPPR_RATE_SUBTOT, ");
        sql.append("INSTALL_CUST_NUM, ");
        sql.append("MULTIPLE_INSTALLS, ");
        sql.append("COAPLUSTEN, ");
        sql.append("PREINVOICECOA, ");
        sql.append("RATE_SELECTED, ");       
        sql.append("DEEMED_ACCEPT, ");  
        sql.append("ROF_DOC_ID, ");  
        sql.append("QUEUE_NAME ");  
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CSU ");

        sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
        // Headers marked 'X' count as not found, so reading a replaced pre-invoice attachment
        // returns 100.
        sql.append(" and PREINVOICECOA <> 'X' ");

        try {

            ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
            return results;

        } catch (SQLException exc) {
            DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
            throw exc;
        }

	}
	
	/**
	 * retrieveDocumentHeaderDataForPreInvoiceCOA.
	 */	
	
	public ResultSet retrieveDocumentHeaderDataForPreInvoiceCOA(String DOCUMENT_NUMBER) throws SQLException {
		// Finds the document that points at this one through ORIG_DOC_NUMBER and is flagged as the
		// current pre-invoice COA ('Y').
		StringBuffer sql = new StringBuffer();
		sql.append("select ");

		sql.append("DOCUMENT_NUMBER ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");
		sql.append(new StringBuffer("WHERE ORIG_DOC_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
		sql.append(" and PREINVOICECOA = 'Y' ");
		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			
			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
	}
	/**
	 * retrieveDocumentHeaderDataForPreInvoiceCOAIntoModel.
	*/
	
	public void retrieveDocumentHeaderDataForPreInvoiceCOAIntoModel(DataModelHeader hDM) {

		// Copies the first matching document number into PIC_DOCNUMBER. With no match the field is
		// left as it was, and any error is only logged.
		try {
			ResultSet aResultSet = retrieveDocumentHeaderDataForPreInvoiceCOA(hDM.getDOCUMENT_NUMBER());

			if (aResultSet.next()) {

				int i = 1;
				hDM.set(DataModelHeader.PIC_DOCNUMBER, DB2Model.getString(aResultSet, i++).trim());
		
			}
		} catch (Exception exc) {
		
			DB2Model.debug(exc.toString());
		
		}

	}
	/**
	 * retrieveDocumentHeaderDataIntoModel.
	*/
	
	public int retrieveDocumentHeaderDataIntoModel(String DOCUMENT_NUMBER, DataModel aDataModel, int index,Integer docType) throws SQLException {

		// Builds a fresh header model from the row, derives attachment and rate-card state from
		// it, and stores it at index in the supplement. Returns 100 with the model untouched when
		// the row is absent or marked 'X'.
		ResultSet aResultSet = retrieveDocumentHeaderData(DOCUMENT_NUMBER);
		ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();

		int numberOfColumns = aResultSetMetaData.getColumnCount();

		DataModelHeader hDM = new DataModelHeader();

		if (aResultSet.next()) {

			int i = 1;
			// The requested number is stored as given, because the select list does not return
			// DOCUMENT_NUMBER.
			hDM.set(DataModelHeader.DOCUMENT_NUMBER, DOCUMENT_NUMBER);
			hDM.set(DataModelHeader.ENTERPRISE_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CUSTOMER_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			// Date columns go through convertFromDB2Date into the model's display format; some are
			// trimmed first and some are not.
			hDM.set(DataModelHeader.INITL_FILE_ENTRY, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++).trim()));
			hDM.set(DataModelHeader.CUST_SIG_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			hDM.set(DataModelHeader.RECEIPT_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			
			hDM.set(DataModelHeader.Q_UNITS, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CND_TOT_LEASED_AMT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.USD_TOT_LEASED_AMT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.AUTH_SIG_NAME, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ADVANCE_ARREARS, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.FREQUENCY, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.TOTAL_RENT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.FISCAL_YR_START, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.AMENDMENT_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ATTACHMENT_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CREDIT_APPROVE_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CREDIT_EXPIRE_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++).trim()));
			hDM.set(DataModelHeader.QUOTE_VALIDITY_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++).trim()));
			hDM.set(DataModelHeader.QUOTE_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.DIRECT_DEBIT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.GUARANTY, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.F_SENT_TO_ICFS, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.INTERIM_RENT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CUSTOMER_PO_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SO_ATTACH_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.FROM_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			hDM.set(DataModelHeader.ADDENDUM_1, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ADDENDUM_2, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ADDENDUM_3, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SO_ATTACH_SIG_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			hDM.set(DataModelHeader.CUSTOMER_GROUP_NUM, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ORIG_DOC_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ICA_OR_MLA_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.MASTER_AGREEMENT_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ICA_OR_MLA_FLAG, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPP_NUM, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.FLIP_IND, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CURRENCY_RATE, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.CURRENCY, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SO_MASTER_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.PAY_METHOD, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.DEAL_TYPE, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.RATE_TYPE, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.PRICE_DTE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			hDM.set(DataModelHeader.IBM_MRKT_MGR_NAME, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.IBM_MRKT_MGR_ADDR1, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.IBM_MRKT_MGR_ADDR2, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.IBM_MRKT_MGR_TITLE, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.IBM_MRKT_MGR_BO, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.LANG_PREF, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.TEAM_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPPR_LIST_SUBTOT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPPR_NET_SUBTOT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPPR_RENT_SUBTOT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPPR_LIST_TOT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.SUPPR_NET_TOT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.REVISED, DB2Model.getString(aResultSet, i++).trim());
			// The phone number fields are the only text columns stored without trimming.
			hDM.set(DataModelHeader.INV_TO_PHONE_NUM, DB2Model.getString(aResultSet, i++));
			hDM.set(DataModelHeader.INV_TO_ATTN_TO, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.INST_AT_PHONE_NUM, DB2Model.getString(aResultSet, i++));
			hDM.set(DataModelHeader.INST_TO_ATTN_TO, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.QUOTE_QVD, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
            hDM.set(DataModelHeader.CREATE_SOURCE, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.UPDATE_TIMESTAMP, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.UPDATE_SOURCE, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.SUPPR_RATE_SUBTOT, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.INSTALLED_CUSTOMER_NUMBER, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.MULTIPLE_INSTALLS, DB2Model.getString(aResultSet, i++).trim());
            hDM.set(DataModelHeader.COAPLUSTENFLAG, DB2Model.getString(aResultSet, i++).trim());

			hDM.set(DataModelHeader.PIC, DB2Model.getString(aResultSet, i++).trim());
			
			hDM.set(DataModelHeader.RATE_SELECTED, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.DEEMED_ACCEPT, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.ROF_DOCUMENT_ID, DB2Model.getString(aResultSet, i++).trim());
			hDM.set(DataModelHeader.QUEUE_NAME, DB2Model.getString(aResultSet, i++).trim());
			// Every loaded document starts with SEND_IMAGE "N"; the select list has no column for
			// it.
			hDM.set(DataModelHeader.SEND_IMAGE, "N");
			
            // Reads the type suffix from positions 7–8 of the number stored above, so a number
            // shorter than nine characters fails here.
            String doc_num = hDM.getDOCUMENT_NUMBER();
            String Suffix = doc_num.substring(7, 9);
			// attachments keep their signature date in SO_ATTACH_SIG_DATE
			if  ((Suffix.equals("SA")) && (!hDM.getSO_ATTACH_SIG_DATE().equals(null)) ){

				// For attachments (SA) the signature date shown to the user comes from
				// SO_ATTACH_SIG_DATE; updateDocumentData moves it back on save.
				hDM.setCUST_SIG_DATE(hDM.getSO_ATTACH_SIG_DATE());
			}
			
			// Looks up the install customer's record. On success the customer name is copied onto
			// the header; on a nonzero result the stored CMR data is cleared.
			int results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(hDM.getINSTALLED_CUSTOMER_NUMBER(), hDM, DataModelHeader.INSTALLED_CMRDATA);
			if (results == 0) {
			DataModelCMRData aCMRData = (DataModelCMRData) hDM.get(DataModelHeader.INSTALLED_CMRDATA);
				if ( aCMRData != null ) {
					hDM.setINSTALLED_CUSTOMER_NAME(aCMRData.getCUST_NAME());
				}
				
			}else {
				hDM.set(DataModelHeader.INSTALLED_CMRDATA, null);
			}	
			
			// For pre-invoice COA documents, PIC_DOCNUMBER is filled with the current attachment
			// that points at this document.
			if (hDM.getPIC().equals("Y")) {
				// retrieve the document number for this coa record
				retrieveDocumentHeaderDataForPreInvoiceCOAIntoModel(hDM);
			}
						
			aDataModel.set(index, hDM);
			DB2Model.debug(new StringBuffer("read csu table hDM ").append(hDM).toString());
			DB2Model.debug(new StringBuffer("read csu table index ").append(index).toString());
            
			// RATE_SELECTED sets the static flags that the unit read and later saves rely on. "Y"
			// turns on equipment-source mode and the COA flag, and the rate-card flag only for
			// FINITE and VALUEPLAN. A value other than Y, N or R leaves whatever the previous
			// document set.
			if (hDM.getRATESELECTED().trim().equals("Y")) {
				DataModel.equipsourcemode = true;
				DataModel.COANumFlag = true;
				if((docType == DataModel.FINITE) || (docType == DataModel.VALUEPLAN)){ 
					
					DataModel.RATESCARDTYPEDOC = true;
				}
			}

			// "N" turns all three flags off.
			if (hDM.getRATESELECTED().trim().equals("N")) {
				DataModel.equipsourcemode = false;
				DataModel.RATESCARDTYPEDOC = false;
				DataModel.COANumFlag = false;
			}

			// "R" marks a pre-invoice COA with a rate card: equipment-source mode and the COA flag
			// on, the rate-card flag off.
			if (hDM.getRATESELECTED().trim().equals("R")) {
				DataModel.equipsourcemode = true;
				DataModel.RATESCARDTYPEDOC = false;
				DataModel.COANumFlag = true;
			}
			
			// Firm Order document types should have it set to no.
			if ( ( docType == DataModel.STANDINGORDER ) 
					|| ( docType == DataModel.STANDINGORDERATTACHMENT ) 
					|| ( docType == DataModel.STANDINGORDERATTACHMENTMFGLIST ) 
					|| ( docType == DataModel.STANDINGORDERCOA )  
					|| ( docType == DataModel.STANDINGORDERCOAPLUSTEN )
					|| (docType == DataModel.FINITECOA) 
					|| (docType == DataModel.VALUEPLANCOA) ) {
				
				// This runs after the RATE_SELECTED checks, so for these types it overrides a "Y"
				// that would have set the rate-card flag.
				DataModel.RATESCARDTYPEDOC = false;
			}
			
		} else { 
			return 100;
		}

		return 0;

	}
	
	/**
	 * retrieveDocumentInvoiceData.
	*/

	public ResultSet retrieveDocumentInvoiceData(String DOCUMENT_NUMBER) throws SQLException {
		// The selected columns feed retrieveDocumentInvoiceDataIntoModel by position.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");

		sql.append("INVOICE_NUMBER, ");
		sql.append("INVOICE_DATE, ");
		sql.append("PAYMENT_AMT, ");
		sql.append("PAYMENT_TAX_AMT ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CCO ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
		sql.append("");
		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	/**
	 * retrieveDocumentInvoiceDataIntoModel.
	*/
	
	public int retrieveDocumentInvoiceDataIntoModel(String DOCUMENT_NUMBER, DataModel aDataModel, int index) throws SQLException {

		// Each stored invoice must also exist in APTS. The first invoice that has no match there
		// aborts the whole read with DB2Model.INVOICENOTFOUND, and the invoice list is not stored.
		ResultSet aResultSet = retrieveDocumentInvoiceData(DOCUMENT_NUMBER);
		ArrayList results = new ArrayList();
		int result = 0;
		String invoiceBlance = null;

		while (aResultSet.next()) {

			DataModelAddInvoices iDM = new DataModelAddInvoices();

			int i = 1;
			iDM.set(DataModelAddInvoices.INVOICE_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			iDM.set(DataModelAddInvoices.INVOICE_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			iDM.set(DataModelAddInvoices.PAYMENT_AMT, DB2Model.getString(aResultSet, i++).trim());
			iDM.set(DataModelAddInvoices.PAYMENT_TAX_AMT, DB2Model.getString(aResultSet, i++).trim());

			// The lookup uses the invoice number and the date already converted to display form,
			// and stores its matches under APTSDATA on the invoice model.
			DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoiceIntoModel(iDM.getINVOICE_NUMBER(), iDM.getINVOICE_DATE(), iDM, DataModelAddInvoices.APTSDATA);
            ArrayList aptsData = (ArrayList) iDM.get(DataModelAddInvoices.APTSDATA);
            if ((aptsData == null) || (aptsData.size() <= 0)) {
                // APTS record not found.
                return DB2Model.INVOICENOTFOUND;
            }
            // Only the first APTS match is copied into the invoice model.
            iDM.copyAPTS((DataModelAddInvoices) aptsData.get(0));

			results.add(iDM);

		}

		// result never changes in this method, so a completed loop always stores the list, which
		// may be empty.
		if (result == 0)
			aDataModel.set(index, results);

		return result;

	}
	
	/**
	 * retrieveDocumentNumber.
	*/
	
	public String retrieveDocumentNumber(String DOCUMENT_NUMBER) throws SQLException {
		// Returns the lowest document number matching a LIKE pattern; the caller supplies any
		// wildcards. An aggregate query returns one row even when nothing matches, so the null
		// branch is reached only if the result set is empty.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");

		sql.append("MIN (DOCUMENT_NUMBER)");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER like ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			if (results.next()) {
				DOCUMENT_NUMBER = DB2Model.getString(results, 1);
			} else {
				return null;
			}
			return DOCUMENT_NUMBER;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	/**
	 * retrieveDocumentParentData.
	*/

	public ResultSet retrieveDocumentParentData(String DOCUMENT_NUMBER) throws SQLException {
		// Selects a subset of header fields for a parent document, without the PREINVOICECOA
		// filter used by retrieveDocumentHeaderData.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append("CUSTOMER_NUMBER, ");
		sql.append("CUST_SIG_DATE, ");
		sql.append("ADVANCE_ARREARS, ");
		sql.append("FREQUENCY, ");
		sql.append("FISCAL_YR_START, ");
		sql.append("AMENDMENT_NUMBER, ");
		sql.append("CREDIT_APPROVE_NUM, ");
		sql.append("CREDIT_EXPIRE_DATE, ");
		sql.append("QUOTE_VALIDITY_DTE, ");
		sql.append("QUOTE_NUMBER, ");
		sql.append("INTERIM_RENT, ");
		sql.append("CUSTOMER_PO_NUMBER, ");
		sql.append("ADDENDUM_1, ");
		sql.append("ADDENDUM_2, ");
		sql.append("ADDENDUM_3, ");
		sql.append("SO_ATTACH_SIG_DATE, ");
		sql.append("SUPP_#, ");
		sql.append("SO_MASTER_NUMBER, ");
		sql.append("PAY_METHOD, ");
		sql.append("RATE_SELECTED ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
		sql.append("");
		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	/**
	 * retrieveDocumentParentDataIntoModel.
	*/

	public int retrieveDocumentParentDataIntoModel(String DOCUMENT_NUMBER, DataModel aDataModel, int index) throws SQLException {

		// Unlike retrieveDocumentHeaderDataIntoModel, values are copied exactly as JDBC returns
		// them: dates are not converted and text is not trimmed.
		ResultSet aResultSet = retrieveDocumentParentData(DOCUMENT_NUMBER);
		ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();

		int numberOfColumns = aResultSetMetaData.getColumnCount();

		DataModelHeader hDM = new DataModelHeader();

		if (aResultSet.next()) {

			int i = 1;
			hDM.set(DataModelHeader.CUSTOMER_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.CUST_SIG_DATE, aResultSet.getString(i++));
			hDM.set(DataModelHeader.ADVANCE_ARREARS, aResultSet.getString(i++));
			hDM.set(DataModelHeader.FREQUENCY, aResultSet.getString(i++));
			hDM.set(DataModelHeader.FISCAL_YR_START, aResultSet.getString(i++));
			hDM.set(DataModelHeader.AMENDMENT_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.CREDIT_APPROVE_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.CREDIT_EXPIRE_DATE, aResultSet.getString(i++));
			hDM.set(DataModelHeader.QUOTE_VALIDITY_DATE, aResultSet.getString(i++));
			hDM.set(DataModelHeader.QUOTE_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.INTERIM_RENT, aResultSet.getString(i++));
			hDM.set(DataModelHeader.CUSTOMER_PO_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.ADDENDUM_1, aResultSet.getString(i++));
			hDM.set(DataModelHeader.ADDENDUM_2, aResultSet.getString(i++));
			hDM.set(DataModelHeader.ADDENDUM_3, aResultSet.getString(i++));
			hDM.set(DataModelHeader.SO_ATTACH_SIG_DATE, aResultSet.getString(i++));
			hDM.set(DataModelHeader.SUPP_NUM, aResultSet.getString(i++));
			hDM.set(DataModelHeader.SO_MASTER_NUMBER, aResultSet.getString(i++));
			hDM.set(DataModelHeader.PAY_METHOD, aResultSet.getString(i++));
			hDM.set(DataModelHeader.RATE_SELECTED, aResultSet.getString(i++));
			
			aDataModel.set(index, hDM);
			
			return 0;

		} else { // set Data Not Found Flag.
			// 100 means no header exists for the number; the model slot is left unchanged.
			return 100;
		}
	}
	
	/**
	 * retrieveDocumentStepData.
	*/
	
	public ResultSet retrieveDocumentStepData(String DOCUMENT_NUMBER) throws SQLException {
		// TYPE, SERIAL and MES_NUMBER come first because retrieveDocumentStepDataIntoModel uses
		// them to find the owning unit before reading the step fields.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");

		sql.append("TYPE, ");
		sql.append("SERIAL, ");
		sql.append("MES_NUMBER, ");
		sql.append("START_MONTH, ");
		sql.append("END_MONTH, ");
		sql.append("RATE, ");
		sql.append("RENT, ");
		sql.append("STEP_RATE_ADD_FACT, ");
		sql.append("STEP_PAY_ADD_FACT, ");
		sql.append("STEP_MULT_FACTOR ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSP ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	/**
	 * retrieveDocumentStepDataIntoModel.
	*/
	
	public int retrieveDocumentStepDataIntoModel(String DOCUMENT_NUMBER, Hashtable unitHash, int index) throws SQLException {

		// Appends each step to the step list stored at index on its unit, creating the list on
		// first use. Always returns 0, including when rows have no matching unit.
		ResultSet aResultSet = retrieveDocumentStepData(DOCUMENT_NUMBER);
		DataModelAddSteps sDM = null;
		String type = null;
		String serial = null;
		String mes_number = null;
		String key = null;
		DataModelAddUnits aDMAU = null;
		ArrayList stepList = null;
		while (aResultSet.next()) {

			sDM = new DataModelAddSteps();
			int i = 1;
			type = DB2Model.getString(aResultSet, i++).trim();
			serial = DB2Model.getString(aResultSet, i++).trim();
			mes_number = DB2Model.getString(aResultSet, i++).trim();
			sDM.set(DataModelAddSteps.START_MONTH, DB2Model.getString(aResultSet, i++).trim());
			sDM.set(DataModelAddSteps.END_MONTH, DB2Model.getString(aResultSet, i++).trim());
			sDM.set(DataModelAddSteps.RATE, DB2Model.getString(aResultSet, i++).trim());
			sDM.set(DataModelAddSteps.RENT, DB2Model.getString(aResultSet, i++).trim());

			sDM.set(DataModelAddSteps.STEP_RATE_ADD_FACT, DB2Model.getString(aResultSet, i++).trim());
			sDM.set(DataModelAddSteps.STEP_PAY_ADD_FACT, DB2Model.getString(aResultSet, i++).trim());
			sDM.set(DataModelAddSteps.STEP_MULT_FACTOR, DB2Model.getString(aResultSet, i++).trim());
			
			// SERIAL in the step table holds the unit's serial key (insertDocumentStepData writes
			// it there), so this key matches the hash built from the units.
			key = new StringBuffer(String.valueOf(type)).append("|").append(serial).append("|").append(mes_number).toString();
			aDMAU = (DataModelAddUnits) unitHash.get(key);

			// A step whose unit is not in the hash is dropped.
			if (aDMAU != null) {
				stepList = (ArrayList) aDMAU.get(index);
				if (stepList == null) {
					stepList = new ArrayList();
					aDMAU.set(index, stepList);
				}
				stepList.add(sDM);
			}

		}

		return 0;

	}
	
	/**
	 * retrieveDocumentUnitData.
	*/
	
	public ResultSet retrieveDocumentUnitData(String DOCUMENT_NUMBER, Integer DOC_MODE,String SUFFIX	) throws SQLException {
        // Builds the unit query. Only CREATE_SELECT adds filters; every other mode returns all
        // unit rows of the document.
        StringBuffer sql = new StringBuffer();
        String EQUIP_SOURCE_SELECT= " ";
        String TRANS_TYPE_SELECT= " ";

        // Without equipment-source mode, only units with source DL or CU are taken. With it, the
        // alternate source must be DL or DI.
        if (DOC_MODE == DataModel.CREATE_SELECT) { 
            if  (!DataModel.equipsourcemode) {
                EQUIP_SOURCE_SELECT=" AND (EQUIP_SOURCE = 'DL' OR EQUIP_SOURCE = 'CU' ) ";
            } else {
				EQUIP_SOURCE_SELECT= " AND (ALT_EQUIP_SOURCE= 'DL' OR ALT_EQUIP_SOURCE = 'DI') ";
            }
            // The mode set by the header read is consumed here and reset, so it affects only this
            // one unit query.
            DataModel.equipsourcemode = false;
			// For FT and VT documents, CREATE_SELECT also leaves out extension units.
			if  ((SUFFIX.equals("FT"))  || (SUFFIX.equals("VT"))) { 
				
                TRANS_TYPE_SELECT=" AND (TRANS_TYPE <> 'EXTN' ) ";
            }
		}
		else{ 
            EQUIP_SOURCE_SELECT= " ";
            TRANS_TYPE_SELECT= " ";
        }

        sql.append("select ");
        sql.append("TYPE, ");
        sql.append("SERIAL, ");
        sql.append("MES_NUMBER, ");
        sql.append("MANUF_SERIAL, ");
        sql.append("CUSTOMER_NUMBER, ");
        sql.append("TYPE_MDL_OVERRIDE, ");
        sql.append("PAY_START_DATE, ");
        sql.append("DESCRIPTION, ");
        sql.append("DESCRIPT_OVERRIDE, ");
        sql.append("RATE, ");
        sql.append("RENT, ");
        sql.append("QUOTE_LINE_ITEM, ");
        sql.append("SEQ_NO, ");
        sql.append("SALES_TAX, ");
        sql.append("NET_PRICE, ");
        sql.append("LIST_PRICE, ");
        sql.append("NET_PRICE_OVERRIDE, ");
        sql.append("TERM, ");
        sql.append("TERM_EXTN, ");
        sql.append("CONTROL_NUMBER, ");
        sql.append("MODEL, ");
        sql.append("BASE_TYPE, ");
        sql.append("BASE_MODEL, ");
        sql.append("BASE_SERIAL, ");
        sql.append("VENDOR_NUMBER, ");
        sql.append("F_BASE_LEASE, ");
        sql.append("MES_UPGRADE, ");
        sql.append("EQUIP_SOURCE, ");
        sql.append("DEAL_TYPE, ");
        sql.append("TRANS_TYPE, ");
        sql.append("ORIG_TRANS_TYPE, ");
        sql.append("INTERCHANGEABLE_TM, ");
        sql.append("GENERIC_OVERRIDE, ");
        sql.append("GENERIC_TYPE, ");
        sql.append("GENERIC_MDL, ");
        sql.append("DOWN_PAY_AMT, ");
        sql.append("DOWN_PAY_IND, ");
        sql.append("INTERNAL_COMMENTS, ");
        sql.append("PLAN_INSTL_DTE, ");
        sql.append("COTERM_END_DTE, ");
        sql.append("PROD_SERV_TYPE, ");
        sql.append("COMB_TERM_COND_ID, ");
        sql.append("MANUF_ID, ");
        sql.append("EQUIP_TYPE, ");
        sql.append("EXT_IND, ");
        sql.append("FIN_TYPE, ");
		sql.append("LONG_DESC_1, ");
	    sql.append("LONG_DESC_2, ");      
	    sql.append("ASSET_OWNER, ");
	    sql.append("EFF_DTE, ");
	    sql.append("RATE_TYPE, ");		
	    sql.append("HOLIDAY_PERIOD, ");
	    sql.append("MANUF_DEFER_PERIOD, "); 
	    sql.append("CONTR_NUM, "); 
	    sql.append("CONTR_ITEM_NUM, ");
	    sql.append(" TRANS_CODE, ");
	    sql.append(" PREST_PCT, ");
	    sql.append(" TM_ON_RV_TABLE, ");
	    sql.append(" ALT_EQUIP_SOURCE ");

        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
            sql.append("A81T0CNT ");
            sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
        
            // Both filter fragments start with " AND" (or are a single blank), so they can be
            // appended straight after the document-number condition.
            sql.append(EQUIP_SOURCE_SELECT); 
            sql.append(TRANS_TYPE_SELECT);	
            
        sql.append("");

        try {

            ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
            return results;

        } catch (SQLException exc) {
            DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
            throw exc;
        }

	}

	/**
	 * retrieveDocumentUnitDataIntoModel.
	*/
	
	public int retrieveDocumentUnitDataIntoModel(String DOCUMENT_NUMBER, Integer docMode, DataModel aDataModel, int index) throws SQLException {
		// Reads the unit rows in the select-list order, undoes the transformations applied by
		// insertDocumentUnitData, adds customer names, and stores the list at index. Always
		// returns 0.
		String Suffix = DOCUMENT_NUMBER.substring(7, 9);
		ResultSet aResultSet = retrieveDocumentUnitData(DOCUMENT_NUMBER, docMode, Suffix);
		ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();

		int numberOfColumns = aResultSetMetaData.getColumnCount();

		ArrayList results = new ArrayList();

		// Each row becomes a new unit model. IBM_SERIAL is filled from the SERIAL column, and
		// SERIAL from MANUF_SERIAL, mirroring the insert order.
		while (aResultSet.next()) {
			DataModelAddUnits aDM = new DataModelAddUnits();

			int i = 1;
			aDM.set(DataModelAddUnits.TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.IBM_SERIAL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.MES_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.SERIAL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.INSTALLCUSTOMERNUMBER, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.TYPE_MDL_OVERRIDE, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.PAY_START_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));

			aDM.set(DataModelAddUnits.DESCRIPTION, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.DESCRIPTION_OVERRIDE, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.RATE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.RENT, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.QUOTE_LINE_ITEM, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.SEQ_NO, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.SALES_TAX, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.NET_PRICE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.LIST_PRICE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.NET_PRICE_OVERRIDE, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.TERM, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.TERM_EXTN, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.BILL_CTRL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.MODEL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.BASE_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.BASE_MODEL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.BASE_SERIAL, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.VENDORCUSTOMERNUMBER, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.F_BASE_LEASE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.MES_UPGRADE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.EQUIP_SOURCE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.DEAL_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.TRANS_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.ORIG_TRANS_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.INTERCHANGEABLE_TM, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.GENERIC_OVERRIDE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.GENERIC_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.GENERIC_MODEL, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.DOWN_PAY_AMT, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.DOWN_PAY_IND, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.INTERNAL_COMMENTS, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.PLAN_INSTL_DTE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			aDM.set(DataModelAddUnits.COTERM_END_DTE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			aDM.set(DataModelAddUnits.PROD_SERV_TYPE, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.COMB_TERM_COND_ID, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.MANUF_ID, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.EQUIP_TYPE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.EXT_IND, DB2Model.getString(aResultSet, i++).trim());

			aDM.set(DataModelAddUnits.FIN_TYPE, DB2Model.getString(aResultSet, i++).trim());
			// The long descriptions are stored without trimming, unlike the fields around them.
			aDM.set(DataModelAddUnits.LONG_DESC_1, DB2Model.getString(aResultSet, i++));
			
			aDM.set(DataModelAddUnits.LONG_DESC_2, DB2Model.getString(aResultSet, i++));
			aDM.set(DataModelAddUnits.ASSET_OWNER, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.EFF_DTE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));

			aDM.set(DataModelAddUnits.RATE_TYPE, DB2Model.getString(aResultSet, i++).trim());		
			aDM.set(DataModelAddUnits.HOLIDAY_PERIOD, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.MANUF_DEFER_PERIOD, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.CONTR_NUM, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.CONTR_ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());
			
			aDM.set(DataModelAddUnits.TRANS_CODE, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.PREST_PCT, DB2Model.getString(aResultSet, i++).trim());
			aDM.set(DataModelAddUnits.TM_ON_RV_TABLE, DB2Model.getString(aResultSet, i++).trim());

	        aDM.set(DataModelAddUnits.ALT_EQUIP_SOURCE, DB2Model.getString(aResultSet, i++).trim()); 
            
			// The stored net price is kept as PREV_NET_PRICE so later code can compare an edited
			// price against it.
			aDM.setPREV_NET_PRICE(aDM.getNET_PRICE());

			// Attachments keep their text in the long-description columns (see
			// insertDocumentUnitData), so it is moved back into the visible description fields.
			if  ((Suffix.equals("SA"))) { 
            	aDM.setDESCRIPTION(aDM.getLONG_DESC_1());
                aDM.setALTDESCRIPTION(aDM.getLONG_DESC_2());
			}	
			// A stepped unit was saved with rate -1, which comes back with four decimals as
			// "-1.0000" and is shown again as "Steps".
			if (aDM.getRATE().equals("-1.0000")) {
				aDM.setRATE("Steps");
			}
			// The insert cleared SERIAL for extensions and kept the entered serial as the key, so
			// SERIAL is refilled from the key.
			if (aDM.getTRANS_TYPE().equals("EXTN")) {
				aDM.setSERIAL(aDM.getIBM_SERIAL());
			}

			// Two CMR lookups fill the legal names of the install customer and the vendor; a
			// nonzero result or missing data leaves the name unset.
			int result = DB2ModelRetrieveCMRData.processCMRDataIntoModel(aDM.getINSTALLCUSTOMERNUMBER(), aDM, DataModelAddUnits.INSTALLCMRDATA);
			DataModelCMRData aCMRData = null;
			if (result == 0) {
				aCMRData = (DataModelCMRData) aDM.get(DataModelAddUnits.INSTALLCMRDATA);
				if ( aCMRData != null ) {
					aDM.setINSTALLCUSTOMERNUMBERLEGALNAME(aCMRData.getCUST_NAME());
				}
			}

			result = DB2ModelRetrieveCMRData.processCMRDataIntoModel(aDM.getVENDORCUSTOMERNUMBER(), aDM, DataModelAddUnits.VENDORCMRDATA);
			if (result == 0) {
				aCMRData = (DataModelCMRData) aDM.get(DataModelAddUnits.VENDORCMRDATA);
				if ( aCMRData != null ) {
					aDM.setVENDORCUSTOMERNUMBERLEGALNAME(aCMRData.getCUST_NAME());
				}
			}
			
			results.add(aDM);
		}
		// Stored even when no rows matched, so the unit list in the model is never null after a
		// successful read.
		aDataModel.set(index, results);

		return 0;

	}
	
	/**
	 * retrieveDocumentUnitInvData.
	*/
	
	public ResultSet retrieveDocumentUnitInvData(String DOCUMENT_NUMBER) throws SQLException {
		// Unit invoice rows carry the unit's TYPE, serial key and MES number for matching; only
		// the CAD amount is read back, not the USD amount.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append("TYPE, ");
		sql.append("SERIAL, ");
		sql.append("MES_NUMBER, ");

		sql.append("INVOICE_NUMBER, ");
		sql.append("INVOICE_DATE, ");
		sql.append("CND_INV_UNIT_AMT ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0AIN ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	/**
	 * retrieveDocumentUnitInvDataIntoModel.
	*/
	
	public int retrieveDocumentUnitInvDataIntoModel(String DOCUMENT_NUMBER, Integer docType, Hashtable unitHash, String currency, int index) throws SQLException {
		// Rebuilds unit-level invoices and attaches each to its unit through the same key as the
		// steps, creating the list at index on first use. Rows without a matching unit are
		// dropped. Always returns 0.
		ResultSet aResultSet = retrieveDocumentUnitInvData(DOCUMENT_NUMBER);
		DataModelAssignUnitInvoices uiDM = null;

		String type = null;
		String serial = null;
		String mes_number = null;
		String key = null;
		DataModelAddUnits aDMAU = null;
		double cad = 0;
		double usd = 0;
		ArrayList invoiceList = null;
		while (aResultSet.next()) {

			uiDM = new DataModelAssignUnitInvoices();
			int i = 1;

			type = DB2Model.getString(aResultSet, i++).trim();
			serial = DB2Model.getString(aResultSet, i++).trim();
			mes_number = DB2Model.getString(aResultSet, i++).trim();

			uiDM.set(DataModelAddInvoices.INVOICE_NUMBER, DB2Model.getString(aResultSet, i++).trim());
			uiDM.set(DataModelAddInvoices.INVOICE_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			// The amount is read as a double and stored in currency form, so 1300 comes back as
			// whatever formatCurrency produces for 1300.0.
			cad = aResultSet.getDouble(i++);

			uiDM.set(DataModelAssignUnitInvoices.INV_PAYMENT_AMT, DataModel.formatCurrency(cad));
			key = new StringBuffer(String.valueOf(type)).append("|").append(serial).append("|").append(mes_number).toString();
			aDMAU = (DataModelAddUnits) unitHash.get(key);

			if (aDMAU != null) {
				invoiceList = (ArrayList) aDMAU.get(index);
				if (invoiceList == null) {
					invoiceList = new ArrayList();
					aDMAU.set(index, invoiceList);
				}
				invoiceList.add(uiDM);
			}

		}

		return 0;

	}
	
	/**
	 * retrieveDocumentUnitPartsData.
	*/

	public ResultSet retrieveDocumentUnitPartsData(String DOCUMENT_NUMBER) throws SQLException {
		// FEAT_OR_RPQ, DESCRIPTION, DESCRIPTION_2 and QTY follow the three key columns in the
		// order the parts loader expects.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append("TYPE, ");
		sql.append("SERIAL, ");
		sql.append("MES_NUMBER, ");
		sql.append("FEAT_OR_RPQ, ");
		sql.append("DESCRIPTION, ");
		sql.append("DESCRIPTION_2, ");
		sql.append("QTY ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0FOR ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}

	/**
	 * retrieveDocumentUnitPartsDataIntoModel.
	*/
	
	public int retrieveDocumentUnitPartsDataIntoModel(String DOCUMENT_NUMBER, Hashtable unitHash, int index) throws SQLException {
		// Rebuilds unit parts the same way as steps and unit invoices; DESCRIPTION_2 is loaded
		// into the model's DESCRIPTION_FR field.
		ResultSet aResultSet = retrieveDocumentUnitPartsData(DOCUMENT_NUMBER);
		DataModelAssignUnitParts upDM = null;
		String type = null;
		String serial = null;
		String mes_number = null;
		String key = null;
		DataModelAddUnits aDMAU = null;

		ArrayList partList = null;
		while (aResultSet.next()) {

			upDM = new DataModelAssignUnitParts();
			int i = 1;

			type = DB2Model.getString(aResultSet, i++).trim();
			serial = DB2Model.getString(aResultSet, i++).trim();
			mes_number = DB2Model.getString(aResultSet, i++).trim();

			upDM.set(DataModelAssignUnitParts.FEAT_OR_RPQ, DB2Model.getString(aResultSet, i++).trim());
			upDM.set(DataModelAssignUnitParts.DESCRIPTION, DB2Model.getString(aResultSet, i++).trim());
			upDM.set(DataModelAssignUnitParts.DESCRIPTION_FR, DB2Model.getString(aResultSet, i++).trim());
			upDM.set(DataModelAssignUnitParts.QTY, DB2Model.getString(aResultSet, i++).trim());

			key = new StringBuffer(String.valueOf(type)).append("|").append(serial).append("|").append(mes_number).toString();
			aDMAU = (DataModelAddUnits) unitHash.get(key);

			if (aDMAU != null) {
				partList = (ArrayList) aDMAU.get(index);
				if (partList == null) {
					partList = new ArrayList();
					aDMAU.set(index, partList);
				}
				partList.add(upDM);
			}

		}
		return 0;
	}
	
	/**
	 * retrieveNextDocAndSerialNumber.
	 * Increments the document number (0) or the serial number (1) in A81T0CSE,
	 * retrying until the conditional update changes exactly one row.
	*/
	
	public int retrieveNextDocAndSerialNumber(int doc_or_serial) throws SQLException {
		
		// Reserves a number from the single 'SUPP' sequence row. It reads both counters, adds one
		// to the one requested, and writes it back only if the stored value is still what was
		// read. When another session changed it first the update hits no row and the loop tries
		// again. Returns 100 if the row is missing, 1 if reading it fails, otherwise 0.
		StringBuffer sql = new StringBuffer();
		ResultSet results = null;
		boolean retry = true;
		int result = 0;
		int lastSerialNumber = 0;
		int lastDocumentNumber = 0;

		// There is no retry limit; the loop ends only when an update changes exactly one row or an
		// error leaves the method.
		while (retry) {
			sql.setLength(0);

			sql.append("select DOCUMENT_NUMBER, SERIAL_NUMBER FROM ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSE");
			sql.append(" WHERE I_SEQ_NO = 'SUPP' ");
			sql.append("");
			
			
			try {
				results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
				DB2Model.debug("in select cse");
			
			} catch (SQLException exc) {

				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				throw exc;
			}

			try {
				if (results.next()) {
					lastDocumentNumber = results.getInt(1);
					lastSerialNumber = results.getInt(2);
				} else {
					DB2Model.debug("CSE table contains no entries\n");
					// Returns without changing the static counters, so they keep their previous
					// values.
					return 100;
				}

			} catch (SQLException exc) {
				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				return 1;
			}

			// Both statics are refreshed from the row, and only the requested one is then
			// incremented.
			nextDocumentNumber = lastDocumentNumber;
			nextSerialNumber = lastSerialNumber;

			// 0 = document number, otherwise serial number
			if (doc_or_serial == 0)
				nextDocumentNumber++;
			else
				nextSerialNumber++;

			sql.setLength(0);

			sql.append("update ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSE");

			// The WHERE clause compares against the formatted value that was read. If the row held
			// 1233, the statement sets it to '0001234' only where it is still '0001233', which
			// makes the increment a compare-and-set.
			if (doc_or_serial == 0) {
				// get new document number
				sql.append(new StringBuffer(" set DOCUMENT_NUMBER = ").append(DataModel.getSQLString(getSerialFormatter().format(nextDocumentNumber))).toString());
				sql.append(new StringBuffer(" WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(getSerialFormatter().format(lastDocumentNumber))).toString());
			} else {
				// get new serial number
				sql.append(new StringBuffer(" set SERIAL_NUMBER = ").append(DataModel.getSQLString(getSerialFormatter().format(nextSerialNumber))).toString());
				sql.append(new StringBuffer(" WHERE SERIAL_NUMBER = ").append(DataModel.getSQLString(getSerialFormatter().format(lastSerialNumber))).toString());
			}

			try {
			DB2Model.debug("in update cse");
				result = DB2Model.executeUpdate(DB2Model.getDevConnection(), sql);
				// One updated row means this session won the number; zero rows mean another
				// session moved the counter first, so the loop reads it again.
				if (result == 1) {
					retry = false;
				}
			} catch (SQLException exc) {

				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				throw exc;
			}

		}

		return 0;
	}
	
	/**
	 * retrieveNextDocNumber.
	 * Reserves the next document number and appends the suffix for the document type.
	*/
	
	public String retrieveNextDocNumber(Integer docType, DataModelSupplement aDMS) throws SQLException {
		// Uses the shared static counter set by the call just made; the returned status code is
		// not checked here.
		retrieveNextDocAndSerialNumber(0); 

		// The new number is padded to seven digits, e.g. 1234 becomes "0001234".
		String NEW_DOC_NUMBER = getSerialFormatter().format(nextDocumentNumber);
	   
		// The suffix follows the document type: SA attachment, ST standing order, FT finite, FC
		// finite COA, VT value plan, VC value plan COA. A type not listed here gets a
		// seven-character number with no suffix.
		if (docType == DataModelSupplement.STANDINGORDERATTACHMENT) {
		   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("SA").toString();
	   
		} else if (docType == DataModelSupplement.STANDINGORDER) {
		   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("ST").toString();
	   
		} else if (docType == DataModelSupplement.FINITE) {
		   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("FT").toString();

		} else if (docType == DataModelSupplement.FINITECOA) {
	   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("FC").toString();
	   
		} else if (docType == DataModelSupplement.VALUEPLAN) {
		   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("VT").toString();
	   
		} else if (docType == DataModelSupplement.VALUEPLANCOA) {
		   
			NEW_DOC_NUMBER = new StringBuffer(String.valueOf(NEW_DOC_NUMBER)).append("VC").toString();
	   
		}

		// For example "0001234FT"; substring(7, 9) elsewhere in this class recovers "FT" from it.
		return NEW_DOC_NUMBER;

	}
	
	/**
	 * retrieveNextSerialNumber.
	 * @returns The next serial number with the "CS" suffix.
	*/
	
	public String retrieveNextSerialNumber() throws SQLException {

		// Draws from the serial counter of the same sequence row used for document numbers.
		retrieveNextDocAndSerialNumber(1);

		String NEW_SERIAL_NUMBER = getSerialFormatter().format(nextSerialNumber);

		// For example counter value 42 gives "0000042CS"; nine characters, which is within the
		// nine-character limit that insertDocumentUnitData accepts for reusing a serial.
		return new StringBuffer(String.valueOf(NEW_SERIAL_NUMBER)).append("CS").toString();

	}
	
	/**
	 * retrieveORIGDocumentNumCOA.
	*/

	public ResultSet retrieveORIGDocumentNumCOA(String DOCUMENT_NUMBER) throws SQLException {
		// Returns the RATE_SELECTED value of one document; insertDocumentData and
		// updateDocumentData use it on the original document number.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append("RATE_SELECTED ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");
		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);

			return results;

		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}
	
	
	/**
	 * setNextMonth.
	 * @returns The first day of the month after the given yyyy/mm/dd date.
	*/
	
	public String setNextMonth(String TEMP_PAY_START_DATE) {
		
		// Expects "yyyy/mm/dd" with the month in positions 5–6. It adds one month and returns day
		// 01. A month-11 date gives month 12 of the same year, and a month-12 date gives month 01
		// of the next year.
		String NEW_MONTH = "";
		String NEW_YEAR = "";
		String NEW_PAY_START_DATE = "";
		int TEMP_NEW_MONTH = 0;
		int TEMP_NEW_YEAR = 0;

		// Only the year and month are parsed; the day is discarded because the result is always
		// the first of the month.
		NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);
		NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);
		TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

		DB2Model.debug(new StringBuffer("TEMP NEW MONTH before addition ").append(TEMP_NEW_MONTH).toString());
		// The month is increased before formatting, so December becomes 13 and is handled by the
		// rollover check below.
		TEMP_NEW_MONTH++;
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMinimumIntegerDigits(2);
		NEW_MONTH = formatter.format(TEMP_NEW_MONTH);
		
		DB2Model.debug(new StringBuffer("TEMP NEW MONTH after addition ").append(TEMP_NEW_MONTH).toString());

		// Month 13 wraps to 01 and the year is increased by one.
		if (NEW_MONTH.equals("13")) {
		
			NEW_MONTH = "01";

			// Grouping is turned off before formatting the year so a four-digit year is not
			// printed with a separator.
			formatter.setGroupingUsed(false);
			TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);

			DB2Model.debug(new StringBuffer("TEMP NEW YEAR before addition ").append(TEMP_NEW_YEAR).toString());
			TEMP_NEW_YEAR++;
			
			formatter.setMinimumIntegerDigits(4);
			NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
			
			DB2Model.debug(new StringBuffer("TEMP NEW YEAR after addition ").append(TEMP_NEW_YEAR).toString());

		}

		NEW_PAY_START_DATE = new StringBuffer(String.valueOf(NEW_YEAR)).append("/").append(NEW_MONTH).append("/01").toString();
		DB2Model.debug(new StringBuffer("NEW_PAY_START_DATE = ").append(NEW_PAY_START_DATE).toString());

		return NEW_PAY_START_DATE;

	}
	
	/**
	 * setNextQuarter.
	 * @returns The first day of the quarter after the given yyyy/mm/dd date.
	*/
	
	public String setNextQuarter(String TEMP_PAY_START_DATE) {
		// Expects "yyyy/mm/dd" and returns the first day of the next quarter. Months 01–03 give
		// 04, 04–06 give 07, 07–09 give 10, and 10–12 give 01 of the next year. A month outside
		// 01–12 is kept unchanged and the year is not increased.
		String NEW_MONTH = "";
		String NEW_YEAR = "";
		String NEW_PAY_START_DATE = "";
		int TEMP_NEW_MONTH = 0;
		int TEMP_NEW_YEAR = 0;

		NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);
		NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);
		TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

		DB2Model.debug(new StringBuffer("TEMP NEW MONTH before addition ").append(TEMP_NEW_MONTH).toString());

		// Mapping by text means the month must be two digits with a leading zero; "5" would match
		// no branch.
		if (NEW_MONTH.equals("01") || NEW_MONTH.equals("02") || NEW_MONTH.equals("03")) {

			NEW_MONTH = "04";
		} else if (NEW_MONTH.equals("04") || NEW_MONTH.equals("05") || NEW_MONTH.equals("06")) {
			NEW_MONTH = "07";
		} else if (NEW_MONTH.equals("07") || NEW_MONTH.equals("08") || NEW_MONTH.equals("09")) {
			NEW_MONTH = "10";
		} else if (NEW_MONTH.equals("10") || NEW_MONTH.equals("11") || NEW_MONTH.equals("12")) {
			NEW_MONTH = "01";
		}

		// Only the fourth-quarter case produces "01", so only that case increases the year.
		if (NEW_MONTH.equals("01")) {

			NumberFormat formatter = NumberFormat.getNumberInstance();

			formatter.setGroupingUsed(false);

			TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);

			DB2Model.debug(new StringBuffer("TEMP NEW YEAR before addition ").append(TEMP_NEW_YEAR).toString());
			TEMP_NEW_YEAR++;

			formatter.setMinimumIntegerDigits(4);
			NEW_YEAR = formatter.format(TEMP_NEW_YEAR);

			DB2Model.debug(new StringBuffer("TEMP NEW YEAR after addition ").append(TEMP_NEW_YEAR).toString());

		}

		NEW_PAY_START_DATE = new StringBuffer(String.valueOf(NEW_YEAR)).append("/").append(NEW_MONTH).append("/01").toString();

		return NEW_PAY_START_DATE;

	}
	
	/**
	 * updateDocumentData.
	*/
	
	public int updateDocumentData(DataModelSupplement aDMS, DataModelHeader aDataModel, Integer docType) throws SQLException {

		// Queues the header update and, for FINITE and VALUEPLAN documents, adds statements to
		// pendingSql that retire the document's pre-invoice COA children. Nothing is executed
		// here.
		Date now = SNTPClient.getSNTPDate();
		StringBuffer sql = new StringBuffer();
		String CURRENT_TIMESTAMP = BusinessRules.convertToDB2TS(now);

		// Failures are only logged; an empty result selects the 'N' path for RATE_SELECTED below.
		String ORIGdoc_num = aDataModel.getString(DataModelHeader.ORIG_DOC_NUMBER);
		String rateslectORIGdoc = "";
			try {
					ResultSet aResultVar = retrieveORIGDocumentNumCOA(ORIGdoc_num);

					if (aResultVar.next()) {

							int i = 1;
							rateslectORIGdoc = DB2Model.getString(aResultVar,i++).trim();

					}		
			}catch (Exception exc) {
		
				DB2Model.debug(exc.toString());
		
			}

		String doc_num = aDMS.getDOCUMENT_NUMBER();
		String Suffix = doc_num.substring(7, 9);

		// Reverses what the header read did for attachments. A non-blank signature date is moved
		// back into SO_ATTACH_SIG_DATE, and CUST_SIG_DATE is cleared. The change is made in the
		// model itself, not only in the SQL.
		if ((Suffix.equals("SA")) && BusinessRules.convertToDB2Date(aDataModel.getCUST_SIG_DATE()) != "null") {

			// set the so attachment signature date to what was recorded as the customer signature date			
			aDataModel.setSO_ATTACH_SIG_DATE(aDataModel.getCUST_SIG_DATE());
			aDataModel.setCUST_SIG_DATE(null);		
		}

			// Every listed column is overwritten with the model's value, so a field left blank in
			// the model is stored blank.
			sql.append("update ");
			sql.append(DB2Model.getSchema("DSND"));
			sql.append("A81T0CSU ");
			sql.append(new StringBuffer("set ENTERPRISE_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.ENTERPRISE_NUMBER)).toString());
			sql.append(new StringBuffer(", CUSTOMER_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_NUMBER)).toString());
			sql.append(new StringBuffer(", CUST_SIG_DATE = ").append(BusinessRules.convertToDB2Date(aDataModel.getCUST_SIG_DATE())).toString());
			sql.append(new StringBuffer(", RECEIPT_DATE = ").append(BusinessRules.convertToDB2Date(aDataModel.getRECEIPT_DATE())).toString());

			sql.append(new StringBuffer(", Q_UNITS = ").append(aDataModel.getQ_UNITS()).toString());
			// The CND_TOT_LEASED_AMT column is set from getTOTAL_LEASED_AMT; the insert used
			// getCND_TOT_LEASED_AMT for the same column.
			sql.append(new StringBuffer(", CND_TOT_LEASED_AMT = ").append(aDataModel.getTOTAL_LEASED_AMT()).toString());
			sql.append(new StringBuffer(", USD_TOT_LEASED_AMT = ").append(aDataModel.getUSD_TOT_LEASED_AMT()).toString());

			sql.append(new StringBuffer(", AUTH_SIG_NAME = ").append(aDataModel.getSQLString(DataModelHeader.AUTH_SIG_NAME)).toString());
			sql.append(new StringBuffer(", ADVANCE_ARREARS = ").append(aDataModel.getSQLString(DataModelHeader.ADVANCE_ARREARS)).toString());
			sql.append(new StringBuffer(", FREQUENCY = ").append(aDataModel.getSQLString(DataModelHeader.FREQUENCY)).toString());

			sql.append(new StringBuffer(", TOTAL_RENT = ").append(aDataModel.getTOTAL_RENT()).toString());
			sql.append(new StringBuffer(", FISCAL_YR_START = ").append(aDataModel.getSQLString(DataModelHeader.FISCAL_YR_START)).toString());
			sql.append(new StringBuffer(", AMENDMENT_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.AMENDMENT_NUMBER)).toString());
			sql.append(new StringBuffer(", ATTACHMENT_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.ATTACHMENT_NUMBER)).toString());
			sql.append(new StringBuffer(", CREDIT_APPROVE_NUM = ").append(aDataModel.getSQLString(DataModelHeader.CREDIT_APPROVE_NUMBER)).toString());

			sql.append(new StringBuffer(", CREDIT_EXPIRE_DATE = ").append(BusinessRules.convertToDB2Date(aDataModel.getCREDIT_EXPIRE_DATE())).toString());
			sql.append(new StringBuffer(", QUOTE_VALIDITY_DTE = ").append(BusinessRules.convertToDB2Date(aDataModel.getQUOTE_VALIDITY_DATE())).toString());

			sql.append(new StringBuffer(", QUOTE_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.QUOTE_NUMBER)).toString());
			sql.append(new StringBuffer(", DIRECT_DEBIT = ").append(aDataModel.getSQLString(DataModelHeader.DIRECT_DEBIT)).toString());
			sql.append(new StringBuffer(", GUARANTY = ").append(aDataModel.getSQLString(DataModelHeader.GUARANTY)).toString());
			sql.append(new StringBuffer(", INTERIM_RENT = ").append(aDataModel.getSQLString(DataModelHeader.INTERIM_RENT)).toString());
			sql.append(new StringBuffer(", CUSTOMER_PO_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_PO_NUMBER)).toString());
			sql.append(new StringBuffer(", SO_ATTACH_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.SO_ATTACH_NUMBER)).toString());

			sql.append(new StringBuffer(", FROM_DATE = ").append(BusinessRules.convertToDB2Date(aDataModel.getFROM_DATE())).toString());

			sql.append(new StringBuffer(", ADDENDUM_1 = ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_1)).toString());
			sql.append(new StringBuffer(", ADDENDUM_2 = ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_2)).toString());
			sql.append(new StringBuffer(", ADDENDUM_3 = ").append(aDataModel.getSQLString(DataModelHeader.ADDENDUM_3)).toString());
			sql.append(new StringBuffer(", SO_ATTACH_SIG_DATE = ").append(BusinessRules.convertToDB2Date(aDataModel.getSO_ATTACH_SIG_DATE())).toString());
			sql.append(new StringBuffer(", CUSTOMER_GROUP_NUM = ").append(aDataModel.getSQLString(DataModelHeader.CUSTOMER_GROUP_NUM)).toString());
			sql.append(new StringBuffer(", ORIG_DOC_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.ORIG_DOC_NUMBER)).toString());
			sql.append(new StringBuffer(", ICA_OR_MLA_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.ICA_OR_MLA_NUMBER)).toString());
			sql.append(new StringBuffer(", MASTER_AGREE_NUM = ").append(aDataModel.getSQLString(DataModelHeader.MASTER_AGREEMENT_NUMBER)).toString());
			sql.append(new StringBuffer(", ICA_OR_MLA_FLAG = ").append(aDataModel.getSQLString(DataModelHeader.ICA_OR_MLA_FLAG)).toString());
			sql.append(new StringBuffer(", SUPP_# = ").append(aDataModel.getSQLString(DataModelHeader.SUPP_NUM)).toString());
			sql.append(new StringBuffer(", FLIP_IND = ").append(aDataModel.getSQLString(DataModelHeader.FLIP_IND)).toString());
			sql.append(new StringBuffer(", CURRENCY_RATE = ").append(aDataModel.getCURRENCY_RATE()).toString());
			sql.append(new StringBuffer(", CURRENCY = ").append(aDataModel.getSQLString(DataModelHeader.CURRENCY)).toString());
			sql.append(new StringBuffer(", SO_MASTER_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.SO_MASTER_NUMBER)).toString());
			sql.append(new StringBuffer(", PAY_METHOD = ").append(aDataModel.getSQLString(DataModelHeader.PAY_METHOD)).toString());

			sql.append(new StringBuffer(", DEAL_TYPE = ").append(aDataModel.getSQLString(DataModelHeader.DEAL_TYPE)).toString());
			sql.append(new StringBuffer(", RATE_TYPE = ").append(aDataModel.getSQLString(DataModelHeader.RATE_TYPE)).toString());
			sql.append(new StringBuffer(", PRICE_DTE = ").append(BusinessRules.convertToDB2Date(aDataModel.getPRICE_DTE())).toString());
			sql.append(new StringBuffer(", IBM_MRKT_MGR_NAME = ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_NAME)).toString());
			sql.append(new StringBuffer(", IBM_MRKT_MGR_ADDR1 = ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_ADDR1)).toString());
			sql.append(new StringBuffer(", IBM_MRKT_MGR_ADDR2 = ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_ADDR2)).toString());
			sql.append(new StringBuffer(", IBM_MRKT_MGR_TITLE = ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_TITLE)).toString());
			sql.append(new StringBuffer(", IBM_MRKT_MGR_BO = ").append(aDataModel.getSQLString(DataModelHeader.IBM_MRKT_MGR_BO)).toString());
			sql.append(new StringBuffer(", LANG_PREF = ").append(aDataModel.getSQLString(DataModelHeader.LANG_PREF)).toString());
			sql.append(new StringBuffer(", TEAM_NUMBER = ").append(aDataModel.getSQLString(DataModelHeader.TEAM_NUMBER)).toString());
			sql.append(new StringBuffer(", SUPPR_LIST_SUBTOT = ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_LIST_SUBTOT)).toString());
			sql.append(new StringBuffer(", SUPPR_NET_SUBTOT = ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_NET_SUBTOT)).toString());
			sql.append(new StringBuffer(", SUPPR_RENT_SUBTOT =  ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_RENT_SUBTOT)).toString());
			sql.append(new StringBuffer(", SUPPR_LIST_TOT = ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_LIST_TOT)).toString());
			sql.append(new StringBuffer(", SUPPR_NET_TOT = ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_NET_TOT)).toString());
			sql.append(new StringBuffer(", REVISED = ").append(aDataModel.getSQLString(DataModelHeader.REVISED)).toString());

			sql.append(new StringBuffer(", INV_TO_PHONE_NUM = ").append(aDataModel.getSQLString(DataModelHeader.INV_TO_PHONE_NUM)).toString());
			sql.append(new StringBuffer(", INV_TO_ATTN_TO = ").append(aDataModel.getSQLString(DataModelHeader.INV_TO_ATTN_TO)).toString());
			sql.append(new StringBuffer(", INST_AT_PHONE_NUM = ").append(aDataModel.getSQLString(DataModelHeader.INST_AT_PHONE_NUM)).toString());
			sql.append(new StringBuffer(", INST_AT_ATTN_TO = ").append(aDataModel.getSQLString(DataModelHeader.INST_TO_ATTN_TO)).toString());

			sql.append(new StringBuffer(", QUOTE_QVD = ").append(BusinessRules.convertToDB2Date(aDataModel.getQUOTE_QVD())).toString());

			// timestamp!
			sql.append(new StringBuffer(", UPDATE_TIMESTAMP = ").append(CURRENT_TIMESTAMP).toString());
			// UPDATE_SOURCE is changed while CREATE_SOURCE is left alone, so the creation source
			// set by the insert is kept.
			sql.append(new StringBuffer(", UPDATE_SOURCE = ").append(aDataModel.getSQLString(DataModelHeader.UPDATE_SOURCE)).toString());
			sql.append(new StringBuffer(", SUPPR_RATE_SUBTOT =  ").append(aDataModel.getSQLString(DataModelHeader.SUPPR_RATE_SUBTOT)).toString());

			sql.append(new StringBuffer(", INSTALL_CUST_NUM =  ").append(aDataModel.getSQLString(DataModelHeader.INSTALLED_CUSTOMER_NUMBER)).toString());
			sql.append(new StringBuffer(", MULTIPLE_INSTALLS =  ").append(aDataModel.getSQLString(DataModelHeader.MULTIPLE_INSTALLS)).toString());

			sql.append(new StringBuffer(", COAPLUSTEN = ").append(aDataModel.getSQLString(DataModelHeader.COAPLUSTENFLAG)).toString());

			// The pre-invoice COA flag is written straight from the model.
			sql.append(new StringBuffer(", PREINVOICECOA =  ").append(aDataModel.getSQLString(DataModelHeader.PIC)).toString());
			// RATE_SELECTED is written only in some cases. Outside rate-card mode, an original
			// with "Y" gives 'R' for FINITECOA or VALUEPLANCOA and no change for other types, and
			// any other original gives 'N'. In rate-card mode FINITE and VALUEPLAN get 'Y' and
			// other types no change. Unlike the insert, COANumFlag is not consulted.
			if (!DataModel.RATESCARDTYPEDOC) { 
						
								if (rateslectORIGdoc.trim().equals("Y") ) {		
									// if the doc type is Finite or Value Plan COA, then the rate select needs to be code 'R' 
									if ( (docType == DataModel.FINITECOA) || (docType == DataModel.VALUEPLANCOA) ) {
										sql.append(", RATE_SELECTED ='R'");
									}
								
							} else {
								sql.append(", RATE_SELECTED ='N'");		
							}
						
					}else{ 
						if ( (docType == DataModel.FINITE) || (docType == DataModel.VALUEPLAN) ) {
									sql.append(", RATE_SELECTED ='Y'");
								}
				}
			sql.append(new StringBuffer(", DEEMED_ACCEPT =  ").append(aDataModel.getSQLString(DataModelHeader.DEEMED_ACCEPT)).toString());
			//Archive Queue Name
			sql.append(new StringBuffer(", QUEUE_NAME =  ").append(aDataModel.getSQLString(DataModelHeader.QUEUE_NAME)).toString());
			//ROF Image Document ID
			sql.append(new StringBuffer(", ROF_DOC_ID =  ").append(aDataModel.getSQLString(DataModelHeader.ROF_DOCUMENT_ID)).toString());
			
			// The update targets the supplement's document number, which must match the existing
			// header row.
			sql.append(new StringBuffer(" WHERE DOCUMENT_NUMBER = ").append(aDMS.getSQLString(DataModelSupplement.DOCUMENT_NUMBER)).toString());
			sql.append("");

			try {
				// Queued as the first batch entry for this save. updateSupplement requires it to
				// update exactly one row.
				addBatch(sql);
			} catch (SQLException exc) {
				DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
				throw exc;
			}

		// mark the previous pre-invoice COAs of finite and value plan documents as replaced
		if ( (docType == DataModel.FINITE) || (docType == DataModel.VALUEPLAN) ) {		

			// Only FINITE and VALUEPLAN documents queue clean-up of the COA attachments that point
			// at them.
			sql.setLength(0);
			// For a pre-invoice COA parent, children are retired only when PIC_REBUILD is TRUE,
			// and then all of them are set to 'X'.
			if( aDataModel.getPIC().equals("Y")  ) {
				if (aDataModel.getPIC_REBUILD().equals(Boolean.TRUE) ) {
					sql.append("update ");
					sql.append(DB2Model.getSchema("DSND"));
					sql.append("A81T0CSU");
					sql.append(" set PREINVOICECOA = 'X' where ORIG_DOC_NUMBER = ");
					sql.append(aDataModel.getSQLString(DataModelHeader.DOCUMENT_NUMBER));
					pendingSql.add(sql.toString());
				}
			}else {
				// For a parent that is no longer a pre-invoice COA, only the child currently
				// flagged 'Y' is set to 'X'.
				sql.append("update ");
				sql.append(DB2Model.getSchema("DSND"));
				sql.append("A81T0CSU");
				sql.append(" set PREINVOICECOA = 'X' where ORIG_DOC_NUMBER = ");
				sql.append(aDataModel.getSQLString(DataModelHeader.DOCUMENT_NUMBER));
				sql.append(" and PREINVOICECOA = 'Y'");
				pendingSql.add(sql.toString());
				
			}
		}
		return 0;
	}
	
	/**
	 * updateICAD.
	*/
	
	public int updateICAD(DataModelHeader aDMH) throws SQLException {

		// A missing, non-list or empty ICADS_USED value means there is nothing to link, and no
		// statement is queued.
		if (aDMH.get(DataModelHeader.ICADS_USED) == null) {
			return 0;
		}

		if (!(aDMH.get(DataModelHeader.ICADS_USED) instanceof ArrayList))
			return 0;

		ArrayList icadList = (ArrayList) aDMH.get(DataModelHeader.ICADS_USED);
		if (icadList.size() == 0)
			return 0;

		StringBuffer sql = new StringBuffer();

		sql.append("update ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CA1 ");
		// Every ICAD in the list is pointed at this document number in one UPDATE ... IN
		// statement.
		sql.append(new StringBuffer("set I_SUPPLM_NO = ").append(aDMH.getSQLString(DataModelHeader.DOCUMENT_NUMBER)).toString());
		sql.append("where I_ICAD_NO in ( ");

		// Entries are separated by ", " with no separator after the last; a list of two gives one
		// comma. Each entry must be a String, as it is cast without a check.
		for (int i = 0; i < icadList.size(); i++) {

			String icadNumber = (String) icadList.get(i);
			sql.append(DataModel.getSQLString(icadNumber));
			if ((i + 1) < icadList.size())
				sql.append(", ");
		}

		sql.append(")");
		try {
			// Queued, so insertSupplement runs the ICAD link in the same transaction as the new
			// document.
			addBatch(sql);
		} catch (SQLException exc) {
			DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}
		return 0;
	}
	
	/**
	 * updateSupplement.
	 * Updates a supplemental document from the model.
	 * <br>1.	Queue the header update and the invoice, unit, unit invoice, part and step inserts.
	 * <br>2.	Delete the existing unit, step, unit invoice, feature and invoice records.
	 * <br>3.	Execute the queued statements and validate the stored unit totals.
	 * <br>Failures are rolled back and retried up to 10 times; the work is committed only on success.
	*/

	public int updateSupplement(Integer docType, DataModelSupplement aDMS, Controller aController) throws SQLException {
		// Return codes: 0 for a committed update, 3 for a failure that remains after the retries
		// or an exception. Code 4 from a delete helper or 1 from the totals check can also come
		// back if the last attempt ends that way.
		int result = 0;
		int unit_count = 0;
		DataModelHeader aDMH = (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA);
		unit_count = aDMH.getInt(DataModelHeader.Q_UNITS);

		try {
			DB2Model.debug("before header ");
			
			// As in insertSupplement, these steps only queue SQL (and pendingSql); nothing is
			// executed before the loop.
			if (result == 0)
				result = updateDocumentData(aDMS, (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA), docType);

			if (result == 0)
				result = insertSupplementInvoices(docType, aDMS);

			if (result == 0)
				result = insertSupplementUnits(docType, aDMS);
			int loop = 0;
			// Each attempt runs the pending statements, deletes the old unit-level and invoice
			// rows, and then runs the batch. The batch therefore starts with the header update and
			// re-inserts the rows just deleted, and the stored totals are checked last.
			while (result == 0) {

				try {
					// Autocommit is switched off on every attempt, so each attempt is a single
					// unit of work that can be rolled back.
					DB2Model.getDevConnection().setAutoCommit(false);

					// The pending PREINVOICECOA updates run before anything else in the attempt,
					// and a failure in them ends the attempt through the catch below.
					for (int k = 0; k < pendingSql.size(); k++) {
						DB2Model.executeUpdate(DB2Model.getDevConnection(), new StringBuffer((String) pendingSql.get(k)));
					}

					DB2Model.debug("remove units");

					// Deleting before the batch lets the re-inserted rows reuse the same keys
					// without clashing with the old ones.
					if (result == 0)
						result = deleteDocumentUnitData(aDMS);

					DB2Model.debug("remove invoice");

					if (result == 0)
						result = deleteDocumentInvoiceData(aDMS);

					DB2Model.debug("execute batch");

					if (result == 0) {
						// The batch is the same list on every attempt, since nothing clears it
						// until the finally block.
						int[] results = DB2Model.executeBatch(DB2Model.getDevConnection(), batchSql);
						for (int j = 0; j < results.length; j++) {
							// Each statement, including the header update, must affect exactly one
							// row; 0 or more than 1 marks the attempt failed with code 3.
							if (results[j] != 1)
								result = 3;
						}
					}

					DB2Model.debug("validate totals");

					// Runs inside the open transaction, so it sees the rows just inserted before
					// they are committed.
					if (result == 0) {
						// perform unit quantity validation
						ArrayList units = (ArrayList) aDMS.get(DataModelSupplement.UNITDATA);
						if (units != null) {
							int count = units.size();
							double rent = aDMH.getDouble(DataModelHeader.TOTAL_RENT);
							double leased = aDMH.getDouble(DataModelHeader.TOTAL_LEASED_AMT);
							result = validateUnitCount(aDMS, aController, count, rent, leased);
						}
					}

				} catch (Exception exc) {
					DB2Model.debug(exc.toString());
					// Any failure in the attempt, including a connection error, becomes code 3 so
					// the retry logic below applies.
					result = 3;
				}

				if (result == 0) {
					break;
				}
				// loop is checked and then increased, so up to ten retries follow the first try,
				// eleven attempts in all. After the eleventh failure no rollback happens here, the
				// nonzero result ends the while, and the finally block rolls back.
				if (loop++ < 10) {
					DB2Model.debug("retrying database operation");
					DB2Model.getDevConnection().rollback();
					result = 0;
				}
			}
		} catch (Exception exc) {
			// An exception here comes from the queuing steps or from a rollback during retry; the
			// finally block still runs before the method returns.
			result = 3;
			DB2Model.debug(exc.toString());
			return result;
		} finally {

			// Both queues are cleared whatever the outcome, so a failed update does not replay its
			// statements in the next save.
			clearBatch();
			pendingSql.clear();

			// Commit only on 0; otherwise the whole attempt is rolled back.
			if (result != 0)
				DB2Model.getDevConnection().rollback();
			else
				DB2Model.getDevConnection().commit();

			// Autocommit is restored even after a failure, so later single statements on the
			// shared connection commit on their own.
			DB2Model.getDevConnection().setAutoCommit(true);
		}
		return result;
	}

	/**
	 * Selects only the customer signature and receipt dates of one header; errors are printed to
	 * standard output and rethrown.
	 */
	public ResultSet validateTDSigned(String DOCUMENT_NUMBER) throws SQLException {
		StringBuffer sql = new StringBuffer();
		sql.append("select ");

		sql.append("CUST_SIG_DATE, ");
		sql.append("RECEIPT_DATE ");

		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0CSU ");

		sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());
		sql.append("");

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;

		} catch (SQLException exc) {
			System.out.println(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
			throw exc;
		}

	}

	/**
	 * Returns true only when a header exists and both dates are set. A date equal to the blank
	 * placeholder "    /  /  " counts as missing, so a document with a signature date but no
	 * receipt date returns false.
	 */
	public boolean validateTDSignedIntoModel(String DOCUMENT_NUMBER) throws SQLException {

		ResultSet aResultSet = validateTDSigned(DOCUMENT_NUMBER);
		ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();

		int numberOfColumns = aResultSetMetaData.getColumnCount();

		DataModelHeader hDM = new DataModelHeader();
		if (aResultSet.next()) {
			int i = 1;
			String TD_CUST_SIG_DATE = BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++));
			String TD_RECEIPT_DATE = BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++));
			if ((TD_CUST_SIG_DATE.equals("    /  /  ")) || (TD_RECEIPT_DATE.equals("    /  /  ")))
				return false;
			return true;

		} else { // set Data Not Found Flag.	
			return false;
		}

	}

	/**
	 * validateUnitCount.
	 * Validates that the stored unit count, rent total and net price total match the given values.
	 * <br><br>@param aDMS the supplement model holding the document number.
	 * <br><br>@param count expected number of units
	*/
	
	public int validateUnitCount(DataModelSupplement aDMS, Controller aController, int count, double rent, double leased) throws SQLException {
        // Compares the stored unit rows with the expected values. count is the model's unit count,
        // rent is the header TOTAL_RENT, and leased is the header TOTAL_LEASED_AMT, which is
        // checked against the sum of unit net prices. Returns 0 on a full match and 1 otherwise,
        // logging all six numbers.
        StringBuffer sql = new StringBuffer();
        String DOCUMENT_NUMBER = aDMS.getDOCUMENT_NUMBER();
        //  select count
        sql.append("select count(*), sum(rent), sum(net_price) from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CNT ");
        sql.append(new StringBuffer("WHERE DOCUMENT_NUMBER = ").append(DataModel.getSQLString(DOCUMENT_NUMBER)).toString());

        try {

            ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);

            // Starts as failure, so a query with no result row would count as a mismatch; count(*)
            // always returns one row, so the comparison below always runs.
            int result = 1;
            if (results.next()) {

                int dbcount = results.getInt(1);
                double dbrent = results.getDouble(2);
                double dbleased = results.getDouble(3);
                
                // The doubles must be exactly equal: three units of rent 100.00 match a header
                // rent of 300.0. With no unit rows the sums are SQL NULL, which JDBC getDouble
                // returns as 0.0, so an empty document passes when the expected count and totals
                // are 0.
                if ( (dbcount == count) && (dbrent == rent) && (dbleased == leased)) {
                    result =  0;
                } else {
                	DB2Model.debug(new StringBuffer("Validation Errors: Count= ").append(count)
					         .append(" DBcount=").append(dbcount)
					         .append("  Rent=").append(rent)
					         .append(" DBrent=").append(dbrent)
					         .append("  Leased=").append(leased)
					         .append(" DBleased=").append(dbleased).toString());
                	
                    // A mismatch makes the save methods treat the attempt as failed:
                    // insertSupplement asks the user about a retry, and updateSupplement retries
                    // on its own.
                    result = 1;
                }
            }
            
            return result;
        } catch (SQLException exc) {
            DB2Model.debug(new StringBuffer(exc.toString()).append("\n").append(sql).append("\n").toString());
            throw exc;
        }

	}
}
