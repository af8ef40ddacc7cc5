/*
 * Builds the header panel of a contract document editor: a grid of labelled fields for quote,
 * amendment, addendum, credit, phone, contact, customer and document numbers, above a single Ok
 * button. toGUI copies a DataModelHeader into the fields and turns stored codes into words, puts a
 * slash into the fiscal start and adds hyphens to phone numbers. fromGUI reverses those
 * conversions after the superclass transfer. Keystrokes, the flip checkbox, the Ok button and
 * leaving the supp number field all pass through one inner listener, which forwards them to a
 * lazily created ControllerHeader. initialize gives that controller this panel and its
 * DataModelHeader. setDocumentType then hides, relabels, disables or locks fields according to the
 * document type, the document mode and values already in the panel's own data model.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerHeader;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldContractNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCreditApprovalNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDecimal;
import com.ibm.igf.nacontract.gui.fields.JTextFieldPhoneNumber;
import com.ibm.igf.nacontract.gui.fields.JTextFieldQuoteNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldRofDocumentId;
import com.ibm.igf.nacontract.gui.fields.JTextFieldSuppNum;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * DataPanel subclass that supplies the header's component list, its controller and both transfer
 * directions. Every Swing component lives in an ivj field that stays null until its getter first
 * builds it, so code in this class reaches components through the getters, never through the
 * fields directly; a field read before its getter runs is still null.
 */
public class JPanelHeader extends DataPanel {

    /**
     * Inner grid panel holding every label and field; getJPanel2 builds it and initialize places
     * it in the centre of this panel.
     */
    private javax.swing.JPanel ivjJPanel2 = null;

    /**
     * Horizontal rule on row 8 that divides the upper input rows from the lower customer and
     * document rows.
     */
    private javax.swing.JSeparator ivjJSeparator1 = null;

    /**
     * Flip indicator checkbox; its item changes reach the controller as if a key had been typed,
     * and standing order attachments and both value plan types disable it.
     */
    private javax.swing.JCheckBox ivjJCheckBoxFlipIndicator = null;

    private javax.swing.JLabel ivjJLabelAddendumNumber2 = null;

    private javax.swing.JLabel ivjJLabelAddendumNumber3 = null;

    private javax.swing.JLabel ivjJLabelFlipIndicator = null;

    private javax.swing.JLabel ivjJLabelICASuppNumber = null;

    private javax.swing.JLabel ivjJLabelInterimRent = null;

    /**
     * Addendum number fields 1 to 3 are plain entry fields of width 11; finite COA, value plan and
     * value plan COA documents make all three read-only.
     */
    private JEntryField ivjJTextFieldAddendumNumber1 = null;

    private JEntryField ivjJTextFieldAddendumNumber2 = null;

    private JEntryField ivjJTextFieldAddendumNumber3 = null;

    /**
     * Read-only display of the advance/arrears code, which toGUI fills with the word Advance or
     * Arrears instead of the raw code.
     */
    private JTextFieldQuoteNum ivjJTextFieldAdvanceArrears = null;

    private JEntryField ivjJTextFieldAmmendmentNumber = null;

    private JTextFieldCreditApprovalNumber ivjJTextFieldCreditApprovalNumber = null;

    private JTextFieldDate ivjJTextFieldCreditExpirationDate = null;

    /**
     * Currency conversion rate, starting as 0.0000; setDocumentType and enableConversionRate can
     * lock or unlock it.
     */
    private JTextFieldDecimal ivjJTextFieldCurrencyConversionRate = null;

    /**
     * Read-only customer number display, registered in the component list at the CUSTOMER_NUMBER
     * column.
     */
    private JTextFieldQuoteNum ivjJTextFieldCustomerNumber = null;

    private JEntryField ivjJTextFieldCustomerReference = null;

    /**
     * Fiscal year start, typed as two characters, a slash and two characters; fromGUI and toGUI
     * convert between this five-character form and the four-character model value.
     */
    private JEntryField ivjJTextFieldFiscalStart = null;

    /**
     * Read-only display of the payment frequency word that toGUI derives from the FREQUENCY code.
     */
    private JTextFieldQuoteNum ivjJTextFieldFrequency = null;

    /**
     * Read-only combined display of the ICA or MLA number and the supp number, written only by
     * toGUIICASuppNum.
     */
    private JTextFieldSuppNum ivjJTextFieldICASuppNumber = null;

    /**
     * Read-only interim rent display of width 3; the COA and value plan branches of
     * setDocumentType set it read-only again.
     */
    private JTextFieldQuoteNum ivjJTextFieldInterimRent = null;

    private JTextFieldDate ivjJTextFieldQuoteValidityDate = null;

    private javax.swing.JLabel ivjJLabelAddendumNumber1 = null;

    /**
     * Controller shared by getController, the event forwarders and setDocumentType; see
     * getControllerHeader for how it is created.
     */
    private ControllerHeader ivjControllerHeader = null;

    /**
     * The panel's own header model. It is handed to the controller when the panel is wired, and
     * setICASuppNum and setDocumentType read it directly. toGUI and fromGUI work on whatever model
     * they are passed instead.
     */
    private DataModelHeader ivjDataModelHeader = null;

    /**
     * A single listener instance that initConnections registers on every wired component, so all
     * component events funnel through IvjEventHandler.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    /**
     * Dispatches events by comparing the event source with the components the getters return. The
     * getters hand back the same cached instance every time, so an identity check with == picks
     * out the field. Sources that match no branch are ignored, except in keyTyped, whose final
     * call runs for every source.
     */
    class IvjEventHandler implements
            java.awt.event.ActionListener,
            java.awt.event.FocusListener,
            java.awt.event.ItemListener,
            java.awt.event.KeyListener {

        /**
         * Only the Ok button is registered for action events; connEtoM1 passes its event unchanged
         * to the controller.
         */
        @Override
        public void actionPerformed(java.awt.event.ActionEvent e) {
            if (e.getSource() == JPanelHeader.this.getJButtonOk()) {
                JPanelHeader.this.connEtoM1(e);
            }
        }

        /**
         * Focus gain needs no handling; the empty body only completes FocusListener.
         */
        @Override
        public void focusGained(java.awt.event.FocusEvent e) {}

        /**
         * Leaving the supp number field pushes its text into the model and refreshes the ICA/supp
         * display through connEtoC1, so the combined value updates without waiting for a full
         * toGUI.
         */
        @Override
        public void focusLost(java.awt.event.FocusEvent e) {
            if (e.getSource() == JPanelHeader.this.getJTextFieldSuppNum()) {
                JPanelHeader.this.connEtoC1(e);
            }
        }

        /**
         * Any selection change on the flip checkbox, checking or unchecking, counts as an edit and
         * is forwarded through connEtoM17.
         */
        @Override
        public void itemStateChanged(java.awt.event.ItemEvent e) {
            if (e.getSource() == JPanelHeader.this.getJCheckBoxFlipIndicator()) {
                JPanelHeader.this.connEtoM17(e);
            }
        }

        /**
         * Only keyTyped acts on key events; the pressed and released callbacks are empty.
         */
        @Override
        public void keyPressed(java.awt.event.KeyEvent e) {}

        @Override
        public void keyReleased(java.awt.event.KeyEvent e) {}

        /**
         * Each matching source calls its own connEtoM method, and then connEtoM19 runs for every
         * keystroke whatever its source. Fields with their own forwarder therefore reach
         * ControllerHeader.keyTyped twice per typed character. The quote number field instead sets
         * its change flags through connEtoM18 and reaches keyTyped once.
         */
        @Override
        public void keyTyped(java.awt.event.KeyEvent e) {
            if (e.getSource() == JPanelHeader.this.getJEntryFieldInstalledAtAttentionTo()) {
                JPanelHeader.this.connEtoM2(e);
            }
            if (e.getSource() == JPanelHeader.this.getJEntryFieldInvoiceToAttentionTo()) {
                JPanelHeader.this.connEtoM3(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldCreditExpirationDate()) {
                JPanelHeader.this.connEtoM4(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldFiscalStart()) {
                JPanelHeader.this.connEtoM5(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldAddendumNumber3()) {
                JPanelHeader.this.connEtoM6(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldAddendumNumber1()) {
                JPanelHeader.this.connEtoM7(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldCustomerReference()) {
                JPanelHeader.this.connEtoM8(e);
            }
            if (e.getSource() == JPanelHeader.this.getJEntryFieldInstalledAtTelephoneNumber()) {
                JPanelHeader.this.connEtoM9(e);
            }
            if (e.getSource() == JPanelHeader.this.getJEntryFieldInvoiceToTelephoneNumber()) {
                JPanelHeader.this.connEtoM10(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldCreditApprovalNumber()) {
                JPanelHeader.this.connEtoM11(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldCurrencyConversionRate()) {
                JPanelHeader.this.connEtoM12(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldAddendumNumber2()) {
                JPanelHeader.this.connEtoM13(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldAmmendmentNumber()) {
                JPanelHeader.this.connEtoM14(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldQuoteValidityDate()) {
                JPanelHeader.this.connEtoM15(e);
            }
            if (e.getSource() == JPanelHeader.this.getJTextFieldSuppNum()) {
                JPanelHeader.this.connEtoM16(e);
            }
            // Typing in the quote number only raises the static quote-changed flags; the
            // controller is notified for it by the unconditional connEtoM19 call below.
            if (e.getSource() == JPanelHeader.this.getJTextFieldQuoteNumber()) {
                JPanelHeader.this.connEtoM18(e);
            }
            if (e.getSource() == JPanelHeader.this.getJEntryFieldRofDocumentId()) {
            }
            // This call is unconditional, so it reaches the controller for every key-listened
            // component, including those with no branch of their own above.
            JPanelHeader.this.connEtoM19(e);
        }
    }

    /**
     * Ok button, the only component in JPanel1; its action goes straight to
     * ControllerHeader.actionPerformed.
     */
    private javax.swing.JButton ivjJButtonOk = null;

    private javax.swing.JPanel ivjJPanel1 = null;

    private javax.swing.JLabel ivjJLabelStandingOrderMasterNumber = null;

    /**
     * Quote number field. It is created read-only, only setDocumentType makes it editable, and
     * typing in it marks the quote as changed through static flags.
     */
    private JTextFieldQuoteNum ivjJTextFieldQuoteNumber = null;

    private JEntryField ivjJEntryFieldInstalledAtAttentionTo = null;

    /**
     * The phone fields hold the hyphenated twelve-character form that insertHyphens produces;
     * fromGUI strips the hyphens before storing the numbers in the model.
     */
    private JTextFieldPhoneNumber ivjJEntryFieldInstalledAtTelephoneNumber = null;

    private JTextFieldPhoneNumber ivjJEntryFieldInvoiceToTelephoneNumber = null;

    /**
     * Read-only display of the payment method word that toGUI derives from the PAY_METHOD code.
     */
    private JEntryField ivjJEntryFieldPaymentMethod = null;

    /**
     * Read-only document number display of width 9, placed on row 14 of the grid.
     */
    private JTextFieldContractNumber ivjJEntryFieldDocumentNumber = null;

    private javax.swing.JLabel ivjJLabelAdvanceArrears = null;

    private javax.swing.JLabel ivjJLabelAmendmentNumber = null;

    private javax.swing.JLabel ivjJLabelCreditApprovalNumber = null;

    private javax.swing.JLabel ivjJLabelCreditExpirationDate = null;

    private javax.swing.JLabel ivjJLabelCurrencyConversionRate = null;

    private javax.swing.JLabel ivjJLabelCustomerName = null;

    private javax.swing.JLabel ivjJLabelCustomerNumber = null;

    private javax.swing.JLabel ivjJLabelCustomerPOReference = null;

    private javax.swing.JLabel ivjJLabelFiscalStart = null;

    private javax.swing.JLabel ivjJLabelFrequency = null;

    private javax.swing.JLabel ivjJLabelInstalledAtAttentionTo = null;

    private javax.swing.JLabel ivjJLabelInstalledAtTelephoneNumber = null;

    private javax.swing.JLabel ivjJLabelInvoiceToAttentionTo = null;

    private javax.swing.JLabel ivjJLabelInvoiceToTelephoneNumber = null;

    private javax.swing.JLabel ivjJLabelMasterDocumentNumber = null;

    private javax.swing.JLabel ivjJLabelPaymentMethod = null;

    private javax.swing.JLabel ivjJLabelQuoteNumber = null;

    private javax.swing.JLabel ivjJLabelQuoteValidityDate = null;

    private javax.swing.JLabel ivjJLabelDocumentNumber = null;

    private JEntryField ivjJEntryFieldInvoiceToAttentionTo = null;

    /**
     * Read-only customer legal name display of width 25, built on the quote number field type and
     * spanning two grid columns.
     */
    private JTextFieldQuoteNum ivjJEntryFieldCustomerLegalName = null;

    /**
     * Editable supp number. Its keystrokes reach the controller, and losing focus updates the
     * model's SUPP_NUM and the ICA/supp display.
     */
    private JTextFieldSuppNum ivjJTextFieldSuppNum = null;

    private javax.swing.JLabel ivjJLabelSuppNum = null;

    /**
     * Original document number field. setDocumentType shows it for standing orders and the two COA
     * types and hides it for standing order attachments, finite and value plan documents. Its
     * getter is public.
     */
    private JTextFieldContractNumber ivjJTextFieldORIG_DOC_NUMBER = null;

    /**
     * Standing order master number, always read-only; shown for standing orders and their
     * attachments and hidden for finite and value plan types.
     */
    private JTextFieldContractNumber ivjJTextFieldSO_MASTER_NUMBER = null;

    private javax.swing.JLabel ivjJLabelPICNumber = null;

    /**
     * PIC document number, read-only, and left visible only when the model's PIC flag is Y and the
     * document is finite or a value plan.
     */
    private JTextFieldContractNumber ivjJTextFieldPICNumber = null;

    private javax.swing.JLabel ivjJLabelRofDocumentId = null;

    /**
     * ROF document id. It is hidden unless the model's SUPERSIMPLE_INDC is Y, and even then it is
     * editable only for value plan documents.
     */
    private JTextFieldRofDocumentId ivjJTextFieldRofDocumentId = null;

    private com.ibm.igf.nacontract.controller.ControllerCreateSupplement ivjControllerCreateSupplement = null;


/**
 * Creates and fully initializes the panel.
 */
public JPanelHeader() {
    super();
    // Only this constructor calls initialize, so only it lays out the components, registers the
    // listeners and wires the controller to this panel and its model.
    initialize();
}


/**
 * Creates the panel without building its components.
 * @param layout java.awt.LayoutManager
 */
public JPanelHeader(java.awt.LayoutManager layout) {
    // Skips initialize, so nothing is added to the panel, no listener is registered and the
    // controller never receives this panel or its model. Components come into existence only when
    // their getters are called.
    super(layout);
}


/**
 * Creates the panel without building its components.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JPanelHeader(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
    // Skips initialize in the same way as the layout-only constructor, leaving the panel empty and
    // unwired.
    super(layout, isDoubleBuffered);
}


/**
 * Creates the panel without building its components.
 * @param isDoubleBuffered boolean
 */
public JPanelHeader(boolean isDoubleBuffered) {
    // Skips initialize as well; only the double-buffering flag reaches the superclass.
    super(isDoubleBuffered);
}


/**
 * Refreshes the ICA/supp number when the supp number field loses focus.
 *
 * @param event java.awt.event.FocusEvent
 */

private void connEtoC1(java.awt.event.FocusEvent event) {
    try {
        // The event itself is not used; setICASuppNum reads the supp field's current text.
        this.setICASuppNum();
    } catch (Throwable ivjExc) {
        // A failure is only printed, so a problem in the model update does not interrupt the focus
        // change.
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Passes the Ok button's ActionEvent unchanged. This is the only path on which the controller
 * receives an event object from this panel; every other forwarder calls keyTyped with no argument.
 */
private void connEtoM1(java.awt.event.ActionEvent evt) {
    try {
        this.getControllerHeader().actionPerformed(evt);
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
}

/**
 * Forwarder for the invoice-to telephone number; the KeyEvent is dropped and only the notification
 * passes on.
 */
private void connEtoM10(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the credit approval number field.
 */
private void connEtoM11(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the currency conversion rate field.
 */
private void connEtoM12(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for addendum number 2.
 */
private void connEtoM13(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the amendment number field, which for value plans holds the attachment number
 * because toGUI relabels it.
 */
private void connEtoM14(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the quote validity date field.
 */
private void connEtoM15(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for supp number keystrokes; loss of focus on the same field takes the separate
 * connEtoC1 path.
 */
private void connEtoM16(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the flip checkbox. It sends the same keyTyped notification as a keystroke even
 * though the event is an ItemEvent, and it fires on both selection and deselection.
 */
private void connEtoM17(java.awt.event.ItemEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * These are static flags, so the change is seen by every user of ControllerHeader and
 * TableControllerAddUnits in the JVM, not only by this panel, and nothing in this class resets
 * them. setDocumentType reads ControllerHeader.quotechanged when it decides whether a standing
 * order's quote number stays editable.
 */
private void connEtoM18(java.awt.event.KeyEvent event) {
    try {
        ControllerHeader.quotechanged = true;
        TableControllerAddUnits.quoteversionchanged = true;
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Called after the source-specific branches for every keystroke from every key-listened component.
 */
private void connEtoM19(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * connEtoM2 to connEtoM16 and connEtoM19 all forward to the same ControllerHeader.keyTyped without
 * the event. They differ only in which field triggered them, and handleException prints anything
 * they throw.
 */
private void connEtoM2(java.awt.event.KeyEvent event) {
    // Forwarder for the installed-at attention-to field.
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the invoice-to attention-to field.
 */
private void connEtoM3(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the credit expiration date field.
 */
private void connEtoM4(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the fiscal start field.
 */
private void connEtoM5(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for addendum number 3.
 */
private void connEtoM6(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for addendum number 1.
 */
private void connEtoM7(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the customer PO reference field.
 */
private void connEtoM8(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Forwarder for the installed-at telephone number field.
 */
private void connEtoM9(java.awt.event.KeyEvent event) {
    try {
        this.getControllerHeader().keyTyped();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    ;
}

/**
 * Hands the header data model to the controller.
 */
private void connPtoP1SetTarget() {
    try {
        // Passes the same DataModelHeader instance that setICASuppNum and setDocumentType read.
        // initConnections calls this after the listeners are registered and before setJPanel.
        this.getControllerHeader().setDataModel(this.getDataModelHeader());
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
}

/**
 * Registers this panel with the controller.
 */
private void connPtoP2SetTarget() {
    try {
        // initConnections calls this right after setDataModel, so the controller has received the
        // model before it receives the panel.
        this.getControllerHeader().setJPanel(this);
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
}

/**
 * Enabled and editable change together, so the rate field is either fully locked or fully open;
 * setDocumentType uses the same pair when it locks the rate.
 */
public void enableConversionRate(boolean enable) {
    getJTextFieldCurrencyConversionRate().setEnabled(enable);
    getJTextFieldCurrencyConversionRate().setEditable(enable);
}

/**
 * Only the enabled state changes, because a checkbox has no editable state.
 */
public void enableFlipIndicator(boolean enable) {
    getJCheckBoxFlipIndicator().setEnabled(enable);
}


/**
 * - Transfer data from the GUI Fields to the Data Model
 */
public void fromGUI(DataModel aDataModel) {
    // The conversions below run after this call, so for the columns they set, their values replace
    // anything the superclass transfer stored.
    super.fromGUI(aDataModel);
    DataModelHeader aDataModelHeader;
    aDataModelHeader = (DataModelHeader) aDataModel;
    // For value plans the amendment field displays the attachment number (toGUI copies it in and
    // relabels the field), so the amendment value is copied back into ATTACHMENT_NUMBER here.
    if (getControllerHeader().getDocumentType() == DataModel.VALUEPLAN) {
        aDataModelHeader.setATTACHMENT_NUMBER(aDataModelHeader.getAMENDMENT_NUMBER());
    }
    String fiscalStart = this.getJTextFieldFiscalStart().getText();
    // Drops the character at index 2: text 12/34 becomes 1234, and the untouched mask "  /  "
    // becomes four spaces. The text must be at least five characters long, otherwise substring
    // throws StringIndexOutOfBoundsException, which this method does not catch.
    aDataModelHeader.setFISCAL_YR_START(fiscalStart.substring(0, 2) + fiscalStart.substring(3, 5));
    // Phone numbers are stored without hyphens: 123-456-7890 becomes 1234567890, and the empty
    // twelve-character mask becomes ten spaces.
    aDataModelHeader.setINV_TO_PHONE_NUM(this.removeHyphens(this.getJEntryFieldInvoiceToTelephoneNumber().getText()));
    aDataModelHeader.setINST_AT_PHONE_NUM(this.removeHyphens(this.getJEntryFieldInstalledAtTelephoneNumber().getText()));
}


/**
 * Return a list of all components that need "registered" so
 * that tooltip text can be supported by the framework.
 *
 * @return A list of components that need to be registered with the
 * ToolTipManager
 */
public JComponent[] getComponentList() {

    // Built once and cached in the inherited componentList, so the array holds the components that
    // exist at the first call. Its length is the model's column count, and each component sits in
    // the slot named by its column constant; columns with no component here stay null.
    if (componentList == null) {
        componentList = new JComponent[this.getDataModelHeader().getColumnCount()];
        // put all components for which you want registered in ToolTipManager.
        componentList[DataModelHeader.CUSTOMER_NUMBER] = this.getJTextFieldCustomerNumber();
        componentList[DataModelHeader.CUSTOMER_PO_NUMBER] = this.getJTextFieldCustomerReference();
        componentList[DataModelHeader.AMENDMENT_NUMBER] = this.getJTextFieldAmmendmentNumber();
        componentList[DataModelHeader.ADDENDUM_1] = this.getJTextFieldAddendumNumber1();
        componentList[DataModelHeader.ADDENDUM_2] = this.getJTextFieldAddendumNumber2();
        componentList[DataModelHeader.ADDENDUM_3] = this.getJTextFieldAddendumNumber3();
        componentList[DataModelHeader.CURRENCY_RATE] = this.getJTextFieldCurrencyConversionRate();
        componentList[DataModelHeader.CREDIT_APPROVE_NUMBER] = this.getJTextFieldCreditApprovalNumber();
        componentList[DataModelHeader.CREDIT_EXPIRE_DATE] = this.getJTextFieldCreditExpirationDate();
        // The flip checkbox is registered like the text fields, at the FLIP_IND column.
        componentList[DataModelHeader.FLIP_IND] = this.getJCheckBoxFlipIndicator();
        componentList[DataModelHeader.CUSTOMER_NAME] = this.getJEntryFieldCustomerLegalName();
        componentList[DataModelHeader.QUOTE_NUMBER] = this.getJTextFieldQuoteNumber();
        componentList[DataModelHeader.QUOTE_VALIDITY_DATE] = this.getJTextFieldQuoteValidityDate();
        componentList[DataModelHeader.INTERIM_RENT] = this.getJTextFieldInterimRent();
        componentList[DataModelHeader.ORIG_DOC_NUMBER] = this.getJTextFieldORIG_DOC_NUMBER();
        componentList[DataModelHeader.SO_MASTER_NUMBER] = this.getJTextFieldSO_MASTER_NUMBER();
        componentList[DataModelHeader.INST_TO_ATTN_TO] = this.getJEntryFieldInstalledAtAttentionTo();
        componentList[DataModelHeader.INV_TO_ATTN_TO] = this.getJEntryFieldInvoiceToAttentionTo();
        componentList[DataModelHeader.DOCUMENT_NUMBER] = this.getJEntryFieldDocumentNumber();
        componentList[DataModelHeader.SUPP_NUM] = this.getJTextFieldSuppNum();
        componentList[DataModelHeader.PIC_DOCNUMBER] = this.getJTextFieldPICNumber();
        componentList[DataModelHeader.ROF_DOCUMENT_ID] = this.getJEntryFieldRofDocumentId();
    }

    return componentList;
}


/**
 * @return com.ibm.igf.nacontract.controller.Controller
 */
public Controller getController() {
    // Returns the same lazily created ControllerHeader as getControllerHeader, under the generic
    // Controller type.
    return this.getControllerHeader();
}


/**
 * Always returns null.
 * @return com.ibm.igf.nacontract.controller.ControllerHeader
 */
public ControllerHeader getControllerCreateSupplementquote() {
             com.ibm.igf.nacontract.controller.ControllerHeader ivjControllerHeaderSupplement = null;

             return ivjControllerHeaderSupplement;     
    }

/**
 * Return the ControllerHeader, creating it on first use.
 * @return com.ibm.igf.nacontract.controller.ControllerHeader
 */
public com.ibm.igf.nacontract.controller.ControllerHeader getControllerHeader() {
    // Created lazily and cached. getController and the event handlers all go through this getter,
    // so they share one instance. If construction throws, handleException prints it, the field
    // stays null and the next call tries again.
    if (ivjControllerHeader == null) {
        try {
            this.ivjControllerHeader = new com.ibm.igf.nacontract.controller.ControllerHeader();
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjControllerHeader;
}

/**
 * Return the DataModelHeader, creating it on first use.
 *
 * @return com.ibm.igf.nacontract.model.DataModelHeader
 */
private com.ibm.igf.nacontract.model.DataModelHeader getDataModelHeader() {
    // Created lazily like the controller. The first caller creates the single model instance that
    // connPtoP1SetTarget hands to the controller and that setICASuppNum and setDocumentType read.
    // If construction throws, the exception is printed, null is returned and the next call tries
    // again.
    if (this.ivjDataModelHeader == null) {
        try {
            this.ivjDataModelHeader = new com.ibm.igf.nacontract.model.DataModelHeader();
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjDataModelHeader;
}

/**
 * Return the JButtonOk property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonOk() {
    // Every component getter follows this pattern: build on first call, cache, and return the
    // cached instance afterwards. A failure leaves the field null; handleException prints the
    // exception.
    if (this.ivjJButtonOk == null) {
        try {
            this.ivjJButtonOk = new javax.swing.JButton();
            // getJPanel1 reuses this name as the constraint string when it adds the button.
            this.ivjJButtonOk.setName("JButtonOk");
            // The O mnemonic lets the keyboard trigger the button, and that reaches the same
            // action listener as a click.
            this.ivjJButtonOk.setMnemonic('O');
            this.ivjJButtonOk.setText("Ok");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJButtonOk;
}


/**
 * Return the JCheckBoxFlipIndicator property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getJCheckBoxFlipIndicator() {
    if (this.ivjJCheckBoxFlipIndicator == null) {
        try {
            this.ivjJCheckBoxFlipIndicator = new javax.swing.JCheckBox();
            this.ivjJCheckBoxFlipIndicator.setName("JCheckBoxFlipIndicator");
            // The text is empty because the separate flip indicator label supplies the caption;
            // initializeAccessibility links the two.
            this.ivjJCheckBoxFlipIndicator.setText("");
            this.ivjJCheckBoxFlipIndicator.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJCheckBoxFlipIndicator;
}


/**
 * Return the JEntryFieldCustomerLegalName property value.
 * @return JTextFieldQuoteNum
 */
private JTextFieldQuoteNum getJEntryFieldCustomerLegalName() {
    if (this.ivjJEntryFieldCustomerLegalName == null) {
        try {
            this.ivjJEntryFieldCustomerLegalName = new JTextFieldQuoteNum();
            this.ivjJEntryFieldCustomerLegalName.setName("JEntryFieldCustomerLegalName");
            this.ivjJEntryFieldCustomerLegalName.setFieldWidth(25);
            // Read-only but still enabled, so the name renders normally and can be selected, while
            // the user cannot type into it.
            this.ivjJEntryFieldCustomerLegalName.setEditable(false);
            this.ivjJEntryFieldCustomerLegalName.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldCustomerLegalName;
}

/**
 * Return the JEntryFieldDocumentNumber property value.
 * @return JTextFieldContractNumber
 */
private JTextFieldContractNumber getJEntryFieldDocumentNumber() {
    if (this.ivjJEntryFieldDocumentNumber == null) {
        try {
            this.ivjJEntryFieldDocumentNumber = new JTextFieldContractNumber();
            this.ivjJEntryFieldDocumentNumber.setName("JEntryFieldDocumentNumber");
            this.ivjJEntryFieldDocumentNumber.setFieldWidth(9);
            // The document number is read-only; it is listed in the component list at the
            // DOCUMENT_NUMBER column.
            this.ivjJEntryFieldDocumentNumber.setEditable(false);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldDocumentNumber;
}


/**
 * Return the JEntryFieldInstalledAtAttentionTo property value.
 * @return JEntryField
 */
private JEntryField getJEntryFieldInstalledAtAttentionTo() {
    if (this.ivjJEntryFieldInstalledAtAttentionTo == null) {
        try {
            this.ivjJEntryFieldInstalledAtAttentionTo = new JEntryField();
            this.ivjJEntryFieldInstalledAtAttentionTo.setName("JEntryFieldInstalledAtAttentionTo");
            // Attention-to entry field of width 30, sitting in column 3 of row 7 with extra
            // horizontal weight.
            this.ivjJEntryFieldInstalledAtAttentionTo.setFieldWidth(30);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldInstalledAtAttentionTo;
}


/**
 * Return the JEntryFieldInstalledAtTelephoneNumber property value.
 * @return JTextFieldPhoneNumber
 */
private JTextFieldPhoneNumber getJEntryFieldInstalledAtTelephoneNumber() {
    if (this.ivjJEntryFieldInstalledAtTelephoneNumber == null) {
        try {
            this.ivjJEntryFieldInstalledAtTelephoneNumber = new JTextFieldPhoneNumber();
            this.ivjJEntryFieldInstalledAtTelephoneNumber.setName("JEntryFieldInstalledAtTelephoneNumber");
            // Starts with the blank phone mask, the same twelve-character string that
            // insertHyphens returns for an empty number.
            this.ivjJEntryFieldInstalledAtTelephoneNumber.setText("   -   -    ");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldInstalledAtTelephoneNumber;
}


/**
 * Builds the ROF document id field with its blank starting mask; setDocumentType decides whether
 * it is visible, enabled and editable.
 */
private JTextFieldRofDocumentId getJEntryFieldRofDocumentId() {
    if (this.ivjJTextFieldRofDocumentId == null) {
        try {
            ivjJTextFieldRofDocumentId = new JTextFieldRofDocumentId();
            ivjJTextFieldRofDocumentId.setName("JEntryFieldRofDocumentId");
            ivjJTextFieldRofDocumentId.setText("    -      -  ");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldRofDocumentId;
}


/**
 * Return the JEntryFieldInvoiceToAttentionTo property value.
 * @return JEntryField
 */
private JEntryField getJEntryFieldInvoiceToAttentionTo() {
    if (this.ivjJEntryFieldInvoiceToAttentionTo == null) {
        try {
            this.ivjJEntryFieldInvoiceToAttentionTo = new JEntryField();
            this.ivjJEntryFieldInvoiceToAttentionTo.setName("JEntryFieldInvoiceToAttentionTo");
            // Invoice-to attention-to field of width 30; setDocumentType makes it read-only for
            // standing orders, their attachments, finite and finite COA documents.
            this.ivjJEntryFieldInvoiceToAttentionTo.setFieldWidth(30);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldInvoiceToAttentionTo;
}


/**
 * Return the JEntryFieldInvoiceToTelephoneNumber property value.
 * @return JTextFieldPhoneNumber
 */
private JTextFieldPhoneNumber getJEntryFieldInvoiceToTelephoneNumber() {
    if (this.ivjJEntryFieldInvoiceToTelephoneNumber == null) {
        try {
            this.ivjJEntryFieldInvoiceToTelephoneNumber = new JTextFieldPhoneNumber();
            this.ivjJEntryFieldInvoiceToTelephoneNumber.setName("JEntryFieldInvoiceToTelephoneNumber");
            // Uses the same blank mask as the installed-at phone field, so toGUI and fromGUI treat
            // both numbers alike.
            this.ivjJEntryFieldInvoiceToTelephoneNumber.setText("   -   -    ");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldInvoiceToTelephoneNumber;
}


/**
 * Return the JEntryFieldPaymentMethod property value.
 * @return JEntryField
 */
private JEntryField getJEntryFieldPaymentMethod() {
    if (this.ivjJEntryFieldPaymentMethod == null) {
        try {
            this.ivjJEntryFieldPaymentMethod = new JEntryField();
            this.ivjJEntryFieldPaymentMethod.setName("JEntryFieldPaymentMethod");
            this.ivjJEntryFieldPaymentMethod.setFieldWidth(13);
            // Centred, read-only display; toGUI writes either Bank Transfer or Cheque into it.
            this.ivjJEntryFieldPaymentMethod.setAlignmentX(0.5f);
            this.ivjJEntryFieldPaymentMethod.setEditable(false);
            this.ivjJEntryFieldPaymentMethod.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJEntryFieldPaymentMethod;
}


/**
 * Return the JLabelAddendumNumber1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelAddendumNumber1() {
    if (this.ivjJLabelAddendumNumber1 == null) {
        try {
            this.ivjJLabelAddendumNumber1 = new javax.swing.JLabel();
            this.ivjJLabelAddendumNumber1.setName("JLabelAddendumNumber1");
            this.ivjJLabelAddendumNumber1.setText("Addendum Number 1");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelAddendumNumber1;
}


/**
 * Return the JLabelAddendumNumber2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelAddendumNumber2() {
    if (this.ivjJLabelAddendumNumber2 == null) {
        try {
            this.ivjJLabelAddendumNumber2 = new javax.swing.JLabel();
            this.ivjJLabelAddendumNumber2.setName("JLabelAddendumNumber2");
            this.ivjJLabelAddendumNumber2.setText("Addendum Number 2");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelAddendumNumber2;
}


/**
 * Return the JLabelAddendumNumber3 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelAddendumNumber3() {
    if (this.ivjJLabelAddendumNumber3 == null) {
        try {
            this.ivjJLabelAddendumNumber3 = new javax.swing.JLabel();
            this.ivjJLabelAddendumNumber3.setName("JLabelAddendumNumber3");
            this.ivjJLabelAddendumNumber3.setText("Addendum Number 3");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelAddendumNumber3;
}


/**
 * Return the JLabelAdvanceArrears property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelAdvanceArrears() {
    if (this.ivjJLabelAdvanceArrears == null) {
        try {
            this.ivjJLabelAdvanceArrears = new javax.swing.JLabel();
            this.ivjJLabelAdvanceArrears.setName("JLabelAdvanceArrears");
            this.ivjJLabelAdvanceArrears.setText("Advance / Arrears");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelAdvanceArrears;
}


/**
 * Return the JLabelAmendmentNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelAmendmentNumber() {
    if (this.ivjJLabelAmendmentNumber == null) {
        try {
            this.ivjJLabelAmendmentNumber = new javax.swing.JLabel();
            this.ivjJLabelAmendmentNumber.setName("JLabelAmendmentNumber");
            // setDocumentType leaves this caption alone, but toGUI renames it Attachment Number
            // for value plan documents.
            this.ivjJLabelAmendmentNumber.setText("Amendment Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelAmendmentNumber;
}


/**
 * Return the JLabelCreditApprovalNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCreditApprovalNumber() {
    if (this.ivjJLabelCreditApprovalNumber == null) {
        try {
            this.ivjJLabelCreditApprovalNumber = new javax.swing.JLabel();
            this.ivjJLabelCreditApprovalNumber.setName("JLabelCreditApprovalNumber");
            this.ivjJLabelCreditApprovalNumber.setText("Credit Approval Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCreditApprovalNumber;
}


/**
 * Return the JLabelCreditExpirationDate property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCreditExpirationDate() {
    if (this.ivjJLabelCreditExpirationDate == null) {
        try {
            this.ivjJLabelCreditExpirationDate = new javax.swing.JLabel();
            this.ivjJLabelCreditExpirationDate.setName("JLabelCreditExpirationDate");
            this.ivjJLabelCreditExpirationDate.setText("Credit Expiration Date");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCreditExpirationDate;
}


/**
 * Return the JLabelCurrencyConversionRate property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCurrencyConversionRate() {
    if (this.ivjJLabelCurrencyConversionRate == null) {
        try {
            this.ivjJLabelCurrencyConversionRate = new javax.swing.JLabel();
            this.ivjJLabelCurrencyConversionRate.setName("JLabelCurrencyConversionRate");
            this.ivjJLabelCurrencyConversionRate.setText("Currency Conversion Rate");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCurrencyConversionRate;
}


/**
 * Return the JLabelCustomerName property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCustomerName() {
    if (this.ivjJLabelCustomerName == null) {
        try {
            this.ivjJLabelCustomerName = new javax.swing.JLabel();
            this.ivjJLabelCustomerName.setName("JLabelCustomerName");
            this.ivjJLabelCustomerName.setText("Customer Name");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCustomerName;
}


/**
 * Return the JLabelCustomerNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCustomerNumber() {
    if (this.ivjJLabelCustomerNumber == null) {
        try {
            this.ivjJLabelCustomerNumber = new javax.swing.JLabel();
            this.ivjJLabelCustomerNumber.setName("JLabelCustomerNumber");
            this.ivjJLabelCustomerNumber.setText("Customer Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCustomerNumber;
}


/**
 * Return the JLabelCustomerPOReference property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelCustomerPOReference() {
    if (this.ivjJLabelCustomerPOReference == null) {
        try {
            this.ivjJLabelCustomerPOReference = new javax.swing.JLabel();
            this.ivjJLabelCustomerPOReference.setName("JLabelCustomerPOReference");
            this.ivjJLabelCustomerPOReference.setText("Customer PO Reference");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelCustomerPOReference;
}


private javax.swing.JLabel getJLabelDocumentNumber() {
    if (this.ivjJLabelDocumentNumber == null) {
        try {
            ivjJLabelDocumentNumber = new javax.swing.JLabel();
            ivjJLabelDocumentNumber.setName("JLabelDocumentNumber");
            ivjJLabelDocumentNumber.setText("Document Number");
            ivjJLabelDocumentNumber.setEnabled(true);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJLabelDocumentNumber;
}


/**
 * Return the JLabelFiscalStart property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelFiscalStart() {
    if (this.ivjJLabelFiscalStart == null) {
        try {
            this.ivjJLabelFiscalStart = new javax.swing.JLabel();
            this.ivjJLabelFiscalStart.setName("JLabelFiscalStart");
            this.ivjJLabelFiscalStart.setText("Fiscal Start");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelFiscalStart;
}


/**
 * Return the JLabelFlipIndicator property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelFlipIndicator() {
    if (this.ivjJLabelFlipIndicator == null) {
        try {
            this.ivjJLabelFlipIndicator = new javax.swing.JLabel();
            this.ivjJLabelFlipIndicator.setName("JLabelFlipIndicator");
            this.ivjJLabelFlipIndicator.setText("Flip Indicator");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelFlipIndicator;
}


/**
 * Return the JLabelFrequency property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelFrequency() {
    if (this.ivjJLabelFrequency == null) {
        try {
            this.ivjJLabelFrequency = new javax.swing.JLabel();
            this.ivjJLabelFrequency.setName("JLabelFrequency");
            this.ivjJLabelFrequency.setText("Frequency");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelFrequency;
}


/**
 * Return the JLabelICASuppNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelICASuppNumber() {
    if (this.ivjJLabelICASuppNumber == null) {
        try {
            this.ivjJLabelICASuppNumber = new javax.swing.JLabel();
            this.ivjJLabelICASuppNumber.setName("JLabelICASuppNumber");
            // Caption for the combined ICA/supp display, which is separate from the Supp # label
            // of the editable supp field.
            this.ivjJLabelICASuppNumber.setText("ICA Supp #");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelICASuppNumber;
}


/**
 * Return the JLabelInstalledAtAttentionTo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelInstalledAtAttentionTo() {
    if (this.ivjJLabelInstalledAtAttentionTo == null) {
        try {
            this.ivjJLabelInstalledAtAttentionTo = new javax.swing.JLabel();
            this.ivjJLabelInstalledAtAttentionTo.setName("JLabelInstalledAtAttentionTo");
            this.ivjJLabelInstalledAtAttentionTo.setText("Installed-at Attention-to:");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelInstalledAtAttentionTo;
}


/**
 * Return the JLabelInstalledAtTelephoneNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelInstalledAtTelephoneNumber() {
    if (this.ivjJLabelInstalledAtTelephoneNumber == null) {
        try {
            this.ivjJLabelInstalledAtTelephoneNumber = new javax.swing.JLabel();
            this.ivjJLabelInstalledAtTelephoneNumber.setName("JLabelInstalledAtTelephoneNumber");
            this.ivjJLabelInstalledAtTelephoneNumber.setText("Installed-at Telephone Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelInstalledAtTelephoneNumber;
}


private JLabel getJLabelRofDocumentId() {
    if (this.ivjJLabelRofDocumentId == null) {
        try {
            ivjJLabelRofDocumentId = new javax.swing.JLabel();
            ivjJLabelRofDocumentId.setName("JLabelRofDocumentId");
            // setDocumentType hides this label together with its field unless the model's
            // SUPERSIMPLE_INDC is Y.
            ivjJLabelRofDocumentId.setText("RoF Document ID");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelRofDocumentId;
}


/**
 * Return the JLabelInterimRent property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelInterimRent() {
    if (this.ivjJLabelInterimRent == null) {
        try {
            this.ivjJLabelInterimRent = new javax.swing.JLabel();
            this.ivjJLabelInterimRent.setName("JLabelInterimRent");
            this.ivjJLabelInterimRent.setText("Interim Rent");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelInterimRent;
}


/**
 * Return the JLabelInvoiceToAttentionTo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelInvoiceToAttentionTo() {
    if (this.ivjJLabelInvoiceToAttentionTo == null) {
        try {
            this.ivjJLabelInvoiceToAttentionTo = new javax.swing.JLabel();
            this.ivjJLabelInvoiceToAttentionTo.setName("JLabelInvoiceToAttentionTo");
            this.ivjJLabelInvoiceToAttentionTo.setText("Invoice-to Attention-to:");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelInvoiceToAttentionTo;
}


/**
 * Return the JLabelInvoiceToTelephoneNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelInvoiceToTelephoneNumber() {
    if (this.ivjJLabelInvoiceToTelephoneNumber == null) {
        try {
            this.ivjJLabelInvoiceToTelephoneNumber = new javax.swing.JLabel();
            this.ivjJLabelInvoiceToTelephoneNumber.setName("JLabelInvoiceToTelephoneNumber");
            this.ivjJLabelInvoiceToTelephoneNumber.setText("Invoice-to Telephone Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelInvoiceToTelephoneNumber;
}


/**
 * Return the JLabelMasterDocumentNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelMasterDocumentNumber() {
    if (this.ivjJLabelMasterDocumentNumber == null) {
        try {
            this.ivjJLabelMasterDocumentNumber = new javax.swing.JLabel();
            this.ivjJLabelMasterDocumentNumber.setName("JLabelMasterDocumentNumber");
            // Default caption. setDocumentType replaces it for the finite COA and value plan COA
            // types and hides it for standing order attachments, finite and value plan documents.
            this.ivjJLabelMasterDocumentNumber.setText("Standing Order Attachment Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelMasterDocumentNumber;
}


/**
 * Return the JLabelPaymentMethod property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelPaymentMethod() {
    if (this.ivjJLabelPaymentMethod == null) {
        try {
            this.ivjJLabelPaymentMethod = new javax.swing.JLabel();
            this.ivjJLabelPaymentMethod.setName("JLabelPaymentMethod");
            this.ivjJLabelPaymentMethod.setText("Payment Method");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelPaymentMethod;
}

private javax.swing.JLabel getJLabelPICNumber() {
    if (this.ivjJLabelPICNumber == null) {
        try {
            ivjJLabelPICNumber = new javax.swing.JLabel();
            ivjJLabelPICNumber.setName("JLabelPICNumber");
            // Hidden together with the PIC number field unless the PIC flag is Y and the type is
            // finite or a value plan.
            ivjJLabelPICNumber.setText("PIC Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelPICNumber;
}

/**
 * Return the JLabelQuoteNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelQuoteNumber() {
    if (this.ivjJLabelQuoteNumber == null) {
        try {
            this.ivjJLabelQuoteNumber = new javax.swing.JLabel();
            this.ivjJLabelQuoteNumber.setName("JLabelQuoteNumber");
            this.ivjJLabelQuoteNumber.setText("Quote Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelQuoteNumber;
}


/**
 * Return the JLabelQuoteValidityDate property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelQuoteValidityDate() {
    if (this.ivjJLabelQuoteValidityDate == null) {
        try {
            this.ivjJLabelQuoteValidityDate = new javax.swing.JLabel();
            this.ivjJLabelQuoteValidityDate.setName("JLabelQuoteValidityDate");
            this.ivjJLabelQuoteValidityDate.setText("Quote Validity Date");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelQuoteValidityDate;
}


/**
 * Return the JLabelStandingOrderMasterNumber property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelStandingOrderMasterNumber() {
    if (this.ivjJLabelStandingOrderMasterNumber == null) {
        try {
            this.ivjJLabelStandingOrderMasterNumber = new javax.swing.JLabel();
            this.ivjJLabelStandingOrderMasterNumber.setName("JLabelStandingOrderMasterNumber");
            // Hidden for finite, finite COA, value plan and value plan COA documents, along with
            // the master number field.
            this.ivjJLabelStandingOrderMasterNumber.setText("Standing Order Master Number");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelStandingOrderMasterNumber;
}


/**
 * Return the JLabelSuppNum property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabelSuppNum() {
    if (this.ivjJLabelSuppNum == null) {
        try {
            this.ivjJLabelSuppNum = new javax.swing.JLabel();
            this.ivjJLabelSuppNum.setName("JLabelSuppNum");
            // Hidden together with the supp field unless the document is a standing order or a
            // value plan.
            this.ivjJLabelSuppNum.setText("Supp #");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJLabelSuppNum;
}


/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel1() {
    if (this.ivjJPanel1 == null) {
        try {
            this.ivjJPanel1 = new javax.swing.JPanel();
            this.ivjJPanel1.setName("JPanel1");
            this.ivjJPanel1.setLayout(new java.awt.FlowLayout());
            // The nested getJPanel1 call does not recurse, because the field was assigned two
            // lines earlier and the call returns that panel.
            this.getJPanel1().add(this.getJButtonOk(), this.getJButtonOk().getName());
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJPanel1;
}


/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel2() {
    if (this.ivjJPanel2 == null) {
        try {
            this.ivjJPanel2 = new javax.swing.JPanel();
            this.ivjJPanel2.setName("JPanel2");
            // Rows run from 0 to 15, with captions in columns 0 and 2 and their fields in columns
            // 1 and 3. Components are added out of visual order, so the gridx and gridy values,
            // not the order of the add calls, decide placement. Every entry uses 4-pixel insets,
            // and all but the separator are anchored west.
            this.ivjJPanel2.setLayout(new java.awt.GridBagLayout());
            java.awt.GridBagConstraints constraintsJLabelCreditApprovalNumber;
            constraintsJLabelCreditApprovalNumber = new java.awt.GridBagConstraints();
            constraintsJLabelCreditApprovalNumber.gridx = 0;
            constraintsJLabelCreditApprovalNumber.gridy = 4;
            constraintsJLabelCreditApprovalNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCreditApprovalNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            // getJPanel2 returns the panel already stored in the field, so the nested call does
            // not rebuild it. If any add throws, the panel keeps the components added so far, and
            // later calls return that partial panel because the field is already non-null.
            this.getJPanel2().add(this.getJLabelCreditApprovalNumber(), constraintsJLabelCreditApprovalNumber);

            java.awt.GridBagConstraints constraintsJLabelQuoteNumber;
            constraintsJLabelQuoteNumber = new java.awt.GridBagConstraints();
            // Row 9 pairs the ICA/supp display on the left with the quote number on the right.
            constraintsJLabelQuoteNumber.gridx = 2;
            constraintsJLabelQuoteNumber.gridy = 9;
            constraintsJLabelQuoteNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelQuoteNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelQuoteNumber(), constraintsJLabelQuoteNumber);

            java.awt.GridBagConstraints constraintsJTextFieldQuoteNumber;
            constraintsJTextFieldQuoteNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldQuoteNumber.gridx = 3;
            constraintsJTextFieldQuoteNumber.gridy = 9;
            constraintsJTextFieldQuoteNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldQuoteNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldQuoteNumber(), constraintsJTextFieldQuoteNumber);

            java.awt.GridBagConstraints constraintsJLabelCustomerName;
            constraintsJLabelCustomerName = new java.awt.GridBagConstraints();
            constraintsJLabelCustomerName.gridx = 2;
            constraintsJLabelCustomerName.gridy = 10;
            constraintsJLabelCustomerName.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCustomerName.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelCustomerName(), constraintsJLabelCustomerName);

            java.awt.GridBagConstraints constraintsJLabelCurrencyConversionRate;
            constraintsJLabelCurrencyConversionRate = new java.awt.GridBagConstraints();
            constraintsJLabelCurrencyConversionRate.gridx = 0;
            constraintsJLabelCurrencyConversionRate.gridy = 3;
            constraintsJLabelCurrencyConversionRate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCurrencyConversionRate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelCurrencyConversionRate(), constraintsJLabelCurrencyConversionRate);

            java.awt.GridBagConstraints constraintsJLabelCreditExpirationDate;
            constraintsJLabelCreditExpirationDate = new java.awt.GridBagConstraints();
            constraintsJLabelCreditExpirationDate.gridx = 2;
            constraintsJLabelCreditExpirationDate.gridy = 4;
            constraintsJLabelCreditExpirationDate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCreditExpirationDate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelCreditExpirationDate(), constraintsJLabelCreditExpirationDate);

            java.awt.GridBagConstraints constraintsJTextFieldCreditExpirationDate;
            constraintsJTextFieldCreditExpirationDate = new java.awt.GridBagConstraints();
            constraintsJTextFieldCreditExpirationDate.gridx = 3;
            constraintsJTextFieldCreditExpirationDate.gridy = 4;
            constraintsJTextFieldCreditExpirationDate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldCreditExpirationDate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldCreditExpirationDate(), constraintsJTextFieldCreditExpirationDate);

            java.awt.GridBagConstraints constraintsJLabelICASuppNumber;
            constraintsJLabelICASuppNumber = new java.awt.GridBagConstraints();
            constraintsJLabelICASuppNumber.gridx = 0;
            constraintsJLabelICASuppNumber.gridy = 9;
            constraintsJLabelICASuppNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelICASuppNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelICASuppNumber(), constraintsJLabelICASuppNumber);

            java.awt.GridBagConstraints constraintsJTextFieldICASuppNumber;
            constraintsJTextFieldICASuppNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldICASuppNumber.gridx = 1;
            constraintsJTextFieldICASuppNumber.gridy = 9;
            constraintsJTextFieldICASuppNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldICASuppNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldICASuppNumber(), constraintsJTextFieldICASuppNumber);

            java.awt.GridBagConstraints constraintsJEntryFieldCustomerLegalName;
            constraintsJEntryFieldCustomerLegalName = new java.awt.GridBagConstraints();
            constraintsJEntryFieldCustomerLegalName.gridx = 3;
            constraintsJEntryFieldCustomerLegalName.gridy = 10;
            // Spans columns 3 and 4 so the wide legal name can extend past the last caption
            // column.
            constraintsJEntryFieldCustomerLegalName.gridwidth = 2;
            constraintsJEntryFieldCustomerLegalName.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldCustomerLegalName.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldCustomerLegalName(), constraintsJEntryFieldCustomerLegalName);

            java.awt.GridBagConstraints constraintsJTextFieldCurrencyConversionRate;
            constraintsJTextFieldCurrencyConversionRate = new java.awt.GridBagConstraints();
            constraintsJTextFieldCurrencyConversionRate.gridx = 1;
            constraintsJTextFieldCurrencyConversionRate.gridy = 3;
            constraintsJTextFieldCurrencyConversionRate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldCurrencyConversionRate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldCurrencyConversionRate(), constraintsJTextFieldCurrencyConversionRate);

            java.awt.GridBagConstraints constraintsJLabelMasterDocumentNumber;
            constraintsJLabelMasterDocumentNumber = new java.awt.GridBagConstraints();
            constraintsJLabelMasterDocumentNumber.gridx = 0;
            // Row 13 holds the original document number on the left and the standing order master
            // number on the right.
            constraintsJLabelMasterDocumentNumber.gridy = 13;
            constraintsJLabelMasterDocumentNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelMasterDocumentNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelMasterDocumentNumber(), constraintsJLabelMasterDocumentNumber);

            java.awt.GridBagConstraints constraintsJTextFieldORIG_DOC_NUMBER;
            constraintsJTextFieldORIG_DOC_NUMBER = new java.awt.GridBagConstraints();
            constraintsJTextFieldORIG_DOC_NUMBER.gridx = 1;
            constraintsJTextFieldORIG_DOC_NUMBER.gridy = 13;
            constraintsJTextFieldORIG_DOC_NUMBER.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldORIG_DOC_NUMBER.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldORIG_DOC_NUMBER(), constraintsJTextFieldORIG_DOC_NUMBER);

            java.awt.GridBagConstraints constraintsJLabelQuoteValidityDate;
            constraintsJLabelQuoteValidityDate = new java.awt.GridBagConstraints();
            constraintsJLabelQuoteValidityDate.gridx = 0;
            // Row 0 puts the quote validity date and the customer PO reference at the top of the
            // grid.
            constraintsJLabelQuoteValidityDate.gridy = 0;
            constraintsJLabelQuoteValidityDate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelQuoteValidityDate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelQuoteValidityDate(), constraintsJLabelQuoteValidityDate);

            java.awt.GridBagConstraints constraintsJTextFieldQuoteValidityDate;
            constraintsJTextFieldQuoteValidityDate = new java.awt.GridBagConstraints();
            constraintsJTextFieldQuoteValidityDate.gridx = 1;
            constraintsJTextFieldQuoteValidityDate.gridy = 0;
            constraintsJTextFieldQuoteValidityDate.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldQuoteValidityDate.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldQuoteValidityDate(), constraintsJTextFieldQuoteValidityDate);

            java.awt.GridBagConstraints constraintsJLabelAdvanceArrears;
            constraintsJLabelAdvanceArrears = new java.awt.GridBagConstraints();
            constraintsJLabelAdvanceArrears.gridx = 0;
            constraintsJLabelAdvanceArrears.gridy = 11;
            constraintsJLabelAdvanceArrears.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelAdvanceArrears.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelAdvanceArrears(), constraintsJLabelAdvanceArrears);

            java.awt.GridBagConstraints constraintsJLabelFrequency;
            constraintsJLabelFrequency = new java.awt.GridBagConstraints();
            constraintsJLabelFrequency.gridx = 2;
            constraintsJLabelFrequency.gridy = 11;
            constraintsJLabelFrequency.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelFrequency.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelFrequency(), constraintsJLabelFrequency);

            java.awt.GridBagConstraints constraintsJLabelInterimRent;
            constraintsJLabelInterimRent = new java.awt.GridBagConstraints();
            constraintsJLabelInterimRent.gridx = 0;
            constraintsJLabelInterimRent.gridy = 12;
            constraintsJLabelInterimRent.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelInterimRent.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelInterimRent(), constraintsJLabelInterimRent);

            java.awt.GridBagConstraints constraintsJLabelFiscalStart;
            constraintsJLabelFiscalStart = new java.awt.GridBagConstraints();
            constraintsJLabelFiscalStart.gridx = 2;
            constraintsJLabelFiscalStart.gridy = 3;
            constraintsJLabelFiscalStart.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelFiscalStart.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelFiscalStart(), constraintsJLabelFiscalStart);

            java.awt.GridBagConstraints constraintsJTextFieldFiscalStart;
            constraintsJTextFieldFiscalStart = new java.awt.GridBagConstraints();
            constraintsJTextFieldFiscalStart.gridx = 3;
            constraintsJTextFieldFiscalStart.gridy = 3;
            constraintsJTextFieldFiscalStart.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldFiscalStart.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldFiscalStart(), constraintsJTextFieldFiscalStart);

            java.awt.GridBagConstraints constraintsJLabelCustomerPOReference;
            constraintsJLabelCustomerPOReference = new java.awt.GridBagConstraints();
            constraintsJLabelCustomerPOReference.gridx = 2;
            constraintsJLabelCustomerPOReference.gridy = 0;
            constraintsJLabelCustomerPOReference.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCustomerPOReference.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelCustomerPOReference(), constraintsJLabelCustomerPOReference);

            java.awt.GridBagConstraints constraintsJTextFieldCustomerReference;
            constraintsJTextFieldCustomerReference = new java.awt.GridBagConstraints();
            constraintsJTextFieldCustomerReference.gridx = 3;
            constraintsJTextFieldCustomerReference.gridy = 0;
            constraintsJTextFieldCustomerReference.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldCustomerReference.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldCustomerReference(), constraintsJTextFieldCustomerReference);

            java.awt.GridBagConstraints constraintsJTextFieldAdvanceArrears;
            constraintsJTextFieldAdvanceArrears = new java.awt.GridBagConstraints();
            constraintsJTextFieldAdvanceArrears.gridx = 1;
            constraintsJTextFieldAdvanceArrears.gridy = 11;
            constraintsJTextFieldAdvanceArrears.gridwidth = 2;
            constraintsJTextFieldAdvanceArrears.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldAdvanceArrears.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldAdvanceArrears(), constraintsJTextFieldAdvanceArrears);

            java.awt.GridBagConstraints constraintsJTextFieldInterimRent;
            constraintsJTextFieldInterimRent = new java.awt.GridBagConstraints();
            constraintsJTextFieldInterimRent.gridx = 1;
            constraintsJTextFieldInterimRent.gridy = 12;
            constraintsJTextFieldInterimRent.gridwidth = 2;
            constraintsJTextFieldInterimRent.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldInterimRent.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldInterimRent(), constraintsJTextFieldInterimRent);

            java.awt.GridBagConstraints constraintsJTextFieldFrequency;
            constraintsJTextFieldFrequency = new java.awt.GridBagConstraints();
            constraintsJTextFieldFrequency.gridx = 3;
            constraintsJTextFieldFrequency.gridy = 11;
            constraintsJTextFieldFrequency.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldFrequency.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldFrequency(), constraintsJTextFieldFrequency);

            java.awt.GridBagConstraints constraintsJLabelCustomerNumber;
            constraintsJLabelCustomerNumber = new java.awt.GridBagConstraints();
            constraintsJLabelCustomerNumber.gridx = 0;
            constraintsJLabelCustomerNumber.gridy = 10;
            constraintsJLabelCustomerNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelCustomerNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelCustomerNumber(), constraintsJLabelCustomerNumber);

            java.awt.GridBagConstraints constraintsJTextFieldCustomerNumber;
            constraintsJTextFieldCustomerNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldCustomerNumber.gridx = 1;
            constraintsJTextFieldCustomerNumber.gridy = 10;
            constraintsJTextFieldCustomerNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldCustomerNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldCustomerNumber(), constraintsJTextFieldCustomerNumber);

            java.awt.GridBagConstraints constraintsJLabelAmendmentNumber;
            constraintsJLabelAmendmentNumber = new java.awt.GridBagConstraints();
            constraintsJLabelAmendmentNumber.gridx = 0;
            constraintsJLabelAmendmentNumber.gridy = 1;
            constraintsJLabelAmendmentNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelAmendmentNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelAmendmentNumber(), constraintsJLabelAmendmentNumber);

            java.awt.GridBagConstraints constraintsJLabelAddendumNumber2;
            constraintsJLabelAddendumNumber2 = new java.awt.GridBagConstraints();
            constraintsJLabelAddendumNumber2.gridx = 0;
            constraintsJLabelAddendumNumber2.gridy = 2;
            constraintsJLabelAddendumNumber2.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelAddendumNumber2.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelAddendumNumber2(), constraintsJLabelAddendumNumber2);

            java.awt.GridBagConstraints constraintsJLabelAddendumNumber1;
            constraintsJLabelAddendumNumber1 = new java.awt.GridBagConstraints();
            constraintsJLabelAddendumNumber1.gridx = 2;
            constraintsJLabelAddendumNumber1.gridy = 1;
            constraintsJLabelAddendumNumber1.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelAddendumNumber1.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelAddendumNumber1(), constraintsJLabelAddendumNumber1);

            java.awt.GridBagConstraints constraintsJLabelAddendumNumber3;
            constraintsJLabelAddendumNumber3 = new java.awt.GridBagConstraints();
            constraintsJLabelAddendumNumber3.gridx = 2;
            constraintsJLabelAddendumNumber3.gridy = 2;
            constraintsJLabelAddendumNumber3.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelAddendumNumber3.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelAddendumNumber3(), constraintsJLabelAddendumNumber3);

            java.awt.GridBagConstraints constraintsJTextFieldAmmendmentNumber;
            constraintsJTextFieldAmmendmentNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldAmmendmentNumber.gridx = 1;
            constraintsJTextFieldAmmendmentNumber.gridy = 1;
            constraintsJTextFieldAmmendmentNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldAmmendmentNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldAmmendmentNumber(), constraintsJTextFieldAmmendmentNumber);

            java.awt.GridBagConstraints constraintsJTextFieldAddendumNumber2;
            constraintsJTextFieldAddendumNumber2 = new java.awt.GridBagConstraints();
            constraintsJTextFieldAddendumNumber2.gridx = 1;
            constraintsJTextFieldAddendumNumber2.gridy = 2;
            constraintsJTextFieldAddendumNumber2.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldAddendumNumber2.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldAddendumNumber2(), constraintsJTextFieldAddendumNumber2);

            java.awt.GridBagConstraints constraintsJTextFieldAddendumNumber1;
            constraintsJTextFieldAddendumNumber1 = new java.awt.GridBagConstraints();
            constraintsJTextFieldAddendumNumber1.gridx = 3;
            constraintsJTextFieldAddendumNumber1.gridy = 1;
            constraintsJTextFieldAddendumNumber1.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldAddendumNumber1.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldAddendumNumber1(), constraintsJTextFieldAddendumNumber1);

            java.awt.GridBagConstraints constraintsJTextFieldAddendumNumber3;
            constraintsJTextFieldAddendumNumber3 = new java.awt.GridBagConstraints();
            constraintsJTextFieldAddendumNumber3.gridx = 3;
            constraintsJTextFieldAddendumNumber3.gridy = 2;
            constraintsJTextFieldAddendumNumber3.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldAddendumNumber3.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldAddendumNumber3(), constraintsJTextFieldAddendumNumber3);

            java.awt.GridBagConstraints constraintsJLabelFlipIndicator;
            constraintsJLabelFlipIndicator = new java.awt.GridBagConstraints();
            constraintsJLabelFlipIndicator.gridx = 0;
            constraintsJLabelFlipIndicator.gridy = 5;
            constraintsJLabelFlipIndicator.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelFlipIndicator.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelFlipIndicator(), constraintsJLabelFlipIndicator);

            java.awt.GridBagConstraints constraintsJCheckBoxFlipIndicator;
            constraintsJCheckBoxFlipIndicator = new java.awt.GridBagConstraints();
            constraintsJCheckBoxFlipIndicator.gridx = 1;
            constraintsJCheckBoxFlipIndicator.gridy = 5;
            constraintsJCheckBoxFlipIndicator.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJCheckBoxFlipIndicator.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJCheckBoxFlipIndicator(), constraintsJCheckBoxFlipIndicator);

            java.awt.GridBagConstraints constraintsJSeparator1;
            constraintsJSeparator1 = new java.awt.GridBagConstraints();
            constraintsJSeparator1.gridx = 0;
            constraintsJSeparator1.gridy = 8;
            // Fills horizontally across all four main columns of row 8, dividing rows 0 to 7 from
            // rows 9 to 15.
            constraintsJSeparator1.gridwidth = 4;
            constraintsJSeparator1.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraintsJSeparator1.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJSeparator1(), constraintsJSeparator1);

            java.awt.GridBagConstraints constraintsJLabelStandingOrderMasterNumber;
            constraintsJLabelStandingOrderMasterNumber = new java.awt.GridBagConstraints();
            constraintsJLabelStandingOrderMasterNumber.gridx = 2;
            constraintsJLabelStandingOrderMasterNumber.gridy = 13;
            constraintsJLabelStandingOrderMasterNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelStandingOrderMasterNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelStandingOrderMasterNumber(), constraintsJLabelStandingOrderMasterNumber);

            java.awt.GridBagConstraints constraintsJTextFieldCreditApprovalNumber;
            constraintsJTextFieldCreditApprovalNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldCreditApprovalNumber.gridx = 1;
            constraintsJTextFieldCreditApprovalNumber.gridy = 4;
            constraintsJTextFieldCreditApprovalNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldCreditApprovalNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldCreditApprovalNumber(), constraintsJTextFieldCreditApprovalNumber);

            java.awt.GridBagConstraints constraintsJTextFieldSO_MASTER_NUMBER;
            constraintsJTextFieldSO_MASTER_NUMBER = new java.awt.GridBagConstraints();
            constraintsJTextFieldSO_MASTER_NUMBER.gridx = 3;
            constraintsJTextFieldSO_MASTER_NUMBER.gridy = 13;
            constraintsJTextFieldSO_MASTER_NUMBER.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldSO_MASTER_NUMBER.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldSO_MASTER_NUMBER(), constraintsJTextFieldSO_MASTER_NUMBER);

            java.awt.GridBagConstraints constraintsJLabelPaymentMethod;
            constraintsJLabelPaymentMethod = new java.awt.GridBagConstraints();
            constraintsJLabelPaymentMethod.gridx = 2;
            constraintsJLabelPaymentMethod.gridy = 12;
            constraintsJLabelPaymentMethod.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelPaymentMethod.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelPaymentMethod(), constraintsJLabelPaymentMethod);

            java.awt.GridBagConstraints constraintsJEntryFieldPaymentMethod;
            constraintsJEntryFieldPaymentMethod = new java.awt.GridBagConstraints();
            constraintsJEntryFieldPaymentMethod.gridx = 3;
            constraintsJEntryFieldPaymentMethod.gridy = 12;
            constraintsJEntryFieldPaymentMethod.anchor = java.awt.GridBagConstraints.WEST;
            // A weightx of 1.0 lets column 3 take spare width when the panel is wider than its
            // preferred size; the phone and attention-to fields below use the same weight in
            // columns 1 and 3.
            constraintsJEntryFieldPaymentMethod.weightx = 1.0;
            constraintsJEntryFieldPaymentMethod.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldPaymentMethod(), constraintsJEntryFieldPaymentMethod);

            java.awt.GridBagConstraints constraintsJLabelInvoiceToTelephoneNumber;
            constraintsJLabelInvoiceToTelephoneNumber = new java.awt.GridBagConstraints();
            constraintsJLabelInvoiceToTelephoneNumber.gridx = 0;
            constraintsJLabelInvoiceToTelephoneNumber.gridy = 6;
            constraintsJLabelInvoiceToTelephoneNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelInvoiceToTelephoneNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelInvoiceToTelephoneNumber(), constraintsJLabelInvoiceToTelephoneNumber);

            java.awt.GridBagConstraints constraintsJLabelInstalledAtTelephoneNumber;
            constraintsJLabelInstalledAtTelephoneNumber = new java.awt.GridBagConstraints();
            constraintsJLabelInstalledAtTelephoneNumber.gridx = 0;
            constraintsJLabelInstalledAtTelephoneNumber.gridy = 7;
            constraintsJLabelInstalledAtTelephoneNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelInstalledAtTelephoneNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelInstalledAtTelephoneNumber(), constraintsJLabelInstalledAtTelephoneNumber);

            java.awt.GridBagConstraints constraintsJLabelInvoiceToAttentionTo;
            constraintsJLabelInvoiceToAttentionTo = new java.awt.GridBagConstraints();
            constraintsJLabelInvoiceToAttentionTo.gridx = 2;
            constraintsJLabelInvoiceToAttentionTo.gridy = 6;
            constraintsJLabelInvoiceToAttentionTo.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelInvoiceToAttentionTo.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelInvoiceToAttentionTo(), constraintsJLabelInvoiceToAttentionTo);

            java.awt.GridBagConstraints constraintsJLabelInstalledAtAttentionTo;
            constraintsJLabelInstalledAtAttentionTo = new java.awt.GridBagConstraints();
            constraintsJLabelInstalledAtAttentionTo.gridx = 2;
            constraintsJLabelInstalledAtAttentionTo.gridy = 7;
            constraintsJLabelInstalledAtAttentionTo.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelInstalledAtAttentionTo.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelInstalledAtAttentionTo(), constraintsJLabelInstalledAtAttentionTo);

            java.awt.GridBagConstraints constraintsJEntryFieldInvoiceToTelephoneNumber;
            constraintsJEntryFieldInvoiceToTelephoneNumber = new java.awt.GridBagConstraints();
            constraintsJEntryFieldInvoiceToTelephoneNumber.gridx = 1;
            constraintsJEntryFieldInvoiceToTelephoneNumber.gridy = 6;
            constraintsJEntryFieldInvoiceToTelephoneNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldInvoiceToTelephoneNumber.weightx = 1.0;
            constraintsJEntryFieldInvoiceToTelephoneNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldInvoiceToTelephoneNumber(), constraintsJEntryFieldInvoiceToTelephoneNumber);

            java.awt.GridBagConstraints constraintsJEntryFieldInvoiceToAttentionTo;
            constraintsJEntryFieldInvoiceToAttentionTo = new java.awt.GridBagConstraints();
            constraintsJEntryFieldInvoiceToAttentionTo.gridx = 3;
            constraintsJEntryFieldInvoiceToAttentionTo.gridy = 6;
            constraintsJEntryFieldInvoiceToAttentionTo.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldInvoiceToAttentionTo.weightx = 1.0;
            constraintsJEntryFieldInvoiceToAttentionTo.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldInvoiceToAttentionTo(), constraintsJEntryFieldInvoiceToAttentionTo);

            java.awt.GridBagConstraints constraintsJEntryFieldInstalledAtAttentionTo;
            constraintsJEntryFieldInstalledAtAttentionTo = new java.awt.GridBagConstraints();
            constraintsJEntryFieldInstalledAtAttentionTo.gridx = 3;
            constraintsJEntryFieldInstalledAtAttentionTo.gridy = 7;
            constraintsJEntryFieldInstalledAtAttentionTo.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldInstalledAtAttentionTo.weightx = 1.0;
            constraintsJEntryFieldInstalledAtAttentionTo.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldInstalledAtAttentionTo(), constraintsJEntryFieldInstalledAtAttentionTo);

            java.awt.GridBagConstraints constraintsJEntryFieldInstalledAtTelephoneNumber;
            constraintsJEntryFieldInstalledAtTelephoneNumber = new java.awt.GridBagConstraints();
            constraintsJEntryFieldInstalledAtTelephoneNumber.gridx = 1;
            constraintsJEntryFieldInstalledAtTelephoneNumber.gridy = 7;
            constraintsJEntryFieldInstalledAtTelephoneNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldInstalledAtTelephoneNumber.weightx = 1.0;
            constraintsJEntryFieldInstalledAtTelephoneNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(
                    this.getJEntryFieldInstalledAtTelephoneNumber(),
                    constraintsJEntryFieldInstalledAtTelephoneNumber);

            java.awt.GridBagConstraints constraintsJLabelDocumentNumber;
            constraintsJLabelDocumentNumber = new java.awt.GridBagConstraints();
            constraintsJLabelDocumentNumber.gridx = 0;
            // Row 14 holds the document number on the left and the PIC number on the right.
            constraintsJLabelDocumentNumber.gridy = 14;
            constraintsJLabelDocumentNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelDocumentNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelDocumentNumber(), constraintsJLabelDocumentNumber);

            java.awt.GridBagConstraints constraintsJEntryFieldDocumentNumber;
            constraintsJEntryFieldDocumentNumber = new java.awt.GridBagConstraints();
            constraintsJEntryFieldDocumentNumber.gridx = 1;
            constraintsJEntryFieldDocumentNumber.gridy = 14;
            constraintsJEntryFieldDocumentNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJEntryFieldDocumentNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldDocumentNumber(), constraintsJEntryFieldDocumentNumber);

            java.awt.GridBagConstraints constraintsJLabelSuppNum;
            constraintsJLabelSuppNum = new java.awt.GridBagConstraints();
            constraintsJLabelSuppNum.gridx = 2;
            // Row 5 pairs the flip indicator on the left with the supp number on the right.
            constraintsJLabelSuppNum.gridy = 5;
            constraintsJLabelSuppNum.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelSuppNum.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelSuppNum(), constraintsJLabelSuppNum);

            java.awt.GridBagConstraints constraintsJTextFieldSuppNum;
            constraintsJTextFieldSuppNum = new java.awt.GridBagConstraints();
            constraintsJTextFieldSuppNum.gridx = 3;
            constraintsJTextFieldSuppNum.gridy = 5;
            constraintsJTextFieldSuppNum.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldSuppNum.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldSuppNum(), constraintsJTextFieldSuppNum);

            java.awt.GridBagConstraints constraintsJLabelPICNumber;
            constraintsJLabelPICNumber = new java.awt.GridBagConstraints();
            constraintsJLabelPICNumber.gridx = 2;
            constraintsJLabelPICNumber.gridy = 14;
            constraintsJLabelPICNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelPICNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelPICNumber(), constraintsJLabelPICNumber);

            java.awt.GridBagConstraints constraintsJTextFieldPICNumber;
            constraintsJTextFieldPICNumber = new java.awt.GridBagConstraints();
            constraintsJTextFieldPICNumber.gridx = 3;
            constraintsJTextFieldPICNumber.gridy = 14;
            constraintsJTextFieldPICNumber.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldPICNumber.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJTextFieldPICNumber(), constraintsJTextFieldPICNumber);

            java.awt.GridBagConstraints constraintsJLabelRofDocumentId;
            constraintsJLabelRofDocumentId = new java.awt.GridBagConstraints();
            constraintsJLabelRofDocumentId.gridx = 0;
            // Row 15 carries only the ROF document id and its caption.
            constraintsJLabelRofDocumentId.gridy = 15;
            constraintsJLabelRofDocumentId.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJLabelRofDocumentId.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJLabelRofDocumentId(), constraintsJLabelRofDocumentId);

            java.awt.GridBagConstraints constraintsJTextFieldRofDocumentId;
            constraintsJTextFieldRofDocumentId = new java.awt.GridBagConstraints();
            constraintsJTextFieldRofDocumentId.gridx = 1;
            constraintsJTextFieldRofDocumentId.gridy = 15;
            constraintsJTextFieldRofDocumentId.anchor = java.awt.GridBagConstraints.WEST;
            constraintsJTextFieldRofDocumentId.insets = new java.awt.Insets(4, 4, 4, 4);
            this.getJPanel2().add(this.getJEntryFieldRofDocumentId(), constraintsJTextFieldRofDocumentId);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJPanel2;
}


/**
 * Return the JSeparator1 property value.
 * @return javax.swing.JSeparator
 */
private javax.swing.JSeparator getJSeparator1() {
    if (this.ivjJSeparator1 == null) {
        try {
            this.ivjJSeparator1 = new javax.swing.JSeparator();
            this.ivjJSeparator1.setName("JSeparator1");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJSeparator1;
}


/**
 * Return the JTextFieldAddendumNumber1 property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldAddendumNumber1() {
    if (this.ivjJTextFieldAddendumNumber1 == null) {
        try {
            this.ivjJTextFieldAddendumNumber1 = new JEntryField();
            this.ivjJTextFieldAddendumNumber1.setName("JTextFieldAddendumNumber1");
            this.ivjJTextFieldAddendumNumber1.setFieldWidth(11);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldAddendumNumber1;
}


/**
 * Return the JTextFieldAddendumNumber2 property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldAddendumNumber2() {
    if (this.ivjJTextFieldAddendumNumber2 == null) {
        try {
            this.ivjJTextFieldAddendumNumber2 = new JEntryField();
            this.ivjJTextFieldAddendumNumber2.setName("JTextFieldAddendumNumber2");
            this.ivjJTextFieldAddendumNumber2.setFieldWidth(11);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldAddendumNumber2;
}


/**
 * Return the JTextFieldAddendumNumber3 property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldAddendumNumber3() {
    if (this.ivjJTextFieldAddendumNumber3 == null) {
        try {
            this.ivjJTextFieldAddendumNumber3 = new JEntryField();
            this.ivjJTextFieldAddendumNumber3.setName("JTextFieldAddendumNumber3");
            this.ivjJTextFieldAddendumNumber3.setFieldWidth(11);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldAddendumNumber3;
}


/**
 * Return the JTextFieldAdvanceArrears property value.
 * @return JTextFieldQuoteNum
 */
private JTextFieldQuoteNum getJTextFieldAdvanceArrears() {
    if (this.ivjJTextFieldAdvanceArrears == null) {
        try {
            this.ivjJTextFieldAdvanceArrears = new JTextFieldQuoteNum();
            this.ivjJTextFieldAdvanceArrears.setName("JTextFieldAdvanceArrears");
            this.ivjJTextFieldAdvanceArrears.setFieldWidth(7);
            // Read-only, because toGUI writes the derived word Advance or Arrears here instead of
            // the code.
            this.ivjJTextFieldAdvanceArrears.setEditable(false);
            this.ivjJTextFieldAdvanceArrears.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldAdvanceArrears;
}


/**
 * Return the JTextFieldAmmendmentNumber property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldAmmendmentNumber() {
    if (this.ivjJTextFieldAmmendmentNumber == null) {
        try {
            this.ivjJTextFieldAmmendmentNumber = new JEntryField();
            this.ivjJTextFieldAmmendmentNumber.setName("JTextFieldAmmendmentNumber");
            this.ivjJTextFieldAmmendmentNumber.setFieldWidth(11);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldAmmendmentNumber;
}

/**
 * Return the JTextFieldCreditApprovalNumber property value.
 * @return JTextFieldCreditApprovalNumber
 */
private JTextFieldCreditApprovalNumber getJTextFieldCreditApprovalNumber() {
    if (this.ivjJTextFieldCreditApprovalNumber == null) {
        try {
            this.ivjJTextFieldCreditApprovalNumber = new JTextFieldCreditApprovalNumber();
            this.ivjJTextFieldCreditApprovalNumber.setName("JTextFieldCreditApprovalNumber");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldCreditApprovalNumber;
}


/**
 * Return the JTextFieldCreditExpirationDate property value.
 * @return JTextFieldDate
 */
private JTextFieldDate getJTextFieldCreditExpirationDate() {
    if (this.ivjJTextFieldCreditExpirationDate == null) {
        try {
            this.ivjJTextFieldCreditExpirationDate = new JTextFieldDate();
            this.ivjJTextFieldCreditExpirationDate.setName("JTextFieldCreditExpirationDate");
            // Explicitly editable and enabled. This date is one of the key-listened fields whose
            // typing notifies the controller.
            this.ivjJTextFieldCreditExpirationDate.setEditable(true);
            this.ivjJTextFieldCreditExpirationDate.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldCreditExpirationDate;
}


/**
 * Return the JTextFieldCurrencyConversionRate property value.
 * @return JTextFieldDecimal
 */
private JTextFieldDecimal getJTextFieldCurrencyConversionRate() {
    if (this.ivjJTextFieldCurrencyConversionRate == null) {
        try {
            this.ivjJTextFieldCurrencyConversionRate = new JTextFieldDecimal();
            this.ivjJTextFieldCurrencyConversionRate.setName("JTextFieldCurrencyConversionRate");
            this.ivjJTextFieldCurrencyConversionRate.setFieldWidth(6);
            // The picture and starting text are set together, so the field opens showing 0.0000
            // before any model values are loaded.
            this.ivjJTextFieldCurrencyConversionRate.setPicture("0.#000");
            this.ivjJTextFieldCurrencyConversionRate.setText("0.0000");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldCurrencyConversionRate;
}


/**
 * Return the JTextFieldCustomerNumber property value.
 * @return JTextFieldQuoteNum
 */
private JTextFieldQuoteNum getJTextFieldCustomerNumber() {
    if (this.ivjJTextFieldCustomerNumber == null) {
        try {
            this.ivjJTextFieldCustomerNumber = new JTextFieldQuoteNum();
            this.ivjJTextFieldCustomerNumber.setName("JTextFieldCustomerNumber");
            this.ivjJTextFieldCustomerNumber.setEditable(false);
            this.ivjJTextFieldCustomerNumber.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldCustomerNumber;
}


/**
 * Return the JTextFieldCustomerReference property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldCustomerReference() {
    if (this.ivjJTextFieldCustomerReference == null) {
        try {
            this.ivjJTextFieldCustomerReference = new JEntryField();
            this.ivjJTextFieldCustomerReference.setName("JTextFieldCustomerReference");
            this.ivjJTextFieldCustomerReference.setFieldWidth(15);
            this.ivjJTextFieldCustomerReference.setColumns(4);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldCustomerReference;
}


/**
 * Return the JTextFieldFiscalStart property value.
 * @return JEntryField
 */
private JEntryField getJTextFieldFiscalStart() {
    if (this.ivjJTextFieldFiscalStart == null) {
        try {
            this.ivjJTextFieldFiscalStart = new JEntryField();
            this.ivjJTextFieldFiscalStart.setName("JTextFieldFiscalStart");
            this.ivjJTextFieldFiscalStart.setFieldWidth(5);
            // The picture and starting text put the slash at index 2, which fromGUI's substring(3,
            // 5) relies on to skip it.
            this.ivjJTextFieldFiscalStart.setPicture("00/00");
            this.ivjJTextFieldFiscalStart.setText("  /  ");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldFiscalStart;
}


/**
 * Return the JTextFieldFrequency property value.
 * @return JTextFieldQuoteNum
 */
private JTextFieldQuoteNum getJTextFieldFrequency() {
    if (this.ivjJTextFieldFrequency == null) {
        try {
            this.ivjJTextFieldFrequency = new JTextFieldQuoteNum();
            this.ivjJTextFieldFrequency.setName("JTextFieldFrequency");
            // Read-only, because toGUI writes Monthly, Annually, Quarterly or Semi-Annually here
            // instead of the code.
            this.ivjJTextFieldFrequency.setFieldWidth(12);
            this.ivjJTextFieldFrequency.setEditable(false);
            this.ivjJTextFieldFrequency.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldFrequency;
}


/**
 * Return the JTextFieldICASuppNumber property value.
 * @return JTextFieldSuppNum
 */
private JTextFieldSuppNum getJTextFieldICASuppNumber() {
    if (this.ivjJTextFieldICASuppNumber == null) {
        try {
            this.ivjJTextFieldICASuppNumber = new JTextFieldSuppNum();
            this.ivjJTextFieldICASuppNumber.setName("JTextFieldICASuppNumber");
            this.ivjJTextFieldICASuppNumber.setFieldWidth(11);
            // Read-only and written only by toGUIICASuppNum; the value plan branches of
            // setDocumentType set it read-only again.
            this.ivjJTextFieldICASuppNumber.setEditable(false);
            this.ivjJTextFieldICASuppNumber.setEnabled(true);
            this.ivjJTextFieldICASuppNumber.setColumns(4);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldICASuppNumber;
}


/**
 * Return the JTextFieldInterimRent property value.
 * @return JTextFieldQuoteNum
 */
private JTextFieldQuoteNum getJTextFieldInterimRent() {
    if (this.ivjJTextFieldInterimRent == null) {
        try {
            this.ivjJTextFieldInterimRent = new JTextFieldQuoteNum();
            this.ivjJTextFieldInterimRent.setName("JTextFieldInterimRent");
            // Read-only interim rent of width 3; it spans columns 1 and 2 of row 12.
            this.ivjJTextFieldInterimRent.setFieldWidth(3);
            this.ivjJTextFieldInterimRent.setEditable(false);
            this.ivjJTextFieldInterimRent.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldInterimRent;
}


/**
 * Return the JTextFieldORIG_DOC_NUMBER property value.
 * @return JTextFieldContractNumber
 */
public JTextFieldContractNumber getJTextFieldORIG_DOC_NUMBER() {
    // Public accessor; the field is created read-only, and setDocumentType only shows or hides it.
    if (this.ivjJTextFieldORIG_DOC_NUMBER == null) {
        try {
            this.ivjJTextFieldORIG_DOC_NUMBER = new JTextFieldContractNumber();
            this.ivjJTextFieldORIG_DOC_NUMBER.setName("JTextFieldORIG_DOC_NUMBER");
            this.ivjJTextFieldORIG_DOC_NUMBER.setEditable(false);
            this.ivjJTextFieldORIG_DOC_NUMBER.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldORIG_DOC_NUMBER;
}

private JTextFieldContractNumber getJTextFieldPICNumber() {
    if (this.ivjJTextFieldPICNumber == null) {
        try {
            ivjJTextFieldPICNumber = new JTextFieldContractNumber();
            ivjJTextFieldPICNumber.setName("JTextFieldPICNumber");
            // The PIC number is read-only; its visibility is decided by the PIC flag and the
            // document type in setDocumentType.
            ivjJTextFieldPICNumber.setEditable(false);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldPICNumber;
}

/**
 * Return the JTextFieldQuoteNumber property value.
 * @return JTextFieldQuoteNum
 */
public JTextFieldQuoteNum getJTextFieldQuoteNumber() {
    // Public accessor. The field is created read-only, and setDocumentType is the only code in
    // this class that can make it editable.
    if (this.ivjJTextFieldQuoteNumber == null) {
        try {
            this.ivjJTextFieldQuoteNumber = new JTextFieldQuoteNum();
            this.ivjJTextFieldQuoteNumber.setName("JTextFieldQuoteNumber");
            this.ivjJTextFieldQuoteNumber.setEditable(false);
            this.ivjJTextFieldQuoteNumber.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldQuoteNumber;
}


/**
 * Return the JTextFieldQuoteValidityDate property value.
 * @return JTextFieldDate
 */
private JTextFieldDate getJTextFieldQuoteValidityDate() {
    if (this.ivjJTextFieldQuoteValidityDate == null) {
        try {
            this.ivjJTextFieldQuoteValidityDate = new JTextFieldDate();
            this.ivjJTextFieldQuoteValidityDate.setName("JTextFieldQuoteValidityDate");
            // Starts with the blank date mask, the same string that setDocumentType compares
            // CUST_SIG_DATE against to treat a signature date as empty.
            this.ivjJTextFieldQuoteValidityDate.setText("    /  /  ");
            this.ivjJTextFieldQuoteValidityDate.setEditable(true);
            this.ivjJTextFieldQuoteValidityDate.setEnabled(true);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldQuoteValidityDate;
}


/**
 * Return the JTextFieldSO_MASTER_NUMBER property value.
 * @return JTextFieldContractNumber
 */
private JTextFieldContractNumber getJTextFieldSO_MASTER_NUMBER() {
    if (this.ivjJTextFieldSO_MASTER_NUMBER == null) {
        try {
            this.ivjJTextFieldSO_MASTER_NUMBER = new JTextFieldContractNumber();
            this.ivjJTextFieldSO_MASTER_NUMBER.setName("JTextFieldSO_MASTER_NUMBER");
            // Always read-only; setDocumentType only changes its visibility, and repeats the
            // read-only setting for the finite and value plan types.
            this.ivjJTextFieldSO_MASTER_NUMBER.setEditable(false);
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldSO_MASTER_NUMBER;
}


/**
 * Return the JTextFieldSuppNum property value.
 * @return JTextFieldSuppNum
 */
private JTextFieldSuppNum getJTextFieldSuppNum() {
    if (this.ivjJTextFieldSuppNum == null) {
        try {
            this.ivjJTextFieldSuppNum = new JTextFieldSuppNum();
            // Left at its default settings; setDocumentType hides it and its label for anything
            // other than standing orders and value plans.
            this.ivjJTextFieldSuppNum.setName("JTextFieldSuppNum");
        } catch (Throwable ivjExc) {
            this.handleException(ivjExc);
        }
    }
    return this.ivjJTextFieldSuppNum;
}


public TableControllerAddUnits getTableController() {
    return null;
}


/**
 * Creates a new add-units table controller on each call.
 * @return com.ibm.igf.nacontract.controller.TableControllerAddUnits
 */
public TableControllerAddUnits getTableControllerquote() {
     // Builds a new TableControllerAddUnits on every call, so callers never share an instance. If
     // the constructor throws, the exception is printed and null is returned.
     com.ibm.igf.nacontract.controller.TableControllerAddUnits ivjTableController = null;
     try {
            ivjTableController = new com.ibm.igf.nacontract.controller.TableControllerAddUnits();
     } catch (Throwable ivjExc) {
            handleException(ivjExc);
     }
     return ivjTableController;     
    }


/**
 * Exceptions are printed to standard output.
 *
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
    // Prints the exception and returns, so every caller carries on. A getter that fails therefore
    // leaves its field null and returns null, which can surface later as a NullPointerException at
    // the call site.
    System.out.println("--------- UNCAUGHT EXCEPTION ---------");
    exception.printStackTrace(System.out);
}


/**
 * Registers the event listeners and wires the controller.
 */
private void initConnections() throws Exception {
    // initialize builds the grid before calling this, so these getters return the components
    // already placed in it rather than creating new ones.
    this.getJButtonOk().addActionListener(this.ivjEventHandler);
    this.getJEntryFieldInstalledAtAttentionTo().addKeyListener(this.ivjEventHandler);
    this.getJEntryFieldInvoiceToAttentionTo().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldCreditExpirationDate().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldFiscalStart().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldAddendumNumber3().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldAddendumNumber1().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldCustomerReference().addKeyListener(this.ivjEventHandler);
    this.getJEntryFieldInstalledAtTelephoneNumber().addKeyListener(this.ivjEventHandler);
    this.getJEntryFieldInvoiceToTelephoneNumber().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldCreditApprovalNumber().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldCurrencyConversionRate().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldAddendumNumber2().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldAmmendmentNumber().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldQuoteValidityDate().addKeyListener(this.ivjEventHandler);
    // The flip checkbox is the one component registered for item events rather than key events.
    this.getJCheckBoxFlipIndicator().addItemListener(this.ivjEventHandler);
    // The supp field is the only component that gets both a key listener and a focus listener.
    this.getJTextFieldSuppNum().addKeyListener(this.ivjEventHandler);
    this.getJTextFieldSuppNum().addFocusListener(this.ivjEventHandler);
    // The quote number field is created read-only but is still key-listened, since setDocumentType
    // may make it editable later.
    this.getJTextFieldQuoteNumber().addKeyListener(this.ivjEventHandler);
    this.getJEntryFieldRofDocumentId().addKeyListener(this.ivjEventHandler);
    // The model is handed over before the panel. Both calls target the controller from
    // getControllerHeader, which creates it here if nothing created it earlier.
    this.connPtoP1SetTarget();
    this.connPtoP2SetTarget();
}


/**
 * Initialize the class.
 */
private void initialize() {
    try {
        this.setName("JPanelHeader");
        // Preferred, current and minimum size are all 765 by 540; main sizes its frame from the
        // current size.
        this.setPreferredSize(new java.awt.Dimension(765, 540));
        this.setLayout(new java.awt.BorderLayout());
        this.setSize(765, 540);
        this.setMinimumSize(new java.awt.Dimension(765, 540));
        // The grid of fields goes in the centre and the Ok button row at the bottom.
        this.add(this.getJPanel2(), "Center");
        this.add(this.getJPanel1(), "South");
        // Listener registration and controller wiring come last, after all the components exist in
        // the layout.
        this.initConnections();
    } catch (Throwable ivjExc) {
        this.handleException(ivjExc);
    }
    // This call sits outside the try, so the label-to-field accessibility links are still set up
    // when building or wiring failed part way.
    this.initializeAccessibility();
}

/**
 * Pairs each caption label with the component it describes through the inherited
 * initializeAccessibleRelation; the getters build any component that does not exist yet.
 */
public void initializeAccessibility() {
    initializeAccessibleRelation(this.getJLabelQuoteValidityDate(), this.getJTextFieldQuoteValidityDate());
    initializeAccessibleRelation(this.getJLabelCustomerPOReference(), this.getJTextFieldCustomerReference());
    initializeAccessibleRelation(this.getJLabelAmendmentNumber(), this.getJTextFieldAmmendmentNumber());
    initializeAccessibleRelation(this.getJLabelAddendumNumber1(), this.getJTextFieldAddendumNumber1());
    initializeAccessibleRelation(this.getJLabelAddendumNumber2(), this.getJTextFieldAddendumNumber2());
    initializeAccessibleRelation(this.getJLabelAddendumNumber3(), this.getJTextFieldAddendumNumber3());
    initializeAccessibleRelation(this.getJLabelCurrencyConversionRate(), this.getJTextFieldCurrencyConversionRate());
    initializeAccessibleRelation(this.getJLabelFiscalStart(), this.getJTextFieldFiscalStart());
    initializeAccessibleRelation(this.getJLabelCreditApprovalNumber(), this.getJTextFieldCreditApprovalNumber());
    initializeAccessibleRelation(this.getJLabelCreditExpirationDate(), this.getJTextFieldCreditExpirationDate());
    initializeAccessibleRelation(this.getJLabelFlipIndicator(), this.getJCheckBoxFlipIndicator());
    initializeAccessibleRelation(this.getJLabelPaymentMethod(), this.getJEntryFieldPaymentMethod());
    initializeAccessibleRelation(this.getJLabelInvoiceToTelephoneNumber(), this.getJEntryFieldInvoiceToTelephoneNumber());
    initializeAccessibleRelation(this.getJLabelInvoiceToAttentionTo(), this.getJEntryFieldInvoiceToAttentionTo());
    initializeAccessibleRelation(this.getJLabelInstalledAtTelephoneNumber(), this.getJEntryFieldInstalledAtTelephoneNumber());
    initializeAccessibleRelation(this.getJLabelInstalledAtAttentionTo(), this.getJEntryFieldInstalledAtAttentionTo());
    initializeAccessibleRelation(this.getJLabelICASuppNumber(), this.getJTextFieldICASuppNumber());
    initializeAccessibleRelation(this.getJLabelQuoteNumber(), this.getJTextFieldQuoteNumber());
    initializeAccessibleRelation(this.getJLabelCustomerNumber(), this.getJTextFieldCustomerNumber());
    initializeAccessibleRelation(this.getJLabelCustomerName(), this.getJEntryFieldCustomerLegalName());
    initializeAccessibleRelation(this.getJLabelAdvanceArrears(), this.getJTextFieldAdvanceArrears());
    initializeAccessibleRelation(this.getJLabelFrequency(), this.getJTextFieldFrequency());
    initializeAccessibleRelation(this.getJLabelInterimRent(), this.getJTextFieldInterimRent());
    initializeAccessibleRelation(this.getJLabelMasterDocumentNumber(), this.getJTextFieldORIG_DOC_NUMBER());
    initializeAccessibleRelation(this.getJLabelStandingOrderMasterNumber(), this.getJTextFieldSO_MASTER_NUMBER());
    initializeAccessibleRelation(this.getJLabelDocumentNumber(), this.getJEntryFieldDocumentNumber());
    initializeAccessibleRelation(this.getJLabelRofDocumentId(), this.getJEntryFieldRofDocumentId());
}


/**
 * Formats a raw phone number as xxx-xxx-xxxx.
 *
 * @return java.lang.String
 */
private String insertHyphens(String phoneNum) {
    // Blank or all-whitespace input returns the display mask. A null argument throws
    // NullPointerException at trim.
    if (phoneNum.trim().length() == 0) {
        return "   -   -    ";
    }
    StringBuffer newPhoneNum = new StringBuffer(phoneNum);
    // Hyphens go in at index 3 and then at index 7, which is original index 6 shifted by the first
    // hyphen: 1234567890 becomes 123-4567890 and then 123-456-7890. Shorter input gets only the
    // hyphens that fit, so 12345 becomes 123-45, and characters beyond ten stay after the last
    // group.
    if (newPhoneNum.length() > 3) {
        newPhoneNum.insert(3, '-');
    }
    if (newPhoneNum.length() > 7) {
        newPhoneNum.insert(7, '-');
    }
    return newPhoneNum.toString();
}


public void jTextFieldQuoteNumber_KeyTyped(java.awt.event.KeyEvent keyEvent) {
}


/**
 * Starts the application.
 *
 * @param args an array of command-line arguments
 */
public static void main(String[] args) {
    try {
        // Runs the panel on its own in a frame sized from the panel's 765 by 540 size, and exits
        // the JVM when the window closes.
        javax.swing.JFrame frame = new javax.swing.JFrame();
        JPanelHeader aJPanelHeader;
        aJPanelHeader = new JPanelHeader();
        frame.setContentPane(aJPanelHeader);
        frame.setSize(aJPanelHeader.getSize());
        frame.addWindowListener(
                new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
        frame.setVisible(true);
    } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of javax.swing.JPanel");
        exception.printStackTrace(System.out);
    }
}


/**
 * Strips all hyphens from a phone number.
 *
 * @return java.lang.String
 */
private String removeHyphens(String phoneNum) {
    StringBuffer newPhoneNum = new StringBuffer(phoneNum);
    // Decrementing i after a deletion makes the loop recheck the character that slid into position
    // i, so consecutive hyphens are all removed: a--b becomes ab. All other characters, spaces
    // included, are kept.
    for (int i = 0; i < newPhoneNum.length(); i++) {
        if (newPhoneNum.charAt(i) == '-') {
            newPhoneNum.deleteCharAt(i);
            i--;
        }
    }
    return newPhoneNum.toString();
}


/**
 * Applies the per-type visibility, caption and editability rules. It reads the panel's own model
 * and the controller's document mode, so both must already hold the document's values. Apart from
 * the standing order and COA visibility settings, the quote number and the ROF document id, it
 * only hides, disables or locks components, so calling it again for a different type does not undo
 * earlier settings.
 */
public void setDocumentType(Integer docType) {
    DataModelHeader aDataModelHeader = this.getDataModelHeader();

    // finalModify may be null, and then neither the Boolean.TRUE nor the Boolean.FALSE comparisons
    // below match, leaving only the signature date test.
    Boolean finalModify = (Boolean) aDataModelHeader.get(DataModelHeader.FINALMODIFIED);
    final Integer docMode = this.getControllerHeader().getDocumentMode();

    // Standing order attachments, finite and value plan documents lock the rate outright. Standing
    // orders are handled just below, and all other types keep whatever state the field already
    // had.
    if (docType == DataModel.STANDINGORDERATTACHMENT || docType == DataModel.FINITE
            || docType == DataModel.VALUEPLAN) {

        this.getJTextFieldCurrencyConversionRate().setEnabled(false);
        this.getJTextFieldCurrencyConversionRate().setEditable(false);

    }
    if (docType == DataModel.STANDINGORDER) {
            
        // For standing orders the rate is locked only when a parent controller registered as
        // ControllerCreateSupplement exists and its model's EQUIP_SOURCE is exactly IB; with no
        // such parent the field is left as it was.
        ControllerCreateSupplement aCCS = (ControllerCreateSupplement) this.getControllerHeader().getParentController("ControllerCreateSupplement");
        if (aCCS != null) {
            DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
            if (aDMCS.getEQUIP_SOURCE().equals("IB")) {
                this.getJTextFieldCurrencyConversionRate().setEnabled(false);
                this.getJTextFieldCurrencyConversionRate().setEditable(false);                
            }
        }
    }
    // The PIC number stays visible only when the model's PIC flag is Y and the type is finite or a
    // value plan; every other combination hides the field and its label.
    if (!this.getDataModelHeader().getString(DataModelHeader.PIC).equals("Y") || (docType != DataModel.FINITE && docType != DataModel.VALUEPLAN)) {
        this.getJTextFieldPICNumber().setVisible(false);
        this.getJLabelPICNumber().setVisible(false);
    }
    // Supp # remains only for standing orders and value plans; every other type hides it and its
    // label.
    if (docType != DataModel.STANDINGORDER && docType != DataModel.VALUEPLAN) {
        this.getJTextFieldSuppNum().setVisible(false);
        this.getJLabelSuppNum().setVisible(false);
    }
    // SUPERSIMPLE_INDC Y keeps the ROF document id visible: editable for value plans and disabled
    // for every other type. Any other indicator hides the label and the field.
    if (aDataModelHeader.getSUPERSIMPLE_INDC().equals("Y")) {
        if (docType == DataModel.VALUEPLAN) {            
            this.getJEntryFieldRofDocumentId().setEnabled(true);
            this.getJEntryFieldRofDocumentId().setEditable(true);            
        } else {
            this.getJEntryFieldRofDocumentId().setEnabled(false);
            this.getJEntryFieldRofDocumentId().setEditable(false);          
        }
    } else {
        this.getJLabelRofDocumentId().setVisible(false);
        this.getJEntryFieldRofDocumentId().setVisible(false);
    }
    // The remaining settings are chosen by document type; a type that matches none of these
    // branches gets only the settings above.
    if (docType == DataModel.STANDINGORDER) {
        
        // Quote number rule shared by the branches below: in create mode the field becomes
        // read-only once CUST_SIG_DATE differs from the blank mask or finalModify is TRUE. For
        // example, a create-mode document with a filled signature date cannot have its quote
        // number changed.
        if (docMode == DataModel.CREATE && (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.TRUE))) {
            this.getJTextFieldQuoteNumber().setEditable(false);
        }
        // Standing orders also unlock on the static quotechanged flag, which connEtoM18 sets on a
        // quote number keystroke. Once it is set, create mode can unlock the field too, provided
        // the signature date is blank or finalModify is FALSE. This check runs after the lock
        // check, so it wins when both conditions hold.
        if ((docMode == DataModel.MODIFY || ControllerHeader.quotechanged) && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.FALSE))) {   
            this.getJTextFieldQuoteNumber().setEditable(true);              
        }                     
                                              
        // Standing orders show both document number fields and make the contact and phone fields
        // read-only.
        this.getJTextFieldSO_MASTER_NUMBER().setVisible(true);

        this.getJTextFieldORIG_DOC_NUMBER().setVisible(true);

        this.getJEntryFieldInstalledAtAttentionTo().setEditable(false);
        this.getJEntryFieldInstalledAtTelephoneNumber().setEditable(false);
        this.getJEntryFieldInvoiceToAttentionTo().setEditable(false);
        this.getJEntryFieldInvoiceToTelephoneNumber().setEditable(false);
    } else if (docType == DataModel.STANDINGORDERATTACHMENT) {
        // Attachments hide the original document number and its caption, lock the contact and
        // phone fields and the flip indicator, and show the master number.
        this.getJLabelMasterDocumentNumber().setVisible(false);
        this.getJTextFieldORIG_DOC_NUMBER().setVisible(false);

        this.getJEntryFieldInstalledAtAttentionTo().setEditable(false);
        this.getJEntryFieldInstalledAtTelephoneNumber().setEditable(false);
        this.getJEntryFieldInvoiceToAttentionTo().setEditable(false);
        this.getJEntryFieldInvoiceToTelephoneNumber().setEditable(false);

        this.getJCheckBoxFlipIndicator().setEnabled(false);

        this.getJTextFieldSO_MASTER_NUMBER().setVisible(true);
    } else if (docType == DataModel.FINITE) {
        
        if (docMode == DataModel.CREATE && (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.TRUE))) {
            this.getJTextFieldQuoteNumber().setEditable(false);
        }
        // In modify mode with a blank signature date or finalModify FALSE, the quote number is
        // editable unless the static DataModel.RATESCARDTYPEDOC flag is set; with the flag set it
        // stays locked even then.
        if (docMode == DataModel.MODIFY && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.FALSE))) {
            if (!DataModel.RATESCARDTYPEDOC) {
                this.getJTextFieldQuoteNumber().setEditable(true);
            } else {
                this.getJTextFieldQuoteNumber().setEditable(false);
            }            
        }
        
        // Finite documents hide both the original document number and the standing order master
        // number together with their captions.
        this.getJLabelMasterDocumentNumber().setVisible(false);
        this.getJTextFieldORIG_DOC_NUMBER().setVisible(false);

        this.getJTextFieldSO_MASTER_NUMBER().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setEditable(false);
        this.getJLabelStandingOrderMasterNumber().setVisible(false);


        this.getJEntryFieldInstalledAtAttentionTo().setEditable(false);
        this.getJEntryFieldInstalledAtTelephoneNumber().setEditable(false);
        this.getJEntryFieldInvoiceToAttentionTo().setEditable(false);
        this.getJEntryFieldInvoiceToTelephoneNumber().setEditable(false);

    } else if (docType == DataModel.FINITECOA) {        

        if (docMode == DataModel.CREATE && (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.TRUE))) {
            this.getJTextFieldQuoteNumber().setEditable(false);
        }
        if (docMode == DataModel.MODIFY && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.FALSE))) {   
            this.getJTextFieldQuoteNumber().setEditable(true);              
        }

        // The COA types keep the original document number visible and reuse its caption,
        // relabelled for the transaction type, instead of hiding it.
        this.getJLabelMasterDocumentNumber().setText("Finite Transaction Document Number");
        this.getJTextFieldORIG_DOC_NUMBER().setVisible(true);
        
        this.getJLabelStandingOrderMasterNumber().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setEditable(false);

        // Finite COA locks interim rent, the contact and phone fields, and the amendment and
        // addendum numbers.
        this.getJTextFieldInterimRent().setEditable(false);
        this.getJEntryFieldInstalledAtAttentionTo().setEditable(false);
        this.getJEntryFieldInstalledAtTelephoneNumber().setEditable(false);
        this.getJEntryFieldInvoiceToAttentionTo().setEditable(false);
        this.getJEntryFieldInvoiceToTelephoneNumber().setEditable(false);

        this.getJTextFieldAddendumNumber1().setEditable(false);
        this.getJTextFieldAddendumNumber2().setEditable(false);
        this.getJTextFieldAddendumNumber3().setEditable(false);
        this.getJTextFieldAmmendmentNumber().setEditable(false);

    } else if (docType == DataModel.VALUEPLAN) {        
        if (docMode == DataModel.CREATE && (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.TRUE))) {
            this.getJTextFieldQuoteNumber().setEditable(false);
        }
        if (docMode == DataModel.MODIFY && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.FALSE))) {   
            if (!DataModel.RATESCARDTYPEDOC) {
                this.getJTextFieldQuoteNumber().setEditable(true);
            } else {
                this.getJTextFieldQuoteNumber().setEditable(false);
            }                     
            JFrame mframe = new JFrame();         
            mframe.setVisible(false);
        }                                                     

        // Value plans hide the original document number and the standing order master number
        // together with their captions.
        this.getJLabelMasterDocumentNumber().setVisible(false);
        this.getJTextFieldORIG_DOC_NUMBER().setVisible(false);
        
        this.getJTextFieldSO_MASTER_NUMBER().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setEditable(false);
        this.getJLabelStandingOrderMasterNumber().setVisible(false);
        
        // Value plans lock the three addendum numbers but leave the amendment field untouched,
        // because it carries the attachment number that toGUI relabels. The ICA/supp display, flip
        // indicator and interim rent are locked too.
        this.getJTextFieldAddendumNumber1().setEditable(false);
        this.getJTextFieldAddendumNumber2().setEditable(false);
        this.getJTextFieldAddendumNumber3().setEditable(false);

        this.getJTextFieldICASuppNumber().setEditable(false);
        this.getJCheckBoxFlipIndicator().setEnabled(false);
        this.getJTextFieldInterimRent().setEditable(false);
    } else if (docType == DataModel.VALUEPLANCOA) {
        // Value plan COA applies the same quote number lock and unlock rule, without the
        // RATESCARDTYPEDOC exception.
        if (docMode == DataModel.CREATE && (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.TRUE))) {
            this.getJTextFieldQuoteNumber().setEditable(false);
        }
        if (docMode == DataModel.MODIFY && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || (finalModify == Boolean.FALSE))) {   
            this.getJTextFieldQuoteNumber().setEditable(true);              
        }                     

        // Same caption reuse as finite COA, with the value plan wording.
        this.getJLabelMasterDocumentNumber().setText("Value Plan Transaction Document Number");
        this.getJTextFieldORIG_DOC_NUMBER().setVisible(true);
        
        this.getJLabelStandingOrderMasterNumber().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setVisible(false);
        this.getJTextFieldSO_MASTER_NUMBER().setEditable(false);

        // Value plan COA also locks the amendment number, unlike plain value plans, together with
        // the three addenda, the ICA/supp display, the flip indicator and interim rent.
        this.getJTextFieldAmmendmentNumber().setEditable(false);
        this.getJTextFieldAddendumNumber1().setEditable(false);
        this.getJTextFieldAddendumNumber2().setEditable(false);
        this.getJTextFieldAddendumNumber3().setEditable(false);

        this.getJTextFieldICASuppNumber().setEditable(false);
        this.getJCheckBoxFlipIndicator().setEnabled(false);
        this.getJTextFieldInterimRent().setEditable(false);
    }    
}

/**
 * Copies the supp number field into the data model and refreshes the ICA/supp display.
 */
public void setICASuppNum() {
    DataModelHeader aDataModelHeader = this.getDataModelHeader();
    // Reads the live field text, so the panel model's SUPP_NUM changes as soon as focus leaves the
    // field, before any Ok action. toGUIICASuppNum then redraws the combined display from that
    // updated model.
    aDataModelHeader.setSUPP_NUM(this.getJTextFieldSuppNum().getText());
    this.toGUIICASuppNum(aDataModelHeader);
}

/**
 * - Transfer data from the Data Model to the GUI fields
 */
public void toGUI(DataModel aDataModel) {
    DataModelHeader aDataModelHeader;

    aDataModelHeader = (DataModelHeader) aDataModel;

    // Runs before super.toGUI, so the value the superclass transfer finds in AMENDMENT_NUMBER is
    // the attachment number. This also overwrites AMENDMENT_NUMBER in the model passed in, and
    // fromGUI copies the value back to ATTACHMENT_NUMBER.
    if (this.getControllerHeader().getDocumentType() == DataModel.VALUEPLAN) {
        this.getJLabelAmendmentNumber().setText("Attachment Number");
        aDataModelHeader.setAMENDMENT_NUMBER(aDataModelHeader.getATTACHMENT_NUMBER());
    }

    // Text set after this call replaces whatever the superclass wrote into the same fields.
    super.toGUI(aDataModel);

    // Only a trimmed A shows as Advance; any other code, blank included, shows Arrears. A null
    // code throws at trim.
    if (aDataModelHeader.getADVANCE_ARREARS().trim().equals("A")) {
        this.getJTextFieldAdvanceArrears().setText("Advance");
    } else {
        this.getJTextFieldAdvanceArrears().setText("Arrears");
    }
    // Only BT shows as Bank Transfer; every other code, blank included, shows Cheque.
    if (aDataModelHeader.getPAY_METHOD().trim().equals("BT")) {
        this.getJEntryFieldPaymentMethod().setText("Bank Transfer");
    } else {
        this.getJEntryFieldPaymentMethod().setText("Cheque");
    }
    // M, A and Q map to Monthly, Annually and Quarterly; anything else, blank included, falls
    // through to Semi-Annually.
    if (aDataModelHeader.getFREQUENCY().trim().equals("M")) {
        this.getJTextFieldFrequency().setText("Monthly");
    } else if (aDataModelHeader.getFREQUENCY().trim().equals("A")) {
        this.getJTextFieldFrequency().setText("Annually");
    } else if (aDataModelHeader.getFREQUENCY().trim().equals("Q")) {
        this.getJTextFieldFrequency().setText("Quarterly");
    } else {
        this.getJTextFieldFrequency().setText("Semi-Annually");
    }
    String fiscalStart = aDataModelHeader.getFISCAL_YR_START();
    // Inserts the slash that fromGUI removes: 1234 becomes 12/34. The model value must be at least
    // four characters long, otherwise substring throws StringIndexOutOfBoundsException.
    fiscalStart = fiscalStart.substring(0, 2) + "/" + fiscalStart.substring(2, 4);
    this.getJTextFieldFiscalStart().setText(fiscalStart);
    // The model stores phone numbers without hyphens, so they are added back for display; a blank
    // number shows the empty mask.
    this.getJEntryFieldInvoiceToTelephoneNumber().setText(this.insertHyphens(aDataModelHeader.getINV_TO_PHONE_NUM()));
    this.getJEntryFieldInstalledAtTelephoneNumber().setText(this.insertHyphens(aDataModelHeader.getINST_AT_PHONE_NUM()));
    
    // Runs last so the combined display reflects the model values that were just shown.
    this.toGUIICASuppNum(aDataModelHeader);
}

/**
 * Shows "ICA/supp" in the ICA supp field when both parts are present.
 * @param aDataModelHeader com.ibm.igf.nacontract.model.DataModelHeader
 */
public void toGUIICASuppNum(DataModelHeader aDataModelHeader) {
    // Uses the model passed in, which need not be the panel's own. A null SUPP_NUM or
    // ICA_OR_MLA_NUMBER throws at trim or equals.
    String localSuppNumber = aDataModelHeader.getSUPP_NUM();
    String localCustNumber = aDataModelHeader.getICA_OR_MLA_NUMBER();
    String localICASuppNum = localCustNumber + "/" + localSuppNumber;
    // The ICA/supp field is updated only when SUPP_NUM is non-blank and ICA_OR_MLA_NUMBER is
    // non-blank and not exactly "0". Otherwise the field is cleared.
    // Example: ICA_OR_MLA_NUMBER "12345" with SUPP_NUM "002" shows "12345/002".
    if ((localSuppNumber.trim().length() > 0) && (!localCustNumber.equals("0")) && (localCustNumber.trim().length() > 0)) {
        this.getJTextFieldICASuppNumber().setText(localICASuppNum);
    } else {
        this.getJTextFieldICASuppNumber().setText("");
    }
}
}
