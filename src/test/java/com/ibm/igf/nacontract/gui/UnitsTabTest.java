package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.model.DataModelAddUnits;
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
	@TempDir
	static Path ftpRoot;
	static JTableAddUnits units;

	@BeforeAll
	static void create() throws Exception {
		JPanelCreateSupplement panel = Documents.start(ftpRoot, "");
		JFrameCreateFinite frame = Documents.create(panel, "JRadioButtonFiniteTransactionDocument", JFrameCreateFinite.class);
		units = Dialogs.find(frame, JTableAddUnits.class, x -> true);
	}

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	static String total() {
		return ((JTextField) units.getComponentList()[DataModelTableAddUnits.TOTAL_NET_PRICE]).getText();
	}

	/** The quote's unit is on the tab with its total; Import offers it (DL, no serial) and Assign gives it the file's serial. */
	@Test
	@Order(1)
	void importsASerialFromAFile() throws Exception {
		Dialogs.until("the quote's unit", () -> units.getModel().getArrayList().size() == 1);
		assertEquals("25000.00", total());
		Path serials = Files.writeString(ftpRoot.resolve("serials.txt"), "78-c1234\n");
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Import"));
		JFrameImport importFrame = Programs.showing(JFrameImport.class);
		JTableImport table = Dialogs.find(importFrame, JTableImport.class, x -> true);
		Dialogs.click(Dialogs.button(table, "Load"));
		Dialogs.choose(serials.toFile());
		Dialogs.until("the serial loaded", () -> table.getScrollPaneTable1().getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> {
			table.getScrollPaneTable().setRowSelectionInterval(0, 0);
			table.getScrollPaneTable1().setRowSelectionInterval(0, 0);
		});
		Dialogs.click(Dialogs.button(table, "Assign"));
		Dialogs.until("the serial assigned", () -> table.getScrollPaneTable().getRowCount() == 0);
		Dialogs.click(Dialogs.button(table, "Ok"));
		Dialogs.until("the import window closed", () -> !importFrame.isShowing());
		assertEquals("78C1234", ((DataModelAddUnits) units.getModel().getArrayList().get(0)).getSERIAL());
	}

	/** Remove takes the selected unit off and the total follows. */
	@Test
	@Order(2)
	void removeRecalculatesTheTotal() throws Exception {
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(units, "Remove"));
		assertEquals("Selected rows will be removed.  Proceed?", Dialogs.answer(null, "Yes"));
		Dialogs.until("the unit removed", () -> units.getModel().getArrayList().isEmpty());
		Dialogs.until("the total recalculated", () -> "0.00".equals(total()));
	}
}
