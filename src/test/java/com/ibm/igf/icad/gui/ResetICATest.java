/*
 * Drives the Reset window against the database: reset() opens a fresh window per call, types one
 * or both numbers, returns the message the Reset button gives and waits for the window to close.
 * used() reads an invoice's used quantity and used flag straight from the tables. The tests set up
 * invoices and saved ICADs per country and compare the rows after each reset.
 */
package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import org.junit.jupiter.api.Test;

/** ICA → Reset: an ICAD loses its contract supplement, an invoice's lines and serials become unused again. */
class ResetICATest extends StandInsPerClass {
	/** Types the ICAD and invoice numbers into a new Reset window, presses Reset and returns the message. */
	private static String reset(MainMenuFrame main, String icad, String invoice) throws Exception {
		// A new window is opened on each call because the window is gone after Reset, as awaited
		// below.
		Icad.menu(main, "Reset");
		ResetICAViewFrame frame = Programs.showing(ResetICAViewFrame.class);
		// Only the numeric part is typed: the program adds the country letter and zeros, so "999"
		// becomes I0000999 in the US.
		Icad.type(frame, "JTextFieldICADNumber1", icad);
		Icad.type(frame, "JTextFieldEIN1", invoice);
		String message = Icad.click(frame, "Reset");
		Dialogs.until("the Reset window closed", () -> !frame.isShowing());
		return message;
	}

	/**
	 * Gives e.g. "1 Y": the line's used quantity, then the highest flag over its serials, which is
	 * 'Y' when any serial row holds 'Y' and the rest hold 'N'.
	 */
	private static String used(String invoice) throws Exception {
		return Icad.query("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = ?", invoice) + " "
				+ Icad.query("SELECT MAX(CONFIG_USED_FLAG) FROM ECCI1DBA.TINVSER WHERE INVOICE_NO = ?", invoice);
	}

	@Test
	void resetsAnIcadAndAnInvoiceInEachCountry() throws Exception {
		Icad.ediInvoice(false, "T400", "2031-04-01", 2);
		Icad.savedIcad(false, "I0000400", "T400", "2031-04-01", "S00000400");
		Icad.ediInvoice(true, "T401", "2031-04-02", 2);
		Icad.savedIcad(true, "J0000401", "T401", "2031-04-02", "S00000401");
		// Each run holds the ICAD letter, the schema of A81T0CA1 and the number; the "J" run
		// starts the Canadian program.
		for (String[] run : new String[][] { { "I", "ICCID", "400" }, { "J", "A81DDBA", "401" } }) {
			MainMenuFrame main = Icad.start(run[0].equals("J"));
			String icad = run[0] + "0000" + run[2];
			assertEquals("ICA number " + icad + " has been reset", reset(main, run[2], ""));
			// The column is trimmed because CHAR values come back blank-padded.
			assertEquals("", Icad.query("SELECT I_SUPPLM_NO FROM " + run[1] + ".A81T0CA1 WHERE I_ICAD_NO = ?", icad).trim());
			// The ICAD reset leaves the invoice marked used; only the invoice reset turns it to "0
			// N".
			assertEquals("1 Y", used("T" + run[2]));
			assertEquals("Invoice number T" + run[2] + " has been reset", reset(main, "", "T" + run[2]));
			assertEquals("0 N", used("T" + run[2]));
			Icad.exit(main);
		}
	}

	/** Exactly one number; an ICAD that is not there and an invoice with no serial are refused; the invoice is reset in the user's country only, on every date. */
	@Test
	void resetsOneThingInTheUsersCountry() throws Exception {
		Icad.ediInvoice(false, "T410", "2031-04-10", 1);
		Icad.ediInvoice(false, "T410", "2031-05-10", 1);
		Icad.ediInvoice(true, "T410", "2031-04-10", 1);
		// Every T410 row in every country is marked used, so a reset shows only where it cleared
		// the marks.
		Icad.update("UPDATE ECCI1DBA.TINVDTL SET CONFIG_USED_QTY = 1 WHERE INVOICE_NO = 'T410'");
		Icad.update("UPDATE ECCI1DBA.TINVSER SET CONFIG_USED_FLAG = 'Y' WHERE INVOICE_NO = 'T410'");
		Icad.ediInvoice(false, "T411", "2031-04-11", 0);
		MainMenuFrame main = Icad.start(false);
		// A single space counts as no number.
		assertEquals("A ICAD Number or Invoice number is required", reset(main, " ", ""));
		assertEquals("You can not reset both an ICAD number and Invoice number at the same time", reset(main, "410", "T410"));
		assertEquals("Unable to reset ICA record I0000999", reset(main, "999", ""));
		assertEquals("Unable to reset Invoice number T411", reset(main, "", "T411"));
		assertEquals("Invoice number T410 has been reset", reset(main, "", "T410"));
		String used = "SELECT COUNT(*) FROM ECCI1DBA.TINVDTL D JOIN ECCI1DBA.TINVSER S ON D.INVOICE_NO = S.INVOICE_NO"
				+ " AND D.INVOICE_DATE = S.INVOICE_DATE AND D.TPID_CNTRY = S.TPID_CNTRY WHERE D.INVOICE_NO = 'T410' AND D.TPID_CNTRY = ?";
		// Under code "04" both dated lines are cleared, while the one line under "02" keeps its
		// used marks.
		assertEquals("2", Icad.query(used + " AND CONFIG_USED_QTY = 0 AND S.CONFIG_USED_FLAG = 'N'", "04"));
		assertEquals("1", Icad.query(used + " AND CONFIG_USED_QTY = 1 AND S.CONFIG_USED_FLAG = 'Y'", "02"));
		Icad.exit(main);
	}
}
