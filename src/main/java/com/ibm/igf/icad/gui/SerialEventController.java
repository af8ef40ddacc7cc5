package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * Drives the serial-number window: generates serials into the table, deletes selected rows, and
 * checks input and totals.
 */
public class SerialEventController extends EventController {

    private TableModel TableModel = null;
    
    private TablePanel TablePanel = null;

	/**
	 * Expected count from initializeModel, used only by checkQuantity. addSerials uses its own
	 * local copy read from the frame.
	 */
	private int quantity = 0;
	public void addSerials() {
		ItemDataModel data = (ItemDataModel) getDataModel();
		SerialViewFrame aFrame = (SerialViewFrame) getViewFrame();
		char[] charSet = (char[]) null;
		// 36 symbols. The set below drops A, E, I, O and U, leaving 31. Digits sort before letters
		// in both sets.
		char[] withVowelCharSet =
			"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
		char[] withoutVowelCharSet =
			"0123456789BCDFGHJKLMNPQRSTVWXYZ".toCharArray();
		char[] startSerial = aFrame.getStartSerial();
		String endSerial = new String(aFrame.getEndSerial());
		int[] values = new int[startSerial.length];
		boolean[] change = aFrame.getChange();
		int quantity = aFrame.getQuantity();
		if (aFrame.getVowels()) {
			charSet = withVowelCharSet;
		} else {
			charSet = withoutVowelCharSet;
		}
		// Get values from the character set for the start serial
		for (int i = 0; i < values.length; i++) {
			values[i] = 0;
			for (int j = 0; j < charSet.length; j++) {
				if (startSerial[i] == charSet[j]) {
					values[i] = j;
				}
			}
		}
		StringBuffer aSerial = new StringBuffer();
		int i = 0;
		// A quantity of 0 means no limit; the loop then ends only at the end serial or when the
		// changing positions run out.
		while (quantity == 0 || i < quantity) {

			// build serial with changing characters
			aSerial.setLength(0);
			for (int j = 0; j < values.length; j++) {
				if (change[j]) {
					aSerial.append(charSet[values[j]]);
				} else {
					aSerial.append(startSerial[j]);
				}
			}
			// if no end serial is defined or the new serial does not
			// exceed it, populate table
			if (endSerial.trim().length() <= 0
				|| aSerial.toString().compareTo(endSerial) <= 0) {
				data.setSERIAL(aSerial.toString().trim());
				getTableModel().addRow(data.newcopy());
			} else {
				if (quantity > 0 && i < quantity) {
					warn("End serial number reached before quantity reached");
				}
				break;
			}
			// increment values from right to left
			boolean exhausted = false;
			// Adds one with carry across the changing positions only, for example "AZ" to "B0"
			// with vowels. If no break happens before j reaches 0, every changing position has
			// wrapped, so generation stops.
			for (int j = values.length - 1; j >= 0; j--) {
				if (change[j]) {
					values[j]++;
					if (values[j] < charSet.length) {
						break;
					} else {
						values[j] = 0;
					}
				}
				if (j == 0) {
					error("Not enought digits to increment serial number.");
					exhausted = true;
				}
			}
			if (exhausted) {
				break;
			}
			i++;
		}
		updateRecordCount();
        getTablePanel().recordChanged();
	}
	public boolean checkQuantity() {
		SerialViewFrame aFrame = (SerialViewFrame) getViewFrame();
		int cnt = aFrame.getRecordCount();
		// Compares the count expected at setup with the rows the frame now holds.
		if (quantity > cnt) {
			if (!showConfirmDialog(
				"Not enought serials generated.  Proceed?",
				"Insufficent Serials")) {
				return false;
			}
		}
		return true;
	}
	public void deleteSerials() {
		int[] selectedRows = getTablePanel().getSelectedRows();
		if (selectedRows != null) {
			for (int i = 0; i < selectedRows.length; i++) {
				// Rows are blanked rather than removed so the selected indices stay valid;
				// compressModel then drops them.
				getTablePanel().setRow(selectedRows[i], null);
			}
			getTablePanel().compressModel();
		}
		updateRecordCount();

	}
    /**
     * Cleans up any resources being held by this object. 
     */ 
     public void dispose()
     {
        if (TableModel != null) {
            TableModel = null;
        }
        if (TablePanel != null) {
            TablePanel.dispose();
            TablePanel = null;
        }
        super.dispose();
     }
    /**
     * Returns an instance of 'TableModel' within this class.
     */
    public TableModel getTableModel() {
        return TableModel;
    }
    /**
     * Returns an instance of 'TablePanel' within this class.
     */
    public TablePanel getTablePanel() {
        return TablePanel;
    }
    public void handleEvents(ActionEvent event) {
        
        // Check for Add command in order to insert rows into the table.
        if (event.getActionCommand() == "Add" && event.getSource() instanceof JButton) {
			if (validateInput()) {
				addSerials();
			}
        }
        // Check for delete command in order to remove rows from the table.
		if (event.getActionCommand() == "Delete" && event.getSource() instanceof JButton) {
			if (showConfirmDialog("Selected rows will be removed.  Proceed?", "Remove Serials"))
				deleteSerials();
		}
		if (event.getActionCommand() == "Check Used" && event.getSource() instanceof JButton) {
			((SerialViewFrame) getViewFrame()).checkUsed();
		}
		if (event.getActionCommand() == "Uncheck All" && event.getSource() instanceof JButton) {
			((SerialViewFrame) getViewFrame()).uncheckAll();
		}
		if (event.getActionCommand() == "Check All" && event.getSource() instanceof JButton) {
			((SerialViewFrame) getViewFrame()).checkAll();
		}
		if (event.getActionCommand() == "Ok" && event.getSource() instanceof JButton) {
			if (checkQuantity()) {
				fireActionPerformed("Validated");
			}
		}
    }
    /**
     * Initialize the frame with the start serial and the expected quantity.
     */
	public void initializeModel(String startSerial, int vQuantity) {
		quantity = vQuantity;
		SerialViewFrame aFrame = (SerialViewFrame) getViewFrame();
        aFrame.setStartSerial(startSerial);
        // Default the end serial to the start serial
        aFrame.setEndSerial(startSerial);
        aFrame.setQuantity(quantity);
        updateRecordCount();
        aFrame.checkUsed();	
	}
    /**
     * Assigns the TableModel for this class. 
     */ 
    public void setTableModel(TableModel newTableModel)
    {
        this.TableModel = newTableModel;
    }
    /**
     * Assigns the TablePanel for this class. 
     */ 
    public void setTablePanel(TablePanel newTablePanel) {
        this.TablePanel = newTablePanel;
    }
    public void updateRecordCount() {
		((SerialViewFrame) getViewFrame()).updateRecordCount();
	}
    public boolean validateInput() {
		//validate required fields
		SerialViewFrame aFrame = (SerialViewFrame) getViewFrame();
		String startSerial = new String(aFrame.getStartSerial());
		String endSerial = new String(aFrame.getEndSerial());
		boolean[] change = aFrame.getChange();
		int quantity = aFrame.getQuantity();
		if (startSerial.trim().length() == 0) {
			error("Start serial number is a required field");
			return false;
		}
		if (quantity == 0 && endSerial.trim().length() == 0) {
			error("You must enter a quantity or an end serial number");
			return false;
		}
		boolean anyChange = false;
		for (int i = 0; i < change.length; i++) {
			if (change[i]) {
				anyChange = true;
				break;
			}
		}
		// With no changing position, the increment loop would report exhaustion after the first
		// serial.
		if (!anyChange) {
			error("You must select atleast one changing field");
			return false;
		}
		return true; //Valid
	}
}
