/*
 * Adds to the inherited DB2 helper a set of custom sqlState codes, a debug pass-through and
 * connection getters, each of which asks the inherited getConnection for a named connection. Only
 * the quote connection is changed after it is opened: it is switched to uncommitted reads.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;

import java.sql.Connection;
import java.sql.SQLException;

public class DB2Model extends DB2
{
	// public sqlState constants
	public static final int QUOTENOTARCHIVED = 101;
	public static final int INVALIDAGREEMENTTYPE = 102;
	public static final int INVALIDDEALTYPE = 103;
	public static final int INVALIDCOUNTRY = 104;
	public static final int QUOTENOVALIDLINES = 105;
	public static final int INVALIDUSERID = 106;
	public static final int INVOICENOTFOUND = 107;
	public static final int INVALIDTRANSCODE = 108;

/**
 * @see com.ibm.igf.hmvc.Debugger#debug
 */
	public static void debug(String err)
	{
		Debugger.debug(err);
			
	}
	
/**
 * getAPTSConnection
 */
	 public static Connection getAPTSConnection()
		throws SQLException
	{
		return getConnection("APTS");
	}

/**
 * getDevConnection
 */
	 public static Connection getDevConnection()
		throws SQLException
	{
		Connection conn = getConnection("DSND");

		return conn;
	}
	
/**
 * getPrismConnection
 */
	 public static Connection getPrismConnection()
		throws SQLException
	{
		return getConnection("PRISM");
	}


/**
 * Used to get a quote service connection with uncommitted reads
 *
 *	@return Connection 
 */
	 public static Connection getQuoteConnection()
		throws SQLException
	{
		Connection conn = getConnection("DSNDQUOTE");
		
		try 
		{
			// If the driver rejects the isolation change, the connection is still returned at its
			// default isolation and the failure only reaches the debug log.
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
		} catch(Exception exc) 
		{
			debug(exc.toString());
		}
		
		return conn;
	}
	
}
