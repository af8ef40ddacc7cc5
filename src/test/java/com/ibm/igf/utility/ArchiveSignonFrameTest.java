package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** ArchiveSignonFrame started on its own against the stand-ins (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ArchiveSignonFrameTest {
	@TempDir
	static Path ftpRoot;
	static ArchiveSignonFrame signon;

	@BeforeAll
	static void start() throws Exception {
		Programs.start(ftpRoot);
		ArchiveSignonFrame.main(new String[0]);
		signon = Programs.showing(ArchiveSignonFrame.class);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/** Blank fields, a user of another country and an unknown user each get their message. */
	@Test
	@Order(1)
	void refusesEmptyFieldsOtherCountriesAndUnknownUsers() throws Exception {
		Programs.signOn(signon, " ", "secret");
		assertEquals("Please enter your user id", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "CAUSER", " ");
		assertEquals("Password is required", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "GBUSER", "secret");
		assertEquals("User country code not set in A81T0USR.\nPlease correct and login again.", Dialogs.answer(null, "OK"));
		Programs.signOn(signon, "NOBODY", "secret");
		assertEquals("You are not authorized to use this application", Dialogs.answer(null, "OK"));
	}

	@Test
	@Order(2)
	void cancelExits() throws Exception {
		Dialogs.click(Dialogs.button(signon, "Cancel"));
		Dialogs.until("exit", () -> Integer.valueOf(0).equals(Programs.exitStatus));
	}

	/** An EN_CA user passes: the window closes, the country code is set and the user id kept for the next start. */
	@Test
	@Order(3)
	void signsOnAnEntitledUser() throws Exception {
		ArchiveSignonFrame.main(new String[0]); // started again after the exit
		signon = Programs.showing(ArchiveSignonFrame.class);
		Programs.signOn(signon, "CAUSER", "secret");
		Dialogs.until("the sign-on window closed", () -> !signon.isShowing());
		assertEquals("EN_CA", DB2.getUserCC());
		assertEquals("CAUSER", DB2.getPropertiesManager().getProperty("USERID"));
	}
}
