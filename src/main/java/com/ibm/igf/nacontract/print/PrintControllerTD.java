/*
 * Builds a printable PDF for a contract supplement from the supplement data model held by the base
 * controller. loadData must run first: it binds the controller and supplement, sets the language
 * and sorts the units. createDocument then writes the data to a temporary XML file, renders it to
 * PDF with a language-specific XSL template and opens the result. writeHeaderXML produces that
 * XML. It first merges equal units, then writes header fields, units grouped into transaction-type
 * and term sections with running subtotals, grand totals, price totals and the payment-step
 * schedule. The totals arrays are shared by these writers and indexed by the LIST to DOWNPAY
 * constants.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddSteps;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitParts;
import com.ibm.igf.nacontract.model.DataModelCMRData;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class PrintControllerTD extends PrintController {

    /**
     * Indexes into the totals arrays: grandTotals has five slots and uses all five, while the term
     * and transaction-type arrays have four and never use DOWNPAY. LIST and NET also select the
     * column that getStepRent returns.
     */
    public static final int LIST = 0;
    public static final int NET = 1;
    public static final int RENT = 2;
    public static final int QUANTITY = 3;
    public static final int DOWNPAY = 4;

    /**
     * Returns the opened PDF, or null after reporting "Print error" through the controller when
     * any step throws. The template is read from a path relative to the working directory, one
     * file per language code.
     */
    public File createDocument() {
        try {
            File foFile = null;
            String langCode = getLangCode();
            foFile = new File("FOP/TD_" + langCode + "_TEMPLATE.xsl");

            // Both temporary names start with the document number; File.createTempFile rejects a
            // prefix shorter than three characters, and the catch below reports that as a print
            // error.
            File xmlFile = File.createTempFile(getDocumentNumber(), ".xml");
            File pdfFile = File.createTempFile(getDocumentNumber(), ".pdf");

            // The XML must be complete before conversion, and the PDF is launched before it is
            // returned to the caller.
            createDataXML(xmlFile);
            convertXML2PDF(xmlFile, foFile, pdfFile);
            launchPDF(pdfFile);
            
            return pdfFile;            
        } catch (Exception e) {
            aController.error("Print error: " + e.toString());
            return null;
        }   
    }        
           
    /**
     * Writes a HASPARTS flag ahead of the PARTS element, then one PART per assigned part. The
     * unit's PART_LIST must be non-null, since its size is read before any check.
     */
    public void writePartsXML(OutputStream os, DataModelAddUnits aDMAU) throws IOException {
        ArrayList assignUnitData = null;
        StringBuffer featureText = new StringBuffer();
        DataModelAssignUnitParts aDMAUP = null;

        assignUnitData = (ArrayList)aDMAU.get(DataModelAddUnits.PART_LIST);

        append(os, "HASPARTS", (assignUnitData.size() > 0) ? "yes" : "no");

        append(os, "<PARTS>");
        for (int j=0;j<assignUnitData.size();j++) {
            aDMAUP = (DataModelAssignUnitParts)assignUnitData.get(j);
            // The buffer is reused for every part, so it is cleared first; otherwise each PART
            // would repeat all earlier parts.
            featureText.setLength(0);
            featureText.append(aDMAUP.getQTY());
            featureText.append(" ");
            featureText.append(aDMAUP.getFEAT_OR_RPQ());
            featureText.append(" ");
            // Each line is "quantity feature description" ending in a newline, for example "2 ABCD
            // Memory\n". The French description is used when isFrench is true. The line is then
            // wrapped at 40 columns.
            if (isFrench()) {
                featureText.append(aDMAUP.getDESCRIPTION_FR());
            } else {
                featureText.append(aDMAUP.getDESCRIPTION());
            }
            featureText.append("\n");
            String tempFeature = lineWrap(featureText.toString(),40);
            append(os, "PART", tempFeature);
        }
        append(os, "</PARTS>");
    }

    /**
     * Emits one STEP element per schedule entry. Only AMOUNT goes through currency formatting;
     * start, end and count are written as stored.
     */
    public void writeStepXML(OutputStream os, PaymentSchedule paySchedule) throws IOException {
        append(os, "<STEP>");
        append(os, "FROM", paySchedule.start);
        append(os, "TO", paySchedule.end);                        
        append(os, "AMOUNT", DataModel.formatCurrencyPrinting(paySchedule.amount));
        append(os, "NUM", paySchedule.num);
        append(os, "</STEP>");                    
    }

    /**
     * With no step list, or an empty one, returns "-". Otherwise it builds one line per step,
     * joined by newlines with no trailing newline. NET returns the rate column; LIST or any other
     * value returns the rent column.
     */
    public String getStepRent(DataModelAddUnits aDMAU, int value) {
        DataModelHeader aDMH = (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
        ArrayList stepList = (ArrayList)aDMAU.get(DataModelAddUnits.STEP_LIST);                
        if (stepList == null || stepList.size() == 0) {
            return "-";
        } else {
            StringBuffer rents = new StringBuffer();
            StringBuffer rates = new StringBuffer();                    
            DataModelAddSteps aDMAS = null;
            for (int i=0;i<stepList.size();i++) { 
                aDMAS = (DataModelAddSteps)stepList.get(i);
                // Language "E" puts the dollar sign before each amount and "F" puts it after. Any
                // other preference prints no sign.
                if (aDMH.getLANG_PREF().equals("E")) {
                    rents.append("$");
                    rates.append("$");
                }
                // A step's rent is scaled by the unit's QUANTITY, but its rate is not. For steps
                // with rent 100 and 150 on a unit of quantity 3 in English, the rents are "$" plus
                // 300, a newline, then "$" plus 450, each formatted by formatCurrencyPrinting.
                rents.append(DataModel.formatCurrencyPrinting(aDMAS.getDouble(DataModelAddSteps.RENT) * aDMAU.getInt(DataModelAddUnits.QUANTITY)));
                rates.append(DataModel.formatCurrencyPrinting(aDMAS.getRATE()));
                if (aDMH.getLANG_PREF().equals("F")) {
                    rents.append("$");
                    rates.append("$");
                }
                
                if (i+1<stepList.size()) {
                    rents.append("\n");
                    rates.append("\n");
                }
            }
            if (value==PrintControllerTD.NET) {
                return rates.toString();
            } else {
                return rents.toString();
            }
        }        
    }
    
    /**
     * Writes one UNIT element; the type, model and description are joined with spaces and wrapped
     * at 30 columns. Parts are nested last, just before the element closes.
     */
    public void writeUnitXML(OutputStream os, DataModelAddUnits aDMAU) throws IOException {   
        DataModelHeader aDMH = (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);               

        append(os, "<UNIT>");
        
        append(os, "TRANS_TYPE", aDMAU.getTRANS_TYPE());
        append(os, "TRANS_CODE", aDMAU.getTRANS_CODE());
        append(os, "TYPE", aDMAU.getTYPE());
        append(os, "MODEL", aDMAU.getMODEL());
        String tempDesc = aDMAU.getTYPE()+ " " + aDMAU.getMODEL() + " " + aDMAU.getDESCRIPTION();
        tempDesc = lineWrap(tempDesc,30);                    
        append(os, "TYPE_MODEL_DESCRIPTION", tempDesc);
        append(os, "QUANTITY", aDMAU.getQUANTITY());
        append(os, "PREST_PCT", aDMAU.getPREST_PCT());            
        append(os, "NET_PRICE", DataModel.formatCurrencyPrinting(aDMAU.getNET_PRICE()));
        append(os, "LIST_PRICE", DataModel.formatCurrencyPrinting(aDMAU.getLIST_PRICE()));                
        append(os, "EQUIP_SOURCE", aDMAU.getEQUIP_SOURCE());
                
        // Rent and rate columns require special handling to print steps
        if (aDMH.getSUPPR_RENT_SUBTOT().equals("N")) {
            if (aDMAU.getRATE().equals("Steps")) {
                append(os, "RENT", getStepRent(aDMAU, PrintControllerTD.LIST));
            } else {
                append(os, "RENT", DataModel.formatCurrencyPrinting(aDMAU.getRENT()));
            }
        }
        if (aDMH.getSUPPR_RATE_SUBTOT().equals("N")) {
            if (aDMAU.getRATE().equals("Steps")) {
                append(os, "RATE", getStepRent(aDMAU, PrintControllerTD.NET));
            } else {
                append(os, "RATE", DataModel.formatRatePrinting(aDMAU.getRATE()));
            }
        }           
        writePartsXML(os, aDMAU);
        append(os, "</UNIT>");                    
    } 
    
    /**
     * Writes the term subtotals and closes the TERM element that writeHeaderXML opened. Quantity
     * also goes through currency formatting. Because TERM nests inside TRANSTYPE, this must run
     * before closeTransTypeSection.
     */
    public void closeTermSection(OutputStream os, double[] termTotals) throws IOException {
        append(os, "TERM_TOTAL_LIST", DataModel.formatCurrencyPrinting(termTotals[PrintControllerTD.LIST]));
        append(os, "TERM_TOTAL_NET", DataModel.formatCurrencyPrinting(termTotals[PrintControllerTD.NET]));    
        append(os, "TERM_TOTAL_RENT", DataModel.formatCurrencyPrinting(termTotals[PrintControllerTD.RENT]));
        append(os, "TERM_TOTAL_QUANTITY", DataModel.formatCurrencyPrinting(termTotals[PrintControllerTD.QUANTITY]));
        append(os, "</TERM>");
    }       
    
    /**
     * Writes the transaction-type subtotals and closes TRANSTYPE, which must already have had its
     * inner TERM closed.
     */
    public void closeTransTypeSection(OutputStream os, double[] transTypeTotals) throws IOException {
        append(os, "TRANS_TOTAL_LIST", DataModel.formatCurrencyPrinting(transTypeTotals[PrintControllerTD.LIST]));
        append(os, "TRANS_TOTAL_NET", DataModel.formatCurrencyPrinting(transTypeTotals[PrintControllerTD.NET]));    
        append(os, "TRANS_TOTAL_RENT", DataModel.formatCurrencyPrinting(transTypeTotals[PrintControllerTD.RENT]));
        append(os, "TRANS_TOTAL_QUANTITY", DataModel.formatCurrencyPrinting(transTypeTotals[PrintControllerTD.QUANTITY]));
        append(os, "</TRANSTYPE>");            
    }
           
    /**
     * Writes the grand totals, the only place the down payment total appears. It closes no element
     * and stays inside SUPPLEMENT.
     */
    public void closeGrandTotalsSection(OutputStream os, double[] grandTotals) throws IOException {
        append(os, "TOTAL_LIST", DataModel.formatCurrencyPrinting(grandTotals[PrintControllerTD.LIST]));
        append(os, "TOTAL_NET", DataModel.formatCurrencyPrinting(grandTotals[PrintControllerTD.NET]));    
        append(os, "TOTAL_RENT", DataModel.formatCurrencyPrinting(grandTotals[PrintControllerTD.RENT]));
        append(os, "TOTAL_QUANTITY", DataModel.formatCurrencyPrinting(grandTotals[PrintControllerTD.QUANTITY]));
        append(os, "TOTAL_DOWNPAY", DataModel.formatCurrencyPrinting(grandTotals[PrintControllerTD.DOWNPAY]));
    }        
    
    /**
     * Sorts the supplement's own unit list in place with sort key 5, then merges runs of units
     * that compare equal. The first unit of each run is kept, its QUANTITY is set to the run
     * length, and its LIST_PRICE, NET_PRICE and RENT are multiplied by that length. For example,
     * three equal units at list 1000 become one unit with quantity 3 and list 3000. The kept
     * units are copies, so the supplement's own unit objects are not changed.
     */
    public ArrayList consolidateUnits() {
        DataModelSupplement aDMS = getDataModelSupplement();
        ArrayList fullUnitData = (ArrayList)aDMS.get(DataModelSupplement.UNITDATA);        
        ArrayList unitData = new ArrayList();
        // The sort key is set on the class rather than on an instance, and it replaces the key
        // loadData chose before this sort.
        DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORPRINT);
        // Sorting puts equal units next to each other, so a single pass can find the runs. An
        // empty list leaves previousDMUnit null and returns an empty list.
        Collections.sort(fullUnitData);  
        DataModelAddUnits aDMUnit = null;
        DataModelAddUnits previousDMUnit = null;
        // Counts the units in the current run, starting at 1 for the run's first unit.
        int quantity = 1;
        double listQuantity = 0;
        double totRent = 0;
        for (int i=0;i<fullUnitData.size();i++) {
            aDMUnit = (DataModelAddUnits)fullUnitData.get(i);
            if (previousDMUnit == null) {
                previousDMUnit = (DataModelAddUnits)aDMUnit.newcopy();
            } else {
                // Each unit is compared with the copy of its run's first unit. That copy still
                // holds unscaled prices, because scaling happens only when the run closes.
                if (aDMUnit.compareTo(previousDMUnit)==0) {
                    quantity++;                    
                } else {
                    // The run has ended, so the copy is scaled by its length: a run of two with
                    // rent 50 keeps rent 100. Then a new run starts from the current unit.
                    previousDMUnit.set(DataModelAddUnits.QUANTITY, Integer.toString(quantity));
                    listQuantity = quantity * previousDMUnit.getDouble(DataModelAddUnits.LIST_PRICE);
                    previousDMUnit.set(DataModelAddUnits.LIST_PRICE, DataModel.formatCurrency(listQuantity));
                    listQuantity = quantity * previousDMUnit.getDouble(DataModelAddUnits.NET_PRICE);
                    previousDMUnit.set(DataModelAddUnits.NET_PRICE, DataModel.formatCurrency(listQuantity));
                    totRent = quantity * previousDMUnit.getDouble(DataModelAddUnits.RENT);
                    previousDMUnit.set(DataModelAddUnits.RENT, DataModel.formatCurrency(totRent));
                    unitData.add(previousDMUnit);
                    quantity = 1;                    
                    previousDMUnit = (DataModelAddUnits)aDMUnit.newcopy();
                }
            }
        }
        // The last run has no following unit to close it, so it is flushed here; the copy is null
        // only for an empty list.
        if (previousDMUnit != null) {
            previousDMUnit.set(DataModelAddUnits.QUANTITY, Integer.toString(quantity));
            listQuantity = quantity * previousDMUnit.getDouble(DataModelAddUnits.LIST_PRICE);
            previousDMUnit.set(DataModelAddUnits.LIST_PRICE, DataModel.formatCurrency(listQuantity));
            listQuantity = quantity * previousDMUnit.getDouble(DataModelAddUnits.NET_PRICE);
            previousDMUnit.set(DataModelAddUnits.NET_PRICE, DataModel.formatCurrency(listQuantity));
            totRent = quantity * previousDMUnit.getDouble(DataModelAddUnits.RENT);
            previousDMUnit.set(DataModelAddUnits.RENT, DataModel.formatCurrency(totRent));
            unitData.add(previousDMUnit);
        }        
        return unitData;
    }
    
    /**
     * The units of consolidateUnits carry the rent of their whole run already, so the schedule
     * adds it once: a copy of quantity 1 goes to the schedule.
     */
    public void addPaymentInfo(ArrayList stepData, DataModelAddUnits aDMUnits) {
        // The copy lets the consolidated unit keep its run-length quantity for printing while the
        // schedule sees quantity 1.
        DataModelAddUnits aDMUnit = (DataModelAddUnits) aDMUnits.newcopy();
        aDMUnit.set(DataModelAddUnits.QUANTITY, "1");
        super.addPaymentInfo(stepData, aDMUnit);
    }
    
    /**
     * The aDMS argument is used only to look up the installed CMR; every other value comes from
     * getDataModelSupplement(). Units are consolidated before anything is written, so the
     * sections, totals and step schedule all see the merged units.
     */
    public void writeHeaderXML(OutputStream os, DataModelSupplement aDMS) throws TransformerConfigurationException, IOException, TransformerException {        
                
        DataModelHeader aDMH = (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
        SVGBarcode128 barcode = new SVGBarcode128(getDataModelSupplement().getDOCUMENT_NUMBER());
        DataModelCMRData aCMRData = getInstalledCMR(aDMS);
        
        String tempName = null;

        ArrayList fullUnitData = consolidateUnits();
        ArrayList stepData = consolidateSteps(fullUnitData);        
                        
        int contractTerm = 0;
        int contractTermExt = 0;

        append(os, "<SUPPLEMENT>");        
        
        // The barcode's markup is inserted as-is between BARCODE tags instead of going through the
        // key and value form of append.
        append(os, "<BARCODE>" + barcode.getXML() + "</BARCODE>");
        append(os, "DOC_NUM", getDataModelSupplement().getDOCUMENT_NUMBER());
        append(os, "REVISED", aDMH.getREVISED());
        append(os, "ORIG_DOC_NUM", aDMH.getORIG_DOC_NUMBER());
        append(os, "SO_MASTER_NUM", aDMH.getSO_MASTER_NUMBER());
        append(os, "ATTACHMENT", aDMH.getDOCUMENT_NUMBER());        
        
        append(os, "CUSTOMER_NAME1", aDMH.getCUSTOMER_LEG_NAME());
        append(os, "CUSTOMER_NAME2", aDMH.getCUSTOMER_LEG_NAME_2());
        append(os, "CUSTOMER_NAME3", aDMH.getCUSTOMER_LEG_NAME_3());
        
        tempName = aDMH.getCUSTOMER_LEG_NAME();
        tempName = lineWrap(tempName,22);                    
        append(os, "CUSTOMER_LEG1_WRAP", tempName);
        append(os, "CMR_ADDR_1", aDMH.getCMR_ADDR_1());
        append(os, "CMR_ADDR_2", aDMH.getCMR_ADDR_2());            
        append(os, "CMR_ADDR_3", aDMH.getCMR_ADDR_3());                
        
        append(os, "FROM", aDMH.getFROM_DATE());                
        append(os, "TO", aDMH.getQUOTE_VALIDITY_DATE());                
        append(os, "TIMING", aDMH.getADVANCE_ARREARS());                        
        append(os, "PAY_METHOD", aDMH.getPAY_METHOD());                        
        append(os, "ADDEND1", aDMH.getADDENDUM_1());
        append(os, "ADDEND2", aDMH.getADDENDUM_2());
        append(os, "ADDEND3", aDMH.getADDENDUM_3());
        append(os, "AMEND", aDMH.getAMENDMENT_NUMBER());            
        append(os, "QUOTE", aDMH.getQUOTE_NUMBER());                        
        append(os, "QVD", aDMH.getQUOTE_VALIDITY_DATE());                        
        // DATE is the day of printing, formatted with the business-rules date formatter, not a
        // stored header date.
        append(os, "DATE", BusinessRules.getDateFormatter().format(new Date()));                        
        append(os, "PAY_METHOD", aDMH.getPAY_METHOD());                        
        append(os, "PAY_PER", aDMH.getINTERIM_RENT());                        
        append(os, "FREQUENCY", aDMH.getFREQUENCY());                        
        // SUPP_NUM joins the agreement number and the supplement number with a hyphen.
        append(os, "SUPP_NUM", aDMH.getICA_OR_MLA_NUMBER() + "-" + aDMH.getSUPP_NUM());            
        append(os, "SOA_NUM", aDMH.getSO_ATTACH_NUMBER());    
        append(os, "CUSTOMER_PO_NUM", aDMH.getCUSTOMER_PO_NUMBER());    
        append(os, "CUSTOMER_PO_NUM", aDMH.getCUSTOMER_PO_NUMBER());                
        append(os, "MARKT_ADDR1", aDMH.getIBM_MRKT_MGR_ADDR1());            
        append(os, "MARKT_ADDR2", aDMH.getIBM_MRKT_MGR_ADDR2());            
        append(os, "MARKT_NAME", aDMH.getIBM_MRKT_MGR_NAME());            
        append(os, "MARKT_TITLE", aDMH.getIBM_MRKT_MGR_TITLE());            
        append(os, "CUST_NAME", aCMRData.getCUST_NAME());            
        append(os, "CUST_NUM", aCMRData.getCUSTOMER_NUMBER());            
        append(os, "INST_ADDR_1", aCMRData.getINST_ADDR_1());
        append(os, "INST_ADDR_2", aCMRData.getINST_ADDR_2());
        append(os, "INST_ADDR_3", aCMRData.getINST_ADDR_3());       
        
        append(os, "SUPPR_LIST_TOT", aDMH.getSUPPR_LIST_TOT());  
        append(os, "SUPPR_NET_TOT", aDMH.getSUPPR_NET_TOT());  
        append(os, "SUPPR_LIST_SUBTOT", aDMH.getSUPPR_LIST_SUBTOT());        
        append(os, "SUPPR_NET_SUBTOT", aDMH.getSUPPR_NET_SUBTOT());
        append(os, "SUPPR_RENT_SUBTOT", aDMH.getSUPPR_RENT_SUBTOT());
        append(os, "SUPPR_RATE_SUBTOT", aDMH.getSUPPR_RATE_SUBTOT());
        append(os, "INTERIM_RENT", aDMH.getINTERIM_RENT());        
        
         // DOC_TYPE is written only for finite and standing-order documents; for any other type
         // the element is left out.
         if (getDataModelSupplement().getDocumentType(getController()).equals(DataModelSupplement.FINITE)) {
             append(os, "DOC_TYPE", "FT");
         } 
         if (getDataModelSupplement().getDocumentType(getController()).equals(DataModelSupplement.STANDINGORDER)) {
             append(os, "DOC_TYPE", "ST");
         }                 
         
         // Flag "O" prints the master agreement number in ICA_OR_MLA_NUMBER; every other flag
         // prints the stored ICA or MLA number.
         if (aDMH.getICA_OR_MLA_FLAG().equals("O")) {
             append(os, "ICA_OR_MLA_NUMBER", aDMH.getMASTER_AGREEMENT_NUMBER());             
         } else {
             append(os, "ICA_OR_MLA_NUMBER", aDMH.getICA_OR_MLA_NUMBER());
         }
         
         // The label depends on the flag and the language: "I" gives "CPSI" in French and "ICA"
         // otherwise, "M" gives "MLA", and "O" gives "autre" or "Other". Any other flag writes no
         // label.
         if (aDMH.getICA_OR_MLA_FLAG().equals("I")) {
             if (aDMH.getLANG_PREF().equals("F")) {
                 append(os, "ICA_OR_MLA", "CPSI");
             } else {
                 append(os, "ICA_OR_MLA", "ICA");
             }
         }
         if (aDMH.getICA_OR_MLA_FLAG().equals("M")) {
             append(os, "ICA_OR_MLA", "MLA");             
         }
         if (aDMH.getICA_OR_MLA_FLAG().equals("O")) {
             if (aDMH.getLANG_PREF().equals("F")) {
                 append(os, "ICA_OR_MLA", "autre");
             } else {
                 append(os, "ICA_OR_MLA", "Other");
             }
         }
        
        if (aDMH.isSupersede()) {
             append(os, "SUPERSEDE", "Y");
         } else {
             append(os, "SUPERSEDE", "N");
         }
         
        // Only an exact "Y" prints Y; blank or any other value prints N.
        if (aDMH.getINTERIM_RENT().equals("Y")) {
             append(os, "INT_RENT", "Y");
        } else {
             append(os, "INT_RENT", "N");
        }
        
        // Term, dates and payment-period count come from the first unit in the print sort order.
        // They are omitted when there are no units.
        if (fullUnitData != null && fullUnitData.size()>0) {
            DataModelAddUnits aDMAU = (DataModelAddUnits)fullUnitData.get(0);
            append(os, "TERM", aDMAU.getInt(DataModelAddUnits.TERM));
            append(os, "PAY_START_DATE", aDMAU.getPAY_START_DATE());
            append(os, "PLAN_INSTL_DTE", aDMAU.getPLAN_INSTL_DTE());  
            append(os, "TOTAL_PAYMENT_PERIODS", getTotalPaymentPeriods(aDMAU.getInt(DataModelAddUnits.TERM),aDMH.getFREQUENCY()));
            // For an extended lease, the characters after the first in FIN_TYPE give the extension
            // length, and the contract term is TERM minus that length. For TERM 48 and FIN_TYPE
            // "E12", the extension is 12 and the contract term is 36. A FIN_TYPE of length 1 or
            // longer than 4 leaves both values at 0.
            if (aDMAU.getFIN_TYPE().substring(0, 1).equals("E")) {      //Extended Lease
                append(os, "EXTENDED_LEASE", "E");
                // A blank term is set to "0" so it can be parsed. This changes only the
                // consolidated copy, not the supplement's own unit.
                if (aDMAU.getTERM().trim().length() == 0) {
                    aDMAU.setTERM("0");
                }              
                if (aDMAU.getFIN_TYPE().trim().length()==2) {
                    contractTerm = Integer.parseInt(aDMAU.getTERM()) - Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,2));
                    contractTermExt = Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,2));
                } else if (aDMAU.getFIN_TYPE().trim().length()==3) {
                    contractTerm = Integer.parseInt(aDMAU.getTERM()) - Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,3));
                    contractTermExt = Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,3));                    
                } else if (aDMAU.getFIN_TYPE().trim().length()==4){
                    contractTerm = Integer.parseInt(aDMAU.getTERM()) - Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,4));
                    contractTermExt = Integer.parseInt(aDMAU.getFIN_TYPE().substring(1,4));
                }
                append(os, "CONTRACT_TERM", contractTerm);
                append(os, "CONTRACT_TERM_EXT", contractTermExt);            
            } else {
                append(os, "EXTENDED_LEASE", " ");
                append(os, "CONTRACT_TERM", "");                     
                append(os, "CONTRACT_TERM_EXT", "");                                     
            }                                    
        }
                
        // Becomes true as soon as any unit is priced by steps; it drives the HASSTEPS flag written
        // after the totals.
        boolean hasStepsOrMultiTerm = false;        
        DataModelAddUnits aDM = null;
        
        // Check if steps or multiple terms are here
        for (int i=0;i<fullUnitData.size();i++) {
            String lastTerm = null;
            aDM = (DataModelAddUnits)fullUnitData.get(i);

            if (aDM.getRATE().equals("Steps")) {
                hasStepsOrMultiTerm = true;
                break;
            } else {                    
                if (lastTerm != null && !lastTerm.equals(aDM.getTERM())) {
                }
            }
            lastTerm = aDM.getTERM();
        }            
        
        //Create units-subtotals xml
        DataModelAddUnits previousaDMAU = null;
        DataModelAddUnits aDMAU = null;
        boolean firstRow = true;
        boolean transTypeBreak = true;
        boolean afterTransTypeBreak = false;
        boolean termBreak = true;
        boolean afterTermBreak = false;
        double[] grandTotals = new double[5]; 
        double[] transTypeTotals = new double[4];
        double[] termTotals = new double[4];
        
        for (int n=0;n<5;n++) grandTotals[n] = 0; 
        
        for (int i=0;i<fullUnitData.size();i++) { 
            aDMAU = (DataModelAddUnits)fullUnitData.get(i);                                         
            
            if (!firstRow) {  // Don't trigger if this is the first row                                
                // A change of original transaction type also forces a term break, because TERM is
                // nested inside TRANSTYPE. Grouping uses getOrigTransType, while the section
                // prints getTRANS_TYPE.
                if (!(previousaDMAU.getOrigTransType().equals(aDMAU.getOrigTransType()))){
                    transTypeBreak = true;
                    afterTransTypeBreak = true;
                    termBreak = true;
                    afterTermBreak = true;
                }

                if (!previousaDMAU.getTERM().equals(aDMAU.getTERM())) {
                    termBreak = true;
                    afterTermBreak = true;
                }
            }

            // Closing the term before the transaction type keeps the nesting valid. For units
            // (X,36), (X,36), (X,60), (Y,60), the third row closes and reopens TERM. The fourth
            // closes TERM and then TRANSTYPE, and opens TRANSTYPE Y with TERM 60.
            if (afterTermBreak) {
                if (!firstRow) {
                    closeTermSection(os, termTotals);
                    afterTermBreak = false;
                }
            }
            
            if (afterTransTypeBreak) {
                if (!firstRow) {
                    closeTransTypeSection(os, transTypeTotals);
                    afterTransTypeBreak = false;
                }
            }

            // Subtotals are reset only when a new section opens, so they keep adding across the
            // rows of one section.
            if (transTypeBreak==true) {
                for (int n=0;n<4;n++) transTypeTotals[n] = 0; 
                
                append(os, "<TRANSTYPE>");
                append(os, "TRANS_TYPE", aDMAU.getTRANS_TYPE());
                transTypeBreak = false;
            }
            
            if (termBreak==true) {
                for (int n=0;n<4;n++) termTotals[n] = 0; 
                
                append(os, "<TERM>");
                append(os, "TERM", aDMAU.getTERM());
                termBreak = false;               
            }                  
                                   
            writeUnitXML(os, aDMAU);

            // Consolidated units already carry their run's combined list, net and rent, so each
            // row is added once. DOWN_PAY_AMT was not scaled by consolidation.
            grandTotals[PrintControllerTD.LIST] += aDMAU.getDouble(DataModelAddUnits.LIST_PRICE);
            grandTotals[PrintControllerTD.NET] += aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
            grandTotals[PrintControllerTD.RENT] += aDMAU.getDouble(DataModelAddUnits.RENT);
            grandTotals[PrintControllerTD.DOWNPAY] += aDMAU.getDouble(DataModelAddUnits.DOWN_PAY_AMT);
            grandTotals[PrintControllerTD.QUANTITY] += (double)aDMAU.getInt(DataModelAddUnits.QUANTITY);
            
            transTypeTotals[PrintControllerTD.LIST] += aDMAU.getDouble(DataModelAddUnits.LIST_PRICE);
            transTypeTotals[PrintControllerTD.NET] += aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
            transTypeTotals[PrintControllerTD.RENT] += aDMAU.getDouble(DataModelAddUnits.RENT);
            transTypeTotals[PrintControllerTD.QUANTITY] += (double)aDMAU.getInt(DataModelAddUnits.QUANTITY);
            
            termTotals[PrintControllerTD.LIST] += aDMAU.getDouble(DataModelAddUnits.LIST_PRICE);
            termTotals[PrintControllerTD.NET] += aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
            termTotals[PrintControllerTD.RENT] += aDMAU.getDouble(DataModelAddUnits.RENT);
            termTotals[PrintControllerTD.QUANTITY] += (double)aDMAU.getInt(DataModelAddUnits.QUANTITY);
            
            previousaDMAU = aDMAU;
            firstRow = false;

        }

        // We may need to close off a couple of sections here
        if (!firstRow) {
            closeTermSection(os, termTotals);
            closeTransTypeSection(os, transTypeTotals);
        }
        closeGrandTotalsSection(os, grandTotals);
       
        // The units consolidated above: consolidating again would multiply the kept units' prices twice.
        ArrayList unitData = fullUnitData;
        
        //totals for list price and net price
        DataModelAddUnits aDMUnits = null;
        double unitsListPrice = 0;
        double unitsNetPrice = 0;
        double uLPSum = 0;
        double uNPSum = 0;
        // List and net prices are summed again from the string fields for the separate
        // TOT_LIST_PRICE and TOT_NET_PRICE elements.
        for (int i=0;i<unitData.size();i++) {
              aDMUnits = (DataModelAddUnits)unitData.get(i);
              unitsListPrice = DataModel.getDouble(aDMUnits.getLIST_PRICE());
              uLPSum = uLPSum + unitsListPrice;
              unitsNetPrice =  DataModel.getDouble(aDMUnits.getNET_PRICE());
              uNPSum = uNPSum + unitsNetPrice;
           }     
        append(os, "TOT_LIST_PRICE", DataModel.formatCurrencyPrinting(uLPSum));
        append(os, "TOT_NET_PRICE", DataModel.formatCurrencyPrinting(uNPSum));
        append(os, "HASSTEPS", hasStepsOrMultiTerm ? "yes" : "no");   
        
        append(os, "<STEPS>");
        int totalPayments = 0;
        PaymentSchedule aSchedule = null;
                
        // Null schedule entries are skipped. TOTAL_STEP_PAYMENTS is the sum of num over the steps
        // written.
        for (int i=0;i<stepData.size();i++) { 
            aSchedule = (PaymentSchedule)stepData.get(i);                        
            if (stepData.get(i) != null) {
                writeStepXML(os, aSchedule);
                totalPayments = totalPayments + aSchedule.num;
            }                    
        }
       
        append(os, "TOTAL_STEP_PAYMENTS", totalPayments);
        append(os, "</STEPS>");
        append(os, "</SUPPLEMENT>");          
    }    
    
    /**
     * The stream is closed in finally even when writing fails. Errors are reported through error
     * rather than thrown, so createDocument still goes on to convert whatever was written.
     */
    public void createDataXML(File xmlFile) {
        try {
            OutputStream out = new BufferedOutputStream(new FileOutputStream(xmlFile));                    
            try {
                writeHeaderXML(out, aDMS);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) { 
            error("Error creating data file", e);
        }
    }
    
    /**
     * Must run before createDocument, which relies on the controller, supplement and document
     * number set here. A null controller switches to test mode. A language preference of "F"
     * selects French, and any other value selects English.
     */
    public void loadData(Controller aController) {
        if (aController == null) {
            // Test mode
            loadTestData();
        } else {
            setController(aController);
            setDataModelSupplement((DataModelSupplement)aController.getDataModel());
            setDocumentNumber(getDataModelSupplement().getDOCUMENT_NUMBER());
            DataModelHeader aDMH = (DataModelHeader)getDataModelSupplement().get(DataModelSupplement.HEADERDATA);
            if (aDMH.getLANG_PREF().equals("F")) {
                setLangPref(FRENCH);
            } else {
                setLangPref(ENGLISH);
            }

            ArrayList unitData = (ArrayList)getDataModelSupplement().get(DataModelSupplement.UNITDATA);            
            DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);             
            // Sorts the supplement's unit list in place; consolidateUnits re-sorts the same list
            // with the print key later.
            Collections.sort(unitData);    
        }
    }
    
    /**
     * Test mode builds the main menu and properties, selects database region 0, and uses the
     * create-supplement controller in print mode for a standing order with a fixed document
     * number. If the input validates, it creates supplements until doRepeat returns false and then
     * exits the JVM; otherwise it returns without exiting.
     */
    public void loadTestData() {            
        new MainMenu();
        MainMenu.initializeProperties();   
        DB2Model.setDB2Region(0);
        ControllerCreateSupplement aCCS = MainMenu.getMainMenu().getControllerCreateSupplement();
        DataModelCreateSupplement aDataModel = (DataModelCreateSupplement)aCCS.getDataModel();
        setController(aCCS);
        aCCS.loadMiscData();
        aDataModel.set(DataModelCreateSupplement.DOCUMENT_MODE, DataModelCreateSupplement.PRINT);
        aDataModel.set(DataModelCreateSupplement.DOCUMENT_TYPE, DataModelCreateSupplement.STANDINGORDER);        
        aDataModel.set(DataModelCreateSupplement.DOCUMENT_NUMBER, "0056775FT");
                
        if (aDataModel.validateInput(aCCS)) {
            do {
                aCCS.createSupplement();
            } while (doRepeat());
            
            System.exit(0);
        }
    }

    /**
     * Runs the test mode by passing a null controller to loadData.
     */
    public static void main(String[] args) {
        PrintControllerTD print = new PrintControllerTD();
        print.loadData(null);    
    }
    
}
