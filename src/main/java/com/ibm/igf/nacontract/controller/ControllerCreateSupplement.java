/*
 * Runs the main contract-supplement screen. Sign-on, the invoice and ICAD lists on the panel, the
 * quote-number lookup and the launch of a document detail frame all go through one action
 * dispatcher. Each action first copies the panel into the shared DataModelCreateSupplement, then
 * validates, then acts. createSupplement picks a detail frame from the document type and either
 * shows it or drives it by sending it a "Print" or "Commit" event. ICAD dialogs report back
 * through an EventControllerBridge, and when a child window closes the panel is refreshed from the
 * model.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.icad.gui.DealConfirmationEventController;
import com.ibm.igf.icad.gui.DealConfirmationViewFrame;
import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.DealEventController;
import com.ibm.igf.icad.gui.DealViewFrame;
import com.ibm.igf.icad.gui.ICADataModel;
import com.ibm.igf.icad.gui.ICAEventController;
import com.ibm.igf.icad.gui.MainMenuDataModel;
import com.ibm.igf.icad.gui.OpenICAViewFrame;
import com.ibm.igf.icad.gui.ResetICAViewFrame;
import com.ibm.igf.nacontract.gui.JFrameCreateFinite;
import com.ibm.igf.nacontract.gui.JFrameCreateFiniteCOA;
import com.ibm.igf.nacontract.gui.JFrameCreateStandingOrder;
import com.ibm.igf.nacontract.gui.JFrameCreateStandingOrderAttachment;
import com.ibm.igf.nacontract.gui.JFrameCreateStandingOrderIB;
import com.ibm.igf.nacontract.gui.JFrameCreateValue;
import com.ibm.igf.nacontract.gui.JFrameCreateValueCOA;
import com.ibm.igf.nacontract.gui.JFrameDetails;
import com.ibm.igf.nacontract.gui.JFrameSignon;
import com.ibm.igf.nacontract.gui.JPanelCreateSupplement;
import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveMiscData;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveMiscULData;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveQueueNameData;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelFullQuote;
import com.ibm.igf.nacontract.model.DataModelQuoteHeader;
import com.ibm.igf.nacontract.model.DataModelSignon;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Serves as the action controller for the supplement panel and as a focus listener. focusLost
 * reacts only when the component losing focus is named JTextFieldQUOTE_NUMBER.
 */
public class ControllerCreateSupplement extends Controller implements FocusListener {

/**
 * Holds the most recent controller built by getControllerSuppPrintData. Each call to that method
 * replaces it.
 */
private ControllerSupplement controllerSuppPrintData = null;
/**
 * The ICAD view frames and sign-on use this bridge as their controller, so their events come back
 * into actionThreadPerformed with an ICAD controller as the source.
 */
public EventControllerBridge icadEventController = new EventControllerBridge(this);

/**
 * lastDocumentType and lastQuoteNumber hold the pair from the last lookup, so retrieveQuoteInfo
 * skips the database call when neither has changed.
 */
Integer lastDocumentType = null;
String lastQuoteNumber = null;
public static boolean quotesupp = false;

/**
 * Every matching if-block runs in turn, then the event goes on to the superclass. A return inside
 * a block (a failed validation, a duplicate ICAD, a QUOTENUMBER event) skips that superclass call.
 */
public void actionThreadPerformed(ActionEvent evt) {
  debug("ControllerCreateSupplement <- " + evt.getSource().getClass()
      + " (" + evt.getActionCommand() + ")");
  // At sign-on the bridge gets a fresh main-menu model. UpdateManager checks for updates and
  // connections, and endProgram is called when either check reports false, before the sign-on
  // frame opens.
  if (evt.getActionCommand().equals("Signon")) {
    icadEventController.setDataModel(new MainMenuDataModel());
    MainMenu aMainMenu = (MainMenu)getJFrame();
    UpdateManager um = new UpdateManager(getJFrame(), this);
    if (!um.updateCheck()) {
      aMainMenu.endProgram();
    }
    if (!um.updateConnections()) {
      aMainMenu.endProgram();
    }
    signonStart();
  }

  // The sign-on frame's controller reports its Ok or Cancel here, whatever the command text.
  if (evt.getSource() instanceof ControllerSignon)
    signonComplete(evt);
  
  // Copies the typed invoice number and date into a new DataModelAddInvoices, which checks them
  // against the invoices already in the list before it is appended. If the model has no invoice
  // list, the button does nothing.
  if (evt.getActionCommand().equals("Add Invoice") && evt.getSource() instanceof JButton) {
    getJPanel().fromGUI(getDataModel());
    DataModelAddInvoices aDataModelAddInvoice = new DataModelAddInvoices();
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)getDataModel();
    aDataModelAddInvoice.setINVOICE_NUMBER(aDataModelCreateSupplement.getINVOICE_NUMBER());
    aDataModelAddInvoice.setINVOICE_DATE(aDataModelCreateSupplement.getINVOICE_DATE());
    ArrayList invoices = (ArrayList)aDataModelCreateSupplement.get(DataModelCreateSupplement.INVOICEDATA);
    if (invoices != null) {
      if (aDataModelAddInvoice.validateInput(this, invoices)) {
    		invoices.add(aDataModelAddInvoice);
        ((JPanelCreateSupplement)getJPanel()).invoiceAdded();
      }
    }
  }
  // The panel decides which invoices to remove, using the list it is given.
  if (evt.getActionCommand().equals("Remove Invoice") && evt.getSource() instanceof JButton) {
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)getDataModel();
    ArrayList invoices = (ArrayList)aDataModelCreateSupplement.get(DataModelCreateSupplement.INVOICEDATA);
    ((JPanelCreateSupplement)getJPanel()).removeInvoices(invoices);
  }
  
  
  // The ICAD number is checked twice: first against the deals already in the list (a match gives
  // "all ready added"), then against the database through GETICA. Only the open deal found by that
  // lookup is added to the list.
  if (evt.getActionCommand().equals("Add ICAD") && evt.getSource() instanceof JButton) {
      getJPanel().fromGUI(getDataModel());
    ICADataModel icaDataModel = new ICADataModel();
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)getDataModel();
    icaDataModel.setICAD_NUMBER(aDataModelCreateSupplement.getICAD_NUMBER());
    ICAEventController icaEventController = new ICAEventController();
    icaEventController.setDataModel(icaDataModel);
      
      // With no ICAD list in the model, no lookup is made and nothing is added.
      ArrayList icads = (ArrayList)aDataModelCreateSupplement.get(DataModelCreateSupplement.ICADDATA);
      if (icads != null) {
        DealDataModel deal = null;
        for (int i=0; i < icads.size(); i++) {
          deal = (DealDataModel)icads.get(i);
          if (deal.getICAD_NUMBER().equals(icaDataModel.getICAD_NUMBER())) {
              error("ICAD Number all ready added");
              return;
          }
        }
      if (!icaEventController.GETICA()) {
        error("ICAD Number does not exist");
        return;
      } 
      // The entry stored is the DealDataModel from getOpenICAD, not the ICADataModel itself,
      // because the duplicate loop above casts each entry to DealDataModel.
      icads.add(icaDataModel.getOpenICAD());
        ((JPanelCreateSupplement)getJPanel()).icadAdded();
    }
  }
  // As with invoices, the panel picks the ICAD entries to remove from the list it is given.
  if (evt.getActionCommand().equals("Remove ICAD") && evt.getSource() instanceof JButton) {
    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)getDataModel();
      ArrayList icads = (ArrayList)aDataModelCreateSupplement.get(DataModelCreateSupplement.ICADDATA);
      ((JPanelCreateSupplement)getJPanel()).removeIcad(icads);
    }
  // The mode is set before fromGUI and validateInput, so validation can apply rules for that mode.
  if (evt.getActionCommand().equals("Modify") && evt.getSource() instanceof JButton) {
    getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE,DataModel.MODIFY);
    getJPanel().fromGUI(getDataModel());
    if (!getDataModel().validateInput(this))
      return;
    createSupplement();
  }


  // A ControllerSupplement source is accepted too, so the supplement controller can start printing
  // through this path. Its model already holds the number to print (the option panel's switch
  // empties that field), so the panel is read for the button alone.
  if (evt.getActionCommand().equals("Print")
      && (evt.getSource() instanceof JButton || evt.getSource() instanceof ControllerSupplement)) {
    getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE,DataModel.PRINT);
    if (evt.getSource() instanceof JButton)
      getJPanel().fromGUI(getDataModel());
    if (!getDataModel().validateInput(this))
      return;
    createSupplement();
  }


  // Same sequence as Modify, with the SUPERCEDE mode.
  if (evt.getActionCommand().equals("Supersede") && evt.getSource() instanceof JButton) {
    getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE,DataModel.SUPERCEDE);
    getJPanel().fromGUI(getDataModel());
    if (!getDataModel().validateInput(this))
      return;
    createSupplement();
  }
  // Create and PIC (FASTPATH mode) also have to pass validateRV before a document is built.
  if (evt.getActionCommand().equals("Create") && evt.getSource() instanceof JButton) {
    getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE,DataModel.CREATE);
    getJPanel().fromGUI(getDataModel());
    if (!getDataModel().validateInput(this))
      return;
    if (((DataModelCreateSupplement)getDataModel()).validateRV(this))
      createSupplement();
  }
  // PIC is not limited to a JButton source, so any component firing that command starts the fast
  // path.
  if (evt.getActionCommand().equals("PIC")) {
    getDataModel().set(DataModelCreateSupplement.DOCUMENT_MODE,DataModel.FASTPATH);
    getJPanel().fromGUI(getDataModel());
    if (!getDataModel().validateInput(this))
      return;
    if (((DataModelCreateSupplement)getDataModel()).validateRV(this))
      createSupplement();
  }
  // Fired by focusLost when the quote field loses focus for good. It returns early, so the
  // superclass never sees this command.
  if (evt.getActionCommand().equals("QUOTENUMBER")) {
    retrieveQuoteInfo();
    return;
  }
  

  // Created and Opened are handled the same way. The open deal is stamped with the signed-on user
  // id, loaded into a new deal frame, the reporting ICAD controller is disposed, and the new frame
  // is wired to the bridge before it is shown.
  if (evt.getActionCommand().equals("Created") && evt.getSource() instanceof ICAEventController) {
	  	DealViewFrame dealFrame = new DealViewFrame();
	    DealDataModel deal = ((ICADataModel)((EventController)evt.getSource()).getDataModel()).getOpenICAD();
	    deal.setUSERNAME(getDataModel().getString(DataModelCreateSupplement.USERID));
	    ((DealEventController)dealFrame.getEventController()).initializeModel(deal);
	    ((EventController)evt.getSource()).dispose();
	    dealFrame.getEventController().initialize(icadEventController);
	    dealFrame.setVisible(true);
	  }
  
	// Opens the ICAD search frame. Its result comes back as the "Opened" event below.
	if (evt.getActionCommand().equals("Open") && evt.getSource() instanceof JButton) {
		OpenICAViewFrame openICAFrame = new OpenICAViewFrame();
		openICAFrame.getEventController().initialize(icadEventController);
		openICAFrame.setVisible(true);
   }
  
  if (evt.getActionCommand().equals("Opened") && evt.getSource() instanceof ICAEventController) {
	  	DealViewFrame dealFrame = new DealViewFrame();
	    DealDataModel deal = ((ICADataModel)((EventController)evt.getSource()).getDataModel()).getOpenICAD();
	    deal.setUSERNAME(getDataModel().getString(DataModelCreateSupplement.USERID));
	    ((DealEventController)dealFrame.getEventController()).initializeModel(deal);
	    ((EventController)evt.getSource()).dispose();
	    dealFrame.getEventController().initialize(icadEventController);
	    dealFrame.setVisible(true);
	  }
  
  // This block and the ones after compare the command with == rather than equals, so they match
  // only when the command string is the identical String object.
  if (evt.getActionCommand() == "Cancel" && evt.getSource() instanceof EventController) {
      ((EventController)evt.getSource()).dispose();
  }
 
  // The validated deal's ICAD number is saved as LAST_ICADNUMBER. The deal frame is then disposed,
  // and a confirmation frame opens for that number.
  if (evt.getActionCommand() == "Validated" && evt.getSource() instanceof DealEventController) {
	  DealDataModel deal=(DealDataModel)((EventController)evt.getSource()).getDataModel();
		getDataModel().set(DataModelCreateSupplement.LAST_ICADNUMBER, deal.getICAD_NUMBER());
		((EventController)evt.getSource()).dispose();
	    DealConfirmationViewFrame dealConfirmationViewFrame = new DealConfirmationViewFrame();
          ((DealConfirmationEventController)dealConfirmationViewFrame.getEventController()).initializeModel(getDataModel().getString(DataModelCreateSupplement.LAST_ICADNUMBER));
          dealConfirmationViewFrame.getEventController().initialize(icadEventController);
          dealConfirmationViewFrame.setVisible(true);
	}
  
  // Reset shows a reset frame wired to the bridge. Its controller later sends Reset1, which hides
  // that frame and disposes the controller.
  if (evt.getActionCommand() == "Reset" && evt.getSource() instanceof JButton) {
    ResetICAViewFrame resetICAFrame = new ResetICAViewFrame();
    resetICAFrame.getEventController().initialize(icadEventController);
    resetICAFrame.setVisible(true);
	}
  if (evt.getActionCommand() == "Reset1" && evt.getSource() instanceof ICAEventController) {
    ICAEventController aICAEventController = (ICAEventController)evt.getSource();
    ResetICAViewFrame resetICAFrame = (ResetICAViewFrame)aICAEventController.getViewFrame();
    resetICAFrame.setVisible(false);
    aICAEventController.dispose();
  }
  super.actionThreadPerformed(evt);
}
/**
 * Asks for a garbage collection first, so the free-memory figure written to the debug log reflects
 * memory after collection.
 */
public void checkMemory() {
  long FreeMem = 0;
  Runtime.getRuntime().gc();
  FreeMem = Runtime.getRuntime().freeMemory();
  debug("Free Memory: " + FreeMem + " bytes");
}
/**
 * Checks the resource jar in the working directory against a fixed list of expected entries. It
 * reports missing entries, size mismatches and entries the list does not name, and prints only to
 * standard output.
 */
public static void checkStyledVersions() {
	// pairs of expected entry size and file name in naresource.jar
	String[] fileData = {"4076", "SOA_EN_APPROVED_MFG.styled", "1365", "SOA_EN_P1_End.styled", "4158", "SOA_EN_P1_Top.styled", "3593", "SOA_FR_APPROVED_MFG.styled", "1407", "SOA_FR_P1_End.styled", "4227", "SOA_FR_P1_Top.styled", "2148", "SOA_FR_Service.styled", "2126", "TD_EN_Confirmation.styled", "1270", "TD_EN_Downpay.styled", "944", "TD_EN_End.styled", "1137", "TD_EN_FinOptions_2.styled", "1214", "TD_EN_InternalUse.styled", "1083", "TD_EN_NoStep_Header.styled", "1581", "TD_EN_Options.styled", "1435", "TD_EN_Options_1.styled", "1182", "TD_EN_Options_2.styled", "1149", "TD_EN_Options_3.styled", "1756", "TD_EN_Options_4.styled", "8295", "TD_EN_P1_FinTop.styled", "6796", "TD_EN_P1_Top.styled", "1282", "TD_EN_Provisions.styled", "1561", "TD_EN_RateProtection.styled", "1693", "TD_EN_Refinanced.styled", "800", "TD_EN_Rent_Header.styled", "1385", "TD_EN_Rent_Method_B.styled", "964", "TD_EN_Rent_Method_C.styled", "1349", "TD_EN_Rent_Time_A.styled", "1166", "TD_EN_Rent_Time_R.styled", "1535", "TD_EN_Service1.styled", "1297", "TD_EN_Service2.styled", "851", "TD_EN_Step_Footer.styled", "1057", "TD_EN_Step_Header.styled", "2566", "TD_FR_Confirmation.styled", "1259", "TD_FR_Downpay.styled", "944", "TD_FR_End.styled", "1196", "TD_FR_FinOptions_2.styled", "1186", "TD_FR_InternalUse.styled", "1103", "TD_FR_NoStep_Header.styled", "1511", "TD_FR_Options.styled", "1552", "TD_FR_Options_1.styled", "1214", "TD_FR_Options_2.styled", "1180", "TD_FR_Options_3.styled", "1811", "TD_FR_Options_4.styled", "9294", "TD_FR_P1_FinTop.styled", "6799", "TD_FR_P1_Top.styled", "1350", "TD_FR_Provisions.styled", "1650", "TD_FR_RateProtection.styled", "1891", "TD_FR_Refinanced.styled", "805", "TD_FR_Rent_Header.styled", "1424", "TD_FR_Rent_Method_B.styled", "936", "TD_FR_Rent_Method_C.styled", "1484", "TD_FR_Rent_Time_A.styled", "1259", "TD_FR_Rent_Time_R.styled", "1735", "TD_FR_Service1.styled", "1483", "TD_FR_Service2.styled", "891", "TD_FR_Step_Footer.styled", "1115", "TD_FR_Step_Header.styled", "6847", "vp_en_att1_p1_col1.styled", "6870", "vp_en_att1_p1_col2.styled", "1311", "vp_en_att1_p1_header.styled", "5799", "vp_en_att1_p2_col1.styled", "3056", "vp_en_att1_p2_col2.styled", "2532", "vp_en_p1_col1.styled", "2074", "vp_en_p1_col2.styled", "2203", "vp_en_p1_leftaddr.styled", "1629", "vp_en_p1_para1.styled", "1231", "vp_en_p1_para2.styled", "2180", "vp_en_p1_rightaddr.styled", "7363", "vp_en_p2_col1.styled", "8046", "vp_en_p2_col2.styled", "834", "vp_en_p2_header.styled", "6647", "vp_fr_att1_p1_col1.styled", "6409", "vp_fr_att1_p1_col2.styled", "1444", "vp_fr_att1_p1_header.styled", "7117", "vp_fr_att1_p2_col1.styled", "5959", "vp_fr_att1_p2_col2.styled", "1973", "vp_fr_p1_col1.styled", "1873", "vp_fr_p1_col2.styled", "2089", "vp_fr_p1_leftaddr.styled", "1799", "vp_fr_p1_para1.styled", "1303", "vp_fr_p1_para2.styled", "2049", "vp_fr_p1_rightaddr.styled", "7295", "vp_fr_p2_col1.styled", "7281", "vp_fr_p2_col2.styled", "937", "vp_fr_p2_header.styled", "2419", "vp_fr_p3_col1.styled", "4214", "vp_fr_p3_col2.styled", "1603", "vpcoa_en_p1_P10para3.styled", "5354", "vpcoa_en_p1_P10top.styled", "3578", "vpcoa_en_p1_para1.styled", "1603", "vpcoa_en_p1_para3.styled", "1066", "vpcoa_en_p1_SOpara3.styled", "4968", "vpcoa_en_p1_SOtop.styled", "4801", "vpcoa_en_p1_top.styled", "1635", "vpcoa_fr_p1_P10para3.styled", "5470", "vpcoa_fr_p1_P10top.styled", "3656", "vpcoa_fr_p1_para1.styled", "1635", "vpcoa_fr_p1_para3.styled", "1074", "vpcoa_fr_p1_SOpara3.styled", "4969", "vpcoa_fr_p1_SOtop.styled", "4727", "vpcoa_fr_p1_top.styled", "4742", "vpcoa_pic_en_p1_top.styled", "4625", "vpcoa_pic_fr_p1_top.styled", "888", "add.gif", "140", "aheadmonth.gif", "145", "aheadyear.gif", "142", "backmonth.gif", "144", "backyear.gif", "236", "calendar.gif", "165", "copy.gif", "159", "cut.gif", "876", "delete.gif", "120", "down.gif", "175", "find.gif", "178", "IBMLogo18.gif", "248", "IBMLogo24.gif", "168", "open.gif", "167", "paste.gif", "152", "redo.gif", "177", "save.gif", "124", "undo.gif", "888", "up.gif"};

	// Maps each jar entry by its upper-cased name, so the lookups below ignore case. The manifest
	// is removed so it is not reported as extraneous.
	Hashtable jarentries = new Hashtable();
    java.util.jar.JarFile naresource = null;
    java.util.jar.JarEntry nextentry = null;
    try {
        naresource = new java.util.jar.JarFile("naresource.jar");
        Enumeration e = naresource.entries();
        while (e.hasMoreElements()) {
        	nextentry = (java.util.jar.JarEntry)e.nextElement();
        	jarentries.put(nextentry.getName().toUpperCase(), nextentry);
        }
        jarentries.remove("META-INF/MANIFEST.MF");
    } catch (IOException exc) {
    	System.out.println("cannot load naresource.jar");
    	return;
    } finally {
    	// The finally block closes the jar on both paths. A failure to close is ignored.
    	if (naresource != null) {
    		try {
    			naresource.close();
    		} catch (IOException exc) {
    		}
    	}
    }
    String datestamp = null;
    String timestamp = null;
    String filesz = null;
    String filename = null;
    long fileSize = 0;
    long datetime = 0;
    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mma");
    int i = 0;
    // Walks the array two items at a time, the size string then the file name. An array of odd
    // length would throw on the last read.
    while (i < fileData.length) {
    	filesz = fileData[i++];
    	filename = fileData[i++];
        try {
        	fileSize = Long.parseLong(filesz);
        } catch (NumberFormatException exc) {
        	// An unparsable size counts as 0, so that entry reports a mismatch unless its jar
        	// entry really is empty.
        	fileSize = 0;
        }
    	nextentry = (java.util.jar.JarEntry)jarentries.get(filename.toUpperCase());
    	if (nextentry == null) {
    		System.out.println("Missing file " + filename);
    		continue;
    	}
    	// Each matched entry is removed from the map, so what is left afterwards is the set of
    	// extraneous files. A name listed twice is reported missing on its second turn.
    	jarentries.remove(filename.toUpperCase());
    	// getSize returns -1 when the size is unknown, which also counts as a mismatch.
    	if (nextentry.getSize() != fileSize) {
    		System.out.println("File size mismatch on " + filename + " jar file has " + nextentry.getSize() + " != " + fileSize);
    	}
    }
    Enumeration e = jarentries.elements();
    while (e.hasMoreElements()) {
    	nextentry = (java.util.jar.JarEntry)e.nextElement();
    	System.out.println("Extraneous file in jar.  " + nextentry.getName());
    }
}
/**
 * Builds the detail frame for the current document type and mode. The frame's controller is linked
 * to this one through initController, so it works from this controller's model.
 */
public void createSupplement() {
  checkMemory();
  
  JFrameDetails aJFrameDetails = null;
  Integer docType = (Integer)getDataModel().get(DataModelCreateSupplement.DOCUMENT_TYPE);
    // Clears the last ICAD number before each new document.
    getDataModel().set(DataModelCreateSupplement.LAST_ICADNUMBER, "");
    // A standing order whose equipment source is exactly "IB" gets the IB-specific frame. Any
    // other value gets the standard standing-order frame.
    if (docType == DataModel.STANDINGORDER) {
    if (getDataModel().get(DataModelCreateSupplement.EQUIP_SOURCE).equals("IB")) {
        aJFrameDetails = new JFrameCreateStandingOrderIB();
    }
    else {
        aJFrameDetails = new JFrameCreateStandingOrder();
    }
	}
  if (docType == DataModel.FINITE)
    aJFrameDetails = new JFrameCreateFinite();
  if (docType == DataModel.FINITECOA)
    aJFrameDetails = new JFrameCreateFiniteCOA();
  if (docType == DataModel.STANDINGORDERATTACHMENT)
    aJFrameDetails = new JFrameCreateStandingOrderAttachment();
  if (docType == DataModel.VALUEPLAN)
    aJFrameDetails = new JFrameCreateValue();
  if (docType == DataModel.VALUEPLANCOA)
    aJFrameDetails = new JFrameCreateValueCOA();
  // aJFrameDetails is set only for the six types listed above.
  aJFrameDetails.initController(this);
  // In PRINT and FASTPATH modes the frame stays hidden, and its controller is driven directly with
  // "Print" or "Commit", with this controller as the event source. The event is sent only if the
  // frame is not already visible.
  if (getDocumentMode() == DataModel.PRINT) {
    if (!aJFrameDetails.isVisible())
      aJFrameDetails.getController().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Print"));
  } else if (getDocumentMode() == DataModel.FASTPATH) {
    if (!aJFrameDetails.isVisible())
      aJFrameDetails.getController().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Commit"));
  } else if (getDocumentMode() != DataModel.CREATEPDF) {
    aJFrameDetails.setVisible(true);
  }
  checkMemory();
}
public void focusGained(java.awt.event.FocusEvent e) {
}
public void focusLost(java.awt.event.FocusEvent e) {

	// Temporary focus loss, such as a switch to another window, does not trigger the quote lookup.
	if (e.isTemporary()) return;  //  they are changing frames, so dont validate

	if (((JComponent) e.getSource()).getName().equals("JTextFieldQUOTE_NUMBER"))
		actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "QUOTENUMBER"));

}
/**
 * Each call builds a new supplement controller over the supplement sub-model and stores it in the
 * field. The order matters: model, then parent, then initializeModel, then initializeView.
 */
public ControllerSupplement getControllerSuppPrintData() {
        controllerSuppPrintData = new ControllerSupplement();
        controllerSuppPrintData.setDataModel(((DataModelCreateSupplement) getDataModel()).getSUPPLEMENTDATA());
        controllerSuppPrintData.initializeParent(this);
        controllerSuppPrintData.initializeModel();
        controllerSuppPrintData.initializeView();
        return controllerSuppPrintData;
}
/**
 * Standalone entry point. It prints a version line, checks the jar contents, and exits without
 * opening any window.
 */
public static void main(String[] unused) {
  System.out.println("Version v1.37.Z");
  checkStyledVersions();
  System.exit(0);
}
/**
 * Reads the panel first, so the document type and quote number are the current typed values, not
 * stale ones from the model.
 */
public void retrieveQuoteInfo() {
  DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)getDataModel();
  getJPanel().fromGUI(aDataModelCreateSupplement);
  Integer docType = aDataModelCreateSupplement.getDOCUMENT_TYPE();

  // Skips the lookup when the type and the quote number both equal the last pair, so tabbing out
  // of the field again makes no new query.
  if (lastDocumentType != null && lastQuoteNumber != null
      && lastDocumentType.equals(docType)
      && lastQuoteNumber.equals(aDataModelCreateSupplement.getQUOTE_NUMBER())
      ) {
    return;
  }
  // The cache is updated before the lookup runs. If the same invalid number is entered again with
  // the same type, the error is not shown a second time.
  lastDocumentType = docType;
  lastQuoteNumber = aDataModelCreateSupplement.getQUOTE_NUMBER();
  // RATE_CARD goes back to "N" on every new pair, and is replaced only by a quote that is found.
  aDataModelCreateSupplement.setRATE_CARD("N");
  // A lookup happens only for FINITE, VALUEPLAN or STANDINGORDERATTACHMENT documents whose trimmed
  // quote number is exactly 11 characters. For example, " 12345678901 " qualifies, while a
  // 10-character number leaves RATE_CARD at "N" and shows no error.
  if ((docType == DataModel.FINITE || docType == DataModel.VALUEPLAN || docType == DataModel.STANDINGORDERATTACHMENT) && aDataModelCreateSupplement.getQUOTE_NUMBER().trim().length() == 11) {
    // On success, retrieveQuote has stored the full quote under QUOTEDATA. The rate card is read
    // from its header, and the panel then enables or disables the customer-number field.
    if (aDataModelCreateSupplement.retrieveQuote(this, docType)) {
      DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aDataModelCreateSupplement.get(DataModelCreateSupplement.QUOTEDATA);
      DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
      aDataModelCreateSupplement.setRATE_CARD(aDataModelQuoteHeader.getRATE_CARD());
      ((JPanelCreateSupplement)getJPanel()).enableOrDisableCustomerNumberField(aDataModelCreateSupplement);
    } else {
      error("Invalid quote number");
      requestFieldFocus(DataModelCreateSupplement.QUOTE_NUMBER);
    }
  }
}
/**
 * Cancel ends the program. Ok copies the sign-on user id into the model and into DB2, then asks
 * the bridge for its data.
 */
public void signonComplete(ActionEvent e) {
  MainMenu aMainMenu = (MainMenu)getJFrame();
  if (e.getActionCommand().equals("Cancel")) {
    aMainMenu.endProgram();
  }
  if (e.getActionCommand().equals("Ok")) {
    ControllerSignon aControllerSignon = (ControllerSignon)e.getSource();
    DataModelSignon aDataModelSignon =
      (DataModelSignon)aControllerSignon.getDataModel();
    String userid = aDataModelSignon.getUSERID();
    // Drops everything from the first "@" on. For example, "abc@xyz" becomes "abc".
    if (userid.indexOf("@") >= 0)
      userid = userid.substring(0, userid.indexOf("@"));

    ((DataModelCreateSupplement)getDataModel()).setUSERID(userid);
    aControllerSignon.getJFrame().setVisible(false);
    // Any failure while setting the DB2 user or loading the bridge's data is only printed. Sign-on
    // still goes on to load the reference data below.
    try {
      DB2.setUserId(userid);
      DB2.setUserCC(aDataModelSignon.getUSER_CC());
      icadEventController.GET999X();
    } catch (Exception exc) {
          exc.printStackTrace();
    }
  }
  // These loads run for every command that reaches this method, not only for Ok.
  loadMiscData();
  loadQueueNames();
}
/**
 * Each reference load has its own try block, so a failure in the first still lets the second run.
 * A failed load only prints its stack trace.
 */
public void loadMiscData() {
  try {
  DB2ModelRetrieveMiscData.retrieveMiscDataIntoModel("TM", "1234", "123", "9", getDataModel(), DataModelCreateSupplement.MISCDATA);
  } catch (Exception exc) {
        exc.printStackTrace();
  }
  try {
  DB2ModelRetrieveMiscULData.retrieveMiscULDataIntoModel(getDataModel(), DataModelCreateSupplement.MISCULDATA);
  } catch (Exception exc) {
        exc.printStackTrace();
  }
}
/**
 * Fills the model's queue-name slot from DB2. A failure is only printed.
 */
public void loadQueueNames() {
    try {
      DB2ModelRetrieveQueueNameData.retrieveQueueNameDataIntoModel(getDataModel(), DataModelCreateSupplement.QUEUENAMEDATA);
    } catch (Exception exc) {
          exc.printStackTrace();
    }
}
/**
 * Opens the sign-on frame with this controller as its controller. Its Ok or Cancel comes back
 * through signonComplete.
 */
public void signonStart() {
  JFrameSignon aSignon = new JFrameSignon();
  aSignon.initController(this);
  aSignon.setVisible(true);
}
/**
 * When a child window hides, the panel is rebuilt from the model, so values the child changed
 * become visible. Then the option panel is switched.
 */
public void windowHidden(ChildWindowEvent e) {
  super.windowHidden(e);
  getJPanel().toGUI(getDataModel());
  ((JPanelCreateSupplement)getJPanel()).switchOptionPanel();
}
}
