package com.ibm.igf.icad.gui;

/** The deal jobs for a US user (EN_US): ICC tables ICCID., ICAD numbers I…. */
class DealUSTest extends DealJobs {
	DealUSTest() {
		super("USUSER", "US081", "04", "CSO", "ICCID.", "I0000001");
	}
}
