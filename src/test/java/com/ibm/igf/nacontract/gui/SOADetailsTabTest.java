package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Details tab of a Standing Order Attachment created on the main panel. */
class SOADetailsTabTest {
	@TempDir
	static Path ftpRoot;

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/** The quote's unit is listed and counted in the header; Modify refuses a unit whose description may not change; Remove asks and takes it off; Ok counts again. */
	@Test
	void okTotalsAndRemove() throws Exception {
		JPanelCreateSupplement panel = DocumentWindows.start(ftpRoot, "");
		JFrameCreateStandingOrderAttachment frame = DocumentWindows.create(panel, "JRadioButtonStandingOrderAttachment",
				JFrameCreateStandingOrderAttachment.class, DataModelCreateSupplement.FROM_DATE, "2030/01/01",
				DataModelCreateSupplement.SO_MASTER_NUMBER, "123456789");
		JTableSOADetails details = Dialogs.find(frame, JTableSOADetails.class, x -> true);
		Dialogs.until("the quote's unit", () -> details.getModel().getArrayList().size() == 1);
		Controller supplement = frame.getController();
		DataModelHeader header = (DataModelHeader) supplement.getDataModel().get(DataModelSupplement.HEADERDATA);
		Dialogs.until("the totals", () -> "1".equals(header.getQ_UNITS()));
		SwingUtilities.invokeAndWait(() -> details.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(details, "Modify"));
		assertEquals("Description cannot be modified for this unit", Dialogs.answer(null, "OK"));
		SwingUtilities.invokeAndWait(() -> details.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(details, "Remove"));
		assertEquals("Selected rows will be removed.  Proceed?", Dialogs.answer(null, "Yes"));
		Dialogs.until("the unit removed", () -> details.getModel().getArrayList().isEmpty());
		Dialogs.click(Dialogs.button(details, "Ok"));
		Dialogs.until("the totals recalculated", () -> "0".equals(header.getQ_UNITS()));
	}
}
