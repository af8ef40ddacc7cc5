/*
 * Exercises the static DB2 helper against an embedded in-memory Derby database: connections cached
 * per logical name, batch and update execution, NULL-to-empty reads, SQL quoting and truncation,
 * date and timestamp formatting, blank-date detection, and RegionalBigDecimal's minus-sign
 * handling. setUp installs the properties DB2 reads statically and selects region 0. tearDown
 * closes the cached connections and restores empty properties and region 4, so each test starts
 * with no open connection.
 */
package com.ibm.igf.hmvc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DB2Test {

	private static final String BLANK_GUI_DATE = "    /  /  ";

	@BeforeEach
	void setUp() {
		Properties settings = new Properties();
		settings.setProperty("DB2DRIVER", "org.apache.derby.jdbc.EmbeddedDriver");
		settings.setProperty("DB2URL", "jdbc:derby:memory:");
		settings.setProperty("DSND_DEV_REGION", "db2test;create=true");
		settings.setProperty("DSNDQUOTE_DEV_REGION", "db2test;create=true");
		settings.setProperty("DSND_DEV_SCHEMA", "A81DDBA.");
		// getBlankDate returns this value, and isBlankDate accepts it both bare and quoted.
		settings.setProperty("BLANKDATE", "0001-01-01");
		DB2.setPropertiesManager(settings);
		DB2.setDB2Region(0);
	}

	@AfterEach
	void tearDown() {
		DB2.closeDBConnections();
		DB2.setPropertiesManager(new Properties());
		DB2.setDB2Region(4);
	}

	/** One connection per logical name, reused until closed, then reopened; SQL runs on it. */
	@Test
	void connectionPerNameIsCachedAndReopenedAfterClose() throws Exception {
		assertEquals("DEV", DB2.getRegionKey("DSND"));
		assertEquals("A81DDBA.", DB2.getSchema("DSND"));
		// A name with no schema property gives an empty schema, not null.
		assertEquals("", DB2.getSchema("PRISM"));

		Connection dsnd = DB2.getConnection("DSND");
		assertSame(dsnd, DB2.getConnection("DSND"));
		// Both region entries hold the same value, yet each name gets its own connection, so the
		// cache is keyed by logical name.
		assertNotSame(dsnd, DB2.getConnection("DSNDQUOTE"));

		DB2.executeUpdate(dsnd, new StringBuffer("CREATE TABLE T1 (C1 CHAR(8), C2 VARCHAR(8))"));
		ArrayList batch = new ArrayList();
		batch.add("INSERT INTO T1 VALUES ('ab', NULL)");
		// The batch mixes String and StringBuffer entries, and sqlString doubles the quote in O'B.
		batch.add(new StringBuffer("INSERT INTO T1 VALUES (" + DB2.sqlString("O'B") + ", 'x')"));
		assertArrayEquals(new int[] { 1, 1 }, DB2.executeBatch(dsnd, batch));
		assertEquals(1, DB2.executeUpdate(dsnd, new StringBuffer("UPDATE T1 SET C2 = 'y' WHERE C2 = 'x'")));

		// O'B sorts before ab because upper-case O comes below lower-case a, which fixes the order
		// of the rows read below.
		ResultSet results = DB2.executeQuery(dsnd, "SELECT C1, C2 FROM T1 ORDER BY C1");
		assertTrue(results.next());
		assertEquals("O'B", DB2.getString(results, 1));
		assertEquals("y", DB2.getString(results, 2));
		assertTrue(results.next());
		assertEquals("ab", DB2.getString(results, 1));
		// A NULL column reads as an empty string, and the CHAR(8) padding of 'ab' is absent from
		// the result.
		assertEquals("", DB2.getString(results, 2));

		// A connection closed behind DB2's back is not handed out again; the next getConnection
		// returns a new, open one.
		dsnd.close();
		Connection reopened = DB2.getConnection("DSND");
		assertNotSame(dsnd, reopened);
		assertFalse(reopened.isClosed());

		DB2.closeDBConnections();
		assertTrue(reopened.isClosed());
	}

	@Test
	void sqlStringQuotesAndTruncates() {
		assertEquals("'O''Brien'", DB2.sqlString("O'Brien"));
		assertEquals("''", DB2.sqlString(""));
		assertEquals("'abc'", DB2.sqlString("abcdef", 3));
		// Truncation comes before quoting: a'bcd cut to 2 gives a', whose quote is then doubled,
		// giving 'a'''.
		assertEquals("'a'''", DB2.sqlString("a'bcd", 2));
		assertEquals("'ab'", DB2.sqlString("ab", 30));
	}

	@Test
	void dateConversions() {
		assertEquals("'2024-02-29'", DB2.convertToDB2Date("2024/02/29"));
		assertEquals("null", DB2.convertToDB2Date(BLANK_GUI_DATE));
		assertEquals("null", DB2.convertToDB2Date(""));
		// 30 February fails validation and yields the literal null rather than an exception.
		assertEquals("null", DB2.convertToDB2Date("2023/02/30"));

		assertEquals("2024/02/29", DB2.convertFromDB2Date("2024-02-29"));
		assertEquals(BLANK_GUI_DATE, DB2.convertFromDB2Date(null));
		assertEquals(BLANK_GUI_DATE, DB2.convertFromDB2Date(" "));
		assertEquals(BLANK_GUI_DATE, DB2.convertFromDB2Date("junk"));

		// GregorianCalendar months are zero-based, so 2 is March; the 123 milliseconds print as
		// the six fractional digits 123000.
		GregorianCalendar time = new GregorianCalendar(2024, 2, 5, 13, 4, 5);
		time.set(GregorianCalendar.MILLISECOND, 123);
		assertEquals("'2024-03-05-13.04.05.123000'", DB2.convertToDB2TS(time.getTime()));

		assertTrue(DB2.isDateValid("2024/02/29"));
		assertFalse(DB2.isDateValid(BLANK_GUI_DATE));
		assertFalse(DB2.isDateValid("2023/02/30"));
		assertFalse(DB2.isDateValid(null));

		assertEquals("0001-01-01", DB2.getBlankDate());
		for (String blank : new String[] { null, "", "null", BLANK_GUI_DATE, "0001-01-01", "'0001-01-01'" })
			assertTrue(DB2.isBlankDate(blank), String.valueOf(blank));
		assertFalse(DB2.isBlankDate("'2024-02-29'"));
	}

	/** A negative amount typed with '-' keeps its sign on the fraction too when the regional minus sign is another character. */
	@Test
	void regionalBigDecimalTakesTheAsciiMinus() {
		DecimalFormatSymbols old = RegionalBigDecimal.getDecimalFormatSymbols();
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
		// U+2212 differs from the ASCII '-' the inputs use, so parsing must accept the ASCII sign
		// as well as the regional one.
		symbols.setMinusSign('\u2212');
		// The symbols are static, so the previous ones are put back in the finally block for later
		// tests.
		RegionalBigDecimal.setDecimalFormatSymbols(symbols);
		try {
			assertEquals(-1.5, new RegionalBigDecimal("-1.5").doubleValue());
			assertEquals(-0.5, new RegionalBigDecimal("-.5").doubleValue());
		} finally {
			RegionalBigDecimal.setDecimalFormatSymbols(old);
		}
	}
}
