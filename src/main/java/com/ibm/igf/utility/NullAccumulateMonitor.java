package com.ibm.igf.utility;

import java.util.ArrayList;

/**
  * The monitor that ends a delegation chain. Every method does nothing,
  * it adds no data or header, and it displays as an empty string.
  */
public class NullAccumulateMonitor implements AccumulateMonitorInterface {

	/**
	 * It holds no state, so one instance serves every chain.
	 */
	private static final NullAccumulateMonitor instance = new NullAccumulateMonitor();

	private NullAccumulateMonitor() {
	}

	/**
	 * Returns the null monitor.
	 */
	public static AccumulateMonitorInterface createInstance() {
		return instance;
	}

	public void increase(long increaseValue) {
	}

	public void increase() {
	}

	public void reset() {
	}

	public void getData(ArrayList rowData) {
	}

	public void getHeader(ArrayList header) {
	}

	public void start() {
	}

	public void stop() {
	}

	public boolean isPrimary() {
		return false;
	}

	public void setPrimary(boolean primary) {
	}

	/**
	 * Empty, so a chain's display string ends with the last real monitor.
	 */
	public String toString() {
		return "";
	}
}
