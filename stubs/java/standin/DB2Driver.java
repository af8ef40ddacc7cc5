/*
 * Stand-in for the DB2 JDBC driver and the DB2 servers (DSND, DSN5DEV, DEVAS400, TORDSNG).
 * URLs "jdbc:db2:<alias>" open one Apache Derby database for every alias, named by the system
 * property standin.derby (default jdbc:derby://localhost:1527/ccprep; tests use
 * jdbc:derby:memory:ccprep;create=true). The connection is made without the DB2 user, so it
 * starts in schema APP, where the unqualified PRODREF table and the CONCAT function live.
 * Statement texts are passed on unchanged except for the column names Derby cannot take as
 * written: names holding '#' (SUPP_#, INVCINV#, ...) and the words KEY and YEAR become quoted
 * upper-case identifiers, and a DELETE from the view A81V0CA1, which DB2 takes and Derby does
 * not, goes to its table.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class DB2Driver implements Driver {
	/** URL prefix this driver answers to; the database alias follows it. */
	public static final String URL_PREFIX = "jdbc:db2:";
	/** System property naming the Derby database behind every alias. */
	public static final String DERBY_PROPERTY = "standin.derby";
	public static final String DEFAULT_DERBY_URL = "jdbc:derby://localhost:1527/ccprep";

	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException exc) {
			throw new ExceptionInInitializerError(exc);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(URL_PREFIX) && url.length() > URL_PREFIX.length();
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		// The DB2 user and password in info are not passed on: the Derby connection runs as the
		// default user, whose schema is APP.
		Connection target = DriverManager.getConnection(System.getProperty(DERBY_PROPERTY, DEFAULT_DERBY_URL));
		return (Connection) wrap(target, Connection.class, null);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	/**
	 * Body of the Derby function CONCAT (schema APP), which DB2 has built in and Derby has not.
	 * Like DB2, the result is null when either argument is null.
	 */
	public static String concat(String a, String b) {
		if (a == null || b == null)
			return null;
		return a + b;
	}

	/**
	 * Rewrites DB2 SQL text for Derby. Outside string literals and quoted identifiers, a name
	 * holding '#' becomes a quoted upper-case identifier ("SUPP_#"), and the words KEY and YEAR,
	 * also after a qualifier, become "KEY" and "YEAR"; a DELETE from the view A81V0CA1 deletes
	 * from its table A81T0CA1. All other text is left as it is.
	 */
	static String rewrite(String sql) {
		if (sql == null)
			return null;
		StringBuilder out = new StringBuilder(sql.length() + 16);
		int n = sql.length();
		int i = 0;
		while (i < n) {
			char c = sql.charAt(i);
			if (c == '\'' || c == '"') {
				// copy a literal or quoted identifier; a doubled quote stays inside it
				int j = i + 1;
				while (j < n) {
					if (sql.charAt(j) == c) {
						if (j + 1 < n && sql.charAt(j + 1) == c)
							j += 2;
						else
							break;
					} else
						j++;
				}
				j = Math.min(j + 1, n);
				out.append(sql, i, j);
				i = j;
			} else if (Character.isLetter(c) || c == '_') {
				int j = i + 1;
				while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_' || sql.charAt(j) == '#'))
					j++;
				String word = sql.substring(i, j);
				if (word.indexOf('#') >= 0 || word.equalsIgnoreCase("KEY") || word.equalsIgnoreCase("YEAR"))
					out.append('"').append(word.toUpperCase()).append('"');
				else if (word.equalsIgnoreCase("A81V0CA1") && sql.trim().regionMatches(true, 0, "DELETE", 0, 6))
					// DB2 deletes through this view; Derby's views are read only, so the delete goes to its table
					out.append("A81T0CA1");
				else
					out.append(word);
				i = j;
			} else if (Character.isDigit(c)) {
				// a number (or a name part after digits) is copied whole
				int j = i + 1;
				while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_'))
					j++;
				out.append(sql, i, j);
				i = j;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	/**
	 * Wraps a Connection or Statement so that SQL text going in is rewritten and Statements coming
	 * out are wrapped too.
	 */
	static Object wrap(Object target, Class<?> type, Object connection) {
		Handler h = new Handler(target, connection);
		Object proxy = Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class<?>[] { type }, h);
		if (connection == null)
			h.connection = proxy;
		return proxy;
	}

	private static class Handler implements InvocationHandler {
		private final Object target;
		/** the wrapped connection, handed back by Statement.getConnection */
		Object connection;

		Handler(Object target, Object connection) {
			this.target = target;
			this.connection = connection;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (name.equals("equals") && args != null && args.length == 1)
				return Boolean.valueOf(proxy == args[0]);
			if (name.equals("hashCode") && args == null)
				return Integer.valueOf(System.identityHashCode(proxy));
			if (name.equals("getConnection") && args == null && target instanceof Statement)
				return connection;
			if (args != null && args.length > 0 && args[0] instanceof String && takesSql(name))
				args[0] = rewrite((String) args[0]);
			Object result;
			try {
				result = method.invoke(target, args);
			} catch (InvocationTargetException exc) {
				throw exc.getCause();
			}
			Class<?> rt = method.getReturnType();
			if (result != null && (rt == Statement.class || rt == PreparedStatement.class || rt == CallableStatement.class))
				return wrap(result, rt, connection);
			return result;
		}

		private boolean takesSql(String name) {
			return name.equals("prepareStatement") || name.equals("prepareCall") || name.equals("nativeSQL")
					|| name.equals("execute") || name.equals("executeQuery") || name.equals("executeUpdate")
					|| name.equals("executeLargeUpdate") || name.equals("addBatch");
		}
	}
}
