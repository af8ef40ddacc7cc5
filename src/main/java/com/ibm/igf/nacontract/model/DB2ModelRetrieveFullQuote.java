/*
 * Loads one quote version from DB2 into a DataModelFullQuote and checks it is usable for a
 * requested document type. retrieveFullQuoteIntoModel drives a fixed sequence: read rates plus
 * country and subsidiary from a control row, load the header, check the agreement type against the
 * document type, confirm the quote is archived, load the unit lines, derive header flags from the
 * first unit, then load the step lines. Each loading step has a pair of methods: one builds the
 * SQL and returns the open ResultSet, and an IntoModel partner copies its columns by position into
 * model objects stored under a given index. Outcomes are reported as int codes, with 0 meaning
 * success.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.gui.MainMenu;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.ProgressMonitor;

/**
 * Business rules model for Retrieving a Full Quote from DB2 and putting into
 * DataModels to feed into the generation processes.
 */
public class DB2ModelRetrieveFullQuote
{
    /**
     * Standalone driver that builds the main menu, loads properties, selects DB2 region 0 and
     * retrieves one hard-coded quote for the VALUEPLANCOA document type with no equipment source
     * filter, then writes the filled model and the return code to the debug log.
     */
    public static void main(String[] args)
    {
        new MainMenu();
        MainMenu.initializeProperties();
        DB2Model.setDB2Region(0);
        DB2ModelRetrieveFullQuote aDB2ModelRetrieveFullQuote = new DB2ModelRetrieveFullQuote();
        Integer docType = DataModel.VALUEPLANCOA;
        try
        {
            DataModelFullQuote aDataModelFullQuote = new DataModelFullQuote();
            int results = aDB2ModelRetrieveFullQuote.retrieveFullQuoteIntoModel(
            "Q00229741", "01", docType, "", aDataModelFullQuote);
            DB2Model.debug(aDataModelFullQuote.toString());
            DB2Model.debug("results = " + results);
        }
        catch (Exception exc)
        {
            DB2Model.debug(exc.toString());
        }
    }

    /**
     * Returns 0 when the A81T0MSC row for this agreement type has "Y" in the flag column for
     * DOC_TYPE, and INVALIDAGREEMENTTYPE otherwise, including for a missing row or a document type
     * not listed below. SQL errors are logged and rethrown to the caller.
     */
    public int retrieveAgreementType(String AGREEMENT_TYPE, Integer DOC_TYPE) throws SQLException
    {
        StringBuffer sql = new StringBuffer();
        sql.setLength(0);
        sql.append("select SOA_FLAG, SOTD_FLAG, FTD_FLAG, FCOA_FLAG, VPTD_FLAG, VPCOA_FLAG ");
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0MSC ");

        // The agreement type is added as a quoted SQL literal, and only rows with KEY 'AT' are
        // read; only the first matching row is examined.
        sql.append("WHERE AGR_TYPE_IND = " + DataModel.getSQLString(AGREEMENT_TYPE));
        sql.append(" AND KEY = 'AT' ");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);

            // No control row for this agreement type means no document type is allowed for it.
            if (!results.next())
                return DB2Model.INVALIDAGREEMENTTYPE;
            else
            {
                // Each document type maps to one selected column by position, so the select list
                // order is what matters: STANDINGORDERATTACHMENT uses column 1 (SOA_FLAG),
                // STANDINGORDER 2, FINITE 3, FINITECOA 4, VALUEPLAN 5 and VALUEPLANCOA 6. For
                // example, VALUEPLANCOA with VPCOA_FLAG "Y " passes, because the value is trimmed
                // before it is compared.
                if (DOC_TYPE == DataModel.STANDINGORDERATTACHMENT)
                {
                    if (results.getString(1).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else if (DOC_TYPE == DataModel.STANDINGORDER)
                {
                    if (results.getString(2).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else if (DOC_TYPE == DataModel.FINITE)
                {
                    if (results.getString(3).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else if (DOC_TYPE == DataModel.FINITECOA)
                {
                    if (results.getString(4).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else if (DOC_TYPE == DataModel.VALUEPLAN)
                {
                    if (results.getString(5).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else if (DOC_TYPE == DataModel.VALUEPLANCOA)
                {
                    if (results.getString(6).trim().equals("Y"))
                        return 0;
                    else
                        return DB2Model.INVALIDAGREEMENTTYPE;
                }
                else
                    return DB2Model.INVALIDAGREEMENTTYPE;
            }

        }

        catch (SQLException exc)
        {
            // Logs the failing statement with the exception, then rethrows so the caller chooses
            // the return code.
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }
    }

    /**
     * Fills aDataModelFullQuote in place and returns 0 on success or the first non-zero code from
     * a step. The order matters: country and subsidiary come from the control row and key every
     * later query, the header must be stored before the agreement check reads it, and units must
     * be loaded before the header takes values from the first unit. Every return path closes the
     * progress monitor first.
     */
    public int retrieveFullQuoteIntoModel(String quotenum, String propnum, Integer doc_type,
            String equip_source, DataModelFullQuote aDataModelFullQuote)
    {
        String PROP_NUM = quotenum;
        String PROP_VERS_NUM = propnum;
        String COUNTRY_CODE = null;
        String SUBSIDIARY_CODE = null;

        String LO_RATE = null;
        String HI_RATE = null;

        // The monitor's range is 0 to 5 and setProgress is called with 0 to 4 as the steps run.
        // Reaching step 4 does not finish it, so the explicit close calls are what dismiss it.
        ProgressMonitor pm = new ProgressMonitor(MainMenu.getMainMenu(), "Retrieving Quote "
                + quotenum, "Quote Data...", 0, 5);
        // Zero delays make the dialog appear at once rather than after the default wait.
        pm.setMillisToDecideToPopup(0);
        pm.setMillisToPopup(0);
        int step = 0;
        pm.setProgress(step++);
        pm.setNote("Country Code");
        try
        {
            // Only the first control row is used; if there is none, the quote cannot be keyed by
            // country, so INVALIDCOUNTRY is returned.
            ResultSet resultSet = retrieveMiscData();
            if (!resultSet.next())
            {
                pm.close();
                return DB2Model.INVALIDCOUNTRY;
            }
            // The columns are read by position, in the select order of retrieveMiscData: low rate,
            // high rate, country, subsidiary.
            LO_RATE = resultSet.getString(1).trim();
            HI_RATE = resultSet.getString(2).trim();
            COUNTRY_CODE = resultSet.getString(3).trim();
            SUBSIDIARY_CODE = resultSet.getString(4).trim();
            DB2Model.debug("Lo Rate " + LO_RATE);
            DB2Model.debug("Hi Rate " + HI_RATE);

        }
        catch (SQLException exc)
        {
            // A database failure while reading the control row returns code 1.
            exc.printStackTrace();
            pm.close();
            return 1;
        }

        pm.setProgress(step++);
        pm.setNote("Header");
        try
        {
            int results = 0;
            DB2Model.debug("Before Hdr ");
            // Stores a DataModelQuoteHeader under QUOTEHEADERDATA, or returns 100 when the header
            // join finds no row; any non-zero result ends the run here.
            results = retrieveQuoteHeaderDataIntoModel(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                    PROP_VERS_NUM, aDataModelFullQuote, DataModelFullQuote.QUOTEHEADERDATA);

            if (results != 0)
            {
                pm.close();
                return results;
            }
            try
            {
                // The rates read earlier are copied onto the stored header, and then its
                // AGR_TYPE_IND is checked against doc_type.
                DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
                        .get(DataModelFullQuote.QUOTEHEADERDATA);
                aDataModelQuoteHeader.setLOWER_CURRENCY_RATE(LO_RATE);
                aDataModelQuoteHeader.setUPPER_CURRENCY_RATE(HI_RATE);
                String anAgreeType = aDataModelQuoteHeader.getAGR_TYPE_IND();
                DB2Model.debug("Agree Type " + anAgreeType);
                DB2Model.debug("doc Type " + doc_type);
                int AGR_TYPE_OK = retrieveAgreementType(anAgreeType, doc_type);

                if (AGR_TYPE_OK != 0)
                {
                    pm.close();
                    return DB2Model.INVALIDAGREEMENTTYPE;
                }

            }
            catch (SQLException exc)
            {
                // An SQL error during the agreement check is reported as INVALIDAGREEMENTTYPE, not
                // as the generic code 1 used by the outer catch.
                exc.printStackTrace();
                pm.close();
                return DB2Model.INVALIDAGREEMENTTYPE;
            }

            pm.setProgress(step++);
            pm.setNote("Archive");
            try
            {
                DB2Model.debug("Before Archive ");
                // A quote without a matching archive activity row, or a failing archive query,
                // stops the run with QUOTENOTARCHIVED.
                results = retrieveQuoteArchiveData(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                        PROP_VERS_NUM);
                if (results != 0)
                {
                    pm.close();
                    return DB2Model.QUOTENOTARCHIVED;
                }
            }
            catch (SQLException exc)
            {
                exc.printStackTrace();
                pm.close();
                return DB2Model.QUOTENOTARCHIVED;
            }

            pm.setProgress(step++);
            pm.setNote("Units");

            DB2Model.debug("Before Unit ");
            // Stores the unit list under QUOTEUNITDATA. A non-zero code, for example
            // INVALIDTRANSCODE for a value plan, is passed straight back to the caller.
            results = retrieveQuoteUnitDataIntoModel(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                    PROP_VERS_NUM, doc_type, equip_source, aDataModelFullQuote,
                    DataModelFullQuote.QUOTEUNITDATA);

            if (results != 0)
            {
                pm.close();
                return results;
            }

            // The header is fetched again because the earlier variable was scoped to the inner try
            // block.
            DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote
                    .get(DataModelFullQuote.QUOTEHEADERDATA);

            ArrayList anArrayList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);

            // An empty unit list is turned into return code 100 here.
            if (anArrayList.size() == 0)
            {
                pm.close();
                return 100;
            }

            // INTERIM_RENT is "Y" only when TCM_LCL_IND_1 is exactly "R", "Q", "8" or "9"; any
            // other value, including a missing one, gives "N".
            if (!"R".equals(aDataModelQuoteHeader.get(DataModelQuoteHeader.TCM_LCL_IND_1))
                    && !"Q".equals(aDataModelQuoteHeader.get(DataModelQuoteHeader.TCM_LCL_IND_1))
                    && !"8".equals(aDataModelQuoteHeader.get(DataModelQuoteHeader.TCM_LCL_IND_1))
                    && !"9".equals(aDataModelQuoteHeader.get(DataModelQuoteHeader.TCM_LCL_IND_1)))
            {
                aDataModelQuoteHeader.setINTERIM_RENT("N");
            }
            else
            {
                aDataModelQuoteHeader.setINTERIM_RENT("Y");
            }

            // Payment timing and frequency on the header come from the first unit only, in the
            // order the unit query returned the rows; values on later units are not compared.
            DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) anArrayList.get(0);
            aDataModelQuoteHeader.set(DataModelQuoteHeader.PAY_ADVARR, aDataModelQuoteUnit
                    .get(DataModelQuoteUnit.PAY_ADVARR));
            aDataModelQuoteHeader.set(DataModelQuoteHeader.PAY_FREQ, aDataModelQuoteUnit
                    .get(DataModelQuoteUnit.PAY_FREQ));

            // For ordinary documents RATE_CARD is "Y" when the deal type is "RATE" or the first
            // unit's RATE_TYPE is "C".
            if (!(DataModel.RATESCARDTYPEDOC))
            {
                if ((aDataModelQuoteHeader.getDEAL_TYPE().equals("RATE"))
                        || ("C".equals(aDataModelQuoteUnit.get(DataModelQuoteUnit.RATE_TYPE))))
                    aDataModelQuoteHeader.set(DataModelQuoteHeader.RATE_CARD, "Y");
                else
                    aDataModelQuoteHeader.set(DataModelQuoteHeader.RATE_CARD, "N");
            }

            // For rate-card documents, RATE_TYPE "F" on the first unit also sets RATE_CARD to "Y".
            if (DataModel.RATESCARDTYPEDOC)
            {
                if ((aDataModelQuoteHeader.getDEAL_TYPE().equals("RATE"))
                        || ("C".equals(aDataModelQuoteUnit.get(DataModelQuoteUnit.RATE_TYPE)))
                        || ("F".equals(aDataModelQuoteUnit.get(DataModelQuoteUnit.RATE_TYPE))))
                    aDataModelQuoteHeader.set(DataModelQuoteHeader.RATE_CARD, "Y");
                else
                    aDataModelQuoteHeader.set(DataModelQuoteHeader.RATE_CARD, "N");
                // A rate-card document also requires the deal type "RATE". For example, RATE_TYPE
                // "F" with another deal type sets RATE_CARD to "Y" but still returns 110 before
                // the steps are loaded.
                if (!(aDataModelQuoteHeader.getDEAL_TYPE().equals("RATE")))
                {
                    pm.close();
                    return 110;
                }
            }

            pm.setProgress(step++);
            pm.setNote("Steps");
            DB2Model.debug("Before Step");
            // Step loading returns 0 even when no step rows exist, in which case an empty list is
            // stored.
            results = retrieveQuoteStepDataIntoModel(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                    PROP_VERS_NUM, aDataModelFullQuote, DataModelFullQuote.QUOTESTEPDATA);
            if (results != 0)
            {
                pm.close();
                return results;
            }
            DB2Model.debug("After Step ");
        }
        catch (SQLException exc)
        {
            // Database failures from the header, unit or step loading all come back as code 1.
            pm.close();
            return 1;
        }

        // Reaching this point means every step succeeded, and the model holds the header, unit and
        // step entries.
        pm.close();
        return 0;

    }

    /**
     * Returns the open result of the 'SUPP' row in A81T0CSE: low and high currency rates, country
     * code and subsidiary code, in that column order, which retrieveFullQuoteIntoModel depends on.
     */
    public ResultSet retrieveMiscData() throws SQLException
    {
        StringBuffer sql = new StringBuffer();

        sql.append("select ");

        sql.append("LOW_CURRENCY_RATE, ");
        sql.append("UP_CURRENCY_RATE, ");
        sql.append("COUNTRY_CODE, ");
        sql.append("SUBSIDIARY_CODE ");

        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("A81T0CSE ");
        // The result is handed back unread, so the caller decides whether a row exists.
        sql.append("WHERE I_SEQ_NO = 'SUPP'");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            DB2Model.debug("in select misc");
            return results;

        }

        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }

    }

    /**
     * Counts activity rows in JFDT63 for this quote version whose user, activity code and active
     * flag mark an archive. It returns 0 when at least one exists and QUOTENOTARCHIVED otherwise.
     */
    public int retrieveQuoteArchiveData(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM) throws SQLException
    {
        StringBuffer sql = new StringBuffer();
        int ARCH_CTR = 0;

        sql.append("select count(*) ");
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT63 A ");
        sql.append("WHERE A.COUNTRY_CODE = " + DataModel.getSQLString(COUNTRY_CODE));
        sql.append(" AND A.SUBSIDIARY_CODE = " + DataModel.getSQLString(SUBSIDIARY_CODE));
        sql.append(" AND A.PROP_NUM = " + DataModel.getSQLString(PROP_NUM));
        // The version number goes through getSQLNumber, so a non-numeric version raises
        // SQLException before any query runs.
        sql.append(" AND A.PROP_VERS_NUM = " + getSQLNumber(PROP_VERS_NUM));
        sql.append(" AND A.USER_CODE = 'ARC' ");
        sql.append(" AND A.ACTV_CODE = 'ARCH' ");
        sql.append(" AND A.ACTV_IND = '1' ");
        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);

            // count(*) returns one row even when nothing matches, so a count of 0 below is the
            // usual not-archived case.
            if (!results.next())
            {
                return DB2Model.QUOTENOTARCHIVED;
            }

            int cnt = results.getInt(1);

            if (cnt < 1)
            {
                return DB2Model.QUOTENOTARCHIVED;
            }
            else
            {
                return 0;
            }
        }
        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }
    }

    /**
     * Returns the open result of PREST_PCT rows in JFDT60 for one item of the quote version. The
     * caller reads only the first row.
     */
    public ResultSet retrieveQuoteEOLData(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM, String ITEM_NUMBER) throws SQLException
    {
        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append("A.PREST_PCT ");
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT60 A ");
        sql.append("WHERE A.COUNTRY_CODE = " + DataModel.getSQLString(COUNTRY_CODE));
        sql.append(" AND A.SUBSIDIARY_CODE = " + DataModel.getSQLString(SUBSIDIARY_CODE));
        sql.append(" AND A.PROP_NUM = " + DataModel.getSQLString(PROP_NUM));
        sql.append(" AND A.PROP_VERS_NUM = " + getSQLNumber(PROP_VERS_NUM));
        sql.append(" AND A.ITEM_NUM = " + getSQLNumber(ITEM_NUMBER));
        // Only sub-item 0 rows with charge indicator '6' and lease type '0' are selected.
        sql.append(" AND A.SUB_ITEM_NUM = 0 AND A.PREST_CHRG_IND = '6' AND A.PREST_LSE_TYPE = '0' ");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }
        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }
    }

    /**
     * Selects the header columns from JFDT04 joined to JFDT52 for one quote version. The select
     * list order must match the positional reads in retrieveQuoteHeaderDataIntoModel.
     */
    public ResultSet retrieveQuoteHeaderData(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM) throws SQLException
    {
        StringBuffer sql = new StringBuffer();
        sql.setLength(0);
        sql.append("select ");

        sql.append("A.COUNTRY_CODE, ");
        sql.append("A.SUBSIDIARY_CODE, ");
        sql.append("A.PROP_NUM, ");
        sql.append("A.PROP_VERS_NUM, ");
        sql.append("A.CUST_NUM, ");
        sql.append("A.DEAL_TYPE, ");
        sql.append("A.ENTERPRISE_NUM, ");
        sql.append("A.AGR_TYPE_IND, ");
        sql.append("A.TCM_LCL_IND_1, ");
        sql.append("B.VALID_DTE ");

        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT04 A, ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT52 B ");

        sql.append("WHERE A.COUNTRY_CODE = " + DataModel.getSQLString(COUNTRY_CODE));
        sql.append(" AND A.SUBSIDIARY_CODE = " + DataModel.getSQLString(SUBSIDIARY_CODE));
        sql.append(" AND A.PROP_NUM = " + DataModel.getSQLString(PROP_NUM));
        sql.append(" AND A.PROP_VERS_NUM = " + getSQLNumber(PROP_VERS_NUM));
        // The join matches both tables on all four key columns, so a header without a JFDT52 row
        // returns no row at all.
        sql.append(" AND A.COUNTRY_CODE = B.COUNTRY_CODE "
                + "AND A.SUBSIDIARY_CODE = B.SUBSIDIARY_CODE "
                + "AND A.PROP_NUM = B.PROP_NUM "
                + "AND A.PROP_VERS_NUM = B.PROP_VERS_NUM ");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }

        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }

    }

    /**
     * Builds a DataModelQuoteHeader from the first joined row and stores it in aDataModel at
     * index, returning 0. When no row exists it returns 100 and leaves the model slot unchanged.
     */
    public int retrieveQuoteHeaderDataIntoModel(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM, DataModel aDataModel, int index)
            throws SQLException
    {
        ResultSet aResultSet = retrieveQuoteHeaderData(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                PROP_VERS_NUM);
        ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();
        int numberOfColumns = aResultSetMetaData.getColumnCount();

        DataModelQuoteHeader qhDM = new DataModelQuoteHeader();

        // Any extra rows from the join are ignored; only the first one fills the header.
        if (aResultSet.next())
        {
            // Reads advance by one column each, so adding or reordering a select column means
            // changing this sequence in the same way.
            int i = 1; // initial value ensures start at 1st column in row
            qhDM.set(DataModelQuoteHeader.COUNTRY_CODE, DB2Model.getString(aResultSet, i++).trim());
            qhDM.set(DataModelQuoteHeader.SUBSIDIARY_CODE, DB2Model.getString(aResultSet, i++)
                    .trim());
            qhDM
                    .set(DataModelQuoteHeader.PROP_NUM, DB2Model.getString(aResultSet, i++).trim());
            qhDM.set(DataModelQuoteHeader.PROP_VERS_NUM, DB2Model.getString(aResultSet, i++).trim());
            qhDM.set(DataModelQuoteHeader.CUST_NUM, DB2Model.getString(aResultSet, i++).trim());
            qhDM.set(DataModelQuoteHeader.DEAL_TYPE, DB2Model.getString(aResultSet, i++).trim());
            qhDM.set(DataModelQuoteHeader.ENTERPRISE_NUM, DB2Model.getString(aResultSet, i++)
                    .trim());
            qhDM.set(DataModelQuoteHeader.AGR_TYPE_IND, DB2Model.getString(aResultSet, i++).trim());
            qhDM
                    .set(DataModelQuoteHeader.TCM_LCL_IND_1, DB2Model.getString(aResultSet, i++)
                            .trim());
            // VALID_DTE is passed to BusinessRules.convertFromDB2Date as read, without trimming.
            qhDM.set(DataModelQuoteHeader.VALID_DTE, BusinessRules.convertFromDB2Date(DB2Model
                    .getString(aResultSet, i++)));
            aDataModel.set(index, qhDM);
            return 0;
        }
        else
        {
            // No header row is reported as 100, which retrieveFullQuoteIntoModel passes straight
            // back.
            return 100;
        }

    }

    /**
     * Selects step lines for sub-item 0 of every item in the quote version. The select list order
     * must match the reads in retrieveQuoteStepDataIntoModel.
     */
    public ResultSet retrieveQuoteStepData(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM) throws SQLException
    {
        StringBuffer sql = new StringBuffer();

        sql.append("select ");
        sql.append("A.STEP_LINE_NUM, ");
        sql.append("A.STEP_TERM, ");
        sql.append("A.STEP_RATE_ADD_FACT, ");
        sql.append("A.STEP_PAY_ADD_FACT, ");
        sql.append("A.STEP_MULT_FACTOR, ");
        sql.append("A.STEP_PAY_AMT, ");
        sql.append("A.STEP_RATE, ");
        sql.append("A.ITEM_NUM, ");
        sql.append("A.SUB_ITEM_NUM ");
        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT08 A ");
        sql.append("WHERE A.COUNTRY_CODE = " + DataModel.getSQLString(COUNTRY_CODE));
        sql.append(" AND A.SUBSIDIARY_CODE = " + DataModel.getSQLString(SUBSIDIARY_CODE));
        sql.append(" AND A.PROP_NUM = " + DataModel.getSQLString(PROP_NUM));
        sql.append(" AND A.PROP_VERS_NUM = " + getSQLNumber(PROP_VERS_NUM));
        // Rows come back sorted by item, sub-item and then step line, so each item's steps stay
        // together and in sequence in the stored list.
        sql
                .append(" AND A.SUB_ITEM_NUM = 0 order by ITEM_NUM, SUB_ITEM_NUM, STEP_LINE_NUM ");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);
            return results;
        }
        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }
    }

    /**
     * Turns every step row into a DataModelQuoteStep and stores the list, in query order, in
     * aDataModel at index. It returns 0 whether or not any rows were found.
     */
    public int retrieveQuoteStepDataIntoModel(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM, DataModel aDataModel, int index)
            throws SQLException
    {
        ResultSet aResultSet = retrieveQuoteStepData(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                PROP_VERS_NUM);
        ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();
        int numberOfColumns = aResultSetMetaData.getColumnCount();

        ArrayList results = new ArrayList();

        while (aResultSet.next())
        {
            DataModelQuoteStep qsDM = new DataModelQuoteStep();
            int i = 1;
            qsDM.set(DataModelQuoteStep.STEP_LINE_NUM, DB2Model.getString(aResultSet, i++).trim());
            qsDM.set(DataModelQuoteStep.STEP_TERM, DB2Model.getString(aResultSet, i++).trim());
            qsDM.set(DataModelQuoteStep.STEP_RATE_ADD_FACT, DB2Model.getString(aResultSet, i++)
                    .trim());
            qsDM.set(DataModelQuoteStep.STEP_PAY_ADD_FACT, DB2Model.getString(aResultSet, i++)
                    .trim());
            qsDM.set(DataModelQuoteStep.STEP_MULT_FACTOR, DB2Model.getString(aResultSet, i++)
                    .trim());
            qsDM.set(DataModelQuoteStep.STEP_PAY_AMT, DB2Model.getString(aResultSet, i++).trim());
            qsDM.set(DataModelQuoteStep.STEP_RATE, DB2Model.getString(aResultSet, i++).trim());
            qsDM.set(DataModelQuoteStep.ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());
            qsDM.set(DataModelQuoteStep.SUB_ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());
            results.add(qsDM);

        }
        // The list is stored even when empty, so later readers find a list rather than a missing
        // entry.
        aDataModel.set(index, results);
        return 0;
    }

    /**
     * Selects unit lines for the quote version, filtered by transaction type according to DOC_TYPE
     * and by equipment source according to EQUIP_SOURCE or, when that is blank, DOC_TYPE.
     */
    public ResultSet retrieveQuoteUnitData(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM, Integer DOC_TYPE, String EQUIP_SOURCE)
            throws SQLException
    {
        StringBuffer sql = new StringBuffer();

        String EQUIP_SOURCE_SELECT;
        String TRANS_TYPE_SELECT;

        // Standing order documents accept only NLSE and NNHW lines; every other document type also
        // accepts EXTN.
        if (DOC_TYPE == DataModel.STANDINGORDERATTACHMENT || DOC_TYPE == DataModel.STANDINGORDER)
        {
            TRANS_TYPE_SELECT = " AND (A.TRANS_TYPE = 'NLSE' OR A.TRANS_TYPE = 'NNHW') ";

        }
        else
        {
            TRANS_TYPE_SELECT = " AND (A.TRANS_TYPE = 'NLSE' OR A.TRANS_TYPE = 'NNHW' OR A.TRANS_TYPE = 'EXTN') ";
        }

        // A non-blank EQUIP_SOURCE overrides the document-type defaults. "DL" also accepts "DI",
        // and any other value must match exactly.
        if (EQUIP_SOURCE.trim().length() > 0)
        {
            if (EQUIP_SOURCE.equals("DL"))
            {
                EQUIP_SOURCE_SELECT = " AND (A.EQUIP_SOURCE = 'DL' OR A.EQUIP_SOURCE = 'DI' )";
            }
            else
                EQUIP_SOURCE_SELECT = " AND (A.EQUIP_SOURCE = "
                        + DataModel.getSQLString(EQUIP_SOURCE) + ")";
        }

        else
        {
            // With a blank source, the COA document types accept DL, CU and DI.
            if (DOC_TYPE == DataModel.FINITECOA
                    || DOC_TYPE == DataModel.VALUEPLANCOA)
            {
                EQUIP_SOURCE_SELECT = " AND (A.EQUIP_SOURCE = 'DL' OR A.EQUIP_SOURCE = 'CU' OR A.EQUIP_SOURCE = 'DI' )";
            }

            else
            {
                // Finite and value plan documents accept IB, IF, DL, CU and DI; any remaining
                // type, such as the standing orders, accepts IB, DL, CU and DI, without IF.
                if (DOC_TYPE == DataModel.FINITE || DOC_TYPE == DataModel.VALUEPLAN)
                {
                    EQUIP_SOURCE_SELECT = " AND (A.EQUIP_SOURCE = 'IB' OR A.EQUIP_SOURCE = 'IF' OR A.EQUIP_SOURCE = 'DL' OR A.EQUIP_SOURCE = 'CU' OR A.EQUIP_SOURCE = 'DI' )";
                }
                else
                    EQUIP_SOURCE_SELECT = " AND (A.EQUIP_SOURCE = 'IB' OR A.EQUIP_SOURCE = 'DL' OR A.EQUIP_SOURCE = 'CU' OR A.EQUIP_SOURCE = 'DI' )";
            }
        }

        // The select list order must match the positional reads in retrieveQuoteUnitDataIntoModel;
        // B.LESSEE_I_INT_RATE is the last column.
        sql.append("select ");

        sql.append("A.ITEM_NUM, ");
        sql.append("A.SUB_ITEM_NUM, ");
        sql.append("A.TRANS_TYPE, ");
        sql.append("A.PAY_ADVARR, ");
        sql.append("A.FISC_START_MONTH, ");
        sql.append("A.MACH_TYPE, ");
        sql.append("A.MACH_MOD, ");
        sql.append("A.MACH_QTY, ");
        sql.append("A.PAY_FREQ, ");
        sql.append("A.PAY_METHOD, ");
        sql.append("A.PROV_CODE, ");
        sql.append("A.COMB_TERM_COND_ID, ");
        sql.append("A.COTERM_END_DTE, ");
        sql.append("A.PLAN_INSTL_DTE, ");
        sql.append("A.PAY_START_DTE, ");
        sql.append("A.EQUIP_TYPE, ");
        sql.append("A.DWN_PAY_AMT, ");
        sql.append("A.NET_PUR_PRICE, ");
        sql.append("A.LIST_PRICE, ");
        sql.append("A.PUR_PRICE_FIN, ");
        sql.append("A.DISC_PCT, ");
        sql.append("A.HOLIDAY_PERIOD, ");
        sql.append("A.MANUF_DEFER_PERIOD, ");
        sql.append("A.UPGRADE_IND, ");
        sql.append("A.RATE_TYPE, ");
        sql.append("A.FIN_TYPE, ");
        sql.append("A.TERM, ");
        sql.append("A.BS_MACH_SER_NUM, ");
        sql.append("A.BS_MACH_TYPE, ");
        sql.append("A.BS_MACH_MOD, ");
        sql.append("A.TRIN_IND, ");
        sql.append("A.MES_NUM, ");
        sql.append("A.MACH_SER_NUM, ");
        sql.append("A.EFF_DTE, ");
        sql.append("A.EXT_IND, ");
        sql.append("A.CONTR_NUM, ");
        sql.append("A.ORIG_PUR_PRICE_FIN, ");
        sql.append("A.ORIG_TRANS_TYPE, ");
        sql.append("A.ASSET_OWNER, ");
        sql.append("A.REL_MACH_TYPE, ");
        sql.append("A.REL_MACH_MOD, ");
        sql.append("A.CONTR_ITEM_NUM, ");
        sql.append("A.EQUIP_SOURCE, ");
        sql.append("A.MANUF_ID, ");
        sql.append("A.DWN_PAY_IND, ");
        sql.append("B.LESSEE_I_INT_RATE  ");

        sql.append("from ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT06 A, ");
        sql.append(DB2Model.getSchema("DSND"));
        sql.append("JFDT57 B ");

        sql.append("WHERE A.COUNTRY_CODE = " + DataModel.getSQLString(COUNTRY_CODE));
        sql.append("AND A.SUBSIDIARY_CODE = " + DataModel.getSQLString(SUBSIDIARY_CODE));
        sql.append("AND A.PROP_NUM = " + DataModel.getSQLString(PROP_NUM));
        sql.append("AND A.PROP_VERS_NUM = " + getSQLNumber(PROP_VERS_NUM));
        // Only rows with SUB_ITEM_NUM 0 are selected.
        sql.append(" AND A.SUB_ITEM_NUM = 0 ");
        sql.append(TRANS_TYPE_SELECT);
        sql.append(EQUIP_SOURCE_SELECT);
        // JFDT57 is matched on the four quote keys plus item and sub-item, so a unit without a
        // matching JFDT57 row is dropped from the result.
        sql.append(" AND A.COUNTRY_CODE = B.COUNTRY_CODE ");
        sql.append("AND A.SUBSIDIARY_CODE = B.SUBSIDIARY_CODE ");
        sql.append("AND A.PROP_NUM = B.PROP_NUM ");
        sql.append("AND A.PROP_VERS_NUM = B.PROP_VERS_NUM ");
        sql.append("AND A.ITEM_NUM = B.ITEM_NUM ");
        sql.append("AND A.SUB_ITEM_NUM = B.SUB_ITEM_NUM ");
        sql.append("");

        try
        {
            ResultSet results = DB2Model.executeQuery(DB2Model.getQuoteConnection(), sql);

            return results;
        }
        catch (SQLException exc)
        {
            DB2Model.debug(exc.toString() + "\n" + sql + "\n");
            throw exc;
        }

    }

    /**
     * Builds one DataModelQuoteUnit per unit row, derives the transaction code, end-of-lease
     * percentage and document-specific price values, and stores the list in aDataModel at index.
     * It returns 0 when at least one row was read, QUOTENOVALIDLINES for none, or INVALIDTRANSCODE
     * as soon as a value plan line has no transaction code.
     */
    public int retrieveQuoteUnitDataIntoModel(String COUNTRY_CODE, String SUBSIDIARY_CODE,
            String PROP_NUM, String PROP_VERS_NUM, Integer DOC_TYPE, String EQUIP_SOURCE,
            DataModel aDataModel, int index) throws SQLException
    {
        ResultSet aResultSet = retrieveQuoteUnitData(COUNTRY_CODE, SUBSIDIARY_CODE, PROP_NUM,
                PROP_VERS_NUM, DOC_TYPE, EQUIP_SOURCE);
        ResultSetMetaData aResultSetMetaData = aResultSet.getMetaData();
        int numberOfColumns = aResultSetMetaData.getColumnCount();
        int x = 0;

        ArrayList results = new ArrayList();

        while (aResultSet.next())
        {
            DataModelQuoteUnit quDM = new DataModelQuoteUnit();
            int i = 1;
            // Each read moves one column to the right, following the select order of
            // retrieveQuoteUnitData.
            quDM.set(DataModelQuoteUnit.ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.SUB_ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.TRANS_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.PAY_ADVARR, DB2Model.getString(aResultSet, i++).trim());
            quDM
                    .set(DataModelQuoteUnit.FISC_START_MONTH, DB2Model.getString(aResultSet, i++)
                            .trim());
            quDM.set(DataModelQuoteUnit.MACH_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.MACH_MOD, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.MACH_QTY, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.PAY_FREQ, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.PAY_METHOD, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.PROV_CODE, DB2Model.getString(aResultSet, i++).trim());
            quDM
                    .set(DataModelQuoteUnit.COMB_TERM_COND_ID, DB2Model
                            .getString(aResultSet, i++).trim());
            // The three date columns, and EFF_DTE further down, go through convertFromDB2Date
            // without trimming, unlike the text columns.
            quDM.set(DataModelQuoteUnit.COTERM_END_DTE, BusinessRules.convertFromDB2Date(DB2Model
                    .getString(aResultSet, i++)));
            quDM.set(DataModelQuoteUnit.PLAN_INSTL_DTE, BusinessRules.convertFromDB2Date(DB2Model
                    .getString(aResultSet, i++)));
            quDM.set(DataModelQuoteUnit.PAY_START_DTE, BusinessRules.convertFromDB2Date(DB2Model
                    .getString(aResultSet, i++)));
            quDM.set(DataModelQuoteUnit.EQUIP_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.DWN_PAY_AMT, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.NET_PUR_PRICE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.LIST_PRICE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.PUR_PRICE_FIN, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.DISC_PCT, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.HOLIDAY_PERIOD, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.MANUF_DEFER_PERIOD, DB2Model.getString(aResultSet, i++)
                    .trim());
            quDM.set(DataModelQuoteUnit.UPGRADE_IND, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.RATE_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.FIN_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.TERM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.BS_MACH_SER_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.BS_MACH_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.BS_MACH_MOD, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.TRIN_IND, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.MES_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.MACH_SER_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.EFF_DTE, BusinessRules.convertFromDB2Date(DB2Model
                    .getString(aResultSet, i++)));
            quDM.set(DataModelQuoteUnit.EXT_IND, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.CONTR_NUM, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.ORIG_PUR_PRICE_FIN, DB2Model.getString(aResultSet, i++)
                    .trim());
            quDM.set(DataModelQuoteUnit.ORIG_TRANS_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.ASSET_OWNER, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.REL_MACH_TYPE, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.REL_MACH_MOD, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.CONTR_ITEM_NUM, DB2Model.getString(aResultSet, i++).trim());

            // the same column fills both EQUIP_SOURCE and ALT_EQUIP_SOURCE
            quDM.set(DataModelQuoteUnit.EQUIP_SOURCE, DB2Model.getString(aResultSet, i).trim());
            // The DI/IF remapping at the end of the loop changes only EQUIP_SOURCE, so
            // ALT_EQUIP_SOURCE keeps the value as read from the database.
            quDM.set(DataModelQuoteUnit.ALT_EQUIP_SOURCE, DB2Model.getString(aResultSet, i++)
                    .trim());

            quDM.set(DataModelQuoteUnit.MANUF_ID, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.DWN_PAY_IND, DB2Model.getString(aResultSet, i++).trim());
            quDM.set(DataModelQuoteUnit.LESSEE_I_INT_RATE,
            		DB2Model.getString(aResultSet, i++).trim());

            // Determine Transaction Code
            if (quDM.get(DataModelQuoteUnit.TRANS_TYPE).equals("NLSE")
                    || (quDM.get(DataModelQuoteUnit.TRANS_TYPE).equals("EXTN")
                            && (quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("S")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AS")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E1")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E2")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E3")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E4")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E5")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E6")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E7")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E8")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E9")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E10")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E11")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("E12")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE1")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE2")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE3")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE4")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE5")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE6")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE7")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE8")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE9")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE10")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE11")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("AE12"))))
                quDM.set(DataModelQuoteUnit.TRANS_CODE, "L");
            else if (quDM.get(DataModelQuoteUnit.TRANS_TYPE).equals("NNHW")
                    || (quDM.get(DataModelQuoteUnit.TRANS_TYPE).equals("EXTN")
                            && (quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("SNH")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE1")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE2")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE3")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE4")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE5")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE6")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE7")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE8")
                                    || quDM.get(DataModelQuoteUnit.FIN_TYPE).equals("NHE9"))))
                quDM.set(DataModelQuoteUnit.TRANS_CODE, "F");
            else
            {
                // This branch is reached when TRANS_TYPE is neither NLSE nor NNHW and, for EXTN,
                // FIN_TYPE is in neither list above: "L" takes S, AS, E1 to E12 and AE1 to AE12,
                // and "F" takes SNH and NHE1 to NHE9. For example, EXTN with FIN_TYPE "E13" gets
                // an empty code.
                quDM.set(DataModelQuoteUnit.TRANS_CODE, "");
                // For value plans, a line without a code ends the load at once, before the list is
                // stored in the model.
                if (DOC_TYPE == DataModel.VALUEPLAN)
                {
                    return DB2Model.INVALIDTRANSCODE;
                }
            }

            // The item number keys the end-of-lease lookup for this line.
            String ITEM_NUMBER = quDM.getITEM_NUM();
            // Only lease lines (code "L") look up an end-of-lease percentage in JFDT60, reading
            // just the first matching row.
            if (quDM.get(DataModelQuoteUnit.TRANS_CODE).equals("L"))
            {
                ResultSet miniResultSet = retrieveQuoteEOLData(COUNTRY_CODE, SUBSIDIARY_CODE,
                        PROP_NUM, PROP_VERS_NUM, ITEM_NUMBER);
                ResultSetMetaData miniResultSetMetaData = miniResultSet.getMetaData();
                numberOfColumns = miniResultSetMetaData.getColumnCount();
                int j = 1;
                if (miniResultSet.next())
                {
                    quDM.set(DataModelQuoteUnit.PREST_PCT, DB2Model.getString(miniResultSet, j++)
                            .trim());
                }
                else
                {
                    // A lease line with no percentage row gets "0.00".
                    quDM.set(DataModelQuoteUnit.PREST_PCT, "0.00");
                }
            }
            else
            {
                // Lines that are not leases use the same "0.00" default, so PREST_PCT is set on
                // every unit.
                quDM.set(DataModelQuoteUnit.PREST_PCT, "0.00");
            }

            // Standing order attachments carry no money values, so the five price fields are
            // overwritten with "0" after loading.
            if (DOC_TYPE == DataModel.STANDINGORDERATTACHMENT)
            {
                quDM.set(DataModelQuoteUnit.DWN_PAY_AMT, "0");
                quDM.set(DataModelQuoteUnit.NET_PUR_PRICE, "0");
                quDM.set(DataModelQuoteUnit.LIST_PRICE, "0");
                quDM.set(DataModelQuoteUnit.PUR_PRICE_FIN, "0");
                quDM.set(DataModelQuoteUnit.DISC_PCT, "0");
            }

            // Extension lines (EXT_IND 1, 2 or 3, or TRANS_TYPE EXTN) take NET_PUR_PRICE from
            // PUR_PRICE_FIN. Because this runs after the zeroing above, a standing order
            // attachment still ends with "0".
            if ("1".equals(quDM.get(DataModelQuoteUnit.EXT_IND))
                    || "2".equals(quDM.get(DataModelQuoteUnit.EXT_IND))
                    || "3".equals(quDM.get(DataModelQuoteUnit.EXT_IND))
                    || quDM.get(DataModelQuoteUnit.TRANS_TYPE).equals("EXTN"))
            {
                quDM.set(DataModelQuoteUnit.NET_PUR_PRICE, quDM
                        .get(DataModelQuoteUnit.PUR_PRICE_FIN));
            }
            // DI is reported as DL and IF as IB, matching how the query filter pairs those
            // sources.
            if (quDM.get(DataModelQuoteUnit.EQUIP_SOURCE).equals("DI"))
                quDM.set(DataModelQuoteUnit.EQUIP_SOURCE,"DL");
            else if (quDM.get(DataModelQuoteUnit.EQUIP_SOURCE).equals("IF"))
                quDM.set(DataModelQuoteUnit.EQUIP_SOURCE,"IB");
            // x equals the number of units added, and it decides the return code below.
            x++;
            results.add(quDM);
        }
        // The list is stored even when empty, before the count is checked.
        aDataModel.set(index, results);
        if (x >= 1)
            return 0;
        else
            return DB2Model.QUOTENOVALIDLINES;
    }

    /**
     * Returns the trimmed value for direct use as a numeric SQL literal, or throws SQLException
     * when it is not a plain decimal. For example, " 01 " gives "01" and "-2.50" passes, while
     * ".5", "1e3" or null throw.
     */
    private static String getSQLNumber(String value) throws SQLException
    {
        String trimmed = (value == null) ? "" : value.trim();
        // The pattern takes an optional sign, one or more digits and an optional fraction that
        // needs digits on both sides of the dot; a blank value fails it.
        if (!trimmed.matches("[+-]?\\d+(\\.\\d+)?"))
            throw new SQLException("Invalid numeric value: " + value);
        return trimmed;
    }
}
