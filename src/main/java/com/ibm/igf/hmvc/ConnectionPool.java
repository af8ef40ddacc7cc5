package com.ibm.igf.hmvc;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Base of the connection pools: the static tables of pooled connections and the small data
 * caches the models keep. Every member is static, so all pools share one table.
 */
public class ConnectionPool {

	/**
	 * Pooled connections by key ("db:user:password" for the pools, the logical name for DB2).
	 */
	protected static Hashtable connectionPool = new Hashtable();
	/**
	 * Time each pooled connection was last handed out, by the same key.
	 */
	protected static Hashtable connectionPoolTimer = new Hashtable();

/**
 * ConnectionPool constructor comment.
 */
	public ConnectionPool() {
		super();
	}

/**
 * Closes every pooled connection and empties the pool. Close failures are ignored, because the
 * connections are discarded either way.
 */
	public static void closeDBConnections() {
		synchronized (connectionPool) {
			Enumeration connections = connectionPool.elements();
			while (connections.hasMoreElements()) {
				try {
					((Connection) connections.nextElement()).close();
				} catch (Throwable t) {
				}
			}
			connectionPool.clear();
			connectionPoolTimer.clear();
		}
	}

/**
 * @see com.ibm.igf.hmvc.Debugger#debug
 */
	public static void debug(String msg) {
		Debugger.debug(msg);
	}

/**
 * Stores a value in a data cache. A null value is not cached.
 *
 *	@param cache Hashtable
 *	@param key String
 *	@param value Object
 */
	public static void saveToDataCache(Hashtable cache, String key, Object value) {
		if (value != null)
			cache.put(key, value);
	}

/**
 * Returns the value cached under the key, or null when there is none.
 *
 *	@param cache Hashtable
 *	@param key String
 *	@return Object
 */
	public static Object searchDataCache(Hashtable cache, String key) {
		return cache.get(key);
	}
}
