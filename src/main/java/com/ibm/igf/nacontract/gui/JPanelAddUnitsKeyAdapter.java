package com.ibm.igf.nacontract.gui;

/**
 * Updates the buttons of the Add Units panel whenever a key is released.
 */
class JPanelAddUnitsKeyAdapter extends java.awt.event.KeyAdapter {
	
	final JPanelAddUnits panel;
	
	JPanelAddUnitsKeyAdapter(JPanelAddUnits panel) {
		super();
		this.panel = panel;
	}
	
	/**
	 * Every key release is handed to the panel, so its buttons follow the field contents while the
	 * user types.
	 */
	public void keyReleased(java.awt.event.KeyEvent evt){			
		panel.setButtonsByKeyAdapter(evt);	
	}
}
