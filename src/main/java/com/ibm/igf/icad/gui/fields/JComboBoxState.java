/*
 * Builds a fixed Swing drop-down of region codes, where each ComboItemDescription pairs a
 * two-letter postal code with the upper-case name the user sees. All items are added once, in the
 * constructor, in display order, and nothing in this class removes or reorders them later. The
 * code is what links an entry to stored data, not the name. Changing a code would therefore stop
 * saved values holding the old code from matching any entry.
 */
package com.ibm.igf.icad.gui.fields;

import com.ibm.igf.hmvc.ComboItemDescription;

import javax.swing.JComboBox;

/**
 * State and province codes, led by a blank entry. ViewPanel stores the selected item's code and
 * selects the entry whose code equals the model value.
 */
public class JComboBoxState extends JComboBox {
	/**
	 * Each addItem appends to the combo's default model, which selects the first element added. A
	 * new combo therefore starts on the blank entry.
	 */
	public JComboBoxState(){
		// The empty code matches an empty or unset model value. Choosing this entry stores ""
		// back, which is how the user clears the field.
		addItem(new ComboItemDescription("",""));
		// The US entries, with DC and Puerto Rico, run in order of full name rather than code. For
		// example, IN (INDIANA) comes before IA (IOWA).
		addItem(new ComboItemDescription("AL","ALABAMA"));
		addItem(new ComboItemDescription("AK","ALASKA"));
		addItem(new ComboItemDescription("AZ","ARIZONA"));
		addItem(new ComboItemDescription("AR","ARKANSAS"));
		addItem(new ComboItemDescription("CA","CALIFORNIA"));
		addItem(new ComboItemDescription("CO","COLORADO"));
		addItem(new ComboItemDescription("CT","CONNECTICUT"));
		addItem(new ComboItemDescription("DE","DELAWARE"));
		addItem(new ComboItemDescription("DC","DISTRICT OF COLUMBIA"));
		addItem(new ComboItemDescription("FL","FLORIDA"));
		addItem(new ComboItemDescription("GA","GEORGIA"));
		addItem(new ComboItemDescription("HI","HAWAII"));
		addItem(new ComboItemDescription("ID","IDAHO"));
		addItem(new ComboItemDescription("IL","ILLINOIS"));
		addItem(new ComboItemDescription("IN","INDIANA"));
		addItem(new ComboItemDescription("IA","IOWA"));
		addItem(new ComboItemDescription("KS","KANSAS"));
		addItem(new ComboItemDescription("KY","KENTUCKY"));
		addItem(new ComboItemDescription("LA","LOUISIANA"));
		addItem(new ComboItemDescription("ME","MAINE"));
		addItem(new ComboItemDescription("MD","MARYLAND"));
		addItem(new ComboItemDescription("MA","MASSACHUSETTS"));
		addItem(new ComboItemDescription("MI","MICHIGAN"));
		addItem(new ComboItemDescription("MN","MINNESOTA"));
		addItem(new ComboItemDescription("MS","MISSISSIPPI"));
		addItem(new ComboItemDescription("MO","MISSOURI"));
		addItem(new ComboItemDescription("MT","MONTANA"));
		addItem(new ComboItemDescription("NE","NEBRASKA"));
		addItem(new ComboItemDescription("NV","NEVADA"));
		addItem(new ComboItemDescription("NH","NEW HAMPSHIRE"));
		addItem(new ComboItemDescription("NJ","NEW JERSEY"));
		addItem(new ComboItemDescription("NM","NEW MEXICO"));
		addItem(new ComboItemDescription("NY","NEW YORK"));
		addItem(new ComboItemDescription("NC","NORTH CAROLINA"));
		addItem(new ComboItemDescription("ND","NORTH DAKOTA"));
		addItem(new ComboItemDescription("OH","OHIO"));
		addItem(new ComboItemDescription("OK","OKLAHOMA"));
		addItem(new ComboItemDescription("OR","OREGON"));
		addItem(new ComboItemDescription("PA","PENNSYLVANIA"));
		addItem(new ComboItemDescription("PR","PUERTO RICO"));
		addItem(new ComboItemDescription("RI","RHODE ISLAND"));
		addItem(new ComboItemDescription("SC","SOUTH CAROLINA"));
		addItem(new ComboItemDescription("SD","SOUTH DAKOTA"));
		addItem(new ComboItemDescription("TN","TENNESSEE"));
		addItem(new ComboItemDescription("TX","TEXAS"));
		addItem(new ComboItemDescription("UT","UTAH"));
		addItem(new ComboItemDescription("VT","VERMONT"));
		addItem(new ComboItemDescription("VA","VIRGINIA"));
		addItem(new ComboItemDescription("WA","WASHINGTON"));
		addItem(new ComboItemDescription("WV","WEST VIRGINIA"));
		addItem(new ComboItemDescription("WI","WISCONSIN"));
		addItem(new ComboItemDescription("WY","WYOMING"));
		// The Canadian provinces and territories follow the US list in the same code-and-name
		// form. None of their codes repeats a US code above, so matching by code stays
		// unambiguous.
		addItem(new ComboItemDescription("AB","ALBERTA"));
		addItem(new ComboItemDescription("BC","BRITISH COLUMBIA"));
		addItem(new ComboItemDescription("MB","MANITOBA"));
		addItem(new ComboItemDescription("NB","NEW BRUNSWICK"));
		addItem(new ComboItemDescription("NL","NEWFOUNDLAND AND LABRADOR"));
		addItem(new ComboItemDescription("NS","NOVA SCOTIA"));
		addItem(new ComboItemDescription("NT","NORTHWEST TERRITORIES"));
		addItem(new ComboItemDescription("NU","NUNAVUT"));
		addItem(new ComboItemDescription("ON","ONTARIO"));
		addItem(new ComboItemDescription("PE","PRINCE EDWARD ISLAND"));
		addItem(new ComboItemDescription("QC","QUEBEC"));
		addItem(new ComboItemDescription("SK","SASKATCHEWAN"));
		addItem(new ComboItemDescription("YT","YUKON"));
	}
}
