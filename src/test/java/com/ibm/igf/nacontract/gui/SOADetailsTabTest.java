package com.ibm.igf.nacontract.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.testing.Dialogs;
import com.ibm.igf.testing.Programs;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The Details tab of a Standing Order Attachment created on the main panel (one program run, in order). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SOADetailsTabTest {
	@TempDir
	static Path ftpRoot;

	@AfterAll
	static void stop() {
		Programs.stop();
	}

	/**
	 * The quote's units are listed and counted in the header; Modify refuses the unit whose description may not change and
	 * changes the other's (8853-AC1, its description open to change in A81T0MSC) through JFrameModifyDesc's Update; Sort;
	 * Remove asks and takes the first off; Ok counts again; the changed description is committed (LONG_DESC_1 on an attachment).
	 */
	@Test
	@Order(1)
	void okTotalsAndRemove() throws Exception {
		String line = DocumentWindows.ROWS.substring(DocumentWindows.ROWS.indexOf("INSERT INTO A81DDBA.JFDT06"), DocumentWindows.ROWS.indexOf("INSERT INTO A81DDBA.JFCT8B"));
		JPanelCreateSupplement panel = DocumentWindows.start(ftpRoot, line.replace(", 1, 0, ", ", 2, 0, ").replace("'2145', '8A4', 2", "'8853', 'AC1', 1"));
		JTableSOADetails details = attachmentDetails(panel);
		JFrameCreateStandingOrderAttachment frame = (JFrameCreateStandingOrderAttachment) SwingUtilities.getWindowAncestor(details);
		List<?> units = details.getModel().getArrayList();
		Controller supplement = frame.getController();
		DataModelHeader header = (DataModelHeader) supplement.getDataModel().get(DataModelSupplement.HEADERDATA);
		Dialogs.until("the totals", () -> "2".equals(header.getQ_UNITS()));
		SwingUtilities.invokeAndWait(() -> details.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(details, "Modify"));
		assertEquals("Description cannot be modified for this unit", Dialogs.answer(null, "OK"));
		SwingUtilities.invokeAndWait(() -> details.getScrollPaneTable().setRowSelectionInterval(1, 1));
		Dialogs.click(Dialogs.button(details, "Modify"));
		JFrameModifyDesc modify = Programs.showing(JFrameModifyDesc.class);
		JTextArea description = Dialogs.find(modify, JTextArea.class, x -> true);
		Dialogs.until("the unit's description", () -> "BLADE SERVER".equals(description.getText()));
		SwingUtilities.invokeAndWait(() -> description.setText("BLADE SERVER 2U"));
		Dialogs.click(Dialogs.button(modify, "Update"));
		Dialogs.until("the description updated", () -> "BLADE SERVER 2U".equals(((DataModelAddUnits) units.get(1)).getDESCRIPTION()));
		SwingUtilities.invokeAndWait(Dialogs.button(details, "Sort")::doClick);
		Dialogs.until("the sort", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().endsWith(" : Sort")));
		SwingUtilities.invokeAndWait(() -> details.getScrollPaneTable().setRowSelectionInterval(0, 0));
		Dialogs.click(Dialogs.button(details, "Remove"));
		assertEquals("Selected rows will be removed.  Proceed?", Dialogs.answer(null, "Yes"));
		Dialogs.until("the unit removed", () -> units.size() == 1);
		Dialogs.click(Dialogs.button(details, "Ok"));
		Dialogs.until("the totals recalculated", () -> "1".equals(header.getQ_UNITS()));
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(frame, "T1");
		assertEquals("BLADE SERVER 2U", Documents.value("SELECT LONG_DESC_1 FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ? AND TYPE = '8853'", number));
		assertEquals("1", Documents.value("SELECT COUNT(*) FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ?", number));
	}

	/** A unit whose description entries may only be removed and which has no alternate description: Remove takes the selected entry off, the rest is committed. */
	@Test
	@Order(2)
	void removesAnEntryWithNoAlternate() throws Exception {
		JPanelCreateSupplement panel = Dialogs.find(MainMenu.getMainMenu(), JPanelCreateSupplement.class, x -> true);
		JTableSOADetails details = attachmentDetails(panel);
		JFrameCreateStandingOrderAttachment frame = (JFrameCreateStandingOrderAttachment) SwingUtilities.getWindowAncestor(details);
		List<?> units = details.getModel().getArrayList();
		DataModelAddUnits unit = (DataModelAddUnits) units.get(1); // 8853-AC1 with entries to remove only (DELETE_DESC Y) and a blank DESCRIPTION_2
		SwingUtilities.invokeAndWait(() -> {
			unit.setDESCCHGFLAG("N");
			unit.setDESCDELFLAG("Y");
			unit.setDESCRIPTION("BLADE SERVER;2U");
			unit.setALTDESCRIPTION("");
			details.getScrollPaneTable().setRowSelectionInterval(1, 1);
		});
		Dialogs.click(Dialogs.button(details, "Modify"));
		JFrameModifyDesc modify = Programs.showing(JFrameModifyDesc.class);
		JList<?> entries = Dialogs.find(modify, JList.class, x -> "JListDesc".equals(x.getName()));
		Dialogs.until("the unit's entries", () -> entries.getModel().getSize() == 2);
		SwingUtilities.invokeAndWait(() -> entries.setSelectedIndex(0));
		Dialogs.click(Dialogs.button(modify, "Remove Selected"));
		Dialogs.handled("Remove");
		Dialogs.click(Dialogs.button(modify, "Update"));
		Dialogs.closed(modify, "Update");
		assertEquals("2U", unit.getDESCRIPTION());
		Documents.type(frame, JPanelHeader.class, DataModelHeader.QUOTE_VALIDITY_DATE, "2030/12/31");
		String number = DocumentJobsTest.commit(frame, "T1");
		assertEquals("2U", Documents.value("SELECT LONG_DESC_1 FROM A81DDBA.A81T0CNT WHERE DOCUMENT_NUMBER = ? AND TYPE = '8853'", number));
	}

	/** Creates a Standing Order Attachment from the main panel and returns its SOA details table once the quote's two units are in. */
	static JTableSOADetails attachmentDetails(JPanelCreateSupplement panel) throws Exception {
		JFrameCreateStandingOrderAttachment frame = DocumentWindows.create(panel, "JRadioButtonStandingOrderAttachment",
				JFrameCreateStandingOrderAttachment.class, DataModelCreateSupplement.FROM_DATE, "2030/01/01",
				DataModelCreateSupplement.SO_MASTER_NUMBER, "123456789");
		JTableSOADetails details = Dialogs.find(frame, JTableSOADetails.class, x -> true);
		Dialogs.until("the quote's units", () -> details.getModel().getArrayList().size() == 2);
		return details;
	}
}
