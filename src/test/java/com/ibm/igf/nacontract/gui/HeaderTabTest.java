package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.sql.Connection;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The Header tab's checks as a user meets them, from the program's start, on one program run (in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HeaderTabTest {
	@TempDir
	static Path ftpRoot;
	static MainMenu main;

	@BeforeAll
	static void start() throws Exception {
		main = DocumentJobsTest.main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			Documents.quote(c, "TESTFT001", "00123456", "LEAS", "DL");
			Documents.quote(c, "TESTFT002", "00123456", "LEAS", "DL");
			Documents.quote(c, "TESTFT003", "00777777", "LEAS", "DL");
			Documents.quote(c, "TESTFT004", "00666666", "LEAS", "DL");
			Documents.quote(c, "TESTSA001", "00123456", "LEAS", "DL");
			for (String row : new String[] { "CABT33 VALUES (64901, '00777777', 'OTHER CUSTOMER')", "CABT40 VALUES (64901, '00777777', 'INST', 7)",
					"CABT42 VALUES (64901, 7, '7 SAMPLE ROAD               MONTREAL QC                 H2Y 1A1')", "CABT34 VALUES (64901, '00777777', 'G0000007')", "CABT35 VALUES (64901, 'G0000007', 'ENTE')" })
				c.createStatement().executeUpdate("INSERT INTO A81DDBA." + row);
		}
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/** Header Ok refuses a missing QVD, one past the quote's QVD + 30 days, a short credit approval number; then the header passes. */
	@Test
	@Order(1)
	void refusesTheHeaderAsTheCodeDoes() throws Exception {
		Documents.choose("Finite Transaction Document");
		Documents.quote("TESTFT00101");
		Documents.type(DataModelCreateSupplement.CREDIT_APPROVE_NUMBER, "123456");
		Documents.type(DataModelCreateSupplement.SUPP_NUM, "0001");
		Documents.type(DataModelCreateSupplement.CREDIT_EXPIRE_DATE, "2031/01/31");
		Documents.press(main, "Create");
		Window frame = Programs.showing(JFrameCreateFinite.class);
		Documents.handled("Create");
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
		DataModelHeader header = (DataModelHeader) Dialogs.find(frame, JPanelHeader.class, x -> true).getControllerHeader().getDataModel();
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "    /  /  ");
		assertEquals("Quote validity date is required.", refused(frame));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2031/03/01");
		assertEquals("QVD must be less than QUOTE QVD (2030/12/31) + 30 Days", refused(frame));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		Documents.type(frame, JPanelHeader.class, DataModelHeader.CREDIT_APPROVE_NUMBER, "123");
		assertEquals("Credit approval number must be 6 characters.", refused(frame));
		assertEquals(Boolean.FALSE, header.get(DataModelHeader.HEADERVALIDATED));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.CREDIT_APPROVE_NUMBER, "123456");
		Documents.press(frame, "Ok");
		Documents.handled("Ok");
		assertEquals(Boolean.TRUE, header.get(DataModelHeader.HEADERVALIDATED));
		assertEquals("0000001FT", DocumentJobsTest.commit(frame, "T1"));
	}

	/** Modify, quote changed on the header: a quote of a customer not in CMR and one of another customer are refused, another quote of the customer is taken. */
	@Test
	@Order(2)
	void looksAChangedQuoteUpAgainInModify() throws Exception {
		JTextComponent quote = modifyHeader(DataModelHeader.QUOTE_NUMBER);
		Window frame = SwingUtilities.getWindowAncestor(quote);
		changeQuote(quote, "TESTFT00401");
		assertEquals("Customer Quote number does not exist", refused(frame));
		assertEquals("Invalid quote number", Documents.message());
		changeQuote(quote, "TESTFT00301");
		assertEquals("Quotes for different Customer #'s", refused(frame));
		Dialogs.until("the quote put back", () -> quote.getText().equals("TESTFT00101"));
		changeQuote(quote, "TESTFT00201");
		assertEquals("0000001FT", DocumentJobsTest.commit(frame, "T1"));
		assertEquals("TESTFT00201", Documents.value("SELECT QUOTE_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER = '0000001FT'"));
	}

	/**
	 * The signed check of the original document, where the code makes it: Create of a Standing Order TD whose attachment is
	 * not signed (main panel), and a Finite COA signed on its Confirmation tab while its Finite TD is not (unsigned, that COA
	 * passes the tab, but Commit stays off as its units are not paid out).
	 */
	@Test
	@Order(3)
	void refusesDocumentsWhoseOriginalIsNotSigned() throws Exception {
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "");
		Documents.choose("Finite COA");
		Documents.type(DataModelCreateSupplement.FINITETRANSACTIONDOCNUM, "0000001FT");
		Documents.press(main, "PIC");
		assertEquals("0000002FC", DocumentJobsTest.confirmed("FC"));
		Documents.backToMain();
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "2FC");
		Documents.press(main, "Modify");
		Window coa = Programs.showing(JFrameCreateFiniteCOA.class);
		assertEquals("All DL and CU units must be completely paid out", Documents.message()); // its units tab, on opening
		Documents.handled("Modify");
		JTabbedPane tabs = Dialogs.find(coa, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.getTabCount() - 1));
		Documents.type(coa, JPanelConfirmation.class, DataModelHeader.CUST_SIG_DATE, "2026/01/05");
		Documents.type(coa, JPanelConfirmation.class, DataModelHeader.RECEIPT_DATE, "2026/01/06");
		Documents.type(coa, JPanelConfirmation.class, DataModelHeader.AUTH_SIG_NAME, "A SIGNER");
		assertEquals("The original document has not been signed.", refused(coa));
		Documents.type(coa, JPanelConfirmation.class, DataModelHeader.CUST_SIG_DATE, "    /  /  ");
		Documents.type(coa, JPanelConfirmation.class, DataModelHeader.RECEIPT_DATE, "    /  /  ");
		assertEquals("Units must be validated", refused(coa)); // unsigned, the tab passes, but its units tab refused them
		assertFalse(Dialogs.button(coa, "Commit").isEnabled());
		SwingUtilities.invokeAndWait(() -> coa.setVisible(false));
		Documents.backToMain();

		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "");
		assertEquals("0000003SA", DocumentJobsTest.create("Standing Order Attachment", "TESTSA00101", JFrameCreateStandingOrderAttachment.class));
		Documents.createStandingOrder("IB", "0000003SA", null);
		assertEquals("SOA Number 0000003SA has not been modified", Documents.message());
	}

	/** A date typed key by key into a header date field, slashes included, from the field's start, reads as typed. */
	@Test
	@Order(4)
	void takesADateTypedWithSlashes() throws Exception {
		JTextComponent qvd = modifyHeader(DataModelHeader.QUOTE_VALIDITY_DATE);
		Dialogs.until("the header shown", qvd::isShowing); // AWT drops a key for a field not showing
		SwingUtilities.invokeAndWait(() -> {
			qvd.setCaretPosition(0);
			for (char key : "2031/01/31".toCharArray())
				qvd.dispatchEvent(new KeyEvent(qvd, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, key));
		});
		assertEquals("2031/01/31", qvd.getText());
	}

	/** Opens 1FT with Modify, shows its Header tab and returns the header's field of that index. */
	static JTextComponent modifyHeader(int field) throws Exception {
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, "1FT");
		Documents.press(main, "Modify");
		Window frame = Programs.showing(JFrameCreateFinite.class);
		Documents.handled("Modify");
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
		return (JTextComponent) Dialogs.find(frame, JPanelHeader.class, x -> true).getComponentList()[field];
	}

	/** Presses the showing Ok of the window and returns the message that refuses it. */
	static String refused(Window frame) throws Exception {
		Documents.press(frame, "Ok");
		return Documents.message();
	}

	/** Types a new quote number into the header's quote field, the last character as a key typed (which marks the quote changed). */
	static void changeQuote(JTextComponent quote, String number) throws Exception {
		Documents.handled("Ok");
		SwingUtilities.invokeAndWait(() -> {
			quote.setText(number.substring(0, number.length() - 1));
			quote.dispatchEvent(new KeyEvent(quote, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, number.charAt(number.length() - 1)));
		});
	}
}
