package com.ibm.igf.hmvc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

/**
 * Connections to DB2 databases, cached per database alias, user and password together with the
 * time each was last handed out. The JDBC driver class and URL prefix come from the settings
 * DB2DRIVER and DB2URL.
 */
public class DB2ConnectionPool extends ConnectionPool {

	/**
	 * The program's settings; DB2 shares them (DB2.setPropertiesManager).
	 */
	protected static Properties propertiesManager = new Properties();

/**
 * Returns the cached connection for the database alias, user and password, opening a new one
 * when there is none, it was closed, or it has not been handed out for 29 minutes.
 *
 *	@param dbname String database alias
 *	@param username String
 *	@param password String
 *	@return Connection, or null when the connection fails
 */
	public static Connection getConnection(
		final String dbname,
		final String username,
		final String password)
		throws SQLException {

		synchronized (connectionPool) {
			String key = dbname + ":" + username + ":" + password;
			Connection connection = (Connection) searchDataCache(connectionPool, key);
			Date connectionTimer = (Date) searchDataCache(connectionPoolTimer, key);

			if (connectionTimer != null
				&& new Date().getTime() - connectionTimer.getTime() > 29 * 60 * 1000) {
				debug("Recycling timed out connection for " + dbname + ":" + username);
				try {
					connection.close();
				} catch (Throwable t) {
				}
				connection = null;
			}

			if (connection == null || connection.isClosed()) {
				try {
					loadDriver();
					connection = DriverManager.getConnection(getURL() + dbname, username, password);
				} catch (Exception exc) {
					debug(exc.toString());
					connection = null;
				}
			}

			if (connection == null) {
				debug("Error connecting to database");
				return null;
			}

			saveToDataCache(connectionPool, key, connection);
			saveToDataCache(connectionPoolTimer, key, new Date());

			return connection;
		}
	}

/**
 * Returns the JDBC URL prefix the database alias is appended to: the setting DB2URL, "jdbc:db2:"
 * when it is not set.
 *
 *	@return String
 */
	public static String getURL() {
		return propertiesManager.getProperty("DB2URL", "jdbc:db2:");
	}

/**
 * Loads the JDBC driver class named by the setting DB2DRIVER. Nothing is loaded when it is not
 * set, so a driver the DriverManager finds by itself is used.
 */
	public static void loadDriver()
		throws ClassNotFoundException, InstantiationException, IllegalAccessException {

		String driver = propertiesManager.getProperty("DB2DRIVER");
		if (driver != null && driver.trim().length() > 0)
			Class.forName(driver.trim());
	}
}
