package com.ibm.igf.utility;

import java.util.ArrayList;

/**
  * Tracks the number of active start/stop sections,
  * with their average and maximum. Increase calls are ignored.
  */
public class ActiveStatsMonitor extends AccumulateMonitor {
	
	/**
	 * Starting at MIN_VALUE means the first start sets max. After a reset with no starts, max
	 * displays as MIN_VALUE.
	 */
	private int max = Integer.MIN_VALUE;
	private int active; 
	private int hits;
	private int total;
	
	public ActiveStatsMonitor(){
	}
	
	public ActiveStatsMonitor(AccumulateMonitorInterface childMonitor){
		 super(childMonitor);
	}
	
	protected synchronized void startThis(){
		active++;
		hits++;
		// Each start adds the new active count, and avg is total/hits. In main the starts see 1,
		// 2, 3 and 2, so the total is 8, hits is 4 and avg is 2.
		total = total + active;
		
		if (active > max)
		   max = active;
	}
	
	protected synchronized void stopThis(){
		// An unmatched stop is ignored, so active never goes below zero.
		if (active > 0)
		   active--;
		// if this happens there probably was a reset or over increase without a
		// count.
		// stats will not tell all, but previous will be added to active
	}
	
	/**
	 * Increase values are deliberately ignored; only start and stop change these stats.
	 */
	protected void increaseThis(long increase){
	}
	
	protected synchronized void resetThis(){
		max = Integer.MIN_VALUE;
		total = 0;
		active = 0;
		hits = 0;
	}
	
	protected synchronized String toStringThis(){
  		return 
  		 getDisplayString(ACTIVE,convertToString(active),NONE) +
  		 getDisplayString(AVGACTIVE,convertToString(avg()),NONE) +
 		 getDisplayString(MAXACTIVE,convertToString(max),NONE);
	}
	
	protected synchronized void getDataThis(ArrayList rowData){
		 rowData.add(convertToString(active));
		 rowData.add(convertToString(avg()));
		 rowData.add(convertToString(max));
	}

	protected void getHeaderThis(ArrayList header){
		 header.add(ACTIVE);
		 header.add(AVGACTIVE);
		 header.add(MAXACTIVE);
	}
	
	final float avg(){
		if (hits == 0)
		    return 0;
		else
		    return (float) total/hits;
	}
	
	/**
	 * Accrued reports the current active count.
	 */
	public synchronized long getAccrued(){
		return active; 
	}
	
	public static void main(String[] args) throws Exception{
		 AccumulateMonitor mon = new ActiveStatsMonitor();
		 System.out.println("should not have 0 divide error=" + mon);
		 mon.start();
		 mon.start();
		 mon.start();
		 mon.stop();
		 mon.stop();
		 mon.start();
         System.out.println("should be active 2, avg 2, max active 3=" + mon);
	}
}
