/*
 * Runs four print controllers' main methods directly against the sample data and checks each one's
 * PDF text. Print capture is installed before the program starts, and run() supplies the input and
 * records the start time for each controller.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.testing.Programs;

import java.io.ByteArrayInputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The print harnesses print their sample document (stubs/sample-data.sql) and, where they ask, end on "x". */
class PrintHarnessTest {
	@TempDir
	static Path ftpRoot;

	@BeforeAll
	static void standIns() throws Exception {
		Printouts.install();
		Programs.start(ftpRoot);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}

	/**
	 * Standard input is replaced with "x\n" so a controller that asks whether to print again reads
	 * x and stops. The printouts are read by number from the timestamp taken before the run.
	 */
	static String run(Runnable main, String number, int pdfs) throws Exception {
		long since = System.currentTimeMillis();
		System.setIn(new ByteArrayInputStream("x\n".getBytes()));
		// Cleared before each run, so a value from an earlier controller does not remain.
		Programs.exitStatus = null;
		try {
			main.run();
		} catch (SecurityException exit) {
			// the harnesses that ask "again?" end with System.exit(0)
		}
		return Printouts.text(number, since, pdfs);
	}

	@Test
	void eachHarnessPrintsItsDocument() throws Exception {
		PrintDocumentTest.has(run(() -> PrintControllerTD.main(new String[0]), "0056775FT", 1), "Finite Transaction Document", "0056775FT");
		PrintDocumentTest.has(run(() -> PrintControllerVP.main(new String[0]), "0056884VT", 1), "Document de transaction Plan Valeur", "0056884VT",
				"1 36 36 1,500.00"); // the payment schedule: the rent of both units
		PrintDocumentTest.has(run(() -> PrintControllerVPCOA.main(new String[0]), "0056887VC", 1), "Certificate of Acceptance", "INV1002", "28,250.00");
		PrintDocumentTest.has(run(() -> PrintControllerSOA.main(new String[0]), "0001558SA", 2), "Standing Order Attachment", "Approved Manufacturers");
	}
}
