/*
 * Runs the billing control table of a supplement and tracks whether its controls are validated.
 * initializeModel fills the table from the create-supplement parent: in create and fast-path modes
 * it uses the parent document's finite or value-plan COA data, and otherwise the supplement's own
 * data. initializeParent gives the table's list to a supplement parent as its BILLINGCONTROLDATA.
 * Button presses other than Ok clear the header's BILLINGCTRLVALIDATED flag and an Ok button sets
 * it. Modify goes to a mass-modify window when two or more rows are selected.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JFrameBillingControlDetail;
import com.ibm.igf.nacontract.gui.JFrameBillingControlMassModify;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelBillingControl;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

public class TableControllerBillingControl extends TableController
{

  // Controller used when several rows are modified at once
  private DetailControllerMassModify massModifyController = null;

  public TableControllerBillingControl()
  {
    super();
  }

  public void actionThreadPerformed(ActionEvent evt)
  {
    debug("TableControllerBillingControl <- "
      + evt.getSource().getClass()
      + " ("
      + evt.getActionCommand()
      + ")");

    // Any button except Ok, such as New, Modify or Remove, disables the supplement's tabbed panes
    // and marks the controls unvalidated before the event is handled.
    if (evt.getSource() instanceof JButton && !evt.getActionCommand().equals("Ok"))
    {
      ((ControllerSupplement) getParentController(
        "ControllerSupplement")).enableTabbedPanes(false);
      // Unvalidate the billing controls whenever they are changed
      setValidationFlag(Boolean.FALSE);
    }
    
    // An Ok event whose source is the add-units controller, not a button, stops here and never
    // reaches the base class.
    if (evt.getActionCommand().equals("Ok")
      && evt.getSource() instanceof TableControllerAddUnits)
    {
      setupBillingControlLists();
      return;
    } else
    {
      if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton)
      {
        // set billing control validation here
        setValidationFlag(Boolean.TRUE);

      }
      // Modify is handled entirely here and never reaches the base class. The selected row indexes
      // go to whichever controller edits them.
      if (evt.getActionCommand().equals("Modify") && evt.getSource() instanceof JButton)
      {
        if (areMultiSelected())
        {
          getMassModifyController().setSelectedIndexes(
            getTablePanel().getSelectedRows());
          getMassModifyController().modifyRecords();
        } else
        {
          getDetailController().setSelectedIndexes(getTablePanel().getSelectedRows());
          getDetailController().modifyRecords();
        }
        return;
      }
    }

    super.actionThreadPerformed(evt);
  }

  /**
   * True only for two or more selected rows, so a selection of zero or one row uses the single-row
   * detail controller.
   */
  public boolean areMultiSelected()
  {
    int unitSelection[] = getTablePanel().getSelectedRows();

    if (unitSelection.length < 2)
      return false;

    return true;
  }

  /**
   * Reads the billing controls from the supplement data in the create-supplement model. The
   * table's list is cleared and refilled in place with newcopy results of the non-null entries; a
   * null source list leaves the table list untouched.
   */
  public void getBillingControlFromDocument(Controller aController)
  {

    DataModelSupplement aDataModelSupplement = null;
    getDocumentType();
    
    DataModelCreateSupplement aDataModelCreateSupplement =
      (DataModelCreateSupplement) aController.getDataModel();
    aDataModelSupplement =
      (DataModelSupplement) aDataModelCreateSupplement.get(
        DataModelCreateSupplement.SUPPLEMENTDATA);
        
    ArrayList parentBillingControlList =
      (ArrayList) aDataModelSupplement.get(DataModelSupplement.BILLINGCONTROLDATA);

    if (parentBillingControlList != null)
    {
      // Update model from data entered
      ArrayList BillingControlList = getTablePanel().getModel().getArrayList();
      BillingControlList.clear();

      // Cycle through all billing controls and copy into table model
      DataModelBillingControl aDataModelBillingControl = null;
      for (int i = 0; i < parentBillingControlList.size(); i++)
      {
        aDataModelBillingControl =
          (DataModelBillingControl) parentBillingControlList.get(i);
        if (aDataModelBillingControl != null)
        {
          BillingControlList.add(aDataModelBillingControl.newcopy());
        }
      }
    }
  }

  /**
   * Picks the finite COA or value-plan COA supplement by document type. Any other type returns
   * before the table is touched, and because initializeModel has already cleared the list, the
   * table then stays empty.
   */
  public void getBillingControlFromParent(Controller aController)
  {

    DataModelSupplement aDataModelSupplement = null;
    Integer docType = getDocumentType();

    DataModelCreateSupplement aDataModelCreateSupplement =
      (DataModelCreateSupplement) aController.getDataModel();

    if (docType == DataModel.FINITECOA)
    {
      aDataModelSupplement =
        (DataModelSupplement) aDataModelCreateSupplement.get(
          DataModelCreateSupplement.FINITECOADATA);
    } else if (docType == DataModel.VALUEPLANCOA)
    {
      aDataModelSupplement =
        (DataModelSupplement) aDataModelCreateSupplement.get(
          DataModelCreateSupplement.VALUEPLANCOADATA);
    } else
      // Other parent document types carry no billing controls
      return;

    ArrayList parentBillingControlList =
      (ArrayList) aDataModelSupplement.get(DataModelSupplement.BILLINGCONTROLDATA);

    if (parentBillingControlList != null)
    {
      // Update model from data entered
      ArrayList BillingControlList = getTablePanel().getModel().getArrayList();
      BillingControlList.clear();

      // Cycle through all billing controls and copy into table model
      DataModelBillingControl aDataModelBillingControl = null;
      for (int i = 0; i < parentBillingControlList.size(); i++)
      {
        aDataModelBillingControl =
          (DataModelBillingControl) parentBillingControlList.get(i);
        if (aDataModelBillingControl != null)
        {
          BillingControlList.add(aDataModelBillingControl.newcopy());
        }
      }
    }
  }

  public DetailController getDetailController()
  {

    if (detailController == null)
    {
      detailController =
        (DetailController) new JFrameBillingControlDetail().getController();
      detailController.initializeParent(this);
      detailController.initializeModel();
      detailController.initializeView();
    }
    return detailController;
  }

  /**
   * Created on the first call and reused afterwards, with the same parent, model and view
   * initialization order as the detail controller.
   */
  public DetailControllerMassModify getMassModifyController()
  {

    if (massModifyController == null)
    {
      massModifyController =
        (DetailControllerMassModify) new JFrameBillingControlMassModify().getController();
      massModifyController.initializeParent(this);
      massModifyController.initializeModel();
      massModifyController.initializeView();
    }
    return massModifyController;
  }

  /**
  * Loads the table from the model of the parent create supplement controller
  * without linking this model to the parent's model.
  */
  public void initializeModel()
  {

    // Without a create-supplement parent, the table is left as it was.
    Controller parentController = getParentController("ControllerCreateSupplement");

    if (parentController == null)
      return;

    ArrayList arrayList = getTablePanel().getModel().getArrayList();
    arrayList.clear();

    // Create and fast path modes take the billing controls from the parent document,
    // all other modes take them from the existing document.
    if (getDocumentMode() == DataModel.CREATE || getDocumentMode() == DataModel.FASTPATH)
    {
      getBillingControlFromParent(parentController);
    } else
    {
      getBillingControlFromDocument(parentController);
    }

    // Initialize table visuals (button enable & total calcs)
    getTablePanel().recordChanged();
  }

  /**
  * Shares the table's list with a supplement parent as its billing control data.
  * @param parentController Controller
  */
  public void initializeParent(Controller parentController)
  {
    super.initializeParent(parentController);
    if (parentController != null && parentController instanceof ControllerSupplement)
    {
      parentController.getDataModel().set(
        DataModelSupplement.BILLINGCONTROLDATA,
        getTablePanel().getModel().getArrayList());
    }
  }

  /**
   * Reached for an Ok event from the add-units controller, and it changes nothing.
   */
  public void setupBillingControlLists()
  {

    // Nothing to do here
  }

  /**
  * @param validated Boolean
  */
  public void setValidationFlag(Boolean validated)
  {

    ControllerSupplement aCS =
      (ControllerSupplement) getParentController("ControllerSupplement");
    if (aCS == null)
      return;

    DataModelHeader aDMH =
      (DataModelHeader) aCS.getDataModel().get(DataModelSupplement.HEADERDATA);
    if (aDMH == null)
      return;

    aDMH.set(DataModelHeader.BILLINGCTRLVALIDATED, validated);
  }
}
