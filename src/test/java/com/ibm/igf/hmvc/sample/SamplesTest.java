package com.ibm.igf.hmvc.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The hmvc samples, each from its main(), against the stand-ins (Derby in memory, FTP on a free port). */
class SamplesTest extends StandInsPerClass {
	/** Runs a sample's main to its System.exit(0) and returns what it printed. */
	static String run(Runnable main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Programs.exitStatus = null;
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} catch (SecurityException exit) {
		} finally {
			System.setOut(out);
		}
		assertEquals(Integer.valueOf(0), Programs.exitStatus);
		return printed.toString();
	}

	static int count(String sql) throws Exception {
		try (Connection c = Programs.db(); ResultSet r = c.createStatement().executeQuery(sql)) {
			r.next();
			return r.getInt(1);
		}
	}

	static void closeToExit(JFrame frame) throws Exception {
		Programs.exitStatus = null;
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("the exit", () -> Programs.exitStatus != null);
		assertEquals(0, Programs.exitStatus.intValue());
	}

	/** Startup shows the frame; the shown frame's button goes through the controller to its dialog; closing exits. */
	@Test
	void sampleViewFrame() throws Exception {
		Startup.main(new String[0]);
		SampleViewFrame started = Programs.showing(SampleViewFrame.class);
		SwingUtilities.invokeAndWait(started::dispose);
		SwingUtilities.invokeAndWait(() -> SampleViewFrame.main(new String[0]));
		SampleViewFrame frame = Programs.showing(SampleViewFrame.class);
		SwingUtilities.invokeAndWait(() -> {
			Dialogs.find(frame, JTextField.class, f -> "JTextField1".equals(f.getName())).setText("USER1");
			Dialogs.find(frame, JPasswordField.class, f -> true).setText("pw");
		});
		Dialogs.click(Dialogs.button(frame, "JButton1"));
		assertEquals("User id is USER1  Password is pw", Dialogs.answer(null, "OK"));
		closeToExit(frame);
	}

	/** Copy ICA copies the ICAD's ICC rows into DSND's tables (an ICAD that doesn't exist copies and prints nothing); Copy EDI the invoice's EDI rows. */
	@Test
	void copyICA() throws Exception {
		SwingUtilities.invokeAndWait(() -> CopyICA.main(new String[0]));
		CopyICA frame = Programs.showing(CopyICA.class);
		assertEquals("", copy(frame, "JTextFieldICA", "I0009099", "Copy ICA"));
		copy(frame, "JTextFieldICA", "I0009001", "Copy ICA");
		assertEquals(1, count("SELECT COUNT(*) FROM A81DDBA.A81T0CA1 WHERE I_ICAD_NO = 'I0009001'"));
		assertEquals(3, count("SELECT COUNT(*) FROM A81DDBA.A81T0CA2 WHERE I_ICAD_NO = 'I0009001'"));
		assertEquals(2, count("SELECT COUNT(*) FROM A81DDBA.A81T0CA3 WHERE I_ICAD_NO = 'I0009001'"));
		assertEquals(1, count("SELECT COUNT(*) FROM A81DDBA.A81T0CA4 WHERE I_ICAD_NO = 'I0009001'"));
		assertEquals(0, count("SELECT COUNT(*) FROM A81DDBA.A81T0CA2 WHERE I_ICAD_NO = 'I0009099'"));
		copy(frame, "JTextFieldEDI", "INV3001", "Copy EDI");
		for (String table : new String[] { "TINVHDR", "TINVSER", "TINVDTL" })
			assertEquals(1, count("SELECT COUNT(*) FROM ECCI1DBA." + table + " WHERE INVOICE_NO = 'INV3001'"), table);
		closeToExit(frame);
	}

	/** Types the number into the field, presses the button and returns what the copy printed. */
	static String copy(CopyICA frame, String field, String number, String button) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SwingUtilities.invokeAndWait(() -> {
				Dialogs.find(frame, JTextField.class, f -> field.equals(f.getName())).setText(number);
				Dialogs.button(frame, button).doClick();
			});
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Lists the open APTS invoices whose EDI serials are unused and carry an asset tag. */
	@Test
	void findAFrickenInvoice() throws Exception {
		String printed = run(() -> FindAFrickenInvoice.main(new String[0]));
		assertTrue(printed.contains(" number of records from apts = "), printed);
		assertEquals("[INV3001  2030/02/15]", Arrays.toString(printed.lines().filter(l -> l.startsWith("INV")).toArray()));
	}

	/** Counts the EDI and paper items and lists the keys present as both. */
	@Test
	void invoiceTester() throws Exception {
		String items = "SELECT COUNT(*) FROM ICCID.A81T0CA2 WHERE I_INPUT_TYPE = ";
		String checking = "Checking " + count(items + "'E'") + " edi invoices against " + count(items + "'U'") + " paper invoices";
		String printed = run(() -> InvoiceTester.main(new String[] { "-devel" }));
		assertTrue(printed.contains(checking), printed);
		assertTrue(printed.contains("INVOICE WITH E & U  :I0009001|INV9001|2030/01/15"), printed);
		assertFalse(printed.contains("INV9002"), printed);
	}

	/** Calls A81PDBA.CAVPF1M for document 0000095ST and prints its four outputs. */
	@Test
	void testStoredProc() throws Exception {
		String printed = run(() -> TestStoredProc.main(new String[0]));
		assertEquals("rc = [0]  db2rc = [0]  qvd = [2000-01-31]  message = [Document 0000095ST found]", printed.trim());
	}
}
