package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;

/**
 * This class contains SQL to access DB2 tables for retrieving the
 * unit specific data.
 */
//	-------------- data caches --------------
public class DB2ModelRetrieveProductRefDesc {
	private static Hashtable dataCache = new Hashtable(); //model specific data
	private static java.util.Vector notfoundDataCache = new java.util.Vector(); //un-found data
	public static void main(String[] args) {
	    	new MainMenu();
	    	MainMenu.initializeProperties();
	    	DB2Model.setDB2Region(0);
		
	    	DB2ModelRetrieveProductRefDesc aDB2ModelRetrieveProductRefDesc =new DB2ModelRetrieveProductRefDesc();
	    	try {	
	        //	--------------------- retrieve and load product description into the model  -----------
	        	DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
	            //	results below just used for test case
	            int results = 0;
	            //	this will cause DB2 connection and construction
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	            results = aDB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	           
	            //	this will not cause DB2 connection and/or construction
	            results = aDB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	            DB2Model.debug(aDataModelAddUnits.toString());
	           
	           //	--------------------- all done with test cases ---------------------------
	           DB2Model.debug("results = " + results);
	        }
	        catch (Exception exc) {
	            DB2Model.debug(exc.toString());
	        }

	    }
		/**
		 * Same lookup as DB2ModelRetrieveProductRef, but only rows whose description purpose is
		 * 'STANDARD' match.
		 */
		public static ResultSet retrieveProductRef(String Type, String Model) throws java.sql.SQLException {
	       		
	       		// set up the SQL
	       		StringBuffer sql = new StringBuffer();
	       		sql.append("select Prod_Descr ");
	       		sql.append("from ");
	       		sql.append(DB2Model.getSchema("DSND"));
	       		sql.append("JFCT8b ");
	       		sql.append("where  FIN_ENTERP_NUM = 64901 and Prod_Type = " + DataModel.getSQLString(Type));
	       		sql.append(" and Prod_Mod = " + DataModel.getSQLString(Model));
	       		sql.append(" and PROD_DESCR_PURP = 'STANDARD' ");
	       		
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
	 * Sets the STANDARD description for a type and model at index and returns 0, or returns 100
	 * when none exists. Its caches are separate from DB2ModelRetrieveProductRef's, so the same key
	 * is cached independently in each class.
	 */
	public static int retrieveProductRefIntoModel(String Type, String Model, DataModel aDataModel, int index) throws java.sql.SQLException {
	       //=== Note: if data was found, it will be loaded in the data model.


	    String TypeModel = Type + "|" + Model;
		String prodDescr = (String) DB2Model.searchDataCache(dataCache, TypeModel);//search for cached product description
		if (prodDescr != null) {
	         //== cached description was found -> load it into model
	         //==         and, return "0" for success
	         aDataModel.set(index, prodDescr);
	         return 0;//leave early
	     }
		// Checked after the found cache. A remembered miss returns 100 with no query and leaves
		// index unchanged.
		if (notfoundDataCache.contains(TypeModel)) {
	         //== not found area contains this reference -->
	         //==      escape & return "100" (NOT FOUND) automatically.
	         return 100;//leave early
	     }

		ResultSet aResultSet = retrieveProductRef(Type, Model);
		// Only the first returned row is used.
		if (aResultSet.next()) {
	            //== results exist --> no escape, load data
	            int i = 1;
	            
	              String tempProdDescr = DB2Model.getString(aResultSet, i++).trim();
	            
	            if (tempProdDescr != null) {
	            	tempProdDescr.trim();
	            	 }
	            aDataModel.set(index, tempProdDescr); //load model with data
	            DB2Model.saveToDataCache(dataCache, TypeModel, tempProdDescr); 
	            return 0;
	    }
	    notfoundDataCache.add(TypeModel);
	    return 100;
	}

}
