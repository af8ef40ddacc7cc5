/*
 * Looks up a customer (CMR) in DB2 with three queries: the name from CABT33, an optional group
 * number from CABT34/CABT35, and the install address from CABT33/CABT40/CABT42.
 * processCMRDataIntoModel runs them in that order, puts the resulting DataModelCMRData into a
 * caller's DataModel slot and caches complete records by customer number. processCMRNATValidation
 * then compares the group numbers of two such records. Each query method returns an open ResultSet
 * from the quote connection, and on SQLException it logs the error with the SQL text and rethrows
 * it.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 *  Provides Model data retrieval from DB2 concerning CMR / Customer Data
 *
 */
public class DB2ModelRetrieveCMRData {

    /**
     * Shared by all callers for the life of the class and keyed by the untrimmed customer number;
     * only records that passed every lookup are stored, so a miss queries again on each call.
     */
    private static Hashtable dataCache = new Hashtable();

    private DB2ModelRetrieveCMRData() {
    };


    /**
     * Standalone run: loads one customer as the quote CMR and another as the unit CMR, exits if
     * either returns non-zero, then logs whether their group numbers match.
     */
    public static void main(String[] args) {
        new MainMenu();
        MainMenu.initializeProperties();
        DB2Model.setDB2Region(0);
        new DB2ModelRetrieveCMRData();
        try {
            DataModelCreateSupplement aDMCS = new DataModelCreateSupplement();
            int aResultSet = processCMRDataIntoModel("00375439", aDMCS, DataModelCreateSupplement.CMRDATA);

            if (aResultSet != 0) {
            	DB2Model.debug("quote cmr not found");
                System.exit(0);
            }

            DataModelAddUnits aDMAU = new DataModelAddUnits();
            aResultSet = processCMRDataIntoModel("00491870", aDMAU, DataModelAddUnits.INSTALLCMRDATA);

            if (aResultSet != 0) {
            	DB2Model.debug("unit cmr not found");
                System.exit(0);
            }

            boolean nattest = processCMRNATValidation(
            		(DataModelCMRData)aDMCS.get(DataModelCreateSupplement.CMRDATA),
					(DataModelCMRData)aDMAU.get(DataModelAddUnits.INSTALLCMRDATA));
            if (!nattest) {
            	DB2Model.debug("nat validation failed");
            }
            else {
            	DB2Model.debug("nat validation passed");
            }

        }
        catch (Exception exc) {
        	DB2Model.debug(exc.toString());
        }

        System.exit(0);
    }

    /**
     * Process the CMR Address
     * @param custnum1
     * @return  result Set
     * @throws SQLException
     */
    public static ResultSet processCMRAddress(String custnum1)
        throws SQLException {

        // Returns ADDR_TXT of the customer's addresses with purpose 'INST'; the caller reads only
        // the first row, so with several install addresses the row order from the database decides
        // which one is used.
        StringBuffer sql = new StringBuffer();
        String schema = DB2Model.getSchema("DSND");

        //PREPARE QUERY
        sql.setLength(0);
        sql.append("select ");
        sql.append("CA42.ADDR_TXT  ");

        sql.append("from ");
        sql.append(schema).append("CABT33 CA33, ");
        sql.append(schema).append("CABT40 CA40, ");
        sql.append(schema).append("CABT42 CA42 ");

        sql.append("WHERE CA33.FIN_ENTERP_NUM = 64901 ");
        sql.append("AND CA33.FIN_ENTERP_NUM = CA40.FIN_ENTERP_NUM ");
        sql.append(" and CA33.CUST_NUM = ").append(DataModel.getSQLString(custnum1));
        sql.append(" AND CA33.CUST_NUM       = CA40.CUST_NUM   ");
        sql.append(" AND CA40.ADDR_PURPOSE_TYPE = 'INST' ");
        sql.append(" AND CA40.FIN_ENTERP_NUM = CA42.FIN_ENTERP_NUM ");
        sql.append(" AND CA40.ADDR_NUM       = CA42.ADDR_NUM ");

        try {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }
        catch (SQLException exc) {
        	DB2Model.debug(exc.toString()+"\n"+sql+"\n");
            throw exc;
        }

    }

    /**
     * An empty ResultSet here means the customer is treated as not found by
     * processCMRDataIntoModel.
     */
    public static ResultSet processCMRData(String custnum1)
        throws SQLException {

        StringBuffer sql = new StringBuffer();

        //PREPARE QUERY
        sql.setLength(0);
        sql.append("select ");
        sql.append("CA33.CUST_NAME ");

        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND")).append("CABT33 CA33 ");

        sql.append("WHERE CA33.FIN_ENTERP_NUM = 64901 ");
        sql.append(" and CA33.CUST_NUM = ").append(DataModel.getSQLString(custnum1));

        sql.append("");

        try {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }
        catch (SQLException exc) {
        	DB2Model.debug(exc.toString()+"\n"+sql+"\n");
            throw exc;
        }

    }

    /**
     * Returns 0 with the record in slot index, or 100 when the number is blank or the name or
     * install address is missing; a cache hit returns 0 without any query.
     */
    public static int processCMRDataIntoModel(String custnum1, DataModel aDataModel, int index)
        throws SQLException {

        String key = custnum1;
        int i;

        // A blank number returns 100 before the cache or database is touched and leaves the slot
        // unchanged, unlike the not-found branches below, which clear it to null.
        if (custnum1.trim().length() == 0) {
            return 100;
        }

        DataModelCMRData cmrDM = (DataModelCMRData) DB2Model.searchDataCache(dataCache, key );
        if (cmrDM != null) {
            aDataModel.set(index, cmrDM);
            return 0;
        }

        cmrDM = new DataModelCMRData();
        cmrDM.set(DataModelCMRData.CUSTOMER_NUMBER, custnum1);

        ResultSet aResultSet = processCMRData(custnum1);
        if (aResultSet.next()) {
            i = 1;
            cmrDM.set(DataModelCMRData.CUST_NAME, DB2Model.getString(aResultSet, i++).trim());

            // The group number is optional: with no matching group it becomes "", and the record
            // still completes.
            aResultSet = processCMRGroupNum(custnum1);
            if (aResultSet.next()) {
                i = 1;
                cmrDM.set(DataModelCMRData.CUST_GROUP_NUM, DB2Model.getString(aResultSet, i++).trim());
            }
            else {
                cmrDM.set(DataModelCMRData.CUST_GROUP_NUM, "");
            }

            aResultSet = processCMRAddress(custnum1);
            if (aResultSet.next()) {
                i = 1;
                String inst_addr = DB2Model.getString(aResultSet, i++);

                // the address text holds up to three 28 character lines; empty lines are skipped
                String[] inst_addr_parts = {"", "", ""};
                // k moves on only past a non-empty line, so blank lines are packed out: a blank
                // first 28 characters, "123 MAIN ST" next and "TORONTO" after give "123 MAIN ST",
                // "TORONTO", "".
                int k = 0;

                // Slices by fixed position, 0-28, 28-56 and 56 to the end, so the text must be at
                // least 56 characters long.
                inst_addr_parts[k] = inst_addr.substring(0, 28).trim();
                if (inst_addr_parts[k].length()>0) { ++k; }
                inst_addr_parts[k] = inst_addr.substring(28, 56).trim();
                if (inst_addr_parts[k].length()>0) { ++k; }
                inst_addr_parts[k] = inst_addr.substring(56, inst_addr.length()).trim();

                cmrDM.set(DataModelCMRData.INST_ADDR_1, inst_addr_parts[0]);
                cmrDM.set(DataModelCMRData.INST_ADDR_2, inst_addr_parts[1]);
                cmrDM.set(DataModelCMRData.INST_ADDR_3, inst_addr_parts[2]);

            	// Only here is the record both placed in the model and cached; a customer with a
            	// name but no install address is cleared to null and returns 100 below.
            	aDataModel.set(index, cmrDM);
                DB2Model.saveToDataCache(dataCache, key, cmrDM );
                return 0;
            }
            else {
                aDataModel.set(index, null);
                return 100;
            }
        }
        else {
            aDataModel.set(index, null);
            return 100;
        }

    }

    /**
     * Keeps groups whose type is 'ENTE' or null; processCMRDataIntoModel uses only the first row.
     */
    public static ResultSet processCMRGroupNum(String custnum1)
        throws SQLException {

        StringBuffer sql = new StringBuffer();

        //PREPARE QUERY
        sql.setLength(0);
        sql.append("select ");
        sql.append("CA34.CUST_GROUP_NUM ");

        sql.append("FROM ");
        sql.append(DB2Model.getSchema("DSND")).append("CABT34 CA34, ");
        sql.append(DB2Model.getSchema("DSND")).append("CABT35 CA35 ");

        sql.append("WHERE CA34.FIN_ENTERP_NUM = 64901 ");
        sql.append("AND CA34.CUST_NUM = ").append(DataModel.getSQLString(custnum1));
        sql.append(" AND CA34.FIN_ENTERP_NUM = CA35.FIN_ENTERP_NUM ");
        sql.append("AND CA34.CUST_GROUP_NUM = CA35.CUST_GROUP_NUM ");
        sql.append("AND ((CUST_GROUP_TYPE = 'ENTE') OR (CUST_GROUP_TYPE IS NULL)) ");

        try {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }
        catch (SQLException exc) {
        	DB2Model.debug(exc.toString()+"\n"+sql+"\n");
            throw exc;
        }

    }

    /**
     * True when both group number strings are equal; two customers without a group both hold ""
     * and so also pass. Neither argument may be null.
     */
    public static boolean processCMRNATValidation(DataModelCMRData aQuoteCMR, DataModelCMRData aUnitCMR) {

        String groupnum1 = aQuoteCMR.getCUST_GROUP_NUM();
        String groupnum2 = aUnitCMR.getCUST_GROUP_NUM();

        DB2Model.debug("quote group = "+groupnum1);
        DB2Model.debug("unit group = "+groupnum2);

        if (groupnum1.equals(groupnum2)) {
            return true;
        }
        else {
            return false;
        }

    }

}
