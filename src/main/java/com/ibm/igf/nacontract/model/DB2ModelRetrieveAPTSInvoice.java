/*
 * Reads APTS tables and loads the rows into data models. For equipment sources it queries TPIDMP99
 * by TPID under the fixed LOB "CAN", writes only the hardware source into the caller's model at
 * the given index, and keeps the whole record in a static cache keyed by TPID so repeat calls skip
 * the database. For invoices it queries INVCNTLCA by invoice number, an optional date and an LOB
 * filter, turns each row into a DataModelAddInvoices, and stores the resulting list in the model.
 * The caller's model and index decide where each result lands.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class DB2ModelRetrieveAPTSInvoice
{
// in-memory cache of equip sources keyed by TPID
	private static Hashtable dataCache = new Hashtable();
	private static Vector notfoundDataCache = new Vector();

/**
 * main used for testing
 */
	public static void main(String[] args)
	{
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
   		DB2ModelRetrieveAPTSInvoice aDB2ModelRetrieveAPTSInvoice = 	
   			new DB2ModelRetrieveAPTSInvoice();
		
		try
		{		
			DataModelCreateSupplement aDataModelCreateSupplement = new DataModelCreateSupplement();
			// An empty invoice date adds no date filter, so every CAN invoice with that number is
			// returned into the APTSDATA slot.
			int results = retrieveAPTSInvoiceIntoModel ("SBI1000", "", aDataModelCreateSupplement, DataModelCreateSupplement.APTSDATA);
						
			DB2Model.debug(aDataModelCreateSupplement.toString());			
			DB2Model.debug("results = " + results);			
		}catch(Exception exc)
		{
			DB2Model.debug(exc.toString());			
		}
      		
			
	}

/**
 * Retrieve the equip source for a TPID and LOB from the TPIDMP99 table
 * 
 * 	@return ResultSet
 */
	public static java.sql.ResultSet retrieveAPTSEquipSource(String TPID, String LOB)
		throws SQLException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		// Column order matters: the three values are read back by position 1 to 3 as hardware,
		// software and 9X.
		sql.append(	"TIEQSRCHW, TIEQSRCSW, TIEQSRC9X ");
		sql.append("FROM  ");
		sql.append(DB2.getSchema("APTS"));
		sql.append("TPIDMP99 ");
		sql.append("WHERE TITPID = " + DataModel.getSQLString(TPID));

		sql.append(" AND TILOB = " + DataModel.getSQLString(LOB));
			
		try
		{
			ResultSet results = DB2Model.executeQuery(DB2Model.getAPTSConnection(), sql);
			return results;
		} catch (SQLException exc)
		{	
			// The generated SQL is logged with the error before rethrowing, so the caller still
			// sees the failure.
			DB2Model.debug(exc.toString()+ "\n" + sql + "\n");
			throw exc;
		}
	}
	
/**
 * Retrieve the hardware equip source for a TPID into the model
 * 
 *  @param String TPID name used to search
 *	@return int Sql Return Code
 */
	public static int retrieveAPTSEquipSourceIntoModel(String Tpid, DataModel aDataModel, int index)
	{
		String key = Tpid;
		String LOB = "CAN";
		String results = null;
		
		// A cache hit writes the cached hardware source and returns 0 without opening a
		// connection.
		DataModelAPTSEquipSource aDataModelAPTSEquipSource = (DataModelAPTSEquipSource) DB2Model.searchDataCache(dataCache, key);

		if (aDataModelAPTSEquipSource != null)
		{
			// get from cache
			results = aDataModelAPTSEquipSource.getEQSRCHW();
			// Only the hardware source goes into the model; the software and 9X values stay in the
			// cached record.
			aDataModel.set(index, results);

			return 0;
		}

		// execute query
		ResultSet aResultSet = null;
		try
		{
			aResultSet = retrieveAPTSEquipSource(Tpid, LOB);
  
			// 100 follows the DB2 not-found SQLCODE; nothing is cached, so the next call for this
			// TPID queries again.
			if (!aResultSet.next())
				return 100;

			int i=1;
			aDataModelAPTSEquipSource = new DataModelAPTSEquipSource();
			aDataModelAPTSEquipSource.setEQSRCHW(DB2Model.getString(aResultSet, i++).trim());								
			aDataModelAPTSEquipSource.setEQSRCSW(DB2Model.getString(aResultSet, i++).trim());								
			aDataModelAPTSEquipSource.setEQSRC9X(DB2Model.getString(aResultSet, i++).trim());												
			
			// save the equip source
			results = aDataModelAPTSEquipSource.getEQSRCHW();
			aDataModel.set(index, results);
			// save in cache
			DB2Model.saveToDataCache(dataCache, key, aDataModelAPTSEquipSource);

			return 0;
		}catch(SQLException exc)
		{
			DB2Model.debug(exc.toString());
			// On a query error the model slot is left unchanged and 1 is returned after logging.
			return 1;
		}finally
		{
			// Runs on every path after the query, including the not-found return of 100.
			DB2Model.closeResults(aResultSet);
		}
	}

/**
 * retrieve an auto populate from the APTSInvoice
 * 
 *	@return ResultSet
 */
	public static java.sql.ResultSet retrieveAPTSInvoice(String invoiceNumber, String invoiceDate, String LOB)
		throws SQLException
	{
		StringBuffer sql = new StringBuffer();
		sql.append("select INVCINV#, INVCINVDTE, INVCCURR, INVCINVAMT, INVCINVBAL, ");
		sql.append("INVCSUPNME, INVCTAXCOD, INVCINVTYP, INVCTXAMT, INVCTXBAL, INVCTPID, INVCBILL#, INVCSUPCDE from ");
		sql.append(DB2.getSchema("APTS") );
		sql.append("INVCNTLCA ");
		sql.append("where invcinv# = " + DataModel.getSQLString(invoiceNumber));
		
		// A blank mask or empty string means no date filter; otherwise the GUI date is turned into
		// a quoted DB2 date, so "2001/02/01" adds invcinvdte = '2001-02-01'.
		if (invoiceDate.equals("    /  /  ") || invoiceDate.trim().length() == 0)
		{
			// null date
		}else
		{
			sql.append(" and invcinvdte = " + BusinessRules.convertToDB2Date(invoiceDate));
		}

		// "CSO" selects every LOB except CAN; any other value restricts the rows to CAN.
		if (LOB.equals("CSO"))
			sql.append(" and invclob <> 'CAN' ");
		else
			sql.append(" and invclob = 'CAN' ");
			
		try
		{
			ResultSet results = DB2Model.executeQuery(DB2Model.getAPTSConnection(), sql);
			return results;
		} catch (SQLException exc)
		{	
			DB2Model.debug(exc.toString()+ "\n" + sql + "\n");
			throw exc;
		}
	}

/**
 * Method used to populate the supplement model with invoices which have LOB = CAN and invoice number = user input
 *
 * 
 * 	@return int Sql Return Code
 */
	public static int retrieveAPTSInvoiceIntoModel (String invoiceNumber, String invoiceDate, DataModel aDataModel, int index)
		throws SQLException
	{
		String LOB = "CAN";
		
		// Runs before the try, so if the query throws there is no result set for the finally block
		// to close.
		ResultSet aResultSet = retrieveAPTSInvoice(invoiceNumber, invoiceDate, LOB);
		try
		{
    	
		ArrayList results = new ArrayList();
		String invoiceBalance = null;

		while(aResultSet.next())
		{
			DataModelAddInvoices aDataModelAddInvoices = new DataModelAddInvoices();
	       	
      		int i=1;
		    	aDataModelAddInvoices.setINVOICE_NUMBER(DB2Model.getString(aResultSet, i++).trim());						
		    	// The DB2 date comes back in GUI form yyyy/MM/dd; a blank or unparsable value
		    	// becomes the blank mask.
		    	aDataModelAddInvoices.setINVOICE_DATE(BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));						
		    	aDataModelAddInvoices.setCURRENCY(DB2Model.getString(aResultSet, i++));
		    	aDataModelAddInvoices.setINVOICE_AMT(DB2Model.getString(aResultSet, i++).trim());						
		    	// The balance is read once and stored as both current and original balance, so the
		    	// original keeps the starting value while the current one is edited; the tax
		    	// balance is copied the same way below.
		    	invoiceBalance = DB2Model.getString(aResultSet, i++).trim();
		    	aDataModelAddInvoices.setINVOICE_BALANCE(invoiceBalance);						
		    	aDataModelAddInvoices.setORG_INVOICE_BALANCE(invoiceBalance);						
		    	aDataModelAddInvoices.setSUPPLIER_NAME(DB2Model.getString(aResultSet, i++).trim());						
		    	aDataModelAddInvoices.setDEFAULT_TAXCODE(DB2Model.getString(aResultSet, i++).trim());						
		    	aDataModelAddInvoices.setINVOICE_TYPE(DB2Model.getString(aResultSet, i++).trim());							    	
		    	aDataModelAddInvoices.setINVOICE_TAX_AMT(DB2Model.getString(aResultSet, i++).trim());						
		    	aDataModelAddInvoices.setINVOICE_TAX_BALANCE(DB2Model.getString(aResultSet, i++).trim());						
		    	aDataModelAddInvoices.setORG_INVOICE_TAX_BALANCE(aDataModelAddInvoices.getINVOICE_TAX_BALANCE());						
		    	aDataModelAddInvoices.setTPID_CODE(DB2Model.getString(aResultSet, i++).trim());														    	
		    	aDataModelAddInvoices.setINVOICE_BILLING_NUMBER(DB2Model.getString(aResultSet, i++).trim());																
		    	aDataModelAddInvoices.setICCCS_TPID_CODE(DB2Model.getString(aResultSet, i++).trim());														    	

			if (aDataModelAddInvoices.getCURRENCY().trim().length() == 0)
			{
				aDataModelAddInvoices.setCURRENCY("");
			} else
			{
				// The currency is cut to its first character after trimming, so "CAD" is stored as
				// "C"; a blank value is stored as an empty string.
				aDataModelAddInvoices.setCURRENCY(aDataModelAddInvoices.getCURRENCY().trim().substring(0, 1));
			}
			
	   	    results.add(aDataModelAddInvoices);
		}
				
		// add the invoices found to the model
   	aDataModel.set(index, results);

		return 0;
		}finally
		{
			aResultSet.close();
		}
	}
	

}
