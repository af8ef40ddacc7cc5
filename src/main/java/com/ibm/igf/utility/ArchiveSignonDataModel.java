/*
 * Holds the sign-on username and password in a two-slot DataModel and checks them in two steps.
 * authenticate maps the ReturnCode from cwa.authenticate to a message and a field to focus.
 * entitlement then reads USER_CC from table A81T0USR for region DSND, stores it through
 * DB2.setUserCC, and accepts the user only when it is EN_US or EN_CA.
 */
package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.nacontract.model.DB2Model;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import swat.ReturnCode;
import swat.cwa;
import swat.cwaapi;

public class ArchiveSignonDataModel extends DataModel {

	public static final transient int USERNAME = 0;
	public static final transient int PASSWORD = 1;
	
	/**
	 * Two slots, matching the USERNAME and PASSWORD indexes above.
	 */
	final private static transient int initialCapacity = 2;
		   
	public ArchiveSignonDataModel() {
		super(initialCapacity);
	}
		
	public boolean authenticate(String username, String password) {
		// directory server used for authentication
		String cwaServer = "directory.example";

		ReturnCode rc = cwa.authenticate(cwaServer,username,password);

		// Each rejecting branch reports through error and moves focus to the field the user should
		// change.
		if (rc == cwaapi.SUCCESS) {
			return true;
		} else if (rc == cwaapi.NO_RECORD_ERROR) {
			error("Please enter your user id.  (ex. jdoe@company.example)");
			requestFieldFocus(USERNAME);
			return false;
		} else if (rc == cwaapi.INVALID_CRED_ERROR) {
			error("Invalid password for user id " + username);
			requestFieldFocus(PASSWORD);
			return false;
		} else if (rc == cwaapi.NOT_REGISTERED) {
			error("Please register your user id at\nhttp://profile.example/update/password/index_en.html");
			requestFieldFocus(PASSWORD);
			return false;
		} else {
			error("Authentication error.  Please try again later.");
		}
		
		// Reached only from the final else, so an unrecognised code also puts focus on the
		// password field.
		requestFieldFocus(PASSWORD);
		return false;
	}

	public boolean entitlement(String username) {
		StringBuffer sql = new StringBuffer();
		String region = "DSND";
		
		// Establish the select statement.
		sql.append("select USER_CC ");
		sql.append(" from ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0USR ");
		// The WHERE clause uses the username held in the model, quoted through DB2.sqlString.
		sql.append("WHERE USERID = " + DB2.sqlString(getUSERNAME()));
		
		Connection conn = null;
		
		// A failed connection or query is only logged through debug; the null checks that follow
		// turn it into a user-facing error and a false result.
		try {
			conn = DB2.getConnection(region);
		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
		}

		if (conn == null)
			{
			error("Error connecting to database");
			return false;
			}
		
		ResultSet results = null;
		
		try {
			results = DB2.executeQuery(conn, sql);
		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
		}
				
		if (results == null)
			{
			error("Error retrieving records");
			return false;
			}
		
		try {
			// Only the first row is read; no row, or an SQLException while reading it, ends in the
			// not-authorized message below.
			if (results.next()) {
					int i = 1;
					// Column index 1 is USER_CC, the only selected column.
					DB2.setUserCC(DB2Model.getString(results,i++));
					if (DB2.getUserCC().equals("EN_US")
						|| DB2.getUserCC().equals("EN_CA"))
						return true;
					else {
						error("User country code not set in A81T0USR.\nPlease correct and login again.");
						return false;
					}
				
			}
		} catch (SQLException exc) {
			debug(exc.toString() + "\n" + sql + "\n");
		}
		
		error("You are not authorized to use this application");
		return false;
	}

	public String getPassword() {
		return getString(PASSWORD);
	}

	public String getPASSWORD() {
		return getString(PASSWORD);
	}

	public int getPASSWORDidx() {
		return PASSWORD;
	}

	/**
	 * Returns an empty string for an unset slot, so callers can trim the result without a null
	 * check.
	 */
	public String getString(int index) {
		Object obj = get(index);
		if (obj == null)
			return "";
		if (obj instanceof String)
			return (String) obj;
		return obj.toString();
	}

	public String getUsername() {
		return getString(USERNAME);
	}

	public String getUSERNAME() {
		return getString(USERNAME);
	}

	public int getUSERNAMEidx() {
		return USERNAME;
	}

	public void setPASSWORD(String value) {
		set(PASSWORD, value);
	}

	public void setUSERNAME(String value) {
		set(USERNAME, value);
	}
	

}
