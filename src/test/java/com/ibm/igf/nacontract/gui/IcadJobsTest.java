/*
 * Runs the main panel's ICAD jobs and the ICAD windows against a program started once for the
 * class, with one saved ICAD, J0000101, and one invoice, T9001, put in the database beforehand.
 * JUnit runs the tests in their @Order sequence, and they share the program, its main window and
 * the database. Each test relies on what the one before left behind: test 1 ends with an empty
 * ICAD list, test 2 selects the Invoice Configuration document that tests 3 to 5 press buttons on,
 * and test 3 changes the saved ICAD's row. The program is stopped once, after the last test.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.icad.gui.DealConfirmationViewFrame;
import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.DealViewFrame;
import com.ibm.igf.icad.gui.ICAEventController;
import com.ibm.igf.icad.gui.InvoiceViewFrame;
import com.ibm.igf.icad.gui.NewICAViewFrame;
import com.ibm.igf.icad.gui.OpenICAViewFrame;
import com.ibm.igf.icad.gui.ResetICAViewFrame;
import com.ibm.igf.icad.gui.fields.JTextFieldICADNumber;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The main panel's ICAD jobs, from the program's start, on the saved ICAD J0000101 of CAUSER (in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class IcadJobsTest {
	@TempDir
	static Path ftpRoot;
	static MainMenu main;

	@BeforeAll
	static void start() throws Exception {
		// The temporary directory is handed to the program's start, and the main window it returns
		// is shared by every test.
		main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			// The ICAD rows are J0000101's header, line and confirmation data, and the invoice
			// rows are T9001's header, detail, serial and control data with their lookups; test 5
			// searches for T9001 and test 1 adds J0000101.
			for (String row : new String[] {
					"INSERT INTO A81DDBA.A81T0CA1 VALUES ('J0000101', 'CAUSER', '2030-02-05 10:00:00', 'PO7002', '', 'SAMPLE ICAD CANADA', '',"
							+ " '2030-02-02', 12150.00, 0, 0, 0, 'N')",
					"INSERT INTO A81DDBA.A81T0CA2 VALUES ('J0000101', 1, 'CA7002', '2030-02-02', 'CAUSER', '', '2030-02-05 10:00:00', 'CA001',"
							+ " 12000.00, 0, 0, '8203', 'E4A', 'CAB0001', 'SERVER', 'E', '00123456', '0', '', 1, 0, '', '', 36, 'OE', 'IB', '', 'SUPCA00001')",
					"INSERT INTO A81DDBA.A81T0CA3 VALUES ('J0000101', 'CA7002', 12150.00, '2030-02-02', '2030-02-05 10:00:00', 'CA001',"
							+ " 'SAMPLE CUSTOMER LTD', '', '', '', '', '', 'SAMPLE CUSTOMER LTD', '100 SAMPLE STREET', '', 'TORONTO', 'ON', 'M5V1A1',"
							+ " 'SUPCA00001', 'SAMPLE SUPPLIER CANADA', '', 12000.00, '')",
					"INSERT INTO IGFRDBINT.TPIDACTP99 VALUES ('CA001', '', 'SUPCA00001', 'SAMPLE CUSTOMER LTD')",
					"INSERT INTO ECCI1DBA.TINVHDR VALUES ('T9001', '2030-03-01', 'IN', 'PO9001', 'SAMPLE CUSTOMER LTD', '00123456', '00123456', 5000.00, 'CA001',"
							+ " 'SAMPLE CUSTOMER LTD', '100 SAMPLE STREET', '', 'TORONTO', 'ON', '2030-03-01', 'M5V1A1', 'SUPCA00001', 0, 0, 0, 'CC', '02', 'ICC')",
					"INSERT INTO ECCI1DBA.TINVDTL VALUES ('T9001', '2030-03-01', 'CA001', '02', 1, 0, 1, 0, 'N', 5000.00, 0, 'SERVER', '', '', '2145', '8A4')",
					"INSERT INTO ECCI1DBA.TINVSER VALUES ('T9001', '2030-03-01', 'CA001', '02', 1, 0, 1, 'CAS9001', '', 'N')",
					"INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('T9001', '2030-03-01', 'CAD', 5000.00, 5000.00, 'SAMPLE SUPPLIER CANADA', 'ON', 'IN', 0, 0,"
							+ " 'CA001', '', 'SUPCA00001', 'CAN')",
					"INSERT INTO IGFRDBINT.TPIDMP99 VALUES ('CA001', 'CAN', 'HW', 'SW', 'OC')",
					"INSERT INTO IGFRDBINT.VVVNDSUP99 VALUES ('SUPCA00001', 'CAN', 'V0000001')",
					"INSERT INTO A81DDBA.JFCT8B VALUES (64901, '2145', '8A4', 'SERVER', 'STANDARD')" })
				c.createStatement().executeUpdate(row);
		}
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/** Add ICAD: a saved ICAD joins the list, an unknown or repeated one is refused; Remove ICAD takes it off again. */
	@Test
	@Order(1)
	void addsAndRemovesIcads() throws Exception {
		// The waits below poll this same list object, so they see only changes the data model
		// makes to it in place.
		ArrayList<?> icads = (ArrayList<?>) main.getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.ICADDATA);
		// J0009999 is not among the inserted rows, so Add ICAD reports that it does not exist and
		// the list stays empty.
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0009999");
		Documents.press(main, "Add ICAD");
		assertEquals("ICAD Number does not exist", Documents.message());
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0000101");
		Documents.press(main, "Add ICAD");
		// The list is polled until it holds one entry rather than checked at once.
		Dialogs.until("the ICAD added", () -> icads.size() == 1);
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0000101");
		Documents.press(main, "Add ICAD");
		// A second Add of the same number is refused, and the list keeps its single entry.
		assertEquals("ICAD Number all ready added", Documents.message());
		Documents.press(main, "Remove ICAD");
		assertEquals("Choose icad to remove", Documents.message());
		// The test expects both the prompt message and, in the end, an empty list, which leaves
		// test 5 starting from no ICADs.
		Dialogs.until("the ICAD removed", () -> icads.isEmpty());
	}

	/** Invoice Configuration Open: the ICAD window's Open comes back through the bridge and the ICAD shows in the deal window. */
	@Test
	@Order(2)
	void opensAnIcad() throws Exception {
		// Choosing this document sets up the main panel's Open, Reset and Create for the ICAD
		// windows; tests 3 to 5 press them without choosing again.
		Documents.choose("Invoice Configuration");
		Documents.press(main, "Open");
		OpenICAViewFrame open = Programs.showing(OpenICAViewFrame.class);
		Documents.type(Dialogs.find(open, JTextFieldICADNumber.class, x -> true), "J0000101");
		Documents.press(open, "Open");
		DealViewFrame deal = Programs.showing(DealViewFrame.class);
		// The deal window's data model carries the number that was opened.
		assertEquals("J0000101", ((DealDataModel) deal.getEventController().getDataModel()).getICAD_NUMBER());
		// The deal window is disposed on the event thread so that later tests do not find it
		// through Programs.showing.
		SwingUtilities.invokeAndWait(deal::dispose);
	}

	/** Invoice Configuration Reset: the ICAD window's Reset frees the ICAD of its supplement, and the window closes through the bridge. */
	@Test
	@Order(3)
	void resetsAnIcad() throws Exception {
		try (Connection c = Programs.db()) {
			// Giving the ICAD a supplement number here leaves Reset something to clear; the last
			// check of the test reads the column back.
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CA1 SET I_SUPPLM_NO = 'S00000101' WHERE I_ICAD_NO = 'J0000101'");
		}
		Documents.press(main, "Reset");
		ResetICAViewFrame reset = Programs.showing(ResetICAViewFrame.class);
		Documents.type(Dialogs.find(reset, JTextFieldICADNumber.class, x -> true), "J0000101");
		Documents.press(reset, "Reset");
		assertEquals("ICA number J0000101 has been reset", Documents.message());
		Dialogs.until("the reset window closed", () -> !reset.isShowing());
		// The value is trimmed before the comparison, so a blank-padded column also counts as
		// cleared.
		assertEquals("", Documents.value("SELECT I_SUPPLM_NO FROM A81DDBA.A81T0CA1 WHERE I_ICAD_NO = 'J0000101'").trim());
	}

	/** Invoice Configuration Create opens the new-ICAD window; its Cancel comes back through the bridge, which closes it. */
	@Test
	@Order(4)
	void createOpensTheNewIcadWindow() throws Exception {
		Documents.press(main, "Create");
		NewICAViewFrame create = Programs.showing(NewICAViewFrame.class);
		Documents.press(create, "Cancel");
		// Only closing is checked here; test 5 opens a fresh new-ICAD window with the same button.
		Dialogs.until("the new-ICAD window closed", () -> !create.isShowing());
	}

	/**
	 * Invoice Configuration Create through to a saved ICAD: Search T9001 → New → the deal window, its Ok (invoice details, Ok)
	 * saves J0000001; the confirmation shows it, and on the Standing Order TD the main panel offers it for Add ICAD.
	 */
	@Test
	@Order(5)
	void createsAnIcadAndTheMainPanelAddsIt() throws Exception {
		Documents.press(main, "Create");
		NewICAViewFrame create = Programs.showing(NewICAViewFrame.class);
		// The field for the invoice number is found by its component name and filled with the
		// seeded T9001.
		Documents.type(Dialogs.find(create, JTextComponent.class, f -> "JTextFieldEIN1".equals(f.getName())), "T9001");
		Documents.press(create, "Search");
		// New is pressed only once the search table holds exactly one row, the seeded invoice.
		Dialogs.until("the invoice listed", () -> ((ICAEventController) create.getEventController()).getTableModel().getRowCount() == 1);
		Documents.press(create, "New");
		DealViewFrame deal = Programs.showing(DealViewFrame.class);
		// The first Ok on the deal window opens the invoice details, and once those close, the
		// second Ok saves the ICAD and shows the confirmation.
		Documents.press(deal, "Ok");
		InvoiceViewFrame invoices = Programs.showing(InvoiceViewFrame.class);
		Documents.press(invoices, "Ok");
		Dialogs.until("the invoice window closed", () -> !invoices.isShowing());
		Documents.press(deal, "Ok");
		DealConfirmationViewFrame confirmation = Programs.showing(DealConfirmationViewFrame.class);
		assertEquals("J0000001", Dialogs.find(confirmation, JTextComponent.class, f -> "JTextFieldICADNumber1".equals(f.getName())).getText());
		Documents.press(confirmation, "Ok");
		Dialogs.until("the confirmation closed", () -> !confirmation.isShowing());
		// The saved total, 5000.00, matches the amount of T9001 in both TINVHDR and INVCNTLCA.
		assertEquals("5000.00", Documents.value("SELECT A_TOTAL_INV_AMT FROM A81DDBA.A81T0CA1 WHERE I_ICAD_NO = 'J0000001'"));

		Documents.choose("Standing Order Transaction Document");
		// Choosing the Standing Order TD fills the main panel's ICAD number with the ICAD just
		// created.
		assertEquals("J0000001", ((JTextComponent) Documents.field(DataModelCreateSupplement.ICAD_NUMBER)).getText());
		Documents.press(main, "Add ICAD");
		// The list is read after Add, and its one entry holds the new number because test 1 left
		// the list empty.
		ArrayList<?> icads = (ArrayList<?>) main.getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.ICADDATA);
		Dialogs.until("the new ICAD added", () -> icads.size() == 1);
		assertEquals("J0000001", ((DealDataModel) icads.get(0)).getICAD_NUMBER());
	}
}
