/*
 * Drives the supplement workflow for one contract document: it routes action events from child
 * controllers, commits the supplement, renders it to PDF and can file the PDFs with imaging. A
 * "Commit" event stores the data model through DB2ModelProcessDocument and then shows the
 * confirmation frame. An "Ok" from that frame, or a "Print", calls printSupplement.
 * printSupplement switches the shared document type while it builds secondary PDFs, then restores
 * the type and header number. After that it can FTP the files and insert scan rows, and it finally
 * hands off to the pre-invoice COA flow run through the parent ControllerCreateSupplement.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.nacontract.gui.JFrameConfirmSupp;
import com.ibm.igf.nacontract.gui.JFrameCreateTabChangeListener;
import com.ibm.igf.nacontract.gui.JPanelCreateSupplement;
import com.ibm.igf.nacontract.gui.JPanelHeader;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.BusinessRules;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DB2ModelProcessDocument;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelConfirmSupp;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelScanData;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.print.PrintController;
import com.ibm.igf.nacontract.print.PrintControllerSOA;
import com.ibm.igf.nacontract.print.PrintControllerSOAMfgList;
import com.ibm.igf.nacontract.print.PrintControllerTD;
import com.ibm.igf.nacontract.print.PrintControllerVP;
import com.ibm.igf.nacontract.print.PrintControllerVPCOA;
import com.ibm.igf.net.FTPClient;

import java.awt.event.ActionEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.ProgressMonitor;

public class ControllerSupplement extends Controller {
    JFrameConfirmSupp confirmSupp = null;
    /**
     * Set only in commitSupplement after a successful insert; windowHidden reads it to keep the
     * parent frame disabled once a supplement has been committed.
     */
    boolean supplementCommitted = false;
    boolean waitForConfirmWindowClose = false;
    boolean waitForPrintWindowClose = false;
    boolean attachmentPrinted = false;

    public void actionThreadPerformed(java.awt.event.ActionEvent e) {
	debug("ControllerSupplement <- " + e.getSource().getClass() + " (" + e.getActionCommand() + ")");
	// Does not return, so an "Ok" from these child controllers both re-enables the tabs and still
	// falls through to super.actionThreadPerformed. Tabs are touched only when the frame supports
	// them, which keeps the cast in enableTabbedPanes valid.
	if (e.getActionCommand().equals("Ok") && 
	      (e.getSource() instanceof ControllerConfirmation ||
	       e.getSource() instanceof ControllerHeader ||
		   e.getSource() instanceof TableControllerAddInvoices ||
		   e.getSource() instanceof TableControllerAddUnits ||
		   e.getSource() instanceof TableControllerSOADetails ||
		   e.getSource() instanceof TableControllerBillingControl) &&
		   getJFrame() instanceof JFrameCreateTabChangeListener) {
		enableTabbedPanes(true);		   
	}
	// Commit and print events are fully handled here and return early, so the base controller
	// never sees them.
	if (e.getActionCommand().equals("Commit") && e.getSource() instanceof ControllerConfirmation ||
	    e.getActionCommand().equals("Commit") && e.getSource() instanceof ControllerCreateSupplement) {
		commitSupplement();
		return;
	}
	if (e.getActionCommand().equals("Ok") && e.getSource() instanceof ControllerConfirmSupp) {
		// The supplement frame is hidden before printing starts, so only the progress monitor and
		// message dialogs stay on screen.
		getJFrame().setVisible(false);
		printSupplement();
		return;
	}
	if (e.getActionCommand().equals("Print") && e.getSource() instanceof ControllerCreateSupplement) {
		printSupplement();
		return;
	}
	
	super.actionThreadPerformed(e);
    }
	/**
	 * Returns true only for value plan, standing order or finite documents whose header
	 * COAPLUSTENFLAG is "Y"; every other type yields false without reading the header.
	 */
	public boolean checkForCOAPlusTen() {
		Integer docType = getDocumentType();
		if (docType != DataModel.VALUEPLAN &&
		    docType != DataModel.STANDINGORDER && 
			docType != DataModel.FINITE) {
			return false;
		}
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		DataModelHeader aDMH = (DataModelHeader)aDMS.get(DataModelSupplement.HEADERDATA);
		if (aDMH.getCOAPLUSTENFLAG().equals("Y")) {
			return true;
		}
		return false;	}

	/**
	 * Only value plan and finite documents with header PIC "Y" go further. A rebuild flag of TRUE
	 * builds a new pre-invoice COA; otherwise the existing one named by PIC_DOCNUMBER is
	 * reprinted.
	 */
	public void checkForPreInvoiceCOA() {
		Integer docType = getDocumentType();
		if (docType != DataModel.VALUEPLAN &&
		    docType != DataModel.FINITE) {
			return;
		}
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		DataModelHeader aDMH = (DataModelHeader)aDMS.get(DataModelSupplement.HEADERDATA);
		if (aDMH.getPIC().equals("Y")) {
			if (aDMH.getPIC_REBUILD().equals(Boolean.TRUE)) {
				createPreInvoiceCOA();
			} else {
				printPreInvoiceCOA();
			}
		} 
	}
	/**
	 * True only when the unit list is non-null, non-empty and every unit's EQUIP_SOURCE is "DL" or
	 * "CU". For example, sources DL,CU give true, DL,XX stop at the second unit and give false,
	 * and an empty list gives false.
	 */
	public boolean checkUnitsForDLSource() {
		Integer docType = getDocumentType();
		if (docType != DataModel.VALUEPLAN &&
		    docType != DataModel.STANDINGORDER && 
			docType != DataModel.FINITE) {
			return false;
		}

		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		ArrayList unitList = (ArrayList)aDMS.get(DataModelSupplement.UNITDATA);
		DataModelAddUnits aDMAU = null;
		boolean isAllDL = true;
		for (int i=0; unitList != null && i<unitList.size(); i++) {
			aDMAU = (DataModelAddUnits)unitList.get(i);
			if (!aDMAU.getEQUIP_SOURCE().equals("DL") &&
			    !aDMAU.getEQUIP_SOURCE().equals("CU")) {
				isAllDL = false;
				break;
			}
		}
		JPanelHeader jPanelHeader = (JPanelHeader)getJPanel();
		if (isAllDL && unitList != null && unitList.size()>0) {
            return true;
		}
		return false;
	}  

    /**
     * processDocumentIntoModel returns 0 on success; any other value reports an error and leaves
     * the confirmation frame hidden and supplementCommitted false.
     */
    public void commitSupplement() {
    	DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
    	DataModelSupplement aDataModelSupplement = (DataModelSupplement)getDataModel();
    	int result = 0;
    	if (aDataModelSupplement != null) {
    		result = aDB2ModelProcessDocument.processDocumentIntoModel(aDataModelSupplement.getDOCUMENT_NUMBER(), 
                getDocumentType(), getDocumentMode(), aDataModelSupplement, this);
    	}
    	if (result != 0) {
    		error("Insert of supplement failed");
    	} else {
	        supplementCommitted = true;
	        JFrameConfirmSupp confirmSupp = getConfirmSupp();
	        ControllerConfirmSupp aControllerConfirmSupp = confirmSupp.getControllerConfirmSupp();
	        DataModelConfirmSupp aDataModelConfirmSupp = (DataModelConfirmSupp)aControllerConfirmSupp.getDataModel();
	        // The committed number is copied into the confirmation model and, when a
	        // create-supplement parent exists, into its LAST_DOCNUMBER, so both screens show the
	        // same document.
	        aDataModelConfirmSupp.setDOCUMENT_NUMBER(aDataModelSupplement.getDOCUMENT_NUMBER());
	        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
	        if (aControllerCreateSupplement != null) {
	        	DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();
	        	aDataModelCreateSupplement.setLAST_DOCNUMBER(aDataModelSupplement.getDOCUMENT_NUMBER()); 
	        }
	        // The confirmation panel is filled from its model before the frame is shown, so it
	        // never appears with stale values.
	        aControllerConfirmSupp.getJPanel().toGUI(aDataModelConfirmSupp);
	        confirmSupp.setVisible(true);
    	}
    }
	/**
	 * Rebuilds the original transaction document as a PDF. It points the create-supplement screen
	 * and the header at ORIG_DOC_NUMBER, reruns createSupplement in CREATEPDF mode and renders
	 * with this controller's current type. It changes the parent's model and panel, the header
	 * number and the document type, so callers must restore them.
	 */
	public File recreateDocument() {
		ControllerCreateSupplement aCCS = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		DataModelCreateSupplement aDMCS = (DataModelCreateSupplement)aCCS.getDataModel();
		JPanelCreateSupplement aJPanel = (JPanelCreateSupplement)aCCS.getJPanel();
		DataModelHeader aDMH = (DataModelHeader)getDataModel().get(DataModelSupplement.HEADERDATA);
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		aDMCS.setLAST_DOCNUMBER("");
		aDMCS.setDOCUMENT_NUMBER(aDMH.getORIG_DOC_NUMBER());
		aDMH.setDOCUMENT_NUMBER(aDMH.getORIG_DOC_NUMBER());
		Integer docType = null;
		String longDocumentNumber = aDMCS.getDOCUMENT_NUMBER().trim();
		// Left-pads with zeros to nine characters so the fixed suffix positions exist; "12345FT"
		// becomes "0012345FT", and substring(7,9) then yields "FT".
		while (longDocumentNumber.length() < 9) {
			longDocumentNumber = "0" + longDocumentNumber;
		}
		docType = BusinessRules.parseDocumentType(longDocumentNumber);
		setDocumentType(docType);
		//set parms properly to recreate the transaction document.
		Integer origionalDocMode = aDMCS.getDOCUMENT_MODE();
		String supersedeSuffix = longDocumentNumber.substring(7,9);
		// Only the "FT" and "VT" suffixes switch the panel to finite or value plan in CREATEPDF
		// mode; any other suffix leaves the panel's type and mode as they were.
		if (supersedeSuffix.equals("FT")) {
			aJPanel.switchOptionPanel(DataModel.FINITE);
			aDMCS.setDOCUMENT_TYPE(DataModel.FINITE);
			aDMCS.setDOCUMENT_MODE(DataModel.CREATEPDF);
			aJPanel.setDocumentType(DataModel.FINITE);
			aJPanel.setDocumentMode(DataModel.CREATEPDF);
			aDMS.setDOCUMENT_NUMBER(longDocumentNumber);
		}
		if (supersedeSuffix.equals("VT")) {
			aJPanel.switchOptionPanel(DataModel.VALUEPLAN);
			aDMCS.setDOCUMENT_TYPE(DataModel.VALUEPLAN);
			aDMCS.setDOCUMENT_MODE(DataModel.CREATEPDF);
			aJPanel.setDocumentType(DataModel.VALUEPLAN);
			aJPanel.setDocumentMode(DataModel.CREATEPDF);
			aDMS.setDOCUMENT_NUMBER(longDocumentNumber);
		}
		
		aJPanel.toGUI(aDMCS);
		//now do the create as if in the original supplement, but in CREATEPDF mode.
		getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE, DataModel.CREATEPDF);
		if (getDataModel().validateInput(aCCS)) {
			this.setParentController(aCCS);
			aCCS.createSupplement();
		}
		File pdfFile = createPDFDocument();
		return pdfFile;
	}
    /**
     * Only finite and value plan types switch the panel to their COA option, read the GUI into the
     * model and keep the transaction number. The document number is then blanked and a "PIC"
     * action is sent to the parent controller.
     */
    public void createPreInvoiceCOA() {
		ControllerCreateSupplement aCCS = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		DataModelCreateSupplement aDMCS = (DataModelCreateSupplement)aCCS.getDataModel();
		JPanelCreateSupplement aJPanel = (JPanelCreateSupplement)aCCS.getJPanel();
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		if (getDocumentType() == DataModel.FINITE ) {
			aJPanel.switchOptionPanel(DataModel.FINITECOA);
			aJPanel.fromGUI(aDMCS);
			//save needed data from GUI
			aDMCS.setFINITETRANSACTIONDOCNUM(aDMS.getDOCUMENT_NUMBER());
		}
		if (getDocumentType() == DataModel.VALUEPLAN ) {
			aJPanel.switchOptionPanel(DataModel.VALUEPLANCOA);
			aJPanel.fromGUI(aDMCS);
			//save needed data from GUI
			aDMCS.setVALUEPLANDOCNUM(aDMS.getDOCUMENT_NUMBER());
		}
	    aDMCS.setDOCUMENT_NUMBER("");
		aJPanel.toGUI(aDMCS);
	    aCCS.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "PIC"));
 
    }
    /**
     * Assumes the frame implements JFrameCreateTabChangeListener; actionThreadPerformed checks
     * this before calling.
     */
    protected void enableTabbedPanes(boolean enable) {
		((JFrameCreateTabChangeListener)getJFrame()).enableTabs(enable); 
	}
	/**
	 * Creates the confirmation frame once, wires its controller to this one and then reuses it on
	 * later commits.
	 */
	public JFrameConfirmSupp getConfirmSupp() {
		if (confirmSupp == null) {
		    confirmSupp = new JFrameConfirmSupp();
		    confirmSupp.initController(this);
		}
		return confirmSupp;
	}
	/**
	 * Reprints an existing pre-invoice COA. It switches the panel to the matching COA option,
	 * captures the GUI, and loads the header's PIC_DOCNUMBER as the document number with
	 * LAST_DOCNUMBER blanked. It then sends "Print" to the parent controller.
	 */
	public void printPreInvoiceCOA() {
		ControllerCreateSupplement aCCS = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		DataModelCreateSupplement aDMCS = (DataModelCreateSupplement)aCCS.getDataModel();
		JPanelCreateSupplement aJPanel = (JPanelCreateSupplement)aCCS.getJPanel();
		DataModelHeader aDMH = (DataModelHeader)getDataModel().get(DataModelSupplement.HEADERDATA);
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		
		if (getDocumentType() == DataModel.FINITE) {
			aJPanel.switchOptionPanel(DataModel.FINITECOA);
		} 
		if (getDocumentType() == DataModel.VALUEPLAN ) {
			aJPanel.switchOptionPanel(DataModel.VALUEPLANCOA);
		}
		//save needed data from GUI
		aJPanel.fromGUI(aDMCS);
		aDMCS.setLAST_DOCNUMBER("");
		aDMCS.setDOCUMENT_NUMBER(aDMH.getPIC_DOCNUMBER());
		aJPanel.toGUI(aDMCS);
	    aCCS.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Print"));
	}
	/**
	 * Maps a document type to a new print controller; each type matches at most one branch, and
	 * any unlisted type returns null.
	 */
	public PrintController getPrintController(Integer docType) {
		PrintController printController = null;
		if (docType == DataModel.STANDINGORDERATTACHMENT) {
			printController = new PrintControllerSOA();
		}
		if (docType == DataModel.STANDINGORDER || docType == DataModel.FINITE) {
			printController = new PrintControllerTD();
		}
		if (docType == DataModel.VALUEPLAN ) {
			printController = new PrintControllerVP();
		}
		if (docType == DataModel.VALUEPLANCOA || 
			docType == DataModel.FINITECOA || 
			docType == DataModel.STANDINGORDERCOA || 
			docType == DataModel.STANDINGORDERCOAPLUSTEN) {
			printController = new PrintControllerVPCOA();
		}
		if (docType == DataModel.STANDINGORDERATTACHMENTMFGLIST) {
			printController = new PrintControllerSOAMfgList();
		}
		return printController;
	}
		/**
		 * Returns null when the current type has no print controller. Otherwise loadData(this)
		 * fills the controller from this one before createDocument writes the file.
		 */
		public File createPDFDocument() {
			File pdfFile = null;
			PrintController printController = null;
			Integer docType = DataModel.DOCTYPEUNDEFINED;
			docType = getDocumentType();
			printController = getPrintController(docType);
			if (printController != null) {
				printController.loadData(this);
				pdfFile = printController.createDocument();
			}
			return pdfFile;
		}
    /**
     * Progress runs from 0 to 8 and pops up at once. The primary PDF is built first, then at most
     * one secondary PDF chosen by type, then imaging, and last the pre-invoice COA check.
     */
    public void printSupplement() {
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		DataModelHeader aDMH = (DataModelHeader)aDMS.get(DataModelSupplement.HEADERDATA);
		ProgressMonitor pm = new ProgressMonitor(MainMenu.getMainMenu(), "Processing PDF Document. Please wait", "Document Data...", 0, 8);
		pm.setMillisToDecideToPopup(0);
		pm.setMillisToPopup(0);
		int step = 0;
		pm.setProgress(step++);
		pm.setNote("Creating PDF Document ");
		// Saved because the branches below change the document type, and recreateDocument rewrites
		// the header number; both are restored after the try block.
		Integer origionalDocType = getDocumentType();
		String origionalDocNumber = aDMH.getDOCUMENT_NUMBER();
		File pdfFile1 = null;
		File pdfFile2 = null; 
		DataModelScanData aDataModelScanData = null;
		try { 
			pdfFile1 = createPDFDocument();
		    //create a primary scan data object from model and created file
			aDataModelScanData = aDMH.getDataModelScanData(pdfFile1, origionalDocType);
			//create a secondary document for 'Premods that become SO because of DL source'
			if (getDocumentType() == DataModel.STANDINGORDER && checkUnitsForDLSource()) {
				if (checkForCOAPlusTen()) {
					setDocumentType(DataModel.STANDINGORDERCOAPLUSTEN);
				} else {
				   setDocumentType(DataModel.STANDINGORDERCOA);
				}
				pm.setProgress(step++);
		     	pm.setNote("Creating Standing Order COA Document");
			   	pdfFile2 = createPDFDocument(); 
			}
			//create a secondary document if regenerate transaction document
			if (getDocumentType() == DataModel.FINITECOA || getDocumentType() == DataModel.VALUEPLANCOA) {
				pm.setProgress(step++);
				if (getDocumentMode() != DataModel.PRINT && aDMH.shouldSendToImage()) {
					pm.setNote("Recreating Transaction Document");
					pdfFile2 = recreateDocument();
				}
			}
			//create a secondary document for SOA Mfg List
			if (getDocumentType() == DataModel.STANDINGORDERATTACHMENT) {
				ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
				if (aControllerCreateSupplement != null) {
					DataModelCreateSupplement aDMCS = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();
					// The approved manufacturer list is copied from the create-supplement model so
					// the list print controller can read it from this controller's model.
					aDMS.set(DataModelSupplement.SOAMFGLIST,aDMCS.get(DataModelCreateSupplement.SOAMFGLIST));
				}
				setDocumentType(DataModel.STANDINGORDERATTACHMENTMFGLIST);
				pm.setProgress(step++);
		     	pm.setNote("Creating Approved Mfg List Document");
			   	createPDFDocument(); 
			} 
		} catch(Exception e) {
			error("Error creating PDF documents");
			debug(e.toString() + "\n");
		} finally {
			pm.close();
	    }
		//reset document type and number after creating the pdfdocument
		//otherwise the recreated transaction document will mess thens up
		setDocumentType(origionalDocType);
		aDMH.setDOCUMENT_NUMBER(origionalDocNumber);
		if (getDocumentMode() != DataModel.PRINT && aDMH.shouldSendToImage()) {
			try {
				boolean statusOkFlag = true;
				// Attaches the secondary file, which may be null, to the scan record before any
				// upload.
				aDMH.setDataModelScanDataSecondaryFile(aDataModelScanData, pdfFile2);
				
				pm.setProgress(step++);
				// Each later step runs only while statusOkFlag stays true. If the primary upload
				// fails, the secondary is not sent, no scan rows are inserted and the error
				// message is shown.
				if (pdfFile1  == null) {
					statusOkFlag = false;
				}
				if (statusOkFlag && pdfFile1 != null) {
					pm.setNote("Sending Primary File to Image");
					statusOkFlag = sendFileToImage(pdfFile1);
				}
				pm.setProgress(step++);
				if (statusOkFlag && pdfFile2 != null) {
					pm.setNote("Sending Secondary File to Image");
					statusOkFlag = sendFileToImage(pdfFile2);
				}
				pm.setProgress(step++);
				if (statusOkFlag && pdfFile1 != null) {
					DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
					//if more than one scan record is needed due to logic of the DOCUMENT_TYPE in use
					//and the final changes, create a second scan record here
					if (aDMH.isFinalModify() && (aDMH.isDeemedAcceptance() || aDMH.isSentToImage())) {
						DataModelScanData aDataModelScanDataDeemed = (DataModelScanData)aDataModelScanData.newcopy();
						aDataModelScanDataDeemed.setACFINMODDT("'"+DB2Model.getBlankDate()+"'");
						aDataModelScanDataDeemed.setACFINMOD("N");
						aDataModelScanData.setACDEEMED("N");
						pm.setNote("Inserting Secondary Scan Table Record");
						statusOkFlag = (aDB2ModelProcessDocument.insertScanData(aDataModelScanDataDeemed) == 0);
					}
					//insert scan record 1
					if (statusOkFlag) {
						pm.setNote("Inserting Scan Table Record");
						statusOkFlag = (aDB2ModelProcessDocument.insertScanData(aDataModelScanData) == 0);
					}
				}
				if (statusOkFlag) {
					inform("File " + aDMH.getDOCUMENT_NUMBER() + "  was Inserted to Image successfully");
				} else {
					error("File " + aDMH.getDOCUMENT_NUMBER() + "  was not Inserted to Image successfully");
				}
			} catch (SQLException exc) {
				debug(exc.toString() + "\n");
				error("Scan Data was not Inserted to Image. Please contact Support");
			} finally {
				pm.close();
			}
		}
		// Runs after imaging whatever its outcome, using the restored document type.
		checkForPreInvoiceCOA();
    }
	/**
	 * Uploads the file under its own name by FTP, with the main menu as the client's parent frame,
	 * and returns the client's success flag.
	 */
	public boolean sendFileToImage(File pdfFile) {
		DataModelSupplement aDMS = (DataModelSupplement)getDataModel();
		DataModelHeader aDMH = (DataModelHeader)aDMS.get(DataModelSupplement.HEADERDATA);
		FTPClient ftpClient = new FTPClient();
		
		ftpClient.setParentFrame(MainMenu.getMainMenu());
		
		debug("SEND_IMAGE = " + aDMH.getSEND_IMAGE() + "  DEEMED_ACCEPT = " +  aDMH.getDEEMED_ACCEPT() + "\n"); 
		String fileName = pdfFile.getName();
		return ftpClient.sendFileToImage(pdfFile,fileName);
    }
    /* Child window callback routine */ 
    public void windowHidden(ChildWindowEvent evt) {
		debug(getClass() + " <- " + evt.getSource().getClass() + " (" + "windowHidden" + ")");
		// The parent frame is re-enabled only outside PRINT and FASTPATH modes and only while no
		// supplement has been committed.
		if (getDocumentMode() != DataModel.PRINT && getDocumentMode() != DataModel.FASTPATH && !supplementCommitted) {
			setParentFrameEnabled(true);
		}
    }
}
