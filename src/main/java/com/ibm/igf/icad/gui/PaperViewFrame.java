package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewMapping;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.icad.gui.fields.JTextFieldDescription;
import com.ibm.igf.icad.gui.fields.JTextFieldPartNumber;
import com.ibm.igf.icad.gui.fields.JTextFieldSupplierNumber;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class PaperViewFrame extends ViewFrame {
  private javax.swing.JButton ivjJButton1 = null;
  private javax.swing.JButton ivjJButton2 = null;
  private javax.swing.JLabel ivjJLabel = null;
  private javax.swing.JLabel ivjJLabel1 = null;
  private javax.swing.JLabel ivjJLabel10 = null;
  private javax.swing.JLabel ivjJLabel11 = null;
  private javax.swing.JLabel ivjJLabel12 = null;
  private javax.swing.JLabel ivjJLabel13 = null;
  private javax.swing.JLabel ivjJLabel2 = null;
  private javax.swing.JLabel ivjJLabel3 = null;
  private javax.swing.JLabel ivjJLabel4 = null;
  private javax.swing.JLabel ivjJLabel5 = null;
  private javax.swing.JLabel ivjJLabel6 = null;
  private javax.swing.JLabel ivjJLabel7 = null;
  private javax.swing.JLabel ivjJLabel9 = null;
  private javax.swing.JPanel ivjJPanel1 = null;
  private javax.swing.JPanel ivjJPanel2 = null;
  private com.ibm.igf.hmvc.ViewPanel ivjJPanel3 = null;
  private javax.swing.JPanel ivjJPanel4 = null;
  private com.ibm.igf.hmvc.TablePanel ivjTablePanel1 = null;
  private javax.swing.JPanel ivjViewFrameContentPane = null;
  /**
   * The Aligning flags mark a two-way copy that is in progress. Each pair of SetTarget and
   * SetSource methods checks its flag, so a setter that calls back into its own link does not
   * bounce the value forever.
   */
  private boolean ivjConnPtoP1Aligning = false;
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private com.ibm.igf.icad.gui.HardwarePartsScrollPane ivjHardwarePartsScrollPane1 = null;
  private com.ibm.igf.hmvc.TableModel ivjtableModel1 = null;
  private javax.swing.JButton ivjJButton3 = null;
  private javax.swing.JButton ivjJButton4 = null;
  private javax.swing.JButton ivjJButton5 = null;
  private javax.swing.JButton ivjJButton6 = null;
  private javax.swing.JPanel ivjJPanel5 = null;
  private boolean ivjConnPtoP10Aligning = false;
  private javax.swing.JTable ivjscrollPaneTable1 = null;
  private boolean ivjConnPtoP11Aligning = false;
  private javax.swing.ListSelectionModel ivjselectionModel1 = null;
  private boolean ivjConnPtoP16Aligning = false;
  private com.ibm.igf.icad.gui.PaperEventController ivjPaperEventController = null;
  private javax.swing.JLabel ivjJLabel14 = null;
  private JTextFieldDescription ivjJTextFieldDescription = null;
  private javax.swing.JLabel ivjJLabel8 = null;
  private javax.swing.JLabel ivjJLabel15 = null;
  private JTextFieldSupplierNumber ivjJTextFieldSupplierNumber = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldEndUserName ivjJTextFieldSupplierName = null;
  private com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate ivjJComboBoxInvoiceNumberDate = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldBillingControl ivjJTextFieldBillingControlNumber = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm ivjJTextFieldCustomerName = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum ivjJTextFieldCustomerNumber = null;
  private JTextFieldDescription ivjJTextFieldEquipmentSource = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency ivjJTextFieldInvoiceAmount = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency ivjJTextFieldInvoiceBalance = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldTypeModel ivjJTextFieldModel = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency ivjJTextFieldPrice = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric ivjJTextFieldQuantity = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldSerial ivjJTextFieldSerial = null;
  private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric ivjJTextFieldTerm = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldTypeModel ivjJTextFieldType = null;
  private com.ibm.igf.icad.gui.fields.JTextFieldVendorNumber ivjJTextFieldVendorNumber = null;
  private ItemDataModel ivjHardwarePartsDataModel = null;
  private com.ibm.igf.hmvc.ViewMapping ivjViewMapping = null;
  private javax.swing.JLabel ivjJLabel16 = null;
  private JTextFieldPartNumber ivjJTextFieldPartNumber = null;

  /**
   * A single listener object serves all components. Each method tests the event source by identity
   * and forwards the event to the matching connection method, so a source that is not listed is
   * ignored.
   */
  class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.FocusListener, java.awt.event.ItemListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {
    public void actionPerformed(java.awt.event.ActionEvent e) {
      // All six buttons lead to the same controller.actionPerformed. The controller tells them
      // apart by the event source, not by which connection method called it.
      if (e.getSource() == PaperViewFrame.this.getJButton3())
        connEtoM26(e);
      if (e.getSource() == PaperViewFrame.this.getJButton4())
        connEtoM27(e);
      if (e.getSource() == PaperViewFrame.this.getJButton6())
        connEtoM29(e);
      if (e.getSource() == PaperViewFrame.this.getJButton2())
        connEtoM17(e);
      if (e.getSource() == PaperViewFrame.this.getJButton5())
        connEtoM28(e);
      if (e.getSource() == PaperViewFrame.this.getJButton1())
        connEtoM18(e);
    }

    /**
     * Empty bodies satisfy the listener interfaces. Only focusLost, windowClosing and the other
     * methods with bodies carry behaviour.
     */
    public void focusGained(java.awt.event.FocusEvent e) {
    }

    public void focusLost(java.awt.event.FocusEvent e) {
      // Only Customer Number, Type and Model report lost focus. Other fields reach the controller
      // only through the view mapping and the buttons.
      if (e.getSource() == PaperViewFrame.this.getJTextFieldCustomerNumber())
        connEtoM2(e);
      if (e.getSource() == PaperViewFrame.this.getJTextFieldType())
        connEtoM3(e);
      if (e.getSource() == PaperViewFrame.this.getJTextFieldModel())
        connEtoM4(e);
    }

    public void itemStateChanged(java.awt.event.ItemEvent e) {
      if (e.getSource() == PaperViewFrame.this.getJComboBoxInvoiceNumberDate())
        connEtoM1(e);
    }

    public void propertyChange(java.beans.PropertyChangeEvent evt) {
      // The property names must match exactly what HardwarePartsScrollPane and JTable fire. A
      // change in spelling would stop the copy silently.
      if (evt.getSource() == PaperViewFrame.this.getHardwarePartsScrollPane1() && (evt.getPropertyName().equals("tableModel")))
        connPtoP1SetTarget();
      if (evt.getSource() == PaperViewFrame.this.getHardwarePartsScrollPane1() && (evt.getPropertyName().equals("scrollPaneTable")))
        connPtoP10SetTarget();
      // Table events come in only after setscrollPaneTable1 has registered this handler on the
      // current table.
      if (evt.getSource() == PaperViewFrame.this.getscrollPaneTable1() && (evt.getPropertyName().equals("selectionModel")))
        connPtoP11SetTarget();
      // JPanel3 replacing its mapping updates the frame's copy. The fields bound in
      // initializeViewMapping stay on the old mapping object.
      if (evt.getSource() == PaperViewFrame.this.getJPanel3() && (evt.getPropertyName().equals("viewMapping")))
        connPtoP16SetTarget();
    }

    public void valueChanged(ListSelectionEvent e) {
      // Row selection reaches the controller only from the selection model that was last copied
      // from the table.
      if (e.getSource() == PaperViewFrame.this.getselectionModel1())
        connEtoM24(e);
    }

    public void windowActivated(java.awt.event.WindowEvent e) {
    }

    public void windowClosed(java.awt.event.WindowEvent e) {
    }

    public void windowClosing(java.awt.event.WindowEvent e) {
      // Only closes of this frame are handled. They become a Cancel click, so a close is processed
      // exactly as if Cancel were pressed.
      if (e.getSource() == PaperViewFrame.this)
        connEtoM25(e);
    }

    public void windowDeactivated(java.awt.event.WindowEvent e) {
    }

    public void windowDeiconified(java.awt.event.WindowEvent e) {
    }

    public void windowIconified(java.awt.event.WindowEvent e) {
    }

    public void windowOpened(java.awt.event.WindowEvent e) {
    }
  };

  /**
   * Creates the frame and builds its components.
   */
  public PaperViewFrame() {
    super();
    // Builds the component tree, wires every listener and controller link, then binds the view
    // mapping. Each step runs once, in that order.
    initialize();
  }

  /**
   * Creates the frame with the given title and contents.
   * 
   * @param title
   *          java.lang.String
   */
  public PaperViewFrame(String title, JPanel aContents) {
    // This constructor does not call initialize. None of the fields, listeners or controller links
    // set up there exist for a frame built this way.
    super(title, aContents);
  }

  public void addInvoice(InvoiceDataModel aInvoiceDataModel) {
    // Each entry pairs the invoice number (item) with its date (description), which
    // getInvoiceNumber and getInvoiceDate read back. If the combo keeps the default model, the
    // first entry added to an empty list becomes selected and raises itemStateChanged to the
    // controller.
    getJComboBoxInvoiceNumberDate().addItem(new ComboItemDescription(aInvoiceDataModel.getINVOICE_NUMBER(), aInvoiceDataModel.getINVOICE_DATE()));
  }

  public void clearInvoiceList() {
    // After this call there is no selection, so getInvoiceNumber and getInvoiceDate return empty
    // strings until an entry is selected.
    getJComboBoxInvoiceNumberDate().removeAllItems();
  }

  /**
   * connEtoC1: (PaperViewFrame.initialize() --> PaperViewFrame.initializeViewMapping()V)
   */
  private void connEtoC1() {
    // Exceptions from binding the fields are caught here, so a failed binding does not stop the
    // rest of initialize.
    try {
      // user code begin {1}
      // user code end
      this.initializeViewMapping();
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /** * @param arg1 */
  private void connEtoM1(java.awt.event.ItemEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().itemStateChanged(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM17: (JButton2.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM17(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM18: (JButton1.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM18(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM2: (JTextFieldCustomerNumber.this.focusLost(java.awt.event.FocusEvent) -->
   * PaperEventController.focusLost(Ljava.awt.event.FocusEvent;)V)
   */
  private void connEtoM2(java.awt.event.FocusEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().focusLost(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /** * @param arg1 */
  private void connEtoM24(javax.swing.event.ListSelectionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().valueChanged(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM25: (PaperViewFrame.windowClosing(java.awt.event.WindowEvent) -->
   * JButton2.doClick(I)V)
   */
  private void connEtoM25(java.awt.event.WindowEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getJButton2().doClick(5);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM26: (JButton3.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM26(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM27: (JButton4.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM27(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM28: (JButton5.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM28(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM29: (JButton6.action.actionPerformed(java.awt.event.ActionEvent) -->
   * PaperEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoM29(java.awt.event.ActionEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().actionPerformed(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM3: (JTextFieldType.this.focusLost(java.awt.event.FocusEvent) --> PaperEventController.focusLost(Ljava.awt.event.FocusEvent;)V)
   */
  private void connEtoM3(java.awt.event.FocusEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().focusLost(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connEtoM4: (JTextFieldModel.this.focusLost(java.awt.event.FocusEvent) --> PaperEventController.focusLost(Ljava.awt.event.FocusEvent;)V)
   */
  private void connEtoM4(java.awt.event.FocusEvent arg1) {
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().focusLost(arg1);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP10SetTarget: (HardwarePartsScrollPane1.scrollPaneTable <--> PaperViewFrame.scrollPaneTable1)
   */
  private void connPtoP10SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP10Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP10Aligning = true;
        // Copying the table runs setscrollPaneTable1, which also moves the property listener and
        // re-reads the table's selection model.
        this.setscrollPaneTable1(getHardwarePartsScrollPane1().getScrollPaneTable());
        // user code begin {2}
        // user code end
        ivjConnPtoP10Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP10Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP11SetSource: (PaperViewFrame.scrollPaneTable1 <--> .selectionModel = selectionModel1)
   */
  private void connPtoP11SetSource() {
    /* Set the source from the target */
    try {
      // The flag is true while connPtoP11SetTarget is running. The source side therefore acts only
      // when selectionModel1 is changed from outside that method.
      if (ivjConnPtoP11Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP11Aligning = true;
        // The model is written into the table only when both the table and the model exist. A null
        // on either side leaves the table unchanged.
        if (getscrollPaneTable1() != null) {
          if (getselectionModel1() != null) {
            getscrollPaneTable1().setSelectionModel(getselectionModel1());
          }
        }
        // user code begin {2}
        // user code end
        ivjConnPtoP11Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP11Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP11SetTarget: (PaperViewFrame.scrollPaneTable1 <--> .selectionModel = selectionModel1)
   */
  private void connPtoP11SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP11Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP11Aligning = true;
        // Through setselectionModel1 this reaches connPtoP11SetSource, which sees the flag set and
        // does not write the model back into the table. If no table has been captured yet,
        // getscrollPaneTable1() is null, and the resulting exception goes to handleException with
        // the flag reset.
        this.setselectionModel1(getscrollPaneTable1().getSelectionModel());
        // user code begin {2}
        // user code end
        ivjConnPtoP11Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP11Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP12SetTarget: (HardwarePartsScrollPane1.scrollPaneTable <--> TablePanel1.scrollPaneTable)
   */
  private void connPtoP12SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getTablePanel1().setScrollPaneTable(getHardwarePartsScrollPane1().getScrollPaneTable());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP13SetTarget: (TablePanel1.tablePanel <--> PaperEventController.tablePanel)
   */
  private void connPtoP13SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      this.getPaperEventController().setTablePanel(this.getTablePanel1());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP14SetTarget: (JPanel3.viewPanel <--> PaperEventController.viewPanel)
   */
  private void connPtoP14SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().setViewPanel(this.getJPanel3());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP15SetTarget: (PaperEventController.eventController <--> JPanel3.eventController)
   */
  private void connPtoP15SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      this.getJPanel3().setEventController(this.getPaperEventController());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP16SetSource: (PaperViewFrame.viewMapping <--> .viewMapping = JPanel3.viewMapping)
   */
  private void connPtoP16SetSource() {
    /* Set the source from the target */
    try {
      if (ivjConnPtoP16Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP16Aligning = true;
        // A null mapping is never pushed into JPanel3. This keeps the panel's own mapping when the
        // frame has none.
        if (getViewMapping() != null) {
          getJPanel3().setViewMapping(getViewMapping());
        }
        // user code begin {2}
        // user code end
        ivjConnPtoP16Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP16Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP16SetTarget: (PaperViewFrame.viewMapping <--> .viewMapping = JPanel3.viewMapping)
   */
  private void connPtoP16SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP16Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP16Aligning = true;
        // This setter call would loop back to connPtoP16SetSource through setViewMapping. The flag
        // is already true at that point, so the push back into JPanel3 is skipped and the round
        // trip stops after one copy.
        this.setViewMapping(getJPanel3().getViewMapping());
        // user code begin {2}
        // user code end
        ivjConnPtoP16Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP16Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP1SetTarget: (HardwarePartsScrollPane1.tableModel <--> PaperViewFrame.tableModel1)
   */
  private void connPtoP1SetTarget() {
    /* Set the target from the source */
    try {
      if (ivjConnPtoP1Aligning == false) {
        // user code begin {1}
        // user code end
        ivjConnPtoP1Aligning = true;
        // settableModel1 forwards the model to the controller through connPtoP5SetTarget, but only
        // when the model actually changed.
        this.settableModel1(getHardwarePartsScrollPane1().getTableModel());
        // user code begin {2}
        // user code end
        ivjConnPtoP1Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      ivjConnPtoP1Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP3SetTarget: (PaperViewFrame.eventController <--> PaperEventController.this)
   */
  private void connPtoP3SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      this.setEventController(getPaperEventController());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP4SetTarget: (PaperEventController.viewFrame <--> PaperViewFrame.this)
   */
  private void connPtoP4SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().setViewFrame(this);
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP5SetTarget: (PaperViewFrame.tableModel1 <--> PaperEventController.tableModel)
   */
  private void connPtoP5SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      if (this.gettableModel1() != null) {
        // The null check means this link never gives the controller a null table model.
        getPaperEventController().setTableModel(gettableModel1());
      }
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP6SetTarget: (PaperViewFrame.tablePanel1 <--> PaperEventController.tablePanel)
   */
  private void connPtoP6SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      this.getPaperEventController().setTablePanel(this.getTablePanel1());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP7SetTarget: (TablePanel1.eventController <--> PaperEventController.this)
   */
  private void connPtoP7SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getTablePanel1().setEventController(getPaperEventController());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP8SetTarget: (PaperEventController.dataModel <--> HardwarePartsDataModel.this)
   */
  private void connPtoP8SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getPaperEventController().setDataModel(getHardwarePartsDataModel());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * connPtoP9SetTarget: (HardwarePartsDataModel.eventController <--> PaperEventController.this)
   */
  private void connPtoP9SetTarget() {
    /* Set the target from the source */
    try {
      // user code begin {1}
      // user code end
      getHardwarePartsDataModel().setEventController(getPaperEventController());
      // user code begin {2}
      // user code end
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {3}
      // user code end
      handleException(ivjExc);
    }
  }

  /**
   * Return the HardwarePartsDataModel property value.
   * 
   * @return ItemDataModel
   */
  private ItemDataModel getHardwarePartsDataModel() {
    // Each component is created on first request and then reused. If construction throws, the
    // field stays null and later calls try again.
    if (ivjHardwarePartsDataModel == null) {
      try {
        ivjHardwarePartsDataModel = new ItemDataModel();
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjHardwarePartsDataModel;
  }

  /**
   * Return the HardwarePartsScrollPane1 property value.
   * 
   * @return HardwarePartsScrollPane
   */
  private HardwarePartsScrollPane getHardwarePartsScrollPane1() {
    if (ivjHardwarePartsScrollPane1 == null) {
      try {
        ivjHardwarePartsScrollPane1 = new HardwarePartsScrollPane();
        ivjHardwarePartsScrollPane1.setName("HardwarePartsScrollPane1");
        // user code begin {1}
        ivjHardwarePartsScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjHardwarePartsScrollPane1;
  }

  public String getInvoiceDate() {
    // The cast assumes every combo entry is a ComboItemDescription. Entries added only through
    // addInvoice and showInvoice meet that rule, and any other kind of entry throws
    // ClassCastException here.
    ComboItemDescription aComboInvoiceNumDate = (ComboItemDescription) getJComboBoxInvoiceNumberDate().getSelectedItem();
    // No selection, as with an empty list or after clearInvoiceList, gives an empty string rather
    // than null.
    if (aComboInvoiceNumDate != null)
      return aComboInvoiceNumDate.getDescription();
    else
      return "";
  }

  public String getInvoiceNumber() {
    // The invoice number is the item part of the combo entry, and the date is its description.
    // Both come from the pairing built in addInvoice.
    ComboItemDescription aComboInvoiceNumDate = (ComboItemDescription) getJComboBoxInvoiceNumberDate().getSelectedItem();
    if (aComboInvoiceNumDate != null)
      return aComboInvoiceNumDate.getItem();
    else
      return "";
  }

  /**
   * Return the JButton1 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton1() {
    if (ivjJButton1 == null) {
      try {
        ivjJButton1 = new javax.swing.JButton();
        ivjJButton1.setName("JButton1");
        ivjJButton1.setToolTipText("Accept changes");
        ivjJButton1.setMnemonic('O');
        ivjJButton1.setText("Ok");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton1;
  }

  /**
   * Return the JButton2 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton2() {
    if (ivjJButton2 == null) {
      try {
        ivjJButton2 = new javax.swing.JButton();
        ivjJButton2.setName("JButton2");
        ivjJButton2.setToolTipText("Abandon changes");
        ivjJButton2.setMnemonic('C');
        ivjJButton2.setText("Cancel");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton2;
  }

  /**
   * Return the JButton3 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton3() {
    if (ivjJButton3 == null) {
      try {
        ivjJButton3 = new javax.swing.JButton();
        ivjJButton3.setName("JButton3");
        ivjJButton3.setToolTipText("Add current record to list");
        ivjJButton3.setMnemonic('A');
        ivjJButton3.setText("Add");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton3;
  }

  /**
   * Return the JButton4 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton4() {
    if (ivjJButton4 == null) {
      try {
        ivjJButton4 = new javax.swing.JButton();
        ivjJButton4.setName("JButton4");
        ivjJButton4.setToolTipText("Update selected record in list");
        ivjJButton4.setMnemonic('U');
        ivjJButton4.setText("Update");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton4;
  }

  /**
   * Return the JButton5 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton5() {
    if (ivjJButton5 == null) {
      try {
        ivjJButton5 = new javax.swing.JButton();
        ivjJButton5.setName("JButton5");
        ivjJButton5.setToolTipText("Delete selected records from list");
        ivjJButton5.setMnemonic('D');
        ivjJButton5.setText("Delete");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton5;
  }

  /**
   * Return the JButton6 property value.
   * 
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButton6() {
    if (ivjJButton6 == null) {
      try {
        ivjJButton6 = new javax.swing.JButton();
        ivjJButton6.setName("JButton6");
        ivjJButton6.setToolTipText("Clear the entry fields");
        // Alt+C is already taken by Cancel, so Clear uses L.
        ivjJButton6.setMnemonic('l');
        ivjJButton6.setText("Clear");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJButton6;
  }

  /**
   * Return the JComboBoxInvoiceNumberDate property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate
   */
  private com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate getJComboBoxInvoiceNumberDate() {
    if (ivjJComboBoxInvoiceNumberDate == null) {
      try {
        ivjJComboBoxInvoiceNumberDate = new com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate();
        ivjJComboBoxInvoiceNumberDate.setName("JComboBoxInvoiceNumberDate");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJComboBoxInvoiceNumberDate;
  }

  /**
   * Return the JLabel property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel() {
    if (ivjJLabel == null) {
      try {
        ivjJLabel = new javax.swing.JLabel();
        ivjJLabel.setName("JLabel");
        ivjJLabel.setText("Invoice Amount");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel;
  }

  /**
   * Return the JLabel1 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel1() {
    if (ivjJLabel1 == null) {
      try {
        ivjJLabel1 = new javax.swing.JLabel();
        ivjJLabel1.setName("JLabel1");
        ivjJLabel1.setText("Supplier Name");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel1;
  }

  /**
   * Return the JLabel10 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel10() {
    if (ivjJLabel10 == null) {
      try {
        ivjJLabel10 = new javax.swing.JLabel();
        ivjJLabel10.setName("JLabel10");
        ivjJLabel10.setText("Billing Control #");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel10;
  }

  /**
   * Return the JLabel11 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel11() {
    if (ivjJLabel11 == null) {
      try {
        ivjJLabel11 = new javax.swing.JLabel();
        ivjJLabel11.setName("JLabel11");
        ivjJLabel11.setText("Customer Name");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel11;
  }

  /**
   * Return the JLabel12 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel12() {
    if (ivjJLabel12 == null) {
      try {
        ivjJLabel12 = new javax.swing.JLabel();
        ivjJLabel12.setName("JLabel12");
        ivjJLabel12.setText("Term");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel12;
  }

  /**
   * Return the JLabel13 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel13() {
    if (ivjJLabel13 == null) {
      try {
        ivjJLabel13 = new javax.swing.JLabel();
        ivjJLabel13.setName("JLabel13");
        ivjJLabel13.setText("Description");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel13;
  }

  /**
   * Return the JLabel14 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel14() {
    if (ivjJLabel14 == null) {
      try {
        ivjJLabel14 = new javax.swing.JLabel();
        ivjJLabel14.setName("JLabel14");
        ivjJLabel14.setText("Equipment Source");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel14;
  }

  /**
   * Return the JLabel15 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel15() {
    if (ivjJLabel15 == null) {
      try {
        ivjJLabel15 = new javax.swing.JLabel();
        ivjJLabel15.setName("JLabel15");
        ivjJLabel15.setText("Supplier Number");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel15;
  }

  /**
   * Return the JLabel16 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel16() {
    if (ivjJLabel16 == null) {
      try {
        ivjJLabel16 = new javax.swing.JLabel();
        ivjJLabel16.setName("JLabel16");
        ivjJLabel16.setText("Part Number");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel16;
  }

  /**
   * Return the JLabel2 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel2() {
    if (ivjJLabel2 == null) {
      try {
        ivjJLabel2 = new javax.swing.JLabel();
        ivjJLabel2.setName("JLabel2");
        ivjJLabel2.setText("Invoice Number");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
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
  private javax.swing.JLabel getJLabel3() {
    if (ivjJLabel3 == null) {
      try {
        ivjJLabel3 = new javax.swing.JLabel();
        ivjJLabel3.setName("JLabel3");
        ivjJLabel3.setText("Vendor Number");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel3;
  }

  /**
   * Return the JLabel4 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel4() {
    if (ivjJLabel4 == null) {
      try {
        ivjJLabel4 = new javax.swing.JLabel();
        ivjJLabel4.setName("JLabel4");
        ivjJLabel4.setText("Type / Model");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel4;
  }

  /**
   * Return the JLabel5 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel5() {
    if (ivjJLabel5 == null) {
      try {
        ivjJLabel5 = new javax.swing.JLabel();
        ivjJLabel5.setName("JLabel5");
        ivjJLabel5.setText("Serial");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel5;
  }

  /**
   * Return the JLabel6 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel6() {
    if (ivjJLabel6 == null) {
      try {
        ivjJLabel6 = new javax.swing.JLabel();
        ivjJLabel6.setName("JLabel6");
        ivjJLabel6.setText("Quantity");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel6;
  }

  /**
   * Return the JLabel7 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel7() {
    if (ivjJLabel7 == null) {
      try {
        ivjJLabel7 = new javax.swing.JLabel();
        ivjJLabel7.setName("JLabel7");
        ivjJLabel7.setText("Invoice Balance");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel7;
  }

  /**
   * Return the JLabel8 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel8() {
    if (ivjJLabel8 == null) {
      try {
        ivjJLabel8 = new javax.swing.JLabel();
        ivjJLabel8.setName("JLabel8");
        ivjJLabel8.setText("Price");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel8;
  }

  /**
   * Return the JLabel9 property value.
   * 
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel9() {
    if (ivjJLabel9 == null) {
      try {
        ivjJLabel9 = new javax.swing.JLabel();
        ivjJLabel9.setName("JLabel9");
        ivjJLabel9.setText("Installed Customer Number");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJLabel9;
  }

  /**
   * Return the JPanel1 property value.
   * 
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel1() {
    if (ivjJPanel1 == null) {
      try {
        ivjJPanel1 = new javax.swing.JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(new java.awt.GridBagLayout());
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJPanel1;
  }

  /**
   * Return the JPanel2 property value.
   * 
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel2() {
    if (ivjJPanel2 == null) {
      try {
        ivjJPanel2 = new javax.swing.JPanel();
        ivjJPanel2.setName("JPanel2");
        ivjJPanel2.setLayout(new java.awt.FlowLayout());
        // user code begin {1}
        getJPanel2().add(getJButton1(), getJButton1().getName());
        getJPanel2().add(getJButton2(), getJButton2().getName());
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJPanel2;
  }

  /**
   * Return the JPanel3 property value.
   * 
   * @return ViewPanel
   */
  private ViewPanel getJPanel3() {
    if (ivjJPanel3 == null) {
      try {
        ivjJPanel3 = new com.ibm.igf.hmvc.ViewPanel();
        ivjJPanel3.setName("JPanel3");
        ivjJPanel3.setLayout(new java.awt.BorderLayout());
        // The header grid (JPanel1) goes on top and the entry grid (JPanel4) below it, both above
        // the parts table.
        getJPanel3().add(getJPanel1(), BorderLayout.NORTH);
        getJPanel3().add(getJPanel4(), BorderLayout.CENTER);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJPanel3;
  }

  /**
   * Return the JPanel4 property value.
   * 
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel4() {
    if (ivjJPanel4 == null) {
      try {
        ivjJPanel4 = new javax.swing.JPanel();
        ivjJPanel4.setName("JPanel4");
        ivjJPanel4.setLayout(new java.awt.GridBagLayout());

        // Entry grid rows: 0 invoice number and amount, 1 vendor and balance, 2 supplier number
        // and name, 3 customer number and name, 4 billing control and term, 5 part number and
        // equipment source, 6 type/model, 7 description, 8 serial, 9 quantity and price, 10 the
        // Add/Clear/Update/Delete buttons. Labels are in columns 0 and 2, fields in 1 and 3.
        java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
        constraintsJLabel4.gridx = 0;
        constraintsJLabel4.gridy = 6;
        constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel4(), constraintsJLabel4);

        java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
        constraintsJLabel5.gridx = 0;
        constraintsJLabel5.gridy = 8;
        constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel5(), constraintsJLabel5);

        java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
        constraintsJLabel6.gridx = 0;
        constraintsJLabel6.gridy = 9;
        constraintsJLabel6.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel6(), constraintsJLabel6);

        java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
        constraintsJLabel10.gridx = 0;
        constraintsJLabel10.gridy = 4;
        constraintsJLabel10.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel10(), constraintsJLabel10);

        java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
        constraintsJLabel12.gridx = 2;
        constraintsJLabel12.gridy = 4;
        constraintsJLabel12.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel12.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel12(), constraintsJLabel12);

        java.awt.GridBagConstraints constraintsJLabel13 = new java.awt.GridBagConstraints();
        constraintsJLabel13.gridx = 0;
        constraintsJLabel13.gridy = 7;
        constraintsJLabel13.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel13.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel13(), constraintsJLabel13);

        java.awt.GridBagConstraints constraintsJTextFieldType = new java.awt.GridBagConstraints();
        constraintsJTextFieldType.gridx = 1;
        constraintsJTextFieldType.gridy = 6;
        constraintsJTextFieldType.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldType.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldType(), constraintsJTextFieldType);

        // Type and Model share grid cell (1,6) under the single "Type / Model" label. A left inset
        // of 54, against 4 everywhere else, places Model 50 pixels further right so both fields
        // can be seen in that cell.
        java.awt.GridBagConstraints constraintsJTextFieldModel = new java.awt.GridBagConstraints();
        constraintsJTextFieldModel.gridx = 1;
        constraintsJTextFieldModel.gridy = 6;
        constraintsJTextFieldModel.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldModel.insets = new java.awt.Insets(4, 54, 4, 4);
        getJPanel4().add(getJTextFieldModel(), constraintsJTextFieldModel);

        java.awt.GridBagConstraints constraintsJTextFieldSerial = new java.awt.GridBagConstraints();
        constraintsJTextFieldSerial.gridx = 1;
        constraintsJTextFieldSerial.gridy = 8;
        constraintsJTextFieldSerial.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldSerial.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldSerial(), constraintsJTextFieldSerial);

        java.awt.GridBagConstraints constraintsJTextFieldDescription = new java.awt.GridBagConstraints();
        constraintsJTextFieldDescription.gridx = 1;
        constraintsJTextFieldDescription.gridy = 7;
        // The description field spans five columns, from column 1 through column 5.
        constraintsJTextFieldDescription.gridwidth = 5;
        constraintsJTextFieldDescription.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldDescription.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldDescription(), constraintsJTextFieldDescription);

        java.awt.GridBagConstraints constraintsJTextFieldQuantity = new java.awt.GridBagConstraints();
        constraintsJTextFieldQuantity.gridx = 1;
        constraintsJTextFieldQuantity.gridy = 9;
        constraintsJTextFieldQuantity.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldQuantity.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldQuantity(), constraintsJTextFieldQuantity);

        java.awt.GridBagConstraints constraintsJTextFieldBillingControlNumber = new java.awt.GridBagConstraints();
        constraintsJTextFieldBillingControlNumber.gridx = 1;
        constraintsJTextFieldBillingControlNumber.gridy = 4;
        constraintsJTextFieldBillingControlNumber.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldBillingControlNumber.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldBillingControlNumber(), constraintsJTextFieldBillingControlNumber);

        java.awt.GridBagConstraints constraintsJTextFieldTerm = new java.awt.GridBagConstraints();
        constraintsJTextFieldTerm.gridx = 3;
        constraintsJTextFieldTerm.gridy = 4;
        constraintsJTextFieldTerm.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldTerm.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldTerm(), constraintsJTextFieldTerm);

        java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
        constraintsJLabel2.gridx = 0;
        constraintsJLabel2.gridy = 0;
        constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel2(), constraintsJLabel2);

        java.awt.GridBagConstraints constraintsJComboBoxInvoiceNumberDate = new java.awt.GridBagConstraints();
        constraintsJComboBoxInvoiceNumberDate.gridx = 1;
        constraintsJComboBoxInvoiceNumberDate.gridy = 0;
        // The invoice combo sits in column 1 only. Its label stays at column 0 and "Invoice
        // Amount" starts at column 2.
        constraintsJComboBoxInvoiceNumberDate.gridwidth = 1;
        constraintsJComboBoxInvoiceNumberDate.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJComboBoxInvoiceNumberDate.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJComboBoxInvoiceNumberDate(), constraintsJComboBoxInvoiceNumberDate);

        java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
        constraintsJLabel3.gridx = 0;
        constraintsJLabel3.gridy = 1;
        constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel3(), constraintsJLabel3);

        java.awt.GridBagConstraints constraintsJTextFieldVendorNumber = new java.awt.GridBagConstraints();
        constraintsJTextFieldVendorNumber.gridx = 1;
        constraintsJTextFieldVendorNumber.gridy = 1;
        constraintsJTextFieldVendorNumber.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldVendorNumber.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldVendorNumber(), constraintsJTextFieldVendorNumber);

        java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
        constraintsJLabel1.gridx = 2;
        constraintsJLabel1.gridy = 2;
        constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel1(), constraintsJLabel1);

        java.awt.GridBagConstraints constraintsJTextFieldSupplierName = new java.awt.GridBagConstraints();
        constraintsJTextFieldSupplierName.gridx = 3;
        constraintsJTextFieldSupplierName.gridy = 2;
        constraintsJTextFieldSupplierName.gridwidth = 3;
        constraintsJTextFieldSupplierName.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldSupplierName.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldSupplierName(), constraintsJTextFieldSupplierName);

        java.awt.GridBagConstraints constraintsJPanel5 = new java.awt.GridBagConstraints();
        constraintsJPanel5.gridx = 0;
        constraintsJPanel5.gridy = 10;
        // The button row spans all six columns, 0 to 5, and fills its cell in both directions.
        constraintsJPanel5.gridwidth = 6;
        constraintsJPanel5.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJPanel5.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJPanel5(), constraintsJPanel5);

        java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
        constraintsJLabel.gridx = 2;
        constraintsJLabel.gridy = 0;
        constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel(), constraintsJLabel);

        java.awt.GridBagConstraints constraintsJTextFieldInvoiceAmount = new java.awt.GridBagConstraints();
        constraintsJTextFieldInvoiceAmount.gridx = 3;
        constraintsJTextFieldInvoiceAmount.gridy = 0;
        constraintsJTextFieldInvoiceAmount.gridwidth = 3;
        constraintsJTextFieldInvoiceAmount.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldInvoiceAmount.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldInvoiceAmount(), constraintsJTextFieldInvoiceAmount);

        java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
        constraintsJLabel7.gridx = 2;
        constraintsJLabel7.gridy = 1;
        constraintsJLabel7.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel7(), constraintsJLabel7);

        java.awt.GridBagConstraints constraintsJTextFieldInvoiceBalance = new java.awt.GridBagConstraints();
        constraintsJTextFieldInvoiceBalance.gridx = 3;
        constraintsJTextFieldInvoiceBalance.gridy = 1;
        constraintsJTextFieldInvoiceBalance.gridwidth = 3;
        constraintsJTextFieldInvoiceBalance.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldInvoiceBalance.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldInvoiceBalance(), constraintsJTextFieldInvoiceBalance);

        java.awt.GridBagConstraints constraintsJLabel9 = new java.awt.GridBagConstraints();
        constraintsJLabel9.gridx = 0;
        constraintsJLabel9.gridy = 3;
        constraintsJLabel9.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel9(), constraintsJLabel9);

        java.awt.GridBagConstraints constraintsJTextFieldCustomerNumber = new java.awt.GridBagConstraints();
        constraintsJTextFieldCustomerNumber.gridx = 1;
        constraintsJTextFieldCustomerNumber.gridy = 3;
        constraintsJTextFieldCustomerNumber.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldCustomerNumber.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldCustomerNumber(), constraintsJTextFieldCustomerNumber);

        java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
        constraintsJLabel11.gridx = 2;
        constraintsJLabel11.gridy = 3;
        constraintsJLabel11.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel11(), constraintsJLabel11);

        java.awt.GridBagConstraints constraintsJTextFieldCustomerName = new java.awt.GridBagConstraints();
        constraintsJTextFieldCustomerName.gridx = 3;
        constraintsJTextFieldCustomerName.gridy = 3;
        constraintsJTextFieldCustomerName.gridwidth = 3;
        constraintsJTextFieldCustomerName.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldCustomerName.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldCustomerName(), constraintsJTextFieldCustomerName);

        java.awt.GridBagConstraints constraintsJLabel14 = new java.awt.GridBagConstraints();
        constraintsJLabel14.gridx = 2;
        constraintsJLabel14.gridy = 5;
        constraintsJLabel14.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel14.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel14(), constraintsJLabel14);

        java.awt.GridBagConstraints constraintsJTextFieldEquipmentSource = new java.awt.GridBagConstraints();
        constraintsJTextFieldEquipmentSource.gridx = 3;
        constraintsJTextFieldEquipmentSource.gridy = 5;
        constraintsJTextFieldEquipmentSource.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldEquipmentSource.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldEquipmentSource(), constraintsJTextFieldEquipmentSource);

        java.awt.GridBagConstraints constraintsJTextFieldPrice = new java.awt.GridBagConstraints();
        constraintsJTextFieldPrice.gridx = 3;
        constraintsJTextFieldPrice.gridy = 9;
        constraintsJTextFieldPrice.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldPrice.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldPrice(), constraintsJTextFieldPrice);

        java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
        constraintsJLabel8.gridx = 2;
        constraintsJLabel8.gridy = 9;
        constraintsJLabel8.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel8(), constraintsJLabel8);

        java.awt.GridBagConstraints constraintsJTextFieldSupplierNumber = new java.awt.GridBagConstraints();
        constraintsJTextFieldSupplierNumber.gridx = 1;
        constraintsJTextFieldSupplierNumber.gridy = 2;
        constraintsJTextFieldSupplierNumber.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldSupplierNumber.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldSupplierNumber(), constraintsJTextFieldSupplierNumber);

        java.awt.GridBagConstraints constraintsJLabel15 = new java.awt.GridBagConstraints();
        constraintsJLabel15.gridx = 0;
        constraintsJLabel15.gridy = 2;
        constraintsJLabel15.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel15.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel15(), constraintsJLabel15);

        java.awt.GridBagConstraints constraintsJLabel16 = new java.awt.GridBagConstraints();
        constraintsJLabel16.gridx = 0;
        constraintsJLabel16.gridy = 5;
        constraintsJLabel16.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJLabel16.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJLabel16(), constraintsJLabel16);

        java.awt.GridBagConstraints constraintsJTextFieldPartNumber = new java.awt.GridBagConstraints();
        constraintsJTextFieldPartNumber.gridx = 1;
        constraintsJTextFieldPartNumber.gridy = 5;
        constraintsJTextFieldPartNumber.anchor = java.awt.GridBagConstraints.WEST;
        constraintsJTextFieldPartNumber.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel4().add(getJTextFieldPartNumber(), constraintsJTextFieldPartNumber);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJPanel4;
  }

  /**
   * Return the JPanel5 property value.
   * 
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel5() {
    if (ivjJPanel5 == null) {
      try {
        ivjJPanel5 = new javax.swing.JPanel();
        ivjJPanel5.setName("JPanel5");
        ivjJPanel5.setLayout(new java.awt.FlowLayout());
        // user code begin {1}
        getJPanel5().add(getJButton3(), getJButton3().getName());
        getJPanel5().add(getJButton6(), getJButton6().getName());
        getJPanel5().add(getJButton4(), getJButton4().getName());
        getJPanel5().add(getJButton5(), getJButton5().getName());
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJPanel5;
  }

  /**
   * Return the JTextFieldBillingControlNumber property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldBillingControl
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldBillingControl getJTextFieldBillingControlNumber() {
    if (ivjJTextFieldBillingControlNumber == null) {
      try {
        ivjJTextFieldBillingControlNumber = new com.ibm.igf.icad.gui.fields.JTextFieldBillingControl();
        ivjJTextFieldBillingControlNumber.setName("JTextFieldBillingControlNumber");
        ivjJTextFieldBillingControlNumber.setFieldWidth(3);
        ivjJTextFieldBillingControlNumber.setText("");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldBillingControlNumber;
  }

  /**
   * Return the JTextFieldCustomerName property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm getJTextFieldCustomerName() {
    if (ivjJTextFieldCustomerName == null) {
      try {
        ivjJTextFieldCustomerName = new com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm();
        ivjJTextFieldCustomerName.setName("JTextFieldCustomerName");
        ivjJTextFieldCustomerName.setFieldWidth(40);
        // Display-only fields are both non-editable and disabled. They change only through
        // showInvoice or the view mapping.
        ivjJTextFieldCustomerName.setEditable(false);
        ivjJTextFieldCustomerName.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldCustomerName;
  }

  /**
   * Return the JTextFieldCustomerNumber property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum getJTextFieldCustomerNumber() {
    if (ivjJTextFieldCustomerNumber == null) {
      try {
        ivjJTextFieldCustomerNumber = new com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum();
        ivjJTextFieldCustomerNumber.setName("JTextFieldCustomerNumber");
        // Customer Number stays editable, and losing focus on it sends a focusLost event to the
        // controller.
        ivjJTextFieldCustomerNumber.setEditable(true);
        ivjJTextFieldCustomerNumber.setEnabled(true);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldCustomerNumber;
  }

  /**
   * Return the JTextFieldDescription property value.
   * 
   * @return JTextFieldDescription
   */
  private JTextFieldDescription getJTextFieldDescription() {
    if (ivjJTextFieldDescription == null) {
      try {
        ivjJTextFieldDescription = new JTextFieldDescription();
        ivjJTextFieldDescription.setName("JTextFieldDescription");
        ivjJTextFieldDescription.setEditable(false);
        ivjJTextFieldDescription.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldDescription;
  }

  /**
   * Return the JTextFieldEquipmentSource property value.
   * 
   * @return JTextFieldDescription
   */
  private JTextFieldDescription getJTextFieldEquipmentSource() {
    if (ivjJTextFieldEquipmentSource == null) {
      try {
        ivjJTextFieldEquipmentSource = new JTextFieldDescription();
        ivjJTextFieldEquipmentSource.setName("JTextFieldEquipmentSource");
        ivjJTextFieldEquipmentSource.setFieldWidth(2);
        ivjJTextFieldEquipmentSource.setText("");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldEquipmentSource;
  }

  /**
   * Return the JTextFieldInvoiceAmount property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldInvoiceAmount() {
    if (ivjJTextFieldInvoiceAmount == null) {
      try {
        ivjJTextFieldInvoiceAmount = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
        ivjJTextFieldInvoiceAmount.setName("JTextFieldInvoiceAmount");
        ivjJTextFieldInvoiceAmount.setFieldWidth(15);
        // Amount and balance show 0.00 until showInvoice sets them.
        ivjJTextFieldInvoiceAmount.setText("0.00");
        ivjJTextFieldInvoiceAmount.setEditable(false);
        ivjJTextFieldInvoiceAmount.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldInvoiceAmount;
  }

  /**
   * Return the JTextFieldInvoiceBalance property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldInvoiceBalance() {
    if (ivjJTextFieldInvoiceBalance == null) {
      try {
        ivjJTextFieldInvoiceBalance = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
        ivjJTextFieldInvoiceBalance.setName("JTextFieldInvoiceBalance");
        ivjJTextFieldInvoiceBalance.setFieldWidth(15);
        ivjJTextFieldInvoiceBalance.setText("0.00");
        ivjJTextFieldInvoiceBalance.setEditable(false);
        ivjJTextFieldInvoiceBalance.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldInvoiceBalance;
  }

  /**
   * Return the JTextFieldModel property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldTypeModel getJTextFieldModel() {
    if (ivjJTextFieldModel == null) {
      try {
        ivjJTextFieldModel = new com.ibm.igf.icad.gui.fields.JTextFieldTypeModel();
        ivjJTextFieldModel.setName("JTextFieldModel");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldModel;
  }

  /**
   * Return the JTextFieldPartNumber property value.
   * 
   * @return JTextFieldPartNumber
   */
  private JTextFieldPartNumber getJTextFieldPartNumber() {
    if (ivjJTextFieldPartNumber == null) {
      try {
        ivjJTextFieldPartNumber = new JTextFieldPartNumber();
        ivjJTextFieldPartNumber.setName("JTextFieldPartNumber");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldPartNumber;
  }

  /**
   * Return the JTextFieldPrice property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldPrice() {
    if (ivjJTextFieldPrice == null) {
      try {
        ivjJTextFieldPrice = new com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
        ivjJTextFieldPrice.setName("JTextFieldPrice");
        ivjJTextFieldPrice.setFieldWidth(15);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldPrice;
  }

  /**
   * Return the JTextFieldQuantity property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldQuantity() {
    if (ivjJTextFieldQuantity == null) {
      try {
        ivjJTextFieldQuantity = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
        ivjJTextFieldQuantity.setName("JTextFieldQuantity");
        ivjJTextFieldQuantity.setFieldWidth(5);
        // Quantity starts at 1, so a new line has a quantity even if the user does not type one.
        ivjJTextFieldQuantity.setText("1");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldQuantity;
  }

  /**
   * Return the JTextFieldSerial property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldSerial
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldSerial getJTextFieldSerial() {
    if (ivjJTextFieldSerial == null) {
      try {
        ivjJTextFieldSerial = new com.ibm.igf.icad.gui.fields.JTextFieldSerial();
        ivjJTextFieldSerial.setName("JTextFieldSerial");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldSerial;
  }

  /**
   * Return the JTextFieldSupplierName property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldEndUserName
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldEndUserName getJTextFieldSupplierName() {
    if (ivjJTextFieldSupplierName == null) {
      try {
        ivjJTextFieldSupplierName = new com.ibm.igf.icad.gui.fields.JTextFieldEndUserName();
        ivjJTextFieldSupplierName.setName("JTextFieldSupplierName");
        ivjJTextFieldSupplierName.setFieldWidth(30);
        ivjJTextFieldSupplierName.setEditable(false);
        ivjJTextFieldSupplierName.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldSupplierName;
  }

  /**
   * Return the JTextFieldSupplierNumber property value.
   * 
   * @return JTextFieldSupplierNumber
   */
  private JTextFieldSupplierNumber getJTextFieldSupplierNumber() {
    if (ivjJTextFieldSupplierNumber == null) {
      try {
        ivjJTextFieldSupplierNumber = new JTextFieldSupplierNumber();
        ivjJTextFieldSupplierNumber.setName("JTextFieldSupplierNumber");
        ivjJTextFieldSupplierNumber.setEditable(false);
        ivjJTextFieldSupplierNumber.setEnabled(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldSupplierNumber;
  }

  /**
   * Return the JTextFieldTerm property value.
   * 
   * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
   */
  private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldTerm() {
    if (ivjJTextFieldTerm == null) {
      try {
        ivjJTextFieldTerm = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
        ivjJTextFieldTerm.setName("JTextFieldTerm");
        ivjJTextFieldTerm.setFieldWidth(3);
        ivjJTextFieldTerm.setText("");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldTerm;
  }

  /**
   * Return the JTextFieldType property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldTypeModel getJTextFieldType() {
    if (ivjJTextFieldType == null) {
      try {
        ivjJTextFieldType = new com.ibm.igf.icad.gui.fields.JTextFieldTypeModel();
        ivjJTextFieldType.setName("JTextFieldType");
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldType;
  }

  /**
   * Return the JTextFieldVendorNumber property value.
   * 
   * @return com.ibm.igf.icad.gui.fields.JTextFieldVendorNumber
   */
  private com.ibm.igf.icad.gui.fields.JTextFieldVendorNumber getJTextFieldVendorNumber() {
    if (ivjJTextFieldVendorNumber == null) {
      try {
        ivjJTextFieldVendorNumber = new com.ibm.igf.icad.gui.fields.JTextFieldVendorNumber();
        ivjJTextFieldVendorNumber.setName("JTextFieldVendorNumber");
        ivjJTextFieldVendorNumber.setEnabled(false);
        ivjJTextFieldVendorNumber.setEditable(false);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjJTextFieldVendorNumber;
  }

  /**
   * Return the PaperEventController property value.
   * 
   * @return com.ibm.igf.icad.gui.PaperEventController
   */
  private com.ibm.igf.icad.gui.PaperEventController getPaperEventController() {
    if (ivjPaperEventController == null) {
      try {
        // Each frame gets its own controller, created once and shared by every link set up in
        // initConnections.
        ivjPaperEventController = new com.ibm.igf.icad.gui.PaperEventController();
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjPaperEventController;
  }

  /**
   * Return the scrollPaneTable1 property value.
   * 
   * @return javax.swing.JTable
   */
  // user code begin {1}
  // user code end
  private javax.swing.JTable getscrollPaneTable1() {
    // user code begin {1}
    // user code end
    return ivjscrollPaneTable1;
  }

  /**
   * Return the selectionModel1 property value.
   * 
   * @return javax.swing.ListSelectionModel
   */
  private javax.swing.ListSelectionModel getselectionModel1() {
    // user code begin {1}
    // user code end
    return ivjselectionModel1;
  }

  /**
   * Return the tableModel1 property value.
   * 
   * @return com.ibm.igf.hmvc.TableModel
   */
  // user code begin {1}
  // user code end
  private com.ibm.igf.hmvc.TableModel gettableModel1() {
    // user code begin {1}
    // user code end
    return ivjtableModel1;
  }

  /**
   * Return the TablePanel1 property value.
   * 
   * @return com.ibm.igf.hmvc.TablePanel
   */
  private com.ibm.igf.hmvc.TablePanel getTablePanel1() {
    if (ivjTablePanel1 == null) {
      try {
        ivjTablePanel1 = new com.ibm.igf.hmvc.TablePanel();
        ivjTablePanel1.setName("TablePanel1");
        // The buttons go south, the entry panels north, and the parts table in the centre, where
        // it takes the remaining space.
        getTablePanel1().add(getJPanel2(), BorderLayout.SOUTH);
        getTablePanel1().add(getJPanel3(), BorderLayout.NORTH);
        getTablePanel1().add(getHardwarePartsScrollPane1(), BorderLayout.CENTER);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjTablePanel1;
  }

  /**
   * Return the ViewFrameContentPane property value.
   * 
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getViewFrameContentPane() {
    if (ivjViewFrameContentPane == null) {
      try {
        ivjViewFrameContentPane = new javax.swing.JPanel();
        ivjViewFrameContentPane.setName("ViewFrameContentPane");
        ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
        // The content pane holds only TablePanel1, which fills the frame.
        getViewFrameContentPane().add(getTablePanel1(), BorderLayout.CENTER);
        // user code begin {1}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {2}
        // user code end
        handleException(ivjExc);
      }
    }
    return ivjViewFrameContentPane;
  }

  /**
   * Return the ViewMapping property value.
   * 
   * @return com.ibm.igf.hmvc.ViewMapping
   */
  // user code begin {1}
  // user code end
  private com.ibm.igf.hmvc.ViewMapping getViewMapping() {
    // user code begin {1}
    // user code end
    return ivjViewMapping;
  }

  /**
   * Called whenever the part throws an exception.
   * 
   * @param exception
   *          java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception) {
    System.err.println("Exception occurred in PaperViewFrame");
    exception.printStackTrace(System.err);
  }

  /**
   * Initializes connections
   * 
   * @exception java.lang.Exception
   */
  private void initConnections() throws java.lang.Exception {
    // user code begin {1}
    // user code end
    getHardwarePartsScrollPane1().addPropertyChangeListener(ivjEventHandler);
    getJPanel3().addPropertyChangeListener(ivjEventHandler);
    this.addWindowListener(ivjEventHandler);
    getJButton3().addActionListener(ivjEventHandler);
    getJButton4().addActionListener(ivjEventHandler);
    getJButton6().addActionListener(ivjEventHandler);
    getJButton2().addActionListener(ivjEventHandler);
    getJButton5().addActionListener(ivjEventHandler);
    getJButton1().addActionListener(ivjEventHandler);
    getJComboBoxInvoiceNumberDate().addItemListener(ivjEventHandler);
    getJTextFieldCustomerNumber().addFocusListener(ivjEventHandler);
    getJTextFieldType().addFocusListener(ivjEventHandler);
    getJTextFieldModel().addFocusListener(ivjEventHandler);
    // Each link's order matters. Copying the table (connPtoP10) also re-reads its selection model
    // through setscrollPaneTable1, and the controller gets the frame, the table panel and the data
    // model before the view panel and this frame point back at it.
    connPtoP1SetTarget();
    connPtoP10SetTarget();
    connPtoP11SetTarget();
    connPtoP12SetTarget();
    connPtoP16SetTarget();
    connPtoP6SetTarget();
    connPtoP7SetTarget();
    connPtoP8SetTarget();
    connPtoP14SetTarget();
    connPtoP9SetTarget();
    connPtoP15SetTarget();
    connPtoP13SetTarget();
    connPtoP3SetTarget();
    connPtoP4SetTarget();
    // This pushes the table model to the controller even when settableModel1 saw no change and so
    // skipped its own call. A null model is not passed on.
    connPtoP5SetTarget();
  }

  /**
   * Initialize the class.
   */
  private void initialize() {
    // user code begin {1}
    // user code end
    try {
      // user code begin {2}
      // user code end
      setName("PaperInvoiceViewFrame");
      // Closing the window does nothing by itself. The windowClosing handler turns the close into
      // a Cancel click, so closing and Cancel take the same path through the controller.
      setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
      // 900 by 566 is the initial frame size. main enlarges it by the window insets.
      setSize(900, 566);
      setTitle("Invoice Line Items");
      setContentPane(getViewFrameContentPane());
      // initConnections must run before connEtoC1. It copies JPanel3's view mapping into this
      // frame (connPtoP16SetTarget), and initializeViewMapping reads that mapping.
      initConnections();
      connEtoC1();
    } catch (java.lang.Throwable ivjExc) {
      // user code begin {5}
      // user code end
      handleException(ivjExc);
    }
    // user code begin {6}
    initializeAccessibility();
    // user code end
  }

  /**
   * Associates each label with the field it describes.
   */
  // user code begin {1}
  // user code end
  public void initializeAccessibility() {
    // setLabelFor lets assistive technology announce each label's text as the name of its field.
    // Model shares the "Type / Model" label but is not linked to it.
    this.getJLabel2().setLabelFor(this.getJComboBoxInvoiceNumberDate());
    this.getJLabel3().setLabelFor(this.getJTextFieldVendorNumber());
    this.getJLabel15().setLabelFor(this.getJTextFieldSupplierNumber());
    this.getJLabel9().setLabelFor(this.getJTextFieldCustomerNumber());
    this.getJLabel10().setLabelFor(this.getJTextFieldBillingControlNumber());
    this.getJLabel16().setLabelFor(this.getJTextFieldPartNumber());
    this.getJLabel4().setLabelFor(this.getJTextFieldType());
    this.getJLabel13().setLabelFor(this.getJTextFieldDescription());
    this.getJLabel5().setLabelFor(this.getJTextFieldSerial());
    this.getJLabel6().setLabelFor(this.getJTextFieldQuantity());
    this.getJLabel().setLabelFor(this.getJTextFieldInvoiceAmount());
    this.getJLabel7().setLabelFor(this.getJTextFieldInvoiceBalance());
    this.getJLabel1().setLabelFor(this.getJTextFieldSupplierName());
    this.getJLabel11().setLabelFor(this.getJTextFieldCustomerName());
    this.getJLabel12().setLabelFor(this.getJTextFieldTerm());
    this.getJLabel14().setLabelFor(this.getJTextFieldEquipmentSource());
    this.getJLabel8().setLabelFor(this.getJTextFieldPrice());
  }

  /**
   * Binds the entry fields to their data model column indexes in the view mapping.
   */
  // user code begin {1}
  // user code end
  public void initializeViewMapping() {
    // This relies on connPtoP16SetTarget having already pulled the mapping from JPanel3. If that
    // mapping is null, the first setComponent call throws. During initialize the exception is
    // caught by connEtoC1 and passed to handleException.
    ViewMapping aMapping = this.getViewMapping();
    // The returned value is not used. The call only makes sure the ItemDataModel exists before the
    // fields are bound.
    this.getHardwarePartsDataModel();
    // The first argument to each setComponent call is the data model column that the field shows
    // and edits. Each number must match the column layout of ItemDataModel, and each index is
    // bound only once here.
    aMapping.setComponent(11, this.getJTextFieldBillingControlNumber());
    aMapping.setComponent(18, this.getJTextFieldEquipmentSource());
    aMapping.setComponent(19, this.getJTextFieldTerm());
    aMapping.setComponent(1, this.getJTextFieldType());
    aMapping.setComponent(2, this.getJTextFieldModel());
    aMapping.setComponent(3, this.getJTextFieldSerial());
    aMapping.setComponent(8, this.getJTextFieldPrice());
    aMapping.setComponent(4, this.getJTextFieldQuantity());
    aMapping.setComponent(7, this.getJTextFieldDescription());
    aMapping.setComponent(13, this.getJTextFieldCustomerNumber());
    aMapping.setComponent(37, this.getJTextFieldCustomerName());
    aMapping.setComponent(16, this.getJTextFieldSupplierNumber());
    aMapping.setComponent(17, this.getJTextFieldSupplierName());
    aMapping.setComponent(6, this.getJTextFieldPartNumber());
    aMapping.setComponent(42, this.getJTextFieldVendorNumber());
  }

  /**
   * main entrypoint - starts the part when it is run as an application
   * 
   * @param args
   *          java.lang.String[]
   */
  public static void main(java.lang.String[] args) {
    try {
      PaperViewFrame aPaperViewFrame;
      aPaperViewFrame = new PaperViewFrame();
      // Because the frame does nothing on close, this extra listener is what ends the standalone
      // program when the window is closed.
      aPaperViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        }
      });
      // The frame is shown first so that its insets are known. Before that the insets are normally
      // zero.
      aPaperViewFrame.setVisible(true);
      java.awt.Insets insets = aPaperViewFrame.getInsets();
      // The frame is enlarged by its borders so the content area keeps the set size. For example,
      // 900 by 566 with insets of 30 top and 8 on the other sides becomes 916 by 604.
      aPaperViewFrame.setSize(aPaperViewFrame.getWidth() + insets.left + insets.right, aPaperViewFrame.getHeight() + insets.top + insets.bottom);
      aPaperViewFrame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Sets the scrollPaneTable1 property value.
   * 
   * @param newValue
   *          javax.swing.JTable
   */
  private void setscrollPaneTable1(javax.swing.JTable newValue) {
    // user code begin {1}
    // user code end
    if (ivjscrollPaneTable1 != newValue) {
      // Only the current table is listened to. Its "selectionModel" changes drive
      // connPtoP11SetTarget, and a table that has been dropped no longer reaches this frame.
      try {
        // user code begin {2}
        // user code end
        if (ivjscrollPaneTable1 != null) {
          ivjscrollPaneTable1.removePropertyChangeListener(ivjEventHandler);
        }
        ivjscrollPaneTable1 = newValue;
        /* Listen for events from the current object */
        if (ivjscrollPaneTable1 != null) {
          ivjscrollPaneTable1.addPropertyChangeListener(ivjEventHandler);
        }
        // A new table usually brings its own selection model, so it is fetched again here. This
        // keeps valueChanged wired to the model that the visible table actually uses.
        connPtoP11SetTarget();
        // user code begin {3}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {4}
        // user code end
        handleException(ivjExc);
      }
    }
  }

  /**
   * Sets the selectionModel1 property value.
   * 
   * @param newValue
   *          javax.swing.ListSelectionModel
   */
  private void setselectionModel1(javax.swing.ListSelectionModel newValue) {
    // user code begin {1}
    // user code end
    if (ivjselectionModel1 != newValue) {
      // The list listener moves with the model. Only row selections in the current model reach the
      // controller through valueChanged.
      try {
        // user code begin {2}
        // user code end
        if (ivjselectionModel1 != null) {
          ivjselectionModel1.removeListSelectionListener(ivjEventHandler);
        }
        ivjselectionModel1 = newValue;
        /* Listen for events from the current object */
        if (ivjselectionModel1 != null) {
          ivjselectionModel1.addListSelectionListener(ivjEventHandler);
        }
        // This is skipped when the call comes from connPtoP11SetTarget, because that method holds
        // the alignment flag.
        connPtoP11SetSource();
        // user code begin {3}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {4}
        // user code end
        handleException(ivjExc);
      }
    }
  }

  /**
   * Sets the tableModel1 property value.
   * 
   * @param newValue
   *          com.ibm.igf.hmvc.TableModel
   */
  // user code begin {1}
  // user code end
  private void settableModel1(com.ibm.igf.hmvc.TableModel newValue) {
    // user code begin {1}
    // user code end
    if (ivjtableModel1 != newValue) {
      // No listener is kept on the table model. The only effect of a change is handing the new
      // model to the controller.
      try {
        // user code begin {2}
        // user code end
        ivjtableModel1 = newValue;
        connPtoP5SetTarget();
        // user code begin {3}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {4}
        // user code end
        handleException(ivjExc);
      }
    }
  }

  /**
   * Sets the ViewMapping property value.
   * 
   * @param newValue
   *          com.ibm.igf.hmvc.ViewMapping
   */
  // user code begin {1}
  // user code end
  private void setViewMapping(com.ibm.igf.hmvc.ViewMapping newValue) {
    // user code begin {1}
    // user code end
    if (ivjViewMapping != newValue) {
      // The check is by identity, so setting the same mapping again does not push it back into
      // JPanel3.
      try {
        // user code begin {2}
        // user code end
        ivjViewMapping = newValue;
        connPtoP16SetSource();
        // user code begin {3}
        // user code end
      } catch (java.lang.Throwable ivjExc) {
        // user code begin {4}
        // user code end
        handleException(ivjExc);
      }
    }
  }

  /**
   * Shows the invoice header values of the given invoice.
   */
  // user code begin {1}
  // user code end
  public void showInvoice(InvoiceDataModel aInvoiceDataModel) {

    ComboItemDescription aComboInvoiceNumDate;

    // A blank invoice number leaves the combo selection as it is. The amount, balance, supplier,
    // vendor and customer fields below are filled in either way. A null invoice number throws
    // here.
    if (aInvoiceDataModel.getINVOICE_NUMBER().trim().length() != 0) {
      aComboInvoiceNumDate = new ComboItemDescription(aInvoiceDataModel.getINVOICE_NUMBER(), aInvoiceDataModel.getINVOICE_DATE());
      // For a non-editable combo, setSelectedItem changes the selection only if the new object
      // equals one of the listed entries. A match therefore depends on ComboItemDescription.equals
      // and on addInvoice having listed this invoice.
      Object aSelectedItem = this.getJComboBoxInvoiceNumberDate().getSelectedItem();
      // When the invoice is already selected, the selection is not set again. This avoids an extra
      // selection change that would reach the controller through itemStateChanged.
      if (aSelectedItem == null || !aSelectedItem.equals(aComboInvoiceNumDate))
        this.getJComboBoxInvoiceNumberDate().setSelectedItem(aComboInvoiceNumDate);
    }

    // The header fields below are read-only displays, except Customer Number. They are filled from
    // the invoice after the selection step.
    this.getJTextFieldInvoiceAmount().setText(aInvoiceDataModel.getINVOICE_AMT());
    this.getJTextFieldInvoiceBalance().setText(aInvoiceDataModel.getINVOICE_BALANCE());
    this.getJTextFieldSupplierNumber().setText(aInvoiceDataModel.getSUPPLIER_NUMBER());
    this.getJTextFieldSupplierName().setText(aInvoiceDataModel.getSUPPLIER_NAME());
    this.getJTextFieldVendorNumber().setText(aInvoiceDataModel.getVENDOR_NUMBER());
    this.getJTextFieldCustomerNumber().setText(aInvoiceDataModel.getBILL_TO_CUSTOMER_NUMBER());
    this.getJTextFieldCustomerName().setText(aInvoiceDataModel.getBILL_TO_NAME());
  }
}
