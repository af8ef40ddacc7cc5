package com.ibm.igf.hmvc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import com.ibm.igf.nacontract.model.BusinessRules;

/**
 * Static access to the DB2 databases: one cached connection per logical database name (DSND,
 * DSNDQUOTE, ICC, ECD, CMR, APTS, PRISM, ...), the SQL helpers, the value conversions and the
 * session settings. The database alias and schema of a name come from the settings
 * &lt;NAME&gt;_&lt;REGIONKEY&gt;_REGION and &lt;NAME&gt;_&lt;REGIONKEY&gt;_SCHEMA; the user and
 * password of an alias from &lt;ALIAS&gt;_USERNAME and &lt;ALIAS&gt;_PASSWORD.
 */
public class DB2 extends DB2ConnectionPool {

	/**
	 * Region keys used in the setting names, by region: 0 development, 1 test, 2 customer test,
	 * 3 IR3A test, 4 production, 5 production simulation.
	 */
	private static final String[] regionKeys =
		{ "DEV", "USERTEST", "CUSTTEST", "IR3ATEST", "PROD", "PRODSIM" };
	/**
	 * The empty GUI date.
	 */
	private static final String blankGuiDate = "    /  /  ";

	private static int db2Region = 4;
	private static boolean debugFlag = false;
	private static boolean ide = false;
	private static String userId = "";
	private static String userCC = "";

/**
 * DB2 constructor comment.
 */
	public DB2() {
		super();
	}

/**
 * Convert date from DB2 to the format used in the gui
 *
 *	@param db2Date String DB2 date, yyyy-MM-dd
 *	@return String gui date, yyyy/MM/dd; the blank gui date for blank or invalid input
 */
	public static String convertFromDB2Date(String db2Date) {
		return BusinessRules.convertFromDB2Date(db2Date);
	}

/**
 * Convert date from GUI to DB2 format
 *
 *	@param guiDate String gui date, yyyy/MM/dd
 *	@return String quoted DB2 date for sql, or the sql word null for a blank or invalid date
 */
	public static String convertToDB2Date(String guiDate) {
		return BusinessRules.convertToDB2Date(guiDate);
	}

/**
 * Convert a date to a DB2 timestamp
 *
 *	@param date java.util.Date
 *	@return String quoted timestamp for sql, yyyy-MM-dd-HH.mm.ss.SSS000, or null
 */
	public static String convertToDB2TS(Date date) {
		return BusinessRules.convertToDB2TS(date);
	}

/**
 * Runs each element's text as one batch on the connection. The caller commits.
 *
 *	@return int[] the update count of each statement
 */
	public static int[] executeBatch(Connection conn, ArrayList sqls) throws SQLException {
		Statement statement = conn.createStatement();
		try {
			for (int i = 0; i < sqls.size(); i++) {
				debugSQL(sqls.get(i).toString());
				statement.addBatch(sqls.get(i).toString());
			}
			return statement.executeBatch();
		} finally {
			statement.close();
		}
	}

/**
 * Runs a prepared query whose parameters are already set.
 *
 *	@param sql String the statement's text, for the trace only
 *	@param timeout int seconds
 */
	public static ResultSet executePreparedQuery(
		Connection conn,
		PreparedStatement statement,
		String sql,
		int timeout)
		throws SQLException {

		debugSQL(sql);
		statement.setQueryTimeout(timeout);
		return statement.executeQuery();
	}

/**
 * Runs a prepared update whose parameters are already set.
 *
 *	@param sql String the statement's text, for the trace only
 *	@param timeout int seconds
 *	@return int the update count
 */
	public static int executePreparedUpdate(
		Connection conn,
		PreparedStatement statement,
		String sql,
		int timeout)
		throws SQLException {

		debugSQL(sql);
		statement.setQueryTimeout(timeout);
		return statement.executeUpdate();
	}

/**
 * Runs a query. The statement stays open for the result set and is closed with the result set.
 */
	public static ResultSet executeQuery(Connection conn, String sql) throws SQLException {
		debugSQL(sql);
		Statement statement = conn.createStatement();
		try {
			ResultSet results = statement.executeQuery(sql);
			statement.closeOnCompletion();
			return results;
		} catch (SQLException exc) {
			statement.close();
			throw exc;
		}
	}

/**
 * Closes a result set of executeQuery, and so its statement. A null result set is passed over, and
 * a close error is only traced.
 */
	public static void closeResults(ResultSet results) {
		if (results == null)
			return;
		try {
			results.close();
		} catch (SQLException exc) {
			debug(exc.toString());
		}
	}

/**
 * @see #executeQuery(Connection, String)
 */
	public static ResultSet executeQuery(Connection conn, StringBuffer sql) throws SQLException {
		return executeQuery(conn, sql.toString());
	}

/**
 * Runs an insert, update or delete.
 *
 *	@return int the update count
 */
	public static int executeUpdate(Connection conn, StringBuffer sql) throws SQLException {
		debugSQL(sql.toString());
		Statement statement = conn.createStatement();
		try {
			return statement.executeUpdate(sql.toString());
		} finally {
			statement.close();
		}
	}

/**
 * Returns the date standing for no date, the setting BLANKDATE (unquoted, e.g. 0001-01-01).
 */
	public static String getBlankDate() {
		return getPropertiesManager().getProperty("BLANKDATE", "0001-01-01");
	}

/**
 * Returns the time standing for no time, the setting BLANKTIME (unquoted, e.g. 00:00:00).
 */
	public static String getBlankTime() {
		return getPropertiesManager().getProperty("BLANKTIME", "00:00:00");
	}

/**
 * Returns the connection of a logical database name in the current region. The same connection
 * is returned on every call until it is closed; then a new one is opened.
 *
 *	@param name String e.g. DSND, ICC, APTS
 *	@return Connection
 */
	public static Connection getConnection(String name) throws SQLException {
		String alias =
			getPropertiesManager().getProperty(name + "_" + getRegionKey(name) + "_REGION", name);
		return getConnection(
			name,
			alias,
			getPropertiesManager().getProperty(alias + "_USERNAME"),
			getPropertiesManager().getProperty(alias + "_PASSWORD"));
	}

/**
 * Returns the connection cached under the name, opening it on the database alias with the user
 * and password when there is none or it was closed.
 *
 *	@param name String the cache key
 *	@param dbAlias String
 *	@return Connection
 */
	public static Connection getConnection(
		String name,
		String dbAlias,
		String user,
		String password)
		throws SQLException {

		synchronized (connectionPool) {
			Connection connection = (Connection) searchDataCache(connectionPool, name);
			if (connection == null || connection.isClosed()) {
				try {
					loadDriver();
				} catch (Exception exc) {
					throw new SQLException(exc.toString(), exc);
				}
				connection = DriverManager.getConnection(getURL() + dbAlias, user, password);
				saveToDataCache(connectionPool, name, connection);
			}
			return connection;
		}
	}

/**
 * Returns the current region: 0 development, 1 test, 2 customer test, 3 IR3A test,
 * 4 production, 5 production simulation.
 */
	public static int getDB2Region() {
		return db2Region;
	}

/**
 * Returns the program's settings.
 */
	public static Properties getPropertiesManager() {
		return propertiesManager;
	}

/**
 * Returns the key of the current region used in setting names: DEV, USERTEST, CUSTTEST,
 * IR3ATEST, PROD or PRODSIM.
 *
 *	@param name String the setting's name
 */
	public static String getRegionKey(String name) {
		return regionKeys[db2Region];
	}

/**
 * Returns the schema prefix of a logical database name in the current region, with its trailing
 * '.', or "" when the name has none.
 */
	public static String getSchema(String name) {
		return getPropertiesManager().getProperty(name + "_" + getRegionKey(name) + "_SCHEMA", "");
	}

/**
 * Returns a column as text, right-trimmed; "" for SQL NULL.
 */
	public static String getString(ResultSet results, int column) throws SQLException {
		String value = results.getString(column);
		if (value == null)
			return "";
		int end = value.length();
		while (end > 0 && value.charAt(end - 1) == ' ')
			end--;
		return value.substring(0, end);
	}

	public static String getUserCC() {
		return userCC;
	}

	public static String getUserId() {
		return userId;
	}

/**
 * Returns whether a date stands for no date: null, empty, the sql word null, the blank gui date
 * or the blank date, quoted or not.
 */
	public static boolean isBlankDate(String date) {
		return date == null
			|| date.trim().length() == 0
			|| date.trim().equalsIgnoreCase("null")
			|| date.equals(blankGuiDate)
			|| date.trim().equals(getBlankDate())
			|| date.trim().equals("'" + getBlankDate() + "'");
	}

/**
 * Returns whether a gui date (yyyy/MM/dd) is a real date. The blank gui date is not.
 */
	public static boolean isDateValid(String guiDate) {
		try {
			if (guiDate == null || guiDate.equals(blankGuiDate))
				return false;
			return BusinessRules.getDateFormatter().parse(guiDate, new ParsePosition(0)) != null;
		} catch (Exception exc) {
			return false;
		}
	}

	public static boolean isIDE() {
		return ide;
	}

/**
 * Sets whether the SQL run is traced through the Debugger.
 */
	public static void setDebugFlag(boolean newDebugFlag) {
		debugFlag = newDebugFlag;
	}

	public static void setDB2Region(int newDB2Region) {
		db2Region = newDB2Region;
	}

	public static void setIDE(boolean newIDE) {
		ide = newIDE;
	}

	public static void setPropertiesManager(Properties newPropertiesManager) {
		propertiesManager = newPropertiesManager;
	}

	public static void setUserCC(String newUserCC) {
		userCC = newUserCC;
	}

	public static void setUserId(String newUserId) {
		userId = newUserId;
	}

/**
 * Returns the text as a quoted sql literal, with each ' doubled.
 */
	public static String sqlString(String value) {
		return "'" + value.replace("'", "''") + "'";
	}

/**
 * Returns the text, cut to maxLength characters, as a quoted sql literal.
 */
	public static String sqlString(String value, int maxLength) {
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
		return sqlString(value);
	}

/**
 * Ensures the DB2 client catalog entries {node, alias, database, host, port, MVS|OS400}. The JDBC
 * connections need no catalog, so nothing changes.
 *
 *	@return boolean false when the catalog was changed and a restart is needed
 */
	public static boolean updateConnections(String[][] connections) {
		return true;
	}

	private static void debugSQL(String sql) {
		if (debugFlag)
			debug(sql);
	}
}
