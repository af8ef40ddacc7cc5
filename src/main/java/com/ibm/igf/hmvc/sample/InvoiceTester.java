/*
 * Reports invoices that appear both as paper (input type U) and EDI (input type E) items in one
 * ICAD table. doIt picks a database region from the command-line flags, or from a dialog when -ide
 * is given, and then loads both item lists with retrieveItems. It indexes the paper items by ICAD
 * number, invoice number and date, and prints each EDI item whose key is already indexed. It exits
 * with status 1 when either list cannot be loaded and 0 otherwise.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.icad.gui.ItemDataModel;
import com.ibm.igf.nacontract.gui.JDialogPickSubsystem;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

public class InvoiceTester {

	void debug(String txt) {
		System.out.println(txt);		
	}
	
	void doIt(String[] args) {


		MainMenu.initializeProperties( );
		JDialogPickSubsystem pickSubsystem = new JDialogPickSubsystem();
		int i = 0;
		// Flags are applied left to right, so the last one decides the region.
		while ( i < args.length){
			if (args[i].equals("-ide")) {
				DB2.setIDE(true);
				pickSubsystem.setVisible(true);
				String subsystem = pickSubsystem.getInputValue();
				// A dismissed dialog (null) or an unrecognised choice falls back to -devel.
				if ( subsystem == null ) args[i]="-devel";
				else if ( subsystem.equals("DEVELOPMENT")) {args[i]="-devel";}
				else if ( subsystem.equals("TEST")) {args[i]="-test";}
				else if ( subsystem.equals("IR3A")) {args[i]="-ir3a";}
				else if ( subsystem.equals("CUSTOMER")) {args[i]="-cust";}
				else if ( subsystem.equals("PRODUCTION")) {args[i]="-prod";}
				else {args[i]="-devel";}
				// process the replaced argument again
				i--;
			}else if (args[i].equals("-devel")) {
					DB2.setDB2Region(0); 
					pickSubsystem.setInputValue("DEVELOPMENT");
			}else if (args[i].equals("-test")) {
					DB2.setDB2Region(1); 
					pickSubsystem.setInputValue("TEST");
			}else if (args[i].equals("-ir3a")) {
					DB2.setDB2Region(3); 
					pickSubsystem.setInputValue("IR3A");
			}else if (args[i].equals("-cust")) {
					DB2.setDB2Region(2); 
					pickSubsystem.setInputValue("CUSTOMER");
			}else {
					DB2.setDB2Region(4); 
					pickSubsystem.setInputValue("PRODUCTION");
			}
			i++;
		}


		ArrayList paper = retrieveItems("U");
		ArrayList edi   = retrieveItems("E");
		// retrieveItems returns null on any connection, query or read failure. An empty table
		// gives an empty list, which is not treated as an error.
		if (paper == null || edi == null) {
			error("Unable to retrieve invoices");
			System.exit(1);
		}
		Hashtable items = new Hashtable();
		
		debug("Checking " + edi.size() + " edi invoices against " + paper.size() + " paper invoices");
		
		// put the paper & edi invoices in a hashtable
		// and report duplicates
		
		// build the hashtable on the paper invoices
		for(i = 0; i < paper.size(); i++) {
			ItemDataModel item = (ItemDataModel) paper.get(i);
			// For example, ICAD 123, invoice 456 and date D give key 123|456|D. Duplicate paper
			// keys just overwrite each other, which does not matter because only presence is
			// tested below.
			String key = item.getICAD_NUMBER() + "|" + item.getINVOICE_NUMBER() 	+"|" + item.getINVOICE_DATE();
			items.put(key,item);
		}
		
		// report errors
		for(i = 0; i < edi.size(); i++) {
			ItemDataModel item = (ItemDataModel) edi.get(i);
			String key = item.getICAD_NUMBER() + "|" + item.getINVOICE_NUMBER() 	+"|" + item.getINVOICE_DATE();
			if(items.containsKey(key)){
			  error("INVOICE WITH E & U  :" + key);
			}
		}


		System.exit(0);
	}

	void error(String txt) {
		System.out.println(txt);		
	}
	
	
	void newMethod() {
	}
	
	public static void main(String args[]) {
		InvoiceTester aIT = new InvoiceTester();
		aIT.doIt(args);
	}


	public ArrayList retrieveItems(String itemType) {
		StringBuffer sql = new StringBuffer();
		// This one name is used both as the schema key and as the connection name below.
		String region = "DSN5DEV";
		sql.append("SELECT ");
		sql.append("I_ICAD_NO, ");
		sql.append("I_INVOICE_NO, ");
		sql.append("D_INVOICE_DATE ");
		sql.append("FROM ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0CA2 ");
		sql.append("WHERE I_INPUT_TYPE = ");                
		sql.append(DB2.sqlString(itemType));                
		sql.append(" ORDER BY ");                           
		sql.append("I_ICAD_NO, ");                          
		sql.append("I_INVOICE_NO, ");                       
		sql.append("D_INVOICE_DATE ");                      

		// item field indexes for the selected columns, in order
		int[] modelList = {21, 14, 15};                                         

		Connection conn = null;

		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
		}

		if (conn == null) {
			error("Error connecting to database");
			return null;
		}

		ResultSet results = null;

		try {
			results = DB2.executeQuery(conn, sql);
		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
		}

		if (results == null) {
			error("Error retrieving records");
			return null;
		}

		ArrayList dataList = new ArrayList();

		try {

			ItemDataModel item = null;

			while (results.next()) {

				item = new ItemDataModel();

				// JDBC columns are 1-based while the array is 0-based, so column 1 (I_ICAD_NO)
				// goes to field 21, column 2 to field 14 and column 3 to field 15.
				for (int index = 1; index <= modelList.length; index++) {
					item.set(modelList[index-1],DB2.getString(results,index));
				}
				// finally convert date
				item.setINVOICE_DATE(DB2.convertFromDB2Date(item.getINVOICE_DATE()));
				dataList.add(item);
			}

			// Rows arrive in ICAD number, invoice number and date order because of the ORDER BY.
			return dataList;

		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
			return null;
		}
	} // retrieveItems


}
