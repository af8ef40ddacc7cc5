/*
 * Combo box filled from a static array of 36 strings, an empty entry followed by 35 five-letter
 * codes, shown in plain 14-point monospaced font.
 */
package com.ibm.igf.icad.gui.fields;

import java.awt.Font;

import javax.swing.JComboBox;

public class JComboBoxTPIDCode extends JComboBox {  
	private static final transient String[] values = {
		"",
		"ADVAN",
		"COMPU",
		"COMRK",
		"DUKEP",
		"ENTEX",
		"INACM",
		"VANST",
		"MICRO",
		"CSMCT",
		"BELLI",
		"CDWCC",
		"COMPQ",
		"COMCP",
		"CUSED",
		"DACAA",
		"DELLA",
		"ENPNT",
		"ENTRE",
		"ICCCS",
		"ICPCC",
		"IBMPS",
		"IBMSA",
		"INSIT",
		"LOSIS",
		"POMER",
		"SARCM",
		"TOSBA",
		"WAREF",
		"LENOV",
		"ZONES",
		"MIACP",
		"PROSY",
		"KSTDA",
		"PCCON",
		"LENDA"
	};

	public JComboBoxTPIDCode() {
		// The JComboBox array constructor builds the list from the shared array, and array order
		// is display order.
		super(values);
		setFont(new Font("monospaced", Font.PLAIN, 14));
	}  
}
