package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.FileDialog;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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

/** Import of units and invoices from a file, from the unit detail window of a DL Standing Order TD of the sample attachment 0000900SA. */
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

	/** A record of the import file: input type, type, model, serial, net price (two implied decimals), term, installed customer, invoice number and date (with an invoice) at their columns. */
	static String record(String kind, String type, String model, String serial, String price, String installed, String invoice) {
		return String.format("%-1s%-5s%-5s%-31s%-11s%-4s%-3s%-9s%-9s%-31s%-23s%s%n", kind, type, model, serial, price, "", "", installed, "", "", invoice, invoice.isEmpty() ? "" : "20300110");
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

	/** Waits until the unit detail window shows the refused record of that serial, with its import buttons; returns the serial field. */
	static JTextField shows(String serial) throws Exception {
		JTextField field = (JTextField) Dialogs.find(detail, JPanelAddUnits.class, x -> true).getComponentList()[DataModelAddUnits.SERIAL];
		Dialogs.until("the record " + serial, () -> serial.equals(field.getText()) && Dialogs.button(detail, "Skip").isShowing());
		return field;
	}

	@BeforeAll
	static void create() throws Exception {
		Documents.start(ftpRoot);
		Documents.createStandingOrder("DL/DI", "0000900SA", "APTS1001");
		frame = Programs.showing(JFrameCreateStandingOrder.class);
		detail = Programs.showing(JFrameAddUnitsDetail.class);
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true);
	}

	/** A unit and an invoice unknown to APTS (beside a known one): the import stops with the code's messages and the Fatal Errors list; no unit or invoice is added. */
	@Test
	@Order(1)
	void reportsABadInvoice() throws Exception {
		String known = record("1", "2145", "8A4", "78C1002", "1200000", "00123456", "APTS1002") + record("2", "", "", "", "", "", "APTS1002");
		Path file = Files.writeString(ftpRoot.resolve("bad.txt"), record("1", "2145", "8A4", "78C1001", "1200000", "00123456", "TINV9999")
				+ known.replace("20300110", "20300112") + record("2", "", "", "", "", "", "TINV9999"));
		Documents.press(detail, "Import");
		choose(file);
		assertEquals("Invoice number TINV9999 does not exist in apts", Documents.message());
		assertEquals("Fatal errors.  Processing Terminated.", Documents.message());
		ViewFrame fatal = Programs.showing(ViewFrame.class);
		assertEquals("Invoice TINV9999|2030/01/10| does not exist in APTS.", Dialogs.find(fatal, JList.class, x -> true).getModel().getElementAt(0));
		SwingUtilities.invokeAndWait(() -> fatal.setVisible(false));
		assertEquals(0, units.getModel().getArrayList().size());
		assertEquals(1, ((List<?>) frame.getController().getDataModel().get(DataModelSupplement.INVOICEDATA)).size()); // APTS1001 alone
	}

	/** Abort at a refused record, answering not to keep the records imported so far: the unit already added comes off again. */
	@Test
	@Order(2)
	void abortRollsBack() throws Exception {
		Path file = Files.writeString(ftpRoot.resolve("abort.txt"), record("1", "2145", "8A4", "78C1001", "1200000", "00123456", "")
				+ record("1", "2145", "8A4", "123", "1300000", "00123456", ""));
		Documents.press(detail, "Import");
		choose(file);
		assertEquals("All serials validated ok", Dialogs.answer(null, "OK"));
		Documents.press(Programs.showing(JFrameImportUnits.class), "Ok");
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		shows("123");
		assertEquals(1, units.getModel().getArrayList().size());
		Documents.press(detail, "Abort");
		assertEquals("Are you sure you want to abort the import?", Dialogs.answer(null, "Yes"));
		assertEquals("Do you wish to keep any imported records?", Dialogs.answer(null, "No"));
		Dialogs.until("the unit taken off", () -> units.getModel().getArrayList().isEmpty());
		Dialogs.until("the detail window closed", () -> !detail.isShowing());
	}

	/** Two good units, one corrected and continued, one skipped: the units and their invoice assignments reach the committed document. */
	@Test
	@Order(3)
	void importsUnits() throws Exception {
		Documents.press(units, "New");
		Programs.showing(JFrameAddUnitsDetail.class);
		Path file = Files.writeString(ftpRoot.resolve("units.txt"), record("1", "2145", "8A4", "78C1001", "1200000", "00123456", "APTS1001")
				+ record("1", "2145", "8A4", "123", "1300000", "00123456", "APTS1001") + record("1", "2145", "8A4", "45", "500000", "00123456", "APTS1001")
				+ record("2", "", "", "", "", "", "APTS1001"));
		Documents.press(detail, "Import");
		choose(file);
		assertEquals("All serials validated ok", Dialogs.answer(null, "OK"));
		Documents.press(Programs.showing(JFrameImportUnits.class), "Ok");
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		Documents.type(shows("123"), "78C1003");
		Documents.press(detail, "Continue");
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		shows("45");
		Documents.press(detail, "Skip");
		assertEquals("Number of records imported: 2", Dialogs.answer(null, "OK"));
		Dialogs.until("the imported units", () -> units.getModel().getArrayList().size() == 2);
		String number = DocumentJobsTest.commit(frame, "T4");
		assertEquals("2", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ? AND MANUF_SERIAL IN ('78C1001', '78C1003')", number));
		assertEquals("2", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0AIN WHERE DOCUMENT_NUMBER = ? AND INVOICE_NUMBER = 'APTS1001'", number));
	}
}
