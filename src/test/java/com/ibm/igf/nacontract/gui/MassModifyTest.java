/*
 * Drives a Finite document's Units tab through two mass modifies of both of its units. The quote
 * is seeded with two units, and both rows are selected for each Modify. The first Update types a
 * control number and comments. The second Update types only the comments. The checks run against
 * the table model's live row list, so they show what each Update left in every unit.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Mass modify of the units selected on the Units tab of a Finite document. */
class MassModifyTest {
	/**
	 * Static so that the one program run for the class is started with this directory as its FTP
	 * root.
	 */
	@TempDir
	static Path ftpRoot;

	@AfterAll
	static void stop() {
		// Stops the program started by the test, once all tests have run.
		Programs.stop();
	}

	/** Two DL units selected: Modify opens the mass modify window; Update gives both the control number and comments; a second Update of the comments alone keeps the control number. */
	@Test
	void updatesEverySelectedUnit() throws Exception {
		// Takes the seed rows from the JFDT06 insert up to, but not including, the JFDT57 insert.
		// It rewrites the Q00000001 row's "1, 1, 0" to "1, 2, 0" and appends a JFDT57 row with the
		// same key and 2. The quote then holds the two units the wait below expects.
		JPanelCreateSupplement panel = DocumentWindows.start(ftpRoot, DocumentWindows.ROWS.substring(DocumentWindows.ROWS.indexOf("INSERT INTO A81DDBA.JFDT06"),
				DocumentWindows.ROWS.indexOf("INSERT INTO A81DDBA.JFDT57")).replace("'Q00000001', 1, 1, 0", "'Q00000001', 1, 2, 0")
				+ "INSERT INTO A81DDBA.JFDT57 VALUES ('649', '01', 'Q00000001', 1, 2, 0, 5.2500);\n");
		JFrameCreateFinite frame = DocumentWindows.create(panel, "JRadioButtonFiniteTransactionDocument", JFrameCreateFinite.class);
		JTableAddUnits units = Dialogs.find(frame, JTableAddUnits.class, x -> true);
		// Holds the model's row list itself, not a copy of its size, so the later waits and loops
		// see the units as each Update leaves them.
		List<?> rows = units.getModel().getArrayList();
		Dialogs.until("the quote's two units", () -> rows.size() == 2);
		// Selects rows 0 through 1 on the event thread, so that Modify acts on both units.
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 1));
		Dialogs.click(Dialogs.button(units, "Modify"));
		JPanelAddUnitsMassModify mass = Dialogs.find(Programs.showing(JFrameAddUnitsMassModify.class), JPanelAddUnitsMassModify.class, x -> true);
		// Fields are reached by their DataModelAddUnits index in the panel's component list; the
		// cast holds only while those two entries are text fields.
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) mass.getComponentList()[DataModelAddUnits.BILL_CTRL]).setText("07");
			((JTextField) mass.getComponentList()[DataModelAddUnits.INTERNAL_COMMENTS]).setText("BAY 2");
		});
		Dialogs.click(Dialogs.button(mass, "Update"));
		// Waits on the last row's comments before asserting, so the loop below does not read the
		// units before the Update reaches both.
		Dialogs.until("both units updated", () -> "BAY 2".equals(((DataModelAddUnits) rows.get(1)).getINTERNAL_COMMENTS()));
		for (Object unit : rows) {
			assertEquals("07", ((DataModelAddUnits) unit).getBILL_CTRL());
			assertEquals("BAY 2", ((DataModelAddUnits) unit).getINTERNAL_COMMENTS());
		}
		Dialogs.closed(SwingUtilities.getWindowAncestor(mass), "Update"); // a second Update with only the comments typed
		// Selects both rows again before the second Modify, so it covers the same two units.
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 1));
		Dialogs.click(Dialogs.button(units, "Modify"));
		JPanelAddUnitsMassModify again = Dialogs.find(Programs.showing(JFrameAddUnitsMassModify.class), JPanelAddUnitsMassModify.class, x -> true);
		SwingUtilities.invokeAndWait(() -> ((JTextField) again.getComponentList()[DataModelAddUnits.INTERNAL_COMMENTS]).setText("BAY 3"));
		Dialogs.click(Dialogs.button(again, "Update"));
		Dialogs.until("both units updated again", () -> "BAY 3".equals(((DataModelAddUnits) rows.get(1)).getINTERNAL_COMMENTS()));
		for (Object unit : rows) {
			// Still "07" although nothing was typed in the control number: a mass Update with that
			// field left blank keeps each unit's earlier value.
			assertEquals("07", ((DataModelAddUnits) unit).getBILL_CTRL());
			assertEquals("BAY 3", ((DataModelAddUnits) unit).getINTERNAL_COMMENTS());
		}
	}
}
