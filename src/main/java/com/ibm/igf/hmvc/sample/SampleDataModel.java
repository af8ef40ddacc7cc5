/*
 * Two-field model for the sample frame: index 0 holds the user id text and index 1 the password,
 * and the superclass is built with a capacity of 2 to match.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.DataModel;

public class SampleDataModel extends DataModel {
	private static final int FIELD1INDEX       =  0;
	private static final int FIELD2INDEX       =  1;

	private static final int initialCapacity   =  2;

	public SampleDataModel() {
		super(initialCapacity);
	}

	/**
	 * @return the fIELD1INDEX
	 */
	public int getFIELD1INDEX() {
		return FIELD1INDEX;
	}

	/**
	 * @return the fIELD2INDEX
	 */
	public int getFIELD2INDEX() {
		return FIELD2INDEX;
	}

	/**
	 * @return the initialCapacity
	 */
	public static final int getInitialCapacity() {
		return initialCapacity;
	}


}
