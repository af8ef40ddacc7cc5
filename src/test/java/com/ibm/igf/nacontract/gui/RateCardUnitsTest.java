/*
 * Walks one program run through Power Entry of a rate-card Finite document, in three ordered
 * tests. These share the frame, the unit detail panel and the live unit list that setup captures.
 * The first test is refused two type/models. The second adds a feature to the quote's unit. The
 * third adds two units with serials and commits, then counts them in A81T0CNT. The tests depend on
 * this order, since each starts from the windows and rows the one before left.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitParts;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Power Entry of a rate-card Finite TD (sample deal RATECARD101 of customer 654321), one program run, in order. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RateCardUnitsTest {
	/**
	 * Static because the program starts once for the whole class, in setup.
	 */
	@TempDir
	static Path ftpRoot;
	static JFrameCreateFinite frame;
	static JPanelAddUnits detail;
	/**
	 * The table model's own list, read by later tests after the program has added rows to it.
	 */
	static List<?> units;

	@BeforeAll
	static void create() throws Exception {
		MainMenu main = Documents.start(ftpRoot);
		Documents.choose("Rate Card");
		Documents.quote("RATECARD101");
		// Waits until the customer field is enabled after the quote is chosen, because typing into
		// it sooner would not take.
		Dialogs.until("the customer number field", () -> Documents.field(DataModelCreateSupplement.CUST_NUM).isEnabled());
		Documents.type(DataModelCreateSupplement.CUST_NUM, "654321");
		Documents.type(DataModelCreateSupplement.CREDIT_APPROVE_NUMBER, "123456");
		Documents.type(DataModelCreateSupplement.SUPP_NUM, "0001");
		Documents.type(DataModelCreateSupplement.CREDIT_EXPIRE_DATE, "2031/01/31");
		Documents.press(main, "Create");
		frame = Programs.showing(JFrameCreateFinite.class);
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true).getModel().getArrayList();
		// The unit detail window is already showing once the document is created; its panel is
		// kept for every unit typed later.
		detail = Dialogs.find(Programs.showing(JFrameAddUnitsDetail.class), JPanelAddUnits.class, x -> true);
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/**
	 * Types one unit into the detail panel from index/value pairs. Net price 12500.00 and list
	 * price 15000.00 are fixed, and only type, model and quantity vary.
	 */
	static void unit(String type, String model, String quantity) throws Exception {
		Object[] fields = { DataModelAddUnits.TYPE, type, DataModelAddUnits.MODEL, model, DataModelAddUnits.NET_PRICE, "12500.00",
				DataModelAddUnits.LIST_PRICE, "15000.00", DataModelAddUnits.QUANTITY, quantity };
		// Steps by two through the pairs: i = 0 types the type into the TYPE field, i = 2 the
		// model into MODEL, and so on up to QUANTITY at i = 8.
		for (int i = 0; i < fields.length; i += 2)
			Documents.type(detail.getComponentList()[(Integer) fields[i]], (String) fields[i + 1]);
	}

	/** A type/model missing from the product reference, and a generic one, are refused with the code's messages. */
	@Test
	@Order(1)
	void refusesTypesOffTheProductReference() throws Exception {
		unit("2145", "9ZZ", "1");
		Documents.press(detail, "Add");
		// Dialogs.answer returns the text of the message box it answers with OK, so the refusal
		// text itself is checked.
		assertEquals("Type/model not found for residual value.", Dialogs.answer(null, "OK"));
		unit("2145", "8XX", "1");
		Documents.press(detail, "Add");
		assertEquals("Generic type/model cannot be used; enter the specific type/model.", Dialogs.answer(null, "OK"));
	}

	/** The unit window's installed customer comes from the header and its quote-line list from the quote; Feature/RPQ → New on the quote's unit opens the part window, whose Add lists the feature. */
	@Test
	@Order(2)
	void assignsAFeature() throws Exception {
		// The customer typed in setup as "654321" shows zero-padded to eight digits, "00654321".
		assertEquals("00654321", ((JTextField) detail.getComponentList()[DataModelAddUnits.INSTALLCUSTOMERNUMBER]).getText());
		// The quote has a single line, so the quote-line combo offers exactly one item.
		assertEquals(1, detail.getJComboBoxQuoteLineNumber().getItemCount());
		JTableAddUnits table = Dialogs.find(frame, JTableAddUnits.class, x -> true);
		SwingUtilities.invokeAndWait(() -> table.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(table, "Feature/RPQ"));
		JTableAssignUnitParts parts = Dialogs.find(Programs.showing(JFrameAssociateParts.class), JTableAssignUnitParts.class, x -> true);
		Dialogs.click(Dialogs.button(parts, "New"));
		JPanelAssignUnitParts part = Dialogs.find(Programs.showing(JFrameAssociatePartsDetail.class), JPanelAssignUnitParts.class, x -> true);
		SwingUtilities.invokeAndWait(() -> ((JTextField) part.getComponentList()[DataModelAssignUnitParts.FEAT_OR_RPQ]).setText("3001"));
		Dialogs.click(Dialogs.button(part, "Add"));
		// Waits for the new feature in the parts table before closing the part window, so Add has
		// finished first.
		Dialogs.until("the feature listed", () -> parts.getModel().getArrayList().size() == 1);
		Dialogs.closed(SwingUtilities.getWindowAncestor(part), "Add");
		Dialogs.click(Dialogs.button(parts, "Ok"));
		Dialogs.closed(SwingUtilities.getWindowAncestor(parts), "Ok");
	}

	/** Quantity 2, serials filled in now: the serial dialog asks once per unit; each unit gets its serial, written to A81T0CNT on commit. */
	@Test
	@Order(3)
	void asksASerialForEachUnit() throws Exception {
		// Counts the units first, so that the two new ones are found at before and before + 1
		// whatever the earlier tests added.
		int before = units.size();
		unit("2145", "8A4", "2");
		Documents.press(detail, "Add");
		assertTrue(Dialogs.answer(null, "Yes").startsWith("The Item added has QTY > 1 Do you want to fill in the serial number"));
		// One serial dialog per unit of quantity 2. Each pass waits for its dialog to close, so
		// that the next showing lookup finds the next dialog and not the same one.
		for (String serial : new String[] { "78B0001", "78B0002" }) {
			JDialogPickSerialNumber dialog = Programs.showing(JDialogPickSerialNumber.class);
			SwingUtilities.invokeAndWait(() -> Dialogs.find(dialog, JTextField.class, x -> true).setText(serial));
			Documents.press(dialog, "Update");
			Dialogs.until("the dialog closed", () -> !dialog.isShowing());
		}
		Dialogs.until("the units added", () -> units.size() == before + 2);
		assertEquals("78B0001", ((DataModelAddUnits) units.get(before)).getSERIAL());
		assertEquals("78B0002", ((DataModelAddUnits) units.get(before + 1)).getSERIAL());
		// A quote validity date is typed on the header before commit, as it is in the other
		// documents that commit.
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(frame, "T1");
		// Both serials must be stored against the committed document number, so the count is
		// exactly 2.
		assertEquals("2", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ? AND MANUF_SERIAL IN ('78B0001', '78B0002')", number));
	}
}
