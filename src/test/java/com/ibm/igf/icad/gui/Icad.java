package com.ibm.igf.icad.gui;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Component;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Runs the ICAD program from its start in the test JVM, signed on as a user of one country, and fills its screens. */
final class Icad {
	private Icad() {
	}

	/** The test user of the country, who signs on. */
	static String user(boolean canada) {
		return canada ? "TESTCA" : "TESTUS";
	}

	/** Starts MainMenu -devel, answers No to the update, signs on as the country's test user and waits for the code lists. */
	static MainMenuFrame start(boolean canada) throws Exception {
		String user = user(canada);
		if (query("SELECT USERID FROM A81DDBA.A81T0USR WHERE USERID = ?", user) == null)
			insert("A81DDBA.A81T0USR", user, canada ? "EN_CA" : "EN_US");
		Programs.exitStatus = null;
		new Thread(() -> MainMenu.main(new String[] { "-devel" })).start();
		Dialogs.answer(null, "No");
		SignonFrame signon = Programs.showing(SignonFrame.class);
		MainMenuFrame main = Programs.showing(MainMenuFrame.class);
		Programs.signOn(signon, user, "secret");
		Dialogs.until("the main menu enabled", main::isEnabled);
		Dialogs.until("the code lists", () -> ItemDataModel.getTpidCodeList() != null);
		return main;
	}

	/** ICA → Exit, which closes the program's windows, so that the next start begins afresh. */
	static void exit(MainMenuFrame main) throws Exception {
		menu(main, "Exit");
		Dialogs.until("the exit", () -> Programs.exitStatus != null);
	}

	/** Clicks an item of the ICA menu. */
	static void menu(MainMenuFrame main, String item) {
		JMenu ica = Dialogs.find(main.getJMenuBar(), JMenu.class, m -> "ICA".equals(m.getText()));
		Dialogs.click(Dialogs.button(ica.getPopupMenu(), item));
	}

	/** Types into the text field of that name, as a user would, and leaves it. */
	static void type(Component window, String field, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> Dialogs.find(window, JTextComponent.class, f -> field.equals(f.getName())).setText(text));
	}

	/** Clicks the button and returns the message of the dialog it opens, answered with OK. */
	static String click(Component window, String button) throws Exception {
		Dialogs.click(Dialogs.button(window, button));
		return Dialogs.answer(null, "OK");
	}

	/**
	 * An EDI invoice of the country (ECD header, one line of the given quantity with a serial per unit, one used)
	 * with its APTS rows (invoice, TPID account, vendor, equipment source).
	 */
	static void ediInvoice(boolean canada, String invoice, String date, int quantity) throws Exception {
		String tpid = canada ? "CT001" : "UT001", cntry = canada ? "02" : "04", lob = canada ? "CAN" : "CSO";
		Date day = Date.valueOf(date);
		insert("ECCI1DBA.TINVHDR", invoice, day, "IN", "PO" + invoice, "END USER", "12345678", "12345678", 1500.00, tpid, "END USER",
				"1 MAIN", "", "ARMONK", "NY", day, "10504", "SUP", 0, 0, 0, "C1", cntry, "ICC");
		insert("ECCI1DBA.TINVDTL", invoice, day, tpid, cntry, 1, 0, quantity, 0, "N", 750.00, 0, "SERVER", "", "", "2145", "8A4");
		for (int i = 1; i <= quantity; i++)
			insert("ECCI1DBA.TINVSER", invoice, day, tpid, cntry, 1, 0, i, invoice + "S" + i, "", "N");
		aptsInvoice(canada, invoice, date);
	}

	/** An invoice in APTS (the paper invoices' source) with its TPID account, vendor and equipment source. */
	static void aptsInvoice(boolean canada, String invoice, String date) throws Exception {
		String tpid = canada ? "CT001" : "UT001", lob = canada ? "CAN" : "CSO";
		insert("IGFRDBINT.INVCNTLCA", invoice, Date.valueOf(date), "USD", 1500.00, 1500.00, "SUPPLIER", "T1", "IN", 0, 0, tpid, "B" + invoice, "", lob);
		insert("IGFRDBINT.TPIDACTP99", tpid, "B" + invoice, "SUPPLIER01", "END USER");
		insert("IGFRDBINT.VVVNDSUP99", "SUPPLIER01", "USA", "V0000001");
		insert("IGFRDBINT.TPIDMP99", tpid, lob, "HW", "SW", "9X");
	}

	/** A saved ICAD of the user's country (CA1-CA3) holding one line of the EDI invoice, on contract supplement. */
	static void savedIcad(boolean canada, String icad, String invoice, String date, String supplement) throws Exception {
		String s = canada ? "A81DDBA." : "ICCID.", user = user(canada);
		Date day = Date.valueOf(date);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		Object[] ca1 = { icad, user, now, "PO" + invoice, "", "SAMPLE ICAD", supplement, day, 1500.00, 0, 0, 0, "N", "C1" };
		insert(s + "A81T0CA1", Arrays.copyOf(ca1, canada ? 13 : 14));
		insert(s + "A81T0CA2", icad, 1, invoice, day, user, "", now, canada ? "CT001" : "UT001", 750.00, 0, 0, "2145", "8A4",
				invoice.trim() + "S1", "SERVER", "E", "12345678", "0", "", 1, 0, "", "", 36, "OE", "HW", "V0000001", "SUPPLIER01");
		savedInvoice(canada, icad, invoice, date);
		update("UPDATE ECCI1DBA.TINVDTL SET CONFIG_USED_QTY = 1, CONFIG_USED_FLAG = 'Y' WHERE INVOICE_NO = ?", invoice);
		update("UPDATE ECCI1DBA.TINVSER SET CONFIG_USED_FLAG = 'Y' WHERE INVOICE_NO = ? AND SERIAL_CTR = 1", invoice);
	}

	/** The CA3 row of an invoice of the saved ICAD; an invoice without CA2 lines of input type E opens as a paper invoice. */
	static void savedInvoice(boolean canada, String icad, String invoice, String date) throws Exception {
		insert((canada ? "A81DDBA." : "ICCID.") + "A81T0CA3", icad, invoice, 750.00, Date.valueOf(date), new Timestamp(System.currentTimeMillis()),
				canada ? "CT001" : "UT001", "END USER", "", "", "", "", "", "END USER", "1 MAIN", "", "ARMONK", "NY", "10504", "SUPPLIER01",
				"SUPPLIER", "", 1500.00, "");
	}

	static void update(String sql, Object... values) throws Exception {
		try (Connection c = Programs.db(); PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			s.executeUpdate();
		}
	}

	/** Inserts one row. */
	static void insert(String table, Object... values) throws Exception {
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" VALUES (");
		for (int i = 0; i < values.length; i++)
			sql.append(i == 0 ? "?" : ", ?");
		try (Connection c = Programs.db(); PreparedStatement s = c.prepareStatement(sql.append(')').toString())) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			s.executeUpdate();
		}
	}

	/** The first column of the first row of a query, as text. */
	static String query(String sql, Object... values) throws Exception {
		try (Connection c = Programs.db(); PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			try (ResultSet r = s.executeQuery()) {
				return r.next() ? r.getString(1) : null;
			}
		}
	}
}
