package com.ibm.igf.testing;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** Base of the test classes that run against the stand-ins, started once before the class's tests and stopped after them. */
public abstract class StandInsPerClass {
	@TempDir
	static Path ftpRoot;

	@BeforeAll
	static void standIns() throws Exception {
		Programs.start(ftpRoot);
	}

	@AfterAll
	static void stopStandIns() {
		Programs.stop();
	}
}
