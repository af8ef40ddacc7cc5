/*
 * Adds, refuses, removes and modifies invoices on the Invoices tab of a Standing Order document,
 * then commits it. It seeds its own quote, a signed attachment 0000800SA and two APTS invoices
 * through a direct database connection. The document is then created from the attachment with
 * TINV8001, so the tab starts with that one invoice. After TINV8002 is added, TINV8001 removed and
 * TINV8002's tax changed, the commit leaves a single A81T0CCO row, and the row is checked.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.sql.Connection;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Invoices tab of a Standing Order TD of a signed attachment of its own: New adds an APTS invoice (an unknown one is refused), Remove takes one off, Modify sets its tax, Commit writes the rest. */
class StandingOrderInvoicesTest {
	/**
	 * Static because the program started by the test lives for the whole class and is stopped
	 * after all.
	 */
	@TempDir
	static Path ftpRoot;

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	@Test
	void addsAndRemovesInvoices() throws Exception {
		Documents.start(ftpRoot);
		// The connection is closed before the document is created, once the seed rows are written.
		try (Connection c = Programs.db()) {
			Documents.quote(c, "TESTSO001", "00123456", "LEAS", "DL");
			c.createStatement().executeUpdate("INSERT INTO A81DDBA.A81T0CSU (DOCUMENT_NUMBER, ENTERPRISE_NUMBER, CUSTOMER_NUMBER, INITL_FILE_ENTRY,"
					+ " CUST_SIG_DATE, RECEIPT_DATE, Q_UNITS, FISCAL_YR_START, CREDIT_APPROVE_NUM, CREDIT_EXPIRE_DATE, QUOTE_VALIDITY_DTE, QUOTE_NUMBER,"
					+ " F_SENT_TO_ICFS, FROM_DATE, SO_ATTACH_SIG_DATE, CUSTOMER_GROUP_NUM, \"SUPP_#\", CURRENCY_RATE, DEAL_TYPE, LANG_PREF, TEAM_NUMBER,"
					+ " QUOTE_QVD, CREATE_SOURCE, UPDATE_SOURCE, INSTALL_CUST_NUM, PREINVOICECOA, RATE_SELECTED) VALUES ('0000800SA', '123456', '00123456',"
					+ " '2026-01-02', '2026-01-05', '2026-01-06', 1, '0101', '123456', '2031-01-31', '2030-12-31', 'TESTSO00101', 'N', '2026-01-01',"
					+ " '2026-01-05', 'G0000001', '0001', 1.0000, 'LEAS', 'E', 'T1', '2030-12-31', 'CAUSER', 'CAUSER', '00123456', 'N', 'N')");
			// Two invoices that differ only in number. Either can be added, while "NOINV" below
			// matches no row and is refused.
			for (String invoice : new String[] { "TINV8001", "TINV8002" })
				c.createStatement().executeUpdate("INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('" + invoice + "', '2030-01-10', 'CAD', 500.00, 500.00,"
						+ " 'SUPPLIER', 'GS', 'IN', 65.00, 65.00, 'CA001', 'B1', 'CA001', 'CAN')");
		}
		// Creating from TINV8001 puts that invoice in the tab from the main panel, which is why
		// the table starts with one row.
		Documents.createStandingOrder("DL/DI", "0000800SA", "TINV8001");
		JFrameCreateStandingOrder frame = Programs.showing(JFrameCreateStandingOrder.class);
		JFrameAddUnitsDetail unit = Programs.showing(JFrameAddUnitsDetail.class);
		// The unit detail window opens along with the document; it is cancelled and awaited closed
		// before the tabs are used.
		Documents.press(unit, "Cancel");
		Dialogs.closed(unit, "Cancel");
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		// Selects the second tab, which holds the invoices table, before looking it up.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		JTableAddInvoices table = Dialogs.find(frame, JTableAddInvoices.class, x -> true);
		Dialogs.until("the main panel's invoice", () -> table.getModel().getArrayList().size() == 1);
		Documents.press(table, "New");
		JFrameAddInvoicesDetail detail = Programs.showing(JFrameAddInvoicesDetail.class);
		Documents.type(detail, JPanelAddInvoices.class, DataModelAddInvoices.INVOICE_NUMBER, "NOINV");
		Documents.type(detail, JPanelAddInvoices.class, DataModelAddInvoices.INVOICE_DATE, "2030/01/10");
		Documents.press(detail, "Add");
		assertEquals("Invoice number NOINV does not exist in apts", Documents.message());
		// Only the number is retyped; the date typed for NOINV stays in the field.
		Documents.type(detail, JPanelAddInvoices.class, DataModelAddInvoices.INVOICE_NUMBER, "TINV8002");
		Documents.press(detail, "Add");
		Dialogs.until("the invoice added", () -> table.getModel().getArrayList().size() == 2);
		// Row 0 is TINV8001, the invoice from the main panel. Removing it goes from 2 rows to 1,
		// leaving TINV8002, as the asserts after commit show.
		SwingUtilities.invokeAndWait(() -> table.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Documents.press(table, "Remove");
		assertEquals("Selected rows will be removed.  Proceed?", Documents.message("Yes"));
		Dialogs.until("the invoice removed", () -> table.getModel().getArrayList().size() == 1);
		SwingUtilities.invokeAndWait(() -> table.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Documents.press(table, "Modify");
		// Modify reuses the same detail window; the wait is for its Update button to be showing
		// before the tax is typed.
		Dialogs.until("the invoice to modify", () -> Dialogs.find(detail, AbstractButton.class, x -> "Update".equals(x.getText()) && x.isShowing()) != null);
		Documents.type(detail, JPanelAddInvoices.class, DataModelAddInvoices.PAYMENT_TAX_AMT, "12.50");
		Documents.press(detail, "Update");
		// Waits on the model rather than the field, so the tax is known to be in the invoice
		// before Ok.
		Dialogs.until("the tax modified", () -> "12.50".equals(((DataModelAddInvoices) table.getModel().getArrayList().get(0)).getPAYMENT_TAX_AMT()));
		Documents.press(frame, "Ok");
		Documents.handled("Ok"); // the tabs' Ok refreshes the header panel from its model
		// Back to the header tab so the validity date can be typed before commit.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(frame, "T4");
		assertEquals("TINV8002", Documents.value("SELECT INVOICE_NUMBER FROM A81DDBA.A81T0CCO WHERE DOCUMENT_NUMBER = ?", number));
		assertEquals("1", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CCO WHERE DOCUMENT_NUMBER = ?", number));
		// The tax set by Modify reaches the committed invoice row unchanged, as "12.50".
		assertEquals("12.50", Documents.value("SELECT PAYMENT_TAX_AMT FROM A81DDBA.A81T0CCO WHERE DOCUMENT_NUMBER = ?", number));
	}
}
