/*
 * Holds the sign-on form's user id and password in slots 0 and 1 of the inherited DataModel
 * storage and checks them in two stages. authenticate passes the credentials to cwa.authenticate
 * against a fixed server name and turns each failing return code into a message and a field to
 * focus. entitlement then reads the user's USER_CC value from the A81T0USR table, stores it
 * through DB2.setUserCC and accepts only EN_US or EN_CA. Both stages report problems through
 * error() and return false rather than throwing.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.nacontract.model.DB2Model;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import swat.ReturnCode;
import swat.cwa;
import swat.cwaapi;

public class SignonDataModel extends DataModel 
{
  /**
   * Model slot positions; SignonFrame binds the user id and password fields to these same indices,
   * and requestFieldFocus uses them to choose which field gets focus.
   */
  public static final transient int USERNAME            =0;
  public static final transient int PASSWORD            =1;

  /**
   * Slot count for the DataModel constructor, one per field index above.
   */
  private static final transient int initialCapacity =2;

  public SignonDataModel() {
    super(initialCapacity);
  }	

  public boolean authenticate( String username,String  password )
  {
    String cwaServer="directory.corp.example";

    // Each failing code below gets its own message; any code not listed falls through to the
    // generic error at the end.
    ReturnCode rc = cwa.authenticate(cwaServer, username, password );

    if (rc==cwaapi.SUCCESS)
      {
	return true;
      }
    // Only this case sends focus to the user id field; every other failure focuses the password
    // field.
    if (rc==cwaapi.NO_RECORD_ERROR)
      {
	error("Please enter your user id.  (ex. jdoe@corp.example)");
	requestFieldFocus(USERNAME);
	return false;
      }

    if (rc==cwaapi.INVALID_CRED_ERROR)
      {
	error("Invalid password for user id "+username);
	requestFieldFocus(PASSWORD);
	return false;
      }

    if (rc==cwaapi.NOT_REGISTERED)
      {
	error("Please register your user id at\nhttp://intranet.corp.example/profile/update/password/index_en.html");
	requestFieldFocus(PASSWORD);

	return false;
      }

    error("Authentication error.  Please try again later.");
    requestFieldFocus(PASSWORD);

    return false;
  }

  public boolean entitlement(String username)
  {
    StringBuffer sql = new StringBuffer();
    ResultSet results;
    int i;
    String region = "DSND";

    // The schema prefix comes from DB2.getSchema for the fixed region, and the WHERE value is the
    // model's stored user id, passed through DB2.sqlString before being appended.
    sql.append("select USER_CC  from ");	sql.append(DB2.getSchema(region)); sql.append("A81T0USR ");
    sql.append("WHERE USERID = ");		sql.append(DB2.sqlString(this.getUSERNAME()));

    Connection conn = null;
    // Connection and query failures are only logged with the SQL text; the null checks that follow
    // turn them into a user message and a false result.
    try {conn = DB2.getConnection(region);}						catch (SQLException exc) 	
    {debug(exc.toString() + "\n" + sql + "\n");}
    if (conn == null) 											{error("Error connecting to database");return false;}
    results = null;
    try {results = DB2.executeQuery(conn,sql);}	catch (SQLException exc)
    {debug(exc.toString() + "\n" + sql + "\n");}
    if (results == null) 								{error("Error retrieving records");return false;}

    try 																		{
      // get results
      if ( results.next())	
        {
          // move results into program variables
          i = 1;

          // Only the first row is read, and USER_CC is stored before the check below, so it stays
          // set even when that check fails.
          DB2.setUserCC(DB2Model.getString(results,i++));

          // Any other value, including an empty one, gives the country-code error.
          if (DB2.getUserCC().equals("EN_US") || DB2.getUserCC().equals("EN_CA"))
          	return true;
          else
          {
          	error("User country code not set in A81T0USR.\nPlease correct and login again.");
          	return false;
          }
        }
    } catch (SQLException exc) {debug(exc.toString()+"\n"+ sql + "\n");}

    // Reached when the query returns no rows or reading the row throws, so a user with no A81T0USR
    // row is refused here.
    error("You are not authorized to use this application");
    return false;

  }

  /**
	 * returns property value
	 */
  public String getPassword() {
    return getString(this.PASSWORD);
  }

  /**
	 * returns field value
	 */
  public String getPASSWORD() {
    return getString(PASSWORD);
  }

  /**
	 * returns field position
	 */
  public int getPASSWORDidx() {
    return PASSWORD;
  }

  /**
	 * returns string value of specified model position.
	 */
  public String getString(int index) {
    Object aObject;
    aObject = this.get(index);
    // A missing value reads as an empty string, so validateInput can trim and test length without
    // a null check; non-String values go through toString.
    if (aObject == null)
      {
	return "";
      }
		
    if (aObject instanceof String)
      {
	return (String) aObject;
      }
    return aObject.toString();
  }

  /**
	 * returns property value
	 */
  public String getUsername() {
    return getString(this.USERNAME);
  }

  /**
	 * returns field value
	 */
  public String getUSERNAME() {
    return getString(USERNAME);
  }

  /**
	 * returns field position
	 */
  public int getUSERNAMEidx() {
    return USERNAME;
  }

  public void setPASSWORD(String value)
  {
    set(PASSWORD, value);
  }

  public void setUSERNAME(String value)
  {
    set(USERNAME, value);
  }
}
