/*
 * Drives one country's user through the deal windows end to end against seeded database rows.
 * startAndSignOn inserts product, customer, supplier and EDI/APTS invoice rows, launches the main
 * menu and signs on. The numbered tests then run in order on one shared instance: main, frame and
 * deal carry the open windows and the deal model from one test to the next. Each test therefore
 * depends on the lines, totals and saved rows the earlier ones leave. A subclass supplies the
 * user, trading-partner id, country, line of business, schema prefix and the ICAD number the first
 * save must produce.
 */
package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.Predicate;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deal jobs of one program run, in order, from the start and sign-on of one country's user:
 * ICA → New → deal, edit, modify, other charges, invoice details, save, open and save again, cancel.
 * The rows are the test's own: invoices T8001–T8004, type/model 7979-T01, the other charge 999T-001 and customer 70707070.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
abstract class DealJobs {
	/**
	 * Static so it exists before the once-per-class setup; it is handed to Programs.start as the
	 * FTP root.
	 */
	@TempDir
	static Path ftpRoot;
	/**
	 * icad is the number the first save must yield; count filters on it, and later tests derive
	 * the next numbers from its first seven characters.
	 */
	final String user, tpid, country, lob, schema, icad;
	/**
	 * main lives for the whole run, while frame and deal are replaced whenever a test opens a
	 * different deal window.
	 */
	MainMenuFrame main;
	DealViewFrame frame;
	DealDataModel deal;

	DealJobs(String user, String tpid, String country, String lob, String schema, String icad) {
		this.user = user;
		this.tpid = tpid;
		this.country = country;
		this.lob = lob;
		this.schema = schema;
		this.icad = icad;
	}

	/**
	 * With the per-class lifecycle this non-static method runs once, before the first ordered
	 * test.
	 */
	@BeforeAll
	void startAndSignOn() throws Exception {
		Programs.start(ftpRoot);
		try (Connection c = Programs.db()) {
			// Type/model 7979-T01 is the machine on every test invoice; the 999T-001 rows make
			// that type/model a valid other charge.
			sql(c, "INSERT INTO A81DDBA.JFCT8B VALUES (64901, '7979', 'T01', 'TEST SERVER', 'STANDARD')");
			sql(c, "INSERT INTO ICCID.A81T0PRD VALUES ('7979', 'T01', 'TEST SERVER'), ('999T', '001', 'TEST CHARGE')");
			sql(c, "INSERT INTO A81DDBA.A81T0MSC (\"KEY\", TYPE, MODEL, INTERCHANGEABLE_TM, DESCRIPTION_1) VALUES ('TM', '999T', '001', 'Y', 'TEST CHARGE')");
			// The trading-partner id is bound as a parameter, so each subclass gets its own
			// supplier and customer mapping.
			sql(c, "INSERT INTO IGFRDBINT.TPIDACTP99 VALUES (?, 'B1', 'SUPPLIER01', 'TEST CUSTOMER')", tpid);
			sql(c, "INSERT INTO IGFRDBINT.TPIDMP99 VALUES (?, ?, 'HW', 'SW', 'OC')", tpid, lob);
			sql(c, "INSERT INTO IGFRDBINT.VVVNDSUP99 VALUES ('SUPPLIER01', 'USA', 'V0000001')");
			// customer 70707070 of each country, in enterprise E0000070 (US) or group G0000070 (Canada)
			sql(c, "INSERT INTO CMRID.A11V0ENT VALUES ('E0000070')");
			// Links customer 70707070 to its company and enterprise E0000070; the CABT rows below
			// give the same customer a group.
			sql(c, "INSERT INTO CMRID.A11V0COM VALUES ('E0000070', 'C0000070', 'TEST CUSTOMER')");
			sql(c, "INSERT INTO CMRID.A11V0CUS VALUES ('C0000070', 70707070)");
			sql(c, "INSERT INTO A81DDBA.CABT33 VALUES (64901, '70707070', 'TEST CUSTOMER')");
			sql(c, "INSERT INTO A81DDBA.CABT34 VALUES (64901, '70707070', 'G0000070')");
			sql(c, "INSERT INTO A81DDBA.CABT35 VALUES (64901, 'G0000070', 'ENTE')");
			// T8001 has machine S8001 at 20000.00, two P100 at 300.00 each, a zero-priced P200 and
			// P400 at 10.00; its 20600.00 total equals the machine plus both P100.
			invoice(c, "T8001", "20600.00", new Object[][] { { 1, 1, "20000.00", "", "7979", "T01", "S8001" },
					{ 2, 2, "300.00", "P100", "", "", null }, { 3, 1, "0.00", "P200", "", "", null },
					{ 4, 1, "10.00", "P400", "", "", null } });
			// T8002 leaves 50.00 unconfigured once P300 is repriced to 100.00: 10150.00 less
			// 10000.00 less 100.00.
			invoice(c, "T8002", "10150.00", new Object[][] { { 1, 1, "10000.00", "", "7979", "T01", "S8002" },
					{ 2, 1, "150.00", "P300", "", "", null } });
			invoice(c, "T8003", "5000.00", new Object[][] { { 1, 1, "5000.00", "", "7979", "T01", "S8003" },
					{ 2, 1, "800.00", "", "999T", "001", null }, { 3, 1, "10.00", "P500", "", "", null } });
			// T8004 holds only a machine, giving the rollback test a deal with no parts.
			invoice(c, "T8004", "5000.00", new Object[][] { { 1, 1, "5000.00", "", "7979", "T01", "S8004" } });
		}
		// The main menu runs off the test thread, so the test can answer its opening prompt and
		// wait for its windows.
		new Thread(() -> MainMenu.main(new String[] { "-devel" })).start();
		Dialogs.answer(null, "No");
		SignonFrame signon = Programs.showing(SignonFrame.class);
		main = Programs.showing(MainMenuFrame.class);
		Programs.signOn(signon, user, "secret");
		// Waiting for the code lists matters because the other-charge check later validates
		// type/models against them.
		Dialogs.until("the code lists", () -> main.isEnabled() && ItemDataModel.getTpidCodeList() != null);
	}

	@AfterAll
	void stopStandIns() {
		Programs.stop();
	}

	/** ICA → New: Search T8001 → New → the deal; Deal → Add Invoice: Search T8002 → New → merged. */
	@Test
	@Order(1)
	void createsTheDealFromInvoicesAndAddsAnInvoice() throws Exception {
		// The first deal has only T8001, so unassigned parts are not counted and the total is the
		// machine's 20000.00.
		menu(main, "ICA", "New");
		searchAndCreate("T8001");
		frame = Programs.showing(DealViewFrame.class);
		deal = (DealDataModel) frame.getEventController().getDataModel();
		// Four parts come from three part lines because P100's quantity of 2 gives two part items.
		Dialogs.until("the lines", () -> deal.getHardwareList().size() == 1 && deal.getPartsList().size() == 4);
		assertEquals("20000.00", deal.getTOTAL_AMOUNT());
		assertEquals("Y", deal.getNEW_ICAD());

		menu(frame, "Deal", "Add Invoice");
		searchAndCreate("T8002");
		Dialogs.until("the added lines", () -> deal.getHardwareList().size() == 2 && deal.getPartsList().size() == 5);
		// Adding T8002 brings the second machine, 20000.00 + 10000.00, while P300 joins the
		// unassigned parts.
		assertEquals("30000.00", deal.getTOTAL_AMOUNT());
		assertEquals(2, deal.getInvoiceList().size());
	}

	/** Group, sort, delete zero priced and selected lines, (un)select all, assign, unassign, special select → Assign Parts; totals after each. */
	@Test
	@Order(2)
	void editsTheDeal() throws Exception {
		menu(frame, "Group", "Ungrouped");
		Dialogs.until("a row a part", () -> partsTable().getRowCount() == 5);
		menu(frame, "Group", "Type/Model");
		// Grouping by type/model folds the two P100 items into one row, so five parts show as four
		// rows.
		Dialogs.until("the two P100 in one row", () -> partsTable().getRowCount() == 4);
		menu(frame, "Group", "Ungrouped");
		Dialogs.until("a row a part", () -> partsTable().getRowCount() == 5);
		menu(frame, "Sort", "By Part Number");
		Dialogs.until("the cheaper machine first", () -> "S8002".equals(((ItemDataModel) controller().getHardwareTablePanel().getRow(0)).getSERIAL()));
		menu(frame, "Sort", "By Line Number");
		Dialogs.until("the first line first", () -> "S8001".equals(((ItemDataModel) controller().getHardwareTablePanel().getRow(0)).getSERIAL()));

		menu(frame, "Edit", "Delete Zero Priced");
		assertEquals("Removing zero priced hardware/parts.  Continue?", Dialogs.answer(null, "Yes"));
		// P200 at 0.00 is the only zero-priced line; it moves from the parts list to the deleted
		// list.
		Dialogs.until("P200 deleted", () -> deal.getPartsList().size() == 4 && deal.getDeletedItemList().size() == 1);
		Dialogs.handled("Delete Zero Priced");
		select(controller().getPartsTablePanel(), row -> "P400".equals(((ItemDataModel) row).getPART_NUMBER()));
		menu(frame, "Edit", "Delete Selected");
		assertEquals("Removing selected hardware/parts.  Continue?", Dialogs.answer(null, "Yes"));
		Dialogs.until("P400 deleted", () -> deal.getPartsList().size() == 3 && deal.getDeletedItemList().size() == 2);
		Dialogs.handled("Delete Selected");
		// Deleting unassigned parts leaves the total unchanged, since unassigned parts never
		// counted.
		assertEquals("30000.00", deal.getTOTAL_AMOUNT());

		menu(frame, "Edit", "Select All");
		Dialogs.until("all selected", () -> controller().getSelectedParts().size() == 3);
		menu(frame, "Edit", "Unselect All");
		Dialogs.until("none selected", () -> controller().getSelectedParts().isEmpty() && controller().getSelectedHardware().isEmpty());
		menu(frame, "Edit", "Select All");
		Dialogs.until("all selected", () -> controller().getSelectedParts().size() == 3);
		Dialogs.click(Dialogs.button(frame, "Assign Parts"));
		Dialogs.until("the parts assigned", () -> deal.getPartsList().isEmpty());
		Dialogs.handled("Assign Parts");
		// Assigning all three parts adds 300.00 + 300.00 + 150.00 to 30000.00.
		assertEquals("30750.00", deal.getTOTAL_AMOUNT());

		menu(frame, "Edit", "Select All");
		// Five hardware rows: the two machines plus the three parts now assigned to them.
		Dialogs.until("all selected", () -> controller().getSelectedHardware().size() == 5);
		Dialogs.click(Dialogs.button(frame, "Unassign Parts"));
		Dialogs.until("the parts unassigned", () -> deal.getPartsList().size() == 3);
		Dialogs.handled("Unassign Parts");
		assertEquals("30000.00", deal.getTOTAL_AMOUNT());

		menu(frame, "Edit", "Special Select / Unselect");
		SpecialSelectViewFrame special = Programs.showing(SpecialSelectViewFrame.class);
		SpecialSelectEventController picks = (SpecialSelectEventController) special.getEventController();
		select(picks.getHardwareTablePanel(), row -> true);
		select(picks.getPartsTablePanel(), row -> "P100".equals(((ItemDataModel) row).getPART_NUMBER()));
		Dialogs.click(Dialogs.button(special, "Assign Parts"));
		Dialogs.until("P100 assigned", () -> deal.getPartsList().size() == 1);
		Dialogs.closed(special, "Assign Parts");
		assertEquals("P300", ((ItemDataModel) deal.getPartsList().get(0)).getPART_NUMBER());
		// Only the two P100 items get assigned, 30000.00 + 600.00; P300 stays the one unassigned
		// part.
		assertEquals("30600.00", deal.getTOTAL_AMOUNT());
	}

	/**
	 * Edit → Modify Selected on P300: a bad invoice date is refused; a new price is taken. On S8001: a customer. On both
	 * machines: their differing description, customer and enterprise are shown blank and left alone, the new term taken by both.
	 */
	@Test
	@Order(3)
	void modifiesSelectedLines() throws Exception {
		select(controller().getPartsTablePanel(), row -> true);
		menu(frame, "Edit", "Modify Selected");
		ModifyViewFrame modify = Programs.showing(ModifyViewFrame.class);
		// An impossible date is refused with the same message as a missing invoice number or date.
		type(modify, "JTextFieldInvoiceDate", "2030/13/45");
		Dialogs.click(Dialogs.button(modify, "Update"));
		assertEquals("You must enter both Invoice Number and Invoice Date", Dialogs.answer(null, "OK"));
		type(modify, "JTextFieldInvoiceDate", "2030/02/01");
		type(modify, "JTextFieldPrice", "100.00");
		Dialogs.click(Dialogs.button(modify, "Update"));
		// The price lands on the only remaining part, P300.
		Dialogs.until("the new price", () -> "100.00".equals(((ItemDataModel) deal.getPartsList().get(0)).getPRICE()));
		Dialogs.closed(modify, "Update");

		ItemDataModel first = (ItemDataModel) deal.getHardwareList().get(0), second = (ItemDataModel) deal.getHardwareList().get(1);
		select(controller().getHardwareTablePanel(), row -> row == first);
		menu(frame, "Edit", "Modify Selected");
		ModifyViewFrame one = Programs.showing(ModifyViewFrame.class);
		type(one, "JTextFieldCustomerNumber", "70707070");
		Dialogs.click(Dialogs.button(one, "Update"));
		Dialogs.closed(one, "Update");
		select(controller().getHardwareTablePanel(), row -> row == first || row == second);
		menu(frame, "Edit", "Modify Selected");
		ModifyViewFrame both = Programs.showing(ModifyViewFrame.class);
		// The two machines' descriptions differ, so the shared window shows the field blank and
		// leaves each unchanged.
		assertEquals("", Dialogs.find(both, JTextComponent.class, f -> "JTextFieldDescription".equals(f.getName())).getText());
		type(both, "JTextFieldTerm", "48");
		Dialogs.click(Dialogs.button(both, "Update"));
		Dialogs.closed(both, "Update");
		// S8001 keeps the customer set earlier, while S8002 keeps its empty customer and
		// enterprise, and both take term 48.
		assertEquals("S8001 48 TEST LINE T8001 70707070 / S8002 48 TEST LINE T8002  ", first.getSERIAL() + " " + first.getTERM() + " "
				+ first.getDESCRIPTION() + " " + first.getCUSTOMER_NUMBER() + " / " + second.getSERIAL() + " " + second.getTERM() + " "
				+ second.getDESCRIPTION() + " " + second.getCUSTOMER_NUMBER() + " " + second.getCUSTOMER_ENTERPRISE_NUMBER());
	}

	/** Edit → Other Charges on P300: a type/model not in the code lists is refused; 999T-001 becomes an other-charge line. */
	@Test
	@Order(4)
	void convertsPartsToAnOtherCharge() throws Exception {
		select(controller().getPartsTablePanel(), row -> true);
		menu(frame, "Edit", "Other Charges");
		OtherChargesViewFrame charges = Programs.showing(OtherChargesViewFrame.class);
		// 7979-T01 is a machine type/model, so the window refuses it as an other charge.
		type(charges, "JTextFieldTypeModel1", "7979");
		type(charges, "JTextFieldTypeModel", "T01");
		Dialogs.click(Dialogs.button(charges, "Ok"));
		assertEquals("Type/Model are not valid 999x Type/Models", Dialogs.answer(null, "OK"));
		type(charges, "JTextFieldTypeModel1", "999T");
		type(charges, "JTextFieldTypeModel", "001");
		Dialogs.click(Dialogs.button(charges, "Ok"));
		// P300 leaves the parts list and becomes a third hardware-table line with one charge under
		// it; its 100.00 now counts, giving 30700.00.
		Dialogs.until("the other-charge line", () -> deal.getHardwareList().size() == 3 && deal.getPartsList().isEmpty());
		Dialogs.closed(charges, "Ok");
		assertEquals(1, deal.getOtherChargeList().size());
		assertEquals("30700.00", deal.getTOTAL_AMOUNT());

		select(controller().getHardwareTablePanel(), row -> ((ItemDataModel) row).isOtherCharge());
		menu(frame, "Edit", "Modify Selected");
		ModifyViewFrame modify = Programs.showing(ModifyViewFrame.class);
		type(modify, "JTextFieldPrice", "150.00");
		Dialogs.click(Dialogs.button(modify, "Update"));
		// The other charge's price comes from its charges, so the modify window refuses a direct
		// price and is cancelled.
		assertTrue(Dialogs.answer(null, "OK").startsWith("A 999x charge price can not be updated directly."));
		Dialogs.click(Dialogs.button(modify, "Cancel"));
		Dialogs.closed(modify, "Cancel");
	}

	/** Deal → Invoice Details: no variance on a settled invoice; T8002 (50.00 left) gets variance P, payment C and a supplier its lines take. */
	@Test
	@Order(5)
	void editsInvoiceDetails() throws Exception {
		menu(frame, "Deal", "Invoice Details");
		InvoiceViewFrame invoices = Programs.showing(InvoiceViewFrame.class);
		InvoiceEventController details = (InvoiceEventController) invoices.getEventController();
		select(details.getTablePanel(), row -> "T8001".equals(((InvoiceDataModel) row).getINVOICE_NUMBER()));
		// T8001's configured lines match its 20600.00 total, so a variance on its zero remaining
		// balance is refused.
		choose(invoices, "JComboBoxVariance1", 3);
		Dialogs.click(Dialogs.button(invoices, "Update"));
		assertEquals("VARIANCE_CODE cannot be entered for invoice remaining balances of 0", Dialogs.answer(null, "OK"));
		select(details.getTablePanel(), row -> "T8002".equals(((InvoiceDataModel) row).getINVOICE_NUMBER()));
		choose(invoices, "JComboBoxVariance1", 3);
		choose(invoices, "JComboBoxPaymentMethod1", 1);
		type(invoices, "JTextFieldFreeForm1", "OTHER SUPPLIER");
		Dialogs.click(Dialogs.button(invoices, "Update"));
		InvoiceDataModel t8002 = (InvoiceDataModel) deal.getInvoiceList().get(1);
		Dialogs.until("the variance", () -> "P".equals(t8002.getVARIANCE_CODE()));
		assertEquals("C", t8002.getPAYMENT_METHOD());
		// Column 9 is the remaining balance; T8002's 50.00 comes from 10150.00 less the machine
		// and the 100.00 charge.
		assertEquals("50.00", t8002.getString(9));
		Dialogs.click(Dialogs.button(invoices, "Ok"));
		Dialogs.closed(invoices, "Ok");
		// Once the details window closes, the supplier typed for T8002 is copied to every line of
		// that invoice.
		Dialogs.until("the lines' supplier", () -> deal.getHardwareList().stream()
				.filter(i -> "T8002".equals(((ItemDataModel) i).getINVOICE_NUMBER())).allMatch(i -> "OTHER SUPPLIER".equals(((ItemDataModel) i).getSUPPLIER_NAME())));
	}

	/**
	 * Deal → Ok: the next ICAD number, CA1–CA4, the EDI used quantities; ICA → Open shows it; without a machine and
	 * its part a second save replaces its rows and frees their EDI lines.
	 */
	@Test
	@Order(6)
	void savesTheDealAndSavesItAgainWhenOpened() throws Exception {
		menu(frame, "Deal", "Ok");
		// A new deal draws the next ICAD number from the counter row, checked below to be 1 after
		// this first save.
		assertEquals(icad, confirmed());
		assertEquals(1, count("A81T0CA1", "A_TOTAL_INV_AMT = 30700.00"));
		assertEquals(5, count("A81T0CA2", "1 = 1"));
		assertEquals(1, count("A81T0CA3", "I_INVOICE_NO = 'T8002' AND C_VARIANCE = 'P' AND C_PMT_METHOD = 'C' AND N_SUPPLIER = 'OTHER SUPPLIER'"));
		assertEquals(1, count("A81T0CA4", "I_PART = 'P300'"));
		assertEquals(1, value("SELECT I_NO FROM " + schema + "A81T0GEN WHERE I_REC_TYPE = 'ICAD'"));
		assertEquals(2, value("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8001' AND LINE_NO = 2"));
		// Only the machine line and the P100 line are flagged as used; the deleted P200 and P400
		// are not.
		assertEquals(2, value("SELECT COUNT(*) FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8001' AND CONFIG_USED_FLAG = 'Y'"));

		menu(main, "ICA", "Open");
		OpenICAViewFrame open = Programs.showing(OpenICAViewFrame.class);
		// The number is typed without its leading part, just its last character, e.g. 1 for
		// J0000001.
		type(open, "JTextFieldICADNumber1", icad.substring(icad.length() - 1));
		Dialogs.click(Dialogs.button(open, "Open"));
		frame = Programs.showing(DealViewFrame.class);
		deal = (DealDataModel) frame.getEventController().getDataModel();
		assertEquals(icad, deal.getICAD_NUMBER());
		// A reopened deal is marked not new, so saving it again must reuse its number rather than
		// draw one.
		assertEquals("N", deal.getNEW_ICAD());
		assertEquals(3, deal.getHardwareList().size());
		assertEquals(1, deal.getOtherChargeList().size());
		assertEquals("30700.00", deal.getTOTAL_AMOUNT());

		// The filter skips part rows that carry S8002 so that only the machine is selected.
		select(controller().getHardwareTablePanel(), row -> "S8002".equals(((ItemDataModel) row).getSERIAL()) && !((ItemDataModel) row).isPart());
		menu(frame, "Edit", "Delete Selected");
		assertEquals("Removing selected hardware/parts.  Continue?", Dialogs.answer(null, "Yes"));
		// A second confirmation follows because S8002 has an assigned part, which is deleted with
		// it.
		assertTrue(Dialogs.answer(null, "Yes").startsWith("One or more type/serial with assigned"));
		Dialogs.until("S8002 and its part deleted", () -> deal.getDeletedItemList().size() == 2);
		// Removing S8002 and its assigned P100 takes 10000.00 + 300.00 off 30700.00.
		assertEquals("20400.00", deal.getTOTAL_AMOUNT());
		menu(frame, "Deal", "Ok");
		InvoiceViewFrame invoices = Programs.showing(InvoiceViewFrame.class);
		select(((InvoiceEventController) invoices.getEventController()).getTablePanel(), row -> "T8001".equals(((InvoiceDataModel) row).getINVOICE_NUMBER()));
		// T8001 now leaves 300.00, the P100 that went with S8002, so a variance is accepted this
		// time.
		choose(invoices, "JComboBoxVariance1", 3);
		Dialogs.click(Dialogs.button(invoices, "Update"));
		Dialogs.until("the variance", () -> "P".equals(((InvoiceDataModel) deal.getInvoiceList().get(0)).getVARIANCE_CODE()));
		Dialogs.click(Dialogs.button(invoices, "Ok"));
		Dialogs.closed(invoices, "Ok");
		Dialogs.click(Dialogs.button(frame, "Ok"));
		assertEquals(icad, confirmed());
		assertEquals(1, count("A81T0CA1", "A_TOTAL_INV_AMT = 20400.00"));
		// The second save replaces the deal's rows, so only three CA2 rows remain instead of five.
		assertEquals(3, count("A81T0CA2", "1 = 1"));
		assertEquals(2, count("A81T0CA3", "1 = 1"));
		assertEquals(1, value("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8001' AND LINE_NO = 2"));
		// The removed machine's EDI line and serial are released back to unused.
		assertEquals(0, value("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8002' AND LINE_NO = 1"));
		assertEquals(0, value("SELECT COUNT(*) FROM ECCI1DBA.TINVSER WHERE SERIAL_NO = 'S8002' AND CONFIG_USED_FLAG = 'Y'"));
		assertEquals(1, count("A81T0CA4", "I_PART = 'P300' AND I_INPUT_TYPE = 'E' AND LINE_NO = 2"));
		// The counter still reads 1, so the resave did not draw another number.
		assertEquals(1, value("SELECT I_NO FROM " + schema + "A81T0GEN WHERE I_REC_TYPE = 'ICAD'"));
	}

	/**
	 * Edit → Modify Selected on T8003's other charge and its unassigned part: the part keeps its own item type and stays unassigned.
	 * The Cancel button discards a new deal: no number is drawn and nothing is written.
	 */
	@Test
	@Order(7)
	void cancelsADeal() throws Exception {
		menu(main, "ICA", "New");
		searchAndCreate("T8003");
		DealViewFrame cancelled = Programs.showing(DealViewFrame.class);
		DealEventController lines = (DealEventController) cancelled.getEventController();
		DealDataModel t8003 = (DealDataModel) lines.getDataModel();
		// T8003's 999T-001 line counts as hardware next to the machine, and P500 is the single
		// part.
		Dialogs.until("the lines", () -> t8003.getHardwareList().size() == 2 && t8003.getPartsList().size() == 1);
		select(lines.getHardwareTablePanel(), row -> ((ItemDataModel) row).isOtherCharge());
		select(lines.getPartsTablePanel(), row -> true);
		menu(cancelled, "Edit", "Modify Selected");
		ModifyViewFrame modify = Programs.showing(ModifyViewFrame.class);
		type(modify, "JTextFieldTerm", "48");
		Dialogs.click(Dialogs.button(modify, "Update"));
		Dialogs.closed(modify, "Update");
		// The part keeps its own item type and stays unassigned while taking the new term.
		assertEquals("P500 48", ((ItemDataModel) t8003.getPartsList().get(0)).getPART_NUMBER() + " " + ((ItemDataModel) t8003.getPartsList().get(0)).getTERM());
		Dialogs.click(Dialogs.button(cancelled, "Cancel"));
		Dialogs.closed(cancelled, "Cancel");
		// Cancelling a new deal writes nothing: CA3 still holds only the two invoices of the
		// earlier deal.
		assertEquals(2, count("A81T0CA3", "1 = 1"));
		assertEquals(1, value("SELECT I_NO FROM " + schema + "A81T0GEN WHERE I_REC_TYPE = 'ICAD'"));
		// value reads only the first matching row, so this checks the first T8003 detail row.
		assertEquals(0, value("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8003'"));
	}

	/** A failed count check rolls the whole save back, the EDI updates included. */
	@Test
	@Order(8)
	void rollsTheSaveBackWhenACountCheckFails() throws Exception {
		try (Connection c = Programs.db()) {
			// The trigger adds a CA4 row holding only I_ICAD_NO for each CA3 insert, which makes
			// the save's CA4 count check fail.
			sql(c, "CREATE TRIGGER " + schema + "EXTRA AFTER INSERT ON " + schema + "A81T0CA3 REFERENCING NEW AS N FOR EACH ROW "
					+ "INSERT INTO " + schema + "A81T0CA4 (I_ICAD_NO) VALUES (N.I_ICAD_NO)");
		}
		menu(main, "ICA", "New");
		searchAndCreate("T8004");
		frame = Programs.showing(DealViewFrame.class);
		menu(frame, "Deal", "Ok");
		InvoiceViewFrame invoices = Programs.showing(InvoiceViewFrame.class);
		Dialogs.click(Dialogs.button(invoices, "Ok"));
		Dialogs.closed(invoices, "Ok");
		Dialogs.click(Dialogs.button(frame, "Ok"));
		assertTrue(Dialogs.answer(null, "OK").startsWith("Data integrity failed for CA4 table.0 Rows Inserted <> 1"));
		assertEquals("Error validating ICAD Data", Dialogs.answer(null, "OK"));
		assertTrue(frame.isShowing());
		// The number this failed save would carry ends in 2; no CA1 row exists for it after the
		// rollback.
		assertEquals(0, value("SELECT COUNT(*) FROM " + schema + "A81T0CA1 WHERE I_ICAD_NO = '" + icad.substring(0, 7) + "2'"));
		// The trigger's row is rolled back with the rest, so no CA4 row without a part remains.
		assertEquals(0, value("SELECT COUNT(*) FROM " + schema + "A81T0CA4 WHERE I_PART IS NULL"));
		assertEquals(0, value("SELECT CONFIG_USED_QTY FROM ECCI1DBA.TINVDTL WHERE INVOICE_NO = 'T8004'"));
	}

	/** The reserve step of the ICAD counter updates the ICAD row only, whatever other counters hold. */
	@Test
	@Order(9)
	void reservesTheNextNumberOnTheICADCounterOnly() throws Exception {
		try (Connection c = Programs.db()) {
			// A second counter row with its own value shows whether the reserve step touches rows
			// other than ICAD.
			sql(c, "INSERT INTO " + schema + "A81T0GEN VALUES ('SUPP', 2)");
		}
		DealDataModel next = new DealDataModel();
		assertTrue(next.retrieveNextIcadNumber());
		// The expected number keeps the first seven characters of icad and ends in 3.
		assertEquals(icad.substring(0, 7) + "3", next.getICAD_NUMBER());
		assertEquals(2, value("SELECT I_NO FROM " + schema + "A81T0GEN WHERE I_REC_TYPE = 'SUPP'"));
	}

	DealEventController controller() {
		// Always reads the current frame field, so it follows whichever deal window the last test
		// opened.
		return (DealEventController) frame.getEventController();
	}

	JTable partsTable() {
		return controller().getPartsTablePanel().getScrollPaneTable();
	}

	/** Types the invoice number into the open New ICA window, searches, and presses New once it is listed. */
	void searchAndCreate(String invoice) throws Exception {
		NewICAViewFrame search = Programs.showing(NewICAViewFrame.class);
		type(search, "JTextFieldEIN1", invoice);
		Dialogs.click(Dialogs.button(search, "Search"));
		// Waits for exactly one listed invoice before pressing New, since the search fills its
		// table asynchronously.
		Dialogs.until("the invoice listed", () -> ((ICAEventController) search.getEventController()).getTableModel().getRowCount() == 1);
		Dialogs.click(Dialogs.button(search, "New"));
		Dialogs.closed(search, "New");
	}

	/** Presses Ok on the deal window's invoice details, then reads the ICAD number of the confirmation and closes it. */
	String confirmed() throws Exception {
		DealConfirmationViewFrame confirmation = Programs.showing(DealConfirmationViewFrame.class);
		String number = Dialogs.find(confirmation, JTextComponent.class, f -> "JTextFieldICADNumber1".equals(f.getName())).getText();
		Dialogs.click(Dialogs.button(confirmation, "Ok"));
		Dialogs.closed(confirmation, "Ok");
		return number;
	}

	static void menu(JFrame frame, String menu, String item) {
		// The menu is found by its text in the bar, then the item is pressed from its popup.
		JMenu m = Dialogs.find(frame.getJMenuBar(), JMenu.class, x -> menu.equals(x.getText()));
		Dialogs.click(Dialogs.button(m.getPopupMenu(), item));
	}

	static void type(JFrame frame, String field, String text) throws Exception {
		// Runs on the event thread and waits for it, so the text is set before the next button
		// press.
		SwingUtilities.invokeAndWait(() -> Dialogs.find(frame, JTextComponent.class, f -> field.equals(f.getName())).setText(text));
	}

	static void choose(JFrame frame, String combo, int index) throws Exception {
		SwingUtilities.invokeAndWait(() -> Dialogs.find(frame, JComboBox.class, f -> combo.equals(f.getName())).setSelectedIndex(index));
	}

	static void select(TablePanel panel, Predicate<Object> rows) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JTable table = panel.getScrollPaneTable();
			// Clearing first makes the selection exactly the rows the predicate accepts.
			table.clearSelection();
			for (int i = 0; i < table.getRowCount(); i++)
				if (rows.test(panel.getRow(i)))
					table.addRowSelectionInterval(i, i);
		});
	}

	int count(String table, String where) throws Exception {
		// Every check is scoped to this run's ICAD number; callers pass 1 = 1 when no other
		// condition applies.
		return value("SELECT COUNT(*) FROM " + schema + table + " WHERE I_ICAD_NO = '" + icad + "' AND " + where);
	}

	static int value(String query) throws Exception {
		try (Connection c = Programs.db(); ResultSet r = c.createStatement().executeQuery(query)) {
			// The query must return a row; only column 1 of the first row is read.
			assertTrue(r.next());
			return r.getInt(1);
		}
	}

	static void sql(Connection c, String sql, Object... values) throws Exception {
		try (PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			s.executeUpdate();
		}
	}

	/** An EDI invoice of 2030-02-01 with its APTS row; each line: line no, quantity, unit price, part, type, model, serial. */
	void invoice(Connection c, String number, String total, Object[][] lines) throws Exception {
		// The header carries the trading-partner id and country, and the matching APTS row the
		// line of business, both taken from the subclass.
		sql(c, "INSERT INTO ECCI1DBA.TINVHDR VALUES (?, '2030-02-01', 'IN', 'PO1', 'TEST CUSTOMER', '00123456', '00123456', ?, ?,"
				+ " 'TEST CUSTOMER', '1 TEST STREET', '', 'TORONTO', 'ON', '2030-02-01', 'M5V1A1', 'SUPPLIER01', 0, 0, 0, 'CC', ?, 'ICC')",
				number, new java.math.BigDecimal(total), tpid, country);
		sql(c, "INSERT INTO IGFRDBINT.INVCNTLCA VALUES (?, '2030-02-01', 'CAD', ?, ?, 'TEST SUPPLIER', 'ON', 'IN', 0, 0, ?, 'B1', 'SUPPLIER01', ?)",
				number, new java.math.BigDecimal(total), new java.math.BigDecimal(total), tpid, lob);
		for (Object[] l : lines) {
			sql(c, "INSERT INTO ECCI1DBA.TINVDTL VALUES (?, '2030-02-01', ?, ?, ?, 0, ?, 0, 'N', ?, 0, ?, '', ?, ?, ?)",
					number, tpid, country, l[0], l[1], new java.math.BigDecimal((String) l[2]), "TEST LINE " + number, l[3], l[4], l[5]);
			// Only lines with a serial get a serial row, so part and charge lines have none.
			if (l[6] != null)
				sql(c, "INSERT INTO ECCI1DBA.TINVSER VALUES (?, '2030-02-01', ?, ?, ?, 0, 1, ?, '', 'N')", number, tpid, country, l[0], l[6]);
		}
	}
}
