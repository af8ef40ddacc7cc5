/*
 * Holds one table model and one table panel supplied through its setters. handleEvents does
 * nothing and validateInput always returns false, so its only behaviour is in dispose.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

public class TypeModelEventController extends com.ibm.igf.hmvc.EventController {

   private com.ibm.igf.hmvc.TableModel tableModel;
   private com.ibm.igf.hmvc.TablePanel tablePanel;

   public TypeModelEventController() {
      super();
   }

   public void dispose() {

      if (tableModel != null)
         tableModel = null;
      if (tablePanel != null) {
         // The layout is saved before the panel is disposed, and the field is then cleared so a
         // second dispose call skips this block.
         tablePanel.saveLayout();
         tablePanel.dispose();
         tablePanel = null;
      }
   }

   /**
    * @return com.ibm.igf.hmvc.TableModel
    */
   public TableModel getTableModel() {
      return tableModel;
   }

   /**
    * @return com.ibm.igf.hmvc.TablePanel
    */
   public TablePanel getTablePanel() {
      return tablePanel;
   }

   public void handleEvents(java.awt.event.ActionEvent e) {

   }

   /**
    * @param newTableModel com.ibm.igf.hmvc.TableModel
    */
   public void setTableModel(TableModel newTableModel) {
      tableModel = newTableModel;
   }

   /**
    * @param newTablePanel com.ibm.igf.hmvc.TablePanel
    */
   public void setTablePanel(TablePanel newTablePanel) {
      tablePanel = newTablePanel;
   }

   public boolean validateInput() {
      return false;
   }

}
