package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.net.SNTPClient;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * <p>DataModel of the main menu holding the other charges and TPID code lists
 * and whether today is a weekend day.</p>
 *
 */

public class MainMenuDataModel extends DataModel
{
  /**
   * Passed to the DataModel constructor.
   */
  private static final transient int initialCapacity = 1;
  private ArrayList otherChargesList = null;
  private ArrayList tpidCodeList = null;
  private boolean weekend = false;
  private boolean powerUser = true;
  /**
   * <p>MainMenuDataModel constructor.</p>
   *
   */
  public MainMenuDataModel()
  {
    super(initialCapacity);
  }
  /**
   * <p>Accessor method which is used to get other charges list.</p>
   *
   * @return ArrayList otherChargesList
   *
   */
  public ArrayList getOtherChargesList()
  {
    return otherChargesList;
  }
  /**
   * <p>Accessor method which is used to get TPID code list.</p>
   *
   * @return ArrayList tpidCodeList
   *
   */
  public ArrayList getTpidCodeList()
  {
    return tpidCodeList;
  }
  /**
   * <p>Accessor method used to indicate if today's date is Saturday or Sunday.</p>
   * 
   * @return boolean isWeekend
   *
   */
  public boolean isWeekend()
  {
    return weekend;
  }
  /**
   * <p>Retrieve other charges for the specific region and
   * places them in the otherChargesList variable.</p>
   *
   */
  public boolean retrieveOtherCharges()
  {
    StringBuffer select = new StringBuffer();
    Connection aConnection = null;
    ResultSet aResultSet = null;
    ArrayList result = null;
    int column = 1;
    ItemDataModel rowData = null;
    String region = null;

	// The user's country code chooses both the schema region and which table and columns are
	// queried.
	boolean canada = DB2.getUserCC().equals("EN_CA");
	
	if(canada) {
		region = "DSND";
		select.append("SELECT TYPE, ");
		select.append("MODEL, ");
		select.append("DESCRIPTION_1 ");
		select.append("FROM ");
		select.append(DB2.getSchema(region));
		// Rows with an empty TYPE are excluded, and only rows with INTERCHANGEABLE_TM 'Y' are
		// kept.
		select.append("A81T0MSC WHERE TYPE <> '' AND INTERCHANGEABLE_TM = 'Y' ");
		select.append("ORDER BY TYPE, MODEL");
	} else {
		region = "ICC";		
      	select.append("SELECT I_PROD_TYPE, ");
      	select.append("I_MDL, ");
      	select.append("N_DESCRIPTION ");
      	select.append("FROM ");
      	select.append(DB2.getSchema(region));
      	select.append("A81V0PD2 ");
      	select.append("ORDER BY I_PROD_TYPE, I_MDL");
	}
    // A failed connection is only logged here; the null check below reports it and returns false.
    try {
      aConnection = DB2.getConnection(region);
    } catch (SQLException exc) {
      debug(exc.toString() + "\n" + select + "\n");
    }

    if (aConnection == null) {
      error("Error connecting to database");
      return false;
    }
    try {
      aResultSet = DB2.executeQuery(aConnection,select);
    } catch (SQLException exc) {
      debug(exc.toString() + "\n" + select + "\n");
    }

    if (aResultSet == null) {
      error("Error retrieving records");
      return false;
    } else {
      try {
        // Retrieve the records and construct a DataModel and put it to the ArrayList
        result = new ArrayList();
        column = 1;
        // The column counter restarts for each row, and values are read in select order: type,
        // model, description.
        while (aResultSet.next()) {
          rowData = new ItemDataModel();
          rowData.setEventController(getEventController());
          column = 1;
          
          rowData.setTYPE(DB2.getString(aResultSet, column++));
          rowData.setMODEL(DB2.getString(aResultSet, column++));
          rowData.setDESCRIPTION(DB2.getString(aResultSet, column++));
          
          // Add the row to the ArrayList
          result.add(rowData);
        }
        // The list is replaced only after every row is read, so a SQLException during the read
        // keeps the previous list and returns false. An empty result stores an empty list and
        // returns true.
        setOtherChargesList(result);
      } catch (SQLException exc) {
        debug(exc.toString() + "\n" + select + "\n");
        return false;
      }
    }
    return true;
  }
  /**
   * <p>Retrieve TPID code and supplier name for the specific region and
   * places them in the tpidCodeList variable.</p>
   *
   */
  public boolean retrieveTPIDCodes()
  {
    StringBuffer select = new StringBuffer();
    Connection aConnection = null;
    ResultSet aResultSet = null;
    ArrayList result = null;
    int column = 1;
    TPIDCodeDataModel rowData = null;
    String region = null;
	boolean canada = DB2.getUserCC().equals("EN_CA");
	
	// TPID codes always come from the ECD region; the country code only changes the TPID_CNTRY
	// filter, '02' for EN_CA and '04' otherwise.
	region = "ECD";
	select.append("SELECT TPID_CODE, ");
	select.append("SUPPL_NAME ");
	select.append("FROM ");
	select.append(DB2.getSchema(region));
	select.append("TTPIDXRF ");
	if(canada) {
		select.append("WHERE TPID_CNTRY  = '02' ");
	} else {
		select.append("WHERE TPID_CNTRY  = '04' ");
	}
	select.append("ORDER BY TPID_CODE ");
	try {
      	aConnection = DB2.getConnection(region);
    } catch (SQLException exc) {
      	debug(exc.toString() + "\n" + select + "\n");
    }

    if (aConnection == null) {
      	error("Error connecting to database");
      	return false;
    }
    try {
      	aResultSet = DB2.executeQuery(aConnection,select);
    } catch (SQLException exc) {
      	debug(exc.toString() + "\n" + select + "\n");
    }

    if (aResultSet == null) {
      	error("Error retrieving records");
      	return false;
    } else {
      	try {
	        // Retrieve the records and construct a DataModel and put it the ArrayList
	        result = new ArrayList();
    	    column = 1;
        	while (aResultSet.next()) {
          		rowData = new TPIDCodeDataModel();
          		column = 1;
		        rowData.setTPID_CODE(DB2.getString(aResultSet, column++));
		        rowData.setSUPPLIER_NAME(DB2.getString(aResultSet, column++));
		        
		        // Add the row to the ArrayList
		        result.add(rowData);
        	}
        	setTpidCodeList(result);
      	} catch (SQLException exc) {
        	debug(exc.toString() + "\n" + select + "\n");
        	return false;
      	}
    }
    return true;
  }
  /**
   * <p>Mutator method which is used to set other charges list.</p>
   *
   * @param newOtherChargesList ArrayList
   *
   */
  public void setOtherChargesList(ArrayList newOtherChargesList)
  {
    otherChargesList = newOtherChargesList;
  }
  /**
   * <p>Mutator method used to indicate if user is a Power User.</p>
   * 
   * @param boolean newPowerUser
   *
   */
  public void setPowerUser(boolean newPowerUser)
  {
    powerUser = newPowerUser;
  }
  /**
   * <p>Mutator method which is used to set TPID code list.</p>
   *
   * @param newTpidChargesList ArrayList
   *
   */
  public void setTpidCodeList(ArrayList newTpidChargesList)
  {
    tpidCodeList = newTpidChargesList;
  }
  /**
   * <p>Mutator method which is used to set weekend from the current SNTP date.</p>
   *
   */
  public void setWeekend()
  {
    // The date comes from the SNTP client, not the local clock, but the calendar evaluates the day
    // of week in the default time zone.
    Date date = SNTPClient.getSNTPDate();
    GregorianCalendar aCalendar = new GregorianCalendar();
    aCalendar.setTime(date);

    // Saturday and Sunday set the flag to true; every other day sets it to false.
    if (aCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
      setWeekend(true);
    } else if (aCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ) {
      setWeekend(true);
    } else {
      setWeekend(false);
    }
  }
  /**
   * <p>Mutator method which is used to set weekend.</p>
   *
   * @param boolean newWeekend
   *
   */
  public void setWeekend(boolean newWeekend)
  {
    weekend = newWeekend;
  }
}
