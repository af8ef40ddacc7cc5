package com.ibm.igf.utility;

/**
 * Formats the rows of an AuditLogResultSetConverter as text.
 */
public class AuditLogFormattedDataSet {

	public AuditLogFormattedDataSet() {
	}

	/**
	 * Returns the data set in the given format. "htmlTable" gives an HTML table with
	 * one header cell per column label and one row per record; SQL nulls are empty cells.
	 */
	public String getFormattedDataSet(AuditLogResultSetConverter rsc, String format) {
		if (!"htmlTable".equals(format))
			throw new IllegalArgumentException("Unsupported format " + format);

		StringBuffer html = new StringBuffer("<table border=\"1\">\n<tr>");
		String[] labels = rsc.getMetaData();
		for (int i = 0; i < labels.length; i++) {
			html.append("<th>").append(escape(labels[i])).append("</th>");
		}
		html.append("</tr>\n");
		Object[][] data = rsc.getResultSet();
		for (int row = 0; row < data.length; row++) {
			html.append("<tr>");
			for (int col = 0; col < data[row].length; col++) {
				Object value = data[row][col];
				html.append("<td>").append(value == null ? "" : escape(value.toString())).append("</td>");
			}
			html.append("</tr>\n");
		}
		html.append("</table>\n");
		return html.toString();
	}

	/**
	 * Escapes the characters HTML gives a meaning to, so values show as typed.
	 */
	private String escape(String text) {
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '&') escaped.append("&amp;");
			else if (c == '<') escaped.append("&lt;");
			else if (c == '>') escaped.append("&gt;");
			else if (c == '"') escaped.append("&quot;");
			else escaped.append(c);
		}
		return escaped.toString();
	}
}
