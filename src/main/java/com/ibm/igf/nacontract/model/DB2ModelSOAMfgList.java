/*
 * Loads every row of A81T0QML into a caller's Hashtable as DataModelSOAMfgList objects keyed by
 * language code. retrieveSOAMfgList runs the unfiltered select, and retrieveSOAMfgListIntoModel
 * maps each row and reports whether any row was found.
 */
package com.ibm.igf.nacontract.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class DB2ModelSOAMfgList {

	/**
	 * Method retrieveSOAMfgList.
	 * 
	 * @return ResultSet
	 * @throws SQLException
	 */
	public static java.sql.ResultSet retrieveSOAMfgList() throws java.sql.SQLException {

		/**************************************************************************/
		/* start to build the sql statement for querying the A81T0QML table */
		/**************************************************************************/
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append("LANG_CODE, ");
		sql.append("QUARTER, ");
		sql.append("YEAR, ");
		sql.append("DESKTOP, ");
		sql.append("NOTEBOOK, ");
		sql.append("SERVER, ");
		sql.append("MONITOR, ");
		sql.append("FLAT_PANEL, ");
		// PRINTER is read ninth and stored under WORKGROUP_LASER_PRINTER.
		sql.append("PRINTER ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("A81T0QML");

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		} catch (java.sql.SQLException exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			throw exc;
		}
	}

	/**
	 * Method retrieveSOAMfgListIntoModel.
	 * 
	 * @param aHashtable
	 * @return int
	 * @throws SQLException
	 */
	public static int retrieveSOAMfgListIntoModel(Hashtable aHashtable)
			throws java.sql.SQLException {

		ResultSet aResultSet = retrieveSOAMfgList();

		int count = 0;
		int i;

		try {
		// Rows that share a language code replace one another in the Hashtable, so the last row
		// read wins, while count still counts every row.
		while (aResultSet.next()) {
			count++;
			DataModelSOAMfgList soaMfgListDDM = new DataModelSOAMfgList();
			i = 1;

			soaMfgListDDM.set(DataModelSOAMfgList.LANG_CODE, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.QUARTER, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.YEAR, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.DESKTOP, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.NOTEBOOK, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.SERVER, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.MONITOR, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.FLAT_PANEL, DB2Model
					.getString(aResultSet, i++).trim());
			soaMfgListDDM.set(DataModelSOAMfgList.WORKGROUP_LASER_PRINTER, DB2Model
					.getString(aResultSet, i++).trim());

			aHashtable.put(soaMfgListDDM.getLANG_CODE(), soaMfgListDDM);

		}
		} finally {
			// The result set is closed even if mapping a row throws.
			aResultSet.close();
		}
		// Returns 100 when the table is empty and leaves the Hashtable untouched; otherwise it
		// returns 0.
		if (count == 0) {
			return 100;
		}

		return 0;

	}

}
