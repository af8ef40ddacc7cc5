package com.ibm.igf.hmvc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Each list element is one column, so the column count is always size(). The controller is
 * transient, so a serialized copy starts with no controller.
 */
public class DataModel extends ArrayList {
	private transient EventController eventController = null;
	protected final static transient String emptyString = "";
/**
 * Creates a model with initialCapacity columns, all set to empty strings.
 */
public DataModel(int initialCapacity) {
	super(initialCapacity);
	// super(initialCapacity) only reserves space and leaves size at 0. These nulls create the
	// columns so that init() and set() have slots to fill.
	for (int i = 0; i < initialCapacity; i++) add(null);
	init();
}
/**
 * Copies the columns both models have in common from aDataModel into this one.
 */
public void copy(DataModel aDataModel) {
	// Only the first min(both counts) columns are copied. Any extra columns in this model keep
	// their current values.
	for (int i = 0;  i < getColumnCount() && i < aDataModel.getColumnCount(); i++) {
		set(i, aDataModel.get(i));
	}
}
protected void debug(String txt) {
	if (getEventController() != null	) getEventController().debug(txt);
}
public void dispose() {
	if (eventController != null) eventController = null;
	clear();
}
public void error(String errorMsg) {
	if (getEventController() != null) getEventController().error(errorMsg);
}
/**
 * Returns the number of columns in the model.
 * @return the number of columns in the model
 */
public int getColumnCount() {
	return size();
}
public RegionalBigDecimal getDecimal(int index) {
	Object obj = get(index);
	// A null column and an empty string both read as ZERO, so a freshly initialised column never
	// reaches the constructor.
	if (obj == null) return RegionalBigDecimal.ZERO;
	if (obj instanceof RegionalBigDecimal) return (RegionalBigDecimal)obj;
	
	String value = obj.toString();
	if (value.length() == 0) return RegionalBigDecimal.ZERO;
	return new RegionalBigDecimal (value);
}
public EventController getEventController() {
	return eventController;
}
/**
 * Returns the column as an int, or 0 if it is empty or not a number.
 */
public int getInt(int index) {
	
	try	{
		
		Object obj = get(index);

		if (obj == null) return 0;
				
		if (obj instanceof String) {
			// parseInt rejects text such as " 12" or "1.5"; the exception is caught below and 0 is
			// returned. Any type other than String or Integer also gives 0.
			return Integer.parseInt((String)obj);
		}

		if (obj instanceof Integer) {
			return ((Integer)obj).intValue();
		}
		
		return 0;
	}
	catch (Exception e) {
		return 0;
	}
}
public String getString(int index) {
	Object obj = get(index);
	if (obj == null) return "";
	if (obj instanceof String) return (String)obj;
	return obj.toString();
}
/**
 * Sets every column to an empty string.
 */
public void init() {
	for (int i = 0; i < getColumnCount(); i++) {
		set(i, "");
	}
}
/**
 * Returns a deep copy made by serialization, or a shallow clone if that fails.
 */
public DataModel newcopy() {
	try	{
		ByteArrayOutputStream	baos = new ByteArrayOutputStream();
		ObjectOutputStream		oos = new ObjectOutputStream(baos);
		// Every column value must be serializable for this to work. Otherwise clone() is used, and
		// that copy shares the element objects with this model.
		oos.writeObject(this);
	
		// Read into new address space:
		ObjectInputStream		ois;
		ois = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
		DataModel				theNewCopy;
		theNewCopy = (DataModel) ois.readObject();
		return theNewCopy;
	}
	catch (Exception exc) {
		exc.printStackTrace();
	}
	return (DataModel)clone();
}
public void requestFieldFocus(int fieldIndex) {
	if (getEventController() != null) {
		getEventController().requestFieldFocus(fieldIndex);
	}
}
public void setEventController(EventController newController) {
	eventController = newController;
}
/**
 * Stores the int as a string in the given column.
 */
public void setInt(int index, int value) {
	// An index at or past the column count throws; the exception is swallowed and the value is not
	// stored.
	try	{
		set(index, Integer.toString(value));
	}
	catch (Exception e) {
	}
}
public String trimZero(String value) {

	if (value == null || value.length() == 0) return "";
	int startIdx = 0;	// Index of the first char after leading 0's
	int endIdx = 0;		// Index of the last char before trailing spaces
	
	// Skip leading 0's or spaces
	for (startIdx = 0; startIdx < value.length() && (value.charAt(startIdx) == '0' || value.charAt(startIdx)==' '); startIdx++);

	// Now get index of last char that is not a space
	for (endIdx = value.length()-1; endIdx >= 0 && value.charAt(endIdx)==' '; endIdx--);
	
	// startIdx > endIdx means the text was all zeros or spaces, e.g. "000" gives "". Trailing
	// zeros stay: "0120 " gives "120".
	if (startIdx <= endIdx) value =  value.substring(startIdx, endIdx+1);
	else value = "";
	
	return value;	
}
public String getSqlString(int index) {
	Object obj = get(index);
	if (obj == null) return DB2.sqlString("");
	if (obj instanceof String) return DB2.sqlString((String)obj);
	return DB2.sqlString(obj.toString());
}
public String removeChar (String value, char aChar) {

	if (value == null || value.length() == 0) return emptyString;
	if (value.indexOf (aChar) < 0) return value;
	
	// Bytes are compared in the platform default encoding, and j counts the bytes kept. For
	// example, removeChar("1,234", ',') gives "1234".
	byte [] charData = value.getBytes();
	int j = 0;
	// Remove char
	for (int i = 0; i < charData.length; i++) {
		if (charData[i] != aChar) {
			charData[j] = charData[i];
			j++;
		}
	}
	return new String	(charData, 0, j);
}
/**
 * Splits text at splitChar, ignoring split chars inside single or double quotes.
 */
public static String[] split(String text, char splitChar) {

	ArrayList<String> splits = new ArrayList<String>();
	int startIdx = 0;
	int length = text.length();
	boolean inSingleQuotes = false;
	boolean inDoubleQuotes = false;
	for (int i = 0; i < length; i++) {
		if (text.charAt(i) == '\"' && !inSingleQuotes) {
			if (inDoubleQuotes) inDoubleQuotes = false;
			else inDoubleQuotes = true;
		}
		if (text.charAt(i) == '\'' && !inDoubleQuotes) {
			if (inSingleQuotes) inSingleQuotes = false;
			else inSingleQuotes = true;
		}
		
		// The last character always closes the final piece. Line 196 steps past it so it is
		// included unless it is the separator. For example, split("a,'b,c',d", ',') gives "a",
		// "'b,c'", "d" with the quotes kept. "a," gives only "a", and empty text gives an empty
		// array.
		if ((text.charAt(i) == splitChar && !inDoubleQuotes && !inSingleQuotes) || i == length-1)	{
			if (i == length - 1 && text.charAt(i) != splitChar) i++;
			// Get substr from startIdx to i-1
			splits.add(text.substring(startIdx, i));
			startIdx = i+1;
		}
	}
	
	String [] results = new String[splits.size()];
	for (int i = 0; i < splits.size(); i++) results[i] = splits.get(i);
	
	return results;
}
public String trimQuotes(String value) {

	// Quotes of either kind and spaces are stripped from both ends, so " 'ab' " gives "ab" and
	// text made only of quotes gives "".
	if (value == null || value.length() == 0 || value.equals("\"\"")) return "";
	
	int startIdx = 0;	// Index of the first char after leading quotes
	int endIdx = 0;		// Index of the last char after trailing quotes
	
	// Skip leading quotes or spaces
	for (startIdx = 0; startIdx < value.length() && (value.charAt(startIdx) == '\"' || value.charAt(startIdx) == '\'' || value.charAt(startIdx)==' '); startIdx++);
	// Skip trailing quotes or spaces
	for (endIdx = value.length()-1; endIdx >= 0 && (value.charAt(endIdx) == '\"' || value.charAt(endIdx)=='\'' || value.charAt(endIdx)==' '); endIdx--);
	if (endIdx >= 0) value =  value.substring(startIdx, endIdx+1);
	else value = "";
	return value;	
}
}
