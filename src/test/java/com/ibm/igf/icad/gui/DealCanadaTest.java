package com.ibm.igf.icad.gui;

/** The deal jobs for a Canadian user (EN_CA): DSND tables A81DDBA., ICAD numbers J…. */
class DealCanadaTest extends DealJobs {
	DealCanadaTest() {
		super("CAUSER", "CA081", "02", "CAN", "A81DDBA.", "J0000001");
	}
}
