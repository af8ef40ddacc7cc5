package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class contains SQL to access DB2 tables for retrieving the
 * UseFul Life data.
 */

public class DB2ModelRetrieveMiscULData {

    /**
     * Test driver that runs the load twice and logs the time around each call. This class keeps no
     * cache, so both calls query the database.
     */
    public static void main(String[] args) {
    	new MainMenu();
    	MainMenu.initializeProperties();
    	DB2Model.setDB2Region(0);
		
    	DB2ModelRetrieveMiscULData aDB2ModelRetrieveMiscULData =new DB2ModelRetrieveMiscULData();
    	try {	
        //	--------------------- retrieve and load useful life data into the model  -----------
        	DataModelCreateSupplement aDataModelCreateSupplement = new DataModelCreateSupplement();
            //	results below just used for test case
            int results = 0;
            //	this will cause DB2 connection and construction
            DB2Model.debug((new Long((new Date()).getTime())).toString());
            results = aDB2ModelRetrieveMiscULData.retrieveMiscULDataIntoModel(aDataModelCreateSupplement, DataModelCreateSupplement.MISCDATA);
            DB2Model.debug((new Long((new Date()).getTime())).toString());
           
            results = aDB2ModelRetrieveMiscULData.retrieveMiscULDataIntoModel(aDataModelCreateSupplement, DataModelCreateSupplement.MISCDATA);
            DB2Model.debug((new Long((new Date()).getTime())).toString());
           
           //	--------------------- all done with test cases ---------------------------
           DB2Model.debug("results = " + results);
        }
        catch (Exception exc) {
            DB2Model.debug(exc.toString());
        }

    }
    
    /**
     * Returns the useful life rows keyed 'UL' from the misc table over the dev connection. A
     * failed query is logged with its SQL and then rethrown.
     */
    public static ResultSet retrieveMiscULData() throws java.sql.SQLException {
		// set up the SQL
	StringBuffer sql = new StringBuffer();
	sql.append("select ");
	sql.append("USEFUL_LIFE ");
    sql.append("from ");
    sql.append(DB2Model.getSchema("DSND"));
    sql.append("A81T0MSC  "); 
    sql.append("where KEY = 'UL'");
    try {
        ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
        return results;
    }
    catch (java.sql.SQLException exc) {
        DB2Model.debug(exc.toString() + "\n" + sql + "\n");
        throw exc;
    }
}
    
/**
 * Stores one DataModelMiscULData per row, holding the trimmed useful life in row order, as a list
 * under index. Always returns 0, and no rows stores an empty list.
 */
public static int retrieveMiscULDataIntoModel(DataModel aDataModel, int index) throws java.sql.SQLException {
    ResultSet aResultSet = retrieveMiscULData ();
    ArrayList results = new ArrayList();
    while (aResultSet.next()) {
        // construct useful life data model storage
    	DataModelMiscULData miscULDM = new DataModelMiscULData();
        int i = 1;
        // first column is the useful life
        miscULDM.set(DataModelMiscULData.USEFUL_LIFE, DB2Model.getString(aResultSet, i++).trim());
        results.add(miscULDM); 
    }
    aDataModel.set(index, results);
    DB2Model.debug("Misc.Table Returned");
    return 0;
	}
}
