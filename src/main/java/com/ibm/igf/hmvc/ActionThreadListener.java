/*
 * Callback that ActionThread's run method invokes with the thread's stored action event.
 */
package com.ibm.igf.hmvc;

import java.awt.event.ActionEvent;

public interface ActionThreadListener {
/**
 * The actionThreadPerformed method.
 */
public void actionThreadPerformed(ActionEvent newEvent);
}
