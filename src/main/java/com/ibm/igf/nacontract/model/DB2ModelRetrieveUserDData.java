/*
 * Looks up JFDTAT price-band rows for a specific machine type and model, a unit net price and a
 * quote date, and stores them as a list of DataModelUserD objects in a caller's DataModel slot.
 * retrieveUserDDataIntoModel first checks the two static caches, then calls retrieveUserDData,
 * which builds the SQL text with the two literal formatters and runs it. The caches are static, so
 * every caller in the JVM shares them for as long as the class is loaded.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class DB2ModelRetrieveUserDData {

	/**
	 * Holds ArrayLists of DataModelUserD results; a lookup matches a list by testing its first
	 * element against the caller's four criteria.
	 */
	private static Vector dataCache = new Vector();
	/**
	 * Holds Type|Model|quoteValidDate|UnitNetPrice keys whose query returned no rows, so a
	 * repeated miss skips the database.
	 */
	private static Vector notfoundDataCache = new Vector();

	/**
	 * Empty constructor
	 * 
	 */
	public DB2ModelRetrieveUserDData() {
		super();

	}

	/**
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		(new DB2ModelRetrieveUserDData()).getClass();

		try {
			DataModelCreateSupplement aDataModelUserDData = new DataModelCreateSupplement();
			DB2Model.debug((new Date()).getTime() + "");
			// The same lookup runs twice with a timestamp logged around each call, so the second
			// timing shows the effect of the caches.
			int results = retrieveUserDDataIntoModel("GNET", "00A", "1.00", "'2001-01-01'",
					aDataModelUserDData, DataModelCreateSupplement.USERDDATA);
			DB2Model.debug((new Date()).getTime() + "");
			results = retrieveUserDDataIntoModel("GNET", "00A", "1.00", "'2001-01-01'",
					aDataModelUserDData, DataModelCreateSupplement.USERDDATA);
			DB2Model.debug((new Date()).getTime() + "");
			DB2Model.debug(aDataModelUserDData.toString());
			DB2Model.debug("results = " + results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}

	}

	/**
	 * Method retrieveUserDData.
	 * 
	 * @param Type
	 * @param Model
	 * @param UnitNetPrice
	 * @param quoteValidDate
	 * @return ResultSet
	 * @throws SQLException
	 */
	public static java.sql.ResultSet retrieveUserDData(String Type, String Model,
			String UnitNetPrice, String quoteValidDate) throws java.sql.SQLException {

		/**************************************************************************/
		/* start to build the sql statement for querying the JFDTAT table */
		/**************************************************************************/
		StringBuffer sql = new StringBuffer();
		// The column order here fixes the index order read back in retrieveUserDDataIntoModel, so
		// both must change together.
		sql.append("select ");
		sql.append("generic_mach_Type");
		sql.append(", ");
		sql.append("generic_mach_Mod");
		sql.append(", ");
		sql.append("SPECIFIC_MACH_TYPE");
		sql.append(", ");
		sql.append("SPECIFIC_MACH_MOD");
		sql.append(", ");
		sql.append("CAP_AMOUNT_MIN ");
		sql.append(",");
		sql.append("CAP_AMOUNT_MAX");
		sql.append(", ");
		sql.append("EFFECTIVE_DTE");
		sql.append(", ");
		sql.append("END_DTE ");
		sql.append("from ");
		sql.append(DB2Model.getSchema("DSND"));
		sql.append("JFDTAT ");
		sql.append("where ");

		// Type and model must match exactly, the price must lie inside the inclusive
		// CAP_AMOUNT_MIN to CAP_AMOUNT_MAX band, and the quote date must lie inside the
		// EFFECTIVE_DTE to END_DTE range.
		sql.append("SPECIFIC_MACH_TYPE = " + DataModel.getSQLString(Type));

		/* add condition field 2 for SQL statement */
		sql.append(" and SPECIFIC_MACH_MOD = " + DataModel.getSQLString(Model));

		/* add condition field 3 for SQL statement */
		sql
				.append(" and " + toNumericLiteral(UnitNetPrice)
						+ " between CAP_AMOUNT_MIN and CAP_AMOUNT_MAX ");

		/* add condition field 4 for SQL statement */
		sql.append(" and " + toStringLiteral(quoteValidDate)
				+ " between EFFECTIVE_DTE and END_DTE");

		try {
			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			return results;
		} catch (java.sql.SQLException exc) {
			DB2Model.debug(exc.toString() + "\n" + sql + "\n");
			throw exc;
		}
	}

	/**
	 * Formats a numeric value as an SQL numeric literal.
	 */
	private static String toNumericLiteral(String value) throws java.sql.SQLException {
		// A null or unparsable price raises SQLException before any SQL is sent.
		if (value == null) {
			throw new java.sql.SQLException("Invalid numeric value: null");
		}
		try {
			// Parsing through BigDecimal normalises the text: " 1.00 " becomes 1.00 and "1E2"
			// becomes 100.
			return new java.math.BigDecimal(value.trim()).toPlainString();
		} catch (NumberFormatException exc) {
			throw new java.sql.SQLException("Invalid numeric value: " + value);
		}
	}

	/**
	 * Formats a value, quoted or not, as an SQL string literal.
	 */
	private static String toStringLiteral(String value) {
		// Null yields the unquoted keyword NULL, so the between test is never true and no row
		// matches.
		if (value == null) {
			return "NULL";
		}
		String text = value;
		// One pair of surrounding quotes is removed so an already quoted value is accepted; a lone
		// quote has length 1 and is kept.
		if (text.length() >= 2 && text.startsWith("'") && text.endsWith("'")) {
			text = text.substring(1, text.length() - 1);
		}
		// '2001-01-01' comes back unchanged, and O'Brien becomes 'O''Brien'.
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * Method retrieveUserDDataIntoModel.
	 * 
	 * @param Type
	 * @param Model
	 * @param UnitNetPrice
	 * @param quoteValidDate
	 * @param aDataModel
	 * @param index
	 * @return int
	 * @throws SQLException
	 */
	public static int retrieveUserDDataIntoModel(String Type, String Model,
			String UnitNetPrice, String quoteValidDate, DataModel aDataModel, int index)
			throws java.sql.SQLException {

		// The first cached list whose first element matches all four criteria goes to the model,
		// and 0 is returned without a query.
		Enumeration e = dataCache.elements();

		while (e.hasMoreElements()) {
			ArrayList userDList = (ArrayList) e.nextElement();
			DataModelUserD aDataModelUserD = (DataModelUserD) userDList.get(0);
			if (aDataModelUserD.equals(Type, Model, UnitNetPrice, quoteValidDate)) {
				aDataModel.set(index, userDList);
				return 0;
			}
		}

		// The date comes before the price in the key: GNET, 00A, 1.00, '2001-01-01' gives
		// GNET|00A|'2001-01-01'|1.00.
		String key = Type + "|" + Model + "|" + quoteValidDate + "|" + UnitNetPrice;
		// A repeated empty lookup returns 100 and leaves the model slot untouched, while the first
		// one stored an empty list and returned 0.
		if (notfoundDataCache.contains(key)) {
			return 100;
		}

		ResultSet aResultSet = retrieveUserDData(Type, Model, UnitNetPrice,
				quoteValidDate);
		int i;
		ArrayList results = new ArrayList();
		while (aResultSet.next()) {
			DataModelUserD userDDM = new DataModelUserD();
			i = 1;

			userDDM.set(DataModelUserD.GENERIC_MACH_TYPE,
					DB2Model.getString(aResultSet, i++).trim());
			userDDM.set(DataModelUserD.GENERIC_MACH_MOD,
					DB2Model.getString(aResultSet, i++).trim());
			userDDM.set(DataModelUserD.SPECIFIC_MACH_TYPE,
					DB2Model.getString(aResultSet, i++).trim());
			userDDM.set(DataModelUserD.SPECIFIC_MACH_MOD,
					DB2Model.getString(aResultSet, i++).trim());
			userDDM.set(DataModelUserD.CAP_AMOUNT_MIN,
					DB2Model.getString(aResultSet, i++).trim());
			userDDM.set(DataModelUserD.CAP_AMOUNT_MAX,
					DB2Model.getString(aResultSet, i++).trim());
			// The date columns are converted from DB2 form instead of being trimmed.
			userDDM.set(DataModelUserD.EFFECTIVE_DTE, BusinessRules
					.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));
			userDDM.set(DataModelUserD.END_DTE, BusinessRules
					.convertFromDB2Date(DB2Model.getString(aResultSet, i++)));

			results.add(userDDM);

		}
		if (results.size() == 0) {
			notfoundDataCache.add(key);
		}

		// The list goes into the caller's slot even when it is empty, and 0 is returned in both
		// cases.
		aDataModel.set(index, results);

		return 0;

	}

}
