/*
 * Builds an add-units panel that shows one set of rows in two side-by-side JTables backed by the
 * same TableModel: the left table shows model columns 0 to 2 and the right table the rest. A
 * movable divider separates them, and its position is saved and restored through the properties
 * manager. Both tables share one ListSelectionModel, and their vertical scroll bars copy each
 * other's value, so a row stays aligned across both halves. Every button press goes unchanged to a
 * TableControllerAddUnits, which also gets this panel and a DataModelTableAddUnits at start-up.
 * Button enablement is recomputed from the document type, the equipment source, the header flip
 * indicator and the current selection.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.model.DataModelTableAddUnits;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/*
 * Add Units
 */
public class JTableAddUnits extends TablePanelWithTwoTables {

  private JButton ivjJButtonModify = null;

  private javax.swing.JButton ivjJButtonNew = null;

  private javax.swing.JButton ivjJButtonRemove = null;

  private javax.swing.JPanel ivjJPanel1 = null;

  private javax.swing.JScrollPane ivjJScrollPane1 = null;

  private javax.swing.table.TableColumn ivjTableColumn2 = null;

  private javax.swing.table.TableColumn ivjTableColumn5 = null;

  private javax.swing.table.TableColumn ivjTableColumn6 = null;

  private javax.swing.table.TableColumn ivjTableColumn7 = null;

  private javax.swing.table.TableColumn ivjTableColumn8 = null;

  private javax.swing.table.TableColumn ivjTableColumn9 = null;

  private FlowLayout ivjJPanel1FlowLayout = null;

  /**
   * Single listener for every button, both scroll panes, both tables, both tracked scroll bars and
   * the shared selection model; it is created with the instance, before initialize registers it
   * anywhere.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();

  /**
   * Row data for both tables; connPtoP2SetTarget and connPtoP4SetTarget give this one object to
   * both, so row i on the left is row i on the right.
   */
  private TableModel ivjTableModel = null;

  private TableControllerAddUnits ivjTableController = null;

  private JTable ivjScrollPaneTable = null;

  private JButton ivjJButtonInvoices = null;

  private JButton ivjJButtonImport = null;

  private javax.swing.table.TableColumn ivjTableColumn10 = null;

  private javax.swing.table.TableColumn ivjTableColumn11 = null;

  private javax.swing.table.TableColumn ivjTableColumn12 = null;

  private javax.swing.table.TableColumn ivjTableColumn13 = null;

  private javax.swing.table.TableColumn ivjTableColumn14 = null;

  /**
   * Re-entrance guard for pairing verticalScrollBar1 with JScrollPane1's bar. It is set while
   * either direction of the pairing runs, so the setter or property change that direction triggers
   * cannot start the other direction and loop.
   */
  private boolean ivjConnPtoP6Aligning = false;

  /**
   * Same guard for pairing verticalScrollBar2 with JScrollPane2's bar.
   */
  private boolean ivjConnPtoP7Aligning = false;

  private javax.swing.JScrollPane ivjJScrollPane2 = null;

  private javax.swing.JSplitPane ivjJSplitPane1 = null;

  private javax.swing.JTable ivjScrollPaneTable1 = null;

  private javax.swing.table.TableColumn ivjTableColumn15 = null;

  private javax.swing.table.TableColumn ivjTableColumn16 = null;

  private javax.swing.table.TableColumn ivjTableColumn17 = null;

  /**
   * JScrollPane1's current vertical bar, tracked so its adjustments can be copied to the left
   * pane; null until connPtoP6SetTarget runs in initConnections.
   */
  private javax.swing.JScrollBar ivjverticalScrollBar1 = null;

  /**
   * JScrollPane2's current vertical bar; null until connPtoP7SetTarget runs.
   */
  private javax.swing.JScrollBar ivjverticalScrollBar2 = null;

  private javax.swing.table.TableColumn ivjTableColumn18 = null;

  private javax.swing.table.TableColumn ivjTableColumn20 = null;

  private JButton ivjJButtonOk = null;

  private JPanel ivjJPanel2 = null;

  private JLabel ivjJLabel2 = null;

  private JLabel ivjJLabel3 = null;

  private JPanel ivjJPanel3 = null;

  private java.awt.GridLayout ivjJPanel3GridLayout = null;

  private JPanel ivjJPanel4 = null;

  private java.awt.FlowLayout ivjJPanel4FlowLayout = null;

  private JButton ivjJButtonClearAll = null;

  private javax.swing.table.TableColumn ivjTableColumn0 = null;

  private javax.swing.table.TableColumn ivjTableColumn1 = null;

  private javax.swing.table.TableColumn ivjTableColumn3 = null;

  private javax.swing.table.TableColumn ivjTableColumn4 = null;

  /**
   * Re-entrance guard for pairing the right table's selection model with selectionModel1; reset in
   * the catch blocks too, so one failure does not block the pairing for good.
   */
  private boolean ivjConnPtoP3Aligning = false;

  /**
   * Re-entrance guard for pairing the left table's selection model with selectionModel1.
   */
  private boolean ivjConnPtoP5Aligning = false;

  /**
   * The selection model shared by both tables; its value-changed events drive
   * selectionModel1_ValueChanged through the event handler.
   */
  private ListSelectionModel ivjselectionModel1 = null;

  /**
   * Column layout of the totals, used by getComponentList and handed to the controller by
   * connPtoP8SetTarget.
   */
  private DataModelTableAddUnits ivjDataModelTableAddUnits = null;

  private JTextFieldCurrency ivjJTextFieldTOTAL_NET_PRICE = null;

  private JTextFieldCurrency ivjJTextFieldTOTAL_UNIT_AMOUNT = null;

  private JButton ivjJButtonFeatureRPQ = null;

  private TableColumn ivjTableColumn19 = null;

  /**
   * Each callback compares the event source with the lazily built components and hands off to the
   * matching connEto or connPto method. The checks are separate ifs, not an else chain, but every
   * source object is distinct, so an event matches at most one branch.
   */
  class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.AdjustmentListener,
      java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {
    /**
     * All eight buttons pass the same event to the controller. The event carries the button's
     * action command, which for a JButton with no explicit command is its text: "New" (or "Power
     * Entry" once renamed), "Modify" and so on, but "Parts" for Feature/RPQ.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
      if (e.getSource() == JTableAddUnits.this.getJButtonClearAll())
        connEtoM4(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonImport())
        connEtoM5(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonInvoices())
        connEtoM6(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonNew())
        connEtoM1(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonRemove())
        connEtoM3(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonModify())
        connEtoM2(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonFeatureRPQ())
        connEtoM7(e);
      if (e.getSource() == JTableAddUnits.this.getJButtonOk())
        connEtoM8(e);
    };

    /**
     * Keeps the two tables scrolled together: a move of either tracked bar is copied to the other.
     */
    public void adjustmentValueChanged(java.awt.event.AdjustmentEvent e) {
      if (e.getSource() == JTableAddUnits.this.getverticalScrollBar1())
        connEtoM11(e);
      if (e.getSource() == JTableAddUnits.this.getverticalScrollBar2())
        connEtoM9(e);
    };

    /**
     * A scroll pane that swaps in a new vertical bar, or a table that gets a new selection model,
     * is re-paired here, so syncing survives such replacements.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
      if (evt.getSource() == JTableAddUnits.this.getJScrollPane1()
          && (evt.getPropertyName().equals("verticalScrollBar")))
        connPtoP6SetTarget();
      if (evt.getSource() == JTableAddUnits.this.getJScrollPane2()
          && (evt.getPropertyName().equals("verticalScrollBar")))
        connPtoP7SetTarget();
      if (evt.getSource() == JTableAddUnits.this.getScrollPaneTable()
          && (evt.getPropertyName().equals("selectionModel")))
        connPtoP3SetTarget();
      // A selection model set on the left table is adopted as the shared one, which then pushes it
      // into the right table as well.
      if (evt.getSource() == JTableAddUnits.this.getScrollPaneTable1()
          && (evt.getPropertyName().equals("selectionModel")))
        connPtoP5SetSource();
    };

    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
      // Only the shared model is listened to, so a click in either table reaches
      // selectionModel1_ValueChanged exactly once.
      if (e.getSource() == JTableAddUnits.this.getselectionModel1())
        connEtoC1(e);
    };
  };

  /**
   * Builds and wires all parts at once; the lazy getters then return these same instances, so
   * later calls see fully connected components.
   */
  public JTableAddUnits() {
    super();
    initialize();
  }

  /**
   * Wraps the button-state logic so any Throwable is printed by handleException instead of
   * escaping into the selection event dispatch.
   */
  private void connEtoC1(javax.swing.event.ListSelectionEvent arg1) {
    try {
      selectionModel1_ValueChanged(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM1: (JButtonNew.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM1(java.awt.event.ActionEvent arg1) {
    try {
      // The controller receives the raw event; what each button does is decided there, by the
      // event's source or command.
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      // Any Throwable from the controller is printed and swallowed, so the panel stays usable but
      // this code shows the user nothing.
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM11: (verticalScrollBar1.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) -->
   * verticalScrollBar2.value)
   * 
   * @param arg1
   *          java.awt.event.AdjustmentEvent
   */
  private void connEtoM11(java.awt.event.AdjustmentEvent arg1) {
    try {
      if (getverticalScrollBar1() != null) {
        // Example: scrolling the right table to value 120 sets the left bar to 120. The left bar's
        // own adjustment event then runs connEtoM9, which writes 120 back here. The default bar
        // model raises no event for an unchanged value, so the exchange ends.
        getverticalScrollBar2().setValue(getverticalScrollBar1().getValue());
      };
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM2: (JButtonModify.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM2(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM3: (JButtonRemove.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM3(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM4: (JButtonClearAll.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM4(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM5: (JButtonImport.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM5(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM6: (JButtonInvoices.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM6(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM7: (JButtonFeatureRPQ.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM7(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM8: (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> TableControllerAddUnits.actionPerformed)
   * 
   * @param arg1
   *          java.awt.event.ActionEvent
   */
  private void connEtoM8(java.awt.event.ActionEvent arg1) {
    try {
      getTableController().actionPerformed(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM9: (verticalScrollBar2.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) -->
   * verticalScrollBar1.value)
   * 
   * @param arg1
   *          java.awt.event.AdjustmentEvent
   */
  private void connEtoM9(java.awt.event.AdjustmentEvent arg1) {
    try {
      if (getverticalScrollBar2() != null) {
        // Reverse of connEtoM11. JScrollPane2 never shows its vertical bar, so this direction
        // mostly runs as the echo of a copy from verticalScrollBar1.
        getverticalScrollBar1().setValue(getverticalScrollBar2().getValue());
      };
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP1SetTarget: (TableControllerAddUnits.aJPanel <--> JTableAddUnits.this)
   */
  private void connPtoP1SetTarget() {
    /* Set the target from the source */
    try {
      // Gives the controller a back-reference to this panel, set once during initConnections.
      getTableController().setJPanel(this);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP2SetTarget: (ScrollPaneTable.model <--> TableModel.this)
   */
  private void connPtoP2SetTarget() {
    /* Set the target from the source */
    try {
      // With autoCreateColumnsFromModel off, setting the model keeps the hand-built columns
      // instead of replacing them with one per model column.
      getScrollPaneTable().setModel(getTableModel());
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP3SetSource: (ScrollPaneTable.selectionModel <--> selectionModel1.this)
   */
  private void connPtoP3SetSource() {
    /* Set the source from the target */
    try {
      // Pushes selectionModel1 into the right table. It is skipped while the flag is set, which is
      // the case when setselectionModel1 was reached from connPtoP3SetTarget, so the table is not
      // handed back the model it just gave.
      if (ivjConnPtoP3Aligning == false) {
        ivjConnPtoP3Aligning = true;
        if (getselectionModel1() != null) {
          getScrollPaneTable().setSelectionModel(getselectionModel1());
        };
        // Cleared after the push; the right table's own selectionModel property change, raised
        // inside the block, found the flag set and did nothing.
        ivjConnPtoP3Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP3Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP3SetTarget: (ScrollPaneTable.selectionModel <--> selectionModel1.this)
   */
  private void connPtoP3SetTarget() {
    /* Set the target from the source */
    try {
      // Adopts the right table's selection model as the shared one. Through setselectionModel1
      // this also installs it in the left table.
      if (ivjConnPtoP3Aligning == false) {
        ivjConnPtoP3Aligning = true;
        setselectionModel1(getScrollPaneTable().getSelectionModel());
        ivjConnPtoP3Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP3Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP4SetTarget: (ScrollPaneTable1.model <--> TableModel.this)
   */
  private void connPtoP4SetTarget() {
    /* Set the target from the source */
    try {
      // Same TableModel object as the right table, so both halves show the same rows.
      getScrollPaneTable1().setModel(getTableModel());
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP5SetSource: (ScrollPaneTable1.selectionModel <--> selectionModel1.this)
   */
  private void connPtoP5SetSource() {
    /* Set the source from the target */
    try {
      if (ivjConnPtoP5Aligning == false) {
        ivjConnPtoP5Aligning = true;
        // Trace when the left table gets a new model elsewhere: this adopts it, setselectionModel1
        // pushes it into the right table through connPtoP3SetSource, and connPtoP5SetTarget is
        // skipped because this flag is already set.
        setselectionModel1(getScrollPaneTable1().getSelectionModel());
        ivjConnPtoP5Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP5Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP5SetTarget: (ScrollPaneTable1.selectionModel <--> selectionModel1.this)
   */
  private void connPtoP5SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP5Aligning == false) {
        ivjConnPtoP5Aligning = true;
        if (getselectionModel1() != null) {
          // Installing the shared model in the left table lets a click in either table select the
          // whole row across both halves.
          getScrollPaneTable1().setSelectionModel(getselectionModel1());
        };
        ivjConnPtoP5Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP5Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP6SetSource: (verticalScrollBar1.* <--> JScrollPane1.verticalScrollBar)
   */
  private void connPtoP6SetSource() {
    /* Set the source from the target */
    try {
      if (ivjConnPtoP6Aligning == false) {
        ivjConnPtoP6Aligning = true;
        // Pushes the stored bar back into JScrollPane1, guarded like the selection pairings
        // against looping through the pane's property change.
        if (getverticalScrollBar1() != null) {
          getJScrollPane1().setVerticalScrollBar(getverticalScrollBar1());
        };
        ivjConnPtoP6Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP6Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP6SetTarget: (verticalScrollBar1.* <--> JScrollPane1.verticalScrollBar)
   */
  private void connPtoP6SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP6Aligning == false) {
        ivjConnPtoP6Aligning = true;
        // Takes JScrollPane1's current vertical bar as verticalScrollBar1, so its adjustments are
        // heard. Runs at start-up and whenever the pane reports a new verticalScrollBar.
        setverticalScrollBar1(getJScrollPane1().getVerticalScrollBar());
        ivjConnPtoP6Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP6Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP7SetSource: (verticalScrollBar2.* <--> JScrollPane2.verticalScrollBar)
   */
  private void connPtoP7SetSource() {
    /* Set the source from the target */
    try {
      if (ivjConnPtoP7Aligning == false) {
        ivjConnPtoP7Aligning = true;
        if (getverticalScrollBar2() != null) {
          getJScrollPane2().setVerticalScrollBar(getverticalScrollBar2());
        };
        ivjConnPtoP7Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP7Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP7SetTarget: (verticalScrollBar2.* <--> JScrollPane2.verticalScrollBar)
   */
  private void connPtoP7SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP7Aligning == false) {
        ivjConnPtoP7Aligning = true;
        // Takes JScrollPane2's hidden vertical bar as verticalScrollBar2; copying values into this
        // bar is what scrolls the left table.
        setverticalScrollBar2(getJScrollPane2().getVerticalScrollBar());
        ivjConnPtoP7Aligning = false;
      };
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP7Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP8SetTarget: (TableControllerAddUnits.dataModel <--> DataModelTableAddUnits.this)
   */
  private void connPtoP8SetTarget() {
    /* Set the target from the source */
    try {
      // Hands the controller the totals data model.
      getTableController().setDataModel(getDataModelTableAddUnits());
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Returns a list of registered fields.
   * 
   * @return javax.swing.JComponent[]
   */
  public JComponent[] getComponentList() {
    // Built once and cached in the inherited componentList. The array has one slot per
    // DataModelTableAddUnits column, indexed by the model's column constants. Only the two
    // read-only total fields are registered, so a lookup by any other column constant yields null.
    if (componentList == null) {
      componentList = new JComponent[getDataModelTableAddUnits().getColumnCount()];
      componentList[DataModelTableAddUnits.TOTAL_NET_PRICE] = this.getJTextFieldTOTAL_NET_PRICE();
      componentList[DataModelTableAddUnits.TOTAL_UNIT_AMOUNT] = this.getJTextFieldTOTAL_UNIT_AMOUNT();
    };
    return componentList;
  }

  private DataModelTableAddUnits getDataModelTableAddUnits() {
    if (ivjDataModelTableAddUnits == null) {
      try {
        // Created on first use; on failure the field stays null and the next call tries again.
        ivjDataModelTableAddUnits = new DataModelTableAddUnits();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDataModelTableAddUnits;
  }

  /**
   * Return the JButtonClearAll property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonClearAll() {
    if (ivjJButtonClearAll == null) {
      try {
        ivjJButtonClearAll = new javax.swing.JButton();
        ivjJButtonClearAll.setName("JButtonClearAll");
        ivjJButtonClearAll.setMnemonic('e');
        ivjJButtonClearAll.setText("Clear All");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonClearAll;
  }

  /**
   * Return the JButtonFeatureRPQ property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonFeatureRPQ() {
    if (ivjJButtonFeatureRPQ == null) {
      try {
        ivjJButtonFeatureRPQ = new javax.swing.JButton();
        ivjJButtonFeatureRPQ.setName("JButtonFeatureRPQ");
        ivjJButtonFeatureRPQ.setMnemonic('F');
        ivjJButtonFeatureRPQ.setText("Feature/RPQ");
        // The controller sees "Parts" from this button rather than its label "Feature/RPQ".
        ivjJButtonFeatureRPQ.setActionCommand("Parts");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonFeatureRPQ;
  }

  /**
   * Return the JButtonImport property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonImport() {
    if (ivjJButtonImport == null) {
      try {
        ivjJButtonImport = new javax.swing.JButton();
        ivjJButtonImport.setName("JButtonImport");
        ivjJButtonImport.setMnemonic('p');
        ivjJButtonImport.setText("Import");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonImport;
  }

  /**
   * Return the JButtonInvoices property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonInvoices() {
    if (ivjJButtonInvoices == null) {
      try {
        ivjJButtonInvoices = new javax.swing.JButton();
        ivjJButtonInvoices.setName("JButtonInvoices");
        ivjJButtonInvoices.setMnemonic('I');
        ivjJButtonInvoices.setText("Invoices");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonInvoices;
  }

  /**
   * Return the JButtonModify property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonModify() {
    if (ivjJButtonModify == null) {
      try {
        ivjJButtonModify = new javax.swing.JButton();
        ivjJButtonModify.setName("JButtonModify");
        ivjJButtonModify.setMnemonic('M');
        ivjJButtonModify.setText("Modify");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonModify;
  }

  /**
   * Return the JButtonNew property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButtonNew() {
    if (ivjJButtonNew == null) {
      try {
        ivjJButtonNew = new javax.swing.JButton();
        ivjJButtonNew.setName("JButtonNew");
        ivjJButtonNew.setMnemonic('N');
        ivjJButtonNew.setText("New");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonNew;
  }

  /**
   * Return the JButtonOk property value.
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonOk() {
    if (ivjJButtonOk == null) {
      try {
        ivjJButtonOk = new javax.swing.JButton();
        ivjJButtonOk.setName("JButtonOk");
        ivjJButtonOk.setMnemonic('O');
        ivjJButtonOk.setText("Ok");
        // No method in this class disables Ok, so it stays enabled for the panel's life.
        ivjJButtonOk.setEnabled(true);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonOk;
  }

  /**
   * Return the JButtonRemove property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButtonRemove() {
    if (ivjJButtonRemove == null) {
      try {
        ivjJButtonRemove = new javax.swing.JButton();
        ivjJButtonRemove.setName("JButtonRemove");
        ivjJButtonRemove.setMnemonic('R');
        ivjJButtonRemove.setText("Remove");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonRemove;
  }

  /**
   * Return the JLabel2 property value.
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel2() {
    if (ivjJLabel2 == null) {
      try {
        ivjJLabel2 = new javax.swing.JLabel();
        ivjJLabel2.setName("JLabel2");
        ivjJLabel2.setText("Total Unit Invoice Amount:");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJLabel2;
  }

  /**
   * Return the JLabel3 property value.
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel3() {
    if (ivjJLabel3 == null) {
      try {
        ivjJLabel3 = new javax.swing.JLabel();
        ivjJLabel3.setName("JLabel3");
        ivjJLabel3.setText("Total Net Price");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJLabel3;
  }

  /**
   * Return the JPanel1 property value.
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel1() {
    if (ivjJPanel1 == null) {
      try {
        ivjJPanel1 = new javax.swing.JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(getJPanel1FlowLayout());
        // The seven row actions sit left-aligned on one line in this order; the button names
        // double as layout constraints, which FlowLayout ignores.
        getJPanel1().add(getJButtonNew(), getJButtonNew().getName());
        getJPanel1().add(getJButtonModify(), getJButtonModify().getName());
        getJPanel1().add(getJButtonRemove(), getJButtonRemove().getName());
        getJPanel1().add(getJButtonClearAll(), getJButtonClearAll().getName());
        getJPanel1().add(getJButtonInvoices(), getJButtonInvoices().getName());
        getJPanel1().add(getJButtonFeatureRPQ(), getJButtonFeatureRPQ().getName());
        getJPanel1().add(getJButtonImport(), getJButtonImport().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel1;
  }

  /**
   * Return the JPanel1FlowLayout property value.
   * 
   * @return java.awt.FlowLayout
   */
  private FlowLayout getJPanel1FlowLayout() {
    // Returns a new left-aligned FlowLayout on each call; only getJPanel1 calls it, once, when the
    // panel is first built.
    java.awt.FlowLayout ivjJPanel1FlowLayout = null;
    try {
      /* Create part */
      ivjJPanel1FlowLayout = new java.awt.FlowLayout();
      ivjJPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    ;
    return ivjJPanel1FlowLayout;
  }

  /**
   * Return the JPanel2 property value.
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
    if (ivjJPanel2 == null) {
      try {
        ivjJPanel2 = new javax.swing.JPanel();
        ivjJPanel2.setName("JPanel2");
        // Ok sits alone in a default centered FlowLayout along the bottom edge.
        ivjJPanel2.setLayout(new java.awt.FlowLayout());
        getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel2;
  }

  /**
   * Return the JPanel3 property value.
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel3() {
    if (ivjJPanel3 == null) {
      try {
        ivjJPanel3 = new javax.swing.JPanel();
        ivjJPanel3.setName("JPanel3");
        // Stacks the button row above the totals row.
        ivjJPanel3.setLayout(getJPanel3GridLayout());
        getJPanel3().add(getJPanel1(), getJPanel1().getName());
        getJPanel3().add(getJPanel4(), getJPanel4().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel3;
  }

  /**
   * Return the JPanel3GridLayout property value.
   * 
   * @return java.awt.GridLayout
   */
  private java.awt.GridLayout getJPanel3GridLayout() {
    // GridLayout(0, 1) means one column and as many equal-height rows as components, here two.
    java.awt.GridLayout ivjJPanel3GridLayout = null;
    try {
      /* Create part */
      ivjJPanel3GridLayout = new java.awt.GridLayout(0, 1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    ;
    return ivjJPanel3GridLayout;
  }

  /**
   * Return the JPanel4 property value.
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel4() {
    if (ivjJPanel4 == null) {
      try {
        ivjJPanel4 = new javax.swing.JPanel();
        ivjJPanel4.setName("JPanel4");
        ivjJPanel4.setLayout(getJPanel4FlowLayout());
        // Each total is preceded by its label: net price first, then unit invoice amount.
        getJPanel4().add(getJLabel3(), getJLabel3().getName());
        getJPanel4().add(getJTextFieldTOTAL_NET_PRICE(), getJTextFieldTOTAL_NET_PRICE().getName());
        getJPanel4().add(getJLabel2(), getJLabel2().getName());
        getJPanel4().add(getJTextFieldTOTAL_UNIT_AMOUNT(), getJTextFieldTOTAL_UNIT_AMOUNT().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel4;
  }

  /**
   * Return the JPanel4FlowLayout property value.
   * 
   * @return java.awt.FlowLayout
   */
  private java.awt.FlowLayout getJPanel4FlowLayout() {
    java.awt.FlowLayout ivjJPanel4FlowLayout = null;
    try {
      /* Create part */
      ivjJPanel4FlowLayout = new java.awt.FlowLayout();
      ivjJPanel4FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    ;
    return ivjJPanel4FlowLayout;
  }

  /**
   * Return the JScrollPane1 property value.
   * 
   * @return javax.swing.JScrollPane
   */
  private javax.swing.JScrollPane getJScrollPane1() {
    if (ivjJScrollPane1 == null) {
      try {
        ivjJScrollPane1 = new javax.swing.JScrollPane();
        ivjJScrollPane1.setName("JScrollPane1");
        // Only this pane shows a vertical bar; it scrolls both tables through the synced bar
        // values.
        ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        getJScrollPane1().setViewportView(getScrollPaneTable());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane1;
  }

  /**
   * Return the JScrollPane2 property value.
   * 
   * @return javax.swing.JScrollPane
   */
  private javax.swing.JScrollPane getJScrollPane2() {
    if (ivjJScrollPane2 == null) {
      try {
        ivjJScrollPane2 = new javax.swing.JScrollPane();
        ivjJScrollPane2.setName("JScrollPane2");
        // The left pane hides its vertical bar but, like the right pane, always shows a horizontal
        // one. Both viewports therefore reserve the same height, which keeps rows level across the
        // divider.
        ivjJScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        ivjJScrollPane2.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        getJScrollPane2().setViewportView(getScrollPaneTable1());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane2;
  }

  /**
   * Return the JSplitPane1 property value.
   * 
   * @return javax.swing.JSplitPane
   */
  private JSplitPane getJSplitPane1() {
    if (ivjJSplitPane1 == null) {
      try {
        // HORIZONTAL_SPLIT places the panes side by side. The left table's pane (columns Type,
        // Model, Serial) goes on the LEFT and the wide table on the RIGHT. The divider starts at
        // 250 pixels, 4 pixels wide, and restoreLayout may move it.
        ivjJSplitPane1 = new javax.swing.JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        ivjJSplitPane1.setName("JSplitPane1");
        ivjJSplitPane1.setDividerSize(4);
        ivjJSplitPane1.setDividerLocation(250);
        getJSplitPane1().add(getJScrollPane1(), JSplitPane.RIGHT);
        getJSplitPane1().add(getJScrollPane2(), JSplitPane.LEFT);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJSplitPane1;
  }

  /**
   * Return the JTextFieldTOTAL_NET_PRICE property value.
   * 
   * @return JTextFieldCurrency
   */
  private JTextFieldCurrency getJTextFieldTOTAL_NET_PRICE() {
    if (ivjJTextFieldTOTAL_NET_PRICE == null) {
      try {
        // A 12-character read-only currency field, filled only through the component list, since
        // the user cannot type into it.
        ivjJTextFieldTOTAL_NET_PRICE = new JTextFieldCurrency();
        ivjJTextFieldTOTAL_NET_PRICE.setName("JTextFieldTOTAL_NET_PRICE");
        ivjJTextFieldTOTAL_NET_PRICE.setFieldWidth(12);
        ivjJTextFieldTOTAL_NET_PRICE.setEditable(false);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldTOTAL_NET_PRICE;
  }

  /**
   * Return the JTextFieldTOTAL_UNIT_AMOUNT property value.
   * 
   * @return JTextFieldCurrency
   */
  private JTextFieldCurrency getJTextFieldTOTAL_UNIT_AMOUNT() {
    if (ivjJTextFieldTOTAL_UNIT_AMOUNT == null) {
      try {
        ivjJTextFieldTOTAL_UNIT_AMOUNT = new JTextFieldCurrency();
        ivjJTextFieldTOTAL_UNIT_AMOUNT.setName("JTextFieldTOTAL_UNIT_AMOUNT");
        ivjJTextFieldTOTAL_UNIT_AMOUNT.setFieldWidth(12);
        ivjJTextFieldTOTAL_UNIT_AMOUNT.setEditable(false);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldTOTAL_UNIT_AMOUNT;
  }

  /**
   * Return the ScrollPaneTable property value.
   * 
   * @return javax.swing.JTable
   */
  public JTable getScrollPaneTable() {
    if (ivjScrollPaneTable == null) {
      try {
        // The field is assigned before getJScrollPane1 is called below. getJScrollPane1 calls back
        // into this getter, so the mutually lazy getters meet an existing object instead of
        // recursing.
        ivjScrollPaneTable = new javax.swing.JTable();
        ivjScrollPaneTable.setName("ScrollPaneTable");
        // The header goes into the pane's column-header area, so it stays fixed while rows scroll
        // vertically.
        getJScrollPane1().setColumnHeaderView(ivjScrollPaneTable.getTableHeader());
        getJScrollPane1().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
        // With auto-resize off, columns keep their widths, and extra width becomes horizontal
        // scrolling through the always-shown horizontal bar.
        ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        ivjScrollPaneTable.setBounds(0, 0, 200, 200);
        // Only the right table hides its horizontal grid lines; the left table keeps its default
        // lines.
        ivjScrollPaneTable.setShowHorizontalLines(false);
        // Columns come only from the addColumn calls below. Each TableColumn's model index picks
        // the model column it shows, so view order need not follow model order.
        ivjScrollPaneTable.setAutoCreateColumnsFromModel(false);
        /* Add columns */
        ivjScrollPaneTable.addColumn(getTableColumn3());
        // View order is model columns 3 through 18, then 20, then 89. Neither table has a column
        // for model index 19.
        ivjScrollPaneTable.addColumn(getTableColumn4());
        ivjScrollPaneTable.addColumn(getTableColumn5());
        ivjScrollPaneTable.addColumn(getTableColumn6());
        ivjScrollPaneTable.addColumn(getTableColumn7());
        ivjScrollPaneTable.addColumn(getTableColumn8());
        ivjScrollPaneTable.addColumn(getTableColumn9());
        ivjScrollPaneTable.addColumn(getTableColumn10());
        ivjScrollPaneTable.addColumn(getTableColumn11());
        ivjScrollPaneTable.addColumn(getTableColumn12());
        ivjScrollPaneTable.addColumn(getTableColumn13());
        ivjScrollPaneTable.addColumn(getTableColumn14());
        ivjScrollPaneTable.addColumn(getTableColumn15());
        ivjScrollPaneTable.addColumn(getTableColumn16());
        ivjScrollPaneTable.addColumn(getTableColumn17());
        ivjScrollPaneTable.addColumn(getTableColumn18());
        ivjScrollPaneTable.addColumn(getTableColumn20());
        // Listed last but backed by model index 89, the only column here whose index does not
        // match its field number.
        ivjScrollPaneTable.addColumn(getTableColumn19());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjScrollPaneTable;
  }

  /**
   * Return the ScrollPaneTable1 property value.
   * 
   * @return javax.swing.JTable
   */
  public JTable getScrollPaneTable1() {
    if (ivjScrollPaneTable1 == null) {
      try {
        ivjScrollPaneTable1 = new javax.swing.JTable();
        ivjScrollPaneTable1.setName("ScrollPaneTable1");
        getJScrollPane2().setColumnHeaderView(ivjScrollPaneTable1.getTableHeader());
        getJScrollPane2().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
        ivjScrollPaneTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        ivjScrollPaneTable1.setBounds(0, 0, 200, 200);
        // The left table shows only model columns 0, 1 and 2, so these stay in view while the
        // right table scrolls sideways.
        ivjScrollPaneTable1.setAutoCreateColumnsFromModel(false);
        /* Add columns */
        ivjScrollPaneTable1.addColumn(getTableColumn0());
        ivjScrollPaneTable1.addColumn(getTableColumn1());
        ivjScrollPaneTable1.addColumn(getTableColumn2());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjScrollPaneTable1;
  }

  /**
   * Return the selectionModel1 property value.
   * 
   * @return javax.swing.ListSelectionModel
   */
  private ListSelectionModel getselectionModel1() {
    // Null until connPtoP3SetTarget runs, which is why connPtoP3SetSource and connPtoP5SetTarget
    // check it before use.
    return ivjselectionModel1;
  }

  /**
   * Return the TableColumn0 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn0() {
    if (ivjTableColumn0 == null) {
      try {
        ivjTableColumn0 = new javax.swing.table.TableColumn();
        // Ties this view column to model column 0 of the shared TableModel; the header text must
        // be set here because columns are not auto-created.
        ivjTableColumn0.setModelIndex(0);
        ivjTableColumn0.setHeaderValue("Type");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn0;
  }

  /**
   * Return the TableColumn1 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn1() {
    if (ivjTableColumn1 == null) {
      try {
        ivjTableColumn1 = new javax.swing.table.TableColumn();
        ivjTableColumn1.setModelIndex(1);
        ivjTableColumn1.setHeaderValue("Model");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn1;
  }

  /**
   * Return the TableColumn10 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn10() {
    if (ivjTableColumn10 == null) {
      try {
        ivjTableColumn10 = new javax.swing.table.TableColumn();
        ivjTableColumn10.setModelIndex(10);
        ivjTableColumn10.setHeaderValue("Billing Control Number");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn10;
  }

  /**
   * Return the TableColumn11 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn11() {
    if (ivjTableColumn11 == null) {
      try {
        ivjTableColumn11 = new javax.swing.table.TableColumn();
        ivjTableColumn11.setModelIndex(11);
        ivjTableColumn11.setHeaderValue("Install Customer Number");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn11;
  }

  /**
   * Return the TableColumn12 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn12() {
    if (ivjTableColumn12 == null) {
      try {
        ivjTableColumn12 = new javax.swing.table.TableColumn();
        ivjTableColumn12.setModelIndex(12);
        ivjTableColumn12.setHeaderValue("Vendor Customer Number");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn12;
  }

  /**
   * Return the TableColumn13 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn13() {
    if (ivjTableColumn13 == null) {
      try {
        ivjTableColumn13 = new javax.swing.table.TableColumn();
        ivjTableColumn13.setModelIndex(13);
        ivjTableColumn13.setHeaderValue("Product Description");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn13;
  }

  /**
   * Return the TableColumn14 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn14() {
    if (ivjTableColumn14 == null) {
      try {
        ivjTableColumn14 = new javax.swing.table.TableColumn();
        ivjTableColumn14.setModelIndex(14);
        ivjTableColumn14.setHeaderValue("Base Type");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn14;
  }

  /**
   * Return the TableColumn15 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn15() {
    if (ivjTableColumn15 == null) {
      try {
        ivjTableColumn15 = new javax.swing.table.TableColumn();
        ivjTableColumn15.setModelIndex(15);
        ivjTableColumn15.setHeaderValue("Base Serial");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn15;
  }

  /**
   * Return the TableColumn16 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn16() {
    if (ivjTableColumn16 == null) {
      try {
        ivjTableColumn16 = new javax.swing.table.TableColumn();
        ivjTableColumn16.setModelIndex(16);
        ivjTableColumn16.setHeaderValue("Equipment Source");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn16;
  }

  /**
   * Return the TableColumn17 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn17() {
    if (ivjTableColumn17 == null) {
      try {
        ivjTableColumn17 = new javax.swing.table.TableColumn();
        ivjTableColumn17.setModelIndex(17);
        ivjTableColumn17.setHeaderValue("List Price");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn17;
  }

  /**
   * Return the TableColumn18 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn18() {
    if (ivjTableColumn18 == null) {
      try {
        ivjTableColumn18 = new javax.swing.table.TableColumn();
        ivjTableColumn18.setModelIndex(18);
        ivjTableColumn18.setHeaderValue("Down Payment Amount");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn18;
  }

  /**
   * Return the TableColumn19 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private TableColumn getTableColumn19() {
    if (ivjTableColumn19 == null) {
      try {
        ivjTableColumn19 = new javax.swing.table.TableColumn();
        // Model index 89, displayed under "Alternate Equipment Source", with an initial width of
        // 45.
        ivjTableColumn19.setModelIndex(89);
        ivjTableColumn19.setWidth(45);
        ivjTableColumn19.setHeaderValue("Alternate Equipment Source");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn19;
  }

  /**
   * Return the TableColumn2 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn2() {
    if (ivjTableColumn2 == null) {
      try {
        ivjTableColumn2 = new javax.swing.table.TableColumn();
        ivjTableColumn2.setModelIndex(2);
        // Initial width 133 for the Serial column in the left table.
        ivjTableColumn2.setWidth(133);
        ivjTableColumn2.setHeaderValue("Serial");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn2;
  }

  /**
   * Return the TableColumn20 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn20() {
    if (ivjTableColumn20 == null) {
      try {
        ivjTableColumn20 = new javax.swing.table.TableColumn();
        ivjTableColumn20.setModelIndex(20);
        ivjTableColumn20.setHeaderValue("Payment Start Date");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn20;
  }

  /**
   * Return the TableColumn3 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn3() {
    if (ivjTableColumn3 == null) {
      try {
        ivjTableColumn3 = new javax.swing.table.TableColumn();
        ivjTableColumn3.setModelIndex(3);
        ivjTableColumn3.setHeaderValue("Net Price");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn3;
  }

  /**
   * Return the TableColumn4 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn4() {
    if (ivjTableColumn4 == null) {
      try {
        ivjTableColumn4 = new javax.swing.table.TableColumn();
        ivjTableColumn4.setModelIndex(4);
        ivjTableColumn4.setHeaderValue("Rate");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn4;
  }

  /**
   * Return the TableColumn5 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn5() {
    if (ivjTableColumn5 == null) {
      try {
        ivjTableColumn5 = new javax.swing.table.TableColumn();
        ivjTableColumn5.setModelIndex(5);
        ivjTableColumn5.setHeaderValue("Rent");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn5;
  }

  /**
   * Return the TableColumn6 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn6() {
    if (ivjTableColumn6 == null) {
      try {
        ivjTableColumn6 = new javax.swing.table.TableColumn();
        ivjTableColumn6.setModelIndex(6);
        ivjTableColumn6.setHeaderValue("Quote Line Number");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn6;
  }

  /**
   * Return the TableColumn7 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn7() {
    if (ivjTableColumn7 == null) {
      try {
        ivjTableColumn7 = new javax.swing.table.TableColumn();
        ivjTableColumn7.setModelIndex(7);
        ivjTableColumn7.setHeaderValue("Term");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn7;
  }

  /**
   * Return the TableColumn8 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn8() {
    if (ivjTableColumn8 == null) {
      try {
        ivjTableColumn8 = new javax.swing.table.TableColumn();
        ivjTableColumn8.setModelIndex(8);
        ivjTableColumn8.setHeaderValue("Unit Invoice Amount");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn8;
  }

  /**
   * Return the TableColumn9 property value.
   * 
   * @return javax.swing.table.TableColumn
   */
  private javax.swing.table.TableColumn getTableColumn9() {
    if (ivjTableColumn9 == null) {
      try {
        ivjTableColumn9 = new javax.swing.table.TableColumn();
        ivjTableColumn9.setModelIndex(9);
        ivjTableColumn9.setHeaderValue("Transaction Type");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableColumn9;
  }

  /**
   * Return the TableController property value.
   * 
   * @return TableControllerAddUnits
   */
  public TableControllerAddUnits getTableController() {
    if (ivjTableController == null) {
      try {
        // One controller serves every button and answers the document type and mode queries used
        // by the enablement methods.
        ivjTableController = new TableControllerAddUnits();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableController;
  }

  /**
   * Return the TableModel property value.
   * 
   * @return TableModel
   */
  private TableModel getTableModel() {
    if (ivjTableModel == null) {
      try {
        // The single TableModel that both tables read; rows added here, as loadTestData does,
        // appear in both halves.
        ivjTableModel = new TableModel();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTableModel;
  }

  /**
   * Return the verticalScrollBar1 property value.
   * 
   * @return javax.swing.JScrollBar
   */
  private javax.swing.JScrollBar getverticalScrollBar1() {
    // Null until connPtoP6SetTarget runs; connEtoM11 checks it before copying.
    return ivjverticalScrollBar1;
  }

  /**
   * Return the verticalScrollBar2 property value.
   * 
   * @return javax.swing.JScrollBar
   */
  private javax.swing.JScrollBar getverticalScrollBar2() {
    return ivjverticalScrollBar2;
  }

  /**
   * Called whenever the part throws an exception.
   * 
   * @param exception
   *          java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception) {
    // Prints a fixed message and the stack trace to System.err, then the caller carries on. A lazy
    // getter that failed therefore returns null, and the next call rebuilds.
    System.err.println("Exception occurred in JTableAddUnits");
    exception.printStackTrace(System.err);
  }

  /**
   * Initializes connections
   * 
   * @exception java.lang.Exception
   */
  private void initConnections() throws java.lang.Exception {
    // Listeners are attached before the pairing calls below, so later replacements of a pane's bar
    // or a table's selection model are re-paired through the event handler.
    getJScrollPane1().addPropertyChangeListener(ivjEventHandler);
    getJScrollPane2().addPropertyChangeListener(ivjEventHandler);
    getJButtonClearAll().addActionListener(ivjEventHandler);
    getJButtonImport().addActionListener(ivjEventHandler);
    getJButtonInvoices().addActionListener(ivjEventHandler);
    getJButtonNew().addActionListener(ivjEventHandler);
    getJButtonRemove().addActionListener(ivjEventHandler);
    getJButtonModify().addActionListener(ivjEventHandler);
    getJButtonFeatureRPQ().addActionListener(ivjEventHandler);
    getJButtonOk().addActionListener(ivjEventHandler);
    getScrollPaneTable().addPropertyChangeListener(ivjEventHandler);
    getScrollPaneTable1().addPropertyChangeListener(ivjEventHandler);
    // Pairing order: right table model, both scroll bars, left table model, controller
    // back-reference, then selection. connPtoP3SetTarget already installs the shared model in both
    // tables, so connPtoP5SetTarget then sets the left table to the model it already holds.
    // connPtoP8SetTarget comes last.
    connPtoP2SetTarget();
    connPtoP6SetTarget();
    connPtoP7SetTarget();
    connPtoP4SetTarget();
    connPtoP1SetTarget();
    connPtoP3SetTarget();
    connPtoP5SetTarget();
    connPtoP8SetTarget();
  }

  /**
   * Initialize the class.
   */
  private void initialize() {
    try {
      // restoreLayout and saveLayout build their property key from this name, so renaming the
      // panel moves where its divider position is stored.
      setName("JTableAddUnits");
      // Preferred, minimum and current size are all fixed at 765 by 540.
      setPreferredSize(new java.awt.Dimension(765, 540));
      setLayout(new BorderLayout());
      setSize(765, 540);
      setMinimumSize(new java.awt.Dimension(765, 540));
      // Tables fill the center, Ok sits along the bottom, and the button and totals rows sit on
      // top.
      add(getJSplitPane1(), java.awt.BorderLayout.CENTER);
      add(getJPanel2(), java.awt.BorderLayout.SOUTH);
      add(getJPanel3(), java.awt.BorderLayout.NORTH);
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // Called outside the try, so it runs even if building failed, and after the defaults are set,
    // so a saved divider position replaces the initial 250.
    restoreLayout();
  }

  /**
   * Fills the table with sample rows.
   */
  private void loadTestData() {
    // Adds two hand-made rows for the main method. Only the first row gets a quote-line term list,
    // made of four code and description pairs.
    ArrayList aList = new ArrayList();
    aList.add(new ComboItemDescription("1", "12"));
    aList.add(new ComboItemDescription("2", "24"));
    aList.add(new ComboItemDescription("3", "36"));
    aList.add(new ComboItemDescription("4", "60"));
    DataModelAddUnits adm = new DataModelAddUnits();
    adm.set(DataModelAddUnits.TYPE, "ADSF");
    adm.set(DataModelAddUnits.MODEL, "5555");
    adm.set(DataModelAddUnits.QUOTE_LINE_ITEM, "2");
    adm.set(DataModelAddUnits.TERM, "24");
    adm.set(DataModelAddUnits.RATE, "14.00");
    adm.set(DataModelAddUnits.SEQ_NO, "1");
    adm.set(DataModelAddUnits.TRANS_TYPE, "DCBA");
    adm.set(DataModelAddUnits.DEAL_TYPE, "DBCA");
    adm.set(DataModelAddUnits.DESCRIPTION, "line 1;line 2;line 3;line 4;line 5;line 6");
    adm.set(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST, aList);
    // addRow on the shared model makes the row appear in both tables at once.
    getTableModel().addRow(adm);
    adm = new DataModelAddUnits();
    adm.set(DataModelAddUnits.TYPE, "ADSG");
    adm.set(DataModelAddUnits.MODEL, "5556");
    adm.set(DataModelAddUnits.QUOTE_LINE_ITEM, "1");
    adm.set(DataModelAddUnits.TERM, "12");
    adm.set(DataModelAddUnits.RATE, "12.00");
    adm.set(DataModelAddUnits.SEQ_NO, "2");
    adm.set(DataModelAddUnits.TRANS_TYPE, "ABCD");
    adm.set(DataModelAddUnits.DEAL_TYPE, "ABCD");
    adm.set(DataModelAddUnits.DESCRIPTION, "line a;line b;line c;line d;line e;line f");
    // The second row is added without a QUOTE_LINE_ITEM_TERM_LIST entry.
    getTableModel().addRow(adm);
  }

  /**
   * Starts the application.
   * 
   * @param args
   *          an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();
      JTableAddUnits aJTableAddUnits;
      aJTableAddUnits = new com.ibm.igf.nacontract.gui.JTableAddUnits();
      frame.setContentPane(aJTableAddUnits);
      // The panel's size after initialize is 765 by 540, so the frame comes out 765 by 590.
      frame.setSize(new Dimension((int) aJTableAddUnits.getSize().getWidth(), (int) aJTableAddUnits.getSize().getHeight() + 50));
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          // Closing the window ends the whole JVM.
          System.exit(0);
        };
      });
      // Rows are added before the frame is shown.
      aJTableAddUnits.loadTestData();
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Updates the buttons when the table contents change.
   */
  public void recordChanged() {
    TableModel aTableModel;
    TableControllerAddUnits theController;
    int recordCount;
    Integer docType;
    // The superclass handles its part first. The row count comes from the left table's model,
    // which is the shared TableModel.
    super.recordChanged();
    aTableModel = (TableModel) getScrollPaneTable1().getModel();
    recordCount = aTableModel.getRowCount();
    theController = getTableController();
    docType = theController.getDocumentType();

    // An empty table skips the update, so the buttons keep whatever state they last had.
    if (recordCount > 0) {
      setFieldsByRecordChanged(docType);
    }
  }

  /**
   * Restores the saved layout, including the split pane divider location.
   */
  public void restoreLayout() {
    super.restoreLayout();

    // Example: a stored "JTableAddUnits.seperator" of "320" moves the divider to 320. A missing
    // key changes nothing, and a non-numeric value is ignored through the empty catch.
    String seperator = MainMenu.getPropertiesManager().getProperty(getName() + ".seperator");
    try {
      if (seperator != null) {
        int seperatorLocation = Integer.parseInt(seperator);
        getJSplitPane1().setDividerLocation(seperatorLocation);
      }
    } catch (NumberFormatException e) {
    }
  }

  /**
   * Saves the layout, including the split pane divider location.
   */
  public void saveLayout() {
    super.saveLayout();

    // Stores the current divider position under the same key restoreLayout reads.
    MainMenu.getPropertiesManager().setProperty(getName() + ".seperator", String.valueOf(getJSplitPane1().getDividerLocation()));
  }

  /**
   * Enables the buttons that fit the current row selection.
   */
  public void selectionModel1_ValueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent) {
    Integer docType;
    TableControllerAddUnits theController;
    int[] selectedRows;
    DataModelAddUnits aDMAU;
    DataModelAddUnits firstDMAU;
    boolean allDLAndCU;
    boolean allIB;
    boolean sameTypeModel;
    boolean sameNetPrice;

    // Get the document type to see if we are working with standing orders or finites
    theController = getTableController();
    // The document type selects which of the rules below apply, for example standing orders versus
    // finites.
    docType = theController.getDocumentType();

    // Runs the record-change rules first. Import is decided again below and overrides them, while
    // Clear All, Modify and Remove keep the state set there.
    setFieldsByRecordChanged(docType);
    // compare every selected row against the first one
    selectedRows = getSelectedRows();
    aDMAU = null;
    firstDMAU = null;

    allDLAndCU = true;
    allIB = true;
    sameTypeModel = true;
    sameNetPrice = true;
    // Each selected row is compared with the first. With no selection the loop does not run, and
    // the flags stay true, but every button below also requires a non-empty selection, so all
    // three end disabled.
    for (int i = 0; (selectedRows != null) && (i < selectedRows.length); i++) {
      aDMAU = (DataModelAddUnits) getRow(selectedRows[i]);
      if (i == 0)
        firstDMAU = aDMAU;

      // A missing row stops the method before any of the three buttons below is touched; they keep
      // the state setFieldsByRecordChanged left.
      if (aDMAU == null)
        return;

      // Each row must be DL or CU, and a mix is allowed. Rows DL and CU keep the flag true; DL and
      // IB clear it.
      if (!((aDMAU.getEQUIP_SOURCE()).equals("DL")) && !((aDMAU.getEQUIP_SOURCE()).equals("CU")))
        allDLAndCU = false;

      if (!((aDMAU.getEQUIP_SOURCE()).equals("IB")))
        allIB = false;

      // Type and model must both match the first row for Feature/RPQ.
      if (!(aDMAU.getTYPE()).equals(firstDMAU.getTYPE()))
        sameTypeModel = false;

      if (!(aDMAU.getMODEL()).equals(firstDMAU.getMODEL()))
        sameTypeModel = false;

      // Net price and unit invoice amount must both match the first row for Invoices.
      if (!(aDMAU.getNET_PRICE()).equals(firstDMAU.getNET_PRICE()))
        sameNetPrice = false;

      if (!(aDMAU.getINVOICE_UNIT_AMT()).equals(firstDMAU.getINVOICE_UNIT_AMT()))
        sameNetPrice = false;
    }

    // Get the header flipIndicator
    ControllerSupplement aController = (ControllerSupplement) getTableController().getParentController("ControllerSupplement");
    // The flip indicator is read from the supplement header and stays "N" when there is no header.
    DataModelSupplement aDataModelSupplement = (DataModelSupplement) aController.getDataModel();
    DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
    String flipInd = "N";
    if (aDataModelHeader != null)
      flipInd = aDataModelHeader.getFLIP_IND();

    // Import is on for any selection of DL/CU rows, or for a finite document whose rows are all IB
    // and whose flip indicator is "Y"; otherwise it is off.
    if (((selectedRows != null) && (selectedRows.length > 0)) && allDLAndCU) {
      getJButtonImport().setEnabled(true);
    } else if (((selectedRows != null) && (selectedRows.length > 0)) && (docType == DataModel.FINITE) && allIB && flipInd.equals("Y")) {
      getJButtonImport().setEnabled(true);
    } else
      getJButtonImport().setEnabled(false);

    // Example: a finite document with two DL/CU rows priced 100 and 120. Import is on, Invoices is
    // off (prices differ, and FINITE is not in this list), and Feature/RPQ is on if type and model
    // match.
    if (((selectedRows != null) && (selectedRows.length > 0)) && sameNetPrice
        && (((docType == DataModel.STANDINGORDER) && allDLAndCU) || (docType == DataModel.FINITECOA) || (docType == DataModel.VALUEPLANCOA))) {
      getJButtonInvoices().setEnabled(true);
    }

    else {
      getJButtonInvoices().setEnabled(false);
    }

    // Feature/RPQ needs a uniform type and model, and is never on for the two COA document types.
    if (((selectedRows != null) && (selectedRows.length > 0)) && sameTypeModel && (docType != DataModel.FINITECOA) && (docType != DataModel.VALUEPLANCOA)) {
      getJButtonFeatureRPQ().setEnabled(true);
    }

    else {
      getJButtonFeatureRPQ().setEnabled(false);
    }
  }

  /**
   * Sets the buttons for the given document type.
   * 
   * @param docType
   *          the document type
   */
  public void setFieldsByDocumentType(Integer docType) {
    String equipSource;
    Integer documentMode;

    // The equipment source comes from the create-supplement screen, two controller levels up.
    // Without a parent controller it stays null.
    equipSource = null;
    TableControllerAddUnits aTCAU = getTableController();
    Controller aController = aTCAU.getParentController();
    if (aController != null) {
      DataModelSupplement aDataModelSupplement = (DataModelSupplement) aController.getDataModel();
      DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
      ControllerCreateSupplement aCCS = (ControllerCreateSupplement) aController.getParentController("ControllerCreateSupplement");
      DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
      equipSource = aDMCS.getString(DataModelCreateSupplement.EQUIP_SOURCE);

    }
    // The document mode matters only for the New button of finite and value-plan documents.
    documentMode = getTableController().getDocumentMode();

    // Four buttons start disabled on every call, so a branch that does not mention them leaves
    // them off. The standing-order attachment branch ends with only these four changes.
    getJButtonClearAll().setEnabled(false);
    getJButtonImport().setEnabled(false);
    getJButtonInvoices().setEnabled(false);
    getJButtonFeatureRPQ().setEnabled(false);

    if (docType == DataModel.STANDINGORDER) {
      // Standing orders with a DL source allow New, Invoices and Import but not Modify or Remove.
      // With an IB source only New stays on.
      if (equipSource.equals("DL")) {
        getJButtonNew().setEnabled(true);
        getJButtonModify().setEnabled(false);
        getJButtonRemove().setEnabled(false);
        getJButtonInvoices().setEnabled(true);
        getJButtonImport().setEnabled(true);
      } else if (equipSource.equals("IB")) {
        getJButtonNew().setEnabled(true);
        getJButtonModify().setEnabled(false);
        getJButtonRemove().setEnabled(false);
        getJButtonInvoices().setEnabled(false);
        getJButtonImport().setEnabled(false);
      } else {
        // Any other source keeps New on but renames it. Modify and Remove keep whatever state they
        // had.
        getJButtonNew().setEnabled(true);
        // The new text is also the action command the controller receives. Nothing in this class
        // sets the text back to "New".
        getJButtonNew().setText("Power Entry");
      }
    } else if (docType == DataModel.FINITE) {
      // Finite documents never offer Invoices or Import here; setFieldsByRecordChanged and
      // selection changes may turn Import on later.
      getJButtonInvoices().setEnabled(false);

      // When the static rates-card flag is set, New becomes Power Entry and is on only outside
      // MODIFY mode; otherwise New is off.
      if (DataModel.RATESCARDTYPEDOC) {
        getJButtonNew().setText("Power Entry");
        getJButtonNew().setEnabled(true);

        if (documentMode == DataModel.MODIFY)
          getJButtonNew().setEnabled(false);
      } else if (!DataModel.RATESCARDTYPEDOC) {
        getJButtonNew().setEnabled(false);
      }
      // Modify and Remove are always available for finite documents.
      getJButtonModify().setEnabled(true);
      getJButtonRemove().setEnabled(true);
      getJButtonImport().setEnabled(false);
    } else if (docType == DataModel.STANDINGORDERATTACHMENT) {
      // Attachments leave the remaining buttons unchanged

    } else if (docType == DataModel.FINITECOA) {
      // Finite COA documents cannot add rows but can modify, remove, use invoices and import.
      getJButtonNew().setEnabled(false);
      getJButtonModify().setEnabled(true);
      getJButtonRemove().setEnabled(true);
      getJButtonInvoices().setEnabled(true);
      getJButtonImport().setEnabled(true);
    }

    // Value plans
    else if (docType == DataModel.VALUEPLAN) {
      // Value plans follow the same rules as finite documents.
      getJButtonInvoices().setEnabled(false);

      if (DataModel.RATESCARDTYPEDOC) {
        getJButtonNew().setText("Power Entry");
        getJButtonNew().setEnabled(true);

        if (documentMode == DataModel.MODIFY)
          getJButtonNew().setEnabled(false);
      } else if (!DataModel.RATESCARDTYPEDOC) {
        getJButtonNew().setEnabled(false);
      }
      getJButtonModify().setEnabled(true);
      getJButtonRemove().setEnabled(true);
      getJButtonImport().setEnabled(false);
    }

    else if (docType == DataModel.VALUEPLANCOA) {
      // Value-plan COA documents get the same buttons as finite COA.
      getJButtonNew().setEnabled(false);
      getJButtonModify().setEnabled(true);
      getJButtonRemove().setEnabled(true);
      getJButtonInvoices().setEnabled(true);
      getJButtonImport().setEnabled(true);
    }

    else {
      // Any other document type only renames New to Power Entry and enables it, leaving the other
      // buttons in their reset or previous state.
      getJButtonNew().setEnabled(true);
      getJButtonNew().setText("Power Entry");
    }
  }

  /**
   * Sets the buttons after the table contents or the selection change.
   * 
   * @param docType
   *          the document type
   */
  public void setFieldsByRecordChanged(Integer docType) {
    String flipInd;
    TableModel aTableModel;
    int recordCount;
    String equipSource;
    DataModelAddUnits aDMAU;
    int[] selectedRows;

    // The count comes from the shared TableModel through the left table; buttons below change only
    // when it is above zero.
    aTableModel = (TableModel) getScrollPaneTable1().getModel();
    recordCount = aTableModel.getRowCount();
    equipSource = null;
    // Without a supplement header the flip indicator counts as "N".
    flipInd = "N";
    aDMAU = null;

    // Standing orders take the equipment source from the create supplement screen,
    // other documents from the first selected row of the table
    TableControllerAddUnits aTCAU = getTableController();
    // Without a parent controller, no source or flag is looked up; equipSource stays null and
    // flipInd "N".
    Controller aController = aTCAU.getParentController();

    if (aController != null) {
      // Standing Order
      if (docType == DataModel.STANDINGORDER) {
        // Standing orders take the source set for the whole supplement, not a row's own source.
        ControllerCreateSupplement aCCS = (ControllerCreateSupplement) aController.getParentController("ControllerCreateSupplement");
        DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
        equipSource = aDMCS.getString(DataModelCreateSupplement.EQUIP_SOURCE);

      } else {
        selectedRows = getSelectedRows();
        // Other documents need a selection. With nothing selected the method returns before any
        // button changes, so clicking away leaves the previous states.
        if (selectedRows.length <= 0)
          return;

        aDMAU = (DataModelAddUnits) getRow(selectedRows[0]);
        if (aDMAU == null)
          return;

        // Only the first selected row's source is used here; selectionModel1_ValueChanged checks
        // all selected rows separately.
        equipSource = aDMAU.getString(DataModelAddUnits.EQUIP_SOURCE);
      }

      // Get the header flipIndicator
      DataModelSupplement aDataModelSupplement = (DataModelSupplement) aController.getDataModel();
      // The flip indicator from the supplement header decides Import for IB and COA cases below.
      DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
      if (aDataModelHeader != null)
        flipInd = aDataModelHeader.getFLIP_IND();
    }

    // Handle the buttons
    if (recordCount > 0) {
      // Standing orders with DL or IB source turn on Modify, Remove and Clear All. Import is on
      // only when the flip indicator is "Y".
      if ((docType == DataModel.STANDINGORDER)
          && (equipSource.equals("DL") || equipSource.equals("IB"))) {
        getJButtonModify().setEnabled(true);
        getJButtonRemove().setEnabled(true);
        getJButtonClearAll().setEnabled(true);
        getJButtonImport().setEnabled(false);

        if (flipInd.equals("Y"))
          getJButtonImport().setEnabled(true);
      }

      else if ((docType == DataModel.FINITE)
          && (equipSource.equals("DL") || equipSource.equals("IB") || (equipSource.equals("CU")))) {
        // Example for finites: source CU with flip "N" turns Import on. IB with flip "N" turns it
        // off again. IB with flip "Y" leaves it on.
        getJButtonClearAll().setEnabled(true);
        getJButtonImport().setEnabled(true);

        if (equipSource.equals("IB") && (flipInd.equals("N")))
          getJButtonImport().setEnabled(false);
      }

      else if ((docType == DataModel.FINITECOA)) {
        // Finite COA turns on Clear All, and Import only with flip "Y", whatever the source.
        getJButtonClearAll().setEnabled(true);
        getJButtonImport().setEnabled(false);

        if (flipInd.equals("Y"))
          getJButtonImport().setEnabled(true);
      }

      else if ((docType == DataModel.VALUEPLAN)
          && (equipSource.equals("DL") || equipSource.equals("IB") || (equipSource.equals("CU")))) {
        // Value plans use the same source and flip rules as finites.
        getJButtonClearAll().setEnabled(true);
        getJButtonImport().setEnabled(true);

        if (equipSource.equals("IB") && (flipInd.equals("N")))
          getJButtonImport().setEnabled(false);
      }

      else if ((docType == DataModel.VALUEPLANCOA)) {
        // Value-plan COA turns on only Clear All; Import keeps its earlier state.
        getJButtonClearAll().setEnabled(true);
      }
    }
  }

  /**
   * Sets the selectionModel1 property value.
   * 
   * @param newValue
   *          The new value for the property.
   * @see #getselectionModel1
   */
  private void setselectionModel1(ListSelectionModel newValue) {
    // The identity check skips a reassignment to the same model, so listeners are not added twice
    // and the tables are not re-pushed.
    if (ivjselectionModel1 != newValue) {
      try {
        if (ivjselectionModel1 != null) {
          // Detaches from the old model, so its later selection events no longer reach
          // selectionModel1_ValueChanged.
          ivjselectionModel1.removeListSelectionListener(ivjEventHandler);
        }
        ivjselectionModel1 = newValue;

        /* Listen for events from the new object */
        if (ivjselectionModel1 != null) {
          ivjselectionModel1.addListSelectionListener(ivjEventHandler);
        }
        // Installs the new model in both tables. Whichever pairing brought it here is skipped by
        // its own guard, so only the other table is actually updated.
        connPtoP3SetSource();
        connPtoP5SetTarget();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    ;
  }

  /**
   * Sets the verticalScrollBar1 property value.
   * 
   * @param newValue
   *          The new value for the property.
   * @see #getverticalScrollBar1
   */
  private void setverticalScrollBar1(JScrollBar newValue) {
    // Same swap pattern as setselectionModel1: the identity check, moving the adjustment listener,
    // then pushing the bar back into its pane.
    if (ivjverticalScrollBar1 != newValue) {
      try {
        if (ivjverticalScrollBar1 != null) {
          // Without removing the listener, a replaced bar would keep copying its value into the
          // left pane.
          ivjverticalScrollBar1.removeAdjustmentListener(ivjEventHandler);
        }
        ivjverticalScrollBar1 = newValue;

        /* Listen for events from the new object */
        if (ivjverticalScrollBar1 != null) {
          ivjverticalScrollBar1.addAdjustmentListener(ivjEventHandler);
        }
        // Normally reached from connPtoP6SetTarget with the guard set, so the push back into
        // JScrollPane1 is skipped.
        connPtoP6SetSource();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    ;
  }

  /**
   * Sets the verticalScrollBar2 property value.
   * 
   * @param newValue
   *          The new value for the property.
   * @see #getverticalScrollBar2
   */
  private void setverticalScrollBar2(JScrollBar newValue) {
    if (ivjverticalScrollBar2 != newValue) {
      try {
        if (ivjverticalScrollBar2 != null) {
          // Detaches from the replaced left-pane bar, so its movements stop driving the right
          // pane.
          ivjverticalScrollBar2.removeAdjustmentListener(ivjEventHandler);
        }
        ivjverticalScrollBar2 = newValue;

        /* Listen for events from the new object */
        if (ivjverticalScrollBar2 != null) {
          ivjverticalScrollBar2.addAdjustmentListener(ivjEventHandler);
        }
        // As with bar 1, the guard from connPtoP7SetTarget keeps this from handing JScrollPane2
        // its own bar again.
        connPtoP7SetSource();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    ;
  }

  /**
   * Does nothing; selection changes are handled through selectionModel1.
   * 
   * @param e
   *          javax.swing.event.ListSelectionEvent
   */
  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
  };
}
