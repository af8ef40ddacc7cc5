/*
 * Runs the finite plan frame as a value plan window: the no-argument constructor sets its size to
 * 800 by 646, its name and its title after the superclass is built. main shows it standalone,
 * enlarges it by the window insets and exits the JVM when the window closes.
 */
package com.ibm.igf.nacontract.gui;

public class JFrameCreateValue extends JFrameCreateFinite {
    	
	public JFrameCreateValue() {
		super();
		initialize();
	}
	/**
	 * Unlike the no-argument constructor, this one skips initialize, so the name, size and title
	 * come only from the superclass.
	 */
	public JFrameCreateValue(java.lang.String title, javax.swing.JPanel dataPanel) {
		super(title, dataPanel);
	}
	/**
	 * Private, so it serves only this class and overrides no superclass method.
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
			setName("JFrameCreateValue");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Outside the try, so the title is set even if sizing fails.
		setTitle("Value Plan");
	}
 	/**
	 * Main method to run the frame standalone.
	 */
	public static void main(java.lang.String[] args) {
		
		try {
			JFrameCreateValue aJFrameCreateValue;
			aJFrameCreateValue = new JFrameCreateValue();
			aJFrameCreateValue.addWindowListener(
				new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
				});
			aJFrameCreateValue.setVisible(true);
			
			// Insets are read after the frame is shown. Growing by them turns, for example, 800
			// wide with 4-pixel left and right insets into 808, and the frame is then shown again.
			java.awt.Insets insets = aJFrameCreateValue.getInsets();
			aJFrameCreateValue.setSize(
				aJFrameCreateValue.getWidth() + insets.left + insets.right,
				aJFrameCreateValue.getHeight() + insets.top + insets.bottom);
				aJFrameCreateValue.setVisible(true);
			
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameCreateValue");
			exception.printStackTrace(System.out);
		}
	}
}
