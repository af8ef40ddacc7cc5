/*
 * Reports whether a quote has SSR1 terms: retrieveSSR1deals splits the quote number into proposal
 * number and version and queries JFDT13 over the quote connection, and isCandianSuperSimpleQuote
 * returns true if any row comes back.
 */
package com.ibm.igf.nacontract.model;

import java.sql.ResultSet;

public class DB2ModelRetrieveSSR1deals {
	public ResultSet retrieveSSR1deals(String QuoteNumber) throws java.sql.SQLException {

		// Needs at least 11 characters or substring throws; e.g. "12345678901" gives proposal
		// "123456789" and version "01", and any later characters are ignored.
		String propNum = QuoteNumber.substring(0,9);
		String propVerNum = QuoteNumber.substring(9,11);
		// The version goes into the SQL unquoted, so non-digits such as "AB" are rejected before
		// any query runs.
		if (!isDigits(propVerNum)) {
			throw new java.sql.SQLException("Invalid proposal version number: " + propVerNum);
		}
	   
	    StringBuffer sql = new StringBuffer();
	  sql.append("select ");
	  sql.append("* ");
	  sql.append("from ");
	  sql.append(DB2Model.getSchema("DSND"));
	  sql.append("JFDT13 ");
	  sql.append("WHERE COUNTRY_CODE = '649'");
	  sql.append(" AND SUBSIDIARY_CODE = '01'");
	  sql.append(" AND PROP_NUM = " + DataModel.getSQLString(propNum));
	  sql.append(" AND PROP_VERS_NUM = " +propVerNum);
	  sql.append(" AND TERM_COND_NAME = 'SSR1'");

	  try {
		  ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
	      return results;
	  }
	  catch (java.sql.SQLException exc) {
		  DB2Model.debug(exc.toString() + "\n" + sql + "\n");
	      throw exc;
	  }

    }
	private static boolean isDigits(String value) {
		if (value == null || value.length() == 0) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
	public boolean isCandianSuperSimpleQuote (String QuoteNumber) throws java.sql.SQLException {
		 ResultSet results = retrieveSSR1deals(QuoteNumber);
		   
		    // Only whether a first row exists matters.
		    if (results.next())
		    	return true;
		    else
		    	return false;
		
		}
}
