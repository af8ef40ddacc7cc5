/*
 * Lets a frame turn its tab navigation on or off as a whole.
 */
package com.ibm.igf.nacontract.gui;

public interface JFrameCreateTabChangeListener {

	public void enableTabs(boolean enable);
		

}
