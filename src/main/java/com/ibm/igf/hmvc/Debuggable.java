package com.ibm.igf.hmvc;

/**
 * Any view or controller that has reference to a Debuggable can notify the Debuggable that some error has occurred
 */
public interface Debuggable {

	/**
	 * debug carries trace output; error carries failures meant for the user.
	 */
	public void debug(String errorMsg);
	public void error(String errorMsg);
}
