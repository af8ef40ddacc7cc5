/*
 * Builds a Finite COA through the GUI: a Finite TD is committed first, then the main panel takes
 * its number and an APTS invoice and Create opens the COA window, since the invoice has no unit.
 * There the invoice is assigned to the TD's one unit through the Associate Invoices windows, the
 * balance arithmetic is checked, the units are validated and the COA is committed, after which
 * A81T0AIN is read. The program starts once per class and is stopped after all tests.
 */
package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A Finite COA with an APTS invoice added on the main panel: Add More leaves the unit's balance for the next amount (a larger one
 * is refused), Modify shows the balance with the row's own amount, and the invoice assigned to its unit is written to A81T0AIN. */
class AssignInvoicesTest {
	/**
	 * Static because the program, started once with this root, outlives each test until the
	 * AfterAll stop.
	 */
	@TempDir
	static Path ftpRoot;

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	@Test
	void assignsAnInvoiceToAUnit() throws Exception {
		// Invoice TINV0001 of 25000.00 dated 2030-01-10, the values later typed as the invoice
		// number and date.
		JPanelCreateSupplement panel = DocumentWindows.start(ftpRoot, "INSERT INTO IGFRDBINT.INVCNTLCA VALUES ('TINV0001', '2030-01-10', 'CAD', 25000.00, 25000.00,"
				+ " 'SUPPLIER', 'GS', 'IN', 0, 0, 'CA001', 'B1', 'CA001', 'CAN');");
		JFrameCreateFinite finite = DocumentWindows.create(panel, "JRadioButtonFiniteTransactionDocument", JFrameCreateFinite.class);
		Documents.type(finite, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		// The committed TD's number is what the COA refers to below.
		String td = DocumentJobsTest.commit(finite, "T1");
		Documents.choose("Finite COA");
		Documents.type(DataModelCreateSupplement.FINITETRANSACTIONDOCNUM, td);
		Documents.type(DataModelCreateSupplement.INVOICE_NUMBER, "TINV0001");
		Documents.type(DataModelCreateSupplement.INVOICE_DATE, "2030/01/10");
		Documents.press(MainMenu.getMainMenu(), "Add Invoice");
		ArrayList<?> invoices = (ArrayList<?>) MainMenu.getMainMenu().getControllerCreateSupplement().getDataModel().get(DataModelCreateSupplement.INVOICEDATA);
		Dialogs.until("the invoice added", () -> invoices.size() == 1);
		Documents.press(MainMenu.getMainMenu(), "Create");
		assertEquals("All invoices must have units assigned", Documents.message());
		JFrameCreateFiniteCOA coa = Programs.showing(JFrameCreateFiniteCOA.class);
		JTableAddUnits units = Dialogs.find(coa, JTableAddUnits.class, x -> true);
		// The unit comes from the TD and loads asynchronously.
		Dialogs.until("the TD's unit", () -> units.getModel().getArrayList().size() == 1);
		SwingUtilities.invokeAndWait(() -> units.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Documents.press(units, "Invoices");
		JTableAssignUnitInvoices assign = Dialogs.find(Programs.showing(JFrameAssociateInvoices.class), JTableAssignUnitInvoices.class, x -> true);
		Documents.press(assign, "New");
		JPanelAssignUnitInvoices detail = Dialogs.find(Programs.showing(JFrameAssociateInvoicesDetail.class), JPanelAssignUnitInvoices.class, x -> true);
		JTextField amount = (JTextField) detail.getComponentList()[DataModelAssignUnitInvoices.INV_PAYMENT_AMT];
		JTextField balance = (JTextField) detail.getComponentList()[DataModelAssignUnitInvoices.INV_PAYMENT_BALANCE];
		Dialogs.until("the unit's balance", () -> "25000.00".equals(balance.getText()));
		SwingUtilities.invokeAndWait(() -> amount.setText("20000.00"));
		// Add More saves the row and keeps the detail window open for the next amount.
		Documents.press(detail, "Add More");
		Dialogs.until("the invoice assigned", () -> assign.getModel().getArrayList().size() == 1);
		Documents.handled("Add More");
		assertEquals("5000.00", balance.getText()); // what is left of the unit's 25000.00
		// 6000.00 is above the 5000.00 left, so Add is refused.
		SwingUtilities.invokeAndWait(() -> amount.setText("6000.00"));
		Documents.press(detail, "Add");
		assertEquals("Unit amount can not exceed available unit balance amount", Documents.message());
		Documents.press(detail, "Cancel");
		Dialogs.closed(SwingUtilities.getWindowAncestor(detail), "Cancel");
		SwingUtilities.invokeAndWait(() -> assign.getScrollPaneTable().setRowSelectionInterval(0, 0));
		// Modify adds the row's own 20000.00 back to the 5000.00 left, so the balance reads
		// 25000.00 and the full amount fits.
		Documents.press(assign, "Modify");
		Dialogs.until("Modify showing the balance with the row's own amount", () -> "25000.00".equals(balance.getText()));
		SwingUtilities.invokeAndWait(() -> amount.setText("25000.00"));
		Documents.press(detail, "Update");
		Dialogs.until("the invoice modified", () -> "25000.00".equals(((DataModelAssignUnitInvoices) assign.getModel().getArrayList().get(0)).getINV_PAYMENT_AMT()));
		// Taken before Ok, since Ok hides the window.
		Window assignWindow = SwingUtilities.getWindowAncestor(assign);
		Documents.press(assign, "Ok");
		DataModelAddUnits unit = (DataModelAddUnits) units.getModel().getArrayList().get(0);
		// Ok hides the window, whose recalculation on the event thread at times runs before Ok has copied the assignment:
		// its warning is answered
		Dialogs.until("the assignment window hidden", () -> !assignWindow.isShowing());
		Documents.handled("Ok");
		// The empty task returns only after events queued before it have run, so the handlers Ok
		// started are done.
		SwingUtilities.invokeAndWait(() -> {
		});
		// Warnings raised by the recalculation are answered each poll; the wait ends only when
		// none shows and the unit holds one invoice of 25000.00.
		Dialogs.until("the unit paid by the invoice", () -> {
			boolean quiet = true;
			for (Window w : Window.getWindows()) {
				JOptionPane o = w.isShowing() ? Dialogs.find(w, JOptionPane.class, x -> "All invoices must have units assigned".equals(x.getMessage())) : null;
				if (o != null) {
					quiet = false;
					// invokeLater keeps this thread from blocking on the modal dialog's click.
					SwingUtilities.invokeLater(Dialogs.button(o, "OK")::doClick);
				}
			}
			return quiet && ((List<?>) unit.get(DataModelAddUnits.INVOICE_LIST)).size() == 1 && "25000.00".equals(unit.getINVOICE_UNIT_AMT());
		});
		Documents.press(units, "Ok"); // the confirmation reads the units' flag as it stands: let this validation end first
		DataModelHeader header = (DataModelHeader) coa.getController().getDataModel().get(DataModelSupplement.HEADERDATA);
		// The commit needs the units flag set, so the test waits for it.
		Dialogs.until("the units validated", () -> Boolean.TRUE.equals(header.get(DataModelHeader.UNITSVALIDATED)));
		// The first tab holds the header, where the validity date is typed.
		SwingUtilities.invokeAndWait(() -> Dialogs.find(coa, JTabbedPane.class, x -> true).setSelectedIndex(0));
		Documents.type(coa, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(coa, "T1");
		assertEquals("TINV0001", Documents.value("SELECT INVOICE_NUMBER FROM A81DDBA.A81T0AIN WHERE DOCUMENT_NUMBER = ?", number));
	}
}
