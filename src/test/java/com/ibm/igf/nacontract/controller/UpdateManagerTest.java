/*
 * Runs a full update against a temporary FTP root: the test writes a newer version file, every
 * plain file and the encrypted .cya files, then runs updateCheck on its own thread so the test
 * thread can answer its two dialogs in order. The program's System.exit surfaces as a
 * SecurityException that the thread swallows, and its status is read from Programs.exitStatus. The
 * downloaded files are then checked relative to the working directory.
 */
package com.ibm.igf.nacontract.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdateManagerTest {
	/** The plain files the update fetches: the FOP files, the optional files and the update batch file. */
	private static final String FILES = "conf/fop.xconf fonts/arial.ttf fonts/arial.xml fonts/arialbd.ttf fonts/arialbd.xml"
			+ " fonts/arialbi.ttf fonts/arialbi.xml fonts/ariali.ttf fonts/ariali.xml fonts/LOGOIBM.PFB fonts/LOGOIBM.PFM"
			+ " fonts/logoibm.xml fonts/times.ttf fonts/times.xml fonts/timesbd.ttf fonts/timesbd.xml fonts/timesbi.ttf"
			+ " fonts/timesbi.xml fonts/timesi.ttf fonts/timesi.xml FOP/SOA_EN_APPROVED_MFG.xsl FOP/SOA_EN_TEMPLATE.xsl"
			+ " FOP/SOA_FR_APPROVED_MFG.xsl FOP/SOA_FR_TEMPLATE.xsl FOP/TD_EN_TEMPLATE.xsl FOP/TD_FR_TEMPLATE.xsl"
			+ " FOP/VPCOA_EN_TEMPLATE.xsl FOP/VPCOA_FR_TEMPLATE.xsl FOP/VP_EN_TEMPLATE.xsl FOP/VP_FR_TEMPLATE.xsl"
			+ " avalon-framework-4.2.0.jar batik-all-1.6.jar commons-io-1.3.1.jar commons-logging-1.0.4.jar fop.jar"
			+ " JimiProClasses.jar serializer-2.7.0.jar servlet-2.2.jar xalan-2.7.0.jar xercesImpl-2.7.1.jar"
			+ " xml-apis-1.3.02.jar xmlgraphics-commons-1.2.jar ICE_JNIRegistry.dll cwa.jar ibmjndi.jar jce_do.jar nacprepupdate.bat";
	/**
	 * These are stored on the server as name.cya through MainMenu.encryptOutputStream and are
	 * expected under updates/ decrypted, with the .cya copies gone.
	 */
	private static final String[] ENCRYPTED = { "nacontract.bat", "nacontract.jar", "naresource.jar", "usicad.bat" };

	/** A newer nacprep.ver: the user confirms, the files land in updates/, the .cya ones decrypted, and the program exits 99. */
	@Test
	void newerVersionIsDownloadedDecryptedAndRestarts(@TempDir Path ftpRoot) throws Exception {
		Programs.start(ftpRoot);
		try {
			// UPDATE_DIR starts with a separator; substring(1) drops it, since resolving an
			// absolute path would ignore ftpRoot.
			Path dir = ftpRoot.resolve(Programs.UPDATE_DIR.substring(1));
			Files.writeString(dir.resolve("nacprep.ver"), "v1.38.A");
			for (String name : FILES.split(" ")) {
				// Names like fonts/arial.ttf need their folder; for a bare name the parent is dir
				// itself, which already exists.
				Files.createDirectories(dir.resolve(name).getParent());
				Files.writeString(dir.resolve(name), "file " + name);
			}
			for (String name : ENCRYPTED) {
				ByteArrayOutputStream plain = new ByteArrayOutputStream();
				plain.write(("file " + name).getBytes());
				MainMenu.encryptOutputStream(plain, dir.resolve(name + ".cya").toString());
			}
			// updateCheck blocks on modal dialogs and ends in System.exit, so it cannot run on the
			// test thread.
			Thread check = new Thread(() -> {
				try {
					new UpdateManager(new JFrame(), null).updateCheck();
				} catch (SecurityException exit) {
					// System.exit, caught by Programs
				}
			});
			check.start();
			assertEquals("Update exists.  Proceed with download?", Dialogs.answer(null, "Yes"));
			assertEquals("Update complete. Application Restarting.", Dialogs.answer(null, "OK"));
			// The timeout keeps a hung update from blocking the test; the exit status is checked
			// after.
			check.join(20000);
			assertEquals(99, Programs.exitStatus.intValue());
			for (String name : ENCRYPTED) {
				assertEquals("file " + name, Files.readString(Path.of("updates", name)));
				assertFalse(Files.exists(Path.of("updates", name + ".cya")));
			}
			assertEquals("file FOP/VP_FR_TEMPLATE.xsl", Files.readString(Path.of("updates/FOP/VP_FR_TEMPLATE.xsl")));
			// cwa.jar is expected at the working directory's root, not under updates/.
			assertEquals("file cwa.jar", Files.readString(Path.of("cwa.jar")));
		} finally {
			Programs.stop();
		}
	}
}
