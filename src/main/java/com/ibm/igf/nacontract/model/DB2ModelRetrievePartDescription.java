package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class contains SQL to access DB2 tables for retrieving the
 * unit specific data.
 */
//	-------------- data caches --------------
public class DB2ModelRetrievePartDescription {
	private static Hashtable dataCache = new Hashtable(); //model specific data
	private static java.util.Vector notfoundDataCache = new java.util.Vector(); //un-found data
	public static void main(String[] args) {
	    	new MainMenu();
	    	MainMenu.initializeProperties();
	    	DB2Model.setDB2Region(0);
		
	    	DB2ModelRetrievePartDescription aDB2ModelRetrievePartDescription =new DB2ModelRetrievePartDescription();
	    	int i = 1; 
	    	try {	
	        //	--------------------- retrieve and load part description data into the model  -----------
	        	DataModelAssignUnitParts aDataModelAssignUnitParts = new DataModelAssignUnitParts();
	            //	results below just used for test case
	            int results = 0;
	            //	this will cause DB2 connection and construction
	            DB2Model.debug("before");
	            // Both indexes are 1, so the alternate title overwrites the description in this
	            // test.
	            results = aDB2ModelRetrievePartDescription.retrievePartDescriptionIntoModel("94065521", "F", aDataModelAssignUnitParts, 1,1);
	           	              //	--------------------- all done with test cases ---------------------------
	           DB2Model.debug("results = " + results);
	        }
	        catch (Exception exc) {
	            DB2Model.debug(exc.toString());
	        }

	    }
		/**
		 * Looks up the description and alternate title of one part in PRODREF for country 649 over
		 * the Prism connection. Both arguments pass through DataModel.getSQLString before they go
		 * into the statement.
		 */
		public static ResultSet retrievePartDescription(String PartNumber, String PartCode) throws java.sql.SQLException {
	       		
	       		// set up the SQL
	       		StringBuffer sql = new StringBuffer();
	       		String type = "";
	       		sql.append("select PRODDESC, ALTTITLE ");
	       		sql.append("from ");
	       		sql.append("PRODREF ");
	       		sql.append("where CTRYNO = '649' ");
	       		sql.append("and PRODID = " + DataModel.getSQLString(PartNumber));
	       		sql.append(" and PRODTYPCDE = " + DataModel.getSQLString(PartCode));
	           try {
	               ResultSet results = DB2Model.executeQuery(DB2Model.getPrismConnection(), sql);
	               return results;
	           }
	           catch (java.sql.SQLException exc) {
	               DB2Model.debug(exc.toString() + "\n" + sql + "\n");
	               throw exc;
	           }
	  }
	    /**
	     * Only the first matching row is used. Its description goes to indexA and the alternate
	     * title, read as the French description, goes to indexB. Returns 0 on a hit. Returns 100
	     * when no row matches, and the model is left unchanged.
	     */
	    public static int retrievePartDescriptionIntoModel(String PartNumber, String PartCode,
	    	        DataModel aDataModel,  int indexA, int indexB) throws java.sql.SQLException {
	    	        //== Note: if data was not found, this method will add the data references queried to a
	    	        //==       cache of un-found data.  if the data was found, it will be loaded in the data model.
	    	    ResultSet aResultSet = retrievePartDescription (PartNumber, PartCode);
	    	    ArrayList results = new ArrayList();
	    	    if (aResultSet.next()) {
	    	        // construct part description data model storage
	    	        DataModelAssignUnitParts partDescDDM = new DataModelAssignUnitParts();
	    	        int i = 1;
	    	        // first column is the description
	    	        partDescDDM.set(DataModelAssignUnitParts.DESCRIPTION, DB2Model.getString(aResultSet, i++).trim());
	    	        // second column is the French description
	    	        partDescDDM.set(DataModelAssignUnitParts.DESCRIPTION_FR, DB2Model.getString(aResultSet, i++).trim());

	    	        DB2Model.debug("Return Description 1.."+partDescDDM.get(DataModelAssignUnitParts.DESCRIPTION));
	    	        DB2Model.debug("Return Description 2.."+partDescDDM.get(DataModelAssignUnitParts.DESCRIPTION_FR));
	    	        aDataModel.set(indexA, partDescDDM.get(DataModelAssignUnitParts.DESCRIPTION));
	    	        aDataModel.set(indexB, partDescDDM.get(DataModelAssignUnitParts.DESCRIPTION_FR));
	    	        
	    	        return 0;
	    	    }
	    	    else {
	    	        notfoundDataCache.add(aResultSet);
	    	        return 100;//leave early
	    	    }
	    	}

}
