/*
 * Lists open-balance invoices from the APTS tables and prints each one that also has matching
 * serial, detail and header rows in the ECD invoice tables. justDoIt sets the properties manager,
 * user country code and region, then runs the APTS query. It loads the rows into a map of invoice
 * models keyed by invoice key. It then rewrites one shared StringBuffer into an ECD query for each
 * map entry and runs that query on the ECD connection.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.icad.gui.InvoiceDataModel;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Finds all invoices with an open balance in APTS and searches the ECD invoice tables for them.
 */
public class FindAFrickenInvoice {

	public void justDoIt() throws SQLException 
	{
		DB2.setPropertiesManager(MainMenu.getPropertiesManager());
		DB2.setUserCC("EN_US");
		DB2.setDB2Region(2);
		String LOB = null;
		// The country code is set to EN_US just above, so LOB comes out as CSO and the filter
		// below excludes CAN invoices.
		if ( DB2.getUserCC().equals("EN_US") ) {LOB = "CSO"; } else{LOB = "CAN";}
		
		StringBuffer sql = new StringBuffer();
		sql.append("select INVCINV#, INVCINVDTE, INVCTPID from ");
		sql.append(DB2.getSchema("APTS"));
		sql.append("INVCNTLCA a, ");
		sql.append(DB2.getSchema("APTS"));
		sql.append("TPIDACTP99 b, ");
		sql.append(DB2.getSchema("APTS"));
		sql.append("VVVNDSUP99 c");
		sql.append(" WHERE INVCINVBAL > 0.00 ");
		sql.append(" AND INVCTPID = TATPID ");
		sql.append(" AND INVCBILL# = TAACCT# ");
		sql.append(" AND TASUPLR# = VVSSUPLR ");
		if ( LOB.equals("CSO") ) {sql.append(" and invclob <> 'CAN' ");} else{sql.append(" and invclob = 'CAN' ");}

		Connection conn = null;

		try {
			conn = DB2.getConnection("ECD");
		} catch (SQLException exc) {
			Debugger.debug(exc.toString() + "\n" + sql + "\n");
		}

		// A failed connection is only logged, so both a caught exception and a null return end the
		// run here.
		if (conn == null) {
			Debugger.error("Error connecting to database");
		return;
		}

	// The APTS query runs on DB2Model's APTS connection, while conn is kept for the ECD lookups
	// below.
	ResultSet aResultSet = DB2Model.executeQuery(DB2Model.getAPTSConnection(),sql);
	HashMap hash = new HashMap();
	int count = 0;
	while( aResultSet.next()){
		 int i = 1;
			InvoiceDataModel aInvoiceDataModel = new InvoiceDataModel();
			aInvoiceDataModel.setINVOICE_NUMBER(DB2Model.getString(aResultSet,i++).trim());
			aInvoiceDataModel.setINVOICE_DATE(BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet,i++)));
			aInvoiceDataModel.setTPID_CODE(DB2Model.getString(aResultSet,i++).trim());
			// Rows sharing an invoice key overwrite each other, so the later row is kept even
			// though count counts both.
			hash.put(aInvoiceDataModel.getInvoiceKey(),aInvoiceDataModel);
			count++;
	}
	System.out.println(" number of records from apts = "+count);
	

	
	Iterator iterator = hash.values().iterator();
	while (iterator.hasNext())
	{
		InvoiceDataModel aInvoiceDataModel = (InvoiceDataModel) iterator.next();
		
// Clearing the shared buffer keeps the previous invoice's conditions out of this query.
sql.setLength(0);
sql.append("select * from ECDDBA.TINVSER a, ecddba.tinvdtl b, ecddba.tinvhdr c where ASSET_TAG != '' and a.config_used_flag = 'N' and a.invoice_no = b.invoice_no and a.invoice_date = b.invoice_date and a.line_no = b.line_no and a.invoice_no = c.invoice_no and a.invoice_date = c.invoice_date ");
sql.append(" and c.tpid_code = ");
sql.append(DB2.sqlString(aInvoiceDataModel.getTPID_CODE()));
sql.append(" and c.TPID_CNTRY  = '04'");
sql.append(" AND c.ICC_BUS_UNIT <> 'CSS'");
sql.append(" and c.invoice_no = ");
sql.append(DB2.sqlString(aInvoiceDataModel.getINVOICE_NUMBER()));
sql.append(" and c.invoice_date = ");
sql.append(BusinessRules.convertToDB2Date(aInvoiceDataModel.getINVOICE_DATE()));

ResultSet aResultSet2 = DB2.executeQuery(conn,sql);
// Only existence matters, so a single matching row is enough to print the invoice.
if ( aResultSet2.next()){
	 System.out.println(aInvoiceDataModel.getINVOICE_NUMBER()+"  "+aInvoiceDataModel.getINVOICE_DATE());
}
aResultSet2.close();
// count still holds the APTS row total. With 250 APTS rows, the first progress line appears after
// 50 lookups and shows 300.
count++;
if ( count % 100 ==0 )System.out.println(count);

	}
	

	}

	public static void main(String[] args){
		FindAFrickenInvoice aFrickenInvoice =  new FindAFrickenInvoice();
		try{
		aFrickenInvoice.justDoIt();
		}catch (Throwable exc) {
			exc.printStackTrace();
		}
		// Exits with status 0 whether or not justDoIt threw.
		System.exit(0);
	}
}
