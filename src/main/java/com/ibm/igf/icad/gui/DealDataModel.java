/*
 * Holds one deal's header fields in the inherited indexed field store, plus invoice, hardware,
 * parts, other-charge and deleted-item lists that their getters create on first use.
 * calculateTotalAmount walks the hardware and other-charge lists to recompute the deal total, each
 * invoice's configured and remaining amounts, and the item counts. The SQL builders return
 * StringBuffers for the header and child tables, choosing the DSND or ICC region by whether
 * DB2.getUserCC() is EN_CA; commitICA and commitEDI then run such buffers as one batch. The
 * retrieve and validate methods query the database directly, and formatICAD_NUMBER normalizes
 * numbers before they are looked up or stored.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.hmvc.RegionalBigDecimal;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class DealDataModel extends DataModel {
	/**
	 * Slot indexes into the inherited field store. Each slot has a getX/setX pair and most have an
	 * Xidx getter that returns the index. The values run 0 to 18 here, and CHANNEL_CODE below
	 * takes 19.
	 */
	public final static transient int ICAD_NUMBER = 0;
	public final static transient int TOTAL_AMOUNT = 1;
	public final static transient int LINE_ITEM_COUNT = 2;
	public final static transient int DELETED_ITEM_COUNT = 3;
	public final static transient int MACHINES_SELECTED = 4;
	public final static transient int ASSIGNED_PARTS_SELECTED = 5;
	public final static transient int UNASSIGNED_PARTS_SELECTED = 6;
	public final static transient int USERNAME = 7;
	public final static transient int LASTUPDATED = 8;
	public final static transient int PO_NUMBER = 9;
	public final static transient int TAX_METHOD = 10;
	public final static transient int DESCRIPTION = 11;
	public final static transient int SUPPLEMENT_NUMBER = 12;
	public final static transient int INSTALL_DATE = 13;
	public final static transient int SHIPPING_CHARGE = 14;
	public final static transient int MISC_CHARGE = 15;
	public final static transient int TAXES = 16;
	public final static transient int FINANCED_TAX = 17;
	public final static transient int NEW_ICAD = 18;
	/**
	 * Passed to the super constructor, 20 is one more than the highest slot index (CHANNEL_CODE =
	 * 19), so every constant addresses an existing slot.
	 */
	private static final transient int initialCapacity = 20;
	
	/**
	 * Among the SQL methods, only the ICC branches of retrieveICA and insertHeaderDataSQL read or
	 * write this slot; updateHeaderDataSQL never sets its column.
	 */
	public final static transient int CHANNEL_CODE = 19;

	/**
	 * All five lists stay null until their getter or setter runs. copy() makes another model share
	 * these same list objects.
	 */
	private ArrayList invoiceList = null;
	private ArrayList partsList = null; 
	private ArrayList hardwareList = null;
	private ArrayList otherChargeList = null;
	private ArrayList deletedItemList = null;


	public DealDataModel() {
		// Sizes the inherited store for slots 0 through 19.
		super(initialCapacity);
	}

	/**
	 * Recalculates the deal's total amount and each invoice's amount
	 * configured and remaining amount to be configured.
	 */		
	public void calculateTotalAmount(){

		ArrayList hardware;
		ArrayList otherCharges;
		ArrayList invoices;
		ArrayList allItems = new ArrayList();	
		ArrayList parts = null;
		// Starting at 0.00 keeps two decimals in the total, so a deal with no items stores "0.00".
		RegionalBigDecimal total = RegionalBigDecimal.ZERO.setScale(2);
		RegionalBigDecimal amtConfigured = null;
		ItemDataModel item = null;
		ItemDataModel part = null;
		InvoiceDataModel invoice = null;
		// Maps each invoice key to its invoice so the pricing loop finds the target invoice with
		// one lookup. An item whose key matches no invoice still counts toward the deal total.
		Hashtable invoiceHash = new Hashtable();
		boolean hasParts = false;

		hardware = getHardwareList();
		otherCharges = getOtherChargeList();
		invoices = getInvoiceList();

		// Zero out the amount configured for each invoice
		for(int i = 0; i < invoices.size(); i++){
			invoice = (InvoiceDataModel)invoices.get(i);
			invoice.setAMOUNT_CONFIGURED(RegionalBigDecimal.ZERO.setScale(2));
			invoice.setAMOUNT_REMAINING(RegionalBigDecimal.ZERO.setScale(2));
			// If two invoices share a key, the later one replaces the earlier in the map. Only the
			// later one then collects configured amounts, and the earlier one's remaining amount
			// ends up equal to its full INVOICE_AMT.
			invoiceHash.put(invoice.getInvoiceKey(),invoice);
		}

		// Get the current item amounts from hardware and other charge lists
		// based on the A1/A2 logic.  Also put the invoice amount configured
		// based on the individual line item amounts.

		for(int i = 0; i < hardware.size(); i++){
			item = (ItemDataModel)hardware.get(i);
			// An A2 item is priced through the other-charge entries that carry its sequence
			// number, not through its own price. For example, an A2 with sequence 5 and two other
			// charges with sequence 5 priced 100.00 and 50.00 contributes 150.00. The A2 is
			// counted itself only when no entry matches.
			if(item.isOtherCharge()){
				hasParts = false; //start off assuming no parts for this item
				//This is an A2.  Look for parts in the other charge list
				for(int j = 0; j < otherCharges.size(); j++){
					part = (ItemDataModel)otherCharges.get(j);
					// Every other charge is scanned for every A2 item. An other charge whose
					// sequence matches no hardware item is never added to allItems, so its price
					// is left out of the total.
					if(part.getSEQUENCE_NUMBER().equals(item.getSEQUENCE_NUMBER())){
						//This is an A1 part
						allItems.add(part);
						hasParts = true;
					}
				}
				//No parts exist, add the A2 to the list
				if(hasParts == false){
					allItems.add(item);
				}
			}
			else{
					//This is an A1.  Add machine to list and search for parts.
					allItems.add(item);
					// An A1 machine counts both its own price and each part in its assigned-parts
					// list. Entries held only in partsList are not part of this sum.
					parts = item.getAssignedParts();
					for(int j = 0; j < parts.size(); j++){
						part = (ItemDataModel)parts.get(j);
						//Add the part to the list.
						allItems.add(part);
					}
				}	
		}
		
		// This second pass adds each collected price once to the deal total and once to its
		// invoice. A part therefore counts exactly as often as it was added above.
		for(int i = 0; i < allItems.size(); i++){
			item = (ItemDataModel)allItems.get(i);
			//add the amount to the deal total
			total = total.add(item.getDecimal(ItemDataModel.PRICE));
			//add the amount to the invoice
			invoice = (InvoiceDataModel)invoiceHash.get(item.getInvoiceKey());
			// A missing invoice only skips the per-invoice update. The price has already gone into
			// the total.
			if(invoice != null){
				amtConfigured = invoice.getDecimal(InvoiceDataModel.AMOUNT_CONFIGURED);
				amtConfigured = amtConfigured.add(item.getDecimal(ItemDataModel.PRICE));
				invoice.setAMOUNT_CONFIGURED(amtConfigured);
			}
		}
		// The RegionalBigDecimal overload stores the value's toString, so the two-decimal scale
		// reaches the TOTAL_AMOUNT slot.
		setTOTAL_AMOUNT(total);

		// Calculate the remaining amount to configure for each invoice 
		for(int i = 0; i < invoices.size(); i++){
			invoice = (InvoiceDataModel)invoices.get(i);
			amtConfigured = invoice.getDecimal(InvoiceDataModel.AMOUNT_CONFIGURED);
			// The remaining amount is INVOICE_AMT minus the configured amount. For example, 1000.00
			// with 750.00 configured leaves 250.00. It goes negative when more is configured than
			// INVOICE_AMT holds.
			invoice.setAMOUNT_REMAINING(invoice.getDecimal(InvoiceDataModel.INVOICE_AMT).subtract(amtConfigured));
		}

		// Calculate the new item count
		setInt(LINE_ITEM_COUNT,hardware.size());

		// Calculate the deleted item count
		int deletedCount = 0;
		// The deleted count is the size of deletedItemList plus the size of otherChargeList.
		// Reading the fields directly lets a null list add 0; for example, 2 deleted items and 3
		// other charges give 5.
		if(deletedItemList != null) {
			deletedCount += deletedItemList.size();
		}
		if(otherChargeList != null) {
			deletedCount += otherChargeList.size();
		}
		setInt(DELETED_ITEM_COUNT,deletedCount);
	}

	/**
	 * This method takes an ArrayList of StringBuffers and commits them
	 * to the EDI tables DB2 database.
	 *
	 * @param sql
	 * @return true if encountered no critical errors
	 */
	
	public boolean commitEDI(ArrayList sql){
		// EDI updates always use the ECD region, whatever the user's country code.
		String region = "ECD";
		Connection conn = null;

		// A connection failure is only logged here. The null check below turns it into a false
		// return with an error message.
		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database");
			return false;
		}

		int[] results = (int[])null;

		try{
			// executeBatch returns one result per statement, in the same order as the sql list.
			// That order is why sql.get(i) below names the statement behind results[i].
			results = DB2.executeBatch(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");      
			return false;
        }

		if(results == null) {
			error("Error updating records");
			return false;
		}

		// A zero result is logged and the loop goes on. A negative result asks the user whether to
		// ignore it: declining returns false at once, and accepting moves on to the next
		// statement.
		for(int i = 0; i < results.length; i++ ) {
			if(results[i] == 0) {
				debug("EDI Update error.  " + sql.get(i));
			} else	if(results[i] < 0) {
				debug("Update error.  " + sql.get(i));
				if(!getEventController().prompt(
					"Error updating EDI data.\n" +
					"Do you wish to ignore the error?")) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The header, unit, invoice and other-charge statements go to DSND when the country code is
	 * EN_CA and to ICC otherwise, matching the schema the SQL builders used.
	 */
	public boolean commitICA(ArrayList sql){
		String region = null;
		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			region = "DSND";
		}
		else{	
			region = "ICC";
		}

		Connection conn = null;

		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database");
			return false;
		}

		int[] results = (int[])null;

		try{
			results = DB2.executeBatch(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");      
			return false;
        }

		if(results == null) {
			error("Error inserting records");
			return false;
		}

		// Zero results are only logged. A negative result stops with false only when the statement
		// text, uppercased but not trimmed, begins with INSERT; negative DELETE or UPDATE results
		// are passed over.
		for(int i = 0; i < results.length; i++ ) {
			if(results[i] == 0) {
				debug("ICA Insert error.  " + sql.get(i));
			} else	if(results[i] < 0 
			&& ((StringBuffer) sql.get(i)).toString().toUpperCase().startsWith("INSERT")) {
				debug("Insert error.  " + sql.get(i));
				return false;
			}
		}
		return true;
	}

	/**
	 * super.copy copies the indexed fields, and the list setters then share the other deal's list
	 * objects. Edits through either model show in both, and dispose() on one clears four of the
	 * lists the other still holds.
	 */
	public void copy(DealDataModel deal){
		super.copy(deal);

		//Reference the master lists.
		//Note that these are not actual copies.  This just creates another
		//pointer to the actual ArrayList of elements.

		setInvoiceList(deal.getInvoiceList());
		setHardwareList(deal.getHardwareList());
		setPartsList(deal.getPartsList());
		setOtherChargeList(deal.getOtherChargeList());
		setDeletedItemList(deal.getDeletedItemList());

	}	

	/**
	 * Builds the SQL that deletes this deal's header record.
	 *
	 * @return the delete statement
	 */
	public StringBuffer deleteHeaderDataSQL(){
		// The delete targets A81T0CA1 in DSND for EN_CA and A81V0CA1 in ICC otherwise. The key is
		// this model's own ICAD number, unlike the child-table deletes below, which take it from
		// the deal argument.
		StringBuffer sql = new StringBuffer();
		String region = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
				
		if(isCanada){
			region = "DSND";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
		}else{
			region = "ICC";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81V0CA1 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
		}

		return sql;
	}

	/**
	 * Builds a delete of every A81T0CA3 row for the argument deal's ICAD number. Only the schema
	 * differs between the branches, and validateRecordCounts later counts rows in the same table.
	 */
	public StringBuffer deleteInvoiceSQL(DealDataModel deal){
		StringBuffer sql = new StringBuffer();
		String region = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			region = "DSND";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA3 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}else{
			region = "ICC";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA3 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}

		return sql;
	}

	/**
	 * Builds a delete of every A81T0CA4 row for the argument deal's ICAD number. Only the schema
	 * prefix changes with the country code.
	 */
	public StringBuffer deleteOtherChargeSQL(DealDataModel deal){
		StringBuffer sql = new StringBuffer();
		String region = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			region = "DSND";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA4 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}else{
			region = "ICC";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA4 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}

		return sql;
	}

	/**
	 * Builds a delete of every A81T0CA2 row for the argument deal's ICAD number.
	 * validateRecordCounts compares its numCA2 argument against this table.
	 */
	public StringBuffer deleteUnitSQL(DealDataModel deal){
		StringBuffer sql = new StringBuffer();
		String region = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			region = "DSND";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA2 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}else{
			region = "ICC";
			sql.append("DELETE FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA2 ");
			sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(deal.getICAD_NUMBER()));
		}

		return sql;
	}

	/**
	 * Clearing before nulling also empties the lists for any model that shares them through
	 * copy(). deletedItemList is neither cleared nor nulled. Getters called afterwards create
	 * fresh empty lists.
	 */
	public void dispose() {
		if(invoiceList != null) {
			invoiceList.clear();
			invoiceList = null;
		}
		if(hardwareList != null) {
			hardwareList.clear();
			hardwareList = null;
		}
		if(partsList != null) {
			partsList.clear();
			partsList = null;
		}
		if(otherChargeList != null) {
			otherChargeList.clear();
			otherChargeList = null;
		}
		super.dispose();
	}


	/**
	 * This method takes the ICAD number parsed from the keyboard, replaces
	 * any letters with zeros, pads or cuts it to 7 digits and prefixes the
	 * region letter so the number will be 8 characters in length.
	 *
	 * @param value the ICAD number initially supplied by the user and/or
	 *					modified by pad characters.
	 * @return the formatted ICAD number.
	 */
	 
	public String formatICAD_NUMBER(String value) {
		int i = 0;

		// trim() runs first, so a null value throws NullPointerException here.
		value = value.trim();
		// replace swaps every occurrence of the letter at position i, not just that one. For
		// example, "ab12" becomes "0b12" and then "0012". Characters that are neither letters nor
		// digits, such as '-', are kept.
		for (i = 0; i < value.length(); i++) {
			if (Character.isLetter(value.charAt(i))) {
				value = value.replace(value.charAt(i),'0');
			}
		}

		// Left-pads with zeros, for example "0012" becomes "0000012".
		while(value.length() < 7) {
			value = "0" + value;
		}

		// For example, "123456789" keeps "3456789". An already formatted "I1234567" becomes
		// "01234567" after the letter pass and then "1234567", so formatting it again returns the
		// same number.
		if(value.length() > 7) {
        	//Keep only the last 7 characters
			value = value.substring(value.length() - 7);
		}

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			value = "J" + value;
		} else {
			value = "I" + value;
		}
		return value;
	}
	/**
	 * The String getters return the raw slot value. The idx getters return the slot constant so
	 * callers can address the field by index.
	 */
	public String getASSIGNED_PARTS_SELECTED() {
		return getString(ASSIGNED_PARTS_SELECTED);
	}
	public int getASSIGNED_PARTS_SELECTEDidx() {
		return ASSIGNED_PARTS_SELECTED;
	}
	public String getDELETED_ITEM_COUNT() {
		return getString(DELETED_ITEM_COUNT);
	}
	public int getDELETED_ITEM_COUNTidx() {
		return DELETED_ITEM_COUNT;
	}
	/**
	 * Creates the list on first access, so this getter and the other list getters never return
	 * null.
	 */
	public ArrayList getDeletedItemList() {
		if(deletedItemList == null) {
			deletedItemList = new ArrayList();
		}
		return deletedItemList;
	}
	public String getDESCRIPTION() {
		return getString(DESCRIPTION);
	}
	public int getDESCRIPTIONidx() {
		return DESCRIPTION;
	}
	public String getFINANCED_TAX() {
		return getString(FINANCED_TAX);
	}
	public int getFINANCED_TAXidx() {
		return FINANCED_TAX;
	}
	/**
	 * Holds the A1 and A2 items. calculateTotalAmount sets LINE_ITEM_COUNT to this list's size.
	 */
	public ArrayList getHardwareList() {
		if(hardwareList == null) {
			hardwareList = new ArrayList();
		}
		return hardwareList;		
	}
	public String getICAD_NUMBER() {
		return getString(ICAD_NUMBER);
	}
	public int getICAD_NUMBERidx() {
		return ICAD_NUMBER;
	}
	public String getINSTALL_DATE() {
		return getString(INSTALL_DATE);
	}
	public int getINSTALL_DATEidx() {
		return INSTALL_DATE;
	}

	public ArrayList getInvoiceList() {
		if(invoiceList == null) {
			invoiceList = new ArrayList();
		}
		return invoiceList;
	}
	
	public String getCHANNEL_CODE() {
		return getString(CHANNEL_CODE);
	}
	public int getCHANNEL_CODEidx() {
		return CHANNEL_CODE;
	}

	public String getLASTUPDATED() {
		return getString(LASTUPDATED);
	}
	public int getLASTUPDATEDidx() {
		return LASTUPDATED;
	}
	public String getLINE_ITEM_COUNT() {
		return getString(LINE_ITEM_COUNT);
	}
	public int getLINE_ITEM_COUNTidx() {
		return LINE_ITEM_COUNT;
	}
	public String getMACHINES_SELECTED() {
		return getString(MACHINES_SELECTED);
	}
	public int getMACHINES_SELECTEDidx() {
		return MACHINES_SELECTED;
	}
	public String getMISC_CHARGE() {
		return getString(MISC_CHARGE);
	}
	public int getMISC_CHARGEidx() {
		return MISC_CHARGE;
	}
	public String getNEW_ICAD() {
		return getString(NEW_ICAD);
	}
	/**
	 * Parse all the sequence numbers for all the items and find the
	 * highest number.  When a new item is added, give it the next 
	 * sequence number.
	 *
	 * @return the next available sequence number.
	 */

	public int getNextSequenceNumber() {

		// Scans three sources for the highest sequence number: hardware items and their assigned
		// parts, partsList, and other charges whose ASSET_ID begins with BLANK_. It returns one
		// more than that highest number. With every list empty the result is 1.
		ItemDataModel item = null;
		ItemDataModel part = null;
		int maxSeq = 0;
		int seq = 0;

		ArrayList hardware = getHardwareList();
		ArrayList parts = getPartsList();
		ArrayList otherCharges = getOtherChargeList();

		for(int i = 0; i < hardware.size(); i++) {
			item = (ItemDataModel) hardware.get(i);
			seq = item.getInt(ItemDataModel.SEQUENCE_NUMBER);
			if (seq > maxSeq){
				maxSeq = seq;
			}
			// getAssignedParts is called again on each pass, so its list must not change while
			// this loop runs.
			for(int j = 0; j < item.getAssignedParts().size(); j++) {
				part = (ItemDataModel) item.getAssignedParts().get(j);
				seq = part.getInt(ItemDataModel.SEQUENCE_NUMBER);
				if (seq > maxSeq){
					maxSeq = seq;
				}
			}
		}

		for(int i = 0; i < parts.size(); i++) {
			item = (ItemDataModel) parts.get(i);
			seq = item.getInt(ItemDataModel.SEQUENCE_NUMBER);
			if (seq > maxSeq){
				maxSeq = seq;
			}
		}

		for(int i = 0; i < otherCharges.size(); i++) {
			item = (ItemDataModel) otherCharges.get(i);
			// Other charges are read only through their ASSET_ID suffix, not their
			// SEQUENCE_NUMBER. Those without the BLANK_ prefix are skipped.
			if(item.getASSET_ID().startsWith("BLANK_")){
				// substring(6) drops the six characters of BLANK_. For example, BLANK_12 yields
				// 12, and with hardware sequences 3 and 7 the method returns 13. A non-numeric
				// suffix throws NumberFormatException.
				seq = Integer.parseInt(item.getASSET_ID().substring(6));
				if (seq > maxSeq){
					maxSeq = seq;
				}
			}
		}

		maxSeq++;
		return maxSeq;
	}

	public ArrayList getOtherChargeList() {
		if(otherChargeList == null) {
			otherChargeList = new ArrayList();
		}
		return otherChargeList;		
	}

	public ArrayList getPartsList() {
		if(partsList == null) {
			partsList = new ArrayList();
		}
		return partsList;		
	}

	public String getPO_NUMBER() {
		return getString(PO_NUMBER);
	}
	public int getPO_NUMBERidx() {
		return PO_NUMBER;
	}
	public String getSHIPPING_CHARGE() {
		return getString(SHIPPING_CHARGE);
	}
	public int getSHIPPING_CHARGEidx() {
		return SHIPPING_CHARGE;
	}
	public String getSUPPLEMENT_NUMBER() {
		return getString(SUPPLEMENT_NUMBER);
	}
	public int getSUPPLEMENT_NUMBERidx() {
		return SUPPLEMENT_NUMBER;
	}

	public String getTAX_METHOD() {
		return getString(TAX_METHOD);
	}
	public int getTAX_METHODidx() {
		return TAX_METHOD;
	}

	public String getTAXES() {
		return getString(TAXES);
	}
	public int getTAXESidx() {
		return TAXES;
	}

	public String getTOTAL_AMOUNT() {
		return getString(TOTAL_AMOUNT);
	}
	public int getTOTAL_AMOUNTidx() {
		return TOTAL_AMOUNT;
	}
	public String getUNASSIGNED_PARTS_SELECTED() {
		return getString(UNASSIGNED_PARTS_SELECTED);
	}
	public int getUNASSIGNED_PARTS_SELECTEDidx() {
		return UNASSIGNED_PARTS_SELECTED;
	}
	public String getUSERNAME() {
		return getString(USERNAME);
	}
	public int getUSERNAMEidx() {
		return USERNAME;
	}

	public void init() {
		// After the inherited init, the three selection counters start at "0" and the total at
		// "0.00". These are the same text forms that the recalculations later store.
		super.init();
		setASSIGNED_PARTS_SELECTED("0");
		setUNASSIGNED_PARTS_SELECTED("0");
		setMACHINES_SELECTED("0");
		setTOTAL_AMOUNT("0.00");
	}

	/** Returns the largest TOTAL_INV_AMT found in TINVHDR for the deal's
	 *  invoices, or null if none could be read.
	 */
	public String retrieveTotalInvoiceAmount(){
		StringBuffer sql = new StringBuffer();
		
		String region = "ECD";
		String invoiceNumber = null;
		String invoiceAmount = null;
		String invoiceDate = null;
		
          // With no invoices the method returns null before touching the database. This also
          // ensures the invoiceList field is non-null for the loop below.
          if(getInvoiceList().isEmpty()){
              return null;
          }
          sql.append("SELECT ");
          sql.append("MAX(TOTAL_INV_AMT) ");
          sql.append("FROM ");
          sql.append(DB2.getSchema(region));
          sql.append("TINVHDR ");
          sql.append("WHERE  ");
          InvoiceDataModel invoice = null;
          // Each invoice adds one parenthesized number-and-date test, and the tests are joined by
          // OR. Two invoices give "(INVOICE_NO = a AND INVOICE_DATE = d1)OR (INVOICE_NO = b AND
          // INVOICE_DATE = d2)".
          for (int p=0; p<invoiceList.size(); p++){
              invoice = (InvoiceDataModel) invoiceList.get(p);              
              sql.append("(INVOICE_NO = " + DB2.sqlString(invoice.getINVOICE_NUMBER()));
              sql.append(" AND INVOICE_DATE = " + DB2.convertToDB2Date(invoice.getINVOICE_DATE()));
                if(p!=invoiceList.size()-1){sql.append(")OR ");}
          }
          // Closes the last invoice's group, which the loop leaves open.
          sql.append(")");

		Connection conn = null;

		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database for retrieveTotalInvoiceAmount");
			return null;
		}

		ResultSet results = null;

		try{
			results = DB2.executeQuery(conn, sql);
			int index = 0;
		
			// MAX returns a single row. When no invoice matches, that row holds SQL NULL and
			// getString returns null, so the caller cannot tell a no-match result from a failure.
			if(results.next()) {
				/**
				 *  Get the first column which is the Invoice Amount
				 */			 
			invoiceAmount = results.getString(1);
			return invoiceAmount;
			}
			}catch (SQLException exc) {
		  	// A query or read failure is only logged. Control reaches one of the null returns
		  	// below, so every failure path yields null.
		  	debug(exc.toString() + "\n" + sql + "\n");		
          }
		if(results == null) {
		error("Error retrieving records for retrieveTotalInvoiceAmount");
		return null;
		}
	return null;
	}

	public StringBuffer insertHeaderDataSQL(){
		StringBuffer sql = new StringBuffer();
		String region = null;
		// The timestamp is taken when the SQL is built, not when the batch runs.
		String CURRENT_TIMESTAMP = DB2.convertToDB2TS(new Date());
		boolean isCanada = DB2.getUserCC().equals("EN_CA");
				
		if(isCanada){
			region = "DSND";
			sql.append("INSERT INTO ");
			sql.append(DB2.getSchema(region));
			// VALUES has no column list, so the order of values must match the table's column
			// order. This branch supplies 13 values and omits the channel code that the ICC branch
			// adds as a fourteenth.
			sql.append("A81T0CA1 VALUES (");
			sql.append(DB2.sqlString(getICAD_NUMBER()));
			sql.append(", " + DB2.sqlString(getUSERNAME()));
			sql.append(", " + CURRENT_TIMESTAMP);
			sql.append(", " + DB2.sqlString(getPO_NUMBER()));
			sql.append(", " + DB2.sqlString(getTAX_METHOD()));
			sql.append(", " + DB2.sqlString(getDESCRIPTION()));
			sql.append(", " + DB2.sqlString(getSUPPLEMENT_NUMBER()));
			sql.append(", " + DB2.convertToDB2Date(getINSTALL_DATE()));

			// getDecimal is appended unquoted through its toString, so these amounts go in as
			// numeric literals.
			sql.append(", " + getDecimal(TOTAL_AMOUNT));
			sql.append(", " + getDecimal(SHIPPING_CHARGE));
			sql.append(", " + getDecimal(MISC_CHARGE));
			sql.append(", " + getDecimal(TAXES));

			sql.append(", " + DB2.sqlString(getFINANCED_TAX()));
			sql.append(" )");

		}else{
			region = "ICC";
			
			sql.append("INSERT INTO ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 VALUES (");
			sql.append(DB2.sqlString(getICAD_NUMBER()));
			sql.append(", " + DB2.sqlString(getUSERNAME()));
			sql.append(", " + CURRENT_TIMESTAMP);
			sql.append(", " + DB2.sqlString(getPO_NUMBER()));
			sql.append(", " + DB2.sqlString(getTAX_METHOD()));
			sql.append(", " + DB2.sqlString(getDESCRIPTION()));
			sql.append(", " + DB2.sqlString(getSUPPLEMENT_NUMBER()));
			sql.append(", " + DB2.convertToDB2Date(getINSTALL_DATE()));

			sql.append(", " + getDecimal(TOTAL_AMOUNT));
			sql.append(", " + getDecimal(SHIPPING_CHARGE));
			sql.append(", " + getDecimal(MISC_CHARGE));
			sql.append(", " + getDecimal(TAXES));
			sql.append(", " + DB2.sqlString(getFINANCED_TAX()));
			sql.append(", " + DB2.sqlString(getCHANNEL_CODE()));
			sql.append(" )");
		}

		return sql;
	}

	/**
	 * Loads the header data of the given ICAD number into this model.
	 *
	 * @return true if the record was found and read
	 */
	public boolean retrieveICA(String ICADnumber){
		StringBuffer sql = new StringBuffer();
		String region = null;

		// The number is normalized before lookup. Outside EN_CA, "1234" is searched as "I0001234".
		ICADnumber = formatICAD_NUMBER(ICADnumber);

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			region = "DSND";
			sql.append("SELECT ");
			sql.append("I_ICAD_NO, ");
			sql.append("I_UPDATE_SOURCE, ");
			sql.append("D_CA1_TBL_UPDT, ");
			sql.append("I_PO_NO, ");
			sql.append("I_TAX_METHOD, ");
			sql.append("I_ICAD_DESC, ");
			sql.append("I_SUPPLM_NO, ");
			sql.append("D_INSTALL_DATE, ");
			sql.append("A_TOTAL_INV_AMT, ");
			sql.append("A_SHIP_CHARGE, ");
			sql.append("A_MISC_CHARGE, ");
			sql.append("A_TAXES, ");
			sql.append("I_FINANCED_TAX ");
			sql.append("FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 WHERE I_ICAD_NO = ");
			sql.append(DB2.sqlString(ICADnumber));
		}else{
			region = "ICC";
			sql.append("SELECT ");
			sql.append("I_ICAD_NO, ");
			sql.append("I_UPDATE_SOURCE, ");
			sql.append("D_CA1_TBL_UPDT, ");
			sql.append("I_PO_NO, ");
			sql.append("I_TAX_METHOD, ");
			sql.append("I_ICAD_DESC, ");
			sql.append("I_SUPPLM_NO, ");
			sql.append("D_INSTALL_DATE, ");
			sql.append("A_TOTAL_INV_AMT, ");
			sql.append("A_SHIP_CHARGE, ");
			sql.append("A_MISC_CHARGE, ");
			sql.append("A_TAXES, ");
			sql.append("I_FINANCED_TAX,");
			sql.append("F_CHANNEL_CODE ");
			sql.append("FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 WHERE I_ICAD_NO = ");
			sql.append(DB2.sqlString(ICADnumber));
		}
		Connection conn = null;

		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database");
			return false;
		}

		ResultSet results = null;

		try{
			results = DB2.executeQuery(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		if(results == null) {
			error("Error retrieving records");
			return false;
		}
		try{
			if(results.next()) {

				// retrieve data from results
				// put them in the datamodel using the set() method
				/* Do not change this order; it must match the column
				 * order of the query above.
				 */	

				if(isCanada){
					// Each position here must match the SELECT column at the same position.
					// Swapping one entry stores a column in the wrong slot.
					int modelList[] = {
										ICAD_NUMBER,
										USERNAME,
										LASTUPDATED,
										PO_NUMBER,
										TAX_METHOD,
                              			DESCRIPTION,
										SUPPLEMENT_NUMBER,
										INSTALL_DATE,
										TOTAL_AMOUNT,
										SHIPPING_CHARGE,
										MISC_CHARGE,
										TAXES,
										FINANCED_TAX 
									   };

					// JDBC columns are numbered from 1, so column i goes into modelList[i - 1].
					for(int i = 1; i <= modelList.length; i++) {
						set(modelList[i - 1],DB2.getString(results,i));
					}
				} else {
					int modelList[] = {
										ICAD_NUMBER,
										USERNAME,
										LASTUPDATED,
										PO_NUMBER,
										TAX_METHOD,
                              			DESCRIPTION,
										SUPPLEMENT_NUMBER,
										INSTALL_DATE,
										TOTAL_AMOUNT,
										SHIPPING_CHARGE,
										MISC_CHARGE,
										TAXES,
										FINANCED_TAX, 
										CHANNEL_CODE
									   };

					for(int i = 1; i <= modelList.length; i++) {
						set(modelList[i - 1],DB2.getString(results,i));
					}
				}
				// Every column was stored as text, and only the install date is then converted out
				// of its DB2 form.
				setINSTALL_DATE(DB2.convertFromDB2Date(getINSTALL_DATE()));
			} else {
				return false;
			}
		} catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");
			return false; 		
		}
		return true;
	}

	public boolean retrieveNextIcadNumber(){
		StringBuffer sql = new StringBuffer();
		String region = null;
		int lastIcadNumber = 0;
		int nextIcadNumber = 0;
		String newIcadNumber = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		
		if(isCanada){
			// Both regions keep the counter in an A81T0GEN row whose I_REC_TYPE is ICAD.
			region = "DSND";
			sql.append("SELECT I_NO FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0GEN WHERE I_REC_TYPE = 'ICAD' ");
		}else{	
			region = "ICC";
			sql.append("SELECT I_NO FROM ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0GEN WHERE I_REC_TYPE = 'ICAD' ");
		}

		Connection conn = null;

		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database");
			return false;
		}

		ResultSet results = null;

		try{
			results = DB2.executeQuery(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		if(results == null) {
			error("Error retrieving records");
			return false;
		}
		
		try{
			// With no counter row or a failed read, lastIcadNumber stays 0 and the new number is
			// 1.
			if(results.next()) {lastIcadNumber = results.getInt(1);}
        }catch(SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");
		}

// Now create the new ICAD number
		nextIcadNumber = lastIcadNumber;
		nextIcadNumber++;
		if(isCanada){
			newIcadNumber = "J" + nextIcadNumber;
		} else {
			newIcadNumber = "I" + nextIcadNumber;
		}

// Reserve the new number; only succeeds if the stored number is unchanged
		sql.setLength(0);
		sql.append("UPDATE ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0GEN ");
		sql.append(" SET I_NO = " + nextIcadNumber);
		// The WHERE on the old value makes the update succeed only if no other session changed the
		// counter since the read. When it did, no row is updated and the method returns false
		// without retrying.
		sql.append(" WHERE I_NO = " + lastIcadNumber);
		sql.append(" AND I_REC_TYPE = 'ICAD'");
		int result = 0;

		try{
			result = DB2.executeUpdate(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		// result also stays 0 when executeUpdate throws, so any failure ends in false. The
		// ICAD_NUMBER slot is only set after a successful reservation.
		if (result != 1) {
			error("Error updating records");
			return false;
		}

		// The counter value is formatted like user input. Counter 1234 gives "I1235" and then
		// "I0001235". Counter 12345678 gives "I12345679", of which the formatter keeps only the
		// last seven digits, "I2345679".
		setICAD_NUMBER(formatICAD_NUMBER(newIcadNumber));

		return true;
	}
	public void setASSIGNED_PARTS_SELECTED(String value) {
		set(ASSIGNED_PARTS_SELECTED,value);
	}
	public void setDELETED_ITEM_COUNT(String value) {
		set(DELETED_ITEM_COUNT,value);
	}
	/**
	 * The list setters store the reference as given, and passing null makes the next getter create
	 * an empty list.
	 */
	public void setDeletedItemList(ArrayList newDeletedItemList) {
		deletedItemList = newDeletedItemList;
	}
	public void setDESCRIPTION(String value) {
		set(DESCRIPTION,value);
	}
	public void setFINANCED_TAX(String value) {
		set(FINANCED_TAX,value);
	}
	public void setHardwareList(ArrayList newItemList) {
		hardwareList = newItemList;
	}
	public void setICAD_NUMBER(String value) {
		set(ICAD_NUMBER,value);
	}
	public void setINSTALL_DATE(String value) {
		set(INSTALL_DATE,value);
	}
	public void setInvoiceList(ArrayList newInvoiceList) {
		invoiceList = newInvoiceList;
	}
	public void setCHANNEL_CODE(String value) {
		set(CHANNEL_CODE,value);
	}

	public void setLASTUPDATED(String value) {
		set(LASTUPDATED,value);
	}
	public void setLINE_ITEM_COUNT(String value) {
		set(LINE_ITEM_COUNT,value);
	}
	public void setMACHINES_SELECTED(String value) {
		set(MACHINES_SELECTED,value);
	}
	public void setMISC_CHARGE(String value) {
		set(MISC_CHARGE,value);
	}
	public void setNEW_ICAD(String value) {
		set(NEW_ICAD,value);
	}
	public void setOtherChargeList(ArrayList newOtherChargeList) {
		otherChargeList = newOtherChargeList;
	}
	public void setPartsList(ArrayList newItemList) {
		partsList = newItemList;
	}
	public void setPO_NUMBER(String value) {
		set(PO_NUMBER,value);
	}
	public void setSHIPPING_CHARGE(String value) {
		set(SHIPPING_CHARGE,value);
	}
	public void setSUPPLEMENT_NUMBER(String value) {
		set(SUPPLEMENT_NUMBER,value);
	}
	public void setTAX_METHOD(String value) {
		set(TAX_METHOD,value);
	}
	public void setTAXES(String value) {
		set(TAXES,value);
	}
	/**
	 * Stores the decimal's text, so a scale-2 value stays in the form "0.00".
	 */
	public void setTOTAL_AMOUNT(RegionalBigDecimal value) {
		set(TOTAL_AMOUNT,value.toString());
	}
	public void setTOTAL_AMOUNT(String value) {
		set(TOTAL_AMOUNT,value);
	}
	public void setUNASSIGNED_PARTS_SELECTED(String value) {
		set(UNASSIGNED_PARTS_SELECTED,value);
	}
	public void setUSERNAME(String value) {
		set(USERNAME,value);
	}
	public String toString() {
		// Anything that renders the model as text shows its ICAD number.
		return getICAD_NUMBER();
	}
	public StringBuffer updateHeaderDataSQL(){
		StringBuffer sql = new StringBuffer();
		String region = null;
		// As with the insert, the update timestamp is fixed when the SQL is built.
		String CURRENT_TIMESTAMP = DB2.convertToDB2TS(new Date());
		boolean isCanada = DB2.getUserCC().equals("EN_CA");
				
		if(isCanada){
			region = "DSND";
			sql.append("update ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 set ");
			// I_ICAD_NO is set to the same value the WHERE clause matches, so this statement
			// cannot renumber a deal. Neither branch writes F_CHANNEL_CODE, so the stored channel
			// code is left as inserted.
			sql.append("I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
			sql.append(", I_UPDATE_SOURCE = " + DB2.sqlString(getUSERNAME()));
			sql.append(", D_CA1_TBL_UPDT = " + CURRENT_TIMESTAMP);
			sql.append(", I_PO_NO = " + DB2.sqlString(getPO_NUMBER()));
			sql.append(", I_TAX_METHOD = " + DB2.sqlString(getTAX_METHOD()));
			sql.append(", I_ICAD_DESC = " + DB2.sqlString(getDESCRIPTION()));
			sql.append(", I_SUPPLM_NO = " + DB2.sqlString(getSUPPLEMENT_NUMBER()));
			sql.append(", D_INSTALL_DATE = " + DB2.convertToDB2Date(getINSTALL_DATE()));

			sql.append(", A_TOTAL_INV_AMT = " + getDecimal(TOTAL_AMOUNT));
			sql.append(", A_SHIP_CHARGE = " + getDecimal(SHIPPING_CHARGE));
			sql.append(", A_MISC_CHARGE = " + getDecimal(MISC_CHARGE));
			sql.append(", A_TAXES = " + getDecimal(TAXES));

			sql.append(", I_FINANCED_TAX = " + DB2.sqlString(getFINANCED_TAX()));
			sql.append(" where I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));

		} else {
			region = "ICC";
			
			sql.append("update ");
			sql.append(DB2.getSchema(region));
			sql.append("A81T0CA1 set ");
			sql.append("I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
			sql.append(", I_UPDATE_SOURCE = " + DB2.sqlString(getUSERNAME()));
			sql.append(", D_CA1_TBL_UPDT = " + CURRENT_TIMESTAMP);
			sql.append(", I_PO_NO = " + DB2.sqlString(getPO_NUMBER()));
			sql.append(", I_TAX_METHOD = " + DB2.sqlString(getTAX_METHOD()));
			sql.append(", I_ICAD_DESC = " + DB2.sqlString(getDESCRIPTION()));
			sql.append(", I_SUPPLM_NO = " + DB2.sqlString(getSUPPLEMENT_NUMBER()));
			sql.append(", D_INSTALL_DATE = " + DB2.convertToDB2Date(getINSTALL_DATE()));

			sql.append(", A_TOTAL_INV_AMT = " + getDecimal(TOTAL_AMOUNT));
			sql.append(", A_SHIP_CHARGE = " + getDecimal(SHIPPING_CHARGE));
			sql.append(", A_MISC_CHARGE = " + getDecimal(MISC_CHARGE));
			sql.append(", A_TAXES = " + getDecimal(TAXES));
			sql.append(", I_FINANCED_TAX = " + DB2.sqlString(getFINANCED_TAX()));
			sql.append(" where I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));

		}

		return sql;

	}

	/**
	 * This method is used to verify the integrity of the database insert.
	 * Queries of the database after the insert verify that all of the
	 * records exported were successfully added.
	 *
	 * @param numCA2 the number of records inserted into the CA2 table.
	 * @param numCA3 the number of records inserted into the CA3 table.
	 * @param numCA4 the number of records inserted into the CA4 table.
	 * @return true if the data integrity tests passed.
	 */
	public boolean validateRecordCounts(int numCA2, int numCA3, int numCA4){
		StringBuffer sql = new StringBuffer();
		String region = null;

		boolean isCanada = DB2.getUserCC().equals("EN_CA");
		if(isCanada){
			region = "DSND";
		} else {
			region = "ICC";
		}

		Connection conn = null;

		try{
			conn = DB2.getConnection(region);
		} catch(SQLException exc){
			// The buffer is still empty at this point, so only the exception text is logged.
			debug(exc.toString() + "\n" + sql + "\n");
		}
		if(conn == null){
			error("Error connecting to database");
			return false;
		}

		ResultSet results = null;
		int countCA2 = 0;
		int countCA3 = 0;
		int countCA4 = 0;

		// The three counts run one after another on one connection, each reusing the sql buffer
		// after setLength(0) and reusing the results variable.
		sql.append("SELECT COUNT(*) FROM ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0CA2 WHERE I_ICAD_NO = ");
		sql.append(DB2.sqlString(getICAD_NUMBER()));


		try{
			results = DB2.executeQuery(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		if(results == null) {
			error("Error retrieving records");
			return false;
		}
		
		try{
			// If next() or getInt fails, the count stays 0, so any expected count above 0 is
			// reported as a mismatch.
			if(results.next()) {countCA2 = results.getInt(1);}
        }catch(SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");
		}

		sql.setLength(0);
		sql.append("SELECT COUNT(*) FROM ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0CA3 WHERE I_ICAD_NO = ");
		sql.append(DB2.sqlString(getICAD_NUMBER()));

		try{
			results = DB2.executeQuery(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		if(results == null) {
			error("Error retrieving records");
			return false;
		}
		
		try{
			if(results.next()) {countCA3 = results.getInt(1);}
        }catch(SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");
		}

		sql.setLength(0);
		sql.append("SELECT COUNT(*) FROM ");
		sql.append(DB2.getSchema(region));
		sql.append("A81T0CA4 WHERE I_ICAD_NO = ");
		sql.append(DB2.sqlString(getICAD_NUMBER()));


		try{
			results = DB2.executeQuery(conn, sql);
		}catch (SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");		
        }
		if(results == null) {
			error("Error retrieving records");
			return false;
		}
		
		try{
			if(results.next()) {countCA4 = results.getInt(1);}
        }catch(SQLException exc) {
          	debug(exc.toString() + "\n" + sql + "\n");
		}
		// All three tables are checked, and each mismatch logs its own error instead of stopping
		// at the first. For example, numCA2 = 3 matching 3 rows but numCA3 = 2 against 1 row logs
		// one error and returns false.
		boolean result = true;

		if (numCA2 != countCA2){
			error("Data integrity failed for CA2 table. " + numCA2 +
				" Rows Inserted <> " + countCA2 + " Rows Retrieved");
			result = false;
		}
		if (numCA3 != countCA3){
			error("Data integrity failed for CA3 table." + numCA3 +
				" Rows Inserted <> " + countCA3 + " Rows Retrieved");
			result = false;
		}
		if (numCA4 != countCA4){
			error("Data integrity failed for CA4 table." + numCA4 +
				" Rows Inserted <> " + countCA4 + " Rows Retrieved");
			result = false;
		}
		return result;
	}
}
