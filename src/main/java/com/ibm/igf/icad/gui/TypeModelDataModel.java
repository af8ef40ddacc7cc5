/*
 * Declares a three-slot DataModel holding manufacturer id in slot 0, type in slot 1 and model in
 * slot 2; only the slot index getters are defined here.
 */
package com.ibm.igf.icad.gui;

public class TypeModelDataModel extends com.ibm.igf.hmvc.DataModel {

   public static final transient int MANUFACTURER_ID = 0;
   public static final transient int TYPE = 1;
   public static final transient int MODEL = 2;
   public static final transient int initialCapacity = 3;

   public TypeModelDataModel() {
      super(initialCapacity);
   }

   /**
    * @return int
    */
   public int getMANUFACTURER_IDidx() {
      return MANUFACTURER_ID;
   }

   /**
    * @return int
    */
   public int getMODELidx() {
      return MODEL;
   }

   /**
    * @return int
    */
   public int getTYPEidx() {
      return TYPE;
   }
}
