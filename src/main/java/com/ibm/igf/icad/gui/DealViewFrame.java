package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.EventProxy;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewMapping;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;

import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Main window for editing an ICA deal. A hardware list sits above a part list in a vertical split
 * pane, with summary counters above them and Deal, Edit, Sort and Group menus. Every widget is
 * created lazily by its getter and wired in initialize. All user actions go through one
 * EventHandler to five EventProxy objects that share a single DealEventController. Each getter and
 * step passes its exceptions to handleException, which prints them, so a failed step leaves its
 * part unbuilt rather than stopping the frame.
 */
public class DealViewFrame extends ViewFrame {
	private ButtonGroup buttonGroup1 = null;
	private ButtonGroup buttonGroup2 = null;
	/**
	 * Re-entry guard shared by the two viewMapping sync methods, so a change on one side is not
	 * pushed back to the other and around again.
	 */
	private boolean viewMappingSyncing = false;
	private DealDataModel dealDataModel = null;
	private DealEventController dealEventController = null;
	private JMenuBar dealViewFrameJMenuBar = null;
	/**
	 * One listener instance serves every menu item, button, property source, selection model and
	 * the window. It tells them apart by comparing event sources by reference.
	 */
	EventHandler eventHandler = new EventHandler();
	private JButton jButtonCancel = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JMenu jMenu1 = null;
	private JMenu jMenu2 = null;
	private JMenu jMenu3 = null;
	private JMenuItem jMenuItem1 = null;
	private JMenuItem jMenuItem2 = null;
	private JMenuItem jMenuItemAssign = null;
	private JMenuItem jMenuItemDelete = null;
	private JMenuItem jMenuItemDeleteZero = null;
	private JMenuItem jMenuItemModify = null;
	private JMenuItem jMenuItemSpecialSelect = null;
	private JMenuItem jMenuItemSplitQuantity = null;
	private JMenuItem jMenuItemUnassign = null;
	private javax.swing.JPanel jPanel1 = null;
	private javax.swing.JPanel jPanel2 = null;
	private JRadioButtonMenuItem jRadioButtonMenuItem1 = null;
	private JRadioButtonMenuItem jRadioButtonMenuItem2 = null;
	private JRadioButtonMenuItem jRadioButtonMenuItem3 = null;
	private JRadioButtonMenuItem jRadioButtonMenuItem4 = null;
	private JRadioButtonMenuItem jRadioButtonMenuItemInvoiceNumber = null;
	private JRadioButtonMenuItem jRadioButtonMenuItemPart = null;
	private JRadioButtonMenuItem jRadioButtonMenuItemSortByLine = null;
	private JSeparator jSeparator1 = null;
	private JSeparator jSeparator2 = null;
	private JTextFieldCurrency jTextFieldCurrency1 = null;
	private JTextFieldNumeric jTextFieldNumeric = null;
	private JTextFieldNumeric jTextFieldNumeric1 = null;
	private JTextFieldNumeric jTextFieldNumeric2 = null;
	private JTextFieldNumeric jTextFieldNumeric3 = null;
	private JTextFieldNumeric jTextFieldNumeric4 = null;
	private JPanel viewFrameContentPane = null;
	private ViewMapping viewMapping1 = null;
	private ViewPanel viewPanel1 = null;
	private JMenuItem jMenuItem3 = null;
	private JButton jButtonOk = null;
	private JMenu jMenu4 = null;
	private JMenuItem jMenuItem4 = null;
	private JMenuItem jMenuItem5 = null;
	private JMenuItem jMenuItem6 = null;
	private JMenuItem jMenuItem8 = null;
	private JMenuItem jMenuItem9 = null;
	private JSeparator jSeparator4 = null;
	private JSplitPane jSplitPane1 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private javax.swing.JPanel jPanel3 = null;
	private EventProxy eventProxy1 = null;
	private EventProxy eventProxy2 = null;
	private EventProxy eventProxy3 = null;
	private EventProxy eventProxy4 = null;
	private EventProxy eventProxy5 = null;
	private HardwarePartsScrollPane hardwarePartsScrollPane1 = null;
	private HardwarePartsScrollPane hardwarePartsScrollPane2 = null;
	/**
	 * Re-entry guards for handing each scroll pane's table to its TablePanel.
	 */
	private boolean hardwareListSyncing = false;
	private boolean partListSyncing = false;
	private JMenuItem jMenuItem7 = null;
	private JCheckBoxMenuItem jCheckBoxMenuItem1 = null;
	private JSeparator jSeparator5 = null;
	/**
	 * Re-entry guards for copying each scroll pane's JTable into scrollPaneTable1 and
	 * scrollPaneTable2.
	 */
	private boolean scrollPaneTable1Syncing = false;
	private boolean scrollPaneTable2Syncing = false;
	/**
	 * Re-entry guards for the selection model syncs. The setters and the sync methods call each
	 * other, and these flags break that cycle.
	 */
	private boolean selectionModel1Syncing = false;
	private boolean selectionModel2Syncing = false;
	/**
	 * The tables and selection models the frame currently listens to. Their setters move the
	 * frame's listener whenever one is replaced.
	 */
	private JTable scrollPaneTable1 = null;
	private JTable scrollPaneTable2 = null;
	private ListSelectionModel selectionModel1 = null;
	private ListSelectionModel selectionModel2 = null;
	private TablePanel hardwareListTablePanel = null;
	private TablePanel partListTablePanel = null;

/**
 * Creates the deal view frame and builds its user interface.
 */
public DealViewFrame() {
	super();
	
	// Builds the menus, layout, listener wiring, controller links and field mappings, in that
	// order.
	initialize();
}
/**
 * this constructor permits a panel to be placed
 * into the view frame
 * 
 * @param title java.lang.String
 */
public DealViewFrame(String title, JPanel contentPane) {
	// Unlike the no-argument constructor, this one does not call initialize. No menus, listeners,
	// controller wiring or field mappings are set up; components only appear if a getter is
	// called, and then they are not wired.
	super(title, contentPane);
}
/**
 * Passes the action event on to the second event proxy.
 */
public void ActionPerformed(java.awt.event.ActionEvent e) {

	// set the action event passed in on the proxy
	getEventProxy2().actionPerformed(e);		
}
/**
 * This method adds the "By Line Number" radio menu option
 * to the sort order button group.
 *
 */
private void addSortByLineToGroup1() {

	try
	{
		// Only this item starts selected among the sort items, so it keeps its selection when
		// grouped. ButtonGroup.add clears a selected button that is added after the group already
		// has a selection.
		getButtonGroup1().add(getJRadioButtonMenuItemSortByLine());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method maps the number of machines selected.
 *
 */
private void mapMachinesSelected() {

	// getviewMapping1 never creates a mapping. It stays null until initConnections copies it from
	// viewPanel1. Without a mapping this call throws, the exception is dropped, and the field
	// stays unmapped, so every map method must run after initConnections. This one feeds the
	// Machines Selected field.
	try
	{
		// map the number selected component
		getviewMapping1().setComponent(
				getDealDataModel().getMACHINES_SELECTEDidx(), 
				getJTextFieldNumeric2()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method maps the number of deleted records / zero priced entries.
 *
 */
private void mapDeletedItemCount() {

	// Feeds the Removed Line Items field; must run after initConnections like the other map
	// methods.
	try
	{
		// map the deleted item count component
		getviewMapping1().setComponent(
				getDealDataModel().getDELETED_ITEM_COUNTidx(), 
				getJTextFieldNumeric()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method maps the number of  parts that are selected and assigned.
 *
 */
private void mapAssignedPartsSelected() {

	// Feeds the Assigned Parts Selected field.
	try
	{
		// map the number selected component
		getviewMapping1().setComponent(
				getDealDataModel().getASSIGNED_PARTS_SELECTEDidx(), 
				getJTextFieldNumeric3()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method maps the number of line items.
 *
 */
private void mapLineItemCount() {

	// Feeds the Total Line Items field.
	try
	{
		// map the line item count component
		getviewMapping1().setComponent(
				getDealDataModel().getLINE_ITEM_COUNTidx(), 
				getJTextFieldNumeric1()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method maps the number of parts that are selected and unassigned.
 *
 */
private void mapUnassignedPartsSelected() {

	// Feeds the Unassigned Parts Selected field.
	try
	{
		// map the number selected component
		getviewMapping1().setComponent(
				getDealDataModel().getUNASSIGNED_PARTS_SELECTEDidx(), 
				getJTextFieldNumeric4()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method maps the field that displays the total amount.
 *
 */
private void mapTotalAmount() {

	// Feeds the read-only Configuration Amount currency field.
	try
	{
		// map the total amount component
		getviewMapping1().setComponent(
				getDealDataModel().getTOTAL_AMOUNTidx(), 
				getJTextFieldCurrency1()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);				
	}
}
/**
 * This method is invoked when add invoice is selected from the menu.
 *
 */
private void forwardAddInvoiceToProxy1(java.awt.event.ActionEvent e) {

	// Deal menu items (Add Invoice, Invoice Details, Mass Assign, Other Charges, Ok, Cancel) all
	// go through eventProxy1. The forward methods into it differ only in which item triggered
	// them.
	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is invoked when invoice detail is selected from the menu.
 *
 */
private void forwardInvoiceDetailsToProxy1(java.awt.event.ActionEvent e) {

	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is invoked when mass assign is selected from the menu.
 *
 */
private void forwardMassAssignToProxy1(java.awt.event.ActionEvent e) {

	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when other charges is selected from the menu.
 *
 */
private void forwardOtherChargesToProxy1(java.awt.event.ActionEvent e) {

	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method adds the "By Invoice (T/M/S)" radio menu option
 * to the sort order button group.
 *
 */
private void addInvoiceNumberToGroup1() {

	try
	{
		getButtonGroup1().add(getJRadioButtonMenuItemInvoiceNumber());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when ok is selected from the menu.
 *
 */
private void forwardOkToProxy1(java.awt.event.ActionEvent e) {

	// The menu Ok uses eventProxy1 while the Ok button uses eventProxy5, so the two reach the
	// controller through different proxies.
	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is invoked when cancel is selected from the menu.
 *
 */
private void forwardCancelToProxy1(java.awt.event.ActionEvent e) {

	// The menu Cancel goes through eventProxy1. The Cancel button, and closing the window, go
	// through eventProxy5.
	try
	{
		// set the action event passed in on the proxy
		getEventProxy1().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is invoked when "Split Quantity" is selected from the menu.
 *
 */
private void forwardSplitQuantityToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Unassign Parts" is selected from the menu.
 *
 */
private void forwardUnassignToProxy2(java.awt.event.ActionEvent e) {

	// Unassign from the Edit menu goes through eventProxy2, while the Unassign Parts button goes
	// through eventProxy5.
	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Assign Parts" is selected from the menu.
 *
 */
private void forwardAssignToProxy2(java.awt.event.ActionEvent e) {

	// Assign from the Edit menu goes through eventProxy2, while the Assign Parts button goes
	// through eventProxy5.
	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Generate Serials" is selected from the menu.
 *
 */
private void forwardGenerateSerialsToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Unselect All" is selected from the menu.
 *
 */
private void forwardUnselectAllToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Special Select / Unselect" is selected from the menu.
 *
 */
private void forwardSpecialSelectToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Select All" is selected from the menu.
 *
 */
private void forwardSelectAllToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Parts" is selected from the group menu.
 *
 */
private void forwardGroupPartsToProxy4(java.awt.event.ActionEvent e) {

	// The Parts check item also goes through eventProxy4. setGroupParts changes it without firing
	// an action event, so changes made in code do not reach the proxy.
	try
	{
		getEventProxy4().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method adds the "By Part Number" radio menu option
 * to the sort order button group.
 *
 */
private void addPartToGroup1() {

	try
	{
		getButtonGroup1().add(getJRadioButtonMenuItemPart());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Delete Zero Priced" from the menu.
 *
 */
private void forwardDeleteZeroToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Delete Selected" from the menu.
 *
 */
private void forwardDeleteToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Modify Selected" from the menu.
 *
 */
private void forwardModifyToProxy2(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy2().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "By Line Number" from the menu.
 *
 */
private void forwardSortByLineToProxy3(java.awt.event.ActionEvent e) {

	// A sort item's action event fires after Swing has already moved the selection, so
	// getSortOrder called while handling it reports the new choice.
	try
	{
		getEventProxy3().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "By Invoice (T/M/S)" from the menu.
 *
 */
private void forwardSortByInvoiceToProxy3(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy3().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "By Part Number" from the menu.
 *
 */
private void forwardSortByPartToProxy3(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy3().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Type/Model" is selected from the group menu.
 *
 */
private void forwardGroupTypeModelToProxy4(java.awt.event.ActionEvent e) {

	// Grouping items go through eventProxy4. As with sorting, getGrouping called during handling
	// already sees the new selection.
	try
	{
		getEventProxy4().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Type/Model/Serial" is selected from the group menu.
 *
 */
private void forwardGroupTypeModelSerialToProxy4(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy4().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Type/Model/Serial/Part" is selected from the group menu.
 *
 */
private void forwardGroupTypeModelSerialPartToProxy4(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy4().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when "Ungrouped" is selected from the group menu.
 *
 */
private void forwardGroupUngroupedToProxy4(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy4().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method adds the radio2 to the button group.
 *
 */
private void addRadio2ToGroup2() {

	try
	{
		// Grouping items are added in the order 2, 3, 1, 4. Item 3 starts selected and is the
		// first selected one added, so it becomes the group's choice. If another item were also
		// selected at creation, whichever selected item was added first would win and the later
		// one would be cleared.
		getButtonGroup2().add(getJRadioButtonMenuItem2());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when the "Assign Parts" button is pressed.
 *
 */
private void forwardAssignPartsToProxy5(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy5().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when the "Unassign Parts" button is pressed.
 *
 */
private void forwardUnassignPartsToProxy5(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy5().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method is invoked when ok button is selected.
 *
 */
private void forwardOkButtonToProxy5(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy5().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is invoked when cancel button is selected.
 *
 */
private void forwardCancelButtonToProxy5(java.awt.event.ActionEvent e) {

	try
	{
		getEventProxy5().actionPerformed(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is called anytime the selection on table 1 (hardware table)
 * has changed.
 *
 */
private void onSelectionChanged1(ListSelectionEvent e) {

	// Both tables' selection events reach the same controller method. The event's source is the
	// table's selection model, which is what tells the two apart.
	try
	{
		// pass the selection event to the event controller
		getDealEventController().valueChanged(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method is called anytime the selection on table 2 (parts table)
 * has changed.
 *
 */
private void onSelectionChanged2(ListSelectionEvent e) {

	try
	{
		// pass the selection event to the event controller
		getDealEventController().valueChanged(e);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method restores the hardware table layout
 * via the restore method on the table panel.
 *
 */
private void restoreHardwareLayout() {

	// Runs near the end of initialize, after initConnections has handed the hardware table to this
	// panel.
	try
	{
		getHardwareListTablePanel().restoreLayout();
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method restores the part table layout
 * via the restore method on the table panel.
 *
 */
private void restorePartLayout() {

	try
	{
		getPartListTablePanel().restoreLayout();
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method adds the radio3 to the button group.
 *
 */
private void addRadio3ToGroup2() {

	try
	{
		getButtonGroup2().add(getJRadioButtonMenuItem3());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method adds the radio1 to the button group.
 *
 */
private void addRadio1ToGroup2() {

	try
	{
		getButtonGroup2().add(getJRadioButtonMenuItem1());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method adds the radio4 to the button group.
 *
 */
private void addRadio4ToGroup2() {

	try
	{
		getButtonGroup2().add(getJRadioButtonMenuItem4());
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method handles the window closing event.
 *
 */
private void cancelOnWindowClosing(WindowEvent e) {

	// doClick(5) shows the button pressed for 5 milliseconds and fires its action event as a real
	// click would. Closing the window therefore takes exactly the same path as the Cancel button,
	// through eventProxy5.
	try
	{
		// click the cancel button
		getJButtonCancel().doClick(5);
	}
	catch(Throwable ex)
	{
		handleException(ex);		
	}
}
/**
 * This method sets the partial layout of the JSplitPane.
 *
 */
private void setSplitPaneDividerLocation() {

	// 250 pixels from the top for the hardware list. getJSplitPane1 already sets the same value,
	// so this repeats it.
	try
	{
		// sets the divider location (in pixels)
		getJSplitPane1().setDividerLocation(250);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the table model on the event controller
 * via the hardware table model property set on the scroll pane.
 *
 */
private void setHardwareTableModelOnController() {

	// Also re-run whenever the scroll pane reports a tableModel change, so the controller keeps
	// the current model.
	try
	{
		// set the table model on the event controller
		getDealEventController().setHardwareTableModel(
			getHardwarePartsScrollPane1().getTableModel());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the parts table model on the event controller
 * via the part table model property set on the scroll pane.
 *
 */
private void setPartsTableModelOnController() {

	try
	{
		// set the parts table model on the event controller
		getDealEventController().setPartsTableModel(
			getHardwarePartsScrollPane2().getTableModel());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the hardware table panel on the event controller
 * ... passes in the table panel not the scroll pane or table
 *
 */
private void setHardwareTablePanelOnController() {

	// The controller gets the TablePanel wrapper, which holds the label, the table and, for
	// hardware, the Assign and Unassign buttons.
	try
	{
		// set the hardware table panel... not the scroll pane or table
		getDealEventController().setHardwareTablePanel(
				getHardwareListTablePanel()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the parts table panel on the event controller
 * ... passes in the part panel not the scroll pane or table
 *
 */
private void setPartsTablePanelOnController() {

	try
	{
		// set the parts table panel... not the scroll pane or table
		getDealEventController().setPartsTablePanel(
				getPartListTablePanel()
		);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method synchronizes the scrollPaneTable1 with its appropriate property from hardwarePartsScrollPane1.
 *
 */
private void syncScrollPaneTable1() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!scrollPaneTable1Syncing)
		{
			scrollPaneTable1Syncing = true;

			// set the property
			setscrollPaneTable1(getHardwarePartsScrollPane1().getScrollPaneTable());

			// all done with this sync
			scrollPaneTable1Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		scrollPaneTable1Syncing = false;

		handleException(ex);
	}
}
/**
 * This method synchronizes the scrollPaneTable2 with its appropriate property from hardwarePartsScrollPane2.
 *
 */
private void syncScrollPaneTable2() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!scrollPaneTable2Syncing)
		{
			scrollPaneTable2Syncing = true;

			// set the property
			setscrollPaneTable2(getHardwarePartsScrollPane2().getScrollPaneTable());

			// all done with this sync
			scrollPaneTable2Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		scrollPaneTable2Syncing = false;

		handleException(ex);
	}
}
/**
 * This method sets the event controller on the fourth event proxy.
 *
 */
private void setEventControllerOnProxy4() {

	try
	{
		// set the event controller on the proxy
		getEventProxy4().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the third event proxy.
 *
 */
private void setEventControllerOnProxy3() {

	try
	{
		// set the event controller on the proxy
		getEventProxy3().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the second event proxy.
 *
 */
private void setEventControllerOnProxy2() {

	try
	{
		// set the event controller on the proxy
		getEventProxy2().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the first event proxy.
 *
 */
private void setEventControllerOnProxy1() {

	try
	{
		// set the event controller on the proxy
		getEventProxy1().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the view Frame on the event controller
 *
 */
private void setViewFrameOnController() {

	try
	{
		// set this frame on the event controller
		getDealEventController().setViewFrame(this);
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the fifth event proxy.
 *
 */
private void setEventControllerOnProxy5() {

	try
	{
		// set the event controller on the proxy
		getEventProxy5().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the selectionModel1 on scrollPaneTable1.
 *
 */
private void syncSelectionModel1FromTable() {

	// Runs from setselectionModel1. The null check covers a table that is not set yet and a model
	// that has just been cleared to null.
	try
	{
		// make sure we aren't in an infinite loop with this
		if(!selectionModel1Syncing)
		{
			// set our sync boolean
			selectionModel1Syncing = true;

			// only when both objects exist
			if(getscrollPaneTable1() != null && getselectionModel1() != null)
			{
				// set the property on the objects
				getscrollPaneTable1().setSelectionModel(getselectionModel1());
			}

			// all done with this sync
			selectionModel1Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		selectionModel1Syncing = false;

		handleException(ex);
	}
}
/**
 * This method synchronizes the selectionModel1 with its appropriate property from scrollPaneTable1.
 *
 */
private void syncSelectionModel1ToTable() {

	// Pulls the current table's selection model into selectionModel1. If scrollPaneTable1 is still
	// null the call throws, the exception is dropped by handleException, and selectionModel1 keeps
	// its old value.
	try
	{
		// make sure we aren't in an infinite loop with this
		if(!selectionModel1Syncing)
		{
			// The flag stays set while setselectionModel1 runs, so its call back into
			// syncSelectionModel1FromTable returns at once instead of putting the same model back
			// on the table.
			selectionModel1Syncing = true;

			// set the property
			setselectionModel1(getscrollPaneTable1().getSelectionModel());

			// all done with this sync
			selectionModel1Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		selectionModel1Syncing = false;

		handleException(ex);
	}
}
/**
 * This method sets the selectionModel2 on scrollPaneTable2.
 *
 */
private void syncSelectionModel2FromTable() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!selectionModel2Syncing)
		{
			// set our sync boolean
			selectionModel2Syncing = true;

			// only when both objects exist
			if(getscrollPaneTable2() != null && getselectionModel2() != null)
			{
				// set the property on the objects
				getscrollPaneTable2().setSelectionModel(getselectionModel2());
			}

			// all done with this sync
			selectionModel2Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		selectionModel2Syncing = false;

		handleException(ex);
	}
}
/**
 * This method synchronizes the selectionModel2 with its appropriate property from scrollPaneTable2.
 *
 */
private void syncSelectionModel2ToTable() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!selectionModel2Syncing)
		{
			selectionModel2Syncing = true;

			// set the property
			setselectionModel2(getscrollPaneTable2().getSelectionModel());

			// all done with this sync
			selectionModel2Syncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		selectionModel2Syncing = false;

		handleException(ex);
	}
}
/**
 * This method sets the hardware table scroll pane (hardwarePartsScrollPane1) on the event controller.
 *
 */
private void setHardwareTableScrollPaneOnController() {

	try					
	{
		 // The scroll pane itself is also handed over, in addition to the table model and table
		 // panel given earlier.
		 getDealEventController().setHardwareTableScrollPane(
			getHardwarePartsScrollPane1());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the parts table scroll pane (hardwarePartsScrollPane2) on the event controller.
 *
 */
private void setPartsTableScrollPaneOnController() {

	try					
	{
		getDealEventController().setPartsTableScrollPane(
			getHardwarePartsScrollPane2());
	}
	 catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the frame.
 *
 */
private void setEventControllerOnFrame() {

	try					
	{
		// Uses the frame's own setEventController, giving it the same controller as the proxies.
		setEventController(getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the data model on the event controller.
 *
 */
private void setDataModelOnController() {

	try
	{
		// set the data model on the event controller
		getDealEventController().setDataModel(
			getDealDataModel());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the data model.
 *
 */
private void setEventControllerOnDataModel() {

	// Data model and controller hold references to each other; setDataModelOnController sets the
	// other direction.
	try
	{
		// set the event controller on the data model
		getDealDataModel().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the viewMapping1 on viewPanel1.
 *
 */
private void syncViewMappingToPanel() {

	// Skips when no mapping is held, so a null is never pushed to the panel.
	try
	{
		// make sure we aren't in an infinite loop with this
		if(!viewMappingSyncing)
		{
			// set our sync boolean
			viewMappingSyncing = true;

			// only when the view mapping exists
			if(getviewMapping1() != null)
			{
				// set the property on the objects
				getViewPanel1().setViewMapping(getviewMapping1());
			}

			// all done with this sync
			viewMappingSyncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		viewMappingSyncing = false;

		handleException(ex);
	}
}
/**
 * This method synchronizes the viewMapping1 with its appropriate property from viewPanel1.
 *
 */
private void syncViewMappingFromPanel() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!viewMappingSyncing)
		{
			// The flag is set before calling setviewMapping1 so that the setter's push back to
			// viewPanel1 returns at once instead of re-applying the same mapping.
			viewMappingSyncing = true;

			// set the property
			setviewMapping1(getViewPanel1().getViewMapping());

			// all done with this sync
			viewMappingSyncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		viewMappingSyncing = false;

		handleException(ex);
	}
}
/**
 * This method sets the view panel property on the event controller
 *
 */
private void setViewPanelOnController() {

	try
	{
		// set the view panel on the event controller
		getDealEventController().setViewPanel(
			getViewPanel1());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * This method sets the event controller on the view panel.
 *
 */
private void setEventControllerOnViewPanel() {

	try
	{
		// set the event controller on the view panel
		getViewPanel1().setEventController(
			getDealEventController());
	}
	catch(Throwable ex)
	{
		handleException(ex);
	}
}
/**
 * Syncs the hardwareListScrollPane with the hardwareTablePanel
 * by setting the scroll pane on the hardwareTablePanel.
 *
 */
private void syncHardwareListScrollPane() {

	// The hardware TablePanel is given the scroll pane's inner JTable, not the scroll pane.
	try
	{
		// make sure we aren't in an infinite loop with this
		if(!hardwareListSyncing)
		{
			// set our sync boolean
			hardwareListSyncing = true;

			// set the property on the objects
			getHardwareListTablePanel().setScrollPaneTable(
				getHardwarePartsScrollPane1().getScrollPaneTable()
			);

			// all done with this sync
			hardwareListSyncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		hardwareListSyncing = false;

		handleException(ex);
	}
}
/**
 * Syncs the partListScrollPane with the partListTablePanel
 * by setting the scroll pane on the partListTablePanel.
 *
 */
private void syncPartListScrollPane() {

	try
	{
		// make sure we aren't in an infinite loop with this
		if(!partListSyncing)
		{
			// set our sync boolean
			partListSyncing = true;

			// set the property on the objects
			getPartListTablePanel().setScrollPaneTable(
				getHardwarePartsScrollPane2().getScrollPaneTable()
			);

			// all done with this sync
			partListSyncing = false;
		}
	}
	catch(Throwable ex)
	{
		// make sure to reset the sync action
		partListSyncing = false;

		handleException(ex);
	}
}
/**
 * Created on first use. If creation throws, the field stays null and the next call tries again;
 * every lazy getter below behaves the same way.
 */
private javax.swing.ButtonGroup getButtonGroup1() {
	
	if(buttonGroup1 == null)
	{
		try
		{
			// Create a new instance of the bean
			buttonGroup1 = new javax.swing.ButtonGroup();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return buttonGroup1;
} 

private javax.swing.ButtonGroup getButtonGroup2() {
	
	if(buttonGroup2 == null)
	{
		try
		{
			// Create a new instance of the bean
			buttonGroup2 = new javax.swing.ButtonGroup();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return buttonGroup2;
} 

/**
 * The single data model for this frame. Its index getters define which field each map method
 * binds, and the controller is given this same instance.
 */
private DealDataModel getDealDataModel() {
	
	if(dealDataModel == null)
	{
		try
		{
			// Create a new instance of the bean
			dealDataModel = new com.ibm.igf.icad.gui.DealDataModel();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return dealDataModel;
} 

/**
 * The one controller shared by the frame, all five proxies, the data model and the view panel.
 */
private DealEventController getDealEventController() {
	
	if(dealEventController == null)
	{
		try
		{
			// Create a new instance of the bean
			dealEventController = new com.ibm.igf.icad.gui.DealEventController();            
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return dealEventController;
} 

private JMenuBar getDealViewFrameJMenuBar() {
	
	if(dealViewFrameJMenuBar == null)
	{
		try
		{
			// Create a new instance of the bean
			dealViewFrameJMenuBar = new javax.swing.JMenuBar();
			dealViewFrameJMenuBar.setName("DealViewFrameJMenuBar");
			
			// The menu bar shows Deal, Edit, Sort, Group in this order, whatever the jMenu
			// numbers.
			dealViewFrameJMenuBar.add(getJMenu4());
			dealViewFrameJMenuBar.add(getJMenu1());
			dealViewFrameJMenuBar.add(getJMenu2());
			dealViewFrameJMenuBar.add(getJMenu3());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return dealViewFrameJMenuBar;
} 

private EventProxy getEventProxy1() {
	
	if(eventProxy1 == null)
	{
		try
		{
			// Create a new instance of the bean
			eventProxy1 = new com.ibm.igf.hmvc.EventProxy();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return eventProxy1;
} 

private EventProxy getEventProxy2() {
	
	if(eventProxy2 == null)
	{
		try
		{
			// Create a new instance of the bean
			eventProxy2 = new EventProxy();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return eventProxy2;
}
private EventProxy getEventProxy3() {
	
	if(eventProxy3 == null)
	{
		try
		{
			// Create a new instance of the bean
			eventProxy3 = new EventProxy();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return eventProxy3;
}
private EventProxy getEventProxy4() {
	
	if(eventProxy4 == null)
	{
		try
		{
			// Create a new instance of the bean
			eventProxy4 = new EventProxy();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return eventProxy4;
} 	
private EventProxy getEventProxy5() {
	
	if(eventProxy5 == null)
	{
		try
		{
			// Create a new instance of the bean
			eventProxy5 = new EventProxy();
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return eventProxy5;
}
/**
 * This method returns an integer which signifies how the
 * data is currently grouped in the view via the
 * group menu.
 *
 */
public int getGrouping() {

	// going to return an integer
	// that siginfies how the records are currently grouped
	int returnValue = 0;
	
	// if "Type Model" is selected
	if(getJRadioButtonMenuItem1().isSelected())
	{
		// Codes: Type/Model 1, Type/Model/Serial 2, Type/Model/Serial/Part 3, Ungrouped 0. With no
		// item selected the result is also 0, the same as Ungrouped. Item 3 starts selected, so a
		// new frame reports 3.
		returnValue = 1;
	}
	// if "Type Model Serial" is selected
	else if(getJRadioButtonMenuItem2().isSelected())
	{
		returnValue = 2;
	}
	// if "Type Model Serial Part" is selected
	else if(getJRadioButtonMenuItem3().isSelected())
	{
		returnValue = 3;
	}
	// if "Ungrouped" is selected
	else if(getJRadioButtonMenuItem4().isSelected())
	{
		// Explicitly 0, the same value as the no-selection default.
		returnValue = 0;
	}
	
	// return the value
	return returnValue;
}
/**
 * This method returns a boolean
 * that siginfies if the parts are grouped
 * by their configuration or machine.
 *
 */
public boolean getGroupParts() {

	// return the value
	return getJCheckBoxMenuItem1().isSelected();
}
private TablePanel getHardwareListTablePanel() {
	
	if(hardwareListTablePanel == null)
	{
		try
		{
			// Create a new instance of the bean
			hardwareListTablePanel = new TablePanel();
			
			hardwareListTablePanel.setName("HardwareListTablePanel");
			
			// Label, button bar and hardware list are placed by BorderLayout position. Only the
			// hardware panel carries the buttons.
			getHardwareListTablePanel().add(getJLabel6(), java.awt.BorderLayout.NORTH);
			getHardwareListTablePanel().add(getJPanel3(), java.awt.BorderLayout.SOUTH);
			getHardwareListTablePanel().add(getHardwarePartsScrollPane1(), java.awt.BorderLayout.CENTER);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return hardwareListTablePanel;
} 
/**
 * Returns the scroll pane that holds the hardware list.
 *
 */
public HardwarePartsScrollPane getHardwarePartsScrollPane1() {
	
	if(hardwarePartsScrollPane1 == null)
	{
		try
		{
			// Create a new instance of the bean
			hardwarePartsScrollPane1 = new com.ibm.igf.icad.gui.HardwarePartsScrollPane();
			
			hardwarePartsScrollPane1.setName("HardwarePartsScrollPane1");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return hardwarePartsScrollPane1;
} 
/**
 * Returns the scroll pane that holds the part list.
 *
 */
public HardwarePartsScrollPane getHardwarePartsScrollPane2() {
	
	if(hardwarePartsScrollPane2 == null)
	{
		try
		{
			// Create a new instance of the bean
			hardwarePartsScrollPane2 = new com.ibm.igf.icad.gui.HardwarePartsScrollPane();
			
			hardwarePartsScrollPane2.setName("HardwarePartsScrollPane2");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return hardwarePartsScrollPane2;
} 

private javax.swing.JButton getJButton1() {
	
	if(jButton1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jButton1 = new javax.swing.JButton();
			
			jButton1.setName("JButton1");
			jButton1.setToolTipText("Assign selected parts to selected machines");
			// If the image resource is missing, building the ImageIcon fails here. The mnemonic
			// and text below are then not set, but the button is still returned.
			jButton1.setIcon(new ImageIcon(getClass().getResource("/redo.gif")));
			jButton1.setMnemonic('A');
			jButton1.setText("Assign Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jButton1;
} 

private javax.swing.JButton getJButton2() {
	
	if(jButton2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jButton2 = new javax.swing.JButton();
			
			jButton2.setName("JButton2");
			jButton2.setToolTipText("Unassign selected parts");
			jButton2.setIcon(new ImageIcon(getClass().getResource("/undo.gif")));
			jButton2.setMnemonic('U');
			jButton2.setText("Unassign Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jButton2;
} 

private javax.swing.JButton getJButtonCancel() {
	
	if(jButtonCancel == null)
	{
		try
		{
			// Create a new instance of the bean
			jButtonCancel = new javax.swing.JButton();
			
			jButtonCancel.setName("JButtonCancel");
			jButtonCancel.setToolTipText("Cancel ICA Deal changes");
			jButtonCancel.setMnemonic('C');
			jButtonCancel.setText("Cancel");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jButtonCancel;
} 

private javax.swing.JButton getJButtonOk() {
	
	if(jButtonOk == null)
	{
		try
		{
			// Create a new instance of the bean
			jButtonOk = new javax.swing.JButton();
			
			jButtonOk.setName("JButtonOk");
			jButtonOk.setToolTipText("Save configuration and exit");
			jButtonOk.setMnemonic('O');
			jButtonOk.setText("Ok");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jButtonOk;
} 

private javax.swing.JCheckBoxMenuItem getJCheckBoxMenuItem1() {
	
	if(jCheckBoxMenuItem1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jCheckBoxMenuItem1 = new javax.swing.JCheckBoxMenuItem();
			
			jCheckBoxMenuItem1.setName("JCheckBoxMenuItem1");
			jCheckBoxMenuItem1.setToolTipText("Group assigned parts");
			jCheckBoxMenuItem1.setSelected(false);
			jCheckBoxMenuItem1.setMnemonic('P');
			jCheckBoxMenuItem1.setText("Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jCheckBoxMenuItem1;
} 

private javax.swing.JLabel getJLabel() {
	
	if(jLabel == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel = new javax.swing.JLabel();
			
			jLabel.setName("JLabel");
			jLabel.setText("Total Line Items");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel;
} 

private javax.swing.JLabel getJLabel1() {
	
	if(jLabel1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel1 = new javax.swing.JLabel();
			
			jLabel1.setName("JLabel1");
			jLabel1.setText("Configuration Amount");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel1;
} 

private javax.swing.JLabel getJLabel2() {
	
	if(jLabel2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel2 = new javax.swing.JLabel();
			
			jLabel2.setName("JLabel2");
			jLabel2.setText("Removed Line Items");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel2;
} 

private javax.swing.JLabel getJLabel3() {
	
	if(jLabel3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel3 = new javax.swing.JLabel();
			
			jLabel3.setName("JLabel3");
			jLabel3.setText("Machines Selected");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel3;
} 

private javax.swing.JLabel getJLabel4() {
	
	if(jLabel4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel4 = new javax.swing.JLabel();
			
			jLabel4.setName("JLabel4");
			jLabel4.setText("Assigned Parts Selected");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel4;
} 

private javax.swing.JLabel getJLabel5() {
	
	if(jLabel5 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel5 = new javax.swing.JLabel();
			
			jLabel5.setName("JLabel5");
			jLabel5.setText("Unassigned Parts Selected");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel5;
} 

private javax.swing.JLabel getJLabel6() {
	
	if(jLabel6 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel6 = new javax.swing.JLabel();
			
			jLabel6.setName("JLabel6");
			jLabel6.setText("Machines / Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel6;
} 

private javax.swing.JLabel getJLabel7() {
	
	if(jLabel7 == null)
	{
		try
		{
			// Create a new instance of the bean
			jLabel7 = new javax.swing.JLabel();
			
			jLabel7.setName("JLabel7");
			jLabel7.setText("Unassigned Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jLabel7;
} 

private javax.swing.JMenu getJMenu1() {
	
	if(jMenu1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenu1 = new javax.swing.JMenu();
			
			jMenu1.setName("JMenu1");
			jMenu1.setToolTipText("Modify and Remove machines and parts");
			jMenu1.setMnemonic('E');
			jMenu1.setText("Edit");
			
			jMenu1.add(getJMenuItemModify());
			jMenu1.add(getJMenuItem8());
			jMenu1.add(getJMenuItemSplitQuantity());
			jMenu1.add(getJMenuItem7());
			jMenu1.add(getJMenuItemDelete());
			jMenu1.add(getJMenuItemDeleteZero());
			jMenu1.add(getJSeparator2());
			jMenu1.add(getJMenuItem1());
			jMenu1.add(getJMenuItem2());
			jMenu1.add(getJMenuItemSpecialSelect());
			jMenu1.add(getJSeparator1());
			jMenu1.add(getJMenuItemAssign());
			jMenu1.add(getJMenuItemUnassign());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenu1;
} 

private javax.swing.JMenu getJMenu2() {
	
	if(jMenu2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenu2 = new javax.swing.JMenu();
			
			jMenu2.setName("JMenu2");
			jMenu2.setToolTipText("Sort machines and parts");
			jMenu2.setMnemonic('S');
			jMenu2.setText("Sort");
			
			jMenu2.add(getJRadioButtonMenuItemSortByLine());
			jMenu2.add(getJRadioButtonMenuItemInvoiceNumber());
			jMenu2.add(getJRadioButtonMenuItemPart());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenu2;
} 

private javax.swing.JMenu getJMenu3() {
	
	if(jMenu3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenu3 = new javax.swing.JMenu();
			
			jMenu3.setName("JMenu3");
			jMenu3.setToolTipText("Change the way machines and parts are displayed");
			jMenu3.setMnemonic('G');
			jMenu3.setText("Group");
			
			jMenu3.add(getJRadioButtonMenuItem1());
			jMenu3.add(getJRadioButtonMenuItem2());
			jMenu3.add(getJRadioButtonMenuItem3());
			jMenu3.add(getJRadioButtonMenuItem4());
			jMenu3.add(getJSeparator5());
			jMenu3.add(getJCheckBoxMenuItem1());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenu3;
} 

private javax.swing.JMenu getJMenu4() {
	
	if(jMenu4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenu4 = new javax.swing.JMenu();
			
			jMenu4.setName("JMenu4");
			jMenu4.setToolTipText("Modify the ICA Deal");
			jMenu4.setMnemonic('D');
			jMenu4.setText("Deal");
			
			jMenu4.add(getJMenuItem4());
			jMenu4.add(getJMenuItem5());
			jMenu4.add(getJMenuItem3());
			jMenu4.add(getJSeparator4());
			jMenu4.add(getJMenuItem6());
			jMenu4.add(getJMenuItem9());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenu4;
} 

private javax.swing.JMenuItem getJMenuItem1() {
	
	if(jMenuItem1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem1 = new javax.swing.JMenuItem();
			
			jMenuItem1.setName("JMenuItem1");
			jMenuItem1.setToolTipText("Select all machines and parts");
			jMenuItem1.setMnemonic('S');
			jMenuItem1.setText("Select All");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem1;
} 

private javax.swing.JMenuItem getJMenuItem2() {
	
	if(jMenuItem2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem2 = new javax.swing.JMenuItem();
			
			jMenuItem2.setName("JMenuItem2");
			jMenuItem2.setToolTipText("Unselect all machines and parts");
			jMenuItem2.setMnemonic('n');
			jMenuItem2.setText("Unselect All");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem2;
} 

private javax.swing.JMenuItem getJMenuItem3() {
	
	if(jMenuItem3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem3 = new javax.swing.JMenuItem();
			
			jMenuItem3.setName("JMenuItem3");
			jMenuItem3.setToolTipText("Display the mass assignment gui");
			jMenuItem3.setMnemonic('M');
			jMenuItem3.setText("Mass Assign");
			// Starts disabled, but its listener is still attached in initConnections, so it works
			// as soon as something enables it. Generate Serials and Split Quantity are set up the
			// same way.
			jMenuItem3.setEnabled(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem3;
} 

private javax.swing.JMenuItem getJMenuItem4() {
	
	if(jMenuItem4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem4 = new javax.swing.JMenuItem();
			
			jMenuItem4.setName("JMenuItem4");
			jMenuItem4.setToolTipText("Add invoice / line item to ICA Deal");
			jMenuItem4.setMnemonic('A');
			jMenuItem4.setText("Add Invoice");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem4;
} 

private javax.swing.JMenuItem getJMenuItem5() {
	
	if(jMenuItem5 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem5 = new javax.swing.JMenuItem();
			
			jMenuItem5.setName("JMenuItem5");
			jMenuItem5.setToolTipText("View invoice details gui");
			jMenuItem5.setMnemonic('I');
			jMenuItem5.setText("Invoice Details");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem5;
} 

private javax.swing.JMenuItem getJMenuItem6() {
	
	if(jMenuItem6 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem6 = new javax.swing.JMenuItem();
			
			jMenuItem6.setName("JMenuItem6");
			jMenuItem6.setToolTipText("Save configuration and exit");
			jMenuItem6.setMnemonic('O');
			jMenuItem6.setText("Ok");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem6;
} 

private javax.swing.JMenuItem getJMenuItem7() {
	
	if(jMenuItem7 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem7 = new javax.swing.JMenuItem();
			
			jMenuItem7.setName("JMenuItem7");
			jMenuItem7.setToolTipText("Create new serial numbers for selected records");
			jMenuItem7.setMnemonic('G');
			jMenuItem7.setText("Generate Serials");
			jMenuItem7.setEnabled(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem7;
} 

private javax.swing.JMenuItem getJMenuItem8() {
	
	if(jMenuItem8 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem8 = new javax.swing.JMenuItem();
			
			jMenuItem8.setName("JMenuItem8");
			jMenuItem8.setToolTipText("Display the other charges gui");
			jMenuItem8.setMnemonic('O');
			jMenuItem8.setText("Other Charges");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem8;
} 

private javax.swing.JMenuItem getJMenuItem9() {
	
	if(jMenuItem9 == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItem9 = new javax.swing.JMenuItem();
			
			jMenuItem9.setName("JMenuItem9");
			jMenuItem9.setToolTipText("Cancel ICA Deal changes");
			jMenuItem9.setMnemonic('C');
			jMenuItem9.setText("Cancel");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItem9;
} 

private javax.swing.JMenuItem getJMenuItemAssign() {
	
	if(jMenuItemAssign == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemAssign = new javax.swing.JMenuItem();
			
			jMenuItemAssign.setName("JMenuItemAssign");
			jMenuItemAssign.setToolTipText("Assign selected parts to selected machines");
			jMenuItemAssign.setMnemonic('A');
			jMenuItemAssign.setText("Assign Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemAssign;
} 

private javax.swing.JMenuItem getJMenuItemDelete() {
	
	if(jMenuItemDelete == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemDelete = new javax.swing.JMenuItem();
			
			jMenuItemDelete.setName("JMenuItemDelete");
			jMenuItemDelete.setToolTipText("Delete selected machines and parts");
			jMenuItemDelete.setMnemonic('D');
			jMenuItemDelete.setText("Delete Selected");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemDelete;
} 

private javax.swing.JMenuItem getJMenuItemDeleteZero() {
	
	if(jMenuItemDeleteZero == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemDeleteZero = new javax.swing.JMenuItem();
			
			jMenuItemDeleteZero.setName("JMenuItemDeleteZero");
			jMenuItemDeleteZero.setToolTipText("Delete all zero priced machines and parts");
			jMenuItemDeleteZero.setMnemonic('Z');
			jMenuItemDeleteZero.setText("Delete Zero Priced");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemDeleteZero;
} 

private javax.swing.JMenuItem getJMenuItemModify() {
	
	if(jMenuItemModify == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemModify = new javax.swing.JMenuItem();
			
			jMenuItemModify.setName("JMenuItemModify");
			jMenuItemModify.setToolTipText("Modify selected machines and parts");
			jMenuItemModify.setMnemonic('M');
			jMenuItemModify.setText("Modify Selected");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemModify;
} 

private javax.swing.JMenuItem getJMenuItemSpecialSelect() {
	
	if(jMenuItemSpecialSelect == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemSpecialSelect = new javax.swing.JMenuItem();
			
			jMenuItemSpecialSelect.setName("JMenuItemSpecialSelect");
			jMenuItemSpecialSelect.setToolTipText("Select machines and parts that meet certain criteria");
			jMenuItemSpecialSelect.setMnemonic('p');
			jMenuItemSpecialSelect.setText("Special Select / Unselect");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemSpecialSelect;
} 

private javax.swing.JMenuItem getJMenuItemSplitQuantity() {
	
	if(jMenuItemSplitQuantity == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemSplitQuantity = new javax.swing.JMenuItem();
			
			jMenuItemSplitQuantity.setName("JMenuItemSplitQuantity");
			jMenuItemSplitQuantity.setToolTipText("Split selected machines and parts");
			jMenuItemSplitQuantity.setMnemonic('Q');
			jMenuItemSplitQuantity.setText("Split Quantity");
			jMenuItemSplitQuantity.setEnabled(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemSplitQuantity;
} 

private javax.swing.JMenuItem getJMenuItemUnassign() {
	
	if(jMenuItemUnassign == null)
	{
		try
		{
			// Create a new instance of the bean
			jMenuItemUnassign = new javax.swing.JMenuItem();
			
			jMenuItemUnassign.setName("JMenuItemUnassign");
			jMenuItemUnassign.setToolTipText("Unassign selected parts");
			jMenuItemUnassign.setMnemonic('U');
			jMenuItemUnassign.setText("Unassign Parts");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jMenuItemUnassign;
} 

private javax.swing.JPanel getJPanel1() {
	
	if(jPanel1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jPanel1 = new javax.swing.JPanel();
			
			jPanel1.setName("JPanel1");
			// Six-column grid. Rows 0 and 1 each hold three label/field pairs; row 2 holds the
			// split pane across all six columns.
			jPanel1.setLayout(new java.awt.GridBagLayout());
			
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel1(), constraintsJLabel1);
			
			java.awt.GridBagConstraints constraintsJTextFieldCurrency1 = new java.awt.GridBagConstraints();
			constraintsJTextFieldCurrency1.gridx = 1; constraintsJTextFieldCurrency1.gridy = 0;
			constraintsJTextFieldCurrency1.anchor = java.awt.GridBagConstraints.WEST;
			// The 24-pixel right inset separates each row-0 field from the next label. Row-1
			// fields use 4 on all sides.
			constraintsJTextFieldCurrency1.insets = new java.awt.Insets(4, 4, 4, 24);
			getJPanel1().add(getJTextFieldCurrency1(), constraintsJTextFieldCurrency1);
			
			java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
			constraintsJLabel.gridx = 2; constraintsJLabel.gridy = 0;
			constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel(), constraintsJLabel);
			
			java.awt.GridBagConstraints constraintsJTextFieldNumeric1 = new java.awt.GridBagConstraints();
			constraintsJTextFieldNumeric1.gridx = 3; constraintsJTextFieldNumeric1.gridy = 0;
			constraintsJTextFieldNumeric1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldNumeric1.insets = new java.awt.Insets(4, 4, 4, 24);
			getJPanel1().add(getJTextFieldNumeric1(), constraintsJTextFieldNumeric1);
			
			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 4; constraintsJLabel2.gridy = 0;
			constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel2(), constraintsJLabel2);
			
			java.awt.GridBagConstraints constraintsJTextFieldNumeric = new java.awt.GridBagConstraints();
			constraintsJTextFieldNumeric.gridx = 5; constraintsJTextFieldNumeric.gridy = 0;
			constraintsJTextFieldNumeric.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldNumeric.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldNumeric(), constraintsJTextFieldNumeric);
			
			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 1;
			constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel3(), constraintsJLabel3);
			
			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 2; constraintsJLabel4.gridy = 1;
			constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel4(), constraintsJLabel4);
			
			java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
			constraintsJLabel5.gridx = 4; constraintsJLabel5.gridy = 1;
			constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJLabel5(), constraintsJLabel5);
			
			java.awt.GridBagConstraints constraintsJTextFieldNumeric2 = new java.awt.GridBagConstraints();
			constraintsJTextFieldNumeric2.gridx = 1; constraintsJTextFieldNumeric2.gridy = 1;
			constraintsJTextFieldNumeric2.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldNumeric2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldNumeric2(), constraintsJTextFieldNumeric2);
			
			java.awt.GridBagConstraints constraintsJTextFieldNumeric3 = new java.awt.GridBagConstraints();
			constraintsJTextFieldNumeric3.gridx = 3; constraintsJTextFieldNumeric3.gridy = 1;
			constraintsJTextFieldNumeric3.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldNumeric3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldNumeric3(), constraintsJTextFieldNumeric3);
			
			java.awt.GridBagConstraints constraintsJTextFieldNumeric4 = new java.awt.GridBagConstraints();
			constraintsJTextFieldNumeric4.gridx = 5; constraintsJTextFieldNumeric4.gridy = 1;
			constraintsJTextFieldNumeric4.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldNumeric4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldNumeric4(), constraintsJTextFieldNumeric4);
			
			java.awt.GridBagConstraints constraintsJSplitPane1 = new java.awt.GridBagConstraints();
			constraintsJSplitPane1.gridx = 0; constraintsJSplitPane1.gridy = 2;
			// Spans all six columns and, with both weights at 1.0, takes all extra width and
			// height when the frame is resized.
			constraintsJSplitPane1.gridwidth = 6;
			constraintsJSplitPane1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJSplitPane1.weightx = 1.0;
			constraintsJSplitPane1.weighty = 1.0;
			constraintsJSplitPane1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJSplitPane1(), constraintsJSplitPane1);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jPanel1;
} 

private javax.swing.JPanel getJPanel2() {
	
	if(jPanel2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jPanel2 = new javax.swing.JPanel();
			
			jPanel2.setName("JPanel2");
			jPanel2.setLayout(new java.awt.FlowLayout());
			
			// FlowLayout ignores the name passed as a constraint; buttons appear in the order
			// added, Ok then Cancel.
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
			getJPanel2().add(getJButtonCancel(), getJButtonCancel().getName());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jPanel2;
} 

private javax.swing.JPanel getJPanel3() {
	
	if(jPanel3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jPanel3 = new javax.swing.JPanel();
			
			jPanel3.setName("JPanel3");
			jPanel3.setLayout(new java.awt.FlowLayout());
			
			getJPanel3().add(getJButton1(), getJButton1().getName());
			getJPanel3().add(getJButton2(), getJButton2().getName());
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jPanel3;
} 

private javax.swing.JRadioButtonMenuItem getJRadioButtonMenuItem1() {
	
	if(jRadioButtonMenuItem1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItem1 = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItem1.setName("JRadioButtonMenuItem1");
			jRadioButtonMenuItem1.setToolTipText("Group view by type and model");
			jRadioButtonMenuItem1.setSelected(false);
			jRadioButtonMenuItem1.setMnemonic('T');
			jRadioButtonMenuItem1.setText("Type/Model");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItem1;
} 

private javax.swing.JRadioButtonMenuItem getJRadioButtonMenuItem2() {
	
	if(jRadioButtonMenuItem2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItem2 = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItem2.setName("JRadioButtonMenuItem2");
			jRadioButtonMenuItem2.setToolTipText("Group machines and parts by type, model and serial");
			jRadioButtonMenuItem2.setSelected(false);
			jRadioButtonMenuItem2.setMnemonic('S');
			jRadioButtonMenuItem2.setText("Type/Model/Serial");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItem2;
} 

private javax.swing.JRadioButtonMenuItem getJRadioButtonMenuItem3() {
	
	if(jRadioButtonMenuItem3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItem3 = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItem3.setName("JRadioButtonMenuItem3");
			jRadioButtonMenuItem3.setToolTipText("Group machines and parts by type, mode, serial and part number");
			jRadioButtonMenuItem3.setSelected(true);
			jRadioButtonMenuItem3.setMnemonic('P');
			jRadioButtonMenuItem3.setText("Type/Model/Serial/Part");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItem3;
} 

private javax.swing.JRadioButtonMenuItem getJRadioButtonMenuItem4() {
	
	if(jRadioButtonMenuItem4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItem4 = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItem4.setName("JRadioButtonMenuItem4");
			jRadioButtonMenuItem4.setToolTipText("Ungroup all machines and parts");
			jRadioButtonMenuItem4.setSelected(false);
			jRadioButtonMenuItem4.setMnemonic('U');
			jRadioButtonMenuItem4.setText("Ungrouped");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItem4;
} 

private JRadioButtonMenuItem getJRadioButtonMenuItemInvoiceNumber() {
	
	if(jRadioButtonMenuItemInvoiceNumber == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItemInvoiceNumber = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItemInvoiceNumber.setName("JRadioButtonMenuItemInvoiceNumber");
			jRadioButtonMenuItemInvoiceNumber.setMnemonic('I');
			jRadioButtonMenuItemInvoiceNumber.setText("By Invoice (T/M/S)");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItemInvoiceNumber;
} 

private JRadioButtonMenuItem getJRadioButtonMenuItemPart() {
	
	if(jRadioButtonMenuItemPart == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItemPart = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItemPart.setName("JRadioButtonMenuItemPart");
			jRadioButtonMenuItemPart.setToolTipText("Sort machines and parts by part number");
			jRadioButtonMenuItemPart.setMnemonic('P');
			jRadioButtonMenuItemPart.setText("By Part Number");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jRadioButtonMenuItemPart;
} 

private JRadioButtonMenuItem getJRadioButtonMenuItemSortByLine() {
	
	if(jRadioButtonMenuItemSortByLine == null)
	{
		try
		{
			// Create a new instance of the bean
			jRadioButtonMenuItemSortByLine = new javax.swing.JRadioButtonMenuItem();
			
			jRadioButtonMenuItemSortByLine.setName("JRadioButtonMenuItemSortByLine");
			jRadioButtonMenuItemSortByLine.setSelected(true);
			jRadioButtonMenuItemSortByLine.setToolTipText("Sort machines and parts by corresponding line number");
			jRadioButtonMenuItemSortByLine.setMnemonic('L');
			jRadioButtonMenuItemSortByLine.setText("By Line Number");
		}
		catch(Throwable ex)
		{			
			handleException(ex);			
		}
	}
	
	return jRadioButtonMenuItemSortByLine;
} 

private javax.swing.JSeparator getJSeparator1() {
	
	if(jSeparator1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jSeparator1 = new javax.swing.JSeparator();
			
			jSeparator1.setName("JSeparator1");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jSeparator1;
} 

private javax.swing.JSeparator getJSeparator2() {
	
	if(jSeparator2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jSeparator2 = new javax.swing.JSeparator();
			
			jSeparator2.setName("JSeparator2");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jSeparator2;
} 

private javax.swing.JSeparator getJSeparator4() {
	
	if(jSeparator4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jSeparator4 = new javax.swing.JSeparator();
			
			jSeparator4.setName("JSeparator4");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jSeparator4;
} 

private javax.swing.JSeparator getJSeparator5() {
	
	if(jSeparator5 == null)
	{
		try
		{
			// Create a new instance of the bean
			jSeparator5 = new javax.swing.JSeparator();
			
			jSeparator5.setName("JSeparator5");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jSeparator5;
} 

private javax.swing.JSplitPane getJSplitPane1() {
	
	if(jSplitPane1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jSplitPane1 = new javax.swing.JSplitPane(javax.swing.JSplitPane.VERTICAL_SPLIT);
			
			jSplitPane1.setName("JSplitPane1");
			jSplitPane1.setDividerLocation(250);
			// The divider's restore position is also 250 pixels.
			jSplitPane1.setLastDividerLocation(250);
			getJSplitPane1().add(getHardwareListTablePanel(), "top");
			getJSplitPane1().add(getPartListTablePanel(), "bottom");
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jSplitPane1;
} 

private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldCurrency1() {
	
	if(jTextFieldCurrency1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldCurrency1 = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			
			jTextFieldCurrency1.setName("JTextFieldCurrency1");
			jTextFieldCurrency1.setFieldWidth(20);
			// Read-only; bound to the total amount index in mapTotalAmount.
			jTextFieldCurrency1.setEditable(false);
			jTextFieldCurrency1.setEnabled(true);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldCurrency1;
} 

private JTextFieldNumeric getJTextFieldNumeric() {
	
	if(jTextFieldNumeric == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldNumeric = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			
			jTextFieldNumeric.setName("JTextFieldNumeric");
			// Read-only counter. Each numeric field is bound to a data model index by one of the
			// map methods.
			jTextFieldNumeric.setFieldWidth(5);
			jTextFieldNumeric.setEditable(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldNumeric;
} 

private JTextFieldNumeric getJTextFieldNumeric1() {
	
	if(jTextFieldNumeric1 == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldNumeric1 = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			
			jTextFieldNumeric1.setName("JTextFieldNumeric1");
			jTextFieldNumeric1.setFieldWidth(5);
			jTextFieldNumeric1.setEditable(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldNumeric1;
} 

private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldNumeric2() {
	
	if(jTextFieldNumeric2 == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldNumeric2 = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			
			jTextFieldNumeric2.setName("JTextFieldNumeric2");
			jTextFieldNumeric2.setFieldWidth(5);
			jTextFieldNumeric2.setEditable(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldNumeric2;
} 

private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldNumeric3() {
	
	if(jTextFieldNumeric3 == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldNumeric3 = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			
			jTextFieldNumeric3.setName("JTextFieldNumeric3");
			jTextFieldNumeric3.setFieldWidth(5);
			jTextFieldNumeric3.setEditable(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldNumeric3;
} 

private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldNumeric4() {
	
	if(jTextFieldNumeric4 == null)
	{
		try
		{
			// Create a new instance of the bean
			jTextFieldNumeric4 = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			
			jTextFieldNumeric4.setName("JTextFieldNumeric4");
			jTextFieldNumeric4.setFieldWidth(5);
			jTextFieldNumeric4.setEditable(false);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return jTextFieldNumeric4;
} 

private TablePanel getPartListTablePanel() {
	
	if(partListTablePanel == null)
	{
		try
		{
			// Create a new instance of the bean
			partListTablePanel = new TablePanel();
			
			partListTablePanel.setName("PartListTablePanel");
			
			// Unlike the hardware panel, this one has no button bar.
			getPartListTablePanel().add(getJLabel7(), java.awt.BorderLayout.NORTH);
			getPartListTablePanel().add(getHardwarePartsScrollPane2(), java.awt.BorderLayout.CENTER);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return partListTablePanel;
} 
/**
 * Plain accessors with no lazy creation; they return null until initConnections has set the tables
 * and models.
 */
private JTable getscrollPaneTable1() 
{
	return scrollPaneTable1;
}
private JTable getscrollPaneTable2() 
{
	return scrollPaneTable2;
}
private ListSelectionModel getselectionModel1() 
{
	return selectionModel1;
}
private ListSelectionModel getselectionModel2() 
{
	return selectionModel2;
}
/**
 * This method returns an integer which signifies how the
 * data is currently sorted in the view via the
 * sort menu.
 *
 */
public int getSortOrder() {

	// going to return an integer
	// that siginfies current sort order
	int returnValue = 0;
	
	// if "By Line Number" is selected
	if(getJRadioButtonMenuItemSortByLine().isSelected())
	{
		// Codes: By Line Number 4, By Invoice 1, By Part Number 2, and 0 when none is selected; 3
		// is never returned. By Line Number starts selected, so a new frame reports 4.
		returnValue = 4;
	}
	// if "By Invoice (T/M/S)" is selected
	else if(getJRadioButtonMenuItemInvoiceNumber().isSelected())
	{
		returnValue = 1;
	}
	// if "By Part" is selected
	else if(getJRadioButtonMenuItemPart().isSelected())
	{
		returnValue = 2;
	}
	
	// return the value
	return returnValue;
}
/**
 * ViewFrame content pane
 */
private JPanel getViewFrameContentPane() {
	
	// The content pane holds only viewPanel1; everything else is nested inside it.
	if(viewFrameContentPane == null)
	{
		try
		{
			// Create a new instance
			viewFrameContentPane = new JPanel();
			
			viewFrameContentPane.setName("ViewFrameContentPane");
			viewFrameContentPane.setLayout(new java.awt.BorderLayout());
			viewFrameContentPane.add(getViewPanel1(), java.awt.BorderLayout.CENTER);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return viewFrameContentPane;
} 

private ViewMapping getviewMapping1() {
	
	return viewMapping1;
} 

private ViewPanel getViewPanel1() {
	
	if(viewPanel1 == null)
	{
		try
		{
			// Create a new instance of the bean
			viewPanel1 = new com.ibm.igf.hmvc.ViewPanel();
			
			viewPanel1.setName("ViewPanel1");
			
			getViewPanel1().add(getJPanel1(), java.awt.BorderLayout.CENTER);
			getViewPanel1().add(getJPanel2(), java.awt.BorderLayout.SOUTH);
		}
		catch(Throwable ex)
		{
			handleException(ex);
		}
	}
	
	return viewPanel1;
} 

/**
 * Handles an exception thrown during GUI loading.
 * Exceptions are printed to the error stream.
 *
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
} 

/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Listening to viewPanel1 means later viewMapping changes on it are copied into viewMapping1.
	getViewPanel1().addPropertyChangeListener(eventHandler);                              
	// Window events drive the Cancel-on-close behaviour.
	this.addWindowListener(eventHandler);
	getJMenuItem4().addActionListener(eventHandler);                        
	getJMenuItem5().addActionListener(eventHandler);                        
	getJMenuItem3().addActionListener(eventHandler);                        
	getJMenuItem8().addActionListener(eventHandler);                        
	getJMenuItem6().addActionListener(eventHandler);                        
	getJMenuItem9().addActionListener(eventHandler);                        
	getJMenuItemSplitQuantity().addActionListener(eventHandler);
	getJMenuItemUnassign().addActionListener(eventHandler);    
	getJMenuItemAssign().addActionListener(eventHandler);                    
	getJMenuItem2().addActionListener(eventHandler);                        
	getJMenuItemSpecialSelect().addActionListener(eventHandler);                        
	getJMenuItem1().addActionListener(eventHandler);                     
	getJMenuItemDeleteZero().addActionListener(eventHandler);
	getJMenuItemDelete().addActionListener(eventHandler);
	getJMenuItemModify().addActionListener(eventHandler);
	getJRadioButtonMenuItemSortByLine().addActionListener(eventHandler);
	getJRadioButtonMenuItemInvoiceNumber().addActionListener(eventHandler);
	getJRadioButtonMenuItemPart().addActionListener(eventHandler);
	getJRadioButtonMenuItem1().addActionListener(eventHandler);
	getJRadioButtonMenuItem2().addActionListener(eventHandler);
	getJRadioButtonMenuItem3().addActionListener(eventHandler);
	getJRadioButtonMenuItem4().addActionListener(eventHandler);
	getJButton1().addActionListener(eventHandler);
	getJButton2().addActionListener(eventHandler);	
	getJButtonOk().addActionListener(eventHandler);                                               
	getJButtonCancel().addActionListener(eventHandler);
	// Property listeners on both scroll panes follow their scrollPaneTable and tableModel
	// properties.
	getHardwarePartsScrollPane1().addPropertyChangeListener(eventHandler);
	getHardwarePartsScrollPane2().addPropertyChangeListener(eventHandler);
	getJMenuItem7().addActionListener(eventHandler);                                             
	getJCheckBoxMenuItem1().addActionListener(eventHandler);                                                                                                                                                          

	// sync the view mapping from the view panel1
	syncViewMappingFromPanel();

	// sync the hardware list table panel with the scroll pane
	syncHardwareListScrollPane();
	
	// sync the part list table panel with the scroll pane
	syncPartListScrollPane();

	// set the event controller on the second proxy
	setEventControllerOnProxy2();
	
	// set the table model property on the controller
	setHardwareTableModelOnController();
	
	// set the table panel property on the event controller
	setHardwareTablePanelOnController();
	
	// set the data model on the event controller
	setDataModelOnController();
	
	// set the dealEventController on the proxy
	setEventControllerOnProxy5();
	// set the dealEventController on the proxy
	setEventControllerOnProxy3();

	// set the table model property on the controller
	setPartsTableModelOnController();
	
	// set the event controller on the frame
	setEventControllerOnFrame();
	
	// set the parts table panel property on the event controller
	setPartsTablePanelOnController();
	
	// set the event controller on the data model
	setEventControllerOnDataModel();
	
	// set the dealEventController on the proxy
	setEventControllerOnProxy4();
	
	// set the event controller on the view panel
	setEventControllerOnViewPanel();
	
	// set the dealEventController on the proxy
	setEventControllerOnProxy1();
	
	// set the view panel on the deal event controller.
	setViewPanelOnController();
	
	// set the view frame on the deal event controller.
	setViewFrameOnController();

	// Copies each scroll pane's JTable into scrollPaneTable1 and 2. Through the setters this also
	// attaches the frame's listener and picks up the table's selection model.
	syncScrollPaneTable1();

	syncScrollPaneTable2();

	// The scroll pane sync just above already reached this through setscrollPaneTable1, so the
	// model is normally the same reference and the setter does nothing. It only changes something
	// if that earlier step did not run.
	syncSelectionModel1ToTable();

	syncSelectionModel2ToTable();
	
	// set the table scroll pane on the controller
	setHardwareTableScrollPaneOnController();
	
	// set the parts scroll pane on the controller
	setPartsTableScrollPaneOnController();
} 

/**
 * Initializes user interface.
 */
private void initialize() {
	
	try 
	{
		setName("DealViewFrame");
		// Swing never closes this frame by itself. The window closing event is turned into a click
		// on the Cancel button, so the frame stays open unless whatever handles Cancel closes it.
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
		setJMenuBar(getDealViewFrameJMenuBar());
		// Outer frame size in pixels. When started through main, the window insets are added on
		// top of this.
		setSize(800, 600);
		setTitle("ICA Deal");
		setContentPane(getViewFrameContentPane());
		
		// setup the initial connections
		// to the action handlers in this
		// view frame
		initConnections();
		
		// add the "By Line Number" radio menu option 
		// to the sort order button group
		addSortByLineToGroup1();
		
		// add the "By Invoice (T/M/S)" radio menu option
		// to the sort order button group
		addInvoiceNumberToGroup1();
		
		// add the "By Part" radio menu option 
		// to the sort order button group
		addPartToGroup1();
		
		// add radio to grouping button group
		addRadio2ToGroup2();

		// add radio to grouping button group		
		addRadio3ToGroup2();

		// add radio to grouping button group		
		addRadio1ToGroup2();

		// add radio to grouping button group		
		addRadio4ToGroup2();

		// set the partial visual layout of the dividers
		setSplitPaneDividerLocation();	

		// map the machines selected
		mapMachinesSelected();
		
		// map the deleted records / zero cost count
		mapDeletedItemCount();		

		// map the assigned parts selected
		mapAssignedPartsSelected();
		
		// map the line item count
		mapLineItemCount();
		
		// map the unassigned parts selected
		mapUnassignedPartsSelected();
		
		// map the total amount
		mapTotalAmount();
		
		// restore hardware table layout
		restoreHardwareLayout();

		// restore part layout				
		restorePartLayout();

	} 
	catch (Throwable ex) 
	{
		handleException(ex);
	}

} 
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	
	try {
		DealViewFrame aDealViewFrame;
		aDealViewFrame = new DealViewFrame();
		// In standalone runs this extra listener exits the JVM on close, in addition to the
		// frame's own Cancel click.
		aDealViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aDealViewFrame.setVisible(true);

		// Insets are only known once the frame is showing, so the size is grown after the first
		// setVisible. Example: with insets of 30 at the top and 8 on the other sides, 800 x 600
		// becomes 816 x 638.
		java.awt.Insets insets = aDealViewFrame.getInsets();
		aDealViewFrame.setSize(aDealViewFrame.getWidth() + insets.left + insets.right, aDealViewFrame.getHeight() + insets.top + insets.bottom);
		aDealViewFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}
/**
 * This method sets if the parts are grouped
 * by their configuration or machine.
 *
 */
public void setGroupParts(boolean state) {

	// set the state of the check menu
	getJCheckBoxMenuItem1().setSelected(state);
}
private void setscrollPaneTable1(JTable newValue) 
{
	// Reference check: setting the same table again does nothing, so the listener is never added
	// twice.
	if (scrollPaneTable1 != newValue) 
	{
		try 
		{

			// The listener moves from the old table to the new one, so only the current table's
			// selectionModel changes are heard.
			if (scrollPaneTable1 != null)
			{
				scrollPaneTable1.removePropertyChangeListener(eventHandler);
			}

			scrollPaneTable1 = newValue;

			if (scrollPaneTable1 != null) 
			{
				scrollPaneTable1.addPropertyChangeListener(eventHandler);
			}

			// sync in the other direction (to the selection model objects)
			syncSelectionModel1ToTable();

		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
}
private void setscrollPaneTable2(JTable newValue) 
{
	if (scrollPaneTable2 != newValue) 
	{
		try 
		{

			if (scrollPaneTable2 != null)
			{
				scrollPaneTable2.removePropertyChangeListener(eventHandler);
			}

			scrollPaneTable2 = newValue;

			if (scrollPaneTable2 != null) 
			{
				scrollPaneTable2.addPropertyChangeListener(eventHandler);
			}

			// sync in the other direction (to the selection model objects)
			syncSelectionModel2ToTable();

		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
}
private void setselectionModel1(ListSelectionModel newValue) 
{
	// Same reference: nothing changes, which also ends the cycle between the two sync methods.
	if (selectionModel1 != newValue) 
	{
		try 
		{

			// valueChanged matches events against the current selectionModel1, so the old model
			// must stop reporting here.
			if (selectionModel1 != null)
			{
				selectionModel1.removeListSelectionListener(eventHandler);
			}

			selectionModel1 = newValue;

			if (selectionModel1 != null) 
			{
				// From here on, selection changes on the new model are forwarded to the
				// controller.
				selectionModel1.addListSelectionListener(eventHandler);
			}

			// sync in the other direction (back to the table)
			syncSelectionModel1FromTable();

		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
}
private void setselectionModel2(ListSelectionModel newValue) 
{
	if (selectionModel2 != newValue) 
	{
		try 
		{

			if (selectionModel2 != null)
			{
				selectionModel2.removeListSelectionListener(eventHandler);
			}

			selectionModel2 = newValue;

			if (selectionModel2 != null) 
			{
				selectionModel2.addListSelectionListener(eventHandler);
			}

			// sync in the other direction (back to the table)
			syncSelectionModel2FromTable();

		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
}
private void setviewMapping1(ViewMapping newValue) {
	
	if (viewMapping1 != newValue) {
		try {
			
			viewMapping1 = newValue;
			// Called from syncViewMappingFromPanel while viewMappingSyncing is still true, so this
			// push back to the panel is skipped. That guard is what stops the panel and this field
			// from setting each other over and over.
			syncViewMappingToPanel();	
			
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
} 

class EventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			
			// Every check runs for every event, with no else. Each source is a separate component,
			// so at most one branch matches.
			if (e.getSource() == getJMenuItem4())
			{
				forwardAddInvoiceToProxy1(e);
			}
				
			if (e.getSource() == getJMenuItem5()) 
			{
				forwardInvoiceDetailsToProxy1(e);
			}

			if (e.getSource() == getJMenuItem3())
			{
				forwardMassAssignToProxy1(e);
			}

			if (e.getSource() == getJMenuItem8()) 
			{
				forwardOtherChargesToProxy1(e);
			}				
			
			if (e.getSource() == getJMenuItem6())
			{
				forwardOkToProxy1(e);
			}

			if (e.getSource() == getJMenuItem9())
			{
				forwardCancelToProxy1(e);
			}

			if (e.getSource() == getJMenuItemSplitQuantity())
			{
				forwardSplitQuantityToProxy2(e);
			}

			if (e.getSource() == getJMenuItemUnassign())
			{
				forwardUnassignToProxy2(e);
			}

			if (e.getSource() == getJMenuItemAssign())
			{
				forwardAssignToProxy2(e);
			}

			if (e.getSource() == getJMenuItem2())
			{
				forwardUnselectAllToProxy2(e);
			}

			if (e.getSource() == getJMenuItemSpecialSelect())
			{
				forwardSpecialSelectToProxy2(e);
			}

			if (e.getSource() == getJMenuItem1())
			{
				forwardSelectAllToProxy2(e);
			}

			if (e.getSource() == getJMenuItemDeleteZero())
			{
				forwardDeleteZeroToProxy2(e);
			}

			if (e.getSource() == getJMenuItemDelete())
			{
				forwardDeleteToProxy2(e);
			}

			if (e.getSource() == getJMenuItemModify())
			{
				forwardModifyToProxy2(e);
			}

			if (e.getSource() == getJRadioButtonMenuItemSortByLine())
			{
				forwardSortByLineToProxy3(e);
			}

			if (e.getSource() == getJRadioButtonMenuItemInvoiceNumber())
			{
				forwardSortByInvoiceToProxy3(e);
			}

			if (e.getSource() == getJRadioButtonMenuItemPart())
			{
				forwardSortByPartToProxy3(e);
			}

			if (e.getSource() == getJRadioButtonMenuItem1())
			{
				forwardGroupTypeModelToProxy4(e);
			}

			if (e.getSource() == getJRadioButtonMenuItem2())
			{
				forwardGroupTypeModelSerialToProxy4(e);
			}

			if (e.getSource() == getJRadioButtonMenuItem3())
			{
				forwardGroupTypeModelSerialPartToProxy4(e);
			}

			if (e.getSource() == getJRadioButtonMenuItem4())
			{
				forwardGroupUngroupedToProxy4(e);
			}

			if (e.getSource() == getJButton1())
			{
				forwardAssignPartsToProxy5(e);
			}

			if (e.getSource() == getJButton2())
			{
				forwardUnassignPartsToProxy5(e);
			}

			if (e.getSource() == getJButtonOk())
			{
				forwardOkButtonToProxy5(e);
			}

			if (e.getSource() == getJButtonCancel())
			{
				forwardCancelButtonToProxy5(e);
			}

			if (e.getSource() == getJMenuItem7())
			{
				forwardGenerateSerialsToProxy2(e);
			}

			if (e.getSource() == getJCheckBoxMenuItem1())
			{
				forwardGroupPartsToProxy4(e);
			}
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// viewMapping changes on the panel are copied into viewMapping1.
			if (evt.getSource() == getViewPanel1() && (evt.getPropertyName().equals("viewMapping")))
			{
				syncViewMappingFromPanel();
			}

			// A new scrollPaneTable on a scroll pane is handled twice: here for its TablePanel,
			// and further down for the frame's own table field.
			if (evt.getSource() == getHardwarePartsScrollPane1() && (evt.getPropertyName().equals("scrollPaneTable")))
			{
				syncHardwareListScrollPane();
			}

			if (evt.getSource() == getHardwarePartsScrollPane2() && (evt.getPropertyName().equals("scrollPaneTable")))
			{
				syncPartListScrollPane();
			}			

			if (evt.getSource() == getHardwarePartsScrollPane1() && (evt.getPropertyName().equals("tableModel")))
			{
				setHardwareTableModelOnController();
			}			
			
			if (evt.getSource() == getHardwarePartsScrollPane2() && (evt.getPropertyName().equals("tableModel")))
			{
				setPartsTableModelOnController();
			}				
			
			if (evt.getSource() == getHardwarePartsScrollPane1() && (evt.getPropertyName().equals("scrollPaneTable")))
			{
				syncScrollPaneTable1();
			}			

			if (evt.getSource() == getHardwarePartsScrollPane2() && (evt.getPropertyName().equals("scrollPaneTable")))
			{
				syncScrollPaneTable2();
			}
			
			// Only the current tables carry this listener, so the source check can only match the
			// table in use.
			if (evt.getSource() == getscrollPaneTable1() && (evt.getPropertyName().equals("selectionModel")))
			{
				syncSelectionModel1ToTable();
			}			

			if (evt.getSource() == getscrollPaneTable2() && (evt.getPropertyName().equals("selectionModel")))
			{
				syncSelectionModel2ToTable();
			}			
		};
		/**
		 * This method is called anytime selection is changed in a table.
		 *
		 */
		public void valueChanged(ListSelectionEvent e) 
		{
			
			// find out which table is the source of the event
			if (e.getSource() == getselectionModel1()) 
			{
				onSelectionChanged1(e);
			}				

			if (e.getSource() == getselectionModel2()) 
			{
				onSelectionChanged2(e);
			}				
		};
		/**
		 * Only windowClosing does anything; the other window callbacks are empty.
		 */
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) {};
		public void windowClosing(java.awt.event.WindowEvent e) {
		
			if (e.getSource() == DealViewFrame.this)
			{
				cancelOnWindowClosing(e);
			}
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) {};
		public void windowDeiconified(java.awt.event.WindowEvent e) {};
		public void windowIconified(java.awt.event.WindowEvent e) {};
		public void windowOpened(java.awt.event.WindowEvent e) {};
	}
}
