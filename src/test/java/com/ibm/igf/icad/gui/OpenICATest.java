package com.ibm.igf.icad.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;
import com.ibm.igf.testing.StandInsPerClass;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** ICA → Open, in each country: Search lists the user's ICADs, Open shows the chosen one in the deal window, its paper invoice with no error and its bill control as stored. */
class OpenICATest extends StandInsPerClass {
	@Test
	void opensTheUsersIcadInEachCountry() throws Exception {
		// DB2 returns CHAR values blank-padded: the invoice of CA3 and the line of CA2 still join on the invoice key
		Icad.ediInvoice(false, "T300", "2031-03-01", 2);
		Icad.savedIcad(false, "I0000300", "T300     ", "2031-03-01", "");
		Icad.aptsInvoice(false, "P300", "2031-03-01");
		Icad.savedInvoice(false, "I0000300", "P300", "2031-03-01");
		Icad.ediInvoice(true, "T301", "2031-03-02", 1);
		Icad.savedIcad(true, "J0000301", "T301", "2031-03-02", "");
		Icad.aptsInvoice(true, "P301", "2031-03-02");
		Icad.savedInvoice(true, "J0000301", "P301", "2031-03-02");
		Icad.update("UPDATE ICCID.A81T0CA2 SET I_BILL_CTRL = '10' WHERE I_ICAD_NO = 'I0000300'");
		Icad.update("UPDATE A81DDBA.A81T0CA2 SET I_BILL_CTRL = '10' WHERE I_ICAD_NO = 'J0000301'");
		open(false, "I0000300", "T300");
		open(true, "J0000301", "T301");
	}

	private static void open(boolean canada, String icad, String invoice) throws Exception {
		MainMenuFrame main = Icad.start(canada);
		Icad.menu(main, "Open");
		OpenICAViewFrame frame = Programs.showing(OpenICAViewFrame.class);
		assertEquals(Icad.user(canada), Dialogs.find(frame, JTextComponent.class, f -> "JTextFieldUserId1".equals(f.getName())).getText());
		Dialogs.click(Dialogs.button(frame, "Search"));
		JTable list = Dialogs.find(frame, JTable.class, t -> true);
		Dialogs.until("the ICAD list", () -> list.getRowCount() == 1);
		SwingUtilities.invokeAndWait(() -> list.setRowSelectionInterval(0, 0));
		assertEquals(icad, Dialogs.find(frame, JTextComponent.class, f -> "JTextFieldICADNumber1".equals(f.getName())).getText());
		Dialogs.click(Dialogs.button(frame, "Open"));
		DealViewFrame deal = Programs.showing(DealViewFrame.class);
		DealDataModel data = (DealDataModel) deal.getEventController().getDataModel();
		assertEquals("ICA DEAL " + icad + " : SAMPLE ICAD", deal.getTitle());
		InvoiceDataModel paper = (InvoiceDataModel) data.getInvoiceList().get(0), shown = (InvoiceDataModel) data.getInvoiceList().get(1);
		assertEquals(invoice + " E 750.00", shown.getINVOICE_NUMBER() + " " + shown.getPAPER_OR_EDI() + " " + shown.getAMOUNT_CONFIGURED());
		assertEquals("P" + invoice.substring(1) + " U SUPPLIER01", paper.getINVOICE_NUMBER() + " " + paper.getPAPER_OR_EDI() + " " + paper.getSUPPLIER_NUMBER());
		assertEquals(invoice + "S1", ((ItemDataModel) data.getHardwareList().get(0)).getSERIAL());
		assertEquals("10", ((ItemDataModel) data.getHardwareList().get(0)).getBILLING_CONTROL_NUMBER());
		Icad.exit(main);
	}

	/** Search needs a user id and finds nothing for a user without ICADs; Open refuses a number that is not saved. */
	@Test
	void refusesWhatItCannotFind() throws Exception {
		MainMenuFrame main = Icad.start(false);
		Icad.menu(main, "Open");
		OpenICAViewFrame frame = Programs.showing(OpenICAViewFrame.class);
		Icad.type(frame, "JTextFieldUserId1", "");
		assertEquals("Username is a required field", Icad.click(frame, "Search"));
		Icad.type(frame, "JTextFieldUserId1", "NOBODY");
		assertEquals("No ICAD #'s were found under the current user ID.\nPlease try another user ID.", Icad.click(frame, "Search"));
		Icad.type(frame, "JTextFieldICADNumber1", "999");
		assertEquals("Failed to retrieve current ICAD#. Please try again.", Icad.click(frame, "Open"));
		Icad.exit(main);
	}
}
