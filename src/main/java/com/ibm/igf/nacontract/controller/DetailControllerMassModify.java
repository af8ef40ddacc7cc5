/*
 * Base for windows that apply one set of edits to many selected rows. modifyNextRecord shows a
 * blank panel but loads the first selected row into the model. Update then copies only the fields
 * the user filled, via copyChangedFields, into each selected row in turn.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.model.DataModel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public abstract class DetailControllerMassModify extends DetailController {
    private boolean isFocusing = false;

    public void actionThreadPerformed(ActionEvent evt) {
        debug(new StringBuffer("DetailControllerAddUnits <- ").append(evt.getSource().getClass()).append(" (").append(evt.getActionCommand()).append(")").toString());
        // Unlike the base Update, every selected row is saved in one pass before the window
        // closes.
        if (evt.getActionCommand().equals("Update") && evt.getSource() instanceof JButton) {
            updateAllRecords();
                getJFrame().setVisible(false);
        }        
        else
        	super.actionThreadPerformed(evt);
    }
	public abstract void  copyChangedFields();
	/**
	 * The panel is filled from the freshly initialized model before the row is copied in, so the
	 * user sees empty fields while the model holds the row's values.
	 */
	public boolean modifyNextRecord() {
		boolean recsLeft = false;
		if ( hasMoreSelectedIndexes() ) {
			recsLeft = true;
			DataModel nextDataModel = nextSelectedIndex();
			getDataModel().init();
			getJPanel().toGUI(getDataModel());
			getDataModel().copy( nextDataModel );
		}
		return recsLeft;
	}

	/**
	 * Requires a row already loaded. With three selected rows: row 0 is written, row 1 loaded and
	 * written, row 2 loaded and written, and then the loop stops.
	 */
	public void updateAllRecords() {
		boolean recsLeft = true;
		while (recsLeft) {
			copyChangedFields();
			updateCurrentRecord();
			if ( !hasMoreSelectedIndexes()  ) 
			  recsLeft = false;
			else {
				  DataModel nextDataModel = nextSelectedIndex();
					getDataModel().copy( nextDataModel );
			}
		}
	}

}
