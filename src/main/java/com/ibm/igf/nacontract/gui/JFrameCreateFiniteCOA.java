/*
 * A standing-order frame variant that reuses the superclass's layout and wiring. It changes only
 * its own size, name and title, and it can also be launched on its own through main.
 */
package com.ibm.igf.nacontract.gui;

public class JFrameCreateFiniteCOA extends com.ibm.igf.nacontract.gui.JFrameCreateStandingOrder {
public JFrameCreateFiniteCOA() {
	super();
	// This private initialize belongs to this class and cannot override the superclass's own
	// setup, so it runs after that setup and only overwrites size, name and title.
	initialize();
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes the class.
 */
private void initialize() 
{
	try 
	{
		setSize(800, 646);
		setName("JFrameCreateFiniteCOA");
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	// Set outside the try block, so the title is applied even if sizing or naming throws.
	setTitle("Finite Transaction Document COA");
}
/**
 * main entrypoint - starts the GUI editor interface.
 * @param args java.lang.String[]
 */
public static void main(String[] args) 
{
	try {
		JFrameCreateFiniteCOA aJFrameCreateFiniteCOA;
		aJFrameCreateFiniteCOA = new JFrameCreateFiniteCOA();
		aJFrameCreateFiniteCOA.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aJFrameCreateFiniteCOA.setVisible(true);
		// Insets are read after the frame is shown, when its decorations are known. The window
		// then grows by those insets so the content area keeps its original size.
		java.awt.Insets insets = aJFrameCreateFiniteCOA.getInsets();
		aJFrameCreateFiniteCOA.setSize(aJFrameCreateFiniteCOA.getWidth() + insets.left + insets.right, aJFrameCreateFiniteCOA.getHeight() + insets.top + insets.bottom);
		aJFrameCreateFiniteCOA.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameCreateFiniteCOA");
		exception.printStackTrace(System.out);
	}
}
}
