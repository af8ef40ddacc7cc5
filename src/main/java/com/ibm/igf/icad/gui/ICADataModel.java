/*
 * Holds the search fields of an invoice-and-ICAD screen in eleven indexed DataModel slots and runs
 * the DB2 queries and updates built from them. Each list-returning method builds SQL text and
 * picks a region from the user's country code. It copies each result column into a new
 * InvoiceDataModel, ItemDataModel or ICADataModel through a column-to-slot table, and returns null
 * when the connection or query fails. Count checks and reset updates on TINVDTL, TINVSER and
 * A81T0CA1 rows report their outcome as a boolean. Search results and the open deal live in fields
 * set by callers, and the ICAD list is held statically.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveAPTSInvoice;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * DataModel for ICAD and Invoice data.
 */
public class ICADataModel extends DataModel {
    /**
     * Equals the number of field indices declared below, 0 through 10, each of which is a slot
     * number passed to the inherited get and set calls.
     */
    private transient static final int initialCapacity = 11;

    /** Contains one invoice number field */
    public transient static final int INVOICE_NUMBER = 0;
    /** Contains one PO number field */
    public transient static final int PURCHASEORDER_NUMBER = 1;
    /** Contains one TPID field */
    public transient static final int TPID_CODE = 2;
    /** Contains one End User name field */
    public transient static final int END_USER_NAME = 3;
    /** Contains one City name field */
    public transient static final int CITY = 4;
    /** Contains one State code field */
    public transient static final int STATE = 5;
    /** Contains one Supplement or ICAD number field */
    public transient static final int ICAD_NUMBER = 6;
    /** Contains one Userid field */
    public transient static final int USERNAME = 7;
    /** Contains one Invoice Date field */
    public transient static final int INVOICE_DATE = 8;
    /** Contains one Paper Invoice Number field */
    public transient static final int PAPER_INVOICE_NUMBER = 9;
    /** Contains the CHANNEL CODE*/
    public transient static final int CHANNEL_CODE = 10;

    /**
     * Static, so one list is shared by every ICADataModel: setICAList on any instance replaces it
     * for all, and dispose on any instance clears and drops it for all. It stays null until
     * setICAList is called.
     */
    private static ArrayList ICAList = null;
    /**
     * The deal last passed to setOpenICAD; dispose drops this reference without disposing the deal
     * itself.
     */
    private DealDataModel openICAD = null;
    /**
     * Null until setInvoiceList or getInvoiceList assigns it; hasPaperInvoices treats null as a
     * list with no entries.
     */
    private ArrayList invoiceList = null;
    /**
     * Created empty on first read by getExistingInvoicesList when no list has been set.
     */
    private ArrayList existingInvoicesList = null;

    /**
	* Creates a new ICADataModel.
	*/
    public ICADataModel() {
        // Passes the slot count to DataModel before any field is read or written.
        super(initialCapacity);
    }
    
    /**
     * This method check the Used quantity for the Invoice number and the Invoice date. 
     * @return true if at least one detail line still has unused quantity
     */
    public boolean checkUsedQuantity(String invoicenumber,String invoicedate) {
        // A failed connection, a query that throws and a count of zero all give false, because
        // count keeps its initial 0 when the query fails. Callers therefore cannot tell "nothing
        // left to use" from a database error by the return value alone.
        StringBuffer sql = new StringBuffer();
        // Detail lines are read from the ECD region for every user; only the TPID_CNTRY value
        // changes with the country code.
        String region = "ECD";
        DB2.convertToDB2TS(new Date());
        boolean isCanada = false;

        // The comparison is exact, so any country code other than EN_CA takes the '04' branch
        // below.
        isCanada = DB2.getUserCC().equals("EN_CA");


        sql.append("SELECT count(*) FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVDTL ");
        sql.append("WHERE ");

        if (isCanada)
            sql.append("TPID_CNTRY  = '02' AND ");
        else /* EN_US */
            sql.append("TPID_CNTRY  = '04' AND ");

        // Single quotes are doubled so the number stays one SQL string literal, e.g. O'B12 becomes
        // 'O''B12'; String.valueOf turns a null number into the text null.
        sql.append("INVOICE_NO ='" + String.valueOf(invoicenumber).replace("'", "''") + "' AND ");
        // The date is appended in whatever form DB2.convertToDB2Date produces, with no quotes
        // added here.
        sql.append("INVOICE_DATE =" + 
                DB2.convertToDB2Date(invoicedate));
        
        // A line counts only while some quantity is left: QUANTITY 5 with CONFIG_USED_QTY 3 leaves
        // 2 and is counted, while 5 and 5 leaves 0 and is not.
        sql.append(" AND (QUANTITY - CONFIG_USED_QTY) > 0 "); 

        Connection conn = null;
        try {
            // A connection failure is only logged here; the null check below turns it into an
            // error message and a false result.
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");

        }

        if (conn == null) {
            error("Error connecting to database");
            return false;
        }

       
        // The SQL text is logged before it runs, so the statement can be read from the debug
        // output even when the query then fails.
        debug("SQL checkUsedQuantity :" + sql + "\n");
        int count = 0;
        ResultSet rs = null;
        try {
    		// count(*) yields a single row, so reading column 1 of the first row gives the total.
    		rs = DB2.executeQuery(conn, sql.toString());
    		if(rs.next())
    		{
        	count = rs.getInt(1);
    		}
        } catch (SQLException exc) {
        	
        	debug(exc.toString() + "\n" + sql + "\n");
        } finally {
        	// The result set is closed in finally on both the success and the exception path.
        	DB2.closeResults(rs);
        }
        
        if(count == 0)
        {
        	debug("FALSE checkUsedQuantity count:" + count + "\n");
        	return false;
        }
        else if(count > 0)
        {
        	debug("TRUE checkUsedQuantity count:" + count + "\n");
        	return true;
        }
    	
    	
    	
    	// Reached only for a negative count, which count(*) does not return.
    	return true;
    }


    /**
     * Disposes this DataModel.
     */
    public void dispose() {
        // ICAList is static, so this empties the list for every instance, not just this one.
        if (ICAList != null) {
            ICAList.clear();
            ICAList = null;
        }
        // Only the reference is dropped; the DealDataModel itself is not disposed here.
        if (openICAD != null) {
            openICAD = null;
        }
        // Superclass cleanup runs last, after this class has released its own references.
        super.dispose();
    }


    /**
     * Returns the "CITY" field contents.
     * @return Returns a String value
     */
    public String getCITY() {
        // Reads slot 4 through the inherited getString.
        return getString(CITY);
    }
    
    /**
     * Returns the index in the data model assigned to the "CITY" field.
     * @return Returns an integer value
     */
    public int getCITYidx() {
    	// Returns the fixed slot number 4, not the field's contents; the same holds for every
    	// other idx getter with its own constant.
    	return CITY;
    }

    /**
     * Returns the "END_USER_NAME" field contents.
     * @return Returns a String value
     */
    public String getEND_USER_NAME() {
        return getString(END_USER_NAME);
    }
    
    
    /**
     * Returns the index in the data model assigned to the "END_USER_NAME" field.
     * @return Returns an integer value
     */
    public int getEND_USER_NAMEidx() {
    	return END_USER_NAME;
    }

    /**
    * Returns an array containing any existing invoices corresponding to the ICAD from which this invoice came.
    * @return Returns a ArrayList value
    */
    public ArrayList getExistingInvoicesList() {
        // Lazily creates an empty list and keeps it, so this getter does not return null, even
        // after setExistingInvoicesList(null).
        if (existingInvoicesList == null)
            existingInvoicesList = new ArrayList();
        return existingInvoicesList;
    }
    
    /**
     * Returns the "ICAD_NUMBER" field contents.
     * @return Returns a String value
     */
    public String getICAD_NUMBER() {
        return getString(ICAD_NUMBER);
    }
    
    /**
     * Returns the index in the data model assigned to the "ICAD_NUMBER" field.
     * @return Returns an integer value
     */
    public int getICAD_NUMBERidx() {
    	return ICAD_NUMBER;
    }

    /**
     * Returns the list of ICAs corresponding to the search which was performed.
     * @return Returns a ArrayList value
     */
    public ArrayList getICAList() {
        // Unlike the other list getters, this returns null until setICAList has run, and the list
        // is the static one shared by all instances.
        return ICAList;
    }

    /**
     * Returns the "INVOICE_DATE" field contents.
     * @return Returns a String value
     */
    public String getINVOICE_DATE() {
        return getString(INVOICE_DATE);
    }
    
    /**
     * Returns the index in the data model assigned to the "INVOICE_DATE" field.
     * @return Returns an integer value
     */
    public int getINVOICE_DATEidx() {
    	return INVOICE_DATE;
    }

    /**
     * Returns the "INVOICE_NUMBER" field contents.
     * @return Returns a String value
     */
    public String getINVOICE_NUMBER() {
        return getString(INVOICE_NUMBER);
    }
    
    /**
     * Returns the index in the data model assigned to the "INVOICE_NUMBER" field.
     * @return Returns an integer value
     */
    public int getINVOICE_NUMBERidx() {
    	return INVOICE_NUMBER;
    }
    
    /**
     * Returns the "CHANNEL_CODE" field contents.
     * @return Returns a String value
     */
    public String getCHANNEL_CODE() {
        return getString(CHANNEL_CODE);
    }
    
    /**
     * Returns the index in the data model assigned to the "CHANNEL_CODE" field.
     * @return Returns an integer value
     */
    public int getCHANNEL_CODEidx() {
    	return CHANNEL_CODE;
    }

    /**
    * Returns an array of invoices corresponding to a search which was done.
    * @return Returns a ArrayList value
    */
    public ArrayList getInvoiceList() {
        // Same lazy creation as getExistingInvoicesList; the new list is kept, so later calls and
        // hasPaperInvoices see the same object.
        if (invoiceList == null)
            invoiceList = new ArrayList();
        return invoiceList;
    }


    /**
     * @return the currently opened ICAD
     */
    public DealDataModel getOpenICAD() {
        // Null until setOpenICAD is called, and again after dispose.
        return openICAD;
    }
    
    /**
     * Returns the "PAPER_INVOICE_NUMBER" field contents.
     * @return Returns a String value
     */
    public String getPAPER_INVOICE_NUMBER() {
        return getString(PAPER_INVOICE_NUMBER);
    }
    
    
    /**
     * Returns the index in the data model assigned to the "PAPER_INVOICE_NUMBER" field.
     * @return Returns an integer value
     */
    public int getPAPER_INVOICE_NUMBERidx() {
    	return PAPER_INVOICE_NUMBER;
    }

    /**
     * Returns the "PURCHASEORDER_NUMBER" field contents.
     * @return Returns a String value
     */
    public String getPURCHASEORDER_NUMBER() {
        return getString(PURCHASEORDER_NUMBER);
    }
    
    /**
     * Returns the index in the data model assigned to the "PURCHASEORDER_NUMBER" field.
     * @return Returns an integer value
     */
    public int getPURCHASEORDER_NUMBERidx() {
    	return PURCHASEORDER_NUMBER;
    }

    /**
     * Returns the "STATE" field contents.
     * @return Returns a String value
     */
    public String getSTATE() {
        return getString(STATE);
    }
    
    
    /**
     * Returns the index in the data model assigned to th "STATE" field.
     * @return Returns an integer value
     */
    public int getSTATEidx() {
    	return STATE;
    }

    /**
     * Returns the "TPID_CODE" field contents.
     * @return Returns a String value
     */
    public String getTPID_CODE() {
        return getString(TPID_CODE);
    } 
    
    /**
     * Returns the index in the data model assigned to the "TPID_CODE" field.
     * @return Returns an integer value
     */
    public int getTPID_CODEidx() {
    	return TPID_CODE;
    }

    /**
     * Returns the "USERNAME" field contents.
     * @return Returns a String value
     */
    public String getUSERNAME() {
        return getString(USERNAME);
    }
    
    /**
     * Returns the index in the data model assigned to th "USERNAME" field.
     * @return Returns an integer value
     */
    public int getUSERNAMEidx() {
    	return USERNAME;
    }

    /**
     * Returns whether or not an invoice data model contains at least one paper invoice.
     * @return Returns a boolean value
     */
    public boolean hasPaperInvoices() {
        // Reads the invoiceList field directly rather than through getInvoiceList, so a list never
        // set stays null and the answer is false.
        InvoiceDataModel aInvoiceDataModel = null;
        int i = 0;
        // Stops at the first paper invoice found; each element is cast to InvoiceDataModel, so any
        // other type in the list throws ClassCastException.
        while (invoiceList!= null && i < invoiceList.size()) {
            aInvoiceDataModel = (InvoiceDataModel)invoiceList.get(i);
            if (aInvoiceDataModel.isPaperInvoice())
                return true;
            i++;
        }

        return false; 

    }
    /**
     * This method clears the supplement number of the ICAD record.
     * @return false if the record could not be updated
     */
    public boolean resetICASQL() {
        // Clears I_SUPPLM_NO on the A81T0CA1 row whose I_ICAD_NO equals this model's ICAD_NUMBER
        // field, so setICAD_NUMBER must be called first. After a successful call,
        // retrieveSupplementNumber for that ICAD reads back the empty value written here.
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");

        // Both branches build the same statement; only the region, and so the schema prefix and
        // connection, differ: DSND for EN_CA, ICC otherwise.
        if (isCanada) {
            region = "DSND";

            sql.append("UPDATE ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA1 SET ");
            sql.append("I_SUPPLM_NO = ''");

            sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
        } else {
            region = "ICC";

            sql.append("UPDATE ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA1 SET ");
            sql.append("I_SUPPLM_NO = ''");

            sql.append("WHERE I_ICAD_NO = " + DB2.sqlString(getICAD_NUMBER()));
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

        // If executeUpdate throws, result stays 0 and the same "Unable to reset" error is shown as
        // for an ICAD number that matched no row.
        int result = 0;
        try {
            result = DB2.executeUpdate(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (result == 0) { // no record was updated
            error("Unable to reset ICA record " + getICAD_NUMBER());
            return false;
        }

        return true;
    }
    /**
     * This method checks whether the invoice has TINVDTL items flagged as used.
     * @return true if at least one used detail line exists
     */ 
    public boolean resetInvoiceDTL(String invoicenumber,String invoicedate) {
        // Runs only a count query and changes no row: it counts detail lines of one invoice number
        // and date with CONFIG_USED_QTY above 0 and CONFIG_USED_FLAG 'Y'. A failed connection or
        // query gives false, just like a count of zero.
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        DB2.convertToDB2TS(new Date());
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");


        sql.append("SELECT count(*) FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVDTL ");
        sql.append("WHERE ");

        // The used-quantity term is identical in both branches; only TPID_CNTRY differs, '02' for
        // EN_CA and '04' otherwise.
        if (isCanada) {
            sql.append("TPID_CNTRY  = '02' AND ");
            sql.append("CONFIG_USED_QTY  > 0 AND ");
        }
        else { /* EN_US */
            sql.append("TPID_CNTRY  = '04' AND ");
            sql.append("CONFIG_USED_QTY  > 0 AND ");
        }

        sql.append("INVOICE_NO ='" + String.valueOf(invoicenumber).replace("'", "''") + "' AND ");
        sql.append("INVOICE_DATE =" + 
                DB2.convertToDB2Date(invoicedate));
        
        // A row must pass both tests: a used quantity of 2 with flag 'N' is not counted, nor is
        // flag 'Y' with a used quantity of 0.
        sql.append(" AND CONFIG_USED_FLAG ='Y'"); 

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

       
        debug("SQL TINVDTL :" + sql + "\n");
        int count = 0;
        ResultSet rs = null;
        try {
    		rs = DB2.executeQuery(conn, sql.toString());
    		if(rs.next())
    		{
        	// count(*) returns one row, so its first column is the total; a thrown exception
        	// leaves count at 0.
        	count = rs.getInt(1);
    		}
        } catch (SQLException exc) {
        	
        	debug(exc.toString() + "\n" + sql + "\n");
        } finally {
        	DB2.closeResults(rs);
        }
        
        // As in checkUsedQuantity, a failed query and no used lines both end here with false.
        if(count == 0)
        {
        	debug("FALSE resetTINVDTL count:" + count + "\n");
        	return false;
        }
        else if(count > 0)
        {
        	debug("TRUE resetTINVDTL count:" + count + "\n");
        	return true;
        }
    	
    	
    	
    	return true;
    }


    /**
     * This method resets the used quantity of the TINVDTL items of the invoice.
     * @return always true once connected
     */
    public boolean resetInvoiceDTLSQL() {
        // Sets CONFIG_USED_QTY to 0 on every TINVDTL row that has this model's invoice number and
        // the user's TPID_CNTRY. Unlike the count checks, it has no invoice-date term, so rows
        // with the same number on other dates are reset too.
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        DB2.convertToDB2TS(new Date());
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");


        sql.append("UPDATE ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVDTL SET ");
        sql.append("CONFIG_USED_QTY  = 0 ");
        sql.append("WHERE ");

        if (isCanada)
            sql.append("TPID_CNTRY  = '02' AND ");
        else /* EN_US */
            sql.append("TPID_CNTRY  = '04' AND ");

        // The invoice number comes from the INVOICE_NUMBER field rather than a parameter, so
        // setINVOICE_NUMBER must run first.
        sql.append("INVOICE_NO = " + DB2.sqlString(getINVOICE_NUMBER()));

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

        // Once a connection exists, true is returned for any update count, including 0 from no
        // matching rows or from a caught failure; only a missing connection gives false.
        int result = 0;
        try {
            result = DB2.executeUpdate(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql+ "\n");

        }
        if(result == 0 ||result == 1)
        {
        	return true;
        }

        return true;
    }

    /**
     * This method checks whether the invoice has TINVSER items flagged as unused.
     * @return true if at least one unused serial exists
     */
    public boolean resetInvoiceSER(String invoicenumber,String invoicedate) {
        // Counts the TINVSER serial rows of one invoice number and date whose CONFIG_USED_FLAG is
        // 'N', always in the ECD region. The result is true when at least one exists; failures and
        // a zero count give false.
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");


        sql.append("SELECT count(*) FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVSER ");
        sql.append("WHERE ");

        if (isCanada)
            sql.append("TPID_CNTRY  = '02' AND ");
        else /* EN_US */
            sql.append("TPID_CNTRY  = '04' AND ");

        // 'N' is the value resetInvoiceSERSQL writes, so after that update this check finds the
        // reset rows for each date of the invoice number.
        sql.append("CONFIG_USED_FLAG = 'N' AND ");
        sql.append("INVOICE_NO ='" + String.valueOf(invoicenumber).replace("'", "''") + "' AND ");
        sql.append("INVOICE_DATE =" + 
                DB2.convertToDB2Date(invoicedate));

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

       
        // The SQL is logged before it runs, so it appears in the debug output even when the query
        // fails.
        debug("SQL TINVSER :" + sql + "\n");
        int count = 0;
        ResultSet rs = null;
        try {
    		rs = DB2.executeQuery(conn, sql.toString());
    		if(rs.next())
    		{
        	// count(*) gives one row; a thrown exception leaves count at 0, which the check below
        	// reports as false.
        	count = rs.getInt(1);
    		}
        } catch (SQLException exc) {
        	
        	debug(exc.toString() + "\n" + sql + "\n");
        } finally {
        	DB2.closeResults(rs);
        }
        
        if(count == 0)
        {
        	debug("FALSE resetTINVSER count:" + count + "\n");
        	return false;
        }
        else if(count > 0)
        {
        	debug("TRUE resetTINVSER count:" + count + "\n");
        	return true;
        }
    	
    	
    	
    	return true;   
    
    }

    /**
     * This method flags the TINVSER items of the invoice as unused.
     * @return false if no item could be updated
     */
    public boolean resetInvoiceSERSQL() {
        // Writes CONFIG_USED_FLAG 'N' to every TINVSER row with this model's invoice number and
        // the user's TPID_CNTRY, on any invoice date. It returns false when no connection is
        // available or no row changed, a caught failure included.
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        DB2.convertToDB2TS(new Date());
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");


        sql.append("UPDATE ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVSER SET ");
        sql.append("CONFIG_USED_FLAG = 'N' ");
        sql.append("WHERE ");

        if (isCanada)
            sql.append("TPID_CNTRY  = '02' AND ");
        else /* EN_US */
            sql.append("TPID_CNTRY  = '04' AND ");

        // The invoice number is read from the INVOICE_NUMBER field, so it must be set before this
        // call.
        sql.append("INVOICE_NO = " + DB2.sqlString(getINVOICE_NUMBER()));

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

        int result = 0;
        try {
            result = DB2.executeUpdate(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");

        }

        if (result == 0) { // no record was updated
            error("Unable to reset Invoice number " + getINVOICE_NUMBER()  );
            return false;
        }


        return true;
    }
    
    /**
     * This query retrieves Paper invoices for a given Paper Invoice Number
     * @return the list of invoices, or null on error
     */
    public ArrayList retrieveAPTSList() {
        // Column i of the APTS result goes to InvoiceDataModel slot modelList[i - 1]: column 7 to
        // slot 39 and column 8 to slot 29. Slot 40 appears for both columns 9 and 10, so column
        // 10's value is the one kept.
        int[] modelList = { 0, 1, 2, 3, 4, 5, 39, 29, 40, 40, 6, 42 };
        
        String LOB = null;
        // Only EN_US selects CSO; every other country code selects CAN.
        if(DB2.getUserCC().equals("EN_US"))
            LOB = "CSO";
        else
            LOB = "CAN";
        ResultSet results = null;
        try {
            // The paper invoice number comes from this model's PAPER_INVOICE_NUMBER field, passed
            // with an empty second argument.
            results = DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoice(getPAPER_INVOICE_NUMBER(),"",LOB);
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n");
        }
        // A thrown SQLException and a null result set both end here with an error and a null
        // return, so callers see no difference between them.
        if (results == null) {
            error("Error retrieving records");
            return null;
        }

        ArrayList dataList = new ArrayList();
        InvoiceDataModel item = null;

        try {
            while (results.next()) {
                item = new InvoiceDataModel();
                item.setEventController(getEventController());
                // Exactly modelList.length columns are read per row; columns beyond that count are
                // not copied.
                for (int i = 1; i <= modelList.length; i++) {
                    item.set(modelList[i - 1], DB2.getString(results, i));
                }
                // PAPER_OR_EDI is set to U for each row here, where retrieveEDIList uses E.
                item.setPAPER_OR_EDI("U");

                // Dates are converted after the copy loop because the loop stores the raw DB2
                // strings; each conversion reads the stored value back and replaces it.
                item.setINVOICE_DATE(DB2.convertFromDB2Date(item
                        .getINVOICE_DATE()));
                item.setSHIP_DATE(DB2.convertFromDB2Date(item
                        .getSHIP_DATE()));
                dataList.add(item);
            }
            return dataList;
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n");
            return null;
        }
        finally {
            // Results are closed in finally on both the normal and the exception path.
            DB2.closeResults(results);
        }
    }
    /**
     * Queries the EDI invoice headers matching the search fields.
     * @return the list of invoices, or null on error
     */
    public ArrayList retrieveEDIList() {
        // Builds a TINVHDR query from the non-blank search fields, each adding one term, then the
        // country filter. Each header row is copied into an InvoiceDataModel flagged E, with its
        // balance set to the invoice amount and a supplier name looked up.
        StringBuffer sql = new StringBuffer();
        String region = "ECD";
        // True until the first term is written; it decides whether a term needs a leading AND.
        // With only INVOICE_DATE and the PO number set, the date term is written bare and the PO
        // term gets " AND".
        boolean firstField = true;
        String queryItem = null;

        sql.append("SELECT ");
        sql.append("INVOICE_NO, ");
        sql.append("INVOICE_DATE, ");
        sql.append("INVOICE_TYPE, ");
        sql.append("PO_NO, ");
        sql.append("BILL_NAME, ");
        sql.append("BILL_CUST_NO, ");
        sql.append("SHIP_CUST_NO, ");
        sql.append("TOTAL_INV_AMT, ");
        sql.append("TPID_CODE, ");
        sql.append("SHIP_NAME, ");
        sql.append("SHIP_ADDR1, ");
        sql.append("SHIP_ADDR2, ");
        sql.append("SHIP_CITY, ");
        sql.append("SHIP_STATE, ");
        sql.append("SHIP_DATE, ");
        sql.append("SHIP_ZIP, ");
        sql.append("SUPPLIER_CODE, ");
        sql.append("SHIP_CHARGE, ");
        sql.append("MISC_CHARGE, ");
        sql.append("TAXES, ");
        sql.append("CHANNEL_CODE ");
        sql.append("FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("TINVHDR ");
        sql.append("WHERE ");

        // Fields that are empty or all spaces after trim are left out of the WHERE clause; each of
        // the six search fields is tested this way.
        if (getINVOICE_NUMBER().trim().length() != 0) {
            sql.append("INVOICE_NO =  ");
            sql.append(
                    DB2.sqlString(getINVOICE_NUMBER()));
            firstField = false;
        }

        if (getINVOICE_DATE().trim().length() != 0) {
            if (!firstField)
                sql.append(" AND");
            sql.append(" INVOICE_DATE =  ");
            sql.append(
                    DB2.convertToDB2Date(getINVOICE_DATE()));
            firstField = false;
        }

        if (getTPID_CODE().trim().length() != 0) {
            if (!firstField)
                sql.append(" AND");
            sql.append(" TPID_CODE =  ");
            sql.append(
                    DB2.sqlString(getTPID_CODE()));
            firstField = false;
        }

        if (getPURCHASEORDER_NUMBER().trim().length() != 0) {
            if (!firstField)
                sql.append(" AND");
            sql.append(" PO_NO =  ");
            sql.append(
                    DB2.sqlString(getPURCHASEORDER_NUMBER()));
            firstField = false;
        }

        // End-user and city terms are prefix matches: ACME becomes SHIP_NAME LIKE 'ACME%', and
        // single quotes are doubled first, so O'Hara gives 'O''Hara%'.
        if (getEND_USER_NAME().trim().length() != 0) {
            if (!firstField)
                sql.append(" AND");
            queryItem = getEND_USER_NAME();
            queryItem = "'" + queryItem.replace("'", "''") + "%" + "'";
            sql.append(" SHIP_NAME LIKE ");
            sql.append(queryItem);
            firstField = false;
        }

        // firstField is not updated in this branch; no later term reads it.
        if (getCITY().trim().length() != 0) {
            if (!firstField)
                sql.append(" AND");
            queryItem = getCITY();
            queryItem = "'" + queryItem.replace("'", "''") + "%" + "'";
            sql.append(" SHIP_CITY LIKE ");
            sql.append(queryItem);
        }

        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");

        // Both branches append the country filter, the CSS exclusion and the same ordering; only
        // the TPID_CNTRY value differs.
        if (isCanada) {
            sql.append(" AND TPID_CNTRY = '02' ");
            sql.append(" AND ICC_BUS_UNIT <> 'CSS' ");
            sql.append("ORDER BY INVOICE_NO, INVOICE_DATE ");
        } else {
            sql.append(" AND TPID_CNTRY = '04' ");
            sql.append(" AND ICC_BUS_UNIT <> 'CSS' ");
            sql.append("ORDER BY INVOICE_NO, INVOICE_DATE ");
        }

        // 21 entries, one per selected column in order: INVOICE_NO to slot 0, INVOICE_DATE to 1,
        // INVOICE_TYPE to 29, and CHANNEL_CODE, the 21st, to slot 45.
        int[] modelList = { 0, 1, 29, 30, 15, 27, 28, 3, 6, 21, 22,
                23, 24, 25, 31, 26, 10, 32, 33, 34, 45 };

        ResultSet results = null;
        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");

        }

        if (conn == null) {
            error("Error connecting to database");
            return null;
        }

        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (results == null) {
            error("Error retrieving records");
            return null;
        }

        ArrayList dataList = new ArrayList();
        InvoiceDataModel item = null;

        try {
            while (results.next()) {
                item = new InvoiceDataModel();
                item.setEventController(getEventController());
                for (int i = 1; i <= modelList.length; i++) {
                    item.set(modelList[i - 1], DB2.getString(results, i));
                }
                item.setPAPER_OR_EDI("E");
                // The balance starts equal to the invoice amount copied from the header.
                item.setINVOICE_BALANCE(item.getINVOICE_AMT());

                // Dates are converted after the copy loop, replacing the raw DB2 strings stored in
                // the slots.
                item.setINVOICE_DATE(DB2.convertFromDB2Date(item
                        .getINVOICE_DATE()));
                item.setSHIP_DATE(DB2.convertFromDB2Date(item
                        .getSHIP_DATE()));
                if (!isCanada)
                    item.setCHANNEL_CODE(item.getCHANNEL_CODE());
                
                // The lookup key is the supplier number when isICC holds and the TPID code
                // otherwise; both go through the five-character prefix match of
                // retrieveSupplierName, and no match gives an empty name.
                if (item.isICC())
                    item.setSUPPLIER_NAME(retrieveSupplierName(item.getSUPPLIER_NUMBER()));
                else // EIS
                    item.setSUPPLIER_NAME(retrieveSupplierName(item.getTPID_CODE()));
                
                dataList.add(item);
            }
            return dataList;
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return null;
        }
    }
    /**
    * Queries the ICAD invoices for the given invoice number and invoice date, latest first.
    */
    public ArrayList retrieveICADInvoicedate(String searchInvoicenumber,String invoicedate) {
        // Reads the A81T0CA3 rows for one invoice number and date, newest D_CA3_TBL_UPDT first, so
        // element 0 of the list is the most recently updated row. Only the invoice number, date
        // and ICAD number are copied before the supplier name lookup.
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;

        // Only the region changes with the country code: DSND for EN_CA, ICC otherwise; both
        // branches build the same text.
        isCanada = DB2.getUserCC().equals("EN_CA");

        if (isCanada) {
            region = "DSND";
            sql.append("SELECT I_INVOICE_NO,D_INVOICE_DATE,I_ICAD_NO FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA3 WHERE ");
            sql.append("I_INVOICE_NO ='" + String.valueOf(searchInvoicenumber).replace("'", "''") + "'");
            sql.append("AND D_INVOICE_DATE=" + DB2.convertToDB2Date(invoicedate));
            sql.append("order by D_CA3_TBL_UPDT DESC");

        } else {
            region = "ICC";
            sql.append("SELECT I_INVOICE_NO,D_INVOICE_DATE,I_ICAD_NO FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA3 WHERE ");
            sql.append("I_INVOICE_NO ='" + String.valueOf(searchInvoicenumber).replace("'", "''") + "'");
            sql.append("AND D_INVOICE_DATE=" + DB2.convertToDB2Date(invoicedate));
            sql.append("order by D_CA3_TBL_UPDT DESC");

        }


        // I_INVOICE_NO, D_INVOICE_DATE and I_ICAD_NO go to slots 0, 1 and 13, the same slots
        // retrieveInvoices uses for those columns.
        int[] modelList = { 0, 1, 13 };

        ResultSet results = null;
        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (conn == null) {
            error("Error connecting to database");
            return null;
        }

        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (results == null) {
            error("Error retrieving records");
            return null;
        }

        ArrayList dataList = new ArrayList();
        InvoiceDataModel item = null;

        try {
            while (results.next()) {
                item = new InvoiceDataModel();
                item.setEventController(getEventController());
                for (int i = 1; i <= modelList.length; i++) {
                    item.set(modelList[i - 1], DB2.getString(results, i));
                }
                item.setINVOICE_NUMBER(item
                        .getINVOICE_NUMBER());
                item.setINVOICE_DATE(DB2.convertFromDB2Date(item
                        .getINVOICE_DATE()));
                item.setICAD_NUMBER(item
                        .getICAD_NUMBER());
                if (item.isICC())        
                    item.setSUPPLIER_NAME(retrieveSupplierName(item.getSUPPLIER_NUMBER()));
                else //EIS
                    item.setSUPPLIER_NAME(retrieveSupplierName(item.getTPID_CODE()));
                
                dataList.add(item);
            }
            return dataList;
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return null;
        }
        finally {
            // The result set is closed in finally on both the normal and the exception path.
            DB2.closeResults(results);
        }

    }
    /**
    * Queries the ICAD numbers last updated by the current user.
    */
    public ArrayList retrieveICAList() {
        // Lists the ICAD numbers whose I_UPDATE_SOURCE equals this model's USERNAME field, highest
        // number first, each wrapped in a new ICADataModel with only ICAD_NUMBER set. The list is
        // returned, not stored; setICAList is what keeps one in the shared static field.
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");

        // Both branches build the same statement; DSND is used for EN_CA and ICC otherwise.
        if (isCanada) {
            region = "DSND";
            sql.append("SELECT I_ICAD_NO FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA1 WHERE ");
            sql.append("I_UPDATE_SOURCE  = " + DB2.sqlString(getUSERNAME()));            
            sql.append(" ORDER BY I_ICAD_NO DESC");
        } else {
            region = "ICC";
            sql.append("SELECT I_ICAD_NO FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA1 WHERE ");
            sql.append("I_UPDATE_SOURCE  = " + DB2.sqlString(getUSERNAME()));
            sql.append(" ORDER BY I_ICAD_NO DESC");
        }


        ResultSet results = null;
        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (conn == null) {
            error("Error connecting to database");
            return null;
        }

        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (results == null) {
            error("Error retrieving records");
            return null;
        }

        ArrayList dataList = new ArrayList();
        ICADataModel item = null;

        try {
            while (results.next()) {
                item = new ICADataModel();
                item.setEventController(getEventController());
                // Only column 1, I_ICAD_NO, is read from each row.
                int i = 1;
                item.setICAD_NUMBER(DB2.getString(results, i++));

                dataList.add(item);
            }
            return dataList;
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return null;
        }
    }

    /**
     * Queries for invoices
     */
    public ArrayList retrieveInvoices(String ICADnumber) {
        // Loads every A81T0CA3 invoice row for the given ICAD number into InvoiceDataModels,
        // ordered by ICAD number, invoice number and invoice date.
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");

        // Apart from the region, DSND for EN_CA and ICC otherwise, the two branches build
        // identical SQL.
        if (isCanada) {
            region = "DSND";

            sql.append("SELECT ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("A_INVOICE, ");
            sql.append("D_INVOICE_DATE, ");
            sql.append("D_CA3_TBL_UPDT, ");
            sql.append("I_TPID_CODE, ");
            sql.append("I_BILL_NAME, ");
            sql.append("I_BILL_ADDR1, ");
            sql.append("I_BILL_ADDR2, ");
            sql.append("I_BILL_CITY, ");
            sql.append("I_BILL_STATE, ");
            sql.append("I_BILL_ZIP, ");
            sql.append("I_SHIP_NAME, ");
            sql.append("I_SHIP_ADDR1, ");
            sql.append("I_SHIP_ADDR2, ");
            sql.append("I_SHIP_CITY, ");
            sql.append("I_SHIP_STATE, ");
            sql.append("I_SHIP_ZIP, ");
            sql.append("I_SUPPLIER, ");
            sql.append("N_SUPPLIER, ");
            sql.append("C_VARIANCE, ");
            sql.append("A_INVOICE_INIT, ");
            sql.append("C_PMT_METHOD ");

            sql.append("FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA3 ");
            sql.append("WHERE I_ICAD_NO = ");
            sql.append(DB2.sqlString(ICADnumber));

            sql.append("ORDER BY ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE ");

        } else {
            region = "ICC";

            sql.append("SELECT ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("A_INVOICE, ");
            sql.append("D_INVOICE_DATE, ");
            sql.append("D_CA3_TBL_UPDT, ");
            sql.append("I_TPID_CODE, ");
            sql.append("I_BILL_NAME, ");
            sql.append("I_BILL_ADDR1, ");
            sql.append("I_BILL_ADDR2, ");
            sql.append("I_BILL_CITY, ");
            sql.append("I_BILL_STATE, ");
            sql.append("I_BILL_ZIP, ");
            sql.append("I_SHIP_NAME, ");
            sql.append("I_SHIP_ADDR1, ");
            sql.append("I_SHIP_ADDR2, ");
            sql.append("I_SHIP_CITY, ");
            sql.append("I_SHIP_STATE, ");
            sql.append("I_SHIP_ZIP, ");
            sql.append("I_SUPPLIER, ");
            sql.append("N_SUPPLIER, ");
            sql.append("C_VARIANCE, ");
            sql.append("A_INVOICE_INIT, ");
            sql.append("C_PMT_METHOD ");

            sql.append("FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA3 ");
            sql.append("WHERE I_ICAD_NO = ");
            sql.append(DB2.sqlString(ICADnumber));

            sql.append("ORDER BY ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE ");

        }

        // 23 entries for the 23 selected columns in order: I_ICAD_NO to slot 13, I_INVOICE_NO to
        // 0, A_INVOICE to 8, D_INVOICE_DATE to 1, and C_PMT_METHOD, the last, to slot 12.
        int[] modelList =
            { 13, 0, 8, 1, 
              14, 6, 15, 16, 
              17, 18, 19, 20,
              21, 22, 23, 24, 25,
              26, 10, 5, 11, 
              3, 12 
            };

        ResultSet results = null;
        Connection conn = null;
        try {
            conn = DB2.getConnection(region);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (conn == null) {
            error("Error connecting to database");
            return null;
        }

        try {
            results = DB2.executeQuery(conn, sql);
        } catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
        }

        if (results == null) {
            error("Error retrieving records");
            return null;
        }

        ArrayList dataList = new ArrayList();
        InvoiceDataModel invoice = null;

        try {
            while (results.next()) {
                invoice = new InvoiceDataModel();
                invoice.setEventController(getEventController());
                for (int i = 1; i <= modelList.length; i++) {
                    invoice.set(modelList[i - 1], DB2.getString(results, i));
                }

                // Only the invoice date is converted; the D_CA3_TBL_UPDT value in slot 14 stays as
                // read.
                invoice.setINVOICE_DATE(DB2.convertFromDB2Date(invoice
                        .getINVOICE_DATE()));
                dataList.add(invoice);
            }

            return dataList;
        }
        catch (SQLException exc) {
            debug(exc.toString() + "\n" + sql + "\n");
            return null;
        }
    }

    /**
     * Queries for items
     */

    public ArrayList retrieveItems(String ICADnumber) {
        // Loads each A81T0CA2 item row of one ICAD into an ItemDataModel, then sets values beyond
        // the copied columns. Quantity is fixed at 1, the billing control value goes through
        // trimZero, FROM_CAX_DB is set to Y, part items get USED N, and a zero term becomes empty.
        StringBuffer sql = new StringBuffer();
        String region = null;
        boolean isCanada = false;

        isCanada = DB2.getUserCC().equals("EN_CA");

        // The two branches differ only in region, DSND for EN_CA and ICC otherwise.
        if (isCanada) {
            region = "DSND";

            sql.append("SELECT ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_SEQ_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE, ");
            sql.append("I_UPDATE_SOURCE, ");
            sql.append("I_PART, ");
            sql.append("D_CA2_TBL_UPDT, ");
            sql.append("I_TPID_CODE, ");
            sql.append("A_UNIT_PRICE, ");
            sql.append("A_UNIT_DISC, ");
            sql.append("A_TAXES, ");
            sql.append("I_MACH_TYPE, ");
            sql.append("I_MACH_MDL, ");
            sql.append("I_SERIAL_NO, ");
            sql.append("I_PART_DESC1, ");
            sql.append("I_INPUT_TYPE, ");
            sql.append("I_IBM_CUST_NO, ");
            sql.append("I_QUOTE_ITEMS, ");
            sql.append("QUOTE_LINE_NO, ");
            sql.append("LINE_NO, ");
            sql.append("SUB_LINE_NO, ");
            sql.append("ASSET_ID, ");
            sql.append("I_BILL_CTRL, ");
            sql.append("Q_TERM_PERIOD, ");
            sql.append("C_TLA_UNIT_TYPE, ");
            sql.append("EQUIP_SOURCE,");
            sql.append("VENDOR_NO,");
            sql.append("SUPPLIER_NO ");

            sql.append("FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA2 ");
            sql.append("WHERE I_ICAD_NO = ");
            sql.append(DB2.sqlString(ICADnumber));

            sql.append(" ORDER BY ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE ");

        } else {
            region = "ICC";

            sql.append("SELECT ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_SEQ_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE, ");
            sql.append("I_UPDATE_SOURCE, ");
            sql.append("I_PART, ");
            sql.append("D_CA2_TBL_UPDT, ");
            sql.append("I_TPID_CODE, ");
            sql.append("A_UNIT_PRICE, ");
            sql.append("A_UNIT_DISC, ");
            sql.append("A_TAXES, ");
            sql.append("I_MACH_TYPE, ");
            sql.append("I_MACH_MDL, ");
            sql.append("I_SERIAL_NO, ");
            sql.append("I_PART_DESC1, ");
            sql.append("I_INPUT_TYPE, ");
            sql.append("I_IBM_CUST_NO, ");
            sql.append("I_QUOTE_ITEMS, ");
            sql.append("QUOTE_LINE_NO, ");
            sql.append("LINE_NO, ");
            sql.append("SUB_LINE_NO, ");
            sql.append("ASSET_ID, ");
            sql.append("I_BILL_CTRL, ");
            sql.append("Q_TERM_PERIOD, ");
            sql.append("C_TLA_UNIT_TYPE, ");
            sql.append("EQUIP_SOURCE,");
            sql.append("VENDOR_NO,");
            sql.append("SUPPLIER_NO ");

            sql.append("FROM ");
            sql.append(DB2.getSchema(region));
            sql.append("A81T0CA2 ");
            sql.append("WHERE I_ICAD_NO = ");
            sql.append(DB2.sqlString(ICADnumber));

            sql.append(" ORDER BY ");
            sql.append("I_ICAD_NO, ");
            sql.append("I_INVOICE_NO, ");
            sql.append("D_INVOICE_DATE ");

        }

        // 28 entries for the 28 selected columns in order; for example I_SERIAL_NO, the 14th
        // column, goes to slot 3, Q_TERM_PERIOD, the 24th, to slot 19, and SUPPLIER_NO, the last,
        // to slot 16.
        int[] modelList = {
                21, 22, 14, 15, 
                23, 6, 24, 25, 
                8, 26, 27, 1,
                2, 3, 7, 40,
                13, 33, 12, 0,
                30, 31, 11, 19,
                41, 18, 42, 16 
            };

            ResultSet results = null;
            Connection conn = null;
            try {
                conn = DB2.getConnection(region);
            } catch (SQLException exc) {
                debug(exc.toString() + "\n" + sql + "\n");
            }

            if (conn == null) {
                error("Error connecting to database");
                return null;
            }

            try {
                results = DB2.executeQuery(conn, sql);
            }
            catch (SQLException exc) {
                debug(exc.toString() + "\n" + sql + "\n");
            }

            if (results == null) {
                error("Error retrieving records");
                return null;
            }

            ArrayList dataList = new ArrayList();
            ItemDataModel item = null;

            try {
                int i;
                while (results.next()) {
                    item = new ItemDataModel();
                    item.setEventController(getEventController());
                    for (i = 1; i <= modelList.length; i++) {
                        item.set(modelList[i - 1], DB2.getString(results, i));
                    }

                    // The invoice date is converted after the copy loop, replacing the raw DB2
                    // string.
                    item.setINVOICE_DATE(
                            DB2.convertFromDB2Date(
                                    item.getINVOICE_DATE()));

                    // Each A81T0CA2 row becomes one item, so quantity is set to 1 here rather than
                    // read from the table.
                    item.setQUANTITY("1");
                    item.setBILLING_CONTROL_NUMBER(trimZero(
                        item.getBILLING_CONTROL_NUMBER()));

        // Items loaded here are flagged Y, as are the rows from retrieveOtherChargeItems.
        item.setFROM_CAX_DB("Y");
        // Only items for which isPart holds get USED set to N; other items are left unchanged
        // here.
        if (item.isPart())
            item.setUSED("N");
        // A zero term period in the TERM slot leaves TERM empty.
        if (item.getInt(ItemDataModel.TERM) == 0)
            item.setTERM("");
        dataList.add(item);
    }

    return dataList;
} catch (SQLException exc)
{
    debug(exc.toString() + "\n" + sql + "\n");
    return null;
} 
}

/**
 * Queries for other charge items
 */
public ArrayList retrieveOtherChargeItems(String ICADnumber)
{
    // Loads each A81T0CA4 charge row of one ICAD into an ItemDataModel, ordered by ICAD and
    // sequence number, then sets values the query does not select: item type OE, serial control 0
    // and term 0.
    StringBuffer sql = new StringBuffer();
    String region = null;
    boolean isCanada = false;

    isCanada = DB2.getUserCC().equals("EN_CA");


    // The two branches build the same SQL and differ only in region, DSND for EN_CA and ICC
    // otherwise.
    if (isCanada) {
        region = "DSND";


        sql.append("SELECT ");
        sql.append("I_ICAD_NO, ");
        sql.append("I_SEQ_NO, ");
        sql.append("I_INVOICE_NO, ");
        sql.append("D_INVOICE_DATE, ");
        sql.append("I_PART, ");
        sql.append("I_PART_DESC1, ");
        sql.append("A_UNIT_PRICE, ");
        sql.append("ASSET_ID, ");
        sql.append("I_UPDATE_SOURCE, ");
        sql.append("D_CA4_TBL_UPDT, ");
        sql.append("I_INPUT_TYPE, ");
        sql.append("LINE_NO, ");
        sql.append("SUB_LINE_NO ");

        sql.append("FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("A81T0CA4 ");
        sql.append("WHERE I_ICAD_NO = ");
        sql.append(DB2.sqlString(ICADnumber));

        sql.append(" ORDER BY ");
        sql.append("I_ICAD_NO, ");
        sql.append("I_SEQ_NO");        

    } else {
        region = "ICC";

        sql.append("SELECT ");
        sql.append("I_ICAD_NO, ");
        sql.append("I_SEQ_NO, ");
        sql.append("I_INVOICE_NO, ");
        sql.append("D_INVOICE_DATE, ");
        sql.append("I_PART, ");
        sql.append("I_PART_DESC1, ");
        sql.append("A_UNIT_PRICE, ");
        sql.append("ASSET_ID, ");
        sql.append("I_UPDATE_SOURCE, ");
        sql.append("D_CA4_TBL_UPDT, ");
        sql.append("I_INPUT_TYPE, ");
        sql.append("LINE_NO, ");
        sql.append("SUB_LINE_NO ");

        sql.append("FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("A81T0CA4 ");
        sql.append("WHERE I_ICAD_NO = ");
        sql.append(DB2.sqlString(ICADnumber));

        sql.append(" ORDER BY ");
        sql.append("I_ICAD_NO, ");
        sql.append("I_SEQ_NO");        

    }

    // Column i of the SELECT goes to ItemDataModel index modelList[i - 1].
    int[] modelList = { 21, 22, 14, 15,
                        6, 7, 8, 31, 23,
                        24, 40, 0, 30
    };

    ResultSet results = null;
    Connection conn = null;
    try {
        conn = DB2.getConnection(region);
    }
    catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (conn == null) {
        error("Error connecting to database");
        return null;
    }

    try {
        results = DB2.executeQuery(conn, sql);
    }
    catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (results == null) {
        error("Error retrieving records");
        return null;
    }

    ArrayList dataList = new ArrayList();
    ItemDataModel item = null;

    try {
        int i;
        while (results.next()) {
            item = new ItemDataModel();
            item.setEventController(getEventController());
            // For example column 7, A_UNIT_PRICE, goes to slot 8, the same slot retrieveItems
            // fills from that column.
            for (i = 1; i <= modelList.length; i++) {
                item.set(modelList[i - 1], DB2.getString(results, i));
            }

            item.setINVOICE_DATE(
                    DB2.convertFromDB2Date(
                            item.getINVOICE_DATE()));

            item.setFROM_CAX_DB("Y");
            item.setITEM_TYPE("OE");
            item.setSERIAL_CONTROL("0");
            // Term is the text 0 here, whereas retrieveItems turns a zero term into an empty
            // string.
            item.setTERM("0");
            
            dataList.add(item);
        }

        return dataList;
    } catch (SQLException exc)
    {
        debug(exc.toString() + "\n" + sql + "\n");
        return null;
    } 
}

/**
 * Queries the supplement indicator for a supplement number.
 */

public String retrievesupplementInd(String supplementnumber){
    // Returns F_SUPPLEMENT_IND from the first A81V0CSU row whose I_TLA_SUPPLM equals the given
    // number, always in the ICC region. No connection, a failed query and no matching row all
    // return the empty string.
    StringBuffer sql = new StringBuffer();
    String region = null;
    String Supplement =null;
    DB2.getUserCC().equals("EN_CA");

    region = "ICC";
    sql.append("SELECT F_SUPPLEMENT_IND FROM ");
    sql.append(DB2.getSchema(region));
    sql.append("A81V0CSU WHERE ");
    sql.append("I_TLA_SUPPLM ='" + String.valueOf(supplementnumber).replace("'", "''") + "'");

    Connection conn = null;
    try {
        conn = DB2.getConnection(region);
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (conn == null) {
        error("Error connecting to database");
        return "";
    }

    ResultSet results = null;
    try {
        results = DB2.executeQuery(conn, sql);
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (results == null) {
        error("Error retrieving records");
        return "";
    }

    ICADataModel item = null;

    try {
        int i = 1;

        // Only the first row is read; any further matching rows are ignored.
        if (!results.next()) {
            return "";
        }

        item = new ICADataModel();
        item.setEventController(getEventController());
        i = 1;
        Supplement= DB2.getString(results, i++);

        return Supplement;
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
        return "";
    } finally {
        DB2.closeResults(results);
    }
}


/**
 * Returns the supplement number of an existing ICAD, or "" if none was found.
 */
public String retrieveSupplementNumber(String existingIcadNumber) {
    // Returns I_SUPPLM_NO of the first A81T0CA1 row for the given ICAD number, using DSND for
    // EN_CA and ICC otherwise. The empty string is returned alike for no connection, a failed
    // query and no matching row.
    StringBuffer sql = new StringBuffer();
    String region = null;
    boolean isCanada = false;
    String existingSupplementnumber = null;
    
    isCanada = DB2.getUserCC().equals("EN_CA");

    if (isCanada) {
        region = "DSND";
        sql.append("SELECT I_SUPPLM_NO FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("A81T0CA1 WHERE ");
        sql.append("I_ICAD_NO ='" + String.valueOf(existingIcadNumber).replace("'", "''") + "'");
    } else {
        region = "ICC";
        sql.append("SELECT I_SUPPLM_NO FROM ");
        sql.append(DB2.getSchema(region));
        sql.append("A81T0CA1 WHERE ");
        sql.append("I_ICAD_NO ='" + String.valueOf(existingIcadNumber).replace("'", "''") + "'");
    }
    

    Connection conn = null;
    try {
        conn = DB2.getConnection(region);
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (conn == null) {
        error("Error connecting to database");
        return "";
    }

    ResultSet results = null;
    try {
        results = DB2.executeQuery(conn, sql);
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
    }

    if (results == null) {
        error("Error retrieving records");
        return "";
    }

    ICADataModel item = null;

    try {
        int i = 1;

        // No matching ICAD gives the empty string; with several rows only the first is used.
        if (!results.next()) {
            return "";
        }

        item = new ICADataModel();
        item.setEventController(getEventController());
        i = 1;
        existingSupplementnumber = DB2.getString(results, i++);

        return existingSupplementnumber;
    } catch (SQLException exc) {
        debug(exc.toString() + "\n" + sql + "\n");
        return "";
    } finally {
        DB2.closeResults(results);
    }
}

/**
 * Returns the supplier name of the first TPID code whose first five characters match the supplier number.
 */
public String retrieveSupplierName(String supplierNumber) {
   
    // The TPID list is taken from ItemDataModel on every call; a null list makes the method return
    // the empty string.
    ArrayList tpidCodes = ItemDataModel.getTpidCodeList();
    String tpidCode = null;
    TPIDCodeDataModel tpid = null;
    boolean found = false;
    
    if (tpidCodes != null) {
        for (int i=0; i < tpidCodes.size(); i++) {
            tpid = (TPIDCodeDataModel)tpidCodes.get(i);
            tpidCode = tpid.getTPID_CODE(); 
            // found starts true for each code and turns false at any differing position among the
            // first five characters.
            found = true;
            // Positions past the end of either string are skipped, so only the common prefix is
            // compared: supplier 12345X matches code 12345, supplier 12 matches code 12999, and
            // supplier 12A45 fails at the third character against 12345.
            for (int j = 0; j < 5; j++) {
                if (j >= supplierNumber.length())
                    continue;
                if (j >= tpidCode.length())
                    continue;
                
                if (supplierNumber.charAt(j) != tpidCode.charAt(j))
                    found = false;
            }
            
            // Empty codes are passed over even though they clear the loop; the first non-empty
            // match in list order wins, so an empty supplierNumber matches the first non-empty
            // code.
            if (found && (tpidCode.length() > 0)) {
                return tpid.getSUPPLIER_NAME();
            }
        }
    }
    
    return "";
  
}


    /**
    * Puts value in "CITY" field.
    */
    public void setCITY(String value) {
        set(CITY, value);
    }

    /**
    * Puts value in "END_USER_NAME" field.
    */
    public void setEND_USER_NAME(String value) {
        set(END_USER_NAME, value);
    }
    /**
     * 
     * @param newExistingInvoicesList the existing invoices of the ICAD
     */
    public void setExistingInvoicesList(ArrayList newExistingInvoicesList) {
        // Stores the caller's list itself, so changes made through either reference are seen by
        // both; null makes the next getExistingInvoicesList create a fresh empty list.
        this.existingInvoicesList = newExistingInvoicesList;
    }
    /**
    * Puts value in "ICAD_NUMBER" field.
    */
    public void setICAD_NUMBER(String value) {
        set(ICAD_NUMBER, value);
    }

    /**
     * Set the ICAList
     * @param newICAList The array which will be used to populate the ICA tree.
     */
    public void setICAList(ArrayList newICAList) {
        // Replaces the static list seen by every instance.
        ICAList = newICAList;
    }

    /**
    * Puts value in "INVOICE_DATE" field.
    */
    public void setINVOICE_DATE(String value) {
        set(INVOICE_DATE, value);
    }

    /**
    * Puts value in "INVOICE_NUMBER" field.
    */
    public void setINVOICE_NUMBER(String value) {
        set(INVOICE_NUMBER, value);
    }
    
    /**
    * Puts value in "CHANNEL_CODE" field.
    */
    public void setCHANNEL_CODE(String value) {
        set(CHANNEL_CODE, value);
    }

    /**
     * @param newInvoiceList the invoices found by a search
     */
    public void setInvoiceList(ArrayList newInvoiceList) {
        // Stores the given list itself; null returns the model to its unset state, where
        // getInvoiceList creates a new list and hasPaperInvoices answers false.
        this.invoiceList = newInvoiceList;
    }

    /**
     * @param newOpenICAD
     *            The openICAD to set.
     */
    public void setOpenICAD(DealDataModel newOpenICAD) {
        // No checks are made; passing null clears the open deal.
        this.openICAD = newOpenICAD;
    }

    /**
    * Puts value in "PAPER_INVOICE_NUMBER" field.
    */
    public void setPAPER_INVOICE_NUMBER(String value) {
        set(PAPER_INVOICE_NUMBER, value);
    }

    /**
    * Puts value in "PURCHASEORDER_NUMBER" field.
    */
    public void setPURCHASEORDER_NUMBER(String value) {
        set(PURCHASEORDER_NUMBER, value);
    }

    /**
    * Puts value in "STATE" field.
    */
    public void setSTATE(String value) {
        set(STATE, value);
    }

    /**
    * Puts value in "TPID_CODE" field.
    */
    public void setTPID_CODE(String value) {
        set(TPID_CODE, value);
    }

    /**
    * Puts value in "USERNAME" field.
    */
    public void setUSERNAME(String value) {
        set(USERNAME, value);
    }
}
