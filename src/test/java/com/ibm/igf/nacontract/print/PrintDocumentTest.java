/*
 * Seeds one document of each type suffix, signs on once, then prints each from the main window and
 * checks the text of the captured PDFs. print() types a number, presses Print and returns the text
 * of the given count of PDFs made since it began. has() asserts that every expected fragment is
 * present. The sign-on and the main window are shared by the prints, which run one after another
 * in a single test.
 */
package com.ibm.igf.nacontract.print;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.nacontract.gui.JFrameSignon;
import com.ibm.igf.nacontract.gui.JPanelCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.event.KeyEvent;
import java.nio.file.Path;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An existing document of each type printed from the main window (number + Print), in English and French. */
class PrintDocumentTest {
	@TempDir
	static Path ftpRoot;
	static MainMenu main;

	@BeforeAll
	static void signOn() throws Exception {
		Printouts.install();
		Programs.start(ftpRoot);
		// Each number's last two letters give the document type read when it is printed.
		Printouts.documents("0000901FT", "E", "IB", "N", "N");
		Printouts.documents("0000902ST", "F", "DL", "N", "N");
		Printouts.documents("0000903ST", "E", "DL", "Y", "N");
		Printouts.documents("0000904VT", "E", "IB", "N", "N");
		Printouts.documents("0000905FC", "F", "DL", "N", "N");
		Printouts.documents("0000906VC", "E", "DL", "N", "N");
		Printouts.documents("0000907SA", "F", "IB", "N", "N");
		MainMenu.main(new String[] { "-devel" });
		Dialogs.answer(null, "No");
		Programs.signOn(Programs.showing(JFrameSignon.class), "CAUSER", "secret");
		main = MainMenu.getMainMenu();
		Dialogs.until("the main window enabled", main::isEnabled);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/**
	 * Types the number without leading zeros: "0000901FT" becomes "901FT". It waits for the main
	 * window to be enabled again so the next print starts from a usable window.
	 */
	static String print(String number, int pdfs) throws Exception {
		JPanelCreateSupplement panel = Dialogs.find(main, JPanelCreateSupplement.class, x -> true);
		long since = System.currentTimeMillis();
		JTextField field = (JTextField) panel.getComponentList()[DataModelCreateSupplement.DOCUMENT_NUMBER];
		SwingUtilities.invokeAndWait(() -> {
			field.setText(number.replaceFirst("^0+", ""));
			// The timestamp doubles as the event's time; the KEY_RELEASED event lets the field's
			// listeners take the typed number.
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, since, 0, KeyEvent.VK_T, 'T'));
		});
		Dialogs.click(Dialogs.button(panel, "Print"));
		// pdfs is how many printouts this number produces; the documents with two expect an extra
		// part after the first.
		String text = Printouts.text(number, since, pdfs);
		Dialogs.until("the main window enabled", main::isEnabled);
		return text;
	}

	/**
	 * Every fragment must appear; a failure message shows the missing fragment and the whole text.
	 */
	static void has(String text, String... parts) {
		for (String part : parts)
			assertTrue(text.contains(part), part + " in " + text);
	}

	@Test
	void printsEachDocumentType() throws Exception {
		has(print("0000901FT", 1), "Finite Transaction Document", "0000901FT", "SAMPLE CUSTOMER LTD", "2145 8A4", "1 5001 CACHE FEATURE", "60,000.00");
		// all units DL: the Standing Order COA follows
		has(print("0000902ST", 2), "Document de transaction - commande permanente", "0000902ST", "Certificat d'acceptation", "Durée");
		has(print("0000903ST", 2), "Standing Order Transaction Document", "Certificate of Acceptance", "COA plus ten date");
		has(print("0000904VT", 1), "Value Plan Transaction Document", "0000904VT", "416-555-1234", "STORAGE CONTROLLER");
		has(print("0000905FC", 1), "Certificat d'acceptation", "0000905FC", "SAMPLE SUPPLIER CANADA", "I0000905FC", "28,250.00");
		has(print("0000906VC", 1), "Certificate of Acceptance", "0000906VC", "Value Plan COA");
		// the attachment, then its approved manufacturer list
		has(print("0000907SA", 2), "Annexe de commande permanente", "0000907SA", "Section 1.1 NLSE", "CONTROLEUR DE", "Fabricants approuvés", "Premier trimestre");
	}
}
