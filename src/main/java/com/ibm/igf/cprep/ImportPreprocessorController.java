package com.ibm.igf.cprep;

import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.icad.gui.ItemDataModel;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFileChooser;

/**
 * Loads a fixed-width import file into ItemList, checks serials and the pairing of units with
 * invoices, and saves the list back behind a control record on the first line.
 */
public class ImportPreprocessorController extends EventController {
	JFileChooser fileChooser = null;
	ArrayList ItemList = new ArrayList();
	public static final transient String controlRecord = "***FILE VALIDATED BY PREPROCESSOR***";
	
	/**
	 * Field widths add up to 120 (1+7+4+4+30+11+2+3+35+15+8), so the description begins at column
	 * 120, where parse expects it. A width changed here must change in parse too.
	 */
	public String encode(ItemDataModel toSave) {
		StringBuffer data = new StringBuffer();
		
		// pad calls length on its input, so a null field throws here.
		data.append(pad(toSave.getINPUT_TYPE(),1));
		data.append(pad(toSave.getCUSTOMER_NUMBER(),7));
		data.append(pad(toSave.getTYPE(),4));
		data.append(pad(toSave.getMODEL(),4));
		data.append(pad(toSave.getSERIAL(),30));
		data.append(pad(toSave.getPRICE(),11));
		data.append(pad(toSave.getBILLING_CONTROL_NUMBER(),2));
		data.append(pad(toSave.getTERM(),3));
		data.append(pad(toSave.getSUPPLIER_NAME(),35));
		data.append(pad(toSave.getINVOICE_NUMBER(),15));
		data.append(pad(toSave.getINVOICE_DATE(),8));
		// The description is written as is, without padding or truncation.
		data.append(toSave.getDESCRIPTION());
		// CRLF is always written; readLine on load accepts it.
		data.append("\r\n");

		return(data.toString());
	}
		
	public JFileChooser getJFileChooser() {
		if (fileChooser == null) {
			try {
				fileChooser = new javax.swing.JFileChooser();
				fileChooser.setName("JFileChooser1");
			} catch (java.lang.Throwable ivjExc) {
				debug(ivjExc.toString());
			}
		}
		return fileChooser;
	}

	/**
	* This method handles the button events for the display.
	*
	* @param e ActionEvent - The event that caused this handler to be called.
	* 
	*/
	public void handleEvents(ActionEvent e) {
	
		// Dispatch goes by the button's label text, so relabelling a button stops its action.
		// Every event source is assumed to be a JButton.
		if (((JButton)e.getSource()).getText().equals("Load")) {
			loadData();
			if (((ImportPreprocessor)getViewFrame()).currentState == ImportPreprocessor.STATE_LOADED) {
				validateInput();
			}
			return;
		}

		if (((JButton)e.getSource()).getText().equals("Verify")) {
			validateInput();
			return;
		}
		
		if (((JButton)e.getSource()).getText().equals("Save")) {
			saveData();
			return;
		}

		if (((JButton)e.getSource()).getText().equals("Exit")) {
			((ImportPreprocessor)getViewFrame()).endProgram(0);
			return;
		}
	}

	public void loadData() {

		// Cleared, and the state reset, before the dialog opens, so a cancelled or failed load is
		// not validated.
		ItemList.clear();
		((ImportPreprocessor)getViewFrame()).setCurrentState(ImportPreprocessor.STATE_NULL);
		
		getJFileChooser().setDialogTitle("Load Import File");
		
		//Show open dialog; this method does not return until the dialog is closed
		int returnVal = getJFileChooser().showOpenDialog(getViewFrame());

		if (returnVal == JFileChooser.APPROVE_OPTION) { //The ok button was pressed
			File mySourceFile = getJFileChooser().getSelectedFile();

			BufferedReader rd = null;
						
			try { //open the file
				rd = new BufferedReader(new FileReader(mySourceFile));
			} catch (Exception ex) { //error handler
				error("Error opening file");
				debug(ex.toString());
				return;
			}
			
			ItemDataModel incoming = null;
			String record = null;
			boolean firstTime = true;
			
			try {
				while ((record = rd.readLine()) != null) {
					// Only the first line is compared with controlRecord. A match is reported and
					// skipped, and the rest of the file still loads.
					if (firstTime == true) {
						firstTime = false;
						if (record.equals(controlRecord)) {
							error("File previously validated");
							continue;
						}					
					}
					// parse never returns null, so every line, blank ones included, becomes an
					// item.
					incoming = parse(record);
					
					if (incoming != null) {
						ItemList.add(incoming);
					}
				}
				((ImportPreprocessor)getViewFrame()).setCurrentState(1);
			} catch (Exception ex) {
				error("Error reading file: " );
				debug(ex.toString());
				try {
					rd.close();
				} catch (Exception ex2) {
					debug(ex2.toString());
				}
				return;
			}
			
			try {
				rd.close();				//close the input file
			} catch (Exception ex) {
				error("Error closing file");
				debug(ex.toString());
			}
		}
	}

	/**
	 * Returns exactly fieldLength characters: pad("AB",4) gives "AB  " and pad("ABCDE",4) gives
	 * "ABCD".
	 */
	public String pad(String input, int fieldLength) { //handles padding or truncating string to given length
		if (input.length() == fieldLength) {
			return(input);
		}
		
		if (input.length() > fieldLength) {
			return (input.substring(0,fieldLength));
		}
		
		while (input.length() < fieldLength) {
			input = input + " ";
		}
		
		return(input);
	}
	
	/**
	 * Columns are [start,end) offsets that match the widths in encode. Every field but the
	 * description is trimmed, and fields past the end of a short line come back empty.
	 */
	public ItemDataModel parse(String record) {
		ItemDataModel me = new ItemDataModel(); //create an input item to split up fixed-width fields

		//load up the input item
		me.setINPUT_TYPE(substring(record, 0, 1).trim());
		me.setCUSTOMER_NUMBER(substring(record, 1, 8).trim());
		me.setTYPE(substring(record, 8, 12).trim());
		me.setMODEL(substring(record, 12, 16).trim());
		me.setSERIAL(substring(record, 16, 46).trim());
		me.setPRICE(substring(record, 46, 57).trim());
		me.setBILLING_CONTROL_NUMBER(substring(record, 57, 59).trim());
		me.setTERM(substring(record, 59, 62).trim());
		me.setSUPPLIER_NAME(substring(record, 62, 97).trim());
		me.setINVOICE_NUMBER(substring(record, 97, 112).trim());
		me.setINVOICE_DATE(substring(record, 112, 120).trim());
		// Keeps inner spacing. Since the line is cut at column 1024, the description holds at most
		// 904 characters.
		me.setDESCRIPTION(substring(record, 120, 1024));
		me.setUSED("0");
										
		return me;
	}

	public void saveData() {
		
		getJFileChooser().setDialogTitle("Save Import File");
		
		//Show save dialog; this method does not return until the dialog is closed
		int returnVal = getJFileChooser().showSaveDialog(getViewFrame());

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File mySourceFile = getJFileChooser().getSelectedFile();

			BufferedWriter wr = null;

			try {
				wr = new BufferedWriter(new FileWriter(mySourceFile));
			} catch (Exception ex) {
				error("Error opening save file");
				debug(ex.toString());
				return;
			}
			
			ItemDataModel saveItem = null;			
			String record =  null;
			boolean written = true;
			
			try {		
				// Written first so that loading this file again reports it as already validated.
				wr.write(controlRecord + "\r\n");
			
				for (int i = 0; i < ItemList.size(); i++) {
					saveItem = (ItemDataModel)ItemList.get(i);
					record = encode(saveItem);
					wr.write(record);
				}
			} catch (Exception ex) {
				error("Error writing file");
				debug(ex.toString());
				written = false;
			}
			
			// Runs even after a write error, so the file is still closed.
			try {
				wr.flush();
				wr.close();
			} catch (Exception ex) {
				error("Error saving file");
				debug(ex.toString());
			}
			
			if (!written) {
				return;
			}
			((ImportPreprocessor)getViewFrame()).setCurrentState(3);
			warn("File saved");		
		}
	}
	
	/**
	 * Clamps end to the string length and returns "" when start is past the end:
	 * substring("ABC",1,8) gives "BC". A negative start still throws.
	 */
	public String substring(String input, int start, int end) { //handles out of range substring operations
		if (start >= input.length()) {
			return("");
		}
		
		if (end > input.length()) {
			end = input.length();
		}
			
		return(input.substring(start,end));
	}

	//*************************************************************************************************************************************************
	
	public boolean validateInput() { //phase 1 validation - individual fields
		// Cleared so that the table lists only this run's bad serials.
		TablePanel tab = (TablePanel)getViewPanel();  //error list for the TablePanel
		tab.clear();
		
		// Indexed by character code. Only A-Z, 0-9 and space are allowed, so lowercase fails.
		boolean charMap[] = new boolean[256];  //maps 256 possible 8-bit characters for legal chars in serial #s
		boolean masterResult;
		String validChars;		
		
		for (int i = charMap.length - 1; i >= 0; i--) {
			charMap[i] = false;
		}
		
		validChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 "; //set up the list of valid serial chars
		for (int i = validChars.length() - 1; i >= 0; i--) {
			charMap[validChars.charAt(i)] = true;
		}		

		ItemDataModel nextItem = null;  //temporary placeholder for items as we read them
		String serialCheck = null;  //substitute serial to test
		char serialChar;  //current character of serial being tested
		boolean result = true;  //as long as no problems, keep returning true
		
		String lastType = null;  //last unit's type (for invoice /unit pairs)
		String lastInvoiceId = null;  //invoice ID (for invoice /unit pairs)
		String lastInvoiceDate = null;  //invoice date (for invoice /unit pairs)
		
		for (int i = 0; i < ItemList.size(); i++) {  //start scanning the list
			nextItem = (ItemDataModel)ItemList.get(i);

			serialCheck = nextItem.getSERIAL();
			for (int j = serialCheck.length() - 1; j >= 0; j--) { //is a character of the serial in the list?
				serialChar = serialCheck.charAt(j);
				// Codes of 256 and above are rejected before indexing. The break adds each item to
				// the table at most once.
				if (serialChar >= charMap.length || charMap[serialChar] != true) { //bad serial
					tab.addRow(nextItem); //add row to list of invalid serials
					result = false;  //troublesome device found -- record to test return result
					break;
				}
			}

			// A unit with a blank type, invoice number or date takes it from the previous unit, so
			// record order matters. Before any unit has set them, the carried values are null.
			if (nextItem.getINPUT_TYPE().equals("1")) { //units need to be "fixed"
				if (nextItem.getTYPE().trim().length() == 0) { //missing unit type
					nextItem.setTYPE(lastType);
				}
				
				if (nextItem.getINVOICE_NUMBER().trim().length() == 0) { //missing invoice number
					nextItem.setINVOICE_NUMBER(lastInvoiceId);
				}
				
				if (nextItem.getINVOICE_DATE().trim().length() == 0) { //missing invoice date
					nextItem.setINVOICE_DATE(lastInvoiceDate);
				}
												
				lastType = nextItem.getTYPE(); //as we fix, keep track of where we are
				lastInvoiceId = nextItem.getINVOICE_NUMBER();
				lastInvoiceDate = nextItem.getINVOICE_DATE();
			}
		}

		// Runs on the items as filled in above.
		masterResult = validateInvoices();  //next scan invoices to find missing units, or missing or multiple invoice matches for units
		
		// Serial results are reported, and state 2 set, only when the invoice checks pass. The
		// method returns true either way.
		if (masterResult == true) {
			if (result == false) { //serials listed need corrections
				error("The serials listed need corrections");
			} else {
				warn("All serials validated ok");
				((ImportPreprocessor)getViewFrame()).setCurrentState(2);
			}
		}
		
		tab.recordChanged();
		
		return(true);
	}
	
	/**
	 * Splits items into units (input type "1") and invoices ("2") and ignores other types.
	 * xREF[i][j] counts matches between unit i and invoice j. Returns true only when no error was
	 * found.
	 */
	public boolean validateInvoices() {
						
		ItemDataModel nextUnitItem = null;  //temporary placeholder for units as we read them
		ItemDataModel nextInvoiceItem = null; //temporary placeholder for invoices as we read them
		int invoiceCount = 0, unitCount = 0; //total numbers of equipment items and invoices to cross reference
		ArrayList itemList = new ArrayList();  //holders for master item list split into invoices and equipment
		ArrayList invoiceList = new ArrayList();
		ArrayList errorList = new ArrayList();  // list of validation errors found
		boolean matchOK = false;  //did we find a match for a given unit back to an invoice?
		boolean doXref = true; //do full invoice cross-referencing?  or just look for type/serial on a single invoice?
		int xREF[][];  //cross reference array - for a unit-list index I and an invoice-list index J, the contents of the array at xREF[I][J] will be 0 if no match found between the I'th unit and J'th invoice; 1+ if found

		for (int i = 0; i < ItemList.size(); i++) { //split the single list we input into two lists -"units" (phones, modems, etc with serials)
			nextUnitItem = (ItemDataModel)ItemList.get(i);  //and "invoices" (total 1 line invoices)

			if (nextUnitItem.getINPUT_TYPE().equals("1")) {  //we have a "unit"?
				unitCount++;  //if so, rack and stack
				itemList.add(nextUnitItem);	
			}

			if (nextUnitItem.getINPUT_TYPE().equals("2")) { //we have an "invoice"?
				invoiceCount++;
				invoiceList.add(nextUnitItem);
			}
		}

		if ((invoiceCount == 0) || (unitCount == 0)) {
			doXref = false;
		}

		xREF = new int[unitCount][invoiceCount];

		for (int i = 0; i < unitCount; i++) { //clear the cross reference array
			for (int j = 0; j < invoiceCount; j++) {
				xREF[i][j] = 0;
			}
		}

		for (int i = 0; i < unitCount; i++) { //start search for matches -- by invoice key, else by type/serial key
			nextUnitItem = (ItemDataModel)itemList.get(i);
			matchOK = false;
												
			for (int j = 0; j < invoiceCount; j++) {
				nextInvoiceItem = (ItemDataModel)invoiceList.get(j);
				// Only an invoice-key match sets matchOK. A type/serial match is still counted in
				// xREF.
				if (nextInvoiceItem.getInvoiceKey().equals(nextUnitItem.getInvoiceKey())) {
					xREF[i][j]++;
					matchOK = true;
				} else if (nextInvoiceItem.getTypeSerialKey().equals(nextUnitItem.getTypeSerialKey())) {
					xREF[i][j]++;
				}
			}
			
			// Units whose invoice key is "||" are not reported here.
			if ((matchOK == false) && (!nextUnitItem.getInvoiceKey().equals("||"))) {
				errorList.add("Type/Serial " + nextUnitItem.getTypeModelSerialKey() + " assigned missing invoice " + nextUnitItem.getInvoiceKey());
			}
		}
		
		// A single invoice with type/serial key "||" covers every unit. With 3 units,
		// xREF[0..2][0] all become 1, overriding the counts above.
		if (invoiceCount == 1) {
			nextInvoiceItem = (ItemDataModel)invoiceList.get(0);
				
			if (nextInvoiceItem.getTypeSerialKey().equals("||")) {
				for (int i = 0; i < unitCount; i++) {
					xREF[i][0] = 1;
				}
			}
		}
		
		// Skipped when there are no units or no invoices. Each unit needs exactly one invoice.
		for (int i = 0; doXref && i < unitCount; i++) { //look through invoice/unit cross-reference for units which don't have invoices or multiple invoices
			nextUnitItem = (ItemDataModel)itemList.get(i);
			
			int matchCount = 0;
			
			for (int j = 0; j < invoiceCount; j++) {
				if (xREF[i][j] > 0) {
					matchCount++;
				}
			}
			if (matchCount == 0) {
				errorList.add("Type/Serial " + nextUnitItem.getTypeModelSerialKey() + " does not match any invoice");
			}
			
			if (matchCount > 1) {
				errorList.add("Type/Serial " + nextUnitItem.getTypeModelSerialKey() + " matches more than one invoice");
			}
		}
		
		for (int i = 0; i < invoiceCount; i++) { //now scan invoices for cross-reference count of 0 (missing unit)
			nextInvoiceItem = (ItemDataModel)invoiceList.get(i);
			
			int unitMatchCount = 0;
			
			for (int j = 0; j < unitCount; j++) {
				if (xREF[j][i] > 0) {
					unitMatchCount++;
				}
			}
			
			// An unmatched invoice keyed "||" is reported only when both lists are non-empty. Any
			// other unmatched invoice is always reported.
			if (unitMatchCount == 0) {
				if (nextInvoiceItem.getTypeSerialKey().equals("||")) {
					if (doXref == true) {
						errorList.add("Invoice " + nextInvoiceItem.getInvoiceKey() + " does not match any units");
					}
				} else {
					errorList.add("Invoice " + nextInvoiceItem.getInvoiceKey() + " assigned missing unit " + nextInvoiceItem.getTypeSerialKey());
				}
			}			
		}
		
		if (errorList.size() > 0) {
			((ImportPreprocessor)getViewFrame()).showFatalErrors(errorList);
		}
		
		if (errorList.size() == 0) {
			return(true);
		} else {
			return(false);
		}
	}
}
