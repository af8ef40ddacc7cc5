/*
 * Swing data-entry panel for one unit line: type and model, serial, list and net prices (with
 * optional USD copies), quantity, installed and vendor customer numbers with legal names, term,
 * control number, base type and serial, comments, and a quote-line combo for rates card documents.
 * Child components are created lazily by their getters; initialize lays them out and
 * initConnections routes button, key and focus events through one shared handler to the connEto
 * forwarders, which call either DetailControllerAddUnits or local adapters. toGUI locks and
 * unlocks fields and buttons by document type, equipment source and mode before the base copy
 * runs; fromGUI adds the combo selection after it. The focus handlers share snapshot fields so a
 * type or model change can clear the description and its override flag.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailControllerAddUnits;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JEntryFieldSerial;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldEquipmentSource;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelFullQuote;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelMiscData;
import com.ibm.igf.nacontract.model.DataModelQuoteUnit;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Builds on DataPanel, from which it takes componentList, setAddMode, the base toGUI and fromGUI,
 * initializeAccessibleRelation and the mode constants, so those inherited members must exist with
 * the meanings used here.
 */
public class JPanelAddUnits extends DataPanel {
	
	       /**
	        * One past the inherited mass-modify mode, giving setAddMode a fourth named mode in
	        * which only Continue, Skip and Abort are shown; any mode value other than the four
	        * named ones falls to the rates card branch there.
	        */
	       public static final int IMPORTMODE = MASSMODIFYMODE + 1;
	private JButton ivjJButtonAdd = null;
	private JButton ivjJButtonAddMore = null;
	private JButton ivjJButtonCancel = null;
    private JButton ivjJButtonClear = null;
    private JLabel ivjJLabel10 = null;
	private JLabel ivjJLabel11 = null;
    private JLabel ivjJLabel3 = null;
    private JLabel ivjJLabel4 = null;
    private JLabel ivjJLabel5 = null;
    private JLabel ivjJLabel6 = null;
    private JLabel ivjJLabel8 = null;
    private JLabel ivjJLabel9 = null;
    private JPanel ivjJPanel = null;
    private JPanel ivjJPanel2 = null;
    private JButton ivjJButtonUpdate = null;
    private JEntryField ivjJTextFieldModel = null;
    private JTextFieldCurrency ivjJTextFieldNetPrice = null;
    private JTextFieldNumeric ivjJTextFieldQuantity = null;
    private JTextFieldNumeric ivjJTextFieldTerm = null;
	private JEntryField ivjJTextFieldType = null;
	private JEntryField ivjJTextFieldBillCntlNum = null;
    private JLabel ivjJLabel16 = null;
    private JTextFieldCustomerNum ivjJTextFieldInstalledCustomerNum = null;
    private JTextFieldCustomerNum ivjJTextFieldVendorCustomerNum = null;
	/**
	 * A single handler object receives every action, focus and key event registered in
	 * initConnections and tells them apart by comparing the event source with the cached
	 * components.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonInvoices = null;
	private JButton ivjJButtonParts = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JEntryField ivjJTextFieldBaseType = null;
	private JCheckBox ivjJCheckBoxGeneric = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel12 = null;
	private JLabel ivjJLabel13 = null;
	/**
	 * Created on first use and handed to the detail controller by connPtoP2SetTarget, so the panel
	 * and the controller read and write one shared instance; setByFocusLost changes its
	 * description override flag directly.
	 */
	private DataModelAddUnits ivjDataModelAddUnits = null;
	private JEntryField ivjJTextFieldBaseSerial = null;
	private JEntryField ivjJTextFieldDescription = null;
	private JTextFieldCurrency ivjJTextFieldListPrice = null;
	private JEntryFieldSerial ivjJTextFieldSerialNum = null;
	/**
	 * Created on first call to getDetailController; every event forwarder, lookup of a parent
	 * controller and document type or mode query goes through this one instance.
	 */
	private DetailControllerAddUnits ivjDetailController = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel14 = null;
	private JPanel ivjJPanel1 = null;
	private JTextField ivjJTextFieldInstalledLegalName = null;
	private JTextField ivjJTextFieldVendorLegalName = null;
	private FlowLayout ivjJPanel1FlowLayout = null;
	private JLabel ivjJLabel19 = null;
	private JTextFieldFreeForm ivjJTextFieldComments = null;
	private Integer docType = DataModel.DOCTYPEUNDEFINED;
	/**
	 * Both adapters are created lazily; the event handler reaches them only through getKeyAdapter
	 * and getFocusAdapter1, so a replacement set through the setters takes effect on the next
	 * event.
	 */
	private KeyAdapter ivjKeyAdapter = null;
	private FocusListener ivjFocusAdapter1 = null;
	private JLabel ivjJLabelUSDListPrice = null;
	private JLabel ivjJLabelUSDNetPrice = null;
	private JTextFieldCurrency ivjJTextFieldUSDListPrice = null;
	private JTextFieldCurrency ivjJTextFieldUSDNetPrice = null;
	/**
	 * Snapshot of the type, model and description texts, written by setByFocusGained and compared
	 * in setByFocusLost; setByFocusLost calls equals on beforeType and beforeModel, so a focus
	 * gain on one of those three fields has to come before a type or model focus loss.
	 */
	String beforeType = null;
	String beforeModel = null;
	String beforeDescription = null;
	private JButton ivjJButtonAbort = null;
	private JButton ivjJButtonContinue = null;
	private JButton ivjJButtonImport = null;
	private JButton ivjJButtonSkip = null;
	private JTextFieldEquipmentSource ivjJTextFieldEquipmentSource = null;
	private JComboBox ivjJComboBoxQuoteLineNumber = null;
	private JLabel ivjJLabelQuoteLineNumber = null;
	private JLabel ivjJLabelEquipmentSource = null;
	private boolean listitem = false;
	
	/**
	 * The dispatch uses separate if tests, not else-if, but each component is a distinct object,
	 * so at most one branch fires per event. The comparisons work because each getter returns the
	 * same cached instance that was registered in initConnections.
	 */
	class IvjEventHandler implements ActionListener, FocusListener, KeyListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource()==getJButtonParts()) connEtoM7(e);
			if (e.getSource()==getJButtonCancel())	connEtoM5(e);
			if (e.getSource()==getJButtonInvoices())	connEtoM6(e);
			if (e.getSource()==getJButtonAdd())	connEtoM3(e);
			if (e.getSource()==getJButtonClear())	connEtoM1(e);
			if (e.getSource()==getJButtonAddMore())	connEtoM2(e);
			if (e.getSource()==getJButtonUpdate())	connEtoM4(e);
			if (e.getSource()==getJButtonImport())	connEtoM21(e);
			if (e.getSource()==getJButtonContinue())	connEtoM26(e);
			if (e.getSource()==getJButtonSkip())	connEtoM27(e);
			if (e.getSource()==getJButtonAbort())	connEtoM28(e);
			// The OK button is only checked for rates card documents; when that flag is off, an OK
			// click reaches no forwarder.
			if (DataModel.RATESCARDTYPEDOC) {
			if (e.getSource()==getJButtonOK())	connEtoM33(e);
			}
		}
		/**
		 * Only type, model and description report focus gains, and all three lead to
		 * setByFocusGained, which takes the snapshot used to detect later edits.
		 */
		public void focusGained(FocusEvent e) {
			if (e.getSource()==getJTextFieldType()) connEtoM22(e);
			if (e.getSource()==getJTextFieldModel()) connEtoM23(e);
			if (e.getSource()==getJTextFieldDescription()) connEtoM24(e);
		}
		/**
		 * The two customer number fields go to the detail controller; every other field listed
		 * here goes to the local focus adapter and so to setByFocusLost.
		 */
		public void focusLost(FocusEvent e) {
			if (e.getSource()==getJTextFieldType()) connEtoM14(e);
			if (e.getSource()==getJTextFieldModel()) connEtoM15(e);
			if (e.getSource()==getJTextFieldNetPrice()) connEtoM16(e);
			if (e.getSource()==getJTextFieldInstalledCustomerNum()) connEtoM17(e);
			if (e.getSource()==getJTextFieldVendorCustomerNum()) connEtoM18(e);
			if (e.getSource()==getJTextFieldUSDNetPrice()) connEtoM19(e);
			if (e.getSource()==getJTextFieldUSDListPrice()) connEtoM20(e);
			if (e.getSource()==getJTextFieldDescription()) connEtoM25(e);
		}
		public void keyPressed(KeyEvent e) {}
		/**
		 * Each key release in these six fields re-evaluates the Add and Add More buttons through
		 * setButtonsByKeyAdapter, so button state follows typing one key at a time.
		 */
		public void keyReleased(KeyEvent e) {
			if (e.getSource()==getJTextFieldType()) connEtoM8(e);
			if (e.getSource()==getJTextFieldModel()) connEtoM9(e);
			if (e.getSource()==getJTextFieldListPrice()) connEtoM10(e);
			if (e.getSource()==getJTextFieldNetPrice()) connEtoM11(e);
			if (e.getSource()==getJTextFieldQuantity()) connEtoM12(e);
			if (e.getSource()==getJTextFieldInstalledCustomerNum()) connEtoM13(e);
		}
		public void keyTyped(KeyEvent e) {}
	};
private JButton ivjJButtonOK = null;

/**
 * Only this constructor calls initialize, so only panels built this way get their child
 * components, layout, listeners and controller links.
 */
public JPanelAddUnits() {
	super();
	initialize();
}

/**
 * Passes the layout to the base panel without calling initialize; no child components, listeners
 * or controller links are set up.
 */
public JPanelAddUnits(LayoutManager layout) {
	super(layout);
}

/**
 * Like the layout constructor, this skips initialize, so the panel stays empty and unwired.
 */
public JPanelAddUnits(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}

/**
 * Also skips initialize; only the double-buffering choice is passed to the base panel.
 */
public JPanelAddUnits(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
 * Each connEto method forwards one event to the detail controller or to a local adapter. Any
 * Throwable it raises goes to handleException, which prints it, so the event ends there.
 */
private void connEtoM1(ActionEvent evt) {
	// Carries the Clear Fields button event; the controller gets the original event, whose source
	// is the Clear button.
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}
/**
 * Key release in the list price field; goes to the local key adapter rather than the controller.
 */
private void connEtoM10(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Key release in the net price field, routed to setButtonsByKeyAdapter through the key adapter.
 */
private void connEtoM11(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Key release in the quantity field; quantity starts as "1", so it usually already passes the
 * non-empty test.
 */
private void connEtoM12(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Key release in the installed customer number field; the focus loss of the same field goes to the
 * controller instead, through connEtoM17.
 */
private void connEtoM13(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the type field; setByFocusLost compares it with the snapshot to decide whether to
 * clear the description.
 */
private void connEtoM14(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the model field, handled exactly like the type field in setByFocusLost.
 */
private void connEtoM15(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the net price field; setByFocusLost copies a non-blank net price into list price.
 */
private void connEtoM16(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * The installed customer number's focus loss goes straight to the detail controller, so any lookup
 * based on that number happens there rather than in setByFocusLost.
 */
private void connEtoM17(FocusEvent evt) {
	try {
		getDetailController().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * The vendor customer number's focus loss also goes to the detail controller, not to the local
 * adapter.
 */
private void connEtoM18(FocusEvent evt) {
	try {
		getDetailController().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the USD net price; setByFocusLost copies it to USD list price and then
 * recalculates both Canadian amounts.
 */
private void connEtoM19(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Add More button event to the controller.
 */
private void connEtoM2(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the USD list price; this only triggers the recalculation of the Canadian amounts,
 * with no copy to another field.
 */
private void connEtoM20(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Import button event to the controller; Import is shown in add and modify modes only.
 */
private void connEtoM21(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus gain on type; setByFocusGained snapshots type, model and description together.
 */
private void connEtoM22(FocusEvent evt) {
	try {
		getFocusAdapter1().focusGained(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus gain on model, which takes the same three-field snapshot as the type field.
 */
private void connEtoM23(FocusEvent evt) {
	try {
		getFocusAdapter1().focusGained(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus gain on description; the snapshot lets setByFocusLost tell whether the user changed the
 * description text.
 */
private void connEtoM24(FocusEvent evt) {
	try {
		getFocusAdapter1().focusGained(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Focus loss on the description sets the override flag to "Y" or "N" in setByFocusLost.
 */
private void connEtoM25(FocusEvent evt) {
	try {
		getFocusAdapter1().focusLost(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Continue button event, which is visible only in import mode.
 */
private void connEtoM26(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Skip button event, which is visible only in import mode.
 */
private void connEtoM27(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Abort button event, which is visible only in import mode.
 */
private void connEtoM28(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Add button event to the controller.
 */
private void connEtoM3(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}

/**
 * Public, and it calls the controller's checkBoxaction with no arguments, so the event itself is
 * not passed on; the shared handler has no branch that reaches it.
 */
public void connEtoM32(ActionEvent evt) {
	try {
		getDetailController().checkBoxaction();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}
/**
 * Carries the OK button event; the handler only dispatches here for rates card documents.
 */
public void connEtoM33(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}



/**
 * Carries the Update button event, which is visible in the two modify modes.
 */
private void connEtoM4(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Cancel button event; Cancel is hidden only in import mode.
 */
private void connEtoM5(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Invoices button event; setButtonsByDocType enables or disables that button by
 * document type and equipment source.
 */
private void connEtoM6(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Carries the Feature/RPQ button event, the button fetched through getJButtonParts.
 */
private void connEtoM7(ActionEvent evt) {
	try {
		getDetailController().actionPerformed(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Key release in the type field, leading to setButtonsByKeyAdapter.
 */
private void connEtoM8(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * Key release in the model field, leading to setButtonsByKeyAdapter.
 */
private void connEtoM9(KeyEvent evt) {
	try {
		getKeyAdapter().keyReleased(evt);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	} // catch
}


/**
 * connPtoP1SetTarget:  (JPanelAddUnits.this <--> DetailControllerAddUnits.JPanel)
 */
private void connPtoP1SetTarget() {
	try {
		// Gives the controller a reference back to this panel; initConnections runs it after all
		// listeners are registered, and this call is also where the controller is first created
		// during initialization.
		getDetailController().setJPanel(this);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP2SetTarget:  (JPanelAddUnits.this <--> DetailControllerAddUnits.DataModel)
 */
private void connPtoP2SetTarget() {
	try {
		// Hands the controller the same lazily created model that this panel uses, so both sides
		// work on one object rather than two copies.
		getDetailController().setDataModel(getDataModelAddUnits());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * fromGUI. For rates card documents the selected quote line and its term
 * are copied into the data model.
 */
public void fromGUI(DataModel aDataModel) {
	// The base copy runs first, so the two rates card sets below come after it and are the last
	// writes to QUOTE_LINE_ITEM and TERM.
	super.fromGUI(aDataModel);
	
	if (DataModel.RATESCARDTYPEDOC) {
		
		getDetailController().getDocumentMode();
		
		DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits)aDataModel;
		// A null selection, from an empty combo or no choice, leaves both model columns as the
		// base copy left them.
		Object selected = getJComboBoxQuoteLineNumber().getSelectedItem();
		if (selected != null) {
	     // Items are cast to ComboItemDescription, so anything else placed in the combo would fail
	     // here. For example, an item of "3" with description "36" stores QUOTE_LINE_ITEM "3" and
	     // TERM "36".
	     ComboItemDescription aComboQuoteLineNumberTerm = (ComboItemDescription) getJComboBoxQuoteLineNumber().getSelectedItem();
	     aDataModelAddUnits.set(DataModelAddUnits.QUOTE_LINE_ITEM, aComboQuoteLineNumberTerm.getItem());
	     aDataModelAddUnits.set(DataModelAddUnits.TERM, aComboQuoteLineNumberTerm.getDescription());
	     getJTextFieldTerm().getText().trim().length();
		}
	}
}

/**
 * Returns an array of all the modifiable components, indexed by DataModelAddUnits column.
 * @return javax.swing.JComponent[]
 */

public JComponent[] getComponentList() {
	// Built once and cached; the array length equals the model's column count and each slot index
	// is a DataModelAddUnits column constant, so columns not listed here stay null. The rates card
	// flag is read only on this first build.
	if (componentList == null) {	
		componentList = new JComponent[getDataModelAddUnits().getColumnCount()];
		componentList[DataModelAddUnits.TYPE] = getJTextFieldType();
		componentList[DataModelAddUnits.MODEL] = getJTextFieldModel();
		componentList[DataModelAddUnits.SERIAL] = getJTextFieldSerialNum();
		componentList[DataModelAddUnits.NET_PRICE] = getJTextFieldNetPrice();
		componentList[DataModelAddUnits.TERM] = getJTextFieldTerm();
		componentList[DataModelAddUnits.BILL_CTRL] = getJTextFieldBillCntlNum();
		componentList[DataModelAddUnits.INSTALLCUSTOMERNUMBER] = getJTextFieldInstalledCustomerNum();
		componentList[DataModelAddUnits.VENDORCUSTOMERNUMBER] = getJTextFieldVendorCustomerNum();
		componentList[DataModelAddUnits.DESCRIPTION] = getJTextFieldDescription();
		componentList[DataModelAddUnits.BASE_TYPE] = getJTextFieldBaseType();
		componentList[DataModelAddUnits.BASE_SERIAL] = getJTextFieldBaseSerial();
		componentList[DataModelAddUnits.LIST_PRICE] = getJTextFieldListPrice();
		componentList[DataModelAddUnits.QUANTITY] = getJTextFieldQuantity();
		componentList[DataModelAddUnits.GENERIC_OVERRIDE] = getJCheckBoxGeneric();
		componentList[DataModelAddUnits.INTERNAL_COMMENTS] = getJTextFieldComments();
		componentList[DataModelAddUnits.INSTALLCUSTOMERNUMBERLEGALNAME] = getJTextFieldInstalledLegalName();
		componentList[DataModelAddUnits.VENDORCUSTOMERNUMBERLEGALNAME] = getJTextFieldVendorLegalName();
		componentList[DataModelAddUnits.EQUIP_SOURCE] = getJTextFieldEquipmentSource();
	    if (DataModel.RATESCARDTYPEDOC) {
		componentList[DataModelAddUnits.QUOTE_LINE_ITEM] = getJComboBoxQuoteLineNumber();
	    }
	}
	return componentList;
}

/**
 * Return the DataModelAddUnits property value.
 * @return com.ibm.igf.nacontract.model.DataModelAddUnits
 */
private com.ibm.igf.nacontract.model.DataModelAddUnits getDataModelAddUnits() {
	// On a construction failure handleException only prints it, and this getter returns null.
	if (ivjDataModelAddUnits == null) {
		try {
			ivjDataModelAddUnits = new com.ibm.igf.nacontract.model.DataModelAddUnits();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataModelAddUnits;
}

/**
 * Return the DetailController property value.
 * @return com.ibm.igf.nacontract.controller.DetailControllerAddUnits
 */
public DetailControllerAddUnits getDetailController() {
	// Lazily created; a failure is printed and null is returned, so every later
	// getDetailController() caller would then fail on the null.
	if (ivjDetailController == null) {
		try {
			ivjDetailController = new com.ibm.igf.nacontract.controller.DetailControllerAddUnits();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDetailController;
}
/**
 * Return the FocusAdapter1 property value.
 * @return java.awt.event.FocusListener
 */
private FocusListener getFocusAdapter1() {
	// A single anonymous listener sends both callbacks to the panel's own setByFocusLost and
	// setByFocusGained methods, which check the event source themselves.
	if (ivjFocusAdapter1 == null) {
		ivjFocusAdapter1 = new FocusListener() {
			public void focusLost(FocusEvent evt) {
				setByFocusLost(evt);
			}
			public void focusGained(FocusEvent evt) {
				setByFocusGained(evt);
			}
		};
	}
	return ivjFocusAdapter1;
}

/**
 * Return the JButtonAbort property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonAbort() {
	// Abort is made visible only in import mode by setAddMode.
	if (ivjJButtonAbort == null) {
		try {
			ivjJButtonAbort = new javax.swing.JButton();
			ivjJButtonAbort.setName("JButtonAbort");
			ivjJButtonAbort.setMnemonic('B');
			ivjJButtonAbort.setText("Abort");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonAbort;
}

/**
 * Return the JButtonAdd property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonAdd() {
	// Add is visible only in add mode; setButtonsByKeyAdapter and setFieldsByDocumentType switch
	// its enabled state.
	if (ivjJButtonAdd == null) {
		try {
			ivjJButtonAdd = new javax.swing.JButton();
			ivjJButtonAdd.setName("JButtonAdd");
			ivjJButtonAdd.setMnemonic('A');
			ivjJButtonAdd.setText("Add");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonAdd;
}

/**
 * Return the JButtonAddMore property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonAddMore() {
	// Add More follows the same visibility and enabled rules as Add in every method here.
	if (ivjJButtonAddMore == null) {
		try {
			ivjJButtonAddMore = new javax.swing.JButton();
			ivjJButtonAddMore.setName("JButtonAddMore");
			ivjJButtonAddMore.setMnemonic('M');
			ivjJButtonAddMore.setText("Add More");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonAddMore;
}

/**
 * Return the JButtonCancel property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonCancel() {
	// Cancel and Continue share the C mnemonic; setAddMode never shows both in any of its four
	// named modes.
	if (ivjJButtonCancel == null) {
		try {
			ivjJButtonCancel = new javax.swing.JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}

/**
 * Return the JButtonClear property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonClear() {
	// Clear Fields is visible only in add mode and is hidden for rates card documents by
	// setFieldsByDocumentType.
	if (ivjJButtonClear == null) {
		try {
			ivjJButtonClear = new javax.swing.JButton();
			ivjJButtonClear.setName("JButtonClear");
			ivjJButtonClear.setMnemonic('L');
			ivjJButtonClear.setText("Clear Fields");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonClear;
}

/**
 * Return the JButtonContinue property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonContinue() {
	// Continue is visible only in import mode, where Cancel is hidden.
	if (ivjJButtonContinue == null) {
		try {
			ivjJButtonContinue = new javax.swing.JButton();
			ivjJButtonContinue.setName("JButtonContinue");
			ivjJButtonContinue.setMnemonic('C');
			ivjJButtonContinue.setText("Continue");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonContinue;
}

/**
 * Return the JButtonImport property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonImport() {
	// Import is visible in add and modify modes, hidden in mass modify and import modes, and
	// hidden for rates card documents.
	if (ivjJButtonImport == null) {
		try {
			ivjJButtonImport = new javax.swing.JButton();
			ivjJButtonImport.setName("JButtonImport");
			ivjJButtonImport.setMnemonic('I');
			ivjJButtonImport.setText("Import");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonImport;
}

/**
 * Return the JButtonInvoices property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonInvoices() {
	// Invoices is hidden in import mode and for rates card documents; setButtonsByDocType enables
	// it by equipment source.
	if (ivjJButtonInvoices == null) {
		try {
			ivjJButtonInvoices = new javax.swing.JButton();
			ivjJButtonInvoices.setName("JButtonInvoices");
			ivjJButtonInvoices.setMnemonic('I');
			ivjJButtonInvoices.setText("Invoices");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonInvoices;
}

/**
 * Return the JButtonOK property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonOK() {
	// OK is shown only for rates card documents, either by the last branch of setAddMode or by
	// setFieldsByDocumentType.
	if (ivjJButtonOK == null) {
		try {
			ivjJButtonOK = new javax.swing.JButton();
			ivjJButtonOK.setName("JButtonOK");
			ivjJButtonOK.setText("OK");
			ivjJButtonOK.setMnemonic('O');
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonOK;
}

/**
 * Return the JButtonParts property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonParts() {
	// The button labelled Feature/RPQ; standing orders and the COA types with DL or CU disable it
	// in setButtonsByDocType.
	if (ivjJButtonParts == null) {
		try {
			ivjJButtonParts = new javax.swing.JButton();
			ivjJButtonParts.setName("JButtonParts");
			ivjJButtonParts.setMnemonic('F');
			ivjJButtonParts.setText("Feature/RPQ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonParts;
}

/**
 * Return the JButtonSkip property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonSkip() {
	// Skip is visible only in import mode.
	if (ivjJButtonSkip == null) {
		try {
			ivjJButtonSkip = new javax.swing.JButton();
			ivjJButtonSkip.setName("JButtonSkip");
			ivjJButtonSkip.setMnemonic('S');
			ivjJButtonSkip.setText("Skip");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonSkip;
}

/**
 * Return the JButtonUpdate property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonUpdate() {
	// Update is visible only in the modify and mass modify modes.
	if (ivjJButtonUpdate == null) {
		try {
			ivjJButtonUpdate = new javax.swing.JButton();
			ivjJButtonUpdate.setName("JButtonUpdate");
			ivjJButtonUpdate.setMnemonic('U');
			ivjJButtonUpdate.setText("Update");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonUpdate;
}

/**
 * Return the JCheckBoxGeneric property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getJCheckBoxGeneric() {
	// Starts selected; setByFocusLost selects it again whenever type or model changes from the
	// snapshot.
	if (ivjJCheckBoxGeneric == null) {
		try {
			ivjJCheckBoxGeneric = new javax.swing.JCheckBox();
			ivjJCheckBoxGeneric.setName("JCheckBoxGeneric");
			ivjJCheckBoxGeneric.setSelected(true);
			ivjJCheckBoxGeneric.setText("Generic");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxGeneric;
}

/**
 * Return the JComboBoxQuoteLineNumber property value.
 * @return javax.swing.JComboBox
 */
public JComboBox getJComboBoxQuoteLineNumber() {
	// Public and created empty so outside code can fill it; fromGUI casts its selection to
	// ComboItemDescription and toGUI selects a ComboItemDescription built from the model.
	if (ivjJComboBoxQuoteLineNumber == null) {
		try {
			ivjJComboBoxQuoteLineNumber = new javax.swing.JComboBox();
			ivjJComboBoxQuoteLineNumber.setName("JComboBoxQuoteLineNumber");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxQuoteLineNumber;
}

/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel() {
	// Sits in column 2, row 5 of the grid, the same cell as the quote line number label;
	// setFieldsByDocumentType hides one of the two depending on the rates card flag.
	if (ivjJLabel == null) {
		try {
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Customer Legal Name");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}

/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Base Type");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel10() {
	if (ivjJLabel10 == null) {
		try {
			ivjJLabel10 = new javax.swing.JLabel();
			ivjJLabel10.setName("JLabel10");
			ivjJLabel10.setText("Vendor Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel10;
}

/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Net Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}

/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel12() {
	if (ivjJLabel12 == null) {
		try {
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			ivjJLabel12.setText("List Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}

/**
 * Return the JLabel13 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel13() {
	if (ivjJLabel13 == null) {
		try {
			ivjJLabel13 = new javax.swing.JLabel();
			ivjJLabel13.setName("JLabel13");
			ivjJLabel13.setText("Description");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel13;
}

/**
 * Return the JLabel14 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel14() {
	if (ivjJLabel14 == null) {
		try {
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			// Shares column 2, row 6 with the equipment source label; rates card documents hide
			// this label.
			ivjJLabel14.setText("Vendor Legal Name");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}

/**
 * Return the JLabel16 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel16() {
	if (ivjJLabel16 == null) {
		try {
			ivjJLabel16 = new javax.swing.JLabel();
			ivjJLabel16.setName("JLabel16");
			ivjJLabel16.setText("Serial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel16;
}

/**
 * Return the JLabel19 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel19() {
	if (ivjJLabel19 == null) {
		try {
			ivjJLabel19 = new javax.swing.JLabel();
			ivjJLabel19.setName("JLabel19");
			ivjJLabel19.setText("Comments");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel19;
}

/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Base Serial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}

/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Control Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}

/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Term");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}

/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			// The slash between the type and model fields in the small row panel.
			ivjJLabel5.setText("/");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}

/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel6() {
	if (ivjJLabel6 == null) {
		try {
			ivjJLabel6 = new javax.swing.JLabel();
			ivjJLabel6.setName("JLabel6");
			// The one label for the combined type and model row; the accessibility link ties it to
			// the type field only.
			ivjJLabel6.setText("Type / Model");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel6;
}

/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
		try {
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setText("Generic Indicator");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}

/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel8() {
	if (ivjJLabel8 == null) {
		try {
			ivjJLabel8 = new javax.swing.JLabel();
			ivjJLabel8.setName("JLabel8");
			ivjJLabel8.setText("Installed Customer Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel8;
}

/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel9() {
	if (ivjJLabel9 == null) {
		try {
			ivjJLabel9 = new javax.swing.JLabel();
			ivjJLabel9.setName("JLabel9");
			ivjJLabel9.setText("Quantity");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel9;
}

/**
 * Return the JLabelEquipmentSource property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelEquipmentSource() {
	if (ivjJLabelEquipmentSource == null) {
		try {
			ivjJLabelEquipmentSource = new javax.swing.JLabel();
			ivjJLabelEquipmentSource.setName("JLabelEquipmentSource");
			ivjJLabelEquipmentSource.setText("Equipment Source");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelEquipmentSource;
}

/**
 * Return the JLabelQuoteLineNumber property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelQuoteLineNumber() {
	if (ivjJLabelQuoteLineNumber == null) {
		try {
			ivjJLabelQuoteLineNumber = new javax.swing.JLabel();
			ivjJLabelQuoteLineNumber.setName("JLabelQuoteLineNumber");
			ivjJLabelQuoteLineNumber.setText("Quote Line Number ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelQuoteLineNumber;
}

/**
 * Return the JLabelUSDListPrice property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelUSDListPrice() {
	if (ivjJLabelUSDListPrice == null) {
		try {
			ivjJLabelUSDListPrice = new javax.swing.JLabel();
			ivjJLabelUSDListPrice.setName("JLabelUSDListPrice");
			ivjJLabelUSDListPrice.setText("USD List Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelUSDListPrice;
}

/**
 * Return the JLabelUSDNetPrice property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelUSDNetPrice() {
	if (ivjJLabelUSDNetPrice == null) {
		try {
			ivjJLabelUSDNetPrice = new javax.swing.JLabel();
			ivjJLabelUSDNetPrice.setName("JLabelUSDNetPrice");
			ivjJLabelUSDNetPrice.setText("USD Net Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelUSDNetPrice;
}

/**
 * Return the JPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel() {
	if (ivjJPanel == null) {
		try {
			ivjJPanel = new javax.swing.JPanel();
			ivjJPanel.setName("JPanel");
			ivjJPanel.setLayout(new FlowLayout());
			// Twelve buttons go into one left-to-right row in this order; setAddMode and
			// setFieldsByDocumentType decide which are visible. The name passed as the second
			// argument has no effect on FlowLayout placement.
			getJPanel().add(getJButtonOK(), getJButtonOK().getName());
			getJPanel().add(getJButtonAddMore(), getJButtonAddMore().getName());
			getJPanel().add(getJButtonAdd(), getJButtonAdd().getName());
			getJPanel().add(getJButtonClear(), getJButtonClear().getName());
			getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
			getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
			getJPanel().add(getJButtonInvoices(), getJButtonInvoices().getName());
			getJPanel().add(getJButtonParts(), getJButtonParts().getName());
			getJPanel().add(getJButtonImport(), getJButtonImport().getName());
			getJPanel().add(getJButtonContinue(), getJButtonContinue().getName());
			getJPanel().add(getJButtonSkip(), getJButtonSkip().getName());
			getJPanel().add(getJButtonAbort(), getJButtonAbort().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel;
}

/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			// Holds type, slash and model in one row so they fill the single cell at column 1, row
			// 0 of the main grid.
			ivjJPanel1.setLayout(getJPanel1FlowLayout());
			getJPanel1().add(getJTextFieldType(), getJTextFieldType().getName());
			getJPanel1().add(getJLabel5(), getJLabel5().getName());
			getJPanel1().add(getJTextFieldModel(), getJTextFieldModel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JPanel1FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel1FlowLayout() {
	java.awt.FlowLayout ivjJPanel1FlowLayout = null;
	try {
		/* Create part */
		ivjJPanel1FlowLayout = new java.awt.FlowLayout();
		// Left alignment keeps the type, slash and model packed at the start of their cell.
		ivjJPanel1FlowLayout.setAlignment(FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPanel1FlowLayout;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			// The grid uses four columns, labels in columns 0 and 2 and fields in 1 and 3. Rows
			// run: 0 type/model and serial, 1 USD prices, 2 prices, 3 quantity and generic, 4
			// description, 5 installed customer, 6 vendor, 7 term and control number, 8 base type
			// and serial, 9 comments.
			ivjJPanel2.setLayout(new GridBagLayout());
			ivjJPanel2.setMinimumSize(new Dimension(454, 237));
			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
			constraintsJPanel1.gridx = 1; constraintsJPanel1.gridy = 0;
			// Fill BOTH lets the row panel take the whole cell, so type and model line up with the
			// other fields in column 1.
			constraintsJPanel1.fill = GridBagConstraints.BOTH;
			getJPanel2().add(getJPanel1(), constraintsJPanel1);

			GridBagConstraints constraintsJTextFieldSerialNum = new GridBagConstraints();
			constraintsJTextFieldSerialNum.gridx = 3; constraintsJTextFieldSerialNum.gridy = 0;
			constraintsJTextFieldSerialNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldSerialNum.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldSerialNum(), constraintsJTextFieldSerialNum);

			GridBagConstraints constraintsJTextFieldListPrice = new GridBagConstraints();
			constraintsJTextFieldListPrice.gridx = 1; constraintsJTextFieldListPrice.gridy = 2;
			constraintsJTextFieldListPrice.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldListPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldListPrice(), constraintsJTextFieldListPrice);

			GridBagConstraints constraintsJTextFieldNetPrice = new GridBagConstraints();
			constraintsJTextFieldNetPrice.gridx = 3; constraintsJTextFieldNetPrice.gridy = 2;
			constraintsJTextFieldNetPrice.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldNetPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldNetPrice(), constraintsJTextFieldNetPrice);

			GridBagConstraints constraintsJCheckBoxGeneric = new GridBagConstraints();
			constraintsJCheckBoxGeneric.gridx = 3; constraintsJCheckBoxGeneric.gridy = 3;
			constraintsJCheckBoxGeneric.anchor = GridBagConstraints.WEST;
			constraintsJCheckBoxGeneric.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJCheckBoxGeneric(), constraintsJCheckBoxGeneric);

			GridBagConstraints constraintsJTextFieldQuantity = new GridBagConstraints();
			constraintsJTextFieldQuantity.gridx = 1; constraintsJTextFieldQuantity.gridy = 3;
			constraintsJTextFieldQuantity.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldQuantity.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldQuantity(), constraintsJTextFieldQuantity);

			GridBagConstraints constraintsJTextFieldDescription = new GridBagConstraints();
			constraintsJTextFieldDescription.gridx = 1; constraintsJTextFieldDescription.gridy = 4;
			// Spanning three columns gives the description the whole width from column 1 to column
			// 3.
			constraintsJTextFieldDescription.gridwidth = 3;
			constraintsJTextFieldDescription.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldDescription.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldDescription.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldDescription(), constraintsJTextFieldDescription);

			GridBagConstraints constraintsJTextFieldInstalledCustomerNum = new GridBagConstraints();
			constraintsJTextFieldInstalledCustomerNum.gridx = 1; constraintsJTextFieldInstalledCustomerNum.gridy = 5;
			constraintsJTextFieldInstalledCustomerNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldInstalledCustomerNum.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldInstalledCustomerNum(), constraintsJTextFieldInstalledCustomerNum);

			GridBagConstraints constraintsJTextFieldInstalledLegalName = new GridBagConstraints();
			constraintsJTextFieldInstalledLegalName.gridx = 3; constraintsJTextFieldInstalledLegalName.gridy = 5;
			// The installed legal name occupies column 3 of row 5, the same cell as the quote line
			// combo; only one of them is left visible.
			constraintsJTextFieldInstalledLegalName.gridwidth = 3;
			constraintsJTextFieldInstalledLegalName.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldInstalledLegalName.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldInstalledLegalName.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldInstalledLegalName(), constraintsJTextFieldInstalledLegalName);

			GridBagConstraints constraintsJTextFieldVendorCustomerNum = new GridBagConstraints();
			constraintsJTextFieldVendorCustomerNum.gridx = 1; constraintsJTextFieldVendorCustomerNum.gridy = 6;
			constraintsJTextFieldVendorCustomerNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldVendorCustomerNum.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldVendorCustomerNum(), constraintsJTextFieldVendorCustomerNum);

			GridBagConstraints constraintsJTextFieldVendorLegalName = new GridBagConstraints();
			constraintsJTextFieldVendorLegalName.gridx = 3; constraintsJTextFieldVendorLegalName.gridy = 6;
			constraintsJTextFieldVendorLegalName.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldVendorLegalName.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldVendorLegalName.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldVendorLegalName(), constraintsJTextFieldVendorLegalName);

			GridBagConstraints constraintsJTextFieldTerm = new GridBagConstraints();
			constraintsJTextFieldTerm.gridx = 1; constraintsJTextFieldTerm.gridy = 7;
			constraintsJTextFieldTerm.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldTerm.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldTerm(), constraintsJTextFieldTerm);

			GridBagConstraints constraintsJTextFieldBillCntlNum = new GridBagConstraints();
			constraintsJTextFieldBillCntlNum.gridx = 3; constraintsJTextFieldBillCntlNum.gridy = 7;
			constraintsJTextFieldBillCntlNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldBillCntlNum.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldBillCntlNum(), constraintsJTextFieldBillCntlNum);

			GridBagConstraints constraintsJTextFieldBaseType = new GridBagConstraints();
			constraintsJTextFieldBaseType.gridx = 1; constraintsJTextFieldBaseType.gridy = 8;
			constraintsJTextFieldBaseType.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldBaseType.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldBaseType(), constraintsJTextFieldBaseType);

			GridBagConstraints constraintsJTextFieldBaseSerial = new GridBagConstraints();
			constraintsJTextFieldBaseSerial.gridx = 3; constraintsJTextFieldBaseSerial.gridy = 8;
			constraintsJTextFieldBaseSerial.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldBaseSerial.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldBaseSerial(), constraintsJTextFieldBaseSerial);

			GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
			constraintsJLabel6.gridx = 0; constraintsJLabel6.gridy = 0;
			constraintsJLabel6.anchor = GridBagConstraints.WEST;
			constraintsJLabel6.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel6(), constraintsJLabel6);

			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 7;
			constraintsJLabel4.anchor = GridBagConstraints.WEST;
			constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel4(), constraintsJLabel4);

			GridBagConstraints constraintsJLabel8 = new GridBagConstraints();
			constraintsJLabel8.gridx = 0; constraintsJLabel8.gridy = 5;
			constraintsJLabel8.anchor = GridBagConstraints.WEST;
			constraintsJLabel8.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel8(), constraintsJLabel8);

			GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
			constraintsJLabel9.gridx = 0; constraintsJLabel9.gridy = 3;
			constraintsJLabel9.anchor = GridBagConstraints.WEST;
			constraintsJLabel9.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel9(), constraintsJLabel9);

			GridBagConstraints constraintsJLabel10 = new GridBagConstraints();
			constraintsJLabel10.gridx = 0; constraintsJLabel10.gridy = 6;
			constraintsJLabel10.anchor = GridBagConstraints.WEST;
			constraintsJLabel10.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel10(), constraintsJLabel10);

			GridBagConstraints constraintsJLabel11 = new GridBagConstraints();
			constraintsJLabel11.gridx = 2; constraintsJLabel11.gridy = 2;
			constraintsJLabel11.anchor = GridBagConstraints.WEST;
			constraintsJLabel11.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel11(), constraintsJLabel11);

			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 2; constraintsJLabel3.gridy = 7;
			constraintsJLabel3.anchor = GridBagConstraints.WEST;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel3(), constraintsJLabel3);

			GridBagConstraints constraintsJLabel16 = new GridBagConstraints();
			constraintsJLabel16.gridx = 2; constraintsJLabel16.gridy = 0;
			constraintsJLabel16.anchor = GridBagConstraints.WEST;
			constraintsJLabel16.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel16(), constraintsJLabel16);

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 8;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 2; constraintsJLabel2.gridy = 8;
			constraintsJLabel2.anchor = GridBagConstraints.WEST;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel2(), constraintsJLabel2);

			GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
			constraintsJLabel7.gridx = 2; constraintsJLabel7.gridy = 3;
			constraintsJLabel7.anchor = GridBagConstraints.WEST;
			constraintsJLabel7.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel7(), constraintsJLabel7);

			GridBagConstraints constraintsJLabel12 = new GridBagConstraints();
			constraintsJLabel12.gridx = 0; constraintsJLabel12.gridy = 2;
			constraintsJLabel12.anchor = GridBagConstraints.WEST;
			constraintsJLabel12.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel12(), constraintsJLabel12);

			GridBagConstraints constraintsJLabel13 = new GridBagConstraints();
			constraintsJLabel13.gridx = 0; constraintsJLabel13.gridy = 4;
			constraintsJLabel13.anchor = GridBagConstraints.WEST;
			constraintsJLabel13.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel13(), constraintsJLabel13);

			GridBagConstraints constraintsJLabel = new GridBagConstraints();
			constraintsJLabel.gridx = 2; constraintsJLabel.gridy = 5;
			constraintsJLabel.anchor = GridBagConstraints.WEST;
			constraintsJLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel(), constraintsJLabel);

			GridBagConstraints constraintsJLabel14 = new GridBagConstraints();
			constraintsJLabel14.gridx = 2; constraintsJLabel14.gridy = 6;
			constraintsJLabel14.anchor = GridBagConstraints.WEST;
			constraintsJLabel14.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel14(), constraintsJLabel14);

			GridBagConstraints constraintsJLabel19 = new GridBagConstraints();
			constraintsJLabel19.gridx = 0; constraintsJLabel19.gridy = 9;
			// NORTHWEST keeps the Comments label at the top of its row next to the wide comments
			// field.
			constraintsJLabel19.anchor = GridBagConstraints.NORTHWEST;
			constraintsJLabel19.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel19(), constraintsJLabel19);

			GridBagConstraints constraintsJTextFieldComments = new GridBagConstraints();
			constraintsJTextFieldComments.gridx = 1; constraintsJTextFieldComments.gridy = 9;
			// The comments field spans columns 1 to 3, like the description.
			constraintsJTextFieldComments.gridwidth = 3;
			constraintsJTextFieldComments.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldComments.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldComments(), constraintsJTextFieldComments);
			// constraintsJLabelUSDListPrice
			GridBagConstraints constraintsJLabelUSDListPrice = new GridBagConstraints();
			constraintsJLabelUSDListPrice.gridx = 0; constraintsJLabelUSDListPrice.gridy = 1;
			constraintsJLabelUSDListPrice.anchor = GridBagConstraints.WEST;
			constraintsJLabelUSDListPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabelUSDListPrice(), constraintsJLabelUSDListPrice);
			// constraintsJTextFieldUSDListPrice
			GridBagConstraints constraintsJTextFieldUSDListPrice = new GridBagConstraints();
			constraintsJTextFieldUSDListPrice.gridx = 1; constraintsJTextFieldUSDListPrice.gridy = 1;
			constraintsJTextFieldUSDListPrice.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldUSDListPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldUSDListPrice(), constraintsJTextFieldUSDListPrice);
			// constraintsJLabelUSDNetPrice
			GridBagConstraints constraintsJLabelUSDNetPrice = new GridBagConstraints();
			constraintsJLabelUSDNetPrice.gridx = 2; constraintsJLabelUSDNetPrice.gridy = 1;
			constraintsJLabelUSDNetPrice.anchor = GridBagConstraints.WEST;
			constraintsJLabelUSDNetPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabelUSDNetPrice(), constraintsJLabelUSDNetPrice);
			// constraintsJTextFieldUSDNetPrice
			GridBagConstraints constraintsJTextFieldUSDNetPrice = new GridBagConstraints();
			constraintsJTextFieldUSDNetPrice.gridx = 3; constraintsJTextFieldUSDNetPrice.gridy = 1;
			constraintsJTextFieldUSDNetPrice.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldUSDNetPrice.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldUSDNetPrice(), constraintsJTextFieldUSDNetPrice);
			// constraintsJLabelQuoteLineNumber
			GridBagConstraints constraintsJLabelQuoteLineNumber = new GridBagConstraints();
			// Same cell as the Customer Legal Name label; non rates card documents hide this one.
			constraintsJLabelQuoteLineNumber.gridx = 2; constraintsJLabelQuoteLineNumber.gridy = 5;
			constraintsJLabelQuoteLineNumber.anchor = GridBagConstraints.WEST;
			constraintsJLabelQuoteLineNumber.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabelQuoteLineNumber(), constraintsJLabelQuoteLineNumber);
			// constraintsJLabelEquipmentSource
			GridBagConstraints constraintsJLabelEquipmentSource = new GridBagConstraints();
			// Same cell as the Vendor Legal Name label; non rates card documents hide this one
			// together with the equipment source field.
			constraintsJLabelEquipmentSource.gridx = 2; constraintsJLabelEquipmentSource.gridy = 6;
			constraintsJLabelEquipmentSource.anchor = GridBagConstraints.WEST;
			constraintsJLabelEquipmentSource.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabelEquipmentSource(), constraintsJLabelEquipmentSource);
			// constraintsJComboBoxQuoteLineNumber
			GridBagConstraints constraintsJComboBoxQuoteLineNumber = new GridBagConstraints();
			constraintsJComboBoxQuoteLineNumber.gridx = 3; constraintsJComboBoxQuoteLineNumber.gridy = 5;
			constraintsJComboBoxQuoteLineNumber.anchor = GridBagConstraints.WEST;
			// weightx of 1.0 gives column 3 the extra horizontal space when the panel is wider
			// than the preferred layout.
			constraintsJComboBoxQuoteLineNumber.weightx = 1.0;
			constraintsJComboBoxQuoteLineNumber.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJComboBoxQuoteLineNumber(), constraintsJComboBoxQuoteLineNumber);
			// constraintsJTextFieldEquipmentSource
			GridBagConstraints constraintsJTextFieldEquipmentSource = new GridBagConstraints();
			constraintsJTextFieldEquipmentSource.gridx = 3; constraintsJTextFieldEquipmentSource.gridy = 6;
			constraintsJTextFieldEquipmentSource.anchor = GridBagConstraints.WEST;
			// Shares column 3, row 6 with the vendor legal name and carries the same weight as the
			// combo above it.
			constraintsJTextFieldEquipmentSource.weightx = 1.0;
			constraintsJTextFieldEquipmentSource.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldEquipmentSource(), constraintsJTextFieldEquipmentSource);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

/**
 * Return the JTextFieldBaseSerial property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
private JEntryField getJTextFieldBaseSerial() {
	if (ivjJTextFieldBaseSerial == null) {
		try {
			ivjJTextFieldBaseSerial = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldBaseSerial.setName("JTextFieldBaseSerial");
			ivjJTextFieldBaseSerial.setFieldWidth(7);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBaseSerial;
}

/**
 * Return the JTextFieldBaseType property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
private JEntryField getJTextFieldBaseType() {
	if (ivjJTextFieldBaseType == null) {
		try {
			ivjJTextFieldBaseType = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldBaseType.setName("JTextFieldBaseType");
			ivjJTextFieldBaseType.setFieldWidth(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBaseType;
}

/**
 * Return the JTextFieldBillCntlNum property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
public JEntryField getJTextFieldBillCntlNum() {
	if (ivjJTextFieldBillCntlNum == null) {
		try {
			ivjJTextFieldBillCntlNum = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldBillCntlNum.setName("JTextFieldBillCntlNum");
			ivjJTextFieldBillCntlNum.setFieldWidth(2);
			ivjJTextFieldBillCntlNum.setPicture("@");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBillCntlNum;
}

/**
 * Return the JTextFieldComments property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm
 */
private JTextFieldFreeForm getJTextFieldComments() {
	if (ivjJTextFieldComments == null) {
		try {
			ivjJTextFieldComments = new com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm();
			ivjJTextFieldComments.setName("JTextFieldComments");
			ivjJTextFieldComments.setFieldWidth(60);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldComments;
}

/**
 * Return the JTextFieldDescription property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
private JEntryField getJTextFieldDescription() {
	if (ivjJTextFieldDescription == null) {
		try {
			ivjJTextFieldDescription = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldDescription.setName("JTextFieldDescription");
			ivjJTextFieldDescription.setFieldWidth(60);
			// Starts disabled and read-only; only setByFocusLost or setFieldsByDocumentType unlock
			// it, when an override of the description is allowed.
			ivjJTextFieldDescription.setEditable(false);
			ivjJTextFieldDescription.setEnabled(false);
			ivjJTextFieldDescription.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldDescription;
}

/**
 * Return the JTextFieldEquipmentSource property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldEquipmentSource
 */
public JTextFieldEquipmentSource getJTextFieldEquipmentSource() {
	if (ivjJTextFieldEquipmentSource == null) {
		try {
			ivjJTextFieldEquipmentSource = new com.ibm.igf.nacontract.gui.fields.JTextFieldEquipmentSource();
			ivjJTextFieldEquipmentSource.setName("JTextFieldEquipmentSource");
			// A fixed preferred and minimum size of 27 by 24 pixels keeps this short field from
			// collapsing in the grid.
			ivjJTextFieldEquipmentSource.setPreferredSize(new Dimension (27, 24)); 
			ivjJTextFieldEquipmentSource.setMinimumSize(new Dimension (27, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldEquipmentSource;
}

/**
 * Return the JTextFieldInstalledCustomerNum property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum
 */
public JTextFieldCustomerNum getJTextFieldInstalledCustomerNum() {
	if (ivjJTextFieldInstalledCustomerNum == null) {
		try {
			ivjJTextFieldInstalledCustomerNum = new JTextFieldCustomerNum();
			ivjJTextFieldInstalledCustomerNum.setName("JTextFieldInstalledCustomerNum");
			// Starts as eight spaces; setButtonsByKeyAdapter trims before testing length, so this
			// counts as empty until real characters are typed.
			ivjJTextFieldInstalledCustomerNum.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldInstalledCustomerNum;
}

/**
 * Return the JTextFieldInstalledLegalName property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldInstalledLegalName() {
	if (ivjJTextFieldInstalledLegalName == null) {
		try {
			ivjJTextFieldInstalledLegalName = new javax.swing.JTextField();
			ivjJTextFieldInstalledLegalName.setName("JTextFieldInstalledLegalName");
			// Read-only but left enabled, unlike the description, which is both disabled and
			// read-only until unlocked.
			ivjJTextFieldInstalledLegalName.setEditable(false);
			ivjJTextFieldInstalledLegalName.setEnabled(true);
			ivjJTextFieldInstalledLegalName.setColumns(25); 
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldInstalledLegalName;
}

/**
 * Return the JTextFieldListPrice property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
 */
private JTextFieldCurrency getJTextFieldListPrice() {
	if (ivjJTextFieldListPrice == null) {
		try {
			ivjJTextFieldListPrice = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldListPrice.setName("JTextFieldListPrice");
			ivjJTextFieldListPrice.setFieldWidth(12);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldListPrice;
}

/**
 * Return the JTextFieldModel property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
public JEntryField getJTextFieldModel() {
	if (ivjJTextFieldModel == null) {
		try {
			ivjJTextFieldModel = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldModel.setName("JTextFieldModel");
			ivjJTextFieldModel.setFieldWidth(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldModel;
}

/**
 * Return the JTextFieldNetPrice property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
 */
public JTextFieldCurrency getJTextFieldNetPrice() {
	if (ivjJTextFieldNetPrice == null) {
		try {
			ivjJTextFieldNetPrice = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldNetPrice.setName("JTextFieldNetPrice");
			ivjJTextFieldNetPrice.setFieldWidth(12);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldNetPrice;
}

/**
 * Return the JTextFieldQuantity property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
public JTextFieldNumeric getJTextFieldQuantity() {
	if (ivjJTextFieldQuantity == null) {
		try {
			ivjJTextFieldQuantity = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			ivjJTextFieldQuantity.setName("JTextFieldQuantity");
			ivjJTextFieldQuantity.setFieldWidth(3);
			// Starts at "1", so the quantity test in setButtonsByKeyAdapter passes before the user
			// types in it.
			ivjJTextFieldQuantity.setText("1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldQuantity;
}

/**
 * Return the JTextFieldSerialNum property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryFieldSerial
 */
public JEntryFieldSerial getJTextFieldSerialNum() {
	if (ivjJTextFieldSerialNum == null) {
		try {
			ivjJTextFieldSerialNum = new com.ibm.igf.nacontract.gui.fields.JEntryFieldSerial();
			ivjJTextFieldSerialNum.setName("JTextFieldSerialNum");
			ivjJTextFieldSerialNum.setFieldWidth(30);  
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSerialNum;
}

/**
 * Return the JTextFieldTerm property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
public JTextFieldNumeric getJTextFieldTerm() {
	if (ivjJTextFieldTerm == null) {
		try {
			ivjJTextFieldTerm = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			ivjJTextFieldTerm.setName("JTextFieldTerm");
			ivjJTextFieldTerm.setFieldWidth(3);
			// Starts empty; for rates card documents fromGUI takes the term from the combo
			// description instead.
			ivjJTextFieldTerm.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldTerm;
}

/**
 * Return the JTextFieldType property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
public JEntryField getJTextFieldType() {
	if (ivjJTextFieldType == null) {
		try {
			ivjJTextFieldType = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldType.setName("JTextFieldType");
			ivjJTextFieldType.setFieldWidth(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldType;
}

/**
 * Return the JTextFieldUSDListPrice property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
 */
private JTextFieldCurrency getJTextFieldUSDListPrice() {
	if (ivjJTextFieldUSDListPrice == null) {
		try {
			ivjJTextFieldUSDListPrice = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldUSDListPrice.setName("JTextFieldUSDListPrice");
			ivjJTextFieldUSDListPrice.setFieldWidth(12);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUSDListPrice;
}

/**
 * Return the JTextFieldUSDNetPrice property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
 */
private JTextFieldCurrency getJTextFieldUSDNetPrice() {
	if (ivjJTextFieldUSDNetPrice == null) {
		try {
			ivjJTextFieldUSDNetPrice = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldUSDNetPrice.setName("JTextFieldUSDNetPrice");
			ivjJTextFieldUSDNetPrice.setFieldWidth(12);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUSDNetPrice;
}

/**
 * Return the JTextFieldVendorCustomerNum property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum
 */
public JTextFieldCustomerNum getJTextFieldVendorCustomerNum() {
	if (ivjJTextFieldVendorCustomerNum == null) {
		try {
			ivjJTextFieldVendorCustomerNum = new JTextFieldCustomerNum();
			ivjJTextFieldVendorCustomerNum.setName("JTextFieldVendorCustomerNum");
			ivjJTextFieldVendorCustomerNum.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldVendorCustomerNum;
}

/**
 * Return the JTextFieldVendorLegalName property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldVendorLegalName() {
	if (ivjJTextFieldVendorLegalName == null) {
		try {
			ivjJTextFieldVendorLegalName = new javax.swing.JTextField();
			ivjJTextFieldVendorLegalName.setName("JTextFieldVendorLegalName");
			ivjJTextFieldVendorLegalName.setEditable(false);
			ivjJTextFieldVendorLegalName.setEnabled(true);
			ivjJTextFieldVendorLegalName.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldVendorLegalName;
}

/**
 * Return the KeyAdapter property value.
 * @return java.awt.event.KeyAdapter
 */
private KeyAdapter getKeyAdapter() {
	if (ivjKeyAdapter == null) {
		// Only keyReleased is overridden, so text already contains the typed character when
		// setButtonsByKeyAdapter reads the fields.
		ivjKeyAdapter = new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				setButtonsByKeyAdapter(evt);
			}
		};
	}
	return ivjKeyAdapter;
}
/**
 * Exceptions raised while building or wiring the panel are printed.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// The exception is printed to standard output and not rethrown, so the caller continues; a
	// lazy getter that failed returns null.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Initializes connections
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception {
	// Each component is registered once per listener type with the shared handler; registering it
	// twice would make every event run its forwarder twice.
	getJButtonParts().addActionListener(ivjEventHandler);
	getJButtonCancel().addActionListener(ivjEventHandler);
	getJButtonInvoices().addActionListener(ivjEventHandler);
	getJButtonAdd().addActionListener(ivjEventHandler);
	getJButtonClear().addActionListener(ivjEventHandler);
	getJButtonAddMore().addActionListener(ivjEventHandler);
	getJButtonUpdate().addActionListener(ivjEventHandler);
	getJTextFieldType().addKeyListener(ivjEventHandler);
	getJTextFieldModel().addKeyListener(ivjEventHandler);
	getJTextFieldListPrice().addKeyListener(ivjEventHandler);
	getJTextFieldNetPrice().addKeyListener(ivjEventHandler);
	getJTextFieldQuantity().addKeyListener(ivjEventHandler);
	getJTextFieldInstalledCustomerNum().addKeyListener(ivjEventHandler);
	getJTextFieldType().addFocusListener(ivjEventHandler);
	getJTextFieldModel().addFocusListener(ivjEventHandler);
	getJTextFieldNetPrice().addFocusListener(ivjEventHandler);
	getJTextFieldInstalledCustomerNum().addFocusListener(ivjEventHandler);
	getJTextFieldVendorCustomerNum().addFocusListener(ivjEventHandler);
	getJTextFieldUSDNetPrice().addFocusListener(ivjEventHandler);
	getJTextFieldUSDListPrice().addFocusListener(ivjEventHandler);
	getJTextFieldDescription().addFocusListener(ivjEventHandler);
	getJButtonImport().addActionListener(ivjEventHandler);
	getJButtonContinue().addActionListener(ivjEventHandler);
	getJButtonSkip().addActionListener(ivjEventHandler);
	getJButtonAbort().addActionListener(ivjEventHandler);
	// The generic checkbox is registered for action events like the buttons, and its clicks go
	// through the same dispatch.
	getJCheckBoxGeneric().addActionListener(ivjEventHandler);
	getJButtonOK().addActionListener(ivjEventHandler);
	// The controller links are made after every listener is registered; the first of these calls
	// is where the detail controller is first created.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("JPanelAddUnits");
		// Preferred, current and minimum size are all 675 by 400, and main uses getSize to size
		// its frame.
		setPreferredSize(new Dimension(675, 400));
		setLayout(new BorderLayout());
		setSize(675, 400);
		setMinimumSize(new Dimension(675, 400));
		// The field grid takes the center, and the button row is kept at the bottom by
		// BorderLayout.SOUTH.
		add(getJPanel2(), BorderLayout.CENTER);
		add(getJPanel(), BorderLayout.SOUTH);
		// Any failure while wiring stops the rest of initConnections, including the controller
		// links, and is only printed.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs outside the try, so the label-to-field links are attempted even when layout or wiring
	// threw.
	initializeAccessibility();
}


public void initializeAccessibility() {
	// Each call pairs a label with the field it describes through the inherited helper; the USD
	// price, quote line and equipment source fields get no pairing here.
	initializeAccessibleRelation(getJLabel6(),getJTextFieldType());
	initializeAccessibleRelation(getJLabel16(),getJTextFieldSerialNum());
	initializeAccessibleRelation(getJLabel12(),getJTextFieldListPrice());
	initializeAccessibleRelation(getJLabel11(),getJTextFieldNetPrice());
	initializeAccessibleRelation(getJLabel7(),getJCheckBoxGeneric());
	initializeAccessibleRelation(getJLabel9(),getJTextFieldQuantity());
	initializeAccessibleRelation(getJLabel13(),getJTextFieldDescription());
	initializeAccessibleRelation(getJLabel8(),getJTextFieldInstalledCustomerNum());
	initializeAccessibleRelation(getJLabel(),getJTextFieldInstalledLegalName());
	initializeAccessibleRelation(getJLabel10(),getJTextFieldVendorCustomerNum());
	initializeAccessibleRelation(getJLabel14(),getJTextFieldVendorLegalName());
	initializeAccessibleRelation(getJLabel4(),getJTextFieldTerm());
	initializeAccessibleRelation(getJLabel3(),getJTextFieldBillCntlNum());
	initializeAccessibleRelation(getJLabel1(),getJTextFieldBaseType());
	initializeAccessibleRelation(getJLabel2(),getJTextFieldBaseSerial());
	initializeAccessibleRelation(getJLabel19(),getJTextFieldComments());	
}


/**
 * Shows the panel in a frame on its own.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		// Shows the panel alone in a frame sized from the panel's own size; closing the window
		// ends the JVM through System.exit.
		JFrame frame = new JFrame();
		JPanelAddUnits aJPanelAddUnits;
		aJPanelAddUnits = new JPanelAddUnits();
		frame.setContentPane(aJPanelAddUnits);
		frame.setSize(aJPanelAddUnits.getSize());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}


/**  
 * recalculateCANAmounts
 */

public void recalculateCANAmounts() {
	// Finds the supplement controller by name, takes its header data and reads the currency rate;
	// the cast fails if no such parent is found.
	ControllerSupplement aControllerSupplement = (ControllerSupplement) (getDetailController().getParentController("ControllerSupplement"));  		     
	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
	double cad = 0.0;
	double usd = 0.0; 
	double rate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
	
	// List price is set to "0.00" before parsing, so an unparsable USD list price leaves 0.00
	// instead of an old value.
	getJTextFieldListPrice().setText("0.00");
	try {
	usd = DataModel.getDouble(getJTextFieldUSDListPrice().getText());
	// USD is multiplied by the rate; for example USD 100.00 at a rate of 1.25 gives 125.00 in the
	// list price field.
	cad = usd * rate;
	getJTextFieldListPrice().setText(DataModel.formatCurrency(cad));
	} catch (NumberFormatException e) {
		  //do nothing
	}
	// The net price is reset and converted on its own, so a bad USD net price does not undo the
	// list price already set above.
	getJTextFieldNetPrice().setText("0.00");
	try {
	usd = DataModel.getDouble(getJTextFieldUSDNetPrice().getText());
	cad = usd * rate;
	getJTextFieldNetPrice().setText(DataModel.formatCurrency(cad));
	} catch (NumberFormatException e) {
	//do nothing
	}
}

/**
 * Set the current mode of the panel
 */	
public void setAddMode(int mode) {
	// The base mode is set first; each named mode then sets the visibility of eleven buttons, but
	// not OK, so OK keeps whatever state it had.
	super.setAddMode(mode);
	if (mode == ADDMODE) {
		getJButtonCancel().setVisible(true);
		getJButtonAdd().setVisible(true);
		getJButtonAddMore().setVisible(true);
		getJButtonClear().setVisible(true);
		getJButtonUpdate().setVisible(false);
		getJButtonImport().setVisible(true);
		getJButtonContinue().setVisible(false);
		getJButtonSkip().setVisible(false);
		getJButtonAbort().setVisible(false);
		getJButtonParts().setVisible(true);
		getJButtonInvoices().setVisible(true);
	} else if (mode == MODIFYMODE) {
		getJButtonCancel().setVisible(true);
		getJButtonAdd().setVisible(false);
		getJButtonAddMore().setVisible(false);
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(true);
		getJButtonImport().setVisible(true);
		getJButtonContinue().setVisible(false);
		getJButtonSkip().setVisible(false);
		getJButtonAbort().setVisible(false);
		getJButtonParts().setVisible(true);
		getJButtonInvoices().setVisible(true);
	} else if (mode == MASSMODIFYMODE) {
			getJButtonCancel().setVisible(true);
			getJButtonAdd().setVisible(false);
			getJButtonAddMore().setVisible(false);
			getJButtonClear().setVisible(false);
			getJButtonUpdate().setVisible(true);
			getJButtonImport().setVisible(false);
			getJButtonContinue().setVisible(false);
			getJButtonSkip().setVisible(false);
			getJButtonAbort().setVisible(false);
			getJButtonParts().setVisible(true);
			getJButtonInvoices().setVisible(true);
	} else if (mode == IMPORTMODE) {
		// Import mode hides the add, edit and navigation buttons and leaves only Continue, Skip
		// and Abort visible.
		getJButtonCancel().setVisible(false);
		getJButtonAdd().setVisible(false);
		getJButtonAddMore().setVisible(false);
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(false);
		getJButtonImport().setVisible(false);
		getJButtonContinue().setVisible(true);
		getJButtonSkip().setVisible(true);
		getJButtonAbort().setVisible(true);
	    getJButtonParts().setVisible(false);
	    getJButtonInvoices().setVisible(false);
				} else {	//Rates card
        if (DataModel.RATESCARDTYPEDOC) {	
		 getJButtonOK().setVisible(true);
        } else {
			getJButtonOK().setVisible(false);
        }						
				}
}

public void setButtonsByDocType(Integer docType ) {
	// With no create-supplement parent the method returns at once, and every button keeps its
	// current enabled state.
	ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) (getDetailController().getParentController("ControllerCreateSupplement"));
	if (aControllerCreateSupplement == null) return;
	DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
	String equipSource=aDataModelCreateSupplement.getEQUIP_SOURCE();
	// Clear and Cancel are enabled for every document type that gets this far.
	getJButtonClear().setEnabled(true);
	getJButtonCancel().setEnabled(true);
	// For standing orders, parts is disabled; invoices only for DL.
	if (docType == DataModel.STANDINGORDER) {
		// For standing orders, parts is always disabled, and invoices follow the equipment source:
		// off for "IB", on for "DL", unchanged otherwise.
		getJButtonParts().setEnabled(false);
		if (equipSource.equals("IB")) getJButtonInvoices().setEnabled(false);
		if (equipSource.equals("DL")) getJButtonInvoices().setEnabled(true);
		return;
	}
    //For finite, form parts is allowed
    if (docType == DataModel.FINITE) {
		// Unlike the other branches this one does not return; control goes on to the later tests,
		// which compare against other document types.
		getJButtonInvoices().setEnabled(false);
		if (equipSource.equals("DL") || equipSource.equals("IB") || equipSource.equals("CU")) {
			getJButtonParts().setEnabled(true);
		}
    }  	      

	//For COA, CLI is allowed
	if (docType == DataModel.FINITECOA) {
		// COA with "DL" or "CU" enables invoices and disables parts; other sources leave both
		// unchanged.
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			getJButtonInvoices().setEnabled(true);
			getJButtonParts().setEnabled(false);
		}
		return;
	}

	//Standing order attachement does not use add units
	if (docType == DataModel.STANDINGORDERATTACHMENT) return;

	//For Value Plan, form parts is allowed
	if (docType == DataModel.VALUEPLAN) {
		// Value plan disables invoices and enables parts only for the three listed sources,
		// matching the finite rules.
		getJButtonInvoices().setEnabled(false);
		if (equipSource.equals("DL") || equipSource.equals("CU") || equipSource.equals("IB")) {
			getJButtonParts().setEnabled(true);
		}
		return;
	}

	//For COA, CLI is allowed
	if (docType == DataModel.VALUEPLANCOA) {
		// Value plan COA repeats the finite COA rule for "DL" and "CU".
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			getJButtonInvoices().setEnabled(true);
			getJButtonParts().setEnabled(false);
		}
		return;
	}
}


/**
 * setButtonsByKeyAdapter. Sets the state of the add buttons as the user types.
 */
public void setButtonsByKeyAdapter(KeyEvent evt) {
    // Returns with no change when there is no create-supplement parent; the document type comes
    // from the controller on each key release.
    ControllerCreateSupplement  aControllerCreateSupplement = (ControllerCreateSupplement) (getDetailController().getParentController("ControllerCreateSupplement"));
    if (aControllerCreateSupplement == null) return;
    Integer docType = getDetailController().getDocumentType();
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
	String equipSource=aDataModelCreateSupplement.getEQUIP_SOURCE();
	if (docType == DataModel.STANDINGORDER) {
		if (equipSource.equals("IB")) {
			// For standing order with "IB", Add and Add More are enabled only when all six listed
			// fields are non-blank after trimming. Nothing in this branch disables them, so once
			// enabled they stay enabled for later keys.
			if ((getJTextFieldType().getText().trim().length() > 0) &&
			(getJTextFieldModel().getText().trim().length() > 0) &&
			(getJTextFieldListPrice().getText().trim().length() > 0) &&
			(getJTextFieldNetPrice().getText().trim().length() > 0) &&
			(getJTextFieldQuantity().getText().trim().length() > 0) &&
			(getJTextFieldInstalledCustomerNum().getText().trim().length() > 0) )
			{
			getJButtonAddMore().setEnabled(true);
			getJButtonAdd().setEnabled(true);
			}
		}

		if (equipSource.equals("DL")) {
			// "DL" needs the same six fields plus the vendor customer number. For example, with
			// quantity at its default "1" and the customer numbers still eight spaces, the test
			// fails and the buttons stay as they were.
			if ((getJTextFieldType().getText().trim().length() > 0) &&
			(getJTextFieldModel().getText().trim().length() > 0) &&
			(getJTextFieldListPrice().getText().trim().length() > 0) &&
			(getJTextFieldNetPrice().getText().trim().length() > 0) &&
			(getJTextFieldQuantity().getText().trim().length() > 0) &&
			(getJTextFieldInstalledCustomerNum().getText().trim().length() > 0) &&
			(getJTextFieldVendorCustomerNum().getText().trim().length() > 0) )
			{
			getJButtonAddMore().setEnabled(true);
			getJButtonAdd().setEnabled(true);
			}
		}
		return;
	}
				
	if (docType == DataModel.FINITE) {
	    // For finite with the three listed sources, every key release turns both add buttons off
	    // unless the rates card flag is set, in which case they are turned on.
	    if (equipSource.equals("DL") || equipSource.equals("IB") || equipSource.equals("CU")) {
		    if(!DataModel.RATESCARDTYPEDOC){
			getJButtonAddMore().setEnabled(false);
			getJButtonAdd().setEnabled(false);
		    } else {
			getJButtonAddMore().setEnabled(true);
			getJButtonAdd().setEnabled(true);	
		    }
	    }
    }
	      

	if (docType == DataModel.FINITECOA) {
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			// COA with "DL" or "CU" keeps both add buttons disabled on each key release.
			getJButtonAddMore().setEnabled(false);
			getJButtonAdd().setEnabled(false);
		}
		return;
	}

	//Standing order attachement does not use add units
	if (docType == DataModel.STANDINGORDERATTACHMENT) return;

	if (docType == DataModel.VALUEPLAN) {
		// Value plan follows the finite rule: off unless rates card, on otherwise.
		if (equipSource.equals("DL") || equipSource.equals("CU") || equipSource.equals("IB")) {
				if(!DataModel.RATESCARDTYPEDOC){
					getJButtonAddMore().setEnabled(false);
					getJButtonAdd().setEnabled(false);
				} else {
					getJButtonAddMore().setEnabled(true);
					getJButtonAdd().setEnabled(true);
				}
		}
		return;
	}

	if (docType == DataModel.VALUEPLANCOA) {
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			// Value plan COA disables both add buttons for "DL" and "CU".
			getJButtonAddMore().setEnabled(false);
			getJButtonAdd().setEnabled(false);
		}
		return;
	}
}


/**
 * setByFocusGained. Remembers type, model and description when one of them gains focus.
 */
public void setByFocusGained(FocusEvent evt) {	
	// Whichever of the three fields gains focus, all three texts are captured, so moving from type
	// to model resets the baseline to the current values.
	if (evt.getSource () == getJTextFieldType() ||
		evt.getSource () == getJTextFieldModel() ||
		evt.getSource () == getJTextFieldDescription()) {
		beforeType = getJTextFieldType().getText();
		beforeModel = getJTextFieldModel().getText();
		beforeDescription = getJTextFieldDescription().getText();
	}		
}


/**
 * setByFocusLost. Updates description state and prices when a field loses focus.
 */

public void setByFocusLost(FocusEvent evt) {
	// Works on the panel's own model instance, the one also given to the detail controller.
	DataModelAddUnits aDMAU = getDataModelAddUnits();
	
	if (evt.getSource () == getJTextFieldType() ||
		evt.getSource () == getJTextFieldModel()) {
		String type = getJTextFieldType().getText();
		String model = getJTextFieldModel().getText();
		
		//Toggle IPS over-ridable state as focus moves in and out, Type/Model.
		//reset to disabled
		if (getJTextFieldDescription().isEnabled()) {
			getJTextFieldDescription().setEnabled(false);
			getJTextFieldDescription().setEditable(false);
		}
		//Clear description when Type/Model changes
		if (!beforeType.equals(type) || !beforeModel.equals(model)) {
			getJTextFieldDescription().setText("");
			aDMAU.setDESCRIPTION_OVERRIDE("N");
			getJCheckBoxGeneric().setSelected(true);		
		}
		//If IPS over-ridable, enable so COA/CLI user can type
		if (aDMAU.isDescriptionOverridable(type,model,getDetailController())) {
			getJTextFieldDescription().setEnabled(true);
			getJTextFieldDescription().setEditable(true);
		}
	}

	//If net price is entered, copy it to list price
	if (evt.getSource () == getJTextFieldNetPrice()) {
		// A non-blank net price always overwrites the list price; for example, net "500.00" makes
		// list "500.00", and a blank net price leaves list as it was.
		if (getJTextFieldNetPrice().getText().trim().length() > 0) {
			getJTextFieldListPrice().setText(getJTextFieldNetPrice().getText());
		}
	}

	//If USD net price is entered, copy it to USD list price
	if (evt.getSource () == getJTextFieldUSDNetPrice()) {
		// The same copy is made between the USD fields.
		if (getJTextFieldUSDNetPrice().getText().trim().length() > 0) {
			getJTextFieldUSDListPrice().setText(getJTextFieldUSDNetPrice().getText());
		}
	}

	// The recalculation runs after the USD copy, so the converted list price uses the USD list
	// value just copied from USD net.
	if ((evt.getSource()==getJTextFieldUSDNetPrice()) || (evt.getSource()==getJTextFieldUSDListPrice())) recalculateCANAmounts();

	// If description overriden set override attribute
	if (evt.getSource () == getJTextFieldDescription()) {
		// A non-blank description that differs from the snapshot sets the flag to "Y"; a blank one
		// sets "N"; an unchanged non-blank text leaves the flag as it was.
		if (getJTextFieldDescription().getText().trim().length() > 0) {
			if (!getJTextFieldDescription().getText().equals(beforeDescription)) {
				aDMAU.setDESCRIPTION_OVERRIDE("Y");
			}
		} else {
			aDMAU.setDESCRIPTION_OVERRIDE("N");
		}
	}
}


/**
 * setFieldsByDocumentMode
 */
private void setFieldsByDocumentMode() {
    if (getDetailController().getDocumentMode().equals(DataModel.CREATE)) {
    }
    
    if (getDetailController().getDocumentMode().equals(DataModel.MODIFY)) {
    }
    
    if (getDetailController().getDocumentMode().equals(DataModel.SUPERCEDE)) {
    }
}


/**
 * setFieldsByDocumentType
 */
public void setFieldsByDocumentType(Integer docType,DataModelAddUnits aDataModelAddUnits) {
	// Sets which fields and buttons are visible and enabled for one unit, by rates card flag,
	// document type, equipment source, the flip indicator, transaction type, misc data, quote
	// upgrade indicators and document mode. Later blocks can reverse earlier ones, so order
	// matters.
	ControllerSupplement aControllerSupplement = (ControllerSupplement) (getDetailController().getParentController("ControllerSupplement"));  		     
	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
	String flipInd;
	// Without header data the flip indicator is taken as "N", which keeps the flip-only fields
	// locked below.
	if(aDataModelHeader==null){
	    flipInd="N";
	}else{
        flipInd=aDataModelHeader.getFLIP_IND();
	}
	String type = aDataModelAddUnits.getTYPE();
	String model = aDataModelAddUnits.getMODEL();
	// The unit's quote line item, matched against ITEM_NUM of each quote unit in create mode.
	String addUnitLineItem  = aDataModelAddUnits.getString(DataModelAddUnits.QUOTE_LINE_ITEM);
	// The unit's MES_UPGRADE value; outside create mode the values 1, 2 or 4 unlock the
	// description.
	int MES = aDataModelAddUnits.getInt(DataModelAddUnits.MES_UPGRADE);
	DataModelMiscData aDataModelMiscData = null;
    String descOverride = "N";
   
    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) (getDetailController().getParentController("ControllerCreateSupplement"));
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
	// Misc data may be null; every loop over it checks for null first.
	ArrayList miscDataList = (ArrayList) aDataModelCreateSupplement.get(DataModelCreateSupplement.MISCDATA);
	
	DataModelFullQuote quoteData = (DataModelFullQuote) aDataModelCreateSupplement.get(DataModelCreateSupplement.QUOTEDATA);
	// Without quote data the method stops here, before any field is enabled or disabled, so the
	// previous unit's states remain.
	if(quoteData == null) return;
	
	ArrayList quoteUnit  = (ArrayList) quoteData.get(DataModelFullQuote.QUOTEUNITDATA);
	 
	
	// For any unit, comments are allowed
	getJTextFieldComments().setEnabled(true);
	
	int i;

	Integer documentMode = getDetailController().getDocumentMode();
	// Rates card documents show the quote line combo and OK, hide the legal names, their labels,
	// the base fields and the Clear, Import, Invoices and parts buttons, and enable both add
	// buttons.
	if (DataModel.RATESCARDTYPEDOC) {
		getJComboBoxQuoteLineNumber().setVisible(true);
		getJTextFieldVendorLegalName().setVisible(false);
		getJTextFieldInstalledLegalName().setVisible(false);
		getJLabel().setVisible(false);
		getJLabel14().setVisible(false);
		getJButtonClear().setVisible(false);
		getJButtonImport().setVisible(false);
		getJButtonInvoices().setVisible(false);
		getJTextFieldBaseType().setVisible(false);
		getJTextFieldBaseSerial().setVisible(false);
		getJButtonParts().setVisible(false);
        getJButtonAdd().setEnabled(true);
		getJButtonAddMore().setEnabled(true);
		getJLabel1().setVisible(false);
		getJLabel2().setVisible(false);
		getJButtonOK().setVisible(true);
	} else {
		// Other documents hide the combo, the equipment source field and both labels that share
		// cells with the legal names, and hide OK.
		getJComboBoxQuoteLineNumber().setVisible(false);
		getJTextFieldEquipmentSource().setVisible(false);
		getJLabelEquipmentSource().setVisible(false);
		getJLabelQuoteLineNumber().setVisible(false);
		getJButtonOK().setVisible(false);
	}
	// Specific field handling by document type
	String equipSource = "";
	
	// Standing orders take the equipment source from the supplement; every other type takes it
	// from the unit's own model.
	if (docType == DataModel.STANDINGORDER) {
		equipSource=aDataModelCreateSupplement.getEQUIP_SOURCE(); 
	} else {
		equipSource=aDataModelAddUnits.getEQUIP_SOURCE();
	}
	// USD fields are hidden unless this is a standing order from "DL"; that branch then shows them
	// only for a US invoice.
	if ((docType != DataModel.STANDINGORDER) || (!equipSource.equals("DL"))) {
		getJTextFieldUSDListPrice().setVisible(false);
		getJTextFieldUSDNetPrice().setVisible(false);
		getJLabelUSDListPrice().setVisible(false);
		getJLabelUSDNetPrice().setVisible(false);
	}	
	    //STANDING ORDER
	    // DL-All attributes required except serial, Upgrade IND and base type/serial
	    // IB-All attributes required except serial and base type/serial
	    if (docType == DataModel.STANDINGORDER) {
		// Standing orders always lock the base fields and open quantity and both prices; the
		// source-specific blocks below can close the prices again.
		getJTextFieldBaseType().setEnabled(false);
		getJTextFieldBaseSerial().setEnabled(false);
        getJTextFieldQuantity().setEnabled(true);
		getJTextFieldListPrice().setEnabled(true);
		getJTextFieldNetPrice().setEnabled(true);
		
		//STANDING ORDER - DL 
		if (equipSource.equals("DL")) {
		  getJTextFieldType().setEnabled(true);
		  getJTextFieldModel().setEnabled(true);
		  getJCheckBoxGeneric().setEnabled(true);
		  getJTextFieldSerialNum().setEnabled(true);
		  getJTextFieldBillCntlNum().setEnabled(true);
		  getJTextFieldTerm().setEnabled(true);
		  getJTextFieldInstalledCustomerNum().setEnabled(true);
		  // A blank installed customer number in the model is filled from the header's customer
		  // number; toGUI runs this before the base copy, so the value is already in the model
		  // when the base copy runs.
		  if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
            aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
		  }
		  getJTextFieldVendorCustomerNum().setEnabled(true);
		  if (aDataModelHeader.isUSInvoice()) {
			  getJTextFieldUSDListPrice().setVisible(true);
			  getJTextFieldUSDNetPrice().setVisible(true);
			  getJLabelUSDListPrice().setVisible(true);
			  getJLabelUSDNetPrice().setVisible(true);
			  // For a US invoice the Canadian prices are closed because they are derived from the
			  // USD fields by recalculateCANAmounts.
			  getJTextFieldListPrice().setEnabled(false);
			  getJTextFieldNetPrice().setEnabled(false);
		  } else {
			  getJTextFieldUSDListPrice().setVisible(false);
			  getJTextFieldUSDNetPrice().setVisible(false);
			  getJLabelUSDListPrice().setVisible(false);
			  getJLabelUSDNetPrice().setVisible(false);
		  } 
		} 
			
		//STANDING ORDER - IB
		if (equipSource.equals("IB")) {
			getJTextFieldType().setEnabled(true);
			getJTextFieldModel().setEnabled(true);
			getJCheckBoxGeneric().setEnabled(true);
			// "IB" locks control number, installed and vendor numbers; a flip indicator of "Y"
			// then reopens serial, installed number and control number.
			getJTextFieldBillCntlNum().setEnabled(false);
			getJTextFieldTerm().setEnabled(true);
			getJTextFieldInstalledCustomerNum().setEnabled(false);
			getJTextFieldVendorCustomerNum().setEnabled(false);
			if(flipInd.equals("Y")){ 
			  getJTextFieldSerialNum().setEnabled(true);
			  getJTextFieldInstalledCustomerNum().setEnabled(true);
			  getJTextFieldBillCntlNum().setEnabled(true);
			}else{
			  getJTextFieldSerialNum().setEnabled(false);
			}
		}
			
		if (getDetailController().getDocumentMode().equals(DataModel.CREATE)) {
			// MES upgrade quote lines allow the description to be overridden
			for(i = 0; i < quoteUnit.size(); i++) {
			    	DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
					String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
					if (addUnitLineItem.equals(quoteLineItem)) {
						int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
						if(upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
						  getJTextFieldDescription().setEnabled(true);
						  getJTextFieldDescription().setEditable(true);
						  break;
						}
					}
				}
		} else {
			// Outside create mode the unit's own MES value decides, and a match ends the method at
			// once.
			if ((MES == 1 || MES == 2 || MES == 4)) {
			    getJTextFieldDescription().setEnabled(true);
			    getJTextFieldDescription().setEditable(true);
			    return;
			}
		}			
	    }	
		
    //FINITE
    if (docType == DataModel.FINITE) {
		// Rates card finite documents enable but hide the generic checkbox and its label, and open
		// type and model; source "DI" also opens serial, vendor, installed and control number.
		if (DataModel.RATESCARDTYPEDOC) {
			getJCheckBoxGeneric().setEnabled(true);
			getJTextFieldType().setEnabled(true);
			getJTextFieldModel().setEnabled(true);
			getJCheckBoxGeneric().setVisible(false);
			getJLabel7().setVisible(false);
			if (equipSource.equals("DI")) {
                getJTextFieldSerialNum().setEnabled(true);
				getJTextFieldVendorCustomerNum().setEnabled(true);
				getJTextFieldInstalledCustomerNum().setEnabled(true);
				getJTextFieldBillCntlNum().setEnabled(true);				  
            }     
		} else {
			getJCheckBoxGeneric().setEnabled(false);
		}
		// "DL" and "CU" open control number, serial and both customer numbers, close term and the
		// base fields, and fill a blank installed customer number from the header.
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
		    getJTextFieldBillCntlNum().setEnabled(true);
		    getJTextFieldType().setEnabled(true);
			getJTextFieldTerm().setEnabled(false);
			getJTextFieldSerialNum().setEnabled(true);
		    getJTextFieldVendorCustomerNum().setEnabled(true);
		    getJTextFieldInstalledCustomerNum().setEnabled(true);
			  if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
		        aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER()); 
			  }
			getJTextFieldBaseType().setEnabled(false);
			getJTextFieldBaseSerial().setEnabled(false);

			// A '#' in the type or model text already in the fields keeps both editable; this
			// reads the fields, not the model's TYPE and MODEL.
			if (getJTextFieldType().getText().indexOf("#")>=0 ||
			    getJTextFieldModel().getText().indexOf("#")>=0) {
			    getJTextFieldType().setEnabled(true);
			    getJTextFieldModel().setEnabled(true);	    
			} else {
				if (DataModel.RATESCARDTYPEDOC) {
					// Rates card documents leave type and model editable only in create mode;
					// other documents always lock them here.
					if (documentMode == DataModel.CREATE) {
						getJTextFieldType().setEnabled(true);
						getJTextFieldModel().setEnabled(true);
					} else {
						getJTextFieldType().setEnabled(false);
						getJTextFieldModel().setEnabled(false);
					}	
				}
				if (!DataModel.RATESCARDTYPEDOC) {
					getJTextFieldType().setEnabled(false);
					getJTextFieldModel().setEnabled(false);
				}
			}
			if (equipSource.equals("DL")){
				// For "DL" with transaction type "EXTN", prices, quantity and serial are closed;
				// other "DL" rows open prices and quantity. "CU" closes both prices and opens
				// quantity.
				if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){
					getJTextFieldNetPrice().setEnabled(false);
					getJTextFieldListPrice().setEnabled(false);
					getJTextFieldQuantity().setEnabled(false);
					getJTextFieldSerialNum().setEnabled(false);
				}else{
					getJTextFieldNetPrice().setEnabled(true);
					getJTextFieldListPrice().setEnabled(true);
					getJTextFieldQuantity().setEnabled(true);
				}	
			} else {
				getJTextFieldNetPrice().setEnabled(false);
				getJTextFieldListPrice().setEnabled(false);
				getJTextFieldQuantity().setEnabled(true);
			}		
		}
		if (equipSource.equals("IB")) {
			// "IB" closes type, model, control number, term, customer numbers and base fields; a
			// flip indicator of "Y" reopens type, model, serial, installed number and control
			// number.
			getJTextFieldType().setEnabled(false);
			getJTextFieldModel().setEnabled(false);
			getJTextFieldBillCntlNum().setEnabled(false);
			getJTextFieldTerm().setEnabled(false);
			getJTextFieldInstalledCustomerNum().setEnabled(false);
			getJTextFieldBaseType().setEnabled(false);
			getJTextFieldBaseSerial().setEnabled(false);
			getJTextFieldVendorCustomerNum().setEnabled(false);
			
			if(flipInd.equals("Y")){
			  getJTextFieldType().setEnabled(true);
			  getJTextFieldModel().setEnabled(true);
			  getJTextFieldSerialNum().setEnabled(true);
			  getJTextFieldInstalledCustomerNum().setEnabled(true);
			  getJTextFieldBillCntlNum().setEnabled(true);
			}else{
			  getJTextFieldSerialNum().setEnabled(false);
			}
		
			// An "EXTN" row closes prices and quantity but reopens the control number even when
			// the flip indicator closed it.
			if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){
				getJTextFieldNetPrice().setEnabled(false);
				getJTextFieldListPrice().setEnabled(false);
				getJTextFieldQuantity().setEnabled(false);
				getJTextFieldBillCntlNum().setEnabled(true);
			}else{
				getJTextFieldNetPrice().setEnabled(true);
				getJTextFieldListPrice().setEnabled(true);
				getJTextFieldQuantity().setEnabled(true);
			}	
		}
		i = 0;
		// Only the first misc entry with the same type and model is used: "Y" in
		// INTERCHANGEABLE_TM opens type and model, "Y" in OVERRIDE_DESC unlocks the description,
		// and the loop stops after that entry either way.
		while (miscDataList!= null && i < miscDataList.size()) {
			aDataModelMiscData = (DataModelMiscData) miscDataList.get(i);
			String miscType  = aDataModelMiscData.getTYPE();
			String miscModel = aDataModelMiscData.getMODEL();
			if (miscType.equals(type) && miscModel.equals(model)) {
				String miscInterchange = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM).trim();
				if (miscInterchange.equals("Y")) {
					getJTextFieldType().setEnabled(true);
					getJTextFieldModel().setEnabled(true);
				}
				descOverride = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
				if (descOverride.equals("Y")) {
				    getJTextFieldDescription().setEnabled(true);
				    getJTextFieldDescription().setEditable(true);
				}
				break;
			}
			i++;
		}
		// Outside create mode the MES value can unlock the description and return; in create mode
		// the quote unit scan decides, as in the standing order block.
		if (!(getDetailController().getDocumentMode().equals(DataModel.CREATE))) {
			if ((MES == 1 || MES == 2 || MES == 4)) {
			    getJTextFieldDescription().setEnabled(true);
			    getJTextFieldDescription().setEditable(true);
			    return;
			}
		} else {
			for(i = 0; i < quoteUnit.size(); i++) {
			    DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
				String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
				if (addUnitLineItem.equals(quoteLineItem)) {
					int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
					if(upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
					  getJTextFieldDescription().setEnabled(true);
					  getJTextFieldDescription().setEditable(true);
					  break;
					}
				}
			}
		}	
    }
	      


	//Standing order attachement does not use add units
	if (docType == DataModel.STANDINGORDERATTACHMENT) return;

	//FINITE COA,DL/CU
	//  Serial, List Price, Net Price, Customer Billing Control Number, Vendor Number
	// and Installed Customer Number are required.
	//Body type and model are disabled 
	//Billing Term is disabled
	if (docType == DataModel.FINITECOA) {
		// COA always closes the generic checkbox and base fields; the source test below handles
		// "DL" and "CU" only, so other sources change nothing more.
		getJCheckBoxGeneric().setEnabled(false);
		getJTextFieldBaseType().setEnabled(false);
		getJTextFieldBaseSerial().setEnabled(false);
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			getJTextFieldType().setEnabled(false);
			getJTextFieldModel().setEnabled(false);
		    getJTextFieldSerialNum().setEnabled(true);
			getJTextFieldListPrice().setEnabled(true);
			getJTextFieldNetPrice().setEnabled(true);
		    getJTextFieldBillCntlNum().setEnabled(true);
		    getJTextFieldTerm().setEnabled(false);
		    getJTextFieldVendorCustomerNum().setEnabled(true);
		    getJTextFieldInstalledCustomerNum().setEnabled(true);
		    if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
		      aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
		      
		    }
		    // Quantity is closed for every COA unit from "DL" or "CU"; "EXTN" rows from "DL" also
		    // close serial.
		    getJTextFieldQuantity().setEnabled(false);
		    if (equipSource.equals("DL")){
		    	if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){
			    	getJTextFieldSerialNum().setEnabled(false);
			   }
		    }
			i = 0;
			// Same first-match misc data rule as for finite documents, so interchangeable type and
			// model can reopen the fields just closed above.
			while (miscDataList!= null &&  i < miscDataList.size()) {
				aDataModelMiscData = (DataModelMiscData) miscDataList.get(i);
				String miscType  = aDataModelMiscData.getTYPE();
				String miscModel = aDataModelMiscData.getMODEL();
				if (miscType.equals(type) && miscModel.equals(model)) {
					String miscInterchange = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM).trim();
					if (miscInterchange.equals("Y")) {
						getJTextFieldType().setEnabled(true);
						getJTextFieldModel().setEnabled(true);
					}
					descOverride = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
					if (descOverride.equals("Y")) {
					    getJTextFieldDescription().setEnabled(true);
					    getJTextFieldDescription().setEditable(true);
					}					
					break;
				}
				i++;
			}
			// The quote unit scan in create mode and the MES test otherwise decide whether the
			// description unlocks, exactly as for finite.
			if ((getDetailController().getDocumentMode().equals(DataModel.CREATE))) {
				for(i = 0; i < quoteUnit.size(); i++) {
				    DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
					String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
					if (addUnitLineItem.equals(quoteLineItem)) {
						int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
						if(upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
						  getJTextFieldDescription().setEnabled(true);
						  getJTextFieldDescription().setEditable(true);
						  break;
						}
					}
				}
			} else {
				if ((MES == 1 || MES == 2 || MES == 4)) {
				    getJTextFieldDescription().setEnabled(true);
				    getJTextFieldDescription().setEditable(true);
				    return;
				}
			}
	    }
	}
	      

	//Value plan
	//Billing control is required
	//Serial is required
	//Installed Customer Number is required
	if (docType == DataModel.VALUEPLAN) {
		// Value plan follows the finite generic and rates card rules, and always opens control
		// number and vendor number while closing term and the base fields.
		if (DataModel.RATESCARDTYPEDOC) {
			getJCheckBoxGeneric().setEnabled(true);
			getJTextFieldType().setEnabled(true);
			getJTextFieldModel().setEnabled(true);
			getJCheckBoxGeneric().setVisible(false);
			getJLabel7().setVisible(false);
		} else {
			getJCheckBoxGeneric().setEnabled(false);
		}
		getJTextFieldBillCntlNum().setEnabled(true);
		getJTextFieldTerm().setEnabled(false);
		getJTextFieldVendorCustomerNum().setEnabled(true);
		getJTextFieldBaseType().setEnabled(false);
		getJTextFieldBaseSerial().setEnabled(false);
		// As for finite, '#' in the current field text keeps type and model editable; otherwise
		// only rates card documents leave them open.
		if (getJTextFieldType().getText().indexOf("#")>=0 ||
		    getJTextFieldModel().getText().indexOf("#")>=0) {
		    getJTextFieldType().setEnabled(true);
		    getJTextFieldModel().setEnabled(true);	    
		} else {
			if (DataModel.RATESCARDTYPEDOC) {
				getJTextFieldType().setEnabled(true);
				getJTextFieldModel().setEnabled(true);
			} else {
				getJTextFieldType().setEnabled(false);
				getJTextFieldModel().setEnabled(false);
			}
		}
		// "IB" closes installed number and control number; a flip indicator of "Y" reopens them
		// with type, model and serial and fills a blank installed number from the header.
		if (equipSource.equals("IB")) {
			getJTextFieldInstalledCustomerNum().setEnabled(false);
			getJTextFieldBillCntlNum().setEnabled(false);
			if(flipInd.equals("Y")){
			  getJTextFieldType().setEnabled(true);
			  getJTextFieldModel().setEnabled(true);
			  getJTextFieldSerialNum().setEnabled(true);
			  getJTextFieldInstalledCustomerNum().setEnabled(true);
			  getJTextFieldBillCntlNum().setEnabled(true);
			  if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
                aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
			  }
			}else{
			  getJTextFieldSerialNum().setEnabled(false);
			}
			// An "EXTN" row closes quantity and prices but opens the control number; other "IB"
			// rows open quantity and prices.
			if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){
				getJTextFieldQuantity().setEnabled(false);
				getJTextFieldNetPrice().setEnabled(false);
				getJTextFieldListPrice().setEnabled(false);
				getJTextFieldBillCntlNum().setEnabled(true);
			}else{
				getJTextFieldQuantity().setEnabled(true);
				getJTextFieldNetPrice().setEnabled(true);
				getJTextFieldListPrice().setEnabled(true);
			}
	    } else {
			// Every other source opens installed number and serial and fills a blank installed
			// number; "DL" then follows the "EXTN" rule, while other sources open quantity and
			// open prices only for rates card documents.
			getJTextFieldInstalledCustomerNum().setEnabled(true);
			 if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
			   aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
			   
			 }
			getJTextFieldSerialNum().setEnabled(true);
			if (equipSource.equals("DL")){
				if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){
					getJTextFieldQuantity().setEnabled(false);
					getJTextFieldNetPrice().setEnabled(false);
					getJTextFieldListPrice().setEnabled(false);
					getJTextFieldSerialNum().setEnabled(false);
				}else{
					getJTextFieldQuantity().setEnabled(true);
					getJTextFieldNetPrice().setEnabled(true);
					getJTextFieldListPrice().setEnabled(true);
				}	
			} else {
				getJTextFieldQuantity().setEnabled(true);
				if (DataModel.RATESCARDTYPEDOC) {
					getJTextFieldNetPrice().setEnabled(true);
					getJTextFieldListPrice().setEnabled(true);
				} else {
					getJTextFieldNetPrice().setEnabled(false);
					getJTextFieldListPrice().setEnabled(false);
				}
				
			}
	    }
	    i = 0;
		// Same first-match misc data rule as for the other types.
		while (miscDataList!= null && i < miscDataList.size()) {
			aDataModelMiscData = (DataModelMiscData) miscDataList.get(i);
			String miscType  = aDataModelMiscData.getTYPE();
			String miscModel = aDataModelMiscData.getMODEL();
			if (miscType.equals(type) && miscModel.equals(model)) {
			String miscInterchange = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM).trim();
				if (miscInterchange.equals("Y")) {
					getJTextFieldType().setEnabled(true);
					getJTextFieldModel().setEnabled(true);
				}
				descOverride = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
				if (descOverride.equals("Y")) {
				    getJTextFieldDescription().setEnabled(true);
				    getJTextFieldDescription().setEditable(true);
				}					
				break;
			}
			i++;
		}
		// The description unlock test by quote units or MES value closes the value plan block.
		if ((getDetailController().getDocumentMode().equals(DataModel.CREATE))) {
			for(i = 0; i < quoteUnit.size(); i++) {
			    DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
				String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
				if (addUnitLineItem.equals(quoteLineItem)) {
					int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
					if(upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
					  getJTextFieldDescription().setEnabled(true);
					  getJTextFieldDescription().setEditable(true);
					  break;
					}
				}
			}
		} else {
			if ((MES == 1 || MES == 2 || MES == 4)) {
			    getJTextFieldDescription().setEnabled(true);
				getJTextFieldDescription().setEditable(true);
			    return;
			}
		}	
	}

	//VALUE PLAN COA
	if (docType == DataModel.VALUEPLANCOA) {
		// Value plan COA closes the generic checkbox and base fields and opens the vendor number
		// for every source.
		getJCheckBoxGeneric().setEnabled(false);
		getJTextFieldBaseType().setEnabled(false);
		getJTextFieldBaseSerial().setEnabled(false);
		getJTextFieldVendorCustomerNum().setEnabled(true);
	
		// "DL" and "CU" repeat the finite COA rules: type and model closed, serial, prices,
		// control number and installed number open, term and quantity closed.
		if (equipSource.equals("DL") || equipSource.equals("CU")) {
			getJTextFieldType().setEnabled(false);
			getJTextFieldModel().setEnabled(false);
			getJTextFieldSerialNum().setEnabled(true);
			getJTextFieldListPrice().setEnabled(true);
			getJTextFieldNetPrice().setEnabled(true);
			getJTextFieldBillCntlNum().setEnabled(true);
			getJTextFieldTerm().setEnabled(false);
			getJTextFieldInstalledCustomerNum().setEnabled(true);
			 if(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length()==0){
                aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
			 }
			getJTextFieldQuantity().setEnabled(false);
			if (equipSource.equals("DL")) {
			    if(aDataModelAddUnits.getTRANS_TYPE().equals("EXTN")){	
			    	getJTextFieldSerialNum().setEnabled(false);
			    }
			}
			i = 0;
			while (miscDataList!= null &&  i < miscDataList.size()) {
				aDataModelMiscData = (DataModelMiscData) miscDataList.get(i);
				String miscType  = aDataModelMiscData.getTYPE();
				String miscModel = aDataModelMiscData.getMODEL();
				if (miscType.equals(type) && miscModel.equals(model)) {
					String miscInterchange = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM).trim();
					if (miscInterchange.equals("Y")) {
						getJTextFieldType().setEnabled(true);
						getJTextFieldModel().setEnabled(true);
					}	
                    descOverride = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
				    if (descOverride.equals("Y")) {
				        getJTextFieldDescription().setEnabled(true);
				        getJTextFieldDescription().setEditable(true);
				    }						
					break;
				}
				i++;
			}
			// Every path through this create-mode block returns, with or without an upgrade match,
			// so nothing after it runs.
			if ((getDetailController().getDocumentMode().equals(DataModel.CREATE))) {
				for(i = 0; i < quoteUnit.size(); i++) {
				    DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
					String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
					if (addUnitLineItem.equals(quoteLineItem)) {
						int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
						if(upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
						  getJTextFieldDescription().setEnabled(true);
						  getJTextFieldDescription().setEditable(true);
						  return;
						}
					}
				}
				return;
			} else {
				// Outside create mode both outcomes of the MES test return as well.
				if ((MES == 1 || MES == 2 || MES == 4)) {
				    getJTextFieldDescription().setEnabled(true);
				    getJTextFieldDescription().setEditable(true);
				    return;
				}
				else {
					return;
				}	
			}
		}
	}
	
}  //end of setFieldsByDocumentType
/**
 * Sets the FocusAdapter1 property value.
 * @param newValue java.awt.event.FocusListener
 */
private void setFocusAdapter1(FocusListener newValue) {
	// Only replaces the cached adapter; the registered listener is the shared handler, which picks
	// up the new adapter on its next call to getFocusAdapter1.
	if (ivjFocusAdapter1 != newValue) {
		try {
			ivjFocusAdapter1 = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}

/**
 * Sets the KeyAdapter property value.
 * @param newValue java.awt.event.KeyAdapter
 */
private void setKeyAdapter(KeyAdapter newValue) {
	// Replaces the cached key adapter the same way; no listener registration changes.
	if (ivjKeyAdapter != newValue) {
		try {
			ivjKeyAdapter = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}

/**
 * Method toGUI
 * @param aDataModel com.ibm.igf.nacontract.model.DataModel
 */

public void toGUI(DataModel aDataModel) {
	// The original type and model drive the entry pictures below, not the current TYPE and MODEL.
	DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) aDataModel;  
	String type = aDataModelAddUnits.getORIG_TYPE();
	String model = aDataModelAddUnits.getORIG_MODEL();
	
	//Set state of description
	if (getJTextFieldDescription().isEnabled()) {
		// The description starts locked for each unit shown; setFieldsByDocumentType unlocks it
		// when misc data or an upgrade indicator allows.
		getJTextFieldDescription().setEnabled(false);
		getJTextFieldDescription().setEditable(false);
	}
	
	//Set edit state of components by document type on each move to the panel
	Integer docType = getDetailController().getDocumentType();
	// Field states are set before button states and before the base copy, so the installed
	// customer defaults written into the model are present when the base copy runs.
	setFieldsByDocumentType(docType, (DataModelAddUnits) aDataModel);
	
	//Set state of buttons
	setButtonsByDocType(docType);
	
	ControllerSupplement aControllerSupplement = (ControllerSupplement) (getDetailController().getParentController("ControllerSupplement"));  		     
	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
	if (docType == DataModel.STANDINGORDER) {
		// For a standing order with a US invoice, the USD fields are filled as the Canadian amount
		// divided by the rate; for example 125.00 at a rate of 1.25 shows 100.00, the reverse of
		// recalculateCANAmounts.
		if (aDataModelHeader.isUSInvoice()) {
			double cad = 0.0;
			double usd = 0.0; 
			double rate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
			cad = aDataModel.getDouble(DataModelAddUnits.LIST_PRICE);
			usd = cad / rate;
			getJTextFieldUSDListPrice().setText(DataModel.formatCurrency(usd));
			cad = aDataModel.getDouble(DataModelAddUnits.NET_PRICE);
			usd = cad / rate;
			getJTextFieldUSDNetPrice().setText(DataModel.formatCurrency(usd));
		}			
	}
	
	// A '#' in the original type turns each '#' into '^' for the entry picture, opens the field
	// and switches its document to overwrite; for example "12##" becomes the picture "12^^".
	if (type.indexOf("#")>=0) {
		 String picture = type.replace('#', '^');
		 getJTextFieldType().setEnabled(true);
		 getJTextFieldType().setPicture(picture);
		 getJTextFieldType().getJEntryFieldDocument().setOverwrite(true);
		} else {	 
		 // Without '#' the picture is cleared and overwrite is turned off, so typing inserts
		 // normally.
		 getJTextFieldType().setPicture(null);
		 getJTextFieldType().getJEntryFieldDocument().setOverwrite(false);
		}	
		// The model field gets the same picture and overwrite treatment from the original model.
		if (model.indexOf("#")>=0) {
		 String picture = model.replace('#', '^');
		 getJTextFieldModel().setEnabled(true);
		 getJTextFieldModel().setPicture(picture);
		 getJTextFieldModel().getJEntryFieldDocument().setOverwrite(true);
		} else {
		 getJTextFieldModel().setPicture(null);
		 getJTextFieldModel().getJEntryFieldDocument().setOverwrite(false);
		}
		
		if (DataModel.RATESCARDTYPEDOC) {
			// With both quote line item and term non-blank, a matching combo entry is selected;
			// JComboBox finds it through equals on ComboItemDescription.
			if (((String)aDataModelAddUnits.get(DataModelAddUnits.QUOTE_LINE_ITEM)).trim().length() > 0 && ((String)aDataModelAddUnits.get(DataModelAddUnits.TERM)).trim().length() > 0) {
				ComboItemDescription aComboQuoteLineNumber = new ComboItemDescription((String) aDataModelAddUnits.get(DataModelAddUnits.QUOTE_LINE_ITEM), (String) aDataModelAddUnits.get(DataModelAddUnits.TERM));
				getJComboBoxQuoteLineNumber().setSelectedItem(aComboQuoteLineNumber);
			} else {
				
					 // Otherwise an item built from the same, possibly blank, values is selected
					 // anyway, and the controller is told a quote line number was selected.
					 ComboItemDescription aComboQuoteLineNumberTerm = new ComboItemDescription((String) aDataModelAddUnits.get(DataModelAddUnits.QUOTE_LINE_ITEM), (String) aDataModelAddUnits.get(DataModelAddUnits.TERM));
					 getJComboBoxQuoteLineNumber().setSelectedItem(aComboQuoteLineNumberTerm);
					 getDetailController().setquoteLineNumSelected(true);
				
				
			}
			
		}
		// The base copy runs last, after field states, pictures and the combo selection are in
		// place.
		super.toGUI(aDataModel);
	}


/**
 * Method toGUIROF
 * @param aDataModel com.ibm.igf.nacontract.model.DataModel
 */

public void toGUIROF(DataModel aDataModel) {
	// Runs only the base copy, skipping every field, button, price and picture step that toGUI
	// performs.
	super.toGUI(aDataModel);
}
}
