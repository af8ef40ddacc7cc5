/*
 * Checks the split quantity typed into a SplitQuantityViewFrame, reading it through getViewFrame,
 * so the frame given to setViewFrame must be of that type.
 */
package com.ibm.igf.icad.gui;

public class SplitQuantityEventController extends com.ibm.igf.hmvc.EventController {

public SplitQuantityEventController() {
	super();
}

public void handleEvents(java.awt.event.ActionEvent actionEvent) {

   if ("Ok".equals(actionEvent.getActionCommand())) {
      // The frame is hidden only when the input passes, so on bad input it stays open for
      // correction, and listeners get "Validated" only after it is hidden.
      if (validateInput()) {
         //Hide the frame and notify listeners with the validated
         //event

         getViewFrame().setVisible(false);
         fireActionPerformed("Validated");
      }
   } //endif 

}
/**
 * @return boolean
 */
public boolean validateInput() {

   String quantity = ((SplitQuantityViewFrame) getViewFrame()).getSplitQuantity();
   int value = 0;

   try {
      // Text that is not a whole int, such as "", "2.5" or "3000000000", throws and reaches the
      // catch; "-3" parses but fails the check below.
      value = Integer.parseInt(quantity);
      if (value >= 1) {
         return true;
      } else {
         error("Quantity must be greater than 0");
      }
   } catch (NumberFormatException e) {
      error("Quantity must be a whole number greater than 0");
   } //endtry  
   return false;
}
}
