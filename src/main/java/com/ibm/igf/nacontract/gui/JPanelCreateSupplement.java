/*
 * Builds and drives a Swing form for creating supplement documents of several kinds: standing
 * order, finite, the two COA kinds, standing order attachment, value plan, ICAD and rate card,
 * chosen with one group of radio buttons. Choosing a kind goes through switchOptionPanel, which
 * empties the invoice and ICAD lists held in the DataModelCreateSupplement and calls
 * setDocumentType to show only that kind's fields and labels. It then resets their text and
 * finishes with one call to setOptionsPanelButtons. Key releases, focus loss and combo changes
 * re-run setOptionsPanelButtons, which enables Create, PIC and the add/remove buttons from exact
 * field lengths, the kind and the two "have been added" flags. Command buttons pass their events
 * unchanged to a ControllerCreateSupplement, which initConnections gives this panel and its model.
 * The static DataModel.RATESCARDTYPEDOC flag, rewritten on every action event, switches the
 * customer number rules between six and eight characters.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.fields.JTextFieldICADNumber;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.gui.fields.JComboBoxAgreementType;
import com.ibm.igf.nacontract.gui.fields.JComboBoxEquipmentSource;
import com.ibm.igf.nacontract.gui.fields.JComboBoxLanguageOption;
import com.ibm.igf.nacontract.gui.fields.JComboBoxMasterAgreementOptions;
import com.ibm.igf.nacontract.gui.fields.JDatePicker;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldAgreementNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCreditApprovalNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;
import com.ibm.igf.nacontract.gui.fields.JTextFieldQuoteNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldSuppNum;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Acts as its own action, focus and key listener for nearly every control. Each handler compares
 * the event source with the lazily created components and routes the event to a connEto helper,
 * which wraps a single delegation so that any Throwable ends in handleException instead of
 * reaching the event thread.
 */
public class JPanelCreateSupplement
	extends com.ibm.igf.nacontract.gui.DataPanel
	implements
		ActionListener,
		FocusListener,
		KeyListener {
	private JLabel ivjJLabel2 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private JLabel ivjJLabel9 = null;
	/**
	 * Created on first use by getControllerCreateSupplement. initConnections gives it this panel
	 * and the data model, and every command button's event is then passed to it unchanged.
	 */
	private ControllerCreateSupplement ivjControllerCreateSupplement = null;
	/**
	 * Source of the INVOICEDATA and ICADDATA lists and of the RATE_CARD, LAST_DOCNUMBER,
	 * LAST_ICADNUMBER and LANG_PREF values that this panel reads. connPtoP2SetTarget hands this
	 * instance to the controller.
	 */
	private DataModelCreateSupplement ivjDataModelCreateSupplement = null;
	private JRadioButton ivjJRadioButtonFiniteCOA = null;
	private JRadioButton ivjJRadioButtonFiniteTransactionDocument = null;
	private JRadioButton ivjJRadioButtonStandingOrderAttachment = null;
	private JRadioButton ivjJRadioButtonStandingOrderTransactionDocument = null;
	private JRadioButton ivjJRadioButtonValuePlan = null;
	private JLabel ivjJLabel5 = null;
	/**
	 * Shared listener that turns a radio button or document type event into
	 * switchOptionPanel(evt). It is built lazily by getSelectionListener.
	 */
	private ActionListener ivjSelectionListener = null;
	private JRadioButton ivjJRadioButtonValuePlanCOA = null;
	private JButton ivjJButtonModify = null;
	private JButton ivjJButtonPrint = null;
	private JPanel ivjJPanel3 = null;
	private JPanel ivjJPanel4 = null;
	private JButton ivjJButtonCreate = null;
	private JPanel ivjJPanel5 = null;
	private JTextFieldContractNumber ivjJTextFieldFiniteTransactionDocumentNumber =
		null;
	private JTextFieldContractNumber ivjJTextFieldValuePlanTransactionDocumentNumber =
		null;
	/**
	 * BorderLayout panel in the top-right cell of JPanel2. connEtoM9 puts JPanel5, the grid that
	 * holds every entry field, in its centre.
	 */
	private JPanel ivjOptions = null;
	private JButton ivjJButtonSuperceed = null;
	/**
	 * Shared adapter reached by every field's key release through keyReleased. It filters out Alt
	 * and control keys, then refreshes the buttons.
	 */
	private KeyAdapter ivjKeyAdapter = null;
	/**
	 * One SimpleDateFormat for both reading and writing the date fields. The pattern yyyy/MM/dd
	 * always gives ten characters, which is the length setOptionsPanelButtons requires of a filled
	 * date field.
	 */
	static final SimpleDateFormat format =
		new SimpleDateFormat("yyyy/MM/dd");
	private JButton ivjJButtonAddMore = null;
	private JPanel ivjJPanel6 = null;

	private JComboBoxEquipmentSource ivjJComboBoxEQUIP_SOURCE = null;
	private JLabel ivjJLabelCREDIT_APPROVE_NUMBER = null;
	private JLabel ivjJLabelCREDIT_EXPIRE_DATE = null;
	private JLabel ivjJLabelDOCUMENT_NUMBER = null;
	private JLabel ivjJLabelEQUIP_SOURCE = null;
	private JLabel ivjJLabelFROM_DATE = null;
	private JLabel ivjJLabelINVOICE_DATE = null;
	private JLabel ivjJLabelINVOICE_NUMBER = null;
	private JLabel ivjJLabelSO_ATTACH_NUMBER = null;
	private JLabel ivjJLabelSO_MASTER_NUMBER = null;
	private JLabel ivjJLabelSUPP_NUM = null;
	private JTextFieldCreditApprovalNumber ivjJTextFieldCREDIT_APPROVE_NUMBER =
		null;
	private JTextFieldDate ivjJTextFieldCREDIT_EXPIRE_DATE = null;
	private JTextFieldContractNumber ivjJTextFieldDOCUMENT_NUMBER = null;
	private JTextFieldDate ivjJTextFieldFROM_DATE = null;
	private JTextFieldDate ivjJTextFieldINVOICE_DATE = null;
	private JEntryField ivjJTextFieldINVOICE_NUMBER = null;
	private JTextFieldQuoteNum ivjJTextFieldQUOTE_NUMBER = null;
	private JTextFieldContractNumber ivjJTextFieldSO_ATTACH_NUMBER = null;
	private JTextFieldContractNumber ivjJTextFieldSO_MASTER_NUMBER = null;
	private JTextFieldSuppNum ivjJTextFieldSUPP_NUM = null;
	/**
	 * True while switchOptionPanel resets the screen. During that time actionPerformed ignores
	 * equipment source and master agreement combo events, including those fired by the resets
	 * themselves, so the buttons are refreshed once at the end and not half way through.
	 */
	private boolean fillingScreen = false;
	/**
	 * True when the model's INVOICEDATA list holds at least one entry. invoiceAdded recomputes it
	 * and switchOptionPanel clears it. It gates Create, Remove Invoice and whether the ICAD field
	 * may be edited.
	 */
	private boolean invoicesHaveBeenAdded = false;
	/**
	 * Counterpart for the ICADDATA list, recomputed by icadAdded and cleared by switchOptionPanel.
	 * It gates Create, Remove ICAD and whether the invoice fields may be edited.
	 */
	private boolean icadsHaveBeenAdded = false;
	/**
	 * Kind of document currently laid out; only setDocumentType assigns it. setOptionsPanelButtons
	 * picks its rules from it, and fromGUI copies it into the model's DOCUMENT_TYPE.
	 */
	private Integer docType = DataModel.DOCTYPEUNDEFINED;
	private JLabel ivjJLabelMASTER_AGREEMENT_NUMBER = null;
	private JTextFieldAgreementNumber ivjJTextFieldMASTER_AGREEMENT_NUMBER =
		null;
	private JComboBoxMasterAgreementOptions ivjJComboBoxMASTER_AGREEMENT_OPTIONS =
		null;
	private JLabel ivjJLabelMASTER_AGREEMENT_OPTIONS = null;
	private JButton ivjJToolBarButtonCreditExpirationDate = null;
	private JButton ivjJToolBarButtonFromDate = null;
	private JButton ivjJToolBarButtonInvoiceDate = null;
	private JButton ivjJButtonRemoveInvoices = null;
	private JComboBoxLanguageOption ivjJComboBoxLanguagePreference = null;
	private JLabel ivjJLabelLanguagePreference = null;
	private JButton ivjJButtonAddIcad = null;
	private JButton ivjJButtonRemoveIcad = null;
	private JLabel ivjJLabel = null;
	private JPanel ivjJPanel = null;
	private JRadioButton ivjJRadioButtonICAD = null;
	private JTextFieldICADNumber ivjJTextFieldICADNumber = null;
	private JButton ivjJButtonOpenIcad = null;
	private JButton ivjJButtonPIC = null;
	private JButton ivjJButtonResetIcad = null;
	private JLabel ivjJLabel1 = null;
	private JTextFieldCustomerNum ivjJTextFieldCustomerNumber = null;
	private JRadioButton ivjJRadioButtonRateCard = null;
	private JComboBoxAgreementType ivjJComboBoxDocType = null;
	private JLabel ivjJLabelAgreementType = null;

	/**
	 * Set to DataModel.RATESCARD when the Rate Card radio button fires an action.
	 */
	private Integer RATECARDdocType = DataModel.RATESCARDUNDEFINED;
	/**
	 * JPanelCreateSupplement constructor.
	 */
	public JPanelCreateSupplement() {
		super();
		// Builds every component, wires the listeners and lays out the standing order kind. This
		// is the only constructor that calls it.
		initialize();
	}
	/**
	 * JPanelCreateSupplement constructor.
	 * @param layout java.awt.LayoutManager
	 */
	public JPanelCreateSupplement(LayoutManager layout) {
		// Passes the layout to the superclass only. It does not call initialize, so it builds no
		// fields, listeners or controller.
		super(layout);
	}
	/**
	 * JPanelCreateSupplement constructor.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public JPanelCreateSupplement(
		LayoutManager layout,
		boolean isDoubleBuffered) {
		// Like the other non-default constructors, it only forwards to the superclass and builds
		// no components.
		super(layout, isDoubleBuffered);
	}
	/**
	 * JPanelCreateSupplement constructor.
	 * @param isDoubleBuffered boolean
	 */
	public JPanelCreateSupplement(boolean isDoubleBuffered) {
		// Forwards the double-buffering choice to the superclass. No components or listeners are
		// created.
		super(isDoubleBuffered);
	}

	/**
	 * Single ActionListener for the panel's buttons, radio buttons and combos. It first syncs the
	 * shared rate card flag, then checks the source against each component in turn. The checks are
	 * independent ifs, but a source matches at most one of them, so each event takes a single
	 * route.
	 */
	public void actionPerformed(ActionEvent e) {

		// Runs on every action event, so the static flag follows the Rate Card radio button.
		// Choosing any other kind, or pressing a command button while another kind is selected,
		// clears the flag before the handlers below read it.
		if (getJRadioButtonRateCard().isSelected()) {
			DataModel.RATESCARDTYPEDOC = true;
		} else {
			DataModel.RATESCARDTYPEDOC = false;
		}

		// A new equipment source changes which invoice and ICAD fields are editable and which
		// Create rule applies, so the buttons are recomputed, except during switchOptionPanel's
		// own resets.
		if (e.getSource() == getJComboBoxEQUIP_SOURCE())
			if (!fillingScreen) // only do if not from fillingscreen
				setOptionsPanelButtons();
		// Choosing OTHER unlocks the master agreement number. switchOptionPanel sets this combo to
		// ICA, and fillingScreen stops that programmatic change from starting a refresh in the
		// middle of the reset.
		if (e.getSource() == getJComboBoxMASTER_AGREEMENT_OPTIONS())
			if (!fillingScreen) // only do if not from fillingscreen
				setOptionsPanelButtons();
		// Create, Modify, Print, Supersede, the invoice and ICAD buttons, Open, PIC and Reset all
		// hand the original event to the controller, so the event's source identifies the button
		// that was pressed.
		if (e.getSource() == getJButtonCreate())
			connEtoM1(e);
		// Each document-kind radio button goes through the shared selection listener to
		// switchOptionPanel(evt), which lays out that kind and resets its fields.
		if (e.getSource() == getJRadioButtonStandingOrderTransactionDocument())
			connEtoM2(e);
		if (e.getSource() == getJRadioButtonFiniteTransactionDocument())
			connEtoM3(e);
		if (e.getSource() == getJRadioButtonFiniteCOA())
			connEtoM4(e);
		if (e.getSource() == getJRadioButtonStandingOrderAttachment())
			connEtoM5(e);
		if (e.getSource() == getJRadioButtonValuePlan())
			connEtoM7(e);
		if (e.getSource() == getJRadioButtonValuePlanCOA())
			connEtoM8(e);
		if (e.getSource() == getJButtonModify())
			connEtoM21(e);
		if (e.getSource() == getJButtonAddMore())
			connEtoM22(e);
		if (e.getSource() == getJButtonPrint())
			connEtoM23(e);
		if (e.getSource() == getJButtonSuperceed())
			connEtoM24(e);
		// The three calendar buttons open the date picker for the date field that sits in the same
		// grid cell.
		if (e.getSource() == getJToolBarButtonInvoiceDate()) {
			connEtoC1(e);
		}
		if (e.getSource() == getJToolBarButtonCreditExpirationDate()) {
			connEtoC2(e);
		}
		if (e.getSource() == getJToolBarButtonFromDate()) {
			connEtoC3(e);
		}
		if (e.getSource() == getJButtonRemoveInvoices())
			connEtoM26(e);

		if (e.getSource() == getJRadioButtonICAD())
			connEtoM27(e);
		if (e.getSource() == getJButtonAddIcad())
			connEtoM28(e);
		if (e.getSource() == getJButtonRemoveIcad())
			connEtoM29(e);
		if (e.getSource() == getJButtonOpenIcad())
			connEtoM30(e);
		if (e.getSource() == getJButtonPIC())
			connEtoM32(e);
		if (e.getSource() == getJButtonResetIcad())
			connEtoM33(e);

		// The flag is set before enableOrDisableCustomerNumberField runs, so that call keeps the
		// customer field enabled and six characters wide. switchOptionPanel, reached through
		// connEtoM36, then lays out the rate card kind.
		if (e.getSource() == getJRadioButtonRateCard()) {

			RATECARDdocType = DataModel.RATESCARD;
			DataModel.RATESCARDTYPEDOC = true;

			enableOrDisableCustomerNumberField(this.getDataModelCreateSupplement());

			connEtoM36(e);

		}

		// A document type combo change sets the flag. connEtoM37 then clears the invoice and ICAD
		// state through switchOptionPanel, where no radio check matches the combo as source, and
		// applies the chosen kind in setRateCard.
		if (e.getSource() == getJComboBoxDocType()) {
			DataModel.RATESCARDTYPEDOC = true;

			connEtoM37(e);
		}

	}
	/**
	 * connEtoC1:  (JToolBarButtonInvoiceDate.action.actionPerformed(java.awt.event.ActionEvent) --> JPanelCreateSupplement.jButtonDateLookup_ActionPerformed(ActionEvent, JTextField))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		// Opens the picker against the invoice date field. Any failure is reported through
		// handleException instead of propagating out of the listener.
		try {
			this.jButtonDateLookup_ActionPerformed(
				arg1,
				getJTextFieldINVOICE_DATE());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC2:  (JToolBarButtonCreditExpirationDate.action.actionPerformed(java.awt.event.ActionEvent) --> JPanelCreateSupplement.jButtonDateLookup_ActionPerformed(ActionEvent, JTextField))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonDateLookup_ActionPerformed(
				arg1,
				getJTextFieldCREDIT_EXPIRE_DATE());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoC3:  (JToolBarButtonFromDate.action.actionPerformed(java.awt.event.ActionEvent) --> JPanelCreateSupplement.jButtonDateLookup_ActionPerformed(ActionEvent, JTextField))
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonDateLookup_ActionPerformed(
				arg1,
				getJTextFieldFROM_DATE());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM1:  (JButtonCreate.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		// The controller receives the Create button's own event, unchanged.
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM10:  (JTextFieldFiniteTransactionDocumentNumber.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM10(java.awt.event.KeyEvent arg1) {
		// Every key-release connEtoM helper makes this same call. The field that fired is carried
		// only inside the event.
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM11:  (JTextFieldSO_ATTACH_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM11(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM12:  (JTextFieldDOCUMENT_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM12(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM13:  (JTextFieldQUOTE_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM13(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM14:  (JTextFieldFROM_DATE.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM14(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM15:  (JTextFieldSO_MASTER_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM15(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM16:  (JTextFieldCREDIT_APPROVE_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM16(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM17:  (JTextFieldCREDIT_EXPIRE_DATE.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM17(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM18:  (JTextFieldValuePlanTransactionDocumentNumber.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM18(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM19:  (JTextFieldINVOICE_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM19(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM2:  (JRadioButtonStandingOrderTransactionDocument.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		// Radio button events reach switchOptionPanel(evt) through the selection listener, and the
		// radio button stays the event source.
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM20:  (JTextFieldINVOICE_DATE.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM20(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM21:  (JButtonModify.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM21(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM22:  (JButtonAddMore.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM22(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM23:  (JButtonPrint.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM23(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM24:  (JButtonSuperceed.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM24(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM25:  (JTextFieldMASTER_AGREEMENT_NUMBER.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM25(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM26:  (JButtonRemoveInvoices.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM26(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM27:  (JRadioButtonICAD.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM27(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM28:  (JButtonAddIcad.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM28(java.awt.event.ActionEvent arg1) {

		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM29:  (JButtonRemoveIcad.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM29(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM3:  (JRadioButtonFiniteTransactionDocument.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM30:  (JButtonOpenIcad.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM30(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM31:  (JTextFieldICADNumber.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM31(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM32:  (JButtonPIC.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM32(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM33:  (JButtonResetIcad.action.actionPerformed(java.awt.event.ActionEvent) --> ControllerCreateSupplement.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM33(java.awt.event.ActionEvent arg1) {
		try {
			getControllerCreateSupplement().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM34:  (JTextFieldCustomerNumber.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */

	private void connEtoM34(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM35:  (JTextFieldQUOTE_NUMBER.focus.focusLost(java.awt.event.FocusEvent) --> ControllerCreateSupplement.focusLost(Ljava.awt.event.FocusEvent;)V)
	 * @param arg1 java.awt.event.FocusEvent
	 */
	private void connEtoM35(java.awt.event.FocusEvent arg1) {

		try {
			// Focus loss on the quote number field is forwarded to the controller with the
			// original event.
			getControllerCreateSupplement().focusLost(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM36:  (JRadioButtonRateCard.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	public void connEtoM36(java.awt.event.ActionEvent arg1) {
		try {
			// Public, unlike most of these helpers. It runs the selection listener with the Rate
			// Card event.
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM37:  (JComboBoxDocType.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V, then setRateCard())
	 * @param arg1 java.awt.event.ActionEvent
	 */
	public void connEtoM37(java.awt.event.ActionEvent arg1) {
		try {

			// Order matters here. switchOptionPanel first empties the lists and resets the flags,
			// then setRateCard reads the combo and lays out the finite or value plan kind on top
			// of that.
			this.getSelectionListener().actionPerformed(arg1);
			setRateCard();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM38:  (JTextFieldCustomerNumber.focus.focusLost(java.awt.event.FocusEvent) --> JPanelCreateSupplement.setOptionsPanelButtons()V)
	 * @param arg1 java.awt.event.FocusEvent
	 */
	public void connEtoM38(java.awt.event.FocusEvent arg1) {
		try {
			// Leaving the customer number field recomputes the button states, including the
			// customer number length checks for Create.
			this.setOptionsPanelButtons();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM4:  (JRadioButtonFiniteCOA.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM5:  (JRadioButtonStandingOrderAttachment.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM6:  (JTextFieldSUPP_NUM.key.keyReleased(java.awt.event.KeyEvent) --> KeyAdapter.keyReleased(Ljava.awt.event.KeyEvent;)V)
	 * @param arg1 java.awt.event.KeyEvent
	 */
	private void connEtoM6(java.awt.event.KeyEvent arg1) {
		try {
			this.getKeyAdapter().keyReleased(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM7:  (JRadioButtonValuePlan.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM8:  (JRadioButtonValuePlanCOA.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionListener.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			this.getSelectionListener().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM9:  (JPanel5 --> Options.add(JPanel5, "Center"))
	 */
	private void connEtoM9() {

		try {
			// Adds the field grid at the Options panel's centre so that it fills whatever space
			// the BorderLayout gives.
			this.getOptions().add(getJPanel5(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP10SetTarget:  (JTextFieldSUPP_NUM.visible <--> JLabelSUPP_NUM.visible)
	 */
	private void connPtoP10SetTarget() {

		try {
			// Copies the field's current visibility to its label. The connPtoP helpers are
			// one-shot copies, not listeners, so they must run again after every visibility
			// change, as setDocumentType does.
			getJLabelSUPP_NUM().setVisible(
				getJTextFieldSUPP_NUM().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP11SetTarget:  (JTextFieldFiniteTransactionDocumentNumber.visible <--> JLabel2.visible)
	 */
	private void connPtoP11SetTarget() {
		try {
			getJLabel2().setVisible(
				getJTextFieldFiniteTransactionDocumentNumber()
					.isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP12SetTarget:  (JTextFieldValuePlanTransactionDocumentNumber.visible <--> JLabel9.visible)
	 */
	private void connPtoP12SetTarget() {
		try {
			getJLabel9().setVisible(
				getJTextFieldValuePlanTransactionDocumentNumber()
					.isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP13SetTarget:  (JTextFieldMASTER_AGREEMENT_NUMBER.visible <--> JLabelMASTER_AGREEMENT_NUMBER.visible)
	 */
	private void connPtoP13SetTarget() {
		try {
			getJLabelMASTER_AGREEMENT_NUMBER().setVisible(
				getJTextFieldMASTER_AGREEMENT_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP14SetTarget:  (JTextFieldINVOICE_NUMBER.visible <--> JLabelINVOICE_NUMBER.visible)
	 */
	private void connPtoP14SetTarget() {
		try {
			getJLabelINVOICE_NUMBER().setVisible(
				getJTextFieldINVOICE_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP15SetTarget:  (JTextFieldINVOICE_DATE.visible <--> JLabelINVOICE_DATE.visible)
	 */
	private void connPtoP15SetTarget() {
		try {
			getJLabelINVOICE_DATE().setVisible(
				getJTextFieldINVOICE_DATE().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP16SetTarget:  (JComboBoxMASTER_AGREEMENT_OPTIONS.visible <--> JLabelMASTER_AGREEMENT_OPTIONS.visible)
	 */
	private void connPtoP16SetTarget() {
		try {
			getJLabelMASTER_AGREEMENT_OPTIONS().setVisible(
				getJComboBoxMASTER_AGREEMENT_OPTIONS().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP17SetTarget:  (JComboBoxLanguagePreference.visible <--> JLabelLanguagePreference.visible)
	 */
	private void connPtoP17SetTarget() {
		try {
			getJLabelLanguagePreference().setVisible(
				getJComboBoxLanguagePreference().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP18SetTarget:  (JTextFieldICADNumber.visible <--> JLabel.visible)
	 */
	private void connPtoP18SetTarget() {
		try {
			getJLabel().setVisible(getJTextFieldICADNumber().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP19SetTarget:  (JTextFieldCustomerNumber.visible <--> JLabel1.visible)
	 */
	private void connPtoP19SetTarget() {

		try {
			getJLabel1().setVisible(getJTextFieldCustomerNumber().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (JPanelCreateSupplement.this <--> ControllerCreateSupplement.jPanel)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Gives the controller a reference back to this panel.
			getControllerCreateSupplement().setJPanel(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP20SetTarget:  (JComboBoxDocType.visible <--> JLabelAgreementType.visible)
	 */
	private void connPtoP20SetTarget() {

		try {
			// The document type label follows the combo. setRateCard and the rate card branch of
			// switchOptionPanel also set both of them visible directly.
			getJLabelAgreementType().setVisible(
				getJComboBoxDocType().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (DataModelCreateSupplement <--> ControllerCreateSupplement.dataModel)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Passes this panel's model instance to the controller's setDataModel. setDocumentType
			// repeats this call each time it runs.
			getControllerCreateSupplement().setDataModel(
				getDataModelCreateSupplement());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP3SetTarget:  (JTextFieldSO_ATTACH_NUMBER.visible <--> JLabelSO_ATTACH_NUMBER.visible)
	 */
	private void connPtoP3SetTarget() {
		try {
			getJLabelSO_ATTACH_NUMBER().setVisible(
				getJTextFieldSO_ATTACH_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP4SetTarget:  (JComboBoxEQUIP_SOURCE.visible <--> JLabelEQUIP_SOURCE.visible)
	 */
	private void connPtoP4SetTarget() {
		try {
			getJLabelEQUIP_SOURCE().setVisible(
				getJComboBoxEQUIP_SOURCE().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP5SetTarget:  (JTextFieldQUOTE_NUMBER.visible <--> JLabel5.visible)
	 */
	private void connPtoP5SetTarget() {
		try {
			getJLabel5().setVisible(getJTextFieldQUOTE_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP6SetTarget:  (JTextFieldFROM_DATE.visible <--> JLabelFROM_DATE.visible)
	 */
	private void connPtoP6SetTarget() {
		try {
			getJLabelFROM_DATE().setVisible(
				getJTextFieldFROM_DATE().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP7SetTarget:  (JTextFieldSO_MASTER_NUMBER.visible <--> JLabelSO_MASTER_NUMBER.visible)
	 */
	private void connPtoP7SetTarget() {
		try {
			getJLabelSO_MASTER_NUMBER().setVisible(
				getJTextFieldSO_MASTER_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP8SetTarget:  (JTextFieldCREDIT_APPROVE_NUMBER.visible <--> JLabelCREDIT_APPROVE_NUMBER.visible)
	 */
	private void connPtoP8SetTarget() {
		try {
			getJLabelCREDIT_APPROVE_NUMBER().setVisible(
				getJTextFieldCREDIT_APPROVE_NUMBER().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP9SetTarget:  (JTextFieldCREDIT_EXPIRE_DATE.visible <--> JLabelCREDIT_EXPIRE_DATE.visible)
	 */
	private void connPtoP9SetTarget() {
		try {
			getJLabelCREDIT_EXPIRE_DATE().setVisible(
				getJTextFieldCREDIT_EXPIRE_DATE().isVisible());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void disableButtons() {
		// Starting state for a newly laid out kind: all command buttons disabled, the document
		// number editable and the master agreement number locked. setOptionsPanelButtons later
		// enables what the entered data allows.
		this.getJButtonModify().setEnabled(false);
		this.getJButtonPrint().setEnabled(false);
		this.getJButtonSuperceed().setEnabled(false);
		this.getJButtonCreate().setEnabled(false);
		this.getJButtonOpenIcad().setEnabled(false);
		this.getJButtonAddMore().setEnabled(false);
		this.getJButtonRemoveInvoices().setEnabled(false);
		this.getJButtonAddIcad().setEnabled(false);
		this.getJButtonRemoveIcad().setEnabled(false);
		this.getJButtonPIC().setEnabled(false);
		this.getJButtonResetIcad().setEnabled(false);
		this.getJTextFieldDOCUMENT_NUMBER().setEditable(true);
		this.getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(false);

	}
	/**
	 * Copies RATE_CARD from aDMCS into this panel's model, then sets up the customer number field.
	 * RATE_CARD "Y" enables it and selects ICA as the master agreement option, and any other value
	 * disables and empties it. The static flag then forces it enabled with width 6, otherwise the
	 * width is 8. Example: RATE_CARD "N" with the flag false leaves the field disabled, empty and
	 * 8 wide, with the master agreement combo enabled.
	 */
	public void enableOrDisableCustomerNumberField(
		DataModelCreateSupplement aDMCS) {

		DataModelCreateSupplement aDataModelCreateSupplement =
			this.getDataModelCreateSupplement();

		boolean enabled = true;

		// Every caller in this class passes getDataModelCreateSupplement(), so this line copies
		// the value onto the same object.
		aDataModelCreateSupplement.setRATE_CARD(aDMCS.getRATE_CARD());

		if (aDataModelCreateSupplement.getRATE_CARD().equals("Y")) {

			enabled = true;
			this.getJComboBoxMASTER_AGREEMENT_OPTIONS().setSelectedItem(
				"ICA");

		} else {
			enabled = false;
			this.getJTextFieldCustomerNumber().setText("");
		}
		if (DataModel.RATESCARDTYPEDOC) {
			enabled = true;
			// Reads the field directly instead of through its getter, so it relies on the
			// component having been built during initialize.
			ivjJTextFieldCustomerNumber.setFieldWidth(6);
		} else {

			ivjJTextFieldCustomerNumber.setFieldWidth(8);
		}
		this.getJTextFieldCustomerNumber().setEnabled(enabled);
		this.getJTextFieldCustomerNumber().setEditable(enabled);
		// The combo is enabled exactly when the customer field is not, so only one of the two can
		// be edited at a time.
		this.getJComboBoxMASTER_AGREEMENT_OPTIONS().setEnabled((!enabled));

	}

	public void focusGained(FocusEvent e) {
	}

	/**
	 * Only the quote number and customer number fields register this panel for focus events. Quote
	 * number loss goes to the controller, and customer number loss refreshes the buttons.
	 */
	public void focusLost(FocusEvent e) {
		if (e.getSource() == getJTextFieldQUOTE_NUMBER())
			connEtoM35(e);
		if (e.getSource() == getJTextFieldCustomerNumber())
			connEtoM38(e);
	}
	/**
	 * Method to put data from gui into the data model.
	 * @param aDataModel DataModel
	 */
	public void fromGUI(DataModel aDataModel) {
		// After the superclass pass, the document kind and the language are written; neither has
		// an entry in getComponentList.
		super.fromGUI(aDataModel);
		((DataModelCreateSupplement) aDataModel).setDOCUMENT_TYPE(docType);

		DataModelCreateSupplement aDataModelCreateSupplement =
			(DataModelCreateSupplement) aDataModel;

		// Any selection other than FRENCH, ENGLISH included, is stored as "E". toGUI maps "F" back
		// to FRENCH and anything else to ENGLISH.
		if (getJComboBoxLanguagePreference().getSelectedItem().equals(
			"FRENCH")) {
			aDataModelCreateSupplement.setLANG_PREF("F");
		} else {
			aDataModelCreateSupplement.setLANG_PREF("E");
		}
	}
	/**
	 * Returns the GUI components, indexed like the columns of the data model.
	 */
	public JComponent[] getComponentList() {

		// Built once and cached in the inherited componentList. Each component is stored at the
		// index of its model column, which keeps the array aligned with the model's columns.
		// Indices with no component here stay null.
		if (componentList == null) {
			componentList =
				new JComponent[DataModelCreateSupplement.TABLECOLUMNCOUNT];

			componentList[DataModelCreateSupplement.DOCUMENT_NUMBER] =
				getJTextFieldDOCUMENT_NUMBER();

			componentList[DataModelCreateSupplement.CREDIT_APPROVE_NUMBER] =
				getJTextFieldCREDIT_APPROVE_NUMBER();

			componentList[DataModelCreateSupplement.CREDIT_EXPIRE_DATE] =
				getJTextFieldCREDIT_EXPIRE_DATE();

			componentList[DataModelCreateSupplement.FINITETRANSACTIONDOCNUM] =
				getJTextFieldFiniteTransactionDocumentNumber();

			componentList[DataModelCreateSupplement.FROM_DATE] =
				getJTextFieldFROM_DATE();

			componentList[DataModelCreateSupplement.QUOTE_NUMBER] =
				getJTextFieldQUOTE_NUMBER();

			componentList[DataModelCreateSupplement.SO_ATTACH_NUMBER] =
				getJTextFieldSO_ATTACH_NUMBER();

			componentList[DataModelCreateSupplement.SO_MASTER_NUMBER] =
				getJTextFieldSO_MASTER_NUMBER();

			componentList[DataModelCreateSupplement.SUPP_NUM] =
				getJTextFieldSUPP_NUM();

			componentList[DataModelCreateSupplement.VALUEPLANDOCNUM] =
				getJTextFieldValuePlanTransactionDocumentNumber();

			componentList[DataModelCreateSupplement.EQUIP_SOURCE] =
				getJComboBoxEQUIP_SOURCE();

			componentList[DataModelCreateSupplement.ICAD_NUMBER] =
				getJTextFieldICADNumber();

			componentList[DataModelCreateSupplement.INVOICE_NUMBER] =
				getJTextFieldINVOICE_NUMBER();

			componentList[DataModelCreateSupplement.INVOICE_DATE] =
				getJTextFieldINVOICE_DATE();
			componentList[DataModelCreateSupplement
				.MASTER_AGREEMENT_OPTIONS] =
				getJComboBoxMASTER_AGREEMENT_OPTIONS();

			componentList[DataModelCreateSupplement.MASTER_AGREEMENT_NUMBER] =
				getJTextFieldMASTER_AGREEMENT_NUMBER();

			componentList[DataModelCreateSupplement.CUST_NUM] = getJTextFieldCustomerNumber();
		}
		return componentList;
	}
	/**
	 * Return the ControllerCreateSupplement property value.
	 * @return ControllerCreateSupplement
	 */

	public ControllerCreateSupplement getControllerCreateSupplement() {
		// Created lazily and public, so callers outside this panel reach the same controller that
		// initConnections wired.
		if (ivjControllerCreateSupplement == null) {
			try {
				ivjControllerCreateSupplement = new ControllerCreateSupplement();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjControllerCreateSupplement;
	}
	/**
	 * Return the DataModelCreateSupplement property value.
	 * @return DataModelCreateSupplement
	 */
	private DataModelCreateSupplement getDataModelCreateSupplement() {
		// Created lazily. Every read of the invoice and ICAD lists, RATE_CARD and the last numbers
		// goes through this one instance.
		if (ivjDataModelCreateSupplement == null) {
			try {
				ivjDataModelCreateSupplement =
					new DataModelCreateSupplement();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataModelCreateSupplement;
	}
	/**
	 * Return the JButtonAddIcad property value.
	 * @return JButton
	 */
	private JButton getJButtonAddIcad() {
		if (ivjJButtonAddIcad == null) {
			try {
				// Enabled only while the ICAD field holds text. The click itself is handled by the
				// controller.
				ivjJButtonAddIcad = new JButton();
				ivjJButtonAddIcad.setName("JButtonAddIcad");
				ivjJButtonAddIcad.setMnemonic('I');
				ivjJButtonAddIcad.setText("Add ICAD");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAddIcad;
	}
	/**
	 * Return the JButtonAddMore property value.
	 * @return JButton
	 */
	private JButton getJButtonAddMore() {
		if (ivjJButtonAddMore == null) {
			try {
				// Labelled Add Invoice. It is enabled only while the invoice number field holds
				// text, and its click goes to the controller.
				ivjJButtonAddMore = new JButton();
				ivjJButtonAddMore.setName("JButtonAddMore");
				ivjJButtonAddMore.setMnemonic('A');
				ivjJButtonAddMore.setText("Add Invoice");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAddMore;
	}
	/**
	 * Return the JButtonCreate property value.
	 * @return JButton
	 */
	private JButton getJButtonCreate() {
		if (ivjJButtonCreate == null) {
			try {
				// setDocumentType disables it, and each kind's block in setOptionsPanelButtons
				// then decides whether it is enabled.
				ivjJButtonCreate = new JButton();
				ivjJButtonCreate.setName("JButtonCreate");
				ivjJButtonCreate.setSelected(true);
				ivjJButtonCreate.setAlignmentX(
					(float) 0.000000000000000e+000);
				ivjJButtonCreate.setMnemonic('C');
				ivjJButtonCreate.setText("Create");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCreate;
	}
	/**
	 * Return the JButtonModify property value.
	 * @return JButton
	 */
	private JButton getJButtonModify() {
		if (ivjJButtonModify == null) {
			try {
				// Modify, Print and Supersede are enabled only while a document number is entered.
				ivjJButtonModify = new JButton();
				ivjJButtonModify.setName("JButtonModify");
				ivjJButtonModify.setMnemonic('M');
				ivjJButtonModify.setText("Modify");
				ivjJButtonModify.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonModify;
	}
	/**
	 * Return the JButtonOpenIcad property value.
	 * @return JButton
	 */
	private JButton getJButtonOpenIcad() {
		if (ivjJButtonOpenIcad == null) {
			try {
				// Shown only for the ICAD kind, and enabled only by the ICAD rules.
				ivjJButtonOpenIcad = new JButton();
				ivjJButtonOpenIcad.setName("JButtonOpenIcad");
				ivjJButtonOpenIcad.setSelected(true);
				ivjJButtonOpenIcad.setAlignmentX(
					(float) 0.000000000000000e+000);
				ivjJButtonOpenIcad.setMnemonic('O');
				ivjJButtonOpenIcad.setText("Open");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOpenIcad;
	}
	/**
	 * Return the JButtonPIC property value.
	 * @return JButton
	 */
	private JButton getJButtonPIC() {
		if (ivjJButtonPIC == null) {
			try {
				// Shown for the two COA kinds. The PIC rules in setOptionsPanelButtons enable it.
				ivjJButtonPIC = new JButton();
				ivjJButtonPIC.setName("JButtonPIC");
				ivjJButtonPIC.setText("PIC");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonPIC;
	}
	/**
	 * Return the JButtonPrint property value.
	 * @return JButton
	 */
	private JButton getJButtonPrint() {
		if (ivjJButtonPrint == null) {
			try {
				ivjJButtonPrint = new JButton();
				ivjJButtonPrint.setName("JButtonPrint");
				ivjJButtonPrint.setMnemonic('P');
				ivjJButtonPrint.setText("Print");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonPrint;
	}
	/**
	 * Return the JButtonRemoveIcad property value.
	 * @return JButton
	 */
	private JButton getJButtonRemoveIcad() {
		if (ivjJButtonRemoveIcad == null) {
			try {
				// Enabled while ICADs have been added and no document number is entered.
				ivjJButtonRemoveIcad = new JButton();
				ivjJButtonRemoveIcad.setName("JButtonRemoveIcad");
				ivjJButtonRemoveIcad.setMnemonic('D');
				ivjJButtonRemoveIcad.setText("Remove ICAD");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonRemoveIcad;
	}
	/**
	 * Return the JButtonRemoveInvoices property value.
	 * @return JButton
	 */
	private JButton getJButtonRemoveInvoices() {
		if (ivjJButtonRemoveInvoices == null) {
			try {
				// Enabled while invoices have been added and no document number is entered.
				ivjJButtonRemoveInvoices = new JButton();
				ivjJButtonRemoveInvoices.setName("JButtonRemoveInvoices");
				ivjJButtonRemoveInvoices.setMnemonic('R');
				ivjJButtonRemoveInvoices.setText("Remove Invoice");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonRemoveInvoices;
	}
	/**
	 * Return the JButtonResetIcad property value.
	 * @return JButton
	 */
	private JButton getJButtonResetIcad() {
		if (ivjJButtonResetIcad == null) {
			try {
				// setDocumentType never hides this button, but only the ICAD rules ever enable it.
				ivjJButtonResetIcad = new JButton();
				ivjJButtonResetIcad.setName("JButtonResetIcad");
				ivjJButtonResetIcad.setMnemonic('R');
				ivjJButtonResetIcad.setText("Reset");
				// The command equals the button text, which is also what JButton would use by
				// default.
				ivjJButtonResetIcad.setActionCommand("Reset");
				ivjJButtonResetIcad.setSelected(true);
				ivjJButtonResetIcad.setAlignmentX(
					(float) 0.000000000000000e+000);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonResetIcad;
	}
	/**
	 * Return the JButtonSuperceed property value.
	 * @return JButton
	 */
	private JButton getJButtonSuperceed() {
		if (ivjJButtonSuperceed == null) {
			try {
				ivjJButtonSuperceed = new JButton();
				ivjJButtonSuperceed.setName("JButtonSuperceed");
				ivjJButtonSuperceed.setMnemonic('S');
				ivjJButtonSuperceed.setText("Supersede");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonSuperceed;
	}
	/**
	 * Return the JComboBoxDocumentType property value.
	 * @return JComboBoxAgreementType
	 */
	private JComboBoxAgreementType getJComboBoxDocType() {
		if (ivjJComboBoxDocType == null) {
			try {
				// Shown only by the rate card flows. setRateCard acts when its selected item
				// equals ICA or Value Plan.
				ivjJComboBoxDocType = new JComboBoxAgreementType();
				ivjJComboBoxDocType.setName("JComboBoxDocumentType");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxDocType;
	}
	/**
	 * Return the JComboBoxEQUIP_SOURCE property value.
	 * @return JComboBoxEquipmentSource
	 */
	private JComboBoxEquipmentSource getJComboBoxEQUIP_SOURCE() {
		if (ivjJComboBoxEQUIP_SOURCE == null) {
			try {
				// Its DL or IB selection decides the standing order Create rule and whether
				// invoices and ICADs can be entered.
				ivjJComboBoxEQUIP_SOURCE = new JComboBoxEquipmentSource();
				ivjJComboBoxEQUIP_SOURCE.setName("JComboBoxEQUIP_SOURCE");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxEQUIP_SOURCE;
	}
	/**
	 * Return the JComboBoxLanguagePreference property value.
	 * @return JComboBoxLanguageOption
	 */
	private JComboBoxLanguageOption getJComboBoxLanguagePreference() {
		if (ivjJComboBoxLanguagePreference == null) {
			try {
				// fromGUI reads it and toGUI sets it. It is hidden for the ICAD kind.
				ivjJComboBoxLanguagePreference =
					new JComboBoxLanguageOption();
				ivjJComboBoxLanguagePreference.setName(
					"JComboBoxLanguagePreference");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLanguagePreference;
	}
	/**
	 * Return the JComboBoxMASTER_AGREEMENT_OPTIONS property value.
	 * @return JComboBoxMasterAgreementOptions
	 */
	private JComboBoxMasterAgreementOptions
		getJComboBoxMASTER_AGREEMENT_OPTIONS() {
		if (ivjJComboBoxMASTER_AGREEMENT_OPTIONS == null) {
			try {
				ivjJComboBoxMASTER_AGREEMENT_OPTIONS =
					new JComboBoxMasterAgreementOptions();
				ivjJComboBoxMASTER_AGREEMENT_OPTIONS.setName(
					"JComboBoxMASTER_AGREEMENT_OPTIONS");
				// Selects the first option before initConnections attaches this panel as a
				// listener, so this initial choice causes no refresh.
				ivjJComboBoxMASTER_AGREEMENT_OPTIONS.setSelectedIndex(0);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxMASTER_AGREEMENT_OPTIONS;
	}
	/**
	 * Return the JLabel property value.
	 * @return JLabel
	 */
	private JLabel getJLabel() {
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				// Label of the ICAD number field. connPtoP18SetTarget copies that field's
				// visibility to it.
				ivjJLabel.setText("Invoice Configuration Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}
	/**
	 * Return the JLabel1 property value.
	 * @return JLabel
	 */
	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Customer Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}
	/**
	 * Return the JLabel2 property value.
	 * @return JLabel
	 */
	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Finite Transaction Document Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}
	/**
	 * Return the JLabel5 property value.
	 * @return JLabel
	 */
	private JLabel getJLabel5() {
		if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setText("Quote Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
	}
	/**
	 * Return the JLabel9 property value.
	 * @return JLabel
	 */
	private JLabel getJLabel9() {
		if (ivjJLabel9 == null) {
			try {
				ivjJLabel9 = new JLabel();
				ivjJLabel9.setName("JLabel9");
				ivjJLabel9.setText(
					"Value Plan Transaction Document Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel9;
	}
	/**
	 * Return the JLabelAgreementType property value.
	 * @return JLabel
	 */
	private JLabel getJLabelAgreementType() {
		if (ivjJLabelAgreementType == null) {
			try {
				ivjJLabelAgreementType = new JLabel();
				ivjJLabelAgreementType.setName("JLabelAgreementType");
				ivjJLabelAgreementType.setText("Document Type");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelAgreementType;
	}
	/**
	 * Return the JLabelCREDIT_APPROVE_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelCREDIT_APPROVE_NUMBER() {
		if (ivjJLabelCREDIT_APPROVE_NUMBER == null) {
			try {
				ivjJLabelCREDIT_APPROVE_NUMBER = new JLabel();
				ivjJLabelCREDIT_APPROVE_NUMBER.setName(
					"JLabelCREDIT_APPROVE_NUMBER");
				ivjJLabelCREDIT_APPROVE_NUMBER.setText(
					"Credit Approval Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelCREDIT_APPROVE_NUMBER;
	}
	/**
	 * Return the JLabelCREDIT_EXPIRE_DATE property value.
	 * @return JLabel
	 */
	private JLabel getJLabelCREDIT_EXPIRE_DATE() {
		if (ivjJLabelCREDIT_EXPIRE_DATE == null) {
			try {
				ivjJLabelCREDIT_EXPIRE_DATE = new JLabel();
				ivjJLabelCREDIT_EXPIRE_DATE.setName(
					"JLabelCREDIT_EXPIRE_DATE");
				ivjJLabelCREDIT_EXPIRE_DATE.setText(
					"Credit Expiration Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelCREDIT_EXPIRE_DATE;
	}
	/**
	 * Return the JLabelDOCUMENT_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelDOCUMENT_NUMBER() {
		if (ivjJLabelDOCUMENT_NUMBER == null) {
			try {
				ivjJLabelDOCUMENT_NUMBER = new JLabel();
				ivjJLabelDOCUMENT_NUMBER.setName(
					"JLabelDOCUMENT_NUMBER");
				ivjJLabelDOCUMENT_NUMBER.setText("Document Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelDOCUMENT_NUMBER;
	}
	/**
	 * Return the JLabelEQUIP_SOURCE property value.
	 * @return JLabel
	 */
	private JLabel getJLabelEQUIP_SOURCE() {
		if (ivjJLabelEQUIP_SOURCE == null) {
			try {
				ivjJLabelEQUIP_SOURCE = new JLabel();
				ivjJLabelEQUIP_SOURCE.setName("JLabelEQUIP_SOURCE");
				ivjJLabelEQUIP_SOURCE.setText("Equipment Source");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelEQUIP_SOURCE;
	}
	/**
	 * Return the JLabelFROM_DATE property value.
	 * @return JLabel
	 */
	private JLabel getJLabelFROM_DATE() {
		if (ivjJLabelFROM_DATE == null) {
			try {
				ivjJLabelFROM_DATE = new JLabel();
				ivjJLabelFROM_DATE.setName("JLabelFROM_DATE");
				ivjJLabelFROM_DATE.setText("From Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelFROM_DATE;
	}
	/**
	 * Return the JLabelINVOICE_DATE property value.
	 * @return JLabel
	 */
	private JLabel getJLabelINVOICE_DATE() {
		if (ivjJLabelINVOICE_DATE == null) {
			try {
				ivjJLabelINVOICE_DATE = new JLabel();
				ivjJLabelINVOICE_DATE.setName("JLabelINVOICE_DATE");
				ivjJLabelINVOICE_DATE.setText("Invoice Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelINVOICE_DATE;
	}
	/**
	 * Return the JLabelINVOICE_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelINVOICE_NUMBER() {
		if (ivjJLabelINVOICE_NUMBER == null) {
			try {
				ivjJLabelINVOICE_NUMBER = new JLabel();
				ivjJLabelINVOICE_NUMBER.setName("JLabelINVOICE_NUMBER");
				ivjJLabelINVOICE_NUMBER.setText("Invoice Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelINVOICE_NUMBER;
	}
	/**
	 * Return the JLabelLanguagePreference property value.
	 * @return JLabel
	 */
	private JLabel getJLabelLanguagePreference() {
		if (ivjJLabelLanguagePreference == null) {
			try {
				ivjJLabelLanguagePreference = new JLabel();
				ivjJLabelLanguagePreference.setName(
					"JLabelLanguagePreference");
				ivjJLabelLanguagePreference.setText(
					"Language Preference");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelLanguagePreference;
	}
	/**
	 * Return the JLabelMASTER_AGREEMENT_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelMASTER_AGREEMENT_NUMBER() {
		if (ivjJLabelMASTER_AGREEMENT_NUMBER == null) {
			try {
				ivjJLabelMASTER_AGREEMENT_NUMBER = new JLabel();
				ivjJLabelMASTER_AGREEMENT_NUMBER.setName(
					"JLabelMASTER_AGREEMENT_NUMBER");
				ivjJLabelMASTER_AGREEMENT_NUMBER.setText(
					"Master Agreement Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelMASTER_AGREEMENT_NUMBER;
	}
	/**
	 * Return the JLabelMASTER_AGREEMENT_OPTIONS property value.
	 * @return JLabel
	 */
	private JLabel getJLabelMASTER_AGREEMENT_OPTIONS() {
		if (ivjJLabelMASTER_AGREEMENT_OPTIONS == null) {
			try {
				ivjJLabelMASTER_AGREEMENT_OPTIONS = new JLabel();
				ivjJLabelMASTER_AGREEMENT_OPTIONS.setName(
					"JLabelMASTER_AGREEMENT_OPTIONS");
				ivjJLabelMASTER_AGREEMENT_OPTIONS.setText(
					"Master Agreement Options");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelMASTER_AGREEMENT_OPTIONS;
	}
	/**
	 * Return the JLabelSO_ATTACH_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelSO_ATTACH_NUMBER() {
		if (ivjJLabelSO_ATTACH_NUMBER == null) {
			try {
				ivjJLabelSO_ATTACH_NUMBER = new JLabel();
				ivjJLabelSO_ATTACH_NUMBER.setName(
					"JLabelSO_ATTACH_NUMBER");
				ivjJLabelSO_ATTACH_NUMBER.setText(
					"Standing Order Attachment Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelSO_ATTACH_NUMBER;
	}
	/**
	 * Return the JLabelSO_MASTER_NUMBER property value.
	 * @return JLabel
	 */
	private JLabel getJLabelSO_MASTER_NUMBER() {
		if (ivjJLabelSO_MASTER_NUMBER == null) {
			try {
				ivjJLabelSO_MASTER_NUMBER = new JLabel();
				ivjJLabelSO_MASTER_NUMBER.setName(
					"JLabelSO_MASTER_NUMBER");
				ivjJLabelSO_MASTER_NUMBER.setText(
					"Standing Order Master Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelSO_MASTER_NUMBER;
	}
	/**
	 * Return the JLabelSUPP_NUM property value.
	 * @return JLabel
	 */
	private JLabel getJLabelSUPP_NUM() {
		if (ivjJLabelSUPP_NUM == null) {
			try {
				ivjJLabelSUPP_NUM = new JLabel();
				ivjJLabelSUPP_NUM.setName("JLabelSUPP_NUM");
				ivjJLabelSUPP_NUM.setText("Supp #");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabelSUPP_NUM;
	}
	/**
	 * Return the JPanel property value.
	 * @return JPanel
	 */
	private JPanel getJPanel() {
		if (ivjJPanel == null) {
			try {
				ivjJPanel = new JPanel();
				ivjJPanel.setName("JPanel");
				// PIC, Create, Open and Reset in one FlowLayout row, placed in the bottom-right
				// cell of JPanel2.
				ivjJPanel.setLayout(new java.awt.FlowLayout());
				getJPanel().add(
					getJButtonPIC(),
					getJButtonPIC().getName());
				ivjJPanel.add(getJButtonCreate());
				getJPanel().add(
					getJButtonOpenIcad(),
					getJButtonOpenIcad().getName());
				getJPanel().add(
					getJButtonResetIcad(),
					getJButtonResetIcad().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel;
	}
	/**
	 * Return the JPanel1 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setBorder(
					new javax.swing.border.EtchedBorder());
				// Stacks the eight kind radio buttons in column 0, rows 0 to 7. Top to bottom they
				// are Finite Transaction Document, Finite COA, Standing Order Attachment, Standing
				// Order Transaction Document, Value Plan, Value Plan COA, Invoice Configuration
				// and Rate Card. The order in which they are added below differs from this row
				// order.
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints
					constraintsJRadioButtonStandingOrderTransactionDocument =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonStandingOrderTransactionDocument
					.gridx = 0;
				constraintsJRadioButtonStandingOrderTransactionDocument
					.gridy = 3;
				constraintsJRadioButtonStandingOrderTransactionDocument
					.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonStandingOrderTransactionDocument
					.insets =
					new Insets(4, 4, 4, 4);

				getJPanel1().add(
					getJRadioButtonStandingOrderTransactionDocument(),
					constraintsJRadioButtonStandingOrderTransactionDocument);

				java.awt.GridBagConstraints
					constraintsJRadioButtonFiniteTransactionDocument =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonFiniteTransactionDocument.gridx =
					0;
				constraintsJRadioButtonFiniteTransactionDocument.gridy =
					0;
				constraintsJRadioButtonFiniteTransactionDocument.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonFiniteTransactionDocument.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonFiniteTransactionDocument(),
					constraintsJRadioButtonFiniteTransactionDocument);

				java.awt.GridBagConstraints
					constraintsJRadioButtonFiniteCOA =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonFiniteCOA.gridx = 0;
				constraintsJRadioButtonFiniteCOA.gridy = 1;
				constraintsJRadioButtonFiniteCOA.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonFiniteCOA.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonFiniteCOA(),
					constraintsJRadioButtonFiniteCOA);

				java.awt.GridBagConstraints
					constraintsJRadioButtonStandingOrderAttachment =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonStandingOrderAttachment.gridx =
					0;
				constraintsJRadioButtonStandingOrderAttachment.gridy =
					2;
				constraintsJRadioButtonStandingOrderAttachment.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonStandingOrderAttachment.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonStandingOrderAttachment(),
					constraintsJRadioButtonStandingOrderAttachment);

				java.awt.GridBagConstraints
					constraintsJRadioButtonValuePlan =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonValuePlan.gridx = 0;
				constraintsJRadioButtonValuePlan.gridy = 4;
				constraintsJRadioButtonValuePlan.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonValuePlan.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonValuePlan(),
					constraintsJRadioButtonValuePlan);
				java.awt.GridBagConstraints
					constraintsJRadioButtonValuePlanCOA =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonValuePlanCOA.gridx = 0;
				constraintsJRadioButtonValuePlanCOA.gridy = 5;
				constraintsJRadioButtonValuePlanCOA.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonValuePlanCOA.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonValuePlanCOA(),
					constraintsJRadioButtonValuePlanCOA);

				java.awt.GridBagConstraints constraintsJRadioButtonICAD =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonICAD.gridx = 0;
				constraintsJRadioButtonICAD.gridy = 6;
				constraintsJRadioButtonICAD.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonICAD.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonICAD(),
					constraintsJRadioButtonICAD);

				java.awt.GridBagConstraints
					constraintsJRadioButtonRateCard =
					new java.awt.GridBagConstraints();
				constraintsJRadioButtonRateCard.gridx = 0;
				constraintsJRadioButtonRateCard.gridy = 7;
				constraintsJRadioButtonRateCard.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJRadioButtonRateCard.insets =
					new Insets(4, 4, 4, 4);
				getJPanel1().add(
					getJRadioButtonRateCard(),
					constraintsJRadioButtonRateCard);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * Return the JPanel2 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				// Two-column grid. The left column holds the radio buttons above JPanel3, which
				// has the document number with Modify, Print and Supersede. The right column holds
				// the Options field area above the invoice/ICAD button row and the PIC/Create row.
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());
				ivjJPanel2.setMinimumSize(
					new java.awt.Dimension(510, 192));

				java.awt.GridBagConstraints constraintsJPanel1 =
					new java.awt.GridBagConstraints();
				constraintsJPanel1.gridx = 0;
				constraintsJPanel1.gridy = 0;
				constraintsJPanel1.fill =
					java
						.awt
						.GridBagConstraints
						.BOTH;
				constraintsJPanel1.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJPanel1.insets =
					new Insets(4, 4, 4, 4);
				getJPanel2().add(getJPanel1(), constraintsJPanel1);

				java.awt.GridBagConstraints constraintsOptions =
					new java.awt.GridBagConstraints();
				constraintsOptions.gridx = 1;
				constraintsOptions.gridy = 0;
				constraintsOptions.fill =
					java
						.awt
						.GridBagConstraints
						.BOTH;
				constraintsOptions.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				// Only the Options column takes extra width, so widening the panel widens the
				// field area.
				constraintsOptions.weightx = 1.0;
				constraintsOptions.insets =
					new Insets(4, 4, 4, 4);
				getJPanel2().add(getOptions(), constraintsOptions);

				java.awt.GridBagConstraints constraintsJPanel3 =
					new java.awt.GridBagConstraints();
				constraintsJPanel3.gridx = 0;
				constraintsJPanel3.gridy = 1;
				// Spans two rows so the document number block sits beside both button rows on the
				// right.
				constraintsJPanel3.gridheight = 2;
				constraintsJPanel3.fill =
					java
						.awt
						.GridBagConstraints
						.BOTH;
				constraintsJPanel3.insets =
					new Insets(4, 4, 4, 4);
				getJPanel2().add(getJPanel3(), constraintsJPanel3);

				java.awt.GridBagConstraints constraintsJPanel6 =
					new java.awt.GridBagConstraints();
				constraintsJPanel6.gridx = 1;
				constraintsJPanel6.gridy = 1;
				constraintsJPanel6.fill =
					java
						.awt
						.GridBagConstraints
						.BOTH;
				constraintsJPanel6.anchor =
					java
						.awt
						.GridBagConstraints
						.SOUTH;
				constraintsJPanel6.insets =
					new Insets(4, 4, 4, 4);
				getJPanel2().add(getJPanel6(), constraintsJPanel6);

				java.awt.GridBagConstraints constraintsJPanel =
					new java.awt.GridBagConstraints();
				constraintsJPanel.gridx = 1;
				constraintsJPanel.gridy = 2;
				constraintsJPanel.fill =
					java
						.awt
						.GridBagConstraints
						.BOTH;
				constraintsJPanel.anchor =
					java
						.awt
						.GridBagConstraints
						.SOUTH;
				constraintsJPanel.insets =
					new Insets(4, 4, 4, 4);
				getJPanel2().add(getJPanel(), constraintsJPanel);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
	/**
	 * Return the JPanel3 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel3() {
		if (ivjJPanel3 == null) {
			try {
				ivjJPanel3 = new JPanel();
				ivjJPanel3.setName("JPanel3");
				ivjJPanel3.setBorder(new EtchedBorder());
				// Document number label and field in the first row, with the Modify, Print and
				// Supersede row spanning both columns underneath.
				ivjJPanel3.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints
					constraintsJLabelDOCUMENT_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelDOCUMENT_NUMBER.gridx = 0;
				constraintsJLabelDOCUMENT_NUMBER.gridy = 0;
				constraintsJLabelDOCUMENT_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelDOCUMENT_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel3().add(
					getJLabelDOCUMENT_NUMBER(),
					constraintsJLabelDOCUMENT_NUMBER);

				java.awt.GridBagConstraints
					constraintsJTextFieldDOCUMENT_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldDOCUMENT_NUMBER.gridx = 1;
				constraintsJTextFieldDOCUMENT_NUMBER.gridy = 0;
				constraintsJTextFieldDOCUMENT_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldDOCUMENT_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel3().add(
					getJTextFieldDOCUMENT_NUMBER(),
					constraintsJTextFieldDOCUMENT_NUMBER);

				java.awt.GridBagConstraints constraintsJPanel4 =
					new java.awt.GridBagConstraints();
				constraintsJPanel4.gridx = 0;
				constraintsJPanel4.gridy = 1;
				constraintsJPanel4.gridwidth = 2;
				constraintsJPanel4.insets =
					new Insets(4, 4, 4, 4);
				getJPanel3().add(getJPanel4(), constraintsJPanel4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel3;
	}
	/**
	 * Return the JPanel4 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel4() {
		if (ivjJPanel4 == null) {
			try {
				ivjJPanel4 = new JPanel();
				ivjJPanel4.setName("JPanel4");
				ivjJPanel4.setLayout(new java.awt.FlowLayout());
				getJPanel4().add(
					getJButtonModify(),
					getJButtonModify().getName());
				getJPanel4().add(
					getJButtonPrint(),
					getJButtonPrint().getName());
				getJPanel4().add(
					getJButtonSuperceed(),
					getJButtonSuperceed().getName());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel4;
	}
	/**
	 * Return the JPanel5 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel5() {
		if (ivjJPanel5 == null) {
			try {
				ivjJPanel5 = new JPanel();
				ivjJPanel5.setName("JPanel5");
				// Label and field grid holding every kind's fields at once. setDocumentType only
				// toggles visibility, and GridBagLayout skips invisible components when it lays
				// out, so each kind shows only its own rows.
				ivjJPanel5.setLayout(new java.awt.GridBagLayout());
				// These absolute bounds do not last: the panel sits at a BorderLayout centre,
				// which sets its bounds again whenever it lays out.
				ivjJPanel5.setBounds(19, 643, 397, 598);

				java.awt.GridBagConstraints
					constraintsJLabelSO_ATTACH_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelSO_ATTACH_NUMBER.gridx = 0;
				constraintsJLabelSO_ATTACH_NUMBER.gridy = 0;
				constraintsJLabelSO_ATTACH_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelSO_ATTACH_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelSO_ATTACH_NUMBER(),
					constraintsJLabelSO_ATTACH_NUMBER);

				java.awt.GridBagConstraints
					constraintsJTextFieldSO_ATTACH_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldSO_ATTACH_NUMBER.gridx = 1;
				constraintsJTextFieldSO_ATTACH_NUMBER.gridy = 0;
				constraintsJTextFieldSO_ATTACH_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldSO_ATTACH_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldSO_ATTACH_NUMBER(),
					constraintsJTextFieldSO_ATTACH_NUMBER);

				java.awt.GridBagConstraints
					constraintsJLabelEQUIP_SOURCE =
					new java.awt.GridBagConstraints();
				constraintsJLabelEQUIP_SOURCE.gridx = 0;
				constraintsJLabelEQUIP_SOURCE.gridy = 1;
				constraintsJLabelEQUIP_SOURCE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelEQUIP_SOURCE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelEQUIP_SOURCE(),
					constraintsJLabelEQUIP_SOURCE);

				java.awt.GridBagConstraints
					constraintsJComboBoxEQUIP_SOURCE =
					new java.awt.GridBagConstraints();
				constraintsJComboBoxEQUIP_SOURCE.gridx = 1;
				constraintsJComboBoxEQUIP_SOURCE.gridy = 1;
				constraintsJComboBoxEQUIP_SOURCE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJComboBoxEQUIP_SOURCE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJComboBoxEQUIP_SOURCE(),
					constraintsJComboBoxEQUIP_SOURCE);

				java.awt.GridBagConstraints
					constraintsJLabelSUPP_NUM =
					new java.awt.GridBagConstraints();
				constraintsJLabelSUPP_NUM.gridx = 0;
				// Rows are not added in order. Top to bottom they are: 0 document type or standing
				// order attachment, 1 equipment source, 2 quote, 3 from date, 4 standing order
				// master, 5 credit expiry, 6 credit approval, 7 supp, 8 and 9 the two transaction
				// document numbers, 10 ICAD, 11 invoice number, 12 invoice date, 13 customer, 14
				// and 15 master agreement, 16 language.
				constraintsJLabelSUPP_NUM.gridy = 7;
				constraintsJLabelSUPP_NUM.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelSUPP_NUM.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelSUPP_NUM(),
					constraintsJLabelSUPP_NUM);

				java.awt.GridBagConstraints
					constraintsJTextFieldQUOTE_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldQUOTE_NUMBER.gridx = 1;
				constraintsJTextFieldQUOTE_NUMBER.gridy = 2;
				constraintsJTextFieldQUOTE_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldQUOTE_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldQUOTE_NUMBER(),
					constraintsJTextFieldQUOTE_NUMBER);

				java.awt.GridBagConstraints constraintsJLabel5 =
					new java.awt.GridBagConstraints();
				constraintsJLabel5.gridx = 0;
				constraintsJLabel5.gridy = 2;
				constraintsJLabel5.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabel5.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(getJLabel5(), constraintsJLabel5);

				java.awt.GridBagConstraints
					constraintsJTextFieldFROM_DATE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldFROM_DATE.gridx = 1;
				constraintsJTextFieldFROM_DATE.gridy = 3;
				constraintsJTextFieldFROM_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldFROM_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldFROM_DATE(),
					constraintsJTextFieldFROM_DATE);

				java.awt.GridBagConstraints
					constraintsJLabelFROM_DATE =
					new java.awt.GridBagConstraints();
				constraintsJLabelFROM_DATE.gridx = 0;
				constraintsJLabelFROM_DATE.gridy = 3;
				constraintsJLabelFROM_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelFROM_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelFROM_DATE(),
					constraintsJLabelFROM_DATE);

				java.awt.GridBagConstraints
					constraintsJLabelSO_MASTER_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelSO_MASTER_NUMBER.gridx = 0;
				constraintsJLabelSO_MASTER_NUMBER.gridy = 4;
				constraintsJLabelSO_MASTER_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelSO_MASTER_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelSO_MASTER_NUMBER(),
					constraintsJLabelSO_MASTER_NUMBER);

				java.awt.GridBagConstraints
					constraintsJLabelCREDIT_APPROVE_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelCREDIT_APPROVE_NUMBER.gridx = 0;
				constraintsJLabelCREDIT_APPROVE_NUMBER.gridy = 6;
				constraintsJLabelCREDIT_APPROVE_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelCREDIT_APPROVE_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelCREDIT_APPROVE_NUMBER(),
					constraintsJLabelCREDIT_APPROVE_NUMBER);

				java.awt.GridBagConstraints
					constraintsJLabelCREDIT_EXPIRE_DATE =
					new java.awt.GridBagConstraints();
				constraintsJLabelCREDIT_EXPIRE_DATE.gridx = 0;
				constraintsJLabelCREDIT_EXPIRE_DATE.gridy = 5;
				constraintsJLabelCREDIT_EXPIRE_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelCREDIT_EXPIRE_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelCREDIT_EXPIRE_DATE(),
					constraintsJLabelCREDIT_EXPIRE_DATE);

				java.awt.GridBagConstraints
					constraintsJTextFieldSO_MASTER_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldSO_MASTER_NUMBER.gridx = 1;
				constraintsJTextFieldSO_MASTER_NUMBER.gridy = 4;
				constraintsJTextFieldSO_MASTER_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldSO_MASTER_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldSO_MASTER_NUMBER(),
					constraintsJTextFieldSO_MASTER_NUMBER);

				java
					.awt
					.GridBagConstraints constraintsJTextFieldCREDIT_APPROVE_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCREDIT_APPROVE_NUMBER.gridx = 1;
				constraintsJTextFieldCREDIT_APPROVE_NUMBER.gridy = 6;
				constraintsJTextFieldCREDIT_APPROVE_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldCREDIT_APPROVE_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldCREDIT_APPROVE_NUMBER(),
					constraintsJTextFieldCREDIT_APPROVE_NUMBER);

				java.awt.GridBagConstraints
					constraintsJTextFieldCREDIT_EXPIRE_DATE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCREDIT_EXPIRE_DATE.gridx = 1;
				constraintsJTextFieldCREDIT_EXPIRE_DATE.gridy = 5;
				constraintsJTextFieldCREDIT_EXPIRE_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldCREDIT_EXPIRE_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldCREDIT_EXPIRE_DATE(),
					constraintsJTextFieldCREDIT_EXPIRE_DATE);

				java.awt.GridBagConstraints constraintsJLabel2 =
					new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 8;
				constraintsJLabel2.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabel2.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints
					constraintsJTextFieldFiniteTransactionDocumentNumber =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldFiniteTransactionDocumentNumber
					.gridx =
					1;
				constraintsJTextFieldFiniteTransactionDocumentNumber
					.gridy =
					8;
				constraintsJTextFieldFiniteTransactionDocumentNumber
					.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldFiniteTransactionDocumentNumber
					.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldFiniteTransactionDocumentNumber(),
					constraintsJTextFieldFiniteTransactionDocumentNumber);

				java.awt.GridBagConstraints constraintsJLabel9 =
					new java.awt.GridBagConstraints();
				constraintsJLabel9.gridx = 0;
				constraintsJLabel9.gridy = 9;
				constraintsJLabel9.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabel9.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(getJLabel9(), constraintsJLabel9);

				java.awt.GridBagConstraints
					constraintsJTextFieldValuePlanTransactionDocumentNumber =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldValuePlanTransactionDocumentNumber
					.gridx =
					1;
				constraintsJTextFieldValuePlanTransactionDocumentNumber
					.gridy =
					9;
				constraintsJTextFieldValuePlanTransactionDocumentNumber
					.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldValuePlanTransactionDocumentNumber
					.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldValuePlanTransactionDocumentNumber(),
					constraintsJTextFieldValuePlanTransactionDocumentNumber);

				java.awt.GridBagConstraints
					constraintsJTextFieldSUPP_NUM =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldSUPP_NUM.gridx = 1;
				constraintsJTextFieldSUPP_NUM.gridy = 7;
				constraintsJTextFieldSUPP_NUM.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldSUPP_NUM.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldSUPP_NUM(),
					constraintsJTextFieldSUPP_NUM);
				java.awt.GridBagConstraints
					constraintsJLabelINVOICE_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelINVOICE_NUMBER.gridx = 0;
				constraintsJLabelINVOICE_NUMBER.gridy = 11;
				constraintsJLabelINVOICE_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelINVOICE_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelINVOICE_NUMBER(),
					constraintsJLabelINVOICE_NUMBER);

				java.awt.GridBagConstraints
					constraintsJTextFieldINVOICE_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldINVOICE_NUMBER.gridx = 1;
				constraintsJTextFieldINVOICE_NUMBER.gridy = 11;
				constraintsJTextFieldINVOICE_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldINVOICE_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldINVOICE_NUMBER(),
					constraintsJTextFieldINVOICE_NUMBER);

				java.awt.GridBagConstraints constraintsJLabelINVOICE_DATE =
					new java.awt.GridBagConstraints();
				constraintsJLabelINVOICE_DATE.gridx = 0;
				constraintsJLabelINVOICE_DATE.gridy = 12;
				constraintsJLabelINVOICE_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelINVOICE_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelINVOICE_DATE(),
					constraintsJLabelINVOICE_DATE);

				java
					.awt
					.GridBagConstraints
					constraintsJTextFieldINVOICE_DATE =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldINVOICE_DATE.gridx = 1;
				constraintsJTextFieldINVOICE_DATE.gridy = 12;
				constraintsJTextFieldINVOICE_DATE.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldINVOICE_DATE.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldINVOICE_DATE(),
					constraintsJTextFieldINVOICE_DATE);

				java.awt.GridBagConstraints
					constraintsJLabelMASTER_AGREEMENT_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJLabelMASTER_AGREEMENT_NUMBER.gridx = 0;
				constraintsJLabelMASTER_AGREEMENT_NUMBER.gridy = 15;
				constraintsJLabelMASTER_AGREEMENT_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelMASTER_AGREEMENT_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelMASTER_AGREEMENT_NUMBER(),
					constraintsJLabelMASTER_AGREEMENT_NUMBER);

				java.awt.GridBagConstraints
					constraintsJTextFieldMASTER_AGREEMENT_NUMBER =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldMASTER_AGREEMENT_NUMBER.gridx = 1;
				constraintsJTextFieldMASTER_AGREEMENT_NUMBER.gridy = 15;
				constraintsJTextFieldMASTER_AGREEMENT_NUMBER.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldMASTER_AGREEMENT_NUMBER.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldMASTER_AGREEMENT_NUMBER(),
					constraintsJTextFieldMASTER_AGREEMENT_NUMBER);

				java.awt.GridBagConstraints
					constraintsJComboBoxMASTER_AGREEMENT_OPTIONS =
					new java.awt.GridBagConstraints();
				constraintsJComboBoxMASTER_AGREEMENT_OPTIONS.gridx = 1;
				constraintsJComboBoxMASTER_AGREEMENT_OPTIONS.gridy = 14;
				constraintsJComboBoxMASTER_AGREEMENT_OPTIONS.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJComboBoxMASTER_AGREEMENT_OPTIONS.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJComboBoxMASTER_AGREEMENT_OPTIONS(),
					constraintsJComboBoxMASTER_AGREEMENT_OPTIONS);

				java.awt.GridBagConstraints
					constraintsJLabelMASTER_AGREEMENT_OPTIONS =
					new java.awt.GridBagConstraints();
				constraintsJLabelMASTER_AGREEMENT_OPTIONS.gridx = 0;
				constraintsJLabelMASTER_AGREEMENT_OPTIONS.gridy = 14;
				constraintsJLabelMASTER_AGREEMENT_OPTIONS.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelMASTER_AGREEMENT_OPTIONS.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelMASTER_AGREEMENT_OPTIONS(),
					constraintsJLabelMASTER_AGREEMENT_OPTIONS);

				java.awt.GridBagConstraints
					constraintsJToolBarButtonInvoiceDate =
					new java.awt.GridBagConstraints();
				constraintsJToolBarButtonInvoiceDate.gridx = 1;
				constraintsJToolBarButtonInvoiceDate.gridy = 12;
				constraintsJToolBarButtonInvoiceDate.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				// Shares the invoice date field's cell. The 95-pixel left inset places the
				// calendar button that far from the cell's left edge, where the date field begins.
				constraintsJToolBarButtonInvoiceDate.insets =
					new Insets(4, 95, 4, 4);
				getJPanel5().add(
					getJToolBarButtonInvoiceDate(),
					constraintsJToolBarButtonInvoiceDate);

				java.awt.GridBagConstraints
					constraintsJToolBarButtonCreditExpirationDate =
					new java.awt.GridBagConstraints();
				constraintsJToolBarButtonCreditExpirationDate.gridx = 1;
				constraintsJToolBarButtonCreditExpirationDate.gridy = 5;
				constraintsJToolBarButtonCreditExpirationDate.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJToolBarButtonCreditExpirationDate.insets =
					new Insets(4, 95, 4, 4);
				getJPanel5().add(
					getJToolBarButtonCreditExpirationDate(),
					constraintsJToolBarButtonCreditExpirationDate);

				java.awt.GridBagConstraints
					constraintsJToolBarButtonFromDate =
					new java.awt.GridBagConstraints();
				constraintsJToolBarButtonFromDate.gridx = 1;
				constraintsJToolBarButtonFromDate.gridy = 3;
				constraintsJToolBarButtonFromDate.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJToolBarButtonFromDate.insets =
					new Insets(4, 95, 4, 4);
				getJPanel5().add(
					getJToolBarButtonFromDate(),
					constraintsJToolBarButtonFromDate);

				java.awt.GridBagConstraints constraintsJLabelLanguagePreference =
					new java.awt.GridBagConstraints();
				constraintsJLabelLanguagePreference.gridx = 0;
				constraintsJLabelLanguagePreference.gridy = 16;
				constraintsJLabelLanguagePreference.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelLanguagePreference.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelLanguagePreference(),
					constraintsJLabelLanguagePreference);

				java.awt.GridBagConstraints
					constraintsJComboBoxLanguagePreference =
					new java.awt.GridBagConstraints();
				constraintsJComboBoxLanguagePreference.gridx = 1;
				constraintsJComboBoxLanguagePreference.gridy = 16;
				constraintsJComboBoxLanguagePreference.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				// Column 1 absorbs this grid's spare width, so the fields keep to the left and the
				// extra space falls on the right.
				constraintsJComboBoxLanguagePreference.weightx = 1.0;
				constraintsJComboBoxLanguagePreference.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJComboBoxLanguagePreference(),
					constraintsJComboBoxLanguagePreference);
				java.awt.GridBagConstraints constraintsJLabel =
					new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 10;
				constraintsJLabel.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabel.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints
					constraintsJTextFieldICADNumber =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldICADNumber.gridx = 1;
				constraintsJTextFieldICADNumber.gridy = 10;
				constraintsJTextFieldICADNumber.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldICADNumber.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldICADNumber(),
					constraintsJTextFieldICADNumber);

				java.awt.GridBagConstraints constraintsJLabel1 =
					new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 13;
				constraintsJLabel1.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabel1.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(getJLabel1(), constraintsJLabel1);

				java
					.awt
					.GridBagConstraints constraintsJTextFieldCustomerNumber =
					new java.awt.GridBagConstraints();
				constraintsJTextFieldCustomerNumber.gridx = 1;
				constraintsJTextFieldCustomerNumber.gridy = 13;
				constraintsJTextFieldCustomerNumber.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJTextFieldCustomerNumber.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJTextFieldCustomerNumber(),
					constraintsJTextFieldCustomerNumber);

				// Shares row 0's cells with the standing order attachment pair. The rate card
				// flows that show this combo lay out kinds that hide that pair.
				java.awt.GridBagConstraints constraintsJComboBoxDocType =
					new java.awt.GridBagConstraints();
				constraintsJComboBoxDocType.gridx = 1;
				constraintsJComboBoxDocType.gridy = 0;
				constraintsJComboBoxDocType.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJComboBoxDocType.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJComboBoxDocType(),
					constraintsJComboBoxDocType);

				java.awt.GridBagConstraints
					constraintsJLabelAgreementType =
					new java.awt.GridBagConstraints();
				constraintsJLabelAgreementType.gridx = 0;
				constraintsJLabelAgreementType.gridy = 0;
				constraintsJLabelAgreementType.anchor =
					java
						.awt
						.GridBagConstraints
						.WEST;
				constraintsJLabelAgreementType.insets =
					new Insets(4, 4, 4, 4);
				getJPanel5().add(
					getJLabelAgreementType(),
					constraintsJLabelAgreementType);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel5;
	}
	/**
	 * Return the JPanel6 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel6() {
		if (ivjJPanel6 == null) {
			try {
				ivjJPanel6 = new JPanel();
				ivjJPanel6.setName("JPanel6");
				// Add/Remove Invoice and Add/Remove ICAD in one row. setDocumentType shows them
				// only for the standing order and the two COA kinds.
				ivjJPanel6.setLayout(new java.awt.FlowLayout());
				getJPanel6().add(
					getJButtonAddMore(),
					getJButtonAddMore().getName());
				getJPanel6().add(
					getJButtonRemoveInvoices(),
					getJButtonRemoveInvoices().getName());
				getJPanel6().add(
					getJButtonAddIcad(),
					getJButtonAddIcad().getName());
				getJPanel6().add(
					getJButtonRemoveIcad(),
					getJButtonRemoveIcad().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel6;
	}
	/**
	 * Return the JRadioButtonFiniteCOA property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonFiniteCOA() {
		if (ivjJRadioButtonFiniteCOA == null) {
			try {
				ivjJRadioButtonFiniteCOA = new JRadioButton();
				ivjJRadioButtonFiniteCOA.setName("JRadioButtonFiniteCOA");
				ivjJRadioButtonFiniteCOA.setSelected(false);
				ivjJRadioButtonFiniteCOA.setText("Finite COA");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonFiniteCOA;
	}
	/**
	 * Return the JRadioButtonFiniteTransactionDocument property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonFiniteTransactionDocument() {
		if (ivjJRadioButtonFiniteTransactionDocument == null) {
			try {
				ivjJRadioButtonFiniteTransactionDocument =
					new JRadioButton();
				ivjJRadioButtonFiniteTransactionDocument.setName(
					"JRadioButtonFiniteTransactionDocument");
				ivjJRadioButtonFiniteTransactionDocument.setSelected(false);
				ivjJRadioButtonFiniteTransactionDocument.setText(
					"Finite Transaction Document");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonFiniteTransactionDocument;
	}
	/**
	 * Return the JRadioButtonICAD property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonICAD() {
		if (ivjJRadioButtonICAD == null) {
			try {
				ivjJRadioButtonICAD = new JRadioButton();
				ivjJRadioButtonICAD.setName("JRadioButtonICAD");
				ivjJRadioButtonICAD.setSelected(false);
				ivjJRadioButtonICAD.setText("Invoice Configuration");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonICAD;
	}
	/**
	 * Return the JRadioButtonRateCard property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonRateCard() {
		if (ivjJRadioButtonRateCard == null) {
			try {
				ivjJRadioButtonRateCard = new JRadioButton();
				ivjJRadioButtonRateCard.setName("JRadioButtonRateCard");
				ivjJRadioButtonRateCard.setSelected(false);
				ivjJRadioButtonRateCard.setText("Rate Card");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonRateCard;
	}
	/**
	 * Return the JRadioButtonStandingOrderAttachment property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonStandingOrderAttachment() {
		if (ivjJRadioButtonStandingOrderAttachment == null) {
			try {
				ivjJRadioButtonStandingOrderAttachment =
					new JRadioButton();
				ivjJRadioButtonStandingOrderAttachment.setName(
					"JRadioButtonStandingOrderAttachment");
				ivjJRadioButtonStandingOrderAttachment.setSelected(
					false);
				ivjJRadioButtonStandingOrderAttachment.setText(
					"Standing Order Attachment");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonStandingOrderAttachment;
	}
	/**
	 * Return the JRadioButtonStandingOrderTransactionDocument property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonStandingOrderTransactionDocument() {
		if (ivjJRadioButtonStandingOrderTransactionDocument == null) {
			try {
				ivjJRadioButtonStandingOrderTransactionDocument =
					new JRadioButton();
				ivjJRadioButtonStandingOrderTransactionDocument.setName(
					"JRadioButtonStandingOrderTransactionDocument");
				// The only radio button created already selected, so Standing Order Transaction
				// Document is the starting kind. It is also the first one added to the
				// ButtonGroup, so the group keeps that selection.
				ivjJRadioButtonStandingOrderTransactionDocument.setSelected(
					true);
				ivjJRadioButtonStandingOrderTransactionDocument.setText(
					"Standing Order Transaction Document");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonStandingOrderTransactionDocument;
	}
	/**
	 * Return the JRadioButtonValuePlan property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonValuePlan() {
		if (ivjJRadioButtonValuePlan == null) {
			try {
				ivjJRadioButtonValuePlan = new JRadioButton();
				ivjJRadioButtonValuePlan.setName("JRadioButtonValuePlan");
				ivjJRadioButtonValuePlan.setSelected(false);
				ivjJRadioButtonValuePlan.setText(
					"Value Plan Transaction Document");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonValuePlan;
	}
	/**
	 * Return the JRadioButtonValuePlanCOA property value.
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonValuePlanCOA() {
		if (ivjJRadioButtonValuePlanCOA == null) {
			try {
				ivjJRadioButtonValuePlanCOA = new JRadioButton();
				ivjJRadioButtonValuePlanCOA.setName(
					"JRadioButtonValuePlanCOA");
				ivjJRadioButtonValuePlanCOA.setSelected(false);
				ivjJRadioButtonValuePlanCOA.setText("Value Plan COA");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJRadioButtonValuePlanCOA;
	}
	/**
	 * Return the JTextFieldCREDIT_APPROVE_NUMBER property value.
	 * @return JTextFieldCreditApprovalNumber
	 */
	private JTextFieldCreditApprovalNumber
		getJTextFieldCREDIT_APPROVE_NUMBER() {
		if (ivjJTextFieldCREDIT_APPROVE_NUMBER == null) {
			try {
				// The Create rules expect exactly 6 characters here.
				ivjJTextFieldCREDIT_APPROVE_NUMBER =
					new JTextFieldCreditApprovalNumber();
				ivjJTextFieldCREDIT_APPROVE_NUMBER.setName(
					"JTextFieldCREDIT_APPROVE_NUMBER");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCREDIT_APPROVE_NUMBER;
	}
	/**
	 * Return the JTextFieldCREDIT_EXPIRE_DATE property value.
	 * @return JTextFieldDate
	 */
	private JTextFieldDate getJTextFieldCREDIT_EXPIRE_DATE() {
		if (ivjJTextFieldCREDIT_EXPIRE_DATE == null) {
			try {
				ivjJTextFieldCREDIT_EXPIRE_DATE = new JTextFieldDate();
				ivjJTextFieldCREDIT_EXPIRE_DATE.setName(
					"JTextFieldCREDIT_EXPIRE_DATE");
				// Starts as the blank mask of four spaces, a slash, two spaces, a slash and two
				// spaces, ten characters like yyyy/MM/dd. Trimmed it has 4 characters, so
				// setOptionsPanelButtons treats a blank date as incomplete.
				ivjJTextFieldCREDIT_EXPIRE_DATE.setText("    /  /  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCREDIT_EXPIRE_DATE;
	}
	/**
	 * Return the JTextFieldCustomerNumber property value.
	 * @return JTextFieldCustomerNum
	 */
	private JTextFieldCustomerNum getJTextFieldCustomerNumber() {
		if (ivjJTextFieldCustomerNumber == null) {
			try {
				ivjJTextFieldCustomerNumber = new JTextFieldCustomerNum();
				ivjJTextFieldCustomerNumber.setName(
					"JTextFieldCustomerNumber");
				ivjJTextFieldCustomerNumber.setPreferredSize(
					new java.awt.Dimension(126, 24));
				ivjJTextFieldCustomerNumber.setMinimumSize(
					new java.awt.Dimension(128, 24));
				// The width depends on the static flag at the moment the field is created.
				// enableOrDisableCustomerNumberField and the rate card branch of switchOptionPanel
				// set it again later.
				if (DataModel.RATESCARDTYPEDOC) {
					ivjJTextFieldCustomerNumber.setFieldWidth(6);
				} else {

					ivjJTextFieldCustomerNumber.setFieldWidth(8);
				}

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCustomerNumber;
	}
	/**
	 * Return the JTextFieldDOCUMENT_NUMBER property value.
	 * @return JTextFieldContractNumber
	 */
	private JTextFieldContractNumber getJTextFieldDOCUMENT_NUMBER() {
		if (ivjJTextFieldDOCUMENT_NUMBER == null) {
			try {
				// Any non-blank text puts the panel into look-up mode. Each kind's rules make it
				// read-only once that kind's own entry fields hold text.
				ivjJTextFieldDOCUMENT_NUMBER =
					new JTextFieldContractNumber();
				ivjJTextFieldDOCUMENT_NUMBER.setName(
					"JTextFieldDOCUMENT_NUMBER");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldDOCUMENT_NUMBER;
	}
	/**
	 * Return the JTextFieldFiniteTransactionDocumentNumber property
	 * value.
	 * @return JTextFieldContractNumber
	 */
	private JTextFieldContractNumber
		getJTextFieldFiniteTransactionDocumentNumber() {
		if (ivjJTextFieldFiniteTransactionDocumentNumber == null) {
			try {
				// The Finite COA rules need 9 characters here. switchOptionPanel pre-fills it from
				// a last document number ending in FT.
				ivjJTextFieldFiniteTransactionDocumentNumber =
					new JTextFieldContractNumber();
				ivjJTextFieldFiniteTransactionDocumentNumber.setName(
					"JTextFieldFiniteTransactionDocumentNumber");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldFiniteTransactionDocumentNumber;
	}
	/**
	 * Return the JTextFieldFROM_DATE property value.
	 * @return JTextFieldDate
	 */
	private JTextFieldDate getJTextFieldFROM_DATE() {
		if (ivjJTextFieldFROM_DATE == null) {
			try {
				ivjJTextFieldFROM_DATE = new JTextFieldDate();
				ivjJTextFieldFROM_DATE.setName("JTextFieldFROM_DATE");
				ivjJTextFieldFROM_DATE.setText("    /  /  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldFROM_DATE;
	}
	/**
	 * Return the JTextFieldICADNumber property value.
	 * @return JTextFieldICADNumber
	 */
	private JTextFieldICADNumber getJTextFieldICADNumber() {
		if (ivjJTextFieldICADNumber == null) {
			try {
				// Its text gates Add ICAD. In the two COA kinds, any text here also blocks Create
				// and PIC until it is added or cleared.
				ivjJTextFieldICADNumber = new JTextFieldICADNumber();
				ivjJTextFieldICADNumber.setName("JTextFieldICADNumber");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldICADNumber;
	}
	/**
	 * Return the JTextFieldINVOICE_DATE property value.
	 * @return JTextFieldDate
	 */
	private JTextFieldDate getJTextFieldINVOICE_DATE() {
		if (ivjJTextFieldINVOICE_DATE == null) {
			try {
				ivjJTextFieldINVOICE_DATE = new JTextFieldDate();
				ivjJTextFieldINVOICE_DATE.setName("JTextFieldINVOICE_DATE");
				ivjJTextFieldINVOICE_DATE.setText("    /  /  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldINVOICE_DATE;
	}
	/**
	 * Return the JTextFieldINVOICE_NUMBER property value.
	 * @return JEntryField
	 */
	private JEntryField getJTextFieldINVOICE_NUMBER() {
		if (ivjJTextFieldINVOICE_NUMBER == null) {
			try {
				// Any text here enables Add Invoice. In the COA and standing order kinds it also
				// blocks Create until the invoice is added or cleared.
				ivjJTextFieldINVOICE_NUMBER = new JEntryField();
				ivjJTextFieldINVOICE_NUMBER.setName(
					"JTextFieldINVOICE_NUMBER");
				ivjJTextFieldINVOICE_NUMBER.setPreferredSize(
					new java.awt.Dimension(77, 24));
				ivjJTextFieldINVOICE_NUMBER.setFieldWidth(15);

				ivjJTextFieldINVOICE_NUMBER.setMinimumSize(
					new java.awt.Dimension(4, 24));
				ivjJTextFieldINVOICE_NUMBER.setColumns(15);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldINVOICE_NUMBER;
	}
	/**
	 * Return the JTextFieldMASTER_AGREEMENT_NUMBER property value.
	 * @return JTextFieldAgreementNumber
	 */
	private JTextFieldAgreementNumber
		getJTextFieldMASTER_AGREEMENT_NUMBER() {
		if (ivjJTextFieldMASTER_AGREEMENT_NUMBER == null) {
			try {
				// Editable only while the options combo reads OTHER and no document number is
				// entered. Otherwise setOptionsPanelButtons clears it.
				ivjJTextFieldMASTER_AGREEMENT_NUMBER =
					new JTextFieldAgreementNumber();
				ivjJTextFieldMASTER_AGREEMENT_NUMBER.setName(
					"JTextFieldMASTER_AGREEMENT_NUMBER");
				ivjJTextFieldMASTER_AGREEMENT_NUMBER.setPreferredSize(
					new java.awt.Dimension(126, 24));
				ivjJTextFieldMASTER_AGREEMENT_NUMBER.setMinimumSize(
					new java.awt.Dimension(128, 24));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldMASTER_AGREEMENT_NUMBER;
	}
	/**
	 * Return the JTextFieldQUOTE_NUMBER property value.
	 * @return JTextFieldQuoteNum
	 */
	private JTextFieldQuoteNum getJTextFieldQUOTE_NUMBER() {
		if (ivjJTextFieldQUOTE_NUMBER == null) {
			try {
				// The finite, value plan and attachment Create rules require exactly 11 characters
				// here.
				ivjJTextFieldQUOTE_NUMBER = new JTextFieldQuoteNum();
				ivjJTextFieldQUOTE_NUMBER.setName(
					"JTextFieldQUOTE_NUMBER");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldQUOTE_NUMBER;
	}
	/**
	 * Return the JTextFieldSO_ATTACH_NUMBER property value.
	 * @return JTextFieldContractNumber
	 */
	private JTextFieldContractNumber getJTextFieldSO_ATTACH_NUMBER() {
		if (ivjJTextFieldSO_ATTACH_NUMBER == null) {
			try {
				// Standing order Create requires 9 characters. switchOptionPanel pre-fills it from
				// a last document number ending in SA.
				ivjJTextFieldSO_ATTACH_NUMBER =
					new JTextFieldContractNumber();
				ivjJTextFieldSO_ATTACH_NUMBER.setName(
					"JTextFieldSO_ATTACH_NUMBER");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldSO_ATTACH_NUMBER;
	}
	/**
	 * Return the JTextFieldSO_MASTER_NUMBER property value.
	 * @return JTextFieldContractNumber
	 */
	private JTextFieldContractNumber getJTextFieldSO_MASTER_NUMBER() {
		if (ivjJTextFieldSO_MASTER_NUMBER == null) {
			try {
				// Standing order attachment Create requires 9 characters here.
				ivjJTextFieldSO_MASTER_NUMBER =
					new JTextFieldContractNumber();
				ivjJTextFieldSO_MASTER_NUMBER.setName(
					"JTextFieldSO_MASTER_NUMBER");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldSO_MASTER_NUMBER;
	}
	/**
	 * Return the JTextFieldSUPP_NUM property value.
	 * @return JTextFieldSuppNum
	 */
	private JTextFieldSuppNum getJTextFieldSUPP_NUM() {
		if (ivjJTextFieldSUPP_NUM == null) {
			try {
				// The finite and value plan Create rules expect 4 characters. For the standing
				// order kind, any text here locks the document number.
				ivjJTextFieldSUPP_NUM = new JTextFieldSuppNum();
				ivjJTextFieldSUPP_NUM.setName("JTextFieldSUPP_NUM");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldSUPP_NUM;
	}
	/**
	 * Return the JTextFieldValuePlanTransactionDocumentNumber property
	 * value.
	 * @return JTextFieldContractNumber
	 */
	private JTextFieldContractNumber
		getJTextFieldValuePlanTransactionDocumentNumber() {
		if (ivjJTextFieldValuePlanTransactionDocumentNumber == null) {
			try {
				// The Value Plan COA rules need 9 characters here. switchOptionPanel pre-fills it
				// from a last document number ending in VT.
				ivjJTextFieldValuePlanTransactionDocumentNumber =
					new JTextFieldContractNumber();
				ivjJTextFieldValuePlanTransactionDocumentNumber.setName(
					"JTextFieldValuePlanTransactionDocumentNumber");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldValuePlanTransactionDocumentNumber;
	}
	/**
	 * Return the JToolBarButtonCreditExpirationDate property value.
	 * @return JButton
	 */
	private JButton getJToolBarButtonCreditExpirationDate() {
		if (ivjJToolBarButtonCreditExpirationDate == null) {
			try {
				ivjJToolBarButtonCreditExpirationDate = new JButton();
				ivjJToolBarButtonCreditExpirationDate.setName(
					"JToolBarButtonCreditExpirationDate");
				ivjJToolBarButtonCreditExpirationDate.setText("");
				ivjJToolBarButtonCreditExpirationDate
					.setHorizontalTextPosition(
					SwingConstants.CENTER);
				ivjJToolBarButtonCreditExpirationDate
					.setVerticalTextPosition(
					SwingConstants.BOTTOM);
				// The icon is loaded from the classpath root, and the button has no text and no
				// margin, so it shows only the calendar image.
				ivjJToolBarButtonCreditExpirationDate.setIcon(
					new javax.swing.ImageIcon(
						getClass().getResource("/calendar.gif")));
				ivjJToolBarButtonCreditExpirationDate.setMargin(
					new Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJToolBarButtonCreditExpirationDate;
	}
	/**
	 * Return the JToolBarButtonFromDate property value.
	 * @return JButton
	 */
	private JButton getJToolBarButtonFromDate() {
		if (ivjJToolBarButtonFromDate == null) {
			try {
				ivjJToolBarButtonFromDate = new JButton();
				ivjJToolBarButtonFromDate.setName(
					"JToolBarButtonFromDate");
				ivjJToolBarButtonFromDate.setText("");
				ivjJToolBarButtonFromDate.setHorizontalTextPosition(
					SwingConstants.CENTER);
				ivjJToolBarButtonFromDate.setVerticalTextPosition(
					SwingConstants.BOTTOM);
				ivjJToolBarButtonFromDate.setIcon(
					new javax.swing.ImageIcon(
						getClass().getResource("/calendar.gif")));
				ivjJToolBarButtonFromDate.setMargin(
					new Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJToolBarButtonFromDate;
	}
	/**
	 * Return the JToolBarButtonInvoiceDate property value.
	 * @return JButton
	 */
	private JButton getJToolBarButtonInvoiceDate() {
		if (ivjJToolBarButtonInvoiceDate == null) {
			try {
				ivjJToolBarButtonInvoiceDate = new JButton();
				ivjJToolBarButtonInvoiceDate.setName(
					"JToolBarButtonInvoiceDate");
				ivjJToolBarButtonInvoiceDate.setText("");
				ivjJToolBarButtonInvoiceDate.setHorizontalTextPosition(
					SwingConstants.CENTER);
				ivjJToolBarButtonInvoiceDate.setVerticalTextPosition(
					SwingConstants.BOTTOM);
				ivjJToolBarButtonInvoiceDate.setIcon(
					new javax.swing.ImageIcon(
						getClass().getResource("/calendar.gif")));
				ivjJToolBarButtonInvoiceDate.setMargin(
					new Insets(0, 0, 0, 0));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJToolBarButtonInvoiceDate;
	}
	/**
	 * Return the KeyAdapter property value.
	 * @return KeyAdapter
	 */
	private KeyAdapter getKeyAdapter() {
		if (ivjKeyAdapter == null) {
			// Logs the source, then hands the event to setOptionsPanelButtons(KeyEvent), which
			// drops Alt combinations and control keys before refreshing.
			ivjKeyAdapter = new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					debug(
						".getKeyAdapter().".concat(
							e.getSource().toString()));
					setOptionsPanelButtons(e);
				}
			};
		};
		return ivjKeyAdapter;
	}
	/**
	 * Return the Options property value.
	 * @return JPanel
	 */
	private JPanel getOptions() {
		if (ivjOptions == null) {
			try {
				ivjOptions = new JPanel();
				ivjOptions.setName("Options");
				ivjOptions.setPreferredSize(
					new java.awt.Dimension(400, 300));
				ivjOptions.setLayout(new java.awt.BorderLayout());
				ivjOptions.setMinimumSize(
					new java.awt.Dimension(400, 300));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOptions;
	}
	/**
	 * Return the SelectionListener property value.
	 * @return ActionListener
	 */
	private ActionListener getSelectionListener() {
		if (ivjSelectionListener == null) {
			// Every radio button and document type event reaching this listener ends in
			// switchOptionPanel(evt) with the same event.
			ivjSelectionListener = new java.awt.event.ActionListener() {
				public void actionPerformed(
					java.awt.event.ActionEvent evt) {
					switchOptionPanel(evt);
				}
			};
		}
		return ivjSelectionListener;
	}
	/**
	 * Exceptions are printed and shown to the user.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Every connEto helper and component getter catches Throwable and ends here. The failure
		// becomes a stack trace on stderr plus an error dialog that shows the exception's
		// toString, and does not propagate.
		exception.printStackTrace(System.err);
		JOptionPane.showMessageDialog(
			this,
			String.valueOf(exception),
			"Error",
			JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Recomputes icadsHaveBeenAdded from the model's ICADDATA list itself, so the flag is also
	 * right after removeIcad has taken entries out. A missing list counts as empty. It then clears
	 * the ICAD entry field and refreshes the buttons.
	 */
	public void icadAdded() {
		ArrayList icadList = null;

		icadList =
			(ArrayList) this
				.getDataModelCreateSupplement()
				.get(
				DataModelCreateSupplement.ICADDATA);

		// Example: a list with one entry sets the flag true, and an empty or null list sets it
		// false, which disables Remove ICAD and may open the invoice fields again.
		icadsHaveBeenAdded = (icadList != null && icadList.size() > 0);

		this.getJTextFieldICADNumber().setText("");
		setOptionsPanelButtons();

	}
	/**
	 * Wires the listeners of the fields and buttons to this panel and the controller.
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// Registers this panel with each component. No typing or click reaches the handlers until
		// this has run.
		getJComboBoxEQUIP_SOURCE().addActionListener(this);
		getJComboBoxMASTER_AGREEMENT_OPTIONS().addActionListener(this);
		getJButtonCreate().addActionListener(this);
		getJRadioButtonStandingOrderTransactionDocument().addActionListener(
			this);
		getJRadioButtonFiniteTransactionDocument().addActionListener(this);
		getJRadioButtonFiniteCOA().addActionListener(this);
		getJRadioButtonStandingOrderAttachment().addActionListener(this);
		getJRadioButtonValuePlan().addActionListener(this);
		getJRadioButtonValuePlanCOA().addActionListener(this);
		getJTextFieldSO_ATTACH_NUMBER().addKeyListener(this);
		getJTextFieldSUPP_NUM().addKeyListener(this);
		getJTextFieldFiniteTransactionDocumentNumber().addKeyListener(
			this);
		getJTextFieldDOCUMENT_NUMBER().addKeyListener(this);
		getJTextFieldQUOTE_NUMBER().addKeyListener(this);
		getJTextFieldFROM_DATE().addKeyListener(this);
		getJTextFieldSO_MASTER_NUMBER().addKeyListener(this);
		getJTextFieldCREDIT_APPROVE_NUMBER().addKeyListener(this);
		getJTextFieldCREDIT_EXPIRE_DATE().addKeyListener(this);
		getJTextFieldValuePlanTransactionDocumentNumber().addKeyListener(
			this);

		getJTextFieldINVOICE_DATE().addKeyListener(this);
		getJButtonModify().addActionListener(this);
		getJButtonAddMore().addActionListener(this);
		getJButtonPrint().addActionListener(this);
		getJButtonSuperceed().addActionListener(this);
		getJTextFieldMASTER_AGREEMENT_NUMBER().addKeyListener(this);
		getJTextFieldINVOICE_NUMBER().addKeyListener(this);
		getJToolBarButtonInvoiceDate().addActionListener(this);
		getJToolBarButtonCreditExpirationDate().addActionListener(this);
		getJToolBarButtonFromDate().addActionListener(this);
		getJButtonRemoveInvoices().addActionListener(this);
		getJRadioButtonICAD().addActionListener(this);
		getJButtonAddIcad().addActionListener(this);
		getJButtonRemoveIcad().addActionListener(this);
		getJButtonOpenIcad().addActionListener(this);
		getJTextFieldICADNumber().addKeyListener(this);
		getJButtonPIC().addActionListener(this);
		getJButtonResetIcad().addActionListener(this);
		getJTextFieldCustomerNumber().addKeyListener(this);
		// Only the quote number and customer number fields get a focus listener; focusLost checks
		// for just these two.
		getJTextFieldQUOTE_NUMBER().addFocusListener(this);
		getJRadioButtonRateCard().addActionListener(this);
		getJComboBoxDocType().addActionListener(this);
		getJTextFieldCustomerNumber().addFocusListener(this);

		// Gives the controller this panel and the data model before any user event can arrive.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		// Aligns each label's visibility with its field for the initial state. setDocumentType
		// repeats the same copies later.
		connPtoP3SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
		connPtoP4SetTarget();
		connPtoP10SetTarget();
		connPtoP15SetTarget();
		connPtoP13SetTarget();
		connPtoP16SetTarget();
		connPtoP14SetTarget();
		connPtoP18SetTarget();
		connPtoP17SetTarget();
		connPtoP19SetTarget();
		connPtoP20SetTarget();

	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("CreateSupplementPanel");
			setPreferredSize(new java.awt.Dimension(650, 325));
			setLayout(new java.awt.BorderLayout());
			// getSize in main reads this 750 by 450, not the preferred size.
			setSize(750, 450);
			setMinimumSize(new java.awt.Dimension(650, 335));
			add(getJPanel2(), "Center");
			initConnections();
			// getJPanel2 placed the Options panel but left it empty. This call adds the field grid
			// inside it.
			connEtoM9();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This runs outside the try, so it still happens if a step above threw and was reported.
		initializeAccessibility();
		// Grouping the eight kind buttons means that selecting one deselects the rest.
		// switchOptionPanel() needs at least one of them selected.
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(getJRadioButtonStandingOrderTransactionDocument());
		bg1.add(getJRadioButtonFiniteTransactionDocument());
		bg1.add(getJRadioButtonFiniteCOA());
		bg1.add(getJRadioButtonStandingOrderAttachment());
		bg1.add(getJRadioButtonValuePlan());
		bg1.add(getJRadioButtonValuePlanCOA());
		bg1.add(getJRadioButtonICAD());
		bg1.add(getJRadioButtonRateCard());

		// Lays out the standing order fields to match the pre-selected radio button. No refresh
		// follows here, so disableButtons' settings stand until the first key or selection event.
		setDocumentType(DataModel.STANDINGORDER);

	}

	/**
	 * method used to make gui fields labelfor compatible with text
	 * accessibility software.
	 *
	 */
	public void initializeAccessibility() {

		// Uses the inherited initializeAccessibleRelation to tie each label to the component it
		// describes, for assistive software.
		initializeAccessibleRelation(
			getJLabelDOCUMENT_NUMBER(),
			getJTextFieldDOCUMENT_NUMBER());
		initializeAccessibleRelation(
			getJLabelSO_ATTACH_NUMBER(),
			getJTextFieldSO_ATTACH_NUMBER());
		initializeAccessibleRelation(
			getJLabelEQUIP_SOURCE(),
			getJComboBoxEQUIP_SOURCE());
		initializeAccessibleRelation(
			getJLabel5(),
			getJTextFieldQUOTE_NUMBER());
		initializeAccessibleRelation(
			getJLabelFROM_DATE(),
			getJTextFieldFROM_DATE());
		initializeAccessibleRelation(
			getJLabelSO_MASTER_NUMBER(),
			getJTextFieldSO_MASTER_NUMBER());
		initializeAccessibleRelation(
			getJLabelCREDIT_APPROVE_NUMBER(),
			getJTextFieldCREDIT_APPROVE_NUMBER());
		initializeAccessibleRelation(
			getJLabelCREDIT_EXPIRE_DATE(),
			getJTextFieldCREDIT_EXPIRE_DATE());
		initializeAccessibleRelation(
			getJLabelSUPP_NUM(),
			getJTextFieldSUPP_NUM());
		initializeAccessibleRelation(
			getJLabel2(),
			getJTextFieldFiniteTransactionDocumentNumber());
		initializeAccessibleRelation(
			getJLabel9(),
			(getJTextFieldValuePlanTransactionDocumentNumber()));
		initializeAccessibleRelation(
			getJLabelINVOICE_NUMBER(),
			getJTextFieldINVOICE_NUMBER());
		initializeAccessibleRelation(
			getJLabelINVOICE_DATE(),
			getJTextFieldINVOICE_DATE());
		initializeAccessibleRelation(
			getJLabel1(),
			getJTextFieldCustomerNumber());

	}

	/**
	 * Same pattern as icadAdded, for the INVOICEDATA list. It also resets the invoice date to the
	 * blank mask, so the next invoice starts empty.
	 */
	public void invoiceAdded() {
		ArrayList invoiceList = null;

		invoiceList =
			(ArrayList) this
				.getDataModelCreateSupplement()
				.get(
				DataModelCreateSupplement.INVOICEDATA);

		invoicesHaveBeenAdded =
			(invoiceList != null && invoiceList.size() > 0);

		this.getJTextFieldINVOICE_NUMBER().setText("");
		this.getJTextFieldINVOICE_DATE().setText("    /  /  ");
		setOptionsPanelButtons();
	}

	/**
	 * Seeds a JDatePicker with the field's date, shows it, and writes any chosen date back as
	 * yyyy/MM/dd. A null selection leaves the field unchanged.
	 */
	public void jButtonDateLookup_ActionPerformed(
		java.awt.event.ActionEvent actionEvent,
		JTextField theField) {
		JDatePicker picker = new JDatePicker();
		Date now = new Date();
		try {

			// The blank mask throws ParseException here, so an empty field opens the picker at the
			// current date and time.
			now = format.parse(theField.getText());

		} catch (ParseException e) {
			// keep today's date when the field holds no valid date
		}

		picker.setSelectedDate(now);

		// The selection is read as soon as setVisible returns.
		picker.setVisible(true);
		if (picker.getSelectedDate() != null) {
			theField.setText(format.format(picker.getSelectedDate()));

		}

	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Each registered field routes to a helper that makes the same KeyAdapter call. The checks
	 * only limit handling to those fields.
	 */
	public void keyReleased(KeyEvent e) {

		if (e.getSource()
			== getJTextFieldSO_ATTACH_NUMBER())
			connEtoM11(e);
		if (e.getSource() == getJTextFieldSUPP_NUM())
			connEtoM6(e);
		if (e.getSource()
			== getJTextFieldFiniteTransactionDocumentNumber())
			connEtoM10(e);
		if (e.getSource() == getJTextFieldDOCUMENT_NUMBER())
			connEtoM12(e);
		if (e.getSource() == getJTextFieldQUOTE_NUMBER())
			connEtoM13(e);
		if (e.getSource() == getJTextFieldFROM_DATE())
			connEtoM14(e);
		if (e.getSource() == getJTextFieldSO_MASTER_NUMBER())
			connEtoM15(e);
		if (e.getSource() == getJTextFieldCREDIT_APPROVE_NUMBER())
			connEtoM16(e);
		if (e.getSource() == getJTextFieldCREDIT_EXPIRE_DATE())
			connEtoM17(e);
		if (e.getSource()
			== getJTextFieldValuePlanTransactionDocumentNumber())
			connEtoM18(e);
		if (e.getSource() == getJTextFieldINVOICE_DATE())
			connEtoM20(e);
		if (e.getSource()
			== getJTextFieldMASTER_AGREEMENT_NUMBER())
			connEtoM25(e);
		if (e.getSource()
			== getJTextFieldINVOICE_NUMBER())
			connEtoM19(e);
		if (e.getSource() == getJTextFieldICADNumber())
			connEtoM31(e);
		if (e.getSource() == getJTextFieldCustomerNumber())
			connEtoM34(e);
		// Asks focus back for the component that was typed in, after the refresh may have changed
		// editable states around it.
		if (e.getSource() instanceof javax.swing.JComponent) {
			((javax.swing.JComponent) e.getSource()).requestFocus();
		}
	}

	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Stand-alone launcher. The frame takes the panel's 750 by 450 size from initialize plus
		// 50 pixels of height, so it opens at 750 by 500, and it ends the JVM when closed.
		try {
			JFrame frame = new JFrame();
			JPanelCreateSupplement aJPanelCreateSupplement =
				new JPanelCreateSupplement();
			frame.setContentPane(aJPanelCreateSupplement);
			frame.setSize(
				new java.awt.Dimension(
					(int) aJPanelCreateSupplement.getSize().getWidth(),
					(int) aJPanelCreateSupplement.getSize().getHeight()
						+ 50));
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println(
				"Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Lets the user pick one added ICAD to remove. The entry matching the ICAD field's text is
	 * pre-selected when there is one, and the flags and buttons are recomputed afterwards.
	 */
	public void removeIcad(ArrayList icadList) {
		// An empty list opens no dialog and leaves the flags as they are.
		if (icadList.size() == 0) {
			return;
		}
		Object selectedValue = null;
		Object[] possibleValues = icadList.toArray();
		// Pre-selected entry when no ICAD number matches, or when the field is blank.
		DealDataModel aDDM = (DealDataModel) possibleValues[0];
		DealDataModel aDDMSearch = null;

		String icadNum = getJTextFieldICADNumber().getText().trim();

		// preselect the entry matching the entered ICAD number
		if (icadNum.length() > 0) {

			// There is no break, so with duplicate numbers the last match becomes the
			// pre-selection.
			for (int i = 0; i < possibleValues.length; i++) {
				aDDMSearch = (DealDataModel) possibleValues[i];

				if (icadNum.equals(aDDMSearch.getICAD_NUMBER())) {
					aDDM = aDDMSearch;
				}
			}
		}

		// Shows the entries by their toString in a choice dialog. Cancelling returns null.
		selectedValue =
			JOptionPane.showInputDialog(
				null,
				"Choose icad to remove",
				"Remove Icad",
				JOptionPane.INFORMATION_MESSAGE,
				null,
				possibleValues,
				aDDM);

		// A cancelled dialog removes nothing, but the state below is still recomputed.
		if (selectedValue != null) {

			icadList.remove(selectedValue);
		}

		// The list may now be empty, which turns the flag off, disables Remove ICAD and may unlock
		// the invoice fields.
		icadAdded();

	}
	/**
	 * Lets the user pick one added invoice to remove. An entry matching the entered invoice number
	 * and date is pre-selected, and the flags are recomputed afterwards.
	 */
	public void removeInvoices(ArrayList invoiceList) {
		if (invoiceList.size() == 0) {
			return;
		}
		Object selectedValue = null;

		Object[] possibleValues = invoiceList.toArray();
		DataModelAddInvoices aDMAI =
			(DataModelAddInvoices) possibleValues[0];

		DataModelAddInvoices aDMAISearch = null;

		String invoiceNum = getJTextFieldINVOICE_NUMBER().getText().trim();
		// The date is not trimmed, so it is compared as the full ten-character text, blank mask
		// included.
		String invoiceDate = getJTextFieldINVOICE_DATE().getText();

		// preselect the entry matching the entered invoice number and date
		if (invoiceNum.length() > 0) {

			// Stops at the first entry with the same number whose date also fits, where a blank
			// date mask fits any date. Example: a number with a blank date pre-selects the first
			// invoice with that number. With a date filled in, both number and exact date text
			// must match, otherwise the first entry stays pre-selected.
			for (int i = 0; i < possibleValues.length; i++) {
				aDMAISearch =
					(DataModelAddInvoices) possibleValues[i];

				if (invoiceNum.equals(aDMAISearch.getINVOICE_NUMBER())) {
					if (invoiceDate.equals("    /  /  ")) {
						aDMAI = aDMAISearch;
						break;
					} else if (
						invoiceDate.equals(aDMAISearch.getINVOICE_DATE())) {
						aDMAI = aDMAISearch;
						break;
					}

				}
			}
		}

		// Cancelling returns null, and then nothing is removed.
		selectedValue =
			JOptionPane.showInputDialog(
				null,
				"Choose invoice to remove",
				"Remove Invoice",
				JOptionPane.INFORMATION_MESSAGE,
				null,
				possibleValues,
				aDMAI);

		if (selectedValue != null) {

			invoiceList.remove(selectedValue);
		}

		// Recomputes invoicesHaveBeenAdded from the changed list and resets the invoice entry
		// fields.
		invoiceAdded();
	}
	/**
	 * Shows the fields and buttons that belong to the given document type.
	 * @param docType java.lang.Integer
	 */
	public void setDocumentType(Integer docType) {

		// Hides every kind-specific field and button, disables the commands, then shows the set
		// for docType and copies each field's visibility to its label. Kinds are matched with ==,
		// which for Integer compares references, so callers pass the DataModel constants
		// themselves.
		this.docType = docType;

		// Buttons are reset here, but none is enabled again until a caller runs
		// setOptionsPanelButtons.
		disableButtons();
		getJTextFieldSO_ATTACH_NUMBER().setVisible(false);
		getJComboBoxEQUIP_SOURCE().setVisible(false);
		getJTextFieldSUPP_NUM().setVisible(false);
		getJTextFieldQUOTE_NUMBER().setVisible(false);
		getJTextFieldFROM_DATE().setVisible(false);
		getJTextFieldSO_MASTER_NUMBER().setVisible(false);
		getJTextFieldCREDIT_APPROVE_NUMBER().setVisible(false);
		getJTextFieldCREDIT_EXPIRE_DATE().setVisible(false);
		getJTextFieldFiniteTransactionDocumentNumber().setVisible(false);
		getJTextFieldValuePlanTransactionDocumentNumber().setVisible(
			false);
		getJTextFieldICADNumber().setVisible(false);
		getJTextFieldINVOICE_NUMBER().setVisible(false);
		getJTextFieldINVOICE_DATE().setVisible(false);
		getJComboBoxMASTER_AGREEMENT_OPTIONS().setVisible(false);
		getJTextFieldMASTER_AGREEMENT_NUMBER().setVisible(false);
		getJToolBarButtonCreditExpirationDate().setVisible(false);
		getJToolBarButtonFromDate().setVisible(false);
		getJToolBarButtonInvoiceDate().setVisible(false);
		// Under the rate card flag the customer field starts hidden. Each of the kind blocks below
		// sets its visibility again.
		if (DataModel.RATESCARDTYPEDOC) {
			getJTextFieldCustomerNumber().setVisible(false);
		}
		getJButtonAddMore().setVisible(false);
		getJButtonRemoveInvoices().setVisible(false);
		getJButtonAddIcad().setVisible(false);
		getJButtonRemoveIcad().setVisible(false);
		getJButtonOpenIcad().setVisible(false);
		getJButtonPIC().setVisible(false);

		// Hidden for every kind here. Only setRateCard and the rate card branch of
		// switchOptionPanel show it.
		getJComboBoxDocType().setVisible(false);

		// Standing order
		if (docType == DataModel.STANDINGORDER) {

			// The standing order kind shows the attachment number, equipment source, supp, ICAD
			// and invoice entry with its calendar, and the invoice/ICAD buttons, but no customer
			// number.
			getJTextFieldSO_ATTACH_NUMBER().setVisible(true);
			getJComboBoxEQUIP_SOURCE().setVisible(true);
			getJTextFieldSUPP_NUM().setVisible(true);
			getJButtonAddMore().setVisible(true);
			getJButtonRemoveInvoices().setVisible(true);
			getJButtonAddIcad().setVisible(true);
			getJButtonRemoveIcad().setVisible(true);
			getJTextFieldICADNumber().setVisible(true);
			getJTextFieldINVOICE_NUMBER().setVisible(true);
			getJTextFieldINVOICE_DATE().setVisible(true);
			getJToolBarButtonInvoiceDate().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(false);
		}
		// Finite TD
		if (docType == DataModel.FINITE) {

			// The finite kind shows quote, credit approval and expiry, supp, the master agreement
			// pair and the customer number.
			getJTextFieldQUOTE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_APPROVE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_EXPIRE_DATE().setVisible(true);
			getJToolBarButtonCreditExpirationDate().setVisible(true);
			getJTextFieldSUPP_NUM().setVisible(true);
			getJComboBoxMASTER_AGREEMENT_OPTIONS().setVisible(true);
			getJTextFieldMASTER_AGREEMENT_NUMBER().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(true);

			// Under the rate card flag the customer field is also made editable here.
			if (DataModel.RATESCARDTYPEDOC) {
				getJTextFieldCustomerNumber().setEditable(true);
			}
		}
		// Finite COA
		if (docType == DataModel.FINITECOA) {

			// Finite COA shows its transaction document number, the invoice and ICAD entry with
			// their buttons, and PIC.
			getJTextFieldFiniteTransactionDocumentNumber().setVisible(true);
			getJButtonAddMore().setVisible(true);
			getJButtonRemoveInvoices().setVisible(true);
			getJButtonAddIcad().setVisible(true);
			getJButtonRemoveIcad().setVisible(true);
			getJButtonPIC().setVisible(true);
			getJTextFieldICADNumber().setVisible(true);
			getJTextFieldINVOICE_NUMBER().setVisible(true);
			getJTextFieldINVOICE_DATE().setVisible(true);
			getJToolBarButtonInvoiceDate().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(false);

		}
		// Standing Order Attachment
		if (docType == DataModel.STANDINGORDERATTACHMENT) {

			// The attachment kind adds the from date and standing order master number to the
			// finite-style fields.
			getJTextFieldQUOTE_NUMBER().setVisible(true);
			getJTextFieldFROM_DATE().setVisible(true);
			getJToolBarButtonFromDate().setVisible(true);
			getJTextFieldSO_MASTER_NUMBER().setVisible(true);
			getJTextFieldCREDIT_APPROVE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_EXPIRE_DATE().setVisible(true);
			getJToolBarButtonCreditExpirationDate().setVisible(true);
			getJComboBoxMASTER_AGREEMENT_OPTIONS().setVisible(true);
			getJTextFieldMASTER_AGREEMENT_NUMBER().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(true);
		}
		// Value Plan
		if (docType == DataModel.VALUEPLAN) {

			// Same fields as the finite kind without the master agreement pair.
			getJTextFieldQUOTE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_APPROVE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_EXPIRE_DATE().setVisible(true);
			getJTextFieldSUPP_NUM().setVisible(true);
			getJToolBarButtonCreditExpirationDate().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(true);

			if (DataModel.RATESCARDTYPEDOC) {
				getJTextFieldCustomerNumber().setEditable(true);
			}
		}
		// ValuePlan COA
		if (docType == DataModel.VALUEPLANCOA) {

			// Mirrors Finite COA with the value plan transaction document number.
			getJTextFieldValuePlanTransactionDocumentNumber().setVisible(
				true);
			getJButtonAddMore().setVisible(true);
			getJButtonRemoveInvoices().setVisible(true);
			getJButtonAddIcad().setVisible(true);
			getJButtonRemoveIcad().setVisible(true);
			getJButtonPIC().setVisible(true);
			getJTextFieldICADNumber().setVisible(true);
			getJTextFieldINVOICE_NUMBER().setVisible(true);
			getJTextFieldINVOICE_DATE().setVisible(true);
			getJToolBarButtonInvoiceDate().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(false);
		}
		// ICAD Panel
		if (docType == DataModel.ICAD) {

			// ICAD hides the language combo. Every other kind shows it, which is why this block
			// has an else.
			getJTextFieldCustomerNumber().setVisible(false);
			getJButtonOpenIcad().setVisible(true);
			getJComboBoxLanguagePreference().setVisible(false);
		} else {
			getJComboBoxLanguagePreference().setVisible(true);
		}

		// Rate Card Panel
		if (docType == DataModel.RATESCARD) {

			// The rate card kind uses the value plan set of fields, with the customer number
			// always editable.
			getJTextFieldQUOTE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_APPROVE_NUMBER().setVisible(true);
			getJTextFieldCREDIT_EXPIRE_DATE().setVisible(true);
			getJTextFieldSUPP_NUM().setVisible(true);
			getJToolBarButtonCreditExpirationDate().setVisible(true);
			getJTextFieldCustomerNumber().setVisible(true);
			getJTextFieldCustomerNumber().setEditable(true);
		}

		// Copies visibility to every label again. connPtoP2 also passes the model to the
		// controller again, and connPtoP1 is not repeated.
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
		connPtoP13SetTarget();
		connPtoP14SetTarget();
		connPtoP15SetTarget();
		connPtoP16SetTarget();
		connPtoP17SetTarget();
		connPtoP18SetTarget();
		connPtoP19SetTarget();
		connPtoP20SetTarget();

	}

	/**
	 * Sets the keyAdapter property value.
	 * @param newValue KeyAdapter
	 */
	private void setKeyAdapter(KeyAdapter newValue) {
		// Replaces the cached adapter, so getKeyAdapter returns the new one from then on.
		if (ivjKeyAdapter != newValue) {
			try {
				ivjKeyAdapter = newValue;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Enables and disables fields and buttons according to the document type and the entered data.
	 */
	private void setOptionsPanelButtons() {
		// Recomputes enabled and editable states from scratch on each call, so it can run after
		// any keystroke. A non-empty document number puts the screen into look-up mode: kind
		// buttons and entry fields locked, Modify/Print/Supersede enabled, date fields blanked.
		// Otherwise each kind's block checks exact field lengths to enable Create. The add and
		// remove buttons are settled last, for every kind.
		String screenDateFormat = "    /  /  ";

		boolean docEntered = true;

		// Example: typing one character into the document number blanks the three date fields and
		// locks the radio buttons. Deleting it unlocks them again, but the dates stay blank.
		if (getJTextFieldDOCUMENT_NUMBER().getText().trim().length()
			> 0) {
			getJTextFieldFROM_DATE().setText(screenDateFormat);
			getJTextFieldCREDIT_EXPIRE_DATE().setText(screenDateFormat);
			getJTextFieldINVOICE_DATE().setText(screenDateFormat);
			docEntered = true;
		} else {
			docEntered = false;
		}
		getJRadioButtonFiniteTransactionDocument().setEnabled(
			!docEntered);
		getJRadioButtonFiniteCOA().setEnabled(!docEntered);
		getJRadioButtonStandingOrderAttachment().setEnabled(!docEntered);
		getJRadioButtonStandingOrderTransactionDocument().setEnabled(
			!docEntered);
		getJRadioButtonValuePlan().setEnabled(!docEntered);
		getJRadioButtonValuePlanCOA().setEnabled(!docEntered);
		getJRadioButtonICAD().setEnabled(!docEntered);
		getJRadioButtonRateCard().setEnabled(!docEntered);

		getJButtonModify().setEnabled(docEntered);
		getJButtonPrint().setEnabled(docEntered);
		getJButtonSuperceed().setEnabled(docEntered);

		getJTextFieldQUOTE_NUMBER().setEditable(!docEntered);
		getJTextFieldFROM_DATE().setEditable(!docEntered);
		getJToolBarButtonFromDate().setEnabled(!docEntered);
		getJTextFieldSO_MASTER_NUMBER().setEditable(!docEntered);
		getJTextFieldCREDIT_APPROVE_NUMBER().setEditable(!docEntered);
		getJTextFieldCREDIT_EXPIRE_DATE().setEditable(!docEntered);
		getJToolBarButtonCreditExpirationDate().setEnabled(!docEntered);

		getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(!docEntered);
		getJComboBoxMASTER_AGREEMENT_OPTIONS().setEnabled(!docEntered);

		getJTextFieldValuePlanTransactionDocumentNumber().setEditable(
			!docEntered);
		getJTextFieldICADNumber().setEditable(!docEntered);

		getJTextFieldINVOICE_NUMBER().setEditable(!docEntered);
		getJTextFieldINVOICE_DATE().setEditable(!docEntered);
		getJToolBarButtonInvoiceDate().setEnabled(!docEntered);

		getJTextFieldSUPP_NUM().setEditable(!docEntered);
		getJTextFieldSO_ATTACH_NUMBER().setEditable(!docEntered);

		getJComboBoxEQUIP_SOURCE().setEnabled(!docEntered);

		getJTextFieldFiniteTransactionDocumentNumber().setEditable(
			!docEntered);

		// With the rate card flag set, the customer field follows only the look-up lock. Without
		// it, the RATE_CARD rules in enableOrDisableCustomerNumberField decide.
		if (DataModel.RATESCARDTYPEDOC) {
			getJTextFieldCustomerNumber().setEditable(!docEntered);

		}
		if (!DataModel.RATESCARDTYPEDOC) {
			enableOrDisableCustomerNumberField(
				this.getDataModelCreateSupplement());
		}

		if (docType == DataModel.FINITE) {

			// Create needs an 11-character quote, a 6-character credit approval, a 4-character
			// supp and a full 10-character expiry date, plus a customer rule: RATE_CARD "Y" with 8
			// characters, or RATE_CARD "N" with any. Example: those four fields complete,
			// RATE_CARD "Y" and 6 customer characters fails here, and only the rate card fallback
			// below can enable Create.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length()
				== 11)
				&& (getJTextFieldCREDIT_APPROVE_NUMBER()
					.getText()
					.trim()
					.length()
					== 6)
				&& (getJTextFieldSUPP_NUM().getText().trim().length()
					== 4)
				&& (getJTextFieldCREDIT_EXPIRE_DATE()
					.getText()
					.trim()
					.length()
					== 10)
				&& 
					((getJTextFieldCustomerNumber().getText().trim().length()
						== 8
						&& this.getDataModelCreateSupplement().getRATE_CARD().equals(
							"Y"))
						|| this.getDataModelCreateSupplement()
							.getRATE_CARD()
							.equals(
						"N"))) {
				getJButtonCreate().setEnabled(true);
			} else {
				// Without the flag a failed check disables Create. With it, the same lengths are
				// checked again against a 6-character customer number, whatever RATE_CARD holds.
				if (!DataModel.RATESCARDTYPEDOC) {
				getJButtonCreate().setEnabled(false);
				}
				if (DataModel.RATESCARDTYPEDOC) {
					if ((getJTextFieldQUOTE_NUMBER().getText().trim().length()
						== 11)
						&& (
							getJTextFieldCREDIT_APPROVE_NUMBER()
								.getText()
								.trim()
								.length()
								== 6)
						&& (
							getJTextFieldSUPP_NUM().getText().trim().length()
								== 4)
						&& (
							getJTextFieldCREDIT_EXPIRE_DATE()
								.getText()
								.trim()
								.length()
								== 10)
						&& 
							(getJTextFieldCustomerNumber().getText().trim().length()
								== 6)) {

						getJButtonCreate().setEnabled(true);
					} else {
						getJButtonCreate().setEnabled(false);

					}

				}

			}

			// The document number can be typed only while none of the finite entry fields has
			// content, so starting a new document and looking one up exclude each other.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length() == 0)
				&& (getJTextFieldSUPP_NUM().getText().trim().length() == 0)
				&& (
					getJTextFieldMASTER_AGREEMENT_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)
				&& (
					getJTextFieldCREDIT_APPROVE_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);
			}

			// Only OTHER, with no document number, unlocks the agreement number. Any other choice
			// locks and empties it, so no agreement number remains from an earlier OTHER choice.
			if ((getJComboBoxMASTER_AGREEMENT_OPTIONS()
				.getSelectedItem()
				.equals("OTHER"))
				&& !docEntered) {

				getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(false);

				getJTextFieldMASTER_AGREEMENT_NUMBER().setText("");

			}

		}
		// Finite COA
		if (docType == DataModel.FINITECOA) {

			// PIC needs a 9-character transaction document number, empty invoice and ICAD entry
			// fields, and no invoices added yet. ICADs already added do not block it.
			if ((getJTextFieldFiniteTransactionDocumentNumber()
				.getText()
				.trim()
				.length()
				== 9)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)
				&& !invoicesHaveBeenAdded) {
				getJButtonPIC().setEnabled(true);
			} else {
				getJButtonPIC().setEnabled(false);
			}

			// Create needs the same empty-entry state plus at least one invoice or ICAD already
			// added, so pending text in an entry field must be added or cleared first.
			if ((getJTextFieldFiniteTransactionDocumentNumber()
				.getText()
				.trim()
				.length()
				== 9)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)
				&& (invoicesHaveBeenAdded || icadsHaveBeenAdded)) {

				getJButtonCreate().setEnabled(true);
			} else {

				getJButtonCreate().setEnabled(false);

			}

			if ((
				getJTextFieldFiniteTransactionDocumentNumber()
					.getText()
					.trim()
					.length()
					== 0)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);

			}

			// Invoices and ICADs exclude each other. Once one kind has been added, the other
			// kind's entry fields lock until its list is emptied.
			if (!invoicesHaveBeenAdded && !docEntered) {

				getJTextFieldICADNumber().setEditable(true);
			} else {

				getJTextFieldICADNumber().setEditable(false);

			}

			if (!icadsHaveBeenAdded && !docEntered) {

				getJTextFieldINVOICE_NUMBER().setEditable(true);
				getJTextFieldINVOICE_DATE().setEditable(true);

			} else {

				getJTextFieldINVOICE_NUMBER().setEditable(false);
				getJTextFieldINVOICE_DATE().setEditable(false);
			}

		}
		// Standing Order
		boolean dataEntered = false;

		if (docType == DataModel.STANDINGORDER) {

			// Create needs a 9-character attachment number and an empty invoice field. With
			// equipment source DL it also needs an added invoice or ICAD, with IB nothing more,
			// and any other source leaves Create disabled.
			if ((getJTextFieldSO_ATTACH_NUMBER()
				.getText()
				.trim()
				.length()
				== 9)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& ((getJComboBoxEQUIP_SOURCE()
					.getSelectedItem()
					.equals("DL")
					&& (invoicesHaveBeenAdded || icadsHaveBeenAdded))
					|| getJComboBoxEQUIP_SOURCE().getSelectedItem().equals(
						"IB"))) {

				getJButtonCreate().setEnabled(true);
			} else {

				getJButtonCreate().setEnabled(false);

			}

			// The document number unlocks only while the attachment, supp and invoice fields are
			// all empty.
			if ((getJTextFieldSO_ATTACH_NUMBER().getText().trim().length()
				== 0)
				&& (getJTextFieldSUPP_NUM().getText().trim().length()
					== 0)
				&& (
					getJTextFieldINVOICE_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);
			}

			// Invoice and ICAD entry is open only for source DL, and the inner checks then apply
			// the same mutual exclusion as the COA kinds. For other sources the invoice text is
			// cleared and its controls locked, while lists already added are kept.
			if (getJComboBoxEQUIP_SOURCE().getSelectedItem().equals(
				"DL")
				&& !docEntered) {

				getJTextFieldICADNumber().setEditable(true);
				getJTextFieldINVOICE_NUMBER().setEditable(true);
				getJTextFieldINVOICE_DATE().setEditable(true);
				getJToolBarButtonInvoiceDate().setEnabled(true);
				if (!invoicesHaveBeenAdded && !docEntered) {
					getJTextFieldICADNumber().setEditable(true);
				} else {
					getJTextFieldICADNumber().setEditable(false);
				}

				if (!icadsHaveBeenAdded && !docEntered) {
					getJTextFieldINVOICE_NUMBER().setEditable(true);
					getJTextFieldINVOICE_DATE().setEditable(true);

				} else {
					getJTextFieldINVOICE_NUMBER().setEditable(false);
					getJTextFieldINVOICE_DATE().setEditable(false);
				}
			} else {

				getJTextFieldICADNumber().setEditable(false);
				getJTextFieldINVOICE_NUMBER().setText("");
				getJTextFieldINVOICE_DATE().setText(screenDateFormat);
				getJTextFieldINVOICE_NUMBER().setEditable(false);
				getJTextFieldINVOICE_DATE().setEditable(false);
				getJToolBarButtonInvoiceDate().setEnabled(false);

			}

		}
		// Value Plan
		if (docType == DataModel.VALUEPLAN) {

			// Same Create rules as the finite kind, including the six-character rate card
			// fallback.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length()
				== 11)
				&& (getJTextFieldCREDIT_APPROVE_NUMBER()
					.getText()
					.trim()
					.length()
					== 6)
				&& (getJTextFieldSUPP_NUM().getText().trim().length()
					== 4)
				&& (getJTextFieldCREDIT_EXPIRE_DATE()
					.getText()
					.trim()
					.length()
					== 10)
				&& 
					((getJTextFieldCustomerNumber().getText().trim().length()
						== 8
						&& this.getDataModelCreateSupplement().getRATE_CARD().equals(
							"Y"))
						|| this.getDataModelCreateSupplement().getRATE_CARD().equals(
							"N"))) {

				getJButtonCreate().setEnabled(true);
			} else {
				if (!DataModel.RATESCARDTYPEDOC) {
					getJButtonCreate().setEnabled(false);
				}
				if (DataModel.RATESCARDTYPEDOC) {
					if (
						(
							getJTextFieldQUOTE_NUMBER()
								.getText()
								.trim()
								.length()
								== 11)
							&& (
								getJTextFieldCREDIT_APPROVE_NUMBER()
									.getText()
									.trim()
									.length()
									== 6)
							&& (
								getJTextFieldSUPP_NUM()
									.getText()
									.trim()
									.length()
									== 4)
							&& (
								getJTextFieldCREDIT_EXPIRE_DATE()
									.getText()
									.trim()
									.length()
									== 10)
							&& (
								getJTextFieldCustomerNumber().getText().trim().length()
									== 6)) {

						getJButtonCreate().setEnabled(true);

					} else {

						getJButtonCreate().setEnabled(false);
					}

				}
			}

			// Like the finite rule but without the master agreement field, which the value plan
			// kind does not show.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length() == 0)
				&& (getJTextFieldSUPP_NUM().getText().trim().length() == 0)
				&& (
					getJTextFieldCREDIT_APPROVE_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);
			}

		}
		// Value Plan COA
		if (docType == DataModel.VALUEPLANCOA) {

			// Mirrors the Finite COA PIC, Create and lock rules, using the value plan transaction
			// document number.
			if ((
				getJTextFieldValuePlanTransactionDocumentNumber()
					.getText()
					.trim()
					.length()
					== 9)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)
				&& !invoicesHaveBeenAdded) {
				getJButtonPIC().setEnabled(true);
			} else {
				getJButtonPIC().setEnabled(false);
			}

			if ((
				getJTextFieldValuePlanTransactionDocumentNumber()
					.getText()
					.trim()
					.length()
					== 9)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)
				&& (invoicesHaveBeenAdded || icadsHaveBeenAdded)) {

				getJButtonCreate().setEnabled(true);
			} else {

				getJButtonCreate().setEnabled(false);

			}

			if ((
				getJTextFieldValuePlanTransactionDocumentNumber()
					.getText()
					.trim()
					.length()
					== 0)
				&& (getJTextFieldINVOICE_NUMBER().getText().trim().length()
					== 0)
				&& (getJTextFieldICADNumber().getText().trim().length() == 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);

			}

			if (!invoicesHaveBeenAdded && !docEntered) {

				getJTextFieldICADNumber().setEditable(true);
			} else {

				getJTextFieldICADNumber().setEditable(false);

			}

			if (!icadsHaveBeenAdded && !docEntered) {

				getJTextFieldINVOICE_NUMBER().setEditable(true);
				getJTextFieldINVOICE_DATE().setEditable(true);

			} else {

				getJTextFieldINVOICE_NUMBER().setEditable(false);
				getJTextFieldINVOICE_DATE().setEditable(false);
			}

		}
		// Standing Order Attachment
		if (docType == DataModel.STANDINGORDERATTACHMENT) {

			// Adds a 10-character from date and a 9-character standing order master number to the
			// finite-style checks. There is no rate card fallback, so with RATE_CARD "Y" the
			// customer number must have 8 characters.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length()
				== 11)
				&& (getJTextFieldFROM_DATE().getText().trim().length()
					== 10)
				&& (
					getJTextFieldSO_MASTER_NUMBER()
						.getText()
						.trim()
						.length()
						== 9)
				&& (
					getJTextFieldCREDIT_APPROVE_NUMBER()
						.getText()
						.trim()
						.length()
						== 6)
				&& (
					getJTextFieldCREDIT_EXPIRE_DATE()
						.getText()
						.trim()
						.length()
						== 10)
				&& 
					((getJTextFieldCustomerNumber().getText().trim().length()
						== 8
						&& this.getDataModelCreateSupplement().getRATE_CARD().equals(
							"Y"))
						|| this.getDataModelCreateSupplement().getRATE_CARD().equals(
							"N"))) {

				getJButtonCreate().setEnabled(true);
			} else {

				getJButtonCreate().setEnabled(false);
			}

			// The document number unlocks only while quote, standing order master, master
			// agreement number and credit approval are all empty.
			if ((getJTextFieldQUOTE_NUMBER().getText().trim().length() == 0)
				&& (
					getJTextFieldSO_MASTER_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)
				&& (
					getJTextFieldMASTER_AGREEMENT_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)
				&& (
					getJTextFieldCREDIT_APPROVE_NUMBER()
						.getText()
						.trim()
						.length()
						== 0)) {

				getJTextFieldDOCUMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldDOCUMENT_NUMBER().setEditable(false);
			}

			if ((getJComboBoxMASTER_AGREEMENT_OPTIONS()
				.getSelectedItem()
				.equals(
					"OTHER"))
				&& !docEntered) {

				getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(true);
			} else {
				getJTextFieldMASTER_AGREEMENT_NUMBER().setEditable(false);

				getJTextFieldMASTER_AGREEMENT_NUMBER().setText("");

			}

		}
		// ICAD Panel
		if (docType == DataModel.ICAD) {
			// The ICAD kind has no field checks: Create, Open and Reset are enabled and the
			// document number stays editable, even in look-up mode.
			getJButtonCreate().setEnabled(true);
			getJButtonOpenIcad().setEnabled(true);
			getJButtonResetIcad().setEnabled(true);
			getJTextFieldDOCUMENT_NUMBER().setEditable(true);

		}

		// These rules run for every kind. The Add buttons follow the entry fields' text, and the
		// Remove buttons follow the added flags and the look-up lock.
		if (getJTextFieldINVOICE_NUMBER().getText().trim().length()
			> 0) {

			getJButtonAddMore().setEnabled(true);
		} else {

			getJButtonAddMore().setEnabled(false);

		}

		if (getJTextFieldICADNumber().getText().trim().length()
			> 0) {

			getJButtonAddIcad().setEnabled(true);
		} else {

			getJButtonAddIcad().setEnabled(false);

		}

		if (invoicesHaveBeenAdded && !docEntered) {

			getJButtonRemoveInvoices().setEnabled(true);
		} else {

			getJButtonRemoveInvoices().setEnabled(false);

		}

		if (icadsHaveBeenAdded && !docEntered) {

			getJButtonRemoveIcad().setEnabled(true);
		} else {

			getJButtonRemoveIcad().setEnabled(false);

		}

	}
	/**
	 * Refreshes the buttons on a key release, ignoring Alt combinations and control keys
	 * other than backspace.
	 * @param evt key event
	 */
	final void setOptionsPanelButtons(KeyEvent evt) {
		// Alt combinations are menu mnemonics rather than typing, so they cause no refresh.
		if (evt.isAltDown()) {
			debug("ignore keypress");
			return;
		}
		// Example: Tab (code 9) and Shift (16) return early, while Backspace (8), a letter such as
		// A (65), Delete (127) and the arrow keys (37 to 40) all refresh.
		if (evt.getKeyCode() < 32 && evt.getKeyCode() != KeyEvent.VK_BACK_SPACE) {
			debug("ignore keypress");
			return;
		}
		setOptionsPanelButtons();
	}
	
	/**
	 * Sets the rate card flag and lays out the kind chosen in the document type combo: ICA gives
	 * the finite layout without master agreement controls, Value Plan gives the value plan layout,
	 * and any other item leaves the layout as it is. It then shows the combo and empties the
	 * quote, approval, expiry, supp and customer fields.
	 */
	public void setRateCard() {

		DataModel.RATESCARDTYPEDOC = true;

		if (getJComboBoxDocType().getSelectedItem().equals("ICA")) {
			DataModel.RATESCARDTYPEDOC = true;
			// Runs before setDocumentType, so the customer field's width and enabled state are
			// settled before the layout is chosen.
			enableOrDisableCustomerNumberField(
				this.getDataModelCreateSupplement());
			this.setDocumentType(DataModel.FINITE);
			// setDocumentType(FINITE) has just shown the master agreement controls and their
			// labels, so they are hidden again for the rate card form.
			getJTextFieldMASTER_AGREEMENT_NUMBER().setVisible(false);
			getJComboBoxMASTER_AGREEMENT_OPTIONS().setVisible(false);
			getJLabelMASTER_AGREEMENT_NUMBER().setVisible(false);
			getJLabelMASTER_AGREEMENT_OPTIONS().setVisible(false);
			getJTextFieldCustomerNumber().setEditable(true);
		}
		if (getJComboBoxDocType().getSelectedItem().equals("Value Plan")) {
			DataModel.RATESCARDTYPEDOC = true;
			enableOrDisableCustomerNumberField(
				this.getDataModelCreateSupplement());
			this.setDocumentType(DataModel.VALUEPLAN);
		}

		getJComboBoxDocType().setVisible(true);
		getJLabelAgreementType().setVisible(true);
		getJTextFieldCustomerNumber().setEditable(true);
		// The flag was set true at the top of this method and nothing here clears it, so these
		// fields are always emptied.
		if (DataModel.RATESCARDTYPEDOC) {
			getJTextFieldQUOTE_NUMBER().setText("");
			getJTextFieldCREDIT_APPROVE_NUMBER().setText("");
			getJTextFieldCREDIT_EXPIRE_DATE().setText("    /  /  ");
			getJTextFieldSUPP_NUM().setText("");
			getJTextFieldCustomerNumber().setText("");

		}

	}
	/**
	 * Sets the selectionListener property value.
	 * @param newValue ActionListener
	 */
	private void setSelectionListener(ActionListener newValue) {
		if (ivjSelectionListener != newValue) {
			try {
				ivjSelectionListener = newValue;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Switches the option panel to the currently selected radio button.
	 */
	public void switchOptionPanel() {
		// Rebuilds an event for whichever kind button is selected, checked in a fixed order, and
		// runs the event-driven switch with it. This is how programmatic selections, which fire no
		// ActionEvent, take effect.
		ActionEvent evt = null;

		if (getJRadioButtonStandingOrderTransactionDocument()
			.isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonStandingOrderTransactionDocument(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonFiniteTransactionDocument().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonFiniteTransactionDocument(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonFiniteCOA().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonFiniteCOA(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (
			getJRadioButtonStandingOrderAttachment().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonStandingOrderAttachment(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonValuePlan().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonValuePlan(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonValuePlanCOA().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonValuePlanCOA(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonICAD().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonICAD(),
					ActionEvent.ACTION_PERFORMED,
					"");
		} else if (getJRadioButtonRateCard().isSelected()) {
			evt =
				new ActionEvent(
					getJRadioButtonRateCard(),
					ActionEvent.ACTION_PERFORMED,
					"");
		}

		// With the ButtonGroup this happens only when every kind button is deselected. The
		// exception goes to the caller.
		if (evt == null) {
			throw new IllegalArgumentException(
				"JPanelCreateSupplement.switchOptionPanel.ActionEvent is null");
		}
		switchOptionPanel(evt);

	}
	/**
	 * Switches the option panel to the document type of the event's source and resets its fields.
	 */
	public void switchOptionPanel(ActionEvent evt) {

		// Resets the screen for the event's source. Added invoices and ICADs are cleared from the
		// model and the flags dropped, then the kind is laid out, its fields reset and the buttons
		// recomputed once at the end. fillingScreen stays true meanwhile, so combo changes made
		// here cause no refresh part way through.
		String lastDocumentNumber = null;
		String screenDateFormat = "    /  /  ";

		fillingScreen = true;
		ArrayList invoiceList = null;

		invoiceList =
			(
				ArrayList) this.getDataModelCreateSupplement().get(
					DataModelCreateSupplement.INVOICEDATA);
		// The model's lists are emptied in place rather than replaced, and a missing list is
		// skipped.
		if (invoiceList != null) {
			invoiceList.clear();
		}

		invoicesHaveBeenAdded = false;

		ArrayList icadList = null;
		icadList =
			(ArrayList) this.getDataModelCreateSupplement().get(
				DataModelCreateSupplement.ICADDATA);

		if (icadList != null) {
			icadList.clear();
		}

		icadsHaveBeenAdded = false;

		if (evt.getSource() == getJRadioButtonICAD()) {

			setDocumentType(DataModel.ICAD);

		}

		if (evt.getSource()
			== getJRadioButtonStandingOrderTransactionDocument()) {

			setDocumentType(DataModel.STANDINGORDER);

			// Focus goes to the first entry field of the kind before its texts are reset.
			getJTextFieldSO_ATTACH_NUMBER().requestFocus();
			getJTextFieldDOCUMENT_NUMBER().setText("");
			getJTextFieldSO_ATTACH_NUMBER().setText("");
			getJTextFieldSUPP_NUM().setText("");
			// The ICAD field is pre-filled with the model's last ICAD number, while the invoice
			// fields start empty.
			getJTextFieldICADNumber().setText(
				this.getDataModelCreateSupplement().getLAST_ICADNUMBER());
			getJTextFieldINVOICE_NUMBER().setText("");
			getJTextFieldINVOICE_DATE().setText(screenDateFormat);

			lastDocumentNumber =
				this.getDataModelCreateSupplement().getLAST_DOCNUMBER();

			// Example: a last document number ending in SA is reused as the attachment number, and
			// any other suffix leaves the field empty. The Finite COA and Value Plan COA branches
			// do the same with FT and VT.
			if (lastDocumentNumber
				.endsWith("SA")) {
				getJTextFieldSO_ATTACH_NUMBER().setText(lastDocumentNumber);
			}
		}

		if (evt.getSource() == getJRadioButtonFiniteTransactionDocument()) {

			setDocumentType(DataModel.FINITE);

			getJTextFieldQUOTE_NUMBER().requestFocus();
			getJTextFieldQUOTE_NUMBER().setText("");

			getJTextFieldCREDIT_APPROVE_NUMBER().setText("");
			getJTextFieldCREDIT_EXPIRE_DATE().setText(screenDateFormat);
			getJTextFieldMASTER_AGREEMENT_NUMBER().setText("");
			getJTextFieldSUPP_NUM().setText("");

			// Sets ICA while fillingScreen is true, so actionPerformed ignores the combo event
			// this fires.
			getJComboBoxMASTER_AGREEMENT_OPTIONS().setSelectedItem(
				"ICA");
			getJTextFieldCustomerNumber().setText("");
			// Without the rate card flag the customer field follows RATE_CARD. With it, the field
			// keeps what the rate card flow set.
			if (!DataModel.RATESCARDTYPEDOC) {
				enableOrDisableCustomerNumberField(
					this.getDataModelCreateSupplement());

			}
		}
		if (evt.getSource() == getJRadioButtonFiniteCOA()) {

			setDocumentType(DataModel.FINITECOA);

			getJTextFieldFiniteTransactionDocumentNumber().requestFocus();
			getJTextFieldFiniteTransactionDocumentNumber().setText("");
			getJTextFieldICADNumber().setText(
				this.getDataModelCreateSupplement().getLAST_ICADNUMBER());
			getJTextFieldINVOICE_NUMBER().setText("");
			getJTextFieldINVOICE_DATE().setText(screenDateFormat);

			getJTextFieldDOCUMENT_NUMBER().setText("");
			lastDocumentNumber =
				this.getDataModelCreateSupplement().getLAST_DOCNUMBER();

			if (lastDocumentNumber
				.endsWith("FT")) {
				getJTextFieldFiniteTransactionDocumentNumber().setText(
					lastDocumentNumber);
			}

		}
		if (evt.getSource()
			== getJRadioButtonStandingOrderAttachment()) {

			setDocumentType(DataModel.STANDINGORDERATTACHMENT);

			getJTextFieldQUOTE_NUMBER().requestFocus();
			getJTextFieldQUOTE_NUMBER().setText("");

			getJTextFieldFROM_DATE().setText(screenDateFormat);

			getJTextFieldSO_MASTER_NUMBER().setText("");
			getJTextFieldDOCUMENT_NUMBER().setText("");
			getJTextFieldCREDIT_APPROVE_NUMBER().setText("");

			getJTextFieldMASTER_AGREEMENT_NUMBER().setText("");

			getJTextFieldCREDIT_EXPIRE_DATE().setText(screenDateFormat);

			getJComboBoxMASTER_AGREEMENT_OPTIONS().setSelectedItem(
				"ICA");
			getJTextFieldCustomerNumber().setText("");
			enableOrDisableCustomerNumberField(
				this.getDataModelCreateSupplement());
		}
		if (evt.getSource() == getJRadioButtonValuePlan()) {

			setDocumentType(DataModel.VALUEPLAN);

			getJTextFieldQUOTE_NUMBER().requestFocus();
			getJTextFieldQUOTE_NUMBER().setText("");
			getJTextFieldCREDIT_APPROVE_NUMBER().setText("");
			getJTextFieldCREDIT_EXPIRE_DATE().setText(screenDateFormat);
			getJTextFieldSUPP_NUM().setText("");
			getJTextFieldCustomerNumber().setText("");
			if (!DataModel.RATESCARDTYPEDOC) {
				enableOrDisableCustomerNumberField(
					this.getDataModelCreateSupplement());
			}

		}
		if (evt.getSource() == getJRadioButtonValuePlanCOA()) {

			setDocumentType(DataModel.VALUEPLANCOA);

			getJTextFieldValuePlanTransactionDocumentNumber()
				.requestFocus();
			getJTextFieldValuePlanTransactionDocumentNumber().setText("");
			getJTextFieldICADNumber().setText(
				this.getDataModelCreateSupplement().getLAST_ICADNUMBER());
			getJTextFieldINVOICE_NUMBER().setText("");
			getJTextFieldINVOICE_DATE().setText(screenDateFormat);

			getJTextFieldDOCUMENT_NUMBER().setText("");
			lastDocumentNumber =
				this.getDataModelCreateSupplement().getLAST_DOCNUMBER();

			if (lastDocumentNumber
				.endsWith("VT")) {
				getJTextFieldValuePlanTransactionDocumentNumber().setText(
					lastDocumentNumber);
			}
		}

		// The flag is set first so every later step uses the six-character customer rules. The
		// kind is laid out as RATESCARD, then setRateCard may change it to the finite or value
		// plan layout based on the document type combo.
		if (evt.getSource() == getJRadioButtonRateCard()) {

			DataModel.RATESCARDTYPEDOC = true;

			setDocumentType(DataModel.RATESCARD);
			setRateCard();
			getJTextFieldQUOTE_NUMBER().requestFocus();
			getJTextFieldQUOTE_NUMBER().setText("");

			getJTextFieldCREDIT_APPROVE_NUMBER().setText("");
			getJTextFieldCREDIT_EXPIRE_DATE().setText("    /  /  ");
			getJTextFieldSUPP_NUM().setText("");
			getJTextFieldCustomerNumber().setText("");
			enableOrDisableCustomerNumberField(
				this.getDataModelCreateSupplement());

			getJComboBoxDocType().setVisible(true);
			getJLabelAgreementType().setVisible(true);
			getJTextFieldCustomerNumber().setEditable(true);
			if (DataModel.RATESCARDTYPEDOC) {
				this.getJTextFieldCustomerNumber().setFieldWidth(6);

			} else {

				this.getJTextFieldCustomerNumber().setFieldWidth(8);
			}
		}

		// One refresh after all the resets. fillingScreen is released only after it.
		setOptionsPanelButtons();
		fillingScreen = false;

	}
	/**
	 * Selects the radio button of the given document type and switches the option panel to it.
	 */
	public void switchOptionPanel(Integer docType) {
		// setSelected fires no ActionEvent on a radio button, so the no-argument switchOptionPanel
		// is called afterwards to apply the choice. RATESCARD and unknown kinds select nothing
		// new, and the current selection is switched again, which still resets its fields.
		if ((docType == DataModel.STANDINGORDER)) {

			getJRadioButtonStandingOrderTransactionDocument().setSelected(
				true);
		}

		if ((docType == DataModel.FINITE)) {
			getJRadioButtonFiniteTransactionDocument().setSelected(true);
		}
		if ((docType == DataModel.FINITECOA)) {
			getJRadioButtonFiniteCOA().setSelected(true);
		}
		if ((docType == DataModel.STANDINGORDERATTACHMENT)) {
			getJRadioButtonStandingOrderAttachment().setSelected(true);
		}
		if ((docType == DataModel.VALUEPLAN)) {
			getJRadioButtonValuePlan().setSelected(true);
		}
		if ((docType == DataModel.VALUEPLANCOA)) {
			getJRadioButtonValuePlanCOA().setSelected(true);
		}

		if ((docType == DataModel.ICAD)) {
			getJRadioButtonICAD().setSelected(true);
		}

		switchOptionPanel();
	}

	/**
	 * Method to put data model's data in the gui's fields and labels.
	 * @param aDataModel DataModel
	 */
	public void toGUI(DataModel aDataModel) {

		// Once the superclass has filled the components, the language combo is set from LANG_PREF:
		// "F" selects FRENCH and anything else ENGLISH.
		super.toGUI(aDataModel);

		DataModelCreateSupplement aDataModelCreateSupplement =
			(DataModelCreateSupplement) aDataModel;

		if (aDataModelCreateSupplement.getLANG_PREF().equals("F")) {

			getJComboBoxLanguagePreference().setSelectedItem("FRENCH");
		} else {
			getJComboBoxLanguagePreference().setSelectedItem("ENGLISH");
		}

		// Applies the selected kind again through switchOptionPanel(), which also empties the
		// model's invoice and ICAD lists and resets that kind's entry fields.
		switchOptionPanel();
	}
}
