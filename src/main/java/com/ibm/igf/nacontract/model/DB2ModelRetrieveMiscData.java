/*
 * Loads every KEY 'TM' row of table A81T0MSC with non-empty TYPE and MODEL from the dev
 * connection, turns each row into a DataModelMiscData, sorts the list and stores it in one
 * DataModel slot. retrieveMiscDataCount applies the same filter with count(*). Nothing is cached,
 * so each call rereads the whole table.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class DB2ModelRetrieveMiscData {
	
	/**
	 * Standalone run: loads the table twice into a new DataModelCreateSupplement and logs
	 * timestamps around each load.
	 */
	public static void main(String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		new DB2ModelRetrieveMiscData();
		try {
			DataModelCreateSupplement aDataModelCreateSupplement = new DataModelCreateSupplement();
			DB2Model.debug(""+new Date().getTime());
			int results = retrieveMiscDataIntoModel("TM","1234","123","9",  aDataModelCreateSupplement, aDataModelCreateSupplement.MISCDATA);
			DB2Model.debug(""+new Date().getTime());
			results = retrieveMiscDataIntoModel("TM","1234","123","9", aDataModelCreateSupplement, aDataModelCreateSupplement.MISCDATA);
			DB2Model.debug(""+new Date().getTime());
			DB2Model.debug("results = "+results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}

	}

	

	
	
	
	public static ResultSet retrieveMiscData()
	throws SQLException {
		
		StringBuffer sql = new StringBuffer();

		//prepare query
		sql.append("select KEY, TYPE, MODEL, USEFUL_LIFE, OVERRIDE_DESC, DELETE_DESC, INTERCHANGEABLE_TM, DESCRIPTION_1, DESCRIPTION_2, EFF_FROM_DATE, EFF_TO_DATE ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND")).append("A81T0MSC  ");
		sql.append("where KEY = 'TM' and");
		sql.append(" TYPE" +" <>'' ");
		sql.append(" and MODEL" + " <> ''");

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results ;
		}
		catch (SQLException exc) {
			DB2Model.debug(exc.toString()+"\n"+sql+"\n");
			throw exc;
		}
		
	}
	
	
	/**
	 * Uses the same WHERE text as retrieveMiscData; keep the two in step if the filter changes.
	 */
	public static ResultSet retrieveMiscDataCount()
	throws SQLException {
		
		StringBuffer sql = new StringBuffer();

		//prepare query
		sql.append("select count(*) ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND")).append("A81T0MSC  ");
		sql.append("where KEY = 'TM' and");
		sql.append(" TYPE" +" <>'' ");	
		sql.append(" and MODEL" + " <> ''");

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
	 * Returns 0 whenever no SQLException occurs; with no matching rows the slot receives an empty
	 * list.
	 */
	public static int retrieveMiscDataIntoModel(String Key,  
			String Type, 
			String Model,
			String UseFulLife,
			DataModel aDataModel, 
			int index)
			throws SQLException {
		
		
		
		ResultSet aResultSet = retrieveMiscData();
		ArrayList results = new ArrayList();
		try {

		while (aResultSet.next()) {
			DataModelMiscData miscDM = new DataModelMiscData();
			

			int i = 1;
			
			miscDM.set(miscDM.KEY, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.TYPE, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.MODEL, DB2Model.getString(aResultSet, i++).trim());
			
			miscDM.set(miscDM.USEFUL_LIFE, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.OVERRIDE_DESC, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.DELETE_DESC, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.INTERCHANGEABLE_TM, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.DESCRIPTION_1, DB2Model.getString(aResultSet, i++).trim());
			miscDM.set(miscDM.DESCRIPTION_2, DB2Model.getString(aResultSet, i++).trim());
			// Dates come back as text and pass through BusinessRules.convertFromDB2Date before
			// being stored.
			miscDM.set(miscDM.EFF_FROM_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++).trim()));
			miscDM.set(miscDM.EFF_TO_DATE, BusinessRules.convertFromDB2Date(DB2Model.getString(aResultSet, i++).trim()));

			results.add(miscDM);
		}
		} finally {
			// Closed in finally so the cursor is released even if building a row throws.
			aResultSet.close();
		}
	
		//order the collection of returned records
		Collections.sort(results);

		//set the collected records into the DataModel
		aDataModel.set(index, results);
		
		DB2Model.debug("Misc.Table Returned");
		
		return 0;

	}
}
