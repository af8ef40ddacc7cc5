package com.ibm.igf.hmvc.sample;

public class Startup {


	public static void main(java.lang.String[] args) {
		try {
			// Builds the frame without making it visible.
			new SampleViewFrame();
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewPanel");
			exception.printStackTrace(System.out);
		}
	}
}
