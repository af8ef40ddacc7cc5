/*
 * Holds one invoice line (hardware, part or other charge) as indexed string fields on the
 * DataModel base, and links lines into hardware-with-parts and grouped-summary structures. Parts
 * attached with addPart copy their hardware's identifying fields and point back to it, and the
 * hardware's PRICE and TOTAL_PRICE are kept consistent through calculateTotalPrice and
 * fixupTotalPrice. Sorting and grouping read class-wide static settings, so setSortOrder or
 * setGroupingOrder must be called before compareTo or getGroupingKey is used. The retrieve methods
 * query the database through the DB2 helper, choosing tables by the user's country code, and the
 * customer and description lookups memoize results in static caches shared by every instance. The
 * insert and update methods only build SQL text for callers to run.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelHeader;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * Data to interact with Item database row.  
 * Contains hardware and parts as well as "other charges"
 * from an invoice.
**/
public class ItemDataModel extends DataModel implements Comparable {
    /**
     * Positions of the fields inside the DataModel slot storage; every getX/setX pair below reads
     * or writes the string held at its constant, and each getXidx returns the constant itself.
     */
    public static final transient int LINE_NUMBER = 0;
    public static final transient int TYPE = 1;
    public static final transient int MODEL = 2;
    public static final transient int SERIAL = 3;
    public static final transient int QUANTITY = 4;
    public static final transient int USED = 5;
    public static final transient int PART_NUMBER = 6;
    public static final transient int DESCRIPTION = 7;
    public static final transient int PRICE = 8;
    public static final transient int TAX = 9;
    public static final transient int TOTAL_PRICE = 10;
    public static final transient int BILLING_CONTROL_NUMBER = 11;
    public static final transient int QUOTE_LINE_NUMBER = 12;
    public static final transient int CUSTOMER_NUMBER = 13;
    public static final transient int INVOICE_NUMBER = 14;
    public static final transient int INVOICE_DATE = 15;
    public static final transient int SUPPLIER_NUMBER = 16;
    public static final transient int SUPPLIER_NAME = 17;
    public static final transient int EQUIPMENT_SOURCE = 18;
    public static final transient int TERM = 19;
    public static final transient int PART_CONVERT = 20;
    public static final transient int ICAD_NUMBER = 21;
    public static final transient int SEQUENCE_NUMBER = 22;
    public static final transient int USERNAME = 23;
    public static final transient int LAST_UPDATED = 24;
    public static final transient int TPID_CODE = 25;
    public static final transient int DISCOUNT = 26;
    public static final transient int TAXES = 27;
    /**
     * Index 28 has no constant, so that slot is never addressed by name in this class; numbering
     * resumes at 29.
     */
    public static final transient int IBM_CUSTOMER_NUMBER = 29;
    public static final transient int SUB_LINE_NUMBER = 30;
    public static final transient int ASSET_ID = 31;
    public static final transient int FROM_CAX_DB = 32;
    public static final transient int SERIAL_CONTROL = 33;
    public static final transient int DUMMY_UNIT = 34;
    public static final transient int RV_GENERIC_FLAG = 35;
    public static final transient int PC_FLAG = 36;
    public static final transient int CUSTOMER_NAME = 37;		//from A11V0COM or CA33
    public static final transient int CUSTOMER_ENTERPRISE_NUMBER = 38;
    public static final transient int MANUFACTURER_CODE = 39;
    public static final transient int INPUT_TYPE = 40;
    public static final transient int ITEM_TYPE = 41;
    public static final transient int VENDOR_NUMBER = 42;
    public static final transient int VENDOR_ENTERPRISE_NUMBER = 43;
    public static final transient int CHANNEL_CODE = 44;
    public static final transient int TOTAL_INV_AMT = 45;
    
    /**
     * Passed to the DataModel constructor and set to one more than the highest field index,
     * TOTAL_INV_AMT = 45, so indices 0 to 45 are covered.
     */
    private static final transient int initialCapacity = 46;

    /**
     * Class-wide sort mode read by compareTo; it is shared by every instance, so it must be set to
     * one of the SORT_ constants before a sort and holds for all sorts that follow. Any other
     * value makes every pair compare equal.
     */
    public static int sortOrder = 0;
    public static final transient int SORT_LINENUMBER = 0;
    public static final transient int SORT_INVOICE = 1;
    public static final transient int SORT_PART = 2;
    public static final transient int SORT_ROLLUP = 3;
    public static final transient int SORT_SEQUENCENUMBER = 4;

    /**
     * Class-wide grouping mode read by addGroupItem and getGroupingKey; GROUP_NONE, and any
     * unknown value, yields an empty grouping key and blanks no fields.
     */
    public static int groupingOrder = 0;
    public static final transient int GROUP_NONE = 0;
    public static final transient int GROUP_TM = 1;
    public static final transient int GROUP_TMS = 2;
    public static final transient int GROUP_TMSP = 3;

    /**
     * Static lookup caches keyed by the trimmed TYPE|MODEL| key or by the raw customer number;
     * each stores a scratch ItemDataModel whose validCacheEntry flag records whether the query
     * found a row, so a miss is remembered too and not queried again.
     */
    private static Hashtable typeModelDescriptionCache = new Hashtable();
    private static Hashtable customerNameCache = new Hashtable();
    private static Hashtable customerEnterpriseCache = new Hashtable();
    /**
     * Reference list of other-charge items searched by retrieveOtherCharge on exact TYPE and
     * MODEL; it stays null until setOtherChargesList or getOtherChargesList runs.
     */
    private static ArrayList otherChargesList = null;
    /**
     * Held for callers through getTpidCodeList and setTpidCodeList only; unlike otherChargesList
     * it is never created lazily, so its getter can return null.
     */
    private static ArrayList tpidCodeList = null;

    /**
     * Parts attached to this hardware line by addPart; created on first use and set back to null
     * by clearParts.
     */
    private ArrayList assignedParts = null; // ItemDataModel
    /**
     * Items folded into this summary line by addGroupItem; their count and summed price live in
     * this item's QUANTITY and PRICE.
     */
    private ArrayList groupedItemList = null; // ItemDataModel
    /**
     * Link from a part to the hardware line whose addPart attached it; removePart sets it to null.
     */
    private ItemDataModel assignedHardware = null;
    /**
     * Only read and written through its getter and setter; no other method here uses it.
     */
    private ItemDataModel referenceItem = null;
    /**
     * False marks a cache entry whose query returned no row; only the scratch items stored in the
     * static caches ever have it changed.
     */
    private boolean validCacheEntry = true;
    /**
     * Set true by addGroupItem once this item has absorbed at least one grouped item.
     */
    private boolean grouping = false;
    /**
     * Fixed at construction from the user's country code; addPart and removePart skip CHANNEL_CODE
     * when it is true, while the SQL-building methods read the country code again on each call.
     */
    private boolean isCanada;
    
    /**
     * Allocates the field slots and records whether the user's country code is "EN_CA"; the check
     * runs once here, so this instance's part handling keeps that answer for its lifetime.
     */
    public ItemDataModel() {
    	super(initialCapacity);
        debug("new item data model");
        isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
    }

    /**
     * Turns this item into a running summary: the first added item resets QUANTITY and PRICE to
     * zero, then each call adds one to QUANTITY (not anItem's own quantity) and adds anItem's
     * PRICE to PRICE. Example: adding items priced 100.00 and 50.00 leaves QUANTITY 2 and PRICE
     * 150.00.
     */
    public void addGroupItem(ItemDataModel anItem) {
        int quantity;
        RegionalBigDecimal price;

        if (groupedItemList == null) {
            groupedItemList = new ArrayList();
        }

        // Only when the list is empty, so this item's own starting values are discarded once and
        // later additions accumulate on top of the grouped items alone.
        if (groupedItemList.size() == 0) {
            this.setQUANTITY("0");
            this.setPRICE("0");
        }
        this.setGrouping(true);

        quantity = this.getInt(QUANTITY);
        quantity++;
        this.setQUANTITY(quantity);

        price = this.getDecimal(PRICE);
        price = price.add(anItem.getDecimal(PRICE));
        this.setPRICE(price);

        // Fields that may differ between members of a group are blanked: GROUP_TM keeps type and
        // model only, so serial, part and description go; GROUP_TMS also keeps serial; GROUP_TMSP
        // and GROUP_NONE leave every field.
        if (ItemDataModel.groupingOrder == GROUP_TM) {
            this.setSERIAL("");
            this.setPART_NUMBER("");
            this.setDESCRIPTION("");
        } else if (ItemDataModel.groupingOrder == GROUP_TMS) {
            this.setPART_NUMBER("");
            this.setDESCRIPTION("");
        }

        groupedItemList.add(anItem);
    }

    /**
     * Attaches anItem as a part of this hardware line: marks it used, copies the hardware's type,
     * model, serial, customer, quote line, term and equipment source onto it, resets its
     * SERIAL_CONTROL to "0" and links it back through assignedHardware. The list does not reject
     * duplicates, so adding the same part twice lists it twice and counts it twice in
     * totalAssignedParts.
     */
    public void addPart(ItemDataModel anItem) {
        if (assignedParts == null) {
            assignedParts = new ArrayList();
        }

        anItem.setUSED("Y");
        anItem.setTYPE(this.getTYPE());
        anItem.setMODEL(this.getMODEL());
        anItem.setSERIAL(this.getSERIAL());
        anItem.setSERIAL_CONTROL("0");
        anItem.setCUSTOMER_NUMBER(this.getCUSTOMER_NUMBER());
        anItem.setQUOTE_LINE_NUMBER(this.getQUOTE_LINE_NUMBER());
        anItem.setTERM(this.getTERM());
        anItem.setEQUIPMENT_SOURCE(this.getEQUIPMENT_SOURCE());
        // CHANNEL_CODE is copied only when this hardware was not created under the "EN_CA" country
        // code; removePart clears it under the same condition.
        if (!isCanada) {
        	anItem.setCHANNEL_CODE(this.getCHANNEL_CODE());
        }

        anItem.setAssignedHardware(this);

        assignedParts.add(anItem);
    }

    /**
     * Sets TOTAL_PRICE to this line's own PRICE plus the PRICE of every assigned part; PRICE
     * 500.00 with parts at 200.00 and 300.00 gives TOTAL_PRICE 1000.00. fixupTotalPrice works the
     * other way.
     */
    public void calculateTotalPrice() {
        RegionalBigDecimal price;

        price = this.getDecimal(PRICE);
        price = price.add(totalAssignedParts());
        this.setTOTAL_PRICE(price);
    }

    /**
     * Detaches every part through removePart, then drops the list so that getAssignedParts later
     * starts a fresh one; removeAllParts differs only in keeping the emptied list object.
     */
    public void clearParts() {
        if (assignedParts != null) {
            // removePart shrinks the list, so walk it from the end
            for (int i = assignedParts.size() - 1; i >= 0; i--) {
                removePart((ItemDataModel) assignedParts.get(i));
            }
            assignedParts.clear();
            assignedParts = null;
        }
    }

    /**
     * Orders items by the mode in the static sortOrder and moves to further fields on ties;
     * strings compare lexically, so INVOICE_DATE is ordered by its text. An argument that is not
     * an ItemDataModel compares as equal.
     */
    public int compareTo(Object obj) {
        int result = 0;
        if (!(obj instanceof ItemDataModel))
            return 0;
        ItemDataModel anItem = (ItemDataModel) obj;
        switch (ItemDataModel.getSortOrder()) {
            case SORT_LINENUMBER :
                result = this.getInt(LINE_NUMBER) - anItem.getInt(LINE_NUMBER);
                if (result == 0)
                    result = this.getTYPE().compareTo(anItem.getTYPE());
                if (result == 0)
                    result = this.getMODEL().compareTo(anItem.getMODEL());
                if (result == 0)
                    result = this.getSERIAL().compareTo(anItem.getSERIAL());
                if (result == 0)
                    result = this.getPART_NUMBER().compareTo(anItem.getPART_NUMBER());
                break;
            case SORT_INVOICE :
                result = this.getINVOICE_NUMBER().compareTo(anItem.getINVOICE_NUMBER());
                if (result == 0)
                    result = this.getINVOICE_DATE().compareTo(anItem.getINVOICE_DATE());
                if (result == 0)
                    result = this.getTYPE().compareTo(anItem.getTYPE());
                if (result == 0)
                    result = this.getMODEL().compareTo(anItem.getMODEL());
                if (result == 0)
                    result = this.getSERIAL().compareTo(anItem.getSERIAL());
                if (result == 0)
                    result = this.getPART_NUMBER().compareTo(anItem.getPART_NUMBER());
                break;
            // Part mode is the only one that compares PRICE as a decimal; ties then fall to type,
            // model and serial.
            case SORT_PART :
                result = this.getPART_NUMBER().compareTo(anItem.getPART_NUMBER());
                if (result == 0)
                    result = this.getDecimal(PRICE).compareTo(anItem.getDecimal(PRICE));
                if (result == 0)
                    result = this.getTYPE().compareTo(anItem.getTYPE());
                if (result == 0)
                    result = this.getMODEL().compareTo(anItem.getMODEL());
                if (result == 0)
                    result = this.getSERIAL().compareTo(anItem.getSERIAL());
                break;
            // Rollup mode ignores line and invoice and orders hardware and its parts by type,
            // model, serial, then part number.
            case SORT_ROLLUP :
                result = this.getTYPE().compareTo(anItem.getTYPE());
                if (result == 0)
                    result = this.getMODEL().compareTo(anItem.getMODEL());
                if (result == 0)
                    result = this.getSERIAL().compareTo(anItem.getSERIAL());
                if (result == 0)
                    result = this.getPART_NUMBER().compareTo(anItem.getPART_NUMBER());
                break;
            // Sequence mode has no tie-break, so items with equal sequence numbers compare equal.
            case SORT_SEQUENCENUMBER :
                result = this.getInt(SEQUENCE_NUMBER) - anItem.getInt(SEQUENCE_NUMBER);
                break;
            default :
                result = 0;
        }
        return result;
    }

    /**
     * Derives this line's own PRICE from TOTAL_PRICE by subtracting the assigned parts, first
     * taking the current PRICE as the total when TOTAL_PRICE is zero. Example: TOTAL_PRICE 1000.00
     * with parts 200.00 and 300.00 sets PRICE 500.00; because the result depends only on
     * TOTAL_PRICE and the parts, repeating the call gives the same PRICE.
     */
    public void fixupTotalPrice() {
        RegionalBigDecimal price;

        price = this.getDecimal(TOTAL_PRICE);
        // With TOTAL_PRICE zero and PRICE 1000.00, TOTAL_PRICE becomes 1000.00 and the subtraction
        // below starts from that same figure.
        if (price.equals(RegionalBigDecimal.ZERO)) {
            this.setTOTAL_PRICE(this.getPRICE());
            price = this.getDecimal(PRICE);
        }

        price = price.subtract(totalAssignedParts());
        this.setPRICE(price);
    }

    /**
     * Compares two strings position by position, treating '#' in v1 only as a wildcard for any
     * character; lengths must be equal. Example: "12##" matches "1234" but not "123", and "1234"
     * does not match "12##" because the wildcard is read only from v1.
     */
    public boolean genericMatch(String v1, String v2) {
        if (v1.length() != v2.length())
            return false;
        for (int i = 0; i < v1.length(); i++)
            if (v1.charAt(i) != '#')
                if (v1.charAt(i) != v2.charAt(i))
                    return false;
        return true;
    }

    /**
     * True only when the value, after trimming, is non-empty and made of the ASCII digits 0 to 9:
     * " 4711 " passes, "" and "47-11" fail. Guards customer numbers that are placed in SQL without
     * quotes.
     */
    private static boolean isNumericLiteral(String value) {
        String v = value.trim();
        if (v.length() == 0)
            return false;
        for (int i = 0; i < v.length(); i++)
            if (v.charAt(i) < '0' || v.charAt(i) > '9')
                return false;
        return true;
    }

    public String getASSET_ID() {
        return getString(ASSET_ID);
    }

    public int getASSET_IDidx() {
        return ASSET_ID;
    }

    public ItemDataModel getAssignedHardware() {
        return assignedHardware;
    }

    /**
     * Creates the list on first call, so it never returns null; callers that change the returned
     * list change this item's parts directly, without addPart's field copying or back-links.
     */
    public ArrayList getAssignedParts() {
        if (assignedParts == null) {
            assignedParts = new ArrayList();
        }
        return assignedParts;
    }

    public String getBILLING_CONTROL_NUMBER() {
        return getString(BILLING_CONTROL_NUMBER);
    }

    public int getBILLING_CONTROL_NUMBERidx() {
        return BILLING_CONTROL_NUMBER;
    }

    public String getCUSTOMER_ENTERPRISE_NUMBER() {
        return getString(CUSTOMER_ENTERPRISE_NUMBER);
    }

    public int getCUSTOMER_ENTERPRISE_NUMBERidx() {
        return CUSTOMER_ENTERPRISE_NUMBER;
    }

    public String getCUSTOMER_NAME() {
        return getString(CUSTOMER_NAME);
    }

    public int getCUSTOMER_NAMEidx() {
        return CUSTOMER_NAME;
    }

    public String getCUSTOMER_NUMBER() {
        return getString(CUSTOMER_NUMBER);
    }

    public int getCUSTOMER_NUMBERidx() {
        return CUSTOMER_NUMBER;
    }

    /**
     * Builds a unit record for this hardware line from the matching parent unit in parentUnitList
     * and returns null when none matches. The first pass needs exact TYPE and MODEL equality; only
     * if it finds nothing does a second pass accept a parent whose TYPE and MODEL match through
     * genericMatch, with the parent's values as the '#' patterns.
     */
    public DataModelAddUnits getDataModelAddUnits(ArrayList parentUnitList, DataModelHeader aDataModelHeader) {
        int i;
        DataModelAddUnits aDMAU;
        DataModelAddUnits theDMAU;
        DataModelAssignUnitInvoices aDMAUI;
        ArrayList assignUnitInvoiceList;

        aDMAU = null;
        for (i = 0; i < parentUnitList.size(); i++) {
            aDMAU = (DataModelAddUnits) parentUnitList.get(i);
            if (aDMAU.getTYPE().equals(this.getTYPE())) {
                if (aDMAU.getMODEL().equals(this.getMODEL())) {
                    break;
                }
            }
            // Reset at the end of each non-matching iteration, so after the loop aDMAU holds the
            // matched unit or null, including when the list is empty.
            aDMAU = null;
        }
		if (aDMAU == null) {
			for (i = 0; i < parentUnitList.size(); i++) {
				aDMAU = (DataModelAddUnits) parentUnitList.get(i);
			    if (genericMatch(aDMAU.getTYPE(), this.getTYPE())) {
			        if (genericMatch(aDMAU.getMODEL(), this.getMODEL())) {
			            break;
			        }
			    }
			    aDMAU = null;
			}
		}
		if (aDMAU == null) { 
			return null;
        }

        // The chosen parent is copied and then specialised; TYPE and MODEL are overwritten with
        // this item's concrete values, so a wildcard parent such as "12##" yields a unit carrying
        // "1234".
        theDMAU = (DataModelAddUnits) (aDMAU).newcopy();
        theDMAU.setTERM(aDMAU.getTERM());
        theDMAU.setTYPE(this.getTYPE());
        theDMAU.setMODEL(this.getMODEL());
        // Each record stands for one unit, and its list, net and invoice unit amounts all take
        // this line's PRICE.
        theDMAU.setQUANTITY("1");
        theDMAU.setLIST_PRICE(this.getPRICE());
        theDMAU.setNET_PRICE(this.getPRICE());
        theDMAU.setINVOICE_UNIT_AMT(this.getPRICE());
        theDMAU.setSERIAL(this.getSERIAL());
        // The install customer comes from this line when non-blank; otherwise, if the copy still
        // has a blank one, the header's customer number fills it at the check further down.
        if (this.getCUSTOMER_NUMBER().trim().length() > 0) {
        	theDMAU.setINSTALLCUSTOMERNUMBER(this.getCUSTOMER_NUMBER());
        }
        // Quote line, billing control and term overwrite the copied values only when they read as
        // non-zero, so a "0" here keeps the parent's value.
        if (this.getInt(ItemDataModel.QUOTE_LINE_NUMBER) != 0) {
            theDMAU.setQUOTE_LINE_ITEM(this.getQUOTE_LINE_NUMBER());
        }
        if (this.getInt(ItemDataModel.BILLING_CONTROL_NUMBER) != 0) {
            theDMAU.setBILL_CTRL(this.getBILLING_CONTROL_NUMBER());
        }
        if (this.getInt(ItemDataModel.TERM) != 0) {
            theDMAU.setTERM(this.getTERM());
        }
        if (theDMAU.getINSTALLCUSTOMERNUMBER().trim().length() == 0) {
            theDMAU.setINSTALLCUSTOMERNUMBER(aDataModelHeader.getCUSTOMER_NUMBER());
        }

        // Appends one invoice assignment for this line's invoice, with amount equal to PRICE and
        // currency "C"; the cast expects INVOICE_LIST to hold a non-null ArrayList.
        assignUnitInvoiceList = (ArrayList) theDMAU.get(DataModelAddUnits.INVOICE_LIST);
        aDMAUI = new DataModelAssignUnitInvoices();
        aDMAUI.setINVOICE_NUMBER(this.getINVOICE_NUMBER());
        aDMAUI.setINVOICE_DATE(this.getINVOICE_DATE());
        aDMAUI.setCURRENCY("C");
        aDMAUI.setINV_PAYMENT_AMT(this.getPRICE());
        assignUnitInvoiceList.add(aDMAUI);
        return theDMAU;
    }

    public int getDATEidx() {
        return INVOICE_DATE;
    }

    public String getDESCRIPTION() {
        return getString(DESCRIPTION);
    }

    public int getDESCRIPTIONidx() {
        return DESCRIPTION;
    }

    public String getDISCOUNT() {
        return getString(DISCOUNT);
    }

    public int getDISCOUNTidx() {
        return DISCOUNT;
    }

    public String getEQUIPMENT_SOURCE() {
        return getString(EQUIPMENT_SOURCE);
    }

    public int getEQUIPMENT_SOURCEidx() {
        return EQUIPMENT_SOURCE;
    }

    public String getFROM_CAX_DB() {
        return getString(FROM_CAX_DB);
    }

    public int getFROM_CAX_DBidx() {
        return FROM_CAX_DB;
    }

    /**
     * Created lazily so callers always get a list; an empty list is also what tells addGroupItem
     * that the next item is the first.
     */
    public ArrayList getGroupedItemList() {
        if (groupedItemList == null) {
            groupedItemList = new ArrayList();
        }
        return groupedItemList;
    }

    /**
     * Builds a pipe-separated key for the static grouping mode; every mode ends with PRICE,
     * INVOICE_NUMBER and INVOICE_DATE, so items group only when price and invoice also agree.
     * Values are not trimmed, so trailing blanks make keys differ. Under GROUP_TM, type "A", model
     * "B", price "10.00", invoice "N1" and date "D" give "A|B|10.00|N1|D|"; GROUP_NONE falls
     * through to the empty key, which every item shares.
     */
    public String getGroupingKey() {
        String key = "";

        switch (this.getGroupingOrder()) {
            case ItemDataModel.GROUP_TM :
                key = getTYPE() + "|" + getMODEL() + "|" + getPRICE() + "|" + getINVOICE_NUMBER() + "|" + getINVOICE_DATE() + "|";
                break;
            case ItemDataModel.GROUP_TMS :
                key = getTYPE() + "|" + getMODEL() + "|" + getSERIAL() + "|" + getPRICE() + "|" + getINVOICE_NUMBER() + "|" + getINVOICE_DATE() + "|";
                break;
            case ItemDataModel.GROUP_TMSP :
                key = getTYPE() + "|" + getMODEL() + "|" + getSERIAL() + "|" + getPART_NUMBER() + "|" + getPRICE() + "|" + getINVOICE_NUMBER() + "|" + getINVOICE_DATE() + "|";
                break;
        }

        return key;
    }

    public static int getGroupingOrder() {
        return ItemDataModel.groupingOrder;
    }

    public String getIBM_CUSTOMER_NUMBER() {
        return getString(IBM_CUSTOMER_NUMBER);
    }

    public int getIBM_CUSTOMER_NUMBERidx() {
        return IBM_CUSTOMER_NUMBER;
    }

    public String getICAD_NUMBER() {
        return getString(ICAD_NUMBER);
    }

    public int getICAD_NUMBERidx() {
        return ICAD_NUMBER;
    }

    public String getINPUT_TYPE() {
        return getString(INPUT_TYPE);
    }

    public int getINPUT_TYPEidx() {
        return INPUT_TYPE;
    }

    public String getINVOICE_DATE() {
        return getString(INVOICE_DATE);
    }

    public int getINVOICE_DATEidx() {
        return INVOICE_DATE;
    }

    public String getINVOICE_NUMBER() {
        return getString(INVOICE_NUMBER);
    }

    public int getINVOICE_NUMBERidx() {
        return INVOICE_NUMBER;
    }

    /**
     * Trimmed INVOICE_NUMBER|INVOICE_DATE| key; retrieveEquipmentSource compares it with an
     * invoice's own getInvoiceKey, so both sides must keep this format.
     */
    public String getInvoiceKey() {
        return getINVOICE_NUMBER().trim() + "|" + getINVOICE_DATE().trim() + "|";
    }

    public String getITEM_TYPE() {
        return getString(ITEM_TYPE);
    }

    public int getITEM_TYPEidx() {
        return ITEM_TYPE;
    }

    public String getLAST_UPDATED() {
        return getString(LAST_UPDATED);
    }

    public int getLAST_UPDATEDidx() {
        return LAST_UPDATED;
    }

    public String getLINE_NUMBER() {
        return getString(LINE_NUMBER);
    }

    public int getLINE_NUMBERidx() {
        return LINE_NUMBER;
    }

    public String getMANUFACTURER_CODE() {
        return getString(MANUFACTURER_CODE);
    }

    public int getMANUFACTURER_CODEidx() {
        return MANUFACTURER_CODE;
    }

    public String getMODEL() {
        return getString(MODEL);
    }

    public int getMODELidx() {
        return MODEL;
    }

    /**
     * Creates an empty shared list on first call; once it exists, retrieveOtherCharge searches it
     * instead of returning false at once.
     */
    public static ArrayList getOtherChargesList() {
        if (otherChargesList == null) {
            otherChargesList = new ArrayList();
        }
        return otherChargesList;
    }

    public String getPART_CONVERT() {
        return getString(PART_CONVERT);
    }

    public int getPART_CONVERTidx() {
        return PART_CONVERT;
    }

    public String getPART_NUMBER() {
        return getString(PART_NUMBER);
    }

    public int getPART_NUMBERidx() {
        return PART_NUMBER;
    }

    public String getPRICE() {
        return getString(PRICE);
    }

    public int getPRICEidx() {
        return PRICE;
    }

    public String getQUANTITY() {
        return getString(QUANTITY);
    }

    public int getQUANTITYidx() {
        return QUANTITY;
    }

    public String getQUOTE_LINE_NUMBER() {
        return getString(QUOTE_LINE_NUMBER);
    }

    public int getQUOTE_LINE_NUMBERidx() {
        return QUOTE_LINE_NUMBER;
    }

    public ItemDataModel getReferenceItem() {
        return referenceItem;
    }

    public String getSEQUENCE_NUMBER() {
        return getString(SEQUENCE_NUMBER);
    }

    public int getSEQUENCE_NUMBERidx() {
        return SEQUENCE_NUMBER;
    }

    public String getSERIAL() {
        return getString(SERIAL);
    }

    public String getSERIAL_CONTROL() {
        return getString(SERIAL_CONTROL);
    }

    public int getSERIAL_CONTROLidx() {
        return SERIAL_CONTROL;
    }

    public int getSERIALidx() {
        return SERIAL;
    }

    public static int getSortOrder() {
        return ItemDataModel.sortOrder;
    }

    public String getSUB_LINE_NUMBER() {
        return getString(SUB_LINE_NUMBER);
    }

    public int getSUB_LINE_NUMBERidx() {
        return SUB_LINE_NUMBER;
    }

    public String getSUPPLIER_NAME() {
        return getString(SUPPLIER_NAME);
    }

    public int getSUPPLIER_NAMEidx() {
        return SUPPLIER_NAME;
    }

    public String getSUPPLIER_NUMBER() {
        return getString(SUPPLIER_NUMBER);
    }

    public int getSUPPLIER_NUMBERidx() {
        return SUPPLIER_NUMBER;
    }

    public String getTAX() {
        return getString(TAX);
    }

    public String getTAXES() {
        return getString(TAXES);
    }

    public int getTAXESidx() {
        return TAXES;
    }

    public int getTAXidx() {
        return TAX;
    }

    public String getTERM() {
        return getString(TERM);
    }

    public int getTERMidx() {
        return TERM;
    }

    public String getTOTAL_PRICE() {
        return getString(TOTAL_PRICE);
    }

    public int getTOTAL_PRICEidx() {
        return TOTAL_PRICE;
    }

    public String getTPID_CODE() {
        return getString(TPID_CODE);
    }

    public int getTPID_CODEidx() {
        return TPID_CODE;
    }

    public static ArrayList getTpidCodeList() {
        return tpidCodeList;
    }

    public String getTYPE() {
        return getString(TYPE);
    }

    public int getTYPEidx() {
        return TYPE;
    }

    /**
     * Trimmed TYPE|MODEL| key used as the description cache key, so "A " and "A" share one cache
     * entry.
     */
    public String getTypeModelKey() {
        return getTYPE().trim() + "|" + getMODEL().trim() + "|";
    }

    /**
     * Trimmed keys in the same pipe-separated style for type, model and serial, and for type and
     * serial.
     */
    public String getTypeModelSerialKey() {
        return getTYPE().trim() + "|" + getMODEL().trim() + "|" + getSERIAL().trim() + "|";
    }

    public String getTypeSerialKey() {
        return getTYPE().trim() + "|" + getSERIAL().trim() + "|";
    }

    public String getUSED() {
        return getString(USED);
    }

    public int getUSEDidx() {
        return USED;
    }

    public String getUSERNAME() {
        return getString(USERNAME);
    }

    public int getUSERNAMEidx() {
        return USERNAME;
    }
    
    public String getVENDOR_NUMBER() {
        return getString(VENDOR_NUMBER);
    }

    public int getVENDOR_NUMBERidx() {
        return VENDOR_NUMBER;
    }

    /**
     * After the base class reset, a new line starts with PRICE "0.00" and QUANTITY "1" as
     * defaults.
     */
    public void init() {
        super.init();
        this.setPRICE("0.00");
        this.setQUANTITY("1");
    }

    /**
     * Builds, without running it, a positional INSERT of 28 values into A81T0CA2 in the schema for
     * the region picked by the user's country code; because no column list is given, the order of
     * appends must match the table's column order exactly. The two branches differ only in region
     * and in truncating SUPPLIER_NUMBER to 30 characters in the "EN_CA" branch.
     */
    public StringBuffer insertItemSQL(DealDataModel deal) {
        StringBuffer sql = new StringBuffer();
        String region = null;
        // The timestamp comes from the client clock when the statement is built, not when it runs.
        String CURRENT_TIMESTAMP = DB2.convertToDB2TS(new Date());
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        if (isCanada == true) {
        	region = "DSND";
            sql.append("INSERT INTO ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA2 VALUES ( ");
            sql.append(DB2.sqlString(deal.getICAD_NUMBER()) + ",");
            sql.append(getSEQUENCE_NUMBER() + ",");
            sql.append(DB2.sqlString(getINVOICE_NUMBER()) + ",");
            sql.append(DB2.convertToDB2Date(getINVOICE_DATE()) + ",");
            sql.append(DB2.sqlString(deal.getUSERNAME()) + ",");
            sql.append(DB2.sqlString(getPART_NUMBER()) + ",");
            sql.append(CURRENT_TIMESTAMP + ",");
            sql.append(DB2.sqlString(getTPID_CODE()) + ",");
            // A part is stored with its own PRICE; any other line stores TOTAL_PRICE, which
            // calculateTotalPrice sets to the price plus its assigned parts.
            if (isPart()) {
        	    sql.append(getDecimal(PRICE) + ",");
        	} else {
        	    sql.append(getDecimal(ItemDataModel.TOTAL_PRICE) + ",");
         	}
            sql.append(getDecimal(ItemDataModel.DISCOUNT) + ",");
            sql.append(getDecimal(ItemDataModel.TAXES) + ",");
            sql.append(DB2.sqlString(getTYPE()) + ",");
            sql.append(DB2.sqlString(getMODEL()) + ",");
            sql.append(DB2.sqlString(getSERIAL(), 30) + ",");
            sql.append(DB2.sqlString(getDESCRIPTION(), 40) + ",");
            sql.append(DB2.sqlString(getINPUT_TYPE()) + ",");
            sql.append(DB2.sqlString(getCUSTOMER_NUMBER()) + ",");
            // A blank serial writes an empty serial-control value instead of SERIAL_CONTROL, which
            // addPart sets to "0".
            if (this.getSERIAL().trim().length() == 0) {
                sql.append("'', ");
            } else {
                sql.append(DB2.sqlString(getSERIAL_CONTROL()) + ",");
            }
            sql.append(DB2.sqlString(getQUOTE_LINE_NUMBER()) + ",");
            sql.append(getInt(ItemDataModel.LINE_NUMBER) + ",");
            sql.append(getInt(ItemDataModel.SUB_LINE_NUMBER) + ",");
            sql.append(DB2.sqlString(getASSET_ID()) + ",");
            sql.append(DB2.sqlString(getBILLING_CONTROL_NUMBER()) + ",");
            sql.append(getInt(ItemDataModel.TERM) + ",");
            sql.append(DB2.sqlString(getITEM_TYPE()) + ",");
            sql.append(DB2.sqlString(getEQUIPMENT_SOURCE()) + ",");
            sql.append(DB2.sqlString(getVENDOR_NUMBER()) + ",");
            sql.append(DB2.sqlString(getSUPPLIER_NUMBER(), 30));
            sql.append(" )");
        } else {
        	region = "ICC";
            sql.append("INSERT INTO ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA2 VALUES ( ");
            sql.append(DB2.sqlString(deal.getICAD_NUMBER()) + ",");
            sql.append(getSEQUENCE_NUMBER() + ",");
            sql.append(DB2.sqlString(getINVOICE_NUMBER()) + ",");
            sql.append(DB2.convertToDB2Date(getINVOICE_DATE()) + ",");
            sql.append(DB2.sqlString(deal.getUSERNAME()) + ",");
            sql.append(DB2.sqlString(getPART_NUMBER()) + ",");
            sql.append(CURRENT_TIMESTAMP + ",");
            sql.append(DB2.sqlString(getTPID_CODE()) + ",");
            if (isPart()) {
        	    sql.append(getDecimal(PRICE) + ",");
        	} else {
        	    sql.append(getDecimal(ItemDataModel.TOTAL_PRICE) + ",");
         	}
            sql.append(getDecimal(ItemDataModel.DISCOUNT) + ",");
            sql.append(getDecimal(ItemDataModel.TAXES) + ",");
            sql.append(DB2.sqlString(getTYPE()) + ",");
            sql.append(DB2.sqlString(getMODEL()) + ",");
            sql.append(DB2.sqlString(getSERIAL(), 30) + ",");
            sql.append(DB2.sqlString(getDESCRIPTION(), 40) + ",");
            sql.append(DB2.sqlString(getINPUT_TYPE()) + ",");
            sql.append(DB2.sqlString(getCUSTOMER_NUMBER()) + ",");
            if (this.getSERIAL().trim().length() == 0) {
                sql.append("'', ");
            } else {
                sql.append(DB2.sqlString(getSERIAL_CONTROL()) + ",");
            }
            sql.append(DB2.sqlString(getQUOTE_LINE_NUMBER()) + ",");
            sql.append(getInt(ItemDataModel.LINE_NUMBER) + ",");
            sql.append(getInt(ItemDataModel.SUB_LINE_NUMBER) + ",");
            sql.append(DB2.sqlString(getASSET_ID()) + ",");
            sql.append(DB2.sqlString(getBILLING_CONTROL_NUMBER()) + ",");
            sql.append(getInt(ItemDataModel.TERM) + ",");
            sql.append(DB2.sqlString(getITEM_TYPE()) + ",");
            sql.append(DB2.sqlString(getEQUIPMENT_SOURCE()) + ",");
            sql.append(DB2.sqlString(getVENDOR_NUMBER()) + ",");
            sql.append(DB2.sqlString(getSUPPLIER_NUMBER()));
            sql.append(" )");
        }
        
        return sql;
    }

    /**
     * Builds a positional INSERT of 13 values into A81T0CA4 for an other-charge line, always using
     * PRICE as the amount; the branches differ only in schema region.
     */
    public StringBuffer insertOtherChargeSQL(DealDataModel deal) {
        StringBuffer sql = new StringBuffer();
        String region = null;
        String CURRENT_TIMESTAMP = DB2.convertToDB2TS(new Date());
        String userCC = DB2.getUserCC();
        boolean isCanada = false;
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        if (isCanada == true) {
        	region = "DSND";
            sql.append("INSERT INTO ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA4 VALUES ( ");
            sql.append(DB2.sqlString(deal.getICAD_NUMBER()) + ",");
            sql.append(getSEQUENCE_NUMBER() + ",");
            sql.append(DB2.sqlString(getINVOICE_NUMBER()) + ",");
            sql.append(DB2.convertToDB2Date(getINVOICE_DATE()) + ",");
            sql.append(DB2.sqlString(getPART_NUMBER()) + ",");
            sql.append(DB2.sqlString(getDESCRIPTION(), 40) + ",");
            sql.append(getDecimal(PRICE) + ",");
            sql.append(DB2.sqlString(getASSET_ID()) + ",");
            sql.append(DB2.sqlString(deal.getUSERNAME()) + ",");
            sql.append(CURRENT_TIMESTAMP + ",");
            sql.append(DB2.sqlString(getINPUT_TYPE()) + ",");
            sql.append(getInt(ItemDataModel.LINE_NUMBER) + ",");
            sql.append(getInt(ItemDataModel.SUB_LINE_NUMBER));
            sql.append(" )");
        } else {
        	region = "ICC";
            sql.append("INSERT INTO ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA4 VALUES ( ");
            sql.append(DB2.sqlString(deal.getICAD_NUMBER()) + ",");
            sql.append(getSEQUENCE_NUMBER() + ",");
            sql.append(DB2.sqlString(getINVOICE_NUMBER()) + ",");
            sql.append(DB2.convertToDB2Date(getINVOICE_DATE()) + ",");
            sql.append(DB2.sqlString(getPART_NUMBER()) + ",");
            sql.append(DB2.sqlString(getDESCRIPTION(), 40) + ",");
            sql.append(getDecimal(PRICE) + ",");
            sql.append(DB2.sqlString(getASSET_ID()) + ",");
            sql.append(DB2.sqlString(deal.getUSERNAME()) + ",");
            sql.append(CURRENT_TIMESTAMP + ",");
            sql.append(DB2.sqlString(getINPUT_TYPE()) + ",");
            sql.append(getInt(ItemDataModel.LINE_NUMBER) + ",");
            sql.append(getInt(ItemDataModel.SUB_LINE_NUMBER));
            sql.append(" )");
        }
        return sql;
    }

    /**
     * True only for TYPE exactly "999C" or "999G"; surrounding blanks make it false.
     */
    public boolean is999CG() {
        if (this.getTYPE().equals("999C") || this.getTYPE().equals("999G"))
            return true;
        return false;
    }

    /**
     * True only for exactly "Y", as set by addPart; removePart sets "N".
     */
    public boolean isAssigned() {
        if (getUSED().equals("Y"))
            return true;
        return false;
    }

    public boolean isGrouping() {
        return grouping;
    }

    /**
     * Exact match with the TPID code "ICCCS".
     */
    public boolean isICC() {
        if (this.getTPID_CODE().equals("ICCCS"))
            return true;
        return false;
    }

    /**
     * ITEM_TYPE "OC" is set by retrieveEquipmentSource when the type and model appear in the
     * other-charges list.
     */
    public boolean isOtherCharge() {
        if (this.getITEM_TYPE().equals("OC"))
            return true;
        return false;
    }

    /**
     * Any non-empty PART_NUMBER, even one of blanks only, makes a line a part unless it is an
     * other charge; retrievePartConversion clears PART_NUMBER, so a converted line is no longer a
     * part.
     */
    public boolean isPart() {
        if (this.getPART_NUMBER().length() == 0 || this.isOtherCharge())
            return false;
        return true;
    }

    /**
     * These comparisons are exact, case-sensitive and untrimmed, unlike the trimmed key builders
     * above.
     */
    public boolean isSamePart(ItemDataModel anItem) {
        if (this.getPART_NUMBER().equals(anItem.getPART_NUMBER()))
            return true;
        return false;
    }

    public boolean isSameTypeModel(ItemDataModel anItem) {
        if (this.getTYPE().equals(anItem.getTYPE())) {
            if (this.getMODEL().equals(anItem.getMODEL())) {
                return true;
            }
        }
        return false;
    }

    public boolean isSameTypeModelSerial(ItemDataModel anItem) {
        if (this.getTYPE().equals(anItem.getTYPE())) {
            if (this.getMODEL().equals(anItem.getMODEL())) {
                if (this.getSERIAL().equals(anItem.getSERIAL()))
                    return true;
            }
        }
        return false;
    }

    public boolean isSameTypeModelSerialPart(ItemDataModel anItem) {
        if (this.getTYPE().equals(anItem.getTYPE())) {
            if (this.getMODEL().equals(anItem.getMODEL())) {
                if (this.getSERIAL().equals(anItem.getSERIAL())) {
                    if (this.getPART_NUMBER().equals(anItem.getPART_NUMBER()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Detaches every part but keeps the emptied list object; walking from the end avoids skipping
     * entries while removePart shrinks the list.
     */
    public void removeAllParts() {
        if (assignedParts == null)
            return;
        for (int i = assignedParts.size() - 1; i >= 0; i--)
            removePart((ItemDataModel) assignedParts.get(i));
    }

    /**
     * Undoes addPart on anItem: marks it unused, blanks the hardware fields copied to it and its
     * ITEM_TYPE, drops its hardware link, then removes it from the list. The resets happen even if
     * anItem is not in this list, as long as the list exists; with no list the call does nothing.
     */
    public void removePart(ItemDataModel anItem) {
        if (assignedParts == null)
            return;
        anItem.setUSED("N");
        anItem.setTYPE("");
        anItem.setMODEL("");
        anItem.setSERIAL("");
        anItem.setCUSTOMER_NUMBER("");
        anItem.setQUOTE_LINE_NUMBER("");
        anItem.setTERM("");
        anItem.setITEM_TYPE("");
        anItem.setEQUIPMENT_SOURCE("");
        if (!isCanada) {
        	anItem.setCHANNEL_CODE("");
        }
        anItem.setAssignedHardware(null);

        assignedParts.remove(anItem);
    }

    /**
     * Fills CUSTOMER_ENTERPRISE_NUMBER from the first row found for CUSTOMER_NUMBER and returns
     * whether a row exists. Results are cached by the raw customer number, misses included, so a
     * number that found no row returns false on later calls without a query; connection and query
     * failures are not cached and are tried again next time.
     */
    public boolean retrieveCustomerEnterprise() {
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        if (isCanada == true) {
        	region = "DSND";
            sql.append("SELECT CA34.CUST_GROUP_NUM");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("CABT34 CA34, ");
            sql.append(DB2.getSchema(region));
            sql.append("CABT35 CA35");
            sql.append(" WHERE CA34.FIN_ENTERP_NUM = 64901");
            // The "EN_CA" branch quotes the customer number and has no blank or digit check, so a
            // blank number still goes through the cache and the query.
            sql.append(" AND CA34.CUST_NUM = ");
            sql.append(DB2.sqlString(getCUSTOMER_NUMBER()));
    	    sql.append(" AND CA35.FIN_ENTERP_NUM = CA34.FIN_ENTERP_NUM");
    	    sql.append(" AND CA35.CUST_GROUP_NUM = CA34.CUST_GROUP_NUM ");
    	    sql.append(" AND ((CUST_GROUP_TYPE = 'ENTE') OR (CUST_GROUP_TYPE IS NULL)) ");
        } else {
        	region = "CMR";
            sql.append("SELECT ENT.I_ENT");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A11V0ENT ENT, ");
            sql.append(DB2.getSchema(region));
            sql.append("A11V0COM COM, ");
            sql.append(DB2.getSchema(region));
            sql.append("A11V0CUS CUS");
            // Here the number goes in unquoted, so the checks below return early: a blank number
            // clears the field and succeeds without caching, and non-digit input reports an error
            // before any connection is made.
            sql.append(" WHERE ENT.I_ENT = COM.I_ENT AND COM.I_CO = CUS.I_CO AND I_CUST_ENTITY = ");
            sql.append(getCUSTOMER_NUMBER());
            if (this.getCUSTOMER_NUMBER().trim().length() == 0) {
                this.setCUSTOMER_ENTERPRISE_NUMBER("");
                return true;
            }
            if (!isNumericLiteral(this.getCUSTOMER_NUMBER())) {
                error("Error retrieving records");
                return false;
            }
        }
        
        // Slots filled from the result columns in order, column 1 going to modelList[0].
        int[] modelList = {CUSTOMER_ENTERPRISE_NUMBER};

        String key = this.getCUSTOMER_NUMBER();
        ItemDataModel cacheItem = (ItemDataModel) customerEnterpriseCache.get(key);
        // A cached miss returns false and leaves the field untouched; a cached hit copies the
        // stored value.
        if (cacheItem != null) {
            if (!cacheItem.validCacheEntry)
                return false;
            for (int i = 0; i < modelList.length; i++) 
                this.set(modelList[i], cacheItem.get(modelList[i]));
        	return true;
        }

        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        // DB2.getConnection exceptions are only logged, so a null connection is the failure signal
        // checked here.
        if (conn == null) {
            error("Error connecting to database");
            return false;
        }

        ResultSet results = null;
        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (results == null) {
            error("Error retrieving records");
            return false;
        }

        // The cache entry is stored only after the row is read; an SQLException while reading
        // skips the put and returns false, and the finally block closes the results either way.
        try {
        	cacheItem = new ItemDataModel();
        	cacheItem.setCUSTOMER_NUMBER(this.getCUSTOMER_NUMBER());
            // Only the first row is used; any further rows are ignored.
            if (results.next()) {
                for (int index = 1; index <= modelList.length; index++) 
                    cacheItem.set(modelList[index - 1], DB2.getString(results, index));
                cacheItem.validCacheEntry = true;
	            for (int i = 0; i < modelList.length; i++) 
	                this.set(modelList[i], cacheItem.get(modelList[i]));
            } else {
                cacheItem.validCacheEntry = false;
            }

            customerEnterpriseCache.put(key,cacheItem);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return false;
        } finally {
            DB2.closeResults(results);
        }
        return cacheItem.validCacheEntry;
    }

    /**
     * Same lookup pattern as retrieveCustomerEnterprise, filling CUSTOMER_NAME and using its own
     * customerNameCache; a cached miss returns false without a query.
     */
    public boolean retrieveCustomerName() {
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        if (isCanada == true) {
        	region = "DSND";
        	sql.append("SELECT CUST_NAME");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("CABT33");
            sql.append(" WHERE FIN_ENTERP_NUM = 64901");
            sql.append(" AND CUST_NUM = ");
            sql.append(DB2.sqlString(getCUSTOMER_NUMBER()));
        } else {
        	region = "CMR";
        	sql.append("SELECT N_CO_LEGAL");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A11V0COM COM, ");
            sql.append(DB2.getSchema(region));
            sql.append("A11V0CUS CUS ");
            // As in the enterprise lookup, the unquoted number is checked after the text is built:
            // blank clears the name and succeeds, non-digits fail.
            sql.append(" WHERE COM.I_CO = CUS.I_CO AND I_CUST_ENTITY = ");
            sql.append(getCUSTOMER_NUMBER());
            if (this.getCUSTOMER_NUMBER().trim().length() == 0) {
                this.setCUSTOMER_NAME("");
                return true;
            }
            if (!isNumericLiteral(this.getCUSTOMER_NUMBER())) {
                error("Error retrieving records");
                return false;
            }
        }
        int[] modelList = {CUSTOMER_NAME};

        String key = this.getCUSTOMER_NUMBER();
        ItemDataModel cacheItem = (ItemDataModel) customerNameCache.get(key);
        if (cacheItem != null) {
            if (!cacheItem.validCacheEntry)
                return false;
            for (int i = 0; i < modelList.length; i++) 
                this.set(modelList[i], cacheItem.get(modelList[i]));
        	return true;
        }

        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (conn == null) {
            error("Error connecting to database");
            return false;
        }

        ResultSet results = null;
        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (results == null) {
            error("Error retrieving records");
            return false;
        }

        try {
        	cacheItem = new ItemDataModel();
        	cacheItem.setCUSTOMER_NUMBER(this.getCUSTOMER_NUMBER());
            if (results.next()) {
                for (int index = 1; index <= modelList.length; index++) 
                    cacheItem.set(modelList[index - 1], DB2.getString(results, index));
                cacheItem.validCacheEntry = true;
	            for (int i = 0; i < modelList.length; i++) 
	                this.set(modelList[i], cacheItem.get(modelList[i]));
            } else {
                cacheItem.validCacheEntry = false;
            }

            // Misses are cached too, with validCacheEntry false.
            customerNameCache.put(key,cacheItem);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return false;
        } finally {
            DB2.closeResults(results);
        }
        return cacheItem.validCacheEntry;
    }

    /**
     * For every invoice whose key equals this line's, sets EQUIPMENT_SOURCE and ITEM_TYPE; there
     * is no break, so when several invoices share the key the last one wins, and with none nothing
     * changes. A TYPE starting "56" or "57" takes the software source, a type and model found in
     * the other-charges list take the other-charges source, and anything else takes the hardware
     * source.
     */
    public void retrieveEquipmentSource(ArrayList invoiceList) {
        InvoiceDataModel aInvoiceDataModel;

        aInvoiceDataModel = null;
        for (int i = 0; i < invoiceList.size(); i++) {
            aInvoiceDataModel = (InvoiceDataModel) invoiceList.get(i);
            if (aInvoiceDataModel.getInvoiceKey().equals(this.getInvoiceKey())) {
                if (this.getTYPE().startsWith("56") || this.getTYPE().startsWith("57")) {
                    this.setEQUIPMENT_SOURCE(aInvoiceDataModel.getSOFTWARE_EQUIPMENT_SOURCE());
                } else if (this.retrieveOtherCharge()) {
                    this.setEQUIPMENT_SOURCE(aInvoiceDataModel.getOTHERCHARGES_EQUIPMENT_SOURCE());
                } else {
                    this.setEQUIPMENT_SOURCE(aInvoiceDataModel.getHARDWARE_EQUIPMENT_SOURCE());
                }
                // retrieveOtherCharge is evaluated again here, apart from the prefix test, so a
                // "56" or "57" type that is also listed as an other charge gets the software
                // source but ITEM_TYPE "OC". Each call also copies the listed description.
                if (this.retrieveOtherCharge()) {
                    this.setITEM_TYPE("OC");
                } else {
                    this.setITEM_TYPE("OE");
                }
            }
        }
    }

    /**
     * Searches the shared other-charges list for the first entry with exactly equal TYPE and
     * MODEL, copies its DESCRIPTION onto this line and returns true; a null list or no match
     * returns false and changes nothing.
     */
    public boolean retrieveOtherCharge() {
        ItemDataModel item;

        if (ItemDataModel.otherChargesList == null) {
            return false;
        }

        item = null;
        for (int i = 0; i < ItemDataModel.otherChargesList.size(); i++) {
            item = (ItemDataModel) ItemDataModel.otherChargesList.get(i);
            if (item.getTYPE().equals(this.getTYPE())) {
                if (item.getMODEL().equals(this.getMODEL())) {
                    this.setDESCRIPTION(item.getDESCRIPTION());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Looks up the type, model and manufacturer code that PART_NUMBER converts to, always in the
     * "DSND" region and without caching. One row is applied directly and several are offered to
     * the user; applying a row clears PART_NUMBER and sets PART_CONVERT "N", so the line stops
     * being a part. Returns false on no rows, on cancel and on any database failure.
     */
    public boolean retrievePartConversion(ViewFrame viewFrame) {
        StringBuffer sql = new StringBuffer();
        String region = "DSND";
        sql.append("SELECT TYPE, MODEL, MFG_CODE");
    	sql.append(" FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("TPARTXRF");
        sql.append(" WHERE PART_NUMBER = ");
        sql.append(DB2.sqlString(getPART_NUMBER()));
        // Rows with a blank TYPE or MODEL are excluded, and the descending TYPE order fixes the
        // order of choices shown, with the first one preselected.
        sql.append(" AND TYPE <> '' AND MODEL <> '' ORDER BY TYPE DESC");
        
        int[] modelList = { TYPE, MODEL, MANUFACTURER_CODE };

        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (conn == null) {
            error("Error connecting to database");
            return false;
        }

        ResultSet results = null;
        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (results == null) {
            error("Error retrieving records");
            return false;
        }

        try {
            ItemDataModel item = null;
            ArrayList resultsList = new ArrayList();
            while (results.next()) {
                item = new ItemDataModel();
            	item.setEventController(this.getEventController());
                for (int index = 1; index <= modelList.length; index++) 
                    item.set(modelList[index - 1], DB2.getString(results, index));
                resultsList.add(item);
            }
            if (resultsList.size() == 0) {
                return false;
            } else if (resultsList.size() == 1) {
                // In the single-row case item still refers to the only row read by the loop.
                this.setTYPE(item.getTYPE());
                this.setMODEL(item.getMODEL());
                this.setMANUFACTURER_CODE(item.getMANUFACTURER_CODE());
                this.setPART_NUMBER("");
                this.setPART_CONVERT("N");
                return true;
            } else {
                Object selectedValue = null;
                // Each choice's key is its list index as text and its label is "TYPE / MODEL
                // MFG_CODE".
                Object choices[] = new ComboItemDescription[resultsList.size()];
                for (int i = 0; i < resultsList.size(); i++) {
                    item = (ItemDataModel) resultsList.get(i);
                    choices[i] = new ComboItemDescription(i + "", item.getTYPE() + " / " + item.getMODEL() + "    " + item.getMANUFACTURER_CODE());
                }
                selectedValue = JOptionPane.showInputDialog(viewFrame, "Choose one", "Input", JOptionPane.INFORMATION_MESSAGE, null, choices, choices[0]);
                // showInputDialog returns one of the passed objects or null on cancel, so identity
                // comparison finds the chosen row; null skips the loop and falls through to return
                // false.
                for (int i = 0; selectedValue != null && i < choices.length; i++)
                    if (choices[i] == selectedValue) {
                        item = (ItemDataModel) resultsList.get(i);
                        this.setTYPE(item.getTYPE());
                        this.setMODEL(item.getMODEL());
                        this.setMANUFACTURER_CODE(item.getMANUFACTURER_CODE());
                        this.setPART_NUMBER("");
                        this.setPART_CONVERT("N");
                        return true;
                    }
            }
        } catch (SQLException exc) {
            // An SQLException while reading is logged and falls through to return false; the
            // finally block closes the result set in every case.
            debug(exc.toString() + "\n" + sql + "\n");
        } finally {
            DB2.closeResults(results);
        }
        return false;
    }

    /**
     * Fills DESCRIPTION from the product table for TYPE and MODEL, but only when DESCRIPTION is
     * currently blank, so a description already set, for example by retrieveOtherCharge, is kept.
     * The return value reports whether a row exists, not whether DESCRIPTION changed; results,
     * misses included, are cached under getTypeModelKey.
     */
    public boolean retrieveTypeModelDescription() {
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        if (isCanada == true) {
        	region = "DSND";
        	sql.append("SELECT PROD_DESCR");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("jfct8b");
            sql.append(" WHERE FIN_ENTERP_NUM = 64901");
            sql.append(" AND PROD_TYPE = ");
            sql.append(DB2.sqlString(getTYPE()));
            sql.append(" AND PROD_MOD =  ");
            sql.append(DB2.sqlString(getMODEL()));
        } else {
        	region = "ICC";
        	sql.append("SELECT N_DESCRIPTION");
    	    sql.append(" FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0PRD");
            sql.append(" WHERE I_PROD_TYPE = ");
            sql.append(DB2.sqlString(getTYPE()));
            sql.append(" AND I_MDL =  ");
            sql.append(DB2.sqlString(getMODEL()));
        }
        
        int[] modelList = { ItemDataModel.DESCRIPTION };

        // The cache key is trimmed while the SQL uses the untrimmed values, so "A " and "A" share
        // whatever the first lookup stored.
        String key = this.getTypeModelKey();
        ItemDataModel cacheItem = (ItemDataModel) typeModelDescriptionCache.get(key);
        if (cacheItem != null) {
            if (!cacheItem.validCacheEntry)
                return false;
            for (int i = 0; i < modelList.length; i++) 
    	        if (this.getString(modelList[i]).trim().length() == 0) 
                    this.set(modelList[i], cacheItem.get(modelList[i]));
        	return true;
        }

        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (conn == null) {
            error("Error connecting to database");
            return false;
        }

        ResultSet results = null;
        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }
        if (results == null) {
            error("Error retrieving records");
            return false;
        }

        try {
        	cacheItem = new ItemDataModel();
        	cacheItem.setTYPE(this.getTYPE());
        	cacheItem.setMODEL(this.getMODEL());
            if (results.next()) {
                for (int index = 1; index <= modelList.length; index++) 
                    cacheItem.set(modelList[index - 1], DB2.getString(results, index));
                cacheItem.validCacheEntry = true;
	            for (int i = 0; i < modelList.length; i++) 
	    	        if (this.getString(modelList[i]).trim().length() == 0) 
	                    this.set(modelList[i], cacheItem.get(modelList[i]));
            } else {
                cacheItem.validCacheEntry = false;
            }
            
            typeModelDescriptionCache.put(key,cacheItem);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return false;
        } finally {
            DB2.closeResults(results);
        }
        return cacheItem.validCacheEntry;
    }

    public void setASSET_ID(String value) {
        set(ASSET_ID, value);
    }

    /**
     * Only sets the link; addPart and removePart keep both sides of the hardware-part link in
     * step.
     */
    public void setAssignedHardware(ItemDataModel newAssignedHardware) {
        assignedHardware = newAssignedHardware;
    }

    /**
     * Replaces the list without touching the parts' USED flags or their hardware links.
     */
    public void setAssignedParts(ArrayList newAssignedParts) {
        assignedParts = newAssignedParts;
    }

    public void setBILLING_CONTROL_NUMBER(String value) {
        set(BILLING_CONTROL_NUMBER, value);
    }

    public void setCUSTOMER_ENTERPRISE_NUMBER(String value) {
        set(CUSTOMER_ENTERPRISE_NUMBER, value);
    }

    public void setCUSTOMER_NAME(String value) {
        set(CUSTOMER_NAME, value);
    }

    public void setCUSTOMER_NUMBER(String value) {
        set(CUSTOMER_NUMBER, value);
    }

    public void setDESCRIPTION(String value) {
        set(DESCRIPTION, value);
    }

    public void setDISCOUNT(String value) {
        set(DISCOUNT, value);
    }

    public void setEQUIPMENT_SOURCE(String value) {
        set(EQUIPMENT_SOURCE, value);
    }

    public void setFROM_CAX_DB(String value) {
        set(FROM_CAX_DB, value);
    }

    public void setGroupedItemList(ArrayList newGroupedItemList) {
        groupedItemList = newGroupedItemList;
    }

    public void setGrouping(boolean newGrouping) {
        grouping = newGrouping;
    }

    /**
     * Changes grouping for every instance's getGroupingKey and addGroupItem at once.
     */
    public static void setGroupingOrder(int newGroupingOrder) {
        ItemDataModel.groupingOrder = newGroupingOrder;
    }

    public void setIBM_CUSTOMER_NUMBER(String value) {
        set(IBM_CUSTOMER_NUMBER, value);
    }

    public void setICAD_NUMBER(String value) {
        set(ICAD_NUMBER, value);
    }

    public void setINPUT_TYPE(String value) {
        set(INPUT_TYPE, value);
    }

    public void setINVOICE_DATE(String value) {
        set(INVOICE_DATE, value);
    }

    public void setINVOICE_NUMBER(String value) {
        set(INVOICE_NUMBER, value);
    }

    public void setITEM_TYPE(String value) {
        set(ITEM_TYPE, value);
    }

    public void setLAST_UPDATED(String value) {
        set(LAST_UPDATED, value);
    }

    public void setLINE_NUMBER(String value) {
        set(LINE_NUMBER, value);
    }

    public void setMANUFACTURER_CODE(String value) {
        set(MANUFACTURER_CODE, value);
    }

    public void setMODEL(String value) {
        set(MODEL, value);
    }

    /**
     * Replaces the shared list for all instances; passing null makes retrieveOtherCharge return
     * false for every line.
     */
    public static void setOtherChargesList(ArrayList newOtherChargesList) {
        otherChargesList = newOtherChargesList;
    }

    public void setPART_CONVERT(String value) {
        set(PART_CONVERT, value);
    }

    public void setPART_NUMBER(String value) {
        set(PART_NUMBER, value);
    }

    /**
     * Decimal values are stored as their string form and read back through getDecimal, so every
     * price slot holds text.
     */
    public void setPRICE(RegionalBigDecimal value) {
        set(PRICE, value.toString());
    }

    public void setPRICE(String value) {
        set(PRICE, value);
    }

    /**
     * Integer overloads store the decimal string of the value, so 3 is stored as "3".
     */
    public void setQUANTITY(int value) {
        set(QUANTITY, Integer.toString(value));
    }

    public void setQUANTITY(String value) {
        set(QUANTITY, value);
    }

    public void setQUOTE_LINE_NUMBER(String value) {
        set(QUOTE_LINE_NUMBER, value);
    }

    public void setReferenceItem(ItemDataModel newReferenceItem) {
        referenceItem = newReferenceItem;
    }

    public void setSEQUENCE_NUMBER(int value) {
        set(SEQUENCE_NUMBER, Integer.toString(value));
    }

    public void setSEQUENCE_NUMBER(String value) {
        set(SEQUENCE_NUMBER, value);
    }

    public void setSERIAL(String value) {
        set(SERIAL, value);
    }

    public void setSERIAL_CONTROL(String value) {
        set(SERIAL_CONTROL, value);
    }

    /**
     * Changes compareTo for every instance at once.
     */
    public static void setSortOrder(int newSortOrder) {
        ItemDataModel.sortOrder = newSortOrder;
    }

    public void setSUB_LINE_NUMBER(String value) {
        set(SUB_LINE_NUMBER, value);
    }

    public void setSUPPLIER_NAME(String value) {
        set(SUPPLIER_NAME, value);
    }

    public void setSUPPLIER_NUMBER(String value) {
        set(SUPPLIER_NUMBER, value);
    }

    public void setTAX(String value) {
        set(TAX, value);
    }

    public void setTAXES(String value) {
        set(TAXES, value);
    }

    public void setTERM(int value) {
        set(TERM, Integer.toString(value));
    }

    public void setTERM(String value) {
        set(TERM, value);
    }

    public void setTOTAL_PRICE(RegionalBigDecimal value) {
        set(TOTAL_PRICE, value.toString());
    }

    public void setTOTAL_PRICE(String value) {
        set(TOTAL_PRICE, value);
    }

    public void setTPID_CODE(String value) {
        set(TPID_CODE, value);
    }

    public static void setTpidCodeList(ArrayList newTpidCodeList) {
        tpidCodeList = newTpidCodeList;
    }

    public void setTYPE(String value) {
        set(TYPE, value);
    }

    public void setUSED(String value) {
        set(USED, value);
    }

    public void setUSERNAME(String value) {
        set(USERNAME, value);
    }

    public void setVENDOR_NUMBER(String value) {
        set(VENDOR_NUMBER, value);
    }

    /**
     * Sums PRICE over the assigned parts and returns zero when there are none; going through
     * getAssignedParts creates an empty list on this item when it had none.
     */
    public RegionalBigDecimal totalAssignedParts() {
        ArrayList parts;
        RegionalBigDecimal totalPartsPrice;
        ItemDataModel part;

        parts = this.getAssignedParts();
        totalPartsPrice = RegionalBigDecimal.ZERO;
        for (int i = 0; parts != null && i < parts.size(); i++) {
            part = (ItemDataModel) parts.get(i);
            totalPartsPrice = totalPartsPrice.add(part.getDecimal(ItemDataModel.PRICE));
        }
        return totalPartsPrice;
    }

    /**
     * Builds an UPDATE that adds this line's QUANTITY to, or with increment false subtracts it
     * from, CONFIG_USED_QTY of the matching TINVDTL row in the "ECD" region, keyed by TPID code,
     * country value, invoice number, invoice date and line number.
     */
    public StringBuffer updateEDIDetailDataSQL(boolean increment) {
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        
        sql.append("update ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVDTL set CONFIG_USED_QTY = CONFIG_USED_QTY ");
        if (increment) {
            sql.append(" + ");
        } else {
            sql.append(" - ");
        }
        sql.append(getInt(ItemDataModel.QUANTITY));
        
        sql.append(" where TPID_CODE = " + DB2.sqlString(getTPID_CODE()));
        // The TPID_CNTRY value is '02' in the "EN_CA" branch and '04' otherwise.
        if (isCanada == true) {
        	sql.append(" and TPID_CNTRY = '02'");
        } else {
            sql.append(" and TPID_CNTRY = '04'");
        }
        sql.append(" and INVOICE_NO = " + DB2.sqlString(getINVOICE_NUMBER()));
        sql.append(" and INVOICE_DATE = " + DB2.convertToDB2Date(getINVOICE_DATE()));
        sql.append(" and LINE_NO = " + getInt(LINE_NUMBER));
        // The guard keeps CONFIG_USED_QTY between 0 and QUANTITY: with QUANTITY 5 and 3 used, an
        // increment of 2 matches and leaves 5, while an increment of 3 matches no row; a decrement
        // needs at least that many already used. When the guard fails the statement updates no row
        // rather than raising an error.
        if (increment) {
            sql.append(" and QUANTITY - CONFIG_USED_QTY >= " + getInt(ItemDataModel.QUANTITY));
        } else {
            sql.append(" and CONFIG_USED_QTY >= " + getInt(ItemDataModel.QUANTITY));
        }
        return sql;
    }

	/**
	 * Builds an UPDATE of the TINVSER row identified by TPID code, country value, invoice,
	 * SERIAL_CONTROL and line number, setting CONFIG_USED_FLAG to 'Y' when used is true and 'N'
	 * otherwise.
	 */
	public StringBuffer updateEDISerialDataSQL(boolean used) {
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        boolean isCanada = false;
        String userCC = DB2.getUserCC();
        if (userCC.equals("EN_CA")) {
        	isCanada=true;
        }
        
        sql.append("UPDATE ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVSER SET CONFIG_USED_FLAG = ");
        if (used) {
            sql.append("'Y'");
        } else {
            sql.append("'N'");
        }

        sql.append(" WHERE TPID_CODE = " + DB2.sqlString(getTPID_CODE()));
        if (isCanada == true) {
        	sql.append(" AND TPID_CNTRY = '02'");
        } else {
        	sql.append(" AND TPID_CNTRY = '04'");
        }
        sql.append(" AND INVOICE_NO = " + DB2.sqlString(getINVOICE_NUMBER()));
        sql.append(" AND INVOICE_DATE = " + DB2.convertToDB2Date(getINVOICE_DATE()));
        sql.append(" AND SERIAL_CTR = " + getInt(ItemDataModel.SERIAL_CONTROL));
        sql.append(" AND LINE_NO = " + getInt(ItemDataModel.LINE_NUMBER));
        // Matching on the opposite current flag means only a row in the other state changes, so
        // repeating the same call updates no row.
        sql.append(" AND CONFIG_USED_FLAG = ");
        if (used) {
            sql.append("'N'");
        } else {
            sql.append("'Y'");
        }
        return sql;
    }
    public String getCHANNEL_CODE() {
        return getString(ItemDataModel.CHANNEL_CODE);
    }

    public int getCHANNEL_CODEidx() {
        return ItemDataModel.CHANNEL_CODE;
    }
    
    public void setCHANNEL_CODE(String value) {
        set(ItemDataModel.CHANNEL_CODE, value);
    }
    
    /**
     * Stored and returned as text like the other slots; no other method in this class reads or
     * writes TOTAL_INV_AMT.
     */
    public String getTOTAL_INV_AMT() {
        return getString(ItemDataModel.TOTAL_INV_AMT);
    }

    public int getTOTAL_INV_AMTidx() {
        return ItemDataModel.TOTAL_INV_AMT;
    }
    
    public void setTOTAL_INV_AMT(String value) {
        set(ItemDataModel.TOTAL_INV_AMT, value);
    }
}
