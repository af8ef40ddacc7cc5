package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.FileDialog;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Import of units and invoices from a file, from the unit detail window of a DL Standing Order TD created on the main panel. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ImportUnitsTest {
	@TempDir
	static Path ftpRoot;
	static JFrameCreateStandingOrder frame;
	static JFrameAddUnitsDetail detail;
	static JTableAddUnits units;

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/** A record of the import file: input type, type, model, serial, net price (two implied decimals), term, installed customer, invoice number and date at their columns. */
	static String record(String kind, String type, String model, String serial, String price, String installed, String invoice) {
		return String.format("%-1s%-5s%-5s%-31s%-11s%-4s%-3s%-9s%-9s%-31s%-23s%s%n", kind, type, model, serial, price, "", "", installed, "", "", invoice, "20300110");
	}

	/** Answers the open file dialog with the file, as a user picking it. */
	static void choose(Path file) throws Exception {
		FileDialog[] found = new FileDialog[1];
		Dialogs.until("the file dialog", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof FileDialog && w.isShowing())
					return (found[0] = (FileDialog) w) != null;
			return false;
		});
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> {
			found[0].setDirectory(file.getParent() + "/");
			found[0].setFile(file.getFileName().toString());
			found[0].setVisible(false);
		});
	}

	@BeforeAll
	static void create() throws Exception {
		MainMenu main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			Documents.quote(c, "TESTSO001", "00123456", "LEAS", "DL");
			c.createStatement().executeUpdate("INSERT INTO A81DDBA.A81T0CSU (DOCUMENT_NUMBER, ENTERPRISE_NUMBER, CUSTOMER_NUMBER, INITL_FILE_ENTRY,"
					+ " CUST_SIG_DATE, RECEIPT_DATE, Q_UNITS, FISCAL_YR_START, CREDIT_APPROVE_NUM, CREDIT_EXPIRE_DATE, QUOTE_VALIDITY_DTE, QUOTE_NUMBER,"
					+ " F_SENT_TO_ICFS, FROM_DATE, SO_ATTACH_SIG_DATE, CUSTOMER_GROUP_NUM, \"SUPP_#\", CURRENCY_RATE, DEAL_TYPE, LANG_PREF, TEAM_NUMBER,"
					+ " QUOTE_QVD, CREATE_SOURCE, UPDATE_SOURCE, INSTALL_CUST_NUM, PREINVOICECOA, RATE_SELECTED) VALUES ('0000800SA', '123456', '00123456',"
					+ " '2026-01-02', '2026-01-05', '2026-01-06', 1, '0101', '123456', '2031-01-31', '2030-12-31', 'TESTSO00101', 'N', '2026-01-01',"
					+ " '2026-01-05', 'G0000001', '0001', 1.0000, 'LEAS', 'E', 'T1', '2030-12-31', 'CAUSER', 'CAUSER', '00123456', 'N', 'N')");
			c.createStatement().executeUpdate("INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('TINV8001', '2030-01-10', 'CAD', 25000.00, 25000.00,"
					+ " 'SUPPLIER', 'GS', 'IN', 0, 0, 'CA001', 'B1', 'CA001', 'CAN')");
		}
		Documents.choose("Standing Order Transaction Document");
		JComboBox<?> sources = (JComboBox<?>) Documents.field(DataModelCreateSupplement.EQUIP_SOURCE);
		SwingUtilities.invokeAndWait(() -> sources.setSelectedItem("DL/DI"));
		Documents.type(DataModelCreateSupplement.SO_ATTACH_NUMBER, "0000800SA");
		Documents.type(DataModelCreateSupplement.SUPP_NUM, "0001");
		Documents.type(DataModelCreateSupplement.INVOICE_NUMBER, "TINV8001");
		Documents.type(DataModelCreateSupplement.INVOICE_DATE, "2030/01/10");
		Documents.press(main, "Add Invoice");
		Documents.press(main, "Create");
		frame = Programs.showing(JFrameCreateStandingOrder.class);
		detail = Programs.showing(JFrameAddUnitsDetail.class);
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true);
	}

	/** A unit and an invoice unknown to APTS: the import stops with the code's messages and the Fatal Errors list; no unit is added. */
	@Test
	@Order(1)
	void reportsABadInvoice() throws Exception {
		Path file = Files.writeString(ftpRoot.resolve("bad.txt"), record("1", "2145", "8A4", "78C1001", "1200000", "00123456", "TINV9999")
				+ record("2", "", "", "", "", "", "TINV9999"));
		Documents.press(detail, "Import");
		choose(file);
		assertEquals("Invoice number TINV9999 does not exist in apts", Documents.message());
		assertEquals("Fatal errors.  Processing Terminated.", Documents.message());
		ViewFrame fatal = Programs.showing(ViewFrame.class);
		assertEquals("Invoice TINV9999|2030/01/10| does not exist in APTS.", Dialogs.find(fatal, JList.class, x -> true).getModel().getElementAt(0));
		SwingUtilities.invokeAndWait(() -> fatal.setVisible(false));
		assertEquals(0, units.getModel().getArrayList().size());
	}

	/** Two good units, one corrected and continued, one skipped: the units and their invoice assignments reach the committed document. */
	@Test
	@Order(2)
	void importsUnits() throws Exception {
		Path file = Files.writeString(ftpRoot.resolve("units.txt"), record("1", "2145", "8A4", "78C1001", "1200000", "00123456", "TINV8001")
				+ record("1", "2145", "8A4", "123", "1300000", "00123456", "TINV8001") + record("1", "2145", "8A4", "45", "500000", "00123456", "TINV8001")
				+ record("2", "", "", "", "", "", "TINV8001"));
		Documents.press(detail, "Import");
		choose(file);
		assertEquals("All serials validated ok", Dialogs.answer(null, "OK"));
		Documents.press(Programs.showing(JFrameImportUnits.class), "Ok");
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		JTextField serial = (JTextField) Dialogs.find(detail, JPanelAddUnits.class, x -> true).getComponentList()[DataModelAddUnits.SERIAL];
		Dialogs.until("the record shown", () -> "123".equals(serial.getText()));
		Documents.type(serial, "78C1003");
		Documents.press(detail, "Continue");
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		Dialogs.until("the next record shown", () -> "45".equals(serial.getText()));
		Documents.press(detail, "Skip");
		assertEquals("Number of records imported: 2", Dialogs.answer(null, "OK"));
		Dialogs.until("the imported units", () -> units.getModel().getArrayList().size() == 2);
		String number = DocumentJobsTest.commit(frame, "T4");
		assertEquals("2", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ? AND MANUF_SERIAL IN ('78C1001', '78C1003')", number));
		assertEquals("2", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0AIN WHERE DOCUMENT_NUMBER = ? AND INVOICE_NUMBER = 'TINV8001'", number));
	}
}
