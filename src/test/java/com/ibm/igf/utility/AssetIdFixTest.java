package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** AssetIdFix started in the development region against the stand-ins, and its Execute run (in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AssetIdFixTest extends StandInsPerClass {
	static ViewFrame window;

	/** The first row of a query on the stand-in, its columns joined by "|". */
	static String row(String sql) throws Exception {
		try (Connection c = Programs.db(); ResultSet r = c.createStatement().executeQuery(sql)) {
			r.next();
			StringBuilder found = new StringBuilder();
			for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
				found.append(i > 1 ? "|" : "").append(r.getString(i));
			return found.toString();
		}
	}

	@Test
	@Order(1)
	void executeFillsAssetIdsResetsAcceptedSupplementsAndShowsTheLogAndErrors() throws Exception {
		new Thread(() -> AssetIdFix.main(new String[] { "-devel" })).start();
		Object[] frame = new Object[1];
		Dialogs.until("the AssetIdFix window", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof ViewFrame && "JFrame1".equals(w.getName()) && w.isShowing())
					return (frame[0] = w) != null;
			return false;
		});
		window = (ViewFrame) frame[0];
		Dialogs.click(Dialogs.button(window, "Execute"));
		// The progress monitor is a message pane too: wait for the notice after it.
		Object[] notice = new Object[1];
		Dialogs.until("Processing complete", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && (notice[0] = Dialogs.find(w, JOptionPane.class, p -> "Processing complete".equals(p.getMessage()))) != null)
					return true;
			return false;
		});
		SwingUtilities.invokeAndWait(() -> Dialogs.button((JOptionPane) notice[0], "OK").doClick());

		String log = Dialogs.find(window, JTextArea.class, a -> "JTextArea1".equals(a.getName())).getText();
		String errors = Dialogs.find(window, JTextArea.class, a -> "JTextArea2".equals(a.getName())).getText();
		// Each value of the logged update stands in its own place, the update time included.
		assertTrue(log.matches("(?s).*update ICCID\\.a81t0ca2 set ASSET_ID = 'AT000901', i_update_source = 'ASSET', D_CA2_TBL_UPDT = "
				+ "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d+ where I_ICAD_NO = 'I0000901' and I_SEQ_NO = 1 and I_INVOICE_NO = 'INV9101'"
				+ " and D_INVOICE_DATE = '2030-01-10'\n.*"), log);
		// Only the accepted supplement is reset, once for its two filled lines.
		assertEquals(1, log.split("where i_tla_supplm = 'S00000901'").length - 1, log);
		assertFalse(log.contains("S00000902"), log);
		assertTrue(errors.contains("Missing matching serial.  Icad No: I0000901  Seq No: 3\n"), errors);

		assertEquals("AT000901|ASSET", row("SELECT ASSET_ID, I_UPDATE_SOURCE FROM ICCID.A81T0CA2 WHERE I_ICAD_NO = 'I0000901' AND I_SEQ_NO = 1"));
		assertEquals("AT000902", row("SELECT ASSET_ID FROM ICCID.A81T0CA2 WHERE I_ICAD_NO = 'I0000901' AND I_SEQ_NO = 2"));
		assertEquals("", row("SELECT ASSET_ID FROM ICCID.A81T0CA2 WHERE I_ICAD_NO = 'I0000901' AND I_SEQ_NO = 3"));
		assertEquals("AT000911", row("SELECT ASSET_ID FROM ICCID.A81T0CA2 WHERE I_ICAD_NO = 'I0000902'"));
		assertEquals("N|null|ASSET", row("SELECT F_ICA_CONFIG_SENT, D_SUPPLM_ACCPTD, I_UPDATE_SOURCE FROM ICCID.A81T0CSU WHERE I_TLA_SUPPLM = 'S00000901'"));
		assertEquals("Y|null", row("SELECT F_ICA_CONFIG_SENT, D_SUPPLM_ACCPTD FROM ICCID.A81T0CSU WHERE I_TLA_SUPPLM = 'S00000902'"));
	}

	/** -devel, -test, -cust and -ir3a pick their region; any other flag picks production. */
	@Test
	@Order(2)
	void regionFlags() {
		// The program's own instance: the field indexes come from static counters, so a second instance reads other columns.
		AssetIdFix aif = (AssetIdFix) window.getEventController();
		aif.pickDB2Subsystem(new String[] { "-cust" });
		assertEquals(2, DB2.getDB2Region());
		aif.pickDB2Subsystem(new String[] { "-prodsim" });
		assertEquals(4, DB2.getDB2Region());
	}
}
