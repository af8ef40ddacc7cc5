/*
 * Builds a Swing panel with two scrollable tables side by side and a vertical column of Load,
 * Assign and Ok buttons between them, and wires all three buttons to a TableControllerImport.
 * Every component is created lazily by its getter, which caches it in a field and reports
 * construction failures through handleException instead of throwing. The constructor runs
 * initialize, which lays out the grid, then initConnections attaches the listeners, installs one
 * table model per table and hands this panel to the controller. A main method shows the panel in a
 * frame with two sample rows.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.TableControllerImport;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableColumn;

/**
 * Import panel with a units table, Load/Assign/Ok buttons and a serial table.
 */
public class JTableImport extends TablePanelWithTwoTables
{
	private JScrollPane jScrollPane1 = null;
	private TableColumn tableColumn0 = null;
	private TableColumn tableColumn1 = null;
	private TableColumn tableColumn2 = null;
	private TableModel tableModel = null;
	private JTable scrollPaneTable = null;
	private JButton jButtonAssign = null;
	private JButton jButtonLoad = null;
	private JButton jButtonOk = null;
	private JPanel jPanel1 = null;
	private GridLayout jPanel1GridLayout = null;
	private JScrollPane jScrollPane2 = null;
	private JTable scrollPaneTable1 = null;
	private TableColumn tableColumn3 = null;
	private TableModel tableModel1 = null;
	/**
	 * Created by a field initializer, which runs after super() and before the constructor calls
	 * initialize, so it already exists when initConnections registers it on the buttons.
	 */
	IEventHandler eventHandler = new IEventHandler();
	private JFileChooser jFileChooser1 = null;
	private TableControllerImport tableController = null;
    
	  /**
	   * Routes each button's event by comparing its source against the cached button instances;
	   * the getters return the same objects that were registered, so the identity checks match.
	   */
	  class IEventHandler implements ActionListener {
		 public void actionPerformed(java.awt.event.ActionEvent e) {
			 if (e.getSource() == JTableImport.this.getJButtonAssign()) {
				 assignPressed(e);
			 }
			 if (e.getSource() == JTableImport.this.getJButtonLoad()) {
				 loadPressed(e);
			 }
			 if (e.getSource() == JTableImport.this.getJButtonOk()) {
				 okPressed(e);
			 }
		 }
	  }

	  /**
	   * JTableImport constructor.
	   */
	  public JTableImport() {
	    // The order matters: initialize needs the superclass part of the panel to exist before it
	    // sets the layout and adds children.
	    super();
	    initialize();
	  }

	  /**
	   * Ok button pressed action called by IEventHandler
	   * @param event ActionEvent
	   */
	  private void okPressed(ActionEvent event) {
		  try {
			  // Passes the event on unchanged; Load, Assign and Ok all call the same controller
			  // method, so telling the buttons apart is left to the controller.
			  getTableController().actionPerformed(event);
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	  /**
	   * Assign button pressed action called by IEventHandler
	   * @param event ActionEvent
	   */
	  private void assignPressed(ActionEvent event) {
		  try {
			  getTableController().actionPerformed(event);
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	  /**
	   * Load button pressed action called by IEventHandler
	   * @param event ActionEvent
	   */
	  private void loadPressed(ActionEvent event) {
	    try {
			getTableController().actionPerformed(event);
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	  /**
	   * Set the second table's model
	   */
	  private void setScrollPaneTable1Model() {
	    try {
	      getScrollPaneTable1().setModel(getTableModel1());
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	  /**
	   * Set the first table's model
	   */
	  private void setScrollPaneTableModel() {
	    try {
	      getScrollPaneTable().setModel(getTableModel());
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	  /**
	   * Set the panel on the controller
	   */
	  private void setControllerPanel() {
	    try {
			// The controller is created here on first use by getTableController, and receives a
			// reference to this panel so it can reach the tables and models.
			getTableController().setJPanel(this);
	    } catch (Throwable exception) {
	      handleException(exception);
	    }
	  }

	/**
	 * This panel exposes no component list.
	 */
	public JComponent[] getComponentList() {
		// Callers must handle a null result.
		return null;
	}

	/**
	 * Return the JButtonAssign property value.
	 * @return JButton
	 */
	private JButton getJButtonAssign() {
	 // As in the other lazy getters, if construction throws, the field can stay null and null is
	 // returned; the next call retries the construction.
	 if (jButtonAssign == null) {
	   try {
	     jButtonAssign = new JButton();
	     jButtonAssign.setName("JButtonAssign");
	     // Mnemonics give keyboard access: A for Assign, L for Load, O for Ok.
	     jButtonAssign.setMnemonic('A');
	     jButtonAssign.setText("Assign");
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jButtonAssign;
	}

	/**
	 * Return the JButtonLoad property value.
	 * @return JButton
	 */
	private JButton getJButtonLoad() {
	 if (jButtonLoad == null) {
	   try {
	     jButtonLoad = new JButton();
	     jButtonLoad.setName("JButtonLoad");
	     jButtonLoad.setMnemonic('L');
	     jButtonLoad.setText("Load");
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jButtonLoad;
	}

	/**
	 * Return the JButtonOk property value.
	 * @return JButton
	 */
	private JButton getJButtonOk() {
	 if (jButtonOk == null) {
	   try {
	     jButtonOk = new JButton();
	     jButtonOk.setName("JButtonOk");
	     jButtonOk.setMnemonic('O');
	     jButtonOk.setText("Ok");
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jButtonOk;
	}

	/**
	* Return the JFileChooser1 property value.
	* @return JFileChooser
	*/
	public JFileChooser getJFileChooser1() {
	 if (jFileChooser1 == null) {
	   try {
	     jFileChooser1 = new JFileChooser();
	     jFileChooser1.setName("JFileChooser1");
	     // Bounds are fixed at 500 by 300, placed at 652, 310.
	     jFileChooser1.setBounds(652, 310, 500, 300);
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jFileChooser1;
	}

	/**
	 * Return the JPanel1 property value.
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
	 // The field is assigned before the recursive getJPanel1 calls below, so those calls return
	 // the new panel instead of recursing again.
	 if (jPanel1 == null) {
	   try {
	     jPanel1 = new JPanel();
	     jPanel1.setName("JPanel1");
	     jPanel1.setLayout(getJPanel1GridLayout());
	     // Adds Load, Assign, Ok in that order, which is their top-to-bottom order in the
	     // one-column grid; each button's name is passed as the constraint.
	     getJPanel1().add(getJButtonLoad(), getJButtonLoad().getName());
	     getJPanel1().add(getJButtonAssign(), getJButtonAssign().getName());
	     getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jPanel1;
	}

	/**
	 * Return the JPanel1GridLayout property value.
	 * @return GridLayout
	 */
	private GridLayout getJPanel1GridLayout() {
	 // Not cached: each call builds a new layout, and it is called only once, from getJPanel1.
	 GridLayout layout = null;
	 try {
	   // Zero rows with one column lets the grid grow one row per added component, so three
	   // buttons stack vertically with 5 pixels between them.
	   layout = new GridLayout(0, 1);
	   layout.setVgap(5);
	   layout.setHgap(0);
	 } catch (Throwable exception) {
	   handleException(exception);
	 }
	 return layout;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
	 // getJScrollPane1 and getScrollPaneTable call each other; the field is assigned before the
	 // nested call, so that call sees a non-null pane and returns it instead of looping.
	 if (jScrollPane1 == null) {
	   try {
	     jScrollPane1 = new JScrollPane();
	     jScrollPane1.setName("JScrollPane1");
	     jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     // On the first call from initialize, this creates the table, which in turn calls back
	     // into getJScrollPane1 for the now-cached pane to set its header and scroll mode.
	     getJScrollPane1().setViewportView(getScrollPaneTable());
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jScrollPane1;
	}

	/**
	 * Return the JScrollPane2 property value.
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane2() {
	 // Mirrors getJScrollPane1 for the second table; the same assign-before-recursion order
	 // prevents endless mutual calls with getScrollPaneTable1.
	 if (jScrollPane2 == null) {
	   try {
	     jScrollPane2 = new JScrollPane();
	     jScrollPane2.setName("JScrollPane2");
	     jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     getJScrollPane2().setViewportView(getScrollPaneTable1());
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return jScrollPane2;
	}

	/**
	 * Return the ScrollPaneTable property value.
	 * @return JTable
	 */
	public JTable getScrollPaneTable() {
	 if (scrollPaneTable == null) {
	   try {
	     scrollPaneTable = new JTable();
	     scrollPaneTable.setName("ScrollPaneTable");
	     // Headers are placed explicitly in the pane's column header, since the table is installed
	     // in the pane's viewport while the pane is still being built.
	     getJScrollPane1().setColumnHeaderView(scrollPaneTable.getTableHeader());
	     getJScrollPane1().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
	     scrollPaneTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	     scrollPaneTable.setBounds(0, 0, 200, 200);
	     scrollPaneTable.setShowHorizontalLines(false);
	     // Turning off automatic column creation keeps the three columns added below when setModel
	     // is called later; otherwise the table would rebuild its columns from the model.
	     scrollPaneTable.setAutoCreateColumnsFromModel(false);
	     scrollPaneTable.addColumn(getTableColumn0());
	     scrollPaneTable.addColumn(getTableColumn1());
	     // Only three views are shown, and they map to model indexes 0, 1 and 3, so model column 2
	     // is never displayed.
	     scrollPaneTable.addColumn(getTableColumn2());
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return scrollPaneTable;
	}

	/**
	 * Return the ScrollPaneTable1 property value.
	 * @return JTable
	 */
	public JTable getScrollPaneTable1() {
	 if (scrollPaneTable1 == null) {
	   try {
	     scrollPaneTable1 = new JTable();
	     scrollPaneTable1.setName("ScrollPaneTable1");
	     getJScrollPane2().setColumnHeaderView(scrollPaneTable1.getTableHeader());
	     getJScrollPane2().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
	     scrollPaneTable1.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	     scrollPaneTable1.setBounds(0, 0, 200, 200);
	     scrollPaneTable1.setShowHorizontalLines(false);
	     // Keeps the single Serial column when setScrollPaneTable1Model installs the model.
	     scrollPaneTable1.setAutoCreateColumnsFromModel(false);
	     scrollPaneTable1.addColumn(getTableColumn3());
	   } catch (Throwable exception) {
	     handleException(exception);
	   }
	 }
	 return scrollPaneTable1;
	}

    /**
   * Return the TableColumn0 property value.
   * @return TableColumn
   */
  private TableColumn getTableColumn0() {
    if (tableColumn0 == null) {
      try {
        tableColumn0 = new TableColumn();
        tableColumn0.setModelIndex(0);
        tableColumn0.setHeaderValue("Type");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableColumn0;
  }

  /**
  * Return the TableColumn1 property value.
  * @return TableColumn
  */
  private TableColumn getTableColumn1() {
    if (tableColumn1 == null) {
      try {
        tableColumn1 = new TableColumn();
        tableColumn1.setModelIndex(1);
        tableColumn1.setHeaderValue("Model");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableColumn1;
  }

   /**
   * Return the TableColumn2 property value.
   * @return TableColumn
   */
   private TableColumn getTableColumn2() {
    if (tableColumn2 == null) {
      try {
        tableColumn2 = new TableColumn();
        // Skips model index 2: the third visible column shows model column 3 under the header Net
        // Price.
        tableColumn2.setModelIndex(3);
        tableColumn2.setHeaderValue("Net Price");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableColumn2;
  }

   /**
   * Return the TableColumn3 property value.
   * @return TableColumn
   */
   private TableColumn getTableColumn3() {
    if (tableColumn3 == null) {
      try {
        tableColumn3 = new TableColumn();
        // Model index 0 of the second table's own model, unrelated to column 0 of the first table.
        tableColumn3.setModelIndex(0);
        tableColumn3.setHeaderValue("Serial");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableColumn3;
  }

  /**
   * Return the TableController property value.
   * @return TableControllerImport
   */
  public TableControllerImport getTableController() {
    if (tableController == null) {
      try {
        tableController = new TableControllerImport();
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableController;
  }


  /**
  * Return the TableModel property value.
  * @return TableModel
  */
  private TableModel getTableModel() {
    if (tableModel == null) {
      try {
        // A separate TableModel instance from tableModel1, so each table keeps its own rows.
        tableModel = new TableModel();
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return tableModel;
  }


  /**
  * Return the TableModel1 property value.
  * @return TableModel
  */
  private TableModel getTableModel1() {
  if (tableModel1 == null) {
    try {
      tableModel1 = new TableModel();
    } catch (Throwable exception) {
      handleException(exception);
    }
  }
  return tableModel1;
  }

  /**
   * Exceptions are reported on the error stream.
   * @param exception java.lang.Throwable
   */
  private void handleException(Throwable exception) {
	// Errors are only printed; the caller carries on, which is why getters may return null after a
	// failure.
	exception.printStackTrace(System.err);
}

  /**
   * Initialize the events
   */
  private void initConnections() throws java.lang.Exception {
	// All three buttons share one listener, which dispatches on the event source.
	getJButtonAssign().addActionListener(eventHandler);
	getJButtonLoad().addActionListener(eventHandler);
	getJButtonOk().addActionListener(eventHandler);
	setScrollPaneTableModel();
	setScrollPaneTable1Model();
	// Runs last, after both table models are installed, so the panel handed to the controller
	// already has its tables and models in place.
	setControllerPanel();
}

  /**
   * Initialize the panel
   */
  private void initialize() {
    try {
		setName("JTableImport");
		// Three grid columns in row 0: first table in column 0, buttons in column 1, second table
		// in column 2.
		setLayout(new GridBagLayout());
		setSize(549, 600);
		GridBagConstraints constraintsJScrollPane1 = new GridBagConstraints();
		constraintsJScrollPane1.gridx = 0; constraintsJScrollPane1.gridy = 0;
		constraintsJScrollPane1.fill = GridBagConstraints.BOTH;
		constraintsJScrollPane1.anchor = GridBagConstraints.NORTHWEST;
		// Both scroll panes have weight 1.0 on each axis, so extra width and height are split
		// evenly between them and they fill their cells.
		constraintsJScrollPane1.weightx = 1.0;
		constraintsJScrollPane1.weighty = 1.0;
		constraintsJScrollPane1.insets = new Insets(4, 4, 4, 4);
		add(getJScrollPane1(), constraintsJScrollPane1);

		GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
		constraintsJPanel1.gridx = 1; constraintsJPanel1.gridy = 0;
		// No fill or weight here, so the button column keeps its preferred size and is centred in
		// its cell.
		constraintsJPanel1.insets = new Insets(4, 4, 4, 4);
		add(getJPanel1(), constraintsJPanel1);

		GridBagConstraints constraintsJScrollPane2 = new GridBagConstraints();
		constraintsJScrollPane2.gridx = 2; constraintsJScrollPane2.gridy = 0;
		constraintsJScrollPane2.fill = GridBagConstraints.BOTH;
		constraintsJScrollPane2.anchor = GridBagConstraints.NORTHWEST;
		constraintsJScrollPane2.weightx = 1.0;
		constraintsJScrollPane2.weighty = 1.0;
		constraintsJScrollPane2.insets = new Insets(4, 4, 4, 4);
		add(getJScrollPane2(), constraintsJScrollPane2);
		// Listeners and models are attached only after every component has been added; an
		// exception anywhere above skips this call.
		initConnections();
    } catch (Throwable exception) {
      handleException(exception);
    }
    // Outside the try, so it runs even when building or wiring the panel failed.
    restoreLayout();
  }

  /**
   * This method is for testing
   */
  private void loadTestData() {
 	// Fills the TYPE, MODEL and NET_PRICE fields, which line up with the Type, Model and Net Price
 	// columns of the first table; two rows are added.
 	DataModelAddUnits adm = new DataModelAddUnits();
 	adm.set(DataModelAddUnits.TYPE, "ADSF");
 	adm.set(DataModelAddUnits.MODEL, "5555");
 	adm.set(DataModelAddUnits.NET_PRICE, "100.00");
 	getTableModel().addRow(adm);

 	adm = new DataModelAddUnits();
 	adm.set(DataModelAddUnits.TYPE, "ADSG");
 	adm.set(DataModelAddUnits.MODEL, "5556");
 	adm.set(DataModelAddUnits.NET_PRICE, "101.00");
 	getTableModel().addRow(adm);
	}

  /**
   * Main entrypoint - starts the part when it is run as an application
   */
  public static void main(java.lang.String[] args) {
    try {
      JFrame frame = new JFrame();
      JTableImport aJTableImport = new JTableImport();
      frame.setContentPane(aJTableImport);
      // Frame height is 50 pixels more than the panel's, so for the 549 by 600 panel the frame is
      // 549 by 650.
      frame.setSize(new Dimension((int)aJTableImport.getSize().getWidth(), (int)aJTableImport.getSize().getHeight()+50));
      frame.addWindowListener(
        new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            // Closing the window ends the whole JVM.
            System.exit(0);
          }
        });
	  // Rows are loaded before the frame is shown, so the first table appears with the two sample
	  // rows.
	  aJTableImport.loadTestData();
      frame.setVisible(true);
    } catch (Throwable exception) {
      // The message goes to the error stream while the stack trace goes to standard output.
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }
}
