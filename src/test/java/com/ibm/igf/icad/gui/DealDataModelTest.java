package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The deal's totals (DealDataModel.calculateTotalAmount), which every edit of the deal window recalculates. */
class DealDataModelTest {
	static ItemDataModel item(String invoice, String price, String part, int sequence) {
		ItemDataModel item = new ItemDataModel();
		item.setINVOICE_NUMBER(invoice);
		item.setINVOICE_DATE("2030/02/01");
		item.setPRICE(price);
		item.setPART_NUMBER(part);
		item.setSEQUENCE_NUMBER(sequence);
		return item;
	}

	static InvoiceDataModel invoice(String number, String amount) {
		InvoiceDataModel invoice = new InvoiceDataModel();
		invoice.setINVOICE_NUMBER(number);
		invoice.setINVOICE_DATE("2030/02/01");
		invoice.setINVOICE_AMT(amount);
		return invoice;
	}

	/**
	 * Hardware counts with its assigned parts, unassigned parts don't count, an other-charge line counts as the
	 * charges rolled up under its sequence number (or itself when it has none); each invoice gets what is
	 * configured from it and what remains, which may go negative.
	 */
	@Test
	void totalsTheConfiguredLinesPerDealAndInvoice() {
		DealDataModel deal = new DealDataModel();
		InvoiceDataModel a = invoice("A1", "1000.00"), b = invoice("B1", "100.00");
		deal.getInvoiceList().add(a);
		deal.getInvoiceList().add(b);
		ItemDataModel machine = item("A1", "700.00", "", 1);
		machine.addPart(item("A1", "50.00", "P1", 2));
		deal.getHardwareList().add(machine);
		deal.getPartsList().add(item("A1", "25.00", "P2", 3));
		ItemDataModel rolledUp = item("B1", "999.00", "", 4), single = item("A1", "40.00", "", 5);
		rolledUp.setITEM_TYPE("OC");
		single.setITEM_TYPE("OC");
		deal.getHardwareList().add(rolledUp);
		deal.getHardwareList().add(single);
		deal.getOtherChargeList().add(item("B1", "60.00", "P3", 4));
		deal.getOtherChargeList().add(item("B1", "70.00", "P4", 4));
		deal.getDeletedItemList().add(item("A1", "0.00", "P5", 6));

		deal.calculateTotalAmount();
		deal.calculateTotalAmount();

		assertEquals("920.00", deal.getTOTAL_AMOUNT());
		assertEquals("790.00", a.getString(8));
		assertEquals("210.00", a.getString(9));
		assertEquals("130.00", b.getString(8));
		assertEquals("-30.00", b.getString(9));
		assertEquals(3, deal.getInt(DealDataModel.LINE_ITEM_COUNT));
		assertEquals(3, deal.getInt(DealDataModel.DELETED_ITEM_COUNT));
	}
}
