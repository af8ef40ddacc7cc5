/*
 * Builds the confirmation page of a contract supplement as a Swing panel, and routes its edits to
 * a controller. Each field, check box and combo box is created on first use by its getter and
 * placed on a grid. getComponentList maps them onto the column indexes of DataModelHeader. A
 * single IvjEventHandler receives every action, item, key and focus event and passes each one, by
 * its source, to a connEto method; most of these tell the ControllerConfirmation that the page was
 * edited and report any Throwable through handleException. The controller is bound to this panel
 * and to a header model owned by the panel, and it is asked for the document mode and type
 * whenever setFieldsDisable, setDocumentType and the check-box handlers decide what to enable,
 * relabel or fill. toGUI and fromGUI copy data between the panel and a DataModelHeader; toGUI then
 * reruns the COA +10, send-to-image and deemed-acceptance handlers so that enabled states match
 * the loaded data.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.ControllerConfirmation;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.gui.fields.JComboBoxLanguageOption;
import com.ibm.igf.nacontract.gui.fields.JComboBoxQueueName;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Keeps each widget in an ivj-prefixed field that its getter fills once, on the first call. Every
 * getter catches any Throwable and reports it, so a getter can return null or a partly configured
 * component instead of throwing.
 */
public class JPanelConfirmation extends DataPanel
{
	private javax.swing.JPanel ivjJPanel1 = null;
	private com.ibm.igf.nacontract.controller.ControllerConfirmation ivjControllerConfirmation = null;
	private javax.swing.JSeparator ivjJSeparator1 = null;
	private javax.swing.JPanel ivjJPanel = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private java.awt.FlowLayout ivjJPanelFlowLayout = null;
	private java.awt.FlowLayout ivjJPanel2FlowLayout = null;
	/**
	 * The same handler instance is registered on every component, so each of its methods has to
	 * compare e.getSource() with the components to find the sender. After initialize has run, the
	 * getters used in those comparisons return the existing instances and build nothing new.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JButton ivjJButtonOk = null;

	/**
	 * Each if in these methods is tested on its own, with no else. A source that matches two
	 * tests, as the multi-install box does, therefore gets both calls, in the order they are
	 * written.
	 */
	class IvjEventHandler
		implements
			java.awt.event.ActionListener,
			java.awt.event.ItemListener,
			java.awt.event.KeyListener,
			java.awt.event.FocusListener
	{

		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			// The Ok and Commit buttons both reach the controller's actionPerformed, through
			// connEtoM1 and connEtoM2, and the event they pass on keeps the pressing button as its
			// source. The COA +10 box is watched through action events rather than item events, so
			// only a user click reaches connEtoC2. A setSelected call in code fires item and
			// change events but no action event, so enableCOAPlusTenIndicator and the refresh
			// method can tick or untick the box without coming back here.
			if (e.getSource() == JPanelConfirmation.this.getJButtonOk()
				)
				connEtoM1(e);
			if (e.getSource() == JPanelConfirmation.this.getJButtonCommit())
				connEtoM2(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxCOAPlusTen())
				connEtoC2(e);
		}

		public void focusGained(java.awt.event.FocusEvent e)
		{
		}

		public void focusLost(java.awt.event.FocusEvent e)
		{
			// When focus leaves the installed customer number field, the FocusEvent itself goes to
			// the controller. When focus leaves the receipt date field, the call reaches
			// connEtoM25, which has an empty body.
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldInstalledCustomerNum())
				connEtoM23(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldRECEIPT_DATE())
			{
				connEtoM25(e);
			}
		}

		public void itemStateChanged(java.awt.event.ItemEvent e)
		{
			// A JComboBox change fires two item events: DESELECTED for the old item and SELECTED
			// for the new one. One change of language therefore calls connEtoM11, and so the
			// controller's keyTyped, twice. A check box fires one item event per toggle.
			if (e.getSource() == JPanelConfirmation.this.getJComboBoxLANG_PREF())
				connEtoM11(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxREVISED())
				connEtoM12(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_LIST_SUBTOT())
				connEtoM13(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_NET_SUBTOT())
				connEtoM14(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_RENT_SUBTOT())
				connEtoM15(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_LIST_TOT())
				connEtoM16(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_NET_TOT())
				connEtoM17(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSUPPR_RATE_SUBTOT())
				connEtoM19(e);
			// For the multi-install box both this test and the next one match. The controller's
			// keyTyped therefore runs first, through connEtoM21, and then connEtoC1 rewrites the
			// installed customer fields.
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxMultiInstall())
				connEtoM21(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxMultiInstall())
				connEtoC1(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxPIC())
				connEtoM24(e);
			// The deemed-acceptance and send-to-image boxes each go through the controller first
			// and then through a handler that locks the other box. The user therefore cannot tick
			// both at once.
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxDeemed_Acc()
				)
				connEtoC4(e);
			if (e.getSource() == JPanelConfirmation.this.getJCheckBoxSend_Image())
				connEtoC3(e);
			// Item events from the queue combo use the ItemEvent overload of connEtoM20. Key
			// events from the pay start field, below, use the KeyEvent overload. Java picks the
			// overload from the static type of the argument.
			if (e.getSource() == JPanelConfirmation.this.getJComboBoxQueue_Name())
				connEtoM20(e);
		}

		public void keyPressed(java.awt.event.KeyEvent e)
		{
		}

		public void keyReleased(java.awt.event.KeyEvent e)
		{
		}

		public void keyTyped(java.awt.event.KeyEvent e)
		{
			// Listeners receive keyTyped before Swing inserts the typed character into the field.
			// Any text that code called from here reads therefore does not yet include the key
			// just pressed.
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldIBM_MRKT_MGR_NAME())
				connEtoM3(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldIBM_MRKT_MGR_TITLE())
				connEtoM4(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldIBM_MRKT_MGR_BO())
				connEtoM5(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldIBM_MRKT_MGR_ADDR1())
				connEtoM6(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldIBM_MRKT_MGR_ADDR2())
				connEtoM7(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldAUTH_SIG_NAME())
				connEtoM8(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldCUST_SIG_DATE())
				connEtoM9(e);
			// Typing in the receipt date goes through connEtoM10. Besides calling keyTyped, it
			// raises the controller's static accdatechanged flag; the customer signature date
			// field does not raise that flag.
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldRECEIPT_DATE())
				connEtoM10(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldTeamNumber())
				connEtoM18(e);
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldPAY_START_DTE())
				connEtoM20(e);
			// Keystrokes in the installed customer number field count as an edit. Leaving this
			// field is handled on a separate route, connEtoM23, which passes the focus event to
			// the controller.
			if (e.getSource() == JPanelConfirmation.this.getJTextFieldInstalledCustomerNum())
			{
				connEtoM22(e);
			}
		}
	};
	private javax.swing.JPanel ivjJPanel3 = null;
	private javax.swing.JCheckBox ivjJCheckBoxREVISED = null;
	private javax.swing.JCheckBox ivjJCheckBoxSUPPR_LIST_SUBTOT = null;
	private javax.swing.JCheckBox ivjJCheckBoxSUPPR_LIST_TOT = null;
	private javax.swing.JCheckBox ivjJCheckBoxSUPPR_NET_SUBTOT = null;
	private javax.swing.JCheckBox ivjJCheckBoxSUPPR_NET_TOT = null;
	private javax.swing.JCheckBox ivjJCheckBoxSUPPR_RENT_SUBTOT = null;
	/**
	 * toGUI and fromGUI compare this combo's selection with the words FRENCH and ENGLISH. The
	 * combo has no slot in getComponentList, so those two methods copy its value by hand as the
	 * letters F and E.
	 */
	private JComboBoxLanguageOption ivjJComboBoxLANG_PREF = null;
	private JEntryField ivjJTextFieldAUTH_SIG_NAME = null;
	private JTextFieldDate ivjJTextFieldCUST_SIG_DATE = null;
	private JEntryField ivjJTextFieldCUSTOMER_LEG_NAME = null;
	private JTextFieldNumeric ivjJTextFieldCUSTOMER_NUMBER = null;
	private JEntryField ivjJTextFieldIBM_MRKT_MGR_ADDR1 = null;
	private JEntryField ivjJTextFieldIBM_MRKT_MGR_ADDR2 = null;
	private JEntryField ivjJTextFieldIBM_MRKT_MGR_BO = null;
	private JEntryField ivjJTextFieldIBM_MRKT_MGR_NAME = null;
	private JEntryField ivjJTextFieldIBM_MRKT_MGR_TITLE = null;
	private JTextFieldDate ivjJTextFieldINITL_FILE_ENTRY = null;
	private JTextFieldNumeric ivjJTextFieldQ_UNITS = null;
	private JTextFieldDate ivjJTextFieldQUOTE_VALIDITY_DTE = null;
	private JTextFieldDate ivjJTextFieldRECEIPT_DATE = null;
	private JTextFieldCurrency ivjJTextFieldTOTAL_LEASED_AMT = null;
	private JTextFieldCurrency ivjJTextFieldTOTAL_RENT = null;
	private JEntryField ivjJTextFieldUPDATE_SOURCE = null;
	private javax.swing.JLabel ivjJLabelAuth_Sig_Name = null;
	private javax.swing.JLabel ivjJLabelCust_Sig_Date = null;
	private javax.swing.JLabel ivjJLabelCustomer_Leg_Name = null;
	private javax.swing.JLabel ivjJLabelCustomer_Number = null;
	private javax.swing.JLabel ivjJLabelIBM_Mrkt_Mgr_Addr1 = null;
	private javax.swing.JLabel ivjJLabelIBM_Mrkt_Mgr_Addr2 = null;
	private javax.swing.JLabel ivjJLabelIBM_Mrkt_Mgr_BO = null;
	private javax.swing.JLabel ivjJLabelIBM_Mrkt_Mgr_Name = null;
	private javax.swing.JLabel ivjJLabelIBM_Mrkt_Mgr_Title = null;
	private javax.swing.JLabel ivjJLabelInitl_File_Entry = null;
	private javax.swing.JLabel ivjJLabelLang_Pref = null;
	private javax.swing.JLabel ivjJLabelQ_Units = null;
	private javax.swing.JLabel ivjJLabelQuote_Validity_Dte = null;
	private javax.swing.JLabel ivjJLabelReceipt_Date = null;
	private javax.swing.JLabel ivjJLabelRevised = null;
	private javax.swing.JLabel ivjJLabelSuppr_Sub = null;
	private javax.swing.JLabel ivjJLabelSuppr_Totals = null;
	private javax.swing.JLabel ivjJLabelTotal_Leased_Amt = null;
	private javax.swing.JLabel ivjJLabelTotal_Rent = null;
	private javax.swing.JLabel ivjJLabelUpdated_Source = null;
	/**
	 * Owned by this panel. connPtoP2SetTarget hands it to the controller, so panel and controller
	 * share one header object, and setFieldsDisable reads FLIP_IND from it.
	 */
	private DataModelHeader ivjDataModelHeader = null;
	private javax.swing.JLabel ivjJLabelTeamNumber = null;
	private JEntryField ivjJTextFieldTeamNumber = null;
	/**
	 * Created disabled. setCommitEnabled is the only method in this class that changes whether it
	 * can be pressed.
	 */
	private javax.swing.JButton ivjJButtonCommit = null;
	private javax.swing.JLabel ivjJLabelOrig_Doc_Number = null;
	private JTextFieldContractNumber ivjJTextFieldORIG_DOC_NUMBER = null;

	private JCheckBox ivjJCheckBoxSUPPR_RATE_SUBTOT = null;

	private JTextFieldDate ivjJTextFieldPAY_START_DTE = null;
	private javax.swing.JLabel ivjJLabelPAY_START_DTE = null;
	/**
	 * Starts disabled. enableMultipleIndicator switches it together with the editability of the
	 * installed customer number field.
	 */
	private JCheckBox ivjJCheckBoxMultiInstall = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	/**
	 * The installed customer name field and number field both have public getters, so code outside
	 * the panel can fill them. The name field stays read-only; the number field becomes editable
	 * only through enableMultipleIndicator.
	 */
	private JTextField ivjJTextFieldInstalledCustomerName = null;
	private JEntryField ivjJTextFieldInstalledCustomerNum = null;
	/**
	 * The COA +10 refresh reads whether this box is ticked, and fromGUI reads whether it is
	 * enabled. When the box is disabled, fromGUI blanks COAPLUSTENFLAG.
	 */
	private javax.swing.JCheckBox ivjJCheckBoxCOAPlusTen = null;
	/**
	 * Argument values for enableCOAPlusTenIndicator. 0 unticks the box and enables it; 1 unticks
	 * it and disables it; 2 ticks it in create mode and enables it. Any other value changes
	 * nothing before the final refresh call.
	 */
	public static final transient int ENABLE_COAPLUSTEN = 0;
	public static final transient int DISABLE_COAPLUSTEN = 1;
	public static final transient int SELECTED_COAPLUSTEN = 2;
	private JCheckBox ivjJCheckBoxPIC = null;
	private JLabel ivjJLabelPIC = null;
	private JCheckBox ivjJCheckBoxDeemed_Acc = null;
	private JCheckBox ivjJCheckBoxSend_Image = null;
	/**
	 * Editable, so a user can type a queue name that is not in the list. initializeQueueNames
	 * supplies the list items.
	 */
	private JComboBox ivjJComboBoxQueue_Name = null;
	private JLabel ivjJLabelDeemed_Acc = null;
	private JLabel ivjJLabelQueue_Name = null;
	private JLabel ivjJLabelSend_Image = null;
	/**
	* Creates the panel and builds its components.
	*/
	public JPanelConfirmation()
	{
		super();
		// Only this constructor calls initialize, which builds the components, attaches the
		// listeners and binds the controller to this panel and its header model.
		initialize();
	}
	/**
	* Creates the panel with the given layout, without building its components.
	* @param layout java.awt.LayoutManager
	*/
	public JPanelConfirmation(java.awt.LayoutManager layout)
	{
		// Skips initialize, so no components, listeners or controller binding exist until getters
		// are called one by one.
		super(layout);
	}
	/**
	* Creates the panel with the given layout and buffering, without building its components.
	* @param layout java.awt.LayoutManager
	* @param isDoubleBuffered boolean
	*/
	public JPanelConfirmation(
		java.awt.LayoutManager layout,
		boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
	}
	/**
	* Creates the panel with the given buffering, without building its components.
	* @param isDoubleBuffered boolean
	*/
	public JPanelConfirmation(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
	}
	/**
	* connEtoC1:  (JCheckBoxMultiInstall.item.itemStateChanged(java.awt.event.ItemEvent) --> JPanelConfirmation.jCheckBoxMultiInstall_ItemStateChanged(Ljava.awt.event.ItemEvent;)V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoC1(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// Errors thrown by the multi-install handler are printed and swallowed, like those in
			// every other connEto method. A failing handler therefore never stops the later tests
			// in itemStateChanged.
			this.jCheckBoxMultiInstall_ItemStateChanged(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoC2:  (JCheckBoxCOAPlusTen.action.actionPerformed(java.awt.event.ActionEvent) --> JPanelConfirmation.jCheckBoxCOAPlusTen_ActionPerformed()V)
	* @param arg1 java.awt.event.ActionEvent
	*/
	private void connEtoC2(java.awt.event.ActionEvent arg1)
	{
		try
		{
			// The panel refresh runs first and rewrites the receipt and pay start fields for the
			// new tick state. Then the static accdatechanged flag is raised; being static, it is
			// shared by every ControllerConfirmation. The pay start date is then computed again
			// with the flag set.
			jCheckBoxCOAPlusTen_ActionPerformed();
			ControllerConfirmation.accdatechanged = true;
			getControllerConfirmation().computePAYSTARTDate();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoC3:  (JCheckBoxSend_Image.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoC3(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// The controller is told of the edit first. Then the deemed-acceptance box and the
			// queue combo are switched to match the new send-to-image state.
			getControllerConfirmation().keyTyped();
			jCheckBoxSendToImage_ItemStateChanged(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoC4:  (JCheckBoxDeemed_Acc.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoC4(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// This mirrors connEtoC3: the controller is told of the edit, and then the
			// send-to-image box and the queue combo follow the new deemed-acceptance state.
			getControllerConfirmation().keyTyped();
			jCheckBoxDeemedAccept_ItemStateChanged(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM1:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerConfirmation.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	* @param arg1 java.awt.event.ActionEvent
	*/
	private void connEtoM1(java.awt.event.ActionEvent arg1)
	{
		try
		{
			// The event passes through unchanged, with the Ok button as its source. connEtoM2
			// sends Commit button events to the same controller method.
			getControllerConfirmation().actionPerformed(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM10:  (JTextFieldRECEIPT_DATE.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM10(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// keyTyped runs before the flag is set. If keyTyped throws, the catch skips the
			// assignment, and accdatechanged keeps its previous value.
			getControllerConfirmation().keyTyped();
			ControllerConfirmation.accdatechanged = true;
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM11:  (JComboBoxLANG_PREF.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM11(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// The event is never read. Whether an item was selected or deselected, the controller
			// only learns that the page was edited.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM20:  (JComboBoxQueue_Name.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM20(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// This can also run when code calls setSelectedItem on the queue combo, as the
			// send-to-image and deemed-acceptance handlers do. Item events fire for selection
			// changes made in code while this listener is attached.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM12:  (JCheckBoxREVISED.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM12(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// The revised indicator only counts as an edit here. Whether it can be clicked is
			// decided in setFieldsDisable.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM13:  (JCheckBoxSUPPR_LIST_SUBTOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM13(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// The six suppress boxes each have their own connEto method, all making the same call.
			// Adding another box therefore means a listener in initConnections, a branch in
			// itemStateChanged and a method like this one.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM14:  (JCheckBoxSUPPR_NET_SUBTOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM14(java.awt.event.ItemEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM15:  (JCheckBoxSUPPR_RENT_SUBTOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM15(java.awt.event.ItemEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM16:  (JCheckBoxSUPPR_LIST_TOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM16(java.awt.event.ItemEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM17:  (JCheckBoxSUPPR_NET_TOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM17(java.awt.event.ItemEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM18:  (JTextFieldTeamNumber.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM18(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// Typing a team number counts as an edit. No flag is raised and nothing is recomputed.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM19:  (JCheckBoxSUPPR_RATE_SUBTOT.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM19(java.awt.event.ItemEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM2:  (JButtonCommit.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerConfirmation.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	* @param arg1 java.awt.event.ActionEvent
	*/
	private void connEtoM2(java.awt.event.ActionEvent arg1)
	{
		try
		{
			getControllerConfirmation().actionPerformed(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM20:  (JTextFieldPAY_START_DTE.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM20(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// KeyEvent overload, reached only from the pay start date field. This field is
			// editable only in SUPERCEDE mode, according to setFieldsDisable.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM21:  (JCheckBoxMultiInstall.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM21(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// For the same item event this runs before connEtoC1, as set by the order of the tests
			// in itemStateChanged.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM22:  (JTextFieldInstalledCustomerNum.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM22(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// Every keystroke in the installed customer number field counts as an edit, including
			// keystrokes that enableMultipleIndicator(false) blocks by making the field read-only;
			// a non-editable field still fires key events.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM23:  (JTextFieldInstalledCustomerNum.focus.focusLost(java.awt.event.FocusEvent) --> ControllerConfirmation.focusLost(Ljava.awt.event.FocusEvent;)V)
	* @param arg1 java.awt.event.FocusEvent
	*/
	private void connEtoM23(java.awt.event.FocusEvent arg1)
	{
		try
		{
			// Unlike the other routes, this passes the FocusEvent itself to the controller instead
			// of calling keyTyped.
			getControllerConfirmation().focusLost(arg1);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM24:  (JCheckBoxPIC.item.itemStateChanged(java.awt.event.ItemEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.ItemEvent
	*/
	private void connEtoM24(java.awt.event.ItemEvent arg1)
	{
		try
		{
			// The pre-invoice COA toggle only counts as an edit. enablePICIndicator and
			// setFieldsDisable decide whether the box can be clicked.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM25:  focus lost on JTextFieldRECEIPT_DATE; no action is taken.
	* @param arg1 java.awt.event.FocusEvent
	*/
	private void connEtoM25(java.awt.event.FocusEvent arg1)
	{
	}
	/**
	* connEtoM3:  (JTextFieldIBM_MRKT_MGR_NAME.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM3(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// The five marketing manager fields use connEtoM3 to connEtoM7, all with this same
			// body. Their keystrokes count as edits only.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM4:  (JTextFieldIBM_MRKT_MGR_TITLE.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM4(java.awt.event.KeyEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM5:  (JTextFieldIBM_MRKT_MGR_BO.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM5(java.awt.event.KeyEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM6:  (JTextFieldIBM_MRKT_MGR_ADDR1.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM6(java.awt.event.KeyEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM7:  (JTextFieldIBM_MRKT_MGR_ADDR2.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM7(java.awt.event.KeyEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM8:  (JTextFieldAUTH_SIG_NAME.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM8(java.awt.event.KeyEvent arg1)
	{
		try
		{
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connEtoM9:  (JTextFieldCUST_SIG_DATE.key.keyTyped(java.awt.event.KeyEvent) --> ControllerConfirmation.keyTyped()V)
	* @param arg1 java.awt.event.KeyEvent
	*/
	private void connEtoM9(java.awt.event.KeyEvent arg1)
	{
		try
		{
			// Customer signature date keystrokes count as an edit only. Unlike receipt date
			// keystrokes, they do not raise accdatechanged.
			getControllerConfirmation().keyTyped();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connPtoP1SetTarget:  (ControllerConfirmation.jPanel <--> JPanelConfirmation.this)
	*/
	private void connPtoP1SetTarget()
	{
		// Binds the controller to this panel. If the controller could not be built, the resulting
		// exception is reported by handleException and the panel stays unbound.
		try
		{
			this.getControllerConfirmation().setJPanel(this);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	* connPtoP2SetTarget:  (ControllerConfirmation.dataModel <--> DataModelHeader)
	*/
	private void connPtoP2SetTarget()
	{
		try
		{
			// Gives the controller this panel's own header model. If getDataModelHeader failed and
			// returned null, null is passed on.
			getControllerConfirmation().setDataModel(getDataModelHeader());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/*
	 * enableCOAPlusTenIndicator enable/Disable COA +10 indicator
	 */
	public void enableCOAPlusTenIndicator(int enable)
	{
		// All three ifs test the same int, so at most one block runs. ENABLE and DISABLE both
		// untick the box and store N in the controller model's COAPLUSTENFLAG; they differ only in
		// whether the box can be clicked afterwards.
		if (enable == ENABLE_COAPLUSTEN)
		{
			getJCheckBoxCOAPlusTen().setSelected(false);
			getControllerConfirmation().getDataModel().set(DataModelHeader.COAPLUSTENFLAG, "N");
			getJCheckBoxCOAPlusTen().setEnabled(true);
		}
		if (enable == SELECTED_COAPLUSTEN)
		{
			// SELECTED ticks the box and stores Y only when the controller is in CREATE mode. In
			// other modes the box only becomes clickable and keeps its tick and its stored flag.
			if (getControllerConfirmation().getDocumentMode().equals(DataModel.CREATE))
			{
				getJCheckBoxCOAPlusTen().setSelected(true);
				getControllerConfirmation().getDataModel().set(DataModelHeader.COAPLUSTENFLAG, "Y");
			}
			getJCheckBoxCOAPlusTen().setEnabled(true);
		}
		if (enable == DISABLE_COAPLUSTEN)
		{
			getJCheckBoxCOAPlusTen().setSelected(false);
			getControllerConfirmation().getDataModel().set(DataModelHeader.COAPLUSTENFLAG, "N");
			getJCheckBoxCOAPlusTen().setEnabled(false);
		}
		// Runs the refresh that a user click triggers, so the receipt and pay start fields follow
		// the new tick state. It does not raise accdatechanged as connEtoC2 does. It has to be
		// called directly because the setSelected calls above fire no action event.
		jCheckBoxCOAPlusTen_ActionPerformed();
	}
	/**
	 * Enable the multiple locations indicator
	 */
	public void enableMultipleIndicator(boolean enable)
	{
		// The check box and the number field are switched together. With enable false the user can
		// neither tick multiple locations nor type an installed customer number.
		getJCheckBoxMultiInstall().setEnabled(enable);
		getJTextFieldInstalledCustomerNum().setEditable(enable);
	}
	/*
	 * enablePICIndicator enable/Disable PIC indicator
	 */
	public void enablePICIndicator(boolean enable)
	{
		// The label is greyed together with the box, so the pair looks unavailable as one.
		// setFieldsDisable can disable both again for any document type other than FINITE and
		// VALUEPLAN.
		getJCheckBoxPIC().setEnabled(enable);
		getJLabelPIC().setEnabled(enable);
	}
	public void fromGUI(DataModel aDataModel)
	{
		String payStartDte = "";
		DataModelHeader aDataModelHeader = (DataModelHeader) aDataModel;
		payStartDte = getJTextFieldPAY_START_DTE().getText();
		DB2Model.debug("fromGUI payStartDte = " + payStartDte);
		DB2Model.debug(
			"fromGUI aDataModelHeader.getPAY_START_DTE() = " + aDataModelHeader.getPAY_START_DTE());
		// PAY_START_CHANGED is set by comparing the field text with the model's value before
		// super.fromGUI runs. If the two texts differ in any character, for example the blank mask
		// against a stored date, the flag becomes TRUE. Equal texts leave the flag as it was; this
		// method never sets it back to FALSE.
		if (!payStartDte.equals(aDataModelHeader.getPAY_START_DTE()))
		{
			aDataModelHeader.setPAY_START_CHANGED(Boolean.TRUE);
		}
		// The base transfer runs after the pay start check and before the language mapping below.
		// The LANG_PREF written further down is therefore the last value this method stores.
		super.fromGUI(aDataModel);
        // The combo holds words and the model stores one letter: FRENCH becomes F, and every other
        // selection, ENGLISH included, becomes E. LANG_PREF_CHANGED becomes TRUE only when the
        // stored letter differs, for example a stored E while FRENCH is selected; it is never
        // reset here.
        if(this.getJComboBoxLANG_PREF().getSelectedItem().equals("FRENCH"))
        {
            if(!aDataModelHeader.getLANG_PREF().equals("F"))
                aDataModelHeader.setLANG_PREF_CHANGED(Boolean.TRUE);
            aDataModelHeader.setLANG_PREF("F");
        }
        else
        {
            if(!aDataModelHeader.getLANG_PREF().equals("E"))
                aDataModelHeader.setLANG_PREF_CHANGED(Boolean.TRUE);
            aDataModelHeader.setLANG_PREF("E");
        }
        // When the box cannot be clicked, COAPLUSTENFLAG is stored as an empty string, whatever
        // the tick state or the earlier value.
        if (getJCheckBoxCOAPlusTen().isEnabled()
            == false)
            aDataModelHeader.setCOAPLUSTENFLAG("");
	}
	public javax.swing.JComponent[] getComponentList()
	{
		// Built once and cached in the inherited componentList field. The array length is the
		// header's column count, and each slot is addressed by a DataModelHeader column constant,
		// so any column not assigned below stays null. The language combo and the customer number
		// field get no slot; toGUI fills them itself.
		if (componentList == null)
		{
			componentList = new javax.swing.JComponent[getDataModelHeader().getColumnCount()];
			componentList[DataModelHeader.IBM_MRKT_MGR_NAME] = getJTextFieldIBM_MRKT_MGR_NAME();
			componentList[DataModelHeader.IBM_MRKT_MGR_TITLE] = getJTextFieldIBM_MRKT_MGR_TITLE();
			componentList[DataModelHeader.IBM_MRKT_MGR_BO] = getJTextFieldIBM_MRKT_MGR_BO();
			componentList[DataModelHeader.IBM_MRKT_MGR_ADDR1] = getJTextFieldIBM_MRKT_MGR_ADDR1();
			componentList[DataModelHeader.IBM_MRKT_MGR_ADDR2] = getJTextFieldIBM_MRKT_MGR_ADDR2();
			componentList[DataModelHeader.AUTH_SIG_NAME] = getJTextFieldAUTH_SIG_NAME();
			componentList[DataModelHeader.CUST_SIG_DATE] = getJTextFieldCUST_SIG_DATE();
			componentList[DataModelHeader.RECEIPT_DATE] = getJTextFieldRECEIPT_DATE();
			componentList[DataModelHeader.SUPPR_LIST_SUBTOT] = getJCheckBoxSUPPR_LIST_SUBTOT();
			componentList[DataModelHeader.SUPPR_NET_SUBTOT] = getJCheckBoxSUPPR_NET_SUBTOT();
			componentList[DataModelHeader.SUPPR_RENT_SUBTOT] = getJCheckBoxSUPPR_RENT_SUBTOT();
			componentList[DataModelHeader.SUPPR_LIST_TOT] = getJCheckBoxSUPPR_LIST_TOT();
			componentList[DataModelHeader.SUPPR_NET_TOT] = getJCheckBoxSUPPR_NET_TOT();
			componentList[DataModelHeader.SUPPR_RATE_SUBTOT] = getJCheckBoxSUPPR_RATE_SUBTOT();
			componentList[DataModelHeader.REVISED] = getJCheckBoxREVISED();
			componentList[DataModelHeader.ORIG_DOC_NUMBER] = getJTextFieldORIG_DOC_NUMBER();
			componentList[DataModelHeader.Q_UNITS] = getJTextFieldQ_UNITS();
			componentList[DataModelHeader.QUOTE_VALIDITY_DATE] = getJTextFieldQUOTE_VALIDITY_DTE();
			componentList[DataModelHeader.TOTAL_RENT] = getJTextFieldTOTAL_RENT();
			componentList[DataModelHeader.INITL_FILE_ENTRY] = getJTextFieldINITL_FILE_ENTRY();
			componentList[DataModelHeader.TOTAL_LEASED_AMT] = getJTextFieldTOTAL_LEASED_AMT();
			componentList[DataModelHeader.UPDATE_SOURCE] = getJTextFieldUPDATE_SOURCE();
			componentList[DataModelHeader.CUSTOMER_LEG_NAME] = getJTextFieldCUSTOMER_LEG_NAME();
			componentList[DataModelHeader.TEAM_NUMBER] = getJTextFieldTeamNumber();
			componentList[DataModelHeader.PAY_START_DTE] = getJTextFieldPAY_START_DTE();
			componentList[DataModelHeader.INSTALLED_CUSTOMER_NUMBER] =
				getJTextFieldInstalledCustomerNum();
			componentList[DataModelHeader.INSTALLED_CUSTOMER_NAME] =
				getJTextFieldInstalledCustomerName();
			// Each assignment writes its own index, so the order of these lines does not matter.
			// Adding a field to the page means adding a column constant in DataModelHeader and
			// assigning its slot here.
			componentList[DataModelHeader.MULTIPLE_INSTALLS] = getJCheckBoxMultiInstall();
			componentList[DataModelHeader.COAPLUSTENFLAG] = getJCheckBoxCOAPlusTen();
			componentList[DataModelHeader.PIC] = getJCheckBoxPIC();
			componentList[DataModelHeader.DEEMED_ACCEPT] = getJCheckBoxDeemed_Acc();
			componentList[DataModelHeader.QUEUE_NAME] = getJComboBoxQueue_Name();
			componentList[DataModelHeader.SEND_IMAGE] = getJCheckBoxSend_Image();
		}
		return componentList;
	}
	/**
	* Return the ControllerConfirmation property value.
	* @return com.ibm.igf.nacontract.controller.ControllerConfirmation
	*/
	public com.ibm.igf.nacontract.controller.ControllerConfirmation getControllerConfirmation()
	{
		// Created on first use and kept. If the constructor throws, handleException reports the
		// error, null is returned, and the next call tries again.
		if (ivjControllerConfirmation == null)
		{
			try
			{
				ivjControllerConfirmation = new com.ibm.igf.nacontract.controller.ControllerConfirmation();
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjControllerConfirmation;
	}
	/**
	 * Return a new DataModelCreateSupplement.
	 * @return com.ibm.igf.nacontract.model.DataModelCreateSupplement
	 */
	private DataModelCreateSupplement getDataModelCreateSupplement()
	{
		// Builds a new DataModelCreateSupplement on every call and does not keep it.
		// jCheckBoxCOAPlusTen_ActionPerformed reads its RATE_CARD straight after construction.
		DataModelCreateSupplement ivjDataModelCreateSupplement = null;
		try
		{
			ivjDataModelCreateSupplement = new DataModelCreateSupplement();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjDataModelCreateSupplement;
	}
	/**
	* Return the DataModelHeader property value.
	* @return com.ibm.igf.nacontract.model.DataModelHeader
	*/
	private DataModelHeader getDataModelHeader()
	{
		// Created once. If the constructor fails, the field stays null and the next call tries
		// again; setFieldsDisable handles that null by taking FLIP_IND as N.
		if (ivjDataModelHeader == null)
		{
			try
			{
				ivjDataModelHeader = new DataModelHeader();
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDataModelHeader;
	}
	/**
	* Return the JButtonCommit property value.
	* @return javax.swing.JButton
	*/
	private javax.swing.JButton getJButtonCommit()
	{
		if (ivjJButtonCommit == null)
		{
			try
			{
				ivjJButtonCommit = new javax.swing.JButton();
				ivjJButtonCommit.setName("JButtonCommit");
				// With the default look and feel, Alt+C presses Commit and Alt+O presses Ok.
				ivjJButtonCommit.setMnemonic('C');
				ivjJButtonCommit.setText("Commit");
				// Starts disabled, so Commit can be pressed only after a caller runs
				// setCommitEnabled(true).
				ivjJButtonCommit.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJButtonCommit;
	}
	/**
	* Return the JButtonOk property value.
	* @return javax.swing.JButton
	*/
	private javax.swing.JButton getJButtonOk()
	{
		if (ivjJButtonOk == null)
		{
			try
			{
				ivjJButtonOk = new javax.swing.JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setMnemonic('O');
				ivjJButtonOk.setText("Ok");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}
	/**
	 * Return the JCheckBoxCOAPlusTen property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getJCheckBoxCOAPlusTen()
	{
		if (ivjJCheckBoxCOAPlusTen == null)
		{
			try
			{
				ivjJCheckBoxCOAPlusTen = new javax.swing.JCheckBox();
				ivjJCheckBoxCOAPlusTen.setName("JCheckBoxCOAPlusTen");
				ivjJCheckBoxCOAPlusTen.setText("COA +10");
				// Starts enabled and visible, but setFieldsDisable disables it in CREATE, MODIFY
				// and SUPERCEDE modes. In this class only enableCOAPlusTenIndicator enables it
				// again.
				ivjJCheckBoxCOAPlusTen.setEnabled(true);
				ivjJCheckBoxCOAPlusTen.setVisible(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxCOAPlusTen;
	}
	/**
	 * Return the JCheckBoxDeemed_Acc property value.
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBoxDeemed_Acc()
	{
		if (ivjJCheckBoxDeemed_Acc == null)
		{
			try
			{
				ivjJCheckBoxDeemed_Acc = new JCheckBox();
				ivjJCheckBoxDeemed_Acc.setName("JCheckBoxDeemed_Acc");
				// setFieldsDisable locks this box for VALUEPLAN, FINITE and
				// STANDINGORDERATTACHMENT in both create and modify mode. Unticking send to image
				// enables it again for FINITECOA, VALUEPLANCOA and STANDINGORDER.
				ivjJCheckBoxDeemed_Acc.setText("");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxDeemed_Acc;
	}
	/**
	 * Return the JCheckBoxMultiInstall property value.
	 * @return javax.swing.JCheckBox
	 */
	public javax.swing.JCheckBox getJCheckBoxMultiInstall()
	{
		if (ivjJCheckBoxMultiInstall == null)
		{
			try
			{
				ivjJCheckBoxMultiInstall = new javax.swing.JCheckBox();
				ivjJCheckBoxMultiInstall.setName("JCheckBoxMultiInstall");
				ivjJCheckBoxMultiInstall.setText("");
				// Disabled until enableMultipleIndicator(true) is called.
				ivjJCheckBoxMultiInstall.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxMultiInstall;
	}
	/**
	 * Return the JCheckBoxPIC property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getJCheckBoxPIC()
	{
		if (ivjJCheckBoxPIC == null)
		{
			try
			{
				ivjJCheckBoxPIC = new javax.swing.JCheckBox();
				ivjJCheckBoxPIC.setName("JCheckBoxPIC");
				ivjJCheckBoxPIC.setText("");
				ivjJCheckBoxPIC.setEnabled(true);
				ivjJCheckBoxPIC.setVisible(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxPIC;
	}
	/**
	* Return the JCheckBoxREVISED property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxREVISED()
	{
		if (ivjJCheckBoxREVISED == null)
		{
			try
			{
				ivjJCheckBoxREVISED = new javax.swing.JCheckBox();
				ivjJCheckBoxREVISED.setName("JCheckBoxREVISED");
				// setFieldsDisable greys this box at the start of every call. It is enabled again
				// only in MODIFY mode, for FINITE, STANDINGORDERATTACHMENT and STANDINGORDER.
				ivjJCheckBoxREVISED.setText("");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxREVISED;
	}
	/**
	 * Return the JCheckBoxSend_Image property value.
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBoxSend_Image()
	{
		if (ivjJCheckBoxSend_Image == null)
		{
			try
			{
				ivjJCheckBoxSend_Image = new JCheckBox();
				ivjJCheckBoxSend_Image.setName("JCheckBoxSend_Image");
				// setFieldsDisable disables this box for standing orders and attachments in create
				// and modify modes. Unticking deemed acceptance enables it again, but only for the
				// value plan and finite types.
				ivjJCheckBoxSend_Image.setText("");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSend_Image;
	}
	/**
	* Return the JCheckBoxSUPPR_LIST_SUBTOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_LIST_SUBTOT()
	{
		if (ivjJCheckBoxSUPPR_LIST_SUBTOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_LIST_SUBTOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_LIST_SUBTOT.setName("JCheckBoxSUPPR_LIST_SUBTOT");
				// The subtotal box and the total box both read List. They are told apart by the
				// sub-panel that holds them and the label beside it.
				ivjJCheckBoxSUPPR_LIST_SUBTOT.setText("List");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_LIST_SUBTOT;
	}
	/**
	* Return the JCheckBoxSUPPR_LIST_TOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_LIST_TOT()
	{
		if (ivjJCheckBoxSUPPR_LIST_TOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_LIST_TOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_LIST_TOT.setName("JCheckBoxSUPPR_LIST_TOT");
				ivjJCheckBoxSUPPR_LIST_TOT.setText("List");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_LIST_TOT;
	}
	/**
	* Return the JCheckBoxSUPPR_NET_SUBTOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_NET_SUBTOT()
	{
		if (ivjJCheckBoxSUPPR_NET_SUBTOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_NET_SUBTOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_NET_SUBTOT.setName("JCheckBoxSUPPR_NET_SUBTOT");
				ivjJCheckBoxSUPPR_NET_SUBTOT.setText("Net");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_NET_SUBTOT;
	}
	/**
	* Return the JCheckBoxSUPPR_NET_TOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_NET_TOT()
	{
		if (ivjJCheckBoxSUPPR_NET_TOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_NET_TOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_NET_TOT.setName("JCheckBoxSUPPR_NET_TOT");
				ivjJCheckBoxSUPPR_NET_TOT.setText("Net");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_NET_TOT;
	}
	/**
	* Return the JCheckBoxSUPPR_RATE_SUBTOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_RATE_SUBTOT()
	{
		if (ivjJCheckBoxSUPPR_RATE_SUBTOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_RATE_SUBTOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_RATE_SUBTOT.setName("JCheckBoxSUPPR_RATE_SUBTOT");
				// Disabled at the start of setFieldsDisable. It is enabled again only for
				// STANDINGORDER and FINITE, in create or modify mode.
				ivjJCheckBoxSUPPR_RATE_SUBTOT.setText("Rate");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_RATE_SUBTOT;
	}
	/**
	* Return the JCheckBoxSUPPR_RENT_SUBTOT property value.
	* @return javax.swing.JCheckBox
	*/
	private javax.swing.JCheckBox getJCheckBoxSUPPR_RENT_SUBTOT()
	{
		if (ivjJCheckBoxSUPPR_RENT_SUBTOT == null)
		{
			try
			{
				ivjJCheckBoxSUPPR_RENT_SUBTOT = new javax.swing.JCheckBox();
				ivjJCheckBoxSUPPR_RENT_SUBTOT.setName("JCheckBoxSUPPR_RENT_SUBTOT");
				ivjJCheckBoxSUPPR_RENT_SUBTOT.setText("Rent");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJCheckBoxSUPPR_RENT_SUBTOT;
	}
	/**
	* Return the JComboBoxLANG_PREF property value.
	* @return com.ibm.igf.nacontract.gui.fields.JComboBoxLanguageOption
	*/
	private JComboBoxLanguageOption getJComboBoxLANG_PREF()
	{
		if (ivjJComboBoxLANG_PREF == null)
		{
			try
			{
				ivjJComboBoxLANG_PREF = new JComboBoxLanguageOption();
				// Among the modes, only SUPERCEDE disables this combo in setFieldsDisable, and no
				// method in this class enables it again.
				ivjJComboBoxLANG_PREF.setName("JComboBoxLANG_PREF");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLANG_PREF;
	}
	/**
	 * Return the JComboBoxQueue_Name property value.
	 * @return javax.swing.JComboBox
	 */
	@SuppressWarnings("unchecked")
	private JComboBox getJComboBoxQueue_Name()
	{
		if (ivjJComboBoxQueue_Name == null)
		{
			try
			{
				ivjJComboBoxQueue_Name = new JComboBox();
				ivjJComboBoxQueue_Name.setName("JComboBoxQueue_Name");
				// Starts editable. The send-to-image and deemed-acceptance handlers switch its
				// enabled and editable states together.
				ivjJComboBoxQueue_Name.setEditable(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxQueue_Name;
	}
	/**
	 * Return the JLabel property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel()
	{
		if (ivjJLabel == null)
		{
			try
			{
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				// JLabel, JLabel1 and JLabel2 caption the multiple-install box, the installed
				// customer number and the installed customer name. None of the three is paired in
				// initializeAccessibility.
				ivjJLabel.setText("Multiple Install Locations");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}
	/**
	 * Return the JLabel1 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1()
	{
		if (ivjJLabel1 == null)
		{
			try
			{
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Installed Customer Number");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}
	/**
	 * Return the JLabel2 property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2()
	{
		if (ivjJLabel2 == null)
		{
			try
			{
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Customer Legal Name");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}
	/**
	* Return the JLabelAuth_Sig_Name property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelAuth_Sig_Name()
	{
		if (ivjJLabelAuth_Sig_Name == null)
		{
			try
			{
				ivjJLabelAuth_Sig_Name = new javax.swing.JLabel();
				ivjJLabelAuth_Sig_Name.setName("JLabelAuth_Sig_Name");
				ivjJLabelAuth_Sig_Name.setText("Authorized Signature Name");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelAuth_Sig_Name;
	}
	/**
	* Return the JLabelCust_Sig_Date property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelCust_Sig_Date()
	{
		if (ivjJLabelCust_Sig_Date == null)
		{
			try
			{
				ivjJLabelCust_Sig_Date = new javax.swing.JLabel();
				ivjJLabelCust_Sig_Date.setName("JLabelCust_Sig_Date");
				ivjJLabelCust_Sig_Date.setText("Customer Signature Date");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelCust_Sig_Date;
	}
	/**
	* Return the JLabelCustomer_Leg_Name property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelCustomer_Leg_Name()
	{
		if (ivjJLabelCustomer_Leg_Name == null)
		{
			try
			{
				ivjJLabelCustomer_Leg_Name = new javax.swing.JLabel();
				ivjJLabelCustomer_Leg_Name.setName("JLabelCustomer_Leg_Name");
				ivjJLabelCustomer_Leg_Name.setText("Customer Legal Name");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelCustomer_Leg_Name;
	}
	/**
	* Return the JLabelCustomer_Number property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelCustomer_Number()
	{
		if (ivjJLabelCustomer_Number == null)
		{
			try
			{
				ivjJLabelCustomer_Number = new javax.swing.JLabel();
				ivjJLabelCustomer_Number.setName("JLabelCustomer_Number");
				ivjJLabelCustomer_Number.setText("Customer Reference Number");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelCustomer_Number;
	}
	/**
	 * Return the JLabelDeemed_Acc property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDeemed_Acc()
	{
		if (ivjJLabelDeemed_Acc == null)
		{
			try
			{
				ivjJLabelDeemed_Acc = new JLabel();
				ivjJLabelDeemed_Acc.setName("JLabelDeemed_Acc");
				ivjJLabelDeemed_Acc.setText("Deemed Acceptance ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelDeemed_Acc;
	}
	/**
	* Return the JLabelIBM_Mrkt_Mgr_Addr1 property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelIBM_Mrkt_Mgr_Addr1()
	{
		if (ivjJLabelIBM_Mrkt_Mgr_Addr1 == null)
		{
			try
			{
				ivjJLabelIBM_Mrkt_Mgr_Addr1 = new javax.swing.JLabel();
				ivjJLabelIBM_Mrkt_Mgr_Addr1.setName("JLabelIBM_Mrkt_Mgr_Addr1");
				ivjJLabelIBM_Mrkt_Mgr_Addr1.setText("IBM Address");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelIBM_Mrkt_Mgr_Addr1;
	}
	/**
	* Return the JLabelIBM_Mrkt_Mgr_Addr2 property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelIBM_Mrkt_Mgr_Addr2()
	{
		if (ivjJLabelIBM_Mrkt_Mgr_Addr2 == null)
		{
			try
			{
				ivjJLabelIBM_Mrkt_Mgr_Addr2 = new javax.swing.JLabel();
				ivjJLabelIBM_Mrkt_Mgr_Addr2.setName("JLabelIBM_Mrkt_Mgr_Addr2");
				ivjJLabelIBM_Mrkt_Mgr_Addr2.setText("IBM Address");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelIBM_Mrkt_Mgr_Addr2;
	}
	/**
	* Return the JLabelIBM_Mrkt_Mgr_BO property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelIBM_Mrkt_Mgr_BO()
	{
		if (ivjJLabelIBM_Mrkt_Mgr_BO == null)
		{
			try
			{
				ivjJLabelIBM_Mrkt_Mgr_BO = new javax.swing.JLabel();
				ivjJLabelIBM_Mrkt_Mgr_BO.setName("JLabelIBM_Mrkt_Mgr_BO");
				ivjJLabelIBM_Mrkt_Mgr_BO.setText("IBM Branch Office");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelIBM_Mrkt_Mgr_BO;
	}
	/**
	* Return the JLabelIBM_Mrkt_Mgr_Name property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelIBM_Mrkt_Mgr_Name()
	{
		if (ivjJLabelIBM_Mrkt_Mgr_Name == null)
		{
			try
			{
				ivjJLabelIBM_Mrkt_Mgr_Name = new javax.swing.JLabel();
				ivjJLabelIBM_Mrkt_Mgr_Name.setName("JLabelIBM_Mrkt_Mgr_Name");
				ivjJLabelIBM_Mrkt_Mgr_Name.setText("IBM Marketing Manager Name");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelIBM_Mrkt_Mgr_Name;
	}
	/**
	* Return the JLabelIBM_Mrkt_Mgr_Title property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelIBM_Mrkt_Mgr_Title()
	{
		if (ivjJLabelIBM_Mrkt_Mgr_Title == null)
		{
			try
			{
				ivjJLabelIBM_Mrkt_Mgr_Title = new javax.swing.JLabel();
				ivjJLabelIBM_Mrkt_Mgr_Title.setName("JLabelIBM_Mrkt_Mgr_Title");
				ivjJLabelIBM_Mrkt_Mgr_Title.setText("IBM Marketing Manager Title");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelIBM_Mrkt_Mgr_Title;
	}
	/**
	* Return the JLabelInitl_File_Entry property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelInitl_File_Entry()
	{
		if (ivjJLabelInitl_File_Entry == null)
		{
			try
			{
				ivjJLabelInitl_File_Entry = new javax.swing.JLabel();
				ivjJLabelInitl_File_Entry.setName("JLabelInitl_File_Entry");
				ivjJLabelInitl_File_Entry.setText("Date Prepared");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelInitl_File_Entry;
	}
	/**
	* Return the JLabelLang_Pref property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelLang_Pref()
	{
		if (ivjJLabelLang_Pref == null)
		{
			try
			{
				ivjJLabelLang_Pref = new javax.swing.JLabel();
				ivjJLabelLang_Pref.setName("JLabelLang_Pref");
				ivjJLabelLang_Pref.setText("Language Preference");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelLang_Pref;
	}
	/**
	 * Return the JLabelOrig_Doc_Number property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelOrig_Doc_Number()
	{
		if (ivjJLabelOrig_Doc_Number == null)
		{
			try
			{
				ivjJLabelOrig_Doc_Number = new javax.swing.JLabel();
				ivjJLabelOrig_Doc_Number.setName("JLabelOrig_Doc_Number");
				// setDocumentType hides this label and its field for FINITE,
				// STANDINGORDERATTACHMENT and VALUEPLAN, and gives it a new title for the two COA
				// types.
				ivjJLabelOrig_Doc_Number.setText("Standing Order Attachment Number");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelOrig_Doc_Number;
	}
	/**
	* Return the JLabelPAY_START_DTE property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelPAY_START_DTE()
	{
		if (ivjJLabelPAY_START_DTE == null)
		{
			try
			{
				ivjJLabelPAY_START_DTE = new javax.swing.JLabel();
				ivjJLabelPAY_START_DTE.setName("JLabelPAY_START_DTE");
				// The model column PAY_START_DTE is shown to the user under this title.
				ivjJLabelPAY_START_DTE.setText("Lease Commence Date");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelPAY_START_DTE;
	}
	/**
	 * Return the JLabelPIC property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelPIC()
	{
		if (ivjJLabelPIC == null)
		{
			try
			{
				ivjJLabelPIC = new javax.swing.JLabel();
				ivjJLabelPIC.setName("JLabelPIC");
				// Greyed together with its check box by enablePICIndicator and by the last step of
				// setFieldsDisable.
				ivjJLabelPIC.setText("Pre-Invoice COA");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelPIC;
	}
	/**
	* Return the JLabelQ_Units property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelQ_Units()
	{
		if (ivjJLabelQ_Units == null)
		{
			try
			{
				ivjJLabelQ_Units = new javax.swing.JLabel();
				ivjJLabelQ_Units.setName("JLabelQ_Units");
				ivjJLabelQ_Units.setText("Total Units");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelQ_Units;
	}
	/**
	* Return the JLabelQueue_Name property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelQueue_Name()
	{
		if (ivjJLabelQueue_Name == null)
		{
			try
			{
				ivjJLabelQueue_Name = new javax.swing.JLabel();
				ivjJLabelQueue_Name.setName("JLabelQueue_Name");
				ivjJLabelQueue_Name.setText("Queue Name ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelQueue_Name;
	}
	/**
	* Return the JLabelQuote_Validity_Dte property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelQuote_Validity_Dte()
	{
		if (ivjJLabelQuote_Validity_Dte == null)
		{
			try
			{
				ivjJLabelQuote_Validity_Dte = new javax.swing.JLabel();
				ivjJLabelQuote_Validity_Dte.setName("JLabelQuote_Validity_Dte");
				ivjJLabelQuote_Validity_Dte.setText("Quote Validity Date");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelQuote_Validity_Dte;
	}
	/**
	* Return the JLabelReceipt_Date property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelReceipt_Date()
	{
		if (ivjJLabelReceipt_Date == null)
		{
			try
			{
				ivjJLabelReceipt_Date = new javax.swing.JLabel();
				ivjJLabelReceipt_Date.setName("JLabelReceipt_Date");
				// setDocumentType changes this title to Acceptance Date for every type it handles
				// except STANDINGORDERATTACHMENT, which keeps Receipt Date.
				ivjJLabelReceipt_Date.setText("Receipt Date");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelReceipt_Date;
	}
	/**
	* Return the JLabelRevised property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelRevised()
	{
		if (ivjJLabelRevised == null)
		{
			try
			{
				ivjJLabelRevised = new javax.swing.JLabel();
				ivjJLabelRevised.setName("JLabelRevised");
				// Greyed and restored together with its check box in setFieldsDisable, so caption
				// and box always share one state.
				ivjJLabelRevised.setText("Revised Indicator");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelRevised;
	}
	/**
	 * Return the JLabelSend_Image property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelSend_Image()
	{
		if (ivjJLabelSend_Image == null)
		{
			try
			{
				ivjJLabelSend_Image = new javax.swing.JLabel();
				ivjJLabelSend_Image.setName("JLabelSend_Image");
				ivjJLabelSend_Image.setText("Send To Image");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelSend_Image;
	}
	/**
	* Return the JLabelSuppr_Sub property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelSuppr_Sub()
	{
		if (ivjJLabelSuppr_Sub == null)
		{
			try
			{
				ivjJLabelSuppr_Sub = new javax.swing.JLabel();
				ivjJLabelSuppr_Sub.setName("JLabelSuppr_Sub");
				ivjJLabelSuppr_Sub.setText("Suppress Subtotals");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelSuppr_Sub;
	}
	/**
	* Return the JLabelSuppr_Totals property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelSuppr_Totals()
	{
		if (ivjJLabelSuppr_Totals == null)
		{
			try
			{
				ivjJLabelSuppr_Totals = new javax.swing.JLabel();
				ivjJLabelSuppr_Totals.setName("JLabelSuppr_Totals");
				ivjJLabelSuppr_Totals.setText("Suppress Totals");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelSuppr_Totals;
	}
	/**
	* Return the JLabelTeamNumber property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelTeamNumber()
	{
		if (ivjJLabelTeamNumber == null)
		{
			try
			{
				ivjJLabelTeamNumber = new javax.swing.JLabel();
				ivjJLabelTeamNumber.setName("JLabelTeamNumber");
				ivjJLabelTeamNumber.setText("Team Number");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelTeamNumber;
	}
	/**
	* Return the JLabelTotal_Leased_Amt property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelTotal_Leased_Amt()
	{
		if (ivjJLabelTotal_Leased_Amt == null)
		{
			try
			{
				ivjJLabelTotal_Leased_Amt = new javax.swing.JLabel();
				ivjJLabelTotal_Leased_Amt.setName("JLabelTotal_Leased_Amt");
				ivjJLabelTotal_Leased_Amt.setText("Total Supplement Amount");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelTotal_Leased_Amt;
	}
	/**
	* Return the JLabelTotal_Rent property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelTotal_Rent()
	{
		if (ivjJLabelTotal_Rent == null)
		{
			try
			{
				ivjJLabelTotal_Rent = new javax.swing.JLabel();
				ivjJLabelTotal_Rent.setName("JLabelTotal_Rent");
				ivjJLabelTotal_Rent.setText("Total Monthly Rent");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelTotal_Rent;
	}
	/**
	* Return the JLabelUpdated_Source property value.
	* @return javax.swing.JLabel
	*/
	private javax.swing.JLabel getJLabelUpdated_Source()
	{
		if (ivjJLabelUpdated_Source == null)
		{
			try
			{
				ivjJLabelUpdated_Source = new javax.swing.JLabel();
				ivjJLabelUpdated_Source.setName("JLabelUpdated_Source");
				ivjJLabelUpdated_Source.setText("Last Updated By");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJLabelUpdated_Source;
	}
	/**
	* Return the JPanel property value.
	* @return javax.swing.JPanel
	*/
	private javax.swing.JPanel getJPanel()
	{
		if (ivjJPanel == null)
		{
			try
			{
				ivjJPanel = new javax.swing.JPanel();
				ivjJPanel.setName("JPanel");
				// ivjJPanel is already assigned, so the getJPanel() calls below return this panel
				// instead of recursing. Its zero-gap FlowLayout places the two suppress-total
				// boxes side by side in a single cell of JPanel1.
				ivjJPanel.setLayout(getJPanelFlowLayout());
				// FlowLayout ignores the name passed as a constraint. The order of the add calls
				// alone sets the left-to-right order.
				getJPanel().add(getJCheckBoxSUPPR_LIST_TOT(), getJCheckBoxSUPPR_LIST_TOT().getName());
				getJPanel().add(getJCheckBoxSUPPR_NET_TOT(), getJCheckBoxSUPPR_NET_TOT().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel;
	}
	/**
	* Return the JPanel1 property value.
	* @return javax.swing.JPanel
	*/
	private javax.swing.JPanel getJPanel1()
	{
		if (ivjJPanel1 == null)
		{
			try
			{
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());
				// ivjJPanel1 is assigned before the add calls, so getJPanel1() inside this block
				// returns the panel being built.
				ivjJPanel1.setMinimumSize(new java.awt.Dimension(518, 415));

				// Grid plan by row: 0 to 4 hold the marketing manager name, title, branch office
				// with team number, and two address lines; 5 the authorized signature name; 6 the
				// customer signature date, receipt date and COA +10 box; 7 pay start and language;
				// 8 send to image and queue name; 9 pre-invoice COA and deemed acceptance; 10
				// installed customer number and name; 11 revised and multiple install; 12 suppress
				// totals and subtotals; 13 a separator; 14 to 17 read-only customer, document,
				// date, amount and name fields. Every cell has 4-pixel insets.
				java.awt.GridBagConstraints constraintsJLabelCustomer_Number =
					new java.awt.GridBagConstraints();
				constraintsJLabelCustomer_Number.gridx = 0;
				constraintsJLabelCustomer_Number.gridy = 14;
				constraintsJLabelCustomer_Number.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelCustomer_Number.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelCustomer_Number(), constraintsJLabelCustomer_Number);

				java.awt.GridBagConstraints constraintsJLabelOrig_Doc_Number =
					new java.awt.GridBagConstraints();
				constraintsJLabelOrig_Doc_Number.gridx = 2;
				constraintsJLabelOrig_Doc_Number.gridy = 14;
				// The label spans columns 2 to 4 and is anchored EAST, which pushes it to the
				// right end of that span, next to its field in column 5.
				constraintsJLabelOrig_Doc_Number.gridwidth = 3;
				constraintsJLabelOrig_Doc_Number.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabelOrig_Doc_Number.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelOrig_Doc_Number(), constraintsJLabelOrig_Doc_Number);

				java.awt.GridBagConstraints constraintsJLabelCustomer_Leg_Name =
					new java.awt.GridBagConstraints();
				constraintsJLabelCustomer_Leg_Name.gridx = 0;
				constraintsJLabelCustomer_Leg_Name.gridy = 17;
				constraintsJLabelCustomer_Leg_Name.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelCustomer_Leg_Name.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelCustomer_Leg_Name(), constraintsJLabelCustomer_Leg_Name);

				java.awt.GridBagConstraints constraintsJLabelAuth_Sig_Name =
					new java.awt.GridBagConstraints();
				constraintsJLabelAuth_Sig_Name.gridx = 0;
				constraintsJLabelAuth_Sig_Name.gridy = 5;
				constraintsJLabelAuth_Sig_Name.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelAuth_Sig_Name.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelAuth_Sig_Name(), constraintsJLabelAuth_Sig_Name);

				java.awt.GridBagConstraints constraintsJLabelInitl_File_Entry =
					new java.awt.GridBagConstraints();
				constraintsJLabelInitl_File_Entry.gridx = 2;
				// Row 15 puts Date Prepared in columns 2 and 3 and Last Updated By in columns 4
				// and 5, beside the quote validity pair in columns 0 and 1.
				constraintsJLabelInitl_File_Entry.gridy = 15;
				constraintsJLabelInitl_File_Entry.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelInitl_File_Entry.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelInitl_File_Entry(), constraintsJLabelInitl_File_Entry);

				java.awt.GridBagConstraints constraintsJLabelUpdated_Source =
					new java.awt.GridBagConstraints();
				constraintsJLabelUpdated_Source.gridx = 4;
				constraintsJLabelUpdated_Source.gridy = 15;
				constraintsJLabelUpdated_Source.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelUpdated_Source.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelUpdated_Source(), constraintsJLabelUpdated_Source);

				java.awt.GridBagConstraints constraintsJLabelCust_Sig_Date =
					new java.awt.GridBagConstraints();
				constraintsJLabelCust_Sig_Date.gridx = 0;
				constraintsJLabelCust_Sig_Date.gridy = 6;
				constraintsJLabelCust_Sig_Date.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelCust_Sig_Date.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelCust_Sig_Date(), constraintsJLabelCust_Sig_Date);

				java.awt.GridBagConstraints constraintsJLabelReceipt_Date =
					new java.awt.GridBagConstraints();
				constraintsJLabelReceipt_Date.gridx = 2;
				constraintsJLabelReceipt_Date.gridy = 6;
				constraintsJLabelReceipt_Date.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelReceipt_Date.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelReceipt_Date(), constraintsJLabelReceipt_Date);

				java.awt.GridBagConstraints constraintsJTextFieldCUSTOMER_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCUSTOMER_NUMBER.gridx = 1;
				constraintsJTextFieldCUSTOMER_NUMBER.gridy = 14;
				constraintsJTextFieldCUSTOMER_NUMBER.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCUSTOMER_NUMBER.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldCUSTOMER_NUMBER(), constraintsJTextFieldCUSTOMER_NUMBER);

				java.awt.GridBagConstraints constraintsJTextFieldORIG_DOC_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldORIG_DOC_NUMBER.gridx = 5;
				constraintsJTextFieldORIG_DOC_NUMBER.gridy = 14;
				constraintsJTextFieldORIG_DOC_NUMBER.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldORIG_DOC_NUMBER.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldORIG_DOC_NUMBER(), constraintsJTextFieldORIG_DOC_NUMBER);

				java.awt.GridBagConstraints constraintsJTextFieldCUSTOMER_LEG_NAME =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCUSTOMER_LEG_NAME.gridx = 1;
				constraintsJTextFieldCUSTOMER_LEG_NAME.gridy = 17;
				// A span of four lets the wide legal name field reach across columns 1 to 4
				// instead of forcing column 1 to its whole width.
				constraintsJTextFieldCUSTOMER_LEG_NAME.gridwidth = 4;
				constraintsJTextFieldCUSTOMER_LEG_NAME.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCUSTOMER_LEG_NAME.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldCUSTOMER_LEG_NAME(), constraintsJTextFieldCUSTOMER_LEG_NAME);

				java.awt.GridBagConstraints constraintsJTextFieldAUTH_SIG_NAME =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldAUTH_SIG_NAME.gridx = 1;
				constraintsJTextFieldAUTH_SIG_NAME.gridy = 5;
				constraintsJTextFieldAUTH_SIG_NAME.gridwidth = 4;
				constraintsJTextFieldAUTH_SIG_NAME.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldAUTH_SIG_NAME.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldAUTH_SIG_NAME(), constraintsJTextFieldAUTH_SIG_NAME);

				java.awt.GridBagConstraints constraintsJTextFieldINITL_FILE_ENTRY =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldINITL_FILE_ENTRY.gridx = 3;
				constraintsJTextFieldINITL_FILE_ENTRY.gridy = 15;
				constraintsJTextFieldINITL_FILE_ENTRY.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldINITL_FILE_ENTRY.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldINITL_FILE_ENTRY(), constraintsJTextFieldINITL_FILE_ENTRY);

				java.awt.GridBagConstraints constraintsJTextFieldCUST_SIG_DATE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCUST_SIG_DATE.gridx = 1;
				constraintsJTextFieldCUST_SIG_DATE.gridy = 6;
				constraintsJTextFieldCUST_SIG_DATE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCUST_SIG_DATE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldCUST_SIG_DATE(), constraintsJTextFieldCUST_SIG_DATE);

				java.awt.GridBagConstraints constraintsJTextFieldRECEIPT_DATE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldRECEIPT_DATE.gridx = 3;
				// The receipt date field sits in column 3 of row 6, and the COA +10 box that
				// drives its contents sits next to it in column 4.
				constraintsJTextFieldRECEIPT_DATE.gridy = 6;
				constraintsJTextFieldRECEIPT_DATE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldRECEIPT_DATE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldRECEIPT_DATE(), constraintsJTextFieldRECEIPT_DATE);

				java.awt.GridBagConstraints constraintsJTextFieldUPDATE_SOURCE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldUPDATE_SOURCE.gridx = 5;
				constraintsJTextFieldUPDATE_SOURCE.gridy = 15;
				constraintsJTextFieldUPDATE_SOURCE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldUPDATE_SOURCE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldUPDATE_SOURCE(), constraintsJTextFieldUPDATE_SOURCE);

				java.awt.GridBagConstraints constraintsJLabelLang_Pref = new java.awt.GridBagConstraints();
				constraintsJLabelLang_Pref.gridx = 2;
				// The language pair shares row 7 with the pay start pair, which holds columns 0
				// and 1.
				constraintsJLabelLang_Pref.gridy = 7;
				constraintsJLabelLang_Pref.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelLang_Pref.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelLang_Pref(), constraintsJLabelLang_Pref);

				java.awt.GridBagConstraints constraintsJComboBoxLANG_PREF = new java.awt.GridBagConstraints();
				constraintsJComboBoxLANG_PREF.gridx = 3;
				constraintsJComboBoxLANG_PREF.gridy = 7;
				constraintsJComboBoxLANG_PREF.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxLANG_PREF.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJComboBoxLANG_PREF(), constraintsJComboBoxLANG_PREF);

				java.awt.GridBagConstraints constraintsJLabelQ_Units = new java.awt.GridBagConstraints();
				constraintsJLabelQ_Units.gridx = 4;
				// Row 16 holds three read-only pairs: supplement amount in columns 0 and 1,
				// monthly rent in 2 and 3, and total units in 4 and 5.
				constraintsJLabelQ_Units.gridy = 16;
				constraintsJLabelQ_Units.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelQ_Units.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelQ_Units(), constraintsJLabelQ_Units);

				java.awt.GridBagConstraints constraintsJTextFieldQ_UNITS = new java.awt.GridBagConstraints();
				constraintsJTextFieldQ_UNITS.gridx = 5;
				constraintsJTextFieldQ_UNITS.gridy = 16;
				constraintsJTextFieldQ_UNITS.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldQ_UNITS.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldQ_UNITS(), constraintsJTextFieldQ_UNITS);

				java.awt.GridBagConstraints constraintsJLabelQuote_Validity_Dte =
					new java.awt.GridBagConstraints();
				constraintsJLabelQuote_Validity_Dte.gridx = 0;
				constraintsJLabelQuote_Validity_Dte.gridy = 15;
				constraintsJLabelQuote_Validity_Dte.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelQuote_Validity_Dte.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelQuote_Validity_Dte(), constraintsJLabelQuote_Validity_Dte);

				java.awt.GridBagConstraints constraintsJTextFieldQUOTE_VALIDITY_DTE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldQUOTE_VALIDITY_DTE.gridx = 1;
				constraintsJTextFieldQUOTE_VALIDITY_DTE.gridy = 15;
				constraintsJTextFieldQUOTE_VALIDITY_DTE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldQUOTE_VALIDITY_DTE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldQUOTE_VALIDITY_DTE(), constraintsJTextFieldQUOTE_VALIDITY_DTE);

				java.awt.GridBagConstraints constraintsJLabelTotal_Rent = new java.awt.GridBagConstraints();
				constraintsJLabelTotal_Rent.gridx = 2;
				constraintsJLabelTotal_Rent.gridy = 16;
				constraintsJLabelTotal_Rent.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelTotal_Rent.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelTotal_Rent(), constraintsJLabelTotal_Rent);

				java.awt.GridBagConstraints constraintsJLabelTotal_Leased_Amt =
					new java.awt.GridBagConstraints();
				constraintsJLabelTotal_Leased_Amt.gridx = 0;
				constraintsJLabelTotal_Leased_Amt.gridy = 16;
				constraintsJLabelTotal_Leased_Amt.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelTotal_Leased_Amt.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelTotal_Leased_Amt(), constraintsJLabelTotal_Leased_Amt);

				java.awt.GridBagConstraints constraintsJTextFieldTOTAL_RENT = new java.awt.GridBagConstraints();
				constraintsJTextFieldTOTAL_RENT.gridx = 3;
				constraintsJTextFieldTOTAL_RENT.gridy = 16;
				constraintsJTextFieldTOTAL_RENT.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldTOTAL_RENT.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldTOTAL_RENT(), constraintsJTextFieldTOTAL_RENT);

				java.awt.GridBagConstraints constraintsJTextFieldTOTAL_LEASED_AMT =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldTOTAL_LEASED_AMT.gridx = 1;
				constraintsJTextFieldTOTAL_LEASED_AMT.gridy = 16;
				constraintsJTextFieldTOTAL_LEASED_AMT.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldTOTAL_LEASED_AMT.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldTOTAL_LEASED_AMT(), constraintsJTextFieldTOTAL_LEASED_AMT);

				java.awt.GridBagConstraints constraintsJLabelIBM_Mrkt_Mgr_Name =
					new java.awt.GridBagConstraints();
				constraintsJLabelIBM_Mrkt_Mgr_Name.gridx = 0;
				constraintsJLabelIBM_Mrkt_Mgr_Name.gridy = 0;
				constraintsJLabelIBM_Mrkt_Mgr_Name.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelIBM_Mrkt_Mgr_Name.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelIBM_Mrkt_Mgr_Name(), constraintsJLabelIBM_Mrkt_Mgr_Name);

				java.awt.GridBagConstraints constraintsJTextFieldIBM_MRKT_MGR_NAME =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldIBM_MRKT_MGR_NAME.gridx = 1;
				constraintsJTextFieldIBM_MRKT_MGR_NAME.gridy = 0;
				// The manager name, title and both address fields span four columns, so their long
				// texts do not widen column 1 by themselves.
				constraintsJTextFieldIBM_MRKT_MGR_NAME.gridwidth = 4;
				constraintsJTextFieldIBM_MRKT_MGR_NAME.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldIBM_MRKT_MGR_NAME.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldIBM_MRKT_MGR_NAME(), constraintsJTextFieldIBM_MRKT_MGR_NAME);

				java.awt.GridBagConstraints constraintsJTextFieldIBM_MRKT_MGR_ADDR1 =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldIBM_MRKT_MGR_ADDR1.gridx = 1;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR1.gridy = 3;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR1.gridwidth = 4;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldIBM_MRKT_MGR_ADDR1(), constraintsJTextFieldIBM_MRKT_MGR_ADDR1);

				java.awt.GridBagConstraints constraintsJTextFieldIBM_MRKT_MGR_ADDR2 =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldIBM_MRKT_MGR_ADDR2.gridx = 1;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR2.gridy = 4;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR2.gridwidth = 4;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldIBM_MRKT_MGR_ADDR2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldIBM_MRKT_MGR_ADDR2(), constraintsJTextFieldIBM_MRKT_MGR_ADDR2);

				java.awt.GridBagConstraints constraintsJSeparator1 = new java.awt.GridBagConstraints();
				constraintsJSeparator1.gridx = 0;
				constraintsJSeparator1.gridy = 13;
				// Spans all six columns with fill BOTH, so the rule runs the full width between
				// the editable rows above and the read-only rows below.
				constraintsJSeparator1.gridwidth = 6;
				constraintsJSeparator1.fill = java.awt.GridBagConstraints.BOTH;
				constraintsJSeparator1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJSeparator1(), constraintsJSeparator1);

				java.awt.GridBagConstraints constraintsJLabelIBM_Mrkt_Mgr_Addr1 =
					new java.awt.GridBagConstraints();
				constraintsJLabelIBM_Mrkt_Mgr_Addr1.gridx = 0;
				constraintsJLabelIBM_Mrkt_Mgr_Addr1.gridy = 3;
				constraintsJLabelIBM_Mrkt_Mgr_Addr1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelIBM_Mrkt_Mgr_Addr1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelIBM_Mrkt_Mgr_Addr1(), constraintsJLabelIBM_Mrkt_Mgr_Addr1);

				java.awt.GridBagConstraints constraintsJLabelIBM_Mrkt_Mgr_Addr2 =
					new java.awt.GridBagConstraints();
				constraintsJLabelIBM_Mrkt_Mgr_Addr2.gridx = 0;
				constraintsJLabelIBM_Mrkt_Mgr_Addr2.gridy = 4;
				constraintsJLabelIBM_Mrkt_Mgr_Addr2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelIBM_Mrkt_Mgr_Addr2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelIBM_Mrkt_Mgr_Addr2(), constraintsJLabelIBM_Mrkt_Mgr_Addr2);

				java.awt.GridBagConstraints constraintsJLabelRevised = new java.awt.GridBagConstraints();
				constraintsJLabelRevised.gridx = 0;
				constraintsJLabelRevised.gridy = 11;
				constraintsJLabelRevised.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelRevised.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelRevised(), constraintsJLabelRevised);

				java.awt.GridBagConstraints constraintsJCheckBoxREVISED = new java.awt.GridBagConstraints();
				constraintsJCheckBoxREVISED.gridx = 1;
				constraintsJCheckBoxREVISED.gridy = 11;
				constraintsJCheckBoxREVISED.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxREVISED.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxREVISED(), constraintsJCheckBoxREVISED);

				java.awt.GridBagConstraints constraintsJLabelSuppr_Sub = new java.awt.GridBagConstraints();
				constraintsJLabelSuppr_Sub.gridx = 2;
				constraintsJLabelSuppr_Sub.gridy = 12;
				constraintsJLabelSuppr_Sub.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelSuppr_Sub.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelSuppr_Sub(), constraintsJLabelSuppr_Sub);

				java.awt.GridBagConstraints constraintsJLabelSuppr_Totals =
					new java.awt.GridBagConstraints();
				constraintsJLabelSuppr_Totals.gridx = 0;
				constraintsJLabelSuppr_Totals.gridy = 12;
				constraintsJLabelSuppr_Totals.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelSuppr_Totals.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelSuppr_Totals(), constraintsJLabelSuppr_Totals);

				// The subtotal boxes sit in JPanel2 and the total boxes in JPanel. Each group
				// takes its place on row 12 as a single component.
				java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
				constraintsJPanel2.gridx = 3;
				constraintsJPanel2.gridy = 12;
				constraintsJPanel2.gridwidth = 3;
				constraintsJPanel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJPanel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJPanel2(), constraintsJPanel2);

				java.awt.GridBagConstraints constraintsJPanel = new java.awt.GridBagConstraints();
				constraintsJPanel.gridx = 1;
				constraintsJPanel.gridy = 12;
				constraintsJPanel.gridwidth = 3;
				constraintsJPanel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJPanel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJPanel(), constraintsJPanel);

				java.awt.GridBagConstraints constraintsJLabelIBM_Mrkt_Mgr_Title =
					new java.awt.GridBagConstraints();
				constraintsJLabelIBM_Mrkt_Mgr_Title.gridx = 0;
				constraintsJLabelIBM_Mrkt_Mgr_Title.gridy = 1;
				constraintsJLabelIBM_Mrkt_Mgr_Title.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelIBM_Mrkt_Mgr_Title.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelIBM_Mrkt_Mgr_Title(), constraintsJLabelIBM_Mrkt_Mgr_Title);

				java.awt.GridBagConstraints constraintsJLabelIBM_Mrkt_Mgr_BO =
					new java.awt.GridBagConstraints();
				constraintsJLabelIBM_Mrkt_Mgr_BO.gridx = 0;
				constraintsJLabelIBM_Mrkt_Mgr_BO.gridy = 2;
				constraintsJLabelIBM_Mrkt_Mgr_BO.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelIBM_Mrkt_Mgr_BO.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelIBM_Mrkt_Mgr_BO(), constraintsJLabelIBM_Mrkt_Mgr_BO);

				java.awt.GridBagConstraints constraintsJTextFieldIBM_MRKT_MGR_TITLE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldIBM_MRKT_MGR_TITLE.gridx = 1;
				constraintsJTextFieldIBM_MRKT_MGR_TITLE.gridy = 1;
				constraintsJTextFieldIBM_MRKT_MGR_TITLE.gridwidth = 4;
				constraintsJTextFieldIBM_MRKT_MGR_TITLE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldIBM_MRKT_MGR_TITLE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldIBM_MRKT_MGR_TITLE(), constraintsJTextFieldIBM_MRKT_MGR_TITLE);

				java.awt.GridBagConstraints constraintsJTextFieldIBM_MRKT_MGR_BO =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldIBM_MRKT_MGR_BO.gridx = 1;
				constraintsJTextFieldIBM_MRKT_MGR_BO.gridy = 2;
				constraintsJTextFieldIBM_MRKT_MGR_BO.gridwidth = 3;
				constraintsJTextFieldIBM_MRKT_MGR_BO.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldIBM_MRKT_MGR_BO.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldIBM_MRKT_MGR_BO(), constraintsJTextFieldIBM_MRKT_MGR_BO);

				java.awt.GridBagConstraints constraintsJLabelTeamNumber = new java.awt.GridBagConstraints();
				// The team number pair shares row 2 with the branch office field.
				constraintsJLabelTeamNumber.gridx = 2;
				constraintsJLabelTeamNumber.gridy = 2;
				constraintsJLabelTeamNumber.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelTeamNumber.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelTeamNumber(), constraintsJLabelTeamNumber);

				java.awt.GridBagConstraints constraintsJTextFieldTeamNumber =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldTeamNumber.gridx = 3;
				constraintsJTextFieldTeamNumber.gridy = 2;
				constraintsJTextFieldTeamNumber.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldTeamNumber.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldTeamNumber(), constraintsJTextFieldTeamNumber);

				java.awt.GridBagConstraints constraintsJLabelPAY_START_DTE =
					new java.awt.GridBagConstraints();
				constraintsJLabelPAY_START_DTE.gridx = 0;
				// Pay start in row 7 sits right below the receipt date in row 6; the COA +10
				// refresh fills both fields together.
				constraintsJLabelPAY_START_DTE.gridy = 7;
				constraintsJLabelPAY_START_DTE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelPAY_START_DTE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelPAY_START_DTE(), constraintsJLabelPAY_START_DTE);

				java.awt.GridBagConstraints constraintsJTextFieldPAY_START_DTE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldPAY_START_DTE.gridx = 1;
				constraintsJTextFieldPAY_START_DTE.gridy = 7;
				constraintsJTextFieldPAY_START_DTE.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldPAY_START_DTE.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldPAY_START_DTE(), constraintsJTextFieldPAY_START_DTE);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 2;
				constraintsJLabel.gridy = 11;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints constraintsJCheckBoxMultiInstall =
					new java.awt.GridBagConstraints();
				constraintsJCheckBoxMultiInstall.gridx = 3;
				constraintsJCheckBoxMultiInstall.gridy = 11;
				constraintsJCheckBoxMultiInstall.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxMultiInstall.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxMultiInstall(), constraintsJCheckBoxMultiInstall);

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 10;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJTextFieldInstalledCustomerNum =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldInstalledCustomerNum.gridx = 1;
				constraintsJTextFieldInstalledCustomerNum.gridy = 10;
				constraintsJTextFieldInstalledCustomerNum.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldInstalledCustomerNum.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldInstalledCustomerNum(), constraintsJTextFieldInstalledCustomerNum);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 2;
				constraintsJLabel2.gridy = 10;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJTextFieldInstalledCustomerName =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldInstalledCustomerName.gridx = 3;
				constraintsJTextFieldInstalledCustomerName.gridy = 10;
				constraintsJTextFieldInstalledCustomerName.gridwidth = 3;
				// Spans columns 3 to 5 and fills horizontally, so the name field widens with any
				// extra space given to those columns.
				constraintsJTextFieldInstalledCustomerName.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJTextFieldInstalledCustomerName.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldInstalledCustomerName.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldInstalledCustomerName(), constraintsJTextFieldInstalledCustomerName);

				java.awt.GridBagConstraints constraintsJCheckBoxCOAPlusTen = new java.awt.GridBagConstraints();
				constraintsJCheckBoxCOAPlusTen.gridx = 4;
				constraintsJCheckBoxCOAPlusTen.gridy = 6;
				constraintsJCheckBoxCOAPlusTen.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxCOAPlusTen.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxCOAPlusTen(), constraintsJCheckBoxCOAPlusTen);

				java.awt.GridBagConstraints constraintsJLabelPIC = new java.awt.GridBagConstraints();
				constraintsJLabelPIC.gridx = 0;
				// The pre-invoice COA pair takes row 9, columns 0 and 1, beside deemed acceptance
				// in columns 2 and 3.
				constraintsJLabelPIC.gridy = 9;
				constraintsJLabelPIC.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelPIC.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelPIC(), constraintsJLabelPIC);

				java.awt.GridBagConstraints constraintsJCheckBoxPIC = new java.awt.GridBagConstraints();
				constraintsJCheckBoxPIC.gridx = 1;
				constraintsJCheckBoxPIC.gridy = 9;
				constraintsJCheckBoxPIC.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxPIC.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxPIC(), constraintsJCheckBoxPIC);

				java.awt.GridBagConstraints constraintsJLabelSend_Image = new java.awt.GridBagConstraints();
				constraintsJLabelSend_Image.gridx = 0;
				// Send to image in row 8, columns 0 and 1, sits left of the queue name pair that
				// its handler enables and disables.
				constraintsJLabelSend_Image.gridy = 8;
				constraintsJLabelSend_Image.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelSend_Image.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelSend_Image(), constraintsJLabelSend_Image);

				java.awt.GridBagConstraints constraintsJLabelQueue_Name = new java.awt.GridBagConstraints();
				constraintsJLabelQueue_Name.gridx = 2;
				constraintsJLabelQueue_Name.gridy = 8;
				constraintsJLabelQueue_Name.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelQueue_Name.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelQueue_Name(), constraintsJLabelQueue_Name);

				java.awt.GridBagConstraints constraintsJComboBoxQueue_Name = new java.awt.GridBagConstraints();
				constraintsJComboBoxQueue_Name.gridx = 3;
				constraintsJComboBoxQueue_Name.gridy = 8;
				constraintsJComboBoxQueue_Name.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJComboBoxQueue_Name.anchor = java.awt.GridBagConstraints.WEST;
				// This is the only non-zero weightx in the grid, so when the panel is wider than
				// it needs, all extra width goes to column 3. That widens the queue combo and the
				// installed customer name field, which starts in that column and fills
				// horizontally.
				constraintsJComboBoxQueue_Name.weightx = 1.0;
				constraintsJComboBoxQueue_Name.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJComboBoxQueue_Name(), constraintsJComboBoxQueue_Name);

				java.awt.GridBagConstraints constraintsJLabelDeemed_Acc = new java.awt.GridBagConstraints();
				constraintsJLabelDeemed_Acc.gridx = 2;
				constraintsJLabelDeemed_Acc.gridy = 9;
				// Deemed acceptance sits in row 9, directly under the queue name pair, which its
				// handler locks and clears.
				constraintsJLabelDeemed_Acc.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabelDeemed_Acc.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabelDeemed_Acc(), constraintsJLabelDeemed_Acc);

				java.awt.GridBagConstraints constraintsJCheckBoxDeemed_Acc =
					new java.awt.GridBagConstraints();
				constraintsJCheckBoxDeemed_Acc.gridx = 3;
				constraintsJCheckBoxDeemed_Acc.gridy = 9;
				constraintsJCheckBoxDeemed_Acc.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxDeemed_Acc.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxDeemed_Acc(), constraintsJCheckBoxDeemed_Acc);

				java.awt.GridBagConstraints constraintsJCheckBoxSend_Image =
					new java.awt.GridBagConstraints();
				constraintsJCheckBoxSend_Image.gridx = 1;
				constraintsJCheckBoxSend_Image.gridy = 8;
				constraintsJCheckBoxSend_Image.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJCheckBoxSend_Image.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJCheckBoxSend_Image(), constraintsJCheckBoxSend_Image);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	* Return the JPanel2 property value.
	* @return javax.swing.JPanel
	*/
	private javax.swing.JPanel getJPanel2()
	{
		if (ivjJPanel2 == null)
		{
			try
			{
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(getJPanel2FlowLayout());
				// ivjJPanel2 is already assigned, so getJPanel2() here returns it without
				// recursing.
				getJPanel2().add(getJCheckBoxSUPPR_LIST_SUBTOT(), getJCheckBoxSUPPR_LIST_SUBTOT().getName());
				getJPanel2().add(getJCheckBoxSUPPR_NET_SUBTOT(), getJCheckBoxSUPPR_NET_SUBTOT().getName());
				getJPanel2().add(
					getJCheckBoxSUPPR_RENT_SUBTOT(),
					getJCheckBoxSUPPR_RENT_SUBTOT().getName());
				// The rate box is added without a constraint, unlike the other three; FlowLayout
				// ignores those names anyway, so it simply lands fourth in line.
				ivjJPanel2.add(getJCheckBoxSUPPR_RATE_SUBTOT());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
	/**
	* Return the JPanel2FlowLayout property value.
	* @return java.awt.FlowLayout
	*/
	private java.awt.FlowLayout getJPanel2FlowLayout()
	{
		java.awt.FlowLayout ivjJPanel2FlowLayout = null;
		try
		{
			// Builds a new FlowLayout on every call; the zero gaps keep the subtotal boxes tight
			// together in their cell.
			ivjJPanel2FlowLayout = new java.awt.FlowLayout();
			ivjJPanel2FlowLayout.setVgap(0);
			ivjJPanel2FlowLayout.setHgap(0);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJPanel2FlowLayout;
	}
	/**
	* Return the JPanel3 property value.
	* @return javax.swing.JPanel
	*/
	private javax.swing.JPanel getJPanel3()
	{
		if (ivjJPanel3 == null)
		{
			try
			{
				ivjJPanel3 = new javax.swing.JPanel();
				ivjJPanel3.setName("JPanel3");
				// The default FlowLayout centres the buttons in the bottom strip, Ok first, then
				// Commit.
				ivjJPanel3.setLayout(new java.awt.FlowLayout());
				getJPanel3().add(getJButtonOk(), getJButtonOk().getName());
				getJPanel3().add(getJButtonCommit(), getJButtonCommit().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}
	/**
	* Return the JPanelFlowLayout property value.
	* @return java.awt.FlowLayout
	*/
	private java.awt.FlowLayout getJPanelFlowLayout()
	{
		java.awt.FlowLayout ivjJPanelFlowLayout = null;
		try
		{
			ivjJPanelFlowLayout = new java.awt.FlowLayout();
			ivjJPanelFlowLayout.setVgap(0);
			ivjJPanelFlowLayout.setHgap(0);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJPanelFlowLayout;
	}
	/**
	* Return the JSeparator1 property value.
	* @return javax.swing.JSeparator
	*/
	private javax.swing.JSeparator getJSeparator1()
	{
		if (ivjJSeparator1 == null)
		{
			try
			{
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}
	/**
	* Return the JTextFieldAUTH_SIG_NAME property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldAUTH_SIG_NAME()
	{
		if (ivjJTextFieldAUTH_SIG_NAME == null)
		{
			try
			{
				ivjJTextFieldAUTH_SIG_NAME = new JEntryField();
				ivjJTextFieldAUTH_SIG_NAME.setName("JTextFieldAUTH_SIG_NAME");
				// In setFieldsDisable this field's enabled state changes only in create mode with
				// FLIP_IND Y, for VALUEPLAN, STANDINGORDER and FINITE.
				ivjJTextFieldAUTH_SIG_NAME.setFieldWidth(40);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldAUTH_SIG_NAME;
	}
	/**
	* Return the JTextFieldCUST_SIG_DATE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
	*/
	private com.ibm.igf.nacontract.gui.fields.JTextFieldDate getJTextFieldCUST_SIG_DATE()
	{
		if (ivjJTextFieldCUST_SIG_DATE == null)
		{
			try
			{
				ivjJTextFieldCUST_SIG_DATE = new JTextFieldDate();
				ivjJTextFieldCUST_SIG_DATE.setName("JTextFieldCUST_SIG_DATE");
				// The blank mask, four spaces, slash, two spaces, slash, two spaces, is the same
				// text that jCheckBoxCOAPlusTen_ActionPerformed writes as NullDate to show that no
				// date is set.
				ivjJTextFieldCUST_SIG_DATE.setText("    /  /  ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCUST_SIG_DATE;
	}
	/**
	* Return the JTextFieldCUSTOMER_LEG_NAME property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldCUSTOMER_LEG_NAME()
	{
		if (ivjJTextFieldCUSTOMER_LEG_NAME == null)
		{
			try
			{
				ivjJTextFieldCUSTOMER_LEG_NAME = new JEntryField();
				ivjJTextFieldCUSTOMER_LEG_NAME.setName("JTextFieldCUSTOMER_LEG_NAME");
				ivjJTextFieldCUSTOMER_LEG_NAME.setFieldWidth(35);
				ivjJTextFieldCUSTOMER_LEG_NAME.setEnabled(true);
				// Enabled but not editable: the text is drawn in normal colours and can be
				// selected, but the user cannot change it. Each read-only field on rows 14 to 17
				// is built this way.
				ivjJTextFieldCUSTOMER_LEG_NAME.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCUSTOMER_LEG_NAME;
	}
	/**
	* Return the JTextFieldCUSTOMER_NUMBER property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
	*/
	private JTextFieldNumeric getJTextFieldCUSTOMER_NUMBER()
	{
		if (ivjJTextFieldCUSTOMER_NUMBER == null)
		{
			try
			{
				ivjJTextFieldCUSTOMER_NUMBER = new JTextFieldNumeric();
				ivjJTextFieldCUSTOMER_NUMBER.setName("JTextFieldCUSTOMER_NUMBER");
				ivjJTextFieldCUSTOMER_NUMBER.setFieldWidth(8);
				ivjJTextFieldCUSTOMER_NUMBER.setEnabled(true);
				ivjJTextFieldCUSTOMER_NUMBER.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCUSTOMER_NUMBER;
	}
	/**
	* Return the JTextFieldIBM_MRKT_MGR_ADDR1 property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldIBM_MRKT_MGR_ADDR1()
	{
		if (ivjJTextFieldIBM_MRKT_MGR_ADDR1 == null)
		{
			try
			{
				ivjJTextFieldIBM_MRKT_MGR_ADDR1 = new JEntryField();
				ivjJTextFieldIBM_MRKT_MGR_ADDR1.setName("JTextFieldIBM_MRKT_MGR_ADDR1");
				ivjJTextFieldIBM_MRKT_MGR_ADDR1.setFieldWidth(40);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldIBM_MRKT_MGR_ADDR1;
	}
	/**
	* Return the JTextFieldIBM_MRKT_MGR_ADDR2 property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldIBM_MRKT_MGR_ADDR2()
	{
		if (ivjJTextFieldIBM_MRKT_MGR_ADDR2 == null)
		{
			try
			{
				ivjJTextFieldIBM_MRKT_MGR_ADDR2 = new JEntryField();
				ivjJTextFieldIBM_MRKT_MGR_ADDR2.setName("JTextFieldIBM_MRKT_MGR_ADDR2");
				ivjJTextFieldIBM_MRKT_MGR_ADDR2.setFieldWidth(40);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldIBM_MRKT_MGR_ADDR2;
	}
	/**
	* Return the JTextFieldIBM_MRKT_MGR_BO property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldIBM_MRKT_MGR_BO()
	{
		if (ivjJTextFieldIBM_MRKT_MGR_BO == null)
		{
			try
			{
				ivjJTextFieldIBM_MRKT_MGR_BO = new JEntryField();
				ivjJTextFieldIBM_MRKT_MGR_BO.setName("JTextFieldIBM_MRKT_MGR_BO");
				ivjJTextFieldIBM_MRKT_MGR_BO.setFieldWidth(3);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldIBM_MRKT_MGR_BO;
	}
	/**
	* Return the JTextFieldIBM_MRKT_MGR_NAME property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldIBM_MRKT_MGR_NAME()
	{
		if (ivjJTextFieldIBM_MRKT_MGR_NAME == null)
		{
			try
			{
				ivjJTextFieldIBM_MRKT_MGR_NAME = new JEntryField();
				ivjJTextFieldIBM_MRKT_MGR_NAME.setName("JTextFieldIBM_MRKT_MGR_NAME");
				// The five marketing manager fields are disabled at the start of setFieldsDisable
				// and enabled again only for FINITE documents, in create or modify mode.
				ivjJTextFieldIBM_MRKT_MGR_NAME.setFieldWidth(40);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldIBM_MRKT_MGR_NAME;
	}
	/**
	* Return the JTextFieldIBM_MRKT_MGR_TITLE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldIBM_MRKT_MGR_TITLE()
	{
		if (ivjJTextFieldIBM_MRKT_MGR_TITLE == null)
		{
			try
			{
				ivjJTextFieldIBM_MRKT_MGR_TITLE = new JEntryField();
				ivjJTextFieldIBM_MRKT_MGR_TITLE.setName("JTextFieldIBM_MRKT_MGR_TITLE");
				ivjJTextFieldIBM_MRKT_MGR_TITLE.setFieldWidth(40);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldIBM_MRKT_MGR_TITLE;
	}
	/**
	* Return the JTextFieldINITL_FILE_ENTRY property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
	*/
	private com.ibm.igf.nacontract.gui.fields.JTextFieldDate getJTextFieldINITL_FILE_ENTRY()
	{
		if (ivjJTextFieldINITL_FILE_ENTRY == null)
		{
			try
			{
				ivjJTextFieldINITL_FILE_ENTRY = new JTextFieldDate();
				ivjJTextFieldINITL_FILE_ENTRY.setName("JTextFieldINITL_FILE_ENTRY");
				ivjJTextFieldINITL_FILE_ENTRY.setEnabled(true);
				ivjJTextFieldINITL_FILE_ENTRY.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldINITL_FILE_ENTRY;
	}
	/**
	 * Return the JTextFieldInstalledCustomerName property value.
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldInstalledCustomerName()
	{
		if (ivjJTextFieldInstalledCustomerName == null)
		{
			try
			{
				ivjJTextFieldInstalledCustomerName = new JTextField();
				ivjJTextFieldInstalledCustomerName.setName("JTextFieldInstalledCustomerName");
				// Read-only. Code fills it, and the multi-install handler clears it when the box
				// is ticked.
				ivjJTextFieldInstalledCustomerName.setEditable(false);
				ivjJTextFieldInstalledCustomerName.setEnabled(true);
				ivjJTextFieldInstalledCustomerName.setColumns(25);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldInstalledCustomerName;
	}
	/**
	 * Return the JTextFieldInstalledCustomerNum property value.
	 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
	 */
	public JEntryField getJTextFieldInstalledCustomerNum()
	{
		if (ivjJTextFieldInstalledCustomerNum == null)
		{
			try
			{
				ivjJTextFieldInstalledCustomerNum = new JEntryField();
				ivjJTextFieldInstalledCustomerNum.setName("JTextFieldInstalledCustomerNum");
				ivjJTextFieldInstalledCustomerNum.setFieldWidth(8);
				// Starts read-only; enableMultipleIndicator(true) makes it editable.
				ivjJTextFieldInstalledCustomerNum.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldInstalledCustomerNum;
	}
	/**
	* Return the JTextFieldORIG_DOC_NUMBER property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber
	*/
	private com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber getJTextFieldORIG_DOC_NUMBER()
	{
		if (ivjJTextFieldORIG_DOC_NUMBER == null)
		{
			try
			{
				ivjJTextFieldORIG_DOC_NUMBER = new JTextFieldContractNumber();
				ivjJTextFieldORIG_DOC_NUMBER.setName("JTextFieldORIG_DOC_NUMBER");
				ivjJTextFieldORIG_DOC_NUMBER.setFieldWidth(9);
				ivjJTextFieldORIG_DOC_NUMBER.setEnabled(true);
				ivjJTextFieldORIG_DOC_NUMBER.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldORIG_DOC_NUMBER;
	}
	/**
	* Return the JTextFieldPAY_START_DTE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
	*/
	public com.ibm.igf.nacontract.gui.fields.JTextFieldDate getJTextFieldPAY_START_DTE()
	{
		if (ivjJTextFieldPAY_START_DTE == null)
		{
			try
			{
				ivjJTextFieldPAY_START_DTE = new JTextFieldDate();
				ivjJTextFieldPAY_START_DTE.setName("JTextFieldPAY_START_DTE");
				// Starts with the blank date mask. It becomes editable only in SUPERCEDE mode;
				// otherwise the COA +10 refresh sets its text from the model's PAY_START_DTE.
				ivjJTextFieldPAY_START_DTE.setText("    /  /  ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldPAY_START_DTE;
	}
	/**
	* Return the JTextFieldQ_UNITS property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
	*/
	private JTextFieldNumeric getJTextFieldQ_UNITS()
	{
		if (ivjJTextFieldQ_UNITS == null)
		{
			try
			{
				ivjJTextFieldQ_UNITS = new JTextFieldNumeric();
				ivjJTextFieldQ_UNITS.setName("JTextFieldQ_UNITS");
				ivjJTextFieldQ_UNITS.setFieldWidth(8);
				ivjJTextFieldQ_UNITS.setEnabled(true);
				ivjJTextFieldQ_UNITS.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldQ_UNITS;
	}
	/**
	* Return the JTextFieldQUOTE_VALIDITY_DTE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
	*/
	private com.ibm.igf.nacontract.gui.fields.JTextFieldDate getJTextFieldQUOTE_VALIDITY_DTE()
	{
		if (ivjJTextFieldQUOTE_VALIDITY_DTE == null)
		{
			try
			{
				ivjJTextFieldQUOTE_VALIDITY_DTE = new JTextFieldDate();
				ivjJTextFieldQUOTE_VALIDITY_DTE.setName("JTextFieldQUOTE_VALIDITY_DTE");
				ivjJTextFieldQUOTE_VALIDITY_DTE.setEnabled(true);
				ivjJTextFieldQUOTE_VALIDITY_DTE.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldQUOTE_VALIDITY_DTE;
	}
	/**
	* Return the JTextFieldRECEIPT_DATE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
	*/
	public com.ibm.igf.nacontract.gui.fields.JTextFieldDate getJTextFieldRECEIPT_DATE()
	{
		if (ivjJTextFieldRECEIPT_DATE == null)
		{
			try
			{
				ivjJTextFieldRECEIPT_DATE = new JTextFieldDate();
				ivjJTextFieldRECEIPT_DATE.setName("JTextFieldRECEIPT_DATE");
				// Public, and central to the COA +10 logic: jCheckBoxCOAPlusTen_ActionPerformed
				// and setFieldsDisable rewrite its text, its enabled state and its editable state.
				ivjJTextFieldRECEIPT_DATE.setText("    /  /  ");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldRECEIPT_DATE;
	}
	/**
	* Return the JTextFieldTeamNumber property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldTeamNumber()
	{
		if (ivjJTextFieldTeamNumber == null)
		{
			try
			{
				ivjJTextFieldTeamNumber = new JEntryField();
				ivjJTextFieldTeamNumber.setName("JTextFieldTeamNumber");
				ivjJTextFieldTeamNumber.setFieldWidth(2);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldTeamNumber;
	}
	/**
	* Return the JTextFieldTOTAL_LEASED_AMT property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
	*/
	private JTextFieldCurrency getJTextFieldTOTAL_LEASED_AMT()
	{
		if (ivjJTextFieldTOTAL_LEASED_AMT == null)
		{
			try
			{
				ivjJTextFieldTOTAL_LEASED_AMT = new JTextFieldCurrency();
				ivjJTextFieldTOTAL_LEASED_AMT.setName("JTextFieldTOTAL_LEASED_AMT");
				ivjJTextFieldTOTAL_LEASED_AMT.setFieldWidth(10);
				ivjJTextFieldTOTAL_LEASED_AMT.setEnabled(true);
				ivjJTextFieldTOTAL_LEASED_AMT.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldTOTAL_LEASED_AMT;
	}
	/**
	* Return the JTextFieldTOTAL_RENT property value.
	* @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
	*/
	private JTextFieldCurrency getJTextFieldTOTAL_RENT()
	{
		if (ivjJTextFieldTOTAL_RENT == null)
		{
			try
			{
				ivjJTextFieldTOTAL_RENT = new JTextFieldCurrency();
				ivjJTextFieldTOTAL_RENT.setName("JTextFieldTOTAL_RENT");
				ivjJTextFieldTOTAL_RENT.setFieldWidth(8);
				ivjJTextFieldTOTAL_RENT.setEnabled(true);
				ivjJTextFieldTOTAL_RENT.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldTOTAL_RENT;
	}
	/**
	* Return the JTextFieldUPDATE_SOURCE property value.
	* @return com.ibm.igf.nacontract.gui.fields.JEntryField
	*/
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldUPDATE_SOURCE()
	{
		if (ivjJTextFieldUPDATE_SOURCE == null)
		{
			try
			{
				ivjJTextFieldUPDATE_SOURCE = new JEntryField();
				ivjJTextFieldUPDATE_SOURCE.setName("JTextFieldUPDATE_SOURCE");
				ivjJTextFieldUPDATE_SOURCE.setFieldWidth(8);
				ivjJTextFieldUPDATE_SOURCE.setEnabled(true);
				ivjJTextFieldUPDATE_SOURCE.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldUPDATE_SOURCE;
	}
	/**
	* Exception handler for the class; exceptions are reported on the error stream.
	* @param exception java.lang.Throwable
	*/
	private void handleException(java.lang.Throwable exception)
	{
		// Only prints to the error stream; the Throwable is not rethrown. Every getter and connEto
		// method carries on, so a getter whose construction failed returns null or a partly
		// configured component.
		System.err.println("Exception occurred in JPanelConfirmation");
		exception.printStackTrace(System.err);
	}
	/**
	* Registers the event listeners and connects the controller to this panel and its data model.
	*/
	private void initConnections() throws Exception
	{
		// Listeners are attached only after initialize has built every component through
		// getJPanel1 and getJPanel3, so these getter calls reuse existing instances. The two
		// connPtoP calls come last: the controller learns its panel first and then its data model.
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonCommit().addActionListener(ivjEventHandler);
		getJTextFieldIBM_MRKT_MGR_NAME().addKeyListener(ivjEventHandler);
		getJTextFieldIBM_MRKT_MGR_TITLE().addKeyListener(ivjEventHandler);
		getJTextFieldIBM_MRKT_MGR_BO().addKeyListener(ivjEventHandler);
		getJTextFieldIBM_MRKT_MGR_ADDR1().addKeyListener(ivjEventHandler);
		getJTextFieldIBM_MRKT_MGR_ADDR2().addKeyListener(ivjEventHandler);
		getJTextFieldAUTH_SIG_NAME().addKeyListener(ivjEventHandler);
		getJTextFieldCUST_SIG_DATE().addKeyListener(ivjEventHandler);
		getJTextFieldRECEIPT_DATE().addKeyListener(ivjEventHandler);
		getJComboBoxLANG_PREF().addItemListener(ivjEventHandler);
		getJCheckBoxREVISED().addItemListener(ivjEventHandler);
		getJCheckBoxSUPPR_LIST_SUBTOT().addItemListener(ivjEventHandler);
		getJCheckBoxSUPPR_NET_SUBTOT().addItemListener(ivjEventHandler);
		getJCheckBoxSUPPR_RENT_SUBTOT().addItemListener(ivjEventHandler);
		getJCheckBoxSUPPR_LIST_TOT().addItemListener(ivjEventHandler);
		getJCheckBoxSUPPR_NET_TOT().addItemListener(ivjEventHandler);
		getJTextFieldTeamNumber().addKeyListener(ivjEventHandler);
		getJCheckBoxSUPPR_RATE_SUBTOT().addItemListener(ivjEventHandler);
		getJTextFieldPAY_START_DTE().addKeyListener(ivjEventHandler);
		getJCheckBoxMultiInstall().addItemListener(ivjEventHandler);
		getJTextFieldInstalledCustomerNum().addKeyListener(ivjEventHandler);
		getJTextFieldInstalledCustomerNum().addFocusListener(ivjEventHandler);
		getJCheckBoxCOAPlusTen().addActionListener(ivjEventHandler);
		getJCheckBoxPIC().addItemListener(ivjEventHandler);
		getJTextFieldRECEIPT_DATE().addActionListener(ivjEventHandler);
		getJTextFieldRECEIPT_DATE().addFocusListener(ivjEventHandler);
		getJCheckBoxSend_Image().addItemListener(ivjEventHandler);
		getJCheckBoxDeemed_Acc().addItemListener(ivjEventHandler);
		getJComboBoxQueue_Name().addItemListener(ivjEventHandler);
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}
	/**
	* Initialize the class.
	*/
	private void initialize()
	{
		try
		{
			// Field grid in the centre, buttons along the bottom. Any exception while building or
			// wiring is reported but not rethrown, which can leave a partly built panel.
			setName("JPanelConfirmation");
			// Preferred and minimum size are both 765 by 540. setSize gives 766 by 571, which main
			// copies to its frame before adding the window insets.
			setPreferredSize(new java.awt.Dimension(765, 540));
			setLayout(new java.awt.BorderLayout());
			setSize(766, 571);
			setMinimumSize(new java.awt.Dimension(765, 540));
			// The field grid takes the centre and the button strip the south, so extra height goes
			// to the grid.
			add(getJPanel1(), "Center");
			add(getJPanel3(), "South");
			initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Runs outside the try, so label pairing is attempted even if building or wiring failed.
		// Its getter calls then create any missing labels or fields.
		initializeAccessibility();
	}
	public void initializeAccessibility()
	{
		// Pairs each label with the component it captions through the inherited
		// initializeAccessibleRelation. One label can caption several components: Suppress
		// Subtotals is paired with four check boxes, and Suppress Totals with two.
		initializeAccessibleRelation(getJLabelIBM_Mrkt_Mgr_Name(), getJTextFieldIBM_MRKT_MGR_NAME());
		initializeAccessibleRelation(getJLabelIBM_Mrkt_Mgr_Title(), getJTextFieldIBM_MRKT_MGR_TITLE());
		initializeAccessibleRelation(getJLabelIBM_Mrkt_Mgr_BO(), getJTextFieldIBM_MRKT_MGR_BO());
		initializeAccessibleRelation(getJLabelIBM_Mrkt_Mgr_Addr1(), getJTextFieldIBM_MRKT_MGR_ADDR1());
		initializeAccessibleRelation(getJLabelIBM_Mrkt_Mgr_Addr2(), getJTextFieldIBM_MRKT_MGR_ADDR2());
		initializeAccessibleRelation(getJLabelAuth_Sig_Name(), getJTextFieldAUTH_SIG_NAME());
		initializeAccessibleRelation(getJLabelCust_Sig_Date(), getJTextFieldCUST_SIG_DATE());
		initializeAccessibleRelation(getJLabelReceipt_Date(), getJTextFieldRECEIPT_DATE());
		initializeAccessibleRelation(getJLabelLang_Pref(), getJComboBoxLANG_PREF());
		initializeAccessibleRelation(getJLabelRevised(), getJCheckBoxREVISED());
		initializeAccessibleRelation(getJLabelSuppr_Sub(), getJCheckBoxSUPPR_LIST_SUBTOT());
		initializeAccessibleRelation(getJLabelSuppr_Sub(), getJCheckBoxSUPPR_NET_SUBTOT());
		initializeAccessibleRelation(getJLabelSuppr_Sub(), getJCheckBoxSUPPR_RENT_SUBTOT());
		initializeAccessibleRelation(getJLabelSuppr_Totals(), getJCheckBoxSUPPR_LIST_TOT());
		initializeAccessibleRelation(getJLabelSuppr_Totals(), getJCheckBoxSUPPR_NET_TOT());
		initializeAccessibleRelation(getJLabelSuppr_Sub(), getJCheckBoxSUPPR_RATE_SUBTOT());
		initializeAccessibleRelation(getJLabelCustomer_Number(), getJTextFieldCUSTOMER_NUMBER());
		initializeAccessibleRelation(getJLabelOrig_Doc_Number(), getJTextFieldORIG_DOC_NUMBER());
		initializeAccessibleRelation(getJLabelQuote_Validity_Dte(), getJTextFieldQUOTE_VALIDITY_DTE());
		initializeAccessibleRelation(getJLabelInitl_File_Entry(), getJTextFieldINITL_FILE_ENTRY());
		initializeAccessibleRelation(getJLabelUpdated_Source(), getJTextFieldUPDATE_SOURCE());
		initializeAccessibleRelation(getJLabelTotal_Leased_Amt(), getJTextFieldTOTAL_LEASED_AMT());
		initializeAccessibleRelation(getJLabelTotal_Rent(), getJTextFieldTOTAL_RENT());
		initializeAccessibleRelation(getJLabelQ_Units(), getJTextFieldQ_UNITS());
		initializeAccessibleRelation(getJLabelCustomer_Leg_Name(), getJTextFieldCUSTOMER_LEG_NAME());
		initializeAccessibleRelation(
			getJLabelSend_Image(),
			getJCheckBoxSend_Image());
		initializeAccessibleRelation(
			getJLabelDeemed_Acc(),
			getJCheckBoxDeemed_Acc());
		initializeAccessibleRelation(
			getJLabelQueue_Name(),
			getJComboBoxQueue_Name());
	}
	/**
	* Stating actions to be done when Acceptance date or +10 is selected.
	*/
	public void jCheckBoxCOAPlusTen_ActionPerformed()
	{
		// RATE_CARD comes from a newly built DataModelCreateSupplement. The value N takes the path
		// below, which depends on document type and mode. Any other value takes the shorter path
		// at the end, which only locks or restores the receipt date field.
		String RATECARD_TYPE = getDataModelCreateSupplement().getRATE_CARD();
		if (RATECARD_TYPE.equals("N"))
		{
			// Used in the standing order branch of modify mode. A null here means no receipt date
			// is stored, and the pay start field is then blanked instead of refilled.
			java.util.Date RECEIPTDate =
				((DataModelHeader) getControllerConfirmation().getDataModel()).getDate(
					DataModelHeader.RECEIPT_DATE);
			((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE();
			((DataModelHeader) getControllerConfirmation().getDataModel()).getString(
				DataModelHeader.RECEIPT_DATE);
			// The same blank mask the date fields start with. Writing it into a field shows that
			// the date is empty.
			String NullDate = "    /  /  ";
			((DataModelHeader) getControllerConfirmation().getDataModel()).getDate(
				DataModelHeader.COAPLUSTEN);
			getJTextFieldRECEIPT_DATE().getText();
			// Box ticked, standing order: the receipt field shows the stored COAPLUSTEN date and
			// is locked, and the pay start date is recomputed and shown.
			if (getJCheckBoxCOAPlusTen().isSelected())
			{
				if (getControllerConfirmation().getDocumentType().equals(DataModel.STANDINGORDER))
				{
					getJTextFieldRECEIPT_DATE().setText(
						((DataModelHeader) getControllerConfirmation().getDataModel()).getCOAPLUSTEN());
					//compute pay start date
					getControllerConfirmation().computePAYSTARTDate();
					// The pay start field is read from the model after computePAYSTARTDate, so it
					// shows the model's value as it stands after that computation.
					getJTextFieldPAY_START_DTE().setText(
						((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());
					getJTextFieldRECEIPT_DATE().setEnabled(false);
					getJTextFieldRECEIPT_DATE().setEditable(false);
				}
				// Box ticked, value plan or finite type, with or without COA: the box is unticked
				// and locked, the receipt field reopens with the stored receipt date, and the pay
				// start date is recomputed and shown.
				if (getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLAN)
					|| getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLANCOA)
					|| getControllerConfirmation().getDocumentType().equals(DataModel.FINITE)
					|| getControllerConfirmation().getDocumentType().equals(DataModel.FINITECOA))
				{
					getJCheckBoxCOAPlusTen().setSelected(false);
					getJCheckBoxCOAPlusTen().setEnabled(false);
					getJTextFieldRECEIPT_DATE().setEnabled(true);
					getJTextFieldRECEIPT_DATE().setEditable(true);
					getJTextFieldRECEIPT_DATE().setText(
						((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
					//compute pay start date
					getControllerConfirmation().computePAYSTARTDate();
					getJTextFieldPAY_START_DTE().setText(
						((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());
				}
			}
			else
			{
				// Box unticked in MODIFY mode: the receipt field is always reopened. Attachments
				// get both dates back from the model without a recomputation. Value plan and
				// finite types also lock the box and recompute the pay start date.
				if (getControllerConfirmation().getDocumentMode().equals(DataModel.MODIFY))
				{
					if (getControllerConfirmation().getDocumentType().equals(DataModel.STANDINGORDERATTACHMENT))
					{
						getJTextFieldRECEIPT_DATE().setText(
							((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
						getJTextFieldPAY_START_DTE().setText(
							((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());

					}
					getJTextFieldRECEIPT_DATE().setEnabled(true);
					getJTextFieldRECEIPT_DATE().setEditable(true);
					if (getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLAN)
						|| getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLANCOA)
						|| getControllerConfirmation().getDocumentType().equals(DataModel.FINITE)
						|| getControllerConfirmation().getDocumentType().equals(DataModel.FINITECOA))
					{
						getJCheckBoxCOAPlusTen().setEnabled(false);
						getJTextFieldRECEIPT_DATE().setText(
							((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
						//compute pay start date
						getControllerConfirmation().computePAYSTARTDate();
						getJTextFieldPAY_START_DTE().setText(
							((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());
					}

					if (getControllerConfirmation().getDocumentType().equals(DataModel.STANDINGORDER))
					{
						getJTextFieldRECEIPT_DATE().setEnabled(true);
						getJTextFieldRECEIPT_DATE().setEditable(true);
						// A standing order being modified with no stored receipt date gets the
						// blank mask in its pay start field before the computation runs, and the
						// computed value is not copied back into the field. With a stored date,
						// both fields are refilled and the result is shown.
						if (RECEIPTDate == null)
						{
							getJTextFieldPAY_START_DTE().setText(NullDate);
							getControllerConfirmation().computePAYSTARTDate();
						}
						else
						{
							getJTextFieldRECEIPT_DATE().setText(
								((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
							//compute pay start date
							getControllerConfirmation().computePAYSTARTDate();
							getJTextFieldPAY_START_DTE().setText(
								((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());
						}
					}
				}
				else
				{
					// Box unticked outside MODIFY mode: a standing order in create mode gets an
					// open receipt field and a recomputed pay start date, and the pay start field
					// itself is left as it was.
					if (getControllerConfirmation().getDocumentType().equals(DataModel.STANDINGORDER)
						&& getControllerConfirmation().getDocumentMode().equals(DataModel.CREATE))
					{
						getJTextFieldRECEIPT_DATE().setEnabled(true);
						getJTextFieldRECEIPT_DATE().setEditable(true);
						//compute pay start date
						getControllerConfirmation().computePAYSTARTDate();
					}
					// Types other than the four value plan and finite types change here only if
					// they are attachments, which get a blank, locked receipt field. The four
					// types go to the else branch and are handled only in CREATE mode.
					if (!getControllerConfirmation().getDocumentType().equals(DataModel.FINITE)
						&& !getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLAN)
						&& !getControllerConfirmation().getDocumentType().equals(DataModel.FINITECOA)
						&& !getControllerConfirmation().getDocumentType().equals(DataModel.VALUEPLANCOA))
					{
						if (getControllerConfirmation().getDocumentType().equals(DataModel.STANDINGORDERATTACHMENT))
						{
							getJTextFieldRECEIPT_DATE().setText(NullDate);
							getJTextFieldRECEIPT_DATE().setEnabled(false);
							getJTextFieldRECEIPT_DATE().setEditable(false);
						}
					}
					else
					{
						// Creating a value plan or finite document: the box is locked, the stored
						// receipt date is shown in an open field, and the pay start date is
						// recomputed and displayed.
						if (getControllerConfirmation().getDocumentMode().equals(DataModel.CREATE))
						{
							getJCheckBoxCOAPlusTen().setEnabled(false);
							getJTextFieldRECEIPT_DATE().setText(
								((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
							//compute pay start date
							getControllerConfirmation().computePAYSTARTDate();
							getJTextFieldPAY_START_DTE().setText(
								((DataModelHeader) getControllerConfirmation().getDataModel()).getPAY_START_DTE());
							getJTextFieldRECEIPT_DATE().setEnabled(true);
							getJTextFieldRECEIPT_DATE().setEditable(true);

						}
					}
				}
			}
		}
		else
		{
			// Rate card other than N: no pay start work is done, and the box alone decides the
			// receipt field. When ticked, the field is locked on the COAPLUSTEN date. When
			// unticked, it reopens on the stored date in MODIFY mode, and is blanked and locked in
			// any other mode.
			if (getJCheckBoxCOAPlusTen().isSelected())
			{
				getJTextFieldRECEIPT_DATE().setEnabled(false);
				getJTextFieldRECEIPT_DATE().setEditable(false);
				getJTextFieldRECEIPT_DATE().setText(
					((DataModelHeader) getControllerConfirmation().getDataModel()).getCOAPLUSTEN());
			}
			else
			{
				if (getControllerConfirmation().getDocumentMode().equals(DataModel.MODIFY))
				{
					getJTextFieldRECEIPT_DATE().setText(
						((DataModelHeader) getControllerConfirmation().getDataModel()).getRECEIPT_DATE());
					getJTextFieldRECEIPT_DATE().setEnabled(true);
					getJTextFieldRECEIPT_DATE().setEditable(true);
				}
				else
				{
					getJTextFieldRECEIPT_DATE().setText("    /  /  ");
					getJTextFieldRECEIPT_DATE().setEnabled(false);
					getJTextFieldRECEIPT_DATE().setEditable(false);
				}
			}

		}
	}
	/*
	 * Method which set the Installed Customer Number and Name to Multiple
	 * When Multiple Installed indicator is set to Y
	 */
	public void jCheckBoxMultiInstall_ItemStateChanged(java.awt.event.ItemEvent itemEvent)
	{
		// Only the ticked state writes anything. Unticking leaves MULTIPLE and the empty name in
		// place until something else changes them. The event argument is never read.
		if (getJCheckBoxMultiInstall().isSelected())
		{
			// MULTIPLE replaces any number the user typed, and the name field is cleared rather
			// than filled.
			getJTextFieldInstalledCustomerNum().setText("MULTIPLE");
			getJTextFieldInstalledCustomerName().setText("");
		}
		return;
	}
	/**
	 * Check box Send to Image Check box
	 */
	public void jCheckBoxSendToImage_ItemStateChanged(java.awt.event.ItemEvent itemEvent)
	{
		// The argument is never read, so toGUI can pass null. When ticked, deemed acceptance is
		// locked and the queue combo opens for a choice or a typed name.
		if (getJCheckBoxSend_Image().isSelected())
		{
			getJCheckBoxDeemed_Acc().setEnabled(false);
			getJComboBoxQueue_Name().setEnabled(true);
			getJComboBoxQueue_Name().setEditable(true);
		}
		else
		{
			// Inside this branch the box is unticked, so the document type alone decides whether
			// deemed acceptance is enabled again: FINITECOA, VALUEPLANCOA and STANDINGORDER get it
			// back. For every type, the queue combo is locked and its selection set to an empty
			// string.
			if (!getJCheckBoxSend_Image().isSelected()
				&& ((getControllerConfirmation().getDocumentType() == DataModel.FINITECOA)
					|| (getControllerConfirmation().getDocumentType() == DataModel.VALUEPLANCOA)
					|| (getControllerConfirmation().getDocumentType() == DataModel.STANDINGORDER)))
			{
				getJCheckBoxDeemed_Acc().setEnabled(true);
				getJComboBoxQueue_Name().setEnabled(false);
				getJComboBoxQueue_Name().setEditable(false);
				getJComboBoxQueue_Name().setSelectedItem("");
			}
			else
			{
				getJComboBoxQueue_Name().setEnabled(false);
				getJComboBoxQueue_Name().setEditable(false);
				getJComboBoxQueue_Name().setSelectedItem("");
			}
		}
		return;
	}
	public void jCheckBoxDeemedAccept_ItemStateChanged(java.awt.event.ItemEvent itemEvent)
	{
		// Ticked: send to image is locked, and the queue combo is locked and cleared, mirroring
		// the send-to-image handler. Unticked: send to image reopens only for the value plan and
		// finite types, with or without COA; for other types it keeps the state that
		// setFieldsDisable or earlier calls left.
		if (getJCheckBoxDeemed_Acc().isSelected())
		{
			getJCheckBoxSend_Image().setEnabled(false);
			getJComboBoxQueue_Name().setEnabled(false);
			getJComboBoxQueue_Name().setEditable(false);
			getJComboBoxQueue_Name().setSelectedItem("");
		}
		else
		{
			if ((getControllerConfirmation().getDocumentType() == DataModel.VALUEPLAN)
				|| (getControllerConfirmation().getDocumentType() == DataModel.VALUEPLANCOA)
				|| (getControllerConfirmation().getDocumentType() == DataModel.FINITE)
				|| (getControllerConfirmation().getDocumentType() == DataModel.FINITECOA))
			{
				getJCheckBoxSend_Image().setEnabled(true);
			}
		}
		return;
	}
	/**
	* Main method.
	* @param args java.lang.String[]
	*/
	public static void main(java.lang.String[] args)
	{
		try
		{
			javax.swing.JFrame frame = new javax.swing.JFrame();
			// A stand-alone preview of the panel. The no-argument constructor builds everything,
			// but no document data is loaded.
			JPanelConfirmation aJPanelConfirmation = new JPanelConfirmation();
			frame.setContentPane(aJPanelConfirmation);
			frame.setSize(aJPanelConfirmation.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter()
			{
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					// Closing the preview window ends the whole JVM.
					System.exit(0);
				}
			});
			frame.setVisible(true);
			// A frame's insets are reliable only after it has been shown, so they are read after
			// the first setVisible. The frame is then enlarged by them, which keeps the content
			// area at the panel's 766 by 571 size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(
				frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println(
				"Exception occurred in main() of com.ibm.igf.nacontract.gui.DataPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * selectMultipleIndicator  Select multiple install indicator
	 */
	public void selectMultipleIndicator(boolean select)
	{
		// setSelected fires an item event only when the state actually changes. While listeners
		// are attached, ticking the box this way also notifies the controller and sets the
		// installed customer fields to MULTIPLE and blank.
		getJCheckBoxMultiInstall().setSelected(select);
	}
	/**
	 * Set Commit button availability
	 */
	public void setCommitEnabled(boolean enable)
	{
		getJButtonCommit().setEnabled(enable);
	}
	/**
	 * setDocumentType  Makes visible the right set of fields given the document type.
	 */
	public void setDocumentType(Integer docType)
	{
		// setFieldsDisable runs first. Enabled states follow the controller's document type, while
		// the labels below follow docType. None of the branches calls setVisible(true), so a label
		// or field hidden by an earlier call stays hidden. A type not listed gets only the
		// enabling step.
		setFieldsDisable();
		if (docType == DataModel.STANDINGORDER)
		{
			getJLabelReceipt_Date().setText("Acceptance Date");
		}
		else if (docType == DataModel.FINITE)
		{
			getJLabelOrig_Doc_Number().setVisible(false);
			getJTextFieldORIG_DOC_NUMBER().setVisible(false);
			getJLabelReceipt_Date().setText("Acceptance Date");
		}
		else if (docType == DataModel.STANDINGORDERATTACHMENT)
		{
			getJLabelOrig_Doc_Number().setVisible(false);
			getJTextFieldORIG_DOC_NUMBER().setVisible(false);
			getJLabelReceipt_Date().setText("Receipt Date");
		}
		else if (docType == DataModel.FINITECOA)
		{
			getJLabelOrig_Doc_Number().setText("Finite Transaction Document Number");
			getJLabelReceipt_Date().setText("Acceptance Date");
		}
		else if (docType == DataModel.VALUEPLAN)
		{
			getJLabelOrig_Doc_Number().setVisible(false);
			getJTextFieldORIG_DOC_NUMBER().setVisible(false);
			getJLabelReceipt_Date().setText("Acceptance Date");
		}
		else if (docType == DataModel.VALUEPLANCOA)
		{
			getJLabelOrig_Doc_Number().setText("Value Plan Transaction Document Number");
			getJLabelReceipt_Date().setText("Acceptance Date");
		}
	}
	/**
	* setFieldsDisable Sets the right fields disabled given the document Mode
	*/
	public void setFieldsDisable()
	{
		// Works in layers: a base set of components is disabled, then the block for the mode
		// (CREATE, MODIFY or SUPERCEDE) and its type checks adjust it, and finally the PIC pair is
		// disabled for every type except FINITE and VALUEPLAN. Components not named on the path
		// taken keep whatever state they had before.
		String flipInd = null;
		DataModelHeader aDMH = getDataModelHeader();
		// A null header means its construction failed. FLIP_IND is then taken as N, so no
		// signature field is enabled by the FLIP_IND checks below.
		if (aDMH == null)
		{
			flipInd = "N";
		}
		else
		{
			flipInd = aDMH.getFLIP_IND();
		}
		getJLabelRevised().setEnabled(false);
		getJCheckBoxREVISED().setEnabled(false);
		getJTextFieldIBM_MRKT_MGR_TITLE().setEnabled(false);
		getJTextFieldIBM_MRKT_MGR_NAME().setEnabled(false);
		getJTextFieldIBM_MRKT_MGR_ADDR1().setEnabled(false);
		getJTextFieldIBM_MRKT_MGR_ADDR2().setEnabled(false);
		getJTextFieldIBM_MRKT_MGR_BO().setEnabled(false);
		getJCheckBoxSUPPR_RATE_SUBTOT().setEnabled(false);
		// Create mode locks the customer signature date, the receipt date, the pay start date and
		// the COA +10 box. The type checks that follow decide which suppress boxes stay usable.
		if (getControllerConfirmation().getDocumentMode().equals(DataModel.CREATE))
		{
			getJTextFieldCUST_SIG_DATE().setEnabled(false);
			getJTextFieldCUST_SIG_DATE().setEditable(false);
			getJTextFieldRECEIPT_DATE().setEnabled(false);
			getJTextFieldRECEIPT_DATE().setEditable(false);
			getJTextFieldPAY_START_DTE().setEditable(false);
			getJCheckBoxCOAPlusTen().setEnabled(false);
			if (getControllerConfirmation().getDocumentType() == DataModel.VALUEPLAN)
			{
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
				// Example: creating a VALUEPLAN with FLIP_IND Y enables the authorized signature
				// name and the customer signature date again. The date field stays non-editable,
				// as set above, so it is active but read-only.
				if (flipInd.equals("Y"))
				{
					getJTextFieldAUTH_SIG_NAME().setEnabled(true);
					getJTextFieldCUST_SIG_DATE().setEnabled(true);
				}
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.VALUEPLANCOA)
			{
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.FINITECOA)
			{
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.STANDINGORDERATTACHMENT)
			{
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
				getJCheckBoxSend_Image().setEnabled(false);
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
			// Standing orders in create mode get all six suppress boxes, while send to image is
			// locked.
			if (getControllerConfirmation().getDocumentType() == DataModel.STANDINGORDER)
			{
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(true);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(true);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_RATE_SUBTOT().setEnabled(true);
				if (flipInd.equals("Y"))
				{
					getJTextFieldAUTH_SIG_NAME().setEnabled(true);
					getJTextFieldCUST_SIG_DATE().setEnabled(true);
				}
				getJCheckBoxSend_Image().setEnabled(false);
			}
			// FINITE in create mode enables the marketing manager fields and all six suppress
			// boxes, and locks deemed acceptance.
			if (getControllerConfirmation().getDocumentType() == DataModel.FINITE)
			{
				getJTextFieldIBM_MRKT_MGR_TITLE().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_NAME().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_ADDR1().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_ADDR2().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_BO().setEnabled(true);
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(true);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(true);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(true);
				getJCheckBoxSUPPR_RATE_SUBTOT().setEnabled(true);
				if (flipInd.equals("Y"))
				{
					getJTextFieldAUTH_SIG_NAME().setEnabled(true);
					getJTextFieldCUST_SIG_DATE().setEnabled(true);
				}
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
		}
		// Modify mode makes both dates editable, keeps pay start read-only and locks the COA +10
		// box. The type checks then reopen the revised box and, for FINITE, the marketing manager
		// fields.
		if (getControllerConfirmation().getDocumentMode().equals(DataModel.MODIFY))
		{
			getJTextFieldRECEIPT_DATE().setEnabled(true);
			getJTextFieldRECEIPT_DATE().setEditable(true);
			getJTextFieldCUST_SIG_DATE().setEnabled(true);
			getJTextFieldCUST_SIG_DATE().setEditable(true);

			getJTextFieldPAY_START_DTE().setEditable(false);
			getJCheckBoxCOAPlusTen().setEnabled(false);
			if (getControllerConfirmation().getDocumentType() == DataModel.FINITE)
			{
				getJLabelRevised().setEnabled(true);
				getJCheckBoxREVISED().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_TITLE().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_NAME().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_ADDR1().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_ADDR2().setEnabled(true);
				getJTextFieldIBM_MRKT_MGR_BO().setEnabled(true);
				getJCheckBoxSUPPR_RATE_SUBTOT().setEnabled(true);
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.STANDINGORDERATTACHMENT)
			{
				getJLabelRevised().setEnabled(true);
				getJCheckBoxREVISED().setEnabled(true);
				getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
				getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
				getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
				getJCheckBoxSend_Image().setEnabled(false);
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.STANDINGORDER)
			{
				getJLabelRevised().setEnabled(true);
				getJCheckBoxREVISED().setEnabled(true);
				getJCheckBoxSUPPR_RATE_SUBTOT().setEnabled(true);
				getJCheckBoxSend_Image().setEnabled(false);
			}
			if (getControllerConfirmation().getDocumentType() == DataModel.VALUEPLAN)
			{
				getJCheckBoxDeemed_Acc().setEnabled(false);
			}
		}
		// SUPERCEDE is the only mode that makes pay start editable. It locks the revised box, the
		// language combo, five suppress boxes, both dates and the COA +10 box.
		if (getControllerConfirmation().getDocumentMode().equals(DataModel.SUPERCEDE))
		{
			getJTextFieldPAY_START_DTE().setEditable(true);
			getJLabelRevised().setEnabled(false);
			getJCheckBoxREVISED().setEnabled(false);
			getJComboBoxLANG_PREF().setEnabled(false);
			getJCheckBoxSUPPR_LIST_SUBTOT().setEnabled(false);
			getJCheckBoxSUPPR_LIST_TOT().setEnabled(false);
			getJCheckBoxSUPPR_NET_SUBTOT().setEnabled(false);
			getJCheckBoxSUPPR_NET_TOT().setEnabled(false);
			getJCheckBoxSUPPR_RENT_SUBTOT().setEnabled(false);
			getJTextFieldCUST_SIG_DATE().setEnabled(false);
			getJTextFieldCUST_SIG_DATE().setEditable(false);
			getJTextFieldRECEIPT_DATE().setEnabled(false);
			getJTextFieldRECEIPT_DATE().setEditable(false);
			getJCheckBoxCOAPlusTen().setEnabled(false);
		}
		// The last step applies in every mode: pre-invoice COA stays available only for FINITE and
		// VALUEPLAN.
		if ((getControllerConfirmation().getDocumentType() != DataModel.FINITE)
			&& (getControllerConfirmation().getDocumentType() != DataModel.VALUEPLAN))
		{
			getJLabelPIC().setEnabled(false);
			getJCheckBoxPIC().setEnabled(false);
		}
	}
	/**
	 * Set Ok button availability
	 */
	public void setOkEnabled(boolean enable)
	{
		getJButtonOk().setEnabled(enable);
	}


    /**
     * Fills the fields from the confirmation data.
     * @param aDataModel
     */
	public void toGUI(DataModel aDataModel)
	{
		// The cast assumes a DataModelHeader; any other DataModel type throws a ClassCastException
		// here.
		DataModelHeader aDataModelHeader = (DataModelHeader) aDataModel;
		
		// Item listeners on these four components are removed while super.toGUI loads values.
		// Selection changes made during loading therefore send no item events to the controller or
		// to the multi-install, send-to-image and deemed-acceptance handlers. Other components
		// keep their listeners throughout.
		getJComboBoxQueue_Name().removeItemListener(ivjEventHandler);
		getJCheckBoxSend_Image().removeItemListener(ivjEventHandler);
		getJCheckBoxDeemed_Acc().removeItemListener(ivjEventHandler);
		getJCheckBoxMultiInstall().removeItemListener(ivjEventHandler);
		
		super.toGUI(aDataModel);
		
		getJCheckBoxMultiInstall().addItemListener(ivjEventHandler);
		getJComboBoxQueue_Name().addItemListener(ivjEventHandler);
		getJCheckBoxSend_Image().addItemListener(ivjEventHandler);
		getJCheckBoxDeemed_Acc().addItemListener(ivjEventHandler);
		
		// With listeners restored, the three handlers are run directly, with null events since
		// none of them reads its argument. The receipt and pay start fields, and the enabled
		// states of send to image, deemed acceptance and the queue combo, then match the loaded
		// values.
		jCheckBoxCOAPlusTen_ActionPerformed();
		jCheckBoxSendToImage_ItemStateChanged(null);
		jCheckBoxDeemedAccept_ItemStateChanged(null);

		// LANG_PREF F selects FRENCH; any other stored letter selects ENGLISH. The language combo
		// keeps its item listener, so a change of selection here also reaches the controller
		// through connEtoM11.
		if (aDataModelHeader.getLANG_PREF().equals("F"))
			getJComboBoxLANG_PREF().setSelectedItem("FRENCH");
		else
			getJComboBoxLANG_PREF().setSelectedItem("ENGLISH");
	
		// Only an 8-character customer number is shown, cut to its last six characters: 00123456
		// becomes 123456. A null number or any other length leaves the field's current text
		// unchanged.
		if (aDataModelHeader.getCUSTOMER_NUMBER() != null
			&& aDataModelHeader.getCUSTOMER_NUMBER().length() == 8)
		{
			getJTextFieldCUSTOMER_NUMBER().setText(
				aDataModelHeader.getCUSTOMER_NUMBER().substring(2, 8));
		}
	}

	@SuppressWarnings("unchecked")
	public void initializeQueueNames()
	{
		// Walks up two controller levels. The confirmation controller's parent must be a
		// ControllerSupplement and that parent's parent a ControllerCreateSupplement; otherwise a
		// ClassCastException is thrown, and a missing parent gives a NullPointerException.
		ControllerSupplement controllerSupplement = (ControllerSupplement)getControllerConfirmation().getParentController();
		ControllerCreateSupplement controllerCreateSupplement = (ControllerCreateSupplement)controllerSupplement.getParentController();
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)controllerCreateSupplement.getDataModel();
		// The queue names come from the QUEUENAMEDATA entry of the create-supplement model.
		List queueList = (List)aDataModelCreateSupplement.get(DataModelCreateSupplement.QUEUENAMEDATA);
		// The combo field is passed directly, not through its getter, so this has to run after
		// initialize has built the panel. The JComboBoxQueueName object is not kept once its
		// constructor returns.
		@SuppressWarnings("unused")
		JComboBoxQueueName ComboBoxQueueName = new JComboBoxQueueName(this.ivjJComboBoxQueue_Name, queueList);
	}
}
