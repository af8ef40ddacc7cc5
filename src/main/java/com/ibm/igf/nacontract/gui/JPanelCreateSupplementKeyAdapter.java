/*
 * Forwards each key release to the held JPanelCreateSupplement's setOptionsPanelButtons, passing
 * the event unchanged.
 */
package com.ibm.igf.nacontract.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JPanelCreateSupplementKeyAdapter extends KeyAdapter
{
	final JPanelCreateSupplement supplement;

	JPanelCreateSupplementKeyAdapter(JPanelCreateSupplement supplement)
	{
		this.supplement = supplement;
	}

	public void keyReleased(KeyEvent evt)
	{
		supplement.setOptionsPanelButtons(evt);
	}
}
