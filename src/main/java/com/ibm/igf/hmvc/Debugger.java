/*
 * Routes debug and error messages to one static Debuggable shared by all callers, printing to
 * standard output while none is set.
 */
package com.ibm.igf.hmvc;

public class Debugger {

	static private Debuggable debuggable = null;
	
	static public void debug(String msg) {
		if (debuggable != null)	debuggable.debug(msg);
		else System.out.println(msg);
	}

	static public void error(String msg) {
		if (debuggable != null)	debuggable.error(msg);
		else System.out.println(msg);
	}

	static public void setDebuggable(Debuggable aDebuggable) {
		// Passing null restores console output for both methods.
		debuggable = aDebuggable;
	}
}
