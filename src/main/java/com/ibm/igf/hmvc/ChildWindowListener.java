package com.ibm.igf.hmvc;

/**
 * Notified as child windows are shown or hidden.
 */
public interface ChildWindowListener {
public void windowHidden(ChildWindowEvent e); //fired when a child window closes
public void windowShown(ChildWindowEvent e); //fired when a child window opens
}
