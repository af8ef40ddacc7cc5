package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.DealViewFrame;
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
		main = Documents.start(ftpRoot);
		try (Connection c = Programs.db()) {
			for (String row : new String[] {
					"INSERT INTO A81DDBA.A81T0CA1 VALUES ('J0000101', 'CAUSER', '2030-02-05 10:00:00', 'PO7002', '', 'SAMPLE ICAD CANADA', '',"
							+ " '2030-02-02', 12150.00, 0, 0, 0, 'N')",
					"INSERT INTO A81DDBA.A81T0CA2 VALUES ('J0000101', 1, 'CA7002', '2030-02-02', 'CAUSER', '', '2030-02-05 10:00:00', 'CA001',"
							+ " 12000.00, 0, 0, '8203', 'E4A', 'CAB0001', 'SERVER', 'E', '00123456', '0', '', 1, 0, '', '', 36, 'OE', 'IB', '', 'SUPCA00001')",
					"INSERT INTO A81DDBA.A81T0CA3 VALUES ('J0000101', 'CA7002', 12150.00, '2030-02-02', '2030-02-05 10:00:00', 'CA001',"
							+ " 'SAMPLE CUSTOMER LTD', '', '', '', '', '', 'SAMPLE CUSTOMER LTD', '100 SAMPLE STREET', '', 'TORONTO', 'ON', 'M5V1A1',"
							+ " 'SUPCA00001', 'SAMPLE SUPPLIER CANADA', '', 12000.00, '')",
					"INSERT INTO IGFRDBINT.TPIDACTP99 VALUES ('CA001', '', 'SUPCA00001', 'SAMPLE CUSTOMER LTD')" })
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
		ArrayList<?> icads = (ArrayList<?>) main.getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.ICADDATA);
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0009999");
		Documents.press(main, "Add ICAD");
		assertEquals("ICAD Number does not exist", Documents.message());
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0000101");
		Documents.press(main, "Add ICAD");
		Dialogs.until("the ICAD added", () -> icads.size() == 1);
		Documents.type(DataModelCreateSupplement.ICAD_NUMBER, "J0000101");
		Documents.press(main, "Add ICAD");
		assertEquals("ICAD Number all ready added", Documents.message());
		Documents.press(main, "Remove ICAD");
		assertEquals("Choose icad to remove", Documents.message());
		Dialogs.until("the ICAD removed", () -> icads.isEmpty());
	}

	/** Invoice Configuration Open: the ICAD window's Open comes back through the bridge and the ICAD shows in the deal window. */
	@Test
	@Order(2)
	void opensAnIcad() throws Exception {
		Documents.choose("Invoice Configuration");
		Documents.press(main, "Open");
		OpenICAViewFrame open = Programs.showing(OpenICAViewFrame.class);
		Documents.type(Dialogs.find(open, JTextFieldICADNumber.class, x -> true), "J0000101");
		Documents.press(open, "Open");
		DealViewFrame deal = Programs.showing(DealViewFrame.class);
		assertEquals("J0000101", ((DealDataModel) deal.getEventController().getDataModel()).getICAD_NUMBER());
		SwingUtilities.invokeAndWait(deal::dispose);
	}

	/** Invoice Configuration Reset: the ICAD window's Reset frees the ICAD of its supplement, and the window closes through the bridge. */
	@Test
	@Order(3)
	void resetsAnIcad() throws Exception {
		try (Connection c = Programs.db()) {
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CA1 SET I_SUPPLM_NO = 'S00000101' WHERE I_ICAD_NO = 'J0000101'");
		}
		Documents.press(main, "Reset");
		ResetICAViewFrame reset = Programs.showing(ResetICAViewFrame.class);
		Documents.type(Dialogs.find(reset, JTextFieldICADNumber.class, x -> true), "J0000101");
		Documents.press(reset, "Reset");
		assertEquals("ICA number J0000101 has been reset", Documents.message());
		Dialogs.until("the reset window closed", () -> !reset.isShowing());
		assertEquals("", Documents.value("SELECT I_SUPPLM_NO FROM A81DDBA.A81T0CA1 WHERE I_ICAD_NO = 'J0000101'").trim());
	}

	/** Invoice Configuration Create opens the new-ICAD window; its Cancel comes back through the bridge, which closes it. */
	@Test
	@Order(4)
	void createOpensTheNewIcadWindow() throws Exception {
		Documents.press(main, "Create");
		NewICAViewFrame create = Programs.showing(NewICAViewFrame.class);
		Documents.press(create, "Cancel");
		Dialogs.until("the new-ICAD window closed", () -> !create.isShowing());
	}
}
