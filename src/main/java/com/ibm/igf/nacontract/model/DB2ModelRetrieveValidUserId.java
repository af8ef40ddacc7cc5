/*
 * Checks that a user ID exists in A81T0USR, writes and deletes login audit rows in A81T0AUD, and
 * queries those rows by time range, user, application and outcome. Each statement is built as SQL
 * text, and escapeQuotes doubles the single quotes in the values passed in. The login audit row
 * records its outcome in a small XML fragment. selectLoginArchive reads that outcome back as one
 * character at a fixed offset, so insertAuditLogin and selectLoginArchive depend on the same
 * fragment layout.
 */
package com.ibm.igf.nacontract.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

/**
 * This class is used to retrieve (valid) userId.
 */
public class DB2ModelRetrieveValidUserId {

	/**
	 * Method retrieveValidUserId.
	 * 
	 * @param USER_ID
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet retrieveValidUserId(String USER_ID) throws java.sql.SQLException {

		StringBuffer sql = new StringBuffer();
		DB2Model.debug("before USERID read " + USER_ID);
		/********************************************/
		/* build the sql statement for reading A81T0USR table */
		/********************************************/
		sql.append("select ");
		sql.append("USERID, ");
		// Every user that is found gets the constant EN_CA as its second column.
		sql.append("'EN_CA' ");

		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0USR ");
		sql.append("WHERE USERID = " + DataModel.getSQLString(USER_ID));
		sql.append("");

		try {

			ResultSet results = DB2Model
					.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		} catch (java.sql.SQLException exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			throw exc;
		}

	}

	/**
	 * Method retrieveValidUserIdIntoModel.
	 * 
	 * @param USER_ID
	 * @param aDataModel
	 * @param USER_CCidx
	 * @return int
	 * @throws SQLException
	 */
	public int retrieveValidUserIdIntoModel(String USER_ID, DataModel aDataModel,
			int USER_CCidx) throws java.sql.SQLException {
		// Returns 0 when a row is found. It returns 106 for an unknown user and also for any
		// SQLException, which is printed instead of being rethrown.
		try {
			ResultSet results = this.retrieveValidUserId(USER_ID);
			if (results.next()) {
				/* store the user's locale (second column) */
				aDataModel.set(USER_CCidx, DB2Model.getString(results, 2));
			} else {
				return 106;
			}
		} catch (java.sql.SQLException exc) {
			exc.printStackTrace();
			return 106;
		}
		return 0;
	}

	/**
	 * @return String
	 */
	public String getCurrentTimeStamp() {
		// This text is appended to the insert without quotes around it, so it must already be a
		// valid DB2 value.
		return BusinessRules.convertToDB2TS(new Date());
	}

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// O'Brien becomes O''Brien, and null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Method insertAuditLogin.
	 * 
	 * @param userid
	 * @param Apptype
	 * @param success
	 * @throws SQLException
	 */
	public void insertAuditLogin(String userid, String Apptype, boolean success)
			throws java.sql.SQLException {
		String timestampnew;
		timestampnew = getCurrentTimeStamp();

		StringBuffer sql = new StringBuffer();

		sql.append("insert into ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0AUD");
		// The insert lists no columns, so the values must follow A81T0AUD's column order: table
		// name, user, timestamp, 0, LOGIN, application and XML data.
		sql.append(" values(");
		sql.append("'");
		sql.append("A81T0AUD");
		sql.append("'");
		sql.append(",");
		sql.append("'");
		sql.append(escapeQuotes(userid));
		sql.append("'");
		sql.append(",");
		sql.append(timestampnew);
		sql.append(",0 ,");
		sql.append("'");
		sql.append("LOGIN");
		sql.append("'");
		sql.append(",");
		sql.append("'");
		sql.append(escapeQuotes(Apptype));
		sql.append("'");
		sql.append(",");
		sql.append("'");
		// The fragment puts the S of Success or the F of Fail at character 21 of the XML data,
		// which is the position selectLoginArchive reads with substr.
		sql.append("<DATA><login value=");
		if (success) {
			sql.append("\"Success\"");
		} else {
			sql.append("\"Fail\"");
		}
		sql.append("/>");
		sql.append("</DATA>");
		sql.append("'");
		sql.append(")");

		try {
			/* execute the sql statement */
			Statement stmt = DB2Model.getConnection("DSND").createStatement();

			stmt.executeUpdate(sql.toString());
		} catch (java.sql.SQLException exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			throw exc;
		}
	}

	/**
	 * Method deleteAuditLog.
	 */
	public void deleteAuditLog(String Username, String AppType, String Starttime,
			String Endtime) throws java.sql.SQLException {

		StringBuffer sql = new StringBuffer();

		// Deletes every audit row whose STATSTIME falls in the inclusive range, whatever its user
		// or application.
		sql.append("delete from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0AUD ");
		sql.append("where STATSTIME BETWEEN '" + escapeQuotes(Starttime));
		sql.append("'");
		sql.append(" AND '" + escapeQuotes(Endtime));
		sql.append("'");
		try {
			/* execute the sql statement */
			Statement stmt = DB2Model.getConnection("DSND").createStatement();

			stmt.executeUpdate(sql.toString());
		} catch (java.sql.SQLException exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			throw exc;
		}
	}

	public ResultSet selectLoginArchive(String apptype, String username,
			String logintime, String endtime, String status) throws java.sql.SQLException {
		boolean firstField = true;

		StringBuffer sql = new StringBuffer();

		// Keeps only the text before the first U, or failing that before the first A. For example,
		// SUCCESS gives S, FAIL gives F, and ALL gives an empty string, which drops the status
		// filter.
		if (status.indexOf("U") >= 0) {
			status = status.substring(0, status.indexOf("U"));
		} else {

			if (status.indexOf("A") >= 0) {
				status = status.substring(0, status.indexOf("A"));
			}
		}

		// The double-quoted names give the result columns display labels such as USER ID and S/F.
		sql.append("select ");
		sql.append("userid ");
		sql.append("\"");
		sql.append("USER ID");
		sql.append("\"");

		sql.append(",");
		sql.append("statstime ");
		sql.append("\"");
		sql.append("TIMESTAMP");
		sql.append("\"");

		sql.append(",");
		sql.append("application ");
		sql.append("\"");
		sql.append("APPLICATION");
		sql.append("\"");

		sql.append(",");
		sql.append("substr(xmldata, 21, 1) ");
		sql.append("\"");
		sql.append("S/F");
		sql.append("\"");

		sql.append(" from  ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0AUD ");
		sql.append("where STATSTIME BETWEEN '" + escapeQuotes(logintime));
		sql.append("'");
		sql.append(" AND '" + escapeQuotes(endtime));
		sql.append("'");
		// A blank username, a blank or ALL apptype, and an empty status each leave their filter
		// out; all three parameters must be non-null because they are dereferenced.
		if (username.trim().length() != 0) {
			sql.append("AND userid=" + "'" + escapeQuotes(username));
			sql.append("'");
			firstField = false;
		}
		if (username.equalsIgnoreCase("")) {
			firstField = false;
		}
		if (apptype.trim().length() != 0 && !apptype.equals("ALL")) {
			sql.append("AND APPLICATION=" + "'" + escapeQuotes(apptype));
			sql.append("'");
			firstField = false;
		}
		if (apptype.equalsIgnoreCase("")) {
			firstField = false;
		}
		if (status.trim().length() != 0) {
			sql.append("AND substr(xmldata, 21, 1)=" + "'" + escapeQuotes(status));
			sql.append("'");
			firstField = false;
		}
		if (status.equalsIgnoreCase("")) {
			firstField = false;
		}
		// Rows are returned oldest first.
		sql.append(" ORDER BY STATSTIME");
		try {

			ResultSet results = DB2Model.executeQuery(DB2Model
					.getConnection("DSND"), sql);
			return results;
		} catch (Exception exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			return null;
		}
	}

}
