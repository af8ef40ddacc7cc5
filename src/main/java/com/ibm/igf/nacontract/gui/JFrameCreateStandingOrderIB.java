/*
 * Builds the standing order frame, removes its second tab and selects the tab that shifts into
 * that slot.
 */
package com.ibm.igf.nacontract.gui;

public class JFrameCreateStandingOrderIB extends JFrameCreateStandingOrder  {
	public JFrameCreateStandingOrderIB() {
		super();
		initialize();
	}
	
	public void initialize(){
	this.getTabbedPane().removeTabAt(1);
	this.getTabbedPane().setSelectedIndex(1);	
	}

	
}
