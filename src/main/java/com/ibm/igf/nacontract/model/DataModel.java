package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.controller.Controller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * The DataModel class is the base class for all extended data models.
 */
public abstract class DataModel extends ArrayList {

    /**
     * Values are stored by index, and subclass column constants are used as indexes into this
     * list.
     */
    private int columnCount = 0;
    /**
     * The post-increments run in declaration order at class load, so DOCTYPEUNDEFINED is -1,
     * STANDINGORDER 0, and so on up to RATESCARD at 10. Inserting a constant renumbers every one
     * after it. getSQLString uses its own local loop index and does not write to counter.
     */
    private static transient int counter = -1;
    public static final Integer DOCTYPEUNDEFINED = new Integer(counter++);
    public static final Integer STANDINGORDER = new Integer(counter++);
    public static final Integer FINITE = new Integer(counter++);
    public static final Integer FINITECOA = new Integer(counter++);
    public static final Integer STANDINGORDERATTACHMENT = new Integer(counter++);
    public static final Integer VALUEPLAN = new Integer(counter++);
    public static final Integer VALUEPLANCOA = new Integer(counter++);
    public static final Integer ICAD = new Integer(counter++);
    public static final Integer STANDINGORDERCOA = new Integer(counter++);
    public static final Integer STANDINGORDERATTACHMENTMFGLIST = new Integer(counter++);
    public static final Integer STANDINGORDERCOAPLUSTEN = new Integer(counter++);
    public static final Integer RATESCARD = new Integer(counter++);

    public static final Integer DOCMODEUNDEFINED = new Integer(-1);
    public static final Integer CREATE = new Integer(0);
    public static final Integer MODIFY = new Integer(1);
    public static final Integer SUPERCEDE = new Integer(2);
    public static final Integer PRINT = new Integer(3);
    public static final Integer SELECT = new Integer(4);
    public static final Integer CREATE_SELECT = new Integer(5);
    public static final Integer FASTPATH = new Integer(6);
    public static final Integer CREATEPDF = new Integer(7);
    /**
     * This is the Decimal formatter used for currencies. It is never used
     * directly, use formatCurrency()
     */
    static DecimalFormat decimalFormatter = null;
    /**
     * This is the Decimal formatter used for currencies when printing. It is
     * never used directly, use formatCurrencyPrinting()
     */
    static DecimalFormat printingFormatter = null;
    /**
     * This is the Decimal formatter used for exchange rates. It is never used
     * directly, use formatCurrencyRate()
     */
    static DecimalFormat exchangeFormatter = null;
    /**
     * This is the Decimal formatter used for grouped currency amounts. It is
     * never used directly, use getPrintDecimalFormatter()
     */
    static DecimalFormat printdecimalFormatter = null;
    /**
     * This is the Decimal formatter used for exchange rates when printing. It
     * is never used directly, use formatRatePrinting()
     */
    static DecimalFormat printingRateFormatter = null;
    public static final int RATESCALE = 4;
    public static boolean quoteChagedModet = false;
    public static boolean OLDQuoteNumberMode = false;
    public static boolean RATESCARDTYPEDOC = false;
    public static boolean qtygreater = false;
    public static boolean equipsourcemode = false;
    public static boolean selectedLineNum = false;
    public static boolean serialNumFlag = false;
    public static boolean COANumFlag = false;
    /**
     * This is -2, outside the -1..10 range of the document type constants above.
     */
    public static final Integer RATESCARDUNDEFINED = new Integer(-2);

    /**
     * DataModel constructor. Accepts an integer that represents how many
     * columns the model should contain
     *
     * @param initialCapacity the number of initial columns the model should
     * contain
     */
    public DataModel(int initialCapacity) {
        super(initialCapacity);
        setColumnCount(initialCapacity);
        // ArrayList.set throws past size(), so each column is first filled with null to make
        // indexes 0..initialCapacity-1 settable.
        for (int i = 0; i < initialCapacity; i++) {
            add(null);
        }
        // This runs from the constructor, before subclass field initializers, so an override must
        // not depend on subclass fields.
        init();
    }

    /**
     * Constructor for DataModel that accepts a datamodel to copy; the column
     * values themselves are shared, not copied
     *
     * @param aDataModel a DataModel to copy
     */
    public DataModel(DataModel aDataModel) {
        // init() is not called here, so every column keeps the source's value.
        super(aDataModel.getColumnCount());
        int initialCapacity = aDataModel.getColumnCount();
        setColumnCount(initialCapacity);
        for (int i = 0; i < initialCapacity; i++) {
            add(aDataModel.get(i));
        }
    }

    /**
     * Copies all the data from the argument into itself. This is a shallow
     * copy.
     */
    public void copy(DataModel aDataModel) {
        // Only the columns both models have are copied. Extra columns in this model keep their
        // values.
        for (int i = 0; i < (getColumnCount()) && i < (aDataModel.getColumnCount()); i++) {
            // get() returns Object, so this resolves to ArrayList.set and skips the blank-to-""
            // rule of set(int, String).
            this.set(i, aDataModel.get(i));
        }
    }

    /**
     * Passes debug messages on to DB2Model.
     *
     * @param txt the text to be placed on the output stream
     */
    protected void debug(String txt) {
        DB2Model.debug(txt);
    }

    public static String formatCurrency(double amount) {
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(amount);
        // The value is rounded half-up to two places before formatting, so 1234.567 gives
        // "1234.57", with '.' and no grouping.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return getDecimalFormatter().format(bigDecimal.doubleValue());
    }

    public static String formatCurrency(RegionalBigDecimal amount) {
        return formatCurrency(amount.doubleValue());
    }

    /**
     * Formats the amount using a different number formatter for printing.
     */
    public static String formatCurrencyPrinting(double amount) {
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(amount);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return getPrintingFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * Formats the amount using a different number formatter for printing.
     */
    public static String formatCurrencyPrinting(String amount) {
        // Text is read by getDouble, so unparseable or null text prints as "0.00".
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(getDouble(amount));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return getPrintingFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * Formats the Exchange rate.
     */
    public static String formatCurrencyRate(double amount) {
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(amount);
        bigDecimal = bigDecimal.setScale(RATESCALE, BigDecimal.ROUND_HALF_UP);
        return getExchangeFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * Formats the Exchange rate.
     */
    public static String formatCurrencyRate(String amount) {
        // Unlike formatRatePrinting, the text goes straight to RegionalBigDecimal and not through
        // getDouble, so getDouble's 0 fallback does not apply.
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(amount);
        bigDecimal = bigDecimal.setScale(RATESCALE, BigDecimal.ROUND_HALF_UP);
        return getExchangeFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * Formats the Exchange rate for printing, only print upto 4 digits.
     *
     */
    public static String formatRatePrinting(String amount) {
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(getDouble(amount));
        bigDecimal = bigDecimal.setScale(RATESCALE, BigDecimal.ROUND_HALF_UP);

        return getPrintingRateFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * returns columnCount
     *
     * @return columnCount for the object; number of columns as indicated by the
     * constructor
     */
    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Gets the Date at a specific index and tries to parse it to the expected
     * format
     *
     * @param index the Index to retrieve Data from; index in the model
     * @return the date found at the specific index
     */
    public Date getDate(int index) {
        // A null column reads as "", which the date parser rejects, so the result is null.
        return getDate(getString(index));
    }

    public Date getDate(String dateToCheck) {
        try {
            // Any ParseException yields null, so callers must handle null.
            Date checkDate = BusinessRules.getDateFormatter().parse(dateToCheck);
            return checkDate;
        } catch (ParseException exc) {
        }
        return null;
    }

    /**
     * This will create if necessary one static instance of a Decimal formatter
     * and will return it to all requesters.
     *
     * @return Formatter object
     */
    public static DecimalFormat getDecimalFormatter() {
        if (decimalFormatter == null) {
            decimalFormatter = new DecimalFormat();
            decimalFormatter.setMinimumFractionDigits(2);
            decimalFormatter.setMaximumFractionDigits(2);
            decimalFormatter.setGroupingUsed(false);
            DecimalFormatSymbols symbs =
                    decimalFormatter.getDecimalFormatSymbols();

            // '.' is forced whatever the default locale, so getDouble and getInt parse the same
            // separator that formatCurrency writes.
            if (symbs.getDecimalSeparator() != '.') {
                Debugger.debug("Changing decimal seperator for currency from '"
                        + symbs.getDecimalSeparator()
                        + "' to  '.'");
            }

            symbs.setDecimalSeparator('.');
            // getDecimalFormatSymbols returns a copy, so the change takes effect only once the
            // copy is set back.
            decimalFormatter.setDecimalFormatSymbols(symbs);
        }
        return decimalFormatter;
    }

    /**
     * the document type for this DataModel
     *
     * @return the Document Type
     */
    public Integer getDocumentType(Controller theController) {
        return theController.getDocumentType();
    }

    /**
     * Gets the String at a specific index and tries to parse it to a double
     *
     * @param index the Index to retrieve Data from; index in the model
     * @return the double in the model at the requested index
     */
    public double getDouble(int index) {
        // Any exception, including an index out of range, yields 0.
        try {
            Object obj = get(index);
            if (obj == null) {
                return 0;
            }

            if (obj instanceof String) {
                return getDouble((String) obj);
            }

            // Stored numbers of other types, such as Integer, read as 0 rather than their value.
            if (!(obj instanceof Double)) {
                return 0;
            }

            return ((Double) obj).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * simple way to convert from string using the currency formatter
     */
    public static double getDouble(String text) {
        try {
            // DecimalFormat.parse reads the longest leading number, so "12abc" gives 12. Null or
            // non-numeric text gives 0.
            return getDecimalFormatter().parse(text).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * This will create if necessary one static instance of a Decimal formatter
     * used for Exchange rates amd will return it to all requesters.
     *
     * @return Formatter object
     */
    public static DecimalFormat getExchangeFormatter() {
        if (exchangeFormatter == null) {
            exchangeFormatter = new DecimalFormat();
            exchangeFormatter.setMinimumFractionDigits(4);
            exchangeFormatter.setMaximumFractionDigits(4);
            exchangeFormatter.setGroupingUsed(false);
            DecimalFormatSymbols symbs =
                    exchangeFormatter.getDecimalFormatSymbols();

            if (symbs.getDecimalSeparator() != '.') {
                Debugger.debug("Changing decimal seperator for exchange rate from '"
                        + symbs.getDecimalSeparator()
                        + "' to  '.'");
            }

            symbs.setDecimalSeparator('.');
            exchangeFormatter.setDecimalFormatSymbols(symbs);
        }

        return exchangeFormatter;
    }

    /**
     * Gets the String at a specific index and tries to parse it to an int
     *
     * @param index the Index to retrieve Data from; index in the model
     * @return the int in the model at the requested index
     */
    public int getInt(int index) {
        try {
            Object obj = get(index);
            if (obj == null) {
                return 0;
            }
            if (obj instanceof String) {
                // Strings go through Integer.parseInt, not the currency formatter, so "12.0" or "
                // 5" gives 0 here, while getInt(String) would give 12 or 5.
                return Integer.parseInt((String) obj);
            }
            if (!(obj instanceof Integer)) {
                return 0;
            }
            return ((Integer) obj).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * simple way to convert from string using the currency formatter
     */
    public static int getInt(String value) {
        int localInt;
        try {
            // The parsed value is truncated by intValue, so "12.9" gives 12.
            localInt = getDecimalFormatter().parse(value).intValue();
        } catch (Exception e) {
            localInt = 0;
        }
        return localInt;
    }

    /**
     * the model index for this index
     *
     * @return the model index at the given index
     */
    public int getModelIndex(int index) {
        return index;
    }

    public static DecimalFormat getPrintDecimalFormatter() {
        if (printdecimalFormatter == null) {
            // This formatter keeps the locale's own separators and groups by three, so in a US
            // locale 1234567.5 prints as "1,234,567.50".
            printdecimalFormatter = new DecimalFormat();
            printdecimalFormatter.setMinimumFractionDigits(2);
            printdecimalFormatter.setMaximumFractionDigits(2);
            printdecimalFormatter.setGroupingUsed(true);
            printdecimalFormatter.setGroupingSize(3);
        }

        return printdecimalFormatter;
    }

    /**
     * This will create if necessary one static instance of a Decimal formatter
     * for printing and will return it to all requestors.
     *
     * @return Formatter object
     */
    public static DecimalFormat getPrintingFormatter() {
        if (printingFormatter == null) {
            printingFormatter = new DecimalFormat();
            printingFormatter.setMinimumFractionDigits(2);
            printingFormatter.setMaximumFractionDigits(2);
            printingFormatter.setGroupingUsed(true);
            printingFormatter.setGroupingSize(3);
        }

        return printingFormatter;
    }

    /**
     * This will create if necessary one static instance of a Decimal formatter
     * for Rate printing and will return it to all requestors.
     *
     * @return Formatter object
     */
    public static DecimalFormat getPrintingRateFormatter() {
        if (printingRateFormatter == null) {
            printingRateFormatter = new DecimalFormat();
            printingRateFormatter.setMinimumFractionDigits(4);
            printingRateFormatter.setMaximumFractionDigits(4);
            printingRateFormatter.setGroupingUsed(true);
            printingRateFormatter.setGroupingSize(3);
        }

        return printingRateFormatter;
    }

    /**
     * Gets the String at a specific index and if it has a single quote in it
     * escape that quote, it also puts quotes around the value.
     *
     * @param index the Index to retrieve Data from; index in the model
     * @return the SQL string in the model at the requested index with quote
     * escaped
     */
    public String getSQLString(int index) {
        Object obj = get(index);
        if (obj == null) {
            // A missing value becomes the unquoted SQL keyword null, not a quoted string.
            return "null";
        }
        if (obj instanceof String) {
            return getSQLString((String) obj);
        }
        return getSQLString(obj.toString());
    }

    /**
     * If the data has a single quote in it escape that quote, it also puts
     * quotes around the value.
     *
     * @param data the data to escape and surround in quotes
     * @return the SQL string with quote escaped
     */
    public static String getSQLString(String data) {
        StringBuffer results = new StringBuffer(data);
        int length = results.length();
        // A local counter, separate from the static one used for the document type constants,
        // serves as the loop index here.
        int counter = 0;
        // Each single quote is doubled, so it's becomes 'it''s'. length grows with each insert so
        // the loop reaches the shifted tail.
        while (counter < length) {
            char ch = results.charAt(counter);
            switch (ch) {
                case '\'':
                    length++;
                    // Inserting at counter moves the original quote to counter+1. The extra
                    // increment below steps past it so it is not doubled again.
                    results.insert(counter, '\'');
                    counter++; // skip over next time around
                    break;
            }
            counter++;
        }
        // The text is trimmed after escaping, so leading and trailing spaces never reach the SQL
        // literal.
        return new StringBuffer("'").append(results.toString().trim()).append("'").toString();
    }

    /**
     * Gets the String at a specific index
     *
     * @param index the Index to retrieve Data from; index in the model
     * @return the data in the model at the requested index
     */
    public String getString(int index) {
        Object obj = get(index);
        if (obj == null) {
            // A null column reads as "", never null.
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj.toString();
    }

    public static String groupCurrency(double amount) {
        RegionalBigDecimal bigDecimal = new RegionalBigDecimal(amount);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return getPrintDecimalFormatter().format(bigDecimal.doubleValue());
    }

    /**
     * Dummy routine, it simply sets all columns to "" - classes may override.
     */
    public void init() {
        for (int i = 0; i < getColumnCount(); i++) {
            set(i, "");
        }
    }

    /**
     * a static method that checks to ensure a string is a valid number
     *
     * @param stringToCheck the string to ensure is numeric
     * @return true if parse ok else false;
     */
    public static boolean isNumeric(String stringToCheck) {
        try {
            if (stringToCheck == null) {
                return false;
            }
            // Only whole numbers within int range pass, so "12.5" and "3000000000" are both false.
            int value = Integer.parseInt(stringToCheck);
            return true;
        } catch (NumberFormatException exc) {
        }
        return false;
    }

    /**
     * makes a new copy of the model through serialization; if that fails a
     * clone is returned instead
     */
    public DataModel newcopy() {
        DataModel theNewCopy = null;
        try {
            ByteArrayOutputStream baos =
                    new ByteArrayOutputStream();
            ObjectOutputStream oos =
                    new ObjectOutputStream(baos);
            // This needs every stored value to be serializable, or the clone fallback is used.
            oos.writeObject(this);
            ObjectInputStream ois =
                    new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
            theNewCopy = (DataModel) ois.readObject();
        } catch (Exception exc) {
            exc.printStackTrace();
            // hopeful that at least we'll get something that comes close to
            // what we're looking for
            theNewCopy = (DataModel) clone();
        }
        return theNewCopy;
    }

    public void set(int index, String value) {

        // Null and whitespace-only values are stored as "". Other values are kept untrimmed.
        if (value == null) {
            value = "";
        } else {
            if (value.trim().length() == 0) {
                value = "";
            }
        }

        super.set(index, value);
    }

    /**
     * Sets the number of columns in the model
     *
     * @param newColumnCount the number of columns the model should contain
     */
    public void setColumnCount(int newColumnCount) {
        // Only the count changes, not the list size. A count larger than size() makes init() and
        // copy() index past the end.
        columnCount = newColumnCount;
    }

    public abstract boolean validateInput(Controller theController);
    
}
