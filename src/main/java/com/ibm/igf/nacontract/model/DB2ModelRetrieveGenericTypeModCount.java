/*
 * Answers whether a generic machine type/model pair exists in table JFDTAT by counting matching
 * rows on the dev connection. checkGenericTypeModIntoModel records a hit as "1" in a DataModel
 * slot and remembers both outcomes in static caches, found pairs in a Hashtable and missing pairs
 * in a Vector, so a repeated pair skips the query.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class DB2ModelRetrieveGenericTypeModCount {

	private static Hashtable dataCache = new Hashtable();
	private static Vector notfoundDataCache = new Vector();

	public static ResultSet checkGenericTypeMod(String Type, String Model)
	throws SQLException {

		StringBuffer sql = new StringBuffer();
		DB2Model.debug("SQL Looking For.."+Type+" "+Model);
		//prepare query

		sql.append("select count(*) ");  
		sql.append("from ");  
		sql.append(DB2Model.getSchema("DSND")).append("JFDTAT ");
		sql.append("where GENERIC_MACH_TYPE = ").append(DataModel.getSQLString(Type));
		sql.append(" and GENERIC_MACH_MOD = ").append(DataModel.getSQLString(Model));

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		}
		catch (SQLException exc) {
			DB2Model.debug(exc.toString()+"\n"+sql+"\n");
			throw exc;
		}

	}

	/**
	 * Returns 0 and sets slot index to "1" when any row matches, otherwise 100 with the slot
	 * unchanged; e.g. a count of 3 gives "1", while a count of 0 adds "GNET|00A" to the not-found
	 * list.
	 */
	public static int checkGenericTypeModIntoModel(String Type, String Model, DataModel aDataModel, int index)
	throws SQLException {

		String key = Type+"|"+Model;
		String cacheResults = (String) DB2Model.searchDataCache(dataCache,key);
		if (cacheResults != null) {
			aDataModel.set(index,cacheResults);
			return 0;
		}

		if (notfoundDataCache.contains(key)) {
			return 100;
		}

		ResultSet aResultSet = checkGenericTypeMod(Type, Model);
		int rowCount = 0;
		// count(*) without grouping yields exactly one row; the ResultSet is closed in finally
		// even if reading it fails.
		try {
			if (aResultSet.next()) {
				rowCount = aResultSet.getInt(1);
			}
		} finally {
			aResultSet.close();
		}
		if (rowCount>0) {
			DB2Model.saveToDataCache(dataCache, key, "1" );
			aDataModel.set(index,"1");
			return 0;
		}
		else {
			notfoundDataCache.add(key);
			return 100;
		}

	}
	
	/**
	 * Runs the same lookup twice and logs timestamps around each call, so the second, cached call
	 * can be timed against the first.
	 */
	public static void main(String args[]) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
         

		new DB2ModelRetrieveGenericTypeModCount();
		try {

			DataModelCreateSupplement aDataModelUserDData = new DataModelCreateSupplement();
			DB2Model.debug(""+new Date().getTime());
			int results = checkGenericTypeModIntoModel("GNET","00A", aDataModelUserDData, DataModelCreateSupplement.USERDDATA);
			DB2Model.debug(""+new Date().getTime());
			results = checkGenericTypeModIntoModel("GNET","00A", aDataModelUserDData, DataModelCreateSupplement.USERDDATA);
			DB2Model.debug(""+new Date().getTime());
			DB2Model.debug(aDataModelUserDData.toString());
			DB2Model.debug("results = "+results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}
	}


}
