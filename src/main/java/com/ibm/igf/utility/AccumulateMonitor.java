package com.ibm.igf.utility;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
  * This monitor accumulates the values passed to increase until reset.
  * Each call is also delegated to a child monitor, so monitors can be chained.
  * The zero argument constructor uses a NullAccumulateMonitor as the child.
  */
public class AccumulateMonitor implements AccumulateMonitorInterface {

	 /**
	 * The child monitor in the delegation chain
	 */
	private AccumulateMonitorInterface childMonitor;

	 /**
	 * The total of all values accumulated
	 */
	protected long accrued;
	
  
	 protected static final String TOTAL = "Total";
	 protected static final String MIN = "Min";
	 protected static final String MAX = "Max";
	 protected static final String HITS = "Hits";
	 protected static final String AVG = "Avg";
	 protected static final String STANDARD_DEVIATION = "Std Dev";
	 protected static final String ACTIVE = "Active";
	 protected static final String AVGACTIVE = "Avg Active";
	 protected static final String MAXACTIVE = "Max Active";
	
	 protected static final String MILLISECONDS = "ms.";
	 protected static final String NONE = "";
	
	 /**
	 * Whether or not this monitor's data is the definitive data for the application
	 */
	private boolean primary = false;

	
   
	/**
	 * no arguement constructor
	 */
	public AccumulateMonitor(){
		// The null child ends the chain, so delegation never needs a null check.
		this(NullAccumulateMonitor.createInstance());
	}
   
	public AccumulateMonitor(AccumulateMonitorInterface childMonitor) {
		this.childMonitor = childMonitor;
	}
   
	/**
	 * Return the value of the accrued so far
	 */
	public synchronized long getAccrued() {
		return accrued;
	}
  
   
	/**
	 * Internal method sets accrued = 0
	 */
	protected synchronized void resetThis() {
		accrued = 0;
	}
   
	/**
	 * sums the increaseValue to accrued total
	 * @param increaseValue long
	 */
	public void increase(long increaseValue) {
		// This monitor is updated before the child. Each half is synchronized on its own monitor,
		// but the pair is not one atomic step.
		increaseThis(increaseValue);
		childMonitor.increase(increaseValue);
	} 
		

	/**
	 * convienience method to increase by 1
	 */
	public void increase() {
		increase(1);
	}
  
	public void reset() {
		resetThis();
		childMonitor.reset();
	}
   
	public String toString() {
		return toStringThis() + toStringChild();
	}
   
	public String getUnits() {
		return NONE;
	}
   
	public String getType() {
		return ""; //This is not abstract so it can be tested
	}
   
	public void getData(ArrayList rowData) {
		// Values are added this-then-child, the same order as getHeader, so data columns line up
		// with the headers.
		getDataThis(rowData);
		childMonitor.getData(rowData);
	}

	/**
	 * starts this monitor, then the child
	 */
	public void start() {
		// Start runs this-then-child and stop runs child-then-this, so the chain unwinds in
		// reverse.
		startThis();
		childMonitor.start();
	}
  
  	protected void startThis() {
  	}

	/**
	 * stops the child monitor, then this one
	 */
	public void stop() {
		childMonitor.stop();
		stopThis();
	}
  
   /**
	 * does not do anything here
	 */
	protected void stopThis() {
	}
  
	/**
	 * returns the accrued value formatted as a string
	 */
	public String getAccruedString() {
		return convertToString(getAccrued());
	}
  
	/**
	 * populate datamodel
	 */
	protected void getDataThis(ArrayList rowData){
		rowData.add(getAccruedString());
	}
   
	protected synchronized String toStringThis() {
		return getDisplayString(getType(),getAccruedString(),getUnits());
	}
   
	protected String toStringChild() {
		return childMonitor.toString();
	}
   
	protected static String convertToString(double value) {
		DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getNumberInstance();
		// Groups thousands and keeps one decimal. For example, 1234.56 becomes "1,234.6", with
		// symbols from the default locale.
		numberFormat.applyPattern("#,###.#");
		return numberFormat.format(value);
	}
   
   
	protected String getDisplayString(String type, String value, String units) {
		// The trailing space keeps chained monitor strings apart. For example, ("Total", "75",
		// "ms.") gives "Total=75 ms. ".
		return type + "=" + value + " " + units + " ";
	}
   
	/**
	 * sums the passed value to accrued
	 * @param increaseValue long
	 */
	protected synchronized void increaseThis(long increaseValue) {
		// Long addition wraps silently if the total overflows.
		accrued = accrued + increaseValue;
	}

	/**
	 * the ArrayList holds the header for the data being returned.
	 */
	public void getHeader(ArrayList header){
		getHeaderThis(header);
		childMonitor.getHeader(header);
	}
	
	/**
	 * add this header label to the ArrayList
	 */
	protected void getHeaderThis(ArrayList header){
		// With empty type and units this adds a single space.
		header.add(getType() + " " + getUnits());
	}
   
    /**
	 * Whether or not this monitor's data is the definitive data for the application
	 *
	 * @return boolean
	 */
	public boolean isPrimary() {
		return primary;
	}

	/**
	 * Sets the flag on this monitor and on the child.
	 * @see #isPrimary
	 * @param primary boolean
	 */
	public void setPrimary(boolean primary) {
		this.primary = primary;
		// The flag spreads down the whole chain.
		childMonitor.setPrimary(primary);
	}

	  /**
	   * Each label shows the value expected from the line that follows.
	   */
	  public static void main(String[] args) throws Exception {
		 AccumulateMonitor m = new AccumulateMonitor();
		 System.out.println("0=" + m);
		 m.increase(25);
		 System.out.println("25=" + m);
		 m.increase(50);
		 System.out.println("75=" + m);
		 m.reset();
		 System.out.println("0=" + m);
		 m.increase(1000);
		 System.out.println("1000=" + m);
	  }
   
}
