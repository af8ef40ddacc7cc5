/*
 * Stand-in for the DB2 catalog set up by the database administrators: runs the DDL and data
 * scripts of the DB2 stand-in (classpath resources /db2/schema.sql and /db2/standin.sql, stubs/sample-data.sql)
 * against the Derby database behind standin.DB2Driver.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class Schema {
	/**
	 * Creates the stand-in database: the schema of /db2/schema.sql and the stand-in's own objects of
	 * /db2/standin.sql, then the rows of the sample data file standin.sampledata (default
	 * stubs/sample-data.sql) when that file exists.
	 */
	public static void create(Connection c) throws SQLException, IOException {
		for (String script : new String[] { "/db2/schema.sql", "/db2/standin.sql" })
			try (Reader schema = new InputStreamReader(Schema.class.getResourceAsStream(script), StandardCharsets.UTF_8)) {
				load(c, schema);
			}
		File sampleData = new File(System.getProperty("standin.sampledata", "stubs/sample-data.sql"));
		if (sampleData.exists()) {
			try (Reader sample = new InputStreamReader(new FileInputStream(sampleData), StandardCharsets.UTF_8)) {
				load(c, sample);
			}
		}
	}

	/**
	 * Runs a script of statements, each ending with ';' at the end of a line. Lines starting with
	 * "--" and blank lines are skipped. A failing statement stops the run with its text in the
	 * message.
	 */
	public static void load(Connection c, Reader sql) throws SQLException, IOException {
		BufferedReader in = new BufferedReader(sql);
		StringBuilder stmt = new StringBuilder();
		try (Statement s = c.createStatement()) {
			String line;
			while ((line = in.readLine()) != null) {
				String t = line.trim();
				if (t.length() == 0 || t.startsWith("--"))
					continue;
				if (t.endsWith(";")) {
					stmt.append(t, 0, t.length() - 1);
					try {
						s.execute(stmt.toString());
					} catch (SQLException exc) {
						throw new SQLException(exc.getMessage() + " in: " + stmt, exc.getSQLState(), exc.getErrorCode(), exc);
					}
					stmt.setLength(0);
				} else
					stmt.append(t).append('\n');
			}
		}
		if (!c.getAutoCommit())
			c.commit();
	}
}
