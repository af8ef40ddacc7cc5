/*
 * Base for controllers whose panel is a TablePanel paired with a detail controller supplied by the
 * subclass. New and Power Entry start adding records, Modify and Remove hand the table's selected
 * rows to the detail controller, and Clear All rebuilds model and view. Apart from New and Power
 * Entry, every event then also reaches Controller.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DataModel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public abstract class TableController extends Controller {

	protected DetailController detailController = null;
	
	public void actionThreadPerformed(ActionEvent evt) {

		debug("TableController <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		if(evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton) {
			getTablePanel().saveLayout();
		}
		
		// Power Entry is acted on only when DataModel.RATESCARDTYPEDOC is set. It and New return
		// here, skipping the base class handling and the Ok refresh below.
		if(DataModel.RATESCARDTYPEDOC && evt.getActionCommand().equals("Power Entry") && evt.getSource() instanceof JButton) {
			getDetailController().addRecords();
			return;
		}
		
		if(evt.getActionCommand().equals("New") && evt.getSource() instanceof JButton) {
			getDetailController().addRecords();
			return;
		}

		if(evt.getActionCommand().equals("Modify") && evt.getSource() instanceof JButton) {
			getDetailController().setSelectedIndexes(getTablePanel().getSelectedRows());
			getDetailController().modifyRecords();
		}

		if(evt.getActionCommand().equals("Remove") && evt.getSource() instanceof JButton) {
			if(showConfirmDialog("Selected rows will be removed.  Proceed?", "Remove Units")) {
				getDetailController().setSelectedIndexes(getTablePanel().getSelectedRows());
				getDetailController().removeRecords();
			}
		}

		if(evt.getActionCommand().equals("Clear All") && evt.getSource() instanceof JButton) {
			initializeModel();
			initializeView();
		}
		super.actionThreadPerformed(evt);
		
		// Ok is handled on both sides of the base call: the layout is saved before it and
		// recordChanged runs after it.
		if(evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton) {
			getTablePanel().recordChanged();
		}
		
	}
	
	public abstract DetailController getDetailController();

	public TablePanel getTablePanel() {
		return (TablePanel) getJPanel();
	}
	
}
