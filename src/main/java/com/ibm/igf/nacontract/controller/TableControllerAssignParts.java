/*
 * Moves a unit's assigned parts between the unit's PART_LIST and a table. setupPartsList remembers
 * the unit and loads newcopy results of its parts into the table; copyPartsIntoModel replaces the
 * unit's list with newcopy results of the table rows. An Ok button hides the frame before the base
 * class handles the event.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JFrameAssociatePartsDetail;
import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitParts;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

public class TableControllerAssignParts extends TableController
{
  // Unit whose parts are being assigned
  private DataModelAddUnits aDMAU;

  public TableControllerAssignParts()
  {
  }

  public void actionThreadPerformed(ActionEvent evt)
  {
    debug("TableControllerAssignParts <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

    // Handle the parent's ok button first (pre "super")
    if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton)
    {
      getJFrame().setVisible(false);
    }

    super.actionThreadPerformed(evt);
  }

  /**
   * The unit's list is cleared and refilled from the rows, with null rows skipped, so parts
   * removed from the table are also dropped from the unit.
   */
  public void copyPartsIntoModel(DataModelAddUnits aDataModel)
  {
    // Copy all parts into data model
    ArrayList partList = (ArrayList) aDataModel.get(DataModelAddUnits.PART_LIST);
    partList.clear();
    TablePanel tablePanel = getTablePanel();
    DataModelAssignUnitParts part = null;
    for (int i = 0; i < tablePanel.getScrollPaneTable().getRowCount(); i++)
    {
      part = (DataModelAssignUnitParts) tablePanel.getRow(i);
      if (part != null)
      {
        partList.add(part.newcopy());
      }
    }
  }

  /**
  * @return DataModelAddUnits
  */
  public DataModelAddUnits getADMAU()
  {
    return aDMAU;
  }

  /**
   * Builds the associate-parts detail controller on the first call and reuses it afterwards;
   * parent, model and view are initialized in that order.
   */
  public DetailController getDetailController()
  {

    if (detailController == null)
    {
      detailController =
        (DetailController) new JFrameAssociatePartsDetail().getController();
      detailController.initializeParent(this);
      detailController.initializeModel();
      detailController.initializeView();
    }
    return detailController;
  }

  /**
  * @param newADMAU DataModelAddUnits
  */
  public void setADMAU(DataModelAddUnits newADMAU)
  {
    aDMAU = newADMAU;
  }

  /**
  * Recreates underlying table model
  */
  public void setupPartsList(DataModelAddUnits aDataModel)
  {
    setADMAU(aDataModel);

    ArrayList partList = (ArrayList) aDataModel.get(DataModelAddUnits.PART_LIST);
    // When the unit has no part list, the table is left untouched and keeps its earlier rows, but
    // the unit is still remembered.
    if (partList != null)
    {
      TablePanel tablePanel = getTablePanel();
      tablePanel.clear();
      for (int i = 0; i < partList.size(); i++)
      {
        tablePanel.addRow(((DataModel) partList.get(i)).newcopy());
      }
    }
  }
}
