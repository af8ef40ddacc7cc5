package com.ibm.igf.nacontract.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The fixed-width record of the units import file (DataModelAddUnits.parse). */
class DataModelAddUnitsParseTest {
	static String record(String... fields) {
		int[] starts = { 0, 1, 6, 11, 42, 53, 57, 60, 69, 78, 109, 132, 141, 172 };
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < fields.length; i++) {
			while (line.length() < starts[i])
				line.append(' ');
			line.append(fields[i]);
		}
		return line.toString();
	}

	/** Fields are cut at their columns, trimmed and upper-cased; the price has two implied decimals; the date gets slashes. */
	@Test
	void cutsAFullRecord() {
		DataModelAddUnits unit = new DataModelAddUnits();
		unit.parse(record("0", "2145", "8a4", "78c1234", "2500000", "36", "01", "00123456", "00654321", "SUPPLIER",
				"INV1001", "20300110", "storage", "note"));
		assertEquals("2145", unit.getTYPE());
		assertEquals("8A4", unit.getMODEL());
		assertEquals("78C1234", unit.getSERIAL());
		assertEquals("25000.00", unit.getNET_PRICE());
		assertEquals("36", unit.getTERM());
		assertEquals("00654321", unit.getVENDORCUSTOMERNUMBER());
		assertEquals("INV1001", unit.getINVOICE_NUMBER());
		assertEquals("2030/01/10", unit.getINVOICE_DATE());
		assertEquals("STORAGE", unit.getDESCRIPTION());
	}

	/** A short record: the field the line ends in is cut short, the fields past its end are blank. */
	@Test
	void shortRecordLeavesTheRestBlank() {
		DataModelAddUnits unit = new DataModelAddUnits();
		unit.parse(record("0", "2145", "8A4", "78C1234", "1999", "3"));
		assertEquals("19.99", unit.getNET_PRICE());
		assertEquals("3", unit.getTERM());
		assertEquals("", unit.getINVOICE_NUMBER());
		assertEquals("", unit.getDESCRIPTION());
	}
}
