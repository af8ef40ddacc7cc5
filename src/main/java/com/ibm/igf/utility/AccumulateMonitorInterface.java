package com.ibm.igf.utility;

/**
  * A monitor that supports start/stop and increase operations,
  * and carries a primary flag.
  */
public interface AccumulateMonitorInterface extends MinimalMonitor {
	
	/**
	 * Calls are expected in matching start and stop pairs.
	 */
	public void start();

	/**
	 * for conveinience method to increase by 1 call accumulates
	 */
	public void increase();
  	
	public void stop();

	public boolean isPrimary();

	public void setPrimary(boolean primary);
	
}
