package com.ibm.igf.nacontract.model;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.testing.StandInsPerClass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** A lookup harness (a model class's main) run against the stand-ins: it loads the settings, takes the development region and prints what it found. */
class LookupHarnessTest extends StandInsPerClass {
	@Test
	void errorMessageHarnessPrintsTheMessageOfItsCode() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			DB2ModelRetrieveErrorMsg.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().contains("results = Quote has not been archived."), out.toString());
	}
}
