package com.ibm.igf.hmvc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Immutable, arbitrary-precision, regional based signed decimal numbers.  A 
 * RegionalBigDecimal consists of an arbitrary precision integer 
 * <i>unscaled value</i> and a non-negative 32-bit integer <i>scale</i>.  The
 * scale is the number of digits to the right of the decimal point.  The value
 * of the number represented by the RegionalBigDecimal is therefore
 * <tt>(unscaledValue * 10<sup>-scale</sup>)</tt>.
 *
 * <p>The RegionalBigDecimal class represents numbers in a regional specific way.
 * In particular, parsing and the <tt>toString</tt> method use the
 * regional decimal separator and minus sign.</p>
 *
 * <p>The operations that may round (<tt>divide</tt> and
 * <tt>setScale</tt>) take <i>rounding mode</i> as a parameter, and support
 * eight <i>rounding modes</i>.</p>
 *
 * <p>RegionalBigDecimal is an immutable type.  Once one of its operations has
 * been applied to a RegionalBigDecimal instance, nothing it does will cause
 * it to be modified.</p>
 *
 *This class is similar to <Tt>BigDecimal</Tt> but it is a regional enabled
 *version of <Tt>BigDecimal</Tt>.  That is the <Tt>DecimalFormatSymbols</Tt>
 *are used to format values shown.
 *
 * @see     BigInteger
 */

public class RegionalBigDecimal extends Number
		implements Comparable
{
    /**
     * The unscaled value of this RegionalBigDecimal, as returned by
     * {@link #unscaledValue}.
     *
     */
    private BigInteger intVal;

    /**
     * The scale of this RegionalBigDecimal, as returned by {@link #scale}.
     *
     */
    private int scale = 0;

    /**
     * The Decimal symbols used for values by the <Tt>RegionalBigDecimal</tt>
     */
    private static DecimalFormatSymbols symbols = (new DecimalFormat()).getDecimalFormatSymbols();
    
    private static final long serialVersionUID = 6108874887143696463L;


    /**
     * Same numbering as the ROUND_ constants of BigDecimal; divide and setScale accept only 0
     * through 7.
     */
    public static final int ROUND_UP = 0;

    public static final int ROUND_DOWN = 1;

    public static final int ROUND_CEILING = 2;

    public static final int ROUND_FLOOR = 3;

    public static final int ROUND_HALF_UP = 4;

    public static final int ROUND_HALF_DOWN = 5;

    public static final int ROUND_HALF_EVEN = 6;

    public static final int ROUND_UNNECESSARY = 7;


    /**
     * The value 0, with a scale of 0.
     */
    public final static RegionalBigDecimal ZERO = new RegionalBigDecimal(0.0);

    /**
     * Translates a <Tt>double</Tt> number into a RegionalBigDecimal whose
     * value is exactly the binary value of the <Tt>double</Tt>.<p>
     * For example: a <Tt>double</Tt> arg of 1.5 is copied identically as 1.5.  In
     * contrast, a <Tt>double</Tt> arg of 0.1 yields the value
     * 0.1000000000000000055511151231257827021181583404541015625.
     *
     * @param val <code>double</code> to convert to a 
     *      <Tt>RegionalBigDecimal</Tt>.
     * @throws NumberFormatException If <code>val</code> is infinite or NaN.
     */
    public RegionalBigDecimal(double val) 
    {
		// NaN and the infinities have no decimal form.
		if (Double.isInfinite(val) || Double.isNaN(val))
			throw new NumberFormatException("Infinite or NaN");
	
		// Translate the double into sign, exponent and mantissa.
		long valBits = Double.doubleToLongBits(val);
		int sign = ((valBits >> 63)==0 ? 1 : -1);
		// 11-bit biased exponent field.
		int exponent = (int) ((valBits >> 52) & 0x7ffL);
		// Subnormals (stored exponent 0) have no implicit leading 1. The left shift lets them
		// share the 1075 bias below with normal numbers, which get the implicit 2^52 bit.
		long mantissa = (exponent==0 ? (valBits & ((1L<<52) - 1)) << 1 
							        	  : (valBits & ((1L<<52) - 1)) | (1L<<52));
		// 1075 = bias 1023 plus 52 fraction bits, which makes the mantissa an integer.
		exponent -= 1075;
		// At this point, val == sign * mantissa * 2**exponent.

		/*
		 * Special case zero to supress nonterminating normalization and bogus
		 * scale calculation.
		 */
		if (mantissa == 0) 
		{
	    	// Reached for both 0.0 and -0.0; the sign is dropped and the scale stays 0.
	    	intVal = BigInteger.ZERO;
	    	return;
		}
	
		// Normalize
		while((mantissa & 1) == 0) 
		{    // i.e., Mantissa is even
	    	// Strips trailing zero bits so the scale comes out minimal: 1.5 ends as mantissa 3,
	    	// exponent -1.
	    	mantissa >>= 1;
	    	exponent++;
		}
		
		// Construct a RegionalBigDecimal with the unscaled value
		// sign * mantissa and a scale of -exponent.
		intVal = BigInteger.valueOf(sign * mantissa);
		if(exponent < 0) {
	    	// 2^-e = 5^e / 10^e, so multiplying by 5^e at scale e is exact: 1.5 gives 3 * 5 = 15
	    	// at scale 1.
	    	intVal = intVal.multiply(BigInteger.valueOf(5).pow(-exponent));
	    	scale = -exponent;
		} else if(exponent > 0) {
	    	// A non-negative exponent yields an integer, and the scale stays 0.
	    	intVal = intVal.multiply(BigInteger.valueOf(2).pow(exponent));
		}
    }

    /**
     * Translates the string representation of a <Tt>RegionalBigDecimal</Tt>
     * into a <Tt>RegionalBigDecimal</Tt>.  The representation consists 
     * of an optional sign followed by an integer part, optionally followed
     * by a fraction, which consists of the decimal point followed by
     * decimal digits.  The fraction must not start with
     * <Tt>RegionalBigDecimal.getDecimalFormatSymbols().getMinusSign()</Tt>.
     * The scale of the resulting <Tt>RegionalBigDecimal</Tt> 
     * will be the number of digits in the fraction, or zero if the string
     * contains no decimal point.  The decimal point is
     * <Tt>getDecimalFormatSymbols().getDecimalSeparator()</Tt>.<p>
     * The string may be empty which is the same as the value zero.
     *
     * @throws NumberFormatException If the string representation does not have
     * the form described.
     */
    public RegionalBigDecimal( String val)
    {

		// Empty input parses as zero with scale 0.
		if(val.length() == 0) // empty string
			val = "0";

		// Only the separator from the class-wide symbols is recognised, as they stand at parse
		// time.
		int pointPos = val.indexOf(getDecimalFormatSymbols().getDecimalSeparator());
	 
		if (pointPos == -1)
		{
			// If no decimal sign just use it as is
			intVal = new BigInteger(val);
		}
		else if (pointPos == val.length()-1) {
			// No fraction after decimal point;  String must be an integer
			intVal = new BigInteger(val.substring(0, val.length()-1));
		} else {

			String fracString = val.substring(pointPos+1);
			// The scale counts every character after the separator, so "1.50" keeps scale 2 and
			// unscaled 150.
			scale = fracString.length();
                        BigInteger fraction = new BigInteger(fracString);

			// The fraction may not carry its own minus sign
			if(val.charAt(pointPos+1) == getDecimalFormatSymbols().getMinusSign()){
				// Rejects input such as "1.-5", whose fraction BigInteger would otherwise parse as
				// negative.
				throw new NumberFormatException();
			}

			// ".25" gives unscaled 25 at scale 2.
			if (pointPos == 0) {
				// There must be no integer portion at the start...only the fraction
				intVal = fraction;
			} else {
			    // If leading character of string is a '-' then move it
			    // to the fraction
				if((val.charAt(0) == getDecimalFormatSymbols().getMinusSign() || val.charAt(0) == '-') && (pointPos == 1)){
				    // Here the integer part is only the sign, so the sign goes onto the fraction:
				    // "-.5" gives -5 at scale 1.
				    intVal = fraction.negate();
				} else {
					// Now build big int, move decimal to add parts
					String intString = val.substring(0, pointPos);
				    BigInteger intPart = new BigInteger(intString);

					if(val.charAt(0) == getDecimalFormatSymbols().getMinusSign() || val.charAt(0) == '-'){
						// The fraction takes the integer part's sign so that both parts add in the
						// same direction.
						fraction = fraction.negate();
					}
						// The integer part is shifted left by scale digits: "-1.5" gives -1 * 10 +
						// -5 = -15 at scale 1.
						intVal = timesTenToThe(intPart,scale).add(fraction);
				}
			}
		}
    }

    /**
     * Translates a <Tt>BigInteger</Tt> into a <Tt>RegionalBigDecimal</Tt>. 
     * The scale of the <Tt>RegionalBigDecimal</Tt> is zero.
     * @param val <Tt>BigInteger</Tt> value to be converted to 
     * <Tt>RegionalBigDecimal</Tt>.
     */
    public RegionalBigDecimal(BigInteger val) {
		// The scale stays 0.
		intVal = val;
    }

    /**
     * Translates a <Tt>BigInteger</Tt> unscaled value and 
     * an <Tt>int</Tt> scale into a <Tt>RegionalBigDecimal</Tt>. 
     * The value of the <Tt>RegionalBigDecimal</Tt> is
     * <Tt>(unscaledVal &times; 10<sup>-scale</sup>)</Tt>.
     *
     * @param unscaledVal unscaled value of the <Tt>RegionalBigDecimal</Tt>.
     * @param scale scale of the <Tt>RegionalBigDecimal</Tt>.
     * @throws NumberFormatException scale is negative
     */
    public RegionalBigDecimal(BigInteger unscaledVal, int scale) {
		// A scale below zero is never allowed; every other method relies on scale >= 0.
		if(scale < 0)
			throw new NumberFormatException("Negative scale");
		this.intVal = unscaledVal;
		this.scale = scale;
    }


    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> with value 
     * <Tt>|this|</Tt>. The scale of the result is the same as the scale of 
     * this RegionalBigDecimal.
     *
     * @return absolute value of this RegionalBigDecimal
     */
    public RegionalBigDecimal abs() {
		// Returns this same instance for zero and positive values.
		return (signum() < 0 ? negate() : this);
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> whose value is 
     * <Tt>(this + val)</Tt>.  The scale of the result is the maximum scale
     * of the two arguments.
     *
     * @param val value to be added to this RegionalBigDecimal.
     * @return <tt>this + val</tt>
     */
    public RegionalBigDecimal add(RegionalBigDecimal val) {
		RegionalBigDecimal[] arg = new RegionalBigDecimal[2];
		arg[0] = this;
		arg[1] = val;
		// matchScale only raises the smaller scale, which multiplies by a power of ten and never
		// rounds.
		matchScale(arg);
		// 1.5 + 0.25 becomes 150 + 25 = 175 at scale 2, which is 1.75.
		return new RegionalBigDecimal(arg[0].intVal.add(arg[1].intVal), arg[0].scale);
    }

    /**
     * Compares this <Tt>RegionalBigDecimal</Tt> with the specified
     * <Tt>RegionalBigDecimal</Tt>.   Two RegionalBigDecimal objects that are
     * equal in numerical value but have different scales (such as 2.0 
     * and 2.000) will be considered equal when compared using the 
     * <Tt>compareTo</Tt> method.  Note that this is different from the
     * <Tt> equals</Tt> method.
     *
     * @param  val <Tt>RegionalBigDecimal</Tt> to which this 
     * 		       <Tt>RegionalBigDecimal</Tt> is to be compared.
     */
    public int compareTo(RegionalBigDecimal val) {
		// Quick path for differing signs
		int sigDiff = signum() - val.signum();
		// Differing signs decide without rescaling; the difference ranges from -2 to 2.
		if (sigDiff !=0)
			return (sigDiff > 0 ? 1 : -1);
	
		RegionalBigDecimal[] arg = new RegionalBigDecimal[2];
		arg[0] = this;
		arg[1] = val;
		matchScale(arg);
		// Equal values of different scale give 0 here, although equals treats them as unequal.
		return arg[0].intVal.compareTo(arg[1].intVal);
    }

	public int compareTo(Object o){
	 	// An argument of any other type throws ClassCastException.
	 	return compareTo((RegionalBigDecimal) o);
	}

    /**
     * Returns a RegionalBigDecimal whose value is <tt>(this / val)</tt>
     * with the scale of this RegionalBigDecimal, rounded according to
     * <tt>roundingMode</tt>.
     *
     * @param val value by which this RegionalBigDecimal is to be divided.
     * @return <tt>this / val</tt>
     */
    public RegionalBigDecimal divide (RegionalBigDecimal val, int roundingMode) {
       // The result takes this number's scale, not the divisor's.
       return divide(val, scale, roundingMode);
    }
    
    public RegionalBigDecimal divide (RegionalBigDecimal val, int scale, int roundingMode) {
		// Check arguments
		if(scale < 0)
			throw new ArithmeticException("Negative scale");

		if(   roundingMode < ROUND_UP
			||roundingMode > ROUND_UNNECESSARY
			)
			throw new IllegalArgumentException("Invalid rounding mode");

		// Rescale dividend or divisor so the integer quotient has the requested scale
		RegionalBigDecimal lhs, rhs;
		// The unscaled quotient has scale lhs.scale - rhs.scale. Raising lhs to scale + val.scale
		// makes that the requested scale: 1.00 / 3 at scale 2 gives 100 / 3 = 33 remainder 1,
		// which is 0.33.
		if(scale+val.scale >= this.scale) {
			lhs = this.setScale(scale+val.scale);
			rhs = val;
		} else {
			lhs = this;
			// Here this.scale - scale exceeds val.scale, so the divisor's scale only rises and
			// needs no rounding.
			rhs = val.setScale(this.scale - scale);
		}

		// Divide the unscaled values
		BigInteger[] quotAndRem = lhs.intVal.divideAndRemainder(rhs.intVal);
		// divideAndRemainder truncates toward zero and gives the remainder the dividend's sign. A
		// zero divisor throws ArithmeticException.
		BigInteger quotient = quotAndRem[0];
		BigInteger remainder = quotAndRem[1];

		// If the division was exact, we're done
		if(remainder.signum() == 0)
			return new RegionalBigDecimal(quotient, scale);

		// Handle rounding in the general case (ugh!)
		if(roundingMode == ROUND_UNNECESSARY)   // Rounding prohibited 
			throw new ArithmeticException("Rounding necessary");

		// Multiply sign of dividend & divisor to make rounding decision
		int sign = lhs.signum() * rhs.signum();

		// Round as appropriate
		boolean increment;
		// The quotient is truncated, so "increment" means one unit further from zero in the
		// result's sign.
		if(roundingMode == ROUND_UP)     // Round away from zero
			increment = true;
		else if(roundingMode == ROUND_DOWN)  // Round towards zero
			increment = false;
		else if(roundingMode == ROUND_CEILING) // Round towards +infinity
			increment = (sign > 0);
		else if(roundingMode == ROUND_FLOOR)   // Round towards -infinity
			increment = (sign < 0);
		else {   // Remaining modes based on comparison of remainder mag & divisor mag

		    // Double the absolute value of the remainder and compare it with the absolute value
		    // of the divisor to see whether the former is greater than the latter
			int cmpFracHalf = remainder.abs().multiply(BigInteger.valueOf(2)).compareTo(rhs.intVal.abs());

		    // The absolute value of the remainder as a fraction is greater, equal to, or less 
			// than 0.5 and round as appropriate
			if(cmpFracHalf < 0)      // We're closer to lower digit
				increment = false;
			else if(cmpFracHalf > 0) // We're closer to higher digit
				increment = true;
			else {         		  // We're dead-center
				// Exact half: twice the remainder's magnitude equals the divisor's magnitude.
				if(roundingMode == ROUND_HALF_UP)
					increment = true;
				else if(roundingMode == ROUND_HALF_DOWN)
					increment = false;
				else     // Round to even
					increment = quotient.testBit(0);   // true iff quotient is odd
			}
		}

		// Adding the sign (+1 or -1) moves away from zero: -1 / 3 at scale 0 with ROUND_UP gives 0
		// + -1 = -1.
		return new RegionalBigDecimal(increment ? quotient.add(BigInteger.valueOf(sign)) : quotient, scale);
    }

	/**
	 * Converts this <Tt>RegionalBigDecimal</Tt> to 
	 * a <tt>double</tt>.
	 * Note that the conversion may lose information about the 
	 * overall accuracy of this <Tt>RegionalBigDecimal</Tt>, as there is
	 * no limit to the number of digits in the fraction part of a 
	 * <Tt>RegionalBigDecimal</Tt>.
	 *
	 * @return this <Tt>RegionalBigDecimal</Tt> converted to a 
	 * 		   <tt>double</tt>.
	 */
	public double doubleValue(){
		// Locale independent conversion
		return new BigDecimal(intVal, scale).doubleValue();
	}

	/**
	 * Compares this <Tt>RegionalBigDecimal</Tt> with the specified
	 * <Tt>Object</Tt> for equality.  Unlike <Tt>compareTo</Tt>, 
	 * this method considers two <Tt>RegionalBigDecimal</Tt>
	 * objects equal only if they are equal in value and scale (thus
	 * 2.0 is not equal to 2.00 when compared by the <Tt>equals</Tt> 
	 * method).
	 * @return true if and only if the specified <Tt>Object</Tt> is a 
	 * 		   <Tt>RegionalBigDecimal</Tt> whose value and scale
	 * 		   are equal to this <Tt>RegionalBigDecimal</Tt>'s.
	 */
	public boolean equals(Object x)
	{
		if (!(x instanceof RegionalBigDecimal))
			return false;
	
		RegionalBigDecimal xDec = (RegionalBigDecimal) x;
		// Scale is part of equality: 2.0 (20, scale 1) and 2.00 (200, scale 2) differ. hashCode
		// mixes in the scale to stay consistent with this.
		if (scale != xDec.scale || !intVal.equals(xDec.intVal)){
			return false;
		}
		
		return true;
	}

	/**
	 * Converts this <Tt>RegionalBigDecimal</Tt> to 
	 * a <tt>float</tt>.
	 * Note that the conversion may lose information about the 
	 * overall accuracy of this <Tt>RegionalBigDecimal</Tt>, as there is
	 * no limit to the number of digits in the fraction part of a 
	 * <Tt>RegionalBigDecimal</Tt>.
	 *
	 * @return this <Tt>RegionalBigDecimal</Tt> converted to a 
	 * 		   <tt>float</tt>.
	 */
	public float floatValue() {
		// Locale independent conversion
		return new BigDecimal(intVal, scale).floatValue();
	}

	/**
	 * Returns the <Tt>DecimalFormatSymbols</Tt> associated with the settings 
	 * of the default region.
	 * @return The <Tt>DecimalFormatSymbols</Tt> used for parsing and creating
	 * string values.
	 */	
	public static DecimalFormatSymbols getDecimalFormatSymbols(){
		// One instance is shared by all values and threads; replacing it changes parsing and
		// toString everywhere.
		return symbols;
	}
	
	/**
	 * Returns a hash code for this <Tt>RegionalBigDecimal</Tt>.
	 *
	 * @return hash code for this <Tt>RegionalBigDecimal</Tt>.
	 */
	public int hashCode() {
		return 31*intVal.hashCode() + scale;
    }

	/**
	 * Converts this <Tt>RegionalBigDecimal</Tt> to 
	 * an <tt>int</tt>.  This conversion is analogous to
	 * a <i>narrowing primitive conversion</i> from <tt>double</tt>
	 * to <tt>int</tt> as defined in
	 * <cite>The Java Language Specification</cite>:
	 * the value of this <tt>RegionalBigDecimal</tt> has any fractional
	 * part discarded, and if the resulting value cannot fit in an
	 * <tt>int</tt>, only the low-order 32 bits are returned.
	 * Note that this conversion can lose information about the overall
	 * magnitude of this <tt>RegionalBigDecimal</tt> value.
	 *
	 * @return this <tt>RegionalBigDecimal</Tt> converted to an <tt>int</tt>.
	 */
	public int intValue() {
		// toBigInteger truncates toward zero (-1.7 gives -1), then only the low 32 bits are kept.
		return toBigInteger().intValue();
	}

	/**
	 * Converts this <Tt>RegionalBigDecimal</Tt> to 
	 * a <tt>long</tt>.  This conversion is analogous to 
	 * a <i>narrowing primitive conversion</i> from <tt>double</tt>
	 * to <tt>long</tt> as defined in
	 * <cite>The Java Language Specification</cite>:
	 * the value of this <tt>RegionalBigDecimal</tt> has any fractional
	 * part discarded, and if the resulting value cannot fit in a
	 * <tt>long</tt>, only the low-order 64 bits are returned.
	 * Note that this conversion can lose information about the overall
	 * magnitude of this RegionalBigDecimal value as well as return a
	 * result with the opposite sign.
	 *
	 * @return this <Tt>RegionalBigDecimal</Tt> converted to a <tt>long</tt>.
	 */
	public long longValue() {
		return toBigInteger().longValue();
	}

    /*
     * Takes an array of 2 RegionalBigDecimals and makes them
     * have the same scale.
     */ 
    private static void matchScale(RegionalBigDecimal[] val) 
    {
		// The smaller scale is raised to the larger one by replacing its array slot. Raising a
		// scale is exact, so ROUND_UNNECESSARY never throws here.
		if (val[0].scale < val[1].scale) 
	   		 val[0] = val[0].setScale(val[1].scale);
		else if (val[1].scale < val[0].scale)
	    	val[1] = val[1].setScale(val[0].scale);
	}

	/**
	 * Returns the maximum of this <Tt>RegionalBigDecimal</Tt> and <Tt>val</Tt>. 
	 *
	 * @param val value with which the maximum is to be computed.
	 * @return the <Tt>RegionalBigDecimal</Tt> whose value is the greater
	 *	   of this <Tt>RegionalBigDecimal</Tt> and <Tt>val</Tt>.  If they are 
	 *         equal, as defined by the <Tt>compareTo</Tt> method, <Tt>val</Tt> is returned.
	 * @see    #compareTo(RegionalBigDecimal)
	 */
	public RegionalBigDecimal max(RegionalBigDecimal val) {
		// On a tie val is returned.
		return (compareTo(val) > 0 ? this : val);
    }

	/**
	 * Returns the minimum of this <Tt>RegionalBigDecimal</Tt> and <Tt>val</Tt>. 
	 *
	 * @param  val value with which the minimum is to be computed.
	 * @return the <Tt>RegionalBigDecimal</Tt> whose value is the lesser
	 *	   of this <Tt>RegionalBigDecimal</Tt> and <Tt>val</Tt>.  If they are 
	 *         equal, as defined by the <Tt>compareTo</Tt> method, <Tt>val</Tt> is 
	 *         returned.
	 * @see    #compareTo(RegionalBigDecimal)
	 */
	public RegionalBigDecimal min(RegionalBigDecimal val) {
		return (compareTo(val) < 0 ? this : val);
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> which is equivalent
     * to this one with the decimal point moved to the left.  A negative
     * <Tt>n</Tt> moves the decimal point to the right.
     *
     * @param n number of decimal places to move
     * @return a <tt>RegionalBigDecimal</Tt> which is equivalent
     * 	   to this one with the decimal point moved to the left.
     */
    public RegionalBigDecimal movePointLeft(int n) {
		// For n >= 0 the digits are kept and only the scale grows: 1.5 (15, scale 1) moved left 2
		// gives (15, scale 3), which is 0.015.
		return (n >= 0 ? new RegionalBigDecimal(intVal, scale+n) : movePointRight(-n));
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> which is equivalent
     * to this one with the decimal point moved to the right.  If
     * the new scale of the resulting number would be negative, the
     * resulting number's scale is made zero while zeros are added.
     *
     * @param n number of decimal places to move
     * @return a <Tt>RegionalBigDecimal</Tt> which is equivalent
     * 		   to this one with the decimal point moved to the right. 
     */
    public RegionalBigDecimal movePointRight(int n) {
		// The scale never goes below zero: 1.5 (15, scale 1) moved right 3 gives 15 * 10^2 = 1500
		// at scale 0.
		return (scale >= n ? new RegionalBigDecimal(intVal, scale-n) 
				               : new RegionalBigDecimal(timesTenToThe(intVal, n-scale), 0));
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> whose value is 
     * <Tt>(this * val)</Tt>.  The scale of the result is the 
     * sum of the scales of the two arguments.
     *
     * @param val value to be multiplied by this 
     * 	          <Tt>RegionalBigDecimal</Tt>.
     * @return <Tt>this * val</Tt>
     */
    public RegionalBigDecimal multiply(RegionalBigDecimal val) {
		// Exact, and the scales add: 1.5 * 0.25 gives 15 * 25 = 375 at scale 3, which is 0.375.
		return new RegionalBigDecimal(intVal.multiply(val.intVal), scale+val.scale);
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> whose value is (-this).
     * The scale of the result is the the same as the scale of this.
     *
     * @return <Tt>-this</Tt>
     */
    public RegionalBigDecimal negate() {
		return new RegionalBigDecimal(intVal.negate(), scale);
    }

    /**
     * Deserialize this RegionalBigDecimal.
     */
    private synchronized void readObject(ObjectInputStream s)
     throws IOException, ClassNotFoundException {
		// Read in all fields
		s.defaultReadObject();
		// validate scale
		if(scale < 0)
			throw new StreamCorruptedException(
		    "BigDecimal: Negative scale");
    }

    /**
     * Returns the scale of this <Tt>RegionalBigDecimal</Tt>, the number
     * of digits to the right of the decimal point.
     *
     * @return the scale of this <Tt>RegionalBigDecimal</Tt>.
     */
    public int scale() {
    	return scale;
    }

	/**
	 * Sets the symbols to use for the number formatting 
	 * when parsing and generating <Tt>String</Tt> values.
	 * @param newSymbols The <Tt>DecimalFormatSymbols</Tt> to set.
	 */
	public static void setDecimalFormatSymbols(DecimalFormatSymbols newSymbols){
		// Replaces the symbols for every instance, including how existing values print.
		symbols = newSymbols;
	}

	/**
     * Returns a <Tt>RegionalBigDecimal</Tt> whose scale is the specified
     * value, and whose unscaled value is determined by multiplying or
     * dividing this RegionalBigDecimal's unscaled value by the appropriate
     * power of ten to maintain its overall value.  If <Tt>ROUND_UNNECESSARY</Tt>
     * is used and the new scale truncates necessary nonzero digits, an
     * <Tt>ArithmeticException</Tt> is thrown.
     *
     * @param  scale the scale of the resulting <Tt>RegionalBigDecimal</Tt>.
     * @param  roundingMode the mode to be used in rounding
     * @return a <Tt>RegionalBigDecimal</Tt> whose scale is the specified
     *	       value, and whose unscaled value is determined from this
     *         <Tt>RegionalBigDecimal</Tt>'s by the appropriate power of ten.
     * @throws ArithmeticException if the scale is negative or rounding is
     *         necessary with <Tt>ROUND_UNNECESSARY</Tt>.
     */
    public RegionalBigDecimal setScale(int scale){
    	// Lowering the scale throws if it would drop nonzero digits: 1.25 to scale 1 throws, while
    	// 1.20 to scale 1 gives 1.2.
    	return setScale(scale, ROUND_UNNECESSARY);
    }

    /**
     * Lowering the scale divides by 1 at the new scale, so rounding follows divide: 1.234 to scale
     * 1 computes 1234 / 100 = 12 remainder 34, which is 1.2 under HALF_UP.
     */
    public RegionalBigDecimal setScale(int scale, int roundingMode) {
		// Handle easy cases first
		if(scale < 0)
			throw new ArithmeticException("Negative scale");
		if(	    roundingMode < ROUND_UP
			||  roundingMode > ROUND_UNNECESSARY
			)
			throw new IllegalArgumentException("Invalid rounding mode");
	
		// Returns this same instance.
		if(scale == this.scale)  	// easy case
			return this;
		// Raising the scale appends zeros and is exact: 1.5 to scale 3 gives unscaled 1500.
		if(scale > this.scale)   	// call timesTenToThe again
			return new RegionalBigDecimal(timesTenToThe(intVal, scale-this.scale), scale);
	
		// We have to actually do some division, ugh!
		return divide(valueOf(1), scale, roundingMode);
    }

    /**
     * Returns the signum function of this <Tt>RegionalBigDecimal</Tt>.
     *
     * @return -1, 0 or 1 as the value of this <Tt>RegionalBigDecimal</Tt>
     *	       is negative, zero or positive.
     */
    public int signum() {
		// The sign comes from the unscaled value alone.
		return intVal.signum();
    }

    /**
     * Returns a <Tt>RegionalBigDecimal</Tt> whose value is (<i>this</i> - <i>val</i>),
     * and whose scale is the max of those of the operands.
     *
     * @param val value to be subtracted from this RegionalBigDecimal.
     * @return <tt>this - val</tt>
     */
    public RegionalBigDecimal subtract(RegionalBigDecimal val) {
		RegionalBigDecimal[] arg = new RegionalBigDecimal[2];
		arg[0] = this;
		arg[1] = val;
		matchScale(arg);
		return new RegionalBigDecimal(arg[0].intVal.subtract(arg[1].intVal), arg[0].scale);
    }

    /*
     * Returns the big integer value
     * times `10 ** b'.
    */
    private static BigInteger timesTenToThe( BigInteger a, int b)
    {
		// b must not be negative, since BigInteger.pow throws on a negative exponent. Every caller
		// passes a non-negative scale difference.
		return a.multiply(BigInteger.valueOf(10).pow(b));
    }

    /**
     * Converts this <Tt>RegionalBigDecimal</Tt> to a <Tt>BigInteger</Tt>.  
     * This conversion is analogous to the 
     * <i>narrowing primitive conversion</i> from <tt>double</tt> to
     * <tt>int</tt> as defined in <cite>The Java Language Specification</cite>:
     * any fractional part of this 
     * <Tt>RegionalBigDecimal</Tt> will be discarded.  Note that this
     * conversion can lose information about the precision of the 
     * <Tt>RegionalBigDecimal</Tt>.
     *
     * To have an exception thrown if the conversion is inexact use
     * setScale(0, ROUND_UNNECESSARY).
     *
     * @return this <Tt>RegionalBigDecimal</Tt> converted to a <Tt>BigInteger</Tt>.
     */
    public BigInteger toBigInteger() {
    	// BigInteger.divide truncates toward zero.
    	return (scale==0) ? intVal :
    	intVal.divide(BigInteger.valueOf(10).pow(scale));// round toward zero
    }

    /**
     * Returns the decimal String representation of this <Tt>RegionalBigDecimal</Tt>,
     * using the regional decimal separator and minus sign.
     *
     * <ol>
     *
     * <li>If the scale is zero, the unscaled value is
     * returned as a string directly.
     *
     * <li>Otherwise calculate the position of the decimal point; that is,
     * <Tt>(length of the unscaled digits - this.scale())</Tt>.
     *
     * <li>If the decimal point position is greater than zero, the decimal
     * separator is inserted at that position and the minus sign is prefixed
     * for negative values.
     *
     * <li>If the decimal point position is zero or less, the digits are
     * prefixed with <Tt>0.</Tt> or, if the
     * unscaled value is negative, <Tt>-0.</Tt>, followed by the
     * necessary number of zeros (<Tt>0</Tt>).
     *
     * </ol>
     * 
     * Examples of the result of this method for some unscaled values
     * and scales:
     *
     * <pre>
     *   unscaled value   scale  toString
     *               0       6   0.000000
     *              12       0   12
     *              12       2   0.12
     *              12       3   0.012
     *             -12       0   -12
     *             -12       2   -0.12
     *               0       2   0.00 </pre>
     * @return a string notation of this <Tt>RegionalBigDecimal</tt>.
     */
    public String toString() {
		// At scale 0 the text comes from BigInteger, which prints an ASCII '-' rather than the
		// regional minus sign.
		if(scale == 0)    // Pure integer first
	    	return intVal.toString();
	
		// Get unscaled value without any leading sign (-)
		String unscaled = intVal.abs().toString();
	
		// Determine sign
		int sign = this.signum();
	
		// Calculate relative decimal point position
		int decimalPos = unscaled.length() - (scale);

		/*
		 *  Format the fraction asssociated with a value less than one.
		 */
	
		// Prefix with 0 and the decimal separator, and the sign if any
		if(decimalPos == 0)
			return new StringBuffer()
		.append(sign < 0 ? symbols.getMinusSign()+"0"+symbols.getDecimalSeparator() : "0"+
						symbols.getDecimalSeparator())
		.append(unscaled)
		.toString();
	
		StringBuffer buf = null;
	
		// A negative position means zeros come between the separator and the digits: 12 at scale 3
		// gives position -1 and "0.012".
		if(decimalPos <= 0) {
	    	// Capacity covers the three characters of minus, zero and separator, plus the padding
	    	// zeros and the digits.
	    	buf = new StringBuffer(3-decimalPos + unscaled.length())
	    	.append(sign < 0 ? symbols.getMinusSign()+"0"+symbols.getDecimalSeparator() :
								   "0"+symbols.getDecimalSeparator());
			for(int i=0; i < -decimalPos; i++)
	    	    buf.append('0');
	    	buf.append(unscaled);
		} else {  // Normal case:  contains a decimal point
	    
		    buf = new StringBuffer(unscaled);
		    // 1234 at scale 2 gives position 2 and "12.34".
		    buf.insert(decimalPos, symbols.getDecimalSeparator());
	    	if(sign < 0)
				buf.insert(0, symbols.getMinusSign());
		}
		return buf.toString();
    }

    /**
     * Converts this <Tt>RegionalBigDecimal</Tt> to a <Tt>BigInteger</Tt>
     * of its unscaled value that is the value of this
     * <Tt>RegionalBigDecimal</Tt> multiplied by 10 to the current value
     * of the scale of this <Tt>RegionalBigDecimal</Tt>. 
     * 
     */
    public BigInteger unscaledValue() {
		// The internal BigInteger itself; BigInteger is immutable.
		return intVal;
    }

    /**
     * Translates a <Tt>long</Tt> value into a <Tt>RegionalBigDecimal</Tt>.  
     * The scale of the <Tt>RegionalBigDecimal</Tt> is zero.
     *
     * @param val value of the <Tt>RegionalBigDecimal</Tt>.
     * @return a <tt>RegionalBigDecimal</tt> whose value is <tt>val</tt>.
     * @see #valueOf(long, int)
     */
    public static RegionalBigDecimal valueOf(long val) {
		return valueOf(val,0);
    }

    /**
     * Translates a <Tt>long</Tt> unscaled value and an <Tt>int</Tt>
     * scale into a <Tt>RegionalBigDecimal</Tt>.
     *
     * @param unscaledVal value of the <tt>RegionalBigDecimal</Tt>.
     * @param scale scale of the <Tt>RegionalBigDecimal</Tt>.
     * @return a <Tt>RegionalBigDecimal</Tt> whose value is
     *         <tt>(unscaledVal &times; 10<sup>-scale</sup>)</tt>.
     */
    public static RegionalBigDecimal valueOf(long unscaledVal, int scale) {
    	// A scale below zero throws NumberFormatException from the constructor.
    	return new RegionalBigDecimal(BigInteger.valueOf(unscaledVal), scale);
    }

}
