package com.ibm.igf.hmvc;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * View mapping class.
 */
public class ViewMapping extends ArrayList {
/**
 * Get the element at the index cast to a component.
 * @return javax.swing.JComponent
 * @param idx int
 */
public JComponent getComponent(int idx) {
	return (JComponent)get(idx);
}
/**
 * Set the component at the index, padding with null entries up to the index.
 * @param idx int
 * @param obj javax.swing.JComponent
 */
public void setComponent(int idx, JComponent obj) {
	while (idx >= size())
		add(null);
	set(idx, obj);
}
}
