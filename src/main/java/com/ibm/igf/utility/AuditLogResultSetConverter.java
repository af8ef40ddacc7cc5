package com.ibm.igf.utility;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Reads a whole result set into memory: its rows as an Object[][] (one array per row,
 * one element per column) and its column labels.
 */
public class AuditLogResultSetConverter {

	private Object[][] resultSet = null;
	private String[] metaData = null;

	/**
	 * Reads every remaining row of the result set; the caller keeps ownership of it.
	 */
	public AuditLogResultSetConverter(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int columns = md.getColumnCount();
		metaData = new String[columns];
		for (int i = 0; i < columns; i++) {
			metaData[i] = md.getColumnLabel(i + 1);
		}
		ArrayList rows = new ArrayList();
		while (rs.next()) {
			Object[] row = new Object[columns];
			for (int i = 0; i < columns; i++) {
				row[i] = rs.getObject(i + 1);
			}
			rows.add(row);
		}
		resultSet = (Object[][]) rows.toArray(new Object[rows.size()][]);
	}

	/**
	 * Returns the rows read; an empty array when the result set had none.
	 */
	public Object[][] getResultSet() {
		return resultSet;
	}

	/**
	 * Returns the column labels, in column order.
	 */
	public String[] getMetaData() {
		return metaData;
	}
}
