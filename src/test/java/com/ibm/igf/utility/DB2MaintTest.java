package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** DB2Maint started against the DB2 stand-in: Query, "?", the errors, Exit (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DB2MaintTest {
	@TempDir
	static Path ftpRoot;
	static DB2Maint maint;

	@BeforeAll
	static void start() throws Exception {
		Programs.start(ftpRoot);
		DB2Maint.main(new String[0]);
		maint = Programs.showing(DB2Maint.class);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/** Picks the database and types id, password, table and where clause, as a user does. */
	static void type(String table, String where) throws Exception {
		// invokeAndWait sets the fields on the event thread and returns only when they are set,
		// before the next button click.
		SwingUtilities.invokeAndWait(() -> {
			// Takes the first JComboBox found in the window.
			Dialogs.find(maint, JComboBox.class, x -> true).setSelectedItem("DSND");
			field("JTextFieldUserId").setText("APP");
			field("JTextFieldPassword").setText("standin");
			field("JTextFieldTableName").setText(table);
			field("JTextFieldWhere").setText(where);
		});
	}

	static JTextField field(String name) {
		return Dialogs.find(maint, JTextField.class, f -> name.equals(f.getName()));
	}

	@Test
	@Order(1)
	void queryListsTheRowsInTheLogArea() throws Exception {
		// The first JTextArea found in the window is read as the log.
		JTextArea log = Dialogs.find(maint, JTextArea.class, x -> true);
		type("A81DDBA.A81T0USR", "USER_CC = 'EN_CA'");
		Dialogs.click(Dialogs.button(maint, "Query"));
		// The row count line is written last, so once it appears the listing is complete.
		Dialogs.until("the row count", () -> log.getText().contains("row(s)"));
		// The log echoes the built statement, then a tab-separated header, one line per row and
		// the count.
		assertTrue(log.getText().endsWith("select * from A81DDBA.A81T0USR where USER_CC = 'EN_CA'\nUSERID\tUSER_CC\nCAUSER\tEN_CA\n1 row(s)\n"),
				log.getText());
	}

	@Test
	@Order(2)
	void questionMarkListsTheFieldsInTheFieldWindow() throws Exception {
		type("A81DDBA.A81T0USR", "");
		Dialogs.click(Dialogs.button(maint, "?"));
		// The field list opens in a separate frame, found by its name.
		Dialogs.until("the fields window", () -> lookFields() != null);
		JTextArea list = Dialogs.find(lookFields(), JTextArea.class, x -> true);
		assertEquals("USERID\nUSER_CC\n", list.getText());
	}

	/**
	 * Returns null while no such frame is showing, which keeps the wait polling.
	 */
	static Frame lookFields() {
		for (Frame f : Frame.getFrames())
			if ("JFrameFields".equals(f.getName()) && f.isShowing())
				return f;
		return null;
	}

	@Test
	@Order(3)
	void missingTableOrNameIsReported() throws Exception {
		type("A81DDBA.NOSUCH", "");
		Dialogs.click(Dialogs.button(maint, "Query"));
		assertTrue(Dialogs.answer(null, "OK").contains("'A81DDBA.NOSUCH' does not exist"));
		// A blank table name counts as missing, and "?" reports it.
		type(" ", "");
		Dialogs.click(Dialogs.button(maint, "?"));
		assertEquals("Please enter a table name", Dialogs.answer(null, "OK"));
	}

	/** The Exit button sits on no panel: closing the window clicks it. */
	@Test
	@Order(4)
	void closingClicksExitWhichEndsTheProgram() throws Exception {
		// Posts a window-closing event on the event thread, then waits for the program's exit
		// status 0.
		SwingUtilities.invokeLater(() -> maint.dispatchEvent(new WindowEvent(maint, WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("exit", () -> Integer.valueOf(0).equals(Programs.exitStatus));
	}
}
