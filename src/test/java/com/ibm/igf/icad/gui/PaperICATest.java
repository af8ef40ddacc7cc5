/*
 * Drives the paper-invoice detail window through Swing for each country: a test starts the
 * program, opens New, finds an invoice by search and opens Add Details on it. Lines typed there
 * pass through the serial window and are copied into the InvoiceDataModel on Ok, and lines() reads
 * them back as one string to compare. Work on components goes through invokeAndWait, and each
 * effect of a click is awaited with Dialogs.until rather than asserted at once. The second test
 * collects the refusal messages from Add Details and from Add.
 */
package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** ICA → New → Add Details: paper invoice lines entered, with serials generated, changed and deleted, then copied into the invoice. */
class PaperICATest extends StandInsPerClass {
	/**
	 * Fields are looked up by their Swing component name, so these tests depend on the names the
	 * windows give their text fields.
	 */
	private static JTextComponent field(java.awt.Component window, String name) {
		return Dialogs.find(window, JTextComponent.class, f -> name.equals(f.getName()));
	}

	/** Types into the field and leaves it, as the lookups run when Type, Model or Customer Number lose the focus. */
	private static void enter(PaperViewFrame frame, String name, String text) throws Exception {
		Icad.type(frame, name, text);
		JTextComponent f = field(frame, name);
		// Typing alone does not start a lookup, so every focus listener of the field gets
		// focusLost called directly on the event thread, with no real focus change needed.
		SwingUtilities.invokeAndWait(() -> {
			for (FocusListener l : f.getFocusListeners())
				l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		});
	}

	/** The paper invoice found by a search on its number, with the Add Details window open on it. */
	private static PaperViewFrame details(NewICAViewFrame list) throws Exception {
		// The caller must have searched first; with only an EDI invoice listed, Add Details
		// answers with a message instead of opening this window.
		Dialogs.click(Dialogs.button(list, "Add Details"));
		return Programs.showing(PaperViewFrame.class);
	}

	private static void select(java.awt.Component window, int row) throws Exception {
		// The predicate accepts any table, so this relies on the window holding one JTable; the
		// selection is set on the event thread.
		JTable table = Dialogs.find(window, JTable.class, t -> true);
		SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
	}

	/**
	 * Each item becomes "TYPE SERIAL PRICE CUSTOMER_NAME;" in list order, e.g. "7001 78B0001
	 * 100.00 TEST CUSTOMER INC;", so order and content are checked by one assertEquals.
	 */
	private static String lines(InvoiceDataModel invoice) {
		StringBuilder s = new StringBuilder();
		for (Object o : invoice.getItemList()) {
			ItemDataModel item = (ItemDataModel) o;
			s.append(item.getTYPE()).append(' ').append(item.getSERIAL()).append(' ').append(item.getPRICE()).append(' ')
					.append(item.getCUSTOMER_NAME()).append(';');
		}
		return s.toString();
	}

	@Test
	void entersPaperLinesInEachCountry() throws Exception {
		// the program caches descriptions and customers by number: each country looks up its own
		Icad.insert("ICCID.A81T0PRD", "7001", "001", "TEST SERVER US");
		// US customer chain: entity E0000070 leads to company row C0000070, which leads to
		// customer number 70707070.
		Icad.insert("CMRID.A11V0ENT", "E0000070");
		Icad.insert("CMRID.A11V0COM", "E0000070", "C0000070", "TEST CUSTOMER INC");
		Icad.insert("CMRID.A11V0CUS", "C0000070", 70707070);
		// Canadian product and customer rows share the leading value 64901, and reach customer
		// 70707071 through G0000070.
		Icad.insert("A81DDBA.JFCT8B", 64901, "7002", "001", "TEST SERVER CA", "STANDARD");
		Icad.insert("A81DDBA.CABT33", 64901, "70707071", "TEST CUSTOMER LTD");
		Icad.insert("A81DDBA.CABT34", 64901, "70707071", "G0000070");
		Icad.insert("A81DDBA.CABT35", 64901, "G0000070", "ENTE");
		Icad.aptsInvoice(false, "P600", "2031-06-01");
		Icad.aptsInvoice(true, "P601", "2031-06-02");
		// Each run holds country, paper invoice number, description suffix, expected customer
		// name, type and customer number; only "CA" starts the Canadian program.
		for (String[] run : new String[][] { { "US", "P600", "US", "TEST CUSTOMER INC", "7001", "70707070" },
				{ "CA", "P601", "CA", "TEST CUSTOMER LTD", "7002", "70707071" } }) {
			MainMenuFrame main = Icad.start(run[0].equals("CA"));
			Icad.menu(main, "New");
			NewICAViewFrame list = Programs.showing(NewICAViewFrame.class);
			Icad.type(list, "JTextFieldPIN", run[1]);
			Dialogs.click(Dialogs.button(list, "Search"));
			// Search fills this list asynchronously, so the test waits for one entry before taking
			// the invoice.
			ArrayList invoices = ((ICADataModel) list.getEventController().getDataModel()).getInvoiceList();
			Dialogs.until("the paper invoice", () -> invoices.size() == 1);
			InvoiceDataModel invoice = (InvoiceDataModel) invoices.get(0);

			PaperViewFrame paper = details(list);
			enter(paper, "JTextFieldType", run[4]);
			enter(paper, "JTextFieldModel", "001");
			// Type 7001 and model 001 after focus loss give the description "TEST SERVER US" in
			// the US run.
			assertEquals("TEST SERVER " + run[2], field(paper, "JTextFieldDescription").getText());
			enter(paper, "JTextFieldCustomerNumber", run[5]);
			assertEquals(run[3], field(paper, "JTextFieldCustomerName").getText());
			Icad.type(paper, "JTextFieldPrice", "100.00");
			Icad.type(paper, "JTextFieldQuantity", "3");
			Icad.type(paper, "JTextFieldSerial", "78B0001");
			// With quantity 3 and a start serial, Add opens the serial window instead of adding
			// the line at once.
			Dialogs.click(Dialogs.button(paper, "Add"));
			SerialViewFrame serials = Programs.showing(SerialViewFrame.class);
			JTable generated = Dialogs.find(serials, JTable.class, t -> true);
			// the end serial reached first: 2 serials and a warning; then the third one from 78B0003
			SwingUtilities.invokeAndWait(() -> serials.setEndSerial("78B0002"));
			assertEquals("End serial number reached before quantity reached", Icad.click(serials, "Add"));
			Dialogs.until("2 serials", () -> generated.getRowCount() == 2);
			// Start 78B0003 with quantity 1 and end 78B0009 reaches the quantity first, so one
			// serial is added: 3 in all.
			SwingUtilities.invokeAndWait(() -> {
				serials.setStartSerial("78B0003");
				serials.setQuantity(1);
				serials.setEndSerial("78B0009");
			});
			Dialogs.click(Dialogs.button(serials, "Add"));
			Dialogs.until("3 serials", () -> generated.getRowCount() == 3);
			Dialogs.click(Dialogs.button(serials, "Ok"));
			JTable rows = Dialogs.find(paper, JTable.class, t -> true);
			Dialogs.until("3 lines", () -> rows.getRowCount() == 3);
			Dialogs.closed(serials, "Ok");
			Dialogs.click(Dialogs.button(paper, "Ok"));
			// Ok copies the table into the invoice's item list; the test waits for 3 items.
			Dialogs.until("the lines copied", () -> invoice.getItemList().size() == 3);
			Dialogs.closed(paper, "Ok");
			assertEquals(run[4] + " 78B0001 100.00 " + run[3] + ";" + run[4] + " 78B0002 100.00 " + run[3] + ";" + run[4] + " 78B0003 100.00 " + run[3] + ";", lines(invoice));

			// the lines come back: the second one changed, then Clear; the first one deleted
			PaperViewFrame again = details(list);
			JTable shown = Dialogs.find(again, JTable.class, t -> true);
			Dialogs.until("the invoice's lines", () -> shown.getRowCount() == 3);
			// Row 1 is the second line, 78B0002, whose values are loaded into the fields.
			select(again, 1);
			Dialogs.until("the line shown", () -> field(again, "JTextFieldSerial").getText().equals("78B0002"));
			Icad.type(again, "JTextFieldPrice", "250.00");
			// Update changes only the selected line's price to 250.00, and Clear empties the
			// fields so the next selection starts from blank.
			Dialogs.click(Dialogs.button(again, "Update"));
			Dialogs.click(Dialogs.button(again, "Clear"));
			Dialogs.until("the fields cleared", () -> field(again, "JTextFieldSerial").getText().isEmpty());
			// Row 0 still holds 78B0001, so Delete removes it and leaves 78B0002 at 250.00 and
			// 78B0003 at 100.00.
			select(again, 0);
			Dialogs.click(Dialogs.button(again, "Delete"));
			Dialogs.until("2 lines", () -> shown.getRowCount() == 2);
			Dialogs.click(Dialogs.button(again, "Ok"));
			Dialogs.closed(again, "Ok");
			assertEquals(run[4] + " 78B0002 250.00 " + run[3] + ";" + run[4] + " 78B0003 100.00 " + run[3] + ";", lines(invoice));
			Icad.exit(main);
		}
	}

	/** Add Details needs a paper invoice; a line is refused for a type without model, an unknown customer, a short supplier number, a term above 120. */
	@Test
	void refusesPaperLinesAsTheCodeDoes() throws Exception {
		// A US EDI invoice and a paper invoice on the same date: first only the EDI one is listed,
		// then the paper one joins it.
		Icad.ediInvoice(false, "T610", "2031-06-10", 1);
		Icad.aptsInvoice(false, "P610", "2031-06-10");
		MainMenuFrame main = Icad.start(false);
		Icad.menu(main, "New");
		NewICAViewFrame list = Programs.showing(NewICAViewFrame.class);
		ArrayList invoices = ((ICADataModel) list.getEventController().getDataModel()).getInvoiceList();
		Icad.type(list, "JTextFieldEIN1", "T610");
		Dialogs.click(Dialogs.button(list, "Search"));
		Dialogs.until("the EDI invoice", () -> invoices.size() == 1);
		assertEquals("You may only add details when paper invoices are present", Icad.click(list, "Add Details"));
		// After the refusal the search fields are cleared, so the paper number goes into an empty
		// form and the second search brings the list to 2.
		Dialogs.until("the fields cleared", () -> field(list, "JTextFieldEIN1").getText().isEmpty());
		Icad.type(list, "JTextFieldPIN", "P610");
		Dialogs.click(Dialogs.button(list, "Search"));
		Dialogs.until("the paper invoice", () -> invoices.size() == 2);
		PaperViewFrame paper = details(list);
		Icad.type(paper, "JTextFieldType", "7001");
		assertEquals("Model is a required field when Type is entered.", Icad.click(paper, "Add"));
		// Each field is emptied again before the next is set, so each Add fails on a single rule.
		Icad.type(paper, "JTextFieldType", "");
		Icad.type(paper, "JTextFieldCustomerNumber", "99999999");
		assertEquals("You have entered an invalid customer #. Please re-enter a valid customer #.", Icad.click(paper, "Add"));
		Icad.type(paper, "JTextFieldCustomerNumber", "");
		Icad.type(paper, "JTextFieldSupplierNumber", "SUP1");
		assertEquals("Supplier Number must be 10 characters long.", Icad.click(paper, "Add"));
		Icad.type(paper, "JTextFieldSupplierNumber", "");
		Icad.type(paper, "JTextFieldTerm", "150");
		assertEquals("Term must be between 001 and 120", Icad.click(paper, "Add"));
		// None of the refused Adds put a line in the table.
		assertEquals(0, Dialogs.find(paper, JTable.class, t -> true).getRowCount());
		Icad.exit(main);
	}
}
