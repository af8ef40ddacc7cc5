package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** CreateHtmlFiles through its example (sign on, then the login archive as temp.html), and its empty case. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CreateHtmlFilesTest {
	/**
	 * A relative path, so the page is looked for in the working directory where the example writes
	 * it.
	 */
	static final Path page = Path.of("temp.html");
	@TempDir
	static Path ftpRoot;

	@BeforeAll
	static void standIns() throws Exception {
		Programs.start(ftpRoot);
		// Removed before the first test so a page left by an earlier run cannot satisfy its
		// assertions.
		Files.deleteIfExists(page);
	}

	@AfterAll
	static void stopStandIns() throws Exception {
		Programs.stop();
		Files.deleteIfExists(page);
	}

	@Test
	@Order(1)
	void exampleWritesTheSignedOnUsersLoginArchive() throws Exception {
		CreateHtmlFilesExample.main(new String[0]);
		Programs.signOn(Programs.showing(ArchiveSignonFrame.class), "ARCUSER", "secret");
		assertEquals("Report has been created", Dialogs.answer(null, "OK"));
		// The page is read only after the program has ended with status 0.
		Dialogs.until("exit", () -> Integer.valueOf(0).equals(Programs.exitStatus));
		String html = Files.readString(page);
		assertTrue(html.startsWith("<table border=\"1\">\n<tr><th>USER ID</th><th>TIMESTAMP</th><th>APPLICATION</th><th>S/F</th></tr>\n"
				+ "<tr><td>ARCUSER</td><td>2030-01-15 08:29:00.0</td><td>ICAD    </td><td>F</td></tr>\n"), html);
		// Splitting on the row start and subtracting one counts the rows: three for ARCUSER.
		assertEquals(3, html.split("<tr><td>ARCUSER</td>").length - 1, html);
	}

	@Test
	@Order(2)
	void emptyResultSetWritesNoPage() throws Exception {
		// Deleted again so that the check at the end shows this call wrote nothing.
		Files.deleteIfExists(page);
		try (Connection c = Programs.db(); ResultSet none = c.createStatement().executeQuery("SELECT * FROM A81DDBA.A81T0AUD WHERE USERID = 'CAUSER'")) {
			// The call waits on the message it shows, so it runs on its own thread while this
			// thread answers OK.
			new Thread(() -> new CreateHtmlFiles().resultSetHtmlPage(none)).start();
			assertEquals("Audit records does not exist, Please select another options", Dialogs.answer(null, "OK"));
		}
		assertFalse(Files.exists(page));
	}

	/** Values show as typed (the audit rows hold XML) and SQL nulls as empty cells. */
	@Test
	@Order(3)
	void htmlTableEscapesValuesAndLeavesNullsEmpty() throws Exception {
		// The cast column gives a SQL null, checked as an empty cell.
		try (Connection c = Programs.db(); ResultSet r = c.createStatement().executeQuery(
				"SELECT XMLDATA, CAST(NULL AS CHAR(1)) AS NOTHING FROM A81DDBA.A81T0AUD WHERE USERID = 'ARCUSER' AND STATSTIME = '2030-01-15 08:29:00'")) {
			assertEquals("<table border=\"1\">\n<tr><th>XMLDATA</th><th>NOTHING</th></tr>\n"
					+ "<tr><td>&lt;DATA&gt;&lt;login value=&quot;Fail&quot;/&gt;&lt;/DATA&gt;</td><td></td></tr>\n</table>\n",
					new AuditLogFormattedDataSet().getFormattedDataSet(new AuditLogResultSetConverter(r), "htmlTable"));
		}
	}
}
