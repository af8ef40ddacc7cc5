package com.ibm.igf.nacontract.model;

import com.ibm.igf.net.SNTPClient;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BusinessRules
{
	/**
	 * GUI dates use yyyy/MM/dd. The all-blank "    /  /  " has the same width and stands for an
	 * empty date.
	 */
	protected static SimpleDateFormat dateformatter = null;			
	/**
	 * This formatter stays lenient, so a DB2 value such as 2001-02-30 rolls over instead of
	 * failing.
	 */
	protected static SimpleDateFormat db2dateformatter = new SimpleDateFormat("yyyy-MM-dd");			
	/**
	 * The literal 000 pads milliseconds to DB2's six fractional digits. Example: 12:30:45.123
	 * becomes 12.30.45.123000.
	 */
	protected static SimpleDateFormat db2tsformatter = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS000");			
	protected static SimpleDateFormat db2timeformatter = new SimpleDateFormat("HH.mm.ss");			

	public static final int DATE_BEFORE = -1;
	public static final int DATE_EQUAL = 0;
	public static final int DATE_AFTER = 1;
	public static final long MS_1_AFTER = 24*60*60*1000;
	
/**
 *	Returns
 *		-1 if first date before check against
 *		 0 if dates equal
 *		 1 if first date after check against
 *
 *	@param String dateToCheck
 *	@param String checkAgainst
 *	@return int;
 * 
 *	@exception java.lang.IllegalArgumentException
	 */
	public static int compareDates(String dateToCheck, String checkAgainst)
	throws java.lang.IllegalArgumentException
	{
		if (dateToCheck == null)
			throw new IllegalArgumentException("Date to check is null");
	
		if (checkAgainst == null)
			throw new IllegalArgumentException("Date to check against is null");
	
		Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
		if (checkDate == null)
			throw new IllegalArgumentException("Date to check is not in valid date format");
		
		Date againstDate = getDateFormatter().parse(checkAgainst, new ParsePosition(0));
		if (againstDate == null)
			throw new IllegalArgumentException("Date to check against is not in valid date format");
	
		// Both dates parse to midnight, so DATE_EQUAL means the same calendar day.
		long result = checkDate.getTime() - againstDate.getTime();
		if (result == 0)
			return DATE_EQUAL;
	
		if (result < 0)
			return DATE_BEFORE;
		
		return DATE_AFTER;
	}

/**
 * Convert date from DB2 to the format used in the gui
 *
 * 		@param String db2Date - DB2 Date YYYY-MM-DD format
 *	@return String gui date for gui
 */
	public static synchronized String convertFromDB2Date(String db2Date)
	{
		if (db2Date == null)
			return "    /  /  ";
			
		if (db2Date.trim().length() == 0)
			return "    /  /  ";
	
		try
		{	
			// An unparseable value makes parse return null, and format then throws. The catch
			// turns that into the blank GUI date.
			return getDateFormatter().format(db2dateformatter.parse(db2Date, new ParsePosition(0)));
		}	catch(Exception exc)
		{
			return "    /  /  ";
		}
	}

/**
 * Convert date from GUI to DB2 format
 *
 * 		@param String guiDate - Date from the html form
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToDB2Date(String guiDate)
	{
		try
		{
			// Returns the unquoted SQL keyword null for blank, null or unparseable input.
			// Otherwise it returns a quoted literal ready to splice into SQL.
			if (guiDate.equals("    /  /  ") || guiDate.trim().length() == 0)
				return "null";
	
			return new StringBuffer()
				.append("'").append(db2dateformatter.format(getDateFormatter().parse(guiDate, new ParsePosition(0)))).append("'")
				.toString();
		}catch(Exception exc)
		{
			return "null";
		}
	}

/**
 * Convert date from GUI to DB2 format
 *
 * 		@param String guiDate - Date from the html form
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToDB2Date(Date guiDate)
	{
		try
		{
			return new StringBuffer()
				.append("'").append(db2dateformatter.format(guiDate)).append("'")
				.toString();
		}catch(Exception exc)
		{
			return "null";
		}
	}
	
/**
 * Convert date from GUI to DB2 format
 *
 * 		@param String guiDate - Date from the html form
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToDB2DateWithDefault(String guiDate, Date defaultDate)
	{
		try
		{
			// Null, blank or unparseable input falls back to defaultDate. A null default yields
			// the SQL null keyword.
			if (guiDate.equals("    /  /  ") || guiDate.trim().length() == 0)
				return convertToDB2Date(defaultDate);
	
			return new StringBuffer()
				.append("'").append(db2dateformatter.format(getDateFormatter().parse(guiDate, new ParsePosition(0)))).append("'")
				.toString();
		}catch(Exception exc)
		{
			return convertToDB2Date(defaultDate);
		}
	}
	
	
/**
 * Convert date from GUI to DB2 format
 *
 * 		@param String guiDate - Date from the html form
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToDB2TS(Date guiDate)
	{
		try
		{
			return new StringBuffer()
				.append("'").append(db2tsformatter.format(guiDate)).append("'")
				.toString();
		}catch(Exception exc)
		{
			return "null";
		}
	}

/**
 * Convert date from Date Object to date format used for initial entry date the DB2
 *
 * 		@param String guiDate - Date object
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToInitialEentryDate(Date guiDate)
	{
		try
		{
			// Unlike convertToDB2Date, the result is not quoted. Failure returns the text "null".
			return db2dateformatter.format(guiDate);
		} catch(Exception exc)
		{
			return "null";
		}
	}

/**
 * Returns a copy of the SimpleDateFormatter used to format dates, as the program's threads
 * parse and format dates at the same time and one formatter can't be shared between them.
 */
	public static synchronized SimpleDateFormat getDateFormatter()
	{
		if (dateformatter == null)
		{
			dateformatter = new SimpleDateFormat("yyyy/MM/dd");
			// Non-lenient parsing returns null for out-of-range fields such as month 13 or
			// 2001/02/30, instead of rolling them over. parse with a ParsePosition ignores text
			// after a valid date.
			dateformatter.getCalendar().setLenient(false);
		}
		
		return (SimpleDateFormat) dateformatter.clone();
	}
/**
 *	returns:
 *	  true - if dateToCheck is AFTER (>) checkAgainst
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateAfterMonth(String dateToCheck, String checkAgainst)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date checkAgainstDate = getDateFormatter().parse(checkAgainst, new ParsePosition(0));
			if (checkAgainstDate == null)
				return false;

			if (checkDate.getTime() <= checkAgainstDate.getTime())
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}

/**
 *	returns:
 *	  true - if dateToCheck is today or later (>= the start of today)
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateAfterYesterday(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date today = new Date();
			
			// Today is truncated to midnight, so a string for today returns true here.
			Date todayStart = getDateFormatter().parse(getDateFormatter().format(today), new ParsePosition(0));
			if (checkDate.getTime() < todayStart.getTime())
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}
	
/**
 *	returns:
 *	  true - if dateToCheck is before (<) checkAgainst + numDaysAfter
 *	  true - if dateToCheck is equal (==) checkAgainst + numDaysAfter
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateBeforeNDaysAfter(String dateToCheck, int numDaysAfter, String checkAgainst)
	{
		// compareDates throws IllegalArgumentException for null or unparseable input. It is
		// outside the try, so that exception reaches the caller.
		int result = compareDates(dateToCheck, checkAgainst);
		if (result == DATE_BEFORE || result == DATE_EQUAL)
			return true;

		try
		{
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			Date checkAgainstDate = getDateFormatter().parse(checkAgainst, new ParsePosition(0));

			if ((checkAgainstDate == null) || (checkDate == null))
				return false;

			// add the number of days
			numDaysAfter--; // subtract 1 since checkAgainst counts as the first day
			Calendar limit = Calendar.getInstance();
			limit.setTime(checkAgainstDate);
			limit.add(Calendar.DAY_OF_MONTH, numDaysAfter);
			checkAgainstDate = limit.getTime();
			
			if (checkDate.getTime() > checkAgainstDate.getTime())
				return false;
						
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}

/***
 *	returns:
 *	  true - if dateToCheck is before (<) Tomorrow
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateBeforeTomorrow(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date today = new Date();
			
			// Today parses to midnight, which is not after now, so today returns true and tomorrow
			// false.
			if (checkDate.getTime() > today.getTime())
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}	

/***
 *	returns:
 *	  true - if dateToCheck is before (<) checkAgainst
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateBeforeYear(String dateToCheck, String checkAgainst)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;

			Date checkAgainstDate = getDateFormatter().parse(checkAgainst, new ParsePosition(0));
			if (checkAgainstDate == null)
				return false;
									
			if (checkDate.getTime() >= checkAgainstDate.getTime())
				return false;
			
			return true;
		} catch (Exception e)
		{
			return false;
		}
	}
	
/***
 *	returns:
 *	  true  - if dateToCheck is in the future
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateInFuture(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date today = new Date();
			// Today's midnight is never after now, so only tomorrow onward is in the future.
			if (checkDate.getTime() <= today.getTime())
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}

/**
 *	returns:
 *	  true - if dateToCheck is before the current time
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateInPast(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date today = new Date();
			
			// Today's midnight is before now, so today counts as past here.
			if (checkDate.getTime() >= today.getTime())
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}

/**
 *	returns:
 *	  true - if dateToCheck is today
 *	 false otherwise
 *
 *	Assumes that the dateToCheck is in format: yyyy/MM/dd
 */
	public static boolean isDateToday(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate == null)
				return false;
			
			Date today = new Date();
			
			// compare the calendar day only, not the time of day
			if (!getDateFormatter().format(checkDate).equals(getDateFormatter().format(today)))
				return false;
			
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}	

/**
 * Returns whether a date is valid
 *
 * 		@param String dateToCheck
 *		@return boolean date is (true) or is not (false)
 */
	public static boolean isDateValid(String dateToCheck)
	{
		try
		{
			if (dateToCheck == null)
				return false;
		
			// The blank GUI date is accepted as valid, so an empty date passes.
			if (dateToCheck.equals("    /  /  "))
				return true;
			
			Date checkDate = getDateFormatter().parse(dateToCheck, new ParsePosition(0));
			if (checkDate != null)
				return true;
			
			return false;
		} catch(Exception e)
		{
			return false;
		}
	}


/**
 *	Validate FiscalDate - test if the Date format is good(MMdd)
 *  and also test if the date exists for the system year
 *
 *	Assumes that the FiscalNDate is in format: MMdd
 */
	public static boolean isFiscalDateValid(String fiscalDateToCheck) 
	{
		try 
		{
			if (fiscalDateToCheck == null)
				return false;
		 
			// Four blanks are the empty fiscal date and count as valid.
			if (fiscalDateToCheck.equals("    "))
				return true;
	
			// Input shorter than two characters throws StringIndexOutOfBoundsException out of this
			// method, as only IllegalArgumentException is caught.
			String	monthPart = fiscalDateToCheck.substring(0,2);	
			String	dayPart = fiscalDateToCheck.substring(2,fiscalDateToCheck.length());	
			int month=1, day=1;
			try
			{
				month = Integer.parseInt(monthPart);
				// Calendar months are zero-based. Example: "0315" becomes month 2 and day 15.
				month = month-1;
				day = Integer.parseInt(dayPart);
			}catch (NumberFormatException exc)
			{
				return false;
			}
	
			GregorianCalendar calend = new GregorianCalendar(); 
	
 			// Month and day limits come from a calendar set to the time returned by
 			// SNTPClient.getSNTPDate.
 			calend.setTime(SNTPClient.getSNTPDate()); 
			calend.set(Calendar.DAY_OF_MONTH, 1);
			if (month < 0 || month > calend.getActualMaximum(Calendar.MONTH))
 		    	return false;
 
 			calend.set(Calendar.MONTH, month);
			if (day < 1 || day > calend.getActualMaximum(Calendar.DAY_OF_MONTH))
 				return false;
 				
			return true;
		} catch(IllegalArgumentException e)
		{
			return false;
		}
	}

	/**
	 * Prints compareDates and isDateBeforeNDaysAfter results for 90 days from 2001/01/01. It then
	 * prints rounding, currency and SQL-quoting results and exits the JVM.
	 */
	public static void main(String[] args)
	{
		int result = 0;
		Date testDate = null;		
		
		try
		{
			testDate = getDateFormatter().parse("2001/01/01");
		}catch(ParseException exc)
		{
			System.exit(0);
		}
		
		for (int i=0; i<90; i++)
		{
			String checkDate = getDateFormatter().format(testDate);
			result = compareDates(checkDate, "2001/02/01");
			System.out.print("compareDates (" + checkDate + ", 2001/02/01) = " + result);
			if (result == DATE_AFTER)
			{
				boolean bool = isDateBeforeNDaysAfter(checkDate, 30, "2001/02/01");
				System.out.println("    isDateBeforeNDaysAfter (" + checkDate + ", 30, 2001/02/01) = " + bool);
			}
			System.out.println();
			
			testDate.setTime(testDate.getTime() + MS_1_AFTER);
		}
		
		com.ibm.igf.hmvc.RegionalBigDecimal bd = new com.ibm.igf.hmvc.RegionalBigDecimal("100.0000");
		bd = bd.divide(new com.ibm.igf.hmvc.RegionalBigDecimal("3"), 3, com.ibm.igf.hmvc.RegionalBigDecimal.ROUND_HALF_UP);
		
		System.out.println("RegionalBigDecimal 100.0000 / 3 =  " +
			bd.toString() +
			"  or  " +
			bd.doubleValue() +
			"  or  " +
			DataModel.formatCurrencyRate(bd.doubleValue()));
			
		System.out.println("FormatCurrency (100 3/1000) = " + DataModel.formatCurrency(100.003));
		System.out.println("FormatCurrency (100 4/1000) = " + DataModel.formatCurrency(100.004));
		System.out.println("FormatCurrency (100 5/1000) = " + DataModel.formatCurrency(100.005));
		System.out.println("FormatCurrency (100 6/1000) = " + DataModel.formatCurrency(100.006));
			
		// test of quotes	
		DataModelAddUnits dmau = new DataModelAddUnits();
		dmau.set(0, "test");
		dmau.set(1, "t'est");
		dmau.set(2, "'test");
		dmau.set(3, "test'");
		dmau.set(4, "t'es't");
		dmau.set(5, "'test'");
		for (int i=0; i<=5; i++)
		{
			System.out.println("string = " + dmau.getString(i) + "  sql string = " + dmau.getSQLString(i));			
		}

		System.exit(0);
	}
	
/**
 * Get the DOCTYPE as Integer parsed from the document number
 */
	public static Integer parseDocumentType(String documentNumber)
	{
		// The type code is characters 8 and 9. A number shorter than nine characters throws
		// StringIndexOutOfBoundsException.
		String suffix = documentNumber.substring(7, 9);
		if (suffix.equals("SA"))
			return DataModel.STANDINGORDERATTACHMENT;
			
		if (suffix.equals("ST"))
			return DataModel.STANDINGORDER;
			
		if (suffix.equals("FT"))
			return DataModel.FINITE;
			
		if (suffix.equals("FC"))
			return DataModel.FINITECOA;
			
		if (suffix.equals("VT"))
			return DataModel.VALUEPLAN;
			
		if (suffix.equals("VC"))
			return DataModel.VALUEPLANCOA;

	 	return DataModel.DOCTYPEUNDEFINED;
	}
	
	/**
	 * Method used to split a string into array of strings of length <= length
	 * contining no white space unless required
	 */
	public static String[] split(String ATD, int length)
	{
		ArrayList addedTextSplit = new ArrayList();
		String[] addedTextArray = null;
		int nextSplit = 0;
	
		for (int index=0; index<ATD.length(); index=nextSplit)
		{
			nextSplit = ATD.indexOf("\n", index);
			if (nextSplit < 0)
				nextSplit = ATD.length();
				
			if ((nextSplit - index) > length)
			{
				// we have to split again
				for (nextSplit=index+length; nextSplit>index; nextSplit--)
				{
					// Character.isSpaceChar matches Unicode space separators only, not tab or
					// newline. charAt stays in range because index+length is less than nextSplit
					// here.
					if (Character.isSpaceChar(ATD.charAt(nextSplit))) break;
				}
				// No space was found, so the cut is forced. Example: "abcdefgh" with length 3
				// yields "abcd", "efgh".
				if (nextSplit == index) 
					nextSplit = index+length;
			}
			
			// move past "\n"
			nextSplit++;
			// Pieces carry their trailing newline or space, so each holds up to length+1
			// characters. Example: split("ab cd ef", 4) gives "ab ", "cd ", "ef".
			if (nextSplit > ATD.length()) nextSplit = ATD.length();
			
			// add the string to the array
			addedTextSplit.add(ATD.substring(index, nextSplit));
		}
		
		// turn array list into array
		addedTextArray = new String[addedTextSplit.size()];
		for (int i=0; i<addedTextSplit.size(); i++)
		{
			addedTextArray[i] = (String)addedTextSplit.get(i);
		}
			   	
		return addedTextArray;
	}

	
/**
 * Convert date from GUI to DB2 format
 *
 * 		@param String guiDate - Date from the html form
 *	@return String DB2 date for sql
 */
	public static synchronized String convertToDB2Time(Date guiDate)
	{
		try
		{
			return new StringBuffer()
				.append("'").append(db2timeformatter.format(guiDate)).append("'")
				.toString();
		}catch(Exception exc)
		{
			return "null";
		}
	}	
	
}
