/*
 * Runs the SQL of several DB2 model classes, unchanged, against an in-memory Derby database that
 * standin.Schema fills. setUp points DB2's static settings at that database and builds the schema
 * on the DSND connection. The test then queries, inserts and reads back through the model classes.
 * tearDown closes the cached connections, drops the database and resets DB2's shared settings.
 */
package com.ibm.igf.hmvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveAPTSInvoice;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveErrorMsg;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveMiscData;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveValidUserId;
import com.ibm.igf.nacontract.model.DB2ModelSOAMfgList;

/**
 * The project's DB2 SQL, as written, on the development schema: the column names KEY, YEAR and
 * INVCINV#, a positional INSERT with a DB2 timestamp, and the messages read by number.
 */
class DB2SqlTest {

	@BeforeEach
	void setUp() throws Exception {
		System.setProperty("standin.derby", "jdbc:derby:memory:db2sqltest;create=true");
		Properties settings = new Properties();
		settings.setProperty("DB2DRIVER", "standin.DB2Driver");
		settings.setProperty("DSND_DEV_REGION", "DSND");
		settings.setProperty("DSND_DEV_SCHEMA", "A81DDBA.");
		settings.setProperty("DSNDQUOTE_DEV_REGION", "DSND");
		settings.setProperty("APTS_DEV_REGION", "DEVAS400");
		settings.setProperty("APTS_DEV_SCHEMA", "IGFRDBINT.");
		// DB2 holds these settings statically, so they must be installed before the first
		// getConnection call.
		DB2.setPropertiesManager(settings);
		DB2.setDB2Region(0);
		standin.Schema.create(DB2.getConnection("DSND"));
	}

	@AfterEach
	void tearDown() {
		DB2.closeDBConnections();
		try {
			// Derby reports a successful drop of an in-memory database by throwing SQLException,
			// so the empty catch is the normal path.
			java.sql.DriverManager.getConnection("jdbc:derby:memory:db2sqltest;drop=true");
		} catch (SQLException dropped) {
		}
		System.clearProperty("standin.derby");
		DB2.setPropertiesManager(new Properties());
		DB2.setDB2Region(4);
	}

	@Test
	void db2SqlOfTheCodeRunsUnchanged() throws Exception {
		ResultSet count = DB2ModelRetrieveMiscData.retrieveMiscDataCount();
		assertTrue(count.next());
		assertEquals(3, count.getInt(1));

		Hashtable mfgList = new Hashtable();
		assertEquals(0, DB2ModelSOAMfgList.retrieveSOAMfgListIntoModel(mfgList));
		assertTrue(mfgList.containsKey("EN") && mfgList.containsKey("FR"));

		// The row goes in with an ISO date, while retrieveAPTSInvoice takes the GUI form
		// 2030/01/10 and must still match it.
		DB2.executeUpdate(DB2Model.getAPTSConnection(), new StringBuffer("INSERT INTO IGFRDBINT.INVCNTLCA (INVCINV#, INVCINVDTE, INVCBILL#, INVCLOB) VALUES ('A100', '2030-01-10', 'B7', 'CAN')"));
		ResultSet invoice = DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoice("A100", "2030/01/10", "CAN");
		assertTrue(invoice.next());
		assertEquals("B7", DB2.getString(invoice, 12));
		// The same invoice asked for under CSO instead of CAN is not found, so the lookup filters
		// on its third argument.
		assertFalse(DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoice("A100", "2030/01/10", "CSO").next());

		new DB2ModelRetrieveValidUserId().insertAuditLogin("CAUSER", "CCPREP", false);
		ResultSet audit = DB2.executeQuery(DB2Model.getDevConnection(), "SELECT substr(xmldata, 21, 1), STATSTIME FROM A81DDBA.A81T0AUD WHERE USERID = 'CAUSER'");
		assertTrue(audit.next());
		// The false passed to insertAuditLogin is expected to show as F at position 21 of the
		// stored xmldata.
		assertEquals("F", audit.getString(1));

		assertEquals("User ID is not authorized.", DB2ModelRetrieveErrorMsg.retrieveErrorMsg(DB2Model.INVALIDUSERID));
	}
}
