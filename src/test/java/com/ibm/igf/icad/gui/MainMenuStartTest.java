/*
 * Drives one run of the ICAD program through four tests that JUnit runs in the order of their
 * Order annotations, with the signon and main windows kept in static fields that the first test
 * sets. The first test starts the program with -devel, refuses the update and finds the main menu
 * disabled. The second tries a blank user and an unknown user, and the third signs on a known user
 * and waits for the code lists. The fourth exits through the menu and reads the saved settings
 * back, so each test depends on the state the one before it leaves.
 */
package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Properties;

import javax.swing.JMenu;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The ICAD program started against the stand-ins, signed on, and ended (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuStartTest extends StandInsPerClass {
	/**
	 * Static so that the later tests, run in order, can reach the windows the first test found.
	 */
	static SignonFrame signon;
	static MainMenuFrame main;

	@Test
	@Order(1)
	void startsToTheSignonWindow() throws Exception {
		// Started on its own thread so that this thread stays free to answer the dialogs the
		// program raises.
		new Thread(() -> MainMenu.main(new String[] { "-devel" })).start();
		assertEquals("Update exists.  Proceed with download?", Dialogs.answer(null, "No"));
		signon = Programs.showing(SignonFrame.class);
		main = Programs.showing(MainMenuFrame.class);
		// The main menu frame is already showing but stays disabled until a sign-on succeeds,
		// which the third test waits for.
		assertFalse(main.isEnabled());
	}

	@Test
	@Order(2)
	void refusesEmptyFieldAndUnknownUser() throws Exception {
		// A single blank user id counts as empty. An unknown user must be refused, leave a Fail
		// audit row and keep the signon window showing.
		Programs.signOn(signon, " ", "secret");
		assertEquals("Please enter your user id", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "NOBODY", "secret");
		assertEquals("You are not authorized to use this application", Dialogs.answer(null, "OK"));
		Programs.awaitAudit("NOBODY", "ICAD", "Fail");
		assertTrue(signon.isShowing());
	}

	/** Ok → entitlement (EN_US) → audit row → GET999X code lists → ICA menu usable. */
	@Test
	@Order(3)
	void signsOnLoadsTheCodeListsAndEnablesTheICAMenu() throws Exception {
		Programs.signOn(signon, "USUSER", "secret");
		Dialogs.until("the main menu enabled", main::isEnabled);
		Dialogs.until("the code lists", () -> ItemDataModel.getTpidCodeList() != null);
		assertEquals(2, ItemDataModel.getOtherChargesList().size());
		assertEquals(1, ItemDataModel.getTpidCodeList().size());
		assertTrue(Dialogs.find(main.getJMenuBar(), JMenu.class, m -> "ICA".equals(m.getText())).isEnabled());
		assertEquals("USUSER", DB2.getUserId());
		Programs.awaitAudit("USUSER", "ICAD", "Success");
	}

	/** ICA → Exit saves the settings encrypted, closes the connections and exits 0; the next start reads them. */
	@Test
	@Order(4)
	void exitSavesTheSettingsForTheNextStart() throws Exception {
		// The connection is taken before the exit so that its closing can be checked afterwards.
		Connection dsnd = DB2.getConnection("DSND");
		JMenu ica = Dialogs.find(main.getJMenuBar(), JMenu.class, m -> "ICA".equals(m.getText()));
		Dialogs.click(Dialogs.button(ica.getPopupMenu(), "Exit"));
		Dialogs.until("the exit", () -> Programs.exitStatus != null);
		assertEquals(0, Programs.exitStatus.intValue());
		assertTrue(dsnd.isClosed());
		Properties saved = new Properties();
		// The settings file is encrypted, so it is decrypted through the nacontract MainMenu
		// before Properties can load it.
		try (InputStream in = new FileInputStream("ccprep_properties.ini.cya")) {
			saved.load(com.ibm.igf.nacontract.gui.MainMenu.decryptInputStream(in));
		}
		assertEquals("USUSER", saved.getProperty("USERID"));
		// A new MainMenu with a null properties manager plays the next start, and it must read
		// back the user who signed on.
		new com.ibm.igf.nacontract.gui.MainMenu("next start").setPropertiesManager(null);
		assertEquals("USUSER", com.ibm.igf.nacontract.gui.MainMenu.getPropertiesManager().getProperty("USERID"));
	}
}
