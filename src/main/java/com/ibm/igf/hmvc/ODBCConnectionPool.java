package com.ibm.igf.hmvc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

/**
 * Connections are cached per database name, user and password, together with the time each was
 * last handed out.
 */
public class ODBCConnectionPool extends ConnectionPool {

	public static Connection getConnection(
		final String dbname,
		final String username,
		final String password)
		throws SQLException {

		Connection connection = null;
		Date connectionTimer = null;
		// The password is part of the key, so only calls with the same database, user and password
		// share one cached connection.
		String key = dbname + ":" + username + ":" + password;

		connection = (Connection) searchDataCache(connectionPool, key);
		connectionTimer = (Date) searchDataCache(connectionPoolTimer, key);

		if (connectionTimer != null) {
			Date now = new Date();
			// 29 * 60 * 1000 = 1,740,000 ms. The stamp is reset on every successful return, so
			// this measures time since the last handout, not since the connection was opened.
			if (now.getTime() - connectionTimer.getTime() > 29 * 60 * 1000) {
				debug("Recycling timed out connection for " + dbname + ":" + username);
				try {
					// Close failures are ignored because the connection is discarded either way.
					connection.close();
				} catch (Throwable t) {
				}
				connection = null;
			}
		}

		if (connection == null || connection.isClosed()) {
			try {
				loadDriver();
				// Log on to the database so we can access it
				connection =
						DriverManager.getConnection(getURL() + dbname, username, password);
			} catch (Exception exc) {
				// A driver or connection failure is only logged; the null check below turns it
				// into a null return rather than an exception.
				debug(exc.toString());
			}
		}

		if (connection == null) {
			debug("Error connecting to database");
			return null;
		}

		// save stuff in the data cache
		saveToDataCache(connectionPool, key, connection);
		saveToDataCache(connectionPoolTimer, key, new Date());

		return connection;
	}
	
	public static String getURL() {
		return "jdbc:odbc:";
	}

	public static void loadDriver()
		throws ClassNotFoundException, InstantiationException, IllegalAccessException {
			
		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver").newInstance(); 
	}
}
