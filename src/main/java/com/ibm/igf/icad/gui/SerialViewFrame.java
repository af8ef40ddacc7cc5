/*
 * Builds a Swing frame for creating serial numbers: a grid of 30 one-character start and end
 * fields with a check box per position, a one-column table of serials, and fields for vowels,
 * quantity and count. Every button press and the frame's close request pass through the shared
 * IvjEventHandler to one SerialEventController, which initConnections also links to the view
 * panel, table panel, table model and ItemDataModel. Widgets are created lazily by getters that
 * cache them in ivj fields. initialize builds the content pane, then wires listeners and
 * references, then runs buildGUI to fill the position grid. The public getters and setters convert
 * between that grid and char arrays, strings, booleans and ints for callers.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.icad.gui.fields.JTextFieldSerialPosition;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class SerialViewFrame extends ViewFrame {
	/**
	 * Holds the 30 JTextFieldSerialPosition widgets of the Start row, one per serial character
	 * position. Slots stay null until buildGUI runs, and callers cast each element to JTextField.
	 */
	private Object[] startArray = new Object[30] ;
	/**
	 * End-row counterparts of startArray; index i here and in startArray refer to the same
	 * character position.
	 */
	private Object[] endArray = new Object[30] ;
	/**
	 * JCheckBoxes of the Change row, filled by buildGUI; box i belongs to position i of the start
	 * and end arrays.
	 */
	private Object[] changeArray = new Object[30] ;

	private JButton ivjJButton1 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjViewFrameContentPane = null;
	private ViewPanel ivjViewPanel1 = null;
	/**
	 * One listener instance serves all seven buttons and the frame's window events;
	 * initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButton2 = null;
	private JButton ivjJButton3 = null;
	private JButton ivjJButton4 = null;
	private SerialEventController ivjSerialEventController = null;
	private JPanel ivjSerialPanel = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JTable ivjScrollPaneTable = null;
	private TablePanel ivjTablePanel1 = null;
	private TableColumn ivjTableColumn1 = null;
	private ItemDataModel ivjItemDataModel1 = null;
	private TableModel ivjTableModel1 = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel1 = null;
	private JPanel ivjJPanel2 = null;
	private JButton ivjJButton5 = null;
	private JButton ivjJButton6 = null;
	private JPanel ivjJPanel3 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;

	/**
	 * Dispatches action events by comparing the source with the cached button getters, and
	 * forwards window closing; the other window callbacks do nothing.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The checks are separate ifs, but each getter returns a distinct cached button, so at
			// most one branch runs per event. Buttons 5 to 7 go to connEtoM6 to connEtoM8 because
			// connEtoM5 is used for window closing.
			if (e.getSource() == SerialViewFrame.this.getJButton1()) 
				connEtoM1(e);
			if (e.getSource() == SerialViewFrame.this.getJButton2()) 
				connEtoM2(e);
			if (e.getSource() == SerialViewFrame.this.getJButton3()) 
				connEtoM3(e);
			if (e.getSource() == SerialViewFrame.this.getJButton4()) 
				connEtoM4(e);
			if (e.getSource() == SerialViewFrame.this.getJButton5()) 
				connEtoM6(e);
			if (e.getSource() == SerialViewFrame.this.getJButton6()) 
				connEtoM7(e);
			if (e.getSource() == SerialViewFrame.this.getJButton7()) 
				connEtoM8(e);
		};
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) { };
		public void windowClosing(java.awt.event.WindowEvent e) { 
			// Because initialize sets DO_NOTHING_ON_CLOSE, the frame does not close by itself; a
			// close request from this frame is turned into a Cancel click instead.
			if (e.getSource() == SerialViewFrame.this) 
				connEtoM5(e);
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) { };
		public void windowDeiconified(java.awt.event.WindowEvent e) { };
		public void windowIconified(java.awt.event.WindowEvent e) { };
		public void windowOpened(java.awt.event.WindowEvent e) { };
	};
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLable2 = null;
	private JButton ivjJButton7 = null;
	private JCheckBox ivjJCheckBoxVowels = null;
	private JTextFieldNumeric ivjJTextFieldQuantity = null;
	private JTextFieldNumeric ivjJTextFieldCount = null;

/**
 * SerialViewFrame constructor comment.
 */
public SerialViewFrame() {
	super();
	// initialize creates the widgets, wires the controller and builds the 30-column grid; the
	// serial arrays are filled only on this path.
	initialize();
}

/**
 * SerialViewFrame constructor comment.
 * @param title java.lang.String
 */
public SerialViewFrame(String title, JPanel panel) {
	// Unlike the no-argument constructor, this one does not call initialize, so neither the
	// listener wiring nor buildGUI runs here.
	super(title,panel);
}

public void buildGUI() {
	GridBagConstraints constraint = null ;
	JComponent field = null ;
	
	// Runs once per character position; 30 matches the length of the three arrays. Column i+1 is
	// used because column 0 of SerialPanel holds the Start, End and Change labels.
	for(int i=0; i<30; i++) {
		
		// One constraints object serves all three widgets of a column: GridBagLayout copies the
		// constraints when a component is added, so changing gridy afterwards does not move the
		// widget already placed.
		constraint = new GridBagConstraints() ;
		constraint.gridx = i+1 ;
		
		// This row value is replaced before any add; row 0 belongs to the Serial Number title
		// added in getSerialPanel.
		constraint.gridy = 0 ;
		constraint.anchor = GridBagConstraints.WEST ;
		constraint.insets = new Insets(4,0,4,0) ;
	
		field = new JTextFieldSerialPosition() ;
		// Each field is stored in its array and added to the panel, so the arrays give indexed
		// access to the same widgets the user sees; here row 1, under Start.
		startArray[i] = field ;
		constraint.gridy = 1 ;
		getSerialPanel().add(field, constraint);
	
		field = new JTextFieldSerialPosition() ;
		endArray[i] = field ;
		constraint.gridy = 2 ;
		getSerialPanel().add(field, constraint);
		
		// Change check box for the column, on row 3, with no text of its own.
		field = new JCheckBox("");
		changeArray[i] = field ;
		constraint.gridy = 3 ;
		getSerialPanel().add(field, constraint);
	}
}
/**
 * Selects every Change box; needs buildGUI to have filled changeArray, since each element is cast
 * and used directly.
 */
public void checkAll() {
	for( int i=0; i<changeArray.length; i++)
		((JCheckBox)changeArray[i]).setSelected(true);
	}

	public void checkUsed() {
		String endValue = null ;
		String startValue = null ;
		for( int i=0; i<endArray.length; i++) {
			// Both values are trimmed, so a field holding only spaces counts as empty.
			endValue = ((JTextField)endArray[i]).getText().trim() ;
			startValue = ((JTextField)startArray[i]).getText().trim() ;
			// A box ends up checked when either its start or its end field has text. Example:
			// start "A" and end empty gives checked; both blank gives unchecked.
			if( endValue.length() <= 0 && startValue.length() <= 0) 
				((JCheckBox)changeArray[i]).setSelected(false);
			else
				((JCheckBox)changeArray[i]).setSelected(true);
		}
	}
	/**
	 * Runs buildGUI from initialize; any Throwable is printed by handleException and the method
	 * returns normally.
	 */
	private void connEtoC1() {
		try {
			this.buildGUI();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
/**
 * connEtoM1:  (JButton1.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM1(ActionEvent event) {
	// Forwards the Ok button's event unchanged, so its source is still the pressed button when the
	// controller receives it.
	try {
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connEtoM2:  (JButton2.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM2(ActionEvent event) {
	// Same forwarding as connEtoM1, for the Add button.
	try {
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoM3:  (JButton3.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM3(ActionEvent event) {
	// Same forwarding, for the Delete button.
	try {
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoM4:  (JButton4.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM4(ActionEvent event) {
	// Cancel button route; connEtoM5 also reaches here through doClick when the window is closing.
	try {
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoM5:  (SerialViewFrame.window.windowClosing(java.awt.event.WindowEvent) --> JButton4.doClick(I)V)
 * @param event java.awt.event.WindowEvent
 * @return void
 */
private void connEtoM5(WindowEvent event) {
	try {
		((javax.swing.AbstractButton)getJButton4()).doClick(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connEtoM6:  (JButton5.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM6(ActionEvent event) {
	try {
		// Check All route; the event goes to the controller rather than calling checkAll directly.
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connEtoM7:  (JButton6.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM7(ActionEvent event) {
	try {
		// Uncheck All route, forwarded to the controller like the others.
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connEtoM8:  (JButton7.action.actionPerformed(java.awt.event.ActionEvent) --> SerialEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param event java.awt.event.ActionEvent
 * @return void
 */
private void connEtoM8(ActionEvent event) {
	try {
		// Check Used route, forwarded to the controller like the others.
		getSerialEventController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP10SetTarget:  (TablePanel1.eventController <--> SerialEventController.this)
 * @return void
 */
private void connPtoP10SetTarget() {
	try {
		// Each connPtoP method sets one reference between two parts; initConnections calls all
		// twelve once, and each getter creates its part on first use.
		getTablePanel1().setEventController(
			getSerialEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP11SetTarget:  (TableModel1.this <--> ScrollPaneTable.model)
 * @return void
 */
private void connPtoP11SetTarget() {
	try {
		// The hmvc TableModel is cast to the Swing interface and installed in the JTable. Because
		// getScrollPaneTable turned off auto-creation of columns, installing the model keeps the
		// single TableColumn1.
		getScrollPaneTable().setModel(
			(javax.swing.table.TableModel)getTableModel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP12SetTarget:  (TableModel1.this <--> SerialEventController.tableModel)
 * @return void
 */
private void connPtoP12SetTarget() {
	try {
		// Gives the controller the same TableModel1 instance that connPtoP11 installs in the
		// JTable and whose row count updateRecordCount displays.
		getSerialEventController().setTableModel(
			getTableModel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP1SetTarget:  (ViewPanel1.this <--> SerialEventController.viewPanel)
 * @return void
 */
private void connPtoP1SetTarget() {
	try {
		getSerialEventController().setViewPanel(
			getViewPanel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP2SetTarget:  (ViewPanel1.eventController <--> SerialEventController.this)
 * @return void
 */
private void connPtoP2SetTarget() {
	try {
		getViewPanel1().setEventController(
			getSerialEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP3SetTarget:  (SerialViewFrame.this <--> SerialEventController.viewFrame)
 * @return void
 */
private void connPtoP3SetTarget() {
	try {
		// The frame hands itself to the controller as its view frame.
		getSerialEventController().setViewFrame(
			(com.ibm.igf.hmvc.ViewFrame)this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP4SetTarget:  (SerialViewFrame.this <--> SerialEventController.eventController)
 * @return void
 */
private void connPtoP4SetTarget() {
	try {
		// Sets the frame's own event controller, inherited from ViewFrame, to the shared
		// SerialEventController.
		this.setEventController(
			getSerialEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP5SetTarget:  (ScrollPaneTable.this <--> TablePanel1.scrollPaneTable)
 * @return void
 */
private void connPtoP5SetTarget() {
	try {
		// Hands the JTable to the TablePanel that already holds its scroll pane.
		getTablePanel1().setScrollPaneTable(
			getScrollPaneTable());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP6SetTarget:  (SerialEventController.dataModel <--> ItemDataModel1.this)
 * @return void
 */
private void connPtoP6SetTarget() {
	try {
		// The controller and ItemDataModel1 are linked in both directions, here and in connPtoP7.
		getSerialEventController().setDataModel(
			getItemDataModel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP7SetTarget:  (ItemDataModel1.eventController <--> SerialEventController.this)
 * @return void
 */
private void connPtoP7SetTarget() {
	try {
		getItemDataModel1().setEventController(
			getSerialEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP8SetTarget:  (TableColumn1.modelIndex <--> ItemDataModel1.sERIALidx)
 * @return void
 */
private void connPtoP8SetTarget() {
	try {
		// Points the only visible column at the model column whose index ItemDataModel1 reports as
		// getSERIALidx; until this runs a new TableColumn shows model column 0.
		getTableColumn1().setModelIndex(
			getItemDataModel1().getSERIALidx());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * connPtoP9SetTarget:  (SerialEventController.tablePanel <--> TablePanel1.this)
 * @return void
 */
private void connPtoP9SetTarget() {
	try {
		// Links the controller to the table panel; connPtoP10 sets the reverse reference.
		getSerialEventController().setTablePanel(
			getTablePanel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

public boolean[] getChange() {
	// Returns a new array of 30 flags in position order, true where the Change box is selected.
	boolean[] doChange = new boolean[changeArray.length] ;
	for( int i=0; i<changeArray.length; i++)
		if( ((JCheckBox)changeArray[i]).isSelected() )
			doChange[i] = true ;
		else
			doChange[i] = false ;
	return doChange ;
}

/**
 * Builds a 30-character array from the End row: the first character of each trimmed field, or a
 * space for an empty field. Example: fields "4", "", " B " give '4', ' ', 'B'.
 */
public char[] getEndSerial() {
	char[] endSerial = new char[endArray.length] ;
	String positionValue = null ;
	for (int i = 0; i < endArray.length; i++) {
		positionValue = ((JTextField)endArray[i]).getText().trim() ;
		// Only the first character is read, so a field holding "AB" contributes 'A'.
		if( positionValue.length() > 0)
			endSerial[i] = positionValue.charAt(0);
		else
			endSerial[i] = (char)0x20 ;
	}
	return endSerial;
}
/**
 * Return the ItemDataModel1 property value.
 * @return com.ibm.igf.icad.gui.ItemDataModel
 */
private ItemDataModel getItemDataModel1() {
	// Lazy getter pattern used throughout: the first call creates and caches the object, later
	// calls return the cached one. If construction throws, handleException prints it, null is
	// returned, and the next call tries again.
	if (ivjItemDataModel1 == null) {
		try {
			ivjItemDataModel1 = new com.ibm.igf.icad.gui.ItemDataModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjItemDataModel1;
}
/**
 * Return the JButton1 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton1() {
	if (ivjJButton1 == null) {
		try {
			ivjJButton1 = new javax.swing.JButton();
			// The name is also passed as the add constraint in getJPanel1 and getJPanel3.
			ivjJButton1.setName("JButton1");
			ivjJButton1.setToolTipText("Commit changes");
			ivjJButton1.setMnemonic('O');
			ivjJButton1.setText("Ok");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}
/**
 * Return the JButton2 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton2() {
	if (ivjJButton2 == null) {
		try {
			ivjJButton2 = new javax.swing.JButton();
			ivjJButton2.setName("JButton2");
			ivjJButton2.setToolTipText("Add to master serial list");
			ivjJButton2.setMnemonic('A');
			ivjJButton2.setText("Add");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton2;
}
/**
 * Return the JButton3 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton3() {
	if (ivjJButton3 == null) {
		try {
			ivjJButton3 = new javax.swing.JButton();
			ivjJButton3.setName("JButton3");
			ivjJButton3.setToolTipText("Delete selected rows from the master serial list");
			ivjJButton3.setMnemonic('D');
			ivjJButton3.setText("Delete");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton3;
}
/**
 * Return the JButton4 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton4() {
	if (ivjJButton4 == null) {
		try {
			ivjJButton4 = new javax.swing.JButton();
			ivjJButton4.setName("JButton4");
			ivjJButton4.setToolTipText("Abandon changes");
			ivjJButton4.setMnemonic('C');
			ivjJButton4.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton4;
}

private JButton getJButton5() {
	if (ivjJButton5 == null) {
		try {
			ivjJButton5 = new javax.swing.JButton();
			ivjJButton5.setName("JButton5");
			ivjJButton5.setToolTipText("Check all of the changable checkboxes");
			ivjJButton5.setMnemonic('h');
			ivjJButton5.setText("Check All");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton5;
}

private JButton getJButton6() {
	if (ivjJButton6 == null) {
		try {
			ivjJButton6 = new javax.swing.JButton();
			ivjJButton6.setName("JButton6");
			ivjJButton6.setToolTipText("Uncheck all of the changable checkboxes");
			ivjJButton6.setMnemonic('U');
			ivjJButton6.setText("Uncheck All");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton6;
}


/**
 * Return the JButton7 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton7() {
	if (ivjJButton7 == null) {
		try {
			ivjJButton7 = new javax.swing.JButton();
			ivjJButton7.setName("JButton7");
			ivjJButton7.setToolTipText("Check only the boxes that have entries");
			ivjJButton7.setMnemonic('k');
			ivjJButton7.setText("Check Used");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton7;
}


/**
 * Return the JCheckBoxVowels property value.
 * @return javax.swing.JCheckBox
 */
private JCheckBox getJCheckBoxVowels() {
	if (ivjJCheckBoxVowels == null) {
		try {
			ivjJCheckBoxVowels = new javax.swing.JCheckBox();
			ivjJCheckBoxVowels.setName("JCheckBoxVowels");
			ivjJCheckBoxVowels.setText("Include Vowels");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxVowels;
}

/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel() {
	if (ivjJLabel == null) {
		try {
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Number To Add");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Vowels");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}

/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Start");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}

/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("End");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}

/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Change");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}

/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Number Available");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Return the JLable2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLable2() {
	if (ivjJLable2 == null) {
		try {
			ivjJLable2 = new javax.swing.JLabel();
			ivjJLable2.setName("JLable2");
			ivjJLable2.setText("Serial Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLable2;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new java.awt.FlowLayout());
			// Calling getJPanel1 inside its own initialization returns the field assigned just
			// above instead of recursing further. FlowLayout places Ok before Cancel in add order.
			getJPanel1().add(getJButton1(), getJButton1().getName());
			getJPanel1().add(getJButton4(), getJButton4().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new java.awt.GridBagLayout());
			// JPanel2 grid: row 0 holds the serial grid across three columns, row 1 the button
			// bar, rows 2 to 4 the label and field pairs in columns 0 and 1, and the table sits in
			// column 2 from row 2.
			java.awt.GridBagConstraints constraintsViewPanel1 = new java.awt.GridBagConstraints();
			constraintsViewPanel1.gridx = 0; constraintsViewPanel1.gridy = 0;
			constraintsViewPanel1.gridwidth = 3;
			constraintsViewPanel1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsViewPanel1.anchor = java.awt.GridBagConstraints.NORTHWEST;
			constraintsViewPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getViewPanel1(), constraintsViewPanel1);

			java.awt.GridBagConstraints constraintsTablePanel1 = new java.awt.GridBagConstraints();
			// Only the table panel has non-zero weights, so when the frame grows, the extra width
			// and height go to it.
			constraintsTablePanel1.gridx = 2; constraintsTablePanel1.gridy = 2;
			constraintsTablePanel1.gridheight = 4;
			constraintsTablePanel1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsTablePanel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsTablePanel1.weightx = 1.0;
			constraintsTablePanel1.weighty = 1.0;
			constraintsTablePanel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getTablePanel1(), constraintsTablePanel1);

			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 2;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJCheckBoxVowels = new java.awt.GridBagConstraints();
			constraintsJCheckBoxVowels.gridx = 1; constraintsJCheckBoxVowels.gridy = 2;
			constraintsJCheckBoxVowels.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJCheckBoxVowels.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJCheckBoxVowels(), constraintsJCheckBoxVowels);

			java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
			constraintsJLabel.gridx = 0; constraintsJLabel.gridy = 3;
			constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel(), constraintsJLabel);

			java.awt.GridBagConstraints constraintsJTextFieldQuantity = new java.awt.GridBagConstraints();
			constraintsJTextFieldQuantity.gridx = 1; constraintsJTextFieldQuantity.gridy = 3;
			constraintsJTextFieldQuantity.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldQuantity.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldQuantity(), constraintsJTextFieldQuantity);

			java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
			// The button bar spans the same three columns as the serial grid, directly under it.
			constraintsJPanel3.gridx = 0; constraintsJPanel3.gridy = 1;
			constraintsJPanel3.gridwidth = 3;
			constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJPanel3(), constraintsJPanel3);

			java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
			constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 4;
			constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel5(), constraintsJLabel5);

			java.awt.GridBagConstraints constraintsJTextFieldCount = new java.awt.GridBagConstraints();
			constraintsJTextFieldCount.gridx = 1; constraintsJTextFieldCount.gridy = 4;
			constraintsJTextFieldCount.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldCount.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldCount(), constraintsJTextFieldCount);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}

/**
 * Return the JPanel3 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel3() {
	if (ivjJPanel3 == null) {
		try {
			ivjJPanel3 = new javax.swing.JPanel();
			ivjJPanel3.setName("JPanel3");
			ivjJPanel3.setLayout(new java.awt.FlowLayout());
			getJPanel3().add(getJButton2(), getJButton2().getName());
			// FlowLayout ignores the name string, so adding Delete without it places it the same
			// way; the order here is Add, Delete, Check All, Uncheck All, Check Used.
			ivjJPanel3.add(getJButton3());
			getJPanel3().add(getJButton5(), getJButton5().getName());
			getJPanel3().add(getJButton6(), getJButton6().getName());
			getJPanel3().add(getJButton7(), getJButton7().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			// Both scroll bars are always shown, even when the table fits.
			ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			ivjJScrollPane1.setPreferredSize(new java.awt.Dimension(250, 434));
			// getJScrollPane1 and getScrollPaneTable call each other, but each assigns its field
			// before doing so, so whichever runs first finds the other's call returning the cached
			// object.
			getJScrollPane1().setViewportView(getScrollPaneTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}


/**
 * Return the JTextFieldCount property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
private JTextFieldNumeric getJTextFieldCount() {
	if (ivjJTextFieldCount == null) {
		try {
			ivjJTextFieldCount = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			ivjJTextFieldCount.setName("JTextFieldCount");
			ivjJTextFieldCount.setFieldWidth(9);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCount;
}

/**
 * Return the JTextFieldQuantity property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
private JTextFieldNumeric getJTextFieldQuantity() {
	if (ivjJTextFieldQuantity == null) {
		try {
			ivjJTextFieldQuantity = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
			ivjJTextFieldQuantity.setName("JTextFieldQuantity");
			ivjJTextFieldQuantity.setFieldWidth(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldQuantity;
}

public int getQuantity() {
	try {
		// Parses the text as is. Example: "12" gives 12; "" or " 7", which has a space that is not
		// trimmed, throws NumberFormatException and gives 0.
		return Integer.parseInt(getJTextFieldQuantity().getText());
	} catch (NumberFormatException exc) {
		return 0;
	}
}

public int getRecordCount() {
	try {
		// Same parsing as getQuantity, applied to the count field that updateRecordCount fills.
		return Integer.parseInt(getJTextFieldCount().getText());
	} catch (NumberFormatException exc) {
		return 0;
	}
}

/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JTable
 */
private JTable getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new javax.swing.JTable();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			// Places the table header in the scroll pane's column header area.
			getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
			getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
			ivjScrollPaneTable.setBounds(0, 0, 200, 200);
			// Column auto-creation is off, so the table keeps only TableColumn1 when connPtoP11
			// later sets the model.
			ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
			ivjScrollPaneTable.addColumn(getTableColumn1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
/**
 * Return the SerialEventController property value.
 * @return com.ibm.igf.icad.gui.SerialEventController
 */
private SerialEventController getSerialEventController() {
	if (ivjSerialEventController == null) {
		try {
			// A single controller instance is created here and shared by every connection method.
			ivjSerialEventController = new com.ibm.igf.icad.gui.SerialEventController();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSerialEventController;
}
/**
 * Return the SerialPanel property value.
 * @return javax.swing.JPanel
 */
private JPanel getSerialPanel() {
	if (ivjSerialPanel == null) {
		try {
			ivjSerialPanel = new javax.swing.JPanel();
			ivjSerialPanel.setName("SerialPanel");
			ivjSerialPanel.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
			constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
			// Labels sit in column 0 with a wider left inset, next to the 30 position columns
			// buildGUI adds from column 1.
			constraintsJLabel2.insets = new java.awt.Insets(4, 14, 4, 4);
			getSerialPanel().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 2;
			constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel3.insets = new java.awt.Insets(4, 14, 4, 4);
			getSerialPanel().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 3;
			constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel4.insets = new java.awt.Insets(4, 14, 4, 4);
			getSerialPanel().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsJLable2 = new java.awt.GridBagConstraints();
			constraintsJLable2.gridx = 0; constraintsJLable2.gridy = 0;
			// The Serial Number title on row 0 spans 30 columns across the top of the grid.
			constraintsJLable2.gridwidth = 30;
			constraintsJLable2.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLable2.insets = new java.awt.Insets(4, 4, 4, 4);
			getSerialPanel().add(getJLable2(), constraintsJLable2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSerialPanel;
}

public char[] getStartSerial() {
	// Same conversion as getEndSerial, applied to the Start row.
	char[] startSerial = new char[startArray.length] ;
	String positionValue = null ;
	for (int i = 0; i < startArray.length; i++) {
		positionValue = ((JTextField)startArray[i]).getText().trim() ;
		if( positionValue.length() > 0)
			startSerial[i] = positionValue.charAt(0);
		else
			startSerial[i] = (char)0x20 ;
	}
	return startSerial;
}

/**
 * Return the TableColumn1 property value.
 * @return javax.swing.table.TableColumn
 */
private TableColumn getTableColumn1() {
	if (ivjTableColumn1 == null) {
		try {
			ivjTableColumn1 = new javax.swing.table.TableColumn();
			// The column starts 75 pixels wide and is headed "Serial Numbers".
			ivjTableColumn1.setWidth(75);
			ivjTableColumn1.setHeaderValue("Serial Numbers");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableColumn1;
}
/**
 * Return the TableModel1 property value.
 * @return com.ibm.igf.hmvc.TableModel
 */
private TableModel getTableModel1() {
	if (ivjTableModel1 == null) {
		try {
			ivjTableModel1 = new com.ibm.igf.hmvc.TableModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTableModel1;
}
/**
 * Return the TablePanel1 property value.
 * @return com.ibm.igf.hmvc.TablePanel
 */
private TablePanel getTablePanel1() {
	if (ivjTablePanel1 == null) {
		try {
			ivjTablePanel1 = new TablePanel();
			ivjTablePanel1.setName("TablePanel1");
			ivjTablePanel1.setLayout(new java.awt.BorderLayout());
			ivjTablePanel1.setMinimumSize(new java.awt.Dimension(200, 100));
			// The scroll pane fills the table panel's BorderLayout center.
			getTablePanel1().add(getJScrollPane1(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTablePanel1;
}
/**
 * Return the ViewFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getViewFrameContentPane() {
	if (ivjViewFrameContentPane == null) {
		try {
			ivjViewFrameContentPane = new javax.swing.JPanel();
			ivjViewFrameContentPane.setName("ViewFrameContentPane");
			ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
			// The input area takes the center and the Ok and Cancel bar sits at the bottom edge.
			getViewFrameContentPane().add(getJPanel2(), "Center");
			getViewFrameContentPane().add(getJPanel1(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewFrameContentPane;
}
/**
 * Return the ViewPanel1 property value.
 * @return com.ibm.igf.hmvc.ViewPanel
 */
private ViewPanel getViewPanel1() {
	if (ivjViewPanel1 == null) {
		try {
			ivjViewPanel1 = new com.ibm.igf.hmvc.ViewPanel();
			ivjViewPanel1.setName("ViewPanel1");
			// The serial grid panel becomes the view panel's center component.
			getViewPanel1().add(getSerialPanel(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewPanel1;
}

public boolean getVowels() {
	// Reports whether the Include Vowels box is selected; setVowels sets the same box.
	return getJCheckBoxVowels().isSelected();
}

/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Prints a banner and stack trace to standard output and returns; callers carry on, so a
	// failed lazy getter leaves its field null.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// All button listeners and the window listener are the one shared handler, so dispatch depends
	// only on the event source.
	getJButton1().addActionListener(ivjEventHandler);
	getJButton2().addActionListener(ivjEventHandler);
	getJButton3().addActionListener(ivjEventHandler);
	getJButton4().addActionListener(ivjEventHandler);
	this.addWindowListener(ivjEventHandler);
	getJButton5().addActionListener(ivjEventHandler);
	getJButton6().addActionListener(ivjEventHandler);
	getJButton7().addActionListener(ivjEventHandler);
	// Each getter used by these calls creates its part on demand, so any of them can be the first
	// to touch a given part.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
	connPtoP8SetTarget();
	connPtoP9SetTarget();
	connPtoP10SetTarget();
	connPtoP11SetTarget();
	connPtoP12SetTarget();
}
/**
 * Initializes the SerialViewFrame object.
 */
private void initialize() {
	try {
		this.setName("SerialViewFrame");
		// The frame does not close on its own; windowClosing is routed to the Cancel button
		// instead.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		this.setSize(750, 356);
		this.setTitle("Serial Number Creation");
		// The content pane is built first, so SerialPanel is already inside the view panel when
		// buildGUI adds the position fields to it.
		this.setContentPane(getViewFrameContentPane());
		initConnections();
		// Fills the arrays and the grid; the checkAll, checkUsed, getter and setter methods for
		// the serial rows depend on this having run.
		connEtoC1();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Called outside the try, so label links are set even if the steps above threw.
	this.initializeAccessibility();
}
/**
 * This method initializes the accessibility label actions for this panel
 */
public void initializeAccessibility() {
    // setLabelFor ties each label to its component for accessibility support.
    this.getJLabel1().setLabelFor(this.getJCheckBoxVowels());
    this.getJLabel().setLabelFor(this.getJTextFieldQuantity());
	this.getJLabel5().setLabelFor(this.getJTextFieldCount());
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		SerialViewFrame aSerialViewFrame;
		aSerialViewFrame = new SerialViewFrame();
		// Adds a second window listener that exits the program, alongside the shared handler's
		// Cancel click.
		aSerialViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		java.awt.Insets insets = aSerialViewFrame.getInsets();
		// Grows the frame by its border insets so the area inside the borders gets roughly the
		// size set in initialize.
		aSerialViewFrame.setSize(aSerialViewFrame.getWidth() + insets.left + insets.right, aSerialViewFrame.getHeight() + insets.top + insets.bottom);
		aSerialViewFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}

public void setEndSerial(String serial) {
	int i = 0 ;
	// Puts one character into each End field and clears the rest. Example: "X9" sets fields 0 and
	// 1 to "X" and "9" and empties fields 2 to 29; characters past 30 are dropped, and a null
	// string throws NullPointerException at length().
	for (; i < endArray.length && i < serial.length(); i++) 
		((JTextField)endArray[i]).setText(serial.substring(i,i+1)) ;
	for (; i < endArray.length; i++)
		((JTextField)endArray[i]).setText("");
}

public void setQuantity(int quantity) {
	// Writes the decimal form of the number, so 5 becomes "5" and getQuantity reads it back as 5.
	getJTextFieldQuantity().setText(new String( new StringBuffer().append(quantity).toString())) ;
}

public void setStartSerial(String serial) {
	int i = 0 ;
	// Same filling as setEndSerial, applied to the Start row.
	for (; i < startArray.length && i < serial.length(); i++) 
		((JTextField)startArray[i]).setText(serial.substring(i,i+1)) ;
	for (; i < startArray.length; i++)
		((JTextField)startArray[i]).setText("");
}

public void setVisible(boolean visible) {
	super.setVisible( visible) ;
}

public void setVowels(boolean vowel) {
	getJCheckBoxVowels().setSelected(vowel);
}

public void uncheckAll() {
	// Clears every Change box; like checkAll it needs buildGUI to have filled changeArray.
	for( int i=0; i<changeArray.length; i++)
		((JCheckBox)changeArray[i]).setSelected(false);

		
	}
	public void updateRecordCount() {
		// Copies the shared table model's row count into the count field. Example: 12 rows shows
		// "12", which getRecordCount then parses to 12.
		int cnt = this.getTableModel1().getRowCount() ;
		getJTextFieldCount().setText(""+cnt);
	}

}
