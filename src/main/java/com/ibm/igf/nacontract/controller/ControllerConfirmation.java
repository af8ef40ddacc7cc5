package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JPanelConfirmation;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveMiscCOData;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveProductRefULDesc;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCMRData;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelProductRefData;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 *  The ControllerConfirmation class is the Controller class for the
 *  Confirmation panel in the Supplement view.  
 */

public class ControllerConfirmation extends Controller
        implements FocusListener {

    /**
     * This is a temporary boolean used to prevent re-entrance in the focusLost
     * method.  Exception windows raise focusLost events.  These would otherwise
     * loop back and cause the focusLost to re-execute.
     */
    boolean isFocusing = false;


    // set when the receipt date was changed while it was not eligible
    // for COA+10%; reset whenever the pay start date is recomputed
    public static boolean accdatechanged = false;

    // set when the receipt date was changed while COA+10% was selected;
    // reset whenever the pay start date is recomputed
    public static boolean accdatechangedCOAisSelected = false;


    /**
     * Processes an action event.
     *
     * @param event The swing event to be processed.
     */
    public void actionThreadPerformed(ActionEvent event)
    {
        // fetch the validation flags

        Boolean unitsValidated = (Boolean)getDataModel().get(
                                 DataModelHeader.UNITSVALIDATED);
        Boolean headerValidated = (Boolean)getDataModel().get(
                                   DataModelHeader.HEADERVALIDATED);

        debug("ControllerConfirmation <- " + event.getSource().getClass() + " (" + 
              event.getActionCommand() + ")");


        // if we have come in from TableControllerAddUnits (Units->Update Functions->OK)
        // check to see if valid install location has been captured

        if ((event.getActionCommand().equals("Ok")) &&
            (event.getSource() instanceof TableControllerAddUnits))
          checkForMultipleInstallLocations();

        // if we have come in from the ControllerHeader (OK from Header),
        // disable the confirmation fields

        if ((event.getActionCommand().equals("Ok")) &&
            (event.getSource() instanceof ControllerHeader))
          ((JPanelConfirmation)getJPanel()).setFieldsDisable();


        // this checks whether a change in the header, unit, or invoice data
        // might have affected the eligibility for the
        // COA+10% indicator and re-enable the label/set the new value.

        if (((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof TableControllerAddUnits)) || // Units->Update Functions->OK
            ((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof TableControllerAddInvoices)) || // Invoices->Update Functions->OK
            ((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof ControllerHeader))) // ControllerHeader->OK
        {
            // The COA+10% date is recomputed before eligibility is checked, and both run before
            // toGUI below, so the panel shows current values.
            computeCOAPlusTen();
            checkForCOAPlusTenEligibility();
        }

        // if we have come in from the TableControllerSOADetails
        // or the ControllerHeader (OK from Header) or TableControllerAddUnits
        // (OK from Units -> Add Units)
        // or TableControllerAddInvoices (Invoices -> Add Invoices -> Ok)
        // refresh the GUI fields and stop here

        if (((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof TableControllerSOADetails)) ||
            ((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof ControllerHeader)) ||
            ((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof TableControllerAddUnits)) ||
            ((event.getActionCommand().equals("Ok")) &&
             (event.getSource() instanceof TableControllerAddInvoices))) {
            // These Ok events only refresh the panel and return, so the superclass never sees
            // them. COA+10% has already been recomputed above for the sources that need it.
            getJPanel().toGUI(getDataModel());
            return;
        }

        // if we have just pressed the commit button
        // flip it off so that we don't permit double
        // committing of the same data...

        if ((event.getActionCommand().equals("Commit")) &&
            (event.getSource() instanceof JButton)) {
            ((JPanelConfirmation)getJPanel()).setOkEnabled(false);
        }

        // if we have just pressed the OK button...

        if ((event.getActionCommand().equals("Ok")) &&
            (event.getSource() instanceof JButton)) {
            // copy the GUI information into the model
            getJPanel().fromGUI(getDataModel());

            // Check data in panel for accuracy before committing
            if (! getDataModel().validateInput(this)) {
                // Nothing further runs when validation fails: the commit state is untouched and
                // the superclass does not see this event.
                return;
            }

            DataModelHeader aDataModelHeader = (DataModelHeader)getDataModel();
            // Save Team Number and IBM Marketing manager info to
            // properties file
            MainMenu.getPropertiesManager().setProperty("TEAM_NUMBER",
                    aDataModelHeader.getTEAM_NUMBER());
            // Manager details are saved only for finite documents, matching initializeModel, which
            // restores them only for finite documents being created or fast-pathed.
            if (getDocumentType() == DataModel.FINITE) {
                MainMenu.getPropertiesManager().setProperty(
                        "IBM_MRKT_MGR_NAME",
                        aDataModelHeader.getIBM_MRKT_MGR_NAME());
                MainMenu.getPropertiesManager().setProperty(
                        "IBM_MRKT_MGR_ADDR1",
                        aDataModelHeader.getIBM_MRKT_MGR_ADDR1());
                MainMenu.getPropertiesManager().setProperty(
                        "IBM_MRKT_MGR_ADDR2",
                        aDataModelHeader.getIBM_MRKT_MGR_ADDR2());
                MainMenu.getPropertiesManager().setProperty(
                        "IBM_MRKT_MGR_TITLE",
                        aDataModelHeader.getIBM_MRKT_MGR_TITLE());
                MainMenu.getPropertiesManager().setProperty(
                        "IBM_MRKT_MGR_BO",
                        aDataModelHeader.getIBM_MRKT_MGR_BO());
            }

            // If the units have not been validated
            // signal an error
            if (unitsValidated.equals(Boolean.FALSE)) {
                error("Units must be validated");
            }


            // Unlike the units and header flags, this and the billing control flag are read after
            // fromGUI and validateInput have run.
            Boolean invoicesValidated = (Boolean)getDataModel().get(DataModelHeader.INVOICESVALIDATED);
            if (invoicesValidated.equals(Boolean.FALSE)) {
                error("Invoices must be validated");
            }

            Boolean billingCtrlValidated = (Boolean)getDataModel().get(DataModelHeader.BILLINGCTRLVALIDATED);
            if (billingCtrlValidated.equals(Boolean.FALSE)) {
                error("Billing Control must be validated");
            }

            // for Super Simple value plans an ROF document ID stands in
            // for header validation
            Integer docType = getDocumentType();
            String superSimpleIndc = (String)getDataModel().get(DataModelHeader.SUPERSIMPLE_INDC);
            // After this block, headerValidated is TRUE unless this is a Super Simple value plan
            // with an unvalidated header. For every other document the header flag read at entry
            // no longer gates the commit.
            if ((headerValidated.equals(Boolean.FALSE)) && (superSimpleIndc.equals("Y")) &&
                (docType == DataModel.VALUEPLAN)) {
                //check if the user has already accessed ROF to get the Document ID
                String rofDocumentId = (String)getDataModel().get(DataModelHeader.ROF_DOCUMENT_ID);
                // The ROF ID counts as present only when it is neither empty nor the unfilled mask
                // text. That mask is what an untouched field holds.
                if (!rofDocumentId.equals("    -      -  ") && (!rofDocumentId.equals("")))
                    headerValidated = Boolean.TRUE;
                else {
                    headerValidated = Boolean.FALSE;
                    error("Header must be validated");
                }
            }
            else
                headerValidated = Boolean.TRUE;



            // If the document has a final modify indicator of Y
            // do not allow the document to be committed
            Boolean finalModify = (Boolean)getDataModel().get(DataModelHeader.FINALMODIFIED);
            // These identity comparisons match only the shared Boolean.TRUE and Boolean.FALSE
            // instances. The flags in the model must be stored as those constants for them to
            // match.
            if (finalModify == Boolean.TRUE)
                error("Document has been Final Modified.  Changes cannot be committed");

            // If everything has been validated and the document
            // has not been final modified, enable the commit button
            if ((headerValidated == Boolean.TRUE) &&
                (unitsValidated == Boolean.TRUE) &&
                (invoicesValidated == Boolean.TRUE) &&
                (billingCtrlValidated == Boolean.TRUE) &&
                (finalModify == Boolean.FALSE)) {
                ((JPanelConfirmation)getJPanel()).setCommitEnabled(true);
            }
        }

        // if the OK button was pressed and the document has not been
        // final modified, re-calc the pay start date and enable the
        // commit button if everything is valid

        if ((event.getActionCommand().equals("Ok")) &&
                (event.getSource() instanceof JButton)) {
            DataModelHeader aDataModelHeader = (DataModelHeader)getDataModel();
            Boolean finalModify = (Boolean)aDataModelHeader.get(DataModelHeader.FINALMODIFIED);

            //  if final modify is false
            if (finalModify == Boolean.FALSE) {

                computePAYSTARTDate();
                DataModelHeader aDMH = (DataModelHeader)getDataModel();
                // This decision replaces any setCommitEnabled(true) from the block above. It
                // checks the pay start date, units and header; invoices and billing control are
                // not rechecked here. unitsValidated is still the value read on entry to this
                // method.
                if (aDMH.validateInputPSD(this) && unitsValidated.equals(Boolean.TRUE) &&
                    headerValidated.equals(Boolean.TRUE))
                    ((JPanelConfirmation)getJPanel()).setCommitEnabled(true);
                else
                    ((JPanelConfirmation)getJPanel()).setCommitEnabled(false);




            }

        }


        // Let the superclass process the event
        super.actionThreadPerformed(event);

    }



    /**
     * This method determines whether the units that we have acquired pass
     * the requirements for COA plus ten eligibility.  This only happens with
     * supplement types for value plan COAs, Standing Orders, and Finite COAs.
     */
    public void checkForCOAPlusTenEligibility()
    {

        Integer docType = getDocumentType();

        JPanelConfirmation jPanelConfirmation =
            (JPanelConfirmation)getJPanel();

        // if we don't have the above 3 types determined to have potential
        // for the plus 10% incentive, we disable the indicator...

        if ((docType != DataModel.VALUEPLANCOA) &&
            (docType != DataModel.STANDINGORDER) &&
            (docType != DataModel.FINITECOA)) {
            // This method passes DISABLE_COAPLUSTEN on these early exits, SELECTED_COAPLUSTEN once
            // a useful life matches, and ENABLE_COAPLUSTEN when units were checked and none
            // matched.
            jPanelConfirmation.enableCOAPlusTenIndicator(JPanelConfirmation.DISABLE_COAPLUSTEN);
            return;
        }

        // Otherwise, if we have an IB, disable the indicator...

        ControllerSupplement aControllerSupplement =
            (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement =
            (DataModelSupplement)aControllerSupplement.getDataModel();

        ArrayList anArrayList =
            (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;

        for (int i = 0; i < anArrayList.size(); i++) {
            aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
            if (aDataModelAddUnits.getEQUIP_SOURCE().equals("IB")) {
                jPanelConfirmation.enableCOAPlusTenIndicator(JPanelConfirmation.DISABLE_COAPLUSTEN);
                return;
            }
        }

        int coaPlusTenEligible = JPanelConfirmation.ENABLE_COAPLUSTEN;
        DataModelProductRefData prodRefDDM = null;
        String usefulLife = null;
        // Holds the useful-life values already looked up, so each distinct value reaches the
        // database at most once per call.
        ArrayList checkedValues = new ArrayList();

        // now that we know we don't have IBs, check the useful life of
        // each unit until one is found to be eligible


        for (int i = 0;
             ((i < anArrayList.size()) && (coaPlusTenEligible == JPanelConfirmation.ENABLE_COAPLUSTEN));
             i++) {
            aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
            // The instanceof test also covers a missing entry, since null is never an instance.
            if (aDataModelAddUnits.get(DataModelAddUnits.PRODUCTREFDATA) instanceof DataModelProductRefData)
                prodRefDDM = (DataModelProductRefData)aDataModelAddUnits.get(DataModelAddUnits.PRODUCTREFDATA);
            else
                prodRefDDM = null;

            if (prodRefDDM == null) {
                try {
                    // On success (0) the lookup stores the product reference data in the unit's
                    // model under PRODUCTREFDATA. Later calls find it there and skip the database.
                    int results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(aDataModelAddUnits.getTYPE(),
                            aDataModelAddUnits.getMODEL(),
                            aDataModelAddUnits,
                            DataModelAddUnits.PRODUCTREFDATA);
                    if (results == 0)
                        prodRefDDM = (DataModelProductRefData)aDataModelAddUnits.get(DataModelAddUnits.PRODUCTREFDATA);
                } catch (Exception exc) {
                    // A failed lookup leaves prodRefDDM null, so this unit is skipped and the loop
                    // goes on to the next one.
                    error("Database access error retrieving PRD - unable to process type model");
                }
            }
            if (prodRefDDM != null) {
                usefulLife =
                    prodRefDDM.getString(DataModelProductRefData.USEFUL_LIFE);
                debug("Checking useful life for " + aDataModelAddUnits.getTYPE() + "  " +
                      aDataModelAddUnits.getMODEL() + "  " +
                      usefulLife);

                // check just that we have not previously checked this basic
                // piece of information again...

                if (!checkedValues.contains(usefulLife)) {
                    // now we know that ANYTHING matching this product description
                    // is eligible for the PIC / COA Plus Ten indicator...
                    if (DB2ModelRetrieveMiscCOData.retrieveMiscCOData(docType,
                                                                      usefulLife)) {
                        // Setting 2 ends the loop through its condition. The first eligible useful
                        // life decides the result.
                        coaPlusTenEligible = JPanelConfirmation.SELECTED_COAPLUSTEN;
                    }
                    // The value is recorded even when the lookup finds no match, so later units
                    // with the same useful life are not queried again.
                    checkedValues.add(usefulLife);
                }
            }
        }
        jPanelConfirmation.enableCOAPlusTenIndicator(coaPlusTenEligible);
    }

    public void initializeQueueNames() {
        JPanelConfirmation jPanelConfirmation = (JPanelConfirmation)
                getJPanel();
        jPanelConfirmation.initializeQueueNames();
    }

    /**
     * This method determines if an installed location has been captured
     * for all units required for multiple installed location indication.
     * This only matters to us if the document type is a value plan, standing
     * order, or finite to begin.
     */
    public void checkForMultipleInstallLocations()
    {
        Integer docType = getDocumentType();


        // These are the base document types. The COA+10% and PIC checks test the COA variants
        // instead.
        if ((docType != DataModel.VALUEPLAN) &&
            (docType != DataModel.STANDINGORDER) &&
            (docType != DataModel.FINITE))
            return;


        ControllerSupplement aControllerSupplement =
            (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement =
            (DataModelSupplement)aControllerSupplement.getDataModel();

        ArrayList anArrayList =
            (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;

        boolean hasIB = false;
        boolean sameInstall = true;
        // The empty string means no installed customer has been seen yet. Units with a blank
        // customer number neither break the match nor replace the last number. For example, A,
        // blank, A stays single-install, while A, B is multiple.
        String lastInstalledCustomerNumber = "";
        String lastInstalledCustomerName = "";
        DataModelCMRData aDMCMRData = null;

        for (int i = 0; i < anArrayList.size(); i++) {
            aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
            if (aDataModelAddUnits.getEQUIP_SOURCE().equals("IB"))
                hasIB = true;

            // if the customer is the same as the previous ones, then
            // we do nothing, but if the last unit's installed customer
            // number was blank, or our current unit's installed customer
            // number is blank, then we do not have to check this rule...

            if ((lastInstalledCustomerNumber.length() > 0) &&
                (aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length() > 0) &&
                (!aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().equals(lastInstalledCustomerNumber)))
                sameInstall = false;

            if (aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim().length() > 0) {
                lastInstalledCustomerNumber =
                        aDataModelAddUnits.getINSTALLCUSTOMERNUMBER().trim();
                lastInstalledCustomerName =
                        aDataModelAddUnits.getINSTALLCUSTOMERNUMBERLEGALNAME().
                        trim();
                // Name and CMR data come from the last unit with a non-blank customer number.
                aDMCMRData = (DataModelCMRData)aDataModelAddUnits.get(DataModelAddUnits.INSTALLCMRDATA);
            }
        }

        JPanelConfirmation jPanelConfirmation =
            (JPanelConfirmation)getJPanel();

        if (hasIB)
            jPanelConfirmation.enableMultipleIndicator(true);
        else
            jPanelConfirmation.enableMultipleIndicator(false);

        // If every unit's number is blank, this still takes the single-install branch. The header
        // then receives an empty number and a null CMR entry.
        if (sameInstall) {
            ((DataModelHeader)getDataModel()).setMULTIPLE_INSTALLS("N");
            ((DataModelHeader)
             getDataModel()).setINSTALLED_CUSTOMER_NUMBER(lastInstalledCustomerNumber);
            ((DataModelHeader)
             getDataModel()).setINSTALLED_CUSTOMER_NAME(lastInstalledCustomerName);
            ((DataModelHeader)getDataModel()).set(DataModelHeader.INSTALLED_CMRDATA, aDMCMRData);
        } else {
            ((DataModelHeader)getDataModel()).setMULTIPLE_INSTALLS("Y");
            ((DataModelHeader)
             getDataModel()).setINSTALLED_CUSTOMER_NUMBER("MULTIPLE");
            ((DataModelHeader)getDataModel()).setINSTALLED_CUSTOMER_NAME("");
        }
    }


    // this method checks to see if the pay start date of the document has changed
    // and if so, copies the header pay start date to every unit.

    public void checkForPayStartDteChanges()
    {



        ControllerSupplement aControllerSupplement =
            (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement =
            (DataModelSupplement)aControllerSupplement.getDataModel();


        DataModelHeader aDataModelHeader = (DataModelHeader)getDataModel();

        ArrayList anArrayList =
            (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;

        // The units are overwritten only when the header flag is the TRUE constant. The flag is
        // cleared on every call either way.
        if (aDataModelHeader.getPAY_START_CHANGED() == Boolean.TRUE) {
            for (int i = 0; i < anArrayList.size(); i++) {
                aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
                aDataModelAddUnits.setPAY_START_DATE(aDataModelHeader.getPAY_START_DTE());
            }
        }
        // now that units have been updated, reset the indicator
        aDataModelHeader.setPAY_START_CHANGED(Boolean.FALSE);
    }


    /**
     * This method determines whether or not the indicator for the pay in
     * cash method of initial bill processing is offered.  It is only offered
     * for value plan and finite transaction documents without IB units.
     */
    public void checkForPICEligibility()
    {
        Integer docType = getDocumentType();

        JPanelConfirmation jPanelConfirmation =
            (JPanelConfirmation)getJPanel();

        // if we don't have one of the above 2 types, we disable the indicator...

        if ((docType != DataModel.VALUEPLAN) &&
            (docType != DataModel.FINITE)) {
            jPanelConfirmation.enablePICIndicator(false);
            return;
        }

        // Otherwise, if we have an IB, disable the indicator...

        ControllerSupplement aControllerSupplement =
            (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement =
            (DataModelSupplement)aControllerSupplement.getDataModel();

        ArrayList anArrayList =
            (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;

        for (int i = 0; i < anArrayList.size(); i++) {
            aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
            if (aDataModelAddUnits.getEQUIP_SOURCE().equals("IB")) {
                jPanelConfirmation.enablePICIndicator(false);
                return;
            }
        }

        // Otherwise, if we don't have an IB, then we enable the indicator to the user

        jPanelConfirmation.enablePICIndicator(true);
    }



    // Compute the COAPLUSTEN date as the latest invoice date plus 10 days.
    // Skipped for finite documents and when any unit is an IB.

    public void computeCOAPlusTen() {

        DataModelAddInvoices aDataModelAddInvoices = null;

        Integer docType = getDocumentType();

        // no need to compute this value for finite documents
        if (docType == DataModel.FINITE)
            return;

        ControllerSupplement aCS = (ControllerSupplement)getParentController(
                                   "ControllerSupplement");
        DataModelSupplement aDMS = (DataModelSupplement)aCS.getDataModel();
        DataModelHeader aDMH = (DataModelHeader)getDataModel();

        ArrayList anArrayList = (ArrayList)aDMS.get(
                                DataModelSupplement.INVOICEDATA);

        //if at least one IB, no need to get the COAPLUSTEN value
        String IBCheck = "NO";
        ArrayList auArrayList =
            (ArrayList)aDMS.get(DataModelSupplement.UNITDATA);
        DataModelAddUnits aDataModelAddUnits = null;
        for (int i = 0; i < auArrayList.size(); i++) {
            aDataModelAddUnits = (DataModelAddUnits)auArrayList.get(i);
            if (aDataModelAddUnits.getEQUIP_SOURCE().equals("IB"))
                IBCheck = "YES";
        }

        // Both sides are compile-time string literals, which Java interns, so this identity test
        // matches exactly when no unit was an IB.
        if (IBCheck == "NO") {

            // code needed to get highest invoice date into invoiceDate variable
            Date lastInvoiceDate = null;
            Date invoiceDate = null;



            // invoices without an invoice date are skipped
            for (int i = 0;
                 ((anArrayList != null) && (i < anArrayList.size()));
                 i++) {
                aDataModelAddInvoices = (DataModelAddInvoices)anArrayList.get(i);
                invoiceDate = aDataModelAddInvoices.getDate(DataModelAddInvoices.INVOICE_DATE);
                if (invoiceDate != null) {
                    // The latest date wins, and invoices with no date are ignored. If no invoice
                    // has a date, COAPLUSTEN is left unchanged.
                    if (lastInvoiceDate == null)
                        lastInvoiceDate = invoiceDate;
                    else if (invoiceDate.getTime() > lastInvoiceDate.getTime())
                        lastInvoiceDate = invoiceDate;
                }
            }

            // The rate card indicator is read from a newly constructed model, not from the
            // supplement's stored data.
            DataModelCreateSupplement aDCS = new DataModelCreateSupplement();


            String RATECARDType = aDCS.getRATE_CARD();


            if (RATECARDType.equals("Y")) {
                if (lastInvoiceDate != null) {
                    GregorianCalendar cal = new GregorianCalendar();
                    cal.setTime(lastInvoiceDate);
                    // Calendar.add rolls into the next month or year as needed. For example, day
                    // 25 of a 30-day month plus 10 gives day 5 of the following month.
                    cal.add(java.util.Calendar.DAY_OF_MONTH, 10);
                    lastInvoiceDate = cal.getTime();
                    aDMH.setCOAPLUSTEN(BusinessRules.getDateFormatter().format(lastInvoiceDate));
                }
            }

            else if (docType == DataModel.STANDINGORDER) {
                if (lastInvoiceDate != null) {
                    GregorianCalendar cal = new GregorianCalendar();
                    cal.setTime(lastInvoiceDate);
                    cal.add(java.util.Calendar.DAY_OF_MONTH, 10);
                    lastInvoiceDate = cal.getTime();
                    aDMH.setCOAPLUSTEN(BusinessRules.getDateFormatter().format(lastInvoiceDate));
                }
            }
        }  // END IF NO IB CHECK

    } // END METHOD

    /**
     * Recomputes the pay start date from the receipt date and interim rent code, then pushes the
     * header date to every unit.
     */
    public void computePAYSTARTDate()
    {

        Integer docType = getDocumentType();
        DataModelHeader aDMH = (DataModelHeader)getDataModel();


        JPanelConfirmation jPanelConfirmation =
            (JPanelConfirmation)getJPanel();



        // The receipt date is taken from the text field as typed, not from the model. The helpers
        // below read the year from characters 0-3 and the month from 5-6, the layout of the empty
        // mask "    /  /  ".
        String GUITextFieldRECEIPT_DATE =
            jPanelConfirmation.getJTextFieldRECEIPT_DATE().getText();
        aDMH.getCOAPLUSTEN();

        String NullDateGUIText = "    /  /  ";

        // skip an empty receipt date and standing order attachments
        if ((!GUITextFieldRECEIPT_DATE.equals(NullDateGUIText)) &&
            (docType != DataModel.STANDINGORDERATTACHMENT)) {


            // no interim rent, F or R: first day of the next month
            if ((aDMH.getINTERIM_RENT().trim().length() == 0) ||
                (aDMH.getINTERIM_RENT().equals("F")) ||
                (aDMH.getINTERIM_RENT().equals("R"))) {
                aDMH.setPAY_START_DTE(setPAY_START_DATENextMonth(GUITextFieldRECEIPT_DATE));
                jPanelConfirmation.getJTextFieldPAY_START_DTE().setText(aDMH.getPAY_START_DTE());
                jPanelConfirmation.getJTextFieldRECEIPT_DATE().setText(GUITextFieldRECEIPT_DATE);
                accdatechanged = false;
                accdatechangedCOAisSelected = false;
            }
            // Q or S: first day of the next quarter
            else if (aDMH.getINTERIM_RENT().equals("Q") ||
                     aDMH.getINTERIM_RENT().equals("S")) {
                aDMH.setPAY_START_DTE(setPAY_START_DATENextQuarterCC(GUITextFieldRECEIPT_DATE));
                jPanelConfirmation.getJTextFieldPAY_START_DTE().setText(aDMH.getPAY_START_DTE());
                jPanelConfirmation.getJTextFieldRECEIPT_DATE().setText(GUITextFieldRECEIPT_DATE);
                accdatechanged = false;
                accdatechangedCOAisSelected = false;
            }

        }

        // The flag is set even when no branch above ran, such as an empty receipt date, a standing
        // order attachment or another interim rent code. So every unit always receives the header
        // pay start date as it stands.
        aDMH.setPAY_START_CHANGED(Boolean.TRUE);
        checkForPayStartDteChanges();

        // Both flags are cleared whether or not a date was recomputed above.
        accdatechanged = false; //reset
        accdatechangedCOAisSelected = false; //reset


    }

    /**
     * Implements the FocusListener interface's focusGained method.
     *
     * @param e The swing event to be processed.
     */
    public void focusGained(FocusEvent e)
    {}

    /**
     * Implements the FocusListener interface's focusLost method.
     *
     * @param e The swing event to be processed.
     */
    public void focusLost(FocusEvent e)
    {

        debug(e.toString());

        // Guards against re-entry. Error dialogs raised during validation fire further focusLost
        // events that would otherwise run this method again.
        if (!isFocusing) {
            isFocusing = true;
            // The panel is validated through a scratch header model, not the controller's model.
            // Results reach the controller's model only when Ok copies the GUI back in.
            DataModelHeader aDMH = new DataModelHeader();
            getJPanel().fromGUI(aDMH);

            // Temporary focus losses, such as switching to another window, do not trigger the
            // installed customer check.
            if ((e.isTemporary() == false) && ((JComponent)e.getSource()).getName().equals("JTextFieldInstalledCustomerNum"))
                aDMH.validateCMRInstalled(this);

            getJPanel().toGUI(aDMH);
            isFocusing = false;
        }
    }

    /**
     * Initialize the model.
     * <p>
     * Extends Controller initializeModel()<br>
     * <br>
     * Sets the team number
     */
    public void initializeModel()
    {
        super.initializeModel();

        // Get fields from the datamodel
        DataModelHeader aDataModelHeader = (DataModelHeader)getDataModel();

        // Set the team number to the value from the properties file
        aDataModelHeader.setTEAM_NUMBER(MainMenu.getPropertiesManager().
                                        getProperty("TEAM_NUMBER"));

        // If we are building a finite document
        // set IBM Marketing Manager info from properties file
        if ((getDocumentType() == DataModel.FINITE) &&
            ((getDocumentMode() == DataModel.CREATE) ||
             (getDocumentMode() == DataModel.FASTPATH))) {
            // Only new or fast-path finite documents are prefilled, so an existing document keeps
            // its stored manager details.
            aDataModelHeader.setIBM_MRKT_MGR_NAME(MainMenu.getPropertiesManager().
                                                  getProperty("IBM_MRKT_MGR_NAME"));
            aDataModelHeader.setIBM_MRKT_MGR_ADDR1(MainMenu.
                                                   getPropertiesManager().
                                                   getProperty(
                    "IBM_MRKT_MGR_ADDR1"));
            aDataModelHeader.setIBM_MRKT_MGR_ADDR2(MainMenu.
                                                   getPropertiesManager().
                                                   getProperty(
                    "IBM_MRKT_MGR_ADDR2"));
            aDataModelHeader.setIBM_MRKT_MGR_TITLE(MainMenu.
                                                   getPropertiesManager().
                                                   getProperty(
                    "IBM_MRKT_MGR_TITLE"));
            aDataModelHeader.setIBM_MRKT_MGR_BO(MainMenu.getPropertiesManager().
                                                getProperty(
                    "IBM_MRKT_MGR_BO"));
        }

        // The COA+10% date is computed before eligibility is checked, as in the Ok path of
        // actionThreadPerformed.
        computeCOAPlusTen();
        checkForCOAPlusTenEligibility();
        checkForPICEligibility();
    }

    /**
     * Initialize parent.
     * <p>
     * Uses the parent's header data as this controller's DataModel
     */
    public void initializeParent(Controller parentController)
    {
        super.initializeParent(parentController);

        // Without a parent there is no supplement header, so this controller keeps whatever model
        // it already had.
        if (parentController == null)
            return;

        // This controller's model is the supplement's HEADERDATA entry, which is why
        // getDataModel() is cast to DataModelHeader throughout.
        setDataModel(
                (DataModel)parentController.getDataModel().get(
                DataModelSupplement.
                HEADERDATA));
    }

    public void initializeView()
    {
        super.initializeView();
        // The install-location and eligibility checks update the header model before toGUI, so the
        // first display already reflects them.
        checkForMultipleInstallLocations();
        checkForCOAPlusTenEligibility();
        initializeQueueNames();
        getJPanel().toGUI(getDataModel());
    }

    // disables the tabbed panes and the COMMIT button
    public void keyTyped()
    {
        ((ControllerSupplement)getParentController(
                "ControllerSupplement")).enableTabbedPanes(false);

        ((JPanelConfirmation)getJPanel()).setCommitEnabled(false);
    }

    // sets the pay start date to January 1st of the following year
    public String setPAY_START_DATENextAnnual(String TEMP_PAY_START_DATE)
    {
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;


        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);
        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);

        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

        if ((NEW_MONTH.equals("01")) || (NEW_MONTH.equals("02")) ||
            (NEW_MONTH.equals("03")) || (NEW_MONTH.equals("04")) ||
            (NEW_MONTH.equals("05")) || (NEW_MONTH.equals("06")) ||
            (NEW_MONTH.equals("07")) || (NEW_MONTH.equals("08")) ||
            (NEW_MONTH.equals("09")) || (NEW_MONTH.equals("10")) ||
            (NEW_MONTH.equals("11")) || (NEW_MONTH.equals("12"))) {
            // Every valid month maps to January, so the year is always incremented. For example,
            // month 07 of year Y gives (Y+1)/01/01.
            NEW_MONTH = "01";
        }
        if (NEW_MONTH.equals("01")) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            // Grouping is switched off because the default number format would otherwise write a
            // four-digit year with a thousands separator, and the result would no longer be a
            // plain YYYY field.
            formatter.setGroupingUsed(false);
            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);
            TEMP_NEW_YEAR++;
            formatter.setMinimumIntegerDigits(4);
            NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
        }

        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/01";


        return NEW_PAY_START_DATE;
    }



    // returns the first day of the month after the given date
    public String setPAY_START_DATENextMonth(String TEMP_PAY_START_DATE)
    {
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;

        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4); // YYYY
        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7); // MM



        // parseInt throws NumberFormatException if the month characters are not digits.
        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH); //int format

        TEMP_NEW_MONTH++; //month plus 1
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumIntegerDigits(2);
        // Two-digit formatting turns 3 into "03" and lets month 12 + 1 become "13", which triggers
        // the year rollover below.
        NEW_MONTH = formatter.format(TEMP_NEW_MONTH); //2 digit format

        if (NEW_MONTH.equals("13")) {
            NEW_MONTH = "01"; //force to JAN of next year
            formatter.setGroupingUsed(false);
            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);
            TEMP_NEW_YEAR++; //year plus 1
            formatter.setMinimumIntegerDigits(4);
            NEW_YEAR = formatter.format(TEMP_NEW_YEAR); // 4 digit format
        }

        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/01";
        return NEW_PAY_START_DATE;
    }

    // returns the first day of the next calendar quarter
    public String setPAY_START_DATENextQuarterCC(String TEMP_PAY_START_DATE)
    {
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;

        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);
        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);
        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

        // Month 05 gives YYYY/07/01, and month 11 gives January 1st of the next year through the
        // rollover below. A month outside 01-12 is passed through unchanged with day 01.
        if ((NEW_MONTH.equals("01")) || (NEW_MONTH.equals("02")) ||
            (NEW_MONTH.equals("03")))
            NEW_MONTH = "04";

        else if ((NEW_MONTH.equals("04")) || (NEW_MONTH.equals("05")) ||
                 (NEW_MONTH.equals("06")))
            NEW_MONTH = "07";

        else if ((NEW_MONTH.equals("07")) || (NEW_MONTH.equals("08")) ||
                 (NEW_MONTH.equals("09")))
            NEW_MONTH = "10";

        else if ((NEW_MONTH.equals("10")) || (NEW_MONTH.equals("11")) ||
                 (NEW_MONTH.equals("12")))
            NEW_MONTH = "01";

        if (NEW_MONTH.equals("01")) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setGroupingUsed(false);
            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);
            TEMP_NEW_YEAR++;
            formatter.setMinimumIntegerDigits(4);
            NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
        }
        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/01";
        return NEW_PAY_START_DATE;
    }

    // returns the first day of the next half year
    public String setPAY_START_DATENextSemiAnnual(String TEMP_PAY_START_DATE)
    {
        String NEW_MONTH = "";
        String NEW_YEAR = "";
        String NEW_PAY_START_DATE = "";
        int TEMP_NEW_MONTH = 0;
        int TEMP_NEW_YEAR = 0;

        NEW_YEAR = TEMP_PAY_START_DATE.substring(0, 4);
        NEW_MONTH = TEMP_PAY_START_DATE.substring(5, 7);
        TEMP_NEW_MONTH = Integer.parseInt(NEW_MONTH);

        // Month 03 gives YYYY/07/01, and month 08 gives January 1st of the next year.
        if ((NEW_MONTH.equals("01")) || (NEW_MONTH.equals("02")) ||
            (NEW_MONTH.equals("03")) || (NEW_MONTH.equals("04")) ||
            (NEW_MONTH.equals("05")) || (NEW_MONTH.equals("06"))) {
            NEW_MONTH = "07";
        } else if ((NEW_MONTH.equals("07")) || (NEW_MONTH.equals("08")) ||
                   (NEW_MONTH.equals("09")) || (NEW_MONTH.equals("10")) ||
                   (NEW_MONTH.equals("11")) || (NEW_MONTH.equals("12"))) {
            NEW_MONTH = "01";
        }

        if (NEW_MONTH.equals("01")) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setGroupingUsed(false);
            TEMP_NEW_YEAR = Integer.parseInt(NEW_YEAR);
            TEMP_NEW_YEAR++;
            formatter.setMinimumIntegerDigits(4);
            NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
        }

        NEW_PAY_START_DATE = NEW_YEAR + "/" + NEW_MONTH + "/01";
        return NEW_PAY_START_DATE;
    }

}
