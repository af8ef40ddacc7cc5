/*
 * Drives the Confirmation tab of a Finite transaction document reopened through Modify, starting
 * from a fresh program run, and checks each refusal message in turn. The setup starts the program
 * and shares its MainMenu with DocumentJobsTest, whose static helpers press buttons on that field.
 * It also adds a quote whose unit has the IB source. The test creates document 0000001FT, reopens
 * it and selects the last tab. Each edit clears the previous refusal so that the next rule is the
 * one that fires.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Window;
import java.nio.file.Path;
import java.sql.Connection;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Confirmation tab's checks as a user meets them signing a Finite TD in Modify, from the program's start. */
class ConfirmationTabTest {
	@TempDir
	static Path ftpRoot;
	static MainMenu main;

	@BeforeAll
	static void start() throws Exception {
		// DocumentJobsTest.create and its helpers read DocumentJobsTest.main, so it must point at
		// this run's main window before the test calls them.
		main = DocumentJobsTest.main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			Documents.quote(c, "TESTFT001", "00123456", "LEAS", "IB"); // an IB unit lets the installed customer be typed
		}
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/**
	 * Ok refuses a missing team number, a signature without acceptance date, both dates without signer, a signature in the
	 * future and an installed customer not in CMR; Commit stays off until the tab passes.
	 */
	@Test
	void refusesTheConfirmationAsTheCodeDoesThenEnablesCommit() throws Exception {
		// On a fresh run the first document number handed out is 0000001FT, and create commits it
		// with team T1.
		assertEquals("0000001FT", DocumentJobsTest.create("Finite Transaction Document", "TESTFT00101", JFrameCreateFinite.class));
		// The short form 1FT names the document just committed, as in DocumentJobsTest's Modify
		// and Supersede tests.
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "1FT");
		Documents.press(main, "Modify");
		Window frame = Programs.showing(JFrameCreateFinite.class);
		// Waits for the Modify thread to finish filling the frame before the tabs are touched.
		Documents.handled("Modify");
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		// The last tab is the Confirmation tab.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.getTabCount() - 1));
		AbstractButton commit = Dialogs.button(frame, "Commit");
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.TEAM_NUMBER, "");
		assertEquals("Team number is required.", HeaderTabTest.refused(frame));
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.TEAM_NUMBER, "T1");
		// A customer signature date with no acceptance date is the next rule to fire.
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.CUST_SIG_DATE, "2026/01/05");
		assertEquals("Acceptance Date is required", HeaderTabTest.refused(frame));
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.RECEIPT_DATE, "2026/01/06");
		assertEquals("Authorized signer name is required.", HeaderTabTest.refused(frame));
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.AUTH_SIG_NAME, "A SIGNER");
		// The test expects 2030/01/05 to lie ahead of the current date.
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.CUST_SIG_DATE, "2030/01/05");
		assertEquals("Customer signature date may not be in the future.", HeaderTabTest.refused(frame));
		// The past date goes back in, so that only the installed-customer check is left to fail.
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.CUST_SIG_DATE, "2026/01/05");
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.INSTALLED_CUSTOMER_NUMBER, "00999999");
		assertEquals("Installed customer number not found.", HeaderTabTest.refused(frame));
		// Commit stays off while a refusal stands.
		assertFalse(commit.isEnabled());
		Documents.type(frame, JPanelConfirmation.class, DataModelHeader.INSTALLED_CUSTOMER_NUMBER, "00123456");
		Documents.press(frame, "Ok");
		// Commit is enabled after Ok has been handled, so the test polls for it rather than
		// reading it once.
		Dialogs.until("Commit enabled", commit::isEnabled);
		SwingUtilities.invokeAndWait(() -> frame.setVisible(false));
		Documents.backToMain();
	}
}
