/*
 * Turns a numeric message id into its text from table a81t0msg on the dev connection.
 * retrieveErrorMsg checks a static cache keyed by the id as a string and queries only on a miss.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class DB2ModelRetrieveErrorMsg {

	private static Hashtable dataCache = new Hashtable();

	
	public static void main(String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);

		new DB2ModelRetrieveErrorMsg();
		try {
			String results = retrieveErrorMsg(101);
			DB2Model.debug("results = "+results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}
	}
	

	/**
	 * For 101 the key is "101"; a missing row returns "Unknown Error Code.  [101]", with two
	 * spaces before the bracket, and that fallback is not cached, so the next call queries again.
	 */
	public static String retrieveErrorMsg(int ErrorCode)
	throws SQLException {
		
		String ErrC = String.valueOf(ErrorCode);
		String description = (String) DB2Model.searchDataCache(dataCache, ErrC);
		if (description != null) {
			return description;
		}

		ResultSet aResultSet = retrieveErrorMsgSQL(ErrC);
		if (aResultSet.next()) {
			int i = 1;
			description = DB2Model.getString(aResultSet, i++);
			if (description != null) {
				description = description.trim();
			}
			DB2Model.saveToDataCache(dataCache, ErrC, description );
			return description;
		}
		else {
			return "Unknown Error Code. "+" [" +ErrC+"]";
		}
	}

	public static ResultSet retrieveErrorMsgSQL(String ErrorCode)
		throws SQLException {

		StringBuffer sql = new StringBuffer();

		//prepare query
		sql.append("select Msg_Txt ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND")).append("a81t0msg ");
		// The id is appended without quotes, so Msg_Id is compared as a number.
		sql.append("where Msg_Id = "+ ErrorCode);

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		}
		catch (SQLException exc) {
			DB2Model.debug(exc.toString()+"\n"+sql+"\n");
			throw exc;
		}

	}

}
