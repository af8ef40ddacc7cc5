package com.ibm.igf.hmvc;

import java.io.Serializable;

/**
 * An item code with an optional description. Equality uses only the item.
 */
public class ComboItemDescription implements Serializable {
	private String item = null;
	private String description = null;
	/**
	 * Fixed so that serialized instances stay readable across builds.
	 */
	static final long serialVersionUID = -5353153095833297077L;
/**
 * ComboItemDescription constructor; null values become empty strings.
 */
public ComboItemDescription(String vItem, String vDescription) {
	super();
	if (vItem != null) {
		item = vItem;
	} else {
		item = "";
	}
	if (vDescription != null) {
		description = vDescription;
	} else {
		description = "";
	}
}
/**
 * Compares by item against another ComboItemDescription or a String.
 */
public boolean equals(Object toCompare) {
	// A String equal to the item also matches, so a lookup by bare code finds this entry.
	boolean results = false;
	if (this == toCompare) {
		return true;
	}
	if (toCompare instanceof ComboItemDescription) {
		results = this.getItem().equals( ((ComboItemDescription)toCompare) .getItem());
	}
	if (toCompare instanceof String) {
		results = this.getItem().equals((String)toCompare);
	}
	return results;
}
/**
 * Hashes by item, consistent with equals.
 */
public int hashCode() {
	return item.hashCode();
}
/**
 * Accessor for the attribute description.
 */
public String getDescription() {return description;}

/**
 * Accessor for the attribute item.
 */
public String getItem() {return item;}
/**
 * Returns the item, followed by the description if there is one.
 */
public String toString() {
	// Never null, since the constructor turns null into "".
	if (description.length() > 0) {
		return item + " - " + description;
	}
	else {
		return item;
	}
}
}
