/*
 * Holds one invoice header as numbered text slots in the DataModel base class, with a getter, an
 * index getter and setters for each field. The retrieve methods fill those slots from DB2 queries.
 * retrieveAPTSInvoice loads the header from APTS, then the supplier and vendor lookups take their
 * keys from fields it or a previous lookup stored. retrieveSerials and retrieveItems read delivery
 * detail from the ECD tables. findMatchingSerial links the two through the serialList field, so
 * serials attach to items only after that list is stored with setSerialList. insertInvoiceSQL and
 * updateEDIDetailDataUsedFlagSQL only build SQL text from the current field values and leave
 * executing it to the caller.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveAPTSInvoice;

import java.util.ArrayList;
import java.util.Date;

// Models an invoice and its line items
public class InvoiceDataModel extends com.ibm.igf.hmvc.DataModel
{

	/**
	 * Each constant is the slot number the base DataModel uses for one header field. The getters,
	 * setters and the modelList arrays in the retrieve methods all address fields by these
	 * numbers, so changing one moves where that value is stored and read.
	 */
	public final static transient int INVOICE_NUMBER = 0;
	public final static transient int INVOICE_DATE = 1;
	public final static transient int CURRENCY = 2;
	public final static transient int INVOICE_AMT = 3;
	public final static transient int INVOICE_BALANCE = 4;
	public final static transient int SUPPLIER_NAME = 5;
	public final static transient int TPID_CODE = 6;
	public final static transient int AMOUNT_CONFIGURED = 8;
	public final static transient int AMOUNT_REMAINING = 9;
	public final static transient int SUPPLIER_NUMBER = 10;
	public final static transient int VARIANCE_CODE = 11;
	public final static transient int PAYMENT_METHOD = 12;
	public final static transient int ICAD_NUMBER = 13;
	public final static transient int LAST_UPDATED = 14;
	public final static transient int BILL_TO_NAME = 15;
	public final static transient int BILL_TO_ADDR1 = 16;
	public final static transient int BILL_TO_ADDR2 = 17;
	public final static transient int BILL_TO_CITY = 18;
	public final static transient int BILL_TO_STATE = 19;
	public final static transient int BILL_TO_ZIP = 20;
	public final static transient int SHIP_TO_NAME = 21;
	public final static transient int SHIP_TO_ADDR1 = 22;
	public final static transient int SHIP_TO_ADDR2 = 23;
	public final static transient int SHIP_TO_CITY = 24;
	public final static transient int SHIP_TO_STATE = 25;
	public final static transient int SHIP_TO_ZIP = 26;
	public final static transient int BILL_TO_CUSTOMER_NUMBER = 27;
	public final static transient int SHIP_TO_CUSTOMER_NUMBER = 28;
	public final static transient int INVOICE_TYPE = 29;
	public final static transient int PO_NUMBER = 30;
	public final static transient int SHIP_DATE = 31;
	public final static transient int SHIPPING_CHARGES = 32;
	public final static transient int MISC_CHARGES = 33;
	public final static transient int TAXES = 34;
	public final static transient int VENDOR_NUMBER = 35;
	public final static transient int HARDWARE_EQUIPMENT_SOURCE = 36;
	public final static transient int SOFTWARE_EQUIPMENT_SOURCE = 37;
	public final static transient int OTHERCHARGES_EQUIPMENT_SOURCE = 38;
	public final static transient int TAX_CODE = 39;
	public final static transient int TAX_BALANCE = 40;
	public final static transient int PAPER_OR_EDI = 41;
	public final static transient int INVOICE_BILLING_NUMBER = 42;
	public final static transient int CUSTOMER_NAME = 43;
	public final static transient int ICCCS_TPID_CODE = 44;
	public final static transient int CHANNEL_CODE = 45;
	

	/**
	 * Passed to the base constructor as the slot count. It is one more than the largest index,
	 * CHANNEL_CODE at 45, so a new field index must stay below it or this value must grow.
	 */
	private final static transient int initialCapacity = 46;

	/**
	 * Line items for this invoice. It is created empty on first access by getItemList and appended
	 * to by createItemsForHeaderValues.
	 */
	private ArrayList itemList = null;
	/**
	 * Serial rows that findMatchingSerial consumes. It stays null until setSerialList is called,
	 * and while null, matching leaves every item's serial empty.
	 */
	private ArrayList serialList = null;

	/**
	 * Price threshold for retrieveItems. An item with no serial and a price at or below this value
	 * has its type and model cleared.
	 */
	private final static transient RegionalBigDecimal sevenHundred = new RegionalBigDecimal(700.0);

	/**
	 * Code compared with PAPER_OR_EDI by isPaperInvoice. Only this paper code is tested there, so
	 * any other value counts as not paper.
	 */
	public final static transient String PAPER_INVOICE = "U";
	public final static transient String EDI_INVOICE = "E";

/** Constructs a default InvoiceDataModel */
public InvoiceDataModel()
  {
		super(initialCapacity);
  }
	
	
/**
 * Builds one standalone line item that copies this invoice's number, date and TPID code. It sets
 * quantity 1, taxes 0.00, input type "E", FROM_CAX_DB and USED "N", plus the given part number,
 * description and price. The item is not added to any list; callers such as
 * createItemsForHeaderValues add it themselves.
 */
public ItemDataModel createItem(String partNumber, String description, RegionalBigDecimal value) 
{
	ItemDataModel item;
	boolean isCanada;
	
	item = new ItemDataModel();
	item.setINVOICE_NUMBER( this.getINVOICE_NUMBER() );
	item.setINVOICE_DATE( this.getINVOICE_DATE() );
	item.setTPID_CODE( this.getTPID_CODE() );
	item.setTAXES("0.00");
	item.setQUANTITY("1");
	item.setINPUT_TYPE("E");
	item.setFROM_CAX_DB("N");				
	item.setUSED("N");	

	item.setPRICE(value);
	item.setPART_NUMBER(partNumber);
	item.setDESCRIPTION(description);		
	// The item gets this model's event controller, so it reports through the same controller as
	// its invoice.
	item.setEventController( getEventController() );
	
	//US and ICCCS requires Channel Code.
	isCanada = DB2.getUserCC().equals("EN_CA");
	// Only when the user country code is something other than "EN_CA" is the header channel code
	// copied. A Canadian item keeps whatever channel code a new ItemDataModel starts with.
	if ( !isCanada)   
		item.setCHANNEL_CODE(this.getCHANNEL_CODE());
	
	return item;
}
/*
* If Misc, Taxes or Shipping have non-zero values, create line items for them.
*/
public void createItemsForHeaderValues()
{
  ItemDataModel item;
  RegionalBigDecimal value=null;
  
	// Going through getItemList means the list exists even if nothing was loaded. The local
	// variable shadows the field but points to the same list.
	ArrayList itemList = getItemList();
	item=null; //reset
	
	//Misc charge.
	value = getDecimal(MISC_CHARGES);
	// A charge line is added only for a non-zero amount. For example, misc 12.50 adds a MISC line
	// priced 12.50, while zero adds nothing. The three checks run in the order misc, taxes,
	// shipping, so that is the order the lines are appended.
	if ( value.compareTo( RegionalBigDecimal.ZERO ) != 0 )
	{
		item = createItem("MISC","MISCELLANEOUS CHARGE",value);
		itemList.add(item);
	}
	
	//Taxes.
	value = getDecimal(TAXES);
	// The taxes amount becomes its own TAX line item, priced at the header value, whenever it is
	// non-zero.
	if ( value.compareTo( RegionalBigDecimal.ZERO ) != 0 )
	{
		item = createItem("TAX","TAXES",value);
		itemList.add(item);
	}	
	
	//Ship charge.
	value = getDecimal(SHIPPING_CHARGES);
	// Each call appends after whatever the list already holds, so calling this method twice adds a
	// second MISC, TAX and SHIP line.
	if ( value.compareTo( RegionalBigDecimal.ZERO ) != 0 )
	{
		item = createItem("SHIP","SHIP CHARGE",value);
		itemList.add(item);
	}	
	
}

/**
 * Gives the item the first unused serial whose line and sub-line numbers equal its own. It copies
 * serial, serial control and asset id onto the item, marks that serial "Y", and returns. Repeated
 * calls for the same line therefore take successive serials in list order.
 */
public void findMatchingSerial(ItemDataModel item)
{
	ItemDataModel serial = null;

	if ( item == null ) return;
	// The serial is cleared first so an item with no match ends with an empty serial, not a value
	// from an earlier call. retrieveItems depends on this because it reuses one item for every
	// unit of a line.
	item.setSERIAL("");
	ArrayList serials = getSerialList();
	if ( serials == null ) return;
	for ( int i=0; i<serials.size(); i++)
		{
			// Null entries in the list are skipped instead of ending the search.
			serial = (ItemDataModel)serials.get(i);
			
			//Serial line# = delivery line#
			if ( serial != null )
				if ( item.getLINE_NUMBER().equals(serial.getLINE_NUMBER()) 
						  && item.getSUB_LINE_NUMBER().equals(serial.getSUB_LINE_NUMBER()) )
				{
					if ( serial.getUSED().equals("N") )
					{
							item.setSERIAL(serial.getSERIAL());
							item.setSERIAL_CONTROL(serial.getSERIAL_CONTROL());
							item.setASSET_ID(serial.getASSET_ID());
							serial.setUSED("Y");
							return;
					}
				}
		}
}	
	
/**
 * Each getter of this form reads its slot as text through getString. The matching method ending in
 * idx returns the slot number, for code that addresses fields by index.
 */
public java.lang.String getAMOUNT_CONFIGURED()
  {
    return getString(AMOUNT_CONFIGURED);
  }
  
public int getAMOUNT_CONFIGUREDidx()
  {
    return AMOUNT_CONFIGURED;
  }
  
public java.lang.String getAMOUNT_REMAINING()
  {
    return getString(AMOUNT_REMAINING);
  }
  
public int getAMOUNT_REMAININGidx()
  {
    return AMOUNT_REMAINING;
  }
  
public java.lang.String getBILL_TO_ADDR1()
  {
    return getString(BILL_TO_ADDR1);
  }
  
public int getBILL_TO_ADDR1idx()
  {
    return BILL_TO_ADDR1;
  }
  
public java.lang.String getBILL_TO_ADDR2()
  {
    return getString(BILL_TO_ADDR2);
  }
  
public int getBILL_TO_ADDR2idx()
  {
    return BILL_TO_ADDR2;
  }
  
public java.lang.String getBILL_TO_CITY()
  {
    return getString(BILL_TO_CITY);
  }
  
public int getBILL_TO_CITYidx()
  {
    return BILL_TO_CITY;
  }
  
public java.lang.String getBILL_TO_CUSTOMER_NUMBER()
  {
    return getString(BILL_TO_CUSTOMER_NUMBER);
  }
  
public int getBILL_TO_CUSTOMER_NUMBERidx()
  {
    return BILL_TO_CUSTOMER_NUMBER;
  }
  
public java.lang.String getBILL_TO_NAME()
  {
    return getString(BILL_TO_NAME);
  }
  
public int getBILL_TO_NAMEidx()
  {
    return BILL_TO_NAME;
  }
  
public java.lang.String getBILL_TO_STATE()
  {
    return getString(BILL_TO_STATE);
  }
  
public int getBILL_TO_STATEidx()
  {
    return BILL_TO_STATE;
  }
  
public java.lang.String getBILL_TO_ZIP()
  {
    return getString(BILL_TO_ZIP);
  }
  
public int getBILL_TO_ZIPidx()
  {
    return BILL_TO_ZIP;
  }
  
public java.lang.String getCURRENCY()
  {
    return getString(CURRENCY);
  }
  
public int getCURRENCYidx()
  {
    return CURRENCY;
  }
	  
public java.lang.String getCUSTOMER_NAME()
  {
    return getString(CUSTOMER_NAME);
  }
  
public int getCUSTOMER_NAMEidx()
  {
    return CUSTOMER_NAME;
  }
  
public java.lang.String getHARDWARE_EQUIPMENT_SOURCE()
  {
    return getString(HARDWARE_EQUIPMENT_SOURCE);
  }
  
public int getHARDWARE_EQUIPMENT_SOURCEidx()
  {
    return HARDWARE_EQUIPMENT_SOURCE;
  }
public java.lang.String getICAD_NUMBER()
  {
    return getString(ICAD_NUMBER);
  }
  
public int getICAD_NUMBERidx()
  {
    return ICAD_NUMBER;
  }
  

  /**
   * Filled from the last column that retrieveAPTSInvoice reads. retrieveAPTSEquipSource uses it as
   * the lookup key for US invoices where isICC is true.
   */
  public java.lang.String getICCCS_TPID_CODE()
  {
    return getString(ICCCS_TPID_CODE);
  }
  public int getICCCS_TPID_CODEidx()
  {
    return ICCCS_TPID_CODE;
  }
  
  public int getCHANNEL_CODEidx()
  {
	return CHANNEL_CODE;
  }
  
/**
 * createItem copies this value onto new items for every user whose country code is not "EN_CA".
 */
public java.lang.String getCHANNEL_CODE()
{
	return getString(CHANNEL_CODE);
}
  
  
public java.lang.String getINVOICE_AMT()
  {
    return getString(INVOICE_AMT);
  }
  
public int getINVOICE_AMTidx()
  {
    return INVOICE_AMT;
  }
  
public java.lang.String getINVOICE_BALANCE()
  {
    return getString(INVOICE_BALANCE);
  }
  
public int getINVOICE_BALANCEidx()
  {
    return INVOICE_BALANCE;
  }
  
public java.lang.String getINVOICE_BILLING_NUMBER()
  {
    return getString(INVOICE_BILLING_NUMBER);
  }
  
public int getINVOICE_BILLING_NUMBERidx()
  {
    return INVOICE_BILLING_NUMBER;
  }
  
public java.lang.String getINVOICE_DATE()
  {
    return getString(INVOICE_DATE);
  }
  
public int getINVOICE_DATEidx()
  {
    return INVOICE_DATE;
  }
  
public java.lang.String getINVOICE_NUMBER()
  {
    return getString(INVOICE_NUMBER);
  }
  
public int getINVOICE_NUMBERidx()
  {
    return INVOICE_NUMBER;
  }
  
public java.lang.String getINVOICE_TYPE()
  {
    return getString(INVOICE_TYPE);
  }
  
public int getINVOICE_TYPEidx()
  {
    return INVOICE_TYPE;
  }
  
/** Get Invoice key. */
public  String getInvoiceKey()
  {
  	// Concatenates number and date, each followed by "|". For example, number 123 and a date
  	// string d give "123|d|", so two invoices share a key only when both fields match.
  	return new StringBuffer()
  				.append(this.getINVOICE_NUMBER())
  				.append("|")
  				.append(this.getINVOICE_DATE())
  				.append("|")
  				.toString();
  }
  
/**
 * Created on first use so callers never get null. setItemList can replace the list, even with
 * null, and the next call here then starts a new empty list.
 */
public ArrayList getItemList()
{
	if ( itemList == null ) {
		itemList = new ArrayList();
	}
	return itemList;
}  
public java.lang.String getLAST_UPDATED()
  {
    return getString(LAST_UPDATED);
  }
  
public int getLAST_UPDATEDidx()
  {
    return LAST_UPDATED;
  }
  
public java.lang.String getMISC_CHARGES()
  {
    return getString(MISC_CHARGES);
  }
  
public int getMISC_CHARGESidx()
  {
    return MISC_CHARGES;
  }
  
public java.lang.String getOTHERCHARGES_EQUIPMENT_SOURCE()
  {
    return getString(OTHERCHARGES_EQUIPMENT_SOURCE);
  }
  
public int getOTHERCHARGES_EQUIPMENT_SOURCEidx()
  {
    return OTHERCHARGES_EQUIPMENT_SOURCE;
  }
  
  
public java.lang.String getPAPER_OR_EDI()
  {
    return getString(PAPER_OR_EDI);
  }
  
public int getPAPER_OR_EDIidx()
  {
    return PAPER_OR_EDI;
  }
  
public java.lang.String getPAYMENT_METHOD()
  {
    return getString(PAYMENT_METHOD);
  }
  
public int getPAYMENT_METHODidx()
  {
    return PAYMENT_METHOD;
  }
  
public java.lang.String getPO_NUMBER()
  {
    return getString(PO_NUMBER);
  }
  
public int getPO_NUMBERidx()
  {
    return PO_NUMBER;
  }
  
/**
 * Unlike getItemList, this returns null until setSerialList has stored a list.
 */
public ArrayList getSerialList()
{
	return serialList;
}  
public java.lang.String getSHIP_DATE()
  {
    return getString(SHIP_DATE);
  }
  
public int getSHIP_DATEidx()
  {
    return SHIP_DATE;
  }
  
public java.lang.String getSHIP_TO_ADDR1()
  {
    return getString(SHIP_TO_ADDR1);
  }
  
public int getSHIP_TO_ADDR1idx()
  {
    return SHIP_TO_ADDR1;
  }
  
public java.lang.String getSHIP_TO_ADDR2()
  {
    return getString(SHIP_TO_ADDR2);
  }
  
public int getSHIP_TO_ADDR2idx()
  {
    return SHIP_TO_ADDR2;
  }
  
public java.lang.String getSHIP_TO_CITY()
  {
    return getString(SHIP_TO_CITY);
  }
  
public int getSHIP_TO_CITYidx()
  {
    return SHIP_TO_CITY;
  }
  
public java.lang.String getSHIP_TO_CUSTOMER_NUMBER()
  {
    return getString(SHIP_TO_CUSTOMER_NUMBER);
  }
  
public int getSHIP_TO_CUSTOMER_NUMBERidx()
  {
    return SHIP_TO_CUSTOMER_NUMBER;
  }
  
public java.lang.String getSHIP_TO_NAME()
  {
    return getString(SHIP_TO_NAME);
  }
  
public int getSHIP_TO_NAMEidx()
  {
    return SHIP_TO_NAME;
  }
  
public java.lang.String getSHIP_TO_STATE()
  {
    return getString(SHIP_TO_STATE);
  }
  
public int getSHIP_TO_STATEidx()
  {
    return SHIP_TO_STATE;
  }
  
public java.lang.String getSHIP_TO_ZIP()
  {
    return getString(SHIP_TO_ZIP);
  }
  
public int getSHIP_TO_ZIPidx()
  {
    return SHIP_TO_ZIP;
  }
  
public java.lang.String getSHIPPING_CHARGES()
  {
    return getString(SHIPPING_CHARGES);
  }
  
public int getSHIPPING_CHARGESidx()
  {
    return SHIPPING_CHARGES;
  }
  
public java.lang.String getSOFTWARE_EQUIPMENT_SOURCE()
  {
    return getString(SOFTWARE_EQUIPMENT_SOURCE);
  }
  
public int getSOFTWARE_EQUIPMENT_SOURCEidx()
  {
    return SOFTWARE_EQUIPMENT_SOURCE;
  }
  
public java.lang.String getSUPPLIER_NAME()
  {
    return getString(SUPPLIER_NAME);
  }
  
public int getSUPPLIER_NAMEidx()
  {
    return SUPPLIER_NAME;
  }
  
public java.lang.String getSUPPLIER_NUMBER()
  {
    return getString(SUPPLIER_NUMBER);
  }
  
public int getSUPPLIER_NUMBERidx()
  {
    return SUPPLIER_NUMBER;
  }
  
public java.lang.String getTAXES()
  {
    return getString(TAXES);
  }
  
public int getTAXESidx()
  {
    return TAXES;
  }
  
public java.lang.String getTPID_CODE()
  {
    return getString(TPID_CODE);
  }
  
public int getTPID_CODEidx()
  {
    return TPID_CODE;
  }
  
public java.lang.String getVARIANCE_CODE()
  {
    return getString(VARIANCE_CODE);
  }
  
public int getVARIANCE_CODEidx()
  {
    return VARIANCE_CODE;
  }
  
public java.lang.String getVENDOR_NUMBER()
  {
    return getString(VENDOR_NUMBER);
  }
  
public int getVENDOR_NUMBERidx()
  {
    return VENDOR_NUMBER;
  }
 
/**
 * Runs the base init and then sets payment method to "C". Every re-init therefore restores that
 * default, which insertInvoiceSQL writes as its last value.
 */
public void init()
{
	super.init();
	this.setPAYMENT_METHOD("C");
}

/**
 * Insert an invoice.
 */
public StringBuffer insertInvoiceSQL(DealDataModel deal) 
{
	// Builds a positional INSERT, so the append order must match the column order of A81T0CA3.
	// Text values pass through DB2.sqlString, while the two decimals from getDecimal are appended
	// without quoting.
	StringBuffer sql = new StringBuffer();
	String region=null;
	// The insert timestamp is taken once from the current time and converted to DB2 form before
	// either branch uses it.
	String CURRENT_TIMESTAMP=DB2.convertToDB2TS(new Date());
	boolean isCanada;
	
	isCanada = DB2.getUserCC().equals("EN_CA");
	// Both branches append the same column list. They differ only in the region whose schema
	// prefixes the table name: "DSND" when the user code is "EN_CA", "ICC" otherwise.
	if ( isCanada )
	{
		region = "DSND";
		sql.append("INSERT INTO ");
		sql.append( DB2.getSchema(region) );
		sql.append("A81T0CA3 VALUES ( ");

		// The first value is the deal's ICAD number passed in by the caller, not this invoice's
		// ICAD_NUMBER slot.
		sql.append(DB2.sqlString(deal.getICAD_NUMBER())).append(",");
		sql.append(DB2.sqlString(this.getINVOICE_NUMBER())).append(",");
		// AMOUNT_CONFIGURED is the third value and INVOICE_AMT the second-to-last. Both are read
		// as decimals, so they need a numeric value in their slots.
		sql.append(this.getDecimal(InvoiceDataModel.AMOUNT_CONFIGURED)).append(",");
		sql.append(DB2.convertToDB2Date(this.getINVOICE_DATE())).append(",");
		sql.append(CURRENT_TIMESTAMP).append(",");
		sql.append(DB2.sqlString(this.getTPID_CODE())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_NAME())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ADDR1())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ADDR2())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_CITY())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_STATE())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ZIP())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_NAME())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ADDR1())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ADDR2())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_CITY())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_STATE())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ZIP())).append(",");
		sql.append(DB2.sqlString(this.getSUPPLIER_NUMBER())).append(",");
		sql.append(DB2.sqlString(this.getSUPPLIER_NAME())).append(",");
		sql.append(DB2.sqlString(this.getVARIANCE_CODE())).append(",");
		sql.append(this.getDecimal(InvoiceDataModel.INVOICE_AMT)).append(",");
		sql.append(DB2.sqlString(this.getPAYMENT_METHOD()));
		sql.append(" )");

	}
	else
	{
		
		region = "ICC";
		sql.append("INSERT INTO ");
		sql.append( DB2.getSchema(region) );
		sql.append("A81T0CA3 VALUES ( ");

		// Same value order as the Canadian branch. A column added to one branch must be added to
		// the other at the same position.
		sql.append(DB2.sqlString(deal.getICAD_NUMBER())).append(",");
		sql.append(DB2.sqlString(this.getINVOICE_NUMBER())).append(",");
		sql.append(this.getDecimal(InvoiceDataModel.AMOUNT_CONFIGURED)).append(",");
		sql.append(DB2.convertToDB2Date(this.getINVOICE_DATE())).append(",");
		sql.append(CURRENT_TIMESTAMP).append(",");
		sql.append(DB2.sqlString(this.getTPID_CODE())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_NAME())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ADDR1())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ADDR2())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_CITY())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_STATE())).append(",");
		sql.append(DB2.sqlString(this.getBILL_TO_ZIP())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_NAME())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ADDR1())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ADDR2())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_CITY())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_STATE())).append(",");
		sql.append(DB2.sqlString(this.getSHIP_TO_ZIP())).append(",");
		sql.append(DB2.sqlString(this.getSUPPLIER_NUMBER())).append(",");
		sql.append(DB2.sqlString(this.getSUPPLIER_NAME())).append(",");
		sql.append(DB2.sqlString(this.getVARIANCE_CODE())).append(",");
		sql.append(this.getDecimal(InvoiceDataModel.INVOICE_AMT)).append(",");
		sql.append(DB2.sqlString(this.getPAYMENT_METHOD()));
		sql.append(" )");
		
	}
	
	return sql;
}

/**
 * True only when the TPID code is exactly "ICCCS"; any other text, including a blank, gives false.
 */
public boolean isICC()
{
	if ( this.getTPID_CODE().equals("ICCCS")) return true;
	else return false;
}

/**
 * True only when PAPER_OR_EDI equals "U"; "E" or any other value gives false.
 */
public boolean isPaperInvoice()
{
	if ( this.getPAPER_OR_EDI().equals( InvoiceDataModel.PAPER_INVOICE ) ) return true;
	return false;
}

/**
 * Retrieve from APTS (TPIDCode + LOB).
 */
public boolean retrieveAPTSEquipSource( String LOB )
{
	// Reads three equipment source columns from TPIDMP99 for one TPID code and the given line of
	// business, and stores them in the hardware, software and other-charges source slots. It
	// returns true only when a row was found and read; connection failure, query failure, a read
	// error or no row all return false.
	StringBuffer sql = new StringBuffer();
	java.sql.ResultSet results;
	java.sql.Connection conn = null;
	String region = "APTS";
	String TPIDCode = this.getTPID_CODE();
	String ICCCSTPIDCode = this.getICCCS_TPID_CODE();
	this.getINVOICE_BILLING_NUMBER();
	boolean isUS = DB2.getUserCC().equals("EN_US");
	
	sql.append( "SELECT " );
	sql.append( "TIEQSRCHW, TIEQSRCSW, TIEQSRC9X " );
	sql.append( "FROM  " );
	sql.append( DB2.getSchema(region) );
	sql.append( "TPIDMP99 " );
	sql.append( "WHERE TITPID = " );	
	
	// A US user (EN_US) with an invoice where isICC is true is looked up under ICCCS_TPID_CODE.
	// Every other case, Canada included, uses TPID_CODE.
	if ( isUS && this.isICC() ) //get record under ICCCSTPID
	{
		sql.append( DB2.sqlString( ICCCSTPIDCode ) ); //ICCCS
	}
	else
	{
		sql.append( DB2.sqlString( TPIDCode ) ); //US EDI, US Paper or Canada
	}
	sql.append( " AND TILOB = " );
	sql.append( DB2.sqlString(LOB) );
	
	// Slots listed in SELECT order: result column n is stored in modelList[n-1].
	int[] modelList = {HARDWARE_EQUIPMENT_SOURCE, SOFTWARE_EQUIPMENT_SOURCE, OTHERCHARGES_EQUIPMENT_SOURCE};
	
	try
	{
		conn = DB2.getConnection(region);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
	}
	// A getConnection exception is only passed to debug, which leaves conn null. This check turns
	// that into an error message and a false result.
	if (conn == null)
	{
		this.error("Error connecting to database");
		return false;
	}
	
	results = null;
	try
    {
		results = DB2.executeQuery(conn, sql);
    }
    catch (java.sql.SQLException exc)
    {		
    	debug(exc.toString() + "\n" + sql + "\n");
    }
    // A query exception likewise leaves results null, so this check covers both a thrown failure
    // and a null return.
    if (results == null)
    {
    	this.error("Error retrieving records");
		return false;
    }
	
	try
	{   
		// Only the first row is used; any further rows are ignored.
		if (results.next())
		{
			int index;
			for (index = 1; index <= modelList.length; ++index)
			{
				set(modelList[index-1], DB2.getString(results,index));
			}   
			return true;
		}
		return false;
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
		return false;
	}
	finally
	{
		// The result set is closed on every path after the query: row found, no row, or read
		// exception.
		DB2.closeResults(results);
	}
}
/**
 * Retrieve invoice from APTS (invoice number + invoice date + LOB).
 */
public boolean retrieveAPTSInvoice()
{
	// Gets the invoice header through DB2ModelRetrieveAPTSInvoice, keyed by this model's invoice
	// number, invoice date and a line of business derived from the user country. It copies the
	// first row's columns into the slots in modelList and returns true, or false when nothing
	// could be read.
	java.sql.ResultSet results = null;
	// Column n goes to modelList[n-1]. INVOICE_BALANCE and TAX_BALANCE each appear twice, so for
	// each of them the later of its two columns is the value left in the slot.
	int[] modelList = {INVOICE_NUMBER, INVOICE_DATE, CURRENCY, INVOICE_BALANCE, INVOICE_BALANCE, SUPPLIER_NAME,
			TAX_CODE, INVOICE_TYPE, TAX_BALANCE, TAX_BALANCE, TPID_CODE, INVOICE_BILLING_NUMBER,
			ICCCS_TPID_CODE};
	String LOB = null;
	
	// The line of business is "CSO" only for "EN_US"; every other country code gets "CAN".
	if (DB2.getUserCC().equals("EN_US"))
	{
		LOB = "CSO";
	}
	else
	{
		LOB = "CAN";
	}
	
	try
	{
		results = DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoice(getINVOICE_NUMBER(), getINVOICE_DATE(), LOB);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n");
	}
    if (results == null)
    {
    	this.error("Error retrieving records");
		return false;
    }
    
	try
	{   
		if (results.next())
		{
			int index;
			// Result columns are numbered from 1, as in JDBC, hence modelList[index-1].
			// INVOICE_DATE arrives in DB2 form and stays that way until the conversion that
			// follows the loop.
			for (index = 1; index <= modelList.length; ++index)
			{
				set(modelList[index-1], DB2.getString(results,index));
			}
            /* convert the invoice date from DB2 format to standard format */
            this.setINVOICE_DATE(DB2.convertFromDB2Date(this.getINVOICE_DATE()));    
			return true;
		}
		return false;
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n");
		return false;
	}
	finally
	{
		DB2.closeResults(results);
	}
}

/**
 * Retrieve from APTS (TPIDCode + InvoiceBillingNum).
 */
public boolean retrieveAPTSSupplierNumber()
{
	// Reads supplier number and customer name from TPIDACTP99, keyed by TPID code and invoice
	// billing number. Both must already be in this model, for example from retrieveAPTSInvoice;
	// otherwise no row is likely to match and the method returns false.
	StringBuffer sql = new StringBuffer();
	java.sql.ResultSet results;
	java.sql.Connection conn = null;
	String region = "APTS";
	String TPIDCode = this.getTPID_CODE();
	String invoiceBillingNumber = this.getINVOICE_BILLING_NUMBER();
	
	sql.append( "SELECT " );
	sql.append( "TASUPLR#, TACUSNM " );
	sql.append( "FROM  " );
	sql.append( DB2.getSchema(region) );
	sql.append( "TPIDACTP99 " );
	sql.append( "WHERE TATPID = " );	
	sql.append( DB2.sqlString( TPIDCode ) ); 
	sql.append( " AND TAACCT# = " );
	sql.append( DB2.sqlString(invoiceBillingNumber) );
	
	// SUPPLIER_NUMBER is written here, and retrieveAPTSVendorNumber later uses it as its only key.
	int[] modelList = {SUPPLIER_NUMBER, CUSTOMER_NAME};
	
	try
	{
		conn = DB2.getConnection(region);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
	}
	if (conn == null)
	{
		this.error("Error connecting to database");
		return false;
	}
	
	results = null;
	try
    {
		results = DB2.executeQuery(conn, sql);
    }
    catch (java.sql.SQLException exc)
    {		
    	debug(exc.toString() + "\n" + sql + "\n");
    }
    if (results == null)
    {
    	this.error("Error retrieving records");
		return false;
    }
	
	try
	{   
		// On no matching row the method returns false and leaves SUPPLIER_NUMBER and CUSTOMER_NAME
		// as they were.
		if (results.next())
		{
			int index;
			for (index = 1; index <= modelList.length; ++index)
			{
				set(modelList[index-1], DB2.getString(results,index));
			}   
			return true;
		}
		return false;
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
		return false;
	}
	finally
	{
		DB2.closeResults(results);
	}
}

/**
 * Retrieve from APTS (SupplierNum, excluding Canada).
 */
public boolean retrieveAPTSVendorNumber()
{
	// Looks up VVSCUSTNO in VVVNDSUP99 for this invoice's supplier number and stores it as
	// VENDOR_NUMBER. The WHERE clause excludes rows whose VVSCTYCOD is 'CAN'.
	StringBuffer sql = new StringBuffer();
	java.sql.ResultSet results;
	java.sql.Connection conn = null;
	String region = "APTS";
	this.getTPID_CODE();
	String invoiceSupplierNumber = this.getSUPPLIER_NUMBER();
	
	sql.append( "SELECT " );
	sql.append( "VVSCUSTNO " );
	sql.append( "FROM  " );
	sql.append( DB2.getSchema(region) );
	sql.append( "VVVNDSUP99 " );
	// Because of this filter, a supplier listed only under 'CAN' yields no row and the method
	// returns false.
	sql.append( "WHERE VVSCTYCOD <> 'CAN' " );	
	sql.append( " AND VVSSUPLR = " );
	sql.append( DB2.sqlString(invoiceSupplierNumber) );
	
	int[] modelList = {VENDOR_NUMBER};
	
	try
	{
		conn = DB2.getConnection(region);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
	}
	if (conn == null)
	{
		this.error("Error connecting to database");
		return false;
	}
	
	results = null;
	try
    {
		results = DB2.executeQuery(conn, sql);
    }
    catch (java.sql.SQLException exc)
    {		
    	debug(exc.toString() + "\n" + sql + "\n");
    }
    if (results == null)
    {
    	this.error("Error retrieving records");
		return false;
    }
	
	try
	{   
		// The first matching row supplies VENDOR_NUMBER; further rows are ignored.
		if (results.next())
		{
			int index;
			for (index = 1; index <= modelList.length; ++index)
			{
				set(modelList[index-1], DB2.getString(results,index));
			}   
			return true;
		}
		return false;
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
		return false;
	}
	finally
	{
		DB2.closeResults(results);
	}
}

/**
 * Loads this invoice's TINVDTL rows that still have unconfigured quantity and turns each unit into
 * its own classified ItemDataModel. It returns the new list, an empty list when no rows match, or
 * null on connection, query or read failure. The itemList field is not changed here.
 */
public ArrayList retrieveItems()
{
	boolean isCanada;
	StringBuffer sql = new StringBuffer();
	java.sql.ResultSet results;
	java.sql.Connection conn = null;
	String region = "ECD";
	String TPIDCode = this.getTPID_CODE();
	String invoiceNumber = this.getINVOICE_NUMBER();
	String invoiceDate = this.getINVOICE_DATE();
	isCanada = DB2.getUserCC().equals("EN_CA");
	
	sql.append( "SELECT " );
	// The first column is the remaining quantity, not the ordered one. For example, 5 ordered with
	// 2 already used gives 3, and the row later expands into 3 items.
	sql.append( "QUANTITY - CONFIG_USED_QTY, " );
	sql.append( "UNIT_PRICE, " );
	sql.append( "UNIT_DISC, " );
	// Both description columns are concatenated into a single result column.
	sql.append( "concat (PART_DESC, PART_DESC2), " );
	sql.append( "MFG_PART_NO, " );
	sql.append( "MACH_TYPE, " );
	sql.append( "MACH_MODEL, " );
	sql.append( "LINE_NO, " );
	sql.append( "SUB_LINE_NO " );
	sql.append( "FROM " );
	sql.append( DB2.getSchema(region) );
	sql.append( "TINVDTL " );
	sql.append( "WHERE TPID_CODE = " );
	sql.append( DB2.sqlString( TPIDCode ) );  
	// The TPID_CNTRY value depends on whether the user code is "EN_CA". retrieveSerials and
	// updateEDIDetailDataUsedFlagSQL pick it the same way and must stay consistent with this.
	if (isCanada) 
		sql.append( " AND TPID_CNTRY = '02' " ); 
	else sql.append( " AND TPID_CNTRY = '04' " );  
	sql.append( " AND INVOICE_NO = " );
	sql.append( DB2.sqlString(invoiceNumber) );
	sql.append( " AND INVOICE_DATE  = " );
	sql.append( DB2.convertToDB2Date(invoiceDate) );
	// Rows whose quantity is fully used, or over-used, are excluded, so every row read produces at
	// least one item.
	sql.append( " AND (QUANTITY - CONFIG_USED_QTY) > 0 " );  //only positive
	
	// ItemDataModel field indexes, one per selected column
	int[] modelList = { 4, 8, 26, 7, 6, 1, 2, 0, 30 };
	
	try
	{
		conn = DB2.getConnection(region);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
	}
	if (conn == null)
	{
		this.error("Error connecting to database");
		return null;
	}
	
	results = null;
	try
    {
		results = DB2.executeQuery(conn, sql);
    }
    catch (java.sql.SQLException exc)
    {		
    	debug(exc.toString() + "\n" + sql + "\n");
    }
    if (results == null)
    {
    	this.error("Error retrieving records");
		return null;
    }
 
	ArrayList dataList = new ArrayList();
    try {            
        ItemDataModel item = null;
        while (results.next())
        {
          item = new ItemDataModel();
          item.setEventController( getEventController() );
          for (int index = 1; index <= modelList.length; ++index)
          {
            item.set(modelList[index-1], DB2.getString(results,index));
          }    
          // Header values are set after the column loop, so they replace anything the columns
          // stored in those fields.
          item.setINVOICE_NUMBER(invoiceNumber);
          item.setINVOICE_DATE(invoiceDate);
          item.setTPID_CODE(TPIDCode);		
          item.setFROM_CAX_DB("N");	
          item.setINPUT_TYPE("E");
          
          // The row's remaining quantity is saved before quantity is reset to 1; it is the number
          // of copies this row produces.
          int quantity = item.getInt( ItemDataModel.QUANTITY ) ;
          item.setQUANTITY("1"); //1 line item for each serial
          
          // One item object is reused for every pass, and newcopy at the end of each pass stores a
          // snapshot. Values changed in one pass (type, model, part number, item type) are still
          // set when the next pass runs its checks.
          for ( int i=0; i<quantity; i++) //each serial is a row
          {

              // The serial must be resolved before the checks because rule 2 depends on it. For
              // example, quantity 3 with two unused serials for the line gives two copies with
              // serials and a third with an empty serial.
              this.findMatchingSerial( item );
              //Validate data. 
              //1.No machine type: clear type and model.
              if ( item.getTYPE().trim().length() == 0) 
              {
            	  // The first rule that matches decides the item, in the order written. A blank
            	  // machine type short-circuits all later rules, including the other-charge
            	  // lookup.
            	  item.setTYPE("");
            	  item.setMODEL("");
              }
              //2.No serial and price not above $700: clear type and model.
              else if ( item.getSERIAL().trim().length() == 0  
            		  && item.getDecimal(ItemDataModel.PRICE).compareTo( InvoiceDataModel.sevenHundred ) <= 0 )
              {
            	  // The comparison is against the unit price this item holds, so 700.00 itself
            	  // still clears type and model.
            	  item.setTYPE("");
            	  item.setMODEL("");
              }
              //3.This machine type means it's a remarketer invoice - import as other equipment.
              else if ( item.getTYPE().equals("9997") )
              {
            	  // Only reached when the item has a type and either a serial or a price above the
            	  // threshold.
            	  item.setTYPE("");
            	  item.setMODEL("");
            	  item.setITEM_TYPE("OE");
              }
              //4.If the line item matches an other charge, treat it as an other charge instead of
              //an other equipment.
              else if ( item.retrieveOtherCharge() )              
              {
            	  // retrieveOtherCharge is called once for each unit that reaches this rule; its
            	  // true result switches the item to "OC" and clears the part number.
            	  item.setPART_NUMBER("");
            	  item.setITEM_TYPE("OC");            	  
              }
              //5.Other equipment
              else
              {
            	  item.setPART_NUMBER("");
            	  item.setITEM_TYPE("OE");            	  
              }
              
              //Set status.
              if ( item.isPart() ) item.setUSED("N");
              
              dataList.add( item.newcopy() ); //Make each row a separate model.
          }
       
         }
    }
            
    catch (java.sql.SQLException exc)
    {
      // An SQL error while reading rows discards the items already built and returns null.
      debug(exc.toString() + "\n" + sql + "\n");
      return null;
    }
    finally
    {
      DB2.closeResults(results);
    }
    
    return dataList;
}

/* Get delivery serials that aren't used.
 */
public ArrayList retrieveSerials()
{
	// Loads the unused serial rows (CONFIG_USED_FLAG 'N') for this invoice from TINVSER, one
	// ItemDataModel each. findMatchingSerial reads serials only through getSerialList, so this
	// list affects item loading only after it is stored with setSerialList. It returns null on
	// connection, query or read failure.
	StringBuffer sql = new StringBuffer();
	java.sql.ResultSet results;
	java.sql.Connection conn = null;
	String region = "ECD";
	String TPIDCode = this.getTPID_CODE();
	String invoiceNumber = this.getINVOICE_NUMBER();
	String invoiceDate = this.getINVOICE_DATE();
	boolean isCanada;
	isCanada = DB2.getUserCC().equals("EN_CA");
	
	sql.append( "SELECT " );
	sql.append( "LINE_NO, " );
	sql.append( "SUB_LINE_NO, " );
	sql.append( "SERIAL_CTR, " );  
	sql.append( "SERIAL_NO, " );  
	sql.append( "ASSET_TAG " );  
	sql.append( "FROM  " );
	sql.append( DB2.getSchema(region) );
	sql.append( "TINVSER " );  
	sql.append( "WHERE TPID_CODE = " );	
	sql.append( DB2.sqlString( TPIDCode ) );   
	sql.append( " AND INVOICE_NO = " );
	sql.append( DB2.sqlString(invoiceNumber) ); 
	sql.append( " AND INVOICE_DATE  = " );
	sql.append( DB2.convertToDB2Date(invoiceDate) );
    if (isCanada) 
    	sql.append( " AND TPID_CNTRY = '02' " );  
    else sql.append( " AND TPID_CNTRY = '04' " );
    sql.append( " AND CONFIG_USED_FLAG = 'N' " );   
    // findMatchingSerial takes the first unused match, so this ordering hands out serials for a
    // line in serial counter order.
    sql.append( "ORDER BY LINE_NO, SUB_LINE_NO, SERIAL_CTR " );
	
	// ItemDataModel field indexes, one per selected column
	int[] modelList = {0, 30, 33, 3, 31 }; 
	
	try
	{
		conn = DB2.getConnection(region);
	}
	catch (java.sql.SQLException exc)
	{
		debug(exc.toString() + "\n" + sql + "\n");
	}
	if (conn == null)
	{
		this.error("Error connecting to database");
		return null;
	}
	
	results = null;
	try
    {
		results = DB2.executeQuery(conn, sql);
    }
    catch (java.sql.SQLException exc)
    {		
    	debug(exc.toString() + "\n" + sql + "\n");
    }
    if (results == null)
    {
    	this.error("Error retrieving records");
		return null;
    }
 
	ArrayList dataList = new ArrayList();
    try {            
        ItemDataModel item = null;
        while (results.next())
        {
          item = new ItemDataModel();
          item.setEventController( getEventController() );
          for (int index = 1; index <= modelList.length; ++index)
          {
            item.set(modelList[index-1], DB2.getString(results,index));
          }
          // USED "N" makes the serial available to findMatchingSerial, which sets it to "Y" on
          // assignment. That flag lives only on this in-memory item; the database flag is not
          // touched here.
          item.setUSED("N"); 
          dataList.add( item );
       }
    }
            
    catch (java.sql.SQLException exc)
    {
      debug(exc.toString() + "\n" + sql + "\n");
      return null;
    }
    finally
    {
      DB2.closeResults(results);
    }
    
    return dataList;
}

/**
 * Overloads taking RegionalBigDecimal store param.toString(), so they write the same text slot as
 * the String overloads.
 */
public void setAMOUNT_CONFIGURED(RegionalBigDecimal param)
  {
    set(AMOUNT_CONFIGURED, param.toString());
  }
  
public void setAMOUNT_CONFIGURED(java.lang.String param)
  {
    set(AMOUNT_CONFIGURED, param);
  }
  
public void setAMOUNT_REMAINING(RegionalBigDecimal param)
  {
    set(AMOUNT_REMAINING, param.toString());
  }
  
public void setAMOUNT_REMAINING(java.lang.String param)
  {
    set(AMOUNT_REMAINING, param);
  }
  
public void setBILL_TO_ADDR1(java.lang.String param)
  {
    set(BILL_TO_ADDR1, param);
  }
  
public void setBILL_TO_ADDR2(java.lang.String param)
  {
    set(BILL_TO_ADDR2, param);
  }
  
public void setBILL_TO_CITY(java.lang.String param)
  {
    set(BILL_TO_CITY, param);
  }
  
public void setBILL_TO_CUSTOMER_NUMBER(java.lang.String param)
  {
    set(BILL_TO_CUSTOMER_NUMBER, param);
  }
  
public void setBILL_TO_NAME(java.lang.String param)
  {
    set(BILL_TO_NAME, param);
  }
  
public void setBILL_TO_STATE(java.lang.String param)
  {
    set(BILL_TO_STATE, param);
  }
  
public void setBILL_TO_ZIP(java.lang.String param)
  {
    set(BILL_TO_ZIP, param);
  }
  
public void setCUSTOMER_NAME(java.lang.String param)
  {
    set(CUSTOMER_NAME, param);
  }
  
public void setHARDWARE_EQUIPMENT_SOURCE(java.lang.String param)
  {
    set(HARDWARE_EQUIPMENT_SOURCE, param);
  }
  
public void setICAD_NUMBER(java.lang.String param)
  {
    set(ICAD_NUMBER, param);
  }
  
public void setICCCS_TPID_CODE(java.lang.String param)
  {
    set(ICCCS_TPID_CODE, param);
  }  
  
public void setINVOICE_AMT(RegionalBigDecimal param)
  {
    set(INVOICE_AMT, param.toString());
  }
  
public void setINVOICE_AMT(java.lang.String param)
  {
    set(INVOICE_AMT, param);
  }
  
public void setINVOICE_BALANCE(java.lang.String param)
  {
    set(INVOICE_BALANCE, param);
  }
  
public void setINVOICE_BILLING_NUMBER(java.lang.String param)
  {
    set(INVOICE_BILLING_NUMBER, param);
  }
  
public void setINVOICE_DATE(java.lang.String param)
  {
    set(INVOICE_DATE, param);
  }
  
public void setINVOICE_NUMBER(java.lang.String param)
  {
    set(INVOICE_NUMBER, param);
  }
  
public void setINVOICE_TYPE(java.lang.String param)
  {
    set(INVOICE_TYPE, param);
  }
  
public void setCHANNEL_CODE(java.lang.String param)
{
	set(CHANNEL_CODE, param);
}
  
public void setItemList(ArrayList newItemList)
{
	// Replaces the list reference itself; createItemsForHeaderValues then appends to whatever list
	// was stored here.
	this.itemList = newItemList;
}  
public void setLAST_UPDATED(java.lang.String param)
  {
    set(LAST_UPDATED, param);
  }
  
public void setMISC_CHARGES(java.lang.String param)
  {
    set(MISC_CHARGES, param);
  }
  
public void setOTHERCHARGES_EQUIPMENT_SOURCE(RegionalBigDecimal param)
  {
    set(OTHERCHARGES_EQUIPMENT_SOURCE, param.toString());
  }
  
public void setPAPER_OR_EDI(java.lang.String param)
  {
    set(PAPER_OR_EDI, param);
  }
  
public void setPAYMENT_METHOD(java.lang.String param)
  {
    set(PAYMENT_METHOD, param);
  }
  
public void setPO_NUMBER(java.lang.String param)
  {
    set(PO_NUMBER, param);
  }
  
public void setSerialList(ArrayList newSerialList)
{
	// findMatchingSerial marks entries of the stored list as used in place, so the list handed in
	// is changed as items are loaded.
	this.serialList = newSerialList;
}  

public void setSHIP_DATE(java.lang.String param)
  {
    set(SHIP_DATE, param);
  }
  
public void setSHIP_TO_ADDR1(java.lang.String param)
  {
    set(SHIP_TO_ADDR1, param);
  }
  
public void setSHIP_TO_ADDR2(java.lang.String param)
  {
    set(SHIP_TO_ADDR2, param);
  }
  
public void setSHIP_TO_CITY(java.lang.String param)
  {
    set(SHIP_TO_CITY, param);
  }
  
public void setSHIP_TO_CUSTOMER_NUMBER(java.lang.String param)
  {
    set(SHIP_TO_CUSTOMER_NUMBER, param);
  }
  
public void setSHIP_TO_NAME(java.lang.String param)
  {
    set(SHIP_TO_NAME, param);
  }
  
public void setSHIP_TO_STATE(java.lang.String param)
  {
    set(SHIP_TO_STATE, param);
  }
  
public void setSHIP_TO_ZIP(java.lang.String param)
  {
    set(SHIP_TO_ZIP, param);
  }
  
public void setSHIPPING_CHARGES(java.lang.String param)
  {
    set(SHIPPING_CHARGES, param);
  }
  
public void setSOFTWARE_EQUIPMENT_SOURCE(java.lang.String param)
  {
    set(SOFTWARE_EQUIPMENT_SOURCE, param);
  }
  
public void setSUPPLIER_NAME(java.lang.String param)
  {
    set(SUPPLIER_NAME, param);
  }
  
public void setSUPPLIER_NUMBER(java.lang.String param)
  {
    set(SUPPLIER_NUMBER, param);
  }
  
public void setTAXES(java.lang.String param)
  {
    set(TAXES, param);
  }
  
public void setTPID_CODE(java.lang.String param)
  {
    set(TPID_CODE, param);
  }
  
public void setVARIANCE_CODE(java.lang.String param)
  {
    set(VARIANCE_CODE, param);
  }
  
public void setVENDOR_NUMBER(RegionalBigDecimal param)
  {
    set(VENDOR_NUMBER, param.toString());
  }
  
  
/** Build the SQL that sets the TINVDTL used flag. */
public StringBuffer updateEDIDetailDataUsedFlagSQL(boolean used) 
{
	// Builds, without running, an UPDATE of this invoice's TINVDTL rows that sets CONFIG_USED_FLAG
	// to 'Y' when used is true and 'N' otherwise. Which rows are touched depends on the flag, as
	// the final condition shows.
	StringBuffer sql = new StringBuffer();
	String region=null;
	boolean isCanada;
	
	region = "ECD";
	isCanada = DB2.getUserCC().equals("EN_CA");
	
	sql.append("update ");
	sql.append( DB2.getSchema(region) );
	sql.append("TINVDTL set CONFIG_USED_FLAG = ");
	if ( used  ) sql.append("'Y'");
	else sql.append("'N'");
	sql.append( " where TPID_CODE = " ).append( DB2.sqlString(this.getTPID_CODE()) );
	// Country code chosen the same way as in retrieveItems and retrieveSerials, so the update
	// reaches the same rows those queries read.
	if (isCanada) 
		 sql.append( " and TPID_CNTRY = '02'" ); 
	else sql.append( " and TPID_CNTRY = '04'" );
	sql.append( " and INVOICE_NO = " ).append( DB2.sqlString(this.getINVOICE_NUMBER()) );
	sql.append( " and INVOICE_DATE = " ).append( DB2.convertToDB2Date(this.getINVOICE_DATE()) );
	
	// With used true, only rows whose used quantity equals the total are flagged; with false, only
	// rows where they differ. For example, a row with 3 ordered and 3 used gets 'Y' from the true
	// call, and a row with 3 ordered and 1 used gets 'N' from the false call.
	if ( used )
		sql.append( " and QUANTITY = CONFIG_USED_QTY " );  
	else sql.append( " and QUANTITY <> CONFIG_USED_QTY " );
	
	return sql;
}

}
