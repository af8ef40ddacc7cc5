package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.util.Date;
import java.util.Hashtable;

/**
 * This class contains SQL to access DB2 tables for retrieving the
 * UseFul Life data.
 */
//	-------------- data caches --------------
public class DB2ModelRetrieveProductRefULDesc {
	private static Hashtable dataCache = new Hashtable(); //model specific data
	private static java.util.Vector notfoundDataCache = new java.util.Vector(); //un-found data
	public static void main(String[] args) {
	    	new MainMenu();
	    	MainMenu.initializeProperties();
	    	DB2Model.setDB2Region(0);
		
	    	DB2ModelRetrieveProductRefULDesc aDB2ModelRetrieveProductRefULDesc =new DB2ModelRetrieveProductRefULDesc();
	    	try {	
	        //	--------------------- retrieve and load product reference data into the model  -----------
	        	DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
	            //	results below just used for test case
	            int results = 0;
	            //	this will cause DB2 connection and construction
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	            results = aDB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	           
	            //	this will not cause DB2 connection and/or construction
	            results = aDB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel("1234", "123", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
	            DB2Model.debug((new Long((new Date()).getTime())).toString());
	            DB2Model.debug(aDataModelAddUnits.toString());
	           
	           //	--------------------- all done with test cases ---------------------------
	           DB2Model.debug("results = " + results);
	        }
	        catch (Exception exc) {
	            DB2Model.debug(exc.toString());
	        }

	    }
		public static ResultSet retrieveProductRefULDesc(String Type, String Model) throws java.sql.SQLException {
	       		
	       		// set up the SQL
	       		StringBuffer sql = new StringBuffer();
	       		// Useful life comes from the brand, not from a column. Brands 13 and 4S give 2, LX
	       		// gives 3, 44 gives 11, and any unlisted brand gives 0.
	       		sql.append("SELECT CASE ");
	       		sql.append ("WHEN BRAND_ID= '13' OR BRAND_ID='4S' THEN  2 "); 
	       		sql.append ("WHEN BRAND_ID= 'LX' THEN  3 ");
	       		sql.append ("WHEN BRAND_ID= 'ON' THEN  6 "); 
	       		sql.append ("WHEN BRAND_ID= 'OS' THEN  7 ");
	       		sql.append ("WHEN BRAND_ID= 'OP' THEN  8 ");
	       		sql.append ("WHEN BRAND_ID= 'GP' THEN  9 "); 
	       		sql.append ("WHEN BRAND_ID= 'GN' THEN  10 ");
	       		sql.append ("WHEN BRAND_ID= '44' THEN  11 ");
	       		sql.append ("ELSE 0 ");
	       		sql.append (" END AS USEFUL_LIFE, "); //useful life derived from the brand
	       		sql.append("B.PROD_DESCR ");
	       		sql.append ("FROM ");
	       		sql.append(DB2Model.getSchema("DSND"));
	       		// JFCT8B supplies the description and JFCT86 supplies the brand. They are joined
	       		// on enterprise, type and model, and restricted to enterprise 64901.
	       		sql.append ("JFCT8B B,");
	       		sql.append(DB2Model.getSchema("DSND"));
	       		sql.append ("JFCT86 A ");
	       		sql.append (" WHERE B.FIN_ENTERP_NUM = 64901 and B.FIN_ENTERP_NUM=A.FIN_ENTERP_NUM and B.PROD_TYPE=A.PROD_TYPE and B.PROD_MOD=A.PROD_MOD ");
	       		sql.append ("AND A.PROD_TYPE = " + DataModel.getSQLString(Type) + " ");
	       		sql.append ("AND A.PROD_MOD  = " + DataModel.getSQLString(Model) + " ");
	       		
	       		DB2Model.debug("retrieveProductRefULDesc jfct8b  SQL: "+sql+"\n");
	       		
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
	 * Caches whole DataModelProductRefData records keyed "type|model". A fresh miss sets an empty
	 * record at index and returns 100. A miss answered from notfoundDataCache returns 100 without
	 * setting index, so the model keeps its earlier value.
	 */
	public static int retrieveProductRefULDescIntoModel(String Type, String Model, DataModel aDataModel, int index) throws java.sql.SQLException {
	       //=== Note: if data was found, it will be loaded in the data model.


	    String TypeModel = Type + "|" + Model;
	    DataModelProductRefData prodRefDDM = (DataModelProductRefData) DB2Model.searchDataCache(dataCache, TypeModel);//search for cached product reference record
		if (prodRefDDM != null) {
	         //== cached record was found -> load it into model
	         //==         and, return "0" for success
	         aDataModel.set(index, prodRefDDM);
	         return 0;//leave early
	     }
		if (notfoundDataCache.contains(TypeModel)) {
	         //== not found area contains this reference -->
	         //==      escape & return "100" (NOT FOUND) automatically.
	         return 100;//leave early
	     }

		ResultSet aResultSet = retrieveProductRefULDesc(Type, Model);
		if (aResultSet.next()) {
	            //== results exist --> no escape, load data
	            prodRefDDM = new DataModelProductRefData();
	            int i = 1;
	            
	            // Useful life is read as text. A blank value is stored as "0", which matches the
	            // CASE default for unknown brands.
	            String uL =  DB2Model.getString(aResultSet, i++).trim();
	            if(uL.length()==0) {
	            	prodRefDDM.set(DataModelProductRefData.USEFUL_LIFE,"0" );
	            }else {
	            	prodRefDDM.set(DataModelProductRefData.USEFUL_LIFE, uL);
	            }
	            
	              	prodRefDDM.set(DataModelProductRefData.PROD_DESCR, DB2Model.getString(aResultSet, i++).trim());
	            	
	            
	            
	              DB2Model.debug("Return Usefull Life.."+prodRefDDM.get(DataModelProductRefData.USEFUL_LIFE));   
	              DB2Model.debug("Return String Product Description.."+prodRefDDM.get(DataModelProductRefData.PROD_DESCR));
	            
	              aDataModel.set(index, prodRefDDM); //load model with data
	            DB2Model.saveToDataCache(dataCache, TypeModel, prodRefDDM); 
	            return 0;
	    }
		
	    notfoundDataCache.add(TypeModel);
	    // The empty record gives callers an object to read instead of nothing.
	    aDataModel.set(index, new DataModelProductRefData());//Pass objects when there is no data
	    return 100;
	}

}
