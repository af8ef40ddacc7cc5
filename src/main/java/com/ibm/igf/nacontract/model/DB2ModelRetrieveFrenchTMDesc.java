/*
 * Fetches the ALTTITLE of a type/model from the PRODREF table on the Prism connection and puts it
 * into a DataModel slot. retrieveFrenchTMDescIntoModel keeps two static caches, found titles in a
 * Hashtable and keys that returned no row in a Vector, and checks both before querying.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class DB2ModelRetrieveFrenchTMDesc {

	private static Hashtable dataCache = new Hashtable();
	/**
	 * Keys that returned no row; a match returns 100 without a query. It grows for the life of the
	 * class, and contains() scans it entry by entry.
	 */
	private static Vector notfoundDataCache = new Vector();


	public static void main(String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		new DB2ModelRetrieveFrenchTMDesc();
		int i = 1;
		try {
			DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
			DB2Model.debug("before");
			int results = retrieveFrenchTMDescIntoModel("9406", "B35", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
			DB2Model.debug("results = "+results);
			results = retrieveFrenchTMDescIntoModel("9406", "E35", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
			DB2Model.debug("results = "+results);
			results = retrieveFrenchTMDescIntoModel("9406", "B35", aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
			DB2Model.debug("results = "+results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}
	}
	
	public static ResultSet retrieveFrenchTMDesc(String Type, String Model)
	throws SQLException {

		StringBuffer sql = new StringBuffer();
		// The product id is type and model run together with no separator, e.g. "9406" and "B35"
		// give PRODID '9406B35'.
		String key = Type+Model;
		//prepare query
		sql.append("select ALTTITLE ");
		sql.append("from ");
		sql.append("PRODREF ");
		sql.append("where CTRYNO = '649' ");
		sql.append("and PRODID = ").append(DataModel.getSQLString(key));
		sql.append(" and PRODTYPCDE = 'MM' ");

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getPrismConnection(), sql);
			return results;
		}
		catch (SQLException exc) {
			DB2Model.debug(exc.toString()+"\n"+sql+"\n");
			throw exc;
		}

	}

	public static int retrieveFrenchTMDescIntoModel(String Type, String Model, DataModel aDataModel, int index) 
	throws SQLException {

		// This cache key keeps a "|" between the parts, unlike the PRODID built in
		// retrieveFrenchTMDesc.
		String key = Type+"|"+Model;
		String description = (String) DB2Model.searchDataCache(dataCache, key);
		if (description != null) {
			aDataModel.set(index,description);
			return 0;
		}

		if (notfoundDataCache.contains(key)) {
			return 100;
		}

		ResultSet aResultSet = retrieveFrenchTMDesc(Type, Model);
		if (aResultSet.next()) {
			int i = 1;
			description = DB2Model.getString(aResultSet, i++);
			if (description != null) {
				description = description.trim();
			}
			aDataModel.set(index,description);
			DB2Model.saveToDataCache(dataCache, key, description );
			return 0;
		}
		else {
			// On a miss the model slot is left unchanged and 100 is returned.
			notfoundDataCache.add(key);
			return 100;
		}

	}

}
