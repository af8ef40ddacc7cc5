/*
 * A Swing panel for editing one unit's product descriptions: it splits a ';'-separated description
 * and alternate description into two side-by-side lists, shows the full description in a text
 * area, and offers an effective-date-range combo box. toGUI fills these widgets from a
 * DataModelAddUnits, and fromGUI writes them back, joining the lists or taking the text area
 * depending on the model's DESCDELFLAG and DESCCHGFLAG values. Button clicks and combo selections
 * go through one inner handler to a DetailControllerModifyDesc, which gets this panel and a lazily
 * built model during initConnections. The two lists share one selection model, so a selected row
 * is selected in both columns.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.DetailControllerModifyDesc;
import com.ibm.igf.nacontract.gui.fields.JComboBoxEffectiveDates;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelMiscData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

@SuppressWarnings("serial")
public class JPanelModifyDesc extends DataPanel {
  private javax.swing.JButton ivjJButtonCancel = null;
  private javax.swing.JPanel ivjJPanel = null;
  private javax.swing.JPanel ivjJPanel2 = null;
  /**
   * Single listener for every button, the combo box and both lists' property changes; it
   * dispatches by event source, so one instance can be added and removed freely.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private DetailControllerModifyDesc ivjDetailController = null;
  private DataModelAddUnits ivjDataModelModifyDesc = null;
  private javax.swing.JButton ivjJButtonRemove = null;
  private JList ivjJListDesc = null;
  private JScrollPane ivjJScrollPane1 = null;
  private JButton ivjJButtonUpdate = null;
  /**
   * Re-entry guards for the two selection-model links: setting a list's selection model fires a
   * property change that would call back into the same link, and these flags make that nested call
   * a no-op.
   */
  private boolean ivjConnPtoP3Aligning = false;
  private boolean ivjConnPtoP4Aligning = false;
  private JList ivjJListAltDesc = null;
  private JScrollPane ivjJScrollPane2 = null;
  private JScrollPane ivjJScrollPane3 = null;
  private JTextArea ivjJTextAreaDesc = null;
  /**
   * The selection model shared by both lists; it stays null until initConnections copies the
   * alternate list's model into it.
   */
  private javax.swing.ListSelectionModel ivjselectionModel1 = null;
  private JComboBoxEffectiveDates ivjJComboBox1 = null;
  private JLabel ivjJLabel1 = null;
  private JPanel ivjJPanel1 = null;

  class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.beans.PropertyChangeListener {
    /**
     * Remove, Cancel and Update all reach the same controller method, so the controller must tell
     * them apart by source or action command.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
      if (e.getSource() == JPanelModifyDesc.this.getJButtonRemove())
        connEtoM4(e);
      if (e.getSource() == JPanelModifyDesc.this.getJButtonCancel())
        connEtoM5(e);
      if (e.getSource() == JPanelModifyDesc.this.getJButtonUpdate())
        connEtoM1(e);
    }

    public void itemStateChanged(java.awt.event.ItemEvent e) {
      if (e.getSource() == JPanelModifyDesc.this.getJComboBox1())
        connEtoM2(e);
    }

    /**
     * Whichever list is given a new selection model, that model becomes the shared one and is then
     * pushed into the other list, keeping the rows paired.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
      if (evt.getSource() == JPanelModifyDesc.this.getJListAltDesc() && (evt.getPropertyName().equals("selectionModel")))
        connPtoP3SetTarget();
      if (evt.getSource() == JPanelModifyDesc.this.getJListDesc() && (evt.getPropertyName().equals("selectionModel")))
        connPtoP4SetSource();
    }
  }

  /**
   * initialize builds the whole component tree and wires listeners, so only this constructor
   * yields a usable panel.
   */
  public JPanelModifyDesc() {
    super();
    initialize();
  }

  /**
   * @param layout java.awt.LayoutManager
   */
  public JPanelModifyDesc(java.awt.LayoutManager layout) {
    // Unlike the no-argument constructor, this does not call initialize, so no child components,
    // layout or controller links are set up.
    super(layout);
  }

  /**
   * @param layout java.awt.LayoutManager
   * @param isDoubleBuffered boolean
   */
  public JPanelModifyDesc(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
    // Also skips initialize, as the layout-only constructor does.
    super(layout, isDoubleBuffered);
  }

  /**
   * @param isDoubleBuffered boolean
   */
  public JPanelModifyDesc(boolean isDoubleBuffered) {
    // Also skips initialize; only the superclass state is set.
    super(isDoubleBuffered);
  }

  /**
   * Exceptions from the controller go to handleException, which logs them, so they never
   * propagate to the Swing event thread.
   */
  private void connEtoM1(ActionEvent event) {
    try {
      getDetailController().actionPerformed(event);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Forwards combo box selection changes. Callers that fill the combo programmatically detach the
   * handler first, so this runs for user selections.
   */
  private void connEtoM2(java.awt.event.ItemEvent event) {
    try {
      getDetailController().itemStateChanged(event);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Forwards the Remove button, whose action command is "Remove".
   */
  private void connEtoM4(ActionEvent event) {
    try {
      getDetailController().actionPerformed(event);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Cancel sets no action command, so Swing reports its text "Cancel" as the command the
   * controller sees.
   */
  private void connEtoM5(ActionEvent event) {
    try {
      getDetailController().actionPerformed(event);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Gives the controller a reference back to this panel so it can call methods such as
   * removeSelectedItems and toGUI.
   */
  private void connPtoP1SetTarget() {
    try {
      getDetailController().setJPanel(this);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Hands the controller the panel's own lazily created model instance, so both work on the same
   * DataModelAddUnits.
   */
  private void connPtoP2SetTarget() {
    try {
      getDetailController().setDataModel(this.getDataModelModifyDesc());
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Pushes the shared model into the alternate list. The guard is already set when the list fires
   * its selectionModel property change, so connPtoP3SetTarget does not loop back. The flag is
   * cleared in the catch as well, so a failure does not leave the link disabled.
   */
  private void connPtoP3SetSource() {
    try {
      if (ivjConnPtoP3Aligning == false) {
        ivjConnPtoP3Aligning = true;
        if (this.getselectionModel1() != null) {
          this.getJListAltDesc().setSelectionModel(getselectionModel1());
        }
        ;
        ivjConnPtoP3Aligning = false;
      } // if
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP3Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * Adopts the alternate list's current selection model as the shared one. Through
   * setselectionModel1 this also reaches connPtoP4SetTarget, which installs the same model in the
   * description list.
   */
  private void connPtoP3SetTarget() {
    try {
      if (ivjConnPtoP3Aligning == false) {
        ivjConnPtoP3Aligning = true;
        this.setselectionModel1(this.getJListAltDesc().getSelectionModel());
        ivjConnPtoP3Aligning = false;
      } // if
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP3Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * Runs when the description list gets a new selection model; adopting it makes
   * setselectionModel1 push it to the alternate list via connPtoP3SetSource.
   */
  private void connPtoP4SetSource() {
    try {
      if (ivjConnPtoP4Aligning == false) {
        ivjConnPtoP4Aligning = true;
        this.setselectionModel1(this.getJListDesc().getSelectionModel());
        ivjConnPtoP4Aligning = false;
      } // if
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP4Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * Installs the shared model in the description list. A null shared model is skipped, leaving the
   * list with its own model.
   */
  private void connPtoP4SetTarget() {
    try {
      if (ivjConnPtoP4Aligning == false) {
        ivjConnPtoP4Aligning = true;
        if (this.getselectionModel1() != null) {
          this.getJListDesc().setSelectionModel(getselectionModel1());
        }
        ;
        ivjConnPtoP4Aligning = false;
      } // if
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP4Aligning = false;
      handleException(ivjExc);
    }
  }

  public void fromGUI(DataModel aDataModel) {
    // The superclass call runs first, so the date and description fields set below overwrite
    // whatever it copied for the same columns.
    super.fromGUI(aDataModel);
    DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits)aDataModel;
    
    if ( aDataModelAddUnits.getDESCDELFLAG().equals("Y") ) {
      // Join the remaining list entries back into ';'-separated descriptions
      DefaultListModel listModel    = (DefaultListModel)getJListDesc().getModel();
      DefaultListModel listModelAlt = (DefaultListModel)getJListAltDesc().getModel();
      StringBuffer productDesc      = new StringBuffer();
      StringBuffer productAltDesc   = new StringBuffer();
      
      // The separator goes before every entry except the first, so there is no leading or trailing
      // ';'.
      for (Enumeration e = listModel.elements(); e.hasMoreElements();) {
        if ( productDesc.length() != 0   )
          productDesc.append(";");
        productDesc.append((String)e.nextElement());
      }
      aDataModelAddUnits.setDESCRIPTION(productDesc.toString());
      
      for (Enumeration e = listModelAlt.elements(); e.hasMoreElements();) {
        if ( productAltDesc.length() != 0   )
          productAltDesc.append(";");
        productAltDesc.append((String)e.nextElement());
      }
      aDataModelAddUnits.setALTDESCRIPTION(productAltDesc.toString());
    }
    // This check comes after the delete branch, so if both flags are "Y" the text area's content
    // replaces the joined list text for DESCRIPTION.
    if ( aDataModelAddUnits.getDESCCHGFLAG().equals("Y") ) {
       aDataModelAddUnits.setDESCRIPTION(getJTextAreaDesc().getText());
    }
      // The effective-date column holds a combo entry whose item is the from date and whose
      // description is the to date, matching how setupEffectiveDatesComboBox builds them; if
      // nothing is there, both dates are left as they were.
      ComboItemDescription effRange = (ComboItemDescription)aDataModelAddUnits.get(aDataModelAddUnits.MSC_EFFECTIVE_FROM_DATE);
      if (effRange != null) {
      aDataModelAddUnits.setMSC_EFFECTIVE_FROM_DATE(effRange.getItem());
      aDataModelAddUnits.setMSC_EFFECTIVE_TO_DATE(effRange.getDescription());
      }
  }

	 /**
	  * Built once: an array with one slot per model column in which only the effective-date slot
	  * holds a component, so superclass code can pair that column with the combo box and finds
	  * null for every other column.
	  */
	 public JComponent[] getComponentList() {
		if (componentList == null) {
			componentList = new JComponent[getDataModelModifyDesc().getColumnCount()];
			componentList[DataModelAddUnits.MSC_EFFECTIVE_FROM_DATE] = getJComboBox1();
		}
		return componentList;
	}
  /**
   * Return the DataModelModifyDesc property value.
   * @return DataModelAddUnits
   */
  private DataModelAddUnits getDataModelModifyDesc() {
    // Created on first use and then reused. The same instance goes to the controller and to
    // loadTestData.
    if (ivjDataModelModifyDesc == null) {
      try {
        ivjDataModelModifyDesc = new DataModelAddUnits();
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDataModelModifyDesc;
  }

  /**
   * @return com.ibm.igf.nacontract.controller.DetailControllerModifyDesc
   */
  public DetailControllerModifyDesc getDetailController() {
    // Public and lazily created, so the event handlers and outside callers all share one
    // controller. If construction fails, the error is logged and null is returned.
    if (ivjDetailController == null) {
      try {
        ivjDetailController = new DetailControllerModifyDesc();
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDetailController;
  }

  /**
   * Return the JButtonCancel property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButtonCancel() {
    if (ivjJButtonCancel == null) {
      try {
        ivjJButtonCancel = new javax.swing.JButton();
        ivjJButtonCancel.setName("JButtonCancel");
        ivjJButtonCancel.setMnemonic('C');
        // No action command is set, so the button's text doubles as its command.
        ivjJButtonCancel.setText("Cancel");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonCancel;
  }

  /**
   * Return the JButtonRemove property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButtonRemove() {
    if (ivjJButtonRemove == null) {
      try {
        ivjJButtonRemove = new javax.swing.JButton();
        ivjJButtonRemove.setName("JButtonRemove");
        ivjJButtonRemove.setMnemonic('R');
        ivjJButtonRemove.setText("Remove Selected");
        // The controller can match the command "Remove" independently of the "Remove Selected"
        // label.
        ivjJButtonRemove.setActionCommand("Remove");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonRemove;
  }

  /**
   * Return the JButtonUpdate property value.
   * @return javax.swing.JButton
   */
  private javax.swing.JButton getJButtonUpdate() {
    if (ivjJButtonUpdate == null) {
      try {
        ivjJButtonUpdate = new javax.swing.JButton();
        ivjJButtonUpdate.setName("JButtonUpdate");
        ivjJButtonUpdate.setMnemonic('U');
        ivjJButtonUpdate.setText("Update");
        ivjJButtonUpdate.setActionCommand("Update");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJButtonUpdate;
  }

  /**
   * Return the JComboBox1 property value.
   * @return JComboBoxEffectiveDates
   */
  private JComboBoxEffectiveDates getJComboBox1() {
    if (ivjJComboBox1 == null) {
      try {
        // Custom combo type whose entries are date ranges, filled by setupEffectiveDatesComboBox.
        ivjJComboBox1 = new JComboBoxEffectiveDates();
        ivjJComboBox1.setName("JComboBox1");
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJComboBox1;
  }

  /**
   * Return the JLabel1 property value.
   * @return javax.swing.JLabel
   */
  private javax.swing.JLabel getJLabel1() {
    if (ivjJLabel1 == null) {
      try {
        ivjJLabel1 = new javax.swing.JLabel();
        ivjJLabel1.setName("JLabel1");
        ivjJLabel1.setText("Effective Dates");
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJLabel1;
  }

  /**
   * Return the JListAltDesc property value.
   * @return javax.swing.JList
   */
  private JList getJListAltDesc() {
    if (ivjJListAltDesc == null) {
      try {
        ivjJListAltDesc = new javax.swing.JList<Object>();
        ivjJListAltDesc.setName("JListAltDesc");
        ivjJListAltDesc.setBounds(0, 0, 160, 120);
        // The model must be a DefaultListModel, because toGUI, fromGUI and removeSelectedItems
        // cast to it to add, clear and remove rows.
        ivjJListAltDesc.setModel(new DefaultListModel<Object>());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJListAltDesc;
  }

  /**
   * Return the JListDesc property value.
   * @return JList
   */
  private JList getJListDesc() {
    if (ivjJListDesc == null) {
      try {
        ivjJListDesc = new JList<Object>();
        ivjJListDesc.setName("JListDesc");
        ivjJListDesc.setBounds(0, 0, 575, 137);
        ivjJListDesc.setSelectedIndex(0);
        // Replaced with an empty model after the initial selection call, so the list starts with
        // no rows.
        ivjJListDesc.setModel(new DefaultListModel<Object>());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJListDesc;
  }

  /**
   * Return the JPanel property value.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel() {
    if (ivjJPanel == null) {
      try {
        ivjJPanel = new javax.swing.JPanel();
        ivjJPanel.setName("JPanel");
        ivjJPanel.setLayout(new java.awt.FlowLayout());
        // FlowLayout places the buttons left to right as Remove, Update, Cancel.
        getJPanel().add(getJButtonRemove(), getJButtonRemove().getName());
        getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
        getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel;
  }

  /**
   * Return the JPanel1 property value.
   * @return javax.swing.JPanel
   */
  private javax.swing.JPanel getJPanel1() {
    if (ivjJPanel1 == null) {
      try {
        ivjJPanel1 = new javax.swing.JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(new java.awt.FlowLayout());
        // Label and combo box sit side by side in the top row of the main grid.
        getJPanel1().add(getJLabel1(), getJLabel1().getName());
        getJPanel1().add(getJComboBox1(), getJComboBox1().getName());
      }
      catch (java.lang.Throwable ivjExc) {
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
        ivjJPanel2 = new JPanel();
        ivjJPanel2.setName("JPanel2");
        ivjJPanel2.setLayout(new GridBagLayout());
        ivjJPanel2.setMinimumSize(new java.awt.Dimension(454, 237));
        // Grid layout: row 0 holds the date selector across both columns, row 1 has the
        // description list on the left and the alternate list on the right, and row 2 holds the
        // text area across both columns. Equal weights split extra space evenly.
        java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
        constraintsJScrollPane1.gridx = 0; constraintsJScrollPane1.gridy = 1;
        constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJScrollPane1.weightx = 1.0;
        constraintsJScrollPane1.weighty = 1.0;
        constraintsJScrollPane1.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJScrollPane1(), constraintsJScrollPane1);

        java.awt.GridBagConstraints constraintsJScrollPane2 = new java.awt.GridBagConstraints();
        constraintsJScrollPane2.gridx = 1; constraintsJScrollPane2.gridy = 1;
        constraintsJScrollPane2.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJScrollPane2.weightx = 1.0;
        constraintsJScrollPane2.weighty = 1.0;
        constraintsJScrollPane2.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJScrollPane2(), constraintsJScrollPane2);

        java.awt.GridBagConstraints constraintsJScrollPane3 = new java.awt.GridBagConstraints();
        constraintsJScrollPane3.gridx = 0; constraintsJScrollPane3.gridy = 2;
        constraintsJScrollPane3.gridwidth = 2;
        constraintsJScrollPane3.fill = java.awt.GridBagConstraints.BOTH;
        constraintsJScrollPane3.weightx = 1.0;
        constraintsJScrollPane3.weighty = 1.0;
        constraintsJScrollPane3.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJScrollPane3(), constraintsJScrollPane3);

        java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
        constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 0;
        constraintsJPanel1.gridwidth = 2;
        constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
        // No weights are set here, so the date row keeps its preferred height while the lists and
        // text area absorb resizing.
        constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
        getJPanel2().add(getJPanel1(), constraintsJPanel1);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanel2;
  }

  /**
   * Return the JScrollPane1 property value.
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane1() {
    if (ivjJScrollPane1 == null) {
      try {
        ivjJScrollPane1 = new JScrollPane();
        ivjJScrollPane1.setName("JScrollPane1");
        // Creating the scroll pane also creates the description list, since the getter builds it
        // lazily.
        getJScrollPane1().setViewportView(getJListDesc());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane1;
  }

  /**
   * Return the JScrollPane2 property value.
   * @return javax.swing.JScrollPane
   */
  private javax.swing.JScrollPane getJScrollPane2() {
    if (ivjJScrollPane2 == null) {
      try {
        ivjJScrollPane2 = new javax.swing.JScrollPane();
        ivjJScrollPane2.setName("JScrollPane2");
        getJScrollPane2().setViewportView(getJListAltDesc());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane2;
  }

  /**
   * Return the JScrollPane3 property value.
   * @return javax.swing.JScrollPane
   */
  private javax.swing.JScrollPane getJScrollPane3() {
    if (ivjJScrollPane3 == null) {
      try {
        ivjJScrollPane3 = new javax.swing.JScrollPane();
        ivjJScrollPane3.setName("JScrollPane3");
        getJScrollPane3().setViewportView(getJTextAreaDesc());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane3;
  }

  /**
   * Return the JTextAreaDesc property value.
   * @return JTextArea
   */
  private JTextArea getJTextAreaDesc() {
    if (ivjJTextAreaDesc == null) {
      try {
        ivjJTextAreaDesc = new JTextArea();
        ivjJTextAreaDesc.setName("JTextAreaDesc");
        // Word wrapping lets a long ';'-separated description show without horizontal scrolling.
        ivjJTextAreaDesc.setLineWrap(true);
		ivjJTextAreaDesc.setWrapStyleWord(true);
        ivjJTextAreaDesc.setBounds(0, 0, 160, 120);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJTextAreaDesc;
  }

  /**
   * Return the selectionModel1 property value.
   * @return javax.swing.ListSelectionModel
   */
  private javax.swing.ListSelectionModel getselectionModel1() {
    // Holds whichever model both lists currently share; it is null until initConnections runs.
    return ivjselectionModel1;
  }

  /**
   * Called whenever the part throws an exception.
   * @param exception java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception) {
    // The message goes to standard error but the stack trace goes to standard output; the
    // exception is not rethrown.
    System.err.println("Exception occurred in JPanelModifyDesc");
    exception.printStackTrace(System.out);
  }

  /**
   * Initializes connections
   */
  private void initConnections() throws java.lang.Exception {
    // Listeners are added before the link calls below, so the property changes fired while
    // aligning selection models reach the handler and are absorbed by the aligning guards.
    this.getJButtonRemove().addActionListener(ivjEventHandler);
    this.getJButtonCancel().addActionListener(ivjEventHandler);
    this.getJButtonUpdate().addActionListener(ivjEventHandler);
    getJListAltDesc().addPropertyChangeListener(ivjEventHandler);
    getJListDesc().addPropertyChangeListener(ivjEventHandler);
    this.getJComboBox1().addItemListener(ivjEventHandler);
    // The controller receives the panel and the model before anything else uses it.
    connPtoP1SetTarget();
    connPtoP2SetTarget();
    // Making the alternate list's model the shared one installs it in the description list as
    // well; the following P4 call then sets the same model again, which changes nothing.
    connPtoP3SetTarget();
    connPtoP4SetTarget();
  }

  /**
   * Initialize the class.
   */
  private void initialize() {
    try {
      // Sets the panel to a fixed 650 by 350 preferred, current and minimum size.
      setName("JPanelModifyDesc");
      setPreferredSize(new java.awt.Dimension(650, 350));
      setLayout(new java.awt.BorderLayout());
      setSize(650, 350);
      setMinimumSize(new java.awt.Dimension(650, 350));
      // The grid of lists, text area and dates fills the center, with the button row docked at the
      // bottom.
      add(getJPanel2(), "Center");
      add(getJPanel(), "South");
      // Runs last because the link methods need the components and controller that the getters
      // above have already built.
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Loads sample descriptions into the panel for testing.
   */
  private void loadTestData() {
    DataModelAddUnits aDataModelAddUnits = this.getDataModelModifyDesc();
    // Loads five ';'-separated entries, which toGUI splits into five list rows.
    aDataModelAddUnits.set(aDataModelAddUnits.DESCRIPTION,"line 1;line 2;line 3;line 4;line 5");
    toGUI(aDataModelAddUnits);
  }

  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
    try {
      /* Create the frame */
      JFrame frame = new JFrame();
      /* Create the panel */
      JPanelModifyDesc aJPanelModifyDesc = new JPanelModifyDesc();
      // Test data is loaded before the panel goes into the frame, so the first paint already shows
      // the rows.
      aJPanelModifyDesc.loadTestData();
      frame.setContentPane(aJPanelModifyDesc);
      frame.setSize(aJPanelModifyDesc.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          // Closing the window ends the whole JVM.
          System.exit(0);
        };
      });
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Remove the selected description entries from the list of descriptions.
   */
  public void removeSelectedItems() {
    // The two lists share one selection model, so both arrays come from the same row indices. A
    // selected row past the end of the alternate list has no partner, so only its description
    // is removed.
    Object[] selectedItems    = getJListDesc().getSelectedValues();
    // The i-th entry of each array is treated as one row's description and alternate text.
    Object[] selectedAltItems = getJListAltDesc().getSelectedValues();

    DefaultListModel listModel    = (DefaultListModel)getJListDesc().getModel();
    DefaultListModel listModelAlt = (DefaultListModel)getJListAltDesc().getModel();

    // Rows are removed by value rather than by index, so earlier removals do not shift the
    // positions of later ones.
    for (int i=0; i<selectedItems.length; i++) {
      listModel.removeElement(selectedItems[i]);
      if (i < selectedAltItems.length)
        listModelAlt.removeElement(selectedAltItems[i]);
    }
  }

  private void setselectionModel1(javax.swing.ListSelectionModel newValue) {
    // Only a different model triggers propagation, so setting the same model again does nothing.
    if (ivjselectionModel1 != newValue) {
      try {
        ivjselectionModel1 = newValue;
        // Both directions are attempted; the aligning flag of whichever link started the change
        // makes its own callback a no-op.
        connPtoP3SetSource();
        connPtoP4SetTarget();
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
  }
	/**
	 * Fills the effective dates combo box with the date ranges whose type and model match the unit.
	 */
	public void setupEffectiveDatesComboBox(DataModel aDataModel) {
		DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits)aDataModel;
		// The effective-date data lives in the parent supplement controller's model, found by
		// name; the cast assumes that parent exists with that type.
		ControllerCreateSupplement aControllerCreateSupplement  = 
				(ControllerCreateSupplement)  getDetailController().getParentController("ControllerCreateSupplement");
		
		ArrayList miscData = (ArrayList)aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.MISCDATA);
		DataModelMiscData aDataModelMiscData = null;
		// Detaching the handler keeps the clear and add calls below, which can change the
		// selection, from reaching the controller as user selections.
		this.getJComboBox1().removeItemListener(ivjEventHandler);
		this.getJComboBox1().removeAllItems();
		for (int i = 0 ; i < miscData.size() ; i++) {
			aDataModelMiscData = (DataModelMiscData)miscData.get(i);
			// A date range is offered only when both TYPE and MODEL match the unit exactly; with
			// no matches the combo box is left empty.
			if (aDataModelAddUnits.getTYPE().equals(aDataModelMiscData.getTYPE()) &&  
					aDataModelAddUnits.getMODEL().equals(aDataModelMiscData.getMODEL())) {
				// Each entry pairs the from date as the item with the to date as the description,
				// which fromGUI splits back into the two date fields.
				this.getJComboBox1().addItem(new ComboItemDescription(aDataModelMiscData.getEFF_FROM_DATE(),aDataModelMiscData.getEFF_TO_DATE()));
			}
		}
		// Reattached only after all items are added, so only later user choices reach the
		// controller.
		this.getJComboBox1().addItemListener(ivjEventHandler);
	}

  public void toGUI(DataModel aDataModel)     {
    DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits)aDataModel;
	// The handler is detached while the superclass sets the combo box from the model, so loading
	// data does not look like a user selection.
	this.getJComboBox1().removeItemListener(ivjEventHandler);
    super.toGUI(aDataModel);
    this.getJComboBox1().addItemListener(ivjEventHandler);
    DefaultListModel listModel = (DefaultListModel)getJListDesc().getModel();
    // Both lists are cleared before refilling, so calling toGUI repeatedly does not add duplicate
    // rows.
    listModel.clear();

    DefaultListModel listModelAlt = (DefaultListModel)getJListAltDesc().getModel();
    listModelAlt.clear();

    // StringTokenizer drops empty pieces, e.g. "a;;b;" gives two rows, "a" and "b", so empty
    // entries are lost on the way back through fromGUI.
    StringTokenizer tokens = new StringTokenizer(aDataModelAddUnits.getDESCRIPTION(),";");
    while (tokens.hasMoreTokens()) {
      listModel.addElement(tokens.nextToken());
    }

    StringTokenizer alttokens = new StringTokenizer(aDataModelAddUnits.getALTDESCRIPTION(),";");
    while (alttokens.hasMoreTokens()) {
      listModelAlt.addElement(alttokens.nextToken());
    }
    // The text area always gets the raw ';'-separated text, even when it is hidden below.
    getJTextAreaDesc().setText(aDataModelAddUnits.getDESCRIPTION());
    // A delete flag of "Y" shows all three views and all three buttons, allowing both row removal
    // and free-text editing.
    if (aDataModelAddUnits.getDESCDELFLAG().equals("Y") ) {
      this.getJButtonRemove().setVisible(true);
      this.getJButtonCancel().setVisible(true);
      this.getJButtonUpdate().setVisible(true);
      this.getJScrollPane1().setVisible(true);
      this.getJScrollPane2().setVisible(true);
      this.getJScrollPane3().setVisible(true);
    }
    else {
      // Any other delete flag hides the Remove button and both lists. Update and Cancel keep
      // whatever visibility they had before.
      this.getJButtonRemove().setVisible(false);
      this.getJScrollPane1().setVisible(false);
      this.getJScrollPane2().setVisible(false);
      // The text area is shown only for a change flag of "Y"; otherwise its visibility stays as it
      // was.
      if ( aDataModelAddUnits.getDESCCHGFLAG().equals("Y") ) {
        getJTextAreaDesc().setText(aDataModelAddUnits.getDESCRIPTION());
        this.getJScrollPane3().setVisible(true);
      }
    }
    
  }
}
