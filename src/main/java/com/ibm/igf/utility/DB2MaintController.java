package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DB2ConnectionPool;
import com.ibm.igf.hmvc.EventController;

import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Controller of the DB2 Maint window. Query writes the rows of the chosen table to the
 * log area, "?" lists the table's columns in the fields window and Exit closes the
 * connections and ends the program.
 */
public class DB2MaintController extends EventController {

	public void handleEvents(ActionEvent event) {

		if (event.getActionCommand().equals("Exit")) {
			DB2.closeDBConnections();
			System.exit(0);
			return;
		}

		// The panel is copied into the model first, so every command sees the typed values.
		getViewPanel().fromGUI(getDataModel());

		if (event.getActionCommand().equals("comboBoxChanged")) {
			debug("Database " + getDataModel().getString(DB2MaintDataModel.DATABASE));
			return;
		}

		if (event.getActionCommand().equals("Query")) {
			if (validateInput()) query();
			return;
		}

		if (event.getActionCommand().equals("?")) {
			if (validateInput()) fieldList();
			return;
		}
	}

	/**
	 * Returns the select statement typed by the user: the whole table, or the rows
	 * matching the where clause when one is given.
	 */
	private String getSelect() {
		String sql = "select * from " + getDataModel().getString(DB2MaintDataModel.TABLENAME).trim();
		String where = getDataModel().getString(DB2MaintDataModel.WHERE).trim();
		if (where.length() > 0) sql = sql + " where " + where;
		return sql;
	}

	/**
	 * Returns the pooled connection to the chosen database for the typed user id, or null.
	 */
	private Connection getConnection() throws SQLException {
		Connection conn = DB2ConnectionPool.getConnection(
			getDataModel().getString(DB2MaintDataModel.DATABASE),
			getDataModel().getString(DB2MaintDataModel.USERID).trim(),
			getDataModel().getString(DB2MaintDataModel.PASSWORD));
		if (conn == null) error("Unable to connect to " + getDataModel().getString(DB2MaintDataModel.DATABASE));
		return conn;
	}

	/**
	 * Writes the column names, then one line per row, then the row count to the log area.
	 * The statement is the user's own ad-hoc query.
	 */
	private void query() {
		String sql = getSelect();
		try {
			Connection conn = getConnection();
			if (conn == null) return;
			debug(sql);
			ResultSet rs = DB2.executeQuery(conn, sql);
			ResultSetMetaData md = rs.getMetaData();
			int columns = md.getColumnCount();
			StringBuffer line = new StringBuffer();
			for (int i = 1; i <= columns; i++) {
				if (i > 1) line.append("\t");
				line.append(md.getColumnName(i));
			}
			debug(line.toString());
			int rows = 0;
			while (rs.next()) {
				line = new StringBuffer();
				for (int i = 1; i <= columns; i++) {
					if (i > 1) line.append("\t");
					line.append(DB2.getString(rs, i));
				}
				debug(line.toString());
				rows++;
			}
			rs.close();
			debug(rows + " row(s)");
		} catch (SQLException e) {
			error(e.getMessage());
		}
	}

	/**
	 * Shows the table's column names in the fields window. The select matches no row,
	 * so only its metadata is read.
	 */
	private void fieldList() {
		String sql = "select * from " + getDataModel().getString(DB2MaintDataModel.TABLENAME).trim() + " where 1=0";
		try {
			Connection conn = getConnection();
			if (conn == null) return;
			ResultSet rs = DB2.executeQuery(conn, sql);
			ResultSetMetaData md = rs.getMetaData();
			String[] fields = new String[md.getColumnCount()];
			for (int i = 0; i < fields.length; i++) {
				fields[i] = md.getColumnName(i + 1);
			}
			rs.close();
			((DB2Maint) getViewFrame()).displayFieldList(fields);
		} catch (SQLException e) {
			error(e.getMessage());
		}
	}

	/**
	 * A table name is required for Query and "?".
	 */
	public boolean validateInput() {
		if (getDataModel().getString(DB2MaintDataModel.TABLENAME).trim().length() == 0) {
			error("Please enter a table name");
			requestFieldFocus(DB2MaintDataModel.TABLENAME);
			return false;
		}
		return true;
	}
}
