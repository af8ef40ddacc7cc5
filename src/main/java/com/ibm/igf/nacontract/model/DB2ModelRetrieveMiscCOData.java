/*
 * Reports whether a document type is flagged 'Y' for a given useful life in the A81T0MSC rows with
 * KEY 'CO'. retrieveMiscCOData picks the flag column by document type, queries the dev connection
 * and turns every failure into false.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class DB2ModelRetrieveMiscCOData {


	/**
	 * Standalone run that calls DB2ModelRetrieveMiscULData's retrieval twice and logs timestamps
	 * around each call.
	 */
	public static void main(String[] args) {
		new MainMenu();
		MainMenu.initializeProperties();
		DB2Model.setDB2Region(0);
		new DB2ModelRetrieveMiscULData();
		try {
			DataModelCreateSupplement aDataModelCreateSupplement = new DataModelCreateSupplement();
			DB2Model.debug(""+new Date().getTime());
			int results = DB2ModelRetrieveMiscULData.retrieveMiscULDataIntoModel(aDataModelCreateSupplement, DataModelCreateSupplement.MISCDATA);
			DB2Model.debug(""+new Date().getTime());
			results = DB2ModelRetrieveMiscULData.retrieveMiscULDataIntoModel(aDataModelCreateSupplement, DataModelCreateSupplement.MISCDATA);
			DB2Model.debug(""+new Date().getTime());
			DB2Model.debug("results = "+results);
		} catch (Exception exc) {
			DB2Model.debug(exc.toString());
		}
	}
	
	public static boolean retrieveMiscCOData(Integer docType, String usefulLife) {

		if (usefulLife == null) {
			return false;
		}
		String usefulLifeValue;
		try {
			// Normalises the text to a plain number, e.g. " 60 " gives "60" and "1E2" gives "100";
			// text that is not a number returns false before any SQL is built.
			usefulLifeValue = new BigDecimal(usefulLife.trim()).toPlainString();
		}
		catch (NumberFormatException exc) {
			DB2Model.debug(exc.toString()+"\n"+usefulLife+"\n");
			return false;
		}

		StringBuffer sql = new StringBuffer();

		//prepare query
		sql.append("select ");
		if (docType == DataModel.STANDINGORDER ) {
			sql.append("SOTD_FLAG");
		}
		else if (docType == DataModel.FINITECOA ) {
			sql.append("FCOA_FLAG");
		}
		else if (docType == DataModel.VALUEPLANCOA ) {
			sql.append("VPCOA_FLAG");
		}
		else {
			// Any other document type selects the literal 'N', so it can only yield false.
			sql.append("'N'");
		}
		sql.append(" from ");
		sql.append(DB2Model.getSchema("DSND")).append("A81T0MSC  ");
		sql.append("where KEY = 'CO' and USEFUL_LIFE = ");
		sql.append(usefulLifeValue);

		try {

			ResultSet results = DB2Model.executeQuery(DB2Model.getDevConnection(), sql);
			String flag = "N";
			try {
				if (results.next()) {
					flag = results.getString(1);
				}
			}
			finally {
				results.close();
			}
			// Only an exact "Y" gives true; no row, a null column or any other value gives false.
			if (!"Y".equals(flag)) {
				return false;
			}
			else {
				return true;
			}

		}
		catch (SQLException exc) {
			DB2Model.debug(exc.toString()+"\n"+sql+"\n");
			return false;
		}
	}

}
