package com.ibm.igf.cprep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.ActionThread;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.icad.gui.ItemDataModel;
import com.ibm.igf.testing.Dialogs;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImportPreprocessorTest {
	@TempDir
	Path dir;

	/** One fixed-width import record: 1,7,4,4,30,11,2,3,35,15,8 columns, then the description. */
	static String rec(String in, String type, String serial, String invoice, String desc) {
		return String.format("%-1s%-7s%-4s%-4s%-30s%-11s%-2s%-3s%-35s%-15s%-8s%s", in, "1234567", type, "001",
				serial, "100.00", "01", "036", "ACME SUPPLY", invoice, invoice.isEmpty() ? "" : "20240101", desc);
	}

	File write(String name, String... lines) throws Exception {
		return Files.write(dir.resolve(name), List.of(lines)).toFile();
	}

	static void idle() throws InterruptedException {
		Dialogs.until("the handler threads", () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t instanceof ActionThread && t.isAlive()));
	}

	@Test
	void loadVerifySaveReloadAndBadFile() throws Exception {
		ImportPreprocessor frame = new ImportPreprocessor();
		frame.setVisible(true);
		JTable table = Dialogs.find(frame, JTable.class, t -> true);
		JTextField status = Dialogs.find(frame, JTextField.class, t -> true);
		JButton save = (JButton) Dialogs.button(frame, "Save");

		// A bad serial is listed in the table; fixing it and pressing Verify validates the file.
		File in = write("in.txt", rec("2", "", "", "INV1", "Invoice"), rec("1", "6400", "ab-1", "INV1", "Printer"),
				rec("1", "", "XY2", "", "Cable"));
		Dialogs.click(Dialogs.button(frame, "Load"));
		Dialogs.choose(in);
		assertEquals("The serials listed need corrections", Dialogs.answer(null, "OK"));
		idle();
		assertEquals(1, table.getRowCount());
		assertFalse(save.isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			table.editCellAt(0, 2);
			((JTextField) table.getEditorComponent()).setText("ab1");
		});
		Dialogs.click(Dialogs.button(frame, "Verify"));
		Dialogs.until("validation", () -> status.getText().equals("All serials validated ok"));
		idle();
		assertEquals(0, table.getRowCount());
		assertTrue(save.isEnabled());

		// Exit asks while the file is unsaved; "No" keeps the window.
		Dialogs.click(Dialogs.button(frame, "Exit"));
		assertEquals("File not saved.  Exit anyway?", Dialogs.answer(null, "No"));
		idle();
		assertTrue(frame.isShowing());

		// Save writes the control record, then every record (the second unit now carries INV1 and its type).
		File out = dir.resolve("out.txt").toFile();
		Dialogs.click(save);
		Dialogs.choose(out);
		Dialogs.until("save", () -> status.getText().equals("File saved"));
		assertEquals(ImportPreprocessor.STATE_SAVED, frame.currentState);
		assertEquals(ImportPreprocessorController.controlRecord + "\r\n" + rec("2", "", "", "INV1", "Invoice") + "\r\n"
				+ rec("1", "6400", "AB1", "INV1", "Printer") + "\r\n" + rec("1", "6400", "XY2", "INV1", "Cable") + "\r\n",
				Files.readString(out.toPath()));

		// The saved file is recognised by its control record and validates again.
		status.setText("");
		Dialogs.click(Dialogs.button(frame, "Load"));
		Dialogs.choose(out);
		assertEquals("File previously validated", Dialogs.answer(null, "OK"));
		Dialogs.until("validation", () -> status.getText().equals("All serials validated ok"));

		// Cancelling Load leaves nothing to validate or save.
		status.setText("");
		Dialogs.click(Dialogs.button(frame, "Load"));
		Dialogs.choose(null);
		idle();
		assertEquals("", status.getText());
		assertFalse(save.isEnabled());

		// A unit whose invoice is missing is a fatal error: listed, and the file cannot be saved.
		Dialogs.click(Dialogs.button(frame, "Load"));
		Dialogs.choose(write("bad.txt", rec("1", "6400", "AB1", "INV9", "Printer")));
		Dialogs.until("fatal errors", () -> status.getText().equals("Fatal errors.  Processing Terminated."));
		Frame errors = Arrays.stream(Frame.getFrames())
				.filter(f -> f.isShowing() && "Fatal Errors".equals(f.getTitle())).findFirst().get();
		JList list = Dialogs.find(errors, JList.class, t -> true);
		assertEquals("Type/Serial 6400|001|AB1| assigned missing invoice INV9|20240101|", list.getModel().getElementAt(0));
		assertFalse(save.isEnabled());
		errors.dispose();
		frame.dispose();
	}

	@Test
	void fixedWidthParseAndEncode() {
		ImportPreprocessorController c = new ImportPreprocessorController();
		String line = rec("1", "6400", "AB12", "INV1", "Laser  printer ");
		ItemDataModel item = c.parse(line);
		assertEquals("1|1234567|6400|001|AB12|100.00|01|036|ACME SUPPLY|INV1|20240101|Laser  printer ",
				String.join("|", item.getINPUT_TYPE(), item.getCUSTOMER_NUMBER(), item.getTYPE(), item.getMODEL(),
						item.getSERIAL(), item.getPRICE(), item.getBILLING_CONTROL_NUMBER(), item.getTERM(),
						item.getSUPPLIER_NAME(), item.getINVOICE_NUMBER(), item.getINVOICE_DATE(), item.getDESCRIPTION()));
		assertEquals(line + "\r\n", c.encode(item));

		// A short line leaves the missing fields empty; an over-long field is cut to its width.
		item = c.parse("2  12 ");
		assertEquals("2|12||", item.getINPUT_TYPE() + "|" + item.getCUSTOMER_NUMBER() + "|" + item.getTYPE() + "|"
				+ item.getDESCRIPTION());
		item.setSERIAL("S".repeat(31));
		assertEquals(120, c.encode(item).indexOf("\r\n"));
	}

	final ArrayList<Object> fatal = new ArrayList<>();

	@Test
	void serialCharactersAndInvoiceCrossReferences() {
		ImportPreprocessor frame = new ImportPreprocessor() {
			public void showFatalErrors(ArrayList errorList) {
				fatal.addAll(errorList);
			}
		};
		ImportPreprocessorController c = (ImportPreprocessorController) frame.getEventController();

		// Lower case and punctuation are bad serials; a unit with blank invoice takes the previous unit's.
		load(c, rec("2", "", "", "INV1", ""), rec("1", "6400", "ok 1", "INV1", ""), rec("1", "6400", "A-1", "", ""),
				rec("1", "6400", "B1", "", ""));
		c.validateInput();
		assertEquals(2, ((TablePanel) c.getViewPanel()).getModel().getRowCount());
		assertEquals("INV1", ((ItemDataModel) c.ItemList.get(3)).getINVOICE_NUMBER());
		assertEquals(List.of(), fatal);

		// A unit whose invoice is missing.
		load(c, rec("2", "", "", "INV1", ""), rec("1", "6400", "A1", "INV1", ""), rec("1", "6400", "A2", "INV2", ""));
		assertFalse(c.validateInvoices());
		assertEquals(List.of("Type/Serial 6400|001|A2| assigned missing invoice INV2|20240101|"), fatal);

		// A unit matching two invoices, and an invoice with no unit.
		load(c, rec("2", "", "", "INV1", ""), rec("2", "", "", "INV1", ""), rec("1", "6400", "A1", "INV1", ""),
				rec("2", "", "", "INV3", ""));
		assertFalse(c.validateInvoices());
		assertEquals(List.of("Type/Serial 6400|001|A1| matches more than one invoice",
				"Invoice INV3|20240101| does not match any units"), fatal);

		// An invoice naming a type/serial no unit has.
		load(c, rec("1", "6400", "A1", "INV1", ""), rec("2", "6400", "A1", "INV1", ""), rec("2", "6400", "Z9", "INV5", ""));
		assertFalse(c.validateInvoices());
		assertEquals(List.of("Invoice INV5|20240101| assigned missing unit 6400|Z9|"), fatal);
		frame.dispose();
	}

	void load(ImportPreprocessorController c, String... lines) {
		c.ItemList.clear();
		fatal.clear();
		for (String line : lines) {
			c.ItemList.add(c.parse(line));
		}
	}
}
