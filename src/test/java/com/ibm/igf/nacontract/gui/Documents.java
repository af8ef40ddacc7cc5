package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.StringReader;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import standin.Schema;

/** Test support for the document jobs: the program started and signed on, the main panel's fields, quote rows. */
final class Documents {
	private Documents() {
	}

	/** Starts the program as MainMenu.main does, answers No to the update, signs on as CAUSER and waits for the main window. */
	static MainMenu start(Path ftpRoot) throws Exception {
		return start(ftpRoot, "");
	}

	/** The same, with the rows (statements, each ending with ';' at the end of a line) loaded into the stand-in first. */
	static MainMenu start(Path ftpRoot, String rows) throws Exception {
		Programs.start(ftpRoot);
		try (Connection c = Programs.db()) {
			Schema.load(c, new StringReader(rows));
		}
		MainMenu.main(new String[] { "-devel" });
		Dialogs.answer(null, "No");
		Programs.signOn(Programs.showing(JFrameSignon.class), "CAUSER", "secret");
		MainMenu main = MainMenu.getMainMenu();
		Dialogs.until("the main window enabled", main::isEnabled);
		Dialogs.until("the queue names", () -> main.getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.QUEUENAMEDATA) != null);
		return main;
	}

	/** The main panel's widget for a DataModelCreateSupplement field. */
	static JComponent field(int index) {
		JPanelCreateSupplement panel = Dialogs.find(MainMenu.getMainMenu(), JPanelCreateSupplement.class, x -> true);
		return panel.getComponentList()[index];
	}

	/** Types the text into the main panel's field and leaves it, as a user tabbing on. */
	static void type(int index, String text) throws Exception {
		type(field(index), text);
	}

	/** Types the text into a field of the data panel of that kind in the window. */
	static void type(Component window, Class<? extends DataPanel> panel, int index, String text) throws Exception {
		type(Dialogs.find(window, panel, x -> true).getComponentList()[index], text);
	}

	static void type(JComponent c, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent) c).setText(text);
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
			if (c.isFocusOwner()) // AWT would hand it to another field that has the focus (the quote field: a second lookup)
				c.dispatchEvent(new FocusEvent(c, FocusEvent.FOCUS_LOST, false));
		});
	}

	/** Clicks the showing button (or radio button) of that text in the window once it is enabled. */
	static void press(Component window, String text) throws Exception {
		AbstractButton b = Dialogs.find(window, AbstractButton.class, x -> text.equals(x.getText()) && x.isShowing());
		Dialogs.until(text + " enabled", b::isEnabled);
		SwingUtilities.invokeAndWait(b::requestFocus); // as with a mouse click, the field left checks itself before the button acts
		for (long end = System.currentTimeMillis() + 1000; !b.isFocusOwner() && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		Dialogs.click(b);
	}

	/** Types the quote number, leaves the field and waits for the lookup to end. */
	static void quote(String quote) throws Exception {
		// AWT hands a FOCUS_LOST to the component that has the focus, whichever the event names, and drops it when the
		// window has none: the field's own focus listeners hear it, as when a user tabs out of it.
		JComponent c = field(DataModelCreateSupplement.QUOTE_NUMBER);
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent) c).setText(quote);
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
			for (FocusListener l : c.getFocusListeners())
				l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST, false));
		});
		lookedUp();
	}

	/** Picks the document type's radio button and waits until the panel has switched to it. */
	static void choose(String radio) throws Exception {
		press(MainMenu.getMainMenu(), radio);
		SwingUtilities.invokeAndWait(() -> {
		});
		lookedUp();
	}

	/** Fills the main panel for a Standing Order TD (equipment source, signed attachment, Supp # 0001, the invoice of 2030/01/10 added
	 * when one is given) and presses Create. */
	static void createStandingOrder(String source, String attachment, String invoice) throws Exception {
		choose("Standing Order Transaction Document");
		JComboBox<?> sources = (JComboBox<?>) field(DataModelCreateSupplement.EQUIP_SOURCE);
		SwingUtilities.invokeAndWait(() -> sources.setSelectedItem(source));
		type(DataModelCreateSupplement.SO_ATTACH_NUMBER, attachment);
		type(DataModelCreateSupplement.SUPP_NUM, "0001");
		if (invoice != null) {
			type(DataModelCreateSupplement.INVOICE_NUMBER, invoice);
			type(DataModelCreateSupplement.INVOICE_DATE, "2030/01/10");
			press(MainMenu.getMainMenu(), "Add Invoice");
		}
		press(MainMenu.getMainMenu(), "Create");
	}

	/** Waits until no quote lookup of the main panel runs any more (each runs on a thread named after its command). */
	static void lookedUp() throws Exception {
		Dialogs.handled("QUOTENUMBER");
	}

	/** Waits until no action of that command runs any more, or one waits on its message (each runs on a thread named after its command). */
	static void handled(String command) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
		}); // the click that starts it is handled first
		Dialogs.until(command + " handled", () -> !Dialogs.running(command)
				|| java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w instanceof java.awt.Dialog && w.isShowing()
						&& Dialogs.find(w, javax.swing.JOptionPane.class, x -> true) != null));
	}

	/** Waits for a message dialog with an OK button (not a progress monitor), presses OK and returns the message. */
	static String message() throws Exception {
		return message("OK");
	}

	/** Waits for a message dialog with that button (null: No, else OK), presses it and returns the message. */
	static String message(String button) throws Exception {
		javax.swing.JOptionPane[] found = new javax.swing.JOptionPane[1];
		Dialogs.until("a message", () -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && (found[0] = Dialogs.find(w, javax.swing.JOptionPane.class,
						x -> Dialogs.button(x, button != null ? button : Dialogs.button(x, "No") != null ? "No" : "OK") != null)) != null)
					return true;
			return false;
		});
		SwingUtilities.invokeAndWait(() -> Dialogs.button(found[0], button != null ? button : Dialogs.button(found[0], "No") != null ? "No" : "OK").doClick());
		return String.valueOf(found[0].getMessage());
	}

	/** Closes the print's messages (a print that fails for lack of templates) until, for a while, only the enabled main window shows. */
	static void backToMain() throws Exception {
		long[] quietSince = { System.currentTimeMillis() };
		Dialogs.until("the main window alone", () -> {
			boolean quiet = MainMenu.getMainMenu().isEnabled();
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w.isShowing() && w != MainMenu.getMainMenu()) {
					quiet = false;
					if (Dialogs.find(w, javax.swing.JOptionPane.class, x -> Dialogs.button(x, "OK") != null) != null)
						SwingUtilities.invokeLater(() -> w.dispose());
				}
			}
			if (!quiet)
				quietSince[0] = System.currentTimeMillis();
			return System.currentTimeMillis() - quietSince[0] > 1500;
		});
	}

	/** A quote of the quote system (9-character proposal, version 1) with one unit 2145-8A4 for the customer. */
	static void quote(Connection c, String prop, String customer, String dealType, String equipSource) throws Exception {
		Object[][] rows = {
				{ "INSERT INTO A81DDBA.JFDT04 VALUES ('649', '01', ?, 1, ?, ?, '123456', 'A', 'N')", prop, customer, dealType },
				{ "INSERT INTO A81DDBA.JFDT52 VALUES ('649', '01', ?, 1, '2030-12-31')", prop },
				{ "INSERT INTO A81DDBA.JFDT63 VALUES ('649', '01', ?, 1, 'ARC', 'ARCH', '1')", prop },
				{ "INSERT INTO A81DDBA.JFDT57 VALUES ('649', '01', ?, 1, 1, 0, 5.2500)", prop },
				{ "INSERT INTO A81DDBA.JFDT06 (COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM, PROP_VERS_NUM, ITEM_NUM, SUB_ITEM_NUM, TRANS_TYPE,"
						+ " PAY_ADVARR, FISC_START_MONTH, MACH_TYPE, MACH_MOD, MACH_QTY, PAY_FREQ, PLAN_INSTL_DTE, PAY_START_DTE, DWN_PAY_AMT, NET_PUR_PRICE,"
						+ " LIST_PRICE, PUR_PRICE_FIN, DISC_PCT, HOLIDAY_PERIOD, MANUF_DEFER_PERIOD, RATE_TYPE, FIN_TYPE, TERM, EQUIP_SOURCE, DWN_PAY_IND)"
						+ " VALUES ('649', '01', ?, 1, 1, 0, 'NLSE', 'A', '01', '2145', '8A4', 1, 'M', '2030-01-15', '2030-02-01', 0, 25000.00, 30000.00,"
						+ " 25000.00, 16.6667, 0, 0, 'F', 'S', 36, ?, 'N')", prop, equipSource } };
		for (Object[] row : rows) {
			try (PreparedStatement s = c.prepareStatement((String) row[0])) {
				for (int i = 1; i < row.length; i++)
					s.setObject(i, row[i]);
				s.executeUpdate();
			}
		}
	}

	/** The first column of the first row of a query, or null. */
	static String value(String sql, Object... args) throws Exception {
		try (Connection c = Programs.db(); PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				s.setObject(i + 1, args[i]);
			try (ResultSet r = s.executeQuery()) {
				return r.next() ? r.getString(1) : null;
			}
		}
	}
}
