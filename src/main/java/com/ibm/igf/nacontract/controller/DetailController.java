/*
 * Drives a detail window that adds or edits rows of a parent table panel. The parent's selected
 * row indexes are walked with a cursor. setSelectedIndexes resets the cursor to 0.
 * nextSelectedIndex reads the row at the cursor and advances it, so position offset-1 is the row
 * being edited, and updateCurrentRecord writes the working model back there. Button commands
 * arrive in actionThreadPerformed: Update saves the current row and loads the next until the
 * selection runs out. initializeParent must link the table panel first, or row reads and writes do
 * nothing.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.gui.DataPanel;
import com.ibm.igf.nacontract.gui.JPanelAddUnits;
import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelFullQuote;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelQuoteUnit;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

public class DetailController extends Controller {
    /**
     * Table panel of the parent controller; rows are read from and written to it by index.
     */
    private TablePanel JTablePanel = null;
    /**
     * Table row numbers chosen for editing; null means no selection, as in add mode.
     */
    protected int[] selectedIndexes = null;
    /**
     * Cursor into selectedIndexes pointing at the next row to read; it is one past the row
     * currently being edited.
     */
    protected int selectedIndexesOffset = 0;
	/**
	 * Filled by lineNumfromQuote with one ComboItemDescription per quote unit, in the same order
	 * as the quote line combo items.
	 */
	public ArrayList listA = new ArrayList();
    private boolean quoteLineNumSelected = false;


    public void actionThreadPerformed(ActionEvent evt) {
        debug(new StringBuffer("DetailController <- ").append(evt.getSource().getClass()).append(" (").append(evt.getActionCommand()).append(")").toString());
        // Add validates the panel values and, on success, stores newcopy() of the working model as
        // a new row and hides the window; on failure the window stays open.
        if (evt.getActionCommand().equals("Add") && evt.getSource() instanceof JButton) {
            getJPanel().fromGUI(getDataModel());
            if (getDataModel().validateInput(this)) {
                getJTablePanel().addRow(getDataModel().newcopy());
                getJFrame().setVisible(false);
            }
        } else if (evt.getActionCommand().equals("Add More") && evt.getSource() instanceof JButton) {
            getJPanel().fromGUI(getDataModel());
            if (getDataModel().validateInput(this)) {
                getJPanel().toGUI(getDataModel());
                getJTablePanel().addRow(getDataModel().newcopy());
            }
            // Whether or not validation passed, the model is reset and then refilled from the
            // panel, so the next entry starts from the values still on screen.
            getDataModel().init();
            getJPanel().fromGUI(getDataModel());
        } else if (evt.getActionCommand().equals("Update") && evt.getSource() instanceof JButton) {
            // Update saves the current row and then loads the next selected one. Example with
            // selection {4,7}: the first Update writes row 4 and loads row 7; the second writes
            // row 7, finds no more rows and hides the window.
            getJPanel().fromGUI(getDataModel());
            if (getDataModel().validateInput(this)) {
                updateCurrentRecord();
                if (!modifyNextRecord()) {                    
                    getJFrame().setVisible(false);
                }
            }
        } else if (evt.getActionCommand().equals("Clear Fields") && evt.getSource() instanceof JButton) {
            setSelectedIndexes(null);
            getJFrame().setVisible(true);
            initializeModel();
            initializeView();
        } else if (evt.getActionCommand().equals("Cancel") && evt.getSource() instanceof JButton) {
            setSelectedIndexes(null);
            getJFrame().setVisible(false);
        } else
            super.actionThreadPerformed(evt);
    }
    /**
     * Opens the window in add mode on a freshly initialized model; clearing selectedIndexes makes
     * later Update or remove calls find no rows.
     */
    public void addRecords() {
        getDataModel().init();
        selectedIndexes = null;
        getJPanel().setAddMode(DataPanel.ADDMODE);
        getJPanel().toGUI(getDataModel());
        getJFrame().setVisible(true);
        // For rates-card documents, the installed customer number in both panel and model is
        // prefilled from the supplement header, in the unit window alone. The cast assumes a
        // ControllerSupplement parent.
        if(DataModel.RATESCARDTYPEDOC && getJPanel() instanceof JPanelAddUnits) {
	        ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
	        DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
	        DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
			JPanelAddUnits aPanelAddUnits = (JPanelAddUnits)getJPanel();
			
	        String customerNumROF = aDataModelHeader.getCUSTOMER_NUMBER();
	        DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits)getDataModel(); 
			aPanelAddUnits.getJTextFieldInstalledCustomerNum().setText(customerNumROF);
			aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(customerNumROF);
        }
    }

    /**
     * Table row numbers chosen for editing, or null when none are.
     */
    public int[] getCurrentWorkingIndexes() {
        return selectedIndexes;
    }
    /**
     * Position within selectedIndexes of the record last read, e.g. 0 right after the first row is
     * loaded, or -1 before any read.
     */
    public int getCurrentWorkingIndexesOffset() {
        return selectedIndexesOffset - 1;
    }
    public TablePanel getJTablePanel() {
        return JTablePanel;
    }
    /**
     * Steps the cursor back one and re-reads, so it returns the row last loaded and leaves the
     * cursor where it was.
     */
    public DataModel getSelectedIndexes() {
        selectedIndexesOffset--;
        return nextSelectedIndex();
    }
    /**
     * False for a null selection or once the cursor has passed the last index.
     */
    public boolean hasMoreSelectedIndexes() {
        boolean result = false;
        if (selectedIndexes != null && selectedIndexesOffset < selectedIndexes.length) {
            result = true;
        }
        return result;
    }
    /**
     * Clears the working model after the base initialization; a controller without a model is left
     * as is.
     */
    public void initializeModel() {
       super.initializeModel();
       DataModel aDM = getDataModel();
       if(aDM == null)
       	return;
       	aDM.init();
    }
    /**
     * Takes the parent's table panel, which every row read and write here uses.
     */
    public void initializeParent(TableController parentController) {
	super.initializeParent(parentController);
	setTablePanel(parentController.getTablePanel());
	if(DataModel.RATESCARDTYPEDOC && getJPanel() instanceof JPanelAddUnits) {
		// The unit window's quote line combo is filled only for a single-row selection or none.
		int [] unitSelection = parentController.getTablePanel().getSelectedRows();
		if(unitSelection.length < 2)
			lineNumfromQuote();
	}
    }
    public boolean isQuoteLineNumSelected() {
	    return quoteLineNumSelected;
	}
    /**
     * Rebuilds the quote line combo and listA from the quote units of the create-supplement
     * parent, using each unit's trimmed item number and term. Without that parent it returns at
     * once. With no unit list the combo is left untouched, and null units are skipped. The panel
     * must be a JPanelAddUnits.
     */
    public void lineNumfromQuote() {
		ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		
		if(aControllerCreateSupplement == null) {
			return;
		}
		DataModelFullQuote addedDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
		ArrayList addUnitList = (ArrayList) addedDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
		int count = 0;
		if(addUnitList != null) {
			JPanelAddUnits jJPanelAddUnits = (JPanelAddUnits) getJPanel();
			DataModelAddUnits aDataModuleAddUnits = null;
			DataModelQuoteUnit aDataModelQuoteUnits = null;
			listA.clear();
			
			jJPanelAddUnits.getJComboBoxQuoteLineNumber().removeAllItems();
			for (int i = 0; i < addUnitList.size(); i++) {
				aDataModelQuoteUnits = (DataModelQuoteUnit) addUnitList.get(i);					
				if (aDataModelQuoteUnits != null) {
					String unitQuoteLineNum = aDataModelQuoteUnits.getString(DataModelQuoteUnit.ITEM_NUM).trim();
					String unitQuoteTerm = aDataModelQuoteUnits.getString(DataModelQuoteUnit.TERM).trim();

					listA.add(new ComboItemDescription(unitQuoteLineNum, unitQuoteTerm));
					jJPanelAddUnits.getJComboBoxQuoteLineNumber().addItem(new ComboItemDescription(unitQuoteLineNum, unitQuoteTerm));
				
					count++ ;
				} 
			}

		}
	}
    /**
     * Picks mass-modify mode when more than one row is selected, then loads the next selected row
     * into the working model and panel. It returns false when none remain, which callers use to
     * close or not open the window.
     */
    public boolean modifyNextRecord() {
        if (selectedIndexesCount() > 1) {
            getJPanel().setAddMode(DataPanel.MASSMODIFYMODE);
        } else {
            getJPanel().setAddMode(DataPanel.MODIFYMODE);
        }

        boolean recsLeft = false;
        if (hasMoreSelectedIndexes()) {
            recsLeft = true;
            DataModel nextDataModel = nextSelectedIndex();
            getDataModel().copy(nextDataModel);
            getJPanel().toGUI(getDataModel());
        }
        return recsLeft;
    }
    /**
     * Shows the window only if a row was actually loaded; without a frame nothing is loaded.
     */
    public void modifyRecords() {
        if (getJFrame() != null && modifyNextRecord())
            getJFrame().setVisible(true);
    }
    
    
    
    
    
    /**
     * Loads the given model into the working model and shows it, without moving the selection
     * cursor.
     */
    public void modifyRecordsQuoteChanges( DataModelAddUnits aDataModelAddUnits) {
          DataModel nextDataModel = aDataModelAddUnits;
            getDataModel().copy(nextDataModel);
            getJPanel().toGUI(getDataModel());
         getJFrame().setVisible(true);
     }
     
    
    
    
    
    
    
    /**
     * Returns null when the selection is used up or no table panel is linked; the cursor only
     * moves when a row is returned.
     */
    public DataModel nextSelectedIndex() {
        if (hasMoreSelectedIndexes() && getJTablePanel() != null) {
            DataModel data = (DataModel) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset]);
            selectedIndexesOffset++;
            return data;
        }
        return null;
    }
    public void removeCurrentRecord() {
        if (hasMoreSelectedIndexes() && getJTablePanel() != null) {
            getJTablePanel().setRow(selectedIndexes[selectedIndexesOffset], null);
            selectedIndexesOffset++;
        }
    }
    /**
     * Rows are set to null one by one and compressed only at the end, so the remaining indexes
     * still point at the right rows while the loop runs.
     */
    public void removeRecords() {
        while (hasMoreSelectedIndexes()) {
            removeCurrentRecord();
        }
        if (getJTablePanel() != null) {
            getJTablePanel().compressModel();
        }
    }
    public int selectedIndexesCount() {
        if (selectedIndexes != null) {
            return selectedIndexes.length;
        } else {
            return 0;
        }
    }
    public void setCurrentWorkingIndexesOffset(int offset) {
        this.selectedIndexesOffset = offset;
    }
    public void setquoteLineNumSelected(boolean newTermSelected) {
	    quoteLineNumSelected = newTermSelected;
	}
    /**
     * A new selection always restarts the cursor at its first index.
     */
    public void setSelectedIndexes(int[] newCurrentWorkingIndexes) {
        selectedIndexes = newCurrentWorkingIndexes;
        selectedIndexesOffset = 0;
    }
    public void setTablePanel(TablePanel newJTablePanel) {
        JTablePanel = newJTablePanel;
    }
    public void setVisiblefalseQuoteChanges() {
 	    getJFrame().setVisible(false);	
    }
    
    public void updateCurrentNewRecord() {
        if (getJTablePanel() != null) {
            DataModel aDataModel = (DataModel) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset - 1]);
            aDataModel.copy(getDataModel());
            getJTablePanel().setRow(selectedIndexes[selectedIndexesOffset - 1], aDataModel);
        }
    }
    
    
    /**
     * Requires at least one row to have been read since the selection was set, because it writes
     * to selectedIndexes[offset-1]. The working model is copied into the stored row object, which
     * is then set back so the table panel sees the change.
     */
    public void updateCurrentRecord() {
        if (getJTablePanel() != null) {
            DataModel aDataModel = (DataModel) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset - 1]);
            aDataModel.copy(getDataModel());
            getJTablePanel().setRow(selectedIndexes[selectedIndexesOffset - 1], aDataModel);
        }
    }
}
