package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Window;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The main panel's document jobs, from the program's start, on one program run (in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DocumentJobsTest {
	@TempDir
	static Path ftpRoot;
	static MainMenu main;

	@BeforeAll
	static void start() throws Exception {
		main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			for (String quote : new String[] { "TESTFT001", "TESTVT001", "TESTSA001" })
				Documents.quote(c, quote, "00123456", "LEAS", "DL");
		}
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/** Quote field left: an unknown quote is refused with the code's message (a known one is loaded by each create below). */
	@Test
	@Order(1)
	void quoteLookup() throws Exception {
		Documents.choose("Finite Transaction Document");
		Documents.type(DataModelCreateSupplement.QUOTE_NUMBER, "NOQUOTE0001");
		assertEquals("Quote not found.", Documents.message());
		assertEquals("Invalid quote number", Documents.message());
	}

	/** Create → document frame → Header Ok → Units Ok → Confirmation Ok → Commit → the new number; the next one counts on. */
	@Test
	@Order(2)
	void createsFiniteDocuments() throws Exception {
		assertEquals("0000001FT", create("Finite Transaction Document", "TESTFT00101", JFrameCreateFinite.class));
		assertEquals("TESTFT00101", Documents.value("SELECT QUOTE_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000001FT'"));
		assertEquals("1", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = '0000001FT'"));
	}

	/** The other quote-based types: Value Plan TD and Standing Order Attachment, through their own frames, each with the next number. */
	@ParameterizedTest
	@CsvSource({ "Value Plan Transaction Document, TESTVT00101, JFrameCreateValue, 0000002VT",
			"Standing Order Attachment, TESTSA00101, JFrameCreateStandingOrderAttachment, 0000003SA" })
	@Order(3)
	void createsTheOtherTypes(String radio, String quote, String frame, String number) throws Exception {
		assertEquals(number, create(radio, quote, Class.forName(getClass().getPackageName() + "." + frame).asSubclass(Window.class)));
	}

	/** Modify: the document is read back into the same frames, changed and committed as an update; the queue name stays. */
	@Test
	@Order(4)
	void modifiesADocument() throws Exception {
		try (Connection c = Programs.db()) { // a Canadian-dollar document: its USD total is 0.00
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET CURRENCY = 'C' WHERE DOCUMENT_NUMBER = '0000001FT'");
		}
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "1FT");
		Documents.press(main, "Modify");
		assertEquals("0000001FT", commit(Programs.showing(JFrameCreateFinite.class), "T2"));
		assertEquals("T2", Documents.value("SELECT TEAM_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000001FT'"));
		assertEquals("CCPREP", Documents.value("SELECT QUEUE_NAME FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000001FT'"));
		assertEquals("1", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = '0000001FT'"));
		assertEquals("0.00", Documents.value("SELECT USD_TOT_LEASED_AMT FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000001FT'"));
	}

	/** Supersede of a signed FT: a new FT that names the old one. */
	@Test
	@Order(5)
	void supersedesASignedDocument() throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET CUST_SIG_DATE = '2026-01-05', RECEIPT_DATE = '2026-01-06' WHERE DOCUMENT_NUMBER = '0000001FT'");
		}
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "1FT");
		Documents.press(main, "Supersede");
		assertEquals("0000004FT", commit(Programs.showing(JFrameCreateFinite.class), "T3"));
		assertEquals("0000001FT", Documents.value("SELECT ORIG_DOC_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000004FT'"));
	}

	/** PIC: the pre-invoice COA of the FT (which has a child now, the superseding FT) is committed straight from the main panel. */
	@Test
	@Order(6)
	void picMakesAFiniteCOA() throws Exception {
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "");
		Documents.choose("Finite COA");
		Documents.type(DataModelCreateSupplement.FINITETRANSACTIONDOCNUM, "0000001FT");
		Documents.press(main, "PIC");
		assertEquals("COA's exist for this transaction document.\nDo you wish to delete them and create a new PIC?", Documents.message("Yes"));
		assertEquals("0000005FC", confirmed("FC"));
		assertEquals("0000001FT", Documents.value("SELECT ORIG_DOC_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000005FC'"));
		Documents.backToMain();
	}

	/** Add Invoice looks the number up in APTS (an unknown one is refused); Remove Invoice asks which one and takes it off. */
	@Test
	@Order(7)
	void addsAndRemovesInvoices() throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('TINV0001', '2030-01-10', 'CAD', 500.00, 500.00,"
					+ " 'SUPPLIER', 'GS', 'IN', 0, 0, 'CA001', 'B1', 'CA001', 'CAN')");
		}
		Documents.choose("Finite COA");
		ArrayList<?> invoices = (ArrayList<?>) main.getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.INVOICEDATA);
		Documents.type(DataModelCreateSupplement.INVOICE_NUMBER, "NOINVOICE");
		Documents.type(DataModelCreateSupplement.INVOICE_DATE, "2030/01/10");
		Documents.press(main, "Add Invoice");
		assertEquals("Invoice number NOINVOICE does not exist in apts", Documents.message());
		Documents.type(DataModelCreateSupplement.INVOICE_NUMBER, "TINV0001");
		Documents.press(main, "Add Invoice");
		Dialogs.until("the invoice added", () -> invoices.size() == 1);
		Documents.press(main, "Remove Invoice");
		assertEquals("Choose invoice to remove", Documents.message());
		Dialogs.until("the invoice removed", invoices::isEmpty);
	}

	/** Rate Card (Finite): a RATE deal for the customer of another enterprise; the quote's unit is on the units tab; RATE_SELECTED Y. */
	@Test
	@Order(9)
	void createsARateCardFinite() throws Exception {
		try (Connection c = Programs.db()) {
			Documents.quote(c, "TESTRC001", "00123456", "RATE", "DL");
			for (String row : new String[] { "CABT33 VALUES (64901, '00777777', 'RATE CARD CUSTOMER')", "CABT40 VALUES (64901, '00777777', 'INST', 7)",
					"CABT42 VALUES (64901, 7, '7 SAMPLE ROAD               MONTREAL QC                 H2Y 1A1')", "CABT34 VALUES (64901, '00777777', 'G0000007')", "CABT35 VALUES (64901, 'G0000007', 'ENTE')" })
				c.createStatement().executeUpdate("INSERT INTO A81DDBA." + row);
		}
		assertEquals("0000007FT", create("Rate Card", "TESTRC00101", JFrameCreateFinite.class));
		assertEquals("Y", Documents.value("SELECT RATE_SELECTED FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000007FT'"));
		assertEquals("1", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = '0000007FT'"));
	}

	/** Standing Order TD of the signed attachment 0000003SA (its quote and customer are read from it); source IB gets its own frame. */
	@ParameterizedTest
	@CsvSource({ "DL/DI, JFrameCreateStandingOrder, 0000008ST", "IB, JFrameCreateStandingOrderIB, 0000009ST" })
	@Order(10)
	void createsStandingOrders(String source, String frame, String number) throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET SO_ATTACH_SIG_DATE = '2026-01-05', RECEIPT_DATE = '2026-01-06' WHERE DOCUMENT_NUMBER = '0000003SA'");
			c.createStatement().executeUpdate("UPDATE A81DDBA.JFDT06 SET EQUIP_SOURCE = '" + source.substring(0, 2) + "' WHERE PROP_NUM = 'TESTSA001'");
		}
		Documents.createStandingOrder(source, "0000003SA", source.equals("IB") ? null : "TINV0001"); // a DL standing order needs an invoice (or an ICAD) first
		Window window = Programs.showing(Class.forName(getClass().getPackageName() + "." + frame).asSubclass(Window.class));
		Window unit = Programs.showing(JFrameAddUnitsDetail.class);
		Documents.press(unit, "Cancel"); // a new standing order opens a new unit at once
		Dialogs.closed(unit, "Cancel");
		JTabbedPane tabs = Dialogs.find(window, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1)); // the invoices tab: Ok
		Documents.press(window, "Ok");
		Documents.handled("Ok"); // the tabs' Ok refreshes the header panel from its model
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
		Documents.type(window, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		assertEquals(number, commit(window, "T4"));
		assertEquals("0000003SA", Documents.value("SELECT SO_ATTACH_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = ?", number));
	}

	/** PIC of the Value Plan TD: its pre-invoice Value Plan COA, committed straight from the main panel. */
	@Test
	@Order(11)
	void picMakesAValuePlanCOA() throws Exception {
		Documents.choose("Value Plan COA");
		Documents.type(DataModelCreateSupplement.VALUEPLANDOCNUM, "0000002VT");
		Documents.press(main, "PIC");
		assertEquals("0000010VC", confirmed("VC"));
		assertEquals("0000002VT", Documents.value("SELECT ORIG_DOC_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000010VC'"));
		Documents.backToMain();
	}

	/** A failing write is offered a retry; No rolls the whole document back and reports the failure. */
	@Test
	@Order(8)
	void aFailedCommitIsRolledBack() throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("ALTER TABLE A81DDBA.A81T0CNT ADD CONSTRAINT FAILS CHECK (DOCUMENT_NUMBER <> '0000006FT')");
		}
		Documents.choose("Finite Transaction Document");
		Documents.quote("TESTFT00101");
		Documents.type(DataModelCreateSupplement.CREDIT_APPROVE_NUMBER, "123456");
		Documents.type(DataModelCreateSupplement.SUPP_NUM, "0001");
		Documents.type(DataModelCreateSupplement.CREDIT_EXPIRE_DATE, "2031/01/31");
		Documents.press(main, "Create");
		Window frame = Programs.showing(JFrameCreateFinite.class);
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		Documents.press(frame, "Ok");
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		for (int field : new int[] { DataModelHeader.IBM_MRKT_MGR_NAME, DataModelHeader.IBM_MRKT_MGR_TITLE, DataModelHeader.IBM_MRKT_MGR_BO,
				DataModelHeader.IBM_MRKT_MGR_ADDR1, DataModelHeader.TEAM_NUMBER })
			Documents.type(frame, JPanelConfirmation.class, field, "T9");
		Documents.press(frame, "Ok");
		Documents.press(frame, "Commit");
		assertEquals("Document not saved.  Retry?", Documents.message("No"));
		String message;
		while ((message = Documents.message(null)).startsWith("Document not saved")) // a retry dialog closed on its own means Yes
			;
		assertEquals("Insert of supplement failed", message);
		SwingUtilities.invokeAndWait(() -> frame.setVisible(false));
		Documents.backToMain();
		assertEquals("0", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CSU WHERE TEAM_NUMBER = 'T9'"));
		assertEquals("0", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = '0000006FT'"));
	}

	/** Supersede of a signed Value Plan TD and of a Standing Order TD sent on (F_SENT_TO_ICFS): a new document of its type that names the old one. */
	@ParameterizedTest
	@CsvSource({ "Value Plan Transaction Document, , 0000002VT, JFrameCreateValue, 0000011VT",
			"Standing Order Transaction Document, IB, 0000009ST, JFrameCreateStandingOrderIB, 0000012ST" })
	@Order(12)
	void supersedesTheOtherTypes(String radio, String source, String old, String frame, String number) throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET CUST_SIG_DATE = '2026-01-05', RECEIPT_DATE = '2026-01-06', F_SENT_TO_ICFS = 'Y'"
					+ " WHERE DOCUMENT_NUMBER = '" + old + "'");
		}
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "");
		Documents.choose(radio);
		if (source != null) // the standing order's frame follows the main panel's equipment source
			SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Documents.field(DataModelCreateSupplement.EQUIP_SOURCE)).setSelectedItem(source));
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, old);
		Documents.press(main, "Supersede");
		Window window = Programs.showing(Class.forName(getClass().getPackageName() + "." + frame).asSubclass(Window.class));
		fill(window, "T5");
		Documents.type(window, JPanelConfirmation.class, DataModelHeader.PAY_START_DTE, "2030/02/01"); // required here; the ST has no units to take it from
		assertEquals(number, commit(window));
		assertEquals(old, Documents.value("SELECT ORIG_DOC_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = ?", number));
	}

	/** A new FT whose Pre-Invoice COA box is ticked goes on, after its commit and print, to its pre-invoice Finite COA. */
	@Test
	@Order(13)
	void aFiniteWithThePICFlagGoesOnToItsCOA() throws Exception {
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "");
		Window frame = open("Finite Transaction Document", "TESTFT00101", JFrameCreateFinite.class);
		fill(frame, "T6");
		JCheckBox pic = (JCheckBox) Dialogs.find(frame, JPanelConfirmation.class, x -> true).getComponentList()[DataModelHeader.PIC];
		Dialogs.until("the PIC box enabled", pic::isEnabled);
		SwingUtilities.invokeAndWait(pic::doClick);
		Documents.press(frame, "Ok");
		Documents.press(frame, "Commit");
		assertEquals("0000013FT", confirmed("FT"));
		assertEquals("0000014FC", confirmed("FC"));
		assertEquals("0000013FT", Documents.value("SELECT ORIG_DOC_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000014FC'"));
		Documents.backToMain();
	}

	/** Rate Card (Value Plan): the agreement type combo's Value Plan makes the rate-card quote a VT, through the Value Plan frame. */
	@Test
	@Order(14)
	void createsARateCardValuePlan() throws Exception {
		Documents.choose("Rate Card");
		JComboBox<?> agreement = Dialogs.find(main, JComboBox.class, x -> "JComboBoxDocumentType".equals(x.getName()));
		SwingUtilities.invokeAndWait(() -> agreement.setSelectedItem("Value Plan"));
		assertEquals("0000015VT", create("Rate Card", "TESTRC00101", JFrameCreateValue.class));
		assertEquals("Y", Documents.value("SELECT RATE_SELECTED FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000015VT'"));
	}

	/** Waits, closing the print's messages, for a JFrameConfirmSupp that shows a number of that type; presses its Ok, returns the number. */
	static String confirmed(String type) throws Exception {
		Window[] confirm = new Window[1];
		Dialogs.until("a new " + type, () -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && Dialogs.find(w, JOptionPane.class, x -> Dialogs.button(x, "OK") != null) != null)
					SwingUtilities.invokeLater(w::dispose);
				if (w.isShowing() && w instanceof JFrameConfirmSupp && Dialogs.find(w, JTextField.class, x -> true).getText().trim().matches("\\d{7}" + type))
					confirm[0] = w;
			}
			return confirm[0] != null;
		});
		String number = Dialogs.find(confirm[0], JTextField.class, x -> true).getText().trim();
		Documents.press(confirm[0], "Ok");
		return number;
	}

	/** Fills the main panel for the type, creates, walks the tabs and commits; returns the number JFrameConfirmSupp shows. */
	static String create(String radio, String quote, Class<? extends Window> frameKind) throws Exception {
		return commit(open(radio, quote, frameKind), "T1");
	}

	/** Fills the main panel for the type and creates; returns the document frame with its header's quote validity date typed. */
	static Window open(String radio, String quote, Class<? extends Window> frameKind) throws Exception {
		Documents.choose(radio);
		Documents.quote(quote);
		if (radio.equals("Rate Card")) {
			Dialogs.until("the customer number field", () -> Documents.field(DataModelCreateSupplement.CUST_NUM).isEnabled());
			Documents.type(DataModelCreateSupplement.CUST_NUM, "777777");
		}
		Documents.type(DataModelCreateSupplement.CREDIT_APPROVE_NUMBER, "123456");
		Documents.type(DataModelCreateSupplement.SUPP_NUM, "0001");
		Documents.type(DataModelCreateSupplement.CREDIT_EXPIRE_DATE, "2031/01/31");
		if (Documents.field(DataModelCreateSupplement.FROM_DATE).isShowing()) {
			Documents.type(DataModelCreateSupplement.FROM_DATE, "2030/06/01");
			Documents.type(DataModelCreateSupplement.SO_MASTER_NUMBER, "MASTER001");
		}
		Documents.press(main, "Create");
		Window frame = Programs.showing(frameKind);
		String customer = radio.equals("Rate Card") ? " - RATE CARD CUSTOMER" : " - SAMPLE CUSTOMER LTD";
		Dialogs.until("the customer in the title", () -> ((java.awt.Frame) frame).getTitle().endsWith(customer));
		if (radio.equals("Rate Card")) { // the units tab opens Power Entry at once; the quote's units are already listed
			Window powerEntry = Programs.showing(JFrameAddUnitsDetail.class);
			Documents.press(powerEntry, "Cancel");
			Dialogs.closed(powerEntry, "Cancel");
		}
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		return frame;
	}

	/** Header Ok → the units tab's Ok → Confirmation (team number, queue) Ok → Commit; returns the number JFrameConfirmSupp shows. */
	static String commit(Window frame, String team) throws Exception {
		fill(frame, team);
		return commit(frame);
	}

	/** Confirmation Ok → Commit; returns the number JFrameConfirmSupp shows, once its Ok has led back to the main window. */
	static String commit(Window frame) throws Exception {
		Documents.press(frame, "Ok");
		Documents.press(frame, "Commit");
		String number = confirmed("[A-Z]{2}");
		Documents.backToMain();
		return number;
	}

	/** Header Ok → the units tab's Ok → the Confirmation tab with the team number and queue typed in. */
	static void fill(Window frame, String team) throws Exception {
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		Documents.press(frame, "Ok");
		Documents.handled("Ok");
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.getTabCount() - 2));
		Documents.press(frame, "Ok");
		Documents.handled("Ok"); // the tabs' Ok refreshes the confirmation panel from its model
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.getTabCount() - 1));
		for (int field : new int[] { DataModelHeader.IBM_MRKT_MGR_NAME, DataModelHeader.IBM_MRKT_MGR_TITLE, DataModelHeader.IBM_MRKT_MGR_BO,
				DataModelHeader.IBM_MRKT_MGR_ADDR1, DataModelHeader.TEAM_NUMBER })
			Documents.type(frame, JPanelConfirmation.class, field, team);
		if (frame instanceof JFrameCreateStandingOrder) // a standing order needs its acceptance date
			Documents.type(frame, JPanelConfirmation.class, DataModelHeader.RECEIPT_DATE, "2026/01/06");
		JComboBox<?> queue = (JComboBox<?>) Dialogs.find(frame, JPanelConfirmation.class, x -> true).getComponentList()[DataModelHeader.QUEUE_NAME];
		SwingUtilities.invokeAndWait(() -> queue.setSelectedItem("CCPREP"));
	}
}
