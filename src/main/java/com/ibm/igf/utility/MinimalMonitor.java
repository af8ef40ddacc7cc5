package com.ibm.igf.utility;

import java.util.ArrayList;

/**
  * The smallest monitor: it accumulates values until reset and reports
  * its data and header labels into rows.
  */
public interface MinimalMonitor {

	/**
	 * Adds increaseValue to the monitored total.
	 */
	public void increase(long increaseValue);

	/**
	 * Sets the monitored values back to their starting state.
	 */
	public void reset();

	/**
	 * Appends this monitor's values to rowData, in the same order as getHeader.
	 */
	public void getData(ArrayList rowData);

	/**
	 * Appends this monitor's header labels to header.
	 */
	public void getHeader(ArrayList header);
}
