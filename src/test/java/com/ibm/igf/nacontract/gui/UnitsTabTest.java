/*
 * Drives one Finite document's Units tab through a single program run. Each test starts from the
 * state the one before it left: the quote's single unit, then its imported serial, its feature,
 * its modified serial, and finally the committed document. The static frame and units table are
 * shared by all tests, and the Order annotations fix their sequence.
 * theUnitsReachTheCommittedDocument points units at the table of the reopened document, so every
 * later test works on that window. GUI changes go through SwingUtilities.invokeAndWait so they
 * finish on the event thread before the next step. Results that appear later are awaited with
 * Dialogs.until rather than asserted at once.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitParts;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelTableAddUnits;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The Units tab of a Finite document created on the main panel (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UnitsTabTest {
	/**
	 * JUnit creates one directory for the whole class because the field is static. It is handed to
	 * DocumentWindows.start as the file root and also holds the serials file that
	 * importsASerialFromAFile writes.
	 */
	@TempDir
	static Path ftpRoot;
	/**
	 * The Finite document window opened once in create; the tests only read components from it.
	 */
	static JFrameCreateFinite frame;
	/**
	 * The Units table of the open document. It is reassigned in theUnitsReachTheCommittedDocument,
	 * so tests ordered after it act on the reopened document's table.
	 */
	static JTableAddUnits units;

	/**
	 * Runs once before all tests, so the document exists before the first test waits for its unit.
	 */
	@BeforeAll
	static void create() throws Exception {
		// The extra PRODREF row supplies the "CACHE FEATURE" description that assignsAFeature
		// later expects to see for feature 3001.
		JPanelCreateSupplement panel = DocumentWindows.start(ftpRoot, "INSERT INTO APP.PRODREF VALUES ('649', '21453001', 'MF', 'CACHE FEATURE', 'FONCTION CACHE');");
		// Opens the document through the radio button named JRadioButtonFiniteTransactionDocument
		// and expects a JFrameCreateFinite window.
		frame = DocumentWindows.create(panel, "JRadioButtonFiniteTransactionDocument", JFrameCreateFinite.class);
		// The filter x -> true accepts the first JTableAddUnits found, which relies on the window
		// holding only one.
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true);
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/**
	 * Reads the net price total from the table's component list at index TOTAL_NET_PRICE, as
	 * formatted text. With the quote's unit it reads "25000.00"; with no unit it reads "0.00".
	 */
	static String total() {
		return ((JTextField) units.getComponentList()[DataModelTableAddUnits.TOTAL_NET_PRICE]).getText();
	}

	/** Remove's "Proceed?" closed with its window close, not answered, takes no unit off. */
	@Test
	@Order(0)
	void removeClosedUnansweredKeepsTheUnit() throws Exception {
		// The document's units load after the window opens, so the list size is awaited before a
		// row is selected.
		Dialogs.until("the quote's unit", () -> units.getModel().getArrayList().size() == 1);
		// Remove acts on the selected row, so row 0 is selected on the event thread first.
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Remove"));
		// The confirmation dialog is found through its option pane with a Yes button. A
		// WINDOW_CLOSING event then shuts it without either answer being chosen.
		java.awt.Window dialog = SwingUtilities.getWindowAncestor(Dialogs.pane("Yes"));
		SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new java.awt.event.WindowEvent(dialog, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Dialogs.handled("Remove");
		// A closed, unanswered prompt must leave the list at one unit; the total and serial used
		// by the next tests depend on it.
		assertEquals(1, units.getModel().getArrayList().size());
	}

	/** The quote's unit is on the tab with its total; Import offers it (DL, no serial) and Assign gives it the file's serial. */
	@Test
	@Order(1)
	void importsASerialFromAFile() throws Exception {
		Dialogs.until("the quote's unit", () -> units.getModel().getArrayList().size() == 1);
		// The total of the one unit the quote brought in.
		assertEquals("25000.00", total());
		// The serial is written in lower case with a hyphen. The assertion at the end of this test
		// expects "78C1234", so Assign upper-cases it and drops the hyphen.
		Path serials = Files.writeString(ftpRoot.resolve("serials.txt"), "78-c1234\n");
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Import"));
		// Import opens a separate window, which is waited for before its table is searched.
		JFrameImport importFrame = Programs.showing(JFrameImport.class);
		JTableImport table = Dialogs.find(importFrame, JTableImport.class, x -> true);
		Dialogs.click(Dialogs.button(table, "Load"));
		// Load opens a file chooser; Dialogs.choose picks the file just written.
		Dialogs.choose(serials.toFile());
		// The file has one line, so one row appears in the second table.
		Dialogs.until("the serial loaded", () -> table.getScrollPaneTable1().getRowCount() == 1);
		// Both selections are made in one event-thread task: the unit row in the first table and
		// the serial row in the second. Assign pairs whichever rows are selected.
		SwingUtilities.invokeAndWait(() -> {
			table.getScrollPaneTable().setRowSelectionInterval(0, 0);
			table.getScrollPaneTable1().setRowSelectionInterval(0, 0);
		});
		Dialogs.click(Dialogs.button(table, "Assign"));
		// An assigned unit leaves the first table, so a row count of zero shows that Assign has
		// finished.
		Dialogs.until("the serial assigned", () -> table.getScrollPaneTable().getRowCount() == 0);
		Dialogs.click(Dialogs.button(table, "Ok"));
		// Ok closes the import window; the serial is checked only once that has happened.
		Dialogs.closed(importFrame, "Ok");
		assertEquals("78C1234", ((DataModelAddUnits) units.getModel().getArrayList().get(0)).getSERIAL());
	}

	/** Feature/RPQ: an unknown feature is refused; a known one gets its description and reaches the unit's part list. */
	@Test
	@Order(2)
	void assignsAFeature() throws Exception {
		// Feature/RPQ works on the selected unit, so row 0 is selected first.
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Feature/RPQ"));
		JTableAssignUnitParts parts = Dialogs.find(Programs.showing(JFrameAssociateParts.class), JTableAssignUnitParts.class, x -> true);
		Dialogs.click(Dialogs.button(parts, "New"));
		JPanelAssignUnitParts detail = Dialogs.find(Programs.showing(JFrameAssociatePartsDetail.class), JPanelAssignUnitParts.class, x -> true);
		// Feature 9999 is meant to be refused. The quantity of 2 stays in the field for the second
		// Add.
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) detail.getComponentList()[DataModelAssignUnitParts.FEAT_OR_RPQ]).setText("9999");
			((JTextField) detail.getComponentList()[DataModelAssignUnitParts.QTY]).setText("2");
		});
		Dialogs.click(Dialogs.button(detail, "Add"));
		// The refusal comes as a message dialog, and its text is returned once OK is pressed. The
		// detail window stays open, so only the feature number needs changing.
		assertEquals("Feature/RPQ not found.", Dialogs.answer(null, "OK"));
		SwingUtilities.invokeAndWait(() -> ((JTextField) detail.getComponentList()[DataModelAssignUnitParts.FEAT_OR_RPQ]).setText("3001"));
		Dialogs.click(Dialogs.button(detail, "Add"));
		// With a known feature, Add puts one entry on the part list and closes the detail window.
		Dialogs.until("the feature listed", () -> parts.getModel().getArrayList().size() == 1);
		Dialogs.closed(SwingUtilities.getWindowAncestor(detail), "Add");
		Dialogs.click(Dialogs.button(parts, "Ok"));
		DataModelAddUnits unit = (DataModelAddUnits) units.getModel().getArrayList().get(0);
		// Ok on the parts window copies the list into the unit's PART_LIST, which is awaited
		// before the window is expected to close.
		Dialogs.until("the unit's part list", () -> ((java.util.List<?>) unit.get(DataModelAddUnits.PART_LIST)).size() == 1);
		Dialogs.closed(SwingUtilities.getWindowAncestor(parts), "Ok");
		DataModelAssignUnitParts part = (DataModelAssignUnitParts) ((java.util.List<?>) unit.get(DataModelAddUnits.PART_LIST)).get(0);
		// The description is compared after trim, so padding on the stored value does not matter.
		assertEquals("CACHE FEATURE", part.getString(DataModelAssignUnitParts.DESCRIPTION).trim());
	}

	/** Modify opens the unit detail window: a generic type/model, another type than the quote's and a short serial are refused with the code's message, a good one updates the unit. */
	@Test
	@Order(3)
	void modifyChecksTheSerial() throws Exception {
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Modify"));
		JPanelAddUnits detail = Dialogs.find(Programs.showing(JFrameAddUnitsDetail.class), JPanelAddUnits.class, x -> true);
		JTextField serial = (JTextField) detail.getComponentList()[DataModelAddUnits.SERIAL];
		JTextField type = (JTextField) detail.getComponentList()[DataModelAddUnits.TYPE];
		JTextField model = (JTextField) detail.getComponentList()[DataModelAddUnits.MODEL];
		// Each Update below breaks one rule at a time, restoring the field broken before it. First
		// the model is set to "8XX", which is refused as generic.
		SwingUtilities.invokeAndWait(() -> model.setText("8XX"));
		Dialogs.click(Dialogs.button(detail, "Update"));
		assertEquals("Generic type/model cannot be used; enter the specific type/model.", Dialogs.answer(null, "OK"));
		// The model is restored to the quote's model so that only the type check can fail next.
		SwingUtilities.invokeAndWait(() -> model.setText("8A4"));
		// Type 9999 is refused because it cannot be interchanged with the quote's type 2145.
		SwingUtilities.invokeAndWait(() -> type.setText("9999"));
		Dialogs.click(Dialogs.button(detail, "Update"));
		assertEquals("Type/model is not interchangeable with the original unit.", Dialogs.answer(null, "OK"));
		SwingUtilities.invokeAndWait(() -> type.setText("2145"));
		// The type is back to 2145, and the serial "123" has 3 characters, fewer than the 5
		// required.
		SwingUtilities.invokeAndWait(() -> serial.setText("123"));
		Dialogs.click(Dialogs.button(detail, "Update"));
		assertEquals("Serial number must be at least 5 characters.", Dialogs.answer(null, "OK"));
		// A valid serial passes every check; the list unit changes and the detail window closes.
		SwingUtilities.invokeAndWait(() -> serial.setText("78D9999"));
		Dialogs.click(Dialogs.button(detail, "Update"));
		DataModelAddUnits unit = (DataModelAddUnits) units.getModel().getArrayList().get(0);
		Dialogs.until("the serial updated", () -> "78D9999".equals(unit.getSERIAL()));
		Dialogs.closed(SwingUtilities.getWindowAncestor(detail), "Update");
	}

	/** Header Ok → Units Ok → Confirmation Ok → Commit: the unit as the tab left it and its feature are written; Modify reads them back. */
	@Test
	@Order(4)
	void theUnitsReachTheCommittedDocument() throws Exception {
		// The header's quote validity date is filled before the commit sequence runs.
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		// Commits through the document's Ok buttons and Commit with team T1, and returns the new
		// document number.
		String number = DocumentJobsTest.commit(frame, "T1");
		// The stored serial is the one set by Modify, not the one imported from the file.
		assertEquals("78D9999", Documents.value("SELECT MANUF_SERIAL FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ?", number));
		// The feature row is joined to its unit on document number and serial, so it proves the
		// feature is tied to the committed unit.
		assertEquals("3001", Documents.value("SELECT F.FEAT_OR_RPQ FROM A81DDBA.A81T0FOR F JOIN A81DDBA.A81T0CNT U ON U.DOCUMENT_NUMBER = F.DOCUMENT_NUMBER AND U.SERIAL = F.SERIAL WHERE F.DOCUMENT_NUMBER = ?", number).trim());
		Documents.type(DataModelCreateSupplement.DOCUMENT_NUMBER, number);
		Documents.press(MainMenu.getMainMenu(), "Modify");
		// The filter x -> x.isShowing() picks the table of the newly shown window rather than that
		// of the earlier frame.
		units = Dialogs.find(Programs.showing(JFrameCreateFinite.class), JTableAddUnits.class, x -> x.isShowing());
		Dialogs.until("the unit read back", () -> units.getModel().getArrayList().size() == 1);
		Documents.handled("Modify");
		DataModelAddUnits unit = (DataModelAddUnits) units.getModel().getArrayList().get(0);
		// The feature is read back with the unit, so Clear All in a later test restores a unit
		// with its part list.
		assertEquals(1, ((java.util.List<?>) unit.get(DataModelAddUnits.PART_LIST)).size());
	}

	/** Remove takes the selected unit off and the total follows. */
	@Test
	@Order(5)
	void removeRecalculatesTheTotal() throws Exception {
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Remove"));
		// This time the prompt is answered Yes, so the unit is actually removed.
		assertEquals("Selected rows will be removed.  Proceed?", Dialogs.answer(null, "Yes"));
		Dialogs.until("the unit removed", () -> units.getModel().getArrayList().isEmpty());
		// The total is recalculated after the removal; with no unit left it reads "0.00".
		Dialogs.until("the total recalculated", () -> "0.00".equals(total()));
	}

	/** Clear All drops the tab's changes: the unit removed comes back as the document holds it, with its total. */
	@Test
	@Order(6)
	void clearAllRestoresTheDocumentsUnits() throws Exception {
		// Clear All reloads the units as the committed document holds them, undoing the removal.
		Dialogs.click(Dialogs.button(units, "Clear All"));
		Dialogs.until("the document's unit back", () -> units.getModel().getArrayList().size() == 1);
		// The serial is the committed "78D9999", confirming the reload came from the document and
		// not from the import file.
		assertEquals("78D9999", ((DataModelAddUnits) units.getModel().getArrayList().get(0)).getSERIAL());
		Dialogs.until("the total recalculated", () -> "25000.00".equals(total()));
	}

	/** Closed with its title-bar X (DISPOSE_ON_CLOSE), the unit detail window gives its document window back, and that one the main window, which takes a click. */
	@Test
	@Order(7)
	void closingWithTheXEnablesTheWindowUnder() throws Exception {
		// The window that holds the table; opening the detail window must disable it.
		java.awt.Window document = SwingUtilities.getWindowAncestor(units);
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Modify"));
		java.awt.Window detail = Programs.showing(JFrameAddUnitsDetail.class);
		Dialogs.until("the document window disabled", () -> !document.isEnabled());
		// invokeLater sends the close without making the test thread wait on the event thread. The
		// re-enabled state is then awaited.
		SwingUtilities.invokeLater(() -> detail.dispatchEvent(new java.awt.event.WindowEvent(detail, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("the document window enabled", document::isEnabled);
		// Closing the document window must hand control back to the main window.
		SwingUtilities.invokeLater(() -> document.dispatchEvent(new java.awt.event.WindowEvent(document, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("the main window enabled", MainMenu.getMainMenu()::isEnabled);
		javax.swing.JComponent number = Documents.field(DataModelCreateSupplement.DOCUMENT_NUMBER);
		java.awt.Point at = number.getLocationOnScreen();
		java.awt.Robot robot = new java.awt.Robot();
		// A real mouse click at the field's centre: its screen position plus half its width and
		// half its height. The field taking focus shows the main window accepts input again.
		robot.mouseMove(at.x + number.getWidth() / 2, at.y + number.getHeight() / 2);
		robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		Dialogs.until("the click taken", number::isFocusOwner);
	}
}
