package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The two self-test mains, and a chained AccumulateMonitor / ActiveStatsMonitor run as they run them.
 */
class MonitorTest {

	/** Runs a self-test main and returns what it printed. */
	static String selfTest(Class<?> monitor) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			monitor.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void selfTestsPrintTheValuesTheirLabelsName() throws Exception {
		// Each AccumulateMonitor line is "<expected>=" then the monitor, "=<value> " (grouped as the locale groups).
		String[] lines = selfTest(AccumulateMonitor.class).split("\\R");
		assertEquals(5, lines.length);
		for (String line : lines) {
			String[] expectedAndValue = line.trim().split("==");
			assertEquals(expectedAndValue[0], expectedAndValue[1].replaceAll("\\D", ""), line);
		}
		lines = selfTest(ActiveStatsMonitor.class).split("\\R");
		assertEquals("should not have 0 divide error=Active=0  Avg Active=0  ", lines[0].substring(0, 55));
		assertEquals("should be active 2, avg 2, max active 3=Active=2  Avg Active=2  Max Active=3  ", lines[1]);
	}

	@Test
	void chainAccumulatesCountsActiveSectionsAndResets() {
		AccumulateMonitor mon = new AccumulateMonitor(new ActiveStatsMonitor());
		mon.increase(25);
		mon.increase(50);
		mon.start();
		mon.start();
		mon.start();
		mon.stop();
		mon.stop();
		mon.start();

		ArrayList header = new ArrayList();
		ArrayList data = new ArrayList();
		mon.getHeader(header);
		mon.getData(data);
		// 75 accrued; active 2, avg 2, max active 3, in header order; the null end of the chain adds nothing.
		assertEquals(Arrays.asList(" ", "Active", "Avg Active", "Max Active"), header);
		assertEquals(Arrays.asList("75", "2", "2", "3"), data);

		mon.reset();
		mon.increase(25);
		// Only the reset total is compared, so the locale's grouping of Max Active does not matter.
		assertEquals("=25  Active=0  Avg Active=0  ", mon.toString().substring(0, 29));
	}
}
