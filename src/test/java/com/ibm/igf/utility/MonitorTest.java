package com.ibm.igf.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A chained AccumulateMonitor / ActiveStatsMonitor run as the two self-test mains run them.
 */
class MonitorTest {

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
