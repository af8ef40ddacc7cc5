/*
 * Signs on to the program with printouts captured and an FTP server on port 21 rooted in a
 * temporary folder. It then runs three ordered print-after-commit cases: a PIC that creates and
 * prints a pre-invoice COA, a Standing Order modify sent to image whose first upload is refused,
 * and a Finite modify that prints its COA again. Documents are seeded in signOn, and SQL adjusts
 * rows before the tests that need them. commit() presses every Ok then Commit. Each test then
 * presses Ok on the confirmation window and reads what was printed after a timestamp taken just
 * before that click.
 */
package com.ibm.igf.nacontract.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.nacontract.gui.JFrameConfirmSupp;
import com.ibm.igf.nacontract.gui.JFrameCreateFinite;
import com.ibm.igf.nacontract.gui.JFrameCreateStandingOrderIB;
import com.ibm.igf.nacontract.gui.JFrameSignon;
import com.ibm.igf.nacontract.gui.JPanelConfirmation;
import com.ibm.igf.nacontract.gui.JPanelCreateSupplement;
import com.ibm.igf.nacontract.gui.JPanelHeader;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIns;

/**
 * Commit, then the print, the upload to the image server and the scan record. The image
 * upload connects to the FTP port 21, so the stand-in FTP server runs there for this test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PrintCommitTest {
	/**
	 * One directory for the class; it is the root of the FTP server and the folder passed to
	 * Programs.start.
	 */
	@TempDir
	static Path ftpRoot;
	/**
	 * The properties returned by Programs.start. They are changed in place to point the program at
	 * the local FTP server and image server.
	 */
	static Properties settings;
	static MainMenu main;

	@BeforeAll
	static void signOn() throws Exception {
		// Print capture is installed before the program starts, so no printout is missed.
		Printouts.install();
		// The root property is set before startFtp so the server serves the temporary folder.
		System.setProperty("standin.ftp.root", ftpRoot.toString());
		StandIns.startFtp(21);
		settings = Programs.start(ftpRoot);
		// The update URL points at the local FTP server; the properties manager is then refreshed
		// so the program reads the new value.
		settings.setProperty("FTP_URL_0", "ftp://127.0.0.1" + Programs.UPDATE_DIR);
		MainMenu.refreshPropertiesManager();
		// the image server of the development region is this machine
		settings.setProperty("APTSSERVER_DEV_REGION", "127.0.0.1");
		settings.setProperty("TEAM_NUMBER", "T1");
		// Seeds the two documents the tests modify or print.
		Printouts.documents("0000912ST", "E", "IB", "N", "N");
		Printouts.documents("0000921FT", "E", "DL", "N", "Y");
		// Clears the signature date and sets a receipt date on the Standing Order so Modify
		// accepts it.
		try (Connection c = Programs.db()) {
			// not signed yet, so it may be modified
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET CUST_SIG_DATE = NULL, RECEIPT_DATE = '2020-01-20'"
					+ " WHERE DOCUMENT_NUMBER = '0000912ST'");
		}
		MainMenu.main(new String[] { "-devel" });
		// Answers No to the question shown at startup, before the sign-on window appears.
		Dialogs.answer(null, "No");
		Programs.signOn(Programs.showing(JFrameSignon.class), "CAUSER", "secret");
		main = MainMenu.getMainMenu();
		// The main window is enabled only after sign-on finishes; the tests need it usable.
		Dialogs.until("the main window enabled", main::isEnabled);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/**
	 * Walks the component tree depth first, parent before children, and collects every button
	 * whose text is exactly "Ok", including those on tabs not shown. The order found is the order
	 * commit() presses them.
	 */
	static List<AbstractButton> okButtons(Component c) {
		List<AbstractButton> found = new ArrayList<>();
		if (c instanceof AbstractButton && "Ok".equals(((AbstractButton) c).getText()))
			found.add((AbstractButton) c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(okButtons(child));
		return found;
	}

	/** PIC on a Finite TD commits its pre-invoice COA and prints it. */
	@Test
	@Order(1)
	void picCommitsAndPrintsTheCOA() throws Exception {
		JPanelCreateSupplement panel = Dialogs.find(main, JPanelCreateSupplement.class, x -> true);
		// The radio button, the number and a KEY_RELEASED event are sent in one event-thread task.
		// setText alone fires no key event, so the field's key listeners would not see the typed
		// number.
		SwingUtilities.invokeAndWait(() -> {
			Dialogs.button(panel, "Finite COA").doClick();
			JTextField field = (JTextField) panel.getComponentList()[DataModelCreateSupplement.FINITETRANSACTIONDOCNUM];
			field.setText("0000921FT");
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_T, 'T'));
		});
		Dialogs.click(Dialogs.button(panel, "PIC"));
		JFrameConfirmSupp confirmed = Programs.showing(JFrameConfirmSupp.class);
		// The COA number is not known in advance. It is read from the only kind of row PIC creates
		// here: suffix FC with PREINVOICECOA 'Y'.
		String coa;
		try (Connection c = Programs.db();
				ResultSet r = c.createStatement().executeQuery("SELECT DOCUMENT_NUMBER FROM A81DDBA.A81T0CSU WHERE DOCUMENT_NUMBER LIKE '%FC' AND PREINVOICECOA = 'Y'")) {
			assertTrue(r.next());
			coa = r.getString(1);
		}
		// Taken just before Ok, so only printouts made by this confirmation count.
		long since = System.currentTimeMillis();
		Dialogs.click(Dialogs.button(confirmed, "Ok"));
		// Exactly one printout is expected for the COA.
		String text = Printouts.text(coa, since, 1);
		assertTrue(text.contains("Certificate of Acceptance") && text.contains("Pre-invoice COA") && text.contains(coa), text);
		Dialogs.until("the main window enabled", main::isEnabled);
	}

	/** Modify, Ok on each tab with Send To Image, Commit; Ok on the confirmation prints and uploads, retrying a refused login. */
	@Test
	@Order(2)
	void commitPrintsAndSendsToImage() throws Exception {
		JPanelCreateSupplement panel = Dialogs.find(main, JPanelCreateSupplement.class, x -> true);
		SwingUtilities.invokeAndWait(() -> {
			JTextField field = (JTextField) panel.getComponentList()[DataModelCreateSupplement.DOCUMENT_NUMBER];
			// The number is typed without its leading zeros, as a user would; the program works
			// with the full "0000912ST".
			field.setText("912ST");
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_T, 'T'));
		});
		Dialogs.click(Dialogs.button(panel, "Modify"));
		JFrameCreateStandingOrderIB frame = Programs.showing(JFrameCreateStandingOrderIB.class);
		JPanelConfirmation confirmation = Dialogs.find(frame, JPanelConfirmation.class, x -> true);
		// The confirmation tab gets Send To Image and the CCPREP queue just before its own Ok.
		JFrameConfirmSupp confirmed = commit(frame, confirmation, () -> {
			((JCheckBox) confirmation.getComponentList()[DataModelHeader.SEND_IMAGE]).setSelected(true);
			((JComboBox) confirmation.getComponentList()[DataModelHeader.QUEUE_NAME]).setSelectedItem("CCPREP");
		});

		// the image server's scan folder is away: the upload is refused and the retry prompt shows
		File scan = ftpRoot.resolve("autoscan/ccprep/int").toFile();
		File away = new File(scan.getPath() + ".away");
		assertTrue(scan.renameTo(away));
		long since = System.currentTimeMillis();
		Dialogs.click(Dialogs.button(confirmed, "Ok"));
		JOptionPane retry = Dialogs.pane("Yes");
		assertEquals("File was not sent to Image.  Retry?", retry.getMessage());
		// The folder is put back before Yes, so the retry succeeds.
		assertTrue(away.renameTo(scan));
		SwingUtilities.invokeAndWait(() -> Dialogs.button(retry, "Yes").doClick());
		String sent = Dialogs.answer(null, "OK");
		// Takes the file name between "File " and the two spaces. For "File 0000912ST_x.pdf  was
		// sent to Image successfully" it yields "0000912ST_x.pdf".
		String pdf = sent.replaceFirst("^File (\\S+)  was sent to Image successfully$", "$1");
		assertTrue(pdf.startsWith("0000912ST") && pdf.endsWith(".pdf"), sent);
		assertEquals("File 0000912ST  was Inserted to Image successfully", Dialogs.answer(null, "OK"));

		// More than 100 bytes shows a real PDF reached the scan folder, not an empty file.
		assertTrue(new File(scan, pdf).length() > 100);
		// The file name's first 9 characters are the document number Printouts.text is looked up
		// by.
		String text = Printouts.text(pdf.substring(0, 9), since, 1);
		assertTrue(text.contains("Standing Order Transaction Document") && text.contains("0000912ST"), text);
		// The scan record must name the uploaded file under the queue folder, the CCPREP queue and
		// 'N' in ACFINMOD.
		try (Connection c = Programs.db();
				ResultSet r = c.createStatement().executeQuery("SELECT ACFILENME1, ACQUEUE, ACFINMOD FROM FTPAPT2INT.AUTSCCA WHERE ACSUPPNO1 = '0000912ST'")) {
			assertTrue(r.next());
			assertEquals("/autoscan/ccprep/int/" + pdf, r.getString(1).trim());
			assertEquals("CCPREP", r.getString(2).trim());
			assertEquals("N", r.getString(3));
		}
	}

	/** Modify of the TD with the pre-invoice COA above, signed on the confirmation tab: after the commit and the TD's print, its COA prints again by its number. */
	@Test
	@Order(3)
	void modifyPrintsTheTDsPreInvoiceCOAAgain() throws Exception {
		String coa;
		try (Connection c = Programs.db()) {
			// Clears the signature and receipt dates and fills the manager fields and team so the
			// Finite TD can be modified and committed.
			c.createStatement().executeUpdate("UPDATE A81DDBA.A81T0CSU SET CUST_SIG_DATE = NULL, RECEIPT_DATE = NULL, IBM_MRKT_MGR_TITLE = 'MANAGER',"
					+ " IBM_MRKT_MGR_BO = 'BO1', IBM_MRKT_MGR_ADDR1 = '1 MAIN STREET', TEAM_NUMBER = 'T1' WHERE DOCUMENT_NUMBER = '0000921FT'");
			// The COA made by the PIC test is found through its original document number, since
			// its own number was assigned by the program.
			ResultSet r = c.createStatement().executeQuery("SELECT DOCUMENT_NUMBER FROM A81DDBA.A81T0CSU WHERE ORIG_DOC_NUMBER = '0000921FT' AND PREINVOICECOA = 'Y'");
			assertTrue(r.next());
			coa = r.getString(1);
		}
		JPanelCreateSupplement panel = Dialogs.find(main, JPanelCreateSupplement.class, x -> true);
		SwingUtilities.invokeAndWait(() -> type((JTextField) panel.getComponentList()[DataModelCreateSupplement.DOCUMENT_NUMBER], "921FT"));
		Dialogs.click(Dialogs.button(panel, "Modify"));
		JFrameCreateFinite frame = Programs.showing(JFrameCreateFinite.class);
		// The read runs on a thread whose name ends in " : Modify". Once no such thread is left,
		// the tabs hold the document.
		Dialogs.until("the document read", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().endsWith(" : Modify")));
		JPanelConfirmation confirmation = Dialogs.find(frame, JPanelConfirmation.class, x -> true);
		SwingUtilities.invokeAndWait(() -> type((JTextField) Dialogs.find(frame, JPanelHeader.class, x -> true).getComponentList()[DataModelHeader.QUOTE_VALIDITY_DATE], "2030/12/31"));
		JFrameConfirmSupp confirmed = commit(frame, confirmation, () -> {
			// type() fires key and focus events, so the confirmation tab's listeners accept the
			// dates.
			type((JTextField) confirmation.getComponentList()[DataModelHeader.CUST_SIG_DATE], "2026/01/05");
			type((JTextField) confirmation.getComponentList()[DataModelHeader.RECEIPT_DATE], "2026/01/06");
			((JComboBox) confirmation.getComponentList()[DataModelHeader.QUEUE_NAME]).setSelectedItem("CCPREP");
		});
		long since = System.currentTimeMillis();
		Dialogs.click(Dialogs.button(confirmed, "Ok"));
		// The upload messages must be answered before the COA's reprint is checked.
		assertTrue(Dialogs.answer(null, "OK").endsWith("was sent to Image successfully"));
		assertEquals("File 0000921FT  was Inserted to Image successfully", Dialogs.answer(null, "OK"));
		String text = Printouts.text(coa, since, 1);
		assertTrue(text.contains("Pre-invoice COA") && text.contains(coa), text);
		Dialogs.until("the main window enabled", main::isEnabled);
		assertEquals("", Printouts.shown());
	}

	/** Ok on each tab, filling the confirmation tab just before its own Ok (the tabs' Ok before refreshes it from its model), then Commit. */
	static JFrameConfirmSupp commit(Component frame, JPanelConfirmation confirmation, Runnable fill) throws Exception {
		for (AbstractButton ok : okButtons(frame)) {
			if (SwingUtilities.isDescendingFrom(ok, confirmation))
				SwingUtilities.invokeAndWait(fill);
			Dialogs.click(ok);
			// A pause after each Ok gives that tab's handling time to finish before the next
			// button is pressed.
			Thread.sleep(1000);
		}
		AbstractButton commit = Dialogs.button(confirmation, "Commit");
		// Commit is enabled only once the tabs have been accepted, so it is awaited rather than
		// clicked at once.
		Dialogs.until("Commit enabled", commit::isEnabled);
		Dialogs.click(commit);
		return Programs.showing(JFrameConfirmSupp.class);
	}

	/**
	 * Must run on the event thread. It follows setText with a key release and a focus loss, so
	 * both the key and the focus listeners see the new text.
	 */
	static void type(JTextField f, String text) {
		f.setText(text);
		f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
		f.dispatchEvent(new java.awt.event.FocusEvent(f, java.awt.event.FocusEvent.FOCUS_LOST, false));
	}
}
