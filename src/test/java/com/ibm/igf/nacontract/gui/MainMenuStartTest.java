package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.nacontract.controller.UpdateManager;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The NA contract program started against the stand-ins, signed on, and ended (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuStartTest {
	@TempDir
	static Path ftpRoot;
	static Properties settings;
	static JFrameSignon signon;

	@BeforeAll
	static void standIns() throws Exception {
		settings = Programs.start(ftpRoot);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/** Passwords file from the update server; the update check asks, No goes on in development; the sign-on window shows. */
	@Test
	@Order(1)
	void startsToTheSignonWindow() throws Exception {
		assertEquals("standin.DB2Driver", settings.getProperty("DB2DRIVER"));
		assertEquals(Programs.ftpURL, UpdateManager.ftpURL);
		MainMenu.main(new String[] { "-devel" });
		assertEquals("Update exists.  Proceed with download?", Dialogs.answer(null, "No"));
		signon = Programs.showing(JFrameSignon.class);
		assertFalse(MainMenu.getMainMenu().isEnabled());
	}

	/** The sign-on window closed with its title-bar X leaves the main window disabled (signonStart shows a new one for the tests that follow). */
	@Test
	@Order(2)
	void closingTheSignonWithTheXLeavesTheMainWindowDisabled() throws Exception {
		SwingUtilities.invokeLater(() -> signon.dispatchEvent(new WindowEvent(signon, WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("the sign-on window closed", () -> !signon.isShowing());
		for (int i = 0; i < 2; i++) // a hidden event (208) would run later on the event thread, and enable the main window later again
			SwingUtilities.invokeAndWait(() -> {
			});
		assertFalse(MainMenu.getMainMenu().isEnabled());
		MainMenu.getMainMenu().getControllerCreateSupplement().signonStart();
		signon = Programs.showing(JFrameSignon.class);
	}

	@Test
	@Order(3)
	void refusesEmptyFieldsAndUnknownUser() throws Exception {
		Programs.signOn(signon, "", "secret");
		assertEquals("Please enter your user id", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "CAUSER", "");
		assertEquals("Password is required", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "NOBODY", "secret");
		assertEquals("User Id is not authorized for this Application. ", Dialogs.answer(null, "OK"));
		Programs.awaitAudit("NOBODY", "CCPREP", "Fail");
		assertTrue(signon.isShowing());
		assertFalse(MainMenu.getMainMenu().isEnabled());
	}

	/** Ok → entitlement → audit row → misc data and queue names → main window enabled. */
	@Test
	@Order(4)
	void signsOnAndEnablesTheMainWindow() throws Exception {
		Programs.signOn(signon, "CAUSER", "secret");
		MainMenu main = MainMenu.getMainMenu();
		DataModel model = main.getControllerCreateSupplement().getDataModel();
		Dialogs.until("the main window enabled", main::isEnabled);
		Dialogs.until("the queue names", () -> model.get(DataModelCreateSupplement.QUEUENAMEDATA) instanceof List);
		assertEquals(List.of("", "CCPREP", "CCPREPCOA", "CCPREPSOA"), model.get(DataModelCreateSupplement.QUEUENAMEDATA));
		assertNotNull(model.get(DataModelCreateSupplement.MISCDATA));
		assertFalse(signon.isShowing());
		assertEquals("CAUSER", DB2.getUserId());
		assertEquals("CAUSER", settings.getProperty("USERID"));
		Programs.awaitAudit("CAUSER", "CCPREP", "Fail,Success");
	}

	/** Closing the window saves the settings encrypted, closes the connections and exits 0; the next start reads them. */
	@Test
	@Order(5)
	void exitSavesTheSettingsForTheNextStart() throws Exception {
		Connection dsnd = DB2.getConnection("DSND");
		MainMenu main = MainMenu.getMainMenu();
		SwingUtilities.invokeLater(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
		Dialogs.until("the exit", () -> Programs.exitStatus != null);
		assertEquals(0, Programs.exitStatus.intValue());
		assertTrue(dsnd.isClosed());
		Properties saved = new Properties();
		try (InputStream in = new FileInputStream("ccprep_properties.ini.cya")) {
			saved.load(MainMenu.decryptInputStream(in));
		}
		assertEquals("CAUSER", saved.getProperty("USERID"));
		main.setPropertiesManager(null);
		assertEquals("CAUSER", MainMenu.getPropertiesManager().getProperty("USERID"));
	}
}
