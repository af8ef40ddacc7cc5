/*
 * Tests the New ICA window against invoice rows seeded through Icad. The helpers type invoice
 * numbers into named text fields, press Search, and wait until the table and the data model's
 * invoice list hold the same count. The first test seeds EDI and paper invoices for both
 * countries, then signs on once per country, searches three times and removes rows. The second
 * test seeds US invoices that are each broken in one way and checks the exact refusal message of
 * each search. Each run ends with Icad.exit so that the next start begins afresh.
 */
package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** ICA → New: Search lists EDI invoices (ECD) and paper invoices (APTS) with their checks; Remove takes rows out. */
class NewICATest extends StandInsPerClass {
	private static NewICAViewFrame newICA(MainMenuFrame main) throws Exception {
		Icad.menu(main, "New");
		return Programs.showing(NewICAViewFrame.class);
	}

	/** Types the electronic and paper invoice numbers, presses Search and waits for the table to hold rows. */
	private static void search(NewICAViewFrame frame, String edi, String paper, int rows) throws Exception {
		Icad.type(frame, "JTextFieldEIN1", edi);
		Icad.type(frame, "JTextFieldPIN", paper);
		Dialogs.click(Dialogs.button(frame, "Search"));
		// The window holds a single table, so the first one found is the one used.
		JTable table = Dialogs.find(frame, JTable.class, t -> true);
		// Both counts must match before the test reads anything. For example, the third search of
		// a run waits for 3 table rows and 3 listed invoices.
		Dialogs.until(rows + " invoices", () -> table.getRowCount() == rows && invoices(frame).size() == rows);
		// Search empties both number fields after taking them, so waiting here lets the next
		// search type into empty fields.
		Dialogs.until("the fields cleared", () -> text(frame, "JTextFieldEIN1").isEmpty() && text(frame, "JTextFieldPIN").isEmpty());
	}

	private static String text(NewICAViewFrame frame, String field) {
		return Dialogs.find(frame, JTextComponent.class, f -> field.equals(f.getName())).getText();
	}

	/** Searches for the electronic invoice and returns the message that refuses it, once the fields are cleared. */
	private static String refused(NewICAViewFrame frame, String edi) throws Exception {
		Icad.type(frame, "JTextFieldEIN1", edi);
		// Icad.click answers the refusal dialog with OK and returns its text.
		String message = Icad.click(frame, "Search");
		Dialogs.until("the fields cleared", () -> text(frame, "JTextFieldEIN1").isEmpty());
		return message;
	}

	private static ArrayList invoices(NewICAViewFrame frame) {
		// The listed invoices live in the controller's ICADataModel, which is separate from the
		// table's own model.
		return ((ICADataModel) frame.getEventController().getDataModel()).getInvoiceList();
	}

	@Test
	void searchesAndRemovesInvoicesInEachCountry() throws Exception {
		// US invoice T500 is seeded with quantity 2, so it has two serials and two items. Every
		// other EDI invoice has one.
		Icad.ediInvoice(false, "T500", "2031-05-01", 2);
		Icad.aptsInvoice(false, "P500", "2031-05-01");
		Icad.ediInvoice(true, "T501", "2031-05-02", 1);
		Icad.aptsInvoice(true, "P501", "2031-05-02");
		Icad.ediInvoice(false, "T502", "2031-05-03", 1);
		Icad.ediInvoice(true, "T503", "2031-05-04", 1);
		// Each run lists the country, the first EDI invoice, the paper invoice, the first
		// invoice's expected item count, and a second EDI invoice.
		for (String[] run : new String[][] { { "US", "T500", "P500", "2", "T502" }, { "CA", "T501", "P501", "1", "T503" } }) {
			MainMenuFrame main = Icad.start(run[0].equals("CA"));
			NewICAViewFrame frame = newICA(main);
			search(frame, run[1], "", 1);
			search(frame, "", run[2], 2);
			// After the three searches the list holds, in order, the EDI invoice, the paper
			// invoice and the second EDI invoice.
			search(frame, run[4], "", 3);
			InvoiceDataModel edi = (InvoiceDataModel) invoices(frame).get(0), paper = (InvoiceDataModel) invoices(frame).get(1);
			// EDI invoices are typed E, and paper invoices found only in APTS are typed U.
			assertEquals(run[1] + " E SUPPLIER01 HW " + run[3], edi.getINVOICE_NUMBER() + " " + edi.getPAPER_OR_EDI() + " "
					+ edi.getSUPPLIER_NUMBER() + " " + edi.getHARDWARE_EQUIPMENT_SOURCE() + " " + edi.getItemList().size());
			assertEquals(run[1] + "S1", ((ItemDataModel) edi.getItemList().get(0)).getSERIAL());
			assertEquals(run[2] + " U SUPPLIER01 HW", paper.getINVOICE_NUMBER() + " " + paper.getPAPER_OR_EDI() + " "
					+ paper.getSUPPLIER_NUMBER() + " " + paper.getHARDWARE_EQUIPMENT_SOURCE());
			JTable table = Dialogs.find(frame, JTable.class, t -> true);
			// Pressing Remove with no row selected is refused through a dialog.
			assertEquals("You must first select invoices to be removed", Icad.click(frame, "Remove"));
			InvoiceDataModel third = (InvoiceDataModel) invoices(frame).get(2);
			// The selection is made on the event thread. Removing rows 0 and 1 must leave the
			// third invoice both in the table model and in the invoice list.
			SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 1));
			Dialogs.click(Dialogs.button(frame, "Remove"));
			Dialogs.until("one invoice left", () -> table.getRowCount() == 1);
			assertEquals(third, ((ICAEventController) frame.getEventController()).getTableModel().get(0));
			assertEquals(List.of(third), invoices(frame));
			// Exiting here lets the Canadian run start the program again from scratch.
			Icad.exit(main);
		}
	}

	/** An invoice already listed, or used up by an ICAD; an invoice without APTS rows, supplier or equipment source; a TPID code with no name or city; a search with every field empty. */
	@Test
	void refusesSearchesAndInvoicesAsTheCodeDoes() throws Exception {
		// Each invoice fails one check. T510 is searched twice, and T511 is used by saved ICAD
		// I0000511. T512 loses its INVCNTLCA row and T513 its TPIDACTP99 row. T514 is moved to
		// TPID US009, which has no TPIDMP99 row because only UT001 was seeded.
		Icad.ediInvoice(false, "T510", "2031-05-10", 1);
		Icad.ediInvoice(false, "T511", "2031-05-11", 1);
		Icad.savedIcad(false, "I0000511", "T511", "2031-05-11", "S00000511");
		Icad.ediInvoice(false, "T512", "2031-05-12", 1);
		Icad.update("DELETE FROM IGFRDBINT.INVCNTLCA WHERE \"INVCINV#\" = 'T512'");
		Icad.ediInvoice(false, "T513", "2031-05-13", 1);
		Icad.update("DELETE FROM IGFRDBINT.TPIDACTP99 WHERE \"TAACCT#\" = 'BT513'");
		Icad.ediInvoice(false, "T514", "2031-05-14", 1);
		Icad.update("UPDATE IGFRDBINT.INVCNTLCA SET INVCTPID = 'US009' WHERE \"INVCINV#\" = 'T514'");
		Icad.update("UPDATE IGFRDBINT.TPIDACTP99 SET TATPID = 'US009' WHERE \"TAACCT#\" = 'BT514'");
		MainMenuFrame main = Icad.start(false);
		NewICAViewFrame frame = newICA(main);
		// T510 is listed first so that the second search for it is refused as already added.
		search(frame, "T510", "", 1);
		assertEquals("Invoice T510 / 2031/05/10 was previously added to the configuration in the current ICAD number", refused(frame, "T510"));
		assertEquals("Invoice T511 / 2031/05/11 was previously associated with ICAD Number I0000511 and Contract Number S00000511",
				refused(frame, "T511"));
		assertEquals("Invoice T512 / 2031/05/12 not found in APTS", refused(frame, "T512"));
		assertEquals("TPID Code UT001 and Billing Number BT513 are not in the TPIDACTP table.\nPlease have the table updated.", refused(frame, "T513"));
		assertEquals("TTPID Code US009 and CSO does not exist on the TPIDMP table.", refused(frame, "T514"));
		JComboBox tpid = Dialogs.find(frame, JComboBox.class, c -> "JComboBoxTPIDCode1".equals(c.getName()));
		// A TPID code chosen with no end user name or ship-to city is refused, and the combo box
		// is cleared afterwards.
		SwingUtilities.invokeAndWait(() -> tpid.setSelectedItem("ADVAN"));
		assertEquals("Either End User Name or Ship To City is required", Icad.click(frame, "Search"));
		Dialogs.until("the TPID code cleared", () -> "".equals(tpid.getSelectedItem()));
		assertEquals("Either Electronic Invoice Number, Paper Invoice Number, Purchase Order Number, or Vendor TPID Code is required for Search",
				Icad.click(frame, "Search"));
		// After all the refusals, only T510 remains listed.
		assertEquals(1, invoices(frame).size());
		Icad.exit(main);
	}
}
