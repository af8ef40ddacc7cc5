/*
 * Holds one feature or RPQ row assigned to a unit in four columns and checks that row before it is
 * accepted. validateInput reads the unit's type, model and transaction type from the
 * DataModelAddUnits of the parent TableControllerAssignParts. It checks the code's length and the
 * quantity, and rejects a code already in the parent table when called from a DetailController. It
 * then builds a lookup key that DB2ModelRetrievePartDescription uses to fill both description
 * columns. compareTo orders rows by code text, then by quantity.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.controller.TableControllerAssignParts;

import java.util.ArrayList;

/**
 ** 
 *************************************************************
 * Model For the Feature/RPQ treeTable Detail.
 */

// ///////////////////////////////////////////////////////////
// DataModelAssignUnitParts
// ///////////////////////////////////////////////////////////
public class DataModelAssignUnitParts extends DataModel implements Comparable {

	// First instance column
	private static transient int i;

	/**
	 * Static initializers run in textual order, so the shared counter gives FEAT_OR_RPQ 0, QTY 1,
	 * DESCRIPTION 2 and DESCRIPTION_FR 3, and leaves TABLECOLUMNCOUNT at 4.
	 */
	public static final int FEAT_OR_RPQ = i++;
	public static final int QTY = i++;
	public static final int DESCRIPTION = i++;
	public static final int DESCRIPTION_FR = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 ** 
	 *********************************************************
	 * DataModelAssignUnitParts default constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelAssignUnitParts() {
		// Sizes the row to the four columns declared above.
		super(TABLECOLUMNCOUNT);
	}

	// ////////////////////////////////////////////////////////
	// Implemented comparable, compareTo method
	// ////////////////////////////////////////////////////////
	public int compareTo(Object o) {
		// The cast throws ClassCastException when the argument is not a DataModelAssignUnitParts.
		DataModelAssignUnitParts aDataModelAssignUnitParts = (DataModelAssignUnitParts) o;
		int result = 0;
		String feat1 = null;
		String feat2 = null;
		int qty1 = 0;
		int qty2 = 0;

		// Sort by feature/RPQ
		feat1 = getString(FEAT_OR_RPQ);

		feat2 = aDataModelAssignUnitParts.getString(FEAT_OR_RPQ);

		// Codes are compared as text first, so "0012" sorts before "12AB" whatever the quantities
		// are.
		if ((result = feat1.compareTo(feat2)) != 0) {
			return result;
		}

		qty1 = getInt(QTY);

		qty2 = aDataModelAssignUnitParts.getInt(QTY);

		// Equal codes fall back to quantity order, so quantity 2 against 5 gives -3 and the first
		// row sorts first.
		if ((result = (qty1 - qty2)) != 0) {
			return result;
		}

		// Reaching this point means code and quantity both match, so result is 0.
		return result;
	}

	/**
	 ** 
	 *********************************************************
	 * getDESCRIPTION.
	 * 
	 * @return Description of feature
	 */
	public String getDESCRIPTION() {
		// The getters cast the stored column value to String, so a non-String value in that column
		// throws ClassCastException.
		return (String) get(DESCRIPTION);
	}

	/**
	 ** 
	 *********************************************************
	 * getDESCRIPTION_FR.
	 * 
	 * @return Description of feature in French
	 */
	public String getDESCRIPTION_FR() {
		return (String) get(DESCRIPTION_FR);
	}

	/**
	 ** 
	 *********************************************************
	 * getFEAT_OR_RPQ.
	 * 
	 * @return Feature or RPQ
	 */
	public String getFEAT_OR_RPQ() {
		return (String) get(FEAT_OR_RPQ);
	}

	/**
	 ** 
	 *********************************************************
	 * getQTY.
	 * 
	 * @return Quantity
	 */
	public String getQTY() {
		return (String) get(QTY);
	}

	/**
	 * A new row starts with quantity "1", after the base initialization has run.
	 */
	public void init() {
		super.init();
		setQTY("1");
	}

	/**
	 ** 
	 *********************************************************
	 * setDESCRIPTION.
	 * 
	 * @param value
	 *            Description of feature
	 */
	public void setDESCRIPTION(String value) {
		set(DESCRIPTION, value);
	}

	/**
	 ** 
	 *********************************************************
	 * setDESCRIPTION_FR.
	 * 
	 * @param value
	 *            Description of feature in French
	 */
	public void setDESCRIPTION_FR(String value) {
		set(DESCRIPTION_FR, value);
	}

	/**
	 ** 
	 *********************************************************
	 * setFEAT_OR_RPQ.
	 * 
	 * @param value
	 *            Feature or RPQ
	 */
	public void setFEAT_OR_RPQ(String value) {
		set(FEAT_OR_RPQ, value);
	}

	/**
	 ** 
	 *********************************************************
	 * setQTY.
	 * 
	 * @param value
	 *            Quantity
	 */
	public void setQTY(String value) {
		set(QTY, value);
	}

	// ///////////////////////////////////////////////////////
	// validateInput.
	// ///////////////////////////////////////////////////////
	public boolean validateInput(Controller theController) {

		String featRPQNum = null;
		String featRPQNumType = null;
		int results = 0;
		int featRPQQty = 0;

		// The unit's type, model and transaction type come from the parent assign-parts
		// controller, so that controller must already hold a DataModelAddUnits.
		TableControllerAssignParts parentController = (TableControllerAssignParts) theController
				.getParentController("TableControllerAssignParts");

		DataModelAddUnits aDMAU = parentController.getADMAU();

		String type = aDMAU.getTYPE().trim();
		String model = aDMAU.getMODEL().trim();
		String transType = aDMAU.getTRANS_TYPE();

		// The code is trimmed before its length is checked, so padding does not count toward the 4
		// or 6 characters.
		featRPQNum = getString(FEAT_OR_RPQ).trim();
		featRPQQty = getInt(QTY);

		// Only 4-character features or 6-character RPQs pass, and any other length raises error
		// 241.
		if ((featRPQNum.length() != 4) && (featRPQNum.length() != 6)) {
			theController.error(241);
			return false;
		}

		// For "NLSE" only the type is prefixed, and the combined length picks the lookup type.
		// With a four-character type, a 4-character code gives 8 ("MF") and a 6-character code
		// gives 10 ("MQ"). Any other total leaves the lookup type null.
		if (transType.equals("NLSE")) {
			featRPQNum = type + featRPQNum;
			if (featRPQNum.length() == 8) {
				// This is a feature
				featRPQNumType = "MF"; // modified Feature RPQ number
			} else if (featRPQNum.length() == 10) {
				// This is an RPQ
				featRPQNumType = "MQ"; // modified Feature RPQ number
			}
		} else {
			// Other transaction types prefix both type and model and always use "PF".
			featRPQNum = type + model + featRPQNum;
			featRPQNumType = "PF"; // unmodified Feature RPQ number
		}

		// A quantity below one, zero included, raises error 235.
		if (featRPQQty < 1) {
			theController.error(235);
			return false;
		}

		// ////////////////////////////////////////////////////////
		// if the controller is the detailController, check for
		// duplications in the table. Don't check self.
		// ////////////////////////////////////////////////////////
		if (theController instanceof DetailController) {

			TableControllerAssignParts aTableControllerAssignParts = (TableControllerAssignParts) theController
					.getParentController("TableControllerAssignParts");

			ArrayList assignUnitPartList = aTableControllerAssignParts
					.getTablePanel().getModel().getArrayList();
			DataModelAssignUnitParts aDataModelAssignUnitParts = null;

			int[] selectedRecords = ((DetailController) theController)
					.getCurrentWorkingIndexes();
			int selectedRecord = ((DetailController) theController)
					.getCurrentWorkingIndexesOffset();

			// -1 matches no list position. It stays -1 when the controller has no working indexes
			// or the offset lies past them, and then the row is skipped only when it is this same
			// object.
			int recordIndex = -1;

			if (selectedRecords != null) {
				if (selectedRecord < selectedRecords.length) {
					recordIndex = selectedRecords[selectedRecord];
				}
			}

			// A null list ends the loop at once, so no duplicate is reported.
			for (int i = 0; (assignUnitPartList != null)
					&& (i < assignUnitPartList.size()); i++) {

				aDataModelAssignUnitParts = (DataModelAssignUnitParts) assignUnitPartList
						.get(i);

				if (i != recordIndex) {

					if (aDataModelAssignUnitParts != this) {

						// The stored codes are compared untrimmed and case-sensitively, so "1234"
						// and "1234 " are not treated as duplicates.
						if (getFEAT_OR_RPQ().equals(
								aDataModelAssignUnitParts.getFEAT_OR_RPQ())) {

							// ////////////////////////////////////////
							// cursor goes to the feature/rpq
							// ////////////////////////////////////////
							theController.requestFieldFocus(FEAT_OR_RPQ);

							theController
									.error("Feature/RPQ allready assigned to unit");
							return false;
						}
					}
				}
			}
		}

		// The lookup uses the composed key, not the bare code, and writes into this row's
		// DESCRIPTION and DESCRIPTION_FR columns.
		try {

			DataModelAssignUnitParts aDataModelAssignUnitParts = new DataModelAssignUnitParts();

			results = DB2ModelRetrievePartDescription
					.retrievePartDescriptionIntoModel(featRPQNum,
							featRPQNumType, this, DESCRIPTION, DESCRIPTION_FR);
			debug("results RPQ = " + results);

		} catch (Exception exc) {
			debug(exc.toString());
			// Any exception is treated like a failed lookup by forcing a positive result.
			results = 100;
		}

		// if no data found
		if (results > 0) {
			// Any positive result, whether no row was found or an exception was forced to 100,
			// raises error 240.
			theController.error(240);
			return false;
		}

		return true;
	}
}
