package com.ibm.igf.hmvc.sample;

public class Startup {


	public static void main(java.lang.String[] args) {
		try {
			// Builds the frame and makes it visible.
			new SampleViewFrame().setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewPanel");
			exception.printStackTrace(System.out);
		}
	}
}
