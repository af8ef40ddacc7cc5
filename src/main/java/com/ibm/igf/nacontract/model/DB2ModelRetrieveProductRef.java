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
public class DB2ModelRetrieveProductRef {
	private static Hashtable dataCache = new Hashtable(); //model specific data
	private static java.util.Vector notfoundDataCache = new java.util.Vector(); //un-found data
	public static void main(String[] args) {
	    	new MainMenu();
	    	MainMenu.initializeProperties();
	    	DB2Model.setDB2Region(0);
		
	    	DB2ModelRetrieveProductRef aDB2ModelRetrieveProductRef =new DB2ModelRetrieveProductRef();
	    	try {	
	        //	--------------------- retrieve and load product description into the model  -----------
	        	DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
	            //	results below just used for test case
	            int results = 0;
	            //	this will cause DB2 connection and construction
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	            // This first call queries the database and fills the cache for key "1234|123". The
	            // repeat call below is answered from dataCache.
	            results = aDB2ModelRetrieveProductRef.retrieveProductRefIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	           
	            //	this will not cause DB2 connection and/or construction
	            results = aDB2ModelRetrieveProductRef.retrieveProductRefIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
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
		 * Reads the description for enterprise 64901 and one type/model pair. Both values pass
		 * through getSQLString.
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
	 * Sets the description for a type and model at index and returns 0, or returns 100 when none
	 * exists. Hits and misses are kept in static caches that this class never clears, so each key
	 * is queried at most once.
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
		// The not-found list is checked only after the found cache. A remembered miss returns 100
		// without a query and leaves index untouched.
		if (notfoundDataCache.contains(TypeModel)) {
	         //== not found area contains this reference -->
	         //==      escape & return "100" (NOT FOUND) automatically.
	         return 100;//leave early
	     }

		ResultSet aResultSet = retrieveProductRef(Type, Model);
		if (aResultSet.next()) {
	            //== results exist --> no escape, load data
	            int i = 1;
	            String tempProdDescr = DB2Model.getString(aResultSet, i++);
	            // The null check guards only the trim, and the value is set into the model either
	            // way.
	            if (tempProdDescr != null) {
	            	tempProdDescr = tempProdDescr.trim();
	            	 }
	            aDataModel.set(index, tempProdDescr); //load model with data
	            DB2Model.saveToDataCache(dataCache, TypeModel, tempProdDescr); 
	            return 0;
	    }
	    notfoundDataCache.add(TypeModel);
	    return 100;
	}

}
