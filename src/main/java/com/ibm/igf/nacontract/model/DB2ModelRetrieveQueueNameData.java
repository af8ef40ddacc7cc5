package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * This class contains SQL to access DB2 tables for retrieving the
 * queue names.
 */
public class DB2ModelRetrieveQueueNameData {

	public static void main(String[] args) {
    	new MainMenu();
    	MainMenu.initializeProperties();
    	DB2Model.setDB2Region(0);
		
    	DB2ModelRetrieveQueueNameData aDB2ModelRetrieveQueueNameData =new DB2ModelRetrieveQueueNameData();
    	try {	
        //	--------------------- retrieve and load queue name data into the model  -----------
        	DataModelCreateSupplement aDataModelQueueNameData = new DataModelCreateSupplement();
            //	results below just used for test case
            int results = 0;
            //	this will cause DB2 connection and construction
            DB2Model.debug((new Long((new Date()).getTime())).toString());
            results = aDB2ModelRetrieveQueueNameData.retrieveQueueNameDataIntoModel(aDataModelQueueNameData, DataModelCreateSupplement.QUEUENAMEDATA);
            DB2Model.debug((new Long((new Date()).getTime())).toString());
           
            results = aDB2ModelRetrieveQueueNameData.retrieveQueueNameDataIntoModel(aDataModelQueueNameData, DataModelCreateSupplement.QUEUENAMEDATA);
            DB2Model.debug((new Long((new Date()).getTime())).toString());
           
           //	--------------------- all done with test cases ---------------------------
           DB2Model.debug("results = " + results);
        }
        catch (Exception exc) {
            DB2Model.debug(exc.toString());
        }

    }
    
    /**
     * Returns every QUEID in EKD0150 over the APTS connection, with no filter.
     */
    public static ResultSet retrieveQueueNameData() throws java.sql.SQLException {
		// set up the SQL
	StringBuffer sql = new StringBuffer();
	sql.append("select ");
	sql.append("QUEID ");
    sql.append("from ");
    sql.append(DB2Model.getSchema("APTSQUEUE"));
    sql.append("EKD0150 "); 
    
    try {
        ResultSet results = DB2Model.executeQuery(DB2Model.getAPTSConnection(), sql);
        return results;
    }
    catch (java.sql.SQLException exc) {
        DB2Model.debug(exc.toString() + "\n" + sql + "\n");
        throw exc;
    }
}
    
    /**
     * Always returns 0. The list stored under index is sorted and begins with an empty string, so
     * an empty table yields [""].
     */
    public static int retrieveQueueNameDataIntoModel(DataModel aDataModel, int index) throws java.sql.SQLException {
    		String queueName = null;
    ResultSet aResultSet = retrieveQueueNameData ();
    ArrayList results = new ArrayList();
    // leading empty entry
    results.add("");
    while (aResultSet.next()) {
        // collect each queue name
    	queueName = DB2Model.getString(aResultSet, 1);
    	results.add(queueName); 
    }
    Collections.sort(results);
    aDataModel.set(index, results);
    DB2Model.debug("QueueNames Returned from EKD0150.Table");
    return 0;
	}
}
