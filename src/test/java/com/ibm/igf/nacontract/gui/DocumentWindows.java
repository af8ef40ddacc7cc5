/*
 * Opens a document frame from the main panel of a freshly started program whose data holds one
 * Finite quote with one unit for customer 00123456. start loads ROWS, plus the caller's rows,
 * through Documents.start and returns the main panel. create then selects the type's radio button,
 * types the quote and runs the field's focus listeners so the lookup starts. It waits until the
 * model holds the quote data, fills the credit fields and any extra (index, text) pairs, presses
 * Create, and waits for the frame and its Create thread. set puts text into a panel field the way
 * a keystroke would.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.nio.file.Path;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Starts the NA contract program against the stand-ins with a Finite quote of its own (Q00000001 version 01,
 * one 2145-8A4 unit for customer 00123456), signs on as CAUSER and opens a document frame from the main panel.
 */
final class DocumentWindows {
	/**
	 * One statement per line, each ending in ';', as Documents.start expects. The quote row's
	 * customer matches the customer rows above it, and its unit row has quantity 2.
	 */
	static final String ROWS = "INSERT INTO A81DDBA.CABT33 VALUES (64901, '00123456', 'SAMPLE CUSTOMER LTD');\n"
			+ "INSERT INTO A81DDBA.CABT40 VALUES (64901, '00123456', 'INST', 1);\n"
			+ "INSERT INTO A81DDBA.CABT42 VALUES (64901, 1, '100 SAMPLE STREET');\n"
			+ "INSERT INTO A81DDBA.CABT34 VALUES (64901, '00123456', 'G0000001');\n"
			+ "INSERT INTO A81DDBA.CABT35 VALUES (64901, 'G0000001', 'ENTE');\n"
			+ "INSERT INTO A81DDBA.JFDT04 VALUES ('649', '01', 'Q00000001', 1, '00123456', 'FMV', '123456', 'A', 'N');\n"
			+ "INSERT INTO A81DDBA.JFDT52 VALUES ('649', '01', 'Q00000001', 1, '2030-12-31');\n"
			+ "INSERT INTO A81DDBA.JFDT63 VALUES ('649', '01', 'Q00000001', 1, 'ARC', 'ARCH', '1');\n"
			+ "INSERT INTO A81DDBA.JFDT06 (COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM, PROP_VERS_NUM, ITEM_NUM, SUB_ITEM_NUM, TRANS_TYPE,"
			+ " PAY_ADVARR, FISC_START_MONTH, MACH_TYPE, MACH_MOD, MACH_QTY, PAY_FREQ, PLAN_INSTL_DTE, PAY_START_DTE, DWN_PAY_AMT, NET_PUR_PRICE, LIST_PRICE,"
			+ " PUR_PRICE_FIN, DISC_PCT, HOLIDAY_PERIOD, MANUF_DEFER_PERIOD, RATE_TYPE, FIN_TYPE, TERM, EQUIP_SOURCE, DWN_PAY_IND)"
			+ " VALUES ('649', '01', 'Q00000001', 1, 1, 0, 'NLSE', 'A', '01', '2145', '8A4', 2, 'M', '2030-01-15', '2030-02-01', 0, 25000.00,"
			+ " 30000.00, 25000.00, 16.6667, 0, 0, 'F', 'S', 36, 'DL', 'N');\n"
			+ "INSERT INTO A81DDBA.JFDT57 VALUES ('649', '01', 'Q00000001', 1, 1, 0, 5.2500);\n"
			+ "INSERT INTO A81DDBA.JFCT8B VALUES (64901, '2145', '8A4', 'STORAGE CONTROLLER', 'STANDARD');\n"
			+ "INSERT INTO A81DDBA.JFCT86 VALUES (64901, '2145', '8A4', 'LX');\n"
			+ "INSERT INTO APP.PRODREF VALUES ('649', '21458A4', 'MM', 'STORAGE CONTROLLER', 'CONTROLEUR DE STOCKAGE');\n";

	private DocumentWindows() {
	}

	/** Stand-ins with the rows, program started and signed on; returns the main panel. */
	static JPanelCreateSupplement start(Path ftpRoot, String moreRows) throws Exception {
		// moreRows is loaded after ROWS, so its rows can refer to this quote; an empty string adds
		// nothing.
		return Dialogs.find(Documents.start(ftpRoot, ROWS + moreRows), JPanelCreateSupplement.class, x -> true);
	}

	/** Create on the main panel for the document type's radio button, with the quote typed in and more fields (index, text). */
	static <T extends JFrameDetails> T create(JPanelCreateSupplement panel, String radio, Class<T> frame, Object... more) throws Exception {
		// One task on the event thread switches the type, sets the text and fires focus-lost, in
		// that order, before the lookup is awaited.
		SwingUtilities.invokeAndWait(() -> {
			// Radio buttons are found by component name, not by their text.
			Dialogs.find(panel, JRadioButton.class, b -> radio.equals(b.getName())).doClick();
			set(panel, DataModelCreateSupplement.QUOTE_NUMBER, "Q0000000101");
			JTextField quote = (JTextField) panel.getComponentList()[DataModelCreateSupplement.QUOTE_NUMBER];
			// The listeners are called directly, so the lookup starts whether or not the field has
			// the focus.
			for (FocusListener l : quote.getFocusListeners())
				l.focusLost(new FocusEvent(quote, FocusEvent.FOCUS_LOST));
		});
		DataModel model = MainMenu.getMainMenu().getControllerCreateSupplement().getDataModel();
		// The lookup runs off the event thread; a non-null QUOTEDATA in the main controller's
		// model marks it done.
		Dialogs.until("the quote looked up", () -> model.get(DataModelCreateSupplement.QUOTEDATA) != null);
		SwingUtilities.invokeAndWait(() -> {
			set(panel, DataModelCreateSupplement.CREDIT_APPROVE_NUMBER, "123456");
			set(panel, DataModelCreateSupplement.SUPP_NUM, "0001");
			set(panel, DataModelCreateSupplement.CREDIT_EXPIRE_DATE, "2031/12/31");
			// more alternates an Integer field index and its String text, for example FROM_DATE,
			// "2030/06/01". An odd length or swapped types throws.
			for (int i = 0; i < more.length; i += 2)
				set(panel, (Integer) more[i], (String) more[i + 1]);
		});
		// The button is clicked only after the fields are set, so their listeners have already
		// run.
		Dialogs.click(Dialogs.button(panel, "Create"));
		T window = Programs.showing(frame);
		Documents.handled("Create"); // its thread fills the tabs after the frame shows
		return window;
	}

	/**
	 * Must run on the event thread, and the field at that index must be a JTextField.
	 */
	static void set(DataPanel panel, int field, String text) {
		JTextField f = (JTextField) panel.getComponentList()[field];
		f.setText(text);
		// setText fires no key event; the synthetic release of '0' lets the field's key listeners
		// react as they would to typing.
		f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
	}
}
