package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.model.DataModelTableAssignInvoices;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Window;
import java.nio.file.Path;
import java.util.List;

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

/**
 * The new unit of a Standing Order TD with a US invoice (one program run, in order), of the sample attachment 0000901SA
 * whose quote has 2145-8A4 on two lines, terms 36 and 48, and the sample invoice APTSU001 of 20000.00 USD.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StandingOrderUnitsTest {
	@TempDir
	static Path ftpRoot;
	static JFrameCreateStandingOrder frame;
	static JPanelAddUnits detail;
	static List<?> units;

	@BeforeAll
	static void create() throws Exception {
		Documents.start(ftpRoot);
		Documents.createStandingOrder("DL/DI", "0000901SA", "APTSU001");
		frame = Programs.showing(JFrameCreateStandingOrder.class);
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true).getModel().getArrayList();
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	static void unit(String serial) throws Exception {
		Object[] fields = { DataModelAddUnits.TYPE, "2145", DataModelAddUnits.MODEL, "8A4", DataModelAddUnits.SERIAL, serial,
				DataModelAddUnits.NET_PRICE, "12500.00", DataModelAddUnits.LIST_PRICE, "15000.00", DataModelAddUnits.QUANTITY, "1",
				DataModelAddUnits.INSTALLCUSTOMERNUMBER, "00123456" };
		for (int i = 0; i < fields.length; i += 2)
			Documents.type(detail.getComponentList()[(Integer) fields[i]], (String) fields[i + 1]);
	}

	/** Types the rate into the USD/CAD rate dialog and presses Ok. */
	static void rate(String typed) throws Exception {
		JDialogEnterRate dialog = Programs.showing(JDialogEnterRate.class);
		SwingUtilities.invokeAndWait(() -> Dialogs.find(dialog, JTextField.class, x -> true).setText(typed));
		Documents.press(dialog, "Ok");
	}

	/** The units tab of a document with a US invoice asks for the USD/CAD rate at once: one out of the bounds of A81T0CSE is refused, the next is the header's. */
	@Test
	@Order(1)
	void asksForTheUSRate() throws Exception {
		rate("1.7");
		assertEquals("Currency Rate must be between 1.0000 and 1.6000", Dialogs.answer(null, "OK"));
		rate("1.25");
		detail = Dialogs.find(Programs.showing(JFrameAddUnitsDetail.class), JPanelAddUnits.class, x -> true);
		DataModelHeader header = (DataModelHeader) frame.getController().getDataModel().get(DataModelSupplement.HEADERDATA);
		assertEquals("1.2500", header.getCURRENCY_RATE());
	}

	/** Add More with no term: both quote lines match, so the term dialog asks; the line and term picked land in the unit, the window stays for the next. */
	@Test
	@Order(2)
	void addMorePicksTheQuoteLineAndTerm() throws Exception {
		unit("78A0001");
		Documents.press(detail, "Add More");
		JDialogPickTerm pick = Programs.showing(JDialogPickTerm.class);
		JComboBox<?> terms = Dialogs.find(pick, JComboBox.class, x -> true);
		SwingUtilities.invokeAndWait(() -> terms.setSelectedIndex(1));
		assertEquals("48", ((ComboItemDescription) terms.getSelectedItem()).getDescription());
		Documents.press(pick, "Update");
		Dialogs.until("the unit added", () -> units.size() == 1);
		DataModelAddUnits unit = (DataModelAddUnits) units.get(0);
		assertEquals("2", unit.getQUOTE_LINE_ITEM().trim());
		assertEquals("48", unit.getTERM().trim());
		Dialogs.until("the fields kept for the next unit", () -> "8A4".equals(((JTextField) detail.getComponentList()[DataModelAddUnits.MODEL]).getText()));
	}

	/** Cancel closes the unit detail window and adds nothing. */
	@Test
	@Order(3)
	void cancelAddsNothing() throws Exception {
		Documents.press(detail, "Cancel");
		Dialogs.until("the window closed", () -> !detail.isShowing());
		rate("1.25"); // closing it recalculates the rate from the unit's price; as that changed, the rate is asked again
		assertEquals(1, units.size());
	}

	/** At the rate entered the unit of 12500.00 is worth 10000.00 USD in the invoice window; the 10000.00 USD assigned is 12500.00 CAD in A81T0AIN, and the invoice's payment in A81T0CCO 10000.00, on commit (the unit with the line and term picked). */
	@Test
	@Order(4)
	void theRateConvertsTheInvoiceAmounts() throws Exception {
		JTableAddUnits table = Dialogs.find(frame, JTableAddUnits.class, x -> true);
		SwingUtilities.invokeAndWait(() -> table.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Documents.press(table, "Invoices");
		JTableAssignUnitInvoices assign = Dialogs.find(Programs.showing(JFrameAssociateInvoices.class), JTableAssignUnitInvoices.class, x -> true);
		Documents.press(assign, "New");
		JPanelAssignUnitInvoices paid = Dialogs.find(Programs.showing(JFrameAssociateInvoicesDetail.class), JPanelAssignUnitInvoices.class, x -> true);
		SwingUtilities.invokeAndWait(() -> ((JTextField) paid.getComponentList()[com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices.INV_PAYMENT_AMT]).setText("10000.00"));
		assertEquals("10000.00", ((JTextField) assign.getComponentList()[DataModelTableAssignInvoices.NET_PRICE]).getText());
		Documents.press(paid, "Add");
		Dialogs.until("the invoice assigned", () -> assign.getModel().getArrayList().size() == 1);
		Documents.press(assign, "Ok");
		DataModelAddUnits unit = (DataModelAddUnits) units.get(0);
		// hiding the window recalculates the balances, at times before Ok has copied the assignment: the warning is answered
		Dialogs.until("the unit paid by the invoice", () -> {
			for (Window w : Window.getWindows()) {
				JOptionPane o = w.isShowing() ? Dialogs.find(w, JOptionPane.class, x -> "All invoices must have units assigned".equals(x.getMessage())) : null;
				if (o != null)
					SwingUtilities.invokeLater(Dialogs.button(o, "OK")::doClick);
			}
			return ((List<?>) unit.get(DataModelAddUnits.INVOICE_LIST)).size() == 1;
		});
		Documents.press(table, "Ok");
		DataModelHeader header = (DataModelHeader) frame.getController().getDataModel().get(DataModelSupplement.HEADERDATA);
		Dialogs.until("the units validated", () -> Boolean.TRUE.equals(header.get(DataModelHeader.UNITSVALIDATED)));
		JTabbedPane tabs = Dialogs.find(frame, JTabbedPane.class, x -> true);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(0));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(frame, "T4");
		assertEquals("12500.00 10000.00", Documents.value("SELECT TRIM(CHAR(CND_INV_UNIT_AMT)) || ' ' || TRIM(CHAR(USD_INV_UNIT_AMT)) FROM A81DDBA.A81T0AIN WHERE DOCUMENT_NUMBER = ?", number));
		assertEquals("2 48", Documents.value("SELECT TRIM(QUOTE_LINE_ITEM) || ' ' || TRIM(CHAR(TERM)) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ?", number));
		assertEquals("10000.00", Documents.value("SELECT PAYMENT_AMT FROM A81DDBA.A81T0CCO WHERE DOCUMENT_NUMBER = ?", number));
	}
}
