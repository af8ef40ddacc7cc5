package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DataModel;

/**
 * Model for the DB2 Maint window: database alias, user id, password, table name
 * and where clause, each at its own slot index.
 */
public class DB2MaintDataModel extends DataModel {

	public static final transient int DATABASE = 0;
	public static final transient int USERID = 1;
	public static final transient int PASSWORD = 2;
	public static final transient int TABLENAME = 3;
	public static final transient int WHERE = 4;

	final private static transient int initialCapacity = 5;

	public DB2MaintDataModel() {
		super(initialCapacity);
	}
}
