package com.ibm.igf.nacontract.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.igf.hmvc.DB2;

import java.util.Properties;

import org.junit.jupiter.api.Test;

/** The rules the document jobs rest on: the type a document number names, and the date windows of the header checks. */
class BusinessRulesTest {

	/** Positions 8 and 9 of the padded number name the type; Modify, Supersede and PIC branch on it with ==. */
	@Test
	void documentNumberSuffixGivesTheType() {
		assertSame(DataModel.STANDINGORDERATTACHMENT, BusinessRules.parseDocumentType("0000900SA"));
		assertSame(DataModel.STANDINGORDER, BusinessRules.parseDocumentType("0000001ST"));
		assertSame(DataModel.FINITE, BusinessRules.parseDocumentType("0000001FT"));
		assertSame(DataModel.FINITECOA, BusinessRules.parseDocumentType("0000001FC"));
		assertSame(DataModel.VALUEPLAN, BusinessRules.parseDocumentType("0000001VT"));
		assertSame(DataModel.VALUEPLANCOA, BusinessRules.parseDocumentType("0000001VC"));
		assertSame(DataModel.DOCTYPEUNDEFINED, BusinessRules.parseDocumentType("0000001CS"));
	}

	/** Compare is by calendar day; "within N days after" counts the day itself as the first; a bad date is refused. */
	@Test
	void dateWindows() {
		assertEquals(BusinessRules.DATE_BEFORE, BusinessRules.compareDates("2030/12/30", "2030/12/31"));
		assertEquals(BusinessRules.DATE_EQUAL, BusinessRules.compareDates("2030/12/31", "2030/12/31"));
		assertEquals(BusinessRules.DATE_AFTER, BusinessRules.compareDates("2031/01/31", "2030/12/31"));
		assertTrue(BusinessRules.isDateBeforeNDaysAfter("2031/01/29", 30, "2030/12/31"));
		assertFalse(BusinessRules.isDateBeforeNDaysAfter("2031/01/30", 30, "2030/12/31"));
		assertFalse(BusinessRules.isDateInFuture("2020/01/01"));
		assertTrue(BusinessRules.isDateInFuture("2099/01/01"));
		assertThrows(IllegalArgumentException.class, () -> BusinessRules.compareDates("    /  /  ", "2030/12/31"));
	}

	/** A fiscal year start (MMDD) needs a month from 01 and a day from 01; four blanks are the empty start. */
	@Test
	void fiscalYearStart() {
		Properties settings = DB2.getPropertiesManager();
		DB2.setPropertiesManager(new Properties()); // no SNTPSERVER: the month limits come from today
		try {
			assertFalse(BusinessRules.isFiscalDateValid("0015"));
			assertFalse(BusinessRules.isFiscalDateValid("0100"));
			assertTrue(BusinessRules.isFiscalDateValid("0101"));
			assertTrue(BusinessRules.isFiscalDateValid("    "));
		} finally {
			DB2.setPropertiesManager(settings);
		}
	}
}
