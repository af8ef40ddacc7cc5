/*
 * Presents the standing order frame as a value plan COA window: its constructor sets the size to
 * 800 by 646, a name and a title after the superclass is built. main shows it standalone, enlarges
 * it by the window insets and exits the JVM when the window closes.
 */
package com.ibm.igf.nacontract.gui;

public class JFrameCreateValueCOA extends JFrameCreateStandingOrder {
    	
	public JFrameCreateValueCOA() {
		super();
		initialize();
	}
	/**
	 * Private, so it is used only by this class's initialize and overrides no superclass method.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initialize the class.
	 */
	
	private void initialize() {
		
		
		
		try {
		
			this.setSize(800, 646);
			setName("JFrameCreateValueCOA");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Set outside the try, so the title applies even if setting the size or name fails.
		setTitle("Value Plan COA");
	}
 	/**
	 * Main method to run the frame standalone.
	 */
	public static void main(java.lang.String[] args) {
		
		try {
			JFrameCreateValueCOA aJFrameCreateValueCOA;
			aJFrameCreateValueCOA = new JFrameCreateValueCOA();
			aJFrameCreateValueCOA.addWindowListener(
				new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
				});
			aJFrameCreateValueCOA.setVisible(true);
			
			// Read after the frame is shown. Adding them, e.g. 646 high with a 30-pixel top and
			// 4-pixel bottom inset gives 680, before the frame is shown again.
			java.awt.Insets insets = aJFrameCreateValueCOA.getInsets();
			aJFrameCreateValueCOA.setSize(
				aJFrameCreateValueCOA.getWidth() + insets.left + insets.right,
				aJFrameCreateValueCOA.getHeight() + insets.top + insets.bottom);
				aJFrameCreateValueCOA.setVisible(true);
			
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameCreateValueCOA");
			exception.printStackTrace(System.out);
		}
	}
}
