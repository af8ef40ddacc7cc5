/*
 * Drives the header panel of a contract supplement. When the screen opens it fills the header
 * model from the create-supplement data and its quote. It keeps the panel's flip indicator and
 * currency conversion controls in step with the supplement's units and invoices, and validates
 * edits when Ok is pressed. initializeParent registers the header model under the parent
 * supplement's HEADERDATA, initializeModel fills it, and initializeView runs the unit and invoice
 * checks before pushing the model to the panel. The static flags quotechanged and
 * BlankRECEIPTdate, together with DataModel.OLDQuoteNumberMode and DataModel.quoteChagedModet, are
 * shared state that decide which branches actionThreadPerformed takes. The two date helpers turn a
 * year/month/day string into the first day of the next month or of the next quarter.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.nacontract.gui.JPanelHeader;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCMRData;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelFullQuote;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelQuoteHeader;
import com.ibm.igf.nacontract.model.DataModelQuoteUnit;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;

/**
 * Extends Controller and overrides its actionThreadPerformed, initializeModel, initializeView and
 * initializeParent, calling the superclass version in each, except on the short Ok paths for the
 * unit and invoice tables, which return before the superclass call.
 */
public class ControllerHeader extends Controller {

    Integer DocumentType = null;
    /**
     * Quote number the create supplement held when checkModifyretrieveQuoteInfo last ran;
     * retrieveOldQuoteInfo writes it back to the create supplement and to the quote field.
     */
    String QuoteNumber = null;
    /**
     * Static, so one value is shared by every header controller; while true, an Ok from a button
     * also runs checkModifyretrieveQuoteInfo, which clears it on each outcome of its quote check.
     */
    public static boolean quotechanged = false;
    /**
     * Static flag; while true, Ok events from the unit and invoice table controllers skip their
     * short refresh path and fall through to the superclass handling. retrieveOldQuoteInfo sets it
     * and initializeModel clears it.
     */
    public static boolean BlankRECEIPTdate = false;

    public ControllerHeader() {

        super();
    }

    /**
     * @param evt
     *            ActionEvent
     */
    @Override
    public void actionThreadPerformed(ActionEvent evt) {

        // Handles actions in a fixed order: Ok button validation, the Modify quote-change check,
        // the short refresh paths for table Ok events, the superclass handling, the old-quote
        // restore, and finally locking the tabs for an unvalidated super simple value plan. Later
        // steps read flags that earlier steps set, so reordering changes which branches run.
        debug("ControllerHeader <- " + evt.getSource().getClass() + " ("
                + evt.getActionCommand() + ")");

        // Only a real button press counts here; table controllers also send Ok, but they are
        // handled further down.
        if (evt.getActionCommand().equals("Ok")
                && evt.getSource() instanceof javax.swing.JButton) {

            // newly updated fields have been entered into JPanel, push them
            // back into the model
            getJPanel().fromGUI(getDataModel());

            // The outcome is stored in HEADERVALIDATED, which the super simple value plan check at
            // the end of this method reads.
            if (getDataModel().validateInput(this)) {
                setValidationFlag(Boolean.TRUE);

                // After a successful validation the flip indicator is evaluated again against the
                // current units.
                checkUnitsForIBSource();

            } else {
                setValidationFlag(Boolean.FALSE);

            }

        }

        // for modify
        debug("quotechanged : = " + quotechanged);

        // Runs after the validation above, so the panel values are already in the model;
        // checkModifyretrieveQuoteInfo also reads the panel again itself.
        if (evt.getActionCommand().equals("Ok") && quotechanged
                && evt.getSource() instanceof javax.swing.JButton) {

            checkModifyretrieveQuoteInfo();

        }

        // Ok from the units table: only the flip indicator and the panel are refreshed, and
        // returning here skips the superclass handling and every later step.
        if (evt.getActionCommand().equals("Ok")
                && evt.getSource() instanceof TableControllerAddUnits
                && !BlankRECEIPTdate) {

            checkUnitsForIBSource();
            getJPanel().toGUI(getDataModel());

            return;

        }

        // Same short path for the invoices table, where a change to the invoices can switch the
        // currency and the conversion rate shown.
        if (evt.getActionCommand().equals("Ok")
                && evt.getSource() instanceof TableControllerAddInvoices
                && !BlankRECEIPTdate) {

            checkInvoicesForUSCurrency();
            getJPanel().toGUI(getDataModel());

            return;

        }

        // Every other event, and table Ok events while BlankRECEIPTdate is true, reach the
        // superclass handling.
        super.actionThreadPerformed(evt);

        // When the shared old-quote flag is set, the saved quote number is put back and the
        // supplement tabs are locked through keyTyped.
        if (DataModel.OLDQuoteNumberMode == true) {

            retrieveOldQuoteInfo(this);
            keyTyped();

        }

        // The document type comes from the superclass here, while checkModifyretrieveQuoteInfo
        // reads it from the create supplement model.
        Integer docType = getDocumentType();

        DataModelHeader aDataModelHeader = (DataModelHeader) getDataModel();

        // Cast to Boolean, because HEADERVALIDATED holds the value setValidationFlag stored.
        Boolean headerValidated = (Boolean) getDataModel().get(
                DataModelHeader.HEADERVALIDATED);

        // A super simple value plan header that has not passed validation keeps the other tabs
        // disabled.
        if (headerValidated.equals(Boolean.FALSE)
                && aDataModelHeader.getSUPERSIMPLE_INDC().equals("Y")
                && docType == DataModel.VALUEPLAN) {

            keyTyped();

        }

    }

    /***************************************************************************
     * checkForPayStartDateChanges()
     **************************************************************************/

    public void checkForPayStartDateChanges() {

        // Pushes an edited payment start date down to the units. When the header's
        // PAY_START_CHANGED flag is TRUE, every unit in the supplement's UNITDATA list gets the
        // header's PAY_START_DTE. The flag is cleared afterwards whether or not it was set, so a
        // second call copies nothing until the flag is raised again; initializeModel raises it and
        // calls this for rate card quotes.
        ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement
                .getDataModel();
        DataModelHeader aDataModelHeader = (DataModelHeader) getDataModel();
        // Units come from the controller registered as ControllerSupplement, not from the create
        // supplement.
        ArrayList anArrayList = (ArrayList) aDataModelSupplement
                .get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;

        // Check the PAY_START_CHANGED parameter of the header to see if it has
        // been
        // changed.
        // If it has
        // Get the units and loop through setting the PAY_START_DATE

        if (aDataModelHeader.getPAY_START_CHANGED() == Boolean.TRUE) {

            // PAY_STRT_DATE has been changed
            // Now loop through all units and set the associated pay_start_date
            for (int i = 0; i < anArrayList.size(); i++) {
                aDataModelAddUnits = (DataModelAddUnits) anArrayList.get(i);
                // Each unit receives the same date string; there is no per-unit offset.
                aDataModelAddUnits.setPAY_START_DATE(aDataModelHeader
                        .getPAY_START_DTE());

            }

        }
        // Reset the PAY_START_CHANGED Flag.

        aDataModelHeader.setPAY_START_CHANGED(Boolean.FALSE);

    }

    /***************************************************************************
     * checkInvoicesForUSCurrency()
     **************************************************************************/

    public void checkInvoicesForUSCurrency() {

        // Sets the header currency from the invoices of a standing order and enables the
        // conversion rate field only for US currency. Only the first invoice is read, so its
        // currency decides for the whole document. Other document types only get the rate field
        // disabled and keep their currency values.
        Integer docType = getDocumentType();
        JPanelHeader jPanelHeader = (JPanelHeader) getJPanel();

        if (docType != DataModel.STANDINGORDER) {

            jPanelHeader.enableConversionRate(false);

            return;

        }

        // else standing order document type only works with Invoices here
        ControllerSupplement aCS = (ControllerSupplement) getParentController("ControllerSupplement");
        // Invoices come from the INVOICEDATA list of the ControllerSupplement model.
        DataModelSupplement aDMS = (DataModelSupplement) aCS.getDataModel();
        ArrayList invoiceList = (ArrayList) aDMS
                .get(DataModelSupplement.INVOICEDATA);
        DataModelAddInvoices aDMAI = null;

        if (invoiceList != null && invoiceList.size() > 0) { // found invoices

            aDMAI = (DataModelAddInvoices) invoiceList.get(0);

            // The rate is fixed at "1.0" and the field locked, so no conversion applies.
            if (aDMAI.getCURRENCY().equals("C")) { // currency = C (Canadian)

                jPanelHeader.enableConversionRate(false);
                getDataModel().set(DataModelHeader.CURRENCY, "C");
                getDataModel().set(DataModelHeader.CURRENCY_RATE, "1.0");

            }

            else { // any other currency is treated as US

                // Enabling the field lets the user key a rate, which is then held to the bounds
                // below.
                jPanelHeader.enableConversionRate(true);
                getDataModel().set(DataModelHeader.CURRENCY, "U");

                // set conversion rate to the lower rate if out of range

                if ((getDataModel().getDouble(DataModelHeader.LOWER_CURRENCY_RATE) > getDataModel()
                        .getDouble(DataModelHeader.CURRENCY_RATE))
                        || (getDataModel().getDouble(
                                DataModelHeader.UPPER_CURRENCY_RATE) < getDataModel()
                                .getDouble(DataModelHeader.CURRENCY_RATE))) {

                    // A rate outside the lower and upper bounds is replaced by the lower bound,
                    // not the nearer one. With bounds 1.20 and 1.40, a rate of 1.50 becomes 1.20,
                    // while 1.30 is kept. The bounds are the quote header values copied at the end
                    // of initializeModel.
                    getDataModel().set(
                            DataModelHeader.CURRENCY_RATE,
                            getDataModel()
                                    .get(DataModelHeader.LOWER_CURRENCY_RATE));

                }

            }

        }

        else { // no invoices for standing order, set currency to blank " "

            // With no invoices yet the currency is a single space, and the rate and its field are
            // left as they were.
            getDataModel().set(DataModelHeader.CURRENCY, " ");

        }

    }// end checkInvoicesForUSCurrency

    /**
     * Checks a quote number edited while a document is being modified. It saves the stored quote
     * number in QuoteNumber, merges quote units into standing order units by line item, and
     * records header values that must survive a quote change. It then validates the new number
     * through the create supplement. A quote for the same customer and agreement type is accepted
     * and sets DataModel.quoteChagedModet; any other outcome shows an error, puts the previous
     * number back in the field and in the create supplement, and validates that number again.
     */
    public void checkModifyretrieveQuoteInfo() {

        String PreviousQuoteNumber;
        String newQuoteNumber;
        String newAgreeType;
        String OLD_AGR_TYPE;

        // The parent controller must be a ControllerSupplement and its parent the create
        // supplement controller; with no grandparent nothing is checked.
        ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController();

        DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement
                .getDataModel();

        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) aControllerSupplement
                .getParentController();

        if (aControllerCreateSupplement == null) {

            return;

        }

        DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement
                .getDataModel();

        DataModelHeader aDataModelHeader = (DataModelHeader) getDataModel();

        // Pulls the panel into the header first, so getQUOTE_NUMBER below returns the number just
        // typed.
        getJPanel().fromGUI(aDataModelHeader);

        Integer docType = aDataModelCreateSupplement.getDOCUMENT_TYPE();
        Integer docMode = aDataModelCreateSupplement.getDOCUMENT_MODE();
        // The create supplement still holds the quote number that was in force before this edit.
        PreviousQuoteNumber = aDataModelCreateSupplement.getQUOTE_NUMBER();
        // Assigns the QuoteNumber field, because the local of the same name is declared further
        // down; retrieveOldQuoteInfo later restores this value.
        QuoteNumber = PreviousQuoteNumber;
        String oldCustNum = aDataModelCreateSupplement.getCUST_NUM();
        // QUOTEDATA here is the quote currently loaded, before the new number is validated.
        DataModelFullQuote addedDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement
                .getDataModel()
                .get(DataModelCreateSupplement.QUOTEDATA);
        DataModelQuoteUnit addedDataModelQuoteUnit = null;
        ArrayList addedquoteUnitDataList = (ArrayList) addedDataModelFullQuote
                .get(DataModelFullQuote.QUOTEUNITDATA);

        ArrayList DocumentUnitList = (ArrayList) aDataModelSupplement
                .get(DataModelSupplement.UNITDATA);

        debug("--------------------------retrieveChanged Quote # ---------------------------");

        // For standing orders that meet the quote check conditions below, each document unit is
        // matched to the quote units by line item number, and every match adds the quote unit's
        // items and records the previous quote number.
        if (docType == DataModel.STANDINGORDER // for Standing Order
                && docMode == DataModel.MODIFY
                && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || aDataModelHeader
                        .get(DataModelHeader.FINALMODIFIED) == Boolean.FALSE)
                && aDataModelHeader.getQUOTE_NUMBER().trim().length() == 11) {

            DataModelAddUnits aDMAU = new DataModelAddUnits();
            for (int i = 0; i < DocumentUnitList.size(); i++) {
                aDMAU = (DataModelAddUnits) DocumentUnitList.get(i);
                for (int y = 0; y < addedquoteUnitDataList.size(); y++) {
                    addedDataModelQuoteUnit = (DataModelQuoteUnit) addedquoteUnitDataList
                            .get(y);
                    String oldCountry = addedDataModelQuoteUnit.getString(
                            DataModelQuoteUnit.REL_MACH_TYPE).trim();
                    String oldQuoteSource = addedDataModelQuoteUnit.getString(
                            DataModelQuoteUnit.REL_MACH_MOD).trim();
                    String oldquoteLineNum = addedDataModelQuoteUnit
                            .getString(DataModelQuoteUnit.ITEM_NUM);
                    String oldNatInst = addedDataModelQuoteUnit
                            .getString(DataModelQuoteUnit.MACH_TYPE).trim();
                    String oldInstallLocation = addedDataModelQuoteUnit
                            .getString(DataModelQuoteUnit.MACH_MOD).trim();

                    // Line item numbers are compared as strings. A unit whose QUOTE_LINE_ITEM
                    // matches several quote units receives the items of each one, and units with
                    // no match are left unchanged.
                    if (oldquoteLineNum
                            .equals(aDMAU.getQUOTE_LINE_ITEM())) {

                        aDMAU.addItems(addedDataModelQuoteUnit);

                        aDMAU.setPreviousQuoteNumber(PreviousQuoteNumber);
                    }
                }
            }
        }
        // Same QUOTEDATA entry as above, read again; its header, captured before validation,
        // supplies the old customer number and agreement type for the comparisons below.
        DataModelFullQuote AgreeTypeDataModelFullQuote = (DataModelFullQuote) aDataModelCreateSupplement
                .get(DataModelCreateSupplement.QUOTEDATA);

        DataModelQuoteHeader AgreeTypeDataModelQuoteHeader = (DataModelQuoteHeader) AgreeTypeDataModelFullQuote
                .get(DataModelFullQuote.QUOTEHEADERDATA);
        String OLDCustNumber = AgreeTypeDataModelQuoteHeader.getCUST_NUM();
        newQuoteNumber = aDataModelHeader.getQUOTE_NUMBER();
        // These header values are captured now because the accept branch copies them onto the
        // create supplement after the new quote is validated.
        String PreviousDOCUMENT_NUMBER = aDataModelHeader.getDOCUMENT_NUMBER();
        String PreviousMASTER_AGREEMENT_NUMBER = aDataModelHeader
                .getICA_OR_MLA_NUMBER();
        String PreviousTCM = AgreeTypeDataModelQuoteHeader.getAGR_TYPE_IND();
        String PreviousCREDIT_EXPIRE_DATE = aDataModelHeader
                .getCREDIT_EXPIRE_DATE();
        String PreviousCREDIT_APPROVE_NUMBER = aDataModelHeader
                .getCREDIT_APPROVE_NUMBER();
        String PreviousFISCAL_YR_START = aDataModelHeader.getFISCAL_YR_START();
        String PreviousSUPP_NUM = aDataModelHeader.getSUPP_NUM();

        JPanelHeader jPanelHeader = (JPanelHeader) (getJPanel());
        // Local copy of the quote field text; it shadows the field, which keeps the saved previous
        // number.
        String QuoteNumber = jPanelHeader.getJTextFieldQuoteNumber().getText();
        OLD_AGR_TYPE = AgreeTypeDataModelQuoteHeader.getAGR_TYPE_IND();

        Boolean finalModify = (Boolean) aDataModelHeader
                .get(DataModelHeader.FINALMODIFIED);

        /***********************************************************************
         * In check only for Modify Document that NOT tagged as Final-Modify
         **********************************************************************/

        if (docMode == DataModel.MODIFY
                && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || finalModify == Boolean.FALSE)
                && (docType == DataModel.VALUEPLAN
                        || docType == DataModel.STANDINGORDER
                        || docType == DataModel.FINITE || docType == DataModel.FINITECOA || docType == DataModel.VALUEPLANCOA)
                && aDataModelHeader.getQUOTE_NUMBER().trim().length() == 11) {

            // Set the Quote number on the aDataModelCreateSupplement
            aDataModelCreateSupplement.setQUOTE_NUMBER(newQuoteNumber);

            // If succesful then retrieve the quote
            if (aDataModelCreateSupplement.validateInput(this, newQuoteNumber)) {

                // Validation of the quote number has been succesful, retrieve
                // the quote
                // information and move to the header of the contract without
                // failing out.
                DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aDataModelCreateSupplement
                        .get(DataModelCreateSupplement.QUOTEDATA);

                // Read after validation, so this header reflects whatever QUOTEDATA holds at that
                // point and is compared with the header captured before validation.
                DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
                        .get(DataModelFullQuote.QUOTEHEADERDATA);
                String OldCustNumber = aDataModelHeader.getCUSTOMER_NUMBER();

                String NewCustNumber = aDataModelQuoteHeader.getCUST_NUM();
                newAgreeType = aDataModelQuoteHeader.getAGR_TYPE_IND();

                // Checks run in this order: customer number, then agreement type, then whether the
                // field still shows the old number; each failure has its own error message and
                // restore.
                if (AgreeTypeDataModelQuoteHeader.getCUST_NUM().equals(
                        aDataModelQuoteHeader.getCUST_NUM())) {

                    if (OLD_AGR_TYPE.equals(newAgreeType)) {

                        // Same customer and type with unchanged field text means no switch took
                        // place, so both change flags are cleared and the create supplement is not
                        // touched.
                        if (jPanelHeader.getJTextFieldQuoteNumber().getText()
                                .equals(PreviousQuoteNumber)) {

                            quotechanged = false;
                            DataModel.quoteChagedModet = false;
                            debug("Same Quote Number");
                        } else {

                            // Carry the previous header values over to the
                            // model

                            aDataModelCreateSupplement
                                    .setCREDIT_APPROVE_NUMBER(PreviousCREDIT_APPROVE_NUMBER);
                            aDataModelCreateSupplement
                                    .setDOCUMENT_NUMBER(PreviousDOCUMENT_NUMBER);

                            aDataModelCreateSupplement
                                    .setCREDIT_EXPIRE_DATE(PreviousCREDIT_EXPIRE_DATE);

                            aDataModelCreateSupplement
                                    .setSUPP_NUM(PreviousSUPP_NUM);

                            aDataModelCreateSupplement
                                    .setQUOTE_NUMBER(newQuoteNumber);

                            // NAT installed validation runs only for value plan, standing order
                            // and finite, while validateRV runs for every type the outer check
                            // accepts.
                            if (docType == DataModel.VALUEPLAN
                                    || docType == DataModel.STANDINGORDER || docType == DataModel.FINITE) {

                                aDataModelHeader
                                        .validateNATInstalled(this);

                            }

                            aDataModelCreateSupplement.validateRV(this);

                            // quoteChagedModet stays true to mark the accepted switch, while
                            // quotechanged is cleared so the next Ok skips this method.
                            DataModel.quoteChagedModet = true;
                            quotechanged = false;

                        }

                    } else {

                        // Agreement Type Change
                        quotechanged = false;
                        DataModel.quoteChagedModet = false;
                        error("Quote for different AgreementType");

                        // Restoring the field and the create supplement number, then validating
                        // the previous number again, keeps the panel and the model on the old
                        // quote.
                        jPanelHeader.getJTextFieldQuoteNumber().setText(
                                PreviousQuoteNumber);

                        aDataModelCreateSupplement
                                .setQUOTE_NUMBER(PreviousQuoteNumber);

                        aDataModelCreateSupplement.validateInput(this,
                                PreviousQuoteNumber);

                    }

                } else {

                    quotechanged = false;
                    DataModel.quoteChagedModet = false;
                    error("Quotes for different Customer #'s");
                    jPanelHeader.getJTextFieldQuoteNumber().setText(
                            PreviousQuoteNumber);

                    aDataModelCreateSupplement
                            .setQUOTE_NUMBER(PreviousQuoteNumber);

                    aDataModelCreateSupplement.validateInput(this,
                            PreviousQuoteNumber);

                }

            }

            else {

                // Validation of the new number failed: the same restore as above runs, and focus
                // returns to the quote field for another entry.
                quotechanged = false;
                DataModel.quoteChagedModet = false;
                error("Invalid quote number");

                jPanelHeader.getJTextFieldQuoteNumber().setText(
                        PreviousQuoteNumber);

                aDataModelCreateSupplement.setQUOTE_NUMBER(PreviousQuoteNumber);

                aDataModelCreateSupplement.validateInput(this,
                        PreviousQuoteNumber);

                requestFieldFocus(DataModelHeader.QUOTE_NUMBER);

            }
        }

    }

    /**
     * Enables the flip indicator only for value plan, standing order and finite documents when the
     * supplement has at least one unit, every unit has EQUIP_SOURCE "IB", and the header FLIP_IND
     * is "N". For example, sources IB, IB and any other value stop the loop at the third unit and
     * disable the indicator; an empty or missing list also disables it. Other document types
     * return without changing the indicator.
     */
    public void checkUnitsForIBSource() {

        Integer docType = getDocumentType();

        if (docType != DataModel.VALUEPLAN
                && docType != DataModel.STANDINGORDER
                && docType != DataModel.FINITE) {

            return;

        }

        // else document type is value plan, standing order, or finite
        ControllerSupplement aCS = (ControllerSupplement) getParentController("ControllerSupplement");
        DataModelSupplement aDMS = (DataModelSupplement) aCS.getDataModel();
        ArrayList unitList = (ArrayList) aDMS
                .get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDMAU = null;
        boolean isAllIB = true;

        // The null test sits in the loop condition, so a missing list skips the loop and leaves
        // isAllIB true; the size test below covers that case.
        for (int i = 0; unitList != null && i < unitList.size(); i++) {

            aDMAU = (DataModelAddUnits) unitList.get(i);

            if (!aDMAU.getEQUIP_SOURCE().equals("IB")) {

                isAllIB = false;

                break; // found at least one unit item without IB source

            }

        }

        JPanelHeader jPanelHeader = (JPanelHeader) getJPanel();

        // FLIP_IND is read as a string from the header model and must be exactly "N".
        if (isAllIB && unitList != null && unitList.size() > 0
                && getDataModel().getString(DataModelHeader.FLIP_IND).equals("N")) {

            jPanelHeader.enableFlipIndicator(true);

        }

        else {

            jPanelHeader.enableFlipIndicator(false);

        }

    }

    // ***************************************************************************
    // * initializeModel()
    // **************************************************************************/
    @Override
    public void initializeModel() {

        // Fills the header model when the document opens, after the superclass initialization.
        // Data comes from the create supplement model held by the grandparent controller. For
        // Modify, Supercede and Print the existing supplement's header is copied, while Create and
        // Fast Path build the header from the quote and from the supplement each document type
        // points to. Customer name and address from CMR data and the quote's currency rate bounds
        // are applied last. Each early return leaves the header as the superclass initialized it.
        super.initializeModel();
        // Each document frame starts with the table Ok refreshes on.
        BlankRECEIPTdate = false;

        // The parent must be the ControllerSupplement; for some create types its model is replaced
        // further down by another supplement.
        ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController();

        DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement
                .getDataModel();

        // Initialize the DataModel with information from the DataModelfromQuote
        // contained in the
        // aDataModelCreateSupplement

        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) aControllerSupplement
                .getParentController();

        if (aControllerCreateSupplement == null) {

            return;

        }

        DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement
                .getDataModel();

        DataModelHeader aDataModelHeader = (DataModelHeader) getDataModel();

        DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aDataModelCreateSupplement
                .get(DataModelCreateSupplement.QUOTEDATA);

        // Without a loaded quote or quote header nothing is copied, including the currency rate
        // bounds at the end.
        if (aDataModelFullQuote == null) {

            return;

        }

        DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
                .get(DataModelFullQuote.QUOTEHEADERDATA);

        if (aDataModelQuoteHeader == null) {

            return;

        }

        Integer docType = getDocumentType();

        // set fastpath signature indicator to "Y" to lock signature
        if (getDocumentMode() == DataModel.FASTPATH) {

            // Fast Path then takes the Create branch below, which does not change PIC.
            aDataModelHeader.setPIC("Y");

        }

        // Modify, Supercede and Print start from the saved document, which the create supplement
        // holds under SUPPLEMENTDATA.
        if (getDocumentMode() != DataModel.CREATE
                && getDocumentMode() != DataModel.FASTPATH) {

            // set document number from supplement
            DataModelSupplement theParentDataModelSupplement = (DataModelSupplement) aDataModelCreateSupplement
                    .get(DataModelCreateSupplement.SUPPLEMENTDATA);

            DataModelHeader aDataModelSuppHeader = (DataModelHeader) theParentDataModelSupplement
                    .get(DataModelSupplement.HEADERDATA);
            // Modify, Supercede or Print mode: copy the header of the existing
            // supplement
            getDataModel().copy(aDataModelSuppHeader);
            // The document number goes on the supplement model, not on the header.
            aDataModelSupplement.setDOCUMENT_NUMBER(theParentDataModelSupplement
                    .getDOCUMENT_NUMBER());

            // Set Original Document Number if mode is Supercede
            if (getDocumentMode() == DataModel.SUPERCEDE) {

                aDataModelHeader
                        .setORIG_DOC_NUMBER(theParentDataModelSupplement
                                .getDOCUMENT_NUMBER());

                aDataModelSupplement.setDOCUMENT_NUMBER("");

            }

            // get payment start date from unit list
            ArrayList unitList = (ArrayList) theParentDataModelSupplement
                    .get(DataModelSupplement.UNITDATA);

            // Only the first unit's payment start date is used; with no units the copied header
            // keeps its own value.
            if (unitList != null && unitList.size() > 0) {

                DataModelAddUnits aDMAU = (DataModelAddUnits) unitList.get(0);

                aDataModelHeader.setPAY_START_DTE(aDMAU.getPAY_START_DATE());

            }

            // Default PIC Rebuild flag to false
            aDataModelHeader.setPIC_REBUILD(Boolean.FALSE);

            // Document is super simple
            aDataModelHeader.setSUPERSIMPLE_INDC(aDataModelCreateSupplement
                    .getSUPERSIMPLE_INDC());

            // Check the Final Modify status of the Modified/Printed Document.

            if (getDocumentMode() == DataModel.MODIFY
                    || getDocumentMode() == DataModel.PRINT) {

                // Any signature date other than the unfilled mask marks the document as Final
                // Modified; Print only sets the flag, while Modify also shows an error.
                if (!aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ")) {

                    if (getDocumentMode() == DataModel.MODIFY) {

                        // Error box explaining user can only view the document.

                        getJFrame().setVisible(
                                true); // make sure error box is above modify
                                          // frame
                        error("Document has been Final Modified.  Changes can not be commited");

                    }

                    // Mark DMH as Final Modified.

                    aDataModelHeader.set(DataModelHeader.FINALMODIFIED,
                            Boolean.TRUE);

                }

            }

            // without a receipt date, take the payment start date from the
            // quote
            Date ModRECEIPTDate = aDataModelSuppHeader
                    .getDate(DataModelHeader.RECEIPT_DATE);
            // Applies when the saved header has no receipt date and the type is finite, finite
            // COA, value plan or value plan COA; the quote's first unit supplies the date, so the
            // quote must hold at least one unit.
            if (ModRECEIPTDate == null
                    && (docType == DataModel.FINITECOA
                            || docType == DataModel.FINITE
                            || docType == DataModel.VALUEPLAN || docType == DataModel.VALUEPLANCOA)) {
                ArrayList FCQuoteUnitList = (ArrayList) aDataModelFullQuote
                        .get(DataModelFullQuote.QUOTEUNITDATA);
                DataModelQuoteUnit aDataModelQuoteUnit = null;

                aDataModelQuoteUnit = (DataModelQuoteUnit) FCQuoteUnitList.get(0);

                debug("RECEIPTDate==null InitializeModel Modify FC,FT,VT,VC PAY_START_DTE from Quote= "
                        + aDataModelQuoteUnit.getPAY_START_DTE());

                Date FCPayStartDate = aDataModelQuoteUnit
                        .getDate(DataModelQuoteUnit.PAY_START_DTE);
                aDataModelHeader.setPAY_START_DTE(aDataModelQuoteUnit
                        .getPAY_START_DTE());
                debug("RECEIPTDate==null InitializeModel Modify FC,FT,VT,VC RECEIPT_DATE from aDataModelSuppHeader  = "
                        + aDataModelSuppHeader
                                .getDate(DataModelHeader.RECEIPT_DATE));

                debug("RECEIPTDate==null InitializeModel Modify FC,FT,VT,VC PAY_START_DTE from aDataModelSuppHeader = "
                        + aDataModelSuppHeader.getPAY_START_DTE());

                debug("RECEIPTDate==null InitializeModel Modify FC,FT,VT,VC after set PAY_START_DTE  = "
                        + aDataModelHeader.getPAY_START_DTE());

            }

        }

        else {

            // we have Create Document Mode, only set specific components for
            // document type.
            aDataModelHeader.setCREATE_SOURCE(aDataModelCreateSupplement
                    .getUSERID());
            aDataModelHeader.setUPDATE_SOURCE(aDataModelCreateSupplement
                    .getUSERID());
            // PIC_REBUILD is TRUE for new documents, while the branch above sets it FALSE for
            // saved ones.
            aDataModelHeader.setPIC_REBUILD(Boolean.TRUE);

            aDataModelHeader.setLANG_PREF(aDataModelCreateSupplement
                    .getLANG_PREF()); // Set LANG_PREF

            aDataModelHeader.setSUPERSIMPLE_INDC(aDataModelCreateSupplement
                    .getSUPERSIMPLE_INDC());

            // Each document type takes a different set of fields from the create supplement; types
            // not listed skip this chain.
            if (docType == DataModel.STANDINGORDER) {

                // For a standing order, SO_ATTACH_NUMBER fills the master document, attach and
                // original document numbers.
                aDataModelHeader
                        .setMASTER_DOCUMENT_NUMBER(aDataModelCreateSupplement
                                .getSO_ATTACH_NUMBER());

                aDataModelHeader.setSO_ATTACH_NUMBER(aDataModelCreateSupplement
                        .getSO_ATTACH_NUMBER());

                aDataModelHeader.setORIG_DOC_NUMBER(aDataModelCreateSupplement
                        .getSO_ATTACH_NUMBER());

                aDataModelHeader.setSUPP_NUM(aDataModelCreateSupplement
                        .getSUPP_NUM());

            }

            else if (docType == DataModel.STANDINGORDERATTACHMENT) {

                aDataModelHeader.setQUOTE_NUMBER(aDataModelCreateSupplement
                        .getQUOTE_NUMBER());

                aDataModelHeader.setFROM_DATE(aDataModelCreateSupplement
                        .getFROM_DATE());

                aDataModelHeader
                        .setSO_MASTER_NUMBER(aDataModelCreateSupplement
                                .getSO_MASTER_NUMBER());

                aDataModelHeader
                        .setCREDIT_APPROVE_NUMBER(aDataModelCreateSupplement
                                .getCREDIT_APPROVE_NUMBER());

                aDataModelHeader
                        .setCREDIT_EXPIRE_DATE(aDataModelCreateSupplement
                                .getCREDIT_EXPIRE_DATE());

                aDataModelHeader
                        .setMASTER_AGREEMENT_NUMBER(aDataModelCreateSupplement
                                .getMASTER_AGREEMENT_NUMBER());

                aDataModelHeader.setSO_ATTACH_NUMBER(aDataModelCreateSupplement
                        .getSO_ATTACH_NUMBER());

                // The flag is the first character of MASTER_AGREEMENT_OPTIONS, so that value must
                // not be empty.
                aDataModelHeader.setICA_OR_MLA_FLAG(aDataModelCreateSupplement
                        .getMASTER_AGREEMENT_OPTIONS().substring(0, 1));

            }

            else if (docType == DataModel.FINITE) {

                aDataModelHeader.setQUOTE_NUMBER(aDataModelCreateSupplement
                        .getQUOTE_NUMBER());

                aDataModelHeader
                        .setCREDIT_APPROVE_NUMBER(aDataModelCreateSupplement
                                .getCREDIT_APPROVE_NUMBER());

                aDataModelHeader
                        .setCREDIT_EXPIRE_DATE(aDataModelCreateSupplement
                                .getCREDIT_EXPIRE_DATE());

                aDataModelHeader.setSUPP_NUM(aDataModelCreateSupplement
                        .getSUPP_NUM());

                aDataModelHeader
                        .setMASTER_AGREEMENT_NUMBER(aDataModelCreateSupplement
                                .getMASTER_AGREEMENT_NUMBER());

                aDataModelHeader.setICA_OR_MLA_FLAG(aDataModelCreateSupplement
                        .getMASTER_AGREEMENT_OPTIONS().substring(0, 1));

            }

            else if (docType == DataModel.FINITECOA) {

                // COA types take only the master document number here; the rest comes from their
                // own supplement further down.
                aDataModelHeader
                        .setMASTER_DOCUMENT_NUMBER(aDataModelCreateSupplement
                                .getFINITETRANSACTIONDOCNUM());

            }

            else if (docType == DataModel.VALUEPLAN) {

                aDataModelHeader.setQUOTE_NUMBER(aDataModelCreateSupplement
                        .getQUOTE_NUMBER());

                // Set the Credit Approval number from the create supplement
                aDataModelHeader
                        .setCREDIT_APPROVE_NUMBER(aDataModelCreateSupplement
                                .getCREDIT_APPROVE_NUMBER());

                aDataModelHeader
                        .setCREDIT_EXPIRE_DATE(aDataModelCreateSupplement
                                .getCREDIT_EXPIRE_DATE());

                aDataModelHeader.setSUPP_NUM(aDataModelCreateSupplement
                        .getSUPP_NUM());

            }

            else if (docType == DataModel.VALUEPLANCOA) {

                aDataModelHeader
                        .setMASTER_DOCUMENT_NUMBER(aDataModelCreateSupplement
                                .getVALUEPLANDOCNUM());

            }

            // Set various fields with predecessor values
            // get Pay Method from first unit in units list
            ArrayList QuoteUnitList = (ArrayList) aDataModelFullQuote
                    .get(DataModelFullQuote.QUOTEUNITDATA);

            DataModelQuoteUnit aDataModelQuoteUnit = null;
            // Every create type reads the first quote unit, so the quote must hold at least one;
            // its trimmed PAY_METHOD becomes the header pay method.
            aDataModelQuoteUnit = (DataModelQuoteUnit) QuoteUnitList.get(0);

            aDataModelHeader.setPAY_METHOD(aDataModelQuoteUnit.getString(
                    DataModelQuoteUnit.PAY_METHOD).trim());

            // The standing order attachment MFG list gets the quote's payment start date here, but
            // it then falls into the supplement branch below.
            if (docType == DataModel.STANDINGORDERATTACHMENT
                    || docType == DataModel.STANDINGORDERATTACHMENTMFGLIST
                    || docType == DataModel.VALUEPLAN
                    || docType == DataModel.FINITE) {

                aDataModelHeader.setPAY_START_DTE(aDataModelQuoteUnit
                        .getPAY_START_DTE());

            }

            // Value plan, finite and standing order attachment are filled from the quote header;
            // other types take the else branch and copy a saved supplement's header.
            if (docType == DataModel.STANDINGORDERATTACHMENT
                    || docType == DataModel.FINITE
                    || docType == DataModel.VALUEPLAN) {

                if (docType == DataModel.FINITE
                        || docType == DataModel.VALUEPLAN) {

                    aDataModelHeader.setPAY_START_DTE(aDataModelQuoteUnit
                            .getPAY_START_DTE());

                }

                // rate card quotes take the customer number of the create
                // supplement
                if (aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

                    aDataModelHeader.setCUSTOMER_NUMBER(aDataModelCreateSupplement
                            .getCUST_NUM());

                }

                else {

                    aDataModelHeader.setCUSTOMER_NUMBER(aDataModelQuoteHeader
                            .getCUST_NUM());

                }

                // The quote's validity date fills both QUOTE_QVD and QUOTE_VALIDITY_DATE.
                aDataModelHeader.setQUOTE_QVD(aDataModelQuoteHeader
                        .getVALID_DTE());

                aDataModelHeader.setQUOTE_VALIDITY_DATE(aDataModelQuoteHeader
                        .getVALID_DTE());

                aDataModelHeader.setINTERIM_RENT(aDataModelQuoteHeader
                        .getTCM_LCL_IND_1());

                aDataModelHeader.setADVANCE_ARREARS(aDataModelQuoteHeader
                        .getPAY_ADVARR());

                aDataModelHeader.setFREQUENCY(aDataModelQuoteHeader
                        .getPAY_FREQ());

                aDataModelHeader.setDEAL_TYPE(aDataModelQuoteHeader
                        .getDEAL_TYPE());

                // populate ICA for agreements
                int custNumLen = aDataModelHeader.getCUSTOMER_NUMBER()
                        .length();
                // The ICA number is the last six characters of the customer number: "0001234567"
                // (10 characters) gives substring(4, 10) = "234567". A customer number shorter
                // than six characters throws StringIndexOutOfBoundsException.
                aDataModelHeader.setICA_OR_MLA_NUMBER(aDataModelHeader
                        .getCUSTOMER_NUMBER().substring(custNumLen - 6,
                                custNumLen));

                // fiscal year start is the quote's start month, day 01
                String tFiscalMonth = aDataModelQuoteUnit.getString(
                        DataModelQuoteUnit.FISC_START_MONTH).trim();

                // The month is padded to two digits before "01" is appended: "11" gives "1101" and
                // "3" gives "0301".
                if (tFiscalMonth.length() > 1) {

                    aDataModelHeader.setFISCAL_YR_START(tFiscalMonth + "01");

                }

                else {

                    aDataModelHeader.setFISCAL_YR_START("0" + tFiscalMonth
                            + "01");

                }

            }

            else { // we are creating documents other than value plan, finite
                      // or attachment

                // determine which supplement is populated
                if (docType == DataModel.STANDINGORDER) {
                    // Standing order, finite COA and value plan COA read the header from their own
                    // supplement inside the create supplement; any other type keeps the
                    // ControllerSupplement model taken at the top.
                    aDataModelSupplement = (DataModelSupplement) aDataModelCreateSupplement
                            .get(DataModelCreateSupplement.SOTRANSACTIONDATA);
                }

                if (docType == DataModel.FINITECOA) {
                    aDataModelSupplement = (DataModelSupplement) aDataModelCreateSupplement
                            .get(DataModelCreateSupplement.FINITECOADATA);
                }

                if (docType == DataModel.VALUEPLANCOA) {
                    aDataModelSupplement = (DataModelSupplement) aDataModelCreateSupplement
                            .get(DataModelCreateSupplement.VALUEPLANCOADATA);
                }

                // get the header data from the supplement

                DataModelHeader aDataModelSuppHeader = (DataModelHeader) aDataModelSupplement
                        .get(DataModelSupplement.HEADERDATA);
                Date RECEIPTDate = aDataModelSuppHeader
                        .getDate(DataModelHeader.RECEIPT_DATE);
                debug("InitializeModel RECEIPTDate =" + RECEIPTDate);
                debug("InitializeModel PAY_START_DTE from CSU =" + aDataModelHeader.getPAY_START_DTE());

                if (docType == DataModel.STANDINGORDER) {

                    aDataModelHeader
                            .setSO_ATTACH_SIG_DATE(aDataModelSuppHeader
                                    .getSO_ATTACH_SIG_DATE());
                    // With IB equipment source the saved supplement's rate is kept; otherwise the
                    // quote's lower bound becomes the starting rate.
                    if (aDataModelCreateSupplement.getEQUIP_SOURCE().equals(
                            "IB")) {
                        aDataModelHeader
                                .setCURRENCY_RATE(aDataModelSuppHeader
                                        .getCURRENCY_RATE());

                    }

                    else {
                        aDataModelHeader
                                .setCURRENCY_RATE(aDataModelQuoteHeader
                                        .getLOWER_CURRENCY_RATE());

                    }
                    aDataModelHeader
                            .setQUOTE_VALIDITY_DATE(aDataModelSuppHeader
                                    .getQUOTE_VALIDITY_DATE());

                    aDataModelHeader
                            .setMASTER_AGREEMENT_NUMBER(aDataModelSuppHeader
                                    .getMASTER_AGREEMENT_NUMBER());

                    aDataModelHeader.setICA_OR_MLA_FLAG(aDataModelSuppHeader
                            .getICA_OR_MLA_FLAG());

                }

                if (docType == DataModel.FINITECOA
                        || docType == DataModel.VALUEPLANCOA) {

                    // The receipt date is copied to the header and then written back from the
                    // header into the supplement header, so both hold the header's value.
                    aDataModelHeader.setRECEIPT_DATE(aDataModelSuppHeader
                            .getRECEIPT_DATE());

                    aDataModelSuppHeader.set(DataModelHeader.RECEIPT_DATE,
                            aDataModelHeader.getRECEIPT_DATE());

                    debug("InitializeModel FC or VC PAY_START_DTE from CSU = "
                            + aDataModelSuppHeader.getPAY_START_DTE());

                    Date RECEIPTDate02 = aDataModelSuppHeader
                            .getDate(DataModelHeader.PAY_START_DTE);

                    debug("InitializeModel FC or VC RECEIPT_DATE from DMH = "
                            + aDataModelHeader.getRECEIPT_DATE());

                    DataModelHeader afcParentDataModelSupplement = (DataModelHeader) aDataModelSupplement
                            .get(DataModelSupplement.HEADERDATA);
                    ArrayList leaseunitList = (ArrayList) aDataModelSupplement
                            .get(DataModelSupplement.UNITDATA);

                    // Payment start comes from the first lease unit of that supplement when it has
                    // units; otherwise the header keeps its current value.
                    if (leaseunitList != null && leaseunitList.size() > 0) {

                        DataModelAddUnits aDMAU = (DataModelAddUnits) leaseunitList
                                .get(0);

                        aDataModelHeader.setPAY_START_DTE(aDMAU
                                .getPAY_START_DATE());

                    }

                    debug("InitializeModel FC or VC PAY_START_DTE from DataModelQuoteUnit= "
                            + aDataModelQuoteUnit.getPAY_START_DTE());

                    debug("InitializeModel FC or VC RECEIPT_DATE from CSU = "
                            + aDataModelSuppHeader
                                    .getDate(DataModelHeader.RECEIPT_DATE));

                    debug("InitializeModel FC or VC  RECEIPT_DATE from aDataModelHeader = "
                            + aDataModelHeader.getRECEIPT_DATE());

                    debug("InitializeModel FC or VC PAY_START_DTE after set PAY_START_DTE from aDataModelHeader = "
                            + aDataModelHeader.getPAY_START_DTE());

                    Date COARECEIPTDate = aDataModelSuppHeader
                            .getDate(DataModelHeader.RECEIPT_DATE);
                    debug("InitializeModel FC or VC RECEIPTDate after set PAY_START_DTE from aDataModelSuppHeader = "
                            + COARECEIPTDate);

                    aDataModelHeader
                            .setCURRENCY_RATE(aDataModelSuppHeader
                                    .getCURRENCY_RATE());

                    aDataModelHeader
                            .setQUOTE_VALIDITY_DATE(aDataModelSuppHeader
                                    .getQUOTE_VALIDITY_DATE());
                    // Records the source supplement's document number as the original document
                    // number.
                    aDataModelHeader.setORIG_DOC_NUMBER(aDataModelSupplement
                            .getDOCUMENT_NUMBER());

                    aDataModelHeader.setSUPP_NUM(aDataModelSuppHeader
                            .getSUPP_NUM());

                }

                // Value plan COA sets the same rate, validity date, original document number and
                // supplement number as above and also copies the invoice and install contact
                // fields.
                if (docType == DataModel.VALUEPLANCOA) {

                    aDataModelHeader
                            .setCURRENCY_RATE(aDataModelSuppHeader
                                    .getCURRENCY_RATE());
                    aDataModelHeader
                            .setQUOTE_VALIDITY_DATE(aDataModelSuppHeader
                                    .getQUOTE_VALIDITY_DATE());

                    aDataModelHeader.setORIG_DOC_NUMBER(aDataModelSupplement
                            .getDOCUMENT_NUMBER());

                    aDataModelHeader.setSUPP_NUM(aDataModelSuppHeader
                            .getSUPP_NUM());

                    aDataModelHeader.setINV_TO_PHONE_NUM(aDataModelSuppHeader
                            .getINV_TO_PHONE_NUM());

                    aDataModelHeader.setINV_TO_ATTN_TO(aDataModelSuppHeader
                            .getINV_TO_ATTN_TO());

                    aDataModelHeader.setINST_AT_PHONE_NUM(aDataModelSuppHeader
                            .getINST_AT_PHONE_NUM());

                    aDataModelHeader.setINST_TO_ATTN_TO(aDataModelSuppHeader
                            .getINST_TO_ATTN_TO());

                    // ROF_DOCUMENT_ID is copied only for super simple documents, whose
                    // SUPERSIMPLE_INDC was set from the create supplement earlier.
                    if (aDataModelHeader.getSUPERSIMPLE_INDC().equals("Y")) {

                        aDataModelHeader.setROF_DOCUMENT_ID(aDataModelSuppHeader
                                .getROF_DOCUMENT_ID());
                    }

                }

                // The remaining fields are copied from the chosen supplement header for every type
                // in this branch.
                aDataModelHeader.setCUSTOMER_NUMBER(aDataModelSuppHeader
                        .getCUSTOMER_NUMBER());

                aDataModelHeader.setCUSTOMER_PO_NUMBER(aDataModelSuppHeader
                        .getCUSTOMER_PO_NUMBER());

                aDataModelHeader.setAMENDMENT_NUMBER(aDataModelSuppHeader
                        .getAMENDMENT_NUMBER());

                aDataModelHeader.setADDENDUM_1(aDataModelSuppHeader
                        .getADDENDUM_1());

                // set addendum 2 and 3

                aDataModelHeader.setADDENDUM_2(aDataModelSuppHeader
                        .getADDENDUM_2());

                aDataModelHeader.setADDENDUM_3(aDataModelSuppHeader
                        .getADDENDUM_3());

                aDataModelHeader.setFISCAL_YR_START(aDataModelSuppHeader
                        .getFISCAL_YR_START());

                aDataModelHeader
                        .setCREDIT_APPROVE_NUMBER(aDataModelSuppHeader
                                .getCREDIT_APPROVE_NUMBER());

                aDataModelHeader.setFLIP_IND(aDataModelSuppHeader
                        .getFLIP_IND());

                aDataModelHeader.setPAY_METHOD(aDataModelSuppHeader
                        .getPAY_METHOD());

                aDataModelHeader.setQUOTE_NUMBER(aDataModelSuppHeader
                        .getQUOTE_NUMBER());

                aDataModelHeader.setADVANCE_ARREARS(aDataModelSuppHeader
                        .getADVANCE_ARREARS());

                aDataModelHeader.setFREQUENCY(aDataModelSuppHeader
                        .getFREQUENCY());

                aDataModelHeader
                        .setINTERIM_RENT(aDataModelSuppHeader
                                .getINTERIM_RENT());

                aDataModelHeader.setSO_MASTER_NUMBER(aDataModelSuppHeader
                        .getSO_MASTER_NUMBER());

                aDataModelHeader.setQUOTE_QVD(aDataModelSuppHeader
                        .getQUOTE_QVD());

                aDataModelHeader
                        .setCREDIT_EXPIRE_DATE(aDataModelSuppHeader
                                .getCREDIT_EXPIRE_DATE());

                aDataModelHeader.setDEAL_TYPE(aDataModelSuppHeader
                        .getDEAL_TYPE());

                // populate ICA for agreements
                int custNumLen = aDataModelSuppHeader.getCUSTOMER_NUMBER()
                        .length();
                // Same last-six-characters rule as for quote documents, applied to the supplement
                // header's customer number.
                aDataModelHeader.setICA_OR_MLA_NUMBER(aDataModelSuppHeader
                        .getCUSTOMER_NUMBER().substring(custNumLen - 6,
                                custNumLen));

                // for ICA rate card set pay start date to the first of the
                // month after the customer signature
                Date custSigDate = aDataModelSuppHeader
                        .getDate(DataModelHeader.CUST_SIG_DATE);

                debug("custSigDate : " + custSigDate);

                debug("RATE_CARD  : " + aDataModelQuoteHeader.getRATE_CARD().equals("Y"));

                // For a rate card quote with a signature date, payment start becomes the first day
                // of the month after signing. A signature on day 17 of month M gives day 1 of M+1,
                // and December rolls to January of the next year through Calendar.add.
                if (custSigDate != null
                        && aDataModelQuoteHeader.getRATE_CARD().equals("Y")) {

                    java.util.GregorianCalendar cal = new GregorianCalendar();

                    cal.setTime(custSigDate);

                    cal.set(Calendar.DATE, 1);

                    cal.add(Calendar.MONTH, 1);

                    // The date is stored as a string formatted by the BusinessRules date
                    // formatter.
                    aDataModelHeader.setPAY_START_DTE(BusinessRules
                            .getDateFormatter().format(cal.getTime()));

                    // Raising the flag and then calling checkForPayStartDateChanges copies the new
                    // date to every unit and clears the flag again.
                    aDataModelHeader.setPAY_START_CHANGED(Boolean.TRUE);

                    checkForPayStartDateChanges();

                }

                ArrayList icadList = (ArrayList) aDataModelCreateSupplement
                        .get(DataModelCreateSupplement.ICADDATA);

                // ICAD numbers of the create supplement's deals are gathered in list order into
                // ICADS_USED; the list is stored before it is filled, and with no deals the entry
                // is not set.
                if (icadList != null && icadList.size() > 0) {

                    DealDataModel deal = null;
                    ArrayList icadUsedList = new ArrayList();

                    aDataModelHeader.set(DataModelHeader.ICADS_USED,
                            icadUsedList);

                    for (int i = 0; i < icadList.size(); i++) {

                        deal = (DealDataModel) icadList.get(i);

                        icadUsedList.add(deal.getICAD_NUMBER());

                    }

                }

            } // end else for doc types other than value plan

        } // end else we have create document mode

        DataModelCMRData aDataModelCMRData = (DataModelCMRData) aDataModelCreateSupplement
                .get(DataModelCreateSupplement.CMRDATA);

        // CMR data is optional; when present it supplies the name, group and install address in
        // every mode.
        if (aDataModelCMRData != null) {

            String cust_name = (String) aDataModelCMRData
                    .get(DataModelCMRData.CUST_NAME);

            // A blank name is replaced by a fixed placeholder, which is used for both the customer
            // name and the legal name.
            if (cust_name.trim().length() == 0) {

                cust_name = "CUSTOMER NAME NOT ON FILE";

            }

            aDataModelHeader.setCUSTOMER_NAME(cust_name);

            aDataModelHeader.setCUSTOMER_LEG_NAME(cust_name);

            aDataModelHeader.setCUSTOMER_GROUP_NUM(aDataModelCMRData
                    .getCUST_GROUP_NUM());

            aDataModelHeader.setCMR_ADDR_1(aDataModelCMRData.getINST_ADDR_1());

            aDataModelHeader.setCMR_ADDR_2(aDataModelCMRData.getINST_ADDR_2());

            aDataModelHeader.setCMR_ADDR_3(aDataModelCMRData.getINST_ADDR_3());

        }

        // set conversion rates defaults on initialize model

        aDataModelHeader.setLOWER_CURRENCY_RATE(aDataModelQuoteHeader
                .getLOWER_CURRENCY_RATE());

        // checkInvoicesForUSCurrency holds the conversion rate to these bounds.
        aDataModelHeader.setUPPER_CURRENCY_RATE(aDataModelQuoteHeader
                .getUPPER_CURRENCY_RATE());

    } // ends initializeModel()

    /**
     * @param parentController
     *            Controller
     */
    @Override
    public void initializeParent(Controller parentController) {

        // Links the header model into the parent's model under HEADERDATA, so the supplement holds
        // this controller's model. A null parent gets only the superclass call.
        super.initializeParent(parentController);

        if (parentController == null) {

            return;

        }

        DataModel aDataModel = parentController.getDataModel();
        aDataModel.set(DataModelSupplement.HEADERDATA, getDataModel());

    }

    // **************************************************************************
    // * initializeView()
    // **************************************************************************/
    @Override
    public void initializeView() {

        // Prepares the panel. The flip indicator and currency checks run first because they change
        // the model or the panel's enabled fields, and toGUI then shows the result. Print views
        // are not validated; otherwise a failed validation sets HEADERVALIDATED to FALSE, and a
        // passed one leaves it as it was.
        super.initializeView();
        checkUnitsForIBSource();
        checkInvoicesForUSCurrency();
        getJPanel().toGUI(getDataModel());

        if (getDocumentMode() == DataModel.PRINT) {

            return; // no need to validate print view

        }

        if (!getDataModel().validateInput(this)) {

            setValidationFlag(Boolean.FALSE);

        }

    }

    /**
     * Disables the supplement's tabbed panes; actionThreadPerformed calls it after restoring an
     * old quote and for unvalidated super simple value plans.
     */
    public void keyTyped() {

        ControllerSupplement cs = (ControllerSupplement) (getParentController("ControllerSupplement"));

        cs.enableTabbedPanes(false);

    } // end keyTyped

    /**
     * Puts the quote number saved in the QuoteNumber field back into the create supplement and the
     * quote field, for a Modify document that passes the same checks as
     * checkModifyretrieveQuoteInfo. It also clears DataModel.OLDQuoteNumberMode and sets
     * BlankRECEIPTdate. When the checks fail nothing changes, including the shared flag.
     */
    public void retrieveOldQuoteInfo(Controller aController) {

        ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController();
        DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement
                .getDataModel();
        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) aControllerSupplement
                .getParentController();

        if (aControllerCreateSupplement == null) {

            return;

        }

        DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement
                .getDataModel();

        DataModelHeader aDataModelHeader = (DataModelHeader) getDataModel();

        Integer docType = aDataModelCreateSupplement.getDOCUMENT_TYPE();
        Integer docMode = aDataModelCreateSupplement.getDOCUMENT_MODE();
        JPanelHeader jPanelHeader = (JPanelHeader) (getJPanel());
        String tempQuoteNumber = jPanelHeader.getJTextFieldQuoteNumber()
                .getText();

        Boolean finalModify = (Boolean) aDataModelHeader
                .get(DataModelHeader.FINALMODIFIED);

        /***********************************************************************
         * In check only for Modify Document that NOT tagged as Final-Modify
         **********************************************************************/

        if (docMode == DataModel.MODIFY
                && (aDataModelHeader.getCUST_SIG_DATE().equals("    /  /  ") || finalModify == Boolean.FALSE)
                && (docType == DataModel.VALUEPLAN
                        || docType == DataModel.STANDINGORDER
                        || docType == DataModel.FINITE || docType == DataModel.FINITECOA || docType == DataModel.VALUEPLANCOA)
                && aDataModelHeader.getQUOTE_NUMBER().trim().length() == 11) {

            // QuoteNumber is the field set by checkModifyretrieveQuoteInfo; it stays null until
            // that method has run.
            debug("RetrieveOLD QuoteNumber =" + QuoteNumber);
            // Set the OLD Quote number from the Quote to the refreshed model
            aDataModelCreateSupplement.setQUOTE_NUMBER(QuoteNumber);

            // Clearing the shared flag stops actionThreadPerformed from calling this again on the
            // next event.
            DataModel.OLDQuoteNumberMode = false;

            jPanelHeader.getJTextFieldQuoteNumber().setText(QuoteNumber);
            // While this static flag is true, the Ok events from the unit and invoice tables no
            // longer take their early-return branches, until the next document's initializeModel.
            BlankRECEIPTdate = true;

        }

    }

    // **************************************************************************
    // * setPAY_START_DATENextQuarter(String DATE)
    // **************************************************************************

    public String setPAY_START_DATENextQuarter(String TEMP_PAY_START_DATE) {

        // Moves a date string to the first day of the next calendar quarter. The year is
        // characters 0 to 3 and the month characters 5 and 6, so the input must be at least seven
        // characters long; the output always uses "/" and day "01". Month "05" gives month "07" in
        // the same year, and month "11" gives "01" with the year plus one.
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;

        // Get the Year and the MONTH.

        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);

        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);

        // test new month is a number
        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

        // Increment MONTH to next quater.

        // if initial PAY_START_DATE is...
        // move to...

        if (NEW_MONTH.equals("01") || NEW_MONTH.equals("02")
                || NEW_MONTH.equals("03")) {

            // Months outside "01" to "12" match none of these branches and come back unchanged,
            // with the same year.
            NEW_MONTH = "04";

        }

        else if (NEW_MONTH.equals("04") || NEW_MONTH.equals("05")
                | NEW_MONTH.equals("06")) {

            NEW_MONTH = "07";

        }

        else if (NEW_MONTH.equals("07") || NEW_MONTH.equals("08")
                || NEW_MONTH.equals("09")) {

            NEW_MONTH = "10";

        }

        else if (NEW_MONTH.equals("10") || NEW_MONTH.equals("11")
                || NEW_MONTH.equals("12")) {

            NEW_MONTH = "01";

        }

        // Only months 10 to 12 map to "01", so only they roll the year forward.
        if (NEW_MONTH.equals("01")) { // Get the YEAR, if we just changed years

            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setGroupingUsed(false); // want number as a continuing
                                                 // string

            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);

            TEMP_NEW_YEAR++;

            // Four minimum digits keep leading zeros: year "0099" becomes 100, printed as "0100".
            formatter.setMinimumIntegerDigits(4); // 4 digit year

            NEW_YEAR = formatter.format(TEMP_NEW_YEAR);

        }

        // Build and Return NEW_PAY_START_DATE

        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/" + "01";

        return NEW_PAY_START_DATE;

    } // End setPAY_START_DATENextQuarter

    // **************************************************************************
    // * setPSDNextMonth(String DATE)
    // **************************************************************************
    public String setPSDNextMonth(String TEMP_PAY_START_DATE) {

        // Moves a date string to the first day of the following month, using the same layout as
        // setPAY_START_DATENextQuarter: year from characters 0 to 3, month from characters 5 and
        // 6, output year/month/01. Month "09" parses to 9, becomes 10 and prints "10"; month "12"
        // becomes 13, which is replaced by "01" and the year advanced by one.
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;

        // Get the Year and the MONTH.

        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);

        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);

        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

        // Increment MONTH to next month

        TEMP_NEW_MONTH++;

        // for 2 digit length

        NumberFormat formatter = NumberFormat.getNumberInstance();
        // Two minimum digits pad single-digit months, so 5 prints as "05".
        formatter.setMinimumIntegerDigits(2);
        NEW_MONTH = formatter.format(TEMP_NEW_MONTH);

        if (NEW_MONTH.equals("13")) {
            NEW_MONTH = "01";
            // Grouping is turned off before the year is formatted, so the year prints as a plain
            // run of digits.
            formatter.setGroupingUsed(false);

            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);

            TEMP_NEW_YEAR++;

            formatter.setMinimumIntegerDigits(4); // 4 digit year

            NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
        }
        // Default DAY=01 and Build NEW_PAY_START_DATE

        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/" + "01";

        return NEW_PAY_START_DATE;

    } // End setPSDNextMonth

    /***************************************************************************
     * setValidationFlag(Boolean validated) - updates header to either show a
     * content is validated or not
     **************************************************************************/

    public void setValidationFlag(Boolean validated) {

        // Stores the validation result in HEADERVALIDATED, which actionThreadPerformed reads for
        // the super simple value plan check; does nothing when the controller has no model.
        DataModelHeader aDMH = (DataModelHeader) getDataModel();

        if (aDMH == null) {

            return;

        }

        aDMH.set(DataModelHeader.HEADERVALIDATED, validated);

    }
}
