/*
 * Drives the template editor through its menus as a user would: text and selection are set on the
 * event thread, and menu items are clicked without waiting, since a click may open a modal file
 * chooser that Dialogs.choose then answers. One document is saved as .styled, FO and PDF, and the
 * FO markup and PDF text are checked. The editor is then started again on the .styled file, and
 * bold and justified alignment are read back from its document. The static last field lets open
 * skip the editor found before, so the second start finds the new window.
 */
package com.ibm.igf.nacontract.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The template editor edits text and attributes, saves .styled, FO and PDF, and opens its .styled file again. */
class TextPaneTest {
	@TempDir
	Path dir;

	/**
	 * Searches every menu for the item with this text and clicks it through Dialogs.click, which
	 * returns at once; getItem gives null for a non-item entry, hence the null check, and no match
	 * fails the test.
	 */
	static void menu(TextPane pane, String text) {
		for (int m = 0; m < pane.getJMenuBar().getMenuCount(); m++) {
			JMenu menu = pane.getJMenuBar().getMenu(m);
			for (int i = 0; i < menu.getItemCount(); i++) {
				JMenuItem item = menu.getItem(i);
				if (item != null && text.equals(item.getText())) {
					Dialogs.click(item);
					return;
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	/**
	 * Both editors stay open, so a second call without the check against last could return the
	 * first window again.
	 */
	static TextPane open(String... args) throws Exception {
		TextPane.main(args);
		TextPane[] found = new TextPane[1];
		Dialogs.until("the editor", () -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof TextPane && f.isShowing() && f != last)
					found[0] = (TextPane) f;
			return found[0] != null;
		});
		return last = found[0];
	}

	/**
	 * The editor the previous open returned.
	 */
	static TextPane last;

	@Test
	void editsSavesAndOpensATemplate() throws Exception {
		// header.fof and footer.fof come from two folders up, and install copies conf and FOP, all
		// before the editor starts.
		for (String f : new String[] { "header.fof", "footer.fof" })
			Files.copy(Path.of("../..", f), Path.of(f), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Printouts.install();
		TextPane pane = open();
		StyledEditorPane editor = Dialogs.find(pane, StyledEditorPane.class, x -> true);
		// Offsets 0 to 8 cover "Contract", so Bold marks only that word while Align Justified
		// applies to the whole paragraph; this is why the FO check looks for "Contract" and
		// "Template Heading" apart.
		SwingUtilities.invokeAndWait(() -> {
			editor.setText("Contract Template Heading");
			editor.select(0, 8);
		});
		menu(pane, "Bold");
		menu(pane, "Align Justified");
		File styled = dir.resolve("contract.styled").toFile();
		menu(pane, "Save");
		Dialogs.choose(styled);
		Dialogs.until("the .styled file", () -> styled.length() > 0);
		File fo = dir.resolve("contract.fo").toFile();
		menu(pane, "Save FOP XML");
		Dialogs.choose(fo);
		Dialogs.until("the FO file", () -> fo.length() > 0);
		File pdf = dir.resolve("contract.pdf").toFile();
		menu(pane, "Save FOP PDF");
		Dialogs.choose(pdf);
		Dialogs.until("the PDF", () -> pdf.length() > 100);
		// A length over 100 bytes shows only that writing has begun; the pause gives the PDF time
		// to finish before PDFBox loads it.
		Thread.sleep(500);

		String foText = Files.readString(fo.toPath());
		assertTrue(foText.contains("Contract") && foText.contains("Template Heading"), foText);
		assertTrue(foText.contains("bold") && foText.contains("justify"), foText);
		try (PDDocument doc = Loader.loadPDF(pdf)) {
			assertTrue(new PDFTextStripper().getText(doc).contains("Contract Template Heading"));
		}

		TextPane reopened = open(styled.getPath());
		StyledEditorPane again = Dialogs.find(reopened, StyledEditorPane.class, x -> true);
		Dialogs.until("the opened text", () -> again.getText().startsWith("Contract Template Heading"));
		StyledDocument doc = again.getDefaultStyledDocument();
		// Offset 2 lies inside "Contract", the bold word, and inside the one justified paragraph.
		assertTrue(StyleConstants.isBold(doc.getCharacterElement(2).getAttributes()));
		assertEquals(StyleConstants.ALIGN_JUSTIFIED, StyleConstants.getAlignment(doc.getParagraphElement(2).getAttributes()));
		assertEquals("contract.styled", reopened.getTitle());

		menu(reopened, "New"); // an empty document, which Save asks a file for
		Dialogs.until("the empty document", () -> again.getText().isEmpty());
		File other = dir.resolve("other.styled").toFile();
		menu(reopened, "Save");
		Dialogs.choose(other);
		Dialogs.until("the new .styled file", () -> other.length() > 0);
	}
}
